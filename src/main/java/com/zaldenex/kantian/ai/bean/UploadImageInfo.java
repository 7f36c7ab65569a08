/*
 * Describes one attachment waiting in the chat input, keeping a local File, a fileId, a url, a
 * photo flag and a code and msg pair side by side; each is set on its own, so any may be null or
 * zero.
 */
package com.zaldenex.kantian.ai.bean;

import java.io.File;

/**
 * 对话输入框里待发送的附件
 */
public class UploadImageInfo {

    private String fileId;
    private String url;
    /**
     * A plain boolean that defaults to false, so an entry counts as a non-photo until
     * setPhoto(true) runs.
     */
    private boolean photo;
    private File file;
    private int code;
    private String msg;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isPhoto() {
        return photo;
    }

    public void setPhoto(boolean photo) {
        this.photo = photo;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
