/*
 * Fetches course-detail data from the server and passes each result to the view as a code (1 for
 * success, 0 for failure), the server message and an optional model. getBannerCourses posts the
 * course id through the library's Net helper and hands back a converted CourseModel. confirmOrder
 * posts the id, the type and the app token through OkHttpUtils. When the reply's data is a JSON
 * object, it copies fields from a Gson-parsed ConfirmOrderDetailsModel into a ConfirmDetailModel
 * for onGet. Every callback checks mView before using it, so a reply that arrives with no view
 * attached is dropped.
 */
package com.pririren.tianyuweishi.ui.course.coursedetail;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pririren.tianyuweishi.App;
import com.pririren.tianyuweishi.ui.course.CourseModel;
import com.pririren.tianyuweishi.ui.course.confirmorder.ConfirmOrderDetailsModel;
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

public class CourseDetailPresenter extends BasePresenterImpl<CourseDetailContract.View> implements CourseDetailContract.Presenter {

    @Override
    public void getBannerCourses(String id) {
        // The listener is built with mView.getContext(), so a view must be attached when this is
        // called; the null checks below only cover replies that arrive later.
        Net.getInstance().post("https://admin.course-app.example/api/CourseCategory/getBannerCourses", new String[]{"id"}, new Object[]{id}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (mView != null) {
                    // Success passes code 1, the server's info text and the result converted to a
                    // CourseModel.
                    mView.ongetBannerCourses(1, result.getInfo(), result.getConvert(CourseModel.class));
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null) {
                    // Failure passes code 0 and the server's info text, with no model.
                    mView.ongetBannerCourses(0, result.getInfo(), null);
                }
            }
        });
    }

    @Override
    public void confirmOrder(String id ,String type) {
        // Unlike getBannerCourses, this request goes through OkHttpUtils directly, so it attaches
        // the token from App itself.
        OkHttpUtils.post().url("https://admin.course-app.example/api/Order/confirmOrder")
                .addParams("id", id)
                .addParams("type",type)
                .addParams("token", App.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                if(mView != null){
                    // Transport errors report code 0 with a fixed message instead of anything from
                    // the server.
                    mView.onGet(0, "获取失败", null);
                }
            }
            @Override
            public void onResponse(String response) {
                if(mView != null){
                    try {
                        // The value of the data field. A missing or null data gets no onGet call.
                        Object json = new JSONObject(response).opt("data");
                        // An array data reports success with a null model, so the view must handle
                        // code 1 with no details. For example, {"data":[]} leads to onGet(1, ...,
                        // null).
                        if (json instanceof JSONArray) {
                            mView.onGet(1,"获取成功",null);
                        } else if (json instanceof JSONObject) {
                            Type type = new TypeToken<ConfirmOrderDetailsModel>() {
                            }.getType();
                            // The whole response is parsed with Gson, not just the data value read
                            // above.
                            ConfirmOrderDetailsModel orderDetails = new Gson().fromJson(response, type);
                            // Copies the parsed fields one by one into the model type that onGet
                            // takes.
                            ConfirmDetailModel detailModel = new ConfirmDetailModel();
                            // Appending "" turns the agreement value into text; if it is a null
                            // object, the text becomes "null".
                            detailModel.setAgreement(orderDetails.getData().getAgreement()+"");
                            detailModel.setClass_name(orderDetails.getData().getClass_name());
                            detailModel.setGroup_price(orderDetails.getData().getGroup_price());
                            detailModel.setId(orderDetails.getData().getId());
                            detailModel.setIs_book(orderDetails.getData().getIs_book());
                            detailModel.setName(orderDetails.getData().getName());
                            detailModel.setIs_group(orderDetails.getData().getIs_group());
                            detailModel.setPrice(orderDetails.getData().getPrice());
                            detailModel.setProtocol_type(orderDetails.getData().getProtocol_type());
                            mView.onGet(1,"获取成功",detailModel);
                        }
                    } catch (JSONException e) {
                        // A reply that is not valid JSON is only logged, and the view receives no
                        // onGet call.
                        e.printStackTrace();
                    }
                }

            }
        });
    }


}
