/*
 * Shows one item_house_list row per house record of the inherited list. Rows are recycled through
 * a ViewHolder stored in each view's tag. getView starts a Glide load of the record's picture. It
 * then writes the name, area, average price, sales count and return money into the row's text
 * views.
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
import com.evnorex.lkt_projectnew.entity.HouseListEntity;
import com.bumptech.glide.Glide;

/**
 * <p>功能描述：楼盘列表适配器</p>
 */
public class HouseListAdapter extends BaseListAdapter<HouseListEntity.DataEntity.PageListEntity> {
    private LayoutInflater inflater;

    public HouseListAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_house_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HouseListEntity.DataEntity.PageListEntity pageListEntity = list.get(position);

        // Glide shows the placeholder until the picture arrives, then fades it in. Loading into
        // the same ImageView cancels that view's earlier request, so a recycled row does not end
        // up showing the previous house's picture.
        Glide.with(context).load(pageListEntity.getHousePic()).placeholder(R.mipmap.house_icon_placehold).crossFade().into(holder.ivHousePic);
        holder.tvHouseName.setText(pageListEntity.getHouseName());
        // Wraps the area text in square brackets, so an area of X shows as [X].
        holder.tvHouseArea.setText("["+pageListEntity.getCityarea_id_text()+"]");
        // The price is prefixed with 均价： (average price).
        holder.tvHousePrice.setText("均价：" + pageListEntity.getHousePrice());
        holder.tvSuccessAmount.setText(pageListEntity.getSellNums());
        // Appends the unit 元 to the return money, e.g. 500 becomes 500元.
        holder.tvHouseBrokerage.setText(pageListEntity.getReturnMoney() + "元");
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv_house_pic)
        ImageView ivHousePic;
        @Bind(R.id.tv_house_name)
        TextView tvHouseName;
        @Bind(R.id.tv_house_area)
        TextView tvHouseArea;
        @Bind(R.id.tv_house_price)
        TextView tvHousePrice;
        @Bind(R.id.textview1)
        TextView textview1;
        @Bind(R.id.tv_success_amount)
        TextView tvSuccessAmount;
        @Bind(R.id.textview2)
        TextView textview2;
        @Bind(R.id.tv_house_brokerage)
        TextView tvHouseBrokerage;

        ViewHolder(View view) {ButterKnife.bind(this, view);}
    }
}
