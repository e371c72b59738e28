/*
 * One message of the user's inbox (getMessage); add_time is in unix seconds.
 */
package com.pririren.tianyuweishi.ui.mine.mymessage;

/**
 * Plain bean with one getter and setter per field, and no other logic. The underscore field names,
 * such as add_time, are kept as written, and their accessors carry the same spelling.
 */
public class MessageModel {

    private String id;
    private String title;
    private String message;
    /**
     * Held as a long, so a seconds value past 2^31 − 1 still fits. It can also be multiplied by
     * 1000 into milliseconds without int overflow.
     */
    private long add_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getAdd_time() {
        return add_time;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }
}
