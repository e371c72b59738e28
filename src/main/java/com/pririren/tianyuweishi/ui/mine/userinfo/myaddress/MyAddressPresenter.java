/*
 * Sends the three address requests through Net and routes each reply to the matching
 * MyAddressContract.View callback. Each request posts parallel arrays of parameter names and
 * values. Every callback passes code 1 on success or 0 on failure, together with the server's info
 * message and the page or position the caller gave.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.myaddress;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class MyAddressPresenter
        extends BasePresenterImpl<MyAddressContract.View>
        implements MyAddressContract.Presenter
{
    @Override
    public void getAddressList(final int page) {
        Net.getInstance().post(
                "https://service.example/api/User/getAddressList",
                new String[]{"p"},
                new Object[]{page},
                new CallbackListener<ResponseResult>() {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);

                        // The view may have detached while the request ran, and in that case the
                        // reply is dropped.
                        if (mView != null) {
                            // The response list is read as AddressModel items, and the requested
                            // page is echoed so the activity knows whether to clear the list or
                            // append to it.
                            mView.onShowlist(
                                    1,
                                    result.getInfo(),
                                    result.getList(AddressModel.class),
                                    page
                            );
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);

                        if (mView != null) {
                            // A failure reports a null list, which the activity treats like an
                            // empty page, rolling the page counter back.
                            mView.onShowlist(0, result.getInfo(), null, page);
                        }
                    }
                }
        );
    }

    @Override
    public void delAddress(String id, final int postion) {
        Net.getInstance().post(
                "https://service.example/api/User/delAddress",
                new String[]{"id"},
                new Object[]{id},
                new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);

                        if (mView != null) {
                            mView.onDelete(1, result.getInfo(),postion);
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);

                        if (mView != null) {
                            mView.onDelete(0, result.getInfo(),postion);
                        }
                    }
                }
        );
    }

    @Override
    public void setDefaultAddress(String id, final int postion) {
        // Same shape as delAddress: the id is the only parameter, and the position comes back
        // unchanged to the callback.
        Net.getInstance().post(
                "https://service.example/api/User/setDefaultAddress",
                new String[]{"id"},
                new Object[]{id},
                new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);

                        if (mView != null) {
                            mView.onSetDefaultAddress(1, result.getInfo(),postion);
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);

                        if (mView != null) {
                            // A failure still reaches onSetDefaultAddress, which shows the message
                            // and reloads the list.
                            mView.onSetDefaultAddress(0, result.getInfo(),postion);
                        }
                    }
                }
        );
    }
}
