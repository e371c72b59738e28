/*
 * Pairs the address list screen with its presenter: each Presenter request carries a page or row
 * position, and the matching View callback gets it back with a result code and message.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.myaddress;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MyAddressContract
{
    interface View extends BaseView {
        void onShowlist(int code, String info, List<AddressModel> list, int page);

        void onDelete(int code, String info,int position);

        void onSetDefaultAddress(int code, String info,int postion);
    }

    interface Presenter extends BasePresenter<View> {
        void getAddressList(int page);

        void delAddress(String id,int position);

        void setDefaultAddress(String id,int postion);
    }

}
