/*
 * Sends the order-confirmation, payment and default-address requests for the confirm-order screen
 * and turns each reply into a call on the attached view, with code 1 for success and 0 for
 * failure. confirmOrder goes through OkHttpUtils, adds the token itself and parses the raw string
 * by hand. confirmPay and getDefaultAddress go through Net with a CallbackListener, which hands
 * back a ResponseResult that is already decoded. Every callback checks mView first, because mView
 * may be null by the time a reply arrives.
 */
package com.pririren.tianyuweishi.ui.course.confirmorder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pririren.tianyuweishi.App;
import com.pririren.tianyuweishi.ui.mine.userinfo.myaddress.newaddress.AddressInfoModel;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmOrderPresenter extends BasePresenterImpl<ConfirmOrderContract.View> implements ConfirmOrderContract.Presenter {
    /**
     * Asks for the details of orderId, sending isGroup as the type parameter. The view gets
     * success with a null model when data is a JSON array, and otherwise a ConfirmOrderModel
     * copied field by field from the parsed details.
     */
    @Override
    public void confirmOrder(String orderId, String isGroup) {
        OkHttpUtils.post()
                .url("https://admin.academy.example/api/Order/confirmOrder")
                .addParams("id", orderId)
                .addParams("type", isGroup)
                .addParams("token", App.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // A network or HTTP failure is reported as code 0 with no model.
                        if (mView != null) {
                            mView.onGet(0, "获取失败", null);
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        if (mView != null) {
                            try {
                                // 取出 data 字段的值，若为数组则没有订单详情
                                Object json = new JSONObject(response).opt("data");
                                // Only the type of the value is checked here; the object case
                                // below is parsed again from the full response. A missing or
                                // null data gets no onGet call, like a JSONException.
                                if (json instanceof JSONArray) {
                                    mView.onGet(1, "获取成功", null);
                                } else if (json instanceof JSONObject) {
                                    Type postResultType = new TypeToken<ConfirmOrderDetailsModel>() {
                                    }.getType();
                                    // getData() on the parsed reply holds the detail object that
                                    // is copied into the view model below.
                                    ConfirmOrderDetailsModel orderDetails = new Gson().fromJson(response, postResultType);
                                    ConfirmOrderModel confirmDetailModel = new ConfirmOrderModel();
                                    // Concatenating with an empty string turns whatever
                                    // getAgreement returns into text, so a numeric 1 becomes "1".
                                    confirmDetailModel.setAgreement(orderDetails.getData().getAgreement() + "");
                                    confirmDetailModel.setClass_name(orderDetails.getData().getClass_name());
                                    confirmDetailModel.setGroup_price(orderDetails.getData().getGroup_price());
                                    confirmDetailModel.setId(orderDetails.getData().getId());
                                    confirmDetailModel.setIs_book(orderDetails.getData().getIs_book());
                                    confirmDetailModel.setName(orderDetails.getData().getName());
                                    confirmDetailModel.setIs_group(orderDetails.getData().getIs_group());
                                    confirmDetailModel.setPrice(orderDetails.getData().getPrice());
                                    confirmDetailModel.setProtocol_type(orderDetails.getData().getProtocol_type());
                                    confirmDetailModel.setReal_name(orderDetails.getData().getReal_name());
                                    confirmDetailModel.setBuy_mobile(orderDetails.getData().getBuy_mobile());
                                    confirmDetailModel.setId_number(orderDetails.getData().getId_number());
                                    mView.onGet(1, "获取成功", confirmDetailModel);
                                }
                            } catch (JSONException e) {
                                // On a JSONException the view gets no onGet call at all, so it
                                // keeps showing whatever it had before.
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Submits the payment for the chosen address and goods. Parameter names and values are
     * parallel arrays matched by index, so a new field must go at the same position in both.
     * payType is passed back to onComfirmPay together with the reply.
     */
    @Override
    public void confirmPay(String addressId, String goodsId, int payType, String buyName, String buyMobile, String buyId, String is_group,
                           String uid) {
        Net.getInstance()
                .post("https://admin.academy.example/api/Order/confirmPay",
                        new String[]{"address_id", "goods_id", "pay_type", "buy_name", "buy_mobile", "buy_id", "is_group", "uid"},
                        new Object[]{addressId, goodsId, payType, buyName, buyMobile, buyId, is_group, uid},
                        new CallbackListener<ResponseResult>(mView.getContext()) {
                            @Override
                            public void onSucceed(ResponseResult result) {
                                super.onSucceed(result);
                                if (mView != null) {
                                    // The data part of the reply is converted to PayResultModel,
                                    // and info is passed on as the message.
                                    mView.onComfirmPay(1, result.getInfo(), result.getConvert(PayResultModel.class), payType);
                                }
                            }

                            @Override
                            public void onFailed(ResponseResult result) {
                                super.onFailed(result);
                                if (mView != null) {
                                    // A failed payment gives code 0, the server's info text and no
                                    // pay result.
                                    mView.onComfirmPay(0, result.getInfo(), null, payType);
                                }
                            }
                        });
    }


    /**
     * The empty arrays send no form fields. On success the data is converted to AddressInfoModel;
     * on failure the view gets a null address with code 0.
     */
    @Override
    public void getDefaultAddress() {
        Net.getInstance()
                .post("https://admin.academy.example/api/User/getDefaultAddress",
                        new String[]{},
                        new Object[]{},
                        new CallbackListener<ResponseResult>(mView.getContext()) {
                            @Override
                            public void onSucceed(ResponseResult result) {
                                super.onSucceed(result);
                                if (mView != null) {
                                    mView.onGetDefaultAddress(1, result.getInfo(), result.getConvert(AddressInfoModel.class));
                                }
                            }

                            @Override
                            public void onFailed(ResponseResult result) {
                                super.onFailed(result);
                                if (mView != null) {
                                    mView.onGetDefaultAddress(0, result.getInfo(), null);
                                }
                            }
                        });

    }
}
