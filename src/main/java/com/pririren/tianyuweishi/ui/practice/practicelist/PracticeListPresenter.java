/*
 * Fetches exam lists, practice questions, banners, VIP status and a second-level menu from the
 * exam-portal API and hands each result to the attached PracticeListContract.View. Each public
 * method starts one asynchronous POST and returns at once. Its callback later reports status 1 for
 * success or 0 for failure, with a message and the parsed data or null. Requests built with
 * OkHttpUtils add the token from App themselves and parse the raw body with Gson. Requests through
 * Net pass keys and values as parallel arrays and let ResponseResult convert the payload. No
 * fields are declared here; the callbacks share only the inherited mView.
 */
package com.pririren.tianyuweishi.ui.practice.practicelist;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.pririren.tianyuweishi.App;
import com.pririren.tianyuweishi.ui.mine.vip.VipModel;
import com.pririren.tianyuweishi.ui.practice.dopractice.QuestionModel;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

/**
 * Holds no state of its own, so calls may overlap freely and each reply reaches the view
 * independently, in whatever order the server answers.
 */
public class PracticeListPresenter extends BasePresenterImpl<PracticeListContract.View> implements PracticeListContract.Presenter {

    @Override
    public void getSimulate(String id) {

    }

    /**
     * Loads one page of exam papers for a menu id and category. The int arguments are sent as
     * strings, so getExamList(12, "a", 3) posts mid=12, mtype=a and p=3 plus the token. The page
     * is passed back unchanged in both outcomes, so the view can tell which page a result belongs
     * to.
     */
    @Override
    public void getExamList(int id, String category, int page) {
        // execute is asynchronous: this method returns before either callback below runs.
        OkHttpUtils
                .post()
                .url("https://admin.exam-portal.example/api/Exam/getLittleExamList")
                .addParams("mid", id + "")
                .addParams("mtype", category)
                .addParams("token", App.getToken())
                .addParams("p", page+"")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        if (mView != null) {
                            // On a network error the exception's message becomes the failure
                            // message, with null data.
                            mView.onShowList(0,e.getMessage(),null,page);
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        if (mView != null) {
                            // A TypeToken of a plain, non-generic class gives the same Type as
                            // PracticeNewModel.class; the whole body is parsed in one piece.
                            Type type = new TypeToken<PracticeNewModel>() {
                            }.getType();
                            PracticeNewModel practiceModel = new Gson().fromJson(response, type);
                            // A reply without a data array, such as an error object, is reported
                            // as a failure; an empty array simply yields an empty list.
                            if (practiceModel.getData() == null) {
                                mView.onShowList(0,"获取失败",null,page);
                                return;
                            }
                            // Copies each server entry into an ExamModel, turning count,
                            // exam_count and id into strings, so a count of 5 becomes "5";
                            // difficulty, exam_log and name pass through as they are.
                            List<ExamModel> data = new ArrayList<ExamModel>();
                            for (int i = 0; i < practiceModel.getData().size(); i++) {
                                ExamModel examModel = new ExamModel();
                                examModel.setCount(practiceModel.getData().get(i).getCount() + "");
                                examModel.setDifficulty(practiceModel.getData().get(i).getDifficulty());
                                examModel.setExam_count(practiceModel.getData().get(i).getExam_count() + "");
                                examModel.setExam_log(practiceModel.getData().get(i).getExam_log());
                                examModel.setId(practiceModel.getData().get(i).getId() + "");
                                examModel.setName(practiceModel.getData().get(i).getName());
                                data.add(examModel);
                            }
                            // On success the raw response string goes out as the message,
                            // alongside the converted list.
                            mView.onShowList(1,response,data,page);
                        }
                    }
                });
    }

    /**
     * Loads practice questions. An id of 0 selects a request keyed only by category; otherwise
     * category is sent as mtype and id as mid. So getPractice("x", 0) posts category=x, while
     * getPractice("x", 7) posts mtype=x and mid=7. Both branches report through onGetPractice with
     * a QuestionModel list.
     */
    @Override
    public void getPractice(String category, int id) {
        if (id == 0) {
            // Net.post pairs keys with values by position, so the two arrays must keep the same
            // length and order.
            Net.getInstance().post("https://admin.exam-portal.example/api/Exam/getPractice",
                    new String[]{"category"},
                    new Object[]{category},
                    new CallbackListener<ResponseResult>(mView.getContext()) {
                        @Override
                        public void onSucceed(ResponseResult model) {
                            // The base listener's handling runs first; then the view gets status
                            // 1, the server's info text and the question list.
                            super.onSucceed(model);
                            if (mView != null) {
                                mView.onGetPractice(1,model.getInfo(),model.getList(QuestionModel.class));
                            }
                        }

                        @Override
                        public void onFailed(ResponseResult model) {
                            super.onFailed(model);
                            if (mView != null) {
                                // On failure the view still receives the server's info text, with
                                // null data.
                                mView.onGetPractice(0,model.getInfo(),null);
                            }
                        }
                    });
        } else {
            // Same endpoint and callbacks as the id 0 branch; only the keys and the added mid
            // differ.
            Net.getInstance().post("https://admin.exam-portal.example/api/Exam/getPractice",
                    new String[]{"mtype", "mid"},
                    new Object[]{category, id},
                    new CallbackListener<ResponseResult>(mView.getContext()) {
                        @Override
                        public void onSucceed(ResponseResult model) {
                            super.onSucceed(model);
                            if (mView != null) {
                                mView.onGetPractice(1,model.getInfo(),model.getList(QuestionModel.class));
                            }
                        }

                        @Override
                        public void onFailed(ResponseResult model) {
                            super.onFailed(model);
                            if (mView != null) {
                                mView.onGetPractice(0,model.getInfo(),null);
                            }
                        }
                    });
        }
    }

    /**
     * Fetches answers for one page of a paper by posting exam_paper_id and page. It reports
     * through onGetPractice, just like getPractice, so the view handles both replies in one method
     * and cannot tell them apart by callback.
     */
    @Override
    public void getAnswerList(String id,int page) {
        Net.getInstance().post("https://admin.exam-portal.example/api/Exam/getAnswerList",
                new String[]{"exam_paper_id","page"},
                new Object[]{id,page},
                new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult model) {
                        super.onSucceed(model);
                        if (mView != null) {
                            mView.onGetPractice(1,model.getInfo(),model.getList(QuestionModel.class));
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult model) {
                        super.onFailed(model);
                        if (mView != null) {
                            mView.onGetPractice(0,model.getInfo(),null);
                        }
                    }
                });
    }

    /**
     * Fetches one page of questions for continuing a paper, with the same parameters as
     * getAnswerList, but reports through onGetContinue instead.
     */
    @Override
    public void getExamContinue(String id, int page) {
        Net.getInstance().post("https://admin.exam-portal.example/api/Exam/getExamContinue",
                new String[]{"exam_paper_id","page"},
                new Object[]{id,page},
                new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult model) {
                        super.onSucceed(model);
                        if (mView != null) {
                            mView.onGetContinue(1,model.getInfo(),model.getList(QuestionModel.class));
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult model) {
                        super.onFailed(model);
                        if (mView != null) {
                            mView.onGetContinue(0,model.getInfo(),null);
                        }
                    }
                });
    }

    /**
     * Posts empty key and value arrays, so the request carries no parameters of its own; the
     * payload is converted to a BannerModel list.
     */
    @Override
    public void getBannerList() {
        Net.getInstance().post("https://admin.exam-portal.example/api/Banner/getBannerList",
                new String[]{},
                new Object[]{},
                new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult model) {
                        super.onSucceed(model);
                        if (mView != null) {
                            mView.onGetBanner(1,model.getInfo(),model.getList(BannerModel.class));
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult model) {
                        super.onFailed(model);
                        if (mView != null) {
                            mView.onGetBanner(0,model.getInfo(),null);
                        }
                    }
                });
    }

    /**
     * Loads a single BaoMingInfo object through getConvert rather than a list. As in getPractice,
     * id 0 picks a different key set, but here category is sent as type. So ("x", 0) posts type=x,
     * while ("x", 7) posts mtype=x and mid=7.
     */
    @Override
    public void getExamPracticeInfo(String category, int id) {
        if (id == 0) {
            Net.getInstance().post("https://admin.exam-portal.example/api/Exam/getExamPracticeInfo",
                    new String[]{"type"},
                    new Object[]{category},
                    new CallbackListener<ResponseResult>(mView.getContext()) {
                        @Override
                        public void onSucceed(ResponseResult model) {
                            super.onSucceed(model);
                            if (mView != null) {
                                // The success and failure paths mirror getPractice, but deliver
                                // through ongetExamPracticeInfo.
                                mView.ongetExamPracticeInfo(1,model.getInfo(),model.getConvert(BaoMingInfo.class));
                            }
                        }

                        @Override
                        public void onFailed(ResponseResult model) {
                            super.onFailed(model);
                            if (mView != null) {
                                mView.ongetExamPracticeInfo(0,model.getInfo(),null);
                            }
                        }
                    });
        } else {
            Net.getInstance().post("https://admin.exam-portal.example/api/Exam/getExamPracticeInfo",
                    new String[]{"mtype", "mid"},
                    new Object[]{category, id},
                    new CallbackListener<ResponseResult>(mView.getContext()) {
                        @Override
                        public void onSucceed(ResponseResult model) {
                            super.onSucceed(model);
                            if (mView != null) {
                                mView.ongetExamPracticeInfo(1,model.getInfo(),model.getConvert(BaoMingInfo.class));
                            }
                        }

                        @Override
                        public void onFailed(ResponseResult model) {
                            super.onFailed(model);
                            if (mView != null) {
                                mView.ongetExamPracticeInfo(0,model.getInfo(),null);
                            }
                        }
                    });
        }
    }

    /**
     * Loads one page from getmsExam. category is sent as mtype and typeid as category, so
     * getMsExamList(12, "a", 4, 1) posts mid=12, mtype=a, category=4 and p=1 with the token.
     */
    @Override
    public void getMsExamList(int id, String category, int typeid, int page) {
        OkHttpUtils
                .post()
                .url("https://admin.exam-portal.example/api/Exam/getmsExam")
                .addParams("mid", id + "")
                .addParams("mtype", category)
                .addParams("category", typeid + "")
                .addParams("token", App.getToken())
                .addParams("p", page+"")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        if (mView != null) {
                            // A network error passes the exception's message and echoes the page,
                            // as in getExamList.
                            mView.onMsExamList(0,e.getMessage(),null,page);
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        if (mView != null) {
                            // Unlike getExamList, this endpoint's body must be a bare JSON array
                            // at top level; an object or invalid JSON throws from getAsJsonArray
                            // or parse and is reported as a failure.
                            try {
                                JsonArray data = new JsonParser().parse(response).getAsJsonArray();
                                Gson gson = new Gson();
                                ArrayList<ExamModel> examList = new ArrayList<>();
                                // Gson maps each array element straight onto ExamModel, with no
                                // field-by-field copying. An empty array yields success with an
                                // empty list.
                                for (JsonElement element : data) {
                                    ExamModel examModel = gson.fromJson(element, ExamModel.class);
                                    examList.add(examModel);
                                }

                                // As in getExamList, the raw body is sent as the success message.
                                mView.onMsExamList(1,response,examList,page);
                            } catch (JsonSyntaxException | IllegalStateException e) {
                                // A parse failure uses the fixed failure message rather than the
                                // exception text, but still echoes the page.
                                mView.onMsExamList(0,"获取失败",null,page);
                            }
                        }
                    }
                });
    }

    /**
     * Asks for the current user's VIP state with no parameters; the payload is converted to a
     * single VipModel.
     */
    @Override
    public void getIsVip() {
        Net.getInstance().post("https://admin.exam-portal.example/api/Exam/isvip",
                new String[]{},
                new Object[]{},
                new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult model) {
                        super.onSucceed(model);
                        if (mView != null) {
                            VipModel vipModel = model.getConvert(VipModel.class);
                            // The message is the fixed text "vip" in both outcomes, so the
                            // server's info text never reaches the view from this call.
                            mView.onGetIsVip(1,"vip",vipModel);

                        }
                    }

                    @Override
                    public void onFailed(ResponseResult model) {
                        super.onFailed(model);
                        if (mView != null) {
                            mView.onGetIsVip(0,"vip",null);
                        }
                    }
                });
    }

    /**
     * Loads the second-level menu for classID under a category, sent as id and type with the
     * token. It flattens the reply into SecondMenuEntity objects, each holding its own
     * SecondMenuPaperEntity list. Unlike the other OkHttpUtils calls, it has no page parameter and
     * passes fixed messages instead of the raw body.
     */
    @Override
    public void getSecondMenu(String category, int classID) {
        OkHttpUtils
                .post()
                .url("https://admin.exam-portal.example/api/Exam/uptoplist")
                .addParams("id", classID + "")
                .addParams("type", category)
                .addParams("token", App.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        if (mView != null) {
                            // A network error reports the fixed failure message; unlike
                            // getExamList, the exception's text is dropped.
                            mView.onGetSecondMenu(0,"获取失败",null);
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        // Only JsonSyntaxException is caught. A null getData() is reported as a
                        // failure like a null arrs, and an entry with a null getPagers() keeps an
                        // empty paper list.
                        try {
                            Type type = new TypeToken<SecondMenuModel>() {
                            }.getType();

                            // Parsing runs before mView is checked, so it happens even with no
                            // view attached; the null checks guard only each hand-off.
                            SecondMenuModel secondMenuModel = new Gson().fromJson(response, type);
                            List<SecondMenuEntity> data = new ArrayList<>();
                            System.out.println(secondMenuModel);
                            // A null data or arrs is reported as a failure. An empty arrs reports
                            // success with an empty list.
                            if (secondMenuModel.getData() != null && secondMenuModel.getData().getArrs() != null) {
                                // Each arrs entry becomes one SecondMenuEntity, copying its seven
                                // scalar fields; the nested loop then fills its paper list.
                                for (int i = 0; i < secondMenuModel.getData().getArrs().size(); i++) {
                                    SecondMenuEntity secondMenuEntity = new SecondMenuEntity();
                                    secondMenuEntity.setCreate_time(secondMenuModel.getData().getArrs().get(i).getCreate_time());
                                    secondMenuEntity.setDescribe(secondMenuModel.getData().getArrs().get(i).getDescribe());
                                    secondMenuEntity.setId(secondMenuModel.getData().getArrs().get(i).getId());
                                    secondMenuEntity.setName(secondMenuModel.getData().getArrs().get(i).getName());
                                    secondMenuEntity.setPar_id(secondMenuModel.getData().getArrs().get(i).getPar_id());
                                    secondMenuEntity.setStatus(secondMenuModel.getData().getArrs().get(i).getStatus());
                                    secondMenuEntity.setUpdate_time(secondMenuModel.getData().getArrs().get(i).getUpdate_time());


                                    // A new list is made per entry, so papers from one entry never
                                    // appear under the next.
                                    ArrayList<SecondMenuPaperEntity> secondMenuPaperEntities = new ArrayList<>();

                                    for (int j = 0; secondMenuModel.getData().getArrs().get(i).getPagers() != null && j < secondMenuModel.getData().getArrs().get(i).getPagers().size(); j++) {

                                        // Each paper is copied field by field, each value passed
                                        // straight from its getter to the matching setter.
                                        SecondMenuPaperEntity secondMenuPaperEntity = new SecondMenuPaperEntity();
                                        secondMenuPaperEntity.setAdd_time(secondMenuModel.getData().getArrs().get(i).getPagers().get(j).getAdd_time());
                                        secondMenuPaperEntity.setCategory(secondMenuModel.getData().getArrs().get(i).getPagers().get(j).getCategory());
                                        secondMenuPaperEntity.setDescription(secondMenuModel.getData().getArrs().get(i).getPagers().get(j).getDescription());
                                        secondMenuPaperEntity.setDifficulty(secondMenuModel.getData().getArrs().get(i).getPagers().get(j).getDifficulty());
                                        secondMenuPaperEntity.setEnd_time(secondMenuModel.getData().getArrs().get(i).getPagers().get(j).getEnd_time());
                                        secondMenuPaperEntity.setExam_time(secondMenuModel.getData().getArrs().get(i).getPagers().get(j).getExam_time());
                                        secondMenuPaperEntity.setExam_type(secondMenuModel.getData().getArrs().get(i).getPagers().get(j).getExam_type());
                                        secondMenuPaperEntity.setHktk_category_id(secondMenuModel.getData().getArrs().get(i).getPagers().get(j).getHktk_category_id());
                                        secondMenuPaperEntity.setHstk_category_id(secondMenuModel.getData().getArrs().get(i).getPagers().get(j).getHstk_category_id());
                                        secondMenuPaperEntity.setHztk_category_id(secondMenuModel.getData().getArrs().get(i).getPagers().get(j).getHztk_category_id());
                                        secondMenuPaperEntity.setId(secondMenuModel.getData().getArrs().get(i).getPagers().get(j).getId());
                                        secondMenuPaperEntity.setMid(secondMenuModel.getData().getArrs().get(i).getPagers().get(j).getMid());
                                        secondMenuPaperEntity.setMstk_category_id(secondMenuModel.getData().getArrs().get(i).getPagers().get(j).getMstk_category_id());
                                        secondMenuPaperEntity.setMtype(secondMenuModel.getData().getArrs().get(i).getPagers().get(j).getMtype());
                                        secondMenuPaperEntity.setName(secondMenuModel.getData().getArrs().get(i).getPagers().get(j).getName());
                                        secondMenuPaperEntity.setRecommended(secondMenuModel.getData().getArrs().get(i).getPagers().get(j).getRecommended());
                                        secondMenuPaperEntity.setSort(secondMenuModel.getData().getArrs().get(i).getPagers().get(j).getSort());
                                        secondMenuPaperEntity.setStart_time(secondMenuModel.getData().getArrs().get(i).getPagers().get(j).getStart_time());
                                        secondMenuPaperEntity.setStatus(secondMenuModel.getData().getArrs().get(i).getPagers().get(j).getStatus());
                                        secondMenuPaperEntity.setType(secondMenuModel.getData().getArrs().get(i).getPagers().get(j).getType());
                                        secondMenuPaperEntity.setUp_id(secondMenuModel.getData().getArrs().get(i).getPagers().get(j).getUp_id());
                                        secondMenuPaperEntity.setUsermenu(secondMenuModel.getData().getArrs().get(i).getPagers().get(j).getUsermenu());
                                        secondMenuPaperEntity.setCount(secondMenuModel.getData().getArrs().get(i).getPagers().get(j).getCount());
                                        secondMenuPaperEntity.setExam_count(secondMenuModel.getData().getArrs().get(i).getPagers().get(j).getExam_count());
                                        secondMenuPaperEntity.setExam_log(secondMenuModel.getData().getArrs().get(i).getPagers().get(j).getExam_log());
                                        secondMenuPaperEntities.add(secondMenuPaperEntity);
                                    }


                                    // The paper list is attached only once it is filled, and
                                    // entries are appended in turn, so data keeps the order of
                                    // arrs.
                                    secondMenuEntity.setPagers(secondMenuPaperEntities);
                                    data.add(secondMenuEntity);
                                }
                                if (mView != null) {
                                    // Success carries a fixed message rather than the response
                                    // body.
                                    mView.onGetSecondMenu(1,"获取成功",data);
                                }
                            } else {
                                if (mView != null) {
                                    mView.onGetSecondMenu(0,"获取失败",null);
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            // The stack trace is printed, then the view gets the same failure
                            // report as for a null data or arrs.
                            e.printStackTrace();
                            if (mView != null) {
                                mView.onGetSecondMenu(0,"获取失败",null);
                            }
                        }

                    }
                });
    }
}
