/*
 * The field names belong to two formats, the database's and the saved bookmarks', so renaming one
 * stops older saved bookmarks from filling that field.
 */
package com.mileria.a10thsubjectiveobjective.model;

/**
 * One quiz question with its four options, the right answer's text and the set it belongs to. The
 * database fills it, and Gson saves bookmarked ones by these field names.
 */
public class QuestionModel {

    String question,a,b,c,d,answer,set;

    public String getQuestion() {
        return question;
    }

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public String getC() {
        return c;
    }

    public String getD() {
        return d;
    }

    public String getAnswer() {
        return answer;
    }

    public String getSet() {
        return set;
    }

    public QuestionModel() {
    }
}
