/*
 * Shows the result of a home-loan calculation on two swipeable pages: the equal-installment method
 * (page 0) and the equal-principal method (page 1). initView reads the loan beans and the
 * mixed-loan flag from the launching Intent and computes page 0 at once. Page 1 is computed only
 * when it is first selected, guarded by isInit. Each calculation adds into a CalculateResultBean,
 * so a mixed loan is summed by calling the same method first with bean and then with
 * providentBean. setView animates the figures and adds a pie chart. The per-month detail lists are
 * built when first requested, cached, and passed to CalculateResultDetailsActivity.
 */
package com.example.administrator.loancalculate;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.loancalculate.model.CalculateResultBean;
import com.example.administrator.loancalculate.model.CalculateResultDetailsBean;
import com.example.administrator.loancalculate.model.CircleBean;
import com.example.administrator.loancalculate.model.LoanInfoBean;
import com.example.administrator.loancalculate.utils.CalculateUtil;
import com.example.administrator.loancalculate.utils.FileUtil;
import com.example.administrator.loancalculate.utils.StringUtils;
import com.example.administrator.loancalculate.utils.Utils;
import com.example.administrator.loancalculate.widget.ArcView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CalculateResultActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Main loan read from the "loan_info" extra; its down payment feeds the share text and the
     * three-slice pie chart.
     */
    LoanInfoBean bean;
    /**
     * Second loan from "provident_loan_info"; it is only dereferenced on paths where isMixLoan is
     * true.
     */
    LoanInfoBean providentBean;

    /**
     * Set the first time page 1 is selected; calculate2 adds with +=, so running it twice would
     * double type2Bean's totals.
     */
    boolean isInit;
    boolean isMixLoan;
    /**
     * Equal-installment totals; in mixed mode they cover both loans, and firstMonthRepay is the
     * sum of both monthly payments.
     */
    CalculateResultBean type1Bean = new CalculateResultBean();
    /**
     * Equal-principal totals, plus the per-month payment arrays that calculate2 copies in for
     * later detail and share use.
     */
    CalculateResultBean type2Bean = new CalculateResultBean();
    TextView type1Text;
    TextView type2Text;
    ImageView cursorView;
    ViewPager viewpager;
    /**
     * Half the screen width in pixels; used as the tab cursor width, the pie diameter and the base
     * height of each page container.
     */
    int mHalfWindowWidth;

    ViewHolder type1Holder;
    ViewHolder type2Holder;
    /**
     * Cached detail lists; built on first "check details" tap and then returned unchanged by later
     * taps.
     */
    private ArrayList<CalculateResultDetailsBean> type1List;
    private ArrayList<CalculateResultDetailsBean> type2List;

    /**
     * Looks up the widgets of one calculate_result_view page; both pages inflate that same layout,
     * so one holder type serves both.
     */
    static class ViewHolder {
        LinearLayout container;
        TextView checkDetailsText;
        TextView downpaymentNumText;
        TextView loanNumText;
        TextView interestNumText;
        TextView repaymentNumText;
        TextView labelFirstMonthRepayment;
        TextView firstMonthRepaymentNumText;
        View downpaymentView;

        ViewHolder(View root) {
            container = (LinearLayout) root.findViewById(R.id.container);
            checkDetailsText = (TextView) root.findViewById(R.id.check_details_text);
            downpaymentNumText = (TextView) root.findViewById(R.id.downpayment_num_text);
            loanNumText = (TextView) root.findViewById(R.id.loan_num_text);
            interestNumText = (TextView) root.findViewById(R.id.interest_num_text);
            repaymentNumText = (TextView) root.findViewById(R.id.repayment_num_text);
            labelFirstMonthRepayment = (TextView) root.findViewById(R.id.label_first_month_repayment);
            firstMonthRepaymentNumText = (TextView) root.findViewById(R.id.first_month_repayment_num_text);
            downpaymentView = root.findViewById(R.id.downpayment_view);
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initView, because initView looks up its views with
        // findViewById.
        setContentView(R.layout.calculate_result_activity);
        initView();
    }

    /**
     * Renders the whole window through the decor view's drawing cache and hands the bitmap to
     * FileUtil.bitmapSave. The bitmap is recycled and the cache destroyed after saving, so only
     * the returned file remains usable.
     */
    public File screenShot() {
        View root=getWindow().getDecorView();
        root.setDrawingCacheEnabled(true);
        root.buildDrawingCache();
        Bitmap decorWindowBmp = root.getDrawingCache();
        File file = FileUtil.bitmapSave(decorWindowBmp,10);
        //保存图片
        decorWindowBmp.recycle();
        root.destroyDrawingCache();
        return file;
    }

    public String getUnitStr(float num) {
        // Converts yuan to units of ten thousand with float division, e.g. 1500000 gives
        // "150.0万元".
        return num/10000 + "万元";
    }

    public String getShareContent() {
        String shareContent;
        // The text follows the visible page: a single monthly payment for page 0, and first and
        // last payments for page 1.
        if(viewpager.getCurrentItem() == 0) {
            // Total house price is rebuilt as down payment plus the loan amount summed over both
            // loans.
            shareContent = "总房款" + getUnitStr(bean.getDownPayment() + type1Bean.amountLoanNum)
                    + "，首付" + getUnitStr(bean.getDownPayment())
                    + "，贷款" + getUnitStr(type1Bean.amountLoanNum) + "，分期" + bean.getMonth()/12 + "年，月供 "
                    + StringUtils.splitFloatValue(type1Bean.firstMonthRepay) + "元。";
        } else {
            // Page 1 can only be current after onPageSelected has run calculate2, which fills
            // monthRepay; the last entry is the final month of the main loan.
            float lastMonthRepay = type2Bean.monthRepay[type2Bean.monthRepay.length - 1];
            // providentMonthRepay is only filled by the second calculate2 call in mixed mode, so
            // its last payment is added only then.
            if(type2Bean.providentMonthRepay != null)
                lastMonthRepay += type2Bean.providentMonthRepay[type2Bean.providentMonthRepay.length - 1];
            shareContent = "总房款" + getUnitStr(bean.getDownPayment() + type2Bean.amountLoanNum)
                + "，首付" + getUnitStr(bean.getDownPayment())
                + "，贷款" + getUnitStr(type2Bean.amountLoanNum) + "，分期" + bean.getMonth()/12 + "年，首月供 "
                + StringUtils.splitFloatValue(type2Bean.firstMonthRepay) + "元,尾月供"
                + StringUtils.splitFloatValue(lastMonthRepay) + "元";
        }
        return shareContent;
    }

    /**
     * Reads the Intent extras before any calculation, builds both pages and the adapter, then
     * computes and shows only page 0.
     */
    public void initView() {
        //屏幕宽的一半
        mHalfWindowWidth = Utils.getScreenWidth(this) / 2;

        type1Text = (TextView) findViewById(R.id.type1_text);
        type2Text = (TextView) findViewById(R.id.type2_text);
        cursorView = (ImageView) findViewById(R.id.cursor_view);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        isMixLoan = getIntent().getBooleanExtra("is_mix_loan", false);
        bean = getIntent().getParcelableExtra("loan_info");
        providentBean = getIntent().getParcelableExtra("provident_loan_info");
        setTitleText(R.string.calculate_calculate_result);
        type1Text.setOnClickListener(this);
        type2Text.setOnClickListener(this);
        List<View> viewList = new ArrayList<>();
        View view = LayoutInflater.from(this).inflate(R.layout.calculate_result_view, null);
        type1Holder = new ViewHolder(view);
        // The pie oval in setView is mHalfWindowWidth tall; the extra 10dp gives the chart some
        // room inside the container.
        type1Holder.container.getLayoutParams().height = mHalfWindowWidth + Utils.dip2px(this, 10);
        type1Holder.checkDetailsText.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(CalculateResultActivity.this, CalculateResultDetailsActivity.class);
                // In mixed mode the detail table merges both loans' schedules, and the reported
                // loan amount is their sum.
                if(isMixLoan) {
                    intent.putParcelableArrayListExtra("result_details", calculate1MixDetails(type1Bean));
                    intent.putExtra("loan_amount", bean.getLoanNum() + providentBean.getLoanNum());
                } else {
                    intent.putParcelableArrayListExtra("result_details", calculate1Details(bean, type1Bean));
                    intent.putExtra("loan_amount", bean.getLoanNum());
                }
                intent.putExtra("repayment_amount", type1Bean.amountRepay);
                intent.putExtra("month_repayment", type1Bean.firstMonthRepay);
                intent.putExtra("interest_pay", type1Bean.interest);
                startActivity(intent);
            }
        });
        viewList.add(view);
        view = LayoutInflater.from(this).inflate(R.layout.calculate_result_view, null);
        type2Holder = new ViewHolder(view);
        type2Holder.container.getLayoutParams().height = mHalfWindowWidth + Utils.dip2px(this, 10);
        // Page 1 payments change from month to month, so its label names the first month instead
        // of a fixed monthly payment.
        type2Holder.labelFirstMonthRepayment.setText(getValueString(R.string.calculate_first_month_repayment));
        type2Holder.checkDetailsText.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(CalculateResultActivity.this, CalculateResultDetailsActivity.class);

                if(isMixLoan) {
                    intent.putParcelableArrayListExtra("result_details", calculate2MixDetails(type2Bean));
                    intent.putExtra("loan_amount", bean.getLoanNum() + providentBean.getLoanNum());
                } else {
                    intent.putParcelableArrayListExtra("result_details", calculate2Details(bean, type2Bean));
                    intent.putExtra("loan_amount", bean.getLoanNum());
                }
                intent.putExtra("repayment_amount", type2Bean.amountRepay);
                // Reported as an average: total repayment divided by the longer term, e.g.
                // 1,200,000 over 240 months gives 5000.
                intent.putExtra("month_repayment", type2Bean.amountRepay / (isMixLoan ? Math.max(bean.getMonth(), providentBean.getMonth()) : bean.getMonth()));
                intent.putExtra("interest_pay", type2Bean.interest);

                startActivity(intent);
            }
        });
        viewList.add(view);

        viewpager.setAdapter(new MyViewPagerAdapter(viewList));
        // The listener moves the tab cursor and triggers the deferred page 1 calculation.
        viewpager.setOnPageChangeListener(pageChangeListener);
        // The cursor spans half the screen, matching one of the two tabs.
        cursorView.getLayoutParams().width = mHalfWindowWidth;

        // calculate1 accumulates, so the second call adds the provident loan onto the main loan's
        // totals.
        calculate1(bean, type1Bean);
        if(isMixLoan) {
            calculate1(providentBean, type1Bean);
        }
        setView(type1Holder, type1Bean, getValueString(R.string.calculate_month_repayment));
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Any selected menu item opens a share chooser carrying the page text and a fresh screenshot
     * file.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, "好友分享");
        intent.putExtra(Intent.EXTRA_TEXT, getShareContent());
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(screenShot()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, getTitle()));
        return super.onOptionsItemSelected(item);
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Moves the cursor in step with the swipe: with a half width of 540 px, position 0 and
            // offset 0.5 put it at 270 px.
            cursorView.setTranslationX((mHalfWindowWidth * position + positionOffset * mHalfWindowWidth));
        }

        @Override public void onPageSelected(int position) {
            if(position == 0) {
                type1Text.setTextColor(getResources().getColor(R.color.calculate_hkt_theme_color));
                type2Text.setTextColor(Color.BLACK);
            } else {
                type1Text.setTextColor(Color.BLACK);
                type2Text.setTextColor(getResources().getColor(R.color.calculate_hkt_theme_color));
            }
            // Deferred, one-time calculation of page 1. The main loan must go first so that its
            // schedule lands in monthRepay and the provident one in providentMonthRepay.
            if(position == 1 && !isInit) {
                isInit = true;
                calculate2(bean, type2Bean);
                if(isMixLoan) {
                    calculate2(providentBean, type2Bean);
                }
                setView(type2Holder, type2Bean, getValueString(R.string.calculate_first_month_repayment));
            }
        }

        @Override  public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * viewpager adapter
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        /**
         * Fixed list of views inflated in initView. Each page object is the view itself, so
         * isViewFromObject compares by identity.
         */
        private List<View> mViewList;

        public MyViewPagerAdapter(List<View> views) {
            mViewList = views;
        }

        @Override public int getCount() {
            return mViewList.size();
        }

        @Override public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
        /**
         * Only detaches the view; instantiateItem adds back the same instance, so its filled
         * numbers and pie chart survive swiping away and back.
         */
        @Override
        public void destroyItem(ViewGroup container, int position,Object object) {
            ((ViewPager) container).removeView(mViewList.get(position));
        }

        @Override public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ((ViewPager) container).addView(mViewList.get(position), 0);
            return mViewList.get(position);
        }
    };

    /**
     * Only the two tab labels register this listener, so any id other than type1_text means the
     * second tab.
     */
    @Override public void onClick(View view) {
        if(view.getId() == R.id.type1_text) {
            viewpager.setCurrentItem(0);
        } else {
            viewpager.setCurrentItem(1);
        }
    }

    /**
     * 等额本息
     * @param bean
     * @param result
     */
    public void calculate1(LoanInfoBean bean, CalculateResultBean result) {
        // Rate is stored as an annual percent, so it is divided by 100 before the monthly payment
        // is computed. Interest is recomputed from the running totals, so after a mixed second
        // call it covers both loans. For example, a 5000 payment over 240 months adds 1,200,000
        // repaid; against a 1,000,000 loan that gives 200,000 interest.
        result.amountLoanNum += bean.getLoanNum();
        float monthRepay = CalculateUtil.calculatInterest(bean.getLoanNum(), bean.getRateInfoBean().getRate() / 100.0f, bean.getMonth());
        result.firstMonthRepay += monthRepay;
        result.amountRepay += monthRepay * bean.getMonth();
        result.interest = (result.amountRepay - result.amountLoanNum);
    }

    /**
     * Builds the amortization table for one loan. Each month, interest is the remaining balance
     * times the annual percent / 1200, and principal is the fixed payment minus that interest. For
     * example, 1,000,000 at 4.9% gives about 4083 interest in month 1. It reads
     * result.firstMonthRepay as this loan's payment, which holds in non-mixed mode.
     */
    public ArrayList<CalculateResultDetailsBean> calculate1Details(LoanInfoBean bean, CalculateResultBean result) {
        if(type1List == null) {
            type1List = new ArrayList<>();
            CalculateResultDetailsBean singleBean;
            float leftLoanNum = bean.getLoanNum();
            float interest;
            float principal;
            for (int i = 1; i <= bean.getMonth(); i++) {
                singleBean = new CalculateResultDetailsBean();
                // Year index from the month, e.g. month 13 gives (12 / 12) + 1 = year 2.
                singleBean.setYear("第" + ((i - 1) / 12 + 1) + "年");
                singleBean.setMonth(i + "月");
                // Adding 0.5 before the int cast rounds to the nearest yuan for non-negative
                // values; the same rounding is used for every cell.
                singleBean.setMonthRepayment((int) (result.firstMonthRepay + 0.5f) + "元");
                interest = leftLoanNum * (bean.getRateInfoBean().getRate() / 1200.0f);
                principal = result.firstMonthRepay - interest;
                leftLoanNum -= principal;

                singleBean.setPrincipal((int) (principal + 0.5f) + "元");
                singleBean.setLeftLoan((int) (leftLoanNum + 0.5f) + "元");
                singleBean.setInterest((int) (interest + 0.5f) + "元");
                type1List.add(singleBean);
            }
        }
        return type1List;
    }

    /**
     * Runs both loans' amortizations side by side over the longer term, and sums their principal
     * and interest for each row.
     */
    public ArrayList<CalculateResultDetailsBean> calculate1MixDetails(CalculateResultBean result) {
        if(type1List == null) {
            type1List = new ArrayList<>();

            CalculateResultDetailsBean singleBean;
            float leftLoanNum = bean.getLoanNum();
            float lastLeftLoanNum = providentBean.getLoanNum();
            // The per-loan payments are recomputed here, because result.firstMonthRepay only holds
            // their sum.
            float firstLoanMonthRepayment = CalculateUtil.calculatInterest(bean.getLoanNum(),
                    bean.getRateInfoBean().getRate() / 100.0f, bean.getMonth());
            float lastLoanMonthRepayment = CalculateUtil.calculatInterest(providentBean.getLoanNum(),
                    providentBean.getRateInfoBean().getRate() / 100.0f, providentBean.getMonth());
            int months = Math.max(bean.getMonth(), providentBean.getMonth());
            float principal;
            float principalTemp;
            float interest;
            float interestTemp;
            float lastPrincipalTemp;
            float lastInterest;
            float leftLoanTotalNum = leftLoanNum + lastLeftLoanNum;
            for (int month = 1; month <= months; month++) {
                singleBean = new CalculateResultDetailsBean();
                singleBean.setYear("第" + ((month - 1) / 12 + 1) + "年");
                singleBean.setMonth(month + "月");
                // Once a loan is past its term, it contributes zero principal and interest to the
                // remaining rows.
                if(bean.getMonth() >= month) {
                    interestTemp = leftLoanNum * (bean.getRateInfoBean().getRate() / 1200.0f);
                    principalTemp = firstLoanMonthRepayment - interestTemp;
                    leftLoanNum -= principalTemp;
                } else {
                    interestTemp = 0;
                    principalTemp = 0;
                    leftLoanNum = 0;
                }
                if(providentBean.getMonth() >= month) {
                    lastInterest = lastLeftLoanNum * (providentBean.getRateInfoBean().getRate() / 1200.0f);
                    lastPrincipalTemp = lastLoanMonthRepayment - lastInterest;
                    lastLeftLoanNum -= lastPrincipalTemp;
                } else {
                    lastLeftLoanNum = 0;
                    lastPrincipalTemp = 0;
                    lastInterest = 0;
                }

                interest = lastInterest + interestTemp;
                principal = principalTemp + lastPrincipalTemp;

                leftLoanTotalNum -= principal;
                // The combined balance is tracked separately from the per-loan balances and
                // clamped, so float drift cannot show a negative remaining loan.
                if(leftLoanTotalNum <= 0) {
                    leftLoanTotalNum = 0;
                }
                singleBean.setPrincipal((int) (principal + 0.5f) + "元");
                singleBean.setLeftLoan((int) (leftLoanTotalNum + 0.5f) + "元");
                singleBean.setInterest((int) (interest + 0.5f) + "元");
                // In this method the row's payment is derived as principal plus interest, not read
                // from a stored payment.
                singleBean.setMonthRepayment((int) (principal + interest + 0.5f) + "元");
                type1List.add(singleBean);
            }
        }
        return type1List;
    }

    /**
     * 等额本金
     * @param bean
     * @param result
     */
    public void calculate2(LoanInfoBean bean, CalculateResultBean result) {
        // Sums the returned per-month payments into the total repayment; total interest is then
        // the total repaid minus the total loan.
        result.amountLoanNum += bean.getLoanNum();
        // Requires monthRepay to be non-empty, because monthRepay[0] is read as the first month's
        // payment.
        float monthRepay[] = CalculateUtil.calculatInterest(bean.getYear(), bean.getRateInfoBean().getRate() / 100.0f, bean.getLoanNum());
        for (int i = 0; i < monthRepay.length; i++) {
            result.amountRepay += monthRepay[i];
        }
        result.interest = (result.amountRepay - result.amountLoanNum);
        result.firstMonthRepay += monthRepay[0];
        // On the second mixed call, monthRepay is already set by the main loan, so this loan's
        // schedule goes to providentMonthRepay. Each schedule is copied into a new array owned by
        // result.
        if(isMixLoan && result.monthRepay != null) {
            result.providentMonthRepay = new float[monthRepay.length];
            System.arraycopy(monthRepay, 0, result.providentMonthRepay, 0, monthRepay.length);
        } else {
            result.monthRepay = new float[monthRepay.length];
            System.arraycopy(monthRepay, 0, result.monthRepay, 0, monthRepay.length);
        }
    }

    /**
     * Equal-principal table: the principal is a constant loan / months, e.g. 1,200,000 over 240
     * gives 5000. Interest is that month's payment minus this principal. It needs
     * result.monthRepay to hold at least getMonth() entries.
     */
    public ArrayList<CalculateResultDetailsBean> calculate2Details(LoanInfoBean bean, CalculateResultBean result) {
        if(type2List == null) {
            type2List = new ArrayList<>();
            CalculateResultDetailsBean singleBean;
            float leftLoanNum = bean.getLoanNum();
            float monthPrincipalPay = leftLoanNum / bean.getMonth();
            for (int i = 1; i <= bean.getMonth(); i++) {
                singleBean = new CalculateResultDetailsBean();
                singleBean.setYear("第" + ((i - 1) / 12 + 1) + "年");
                singleBean.setMonth(i + "月");
                singleBean.setMonthRepayment((int) (result.monthRepay[i-1] + 0.5f) + "元");
                leftLoanNum -= monthPrincipalPay;

                singleBean.setPrincipal((int) (monthPrincipalPay + 0.5f) + "元");
                singleBean.setLeftLoan((int) (leftLoanNum + 0.5f) + "元");
                singleBean.setInterest((int) (result.monthRepay[i-1] - monthPrincipalPay + 0.5f) + "元");
                type2List.add(singleBean);
            }
        }
        return type2List;
    }

    /**
     * Like calculate2Details, but it adds both loans' stored monthly payments for each month, and
     * derives interest as the combined payment minus the combined fixed principal.
     */
    public ArrayList<CalculateResultDetailsBean> calculate2MixDetails(CalculateResultBean result) {
        if(type2List == null) {
            type2List = new ArrayList<>();

            CalculateResultDetailsBean singleBean;
            float leftLoanNum = bean.getLoanNum();
            float lastLeftLoanNum = providentBean.getLoanNum();
            float monthPrincipalPay = leftLoanNum / bean.getMonth();
            float lastMonthPrincipalPay = lastLeftLoanNum / providentBean.getMonth();
            int months = Math.max(bean.getMonth(), providentBean.getMonth());
            float monthRepayment;
            float principal;
            float totalLeftLoan = leftLoanNum + lastLeftLoanNum;

            for(int i = 1; i <= months; i++) {
                monthRepayment = 0;
                singleBean = new CalculateResultDetailsBean();
                singleBean.setYear("第" + ((i - 1) / 12 + 1) + "年");
                singleBean.setMonth(i + "月");
                if(bean.getMonth() >= i) {
                    monthRepayment = result.monthRepay[i-1];
                } else {
                    // Past a loan's term its fixed principal is zeroed and stays zero, because the
                    // same variable is reused in every later row.
                    monthPrincipalPay = 0;
                }
                if(providentBean.getMonth() >= i) {
                    monthRepayment += result.providentMonthRepay[i-1];
                } else {
                    lastMonthPrincipalPay = 0;
                }

                principal = monthPrincipalPay + lastMonthPrincipalPay;
                totalLeftLoan -= principal;
                singleBean.setLeftLoan((int) (totalLeftLoan + 0.5f) + "元");
                singleBean.setPrincipal((int) (principal + 0.5f) + "元");
                singleBean.setMonthRepayment((int) (monthRepayment + 0.5f) + "元");
                singleBean.setInterest((int) (monthRepayment - principal + 0.5f) + "元");
                type2List.add(singleBean);
            }
        }
        return type2List;
    }

    /**
     * Animates the loan, interest and repayment figures in units of ten thousand, and the first
     * payment in yuan. It then adds a pie chart of the totals. It is called once per page; a
     * second call would add a second chart to the container.
     */
    public void setView(ViewHolder holder, CalculateResultBean result, String firstMonthRepaymentLabel) {
        showNumberWithAnimation(holder.loanNumText, StringUtils.splitFloatValue(result.amountLoanNum / 10000));
        showNumberWithAnimation(holder.interestNumText, StringUtils.splitFloatValue(result.interest / 10000));
        showNumberWithAnimation(holder.repaymentNumText,
                StringUtils.splitFloatValue((result.interest + result.amountLoanNum) / 10000));
        showNumberWithAnimation(holder.firstMonthRepaymentNumText, StringUtils.splitFloatValue(result.firstMonthRepay));
        int size;
        float angles[];
        int colors[];
        if(isMixLoan) {
            // Mixed loans hide the down-payment row and drop its slice; the chart splits the total
            // repayment into loan and interest. For example, 1,000,000 loan and 250,000 interest
            // gives 288° and 72°.
            holder.downpaymentView.setVisibility(View.GONE);
            float loanPercent = result.amountLoanNum / (result.amountLoanNum + result.interest) * 360;
            float interestPercent = 360 - loanPercent;
            angles = new float[] {loanPercent, interestPercent};
            size = 2;
            colors = new int[] {R.color.calculate_loan_color,
                            R.color.calculate_interest_color};
        } else {
            showNumberWithAnimation(holder.downpaymentNumText,
                    StringUtils.splitFloatValue(bean.getDownPayment() / 10000.0f));
            //首付百分比
            float downPayPercent = bean.getDownPayment() / (bean.getDownPayment() + result.amountRepay) * 360;
            float loanPercent = result.amountLoanNum / (bean.getDownPayment() + result.amountRepay) * 360;
            float interestPercent = 360 - (downPayPercent + loanPercent);
            size = 3;
            angles = new float[] {downPayPercent, loanPercent, interestPercent};
            colors = new int[] {R.color.calculate_downpayment_color,
                            R.color.calculate_loan_color,
                            R.color.calculate_interest_color};
        }

        List<CircleBean> list  = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(new CircleBean(angles[i], colors[i]));
        }
        // A square of side half the screen width, placed from one quarter to three quarters of the
        // screen width, measured from the container's left edge.
        float radius = mHalfWindowWidth;
        RectF oval = new RectF(radius / 2, 0,
                radius / 2 + radius, radius);
        // The chart is given the label and the first payment rounded to whole yuan to show with
        // the slices.
        ArcView arcView = new ArcView(CalculateResultActivity.this,
                firstMonthRepaymentLabel, String.valueOf((int) (result.firstMonthRepay + 0.5f)), list, oval);

        holder.container.addView(arcView);
    }

    /**
     * Counts the text from 0 to the target over one second with ease-in-out. Each frame shows the
     * integer part, and at the end the full float value is set, e.g. 123.45 ends as "123.45".
     */
    public void showNumberWithAnimation(final TextView textNumText, final float number) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(textNumText,"", 0, number);
        animator.setDuration(1000);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float curValue = (float)valueAnimator.getAnimatedValue();
                textNumText.setText(String.valueOf(Float.valueOf(curValue).intValue()));
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animator) {

            }

            @Override public void onAnimationEnd(Animator animator) {
                textNumText.setText(String.valueOf(number));
            }

            @Override public void onAnimationCancel(Animator animator) {

            }

            @Override public void onAnimationRepeat(Animator animator) {

            }
        });
    }
}
