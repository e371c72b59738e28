/*
 * Stand-in for XTabLayout 1.1's TabItem: a tab declared in layout XML inside an XTabLayout
 * (android:text), read by the design library's TabLayout.
 */
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;

public class TabItem extends android.support.design.widget.TabItem {

    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
