/*
 * Holds the membership data converted from the network result: a vip flag, start and end time
 * strings, and an integer last share time. It has no logic.
 */
package com.pririren.tianyuweishi.ui.mine.vip;

public class VipModel {
    /**
     * VipActivity treats 1 as a full member and any other value as temporary.
     */
    private int isvip;

    private String start_time;

    private String end_time;

    private int last_share_time;

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getLast_share_time() {
        return last_share_time;
    }

    public void setLast_share_time(int last_share_time) {
        this.last_share_time = last_share_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getIsvip() {
        return isvip;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }
}
