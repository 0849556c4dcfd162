/*
 * Holds one question record: id, question text, detailAns and topicID as strings, plus a flag for
 * whether its description is shown. Getters and setters pass values through unchanged, so callers
 * own any validation.
 */
package com.mileria.a10thsubjectiveobjective.model;

public class QueModel {

    String id,question,detailAns,topicID;

    public QueModel(String id, String question, String detailAns, String topicID,boolean isDescriptionVisible) {
        this.id = id;
        this.question = question;
        this.detailAns = detailAns;
        this.topicID = topicID;
        this.isDescriptionVisible = isDescriptionVisible;
    }

    public String getDetailAns() {
        return detailAns;
    }

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getTopicID() {
        return topicID;
    }

    /**
     * Defaults to false when the no-argument constructor is used. Only the five-argument
     * constructor and setDescriptionVisible change it.
     */
    private boolean isDescriptionVisible;

    public boolean isDescriptionVisible() {
        return isDescriptionVisible;
    }

    public void setDescriptionVisible(boolean descriptionVisible) {
        isDescriptionVisible = descriptionVisible;
    }

    public void setDetailAns(String detailAns) {
        this.detailAns = detailAns;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setTopicID(String topicID) {
        this.topicID = topicID;
    }

    public QueModel() {
    }
}
