/*
 * Lets the user pick at most three houses from a paged list loaded from the server, and returns
 * the picks to the caller as a JSON array under the "house_list_selected" extra. An earlier choice
 * can arrive in that same extra. It seeds selectedHouses, which is passed to the adapter for
 * showing the picks. Pull-to-refresh resets lastId to "0" and reloads the first page. Load-more
 * asks for the rows after the last row's result id while pageMore is positive. Each successful
 * first page is cached in UserCache, so a failed refresh can still show the last list.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.adapter.HouseListSelectAdapter;
import com.evnorex.lkt_projectnew.app.UserCache;
import com.evnorex.lkt_projectnew.base.BaseActivity;
import com.evnorex.lkt_projectnew.entity.HouseData;
import com.evnorex.lkt_projectnew.entity.HouseListEntity;
import com.evnorex.lkt_projectnew.rxandroid.RxObservable;
import com.evnorex.lkt_projectnew.rxandroid.RxSubscriber;
import com.evnorex.lkt_projectnew.views.AutoLoadListView;
import com.evnorex.lkt_projectnew.views.AutoSwipeRefreshLayout;
import com.evnorex.lkt_projectnew.views.LoadingFooter;
import com.evnorex.lkt_projectnew.views.ProgressActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:意向楼盘选择页
 */
public class HouseListSelectActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        AutoLoadListView.OnLoadMoreListener {

    @Bind(R.id.progress_activity)
    ProgressActivity progressActivity;
    @Bind(R.id.list_view_select)
    AutoLoadListView listView;
    @Bind(R.id.refresh_layout)
    AutoSwipeRefreshLayout refreshLayout;

    /**
     * Paging cursor sent as "lastId". A value of "0" asks for the first page; otherwise it holds
     * the result id of the last loaded row.
     */
    private String lastId = "0";
    /**
     * The pageMore value from the last successful response. onLoadMore only asks for more while it
     * is above zero. It starts at 10, so the first load-more is allowed.
     */
    int pageMore = 10;
    List<HouseListEntity.DataEntity.PageListEntity> pageList = new ArrayList<>();
    /**
     * The current picks, passed to the adapter. They may be replaced by the parsed extra before
     * the adapter is built.
     */
    List<HouseData> selectedHouses = new ArrayList<>();
    HouseListSelectAdapter adapter;

    /**
     * Set in onCreateOptionsMenu. The item click handler then writes the pick count into its
     * title.
     */
    MenuItem saveMenuItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_list);
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews() {
        setTitle("推荐楼盘");
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null && bundle.containsKey("house_list_selected")) {
            String houseListSelectedString = bundle.getString("house_list_selected");
            // This replaces the empty default list, so it has to run before the adapter below
            // receives selectedHouses.
            selectedHouses = JSON.parseArray(houseListSelectedString, HouseData.class);
        }


        adapter = new HouseListSelectAdapter(this,selectedHouses);
        adapter.setList(pageList);
        listView.setAdapter(adapter);
        listView.setOnLoadMoreListener(this);
        refreshLayout.setColorSchemeResources(R.color.theme_red);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.autoRefresh();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Toggles the tapped house. The loop finds its index in selectedHouses by house
                // id, keeping the last match. A match is removed. Otherwise the house is added,
                // unless three are already picked: with three picked, tapping a fourth only shows
                // the limit toast.
                HouseData houseData = new HouseData(pageList.get(position).getHouseId(),pageList.get(position).getHouseName());
                boolean selectedOrNot = false;
                int location =-1;
                for (int i=0;i<selectedHouses.size();i++){
                    if(selectedHouses.get(i).getHouseId().equals(houseData.getHouseId())){
                        selectedOrNot = true;
                        location = i;
                    }

                }

                if(!selectedOrNot){
                    if(selectedHouses.size()>=3){
                        toast("最多选择3个意向楼盘");
                    }else{
                        selectedHouses.add(houseData);
                    }

                }else{
                    selectedHouses.remove(location);
                }
                adapter.notifyDataSetChanged();
                // Keeps the save action's title showing the count, for example 确定(2) after two
                // picks.
                saveMenuItem.setTitle("确定("+selectedHouses.size()+")");

            }
        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        saveMenuItem = menu.findItem(R.id.action_save);
        // Shows the count of any preselected houses as soon as the menu exists.
        saveMenuItem.setTitle("确定("+selectedHouses.size()+")");
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save:
                Intent intent = new Intent();
                Bundle bundleHouseListSelect = new Bundle();
                // Writes the picks under the same key the activity reads at start. A caller can
                // therefore pass this result back in to edit the choice.
                bundleHouseListSelect.putString("house_list_selected",JSON.toJSONString(selectedHouses));
                intent.putExtras(bundleHouseListSelect);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches one page after lastId. If loadMore is false, the response replaces the list and the
     * response data is cached. If it is true, the response is appended.
     */
    private void loadHouseList(final boolean loadMore) {
        Map<String, Object> pairs = new HashMap<>();
        pairs.put("lastId", lastId);
        RxObservable.create(this, HouseListEntity.class, "http://api.example/index.php/Lkt/V3/houseList", pairs)
                .subscribe(new RxSubscriber<HouseListEntity>() {


                    @Override
                    public void onSuccess(HouseListEntity entity) {


                        if (!loadMore) {
                            pageList.clear();
                            UserCache.put(HouseListSelectActivity.this, "house_list", JSON.toJSONString(entity.getData()));
                        }
                        // An empty page leaves the list as it was. The empty view then appears
                        // only if no rows are loaded at all.
                        if (entity.getData().getPageList().size() > 0) {
                            pageList.addAll(entity.getData().getPageList());
                        }

                        adapter.notifyDataSetChanged();
                        if (pageList.size() == 0) {
                            progressActivity.showEmpty(getResources().getDrawable(R.mipmap.empty_icon_empty), "抱歉，没有相关信息", "逛逛其他地方吧");
                        } else {
                            progressActivity.showContent();
                        }
                        // Stored for onLoadMore, which stops asking for pages once this is zero or
                        // less.
                        pageMore = entity.getData().getPageMore();
                        listView.setState(LoadingFooter.State.Idle);

                    }

                    @Override
                    public void onFinish() {
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        refreshLayout.setRefreshing(false);
                        // Only a failed first-page load falls back to the cache. A failed
                        // load-more keeps the rows already shown.
                        if (!loadMore) {
                            pageList.clear();
                            String result = UserCache.get(HouseListSelectActivity.this, "house_list");
                            if (!TextUtils.isEmpty(result)) {

                                // The cache holds the DataEntity JSON written in onSuccess, so it
                                // parses back to that page list.
                                pageList.addAll(JSON.parseObject(result, HouseListEntity.DataEntity.class).getPageList());
                                adapter.notifyDataSetChanged();
                            }
                            // Cached rows are shown with the footer in its end state. If there are
                            // no cached rows, the empty view is shown instead.
                            if (pageList.size() > 0) {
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
        // Resetting the cursor makes the request return the first page, which then replaces the
        // list.
        lastId = "0";
        loadHouseList(false);
    }

    @Override
    public void onLoadMore() {
        // With rows present, the next page starts after the last row's result id: rows ending in
        // result id 57 send lastId 57. With no rows, it falls back to a full first-page load.
        if (pageMore > 0) {
            if (pageList.size() > 0) {
                lastId = pageList.get(pageList.size() - 1).getResultId();
                loadHouseList(true);
            } else {
                lastId = "0";
                loadHouseList(false);
            }
        } else {
            // No further pages remain. The footer goes to TheEnd, a finished message is toasted,
            // and then the footer is set back to Idle.
            listView.setState(LoadingFooter.State.TheEnd);
            toast(getString(R.string.load_data_finish));
            listView.setState(LoadingFooter.State.Idle);
        }

    }

}
