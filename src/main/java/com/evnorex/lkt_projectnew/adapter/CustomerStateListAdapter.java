/*
 * Renders the pushes nested in a customer row. Each item shows the house name, the developer
 * follow state and the last update date. The state text is tinted with a server-supplied hex color
 * when one is given. Rows reuse a ButterKnife-bound holder kept in the view tag.
 */
package com.evnorex.lkt_projectnew.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.entity.CustomerEntity;
import com.evnorex.lkt_projectnew.utils.DateUtils;
import com.example.administrator.loancalculate.utils.StringUtils;

public class CustomerStateListAdapter extends BaseListAdapter<CustomerEntity.DataEntity.PageListEntity.CustomerPushListEntity> {

    public CustomerStateListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_customer_state_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final CustomerEntity.DataEntity.PageListEntity.CustomerPushListEntity entity = list.get(i);

        holder.textName.setText(entity.getHouse_name());
        holder.textState.setText(entity.getDeveloperfollow_name());
        // push_last_uptime holds seconds, so it is converted to milliseconds and shown as a date
        // only.
        holder.textTime.setText(DateUtils.getTimeStr(entity.getPush_last_uptime() * 1000L, DateUtils.getSDF_YMD()));


        // Only a six-character value is used, prefixed with # to form an RRGGBB string: ff0000
        // becomes #ff0000. Other values leave the text color as it was, which on a recycled view
        // may be an earlier item's color. Six characters that are not hex digits make parseColor
        // throw IllegalArgumentException.
        final String color = entity.getDeveloperfollow_color();
        if (!StringUtils.isNullOrEmpty(color) && color.length() == 6) {
            holder.textState.setTextColor(Color.parseColor("#" + color));
        }

        return convertView;
    }

    /**
     * Filled by the generated binder from the row layout.
     */
    static class ViewHolder {
        @Bind(R.id.text_name)
        TextView textName;
        @Bind(R.id.text_time)
        TextView textTime;
        @Bind(R.id.text_state)
        TextView textState;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
