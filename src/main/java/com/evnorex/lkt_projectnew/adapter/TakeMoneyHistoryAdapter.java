/*
 * Renders each cashout record as a row with its status text, a negated amount and the cashout
 * time, and colours the status by its code. Rows are reused through a ButterKnife ViewHolder.
 * Tapping a status opens one TipsDialog that shows the record's error remark; the dialog is
 * created on first use and reused across rows.
 */
package com.evnorex.lkt_projectnew.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.entity.TakeMoneyEntity;
import com.evnorex.lkt_projectnew.utils.DateUtils;
import com.evnorex.lkt_projectnew.utils.StringUtil;
import com.evnorex.lkt_projectnew.views.TipsDialog;

public class TakeMoneyHistoryAdapter extends BaseListAdapter<TakeMoneyEntity.DataEntity.PageListEntity> {
    private LayoutInflater inflater;
    /**
     * Created lazily in the click handler and shared by every row of this adapter.
     */
    TipsDialog tipsDialog;
    /**
     * Only the inflater is set here; rows are read from the inherited list.
     */
    public TakeMoneyHistoryAdapter(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder ;
        if (convertView == null){
            convertView  = inflater.inflate(R.layout.item_take_money_history, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.viewLine.setVisibility(View.VISIBLE);
        final TakeMoneyEntity.DataEntity.PageListEntity entity = list.get(position);
        holder.takeMoneyStatus.setText(entity.getCashout_status_text());
        // A minus sign is prepended to the amount before it is formatted, so a value of 100 is
        // passed as "-100".
        holder.takeMoneyCount.setText(StringUtil.twoDecimalPlaces("-"+entity.getCashout_money()));
        // Cashout time is in seconds and is scaled to milliseconds as a long.
        holder.takeMoneyTime.setText(DateUtils.getTimeStr(entity.getCashout_time()*1000L,DateUtils.getSDF_YMDHMS()));

        // Drawables are cleared first because a reused row may still carry the help icon from a
        // status 2 record.
        holder.takeMoneyStatus.setCompoundDrawables(null,null,null,null);
        // Statuses 0, 1 and 2 each set a colour; only 2 also adds the help icon on the right at
        // its natural size.
        switch (entity.getCashout_status()){
            case 0:
                holder.takeMoneyStatus.setTextColor(context.getResources().getColor(R.color.theme_blue));
                break;
            case 1:
                holder.takeMoneyStatus.setTextColor(context.getResources().getColor(R.color.color_333));
                break;
            case 2:
                holder.takeMoneyStatus.setTextColor(context.getResources().getColor(R.color.color_ff7f71));
                Drawable drawable =  context.getResources().getDrawable(R.mipmap.money_icon_help);
                holder.takeMoneyStatus.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);

                break;
            default:
                break;
        }

        holder.takeMoneyStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tipsDialog == null){
                    tipsDialog = new TipsDialog(context);
                }
                tipsDialog.show();
                // The remark is substituted into the tips_fail_reason format string; the dialog is
                // already showing when its text is set.
                tipsDialog.setContent(String.format(context.getResources().getString(R.string.tips_fail_reason),entity.getCashout_error_remark()));
                tipsDialog.setTitle("提现说明");
                tipsDialog.setWarn(context.getResources().getString(R.string.tip_warn));

            }
        });

        // The divider view is hidden only on the last row.
        if (position ==  getCount() -1){
            holder.viewLine.setVisibility(View.INVISIBLE);
        }else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.take_money_status)
        TextView takeMoneyStatus;
        @Bind(R.id.take_money_time)
        TextView takeMoneyTime;
        @Bind(R.id.iv_right_direct)
        View viewLine;
     @Bind(R.id.take_money_count)
     TextView takeMoneyCount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
