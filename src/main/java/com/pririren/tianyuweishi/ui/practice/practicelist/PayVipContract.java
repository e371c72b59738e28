/*
 * Declares the pay screen's exchange with its presenter: confirmPay sends the chosen channel, and
 * onComfirmPay returns a code, a message, the parsed order model and the same channel.
 */
package com.pririren.tianyuweishi.ui.practice.practicelist;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class PayVipContract {

    interface View extends BaseView {
        void onComfirmPay(int code, String info, PayVipModel model, int pay_type);
    }

    interface Presenter extends BasePresenter<View> {

        void confirmPay(int pay_type);
    }
}
