/*
 * Read-only to other packages: the fields are package-private with no setters, and getSets returns
 * the stored list itself, or null when none was filled.
 */
package com.mileria.a10thsubjectiveobjective.model;

import java.util.List;

/**
 * One chapter of a quiz category from the database: its name and the ids of its question sets.
 */
public class QListModel {

    String name;
    List<String> sets;

    public String getName() {
        return name;
    }

    public List<String> getSets() {
        return sets;
    }

    public QListModel() {
    }
}
