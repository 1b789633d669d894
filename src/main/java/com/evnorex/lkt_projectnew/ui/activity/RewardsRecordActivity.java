/*
 * Shows a paged list of reward records with a status filter. onCreate binds the views, and
 * setupViews wires the list and starts an automatic refresh. onRefresh and onLoadMore set the
 * lastId cursor and call initData, which requests one page for the current rewardStatus and then
 * either replaces or extends rewardList before updating the adapter and the empty or content
 * state. The filter popup changes rewardStatus, cancels the request held in loading, clears the
 * list and refreshes from the start. pageMore, returned with every page, decides whether
 * onLoadMore asks for another page.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.adapter.GetMoneyDetailsAdapter;
import com.evnorex.lkt_projectnew.base.BaseActivity;
import com.evnorex.lkt_projectnew.entity.RewardsEntity;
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
 * @描述 : 我的-奖励-记录
 */

public class RewardsRecordActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        AutoLoadListView.OnLoadMoreListener {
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

    GetMoneyDetailsAdapter adapter;

    /**
     * The adapter holds this same list instance, so the list is only cleared or appended to and
     * never reassigned; notifyDataSetChanged must follow each change.
     */
    List<RewardsEntity.DataEntity.PageListEntity> rewardList = new ArrayList<>();

    /**
     * Paging cursor: "0" asks for the first page; otherwise it holds the reward_list_id of the
     * last row already shown.
     */
    private String lastId = "0";
    /**
     * Starts at 10 so the first load-more is allowed before any page has arrived. After that it
     * holds whatever the last page reported, and a value of 0 or less ends paging.
     */
    int pageMore = 10;
    int rewardStatus = -1; //提现状态 （0 申请中（到账中），1 已到账，2 已拒绝 （到账失败），-1 全部）
    //进行中的请求,换筛选时取消,旧筛选的页不会再加进来
    Subscription loading;

    private int popupOffset = 10;
    PopupWindow typePopup;

    private RadioButton allRadio, applyForRadio, succeedRadio, failureRadio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards_record);
        ButterKnife.bind(this);

        setupViews();
    }

    private void setupViews() {
        setTitle("");

        adapter = new GetMoneyDetailsAdapter(this);
        adapter.setList(rewardList);
        listView.setAdapter(adapter);
        listView.setOnLoadMoreListener(this);

        refreshLayout.setColorSchemeResources(R.color.theme_red);
        refreshLayout.setOnRefreshListener(this);

        // autoRefresh is the only start of loading in setup; initData is not called directly here.
        refreshLayout.autoRefresh();

        // Converts 5 dp to pixels for the popup's left shift; until this runs, popupOffset holds a
        // raw 10.
        popupOffset = DensityUtil.dip2px(this, 5.0F);
    }

    @OnClick({R.id.layout_list_type})
    public void onClick() {
        // One tap on the filter bar opens the popup, and the next tap closes it if it is still
        // showing.
        if (typePopup != null && typePopup.isShowing()) {
            typePopup.dismiss();
        } else {
            showTypePopup();
        }
    }

    private View.OnClickListener typeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each radio id maps to the status value documented on rewardStatus. An unmatched id
            // falls back to -1, the same as all.
            int newStatus = -1;
            switch (v.getId()) {
                case R.id.rb_all:
                    newStatus = -1;
                    break;
                case R.id.rb_apply_for:
                    newStatus = 0;
                    break;
                case R.id.rb_succeed:
                    newStatus = 1;
                    break;
                case R.id.rb_failure:
                    newStatus = 2;
                    break;
            }
            // Choosing the current filter again only closes the popup, so no reload happens.
            if (newStatus != rewardStatus) {
                rewardStatus = newStatus;
                checkTypeRadio(rewardStatus);
                typePopup.dismiss();
                if (loading != null)
                    loading.unsubscribe();

                // The list is cleared and shown empty at once and the spinner is reset before
                // onRefresh asks for page one of the new filter.
                rewardList.clear();
                adapter.notifyDataSetChanged();
                refreshLayout.setRefreshing(false);
                onRefresh();
            } else {
                typePopup.dismiss();
            }
        }
    };

    private void showTypePopup() {
        // The popup view is inflated and wired only on the first open; later opens reuse it and
        // only re-check the radio.
        if (typePopup == null) {
            View popupView = LayoutInflater.from(RewardsRecordActivity.this).inflate(R.layout.view_take_money_type, null);
            typePopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // A background drawable is set alongside outside touchability so a tap outside the
            // popup dismisses it.
            typePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            typePopup.setOutsideTouchable(true);
            typePopup.setFocusable(true);

            allRadio = (RadioButton) popupView.findViewById(R.id.rb_all);
            applyForRadio = (RadioButton) popupView.findViewById(R.id.rb_apply_for);
            succeedRadio = (RadioButton) popupView.findViewById(R.id.rb_succeed);
            failureRadio = (RadioButton) popupView.findViewById(R.id.rb_failure);

            //奖励相应的文字描述
            applyForRadio.setText("到账中");
            succeedRadio.setText("已到账");
            failureRadio.setText("到账失败");

            popupView.findViewById(R.id.rb_all).setOnClickListener(typeClickListener);
            popupView.findViewById(R.id.rb_apply_for).setOnClickListener(typeClickListener);
            popupView.findViewById(R.id.rb_succeed).setOnClickListener(typeClickListener);
            popupView.findViewById(R.id.rb_failure).setOnClickListener(typeClickListener);
        }

        checkTypeRadio(rewardStatus);
        // The popup is placed at the top-left of layoutParent, level with the filter bar's top and
        // popupOffset pixels to its left. For example, a bar at left 40 px with a 15 px offset
        // puts the popup at x 25.
        typePopup.showAtLocation(layoutParent, Gravity.TOP | Gravity.LEFT, layoutListType.getLeft() - popupOffset, layoutListType.getTop());
    }

    /**
     * Needs the radios found in showTypePopup, so it is only called once the popup exists. An
     * unknown status leaves the check unchanged.
     */
    final void checkTypeRadio(int status) {
        switch (status) {
            case -1:
                allRadio.setChecked(true);
                break;
            case 0:
                applyForRadio.setChecked(true);
                break;
            case 1:
                succeedRadio.setChecked(true);
                break;
            case 2:
                failureRadio.setChecked(true);
                break;
        }
    }

    public void initData(final boolean isRefresh) {
        Map<String, Object> urlMaps = new HashMap<>();
        urlMaps.put("userId", userId);
        urlMaps.put("lastId", lastId);
        // The server counts statuses one higher than rewardStatus: filters 0, 1 and 2 are sent as
        // 1, 2 and 3, while -1 (all) is sent unchanged.
        if (rewardStatus != -1) {
            //奖励的状态0为申请中...对应服务器奖励的值1
            urlMaps.put("reward_status", 1 + rewardStatus);
        } else {
            urlMaps.put("reward_status", rewardStatus);
        }
        loading = RxObservable
                .create(this, RewardsEntity.class, "http://api.app.example/index.php/Lkt/V3/accountDetails", urlMaps)
                .subscribe(new RxSubscriber<RewardsEntity>() {
                    @Override
                    public void onSuccess(RewardsEntity entity) {
                        // A refresh replaces the list and a load-more appends to it. The clear
                        // happens only when the response arrives, so the old rows stay visible
                        // while waiting.
                        if (isRefresh) {
                            rewardList.clear();
                        }
                        // A null or empty page list adds nothing; after a refresh this leaves the
                        // list empty, and the empty state is shown.
                        if (entity.getData().getPageList() != null && entity.getData().getPageList().size() > 0) {
                            rewardList.addAll(entity.getData().getPageList());
                        }

                        adapter.notifyDataSetChanged();

                        if (rewardList.size() == 0) {
                            progressActivity.showEmpty(getResources().getDrawable(R.mipmap.empty_icon_reward), getEmptyMessage(rewardStatus), "");
                        } else {
                            progressActivity.showContent();
                        }
                        // pageMore is taken from every successful page and checked by the next
                        // onLoadMore.
                        pageMore = entity.getData().getPageMore();
                        listView.setState(LoadingFooter.State.Idle);
                    }

                    @Override
                    public void onFinish() {
                        // Stops the pull-to-refresh spinner once the request finishes.
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // On failure with rows already shown, the footer is set to TheEnd and the
                        // rows stay. With no rows, the empty state is shown instead.
                        if (rewardList.size() > 0) {
                            listView.setState(LoadingFooter.State.TheEnd);
                        } else {
                            progressActivity.showEmpty(getResources().getDrawable(R.mipmap.empty_icon_reward), getEmptyMessage(rewardStatus), "");
                        }
                    }
                });
    }

    /**
     * Only the unfiltered view gets the longer encouraging message; every status filter shows the
     * plain one.
     */
    final String getEmptyMessage(int status) {
        if (status == -1) {
            return "暂无记录 需要努力哦";
        }
        return "暂无记录";
    }
    // --------------------------------- 刷新加载 ---------------------------------

    @Override
    public void onRefresh() {
        // Resetting the cursor to "0" and passing true makes the next success replace the whole
        // list.
        lastId = "0";
        initData(true);
    }

    @Override
    public void onLoadMore() {
        // When more pages exist, paging continues from the last row's id. If the list is empty,
        // for example after a failed first load, it starts again from page one as a refresh.
        if (pageMore > 0) {
            if (rewardList.size() > 0) {
                lastId = rewardList.get(rewardList.size() - 1).getReward_list_id();
                initData(false);
            } else {
                lastId = "0";
                initData(true);
            }
        } else {
            // With no more pages, the footer is marked as ended, a toast says loading is finished,
            // and the footer is set back to Idle.
            listView.setState(LoadingFooter.State.TheEnd);
            toast(getString(R.string.load_data_finish));
            listView.setState(LoadingFooter.State.Idle);
        }
    }
}
