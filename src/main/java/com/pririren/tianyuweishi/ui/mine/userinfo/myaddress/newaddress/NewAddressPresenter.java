/*
 * Sends the address form's save and load requests through Net and reports each outcome back to the
 * attached view. It passes 1 and the response info on success and 0 on failure, and a load failure
 * also passes null data. Both callbacks check mView, since the view may have detached before the
 * reply arrives.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.myaddress.newaddress;

import android.text.TextUtils;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class NewAddressPresenter extends BasePresenterImpl<NewAddressContract.View> implements NewAddressContract.Presenter {

    @Override
    public void saveAddress(String username,
                            String province,
                            String city,
                            String district,
                            String addressDetail,
                            String phone,
                            String id) {
        // keys and values are parallel, so the name at index i is posted with the value at index
        // i, and both arrays must change together.
        String[] keys = {"consignee", "province", "city", "district", "address", "mobile", "id"};
        Object[] values = {username, province, city, district, addressDetail, phone, id};
        // without an id a new address is created instead of updating one
        if (TextUtils.isEmpty(id)) {
            // Dropping the last pair leaves the other six pairs in the same order.
            keys = new String[]{"consignee", "province", "city", "district", "address", "mobile"};
            values = new Object[]{username, province, city, district, addressDetail, phone};
        }
        // mView.getContext() is read when the request starts, so the view must be attached at call
        // time.
        Net.getInstance().post("https://admin.shop.example/api/User/saveAddress", keys, values, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (mView != null) mView.onAdd(1, result.getInfo());
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null) mView.onAdd(0, result.getInfo());
            }
        });
    }

    @Override
    public void getAddressInfo(String id) {
        Net.getInstance().post("https://admin.shop.example/api/User/getAddressInfo", new String[]{"id"}, new Object[]{id}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                // getConvert maps the response data onto AddressInfoModel, and the activity also
                // checks the result for null.
                if (mView != null) mView.onGetInfo(1, result.getInfo(), result.getConvert(AddressInfoModel.class));
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null) mView.onGetInfo(0, result.getInfo(), null);
            }
        });
    }
}
