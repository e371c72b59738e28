/*
 * Lets the user manage a set of chosen tab channels alongside three groups of channels that can
 * still be added. onCreate parses the chosen channels from the "title" intent extra into my_list,
 * then initData fetches the three addable groups from the server. Tapping a chosen channel moves
 * it into its group and deletes it on the server. Tapping a group channel appends it to my_list
 * and saves it on the server. Server replies post codes 1, 2 and 3 to MyHandler, which on the main
 * thread rebuilds all four adapters, reloads the chosen list, or refetches the groups.
 */
package com.pririren.tianyuweishi.ui.practice.tabtitles;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.pririren.tianyuweishi.App;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.account.UserInfoModel;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

/**
 * tab标题的选择
 * The type Tab chose activity.
 */
public class TabChoseActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    //拖动的VIEW
    private MyGridView my_gv;
    /**
     * Chosen channels shown in my_gv. onItemClick keeps its size between 1 and 8: removal needs
     * more than one entry, and adding needs fewer than eight. GetSingle replaces this reference
     * with a new list from the server, so code that holds the old list does not see later changes.
     */
    List<ItemEntity> my_list = new ArrayList<>();

    //其他的View
    private MyGridView doctor_gv;
    private MyGridView interview_gv;
    private MyGridView cause_gv;

    //适配器
    private MyTabAdapter myAdapter;
    private OtherAdapter doctorAdapter;
    private OtherAdapter interviewAdapter;
    private OtherAdapter causeAdapter;

    /**
     * Addable channels for doctor_gv, interview_gv and cause_gv in that order, tagged "hz", "ms"
     * and "hs". initData fills them, and only message 1 hands them to new adapters.
     */
    ArrayList<ItemEntity> hz_otherChannelList = new ArrayList<>();
    ArrayList<ItemEntity> ms_otherChannelList = new ArrayList<>();
    ArrayList<ItemEntity> hs_otherChannelList = new ArrayList<>();

    /**
     * Created during field initialisation, which happens on the main thread, so its messages and
     * the adapter rebuilds they trigger run there even when posted from network callbacks.
     */
    private MyHandler myHandler = new MyHandler();

    private boolean isSuccess = false;

    //返回
    private ImageView tabtitle_chose_delete;
    /**
     * Raw JSON from the "title" extra; it is only read once, to build titleList.
     */
    private String titles;
    /**
     * Parsed form of titles, read only by the copy loop in initView, which takes menuname, id and
     * type from each entry.
     */
    private List<ItemEntity> titleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tabtitle_chose);

        // initView loops over titleList, so parsing must come before it; the extra must hold a
        // JSON array of ItemEntity objects. initData runs last because its reply needs the grids
        // that initView looks up.
        Intent intent = getIntent();
        titles = intent.getStringExtra("title");

        titleList = fromToJson(titles, new TypeToken<List<ItemEntity>>() {
        }.getType());

        initView();

        initData();
    }

    /**
     * Parses jsonString with a new Gson into whatever type the caller passes. T is not checked
     * against that type, so the caller must supply a matching TypeToken, as onCreate does for
     * List<ItemEntity>.
     */
    public <T> T fromToJson(String jsonString, Type type) {
        Gson gson = new Gson();
        return gson.fromJson(jsonString, type);
    }

    private void initView() {

        tabtitle_chose_delete = findViewById(R.id.tabtitle_chose_delete);

        my_gv = findViewById(R.id.my_gv);
        doctor_gv = findViewById(R.id.doctor_gv);
        interview_gv = findViewById(R.id.interview_gv);
        cause_gv = findViewById(R.id.cause_gv);

        // Builds fresh entries with only name, id and type, and copies menuname into name, because
        // the grids and the server calls read those three fields. Example: an entry with menuname
        // "A", id 5 and type "ms" becomes a chosen item named "A" that would return to
        // interview_gv when removed.
        for (int i = 0; i < titleList.size(); i++) {
            ItemEntity e = new ItemEntity();
            e.setName(titleList.get(i).getMenuname());
            e.setId(titleList.get(i).getId());
            e.setType(titleList.get(i).getType());
            my_list.add(e);
        }

        tabtitle_chose_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // One listener serves all four grids, and onItemClick tells them apart by the parent's
        // view id. Until message 1 sets the adapters the grids have no items, so no tap can arrive
        // before the lists exist.
        my_gv.setOnItemClickListener(this);
        doctor_gv.setOnItemClickListener(this);
        interview_gv.setOnItemClickListener(this);
        cause_gv.setOnItemClickListener(this);
    }

    /**
     * Clears the three group lists before the request, because message 3 calls this method again
     * after a successful delete and would otherwise append the whole server set a second time. The
     * grids still show these same lists until the reply posts message 1 and new adapters are
     * built.
     */
    private void initData() {

        //移动频道列表里面之前里面都是空的
        hz_otherChannelList.clear();
        ms_otherChannelList.clear();
        hs_otherChannelList.clear();


        //请求下面的列表的内容
        OkHttpUtils
                .post()
                .url("https://admin.exam-service.example/api/Exam/usermenuList")
                .addParams("uid", UserInfoModel.getUser().getId())
                .addParams("token", UserInfoModel.getUser().getToken())
                .build()
                .execute(new StringCallback() {
                    // A failed request leaves the three lists empty. The user is told, and
                    // message 1 still shows the chosen channels.
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(TabChoseActivity.this, "获取失败", Toast.LENGTH_SHORT).show();
                        myHandler.sendEmptyMessage(1);
                    }

                    @Override
                    public void onResponse(String response) {
                        // The reply is read into TabTitleModel, whose data holds three arrays, hz,
                        // ms and hs, which are copied field by field into new ItemEntity objects.
                        // Each object is tagged with its group so a later removal from my_gv knows
                        // which grid to return it to.
                        try {
                            Type type = new TypeToken<TabTitleModel>() {
                            }.getType();
                            TabTitleModel tabTitleModel = new Gson().fromJson(response, type);

                            // Only entries with is_hide equal to 0 are kept. Example: three hz
                            // entries with is_hide 0, 1 and 0 put two items into
                            // hz_otherChannelList and drop the middle one.
                            for (int i = 0; i < tabTitleModel.getData().getHz().size(); i++) {
                                ItemEntity entity = new ItemEntity();
                                entity.setCreate_time(tabTitleModel.getData().getHz().get(i).getCreate_time());
                                entity.setDescribe(tabTitleModel.getData().getHz().get(i).getDescribe());
                                entity.setId(tabTitleModel.getData().getHz().get(i).getId());
                                entity.setIs_hide(tabTitleModel.getData().getHz().get(i).getIs_hide());
                                entity.setName(tabTitleModel.getData().getHz().get(i).getName());
                                entity.setPar_id(tabTitleModel.getData().getHz().get(i).getPar_id());
                                entity.setStatus(tabTitleModel.getData().getHz().get(i).getStatus());
                                entity.setUpdate_time(tabTitleModel.getData().getHz().get(i).getUpdate_time());
                                entity.setType("hz");
                                if (tabTitleModel.getData().getHz().get(i).getIs_hide() == 0) {
                                    hz_otherChannelList.add(entity);
                                }
                            }

                            for (int i = 0; i < tabTitleModel.getData().getMs().size(); i++) {
                                ItemEntity entity = new ItemEntity();
                                entity.setCreate_time(tabTitleModel.getData().getMs().get(i).getCreate_time());
                                entity.setDescribe(tabTitleModel.getData().getMs().get(i).getDescribe());
                                entity.setId(tabTitleModel.getData().getMs().get(i).getId());
                                entity.setIs_hide(tabTitleModel.getData().getMs().get(i).getIs_hide());
                                entity.setName(tabTitleModel.getData().getMs().get(i).getName());
                                entity.setPar_id(tabTitleModel.getData().getMs().get(i).getPar_id());
                                entity.setStatus(tabTitleModel.getData().getMs().get(i).getStatus());
                                entity.setUpdate_time(tabTitleModel.getData().getMs().get(i).getUpdate_time());
                                entity.setType("ms");
                                if (tabTitleModel.getData().getMs().get(i).getIs_hide() == 0) {
                                    ms_otherChannelList.add(entity);
                                }
                            }

                            for (int i = 0; i < tabTitleModel.getData().getHs().size(); i++) {
                                ItemEntity entity = new ItemEntity();
                                entity.setCreate_time(tabTitleModel.getData().getHs().get(i).getCreate_time());
                                entity.setDescribe(tabTitleModel.getData().getHs().get(i).getDescribe());
                                entity.setId(tabTitleModel.getData().getHs().get(i).getId());
                                entity.setIs_hide(tabTitleModel.getData().getHs().get(i).getIs_hide());
                                entity.setName(tabTitleModel.getData().getHs().get(i).getName());
                                entity.setPar_id(tabTitleModel.getData().getHs().get(i).getPar_id());
                                entity.setStatus(tabTitleModel.getData().getHs().get(i).getStatus());
                                entity.setUpdate_time(tabTitleModel.getData().getHs().get(i).getUpdate_time());
                                entity.setType("hs");
                                if (tabTitleModel.getData().getHs().get(i).getIs_hide() == 0) {
                                    hs_otherChannelList.add(entity);
                                }
                            }
                            // Sent only after all three groups parsed. A JsonSyntaxException skips
                            // it, so the grids keep their previous adapters and the cleared lists
                            // are not shown until some later message 1.
                            myHandler.sendEmptyMessage(1);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
        // my_gv removes a chosen channel. The other three grids each add one of their own
        // channels, sending "hz", "ms" or "hs" to the server by grid rather than by the entry's
        // stored type.
        switch (parent.getId()) {
            case R.id.my_gv: //移除频道。
                try {
                    // At least one channel must stay chosen. Example: with two chosen, a tap
                    // removes one; the next tap on the last one only shows a toast.
                    if (my_list.size() > 1) {
                        ImageView moveImageView = getView(view);
                        if (moveImageView != null) {
                            TextView newTextView = view.findViewById(R.id.text_item);
                            final int[] startLocation = new int[2];
                            newTextView.getLocationInWindow(startLocation);
                            // Reads the entry through the adapter's channelList rather than
                            // my_list, since the adapter is what the grid displays at this
                            // position.
                            final ItemEntity channel = ((MyTabAdapter) parent.getAdapter()).channelList.get(position);//获取点击的频道内容
                            // The type tag from initData, or from titleList for channels present
                            // at start, picks the group. An entry with any other type is dropped
                            // from my_list and deleted on the server without being added to any
                            // group.
                            if (channel.getType().equals("hz")) {
                                doctorAdapter.setVisible(false);
                                //添加到最后一个
                                doctorAdapter.addItem(channel);
                            } else if (channel.getType().equals("ms")) {
                                interviewAdapter.setVisible(false);
                                //添加到最后一个
                                interviewAdapter.addItem(channel);
                            } else if (channel.getType().equals("hs")) {
                                causeAdapter.setVisible(false);
                                //添加到最后一个
                                causeAdapter.addItem(channel);
                            }
                            // Removed at the tap, while position still names the tapped item, so
                            // a second quick tap sees the shorter list. A successful delete sends
                            // message 3, which reloads the three addable lists from the server.
                            myAdapter.remove(position);
                            // A failed delete only runs the base onFailed, so the channel stays
                            // removed locally and stays in its group until a later reload.
                            DelSingle(UserInfoModel.getUser().getId(), channel.getId());
                            // The 50 ms delay gives the target grid a chance to lay out the new
                            // last child before its position is read. getChildAt can return null
                            // before that, and the empty catch swallows the resulting exception.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    try {
                                        //获取终点的坐标
                                        int[] endLocation = new int[2];
                                        switch (channel.getType()) {
                                            case "hz":
                                                doctor_gv.getChildAt(doctor_gv.getLastVisiblePosition()).getLocationInWindow(endLocation);
                                                break;
                                            case "ms":
                                                interview_gv.getChildAt(interview_gv.getLastVisiblePosition()).getLocationInWindow(endLocation);
                                                break;
                                            case "hs":
                                                cause_gv.getChildAt(cause_gv.getLastVisiblePosition()).getLocationInWindow(endLocation);
                                                break;
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            }, 50L);
                        }
                    } else {
                        Toast.makeText(TabChoseActivity.this, "至少保留一个哦", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(TabChoseActivity.this, "移除失败", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.doctor_gv: //添加频道
                try {
                    // Adding is capped at eight chosen channels. Example: with seven chosen, one
                    // tap adds the eighth; the next tap in any group shows the limit toast.
                    if (my_list.size() < 8) {
                        ImageView moveImageView = getView(view);
                        if (moveImageView != null) {
                            TextView newTextView = view.findViewById(R.id.text_item);
                            final int[] startLocation = new int[2];
                            newTextView.getLocationInWindow(startLocation);
                            final ItemEntity channel = ((OtherAdapter) parent.getAdapter()).channelList.get(position);
                            // Only this group skips entries without a name. In the other two
                            // groups an unnamed entry is added as is.
                            if (channel.getName() != null) {
                                myAdapter.setVisible(false);
                                //添加到最后一个
                                my_list.add(channel);
                                // Removed and saved at the tap, while position still names the
                                // tapped item. A successful save sends message 2, which reloads
                                // the chosen list from the server through GetSingle.
                                doctorAdapter.remove(position);
                                SaveSingle(UserInfoModel.getUser().getId(), channel.getId(), "hz");
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        try {
                                            //获取终点的坐标
                                            int[] endLocation = new int[2];
                                            my_gv.getChildAt(my_gv.getLastVisiblePosition()).getLocationInWindow(endLocation);

                                        } catch (Exception e) {
                                        }
                                    }
                                }, 50L);
                            }
                        }
                    } else {
                        Toast.makeText(TabChoseActivity.this, "已达上线", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(TabChoseActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.interview_gv: //添加频道
                try {
                    if (my_list.size() < 8) {
                        ImageView moveImageView = getView(view);
                        if (moveImageView != null) {
                            TextView newTextView = view.findViewById(R.id.text_item);
                            final int[] startLocation = new int[2];
                            newTextView.getLocationInWindow(startLocation);
                            final ItemEntity channel = ((OtherAdapter) parent.getAdapter()).channelList.get(position);
                            // Same steps as the doctor_gv branch, but the server is sent "ms" and
                            // there is no name check.
                            myAdapter.setVisible(false);
                            //添加到最后一个
                            my_list.add(channel);
                            interviewAdapter.remove(position);
                            SaveSingle(UserInfoModel.getUser().getId(), channel.getId(), "ms");
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    try {
                                        //获取终点的坐标
                                        int[] endLocation = new int[2];
                                        my_gv.getChildAt(my_gv.getLastVisiblePosition()).getLocationInWindow(endLocation);

                                    } catch (Exception e) {
                                    }
                                }
                            }, 50L);
                        }
                    } else {
                        Toast.makeText(TabChoseActivity.this, "已达上线", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(TabChoseActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.cause_gv: //添加频道
                try {
                    if (my_list.size() < 8) {
                        ImageView moveImageView = getView(view);
                        if (moveImageView != null) {
                            TextView newTextView = view.findViewById(R.id.text_item);
                            final int[] startLocation = new int[2];
                            newTextView.getLocationInWindow(startLocation);
                            final ItemEntity channel = ((OtherAdapter) parent.getAdapter()).channelList.get(position);
                            myAdapter.setVisible(false);
                            //添加到最后一个
                            my_list.add(channel);
                            causeAdapter.remove(position);
                            SaveSingle(UserInfoModel.getUser().getId(), channel.getId(), "hs");
                            // This branch also posts message 1 straight away, so all four adapters
                            // are rebuilt from the local lists before the server replies. Message
                            // 2 from a successful save later rebuilds them again from the server's
                            // list.
                            myHandler.sendEmptyMessage(1);
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    try {
                                        //获取终点的坐标
                                        int[] endLocation = new int[2];
                                        my_gv.getChildAt(my_gv.getLastVisiblePosition()).getLocationInWindow(endLocation);

                                    } catch (Exception e) {
                                    }
                                }
                            }, 50L);
                        }
                    } else {
                        Toast.makeText(TabChoseActivity.this, "已达上线", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(TabChoseActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    /**
     * 获取Item View 的快照
     */
    private ImageView getView(View view) {

        // The old cache is destroyed first so the snapshot reflects the item as it is now. The
        // bitmap is taken from the drawing cache before caching is turned off again, so the
        // snapshot can be used after the cache is gone. The returned ImageView is new on every
        // call and not attached to any parent.
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(true);
        Bitmap cache = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        ImageView iv = new ImageView(this);
        iv.setImageBitmap(cache);
        return iv;
    }

    /**
     * 将移动的itemview添加到屏幕上
     *
     * @param viewGroup      ViewGroup
     * @param view           View
     * @param initLocation   初位置
     * @return View          View
     */
    private View getMoveView(ViewGroup viewGroup, View view, int[] initLocation) {
        // Places view inside viewGroup at the window coordinates in initLocation by using them as
        // left and top margins. This only gives the intended position when viewGroup is a
        // LinearLayout filling the window, as getMoveViewGroup provides.
        int x = initLocation[0];
        int y = initLocation[1];
        viewGroup.addView(view);
        android.widget.LinearLayout.LayoutParams mLayoutParams = new android.widget.LinearLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        mLayoutParams.leftMargin = x;
        mLayoutParams.topMargin = y;
        view.setLayoutParams(mLayoutParams);
        return view;
    }

    private ViewGroup getMoveViewGroup() {
        //获取整个面板，用来在上面添加移动的view
        ViewGroup moveViewGroup = (ViewGroup) getWindow().getDecorView();
        LinearLayout moveLinearLayout = new LinearLayout(this);
        moveLinearLayout.setLayoutParams(new android.widget.LinearLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT));
        moveViewGroup.addView(moveLinearLayout);
        return moveLinearLayout;
    }


    /**
     * Save single.
     *
     * @param id  the id
     * @param sid the sid
     * @param tag the tag
     */
    public void SaveSingle(String id, int sid, String tag) {
        // The "type" parameter carries the group tag: "hz", "ms" or "hs". Status 1 reloads the
        // chosen list; a failure shows its reason and reloads both lists, undoing the local add.
        Net.getInstance().post("https://admin.exam-service.example/api/Exam/addusermenu", new String[]{"uid", "id", "type"},
                new Object[]{id, sid, tag}, new CallbackListener<ResponseResult>() {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        // A reply whose status is not 1 posts nothing, so neither list is
                        // reloaded.
                        if (result.getStatus() == 1) {
                            myHandler.sendEmptyMessage(2);
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        Toast.makeText(TabChoseActivity.this, result.getInfo(), Toast.LENGTH_SHORT).show();
                        myHandler.sendEmptyMessage(2);
                        myHandler.sendEmptyMessage(3);
                    }
                });
    }

    /**
     * Del single.
     *
     * @param id  the id
     * @param sid the sid
     */
    public void DelSingle(String id, int sid) {
        // Deletes channel sid for user id. Status 1 posts message 3, which reruns initData so the
        // group lists match the server.
        Net.getInstance().post("https://admin.exam-service.example/api/Exam/dellist", new String[]{"uid", "id"}, new Object[]{id,
                sid}, new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (result.getStatus() == 1) {
                    myHandler.sendEmptyMessage(3);
                }

            }

            @Override
            public void onFailed(ResponseResult result) {
                // Nothing is undone here, so the channel stays removed locally.
                super.onFailed(result);
            }
        });

    }


    /**
     * 首页标题进行调整
     *
     * @param id the id
     */
    public void GetSingle(String id) {
        // Fetches the chosen list for user id from the server. It is used after each successful
        // save so my_list matches what the server stored, including its order.
        Net.getInstance().post("https://admin.exam-service.example/api/Exam/toplist", new String[]{"uid"}, new Object[]{id},
                new CallbackListener<ResponseResult>() {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if (result.getStatus() == 1) {
                            // Clearing empties the list the current my_gv adapter holds. The field
                            // then points at the server's list, and message 1 builds a new adapter
                            // over it.
                            my_list.clear();
                            my_list = result.getList(ItemEntity.class);
                            myHandler.sendEmptyMessage(1);
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                    }
                });
    }

    /**
     * The type My handler.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 1 builds new adapters over the current four lists, 2 reloads the chosen list through
            // GetSingle, and 3 refetches the three groups through initData. Codes 2 and 3
            // therefore end in a message 1 only when their request succeeds.
            switch (msg.what) {
                case 1:
                    // New adapters are built each time instead of the old ones being refreshed.
                    // Every grid is reset, and any state the old adapters held is lost, including
                    // whatever setVisible set in onItemClick.
                    myAdapter = new MyTabAdapter(App.getInstance(), my_list, true);
                    doctorAdapter = new OtherAdapter(App.getInstance(), hz_otherChannelList, false);
                    interviewAdapter = new OtherAdapter(App.getInstance(), ms_otherChannelList, false);
                    causeAdapter = new OtherAdapter(App.getInstance(), hs_otherChannelList, false);
                    my_gv.setAdapter(myAdapter);
                    doctor_gv.setAdapter(doctorAdapter);
                    interview_gv.setAdapter(interviewAdapter);
                    cause_gv.setAdapter(causeAdapter);
                    break;
                case 2:
                    GetSingle(UserInfoModel.getUser().getId());
                    break;
                case 3:
                    initData();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Broadcasts the action "android" with message "ok" when the screen is destroyed, so a
        // receiver registered for that action can react to the closed chooser.
        Intent intent = new Intent("android");//设置一个Action，方便在其他地方接收广播时用
        intent.putExtra("message", "ok");//传递一个值过去
        sendBroadcast(intent);//发送广播
    }
}
