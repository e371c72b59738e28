/*
 * Holds the views of one practice-list row so an adapter can fill them without repeated lookups.
 * The constructor calls initView, which finds the name text, content container, continue label and
 * count label inside itemView by id.
 */
package com.pririren.tianyuweishi.ui.practice.practicelist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pririren.tianyuweishi.R;

public class DescHolder extends RecyclerView.ViewHolder {
    public TextView descView;
    public LinearLayout item_content_linear;
    public TextView tv_continue;
    public TextView tv_count;

    public DescHolder(View itemView) {
        super(itemView);
        // itemView is set by the super constructor, so the lookups must come after that call.
        initView();
    }

    private void initView() {
        descView = itemView.findViewById(R.id.tv_name);
        item_content_linear = itemView.findViewById(R.id.item_content_linear);
        tv_continue = itemView.findViewById(R.id.tv_continue);
        tv_count = itemView.findViewById(R.id.tv_count);

    }


}
