/*
 * Holds the list of id strings reported back as deleted.
 */
package com.zaldenex.kantian.ai.bean;

import java.util.List;

/**
 * 删除会话后返回已删除的 id
 */
public class DeleteAiHistoryListRespone {

    private List<String> deleted;

    public List<String> getDeleted() {
        return deleted;
    }

    public void setDeleted(List<String> deleted) {
        this.deleted = deleted;
    }

}
