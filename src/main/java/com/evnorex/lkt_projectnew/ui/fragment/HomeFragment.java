/*
 * Shows the home screen: a toolbar with an add action, an auto-rotating ad banner as the list
 * header, and a paged house list with pull-to-refresh and load-more. When the view is created,
 * setupViews wires the banner header, adapter and listeners, then calls autoRefresh, which is the
 * only thing that starts the first list load. A refresh runs loadHouseList(false) with lastId "0".
 * Load-more sends the last item's result id as lastId to fetch the next page, as long as the last
 * response's pageMore is positive. The banner and the first list page are cached in UserCache as
 * JSON on success and read back when a request fails.
 */
package com.evnorex.lkt_projectnew.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.adapter.HouseListAdapter;
import com.evnorex.lkt_projectnew.app.UserCache;
import com.evnorex.lkt_projectnew.base.BaseApplication;
import com.evnorex.lkt_projectnew.base.BaseFragment;
import com.evnorex.lkt_projectnew.entity.AdvEntity;
import com.evnorex.lkt_projectnew.entity.HouseListEntity;
import com.evnorex.lkt_projectnew.rxandroid.HomeEvent;
import com.evnorex.lkt_projectnew.rxandroid.RxObservable;
import com.evnorex.lkt_projectnew.rxandroid.RxSubscriber;
import com.evnorex.lkt_projectnew.ui.activity.HouseDetailActivity;
import com.evnorex.lkt_projectnew.ui.activity.MainActivity;
import com.evnorex.lkt_projectnew.ui.activity.RecommendActivity;
import com.evnorex.lkt_projectnew.ui.activity.WebViewActivity;
import com.evnorex.lkt_projectnew.views.AutoLoadListView;
import com.evnorex.lkt_projectnew.views.AutoSwipeRefreshLayout;
import com.evnorex.lkt_projectnew.views.LoadingFooter;
import com.evnorex.lkt_projectnew.views.NetworkImageHolderView;
import com.evnorex.lkt_projectnew.views.ProgressActivity;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * 首页
 */

public class HomeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AutoLoadListView.OnLoadMoreListener {
    /**
     * Set in onCreateView by casting getActivity(), so the host must be a MainActivity.
     */
    MainActivity activity;
    HouseListAdapter adapter;
    private ConvenientBanner banner;//广告
    /**
     * "0" asks for the first page; otherwise it holds the result id of the last loaded house.
     */
    private String lastId = "0";
    /**
     * Starts at 10 so load-more is allowed before any response arrives; each successful load
     * replaces it with the server's value, and zero or less stops further paging.
     */
    int pageMore = 10;
    /**
     * Read once in setupViews, so an authentication change made while this view is alive is not
     * seen by the add action.
     */
    private int authStatus;

    @Bind(R.id.list_view_main)
    AutoLoadListView listView;
    @Bind(R.id.refresh_layout)
    AutoSwipeRefreshLayout refreshLayout;
    @Bind(R.id.progress_activity)
    ProgressActivity progressActivity;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    //房屋列表
    List<HouseListEntity.DataEntity.PageListEntity> houseList = new ArrayList<>();
    //房屋头部广告图
    List<AdvEntity.DataEntity> bannerList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homepage, container, false);
        // Must run before setupViews, which uses the bound fields.
        ButterKnife.bind(this, view);
        // The cast fails at runtime if the host is another activity type.
        this.activity=(MainActivity)getActivity();
        setupViews();
        return view;
    }

    private void setupViews() {
        initToolBar();
        setStatusBar(toolbar);
        //填充banner
        View head = LayoutInflater.from(activity).inflate(R.layout.layout_banner, null);
        this.banner = (ConvenientBanner) head.findViewById(R.id.banner);
        ViewGroup.LayoutParams bannerParams = banner.getLayoutParams();
        // Gives the banner a 2:1 shape, for example 1080 wide and 540 high.
        bannerParams.width = BaseApplication.screenWidth;
        bannerParams.height = BaseApplication.screenWidth / 2;
        banner.setLayoutParams(bannerParams);
        // Adding a header shifts every list position by one, which the item click handler offsets.
        listView.addHeaderView(head);
        loadBanner();
        //房源列表
        adapter = new HouseListAdapter(activity);
        adapter.setList(houseList);
        listView.setAdapter(adapter);
        listView.setOnLoadMoreListener(this);
        refreshLayout.setColorSchemeResources(R.color.theme_red);
        refreshLayout.setOnRefreshListener(this);
        // Nothing else in setupViews loads the list, so the first page depends on this call.
        refreshLayout.autoRefresh();
        //点击房源
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                Bundle bundle = new Bundle();
                // Position 0 is the banner header, so pos - 1 indexes houseList; for example pos 1
                // opens the first house.
                bundle.putString("houseInfoId", houseList.get(pos - 1).getHouseInfoId());
                startActivity(HouseDetailActivity.class, bundle);
            }
        });
        authStatus = UserCache.authenticated(activity);
        subscribeHomeEvent();
    }

    public void initToolBar() {
        // The title is set before the toolbar becomes the action bar, so the action bar shows it.
        toolbar.setTitle("领客通");
        //将toolbar与ActionBar关联
        activity.setSupportActionBar(toolbar);

    }

    /**
     * 创建menu
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // 清空已有的菜单
        menu.clear();
        // 在继承BaseFragment的子类中扩建菜单
        inflater.inflate(R.menu.add, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /***
     * 响应菜单操作
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_add:
                // 2: 已认证, 1: 认证中
                if (authStatus == 2) {
                    // Only status 2 may open the recommend screen; the click is also logged as an
                    // analytics event.
                    MobclickAgent.onEvent(activity,"quick_to_recommend");
                    startActivity(RecommendActivity.class);
                }  else if(authStatus == 1){
                    toast("请等待认证通过");
                }else {
                    // Any status other than 1 or 2, such as 0, asks the user to verify first.
                    toast("请先进入个人资料中认证");
                }
                break;
        }
        // The super result is returned even when action_add has been handled here.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Requests ads of type "syhd" for app "lkt". On a non-empty response it caches them and shows
     * them. An empty response leaves the cache and the current banner alone. A failed request
     * falls back to the cached copy.
     */
    private void loadBanner() {
        Map<String, Object> params = new HashMap<>();
        params.put("appName", "lkt");
        params.put("advType", "syhd");
        RxObservable.create(this, AdvEntity.class, "http://api.example/index.php/Lkt/V3/getAdv", params)
                .subscribe(new RxSubscriber<AdvEntity>() {
                    @Override
                    public void onSuccess(AdvEntity entity) {
                        bannerList = entity.getData();
                        if (bannerList.size() > 0) {
                            UserCache.put(activity, "house_list_banner", JSON.toJSONString(bannerList));
                            showBanner(bannerList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The cache holds the last non-empty ad list, saved as a JSON array.
                        String json = UserCache.get(activity, "house_list_banner");
                        if (!TextUtils.isEmpty(json)) {
                            showBanner(JSON.parseArray(json, AdvEntity.DataEntity.class));
                        }
                    }
                });
    }

    /**
     * Sets up the banner pages with an image holder for each item, the two-dot indicator and a
     * click handler that routes on each ad's link type.
     */
    private void showBanner(final List<AdvEntity.DataEntity> list) {
        banner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, list)
                //设置两个点图片作为指示器
                .setPageIndicator(new int[]{R.mipmap.home_banner_dotted, R.mipmap.home_banner_dotted_current})
                        //设置点击监听事件
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        MobclickAgent.onEvent(activity,"banner_click");
                        Bundle bundle=new Bundle();
                        // Types 1 and 4 open ad_url in the web view, type 2 treats ad_url as a
                        // house id, and any other type does nothing.
                        switch (list.get(position).getAd_url_type()){
                            case 1:
                                bundle.putString("url",list.get(position).getAd_url());
                                startActivity(WebViewActivity.class,bundle);
                                break;
                            case 2://详情
                                bundle.putString("houseInfoId", list.get(position).getAd_url());
                                startActivity(HouseDetailActivity.class, bundle);
                                break;
                            case 4:
                                bundle.putString("url",list.get(position).getAd_url());
                                startActivity(WebViewActivity.class,bundle);
                                break;
                        }
                    }
                });
    }

    /**
     * Fetches one page after lastId. A first-page load (loadMore false) replaces the list, while
     * load-more appends to it. Afterwards the list shows either the empty state or the content.
     */
    private void loadHouseList(final boolean loadMore) {
        Map<String, Object> params = new HashMap<>();
        params.put("lastId", lastId);
        // lastId is the paging cursor set by onRefresh or onLoadMore before this call.
        RxObservable.create(this, HouseListEntity.class, "http://api.example/index.php/Lkt/V3/houseList", params)
                .subscribe(new RxSubscriber<HouseListEntity>() {
                    @Override
                    public void onSuccess(HouseListEntity entity) {
                        // loadMore == false means a first-page load. It clears the list and caches
                        // only this page, so the cache never holds later pages. loadMore == true
                        // appends the new page.
                        if(!loadMore){
                            houseList.clear();
                            UserCache.put(activity, "house_list", JSON.toJSONString(entity.getData()));
                        }
                        // Items are appended only when the page has any, so an empty later page
                        // keeps the current list.
                        if(entity.getData().getPageList().size()>0){
                            houseList.addAll(entity.getData().getPageList());
                        }
                        adapter.notifyDataSetChanged();
                        // The empty state appears only when the whole list is empty, for example
                        // when the first page returns no items.
                        if (houseList.size() == 0) {
                            progressActivity.showEmpty(getResources().getDrawable(R.mipmap.empty_icon_empty), "抱歉，没有相关信息", "逛逛其他地方吧");
                        } else {
                            progressActivity.showContent();
                        }
                        // Decides whether the next onLoadMore fetches another page.
                        pageMore = entity.getData().getPageMore();
                        // Returns the footer to Idle after each successful page.
                        listView.setState(LoadingFooter.State.Idle);
                    }

                    @Override
                    public void onFinish() {
                        // Stops the pull-to-refresh spinner; onError stops it as well.
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.setRefreshing(false);
                        // Only a failed first-page load falls back to the cache; a failed
                        // load-more keeps the current list as it is.
                        if (!loadMore) {
                            houseList.clear();
                            String json = UserCache.get(activity, "house_list");
                            if (!TextUtils.isEmpty(json)) {
                                // The cache holds one page's data object, so a restore shows only
                                // the first page.
                                houseList.addAll(JSON.parseObject(json, HouseListEntity.DataEntity.class).getPageList());
                            }
                            if (houseList.size() > 0) {
                                // With cached data shown, the footer is set to TheEnd.
                                listView.setState(LoadingFooter.State.TheEnd);
                            } else {
                                progressActivity.showEmpty(getResources().getDrawable(R.mipmap.empty_icon_empty), "抱歉，没有相关信息", "逛逛其他地方吧");
                            }
                        }

                    }
                });
    }

    @Override
    public void onRefresh() {
        // Resetting the cursor makes the server return the first page.
        lastId = "0";
        loadHouseList(false);
    }

    @Override
    public void onLoadMore() {
        // If the list is empty, it restarts from the first page instead of paging on.
        if (pageMore > 0) {
            if (houseList.size() > 0) {
                // The next page starts after the result id of the last item shown.
                lastId=houseList.get(houseList.size() - 1).getResultId();
                loadHouseList(true);
            }else{
                lastId="0";
                loadHouseList(false);
            }
        } else {
            // When the server reports no more pages, the footer shows TheEnd, a toast tells the
            // user, and the footer goes straight back to Idle.
            listView.setState(LoadingFooter.State.TheEnd);
            toast(getString(R.string.load_data_finish));
            listView.setState(LoadingFooter.State.Idle);
        }
    }

    /**
     * 订阅事件
     */
    private void subscribeHomeEvent() {
        // Event type 1006 re-runs initToolBar, making the toolbar the activity's action bar again;
        // other event types are ignored.
        RxObservable.getRxBus(this,HomeEvent.class).subscribe(new Action1<HomeEvent>() {
            @Override
            public void call(HomeEvent event) {
                switch (event.getEventType()) {
                    case 1006:
                        initToolBar();
                        break;
                    default:
                        break;
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The banner rotates every 3000 ms only while the fragment is resumed; onPause stops it.
        banner.startTurning(3000);
        // Page analytics are paired, with the start here and the end in onPause.
        MobclickAgent.onPageStart("HomeFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        banner.stopTurning();
        MobclickAgent.onPageEnd("HomeFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields through the view binder.
        ButterKnife.unbind(this);
    }
}
