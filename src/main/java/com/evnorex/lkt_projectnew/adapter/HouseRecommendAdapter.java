/*
 * Lists recommended houses by name. Each row has a delete icon that removes the house from the
 * inherited list and redraws the list. Rows are recycled through a ViewHolder kept in the view's
 * tag, and only the first row shows the divider line.
 */
package com.evnorex.lkt_projectnew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.entity.HouseData;

/**
 * <p>功能描述：推荐楼盘列表适配器</p>
 */
public class HouseRecommendAdapter extends BaseListAdapter<HouseData> {
    private LayoutInflater inflater;

    public HouseRecommendAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_recommend_house_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HouseData data = list.get(position);
        holder.tvHouseName.setText(data.getHouseName());
        // The listener is replaced on every getView call, so it removes the position from the
        // row's latest binding. notifyDataSetChanged then rebinds the remaining rows with their
        // new positions: deleting row 1 of 3 leaves two rows at positions 0 and 1.
        holder.ivDeleteHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.remove(position);
                notifyDataSetChanged();
            }
        });
        // Hidden first because a recycled row may come from position 0 with the line shown.
        holder.line.setVisibility(View.GONE);
        if (position == 0)
            holder.line.setVisibility(View.VISIBLE);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_house_name)
        TextView tvHouseName;
        @Bind(R.id.iv_delete_house)
        ImageView ivDeleteHouse;
        @Bind(R.id.view_line)
        View line;

        ViewHolder(View view) {ButterKnife.bind(this, view);}
    }
}
