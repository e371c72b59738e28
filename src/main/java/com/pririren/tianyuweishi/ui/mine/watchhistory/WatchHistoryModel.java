/*
 * One page of the watch history (getHistoryList): the total count and the page's rows.
 */
package com.pririren.tianyuweishi.ui.mine.watchhistory;

import java.util.List;

/**
 * One response page. count is the total across all pages, and info holds only this page's rows.
 */
public class WatchHistoryModel {

    /**
     * A String, not a number, so it must be parsed before it is compared with info.size() or used
     * to decide whether more pages exist.
     */
    private String count;
    /**
     * Null until setInfo is called. Paging code should not assume it is an empty list.
     */
    private List<InfoBean> info;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /**
     * One watched lesson.
     */
    public static class InfoBean {

        /**
         * Uses the same key as JiangyiModel's schedule_id.
         */
        private String schedule_id;
        private String course_category_name;
        private String teacher_name;
        private String watch;
        /**
         * word_url is the same key that JiangyiModel carries.
         */
        private String word_url;
        private String emchat_id;
        /**
         * Kept as a raw string; nothing in this bean resolves or checks it.
         */
        private String video;

        public String getSchedule_id() {
            return schedule_id;
        }

        public void setSchedule_id(String schedule_id) {
            this.schedule_id = schedule_id;
        }

        public String getCourse_category_name() {
            return course_category_name;
        }

        public void setCourse_category_name(String course_category_name) {
            this.course_category_name = course_category_name;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getWatch() {
            return watch;
        }

        public void setWatch(String watch) {
            this.watch = watch;
        }

        public String getWord_url() {
            return word_url;
        }

        public void setWord_url(String word_url) {
            this.word_url = word_url;
        }

        public String getEmchat_id() {
            return emchat_id;
        }

        public void setEmchat_id(String emchat_id) {
            this.emchat_id = emchat_id;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }
    }
}
