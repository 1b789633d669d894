/*
 * Holder for the ConvenientBanner library. createView builds one cropped ImageView per page, and
 * UpdateUI loads the given ad's picture into it with Glide.
 */
package com.evnorex.lkt_projectnew.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.entity.AdvEntity;

/**
 * One banner page: the ad's picture, loaded by Glide and filling the page.
 */
public class NetworkImageHolderView implements Holder<AdvEntity.DataEntity> {
    /**
     * Set in createView, which must run on this holder before UpdateUI.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, AdvEntity.DataEntity data) {
        // The placeholder shows until the picture arrives, then crossFade blends the picture in.
        Glide.with(context).load(data.getImgAddress()).placeholder(R.mipmap.house_icon_placehold).crossFade().into(imageView);
    }
}
