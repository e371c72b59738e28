/*
 * The practice tab's list of second-level menus and their papers. Every menu takes one row with
 * its name, followed by one row per paper with the paper's name, its answered/total count and,
 * for a saved attempt, the continue mark; tapping a paper reports its menu and paper positions.
 * Both kinds of row use DescHolder on the layout practice_list_item.
 */
package com.pririren.tianyuweishi.ui.practice.practicelist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pririren.tianyuweishi.R;

import java.util.List;

public class PraticeListAdapter extends RecyclerView.Adapter<DescHolder> {

    private static final int TYPE_MENU = 0;
    private static final int TYPE_PAPER = 1;

    private Context context;
    private List<SecondMenuEntity> list;
    private OnItemClickListener onItemClickListener;

    public PraticeListAdapter(Context context, List<SecondMenuEntity> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClick(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Finds the menu and paper of a row; paper position -1 means the menu's own row.
     */
    private int[] locate(int position) {
        int row = 0;
        for (int m = 0; m < list.size(); m++) {
            if (row == position) {
                return new int[]{m, -1};
            }
            row++;
            List<SecondMenuPaperEntity> pagers = list.get(m).getPagers();
            int count = pagers == null ? 0 : pagers.size();
            if (position < row + count) {
                return new int[]{m, position - row};
            }
            row += count;
        }
        return new int[]{-1, -1};
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (SecondMenuEntity menu : list) {
            count += 1 + (menu.getPagers() == null ? 0 : menu.getPagers().size());
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_MENU : TYPE_PAPER;
    }

    @Override
    public DescHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DescHolder(LayoutInflater.from(context).inflate(R.layout.practice_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(DescHolder holder, int position) {
        int[] at = locate(position);
        final int menuPosition = at[0];
        final int paperPosition = at[1];
        SecondMenuEntity menu = list.get(menuPosition);
        if (paperPosition < 0) {
            holder.descView.setText(menu.getName());
            holder.item_content_linear.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
            return;
        }
        SecondMenuPaperEntity paper = menu.getPagers().get(paperPosition);
        holder.descView.setText(paper.getName());
        holder.item_content_linear.setVisibility(View.VISIBLE);
        holder.tv_count.setText(String.format("%s/%s题", paper.getExam_count(), paper.getCount()));
        holder.tv_continue.setVisibility(paper.getExam_log() == 1 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(menuPosition, paperPosition);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int menuPosition, int paperPosition);
    }
}
