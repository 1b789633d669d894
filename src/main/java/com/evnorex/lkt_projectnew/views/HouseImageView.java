/*
 * A compound view that inflates the house type item layout into itself. It exposes the thumbnail
 * ImageView and setters for the two texts; image loading is left to the caller through
 * getImageView.
 */
package com.evnorex.lkt_projectnew.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnorex.lkt_projectnew.R;

/**
 * One house type thumbnail with its type and area below, laid out like a row of
 * HouseTypeImgListAdapter. The whole view is the click target.
 */
public class HouseImageView extends LinearLayout {

    private ImageView imageView;
    private TextView tvHouseSize;
    private TextView tvHouseArea;

    /**
     * Only this code constructor exists, so the view can't be inflated from XML, which needs a
     * (Context, AttributeSet) constructor.
     */
    public HouseImageView(Context context) {
        super(context);
        // Inflated with this as root, so the layout's views become children of this LinearLayout
        // and the finds below search them.
        LayoutInflater.from(context).inflate(R.layout.item_house_type_image, this);
        imageView = (ImageView) findViewById(R.id.iv_house_type_img);
        tvHouseSize = (TextView) findViewById(R.id.tv_house_size);
        tvHouseArea = (TextView) findViewById(R.id.tv_house_area);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setHouseSize(String houseSize) {
        tvHouseSize.setText(houseSize);
    }

    public void setHouseArea(String houseArea) {
        tvHouseArea.setText(houseArea);
    }
}
