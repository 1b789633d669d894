/*
 * Renders one row per developer note as a vertical timeline step. Each row shows the note name, a
 * dot and connecting lines styled by its judge status, and a time for finished or current steps.
 * Notes with content get a help marker, and tapping the label opens a dialog with that content.
 * Each row also holds a non-scrolling nested list of follow records, fed by
 * CustomerFollowStateListAdapter. Rows are recycled through a holder kept as the view tag.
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
import com.evnorex.lkt_projectnew.views.NoScrollListView;
import com.evnorex.lkt_projectnew.views.TipsDialog;
import com.example.administrator.loancalculate.utils.StringUtils;

public class CustomerDetailsAdapter extends BaseListAdapter<CustomerDetailEntity.DataEntity.DeveloperNoteListEntity> {

    /**
     * Created on the first tap of a label that has content, then reused for every row.
     */
    TipsDialog tipsDialog;

    /**
     * Holds the row's views, filled by ButterKnife through the generated binder.
     */
    static class ViewHolder {
        @Bind(R.id.text_time)
        TextView textTime;
        @Bind(R.id.iv_top_dot)
        ImageView ivTopDot;
        @Bind(R.id.iv_bottom_line)
        ImageView ivBottomLine;
        @Bind(R.id.iv_top_line)
        ImageView ivTopLine;
        @Bind(R.id.iv_help)
        ImageView ivHelp;
        @Bind(R.id.text_state)
        TextView textState;
        @Bind(R.id.state_list)
        NoScrollListView stateList;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public CustomerDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New rows are inflated without a parent and get a fresh holder; recycled rows take the
        // holder from their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.customer_details_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final CustomerDetailEntity.DataEntity.DeveloperNoteListEntity entity = list.get(i);

        holder.textState.setText(entity.getNote_name());

        //展示状态
        switch (entity.getJudge_status()) {
            // Status 2 (finished) uses the done dot and solid theme-red lines and shows the time.
            // A status other than 1, 2 or 3 matches no case, so a recycled row keeps the previous
            // row's dot, colors and time.
            case 2://已完成
                holder.ivTopDot.setImageResource(R.mipmap.customer_flow_ok);
                holder.textState.setTextColor(context.getResources().getColor(R.color.color_333));
                holder.ivBottomLine.setBackgroundColor(context.getResources().getColor(R.color.theme_red));
                holder.ivTopLine.setBackgroundColor(context.getResources().getColor(R.color.theme_red));
                holder.textTime.setVisibility(View.VISIBLE);
                // note_atime holds seconds. The 1000L literal widens the product to long, so
                // 1,500,000,000 becomes 1,500,000,000,000 ms with no int overflow.
                holder.textTime.setText(DateUtils.getTimeStr(entity.getNote_atime() * 1000L, DateUtils.getSDF_YMDHMS()));
                break;
            case 1://未进行
                // Status 1 (not started) uses the disabled dot and dotted lines. The time is
                // INVISIBLE rather than GONE, so the row keeps its height.
                holder.ivTopDot.setImageResource(R.mipmap.customer_flow_disable);
                holder.textState.setTextColor(context.getResources().getColor(R.color.color_333));
                holder.ivBottomLine.setBackgroundResource(R.drawable.view_line_dot);
                holder.ivTopLine.setBackgroundResource(R.drawable.view_line_dot);
                holder.textTime.setVisibility(View.INVISIBLE);
                break;
            case 3://当前进行
                // Status 3 (current) uses the current dot and a red label, with a solid line below
                // and a dotted line above.
                holder.ivTopDot.setImageResource(R.mipmap.customer_flow_current);
                holder.textState.setTextColor(context.getResources().getColor(R.color.theme_red));
                holder.ivBottomLine.setBackgroundColor(context.getResources().getColor(R.color.theme_red));
                holder.ivTopLine.setBackgroundResource(R.drawable.view_line_dot);
                holder.textTime.setVisibility(View.VISIBLE);
                holder.textTime.setText(DateUtils.getTimeStr(entity.getNote_atime() * 1000L, DateUtils.getSDF_YMDHMS()));
                break;
        }

        //显示底部线
        if (i == getCount() - 1) {
            // The last row hides its bottom line. Visibility is set both ways on every bind
            // because a recycled row may carry the other state.
            holder.ivBottomLine.setVisibility(View.GONE);
        } else {
            holder.ivBottomLine.setVisibility(View.VISIBLE);
        }

        //显示顶部线
        if (i == 0) {
            // The first row hides its top line but keeps its space, since it uses INVISIBLE.
            holder.ivTopLine.setVisibility(View.INVISIBLE);
        } else {
            holder.ivTopLine.setVisibility(View.VISIBLE);
        }


        //展示失败说明
        if (!StringUtils.isNullOrEmpty(entity.getNote_content())) {
            // Only rows with non-empty content show the help icon and make the label clickable.
            holder.ivHelp.setVisibility(View.VISIBLE);
            holder.textState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tipsDialog == null) {
                        tipsDialog = new TipsDialog(context);
                    }
                    // Title and content are set on the shared dialog on every tap, so it always
                    // shows the tapped row's note.
                    tipsDialog.show();
                    tipsDialog.setTitle("失败说明");
                    tipsDialog.setContent(entity.getNote_content());
                }
            });
        } else {
            holder.ivHelp.setVisibility(View.GONE);
            // Removing the listener stops a recycled row from opening the previous row's note.
            holder.textState.setOnClickListener(null);
        }

        // A new nested adapter is built on every bind and given the entity's follow list through
        // setList, without copying it.
        CustomerFollowStateListAdapter adapter = new CustomerFollowStateListAdapter(context);
        adapter.setList(entity.getFollow_son_list());
        holder.stateList.setAdapter(adapter);

        return convertView;
    }
}
