/*
 * One lesson of a course's schedule (getCoursesInfo, type 2).
 */
package com.pririren.tianyuweishi.ui.course.coursedetail.courseplan;

/**
 * A lesson row mapped from JSON. The names mirror the keys through the getter and setter names,
 * nothing is checked, and so any String may be null.
 */
public class CoursePlanModel {

    private String id;
    /**
     * status and type are ints whose codes the model leaves undefined; a missing key reads as 0.
     */
    private int status;
    private int type;
    private String schedule_time;
    private String info;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSchedule_time() {
        return schedule_time;
    }

    public void setSchedule_time(String schedule_time) {
        this.schedule_time = schedule_time;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
