/*
 * Shows one housing project's detail screen from an id passed in the launching intent. onCreate
 * binds the views, then initData reads the id, starts the request and sizes the header image.
 * loadHouseDetail fetches and parses the record off the main thread and hands it to
 * showHouseDetail, which fills the text views, adds the floor-plan thumbnails through
 * showSellingImages and builds a bottom bar. The bar's recommend button relies on authStatus,
 * which is read once in initData.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.app.UserCache;
import com.evnorex.lkt_projectnew.base.BaseActivity;
import com.evnorex.lkt_projectnew.base.BaseApplication;
import com.evnorex.lkt_projectnew.entity.HouseDetailEntity;
import com.evnorex.lkt_projectnew.http.HttpUtil;
import com.evnorex.lkt_projectnew.rxandroid.RxSubscriber;
import com.evnorex.lkt_projectnew.utils.StringUtil;
import com.evnorex.lkt_projectnew.views.HouseImageView;
import com.evnorex.lkt_projectnew.views.PoppyViewHelper;
import com.evnorex.lkt_projectnew.views.ProgressActivity;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HouseDetailActivity extends BaseActivity {
    @Bind(R.id.progress_activity)
    ProgressActivity progressActivity;

    @Bind(R.id.iv_house_pic)
    ImageView ivHousePic;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_sell)
    TextView tvSell;
    @Bind(R.id.tv_company)
    TextView tvCompany;
    @Bind(R.id.tv_sell_house)
    TextView tvSellHouse;
    @Bind(R.id.tv_brokerage_text)
    TextView tvBrokerageText;
    @Bind(R.id.tv_rules)
    TextView tvRules;
    @Bind(R.id.tv_house_property)
    TextView tvHouseProperty;
    @Bind(R.id.tv_handing_time)
    TextView tvHandingTime;
    @Bind(R.id.tv_house_address)
    TextView tvHouseAddress;

    @Bind(R.id.tv_item_advantage)
    TextView tvItemAdvantage;
    @Bind(R.id.tv_house_area)
    TextView tvHouseArea;
    @Bind(R.id.tv_support)
    TextView tvSupport;
    @Bind(R.id.tv_school)
    TextView tvSchool;
    @Bind(R.id.tv_traffic)
    TextView tvTraffic;
    @Bind(R.id.tv_product_advantage)
    TextView tvProductAdvantage;
    @Bind(R.id.layout_img_list)
    LinearLayout layoutImgList;
    @Bind(R.id.tv_dynamic_title)
    TextView tvDynamicTitle;
    @Bind(R.id.tv_dynamic_content)
    TextView tvDynamicContent;
    @Bind(R.id.layout_house_type_images_)
    LinearLayout layoutHouseType;

    @Bind(R.id.tv_sell_status)
    TextView tvSellStatus;
    /**
     * Set only when the intent extras carry the key; if it stays null or empty, no request is made
     * and the views keep their layout defaults.
     */
    private String houseInfoId;

    /**
     * Read once at creation. The recommend click handler uses this stored value, so a status
     * change while the screen is open is not seen until it is recreated.
     */
    int authStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_detail);
        // Must run before initData, which touches ivHousePic and the other bound views.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("houseInfoId")) {
            houseInfoId = bundle.getString("houseInfoId");
            loadHouseDetail();
        }

        setTitle("");

        // The request above is asynchronous, so sizing the header here still happens before any
        // result arrives. Height is two thirds of the screen width with integer division, e.g.
        // 1080 gives 720 and 1081 also gives 720.
        ivHousePic.getLayoutParams().width = BaseApplication.screenWidth;
        ivHousePic.getLayoutParams().height = BaseApplication.screenWidth * 2 / 3;
        authStatus = UserCache.authenticated(this);
    }


    private void loadHouseDetail() {
        if (!TextUtils.isEmpty(houseInfoId)) {
            // The dialog is closed in onFinish of the subscriber below.
            showDialog();
            Map<String, Object> params = new HashMap<>();
            params.put("houseInfoId", houseInfoId);
            String url = "http://api.housing.example/index.php/Lkt/V3/houseInfo";
            // subscribeOn puts the network call and the JSON parse in map on the io scheduler.
            // observeOn moves the callbacks to the main thread, where the views can be updated.
            // The lifecycle binding from the base activity ties the subscription to this screen's
            // lifecycle.
            HttpUtil.getObservable(url, params)
                    .map(new Func1<String, HouseDetailEntity>() {
                        @Override
                        public HouseDetailEntity call(String s) {
                            return JSON.parseObject(s, HouseDetailEntity.class);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .compose(this.<HouseDetailEntity>bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<HouseDetailEntity>() {
                        @Override
                        public void onSuccess(HouseDetailEntity data) {
                            // Passes the inner data object, which may be null; showHouseDetail
                            // then leaves the screen unchanged.
                            showHouseDetail(data.getData());
                        }

                        @Override
                        public void onFailure(String msg) {
                            toast(msg);
                        }

                        @Override
                        public void onFinish() {
                            dismissDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // On an error the whole content is replaced by the empty-state view
                            // with its icon and two lines of text, after the base subscriber's own
                            // handling.
                            progressActivity.showEmpty(getResources().getDrawable(R.mipmap.empty_icon_empty),
                                    "抱歉，没有相关信息",
                                    "逛逛其他地方吧");
                        }
                    });
        }
    }

    private void showHouseDetail(final HouseDetailEntity.DataEntity entity) {
        if (entity != null) {
            // Does nothing for a null entity. Plain concatenations below turn a null getter result
            // into the text "null", for example the open-time line or the count with its unit.
            // Fields passed through textOrDefault show a fixed placeholder instead when null or
            // empty.
            Glide.with(this).load(entity.getHeadImg())
                    .centerCrop()
                    .placeholder(R.mipmap.house_icon_placehold)
                    .crossFade()
                    .into(ivHousePic);
            toolbar.setTitle(entity.getBorough_name());
            tvPrice.setText(entity.getBorough_avgprice());
            tvSellStatus.setText(entity.getBorough_properties_text());
            // A missing status text switches as "null". Values other than the three listed keep
            // the view's default color.
            switch (String.valueOf(entity.getBorough_properties_text())) {
                case "在售":
                    tvSellStatus.setTextColor(getResources().getColor(R.color.status_sale));
                    break;
                case "未开盘":
                    tvSellStatus.setTextColor(getResources().getColor(R.color.status_not_open));
                    break;
                case "售完":
                    tvSellStatus.setTextColor(getResources().getColor(R.color.status_sale_out));
                    break;
            }
            tvTime.setText("开盘时间：" + entity.getSell_time());
            tvSell.setText(entity.getSellNums() + "套");
            tvCompany.setText(textOrDefault(entity.getCompany()));
            tvSellHouse.setText(textOrDefault(entity.getHousefrom()));
            tvBrokerageText.setText(entity.getReturnMoney() + "元/套");
            tvRules.setText(textOrDefault(entity.getRule()));
            // The type array is joined into one string by StringUtil before display.
            tvHouseProperty.setText(StringUtil.list2String(entity.getBorough_type_array()));
            tvHandingTime.setText(entity.getBorough_completion());
            tvHouseAddress.setText(entity.getBorough_address());
            tvItemAdvantage.setText(textOrDefault(entity.getBorough_merit_text()));
            tvHouseArea.setText(textOrDefault(entity.getBorough_mjfw_text()));
            tvSupport.setText(textOrDefault(entity.getBorough_support_text()));
            tvSchool.setText(textOrDefault(entity.getSchool_text()));
            tvTraffic.setText(textOrDefault(entity.getTraffic_text()));
            tvProductAdvantage.setText(textOrDefault(entity.getAdvantage()));

            showSellingImages(entity.getSelling());

            // The bottom bar is inflated and attached to the scroll view on each call. Here that
            // happens once per successful load.
            PoppyViewHelper poppyViewHelper = new PoppyViewHelper(this, PoppyViewHelper.PoppyViewPosition.BOTTOM);
            View poppyView = poppyViewHelper.createPoppyViewOnScrollView(R.id.notifying_scrollview, R.layout.layout_house_detail_bottom);
            TextView tvBrokerage = (TextView) poppyView.findViewById(R.id.tv_brokerage);
            TextView tvRecommend = (TextView) poppyView.findViewById(R.id.tv_recommend);
            tvRecommend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the value 2 opens RecommendActivity, passing the project name and its
                    // house id. A value of 1 and every other value each show a different toast and
                    // open nothing.
                    if (authStatus == 2) {
                        MobclickAgent.onEvent(HouseDetailActivity.this, "recommend");
                        Bundle bundle = new Bundle();
                        bundle.putString("house_name", entity.getBorough_name());
                        bundle.putString("houseInfoId", entity.getHouseId());
                        startActivity(RecommendActivity.class, bundle);
                    } else if (authStatus == 1) {
                        toast("请等待认证通过");
                    } else {
                        toast("请先进入个人资料中认证");
                    }
                }
            });
            // The bar's brokerage label gets the same returnMoney value as tvBrokerageText, but
            // with a shorter unit suffix.
            tvDynamicContent.setText(entity.getSellNews());
            tvBrokerage.setText(entity.getReturnMoney() + "元");
        }
    }

    /**
     * 展示户型图
     */
    private void showSellingImages(final List<HouseDetailEntity.DataEntity.SellingEntity> imageList) {
        // A null list leaves the floor-plan section as it is. An empty list hides it. Otherwise
        // one HouseImageView per entry is appended after whatever layoutImgList already holds, in
        // list order.
        if (imageList != null) {
            int listSize = imageList.size();
            if (listSize == 0) {
                layoutHouseType.setVisibility(View.GONE);
            } else {
                for (int i = 0; i < listSize; i++) {
                    HouseDetailEntity.DataEntity.SellingEntity sellingEntity = imageList.get(i);
                    HouseImageView imageView = new HouseImageView(this);
                    // Only the thumbnail URL is loaded here. The full list goes to the viewer on
                    // click.
                    Glide.with(this).load(sellingEntity.getPicThumb())
                            .placeholder(R.mipmap.house_icon_placehold)
                            .crossFade()
                            .into(imageView.getImageView());
                    imageView.setHouseSize(sellingEntity.getHouseType());
                    imageView.setHouseArea(sellingEntity.getArea());
                    layoutImgList.addView(imageView);
                    // Copies the loop index into a final local so each click handler keeps its own
                    // position. Tapping the third thumbnail sends position 2.
                    final int finalI = i;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            // The whole list is serialized to JSON on every click, so the viewer
                            // receives all images and can start at the tapped one.
                            bundle.putString("image_list", JSON.toJSONString(imageList));
                            bundle.putInt("image_position", finalI);
                            startActivity(PicturesActivity.class, bundle);
                        }
                    });
                }

            }
        }
    }

    /**
     * Null and empty strings both map to the same placeholder; any other text, even whitespace
     * only, is returned as is.
     */
    private String textOrDefault(String text) {
        return TextUtils.isEmpty(text) ? "暂无" : text;
    }

    /**
     * The suffix is added only to non-empty text. An empty or null value gives the bare
     * placeholder, e.g. ("120", "㎡") gives "120㎡" while ("", "㎡") gives the placeholder alone.
     */
    private String textWithSuffix(String text, String suffix) {
        return TextUtils.isEmpty(text) ? "暂无" : text + suffix;
    }
}
