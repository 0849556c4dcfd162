/*
 * Holds one record of five strings behind plain getters and setters: id, img, imgText, desc and
 * solved. The five-argument constructor sets all of them in that order, and the empty constructor
 * leaves them null.
 */
package com.mileria.a10thsubjectiveobjective.model;

public class SolveErrorModel {

    /**
     * solved is kept as a String, not a boolean, so callers compare its text rather than test a
     * flag.
     */
    String id,img,imgText,desc,solved;

    public SolveErrorModel(String id, String img, String imgText, String desc, String solved) {
        this.id = id;
        this.img = img;
        this.imgText = imgText;
        this.desc = desc;
        this.solved = solved;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getImgText() {
        return imgText;
    }

    public String getSolved() {
        return solved;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImgText(String imgText) {
        this.imgText = imgText;
    }

    public void setSolved(String solved) {
        this.solved = solved;
    }

    public SolveErrorModel() {
    }
}
