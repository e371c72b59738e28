/*
 * Shows the user's shipping addresses in a paged, pull-to-refresh list and lets the user edit,
 * delete or mark an address as default, or, when opened with the isChoseAddress extra, pick one
 * and return it. Refresh and load-more gestures set the shared page counter and ask the presenter
 * for that page. The presenter answers through onShowlist, onDelete and onSetDefaultAddress, which
 * update the datas list behind the adapter and redraw it. Row buttons in convertView open the edit
 * screen or call the presenter with the row's id and layout position, and the callbacks use that
 * position to change the same entry in datas.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.myaddress;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.mine.userinfo.myaddress.newaddress.NewAddressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;

public class MyAddressActivity
        extends MVPListBaseActivity<MyAddressContract.View, MyAddressPresenter, AddressModel>
        implements MyAddressContract.View
{
    /**
     * The fields below are filled by ButterKnife.bind in onCreate, so they are null before that
     * call.
     */
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tv_btnLeft)
    TextView tvBtnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.mList)
    RecyclerView mList;
    @BindView(R.id.tv_empty_text)
    TextView tvEmptyText;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_newAddress)
    TextView tvNewAddress;

    /**
     * Page last requested; onRefresh resets it to 1, onLoadmore advances it, and onShowlist steps
     * it back when a page comes back empty.
     */
    private int page = 1;
    /**
     * Backs the adapter given to bindList; the callbacks change it in place and then notify the
     * adapter, so it must stay the same list object.
     */
    private List<AddressModel> datas = new ArrayList<>();

    /**
     * When true, tapping a row returns that address to the caller; otherwise a tap does nothing
     * extra.
     */
    private boolean isChoseAddress = false;

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("我的收货地址");
        // Defaults to false, so opening the screen without the extra gives the manage-only list.
        isChoseAddress = getIntent().getBooleanExtra("isChoseAddress", false);
    }

    @Override
    protected void initView_Bindings() {
        //初始化列表
        bindList(
                mList,
                R.layout.my_address_item,
                datas,
                new LinearLayoutManager(getContext())
        );

        //下拉刷新
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advanced before the request; if that page comes back empty, onShowlist rolls it
                // back so the next swipe asks for the same page again.
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getList();
            }
        });
    }

    private void getList() {
        mPresenter.getAddressList(page);
    }

    /**
     * autoRefresh fires the listener's onRefresh, which sets page to 1 and makes the first
     * request, so no separate initial load is needed.
     */
    @Override
    protected void onReady() {
        //获取列表,刷新触发
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        //点击返回的结果
        if (isChoseAddress) {
            Intent intent = new Intent();
            intent.putExtra("address", JSON.toJSONString(datas.get(position)));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void convertView(RecyclerView recyclerView, BaseViewHolder helper,
                            AddressModel item)
    {
        // The checkbox is ticked only when is_default equals 1; any other value leaves it
        // unchecked.
        helper.setText(R.id.tv_name, item.getConsignee())
                .setText(R.id.tv_address, item.getAddress())
                .setText(R.id.tv_phone, item.getMobile())
                .setChecked(R.id.chk_default, item.getIs_default() == 1)
                .setOnClickListener(R.id.ll_edit, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //修改地址
                        Bundle bundle = new Bundle();
                        // Editing passes the address id under the key id, while the new-address
                        // button opens the same screen with no bundle.
                        bundle.putString("id", item.getId());
                        gotoActivity(NewAddressActivity.class, false, bundle);
                    }
                })
                .setOnClickListener(R.id.ll_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //删除地址
                        new AlertDialog.Builder(getContext())
                                .setMessage("删除此地址?")
                                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // getLayoutPosition is read when the user confirms, not
                                        // when the row was bound, so the index matches the row's
                                        // current place; onDelete later removes datas at that
                                        // index.
                                        mPresenter.delAddress(item.getId(),helper.getLayoutPosition());
                                    }
                                }).setNegativeButton("否", null).show();
                    }
                })
                .setOnClickListener(R.id.ll_default, new View.OnClickListener() {
                    // Sends the row's id and current position; onSetDefaultAddress uses the
                    // position to flip the flag locally.
                    @Override
                    public void onClick(View v) {
                        //设为默认
                        mPresenter.setDefaultAddress(item.getId(),helper.getLayoutPosition());
                    }
                })
        ;
    }

    /**
     * Gets both success (code 1) and failure (code 0, null list); the page argument is the page
     * that was requested and shadows the field, so the field is written as this.page.
     */
    @Override
    public void onShowlist(int code, String info, List<AddressModel> list, int page) {
        try {
            // Only failures show the message; a successful load stays silent.
            if (code == 0) {
                showToast(info);
            }

            //第一页时清空旧数据
            if (page == 1) {
                //清理数据
                datas.clear();
            }

            //添加新的数据
            if (list != null && list.size() > 0) {
                // A page-1 result has already cleared datas above, so a refresh replaces the list
                // while later pages append to it.
                datas.addAll(list);
            } else {
                //list=null说明没有更多数据
                this.page = page - 1;
                // Example: load-more for page 3 returns nothing, so page becomes 2 and the next
                // onLoadmore asks for 3 again; an empty or failed first page gives 0, which is
                // clamped back to 1.
                if (this.page < 1) {
                    this.page = 1;
                }
            }

            // The placeholder depends on the whole list rather than this page, so an empty
            // load-more keeps the existing rows visible.
            if (datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }

            //刷新列表
            getAdapter().notifyDataSetChanged();

            //完成刷新动画
            mSmartRefreshLayout.finishRefresh();
            // Both animations are stopped whichever gesture started the request, because this
            // callback cannot tell which one did.
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDelete(int code, String info, int position) {
        //删除结果的回调
        try {
            // On success the row at the reported position is removed locally without reloading; on
            // failure only the server message is shown.
            if (code == 1) {
                //删除一个，刷新界面
                datas.remove(position);
                getAdapter().notifyDataSetChanged();
            } else {
                showToast(info);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSetDefaultAddress(int code, String info, int postion) {
        //设为默认结果的回调
        if (code == 1) {
            //更新某一项的值
            AddressModel model = datas.get(postion);
            // Flips the flag between 1 and 0 for the tapped row only; other rows keep their old
            // flag until the reload below replaces them.
            model.setIs_default(model.getIs_default() == 1 ? 0 : 1);
            datas.set(postion, model);

            getAdapter().notifyDataSetChanged();
        }
        // Shown for both outcomes.
        showToast(info);

        try {
            // Reloads from page 1 after every result, success or not, so onShowlist clears datas
            // and fills it with the returned list.
            page = 1;
            mPresenter.getAddressList(page);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handlers for the views in this
        // activity's layout.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btnLeft)
    public void onBtnLeftClicked() {
        finish();
    }

    @OnClick(R.id.tv_newAddress)
    public void onTvNewAddressClicked() {
        gotoActivity(NewAddressActivity.class);
    }

    @Override
    protected int getLayoutId() {
        // Layout handed to the base class; it must contain every id bound above.
        return R.layout.my_address_list_layout;
    }
}
