/*
 * One finished mock exam of the user's history.
 */
package com.pririren.tianyuweishi.ui.practice.monikaoshihistory;

/**
 * Holds an id and a name, both Strings that stay null until set; it has no other state or logic.
 */
public class MoNiHistoryodel {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
