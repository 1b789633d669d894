/*
 * Shows the user's wallet: current funds as text and as a wave animation, the amount already
 * withdrawn, and buttons to the withdraw, account, pay password, reward and withdrawal record
 * screens. Data comes from a myWallet request keyed by the cached userId. Each success sets
 * walletData, writes the amounts and the bind-bank flag into UserCache, and then redraws from that
 * cache. setupViews must run after ButterKnife.bind because it uses the bound views. A withdrawal
 * that returns data triggers a refresh, and an event 1006 resets the toolbar.
 */
package com.evnorex.lkt_projectnew.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.app.UserCache;
import com.evnorex.lkt_projectnew.base.BaseFragment;
import com.evnorex.lkt_projectnew.entity.WalletEntity;
import com.evnorex.lkt_projectnew.rxandroid.RxObservable;
import com.evnorex.lkt_projectnew.rxandroid.RxSubscriber;
import com.evnorex.lkt_projectnew.rxandroid.WalletEvent;
import com.evnorex.lkt_projectnew.ui.activity.MainActivity;
import com.evnorex.lkt_projectnew.ui.activity.RewardsRecordActivity;
import com.evnorex.lkt_projectnew.ui.activity.TakeMoneyHistoryActivity;
import com.evnorex.lkt_projectnew.ui.activity.WalletAccountActivity;
import com.evnorex.lkt_projectnew.ui.activity.WalletPasswordActivity;
import com.evnorex.lkt_projectnew.ui.activity.WithdrawActivity;
import com.evnorex.lkt_projectnew.utils.DensityUtil;
import com.evnorex.lkt_projectnew.utils.StringUtil;
import com.evnorex.lkt_projectnew.views.WaveHelper;
import com.evnorex.lkt_projectnew.views.WaveView;
import com.example.administrator.loancalculate.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class WalletFragment extends BaseFragment  {

    @Bind(R.id.tv_existing_assets)
    TextView tvExistingAssets;
    @Bind(R.id.tv_have_withdrawal)
    TextView tvHaveWithdrawal;

    @Bind(R.id.waveView_wallet)
    WaveView waveView;
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The leading 55 is the alpha, so the wave border is semi-transparent white.
     */
    private int borderColor = Color.parseColor("#55FFFFFF");
    /**
     * Stays null until setupViews runs, which is why onPause and onResume check it.
     */
    private WaveHelper waveHelper;
    /**
     * Stays null until a response succeeds, so onClick treats null as "no data loaded".
     */
    WalletEntity.DataEntity walletData;


    private static final int REQUEST_CODE_WITHDRAW = 1002; //提现请求码
    private String userId;
    private MainActivity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallet, container, false);
        ButterKnife.bind(this, view);
        // The fragment must be hosted by MainActivity; any other host makes this cast throw.
        mActivity = (MainActivity) getActivity();
        setupViews();
        return view;
    }

    private void setupViews() {
        initToolBar();
        setStatusBar(toolbar);
        waveView.setBorder(DensityUtil.dip2px(mActivity, 2f), borderColor);
        waveView.setShowWave(true);
        waveHelper = new WaveHelper(waveView);
        // The wave starts empty and is only raised by initWave once funds are known.
        waveView.setWaterLevelRatio(0.0f);
        userId = UserCache.getProperty(mActivity, "userId");

        requestWalletData();
        subscribeWalletEvent();
    }

    /**
     * 初始化toolbar
     */
    public void initToolBar() {
        toolbar.setTitle("我的钱包");
        // Calling this again hands the activity's action bar back to this fragment's toolbar.
        mActivity.setSupportActionBar(toolbar);
    }


    private void requestWalletData() {
        // The dialog stays up until onFinish dismisses it.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        RxObservable.create(this, WalletEntity.class, "http://api.example/index.php/Lkt/V3/myWallet", map)
                .subscribe(new RxSubscriber<WalletEntity>() {
                    @Override
                    public void onSuccess(WalletEntity entity) {
                        // getData may be null. In that case saveWalletProperties writes nothing,
                        // but showWalletInfo still shows the values cached earlier.
                        walletData = entity.getData();
                        saveWalletProperties();
                        showWalletInfo();
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 储存钱包信息
     */
    final void saveWalletProperties() {
        // The amounts go into the cache as strings, so a nowFund of 12.5 is stored as "12.5" by
        // String.valueOf.
        if (walletData != null) {
            UserCache.putProperty(mActivity, "cash_out_money", String.valueOf(walletData.getCashOuted()));
            UserCache.putProperty(mActivity, "nowFund", String.valueOf(walletData.getNowFund()));
            UserCache.bindBank(mActivity, walletData.isBindBank());
        }
    }

    /**
     * 展示钱包信息
     */
    final void showWalletInfo() {
        // The text is read back from UserCache rather than from walletData, so it shows whatever
        // was last saved, including values from an earlier session.
        String cashOutText = StringUtil.twoDecimalPlaces(UserCache.getProperty(mActivity, "cash_out_money"));
        String nowFundText = StringUtil.twoDecimalPlaces(UserCache.getProperty(mActivity, "nowFund"));
        // The wave level is parsed from the formatted text, so it always matches the number on
        // screen.
        waveHelper.initWave(StringUtils.parseFloat(nowFundText));
        tvExistingAssets.setText(nowFundText);
        // Shows "Withdrawn: … yuan" with the two-decimal amount.
        tvHaveWithdrawal.setText("已提现：" + cashOutText + "元");
    }

    @OnClick({R.id.tv_withdrawal, R.id.tv_withdrawal_account, R.id.tv_withdrawal_pw,
            R.id.tv_reward_details, R.id.tv_withdrawal_record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_withdrawal:
                // Withdrawal needs loaded data and a bound bank account. The current funds go to
                // WithdrawActivity as a float, and its result comes back through
                // REQUEST_CODE_WITHDRAW.
                if (walletData != null) {
                    if (UserCache.bindBank(mActivity)) {
                        MobclickAgent.onEvent(mActivity, "wallet_withdraw_deposit");
                        Bundle bundle = new Bundle();
                        bundle.putFloat("nowFund", walletData.getNowFund());
                        startActivityForResult(WithdrawActivity.class, REQUEST_CODE_WITHDRAW, bundle);
                    } else {
                        toast("请先绑定提现账号");
                    }
                } else {
                    toast("网络连接错误");
                }
                break;
            case R.id.tv_withdrawal_account:
                // The account screen needs loaded data but not a bound account.
                if (walletData != null) {
                    MobclickAgent.onEvent(mActivity, "wallet_account");
                    startActivity(WalletAccountActivity.class);
                } else {
                    toast("请先绑定提现账号");
                }
                break;
            case R.id.tv_withdrawal_pw:
                // Only the cached bind flag is checked here, not walletData, so this works before
                // the first response if an earlier save set the flag.
                if (UserCache.bindBank(mActivity)) {
                    MobclickAgent.onEvent(mActivity, "wallet_pay_password");
                    startActivity(WalletPasswordActivity.class);
                } else {
                    toast("请先绑定提现账号");
                }
                break;
            case R.id.tv_reward_details:
                startActivity(RewardsRecordActivity.class);
                break;
            case R.id.tv_withdrawal_record:
                MobclickAgent.onEvent(mActivity, "wallet_withdraw_deposit_record");
                startActivity(TakeMoneyHistoryActivity.class);
                break;

        }
    }

    private void subscribeWalletEvent() {
        RxObservable.getRxBus(this, WalletEvent.class).subscribe(new Action1<WalletEvent>() {
            @Override
            public void call(WalletEvent walletEvent) {
                switch (walletEvent.getEventType()) {
                    // Only event type 1006 is handled, and every other type is ignored.
                    case 1006:
                        initToolBar();
                        break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_WITHDRAW:
                // Only a result carrying an Intent refreshes the funds. resultCode is not checked,
                // and coming back without data leaves the figures as they are.
                if (data != null) {
                    //有返回数据时刷新资产信息
                    requestWalletData();
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The wave animation runs only while the fragment is visible, stopping here and restarting
        // in onResume.
        if (waveHelper != null) {
            waveHelper.cancel();
        }
        MobclickAgent.onPageEnd("WalletFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (waveHelper != null) {
            waveHelper.start();
        }
        MobclickAgent.onPageStart("WalletFragment");
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        // Every resume fetches fresh figures with no dialog. onFailure is empty, so a failed
        // refresh silently leaves the last values on screen.
        RxObservable.create(this, WalletEntity.class, "http://api.example/index.php/Lkt/V3/myWallet", map)
                .subscribe(new RxSubscriber<WalletEntity>() {
                    @Override
                    public void onSuccess(WalletEntity entity) {
                        walletData = entity.getData();
                        saveWalletProperties();
                        showWalletInfo();
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
