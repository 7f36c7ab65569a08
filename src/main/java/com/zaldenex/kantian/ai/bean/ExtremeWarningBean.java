/*
 * Serializable holder for a single copyText string, which is null until setCopyText is called.
 */
package com.zaldenex.kantian.ai.bean;

import java.io.Serializable;

/**
 * 极端天气文本预警  copyText 待复制传递的文案
 */
public class ExtremeWarningBean implements Serializable {
    private String copyText;

    public String getCopyText() {
        return copyText;
    }

    public void setCopyText(String copyText) {
        this.copyText = copyText;
    }
}
