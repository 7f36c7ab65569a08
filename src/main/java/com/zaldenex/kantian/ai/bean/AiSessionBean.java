/*
 * One conversation session held as plain fields: its session_id, title, relation, uid, and its
 * creation and last-active times. The class has only getters and setters.
 */
package com.zaldenex.kantian.ai.bean;

/**
 * 一次对话会话；uid 为家庭成员 id
 */
public class AiSessionBean {

    private String session_id;
    private String title;
    private String relation;
    private String uid;
    /**
     * Both times are kept as raw strings, and nothing here parses, formats or compares them, so
     * their format is whatever was set.
     */
    private String create_time;
    private String last_active_time;

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getLast_active_time() {
        return last_active_time;
    }

    public void setLast_active_time(String last_active_time) {
        this.last_active_time = last_active_time;
    }

}
