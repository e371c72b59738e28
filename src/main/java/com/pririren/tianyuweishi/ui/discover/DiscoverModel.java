/*
 * One article of the discover feed (getDiscoverList); cover_id is the cover image URL.
 */
package com.pririren.tianyuweishi.ui.discover;

/**
 * A plain bean filled from the reply; field and accessor names keep the reply's underscore
 * spelling.
 */
public class DiscoverModel {

    /**
     * The id is a String, so ids must be compared with equals, not ==.
     */
    private String id;
    private String name;
    private String cover_id;
    /**
     * The count is held as text, not a number, so any sum or comparison needs parsing first.
     */
    private String click_count;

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

    public String getCover_id() {
        return cover_id;
    }

    public void setCover_id(String cover_id) {
        this.cover_id = cover_id;
    }

    public String getClick_count() {
        return click_count;
    }

    public void setClick_count(String click_count) {
        this.click_count = click_count;
    }
}
