/*
 * Adapter of the tab chooser's grid of chosen categories: one cell (tab_chose_item, text_item)
 * per category, showing its name. While a category is being moved in, setVisible(false) keeps the
 * last cell, its landing place, blank until the grid is rebuilt.
 */
package com.pririren.tianyuweishi.ui.practice.tabtitles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pririren.tianyuweishi.R;

import java.util.List;

public class MyTabAdapter extends BaseAdapter {

    private Context context;
    public List<ItemEntity> channelList;
    /**
     * Marks the cells as the user's chosen categories.
     */
    private boolean isUser;
    private boolean isVisible = true;

    public MyTabAdapter(Context context, List<ItemEntity> channelList, boolean isUser) {
        this.context = context;
        this.channelList = channelList;
        this.isUser = isUser;
    }

    @Override
    public int getCount() {
        return channelList == null ? 0 : channelList.size();
    }

    @Override
    public ItemEntity getItem(int position) {
        return channelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.tab_chose_item, parent, false);
        }
        TextView textItem = view.findViewById(R.id.text_item);
        ItemEntity item = getItem(position);
        // Categories from toplist carry menuname only.
        textItem.setText(item.getName() != null ? item.getName() : item.getMenuname());
        textItem.setSelected(isUser);
        view.setVisibility(!isVisible && position == getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        return view;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public void remove(int position) {
        if (position >= 0 && position < getCount()) {
            channelList.remove(position);
            notifyDataSetChanged();
        }
    }
}
