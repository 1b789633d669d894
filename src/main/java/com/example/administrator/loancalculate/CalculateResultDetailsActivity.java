/*
 * Shows a loan repayment schedule grouped by year. The parcelable list passed under result_details
 * holds one entry per month; it is split into year sections of twelve and passed through a section
 * indexer to the adapter. The same adapter fills the pinned-header list and listens to its
 * scrolling. Summary fields above the list come from float extras: the repayment, loan amount and
 * interest are divided by 10000 before formatting, the monthly payment is shown unscaled, and the
 * month count is the list size.
 */
package com.example.administrator.loancalculate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.example.administrator.loancalculate.adapter.CalculateResultDetailsAdapter;
import com.example.administrator.loancalculate.utils.StringUtils;
import com.example.administrator.loancalculate.widget.MySectionIndexer;
import com.example.administrator.loancalculate.widget.PinnedHeaderListView;

import java.util.ArrayList;

public class CalculateResultDetailsActivity extends BaseActivity {

    TextView repaymentNumText;
    TextView loanMonthsText;
    TextView loanAmountText;
    TextView repaymentOfMonth;
    TextView repaymentOfInterest;

    PinnedHeaderListView listview;
    private MySectionIndexer mIndexer;
    private String[] sections;
    private int[] counts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calculate_result_details_activity);
        initView();
    }

    public void initView() {
        repaymentNumText = (TextView) findViewById(R.id.repayment_num_text);
        loanMonthsText = (TextView) findViewById(R.id.loan_months_text);
        loanAmountText = (TextView) findViewById(R.id.loan_amount_text);
        repaymentOfMonth = (TextView) findViewById(R.id.repayment_of_month);
        repaymentOfInterest = (TextView) findViewById(R.id.repayment_of_interest);
        listview = (PinnedHeaderListView) findViewById(R.id.listview);
        setTitleText(R.string.calculate_calculate_result);
        ArrayList datas = getIntent().getParcelableArrayListExtra("result_details");
        // Integer division sets the section count. For example, 30 entries give 30 / 12 = 2
        // sections, each counted as 12 rows, so the indexer spans 24 of them. Each section is
        // labelled with its one-based year number.
        sections = new String[datas.size() / 12];

        for (int i = 0; i < sections.length; i++) {
            sections[i] = "第" + (i + 1) + "年";
        }
        counts = new int[sections.length];
        for (int i = 0; i < counts.length; i++) {
            counts[i] = 12;
        }
        mIndexer = new MySectionIndexer(sections, counts);

        CalculateResultDetailsAdapter adapter = new CalculateResultDetailsAdapter(datas, mIndexer, this);
        listview.setAdapter(adapter);
        // Registering the adapter as the scroll listener lets it react to scrolling of the same
        // list it fills.
        listview.setOnScrollListener(adapter);
        listview.setPinnedHeaderView(LayoutInflater.from(getApplicationContext()).inflate(
                R.layout.calculate_list_group_item, listview, false));
        // A missing extra defaults to 0. For example, a repayment_amount of 1500000 becomes 150
        // before splitFloatValue formats it.
        repaymentNumText.setText(StringUtils.splitFloatValue(getIntent().getFloatExtra("repayment_amount", 0) / 10000) + "");
        loanMonthsText.setText(datas.size() + "");
        loanAmountText.setText(StringUtils.splitFloatValue(getIntent().getFloatExtra("loan_amount", 0) / 10000) + "");
        repaymentOfMonth.setText(StringUtils.splitFloatValue(getIntent().getFloatExtra("month_repayment", 0)) + "");
        repaymentOfInterest.setText(StringUtils.splitFloatValue(getIntent().getFloatExtra("interest_pay", 0) / 10000) + "");

    }
}
