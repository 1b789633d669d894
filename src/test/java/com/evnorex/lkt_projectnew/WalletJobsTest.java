/*
 * Robolectric tests for the wallet tab and the pages it opens: withdrawal, account binding,
 * withdrawal password, reward records, cash-out history with details, plus tab switching, the
 * personal page and the loan calculator entry. setUp logs in the seeded agent before every test.
 * Expected figures are read straight from the stub server through Jobs.api, and then compared with
 * what the pages show. Results between activities are passed by hand with receiveResult, because
 * Robolectric does not route them. The helpers at the end either prepare server state
 * (bindAccount, freshUser, payPasswordIs) or drive lists and filter popups.
 */
package com.evnorex.lkt_projectnew;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.evnorex.lkt_projectnew.app.UserCache;
import com.evnorex.lkt_projectnew.entity.User;
import com.evnorex.lkt_projectnew.ui.activity.BindOnAccountActivity;
import com.evnorex.lkt_projectnew.ui.activity.ForgetWalletPassword;
import com.evnorex.lkt_projectnew.ui.activity.MainActivity;
import com.evnorex.lkt_projectnew.ui.activity.ModifyWalletPassword;
import com.evnorex.lkt_projectnew.ui.activity.RewardsRecordActivity;
import com.evnorex.lkt_projectnew.ui.activity.TakeMoneyDetailActivity;
import com.evnorex.lkt_projectnew.ui.activity.TakeMoneyHistoryActivity;
import com.evnorex.lkt_projectnew.ui.activity.WalletAccountActivity;
import com.evnorex.lkt_projectnew.ui.activity.WalletPasswordActivity;
import com.evnorex.lkt_projectnew.ui.activity.WithdrawActivity;
import com.evnorex.lkt_projectnew.rxandroid.PersonalEvent;
import com.evnorex.lkt_projectnew.rxandroid.RxBus;
import com.evnorex.lkt_projectnew.utils.StringUtil;
import com.example.administrator.loancalculate.model.RateInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.util.ArrayList;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static com.evnorex.lkt_projectnew.Jobs.api;
import static com.evnorex.lkt_projectnew.Jobs.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 钱包相关的任务: 钱包页、提现、提现账户、提现密码、奖励记录、提现记录与详情,主页标签与个人资料页、计算器入口
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    /**
     * bindAccount sets this as the withdrawal password, so every withdrawal and password test
     * relies on it.
     */
    private static final String PAY_PW = "654321";

    @Before
    public void setUp() throws Exception {
        // Each test starts as the approved seeded agent; freshUser later replaces that user in
        // UserCache.
        Jobs.loginAgent();
    }

    // ------------------------------- 钱包页、标签、个人资料页 -------------------------------

    @Test
    public void walletTabShowsBalanceWithdrawnAndWaveLevel() throws Exception {
        // The wallet figures are read first, so the expected text does not depend on earlier
        // tests' withdrawals.
        JSONObject wallet = api("Lkt/V3/myWallet", "userId", "1").getJSONObject("data");
        MainActivity main = mainTab(2);
        TextView assets = main.findViewById(R.id.tv_existing_assets);
        String fund = StringUtil.twoDecimalPlaces(wallet.getString("nowFund"));
        Jobs.waitUntil(() -> fund.equals(assets.getText().toString()));
        assertEquals("已提现：" + StringUtil.twoDecimalPlaces(wallet.getString("cashOuted")) + "元",
                ((TextView) main.findViewById(R.id.tv_have_withdrawal)).getText().toString());
        // 水位按余额/500,限于0.05..0.95
        float level = Math.max(0.05f, Math.min(0.95f, Float.parseFloat(fund) / 500));
        // The wave view's ratio is a non-public field, so it is read by reflection.
        assertEquals(level, (float) ReflectionHelpers.getField(main.findViewById(R.id.waveView_wallet), "waterLevelRatio"), 0.001f);
    }

    @Test
    public void tabSwitchReattachesEachFragmentsToolbarAndPersonalPageFollowsEvents() throws Exception {
        MainActivity main = mainTab(2);
        assertEquals("我的钱包", main.getSupportActionBar().getTitle());
        tab(main, 1);
        assertEquals("客户", main.getSupportActionBar().getTitle());
        tab(main, 0);
        assertEquals("领客通", main.getSupportActionBar().getTitle());
        // 再次显示已创建的Fragment: 1006事件让它重新关联toolbar
        tab(main, 2);
        assertEquals("我的钱包", main.getSupportActionBar().getTitle());
        tab(main, 1);
        assertEquals("客户", main.getSupportActionBar().getTitle());

        tab(main, 3);
        assertEquals("个人资料", main.getSupportActionBar().getTitle());
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_personal).getVisibility());
        TextView phone = main.findViewById(R.id.tv_phone);
        TextView state = main.findViewById(R.id.tv_auth_state);
        assertEquals("手机号：" + Jobs.AGENT_PHONE, phone.getText().toString());
        assertEquals("认证状态：已认证", state.getText().toString());
        // Event 1004 carries a new phone number, and 1005 carries a state code and its label; the
        // page shows both once the looper is idled.
        RxBus.getDefault().post(new PersonalEvent(1004, "13930009999"));
        RxBus.getDefault().post(new PersonalEvent(1005, "1", "待认证"));
        shadowOf(getMainLooper()).idle();
        assertEquals("手机号：13930009999", phone.getText().toString());
        assertEquals("认证状态：待认证", state.getText().toString());
    }

    @Test
    public void calculatorRowGetsRatesAndCalculatorShowsFirstRate() throws Exception {
        MainActivity main = mainTab(3);
        Jobs.click(main.findViewById(R.id.tv_calculator));
        Intent intent = nextStarted(main);
        assertEquals(com.example.administrator.loancalculate.MainActivity.class.getName(), intent.getComponent().getClassName());
        ArrayList<RateInfoBean> business = intent.getParcelableArrayListExtra("rate_list_business");
        // The provident rate list must also be passed, even though only the business list is
        // checked against the calculator.
        assertFalse(intent.<RateInfoBean>getParcelableArrayListExtra("rate_list_provident").isEmpty());
        Activity calculator = Robolectric.buildActivity(com.example.administrator.loancalculate.MainActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        // The calculator starts on the first business rate, showing both its label and its numeric
        // value.
        assertEquals(business.get(0).getRateStr(), ((TextView) calculator.findViewById(R.id.loan_rate_str)).getText().toString());
        assertEquals(business.get(0).getRate() + "", ((TextView) calculator.findViewById(R.id.loan_rate_edittext)).getText().toString());
    }

    // ------------------------------- 提现 -------------------------------

    @Test
    public void withdrawLowersBalanceAndWalletRefreshes() throws Exception {
        // Binding an account for user 1 lets the withdraw button open the withdraw page.
        bindAccount("1");
        JSONObject wallet = api("Lkt/V3/myWallet", "userId", "1").getJSONObject("data");
        // BigDecimal keeps the expected balances exact, where float subtraction could be off in
        // the last decimal place.
        BigDecimal fund = wallet.getBigDecimal("nowFund");
        MainActivity main = mainTab(2);
        TextView assets = main.findViewById(R.id.tv_existing_assets);
        Jobs.waitUntil(() -> StringUtil.twoDecimalPlaces(fund.toString()).equals(assets.getText().toString()));
        Jobs.click(main.findViewById(R.id.tv_withdrawal));
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        // The wallet page passes the balance as a float extra, so it is compared with a tolerance.
        assertEquals(fund.floatValue(), intent.getFloatExtra("nowFund", 0), 0.001f);

        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, intent).setup().get();
        type(withdraw, R.id.et_money, "1.5");
        type(withdraw, R.id.et_pay_password, PAY_PW);
        Jobs.click(withdraw.findViewById(R.id.btn_commit));
        Jobs.waitUntil(withdraw::isFinishing);
        // The stub records whether the cashout request arrived over TLS.
        assertTrue(StubServer.overTls("cashout"));
        assertEquals(Activity.RESULT_OK, shadowOf(withdraw).getResultCode());
        assertNotNull(shadowOf(withdraw).getResultIntent());

        // The withdraw page's result goes back to the wallet tab, and the tab reloads its figures
        // from that.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, shadowOf(withdraw).getResultIntent());
        // For example, a balance of 100 becomes 98.50 once 1.5 has been withdrawn.
        String left = StringUtil.twoDecimalPlaces(fund.subtract(new BigDecimal("1.5")).toString());
        Jobs.waitUntil(() -> left.equals(assets.getText().toString()));
        assertEquals("已提现：" + StringUtil.twoDecimalPlaces(wallet.getBigDecimal("cashOuted").add(new BigDecimal("1.5")).toString()) + "元",
                ((TextView) main.findViewById(R.id.tv_have_withdrawal)).getText().toString());
        // lastId 0 asks for the first page, and its first entry is the withdrawal just made.
        JSONObject record = api("Lkt/V3/cashoutDetails", "userId", "1", "lastId", "0").getJSONObject("data").getJSONArray("pageList").getJSONObject(0);
        assertEquals("1.50", record.getString("cashout_money"));
        assertEquals(0, record.getIntValue("cashout_status"));
    }

    @Test
    public void withdrawChecksAmountAndPassword() throws Exception {
        bindAccount("1");
        // 与钱包页相同: float的nowFund
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class).putExtra("nowFund", 100f);
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, intent).setup().get();
        // The amount checks run in order. 100.01 is just above the 100 that may be withdrawn, and
        // the last row fails only on the server-side password check.
        String[][] cases = {{"", PAY_PW, "提现金额不能为空"}, {"0", PAY_PW, "提现金额必须大于0"},
                {"100.01", PAY_PW, "提现金额不能大于可提现金额"}, {"10", "12345", "提现密码长度不能短于6位"},
                {"10", "000000", "提现密码错误"}};
        for (String[] c : cases) {
            type(withdraw, R.id.et_money, c[0]);
            type(withdraw, R.id.et_pay_password, c[1]);
            Jobs.click(withdraw.findViewById(R.id.btn_commit));
            // Some checks need a server reply, so each row waits for its toast instead of reading
            // it at once.
            Jobs.waitUntil(() -> c[2].equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(withdraw.isFinishing());
        }
    }

    // ------------------------------- 提现账户 -------------------------------

    @Test
    public void bindingAnAccountShowsItAndOpensWithdrawAndPasswordMenus() throws Exception {
        // A freshly registered user has no bound account, which is what blocks withdrawal here.
        freshUser();
        MainActivity main = mainTab(2);
        // The wallet has loaded once nowFund is in UserCache.
        Jobs.waitUntil(() -> walletLoaded(main));
        Jobs.click(main.findViewById(R.id.tv_withdrawal));
        assertEquals("请先绑定提现账号", ShadowToast.getTextOfLatestToast());
        Jobs.click(main.findViewById(R.id.tv_withdrawal_pw));
        // Without a bound account, the password entry opens nothing.
        assertNull(shadowOf(main).getNextStartedActivity());

        Jobs.click(main.findViewById(R.id.tv_withdrawal_account));
        WalletAccountActivity account = Robolectric.buildActivity(WalletAccountActivity.class, nextStarted(main)).setup().get();
        TextView shown = account.findViewById(R.id.tv_account);
        Jobs.waitUntil(() -> "尚未绑定提现账户".equals(shown.getText().toString()));
        Jobs.click(account.findViewById(R.id.btn_bind_on));
        Intent bindIntent = shadowOf(account).getNextStartedActivityForResult().intent;
        BindOnAccountActivity bind = Robolectric.buildActivity(BindOnAccountActivity.class, bindIntent).setup().get();
        type(bind, R.id.et_account, "6222020200112233");
        type(bind, R.id.et_name, "王五");
        type(bind, R.id.et_password, PAY_PW);
        type(bind, R.id.et_confirm_password, PAY_PW);
        Jobs.click(bind.findViewById(R.id.btn_bind_on));
        Jobs.waitUntil(bind::isFinishing);
        assertTrue(StubServer.overTls("bindAccount"));
        // The bind page's own result code and Intent are passed back, so the account page shows
        // the new account.
        shadowOf(account).receiveResult(bindIntent, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        assertTrue(shown.getText().toString().contains("6222020200112233（王五）"));
        // Binding also sets the cached bound-bank flag that the wallet menus check.
        assertTrue(UserCache.bindBank(main));

        // 再次打开时从服务器读到已绑定的账户
        WalletAccountActivity again = Robolectric.buildActivity(WalletAccountActivity.class, new Intent(main, WalletAccountActivity.class)).setup().get();
        // A new account page loads the account from the server and must show the same text as the
        // first page.
        Jobs.waitUntil(() -> shown.getText().equals(((TextView) again.findViewById(R.id.tv_account)).getText()));

        Jobs.click(main.findViewById(R.id.tv_withdrawal_pw));
        assertEquals(WalletPasswordActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        Jobs.click(main.findViewById(R.id.tv_withdrawal));
        assertEquals(WithdrawActivity.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    // ------------------------------- 提现密码 -------------------------------

    @Test
    public void walletPasswordChangedWithOldOneThenFoundWithSmsCode() throws Exception {
        String phone = freshUser();
        String userId = UserCache.getProperty(RuntimeEnvironment.getApplication(), "userId");
        bindAccount(userId);
        MainActivity main = mainTab(2);
        Jobs.waitUntil(() -> UserCache.bindBank(main));
        Jobs.click(main.findViewById(R.id.tv_withdrawal_pw));
        WalletPasswordActivity password = Robolectric.buildActivity(WalletPasswordActivity.class, nextStarted(main)).setup().get();

        Jobs.click(password.findViewById(R.id.tv_modify_wallet_pw));
        ModifyWalletPassword modify = Robolectric.buildActivity(ModifyWalletPassword.class, nextStarted(password)).setup().get();
        // A wrong old password is tried first, and the correct one is tried only after its error
        // toast.
        type(modify, R.id.et_old_password, "111111");
        type(modify, R.id.et_new_password, "222222");
        type(modify, R.id.et_confirm_password, "222222");
        Jobs.click(modify.findViewById(R.id.btn_commit));
        Jobs.waitUntil(() -> "原提现密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(modify, R.id.et_old_password, PAY_PW);
        Jobs.click(modify.findViewById(R.id.btn_commit));
        Jobs.waitUntil(modify::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.overTls("updatePayPwByAdminId"));
        // payPasswordIs confirms on the server that the new password is now in force.
        assertTrue(payPasswordIs(userId, "222222"));

        Jobs.click(password.findViewById(R.id.tv_forget_wallet_pw));
        ForgetWalletPassword forget = Robolectric.buildActivity(ForgetWalletPassword.class, nextStarted(password)).setup().get();
        // The forgot page is filled in with the current user's phone number.
        assertEquals(phone, ((TextView) forget.findViewById(R.id.user_phone_num_forget_wallet_pw)).getText().toString());
        Jobs.click(forget.findViewById(R.id.view_get_code));
        Jobs.waitUntil(() -> "短信请求发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stub keeps the last code it sent to each phone, which stands in for reading the SMS.
        type(forget, R.id.et_code, StubServer.lastCode(phone));
        type(forget, R.id.et_password, "333333");
        type(forget, R.id.et_confirm_password, "333333");
        Jobs.click(forget.findViewById(R.id.btn_commit));
        Jobs.waitUntil(forget::isFinishing);
        assertTrue(StubServer.overTls("findPayPw"));
        assertTrue(payPasswordIs(userId, "333333"));
    }

    // ------------------------------- 奖励记录 -------------------------------

    @Test
    public void rewardRecordsPageAndFilter() throws Exception {
        MainActivity main = mainTab(2);
        Jobs.click(main.findViewById(R.id.tv_reward_details));
        RewardsRecordActivity rewards = Robolectric.buildActivity(RewardsRecordActivity.class, nextStarted(main)).setup().get();
        ListView list = rewards.findViewById(R.id.listView);
        // 种子数据中经纪人有6条奖励,每页5条
        Jobs.waitUntil(() -> rows(list) == 5);
        scrollToEnd(list);
        Jobs.waitUntil(() -> rows(list) == 6);

        Jobs.click(rewards.findViewById(R.id.layout_list_type));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("已到账", ((TextView) popup.getContentView().findViewById(R.id.rb_succeed)).getText().toString());
        Jobs.click(popup.getContentView().findViewById(R.id.rb_succeed));
        Jobs.waitUntil(() -> rows(list) == 3);
        // Only rows that are currently laid out exist as children, so at most three are checked.
        for (int i = 0; i < Math.min(3, list.getChildCount()); i++) {
            assertEquals("已到账", text(list, i, R.id.tv_status));
        }
    }

    // ------------------------------- 提现记录与详情 -------------------------------

    @Test
    public void cashOutRecordsPageFilterAndFailedOneShowsHelpTipsAndDetail() throws Exception {
        bindAccount("1");
        // Five small withdrawals make sure there are enough records for a second page to exist.
        for (int i = 0; i < 5; i++) {
            api("Lkt/V3/cashout", "userId", "1", "money", "0.01", "pay_pw", PAY_PW);
        }
        // pageAll is the total record count that the last assertion compares with.
        int all = api("Lkt/V3/cashoutDetails", "userId", "1", "lastId", "0").getJSONObject("data").getIntValue("pageAll");
        MainActivity main = mainTab(2);
        Jobs.click(main.findViewById(R.id.tv_withdrawal_record));
        TakeMoneyHistoryActivity history = Robolectric.buildActivity(TakeMoneyHistoryActivity.class, nextStarted(main)).setup().get();
        ListView list = history.findViewById(R.id.listView);
        Jobs.waitUntil(() -> rows(list) == 5);
        // 加载更多的请求还没回来时换筛选: 旧筛选的那一页不会加进新列表
        TestScheduler stale = new TestScheduler();
        RxJavaHooks.setOnIOScheduler(scheduler -> stale);
        try {
            scrollToEnd(list);
        } finally {
            RxJavaHooks.reset();
        }
        filter(history, R.id.rb_failure);
        Jobs.waitUntil(() -> rows(list) == 1);
        // Releasing the stale load-more now must not add its page to the filtered list.
        stale.triggerActions();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, rows(list));
        TextView status = list.getChildAt(0).findViewById(R.id.take_money_status);
        assertEquals("提现失败", status.getText().toString());
        // Index 2 of the compound drawables is the right-hand one, which shows the help icon.
        Drawable help = status.getCompoundDrawables()[2];
        // Non-empty bounds show that the icon was given a size and will be drawn.
        assertTrue(help != null && !help.getBounds().isEmpty());
        Jobs.click(status);
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) tips.findViewById(R.id.fail_reason_text)).getText().toString().contains("收款账户姓名与账号不符"));

        list.performItemClick(list.getChildAt(0), 0, 0);
        TakeMoneyDetailActivity detail = Robolectric.buildActivity(TakeMoneyDetailActivity.class, nextStarted(history)).setup().get();
        TextView money = detail.findViewById(R.id.tv_cashOut_money);
        // The failed record's amount is shown negative with two decimal places.
        Jobs.waitUntil(() -> "-500.00".equals(money.getText().toString()));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cashOut_failure_reason_layout).getVisibility());
        assertEquals("提现失败", ((TextView) detail.findViewById(R.id.tv_cash_out_result)).getText().toString());
        Jobs.click(detail.findViewById(R.id.tv_contact_number));
        assertEquals("4008001234", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_phone_number)).getText().toString());

        // 回到全部: 复用的行不再带着失败的帮助图标
        filter(history, R.id.rb_all);
        Jobs.waitUntil(() -> rows(list) == 5);
        assertEquals("申请中", text(list, 0, R.id.take_money_status));
        // A recycled row from the failed filter must have its right-hand drawable cleared.
        assertNull(((TextView) list.getChildAt(0).findViewById(R.id.take_money_status)).getCompoundDrawables()[2]);
        scrollToEnd(list);
        // Loading more adds at most one more page of five rows, so the count is the total record
        // count capped at ten.
        Jobs.waitUntil(() -> rows(list) == Math.min(all, 10));
    }

    // ------------------------------- 帮助方法 -------------------------------

    /** 像LoginActivity一样打开主页(无附加数据),点击第index个标签 */
    private static MainActivity mainTab(int index) {
        // Built without extras, the same way LoginActivity opens the main page.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main, index);
        return main;
    }

    private static void tab(MainActivity main, int index) {
        Jobs.click(((RadioGroup) main.findViewById(R.id.rg_tab)).getChildAt(index));
    }

    private static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // The lambda stores the polled Intent, so the first non-null one is returned and not
        // thrown away.
        Jobs.waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static boolean walletLoaded(MainActivity main) {
        // nowFund is cached once the wallet reply has arrived, so its presence shows the wallet
        // has loaded.
        return UserCache.getProperty(main, "nowFund") != null;
    }

    private static void filter(Activity activity, int id) {
        // The filter popup is opened first, so its content view exists when the option is clicked.
        Jobs.click(activity.findViewById(R.id.layout_list_type));
        Jobs.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id));
    }

    /** 列表的数据行数(不含加载更多的footer) */
    private static int rows(ListView list) {
        // Takes the wrapped adapter's count, so the load-more footer is not counted.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    private static String text(ListView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** 用户滑到列表底部后停下 */
    private static void scrollToEnd(ListView list) {
        // Scrolls at most ten times, one list height each time, and stops as soon as the last item
        // is visible.
        for (int i = 0; i < 10 && list.getLastVisiblePosition() < list.getCount() - 1; i++) {
            list.scrollListBy(list.getHeight());
        }
        ((AbsListView.OnScrollListener) list).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    /** 绑定提现账户,提现密码为PAY_PW */
    private static void bindAccount(String userId) throws Exception {
        api("Lkt/V3/bindAccount", "userId", userId, "accountType", 1, "account", "6222020200112233", "accountName", "李明", "accountPass", PAY_PW);
    }

    /** 提现密码是否为pw(以同一密码修改) */
    private static boolean payPasswordIs(String userId, String pw) throws Exception {
        // The old and new password are the same, so status "1" shows pw is correct and leaves it
        // unchanged.
        return "1".equals(api("Lkt/V3/updatePayPwByAdminId", "userId", userId, "pay_oldpw", pw, "pay_newpw", pw).getString("status"));
    }

    /** 用1393000xxxx注册一个新用户(真实的注册请求),像RegisterActivity一样存入UserCache,余额为0 */
    private static String freshUser() throws Exception {
        // Tries phone suffixes 0001, 0002 and so on until a registration succeeds. The loop never
        // ends if every attempt fails.
        for (int i = 1; ; i++) {
            String phone = String.format("1393000%04d", i);
            JSONObject answer = Jobs.register(phone, "钱包测试", "123456");
            if ("1".equals(answer.getString("status"))) {
                UserCache.putProperties(RuntimeEnvironment.getApplication(), answer.getObject("data", User.class));
                return phone;
            }
        }
    }
}
