/*
 * Groups the presenter and view interfaces of the confirm-order screen; each presenter request has
 * a matching view callback that carries a result code, a message and the parsed reply.
 */
package com.pririren.tianyuweishi.ui.course.confirmorder;

import com.pririren.tianyuweishi.ui.mine.userinfo.myaddress.newaddress.AddressInfoModel;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class ConfirmOrderContract {
    interface Presenter extends BasePresenter<View> {

        void confirmOrder(String class_id, String is_group);

        /**
         * isGroup is "1" or "0" here, already mapped from the intent flag.
         */
        void confirmPay(String address_id, String class_id, int pay_type, String consignee, String mobile, String cert_card, String isGroup, String uid);

        void getDefaultAddress();

    }

    interface View extends BaseView {

        void onGet(int code, String info, ConfirmOrderModel model);

        void onComfirmPay(int code, String info, PayResultModel model, int pay_type);

        void onGetDefaultAddress(int code, String info, AddressInfoModel model);
    }
}
