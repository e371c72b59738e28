/*
 * Reply of usermenuList, parsed by Gson: every category by group.
 */
package com.pririren.tianyuweishi.ui.practice.tabtitles;

import java.util.List;

/**
 * If the reply has no data object, Gson leaves data null, so getData returns null and callers
 * check it before reading any group.
 */
public class TabTitleModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The categories of the groups hz, ms and hs.
     */
    public static class DataBean {

        /**
         * When a group's key is missing from the reply, Gson leaves that list null rather than
         * empty; each entry it finds becomes an ItemEntity.
         */
        private List<ItemEntity> hz;
        private List<ItemEntity> ms;
        private List<ItemEntity> hs;

        /**
         * Each getter hands out the field itself, so changing the returned list changes this bean.
         */
        public List<ItemEntity> getHz() {
            return hz;
        }

        public void setHz(List<ItemEntity> hz) {
            this.hz = hz;
        }

        public List<ItemEntity> getMs() {
            return ms;
        }

        public void setMs(List<ItemEntity> ms) {
            this.ms = ms;
        }

        public List<ItemEntity> getHs() {
            return hs;
        }

        public void setHs(List<ItemEntity> hs) {
            this.hs = hs;
        }
    }
}
