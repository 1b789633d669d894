/*
 * Feeds a view pager one image page per selling entry: the page count is the list size, and each
 * page is an ImageFragment built from that entry's big picture.
 */
package com.evnorex.lkt_projectnew.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.evnorex.lkt_projectnew.entity.HouseDetailEntity;
import com.evnorex.lkt_projectnew.ui.fragment.ImageFragment;

import java.util.List;

public class ImagePagerAdapter extends FragmentStatePagerAdapter {
    private List<HouseDetailEntity.DataEntity.SellingEntity> items ;
    public ImagePagerAdapter(FragmentManager fm , List<HouseDetailEntity.DataEntity.SellingEntity> list) {
        super(fm);
        this.items  = list;
    }

    @Override
    public int getCount() {
        // The list must not be null, since the page count is read straight from its size.
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        return ImageFragment.newInstance(items.get(position).getPicBig());
    }
}
