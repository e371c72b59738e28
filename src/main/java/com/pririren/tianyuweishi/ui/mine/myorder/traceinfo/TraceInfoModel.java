/*
 * The shipment of an order (getExpress): carrier, number and its traces, newest first.
 */
package com.pririren.tianyuweishi.ui.mine.myorder.traceinfo;

import java.util.List;

/**
 * Plain bean with one getter and setter per field. It holds the carrier name, the tracking number
 * and the list of traces.
 */
public class TraceInfoModel {

    private String express_name;
    private String express_number;
    /**
     * Null until setList is called. The order of the list is whatever the response gives.
     */
    private List<Tracebean> list;

    public String getExpress_name() {
        return express_name;
    }

    public void setExpress_name(String express_name) {
        this.express_name = express_name;
    }

    public String getExpress_number() {
        return express_number;
    }

    public void setExpress_number(String express_number) {
        this.express_number = express_number;
    }

    public List<Tracebean> getList() {
        return list;
    }

    public void setList(List<Tracebean> list) {
        this.list = list;
    }

    /**
     * One trace: its time and text.
     */
    public static class Tracebean {

        /**
         * The time is kept as received text and never parsed into a date.
         */
        private String ftime;
        /**
         * The trace's text. Despite its name, this field is unrelated to Android's Context.
         */
        private String context;

        public String getFtime() {
            return ftime;
        }

        public void setFtime(String ftime) {
            this.ftime = ftime;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }
    }
}
