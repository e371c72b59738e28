/*
 * One of the user's chosen exam categories (toplist).
 */
package com.pririren.tianyuweishi.ui.practice.tabtitles;

/**
 * A plain bean with no logic beyond getters and setters, so a field that was never set reads 0 for
 * the ints and null for the Strings.
 */
public class PraticeModel {

    private int id;
    /**
     * Kept apart from id; nothing here ties the two values together.
     */
    private int mid;
    private String menuname;
    private String type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public String getMenuname() {
        return menuname;
    }

    public void setMenuname(String menuname) {
        this.menuname = menuname;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
