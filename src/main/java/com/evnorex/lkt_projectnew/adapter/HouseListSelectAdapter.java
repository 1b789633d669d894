/*
 * Lists houses with a check icon that shows whether each house is among the selected houses held
 * in listHouse. getView binds the row's house fields as the plain house list does. It then marks
 * the icon selected when any selected HouseData has the same house id as the row's record.
 * setListHouse swaps the selection and redraws all rows. updateView redraws the icon of a single
 * on-screen row through the AutoLoadListView given to setListView, so setListView must be called
 * before updateView.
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
import com.evnorex.lkt_projectnew.entity.HouseListEntity;
import com.evnorex.lkt_projectnew.views.AutoLoadListView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>功能描述：楼盘列表适配器</p>
 */
public class HouseListSelectAdapter extends BaseListAdapter<HouseListEntity.DataEntity.PageListEntity> {
    private LayoutInflater inflater;
    /**
     * Read by updateView to find on-screen rows; null until setListView is called.
     */
    private AutoLoadListView listView;

    /**
     * Starts empty, so the one-argument constructor shows no house as selected.
     */
    private List<HouseData> listHouse = new ArrayList<>();

    public HouseListSelectAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    public HouseListSelectAdapter(Context context, List<HouseData> listHouse) {
        super(context);
        inflater = LayoutInflater.from(context);
        // Keeps the caller's list itself, not a copy, so changes the caller makes later appear the
        // next time a row is drawn.
        this.listHouse = listHouse;
    }

    public AutoLoadListView getListView() {
        return listView;
    }

    public void setListView(AutoLoadListView listView) {
        this.listView = listView;
    }

    public List<HouseData> getListHouse() {
        return listHouse;
    }

    public void setListHouse(List<HouseData> listHouse) {
        this.listHouse = listHouse;
        // Redraws every row so each check icon reflects the new selection.
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_house_select_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HouseListEntity.DataEntity.PageListEntity pageListEntity = list.get(position);
        Glide.with(context).load(pageListEntity.getHousePic()).placeholder(R.mipmap.house_icon_placehold).crossFade().into(holder.ivHousePic);
        holder.tvHouseName.setText(pageListEntity.getHouseName());
        holder.tvHouseArea.setText("[" + pageListEntity.getCityarea_id_text() + "]");
        holder.tvHousePrice.setText("均价：" + pageListEntity.getHousePrice());
        holder.tvSuccessAmount.setText(pageListEntity.getSellNums());
        holder.tvHouseBrokerage.setText(pageListEntity.getReturnMoney() + "元");
        // Resets to the unchecked icon first, since a recycled row may still show the check of the
        // house it held before.
        holder.ivSelect.setImageResource(R.mipmap.icon_check_normal);
        if (listHouse != null)
            for (HouseData data : listHouse) {
                // House ids are compared by value with equals; a duplicate selected entry only
                // sets the same icon again.
                if (data.getHouseId().equals(pageListEntity.getHouseId())) {
                    holder.ivSelect.setImageResource(R.mipmap.icon_check_select);
                }
            }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv_select)
        ImageView ivSelect;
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

    /**
     * Refreshes only the check icon of the row at position, given in the list view's positions,
     * without rebuilding the other rows. A position above the first visible one is ignored.
     * Otherwise the child index is position minus the first visible position, and the record comes
     * from list index position - 1. For example, with first visible position 3 and position 5, it
     * uses child 2 and record 4. Requires a non-null listHouse.
     */
    public void updateView(int position) {
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        if (position - firstVisiblePosition >= 0) {
            View view = listView.getChildAt(position - firstVisiblePosition);
            ViewHolder holder = (ViewHolder) view.getTag();
            holder.ivSelect.setImageResource(R.mipmap.icon_check_normal);
            for (HouseData data : listHouse) {
                if (data.getHouseId().equals(list.get(position - 1).getHouseId())) {
                    holder.ivSelect.setImageResource(R.mipmap.icon_check_select);
                }
            }
        }
    }
}
