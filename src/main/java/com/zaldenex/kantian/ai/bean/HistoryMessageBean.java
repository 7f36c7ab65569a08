/*
 * Holds one stored chat exchange: the sent and reply text, ids, the session, combined-group
 * fields, resolved locations, intent types and a file URL. Every field has a plain getter and
 * setter, with no validation or conversion.
 */
package com.zaldenex.kantian.ai.bean;

import java.util.List;

/**
 * 历史消息实体类
 */
public class HistoryMessageBean {

    private String session_id;
    private String combined_name;
    private String combined_id;
    /**
     * This is an int flag, not a boolean, and this class does not interpret its values.
     */
    private int iscombined;
    /**
     * Null until set, and the getter returns the stored list itself.
     */
    private List<ResolverLocationBean> resolved_locations;
    /**
     * Held as a single string while intent_types is a list, and this class does no splitting of
     * it.
     */
    private String time_types;
    private String file_url;
    private List<String> intent_types;
    /**
     * id is a long while uid is an int, so a uid beyond the int range cannot be held here.
     */
    private long id;
    private int uid;
    private String send_content;
    private String reply_content;
    /**
     * Stored as an unparsed string.
     */
    private String create_time;

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public String getCombined_name() {
        return combined_name;
    }

    public void setCombined_name(String combined_name) {
        this.combined_name = combined_name;
    }

    public String getCombined_id() {
        return combined_id;
    }

    public void setCombined_id(String combined_id) {
        this.combined_id = combined_id;
    }

    public int getIscombined() {
        return iscombined;
    }

    public void setIscombined(int iscombined) {
        this.iscombined = iscombined;
    }

    public List<ResolverLocationBean> getResolved_locations() {
        return resolved_locations;
    }

    public void setResolved_locations(List<ResolverLocationBean> resolved_locations) {
        this.resolved_locations = resolved_locations;
    }

    public String getTime_types() {
        return time_types;
    }

    public void setTime_types(String time_types) {
        this.time_types = time_types;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    /**
     * Returns the stored list, which is null if it was never set.
     */
    public List<String> getIntent_types() {
        return intent_types;
    }

    public void setIntent_types(List<String> intent_types) {
        this.intent_types = intent_types;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getSend_content() {
        return send_content;
    }

    public void setSend_content(String send_content) {
        this.send_content = send_content;
    }

    /**
     * reply_content and send_content are independent, and either may be null when unset.
     */
    public String getReply_content() {
        return reply_content;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
