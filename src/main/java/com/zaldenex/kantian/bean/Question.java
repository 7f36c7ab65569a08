/*
 * Holds a question and an answer, both set by the constructor and changeable through setters,
 * while clicked starts false. setClicked returns this so calls can chain, for example new
 * Question(q, a).setClicked(true).
 */
package com.zaldenex.kantian.bean;

/**
 * 常见问题，clicked 为展开状态
 */
public class Question {

    private String question;
    private String answer;
    private boolean clicked;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public boolean isClicked() {
        return clicked;
    }

    public Question(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public Question setClicked(boolean clicked) {
        this.clicked = clicked;
        return this;
    }
}
