/*
 * Stand-in for SmartRefreshLayout 1.0 (com.scwang.smartrefresh.layout.SmartRefreshLayout): the 1.0
 * names that the app calls, handed on to the served 2.0.5 kernel (com.scwang.smart.refresh.layout)
 * with its classic header and footer. autoRefresh starts at once and the finish calls close at once,
 * so that a list loads and can load again while the main looper merely idles (as under Robolectric).
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    static {
        // The kernel brings no header or footer of its own.
        setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                return new ClassicsHeader(context);
            }
        });
        // No pause on the footer's "done" text, so that a refresh may follow a finished load-more.
        setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                return new ClassicsFooter(context).setFinishDuration(0);
            }
        });
    }

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts refreshing at once, also before the layout is attached (the kernel would wait 400 ms
     * then); ends in the listener's onRefresh.
     */
    @Override
    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    /** Closes without the kernel's wait of up to 300 ms, so that the next autoRefresh is not refused. */
    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    public void setOnRefreshLoadmoreListener(final OnRefreshLoadmoreListener listener) {
        setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                listener.onRefresh(SmartRefreshLayout.this);
            }

            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                listener.onLoadmore(SmartRefreshLayout.this);
            }
        });
    }

    public void finishLoadmore() {
        finishLoadMore(0);
    }

    @Override
    public void finishLoadmore(int delayed) {
        finishLoadMore(delayed);
    }
}
