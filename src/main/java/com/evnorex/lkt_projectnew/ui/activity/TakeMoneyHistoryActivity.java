/*
 * Shows a paged list of cash-out records with pull-to-refresh, load-more paging and a popup status
 * filter. A refresh resets the cursor and calls initData(true). A load-more sends the last loaded
 * record's cashout_id and appends the result. Choosing a different filter cancels any request in
 * flight, empties the list and refreshes. Responses change pageList in place and then call
 * notifyDataSetChanged on the adapter that was given that list, and pageMore from each response
 * decides whether load-more may ask for another page.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.adapter.TakeMoneyHistoryAdapter;
import com.evnorex.lkt_projectnew.base.BaseActivity;
import com.evnorex.lkt_projectnew.entity.TakeMoneyEntity;
import com.evnorex.lkt_projectnew.rxandroid.RxObservable;
import com.evnorex.lkt_projectnew.rxandroid.RxSubscriber;
import com.evnorex.lkt_projectnew.utils.DensityUtil;
import com.evnorex.lkt_projectnew.views.AutoLoadListView;
import com.evnorex.lkt_projectnew.views.AutoSwipeRefreshLayout;
import com.evnorex.lkt_projectnew.views.LoadingFooter;
import com.evnorex.lkt_projectnew.views.ProgressActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * 提现记录
 */
public class TakeMoneyHistoryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, AutoLoadListView.OnLoadMoreListener {
    @Bind(R.id.layout_list_type)
    LinearLayout layoutListType;
    @Bind(R.id.listView)
    AutoLoadListView listView;
    @Bind(R.id.refresh_layout)
    AutoSwipeRefreshLayout refreshLayout;
    @Bind(R.id.progressActivity)
    ProgressActivity progressActivity;
    @Bind(R.id.layout_parent)
    LinearLayout layoutParent;

    /**
     * Paging cursor sent to the server. "0" asks for the first page, and any other value is the
     * cashout_id of the last record already shown.
     */
    private String lastId = "0";
    private RadioButton allButton, applyForButton, succeedButton, failureButton;
    PopupWindow popupWindow;
    TakeMoneyHistoryAdapter adapter;
    /**
     * Overwritten by each successful response. onLoadMore only fetches while it is above zero, and
     * the starting value of 10 lets a load-more go ahead before any response has arrived.
     */
    int pageMore = 10;
    //查询状态过滤
    int statusFilter = -1;
    //进行中的请求,换筛选时取消,旧筛选的页不会再加进来
    Subscription loading;
    //筛选按钮x轴偏移量
    private int popupMarginPx = 15;

    /**
     * The same list is indexed on item click, read for the paging cursor and changed by every
     * response.
     */
    List<TakeMoneyEntity.DataEntity.PageListEntity> pageList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_money_history);
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews() {
        setTitle("");
        adapter = new TakeMoneyHistoryAdapter(this);
        listView.setAdapter(adapter);
        adapter.setList(pageList);
        listView.setOnLoadMoreListener(this);
        refreshLayout.setColorSchemeResources(R.color.theme_red);
        refreshLayout.setOnRefreshListener(this);
        // onCreate makes no direct call to initData, so the first load has to come through the
        // refresh layout, whose listener is this activity.
        refreshLayout.autoRefresh();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The tapped position indexes pageList directly, and only the record's cashout_id
                // is passed to the detail screen.
                bundle.putString("cashout_id", pageList.get(position).getCashout_id());
                startActivity(TakeMoneyDetailActivity.class, bundle);
            }
        });
        //筛选位置偏移量
        popupMarginPx = DensityUtil.dip2px(this, 5.0F);
    }

    @OnClick(R.id.layout_list_type)
    public void onClick() {
        // Toggles the popup: a tap while it is showing closes it, and any other tap opens it.
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            showTypePopup();
        }
    }

    private void showTypePopup() {
        // The popup and its four radio buttons are built only once and reused. They also get one
        // shared filter listener here.
        if (null == popupWindow) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.view_take_money_type, null);
            popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // A non-null background together with outside-touchable lets a tap outside the popup
            // close it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);

            allButton = (RadioButton) contentView.findViewById(R.id.rb_all);
            applyForButton = (RadioButton) contentView.findViewById(R.id.rb_apply_for);
            failureButton = (RadioButton) contentView.findViewById(R.id.rb_failure);
            succeedButton = (RadioButton) contentView.findViewById(R.id.rb_succeed);
            contentView.findViewById(R.id.rb_all).setOnClickListener(filterClickListener);
            contentView.findViewById(R.id.rb_apply_for).setOnClickListener(filterClickListener);
            contentView.findViewById(R.id.rb_succeed).setOnClickListener(filterClickListener);
            contentView.findViewById(R.id.rb_failure).setOnClickListener(filterClickListener);

        }
        // Re-checks the button for the current filter every time the popup is shown, so it matches
        // statusFilter.
        checkFilterButton(statusFilter);
        // The popup is placed at the filter area's top-left inside layoutParent, moved left by
        // popupMarginPx.
        popupWindow.showAtLocation(layoutParent, Gravity.LEFT | Gravity.TOP, layoutListType.getLeft() - popupMarginPx, layoutListType.getTop());
    }

    private View.OnClickListener filterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Maps the buttons to filters: all is -1, applying is 0, succeeded is 1 and failed is
            // 2. Any other id falls back to -1.
            int newStatusFilter = -1;
            switch (v.getId()) {
                case R.id.rb_apply_for:
                    newStatusFilter = 0;
                    break;
                case R.id.rb_succeed:
                    newStatusFilter = 1;
                    break;
                case R.id.rb_failure:
                    newStatusFilter = 2;
                    break;
                default:
                    break;
            }
            // Tapping the filter that is already active only closes the popup, with no reload.
            if (newStatusFilter != statusFilter) {
                statusFilter = newStatusFilter;
                checkFilterButton(statusFilter);
                popupWindow.dismiss();
                // Cancels the pending request so a page fetched under the old filter is never
                // added after the switch.
                if (loading != null)
                    loading.unsubscribe();
                // Empties the list at once so records from the old filter vanish while the new
                // first page loads.
                pageList.clear();
                adapter.notifyDataSetChanged();
                refreshLayout.setRefreshing(true);
                onRefresh();
            } else {
                popupWindow.dismiss();
            }
        }
    };

    /**
     * 检查筛选按钮
     */
    final void checkFilterButton(int statusFilter) {
        // Values outside -1..2 leave all buttons as they are.
        switch (statusFilter) {
            case -1:
                allButton.setChecked(true);
                break;
            case 0:
                applyForButton.setChecked(true);
                break;
            case 1:
                succeedButton.setChecked(true);
                break;
            case 2:
                failureButton.setChecked(true);
                break;
            default:
                break;
        }
    }

    /**
     * Fetches one page for the current cursor and filter. clearExisting replaces the list on
     * success, while false appends to it.
     */
    public void initData(final boolean clearExisting) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("lastId", lastId);
        // The server's status value is one more than the local filter. For example, succeeded (1)
        // is sent as 2, and "all" (-1) leaves the parameter out.
        if (statusFilter != -1) {
            params.put("reward_status", statusFilter + 1);
        }

        // The subscription is kept so that a filter change can cancel it.
        loading = RxObservable.create(this, TakeMoneyEntity.class, "http://api.company.example/index.php/Lkt/V3/cashoutDetails", params)
                .subscribe(new RxSubscriber<TakeMoneyEntity>() {
                    @Override
                    public void onSuccess(TakeMoneyEntity entity) {
                        // The list is cleared only when the response arrives, so old rows stay
                        // visible during a refresh.
                        if (clearExisting) {
                            pageList.clear();
                        }
                        // A null or empty page adds nothing, and the list stays as it was.
                        if (null != entity.getData().getPageList() && entity.getData().getPageList().size() > 0)
                            pageList.addAll(entity.getData().getPageList());
                        adapter.notifyDataSetChanged();

                        // An empty list after a response shows the empty-record view, whatever the
                        // reason it is empty.
                        if (pageList.size() == 0) {
                            progressActivity.showEmpty(getResources().getDrawable(R.mipmap.empty_icon_record), "暂无提现记录", "");
                        } else {
                            progressActivity.showContent();
                        }

                        // The server's pageMore value decides whether the next onLoadMore fetches
                        // again.
                        pageMore = entity.getData().getPageMore();
                        listView.setState(LoadingFooter.State.Idle);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.setRefreshing(false);
                        if (pageList.size() > 0) {
                            listView.setState(LoadingFooter.State.TheEnd);
                        } else {
                            progressActivity.showEmpty(getResources().getDrawable(R.mipmap.empty_icon_record), "暂无提现记录", "");

                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Resetting the cursor to "0" makes initData fetch the first page and replace the list.
        lastId = "0";
        initData(true);
    }

    @Override
    public void onLoadMore() {
        // When pageMore is zero or less, no request is made and a "finished" toast is shown.
        if (pageMore > 0) {
            if (pageList.size() > 0) {
                // Uses the last record's cashout_id as the cursor. For example, if 10 records are
                // loaded, the 10th one's id marks where the next page starts.
                lastId = pageList.get(pageList.size() - 1).getCashout_id();
                initData(false);
            } else {
                // With nothing loaded, load-more falls back to a full first-page refresh.
                lastId = "0";
                initData(true);
            }
        } else {
            listView.setState(LoadingFooter.State.TheEnd);
            toast(getString(R.string.load_data_finish));
            listView.setState(LoadingFooter.State.Idle);
        }
    }
}
