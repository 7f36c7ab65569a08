/*
 * One page of conversation history, holding the messages, whether more pages exist and the cursor
 * for requesting the next page.
 */
package com.zaldenex.kantian.ai.bean;

import java.util.List;

/**
 * 对话历史分页，列表从新到旧
 */
public class AiHistoryMessageListBean {

    private List<HistoryMessageBean> list;
    /**
     * has_more and next_cursor together tell the caller whether to keep paging and where to
     * continue.
     */
    private boolean has_more;
    private NextCursorAi next_cursor;

    public List<HistoryMessageBean> getList() {
        return list;
    }

    public void setList(List<HistoryMessageBean> list) {
        this.list = list;
    }

    public boolean isHas_more() {
        return has_more;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }

    public NextCursorAi getNext_cursor() {
        return next_cursor;
    }

    public void setNext_cursor(NextCursorAi next_cursor) {
        this.next_cursor = next_cursor;
    }

}
