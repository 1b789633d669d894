/*
 * Shows a swipeable gallery of property listings passed in by the launching screen. onCreate binds
 * the views, then loadExtras decodes the JSON listing array and start index from the intent, and
 * only after that does initViews build the pager. The caption, the page counter and the toolbar
 * title are all refreshed from the same list on each page change.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.adapter.ImagePagerAdapter;
import com.evnorex.lkt_projectnew.base.BaseActivity;
import com.evnorex.lkt_projectnew.entity.HouseDetailEntity;
import com.evnorex.lkt_projectnew.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class PicturesActivity extends BaseActivity {

    @Bind(R.id.viewpager_picture)
    ViewPager viewPager;
    @Bind(R.id.img_type)
    TextView imgType;
    @Bind(R.id.pageNum)
    TextView pageNum;
    private ImagePagerAdapter pagerAdapter;
    /**
     * Zero-based index of the page to open; it stays 0 when the intent carries no image_position.
     */
    private int currentPosition = 0;
    List<HouseDetailEntity.DataEntity.SellingEntity> sellingList = new ArrayList<>();
    int pageCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pictures);
        ButterKnife.bind(this);
        // loadExtras must run before initViews, because initViews sizes the pager from
        // sellingList.
        loadExtras();
        initViews();
    }

    private void loadExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("image_list")) {
            String list = extras.getString("image_list");
            sellingList = JSON.parseArray(list, HouseDetailEntity.DataEntity.SellingEntity.class);
        }
        if (extras != null && extras.containsKey("image_position"))
            currentPosition = extras.getInt("image_position");
    }

    private void initViews() {
        setTitle("");
        // Puts 15 dp of gap between pages, converted to pixels for the screen density.
        viewPager.setPageMargin(DensityUtil.dip2px(this, 15));
        pageCount = sellingList.size();
        // With an empty list, for example when there is no image_list extra, no adapter or
        // listener is set and the labels keep their layout text.
        if (pageCount > 0) {
            toolbar.setTitle(sellingList.get(0).getTitle());
            // Labels are filled for item 0 here because setCurrentItem(0) below targets the
            // pager's current item already and fires no page-selected callback.
            imgType.setText(sellingList.get(0).getHouseType() + "  " + sellingList.get(0).getArea());
            pageNum.setText("1/" + pageCount);
            pagerAdapter = new ImagePagerAdapter(getSupportFragmentManager(), sellingList);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // position is zero-based while the counter is one-based, so the third of five
                    // pages shows 3/5.
                    toolbar.setTitle(sellingList.get(position).getTitle());
                    imgType.setText(sellingList.get(position).getHouseType() + "  " + sellingList.get(position).getArea());
                    pageNum.setText((position + 1) + "/" + pageCount);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // For a non-zero start index the pager moves there, and onPageSelected overwrites the
            // item-0 labels set above.
            viewPager.setCurrentItem(currentPosition);
        }
    }
}
