/*
 * Renders follow records as a small timeline inside a customer detail row. Each item shows the
 * record name and its time, formatted down to the second, with connecting lines hidden at the ends
 * of the list. Rows reuse a ButterKnife-bound holder kept in the view tag.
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
import com.evnorex.lkt_projectnew.entity.CustomerDetailEntity;
import com.evnorex.lkt_projectnew.utils.DateUtils;

public class CustomerFollowStateListAdapter extends BaseListAdapter<CustomerDetailEntity.DataEntity.DeveloperNoteListEntity.FollowRecord>{

    static class ViewHolder {

        @Bind(R.id.iv_top_line)
        ImageView ivTopLine;
        @Bind(R.id.iv_bottom_line)
        ImageView ivBottomLine;
        @Bind(R.id.text_state)
        TextView textState;
        @Bind(R.id.text_time)
        TextView textTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public CustomerFollowStateListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.customer_details_follow_state_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final CustomerDetailEntity.DataEntity.DeveloperNoteListEntity.FollowRecord entity = list.get(i);

        holder.textState.setText(entity.getNote_son_name());
        // note_son_time holds seconds and is widened to milliseconds through the 1000L factor
        // before formatting.
        holder.textTime.setText(DateUtils.getTimeStr(entity.getNote_son_time() * 1000L, DateUtils.getSDF_YMDHMS()));

        // Both lines are shown first so a recycled end row does not keep a hidden line, then the
        // ends are hidden. With a single record, i is both 0 and getCount() - 1, so both lines are
        // hidden.
        holder.ivTopLine.setVisibility(View.VISIBLE);
        holder.ivBottomLine.setVisibility(View.VISIBLE);
        if (i == 0) {
            holder.ivTopLine.setVisibility(View.INVISIBLE);
        }
        if(i == getCount() - 1){
            holder.ivBottomLine.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }
}
