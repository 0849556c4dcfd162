/*
 * Plain holder for one app row; id is stored but has no getter.
 */
package com.mileria.a10thsubjectiveobjective.model;

/**
 * One app from the web API's apps list: id, name, icon address and store link.
 */
public class AppModel {

    String id,name,icon,link;

    /**
     * Arguments go in the order id, name, icon, link; swapping two of them still compiles but
     * mislabels the row.
     */
    public AppModel(String id, String name, String icon, String link) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }
}
