/*
 * One tab of the practice tab bar; Gson passes the list to the tab chooser, where it is read as
 * ItemEntity. Its text is the tab title.
 */
package com.pririren.tianyuweishi.ui.practice.tabtitles;

public class TabtitlesModel {

    private String menuname;
    private int id;
    private String type;

    public String getMenuname() {
        return menuname;
    }

    public void setMenuname(String menuname) {
        this.menuname = menuname;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return menuname;
    }
}
