/*
 * One second-level menu of the practice list, with its papers.
 */
package com.pririren.tianyuweishi.ui.practice.practicelist;

import java.util.List;

/**
 * PraticeListAdapter shows each menu as its name row followed by one row per paper, using getName
 * and getPagers.
 */
public class SecondMenuEntity {

    private String id;
    private String name;
    private String par_id;
    private String describe;
    /**
     * Held as a String here, while ItemEntity keeps its status as an int.
     */
    private String status;
    private String create_time;
    private String update_time;
    /**
     * May be null, and the adapter counts a null list as zero papers: menus with 2, null and 3
     * papers give 1+2, 1 and 1+3, for 8 rows.
     */
    private List<SecondMenuPaperEntity> pagers;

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

    public String getPar_id() {
        return par_id;
    }

    public void setPar_id(String par_id) {
        this.par_id = par_id;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    /**
     * Returns the list itself, and the adapter indexes into it by paper position, so a change to
     * it alters the rows on the next bind.
     */
    public List<SecondMenuPaperEntity> getPagers() {
        return pagers;
    }

    public void setPagers(List<SecondMenuPaperEntity> pagers) {
        this.pagers = pagers;
    }
}
