/*
 * One interview paper (getmsExam, parsed by Gson); is_yes 1 means a saved attempt.
 */
package com.pririren.tianyuweishi.ui.practice;

/**
 * Gson fills this bean through its fields, not its setters. Renaming a field therefore stops the
 * matching key from being read unless an annotation maps it.
 */
public class MeetingModel {

    /**
     * A paper with no id key keeps the int default 0.
     */
    private int id;
    private String name;
    /**
     * difficulty and accomplish are strings, shown as received without parsing.
     */
    private String difficulty;
    private String accomplish;
    private int count;
    /**
     * When the key is absent, the default 0 reads as having no saved attempt.
     */
    private int is_yes;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public String getAccomplish() {
        return accomplish;
    }

    public void setAccomplish(String accomplish) {
        this.accomplish = accomplish;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getIs_yes() {
        return is_yes;
    }

    public void setIs_yes(int is_yes) {
        this.is_yes = is_yes;
    }
}
