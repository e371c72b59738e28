/*
 * One order of the user's order list (getOrderList).
 */
package com.pririren.tianyuweishi.ui.mine.myorder;

import com.pririren.tianyuweishi.ui.course.CourseModel;
import java.util.List;

/**
 * Plain bean with one getter and setter per field. OrderDetailActivity reads it after
 * OrderDetailPresenter converts the getOrderInfo result into this type.
 */
public class MyOrderModel {

    private String id;
    private String name;
    private String order_sn;
    /**
     * Kept as a String and shown exactly as received. OrderDetailActivity only prefixes it with
     * "实付金额:" and never parses it as a number.
     */
    private String total_price;
    /**
     * OrderDetailActivity maps 1 to "已确认，未支付", 2 to "已支付，待发货", 3 to "已发货" and 4 to "已完成". Any
     * other value, including the default 0, shows an empty status.
     */
    private int order_status;
    private int logistics;
    /**
     * start_time and end_time are plain strings. OrderDetailActivity joins them with "-" after
     * "课程时间:".
     */
    private String start_time;
    private String end_time;
    /**
     * Reuses the teacher element type of CourseModel. The list is null until setTeacher is called.
     */
    private List<CourseModel.TeacherBean> teacher;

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

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public int getLogistics() {
        return logistics;
    }

    public void setLogistics(int logistics) {
        this.logistics = logistics;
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

    public List<CourseModel.TeacherBean> getTeacher() {
        return teacher;
    }

    public void setTeacher(List<CourseModel.TeacherBean> teacher) {
        this.teacher = teacher;
    }
}
