/*
 * One exam category of the tab chooser's grids; type is its group: hz, ms or hs.
 */
package com.pririren.tianyuweishi.ui.practice.tabtitles;

/**
 * MyTabAdapter shows name in a cell and falls back to menuname when name is null; for example,
 * name null and menuname "A" show "A".
 */
public class ItemEntity {

    /**
     * An int that reads 0 when the key is absent, so 0 cannot tell a missing id from a real one.
     */
    private int id;
    private String name;
    /**
     * The fallback label, read only when name is null.
     */
    private String menuname;
    /**
     * A String group code, compared as text.
     */
    private String type;
    /**
     * Held as an int here, while SecondMenuEntity keeps par_id as a String.
     */
    private int par_id;
    private String describe;
    private int status;
    /**
     * Reads 0 when absent; neither shown grid adapter filters cells on it.
     */
    private int is_hide;
    /**
     * Both times are kept as unparsed text.
     */
    private String create_time;
    private String update_time;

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

    public int getPar_id() {
        return par_id;
    }

    public void setPar_id(int par_id) {
        this.par_id = par_id;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_hide() {
        return is_hide;
    }

    public void setIs_hide(int is_hide) {
        this.is_hide = is_hide;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
