package com.zaldenex.kantian.ai.bean;

import java.util.List;

/**
 * Wraps a list of FileInfo in a single list field, which stays null until set.
 */
public class FileInfoList {

    private List<FileInfo> list;

    public List<FileInfo> getList() {
        return list;
    }

    public void setList(List<FileInfo> list) {
        this.list = list;
    }

}
