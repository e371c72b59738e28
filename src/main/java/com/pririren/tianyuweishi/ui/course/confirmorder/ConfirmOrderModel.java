/*
 * The order preview of confirmOrder: the same fields as ConfirmOrderDetailsModel's data.
 */
package com.pririren.tianyuweishi.ui.course.confirmorder;

public class ConfirmOrderModel extends ConfirmOrderDetailsModel.DataBean {
}
