/*
 * Holds one subject record as three strings, id, subName and subIcon, each read and written
 * through plain accessors. The empty constructor leaves all fields null, and the three-argument
 * one sets them in the order id, subName, subIcon.
 */
package com.mileria.a10thsubjectiveobjective.model;

public class SubModel {
    String id, subName,subIcon;

    public SubModel(String id, String subName, String subIcon) {
        this.id = id;
        this.subName = subName;
        this.subIcon = subIcon;
    }

    public String getId() {
        return id;
    }

    public String getSubIcon() {
        return subIcon;
    }

    public String getSubName() {
        return subName;
    }


    public void setId(String id) {
        this.id = id;
    }

    public void setSubIcon(String subIcon) {
        this.subIcon = subIcon;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }
    public SubModel() {
    }
}
