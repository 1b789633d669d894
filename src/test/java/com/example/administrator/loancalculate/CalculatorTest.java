/*
 * Checks the figures on each screen while driving MainActivity under Robolectric. Each test starts
 * from the activity built in startCalculator and reaches a tab's fragment view through page(). It
 * then types with setText and clicks views. click() and next() collect the intent a click started,
 * and start() builds the next activity from a parcel round trip of that intent. Picker results go
 * back to main through receiveResult paired with the request as main recorded it, and idle() after
 * each step lets posted work finish before the next assertion.
 */
package com.example.administrator.loancalculate;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.loancalculate.adapter.SelectAdapter2;
import com.example.administrator.loancalculate.fragment.BusinessLoanFragment;
import com.example.administrator.loancalculate.fragment.MixLoanFragment;
import com.example.administrator.loancalculate.fragment.ProvidentLoanFragment;
import com.example.administrator.loancalculate.fragment.TaxationCalculateFragment;
import com.example.administrator.loancalculate.model.CalculateResultDetailsBean;
import com.example.administrator.loancalculate.model.LoanInfoBean;
import com.example.administrator.loancalculate.model.RateInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The calculator as a user runs it: typing into the tabs of MainActivity, the pickers, and the
 * result screens each click opens (their intents pass through a Parcel, as between activities).
 * The calculator needs no application class of its own, so it also runs with the app package
 * kept out of the build.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    /**
     * Built fresh for each test; its support fragment manager hosts the tab pages, and it records
     * the intents the fragments start, which click() reads.
     */
    private MainActivity main;

    @Before
    public void startCalculator() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // The first entry of each list is the default the pages show: 4.9 on the business page and
        // 3.25 on the provident page, ticked when the rate picker opens.
        intent.putParcelableArrayListExtra("rate_list_business", rates("基准利率", 4.9f, "8.5折", 4.165f));
        intent.putParcelableArrayListExtra("rate_list_provident", rates("基准利率", 3.25f, "1.1倍", 3.575f));
        // setup() takes the activity through create, start and resume, so the fragments have views
        // before any test touches them.
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
    }

    @Test
    public void businessLoanShowsBothMethodsAndShares() {
        View page = page(BusinessLoanFragment.class);
        type(page, R.id.money_of_house_edittext, "200");
        // setText fires the page's watchers at once: a 200万 price with the default 3成 down payment
        // leaves 200 × 0.7 = 140 to borrow.
        assertEquals("140.0", text(page, R.id.loan_num_editetxt));
        assertEquals("3.0成(60.0万元)", text(page, R.id.down_payment_num_text));
        CalculateResultActivity result = start(CalculateResultActivity.class, click(page, R.id.calculate_btn));

        CalculateResultActivity.ViewHolder type1 = result.type1Holder;
        assertEquals("60.0", type1.downpaymentNumText.getText().toString());
        assertEquals("140.0", type1.loanNumText.getText().toString());
        // This is twice the 700 000 case of CalculateUtilTest: 9162.22 × 240 = 2 198 932.8 yuan,
        // shown as 219.89万; less the 140万 principal, that gives 79.89.
        assertEquals("79.89", type1.interestNumText.getText().toString());
        assertEquals("219.89", type1.repaymentNumText.getText().toString());
        assertEquals("9162.22", type1.firstMonthRepaymentNumText.getText().toString());

        // idle() lets the switch to the second tab finish before type2Holder is read: 2 × 5775 =
        // 11550 first month, and 2 × 344 429.17 = 68.89万 interest.
        result.findViewById(R.id.type2_text).performClick();
        idle();
        CalculateResultActivity.ViewHolder type2 = result.type2Holder;
        assertEquals("首月月供(元)", type2.labelFirstMonthRepayment.getText().toString());
        assertEquals("11550.0", type2.firstMonthRepaymentNumText.getText().toString());
        assertEquals("68.89", type2.interestNumText.getText().toString());

        // Sharing starts a chooser whose EXTRA_INTENT is the share intent itself; it carries the
        // first-month text and a stream Uri to an image file that must not be empty.
        shadowOf(result).clickMenuItem(R.id.calculate_share);
        Intent share = shadowOf(result).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("首月供 11550.0元"));
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(new File(image.getPath()).length() > 0);
    }

    @Test
    public void scheduleListsEveryMonthByYear() {
        View page = page(BusinessLoanFragment.class);
        type(page, R.id.money_of_house_edittext, "200");
        CalculateResultActivity result = start(CalculateResultActivity.class, click(page, R.id.calculate_btn));
        // The details screen is started by the result activity, not by main, so next(result) reads
        // it from there.
        result.type1Holder.checkDetailsText.performClick();
        CalculateResultDetailsActivity details = start(CalculateResultDetailsActivity.class, next(result));

        assertEquals("219.89", text(details, R.id.repayment_num_text));
        assertEquals("240", text(details, R.id.loan_months_text));
        assertEquals("140.0", text(details, R.id.loan_amount_text));
        assertEquals("9162.22", text(details, R.id.repayment_of_month));
        assertEquals("79.89", text(details, R.id.repayment_of_interest));
        // month 1: interest 1400000 * 0.049 / 12 = 5716.67, principal 9162.22 - 5716.67 = 3445.55,
        // balance 1396554.45 (a float holds it as 1396554.5)
        assertEquals(Arrays.asList("第1年", "1月", "9162元", "3446元", "5717元", "1396555元"), row(details, 0));
        // The year label shows only on a year's first month: row 11 (month 12) hides it though its
        // bean still says 第1年, and row 12 opens 第2年.
        assertEquals(View.GONE, row(details, 11, R.id.year_text).getVisibility());
        ArrayList<CalculateResultDetailsBean> months = details.getIntent().getParcelableArrayListExtra("result_details");
        assertEquals("第1年", months.get(11).getYear());
        assertEquals("第2年", row(details, 12, R.id.year_text).getText().toString());
        // The float balance left after month 240 rounds to 0元.
        assertEquals("0元", row(details, 239).get(5));
    }

    @Test
    public void providentLoanUsesItsOwnRates() {
        main.findViewById(R.id.accumulation_fund_load_text).performClick();
        View page = page(ProvidentLoanFragment.class);
        assertEquals("3.25", text(page, R.id.loan_rate_edittext));
        type(page, R.id.loan_num_editetxt, "50");
        // Typing the loan recomputes the down payment against the page's price: 50万 borrowed
        // leaves 5成, 50万, down.
        assertEquals("5.0成(50.0万元)", text(page, R.id.down_payment_num_text));
        CalculateResultActivity result = start(CalculateResultActivity.class, click(page, R.id.calculate_btn));

        assertEquals("50.0", result.type1Holder.loanNumText.getText().toString());
        assertEquals("18.06", result.type1Holder.interestNumText.getText().toString());
        // 500 000 at 3.25 % over 240 months, r = 0.0325 / 12, gives 2835.98 a month; 2835.98 × 240
        // = 680 635 yuan, which is 18.06万 of interest.
        assertEquals("2835.98", result.type1Holder.firstMonthRepaymentNumText.getText().toString());
    }

    /**
     * 400 000 at 4.9 % over 20 years pays 2617.78 a month, 300 000 at 3.25 % over 30 years 1305.62:
     * 3923.40 together, 1 098 289 in all; after month 240 only the provident loan is paid.
     */
    @Test
    public void mixedLoanWithDifferentTerms() {
        // The business part keeps its default term and amount; only the provident term and amount
        // are changed.
        main.findViewById(R.id.multiply_loan).performClick();
        View page = page(MixLoanFragment.class);
        assertEquals("20年(240期)", text(page, R.id.business_num_of_year_text));
        Intent request = click(page, R.id.provident_num_of_year_view);
        // Row 29 of the years picker gives 30 years; the request goes back as main recorded it, so
        // main can match the result to it.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, pick(request, 29));
        assertEquals("30年(360期)", text(page, R.id.provident_num_of_year_text));
        type(page, R.id.provident_loan_num_editetxt, "30");
        CalculateResultActivity result = start(CalculateResultActivity.class, click(page, R.id.calculate_btn));

        // 40万 business plus 30万 provident; the first month pays both loans, 2617.78 + 1305.62 =
        // 3923.40.
        assertEquals("70.0", result.type1Holder.loanNumText.getText().toString());
        assertEquals("3923.4", result.type1Holder.firstMonthRepaymentNumText.getText().toString());
        assertEquals("109.83", result.type1Holder.repaymentNumText.getText().toString());
        assertEquals("39.83", result.type1Holder.interestNumText.getText().toString());
        result.type1Holder.checkDetailsText.performClick();
        CalculateResultDetailsActivity details = start(CalculateResultDetailsActivity.class, next(result));
        assertEquals("360", text(details, R.id.loan_months_text));
        // Row 239 is month 240, the business loan's last; from row 240 only the provident 1305.62
        // remains, shown rounded as 1306元.
        assertEquals("3923元", row(details, 239).get(2));
        assertEquals("1306元", row(details, 240).get(2));

        result.findViewById(R.id.type2_text).performClick();
        idle();
        result.type2Holder.checkDetailsText.performClick();
        // For 等额本金 the details page shows the total spread over the longer term: 1 043 472.92 /
        // 360 = 2898.54.
        details = start(CalculateResultDetailsActivity.class, next(result));
        // 等额本金: 1 043 472.92 over the 360 months of the longer loan
        assertEquals("2898.54", text(details, R.id.repayment_of_month));
    }

    @Test
    public void pickersSetDownPaymentRateAndTerm() {
        View page = page(BusinessLoanFragment.class);
        Intent request = click(page, R.id.down_payment_view);
        // Down-payment row 4 is 5成; the loan follows from the page's price as 50.0.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, pick(request, 4));
        assertEquals("5.0成(50.0万元)", text(page, R.id.down_payment_num_text));
        assertEquals("50.0", text(page, R.id.loan_num_editetxt));

        request = click(page, R.id.down_payment_view);
        // Opened again, the picker's custom field is prefilled with the current 50.
        SelectActivity select = start(SelectActivity.class, parcel(request));
        assertEquals("50", text(select, R.id.num_user_defined));
        type(select.getWindow().getDecorView(), R.id.num_user_defined, "35");
        ((ViewGroup) select.findViewById(R.id.layout_user_defined)).getChildAt(1).performClick();
        // The picker's result is parceled before delivery, while the request stays as main
        // recorded it.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, parcel(shadowOf(select).getResultIntent()));
        assertEquals("3.5成(35.0万元)", text(page, R.id.down_payment_num_text));
        assertEquals("65.0", text(page, R.id.loan_num_editetxt));

        request = click(page, R.id.loan_rate_view);
        select = start(SelectActivity.class, parcel(request));
        ListView list = select.findViewById(R.id.listView_select);
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("基准利率(4.9%)", text(first, R.id.item_select_content));
        // Row 0 is ticked because 4.9 is the page's current rate.
        assertEquals(View.VISIBLE, first.findViewById(R.id.item_select_status).getVisibility());
        // Row 1 carries both its label and its exact rate back to the page.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, pick(request, 1));
        assertEquals("8.5折", text(page, R.id.loan_rate_str));
        assertEquals("4.165", text(page, R.id.loan_rate_edittext));

        request = click(page, R.id.loan_years_view);
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, pick(request, 29));
        assertEquals("30年(360期)", text(page, R.id.num_of_year_text));

        // The loan bean holds yuan (65万 = 650 000), the term in months and the picked rate
        // unchanged, hence the zero tolerance on the rate.
        LoanInfoBean loan = parcel(click(page, R.id.calculate_btn)).getParcelableExtra("loan_info");
        assertEquals(650000f, loan.getLoanNum(), 0.1f);
        assertEquals(360, loan.getMonth());
        assertEquals(4.165f, loan.getRateInfoBean().getRate(), 0f);
    }

    @Test
    public void introductionExplainsBothMethods() {
        LoanIntroduceActivity introduce = start(LoanIntroduceActivity.class,
                click(page(BusinessLoanFragment.class), R.id.repay_tips));
        TextView content = introduce.findViewById(R.id.loan_introduce_content_1);
        assertTrue(content.getText().toString().startsWith("说明：等额本息"));
        // The first paragraph opens with a three-character label coloured 0xFF333333.
        ForegroundColorSpan span = ((Spanned) content.getText()).getSpans(0, 3, ForegroundColorSpan.class)[0];
        assertEquals(0xFF333333, span.getForegroundColor());
        assertTrue(text(introduce, R.id.loan_introduce_expression_2).startsWith("计算公式：每月还款额＝贷款本金÷还款月数"));
    }

    /**
     * 89.99 m² (two decimals kept) at 20000 yuan: price 1 799 800; first home up to 90 m²: deed tax
     * 1 % 17 998, stamp 0.05 % 900, notary and agency 0.3 % 5399 each, fee 3 yuan/m² 270.
     */
    @Test
    public void newHouseTaxes() {
        main.findViewById(R.id.taxation_calculate).performClick();
        View page = page(TaxationCalculateFragment.class);
        // The area field keeps two decimals, so 89.999 becomes 89.99 and the price 89.99 × 20000 =
        // 1 799 800.
        type(page, R.id.house_area_edittext, "89.999");
        assertEquals("89.99", text(page, R.id.house_area_edittext));
        type(page, R.id.house_area_average_price_edittext, "20000");
        NewTaxationResultActivity result = start(NewTaxationResultActivity.class, click(page, R.id.start_calculate));
        // Each tax is rounded to whole yuan (899.9 → 900, 5399.4 → 5399, 269.97 → 270), and 29966
        // is their sum.
        assertEquals(Arrays.asList("17998", "900", "5399", "5399", "270", "29966"), texts(result, R.id.deed_tax_num_text,
                R.id.stamp_tax_num_text, R.id.notarial_fees_num_text, R.id.commission_fees_num_text,
                R.id.poundage_num_text, R.id.total_tax));
    }

    /**
     * 100 m² at 20000 yuan, bought for 1 200 000: under two years the seller pays business tax 5.6 %
     * and income tax 20 % of the 800 000 difference; the first-home buyer deed tax 1.5 %, stamp tax
     * 0.05 % and 5 yuan. 经济适用房 counts as past five years: no seller tax, land cost 10 %.
     */
    @Test
    public void secondHandHouseTaxes() {
        main.findViewById(R.id.taxation_calculate).performClick();
        View page = page(TaxationCalculateFragment.class);
        // Choosing a second-hand house shows the property-age row, which is hidden again for
        // 经济适用房.
        page.findViewById(R.id.old_house_radio).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.house_property_age_view).getVisibility());
        // price_spread bases the seller's taxes on 2 000 000 − 1 200 000 = 800 000: 5.6 % = 44 800
        // and 20 % = 160 000.
        page.findViewById(R.id.price_spread).performClick();
        type(page, R.id.house_area_edittext, "100");
        type(page, R.id.house_area_average_price_edittext, "20000");
        type(page, R.id.house_old_price_editetxt, "1200000");
        int[] ids = {R.id.business_tax_num_text, R.id.individualIncome_tax_num_text, R.id.deed_tax_num_text,
                R.id.stamp_tax_num_text, R.id.stamp_tax_num_text_buy, R.id.integrated_cost_num_text, R.id.total_tax};
        OldTaxationResultActivity result = start(OldTaxationResultActivity.class, click(page, R.id.start_calculate));
        // Buyer side: 1.5 % of 2 000 000 = 30 000, 0.05 % = 1000, plus 5 yuan; 44 800 + 160 000 +
        // 30 000 + 1000 + 5 = 235 805.
        assertEquals(Arrays.asList("44800", "160000", "30000", "1000", "5", "0", "235805"), texts(result, ids));

        Intent request = click(page, R.id.house_property_view);
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, pick(request, 2));
        assertEquals("经济适用房", text(page, R.id.house_property_text));
        assertEquals(View.GONE, page.findViewById(R.id.house_property_age_view).getVisibility());
        result = start(OldTaxationResultActivity.class, click(page, R.id.start_calculate));
        // Seller taxes drop to 0 and the land cost is 10 % of 2 000 000 = 200 000: 30 000 + 1000 +
        // 5 + 200 000 = 231 005.
        assertEquals(Arrays.asList("0", "0", "30000", "1000", "5", "200000", "231005"), texts(result, ids));
    }

    /**
     * SelectAdapter2 lists RateInfoBeans by label and ticks the one named by selectedItem.
     */
    @Test
    public void selectAdapter2TicksTheSelectedRate() {
        ArrayList<RateInfoBean> list = rates("基准利率", 4.9f, "8.5折", 4.165f);
        // selectedItem is compared with each row's formatted label, name followed by (rate%), so
        // only the second row matches.
        SelectAdapter2 adapter = new SelectAdapter2(main, list, "8.5折(4.165%)");
        View first = adapter.getView(0, null, null);
        View second = adapter.getView(1, null, null);
        assertEquals("基准利率(4.9%)", text(first, R.id.item_select_content));
        assertEquals(View.GONE, first.findViewById(R.id.item_select_status).getVisibility());
        assertEquals("8.5折(4.165%)", text(second, R.id.item_select_content));
        assertEquals(View.VISIBLE, second.findViewById(R.id.item_select_status).getVisibility());
    }

    /**
     * Index 0 gets name1 at rate1 and index 1 gets name2 at rate2; the tests rely on this order
     * for picker rows 0 and 1.
     */
    private static ArrayList<RateInfoBean> rates(String name1, float rate1, String name2, float rate2) {
        ArrayList<RateInfoBean> list = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            RateInfoBean bean = new RateInfoBean();
            bean.setRateStr(i == 0 ? name1 : name2);
            bean.setRate(i == 0 ? rate1 : rate2);
            list.add(bean);
        }
        return list;
    }

    /**
     * Matches the exact class among the fragments added to main, so a tab must be clicked before
     * its page is asked for; a missing page fails the test with AssertionError.
     */
    private View page(Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == type) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type + " not shown");
    }

    private static void idle() {
        // Advances the main looper's clock two seconds, running every task posted or delayed
        // within that time.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * setText triggers the field's TextWatchers as typing would, so dependent views change before
     * the next statement.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static ArrayList<String> texts(Activity activity, int... ids) {
        ArrayList<String> texts = new ArrayList<>();
        for (int id : ids) {
            texts.add(text(activity, id));
        }
        return texts;
    }

    /** Clicks a view of the calculator and returns the intent it starts (as sent, for results). */
    private Intent click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
        // getNextStartedActivity takes the intent off main's queue, so each click is read once; it
        // is returned unparceled because receiveResult must get the same request main started.
        return shadowOf(main).getNextStartedActivity();
    }

    private static Intent next(Activity activity) {
        // Result and details screens start their own activities, so this reads that activity's
        // queue and returns a parceled copy.
        return parcel(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Round-trips through a Parcel, so the receiver sees only what the intent's extras write and
     * read back, as between activities.
     */
    private static Intent parcel(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinds to the start, or createFromParcel would read from the end of the written data.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // start() parcels the intent itself, so callers may pass either the raw or an already
        // parceled intent.
        T activity = Robolectric.buildActivity(type, parcel(intent)).setup().get();
        idle();
        return activity;
    }

    /** Runs the picker a request starts, taps the row at position and returns its result. */
    private static Intent pick(Intent request, int position) {
        SelectActivity select = start(SelectActivity.class, request);
        ListView list = select.findViewById(R.id.listView_select);
        // Clicks the row built for position, passing position as its id too; the picker's result
        // intent is then parceled as it would be across activities.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return parcel(shadowOf(select).getResultIntent());
    }

    private static TextView row(Activity details, int position, int id) {
        ListView list = details.findViewById(R.id.listview);
        // Asks the adapter for a fresh row view with no recycled view, so rows not on screen, such
        // as month 240, can be read.
        return list.getAdapter().getView(position, null, list).findViewById(id);
    }

    private static ArrayList<String> row(Activity details, int position) {
        ArrayList<String> texts = new ArrayList<>();
        // The columns in order are year, month, payment, principal, interest and balance left,
        // matching the lists the tests compare.
        for (int id : new int[]{R.id.year_text, R.id.month_text, R.id.month_reapyment_text, R.id.principal_text,
                R.id.interest_text, R.id.left_loan_text}) {
            texts.add(row(details, position, id).getText().toString());
        }
        return texts;
    }
}
