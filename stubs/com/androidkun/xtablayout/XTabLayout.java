/*
 * Stand-in for XTabLayout 1.1 (com.androidkun.xtablayout.XTabLayout): the design library's
 * TabLayout, whose tabs are XTabLayout.Tab, so that getTabAt and the selection listener speak of
 * them.
 */
package com.androidkun.xtablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

public class XTabLayout extends TabLayout {

    public static class Tab extends TabLayout.Tab {
    }

    /** Told of tab selection; add it with addOnTabSelectedListener. */
    public interface OnTabSelectedListener extends TabLayout.BaseOnTabSelectedListener<Tab> {
    }

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Tab createTabFromPool() {
        return new Tab();
    }

    @Override
    public Tab getTabAt(int index) {
        return (Tab) super.getTabAt(index);
    }
}
