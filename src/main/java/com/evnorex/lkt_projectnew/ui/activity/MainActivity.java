/*
 * Hosts the home, customer and wallet fragments plus a personal panel in one layout, switched by a
 * radio group. A tab change hides the other fragments, creates or shows the chosen one in a single
 * transaction and posts event 1006 to it; the personal panel is a plain view with its own toolbar.
 * The panel also listens on the RxBus for phone and verification changes, and its calculator entry
 * fetches loan rates before opening the calculator screen.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.app.UserCache;
import com.evnorex.lkt_projectnew.base.BaseActivity;
import com.evnorex.lkt_projectnew.entity.RateEntity;
import com.evnorex.lkt_projectnew.rxandroid.CustomerEvent;
import com.evnorex.lkt_projectnew.rxandroid.HomeEvent;
import com.evnorex.lkt_projectnew.rxandroid.PersonalEvent;
import com.evnorex.lkt_projectnew.rxandroid.RxBus;
import com.evnorex.lkt_projectnew.rxandroid.RxObservable;
import com.evnorex.lkt_projectnew.rxandroid.RxSubscriber;
import com.evnorex.lkt_projectnew.rxandroid.WalletEvent;
import com.evnorex.lkt_projectnew.ui.fragment.CustomerFragment;
import com.evnorex.lkt_projectnew.ui.fragment.HomeFragment;
import com.evnorex.lkt_projectnew.ui.fragment.WalletFragment;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

/**
 * 主页: 首页、客户、钱包三个Fragment与个人资料页
 * 每个Fragment有自己的toolbar,再次显示时收到1006事件后重新关联toolbar与菜单
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Slots 0 to 2 match the first three radio buttons; each stays null until its tab is first
     * shown.
     */
    private Fragment[] fragments = new Fragment[3];
    private View layoutPersonal;
    private Toolbar toolbarPersonal;
    private TextView tvPhone;
    private TextView tvAuthState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        layoutPersonal = findViewById(R.id.layout_personal);
        toolbarPersonal = (Toolbar) findViewById(R.id.toolbar_personal);
        // The personal toolbar gets its status bar padding here, since it is not R.id.toolbar and
        // initToolbar never touches it.
        setStatusBar(toolbarPersonal);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        tvAuthState = (TextView) findViewById(R.id.tv_auth_state);
        // Both values come from what login cached; they change later only through the
        // PersonalEvent handler below.
        tvPhone.setText("手机号：" + UserCache.getProperty(this, "userTel"));
        tvAuthState.setText("认证状态：" + UserCache.getProperty(this, "user_state_text"));
        int[] ids = {R.id.tv_id_card, R.id.tv_modify_password, R.id.tv_modify_phone, R.id.tv_setting, R.id.tv_calculator};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
        subscribePersonalEvent();
        RadioGroup rgTab = (RadioGroup) findViewById(R.id.rg_tab);
        rgTab.setOnCheckedChangeListener(this);
        // The listener is set first, so this check triggers onCheckedChanged and showTab(0),
        // creating HomeFragment on launch.
        rgTab.check(R.id.rb_home);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The tab index is the button's position among the group's children, so the buttons must
        // stay in the order home, customer, wallet, personal.
        showTab(group.indexOfChild(group.findViewById(checkedId)));
    }

    /**
     * 切换页面,第一次显示时创建Fragment
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hides every created fragment except the target; for the personal tab, index 3, all three
        // are hidden.
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] != null && i != index) {
                transaction.hide(fragments[i]);
            }
        }
        // Index 3 has no fragment, so only the hiding and the commit happen for it.
        if (index < fragments.length) {
            if (fragments[index] == null) {
                // For example index 1 creates CustomerFragment and index 2 creates WalletFragment;
                // the new fragment is added, not shown, since added fragments start visible.
                fragments[index] = index == 0 ? new HomeFragment() : index == 1 ? new CustomerFragment() : new WalletFragment();
                transaction.add(R.id.layout_content, fragments[index]);
            } else {
                transaction.show(fragments[index]);
            }
        }
        transaction.commit();
        // The personal panel is visible only for index 3 and gone for every fragment tab.
        layoutPersonal.setVisibility(index == 3 ? View.VISIBLE : View.GONE);
        switch (index) {
            case 0:
                // Event 1006 tells the shown fragment to set up its toolbar again, since the
                // action bar may still be another tab's toolbar.
                RxBus.getDefault().post(new HomeEvent(1006));
                break;
            case 1:
                RxBus.getDefault().post(new CustomerEvent(1006));
                break;
            case 2:
                RxBus.getDefault().post(new WalletEvent(1006));
                break;
            default:
                // The personal tab takes the action bar back directly, as it has no fragment to
                // receive an event.
                toolbarPersonal.setTitle("个人资料");
                setSupportActionBar(toolbarPersonal);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_id_card:
                startActivity(IdCardUploadActivity.class);
                break;
            case R.id.tv_modify_password:
                startActivity(ModifyPassword.class);
                break;
            case R.id.tv_modify_phone:
                startActivity(ModifyPhoneNumber.class);
                break;
            case R.id.tv_setting:
                startActivity(SettingActivity.class);
                break;
            case R.id.tv_calculator:
                openCalculator();
                break;
        }
    }

    /**
     * 房贷计算器,先获取商业贷款与公积金贷款的利率
     */
    private void openCalculator() {
        // The dialog stays up until the rate request finishes.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        RxObservable.create(this, RateEntity.class, "http://api.example/index.php/Lkt/V3/getRate", params)
                .subscribe(new RxSubscriber<RateEntity>() {
                    @Override
                    public void onSuccess(RateEntity entity) {
                        // Launches the calculator activity from the loancalculate package, passing
                        // the business and provident fund rate lists under the same keys used to
                        // read them from the entity.
                        Intent intent = new Intent(MainActivity.this, com.example.administrator.loancalculate.MainActivity.class);
                        intent.putParcelableArrayListExtra("rate_list_business", entity.getRateList("rate_list_business"));
                        intent.putParcelableArrayListExtra("rate_list_provident", entity.getRateList("rate_list_provident"));
                        startActivity(intent);
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 订阅事件: 1004 更换手机号, 1005 实名认证状态
     */
    private void subscribePersonalEvent() {
        RxObservable.getRxBus(this, PersonalEvent.class).subscribe(new Action1<PersonalEvent>() {
            @Override
            public void call(PersonalEvent event) {
                // Other event types fall to default and change nothing; each case rewrites the
                // same prefixed text set in onCreate.
                switch (event.getEventType()) {
                    case 1004:
                        tvPhone.setText("手机号：" + event.getPhone());
                        break;
                    case 1005:
                        tvAuthState.setText("认证状态：" + event.getStateText());
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
