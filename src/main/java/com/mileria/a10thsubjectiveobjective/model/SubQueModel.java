/*
 * Holds one question with its id, text, detailAns and chapID, all strings with plain accessors.
 * QueDetailActivity saves lists of these as Gson JSON in shared preferences. Gson writes fields by
 * name, so renaming a field leaves it null in bookmarks saved before the rename.
 */
package com.mileria.a10thsubjectiveobjective.model;

public class SubQueModel {

    String id,question,detailAns,chapID;

    public SubQueModel(String id, String question, String detailAns, String chapID) {
        this.id = id;
        this.question = question;
        this.detailAns = detailAns;
        this.chapID = chapID;
    }

    public String getChapID() {
        return chapID;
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


    public void setChapID(String chapID) {
        this.chapID = chapID;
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

    public SubQueModel() {
    }
}
