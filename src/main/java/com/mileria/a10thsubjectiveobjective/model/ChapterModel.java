/*
 * Holds one chapter record as three strings: id, chapName and subID. Each has a plain getter and
 * setter. The three-argument constructor sets every field, and the empty constructor leaves all
 * three null.
 */
package com.mileria.a10thsubjectiveobjective.model;

public class ChapterModel {

    String id,chapName,subID;

    public ChapterModel(String id, String chapName, String subID) {
        this.id = id;
        this.chapName = chapName;
        this.subID = subID;
    }

    public String getChapName() {
        return chapName;
    }

    public String getId() {
        return id;
    }

    public String getSubID() {
        return subID;
    }


    public void setChapName(String chapName) {
        this.chapName = chapName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSubID(String subID) {
        this.subID = subID;
    }

    public ChapterModel() {
    }
}
