/*
 * Shows one item_house_type_image row per selling record of the inherited list: a Glide-loaded
 * thumbnail plus the record's house type and area as text. A row is inflated and given a
 * ViewHolder only when the list view supplies none. Otherwise the holder stored in the row's tag
 * is reused.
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
import com.evnorex.lkt_projectnew.entity.HouseDetailEntity;
import com.bumptech.glide.Glide;

/**
 * <p>功能描述：户型列表适配器</p>
 */
public class HouseTypeImgListAdapter extends BaseListAdapter<HouseDetailEntity.DataEntity.SellingEntity> {
    private LayoutInflater inflater;

    public HouseTypeImgListAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null==convertView){
            convertView = inflater.inflate(R.layout.item_house_type_image,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        HouseDetailEntity.DataEntity.SellingEntity sellingEntity = list.get(position);
        // Glide shows the placeholder until the thumbnail loads, then cross-fades it in. Loading
        // into the recycled ImageView cancels that view's earlier request, so the previous row's
        // picture does not appear.
        Glide.with(context).load(sellingEntity.getPicThumb()).crossFade().placeholder(R.mipmap.house_icon_placehold).into(holder.ivHouseTypeImg);
        holder.tvHouseSize.setText(sellingEntity.getHouseType());
        holder.tvHouseArea.setText(sellingEntity.getArea());
        return convertView;
    }
    static class ViewHolder {
        @Bind(R.id.iv_house_type_img)
        ImageView ivHouseTypeImg;
        @Bind(R.id.tv_house_size)
        TextView tvHouseSize;
        @Bind(R.id.tv_house_area)
        TextView tvHouseArea;
        ViewHolder(View view) {ButterKnife.bind(this, view);}
    }
}
