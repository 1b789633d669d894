/*
 * Shows customer search results: the action-bar search box opens already expanded, a submitted
 * query fetches the first page from the customer list endpoint, and reaching the bottom of the
 * list fetches the next page for the same query. loadCustomers is the one network path; the submit
 * listener calls it with refresh on, and onLoadMore calls it with refresh off. Its success handler
 * rebuilds or extends customers, switches between the empty and content states, and stores
 * pageMore, which onLoadMore checks before asking for more. Collapsing the search box closes the
 * activity.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.adapter.CustomerListAdapter;
import com.evnorex.lkt_projectnew.base.BaseActivity;
import com.evnorex.lkt_projectnew.entity.CustomerEntity;
import com.evnorex.lkt_projectnew.rxandroid.RxObservable;
import com.evnorex.lkt_projectnew.rxandroid.RxSubscriber;
import com.evnorex.lkt_projectnew.views.AutoLoadListView;
import com.evnorex.lkt_projectnew.views.LoadingFooter;
import com.evnorex.lkt_projectnew.views.ProgressActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 搜索客户结果
 */
public class SearchCustomerActivity extends BaseActivity implements AutoLoadListView.OnLoadMoreListener {


    @Bind(R.id.search_listview)
    AutoLoadListView listView;
    @Bind(R.id.progressActivity)
    ProgressActivity progressActivity;

    CustomerListAdapter adapter;
    String keyword;
    /**
     * Rows handed to the adapter in onCreate; onSuccess clears this list on refresh, appends each
     * page to it, and then calls notifyDataSetChanged.
     */
    List<CustomerEntity.DataEntity.PageListEntity> customers = new ArrayList<>();

    /**
     * Starts positive so the first onLoadMore passes its check; after each successful load it
     * holds the server's pageMore, and onLoadMore treats zero or less as no further page.
     */
    int pageMore = 10;

    private MenuItem menuItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_customer);
        ButterKnife.bind(this);
        setTitle("");
        adapter = new CustomerListAdapter(this);
        adapter.setList(customers);
        listView.setAdapter(adapter);
        listView.setOnLoadMoreListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_result_menu, menu);

        //搜索客户
        final SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        menuItem = menu.findItem(R.id.action_search);
        // The item is expanded here, before the expand listener below is attached, so that
        // listener's false return does not block this first expansion.
        menuItem.expandActionView();
        //后退
        MenuItemCompat.setOnActionExpandListener(menuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return false;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Collapsing the search view, for example with back, ends the activity; returning
                // false keeps the item itself from collapsing.
                finish();
                return false;
            }
        });


        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
        ((EditText) searchView.findViewById(android.support.v7.appcompat.R.id.search_src_text)).setHintTextColor(getResources().getColor(R.color.white));
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint("输入姓名/手机号码");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String keyword) {
                // remember the query so that loading more pages keeps searching for it
                SearchCustomerActivity.this.keyword = keyword;
                loadCustomers(true, keyword);
                searchView.clearFocus();
                // Returning true marks the query as handled, so the SearchView does not also run
                // its default search action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning true claims each text change, so the SearchView shows no suggestions
                // and nothing is fetched until submit.
                return true;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        return super.onOptionsItemSelected(menuItem);
    }

    final void loadCustomers(final boolean isRefresh, String query) {
        Map<String, Object> params = new HashMap<>();
        // Pages by cursor: a refresh sends lastId 0, otherwise it sends the customer_id of the
        // last row shown; for example, rows ending at id 57 send lastId 57, and the reply's
        // pageList is appended after that row.
        params.put("userId", userId);
        params.put("keywords", query);
        if (isRefresh) {
            params.put("lastId", "0");
        } else {
            params.put("lastId", adapter.getList().get(adapter.getCount() - 1).getCustomer_id());
        }

        RxObservable.create(this, CustomerEntity.class, "http://api.company.example/index.php/Lkt/V3/customerList", params)
                .subscribe(new RxSubscriber<CustomerEntity>() {

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(CustomerEntity result) {
                        if (isRefresh) {
                            customers.clear();
                        }
                        customers.addAll(result.getData().getPageList());
                        adapter.notifyDataSetChanged();
                        // Checked after the append, so a refresh that returns no rows shows the
                        // empty state.
                        if (adapter.isEmpty()) {
                            progressActivity.showEmpty();
                        } else {
                            progressActivity.showContent();
                        }
                        pageMore = result.getData().getPageMore();
                        listView.setState(LoadingFooter.State.Idle);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // With nothing listed, the empty state replaces the list; rows already
                        // shown stay visible and only the footer changes to TheEnd.
                        if (adapter.isEmpty()) {
                            progressActivity.showEmpty();
                        } else {
                            listView.setState(LoadingFooter.State.TheEnd);
                        }
                    }
                });
    }


    @Override
    public void onLoadMore() {
        // Reads the pageMore stored by the last success; the else branch marks the end, shows the
        // finished toast, and puts the footer back to Idle, the same state onSuccess leaves it in.
        if (pageMore > 0) {
            loadCustomers(false, keyword);
        } else {
            listView.setState(LoadingFooter.State.TheEnd);
            toast(getString(R.string.load_data_finish));
            listView.setState(LoadingFooter.State.Idle);
        }
    }
}
