/*
 * Pairs the presenter and view interfaces of the address form: the view calls saveAddress or
 * getAddressInfo, and the presenter answers through onAdd or onGetInfo with 1 or 0 and the server
 * message.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.myaddress.newaddress;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class NewAddressContract {
    interface Presenter extends BasePresenter<View> {
        void saveAddress(String username,
                         String province,
                         String city,
                         String district,
                         String addressDetail,
                         String phone,
                         String id);

        void getAddressInfo(String id);
    }

    interface View extends BaseView {
        void onAdd(int result, String info);

        void onGetInfo(int result, String info, AddressInfoModel data);
    }
}
