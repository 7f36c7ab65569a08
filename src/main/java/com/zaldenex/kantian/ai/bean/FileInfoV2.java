/*
 * Attachment record holding fileId, fileUrl, a mime type string and analysisStatus, with plain
 * getters and setters.
 */
package com.zaldenex.kantian.ai.bean;

/**
 * 对话附件上传后的解析状态
 */
public class FileInfoV2 {

    private String fileId;
    private String fileUrl;
    private String mime;
    /**
     * An int that stays 0 until it is set, and nothing in this class interprets its values.
     */
    private int analysisStatus;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getMime() {
        return mime;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public int getAnalysisStatus() {
        return analysisStatus;
    }

    public void setAnalysisStatus(int analysisStatus) {
        this.analysisStatus = analysisStatus;
    }

}
