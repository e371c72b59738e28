/*
 * One banner image of the practice tab.
 */
package com.pririren.tianyuweishi.ui.practice.practicelist;

public class BannerModel {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
