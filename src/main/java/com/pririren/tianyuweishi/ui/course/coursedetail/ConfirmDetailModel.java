/*
 * The order preview that the course screen builds from confirmOrder: the same fields as
 * ConfirmOrderDetailsModel's data.
 */
package com.pririren.tianyuweishi.ui.course.coursedetail;

import com.pririren.tianyuweishi.ui.course.confirmorder.ConfirmOrderDetailsModel;

public class ConfirmDetailModel extends ConfirmOrderDetailsModel.DataBean {
}
