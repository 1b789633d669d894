/*
 * Shows the user's customers in a paged list with pull-to-refresh, a load-more footer, an empty or
 * content state view and a search menu. onCreateView binds the views and then runs setupViews,
 * which wires the adapter to the shared pageList and listens for refresh, load-more and bus
 * events. Refreshes and event 1001 call loadCustomers with lastId "0", which replaces the list on
 * success. Load-more passes the last loaded customer's id and appends the next page. Each
 * response's pageMore decides whether a later load-more sends a request at all.
 */
package com.evnorex.lkt_projectnew.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.adapter.CustomerListAdapter;
import com.evnorex.lkt_projectnew.app.UserCache;
import com.evnorex.lkt_projectnew.base.BaseFragment;
import com.evnorex.lkt_projectnew.entity.CustomerEntity;
import com.evnorex.lkt_projectnew.rxandroid.CustomerEvent;
import com.evnorex.lkt_projectnew.rxandroid.RxObservable;
import com.evnorex.lkt_projectnew.rxandroid.RxSubscriber;
import com.evnorex.lkt_projectnew.ui.activity.MainActivity;
import com.evnorex.lkt_projectnew.ui.activity.SearchCustomerActivity;
import com.evnorex.lkt_projectnew.views.AutoLoadListView;
import com.evnorex.lkt_projectnew.views.AutoSwipeRefreshLayout;
import com.evnorex.lkt_projectnew.views.LoadingFooter;
import com.evnorex.lkt_projectnew.views.ProgressActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class CustomerFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AutoLoadListView.OnLoadMoreListener {

    @Bind(R.id.list_view_customer)
    AutoLoadListView listView;
    @Bind(R.id.refresh_layout)
    AutoSwipeRefreshLayout refreshLayout;
    @Bind(R.id.progress_activity)
    ProgressActivity progressActivity;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Set by casting the host in onCreateView, so the fragment works only inside a MainActivity.
     */
    private MainActivity activity;
    private String userId;
    CustomerListAdapter adapter;
    /**
     * loadCustomers edits this list in place and then only notifies the adapter, and onLoadMore
     * reads the adapter's list, so the code relies on the adapter holding this same list.
     */
    List<CustomerEntity.DataEntity.PageListEntity> pageList = new ArrayList<>();
    /**
     * Starting above zero lets the first load-more send a request before any response has set the
     * real value.
     */
    int pageMore = 10;  //是否还有，最后一个，为0时表示没有

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer, container, false);
        // Binding must come before setupViews, which uses every bound field.
        ButterKnife.bind(this, view);
        activity = (MainActivity) getActivity();
        setupViews();
        return view;
    }

    private void setupViews() {

        initToolBar();
        setStatusBar(toolbar);

        // Read once per view creation and sent with every request.
        userId = UserCache.getProperty(activity, "userId");
        listView.setOnLoadMoreListener(this);
        adapter = new CustomerListAdapter(activity);
        adapter.setList(pageList);
        listView.setAdapter(adapter);
        refreshLayout.setColorSchemeResources(R.color.theme_red);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.autoRefresh();
        subscribeEvents();
    }

    public void initToolBar(){
        toolbar.setTitle("客户");
        activity.setSupportActionBar(toolbar);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops items already in the menu, so only the search menu shows while this
        // fragment is active.
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_search:
                MobclickAgent.onEvent(activity, "search_customer_list");
                startActivity(SearchCustomerActivity.class);
                break;
            default:
                break;
        }
        // The base implementation still receives the item after a search tap.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Example: with 20 customers shown, a refresh that returns 10 leaves 10. A load-more that
     * returns 10 then leaves 20.
     */
    final void loadCustomers(String lastId, final boolean refresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("lastId", lastId);
        RxObservable.create(this,CustomerEntity.class,"http://api.customers.example/index.php/Lkt/V3/customerList",params).subscribe(new RxSubscriber<CustomerEntity>() {
            @Override
            public void onSuccess(CustomerEntity customerEntity) {
                if (refresh) {
                    pageList.clear();
                }
                pageList.addAll(customerEntity.getData().getPageList());
                adapter.notifyDataSetChanged();
                // The empty or content state is chosen after the new page is applied, so an empty
                // refresh shows the empty view.
                if (adapter.isEmpty()) progressActivity.showEmpty();
                else progressActivity.showContent();
               //是否还有，最后一个，为0时表示没有
                pageMore = customerEntity.getData().getPageMore();
                listView.setState(LoadingFooter.State.Idle);
            }

            @Override
            public void onFinish() {
                // This runs for both refresh and load-more requests, so the spinner is cleared
                // either way.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure, items already loaded stay visible and pageMore keeps its old value.
                if (adapter.isEmpty()) progressActivity.showEmpty();
                else listView.setState(LoadingFooter.State.TheEnd);
            }
        });
    }


    @Override
    public void onLoadMore() {
        // Example: pageMore 0 sets the footer to TheEnd, shows a toast and sets it back to Idle.
        // With 15 items loaded, the 15th customer's id becomes the cursor. With none loaded, the
        // first page is requested as a refresh.
        if (pageMore > 0) {
            if (pageList.size() > 0) {
                String lastId = adapter.getList().get(adapter.getCount() - 1).getCustomer_id();
                loadCustomers(lastId, false);
            } else {
                loadCustomers("0", true);
            }
        } else {
            listView.setState(LoadingFooter.State.TheEnd);
            toast(getString(R.string.load_data_finish));
            listView.setState(LoadingFooter.State.Idle);
        }
    }

    @Override
    public void onRefresh() {
        loadCustomers("0", true);
    }

    /**
     * Called from setupViews, so a new subscription is made each time the view is created.
     */
    private void subscribeEvents() {
        // 1001 reloads from the first page, 1006 reapplies the toolbar, and any other type is
        // ignored.
        RxObservable.getRxBus(this, CustomerEvent.class).subscribe(new Action1<CustomerEvent>() {
            @Override
            public void call(CustomerEvent customerEvent) {
                switch (customerEvent.getEventType()) {
                    case 1001:
                        loadCustomers("0", true);
                        break;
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
        // The page name must match the one passed to onPageEnd in onPause.
        MobclickAgent.onPageStart("CustomerFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CustomerFragment");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null until onCreateView binds them again.
        ButterKnife.unbind(this);
    }
}
