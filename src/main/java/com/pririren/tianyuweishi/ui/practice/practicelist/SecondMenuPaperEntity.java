/*
 * One paper of a second-level menu; exam_log 1 means the user has a saved attempt.
 */
package com.pririren.tianyuweishi.ui.practice.practicelist;

/**
 * Every field except exam_log is a String; of all of them, the shown adapter reads only name,
 * exam_count, count and exam_log.
 */
public class SecondMenuPaperEntity {

    private String id;
    private String name;
    private String mid;
    private String mtype;
    private String up_id;
    private String category;
    private String type;
    private String exam_type;
    private String difficulty;
    private String description;
    /**
     * The times are kept as unparsed text, and nothing here compares or checks them.
     */
    private String exam_time;
    private String start_time;
    private String end_time;
    private String add_time;
    /**
     * A String, so any ordering by this value is textual unless it is parsed first.
     */
    private String sort;
    private String recommended;
    private String status;
    private String usermenu;
    /**
     * Four separate category id Strings; nothing here relates them to one another or to mid.
     */
    private String hktk_category_id;
    private String hstk_category_id;
    private String hztk_category_id;
    private String mstk_category_id;
    /**
     * The adapter shows exam_count and count as "exam_count/count题", so "3" and "20" appear as
     * 3/20题; String.format prints a null value as null.
     */
    private String count;
    private String exam_count;
    /**
     * An int, so a missing key reads 0; the adapter shows the continue mark only when this is
     * exactly 1, so 0 or 2 hides it.
     */
    private int exam_log;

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

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getMtype() {
        return mtype;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }

    public String getUp_id() {
        return up_id;
    }

    public void setUp_id(String up_id) {
        this.up_id = up_id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExam_type() {
        return exam_type;
    }

    public void setExam_type(String exam_type) {
        this.exam_type = exam_type;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExam_time() {
        return exam_time;
    }

    public void setExam_time(String exam_time) {
        this.exam_time = exam_time;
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

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getRecommended() {
        return recommended;
    }

    public void setRecommended(String recommended) {
        this.recommended = recommended;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUsermenu() {
        return usermenu;
    }

    public void setUsermenu(String usermenu) {
        this.usermenu = usermenu;
    }

    public String getHktk_category_id() {
        return hktk_category_id;
    }

    public void setHktk_category_id(String hktk_category_id) {
        this.hktk_category_id = hktk_category_id;
    }

    public String getHstk_category_id() {
        return hstk_category_id;
    }

    public void setHstk_category_id(String hstk_category_id) {
        this.hstk_category_id = hstk_category_id;
    }

    public String getHztk_category_id() {
        return hztk_category_id;
    }

    public void setHztk_category_id(String hztk_category_id) {
        this.hztk_category_id = hztk_category_id;
    }

    public String getMstk_category_id() {
        return mstk_category_id;
    }

    public void setMstk_category_id(String mstk_category_id) {
        this.mstk_category_id = mstk_category_id;
    }

    /**
     * Returns text, not a number; Integer.parseInt throws on null or on non-digit text.
     */
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getExam_count() {
        return exam_count;
    }

    public void setExam_count(String exam_count) {
        this.exam_count = exam_count;
    }

    public int getExam_log() {
        return exam_log;
    }

    public void setExam_log(int exam_log) {
        this.exam_log = exam_log;
    }
}
