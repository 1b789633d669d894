/*
 * Robolectric tests for the home banner and house list, house detail with its picture pages, the
 * recommend-customer flow, and several list adapters and views not yet used by any page, all
 * running against the stub server that Jobs.loginAgent starts. Each test builds activities through
 * home or start, clicks views with Jobs.click, and reads the Intent a click queued through opened,
 * which also consumes it. Server replies reach the views on the main looper, so every check that
 * depends on one goes through Jobs.waitUntil or an explicit looper idle. The helpers at the end
 * unwrap list adapters, find fragments, fake finger drags, and cut the network by pointing the JVM
 * proxy port at a closed socket; the test that does this must restore the port before it returns.
 */
package com.evnorex.lkt_projectnew;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.evnorex.lkt_projectnew.adapter.BaseListAdapter;
import com.evnorex.lkt_projectnew.adapter.HouseTypeImgListAdapter;
import com.evnorex.lkt_projectnew.adapter.MessageAdapter;
import com.evnorex.lkt_projectnew.app.UserCache;
import com.evnorex.lkt_projectnew.entity.CustomerEntity;
import com.evnorex.lkt_projectnew.entity.HouseDetailEntity;
import com.evnorex.lkt_projectnew.entity.HouseListEntity;
import com.evnorex.lkt_projectnew.entity.MsgListEntity;
import com.evnorex.lkt_projectnew.http.HttpUtil;
import com.evnorex.lkt_projectnew.ui.activity.HouseDetailActivity;
import com.evnorex.lkt_projectnew.ui.activity.HouseListSelectActivity;
import com.evnorex.lkt_projectnew.ui.activity.MainActivity;
import com.evnorex.lkt_projectnew.ui.activity.PicturesActivity;
import com.evnorex.lkt_projectnew.ui.activity.RecommendActivity;
import com.evnorex.lkt_projectnew.ui.activity.RewardsRecordActivity;
import com.evnorex.lkt_projectnew.ui.activity.SearchCustomerActivity;
import com.evnorex.lkt_projectnew.ui.activity.TakeMoneyDetailActivity;
import com.evnorex.lkt_projectnew.ui.activity.TakeMoneyHistoryActivity;
import com.evnorex.lkt_projectnew.ui.activity.WebViewActivity;
import com.evnorex.lkt_projectnew.ui.fragment.HomeFragment;
import com.evnorex.lkt_projectnew.views.LoadingSuccessView;
import com.evnorex.lkt_projectnew.views.ToastPicView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static com.evnorex.lkt_projectnew.Jobs.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 首页(广告、楼盘列表)、楼盘详情与户型图、推荐客户,以及还没有页面使用的消息列表、户型列表、图片提示、成功动画
 */
@RunWith(RobolectricTestRunner.class)
public class HousesTest {

    @Test
    public void homeBannerAndHouseListPages() throws Exception {
        // Logging in first puts the seeded agent's data into UserCache before MainActivity starts
        // loading.
        Jobs.loginAgent();
        // home returns only after the first page of five rows has been bound.
        MainActivity main = home();
        ListView list = main.findViewById(R.id.list_view_main);
        // 广告: 类型2打开楼盘详情, 类型1打开网页
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        Jobs.click(pager.getChildAt(0));
        // opened consumes the queued Intent, so the next click is checked on its own Intent and
        // not on this one.
        Intent detail = opened(main, HouseDetailActivity.class);
        assertEquals("201", detail.getStringExtra("houseInfoId"));
        Jobs.click(pager.getChildAt(1));
        // Only the path suffix of the web URL is asserted, so the host part can change freely.
        assertTrue(opened(main, WebViewActivity.class).getStringExtra("url").endsWith("/Lkt/V3/know"));
        // 滑到底加载下一页: 接着最后一行的resultId,不重复不遗漏
        drag(list, -600);
        // Five first-page rows plus one more row from the second page gives six.
        Jobs.waitUntil(() -> rows(list).size() == 6);
        // Expecting resultId 1 to 6 in order shows the second page was appended after the first,
        // with no overlap and no gap.
        for (int i = 0; i < 6; i++) {
            assertEquals(String.valueOf(i + 1), ((HouseListEntity.DataEntity.PageListEntity) rows(list).get(i)).getResultId());
        }
        // pageMore为0: 不再请求,提示已全部加载
        drag(list, -600);
        // The expected text comes from the app's own resources, so it matches whatever the string
        // resource holds.
        assertEquals(main.getString(R.string.load_data_finish), ShadowToast.getTextOfLatestToast());
        // The count stays at six, so the second drag appended nothing.
        assertEquals(6, rows(list).size());
        // 下拉刷新(手势结束时SwipeRefreshLayout调用的就是onRefresh)从第一页重新加载
        fragment(main, HomeFragment.class).onRefresh();
        // Going back to five rows shows the refresh replaced the list instead of appending to it.
        Jobs.waitUntil(() -> rows(list).size() == 5);
        // 不带参数的请求也发得出去,服务端答复失败
        assertEquals("0", JSON.parseObject(HttpUtil.request("http://api.example/index.php/Lkt/V3/houseList", null)).getString("status"));
    }

    @Test
    public void houseDetailBarAndPictures() throws Exception {
        Jobs.loginAgent();
        MainActivity main = home();
        ListView list = main.findViewById(R.id.list_view_main);
        // The click is on position 1, and the recommend Intent below shows that this row carries
        // houseInfoId 101.
        list.performItemClick(list.getChildAt(1), 1, 0);
        HouseDetailActivity detail = start(opened(main, HouseDetailActivity.class), HouseDetailActivity.class);
        // The title changes to the house name only after the detail reply is bound, so this wait
        // stands for the whole load.
        Jobs.waitUntil(() -> "翠湖苑".equals(title(detail)));
        assertEquals("12800元/㎡", text(detail, R.id.tv_price));
        // 底栏: 佣金与"我要推荐"(带上楼盘名与楼盘id)
        assertEquals("3000元", text(detail, R.id.tv_brokerage));
        // This agent is approved, so the click opens the recommend page and does not show a toast.
        Jobs.click(detail.findViewById(R.id.tv_recommend));
        Intent recommend = opened(detail, RecommendActivity.class);
        assertEquals("翠湖苑", recommend.getStringExtra("house_name"));
        assertEquals("101", recommend.getStringExtra("houseInfoId"));
        // 点第二张户型图,图片页从它开始,可翻回第一张
        ViewGroup images = detail.findViewById(R.id.layout_img_list);
        assertEquals(2, images.getChildCount());
        Jobs.click(images.getChildAt(1));
        // The picture page is opened from the second house-type image.
        PicturesActivity pictures = start(opened(detail, PicturesActivity.class), PicturesActivity.class);
        assertEquals("B户型", title(pictures));
        // The counter is one-based position over total, so the second of two images reads 2/2.
        assertEquals("2/2", text(pictures, R.id.pageNum));
        ((ViewPager) pictures.findViewById(R.id.viewpager_picture)).setCurrentItem(0);
        assertEquals("A户型", title(pictures));
        assertEquals("三室两厅  建面约120㎡", text(pictures, R.id.img_type));
        // 服务端没给销售状态的楼盘也显示全部详情
        HouseDetailActivity noStatus = start(new Intent().putExtra("houseInfoId", "206"), HouseDetailActivity.class);
        Jobs.waitUntil(() -> text(noStatus, R.id.tv_time).startsWith("开盘时间："));
        // This goes back to the earlier picture page: after its move to item 0, the counter reads
        // 1/2.
        assertEquals("1/2", text(pictures, R.id.pageNum));
    }

    @Test
    public void recommendCustomerFromHomeMenu() throws Exception {
        Jobs.loginAgent();
        MainActivity main = home();
        RadioGroup tabs = main.findViewById(R.id.rg_tab);
        // Visiting tab 1 creates the customer page whose list is checked at the end; the test then
        // returns to the home tab before using the add menu item.
        Jobs.click(tabs.getChildAt(1));
        Jobs.click(tabs.getChildAt(0));
        shadowOf(main).clickMenuItem(R.id.action_add);
        RecommendActivity recommend = start(opened(main, RecommendActivity.class), RecommendActivity.class);
        // 意向楼盘: 最多三个
        Jobs.click(recommend.findViewById(R.id.iv_add_customer));
        // The for-result record keeps the request Intent, so the result below can be delivered
        // against the same request.
        ShadowActivity.IntentForResult pick = shadowOf(recommend).getNextStartedActivityForResult();
        HouseListSelectActivity select = start(pick.intent, HouseListSelectActivity.class);
        ListView houses = select.findViewById(R.id.list_view_select);
        Jobs.waitUntil(() -> rows(houses).size() == 5);
        // Four of the five rows are clicked. The fourth click is refused with the limit toast, so
        // only three stay selected.
        for (int i = 0; i < 4; i++) {
            houses.performItemClick(houses.getChildAt(i), i, i);
        }
        assertEquals("最多选择3个意向楼盘", ShadowToast.getTextOfLatestToast());
        shadowOf(select).clickMenuItem(R.id.action_save);
        // Robolectric does not pass results between activities, so the select page's result Intent
        // is handed to the recommend page here.
        shadowOf(recommend).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals(3, ((ListView) recommend.findViewById(R.id.list_view)).getAdapter().getCount());
        // 性别
        Jobs.click(recommend.findViewById(R.id.tv_sex));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // tv_select_2 is the second option in the gender popup.
        Jobs.click(popup.getContentView().findViewById(R.id.tv_select_2));
        assertEquals("女", text(recommend, R.id.tv_sex));
        // 从通讯录选联系人
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        Jobs.click(recommend.findViewById(R.id.tv_add_contact));
        ShadowActivity.IntentForResult contact = shadowOf(recommend).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, contact.intent.getAction());
        // Contact id 7 matches the selection that Contacts answers, so the name and phone fields
        // get its single row.
        shadowOf(recommend).receiveResult(contact.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/contacts/7")));
        assertEquals("王小红", text(recommend, R.id.et_customer_name));
        // The provider's number contains spaces, and the field shows it with the spaces removed.
        assertEquals("13920000001", text(recommend, R.id.et_customer_phone));
        Jobs.click(recommend.findViewById(R.id.btn_commit));
        // The page finishes itself only after a successful submit, so this wait also covers the
        // server round trip.
        Jobs.waitUntil(recommend::isFinishing);
        assertEquals("推荐成功", ShadowToast.getTextOfLatestToast());
        // CustomerEvent 1001: 客户页重新加载,新客户在最前,推荐了三个楼盘
        ListView customers = main.findViewById(R.id.list_view_customer);
        // The customer list reloads asynchronously, so the test waits until its first row carries
        // the new phone number.
        Jobs.waitUntil(() -> rows(customers).size() > 0
                && "13920000001".equals(((CustomerEntity.DataEntity.PageListEntity) rows(customers).get(0)).getCustomer_tel()));
        CustomerEntity.DataEntity.PageListEntity row = (CustomerEntity.DataEntity.PageListEntity) rows(customers).get(0);
        assertEquals("王小红", row.getCustomer_name());
        // The three entries are the three houses chosen on the select page.
        assertEquals(3, row.getCustomer_push_list().size());
    }

    @Test
    public void onlyAnApprovedAgentRecommends() throws Exception {
        Jobs.loginAgent();
        Context context = RuntimeEnvironment.getApplication();
        // Each pair holds a user_state value and the toast expected for it.
        String[][] states = {{"1", "请等待认证通过"}, {"0", "请先进入个人资料中认证"}};
        for (String[] state : states) {
            // This overwrites the approved state that loginAgent cached, and it takes effect on a
            // freshly built MainActivity.
            UserCache.putProperty(context, "user_state", state[0]);
            MainActivity main = home();
            shadowOf(main).clickMenuItem(R.id.action_add);
            assertEquals(state[1], ShadowToast.getTextOfLatestToast());
            // A null next Intent shows the menu item opened nothing.
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        // 详情页底栏的推荐同样只对已认证的经纪人打开
        HouseDetailActivity detail = start(new Intent().putExtra("houseInfoId", "202"), HouseDetailActivity.class);
        // The recommend view is clicked only once it exists on the detail page.
        Jobs.waitUntil(() -> detail.findViewById(R.id.tv_recommend) != null);
        Jobs.click(detail.findViewById(R.id.tv_recommend));
        // The loop left user_state at "0", so the detail bar shows the same message as the menu
        // did for that state.
        assertEquals("请先进入个人资料中认证", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void recommendInputChecks() throws Exception {
        Jobs.loginAgent();
        RecommendActivity recommend = start(new Intent(), RecommendActivity.class);
        // Each row holds a name, a phone and the toast expected. A row gets past the checks its
        // predecessor failed, so each row reaches the next check in turn.
        String[][] cases = {{"", "", "客户姓名不能为空"}, {"Tom", "", "姓名必须输入中文字符"}, {"王", "", "姓名长度不能少于2位"},
                {"王小红", "", "手机号不能为空"}, {"王小红", "1392000", "手机号格式不正确"}};
        for (String[] c : cases) {
            ((EditText) recommend.findViewById(R.id.et_customer_name)).setText(c[0]);
            ((EditText) recommend.findViewById(R.id.et_customer_phone)).setText(c[1]);
            Jobs.click(recommend.findViewById(R.id.btn_commit));
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // None of the inputs passed every check, so the page is still open.
        assertFalse(recommend.isFinishing());
    }

    /**
     * 首页第一次加载失败: 没有缓存时显示空页面(问题10.3),有缓存时显示缓存的第一页。
     * 网络不通的做法: 把JVM代理(应用连接服务端替身的方式)指向一个关闭的端口,并丢掉连接池里的旧连接
     */
    @Test
    public void failedFirstLoadShowsEmptyPageOrCachedPage() throws Exception {
        // The stub server is started before the proxy port is read, so the saved value is the one
        // the finally block puts back.
        StubServer.ensureStarted();
        String port = System.getProperty("http.proxyPort");
        try {
            // The network is cut before MainActivity is built, so its very first load fails.
            offline();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Jobs.waitUntil(() -> main.findViewById(R.id.tv_progress_empty_title) != null);
            assertTrue(main.findViewById(R.id.tv_progress_empty_title).isShown());
            assertFalse(main.findViewById(R.id.list_view_main).isShown());
            // With the network back, home loads the five-row first page, which is what the second
            // half expects to keep.
            System.setProperty("http.proxyPort", port);
            MainActivity again = home();
            offline();
            // Clearing earlier toasts makes shownToastCount count only the one that follows the
            // failed refresh.
            ShadowToast.reset();
            fragment(again, HomeFragment.class).onRefresh();
            Jobs.waitUntil(() -> ShadowToast.shownToastCount() > 0);
            assertEquals("网络连接错误，请稍后重试", ShadowToast.getTextOfLatestToast());
            // After the failed refresh the list still holds the five earlier rows and shows no
            // empty page.
            assertEquals(5, rows(again.findViewById(R.id.list_view_main)).size());
            assertNull(again.findViewById(R.id.tv_progress_empty_title));
        } finally {
            // Restoring the port here keeps later tests connected to the stub even when an
            // assertion fails.
            System.setProperty("http.proxyPort", port);
        }
    }

    @Test
    public void messageMoreOpensTheScreenItsTypeNames() {
        // The activity is used only as a host Context and as the source whose started Intents are
        // read.
        Activity host = start(new Intent(), SearchCustomerActivity.class);
        // Each row holds a message type, its source, the screen expected and the extra key that
        // must carry the source. Type 2 has no screen and so no extra.
        Object[][] types = {{1, "201", HouseDetailActivity.class, "houseInfoId"}, {3, "http://api.example/help", WebViewActivity.class, "url"},
                {22, "", TakeMoneyHistoryActivity.class, null}, {23, "1001", TakeMoneyDetailActivity.class, "cashout_id"},
                {25, "", RewardsRecordActivity.class, null}, {2, "", null, null}};
        List<MsgListEntity.DataEntity.PageListEntity> messages = new ArrayList<>();
        for (Object[] t : types) {
            MsgListEntity.DataEntity.PageListEntity m = new MsgListEntity.DataEntity.PageListEntity();
            m.setType((Integer) t[0]);
            m.setSource((String) t[1]);
            m.setMsg("消息" + t[0]);
            m.setPushtime(1500000000L);
            messages.add(m);
        }
        MessageAdapter adapter = new MessageAdapter(host, messages);
        for (int i = 0; i < types.length; i++) {
            // A null convertView makes the adapter inflate a fresh row for each position.
            View row = adapter.getView(i, null, null);
            View more = row.findViewById(R.id.tv_message_more);
            // The "more" view is visible exactly when the type has a target screen.
            assertEquals(types[i][2] != null, more.getVisibility() == View.VISIBLE);
            Jobs.click(more);
            // For type 2 no Intent is queued, so this returns null.
            Intent intent = shadowOf(host).getNextStartedActivity();
            if (types[i][2] == null) {
                assertNull(intent);
            } else {
                assertEquals(((Class<?>) types[i][2]).getName(), intent.getComponent().getClassName());
                if (types[i][3] != null) {
                    // The message source is passed unchanged under the type's extra key.
                    assertEquals(types[i][1], intent.getStringExtra((String) types[i][3]));
                }
            }
        }
    }

    @Test
    public void houseTypeRowsShowTypeAndArea() {
        // fastjson maps the two JSON keys onto the entity's fields.
        HouseDetailEntity.DataEntity.SellingEntity a = JSON.parseObject("{\"houseType\":\"三室两厅\",\"area\":\"建面约120㎡\"}", HouseDetailEntity.DataEntity.SellingEntity.class);
        HouseTypeImgListAdapter adapter = new HouseTypeImgListAdapter(RuntimeEnvironment.getApplication());
        adapter.setList(new ArrayList<>(Collections.singletonList(a)));
        View row = adapter.getView(0, null, null);
        assertEquals("三室两厅", ((TextView) row.findViewById(R.id.tv_house_size)).getText().toString());
        assertEquals("建面约120㎡", ((TextView) row.findViewById(R.id.tv_house_area)).getText().toString());
    }

    @Test
    public void toastPicShowsCentredTextAndIcon() {
        // The text given to makeText is replaced by setText before the toast is shown.
        ToastPicView toast = ToastPicView.makeText(RuntimeEnvironment.getApplication(), "推荐成功", Toast.LENGTH_SHORT);
        toast.setIcon(R.mipmap.icon_check_select);
        toast.setText("提现成功");
        toast.show();
        // show registers this instance as the latest toast in Robolectric's shadow.
        assertEquals(toast, ShadowToast.getLatestToast());
        assertEquals(Gravity.CENTER, toast.getGravity());
        assertEquals("提现成功", ((TextView) toast.getView().findViewById(R.id.tips_msg)).getText().toString());
    }

    @Test
    public void loadingSuccessTellsOnceEachTimeItsAnimationEnds() {
        Activity host = start(new Intent(), SearchCustomerActivity.class);
        LoadingSuccessView view = new LoadingSuccessView(host);
        ((ViewGroup) host.findViewById(android.R.id.content)).addView(view, 100, 100);
        shadowOf(getMainLooper()).idle();
        // A one-element array lets the lambda change the counter.
        int[] ended = {0};
        view.setAnimListener(() -> ended[0]++);
        view.start();
        // After 1000 ms of looper time the listener has not fired; after 1600 ms it has fired
        // once, so one run ends between those two times.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(0, ended[0]);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, ended[0]);
        // 再放一次: 只再通知一次
        view.reDraw();
        view.start();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(2, ended[0]);
    }

    /**
     * 通讯录: 联系人7 王小红,号码带空格
     */
    public static class Contacts extends Jobs.Provider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "display_name", "data1"});
            // Both a null selection and the exact clause for contact 7 get the single row. Any
            // other selection gets an empty cursor.
            if (selection == null || selection.equals("contact_id = 7")) {
                cursor.addRow(new Object[]{7, "王小红", "139 2000 0001"});
            }
            return cursor;
        }
    }

    static MainActivity home() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Five rows is the size of the first page.
        Jobs.waitUntil(() -> rows(main.findViewById(R.id.list_view_main)).size() == 5);
        return main;
    }

    static void offline() throws Exception {
        // Port 0 asks for a free port. Closing the socket leaves nothing listening there, so
        // connections through it fail.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        // Pooled connections are evicted so that a kept-alive connection cannot still reach the
        // stub through the old port.
        HttpUtil.getClient().connectionPool().evictAll();
    }

    static <T extends Activity> T start(Intent intent, Class<T> type) {
        // setup runs create, start and resume, and the idle after it delivers work those steps
        // posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    static Intent opened(Activity from, Class<?> type) {
        // Consumes the next started Intent. A NullPointerException follows if nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static <T> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    static List<?> rows(View list) {
        // Assumes the list has a header or footer, so its adapter is a HeaderViewListAdapter
        // wrapping a BaseListAdapter; otherwise the cast throws.
        return ((BaseListAdapter<?>) ((HeaderViewListAdapter) ((ListView) list).getAdapter()).getWrappedAdapter()).getList();
    }

    static String title(Activity activity) {
        // String.valueOf turns a null title into the text "null" instead of throwing.
        return String.valueOf(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
    }

    /**
     * 手指在列表上拖动dy像素后抬起,等滑动停下
     */
    static void drag(View view, int dy) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves of dy/10 each at 10 ms steps. With dy -600 the finger goes from y 300 to
            // 240, then onward to -300.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, 300 + i * dy / 10, 0));
        }
        // The finger lifts at the full offset 110 ms after touching down.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 100, 300 + dy, 0));
        // Fifty rounds of 20 ms give one second of looper time for the fling to settle. The short
        // real sleeps give background threads time to run.
        for (int i = 0; i < 50; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(2);
        }
    }
}
