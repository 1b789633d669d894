/*
 * Feeds reward records into rows of a list view, one item_rewards_list row per record of the
 * inherited list. getView writes the record's customer, amount, two status texts, house name,
 * build number and formatted time into the row. It shows the top divider on every row except the
 * first. A row is inflated only when the list view supplies none, and its ViewHolder is kept in
 * the view's tag for reuse.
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
import com.evnorex.lkt_projectnew.entity.RewardsEntity;
import com.evnorex.lkt_projectnew.utils.DateUtils;

/**
 * <p>功能描述：收益明细适配器</p>
 */
public class GetMoneyDetailsAdapter extends BaseListAdapter<RewardsEntity.DataEntity.PageListEntity> {
    private LayoutInflater inflater;

    public GetMoneyDetailsAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (null == convertView){
            // Inflating with a null parent means the root's layout_ attributes are not applied to
            // the row.
            convertView = inflater.inflate(R.layout.item_rewards_list,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        RewardsEntity.DataEntity.PageListEntity pageListEntity = list.get(position);
        holder.tvCustomerName.setText(pageListEntity.getCustomer_name());
        // Prefixes a plus sign and appends the unit 元, so a reward value of 200 shows as +200元.
        holder.tvRewardsMoney.setText("+" + pageListEntity.getReward_value() + "元");
        holder.tvStatus.setText(pageListEntity.getReward_status_text());
        holder.tvStatus_.setText(pageListEntity.getBuy_status_text());
        holder.tvHouseName.setText(pageListEntity.getHouse_name());
        holder.tvHouseType.setText(pageListEntity.getReward_list_buildnum());
        // Multiplies the stored seconds by 1000 to get milliseconds before formatting, e.g. 90
        // becomes 90000. The L suffix keeps the product in long arithmetic.
        holder.tvTime.setText(DateUtils.getTimeStr(pageListEntity.getReward_list_atime() * 1000L, DateUtils.getSDF_YMDHMS()));
        // Both branches are needed because a recycled row may arrive from position 0 with its
        // divider hidden, or from another row with it shown.
        if (position == 0)
            holder.line.setVisibility(View.GONE);
        else
            holder.line.setVisibility(View.VISIBLE);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_customer_name)
        TextView tvCustomerName;
        @Bind(R.id.tv_rewards_money)
        TextView tvRewardsMoney;
        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.tv_status_)
        TextView tvStatus_;
        @Bind(R.id.tv_house_name)
        TextView tvHouseName;
        @Bind(R.id.tv_house_type)
        TextView tvHouseType;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.view_line)
        View line;

        ViewHolder(View view) {ButterKnife.bind(this, view);}
    }

    private int parseHexColor(String colorHex) {
        return Color.parseColor("#" + colorHex);
    }
}
