/*
 * Wraps a list of AiRecommendBean, which is null until setList is called.
 */
package com.zaldenex.kantian.ai.bean;

import java.util.List;

/**
 * AI 推荐语句
 */
public class AiRecommendListBean {

    private List<AiRecommendBean> list;

    public List<AiRecommendBean> getList() {
        return list;
    }

    public void setList(List<AiRecommendBean> list) {
        this.list = list;
    }
}
