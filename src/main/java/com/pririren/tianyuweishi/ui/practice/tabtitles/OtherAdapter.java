/*
 * Adapter of one of the tab chooser's grids of categories to add (hz, ms or hs): the chosen grid's
 * cells (MyTabAdapter, with isUser false for these grids), and a category can be added at the end.
 */
package com.pririren.tianyuweishi.ui.practice.tabtitles;

import android.content.Context;

import java.util.List;

public class OtherAdapter extends MyTabAdapter {

    public OtherAdapter(Context context, List<ItemEntity> channelList, boolean isUser) {
        super(context, channelList, isUser);
    }

    /**
     * Adds a category at the end.
     */
    public void addItem(ItemEntity item) {
        channelList.add(item);
        notifyDataSetChanged();
    }
}
