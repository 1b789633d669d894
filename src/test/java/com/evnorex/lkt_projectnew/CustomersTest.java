/*
 * Tests the customer list, customer search and the follow-up detail against the stub server,
 * logged in as an agent with six referred customers. Before each test, login logs in, or registers
 * the agent and seeds the customers first, then stores the user in UserCache as the app's own
 * login would. The tests share helpers from HousesTest for starting activities, dragging lists and
 * reading their rows. They wait for server pages through Jobs.waitUntil.
 */
package com.evnorex.lkt_projectnew;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSONObject;
import com.evnorex.lkt_projectnew.app.UserCache;
import com.evnorex.lkt_projectnew.entity.CustomerDetailEntity;
import com.evnorex.lkt_projectnew.entity.CustomerEntity;
import com.evnorex.lkt_projectnew.entity.UserEntity;
import com.evnorex.lkt_projectnew.ui.activity.CustomerDetailsActivity;
import com.evnorex.lkt_projectnew.ui.activity.MainActivity;
import com.evnorex.lkt_projectnew.ui.activity.SearchCustomerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import stubserver.StubServer;

import static com.evnorex.lkt_projectnew.HousesTest.drag;
import static com.evnorex.lkt_projectnew.HousesTest.opened;
import static com.evnorex.lkt_projectnew.HousesTest.rows;
import static com.evnorex.lkt_projectnew.HousesTest.start;
import static com.evnorex.lkt_projectnew.Jobs.api;
import static com.evnorex.lkt_projectnew.Jobs.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 客户列表(分页)、搜索客户、客户跟进详情。
 * 用自己注册的经纪人13920000100,他推荐过6个客户(13920000101..106,每页5个)
 */
@RunWith(RobolectricTestRunner.class)
public class CustomersTest {
    /**
     * Every test in this class logs in as this one agent.
     */
    static final String PHONE = "13920000100";

    @Before
    public void login() throws Exception {
        StubServer.ensureStarted();
        JSONObject user = api("Lkt/V3/login", "userAccount", PHONE, "userPass", "123456");
        // Seeding happens only when the login fails. Once the agent exists, later runs reuse the
        // same six customers.
        if (!"1".equals(user.getString("status"))) {
            String userId = Jobs.register(PHONE, "赵经纪", "123456").getJSONObject("data").getString("user_id");
            for (int i = 1; i <= 6; i++) {
                // The loop appends i to the prefix, so customers 1 to 6 get numbers ending 101 to
                // 106, all for house 101.
                api("Lkt/V3/pushCustomer", "userId", userId, "customerName", "客户" + i, "customerTel", "1392000010" + i,
                        "houseIds", "101", "customerSex", 1, "remark", "");
            }
            user = api("Lkt/V3/login", "userAccount", PHONE, "userPass", "123456");
        }
        Context context = RuntimeEnvironment.getApplication();
        // The login reply's data is stored and the login flag set, so screens act as they do for a
        // logged-in user.
        UserCache.putProperties(context, user.toJavaObject(UserEntity.class).getData());
        UserCache.loginStatus(context, true);
    }

    @Test
    public void customerListPages() throws Exception {
        ListView list = customerTab().findViewById(R.id.list_view_customer);
        // The first page holds five rows.
        Jobs.waitUntil(() -> rows(list).size() == 5);
        // 新推荐的在前; 下一页接着最后一行的customer_id
        drag(list, -2000);
        Jobs.waitUntil(() -> rows(list).size() == 6);
        for (int i = 0; i < 6; i++) {
            // Newest comes first: row i has the number ending in 10(6 - i), so row 0 is customer
            // 6.
            assertEquals("1392000010" + (6 - i), customer(list, i).getCustomer_tel());
        }
        drag(list, -2000);
        // A third drag finds no more data. It shows the finished toast and adds no rows.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.load_data_finish), ShadowToast.getTextOfLatestToast());
        assertEquals(6, rows(list).size());
    }

    @Test
    public void customerRowOpensFollowUpDetail() throws Exception {
        MainActivity main = customerTab();
        ListView list = main.findViewById(R.id.list_view_customer);
        Jobs.waitUntil(() -> rows(list).size() == 5);
        // Each customer row contains its own list of referrals. Clicking its first entry opens the
        // detail screen.
        ListView pushes = list.getChildAt(0).findViewById(R.id.state_list);
        pushes.performItemClick(pushes.getChildAt(0), 0, 0);
        CustomerDetailsActivity detail = start(opened(main, CustomerDetailsActivity.class), CustomerDetailsActivity.class);
        Jobs.waitUntil(() -> text(detail, R.id.text_name).length() > 0);
        // Row 0 is the newest customer, customer 6.
        assertEquals("客户6", text(detail, R.id.text_name));
        assertEquals("13920000106", text(detail, R.id.text_phone));
        assertEquals("翠湖苑", text(detail, R.id.text_build));
        // 跟进的五个阶段(表头之后): 第一个进行中,其余未进行
        ListView stages = detail.findViewById(R.id.listview);
        assertEquals(5, rows(stages).size());
        // 复用的行按本行的阶段显示时间和失败说明
        ListAdapter adapter = ((HeaderViewListAdapter) stages.getAdapter()).getWrappedAdapter();
        // Row 1's view is passed in as the recycled view for row 0. The result must still show the
        // time for row 0's own stage.
        View current = adapter.getView(0, adapter.getView(1, null, stages), stages);
        assertEquals(View.VISIBLE, current.findViewById(R.id.text_time).getVisibility());
        ((CustomerDetailEntity.DataEntity.DeveloperNoteListEntity) adapter.getItem(2)).setNote_content("客户资料不全");
        View noNote = adapter.getView(3, adapter.getView(2, null, stages), stages);
        assertFalse(noNote.findViewById(R.id.text_state).hasOnClickListeners());
    }

    /**
     * 搜索结果也能分页(问题10.6); 还没有结果时空列表上的拖动不请求也不出错
     */
    @Test
    public void searchCustomersAndPage() throws Exception {
        MainActivity main = customerTab();
        shadowOf(main).clickMenuItem(R.id.action_search);
        SearchCustomerActivity search = start(opened(main, SearchCustomerActivity.class), SearchCustomerActivity.class);
        ListView list = search.findViewById(R.id.search_listview);
        // Dragging before any search must neither request a page nor show a toast.
        drag(list, -400);
        assertNull(ShadowToast.getTextOfLatestToast());
        SearchView searchView = find(search.findViewById(R.id.toolbar), SearchView.class);
        // This number prefix matches all six customers, so the results page the same way as the
        // main list.
        searchView.setQuery("139200001", true);
        Jobs.waitUntil(() -> rows(list).size() == 5);
        drag(list, -2000);
        Jobs.waitUntil(() -> rows(list).size() == 6);
        assertEquals("13920000101", customer(list, 5).getCustomer_tel());
        searchView.setQuery("客户3", true);
        // A name query narrows the results to a single customer.
        Jobs.waitUntil(() -> rows(list).size() == 1);
        assertEquals("13920000103", customer(list, 0).getCustomer_tel());
        searchView.setQuery("无此客户", true);
        Jobs.waitUntil(() -> rows(list).isEmpty());
        // An empty result shows the empty-state title.
        assertTrue(search.findViewById(R.id.tv_progress_empty_title).isShown());
    }

    static MainActivity customerTab() {
        MainActivity main = start(new Intent(), MainActivity.class);
        // The child at index 1 of the tab group is the customer tab.
        Jobs.click(((RadioGroup) main.findViewById(R.id.rg_tab)).getChildAt(1));
        return main;
    }

    static CustomerEntity.DataEntity.PageListEntity customer(ListView list, int i) {
        return (CustomerEntity.DataEntity.PageListEntity) rows(list).get(i);
    }

    /**
     * Depth-first search in child order. It returns the view itself if it matches, otherwise the
     * first match found, or null.
     */
    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
