package com.zaldenex.kantian.ai.bean;

import java.util.List;

/**
 * One page of sessions, with the page number, the page size and the total page count alongside the
 * list.
 */
public class AiSessionListBean {

    /**
     * list has no default, so it stays null until it is set.
     */
    private List<AiSessionBean> list;
    private int page;
    private int page_size;
    private int total_pages;

    public List<AiSessionBean> getList() {
        return list;
    }

    public void setList(List<AiSessionBean> list) {
        this.list = list;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public void setTotal_pages(int total_pages) {
        this.total_pages = total_pages;
    }

}
