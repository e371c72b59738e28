/*
 * Holds a confirm-order reply as a status code, a message and a nested data object with the class,
 * price, agreement and buyer fields. Every member is a plain getter and setter, so a bean mapper
 * can fill it by property name.
 */
package com.pririren.tianyuweishi.ui.course.confirmorder;


public class ConfirmOrderDetailsModel {

    private int status;
    private String info;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload fields keep the reply's snake_case names. Prices are stored as strings, so any
     * formatting or arithmetic is left to the caller.
     */
    public static class DataBean {
        private int id;
        private String name;
        /**
         * is_book and protocol_type are integer flags and default to 0 when the reply never sets
         * them.
         */
        private int is_book;
        private int protocol_type;
        /**
         * Declared as Object, so it holds whatever shape the reply carries without a fixed type.
         */
        private Object agreement;
        private String price;
        /**
         * group_price sits beside price so that either one can be shown; both are text, not
         * numbers.
         */
        private String group_price;
        private int is_group;
        private String class_name;
        /**
         * Buyer name, mobile number and id number, all stored as text.
         */
        private String real_name;
        private String buy_mobile;
        private String id_number;

        public String getGroup_price() {
            return group_price;
        }

        public void setGroup_price(String group_price) {
            this.group_price = group_price;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIs_book() {
            return is_book;
        }

        public void setIs_book(int is_book) {
            this.is_book = is_book;
        }

        public int getProtocol_type() {
            return protocol_type;
        }

        public void setProtocol_type(int protocol_type) {
            this.protocol_type = protocol_type;
        }

        public Object getAgreement() {
            return agreement;
        }

        public void setAgreement(Object agreement) {
            this.agreement = agreement;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getIs_group() {
            return is_group;
        }

        public void setIs_group(int is_group) {
            this.is_group = is_group;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getBuy_mobile() {
            return buy_mobile;
        }

        public void setBuy_mobile(String buy_mobile) {
            this.buy_mobile = buy_mobile;
        }

        public String getId_number() {
            return id_number;
        }

        public void setId_number(String id_number) {
            this.id_number = id_number;
        }
    }
}
