/*
 * One course of a course list (getCoursesList, getMyCourse, getBannerCourses). Its JSON also
 * travels in the extra "model" to the course detail screen.
 */
package com.pririren.tianyuweishi.ui.course;

import java.util.List;

/**
 * Field names copy the snake_case JSON keys, because a getter such as getStart_time gives the bean
 * property start_time, which is how a getter-based JSON mapper matches keys. Keys absent from the
 * JSON leave the Strings and the teacher list null.
 */
public class CourseModel {

    private String id;
    private String name;
    private String start_time;
    private String end_time;
    /**
     * price and group_price are Strings, so they are shown as given and never rounded; code that
     * compares or adds them has to parse them first.
     */
    private String price;
    private String group_price;
    private String buy_number;
    /**
     * is_group and status are plain ints whose codes the model does not check; a missing key reads
     * as 0.
     */
    private int is_group;
    private int status;
    /**
     * countdown is a long, so values beyond the int range still fit.
     */
    private long countdown;
    /**
     * Null when the JSON has no teacher key, so code that reads the first teacher needs a null and
     * size check.
     */
    private List<TeacherBean> teacher;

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

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGroup_price() {
        return group_price;
    }

    public void setGroup_price(String group_price) {
        this.group_price = group_price;
    }

    public String getBuy_number() {
        return buy_number;
    }

    public void setBuy_number(String buy_number) {
        this.buy_number = buy_number;
    }

    public int getIs_group() {
        return is_group;
    }

    public void setIs_group(int is_group) {
        this.is_group = is_group;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public List<TeacherBean> getTeacher() {
        return teacher;
    }

    public void setTeacher(List<TeacherBean> teacher) {
        this.teacher = teacher;
    }

    /**
     * One teacher of a course or an order.
     */
    public static class TeacherBean {

        /**
         * TeacherBean is static nested, so a mapper can create one without an outer CourseModel.
         * Its two Strings follow the same key-naming rule as the outer class.
         */
        private String teacher_name;
        private String teacher_head;

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getTeacher_head() {
            return teacher_head;
        }

        public void setTeacher_head(String teacher_head) {
            this.teacher_head = teacher_head;
        }
    }
}
