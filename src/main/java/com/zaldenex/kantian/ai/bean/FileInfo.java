/*
 * Plain holder for one health-file record, with getters and setters for ids, title, file name and
 * URL, creation time and analysis result.
 */
package com.zaldenex.kantian.ai.bean;

/**
 * 健康档案文件；analysisStatus 1 解析成功，2 失败
 */
public class FileInfo {

    private String id;
    /**
     * id and fileId are separate string fields, and nothing here links them.
     */
    private String fileId;
    private String title;
    private String fileName;
    private String fileUrl;
    private String createTime;
    /**
     * As an int, analysisStatus is 0 until set, which is outside the 1 and 2 named in the class
     * comment.
     */
    private int analysisStatus;
    /**
     * analysisMsg is stored independently of analysisStatus, and nothing here requires either one
     * to match the other.
     */
    private String analysisMsg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getAnalysisStatus() {
        return analysisStatus;
    }

    public void setAnalysisStatus(int analysisStatus) {
        this.analysisStatus = analysisStatus;
    }

    public String getAnalysisMsg() {
        return analysisMsg;
    }

    public void setAnalysisMsg(String analysisMsg) {
        this.analysisMsg = analysisMsg;
    }

}
