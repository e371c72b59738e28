/*
 * Order reply for a membership payment: an order number, the pay_param string that PayVipActivity
 * passes unchanged to the payment call for the chosen channel, and the pay type.
 */
package com.pririren.tianyuweishi.ui.practice.practicelist;

public class PayVipModel {

    private String order_sn;
    private String pay_param;
    private int pay_type;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getPay_param() {
        return pay_param;
    }

    public void setPay_param(String pay_param) {
        this.pay_param = pay_param;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }
}
