/*
 * Its fields have no setters and are package-private, so outside this package the values can only
 * be read.
 */
package com.mileria.a10thsubjectiveobjective.model;

/**
 * One quiz category from the database: its name and the address of its icon.
 */
public class CategoryModel {

    String name,url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public CategoryModel() {
    }
}
