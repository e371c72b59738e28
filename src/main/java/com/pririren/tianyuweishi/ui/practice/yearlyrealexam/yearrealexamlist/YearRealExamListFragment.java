/*
 * Shows a paged pull-to-refresh list of past exam papers and opens a practice screen for the paper
 * that is tapped. newInstance stores the arguments, and onFirstIn reads them back.
 * initView_Bindings binds the list to datas and starts an automatic refresh. Its listener resets
 * or advances page and asks the presenter for that page, and onShowList merges the reply into
 * datas. A tap shows a loading dialog and asks the presenter either to continue the paper or to
 * fetch its answer list. Both replies close the dialog and launch DoPracticeActivity in mode ms or
 * zt, chosen by category.
 */
package com.pririren.tianyuweishi.ui.practice.yearlyrealexam.yearrealexamlist;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.mine.vip.VipModel;
import com.pririren.tianyuweishi.ui.practice.dopractice.DoPracticeActivity;
import com.pririren.tianyuweishi.ui.practice.dopractice.QuestionModel;
import com.pririren.tianyuweishi.ui.practice.practicelist.ExamModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.DialogManager;
import lnkj.lnlibrary.helper.helper.MVPListBaseFragment;

public class YearRealExamListFragment
        extends MVPListBaseFragment<YearRealExamListContract.View, YearRealExamListPresenter, ExamModel>
        implements YearRealExamListContract.View {
    /**
     * 1笔试，2面试，3题库
     */
    public static final int CATEGORY_WRITTING_TEST = 1;
    public static final int CATEGORY_MEETING_TEST = 2;
    public static final int CATEGORY_TEST_HUB = 3;
    @BindView(R.id.mList)
    RecyclerView mList;
    @BindView(R.id.tv_empty_text)
    TextView tvEmptyText;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * One-based page index. Load-more raises it before sending the request, and onShowList lowers
     * it again when that page comes back empty.
     */
    private int page = 1;
    /**
     * Backing list handed to the adapter through bindList. It is changed in place, so the adapter
     * shows the new rows after notifyDataSetChanged.
     */
    private List<ExamModel> datas = new ArrayList<>();
    /**
     * This default is used only when the type argument is absent; the host activity always passes
     * 2.
     */
    private int type = CATEGORY_WRITTING_TEST;
    private String category;
    private int mid = 0;
    /**
     * Only onGetIsVip sets this, and only to true; nothing resets it.
     */
    private boolean isVip = false;

    private String name = "";


    @Override
    protected int getLayoutId() {
        return R.layout.year_real_exam_list_layout;
    }


    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        category = getArguments().getString("category");
        type = getArguments().getInt("type", CATEGORY_WRITTING_TEST);
        // Defaults to 0 when absent, which selects the category-keyed request in the presenter.
        mid = getArguments().getInt("mid");
        name = getArguments().getString("shareName");


    }

    /**
     * @param category 分类
     */
    public static YearRealExamListFragment newInstance(String category, int type, int mid, String name) {
        Bundle args = new Bundle();
        args.putString("category", category);
        args.putInt("type", type);
        args.putInt("mid", mid);
        args.putString("shareName", name);
        YearRealExamListFragment fragment = new YearRealExamListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void initView_Bindings() {
        bindList(mList, R.layout.year_real_exam_item, datas, new LinearLayoutManager(getContext()));

        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raised before the request. If that page is empty, onShowList rolls it back, so
                // the next load-more asks for the same page again.
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts from page 1, and onShowList then clears datas before
                // adding rows.
                page = 1;
                getList();
            }
        });

        // Fires onRefresh, so page 1 is requested as soon as the bindings are in place.
        mSmartRefreshLayout.autoRefresh();


    }

    private void getList() {
        mPresenter.getPreviousExam(type, category, mid,page);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        ExamModel examModel = datas.get(position);
        // The dialog is closed by onGetAnswerList or onQuestionContinue when the reply arrives.
        DialogManager.showDialog(getActivity(), "加载中...");
        if ("ms".equals(category)) {
            try {
                // A flag of 1 resumes the paper through getContinueExamList; any other value
                // fetches the paper's answer list.
                if (examModel.getIs_yes() == 1) {
                    mPresenter.getContinueExamList(examModel.getId());
                } else {
                    mPresenter.getAnswerList(examModel.getId());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (examModel.getIs_yes() == 1) {//继续考试
                    mPresenter.getContinueExamList(examModel.getId());
                } else {
                    mPresenter.getAnswerList(examModel.getId());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void convertView(RecyclerView mList, BaseViewHolder holder, ExamModel item) {
        // Each row shows the paper name, its difficulty inside the format text and the completion
        // text taken from the model.
        holder.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_difficulty, String.format("难度%s", item.getDifficulty()))
                .setText(R.id.tv_finish, item.getAccomplish());
    }

    @Override
    public void onShowList(int code, String msg, List<ExamModel> lists, int page) {
        try {
            // On failure the message is shown, but the rest still runs with a null list. So the
            // page rollback and both finish calls also happen on errors.
            if (code == 0) {
                showToast(msg);
            }
            // A page 1 reply replaces the current rows; replies for later pages append to them.
            if (page == 1) datas.clear();
            if (lists != null && lists.size() > 0) {
                datas.addAll(lists);
            } else {
                // The parameter page hides the field, hence this.page. Example: a load-more for
                // page 4 that returns nothing sets the field back to 3. An empty reply for page 1
                // stays at 1 because of the floor.
                int p = page - 1;
                if (p < 1) p = 1;
                this.page = p;
            }

            // The empty-state layout shows only when no rows remain after the merge.
            if (datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }

            getAdapter().notifyDataSetChanged();

            // Both finish calls run whichever gesture started the request, so the refresh or
            // load-more indicator that is active stops.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onGetAnswerList(int code, String msg, List<QuestionModel> list) {
        // The dialog is closed before the code is checked, so it also closes on failure.
        DialogManager.dissmiss();
        if (code == 1) {
            // Category ms launches the practice screen in mode ms; every other category, including
            // null, uses zt.
            if ("ms".equals(category)) {
                DoPracticeActivity.startTest(getContext(), list, "ms", name, "", false);
            } else {
                DoPracticeActivity.startTest(getContext(), list, "zt", name, "", false);
            }

        } else {
            showToast(msg);
        }

    }

    @Override
    public void onGetIsVip(int code, String msg, VipModel data) {

        if (code == 1) {
            // Only an isvip value of 1 counts; a failed request or any other value leaves the flag
            // as it was.
            if (data != null && data.getIsvip() == 1) {
                isVip = true;
            }
        }
    }

    @Override
    public void onQuestionContinue(int code, String info, List<QuestionModel> list) {
        DialogManager.dissmiss();
        if (code == 1) {
            if ("ms".equals(category)) {
                DoPracticeActivity.startTest(getActivity(), list, "ms", name, "", false);
            } else {
                DoPracticeActivity.startTest(getActivity(), list, "zt", name, "", false);
            }

        } else {
            showToast(info);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binds the @BindView fields to the view that the base class built, and keeps the Unbinder
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the base teardown, once the view hierarchy is gone.
        unbinder.unbind();
    }
}
