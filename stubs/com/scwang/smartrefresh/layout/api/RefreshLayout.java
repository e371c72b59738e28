/*
 * Stand-in for SmartRefreshLayout 1.0's RefreshLayout: the layout as the refresh listener gets it,
 * with the one call that the app makes on it there.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends loading more after the given delay in milliseconds. */
    void finishLoadmore(int delayed);
}
