/*
 * MVPBaseFragment for fragments built around one list: bindList puts a BaseQuickAdapter on the
 * caller's own list instance, so the fragment changes that list and calls
 * getAdapter().notifyDataSetChanged(). Each row is drawn by convertView; item taps reach
 * onItemClick.
 */
package lnkj.lnlibrary.helper.helper;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.mvp.BaseView;
import lnkj.lnlibrary.helper.mvp.MVPBaseFragment;

public abstract class MVPListBaseFragment<V extends BaseView, P extends BasePresenterImpl<V>, T> extends MVPBaseFragment<V, P> implements BaseQuickAdapter.OnItemClickListener {
    private BaseQuickAdapter<T, BaseViewHolder> adapter;

    protected void bindList(final RecyclerView rv, @LayoutRes int itemLayout, List<T> data, RecyclerView.LayoutManager lm) {
        adapter = new BaseQuickAdapter<T, BaseViewHolder>(itemLayout, data) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                convertView(rv, helper, item);
            }
        };
        rv.setLayoutManager(lm);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    public BaseQuickAdapter<T, BaseViewHolder> getAdapter() {
        return adapter;
    }

    protected abstract void convertView(RecyclerView rv, BaseViewHolder helper, T item);

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
