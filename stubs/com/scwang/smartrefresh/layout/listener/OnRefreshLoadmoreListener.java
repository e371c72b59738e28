/*
 * Stand-in for SmartRefreshLayout 1.0's OnRefreshLoadmoreListener: told when the list is pulled down
 * (or autoRefresh runs) and when it is pulled up or scrolled to its end.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadmoreListener {

    void onRefresh(RefreshLayout refreshlayout);

    void onLoadmore(RefreshLayout refreshlayout);
}
