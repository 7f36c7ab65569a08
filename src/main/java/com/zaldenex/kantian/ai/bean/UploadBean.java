/*
 * Event object carrying one int analysis status; its only constructor needs that int, so no no-arg
 * constructor exists.
 */
package com.zaldenex.kantian.ai.bean;

/**
 * 文件解析状态事件
 */
public class UploadBean {

    private int analysisStatus;

    public int getAnalysisStatus() {
        return analysisStatus;
    }

    public void setAnalysisStatus(int analysisStatus) {
        this.analysisStatus = analysisStatus;
    }

    public UploadBean(int analysisStatus) {
        this.analysisStatus = analysisStatus;
    }
}
