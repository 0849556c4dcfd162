/*
 * Holds one model-paper record as four strings: id, chap, pdf and yID. Each is read and written
 * through a getter and setter with no checks. The four-argument constructor fills them all, and
 * the no-argument constructor leaves every field null until the setters run.
 */
package com.mileria.a10thsubjectiveobjective.model;

public class ModelPaperModel {

    String id,chap,pdf,yID;

    public ModelPaperModel(String id, String chap, String pdf, String yID) {
        this.id = id;
        this.chap = chap;
        this.pdf = pdf;
        this.yID = yID;
    }

    public String getChap() {
        return chap;
    }

    public String getId() {
        return id;
    }

    public String getPdf() {
        return pdf;
    }

    public String getyID() {
        return yID;
    }


    public void setChap(String chap) {
        this.chap = chap;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPdf(String pdf) {
        this.pdf = pdf;
    }

    public void setyID(String yID) {
        this.yID = yID;
    }

    public ModelPaperModel() {
    }
}
