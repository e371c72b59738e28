/*
 * Reply of uptoplist, parsed by Gson: the second-level menus with their papers.
 */
package com.pririren.tianyuweishi.ui.practice.practicelist;

import java.util.List;

public class SecondMenuModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The menus.
     */
    public static class DataBean {

        private List<SecondMenuEntity> arrs;

        public List<SecondMenuEntity> getArrs() {
            return arrs;
        }

        public void setArrs(List<SecondMenuEntity> arrs) {
            this.arrs = arrs;
        }
    }
}
