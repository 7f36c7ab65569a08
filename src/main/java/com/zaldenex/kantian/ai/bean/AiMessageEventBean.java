/*
 * Carries a message, its list index and an int type as an EventBus event; MoreMenuPopup fills all
 * three and posts it.
 */
package com.zaldenex.kantian.ai.bean;

/**
 * 消息的菜单选择 eventBus回调bean
 */
public class AiMessageEventBean {

    private AiMessageBean aiMessageBean;
    private int type;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Declared below its accessors; it stays 0 when unset.
     */
    private int index;

    public AiMessageBean getAiMessageBean() {
        return aiMessageBean;
    }

    public void setAiMessageBean(AiMessageBean aiMessageBean) {
        this.aiMessageBean = aiMessageBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
