/*
 * Builds the business-loan form. One LoanInfoBean holds the house price, down payment, its rate in
 * tenths, the loan amount, the years and the rate info. initView fills defaults from the first
 * entry of the rate list. It then wires text watchers that keep price, down payment and loan
 * amount consistent as the user edits. Tapping a row opens SelectActivity with the bean, using the
 * select type as request code, and onActivityResult merges the picked value back. The calculate
 * button sends the bean to CalculateResultActivity.
 */
package com.example.administrator.loancalculate.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.administrator.loancalculate.CalculateResultActivity;
import com.example.administrator.loancalculate.LoanIntroduceActivity;
import com.example.administrator.loancalculate.R;
import com.example.administrator.loancalculate.SelectActivity;
import com.example.administrator.loancalculate.model.LoanInfoBean;
import com.example.administrator.loancalculate.model.RateInfoBean;
import com.example.administrator.loancalculate.utils.StringUtils;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class BusinessLoanFragment extends Fragment implements View.OnClickListener {
    EditText moneyOfHouseEdittext;
    TextView downPaymentNumText;
    EditText loanNumEditetxt;
    TextView numOfYearText;
    TextView repayTip;
    RelativeLayout downPaymentView;
    RelativeLayout loanYearsView;
    RelativeLayout loanRateView;
    TextView loanRateStr;
    EditText loanRateEditText;
    Button calculateBtn;
    LoanInfoBean bean = null;
    /**
     * Full house price in yuan; the edit fields show amounts divided by 10000 (万).
     */
    private float price;
    /**
     * Chooses which rate list seeds the form and is offered in the rate picker.
     */
    public int type;// 贷款类型

    ArrayList<RateInfoBean> businessRateList;
    ArrayList<RateInfoBean> providentRateList;

    public BusinessLoanFragment(ArrayList<RateInfoBean> businessRateList, ArrayList<RateInfoBean> providentRateList, float price) {
        this.businessRateList = businessRateList;
        this.providentRateList = providentRateList;
        this.price = price;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.calculate_business_loan_fragment, null);
        initView(view);
        return view;
    }

    /**
     * 初始化view
     * @param view
     */
    public void initView(View view) {
        moneyOfHouseEdittext = (EditText) view.findViewById(R.id.money_of_house_edittext);
        loanRateEditText = (EditText) view.findViewById(R.id.loan_rate_edittext);
        downPaymentNumText = (TextView) view.findViewById(R.id.down_payment_num_text);
        loanNumEditetxt = (EditText) view.findViewById(R.id.loan_num_editetxt);
        numOfYearText = (TextView) view.findViewById(R.id.num_of_year_text);
        loanRateStr = (TextView) view.findViewById(R.id.loan_rate_str);
        repayTip = (TextView) view.findViewById(R.id.repay_tips);

        downPaymentView = (RelativeLayout) view.findViewById(R.id.down_payment_view);
        loanYearsView = (RelativeLayout) view.findViewById(R.id.loan_years_view);
        loanRateView = (RelativeLayout) view.findViewById(R.id.loan_rate_view);
        calculateBtn = (Button) view.findViewById(R.id.calculate_btn);
        // setType always picks BUSINESS_RATE_LIST, which uses businessRateList below; any other
        // type uses providentRateList. The chosen list must hold at least one entry.
        setType();

        // Defaults: 20 years and a 3-tenth down payment. For a price of 1,000,000 that gives
        // 300,000 down and 700,000 loaned, matching the 0.3 and 0.7 factors below.
        bean = new LoanInfoBean();
        bean.setAmountNum(price);
        if (type == SelectActivity.BUSINESS_RATE_LIST) {
            bean.setRateInfoBean(businessRateList.get(0).copy());
            loanRateStr.setText(businessRateList.get(0).getRateStr());
            loanRateEditText.setText(businessRateList.get(0).getRate() + "");
        } else {
            bean.setRateInfoBean(providentRateList.get(0).copy());
            loanRateStr.setText(providentRateList.get(0).getRateStr());
            loanRateEditText.setText(providentRateList.get(0).getRate() + "");
        }
        bean.setYear(20);
        bean.setDownPaymentRate(3f);
        bean.setDownPayment(price * 0.3f);
        bean.setLoanNum(price * 0.7f);


        // Shown in units of 10000. The cursor is then moved to the end of the text.
        moneyOfHouseEdittext.setText(String.valueOf(price / 10000));
        moneyOfHouseEdittext.setSelection(moneyOfHouseEdittext.getText().toString().length());
        downPaymentNumText.setText("3.0成(" + bean.getDownPayment() / 10000 + "万元)");
        loanNumEditetxt.setText(String.valueOf(bean.getLoanNum() / 10000));
        // 20 years at 12 payments a year gives 240 periods.
        numOfYearText.setText(20 + "年(" + 240 + "期)");

        downPaymentView.setOnClickListener(this);
        loanYearsView.setOnClickListener(this);
        loanRateView.setOnClickListener(this);

        moneyOfHouseEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field is in 万, so it is scaled back to yuan. A non-positive result leaves
                // the bean and the other fields unchanged.
                float price = StringUtils.parseFloat(s.toString()) * 10000;
                if (price > 0) {
                    // The down payment rate is in tenths, so it is divided by 10. For example, a
                    // price of 150 (1,500,000) at rate 3 gives 450,000 down and 1,050,000 loaned.
                    float downPayment = bean.getDownPaymentRate() * price / 10;
                    float loanNum = price - downPayment;
                    downPaymentNumText.setText(StringUtils.splitFloatValue(bean.getDownPaymentRate(), 1) + "成(" + StringUtils.splitFloatValue(downPayment / 10000, 1) + "万元)");
                    // Setting this text fires the loan watcher below, which recomputes the down
                    // payment and its rate from the value shown here.
                    loanNumEditetxt.setText("" + StringUtils.splitFloatValue(loanNum / 10000, 1));
                    bean.setLoanNum(loanNum);
                    bean.setDownPayment(downPayment);
                    bean.setAmountNum(price);
                }
            }
        });
        loanNumEditetxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields are read in 万 and scaled to yuan. The rate is derived back from the
                // loan. For example, a price of 100 and a loan of 65 give 350,000 down and a rate
                // of 3.5.
                float loanNum = StringUtils.parseFloat(s.toString()) * 10000;
                float price = StringUtils.parseFloat(moneyOfHouseEdittext.getText().toString()) * 10000;
                if (price > loanNum) {
                    float downPayment = price - loanNum;
                    float downPaymentRate = downPayment / price * 10;
                    downPaymentNumText.setText(StringUtils.splitFloatValue(downPaymentRate, 1) + "成(" + StringUtils.splitFloatValue(downPayment / 10000, 1) + "万元)");
                    bean.setDownPaymentRate(downPaymentRate);
                    bean.setDownPayment(downPayment);
                    bean.setLoanNum(loanNum);
                } else {
                    Toast.makeText(getActivity(), R.string.loan_num_more_than_price, Toast.LENGTH_SHORT).show();
                }
            }
        });

        calculateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the two fields in 万. Calculation goes ahead only if the price exceeds
                // the loan and both the price and the rate are positive; otherwise nothing happens
                // beyond the possible toast.
                float housePrice = StringUtils.parseFloat(moneyOfHouseEdittext.getText().toString());
                float loanRate = StringUtils.parseFloat(loanRateEditText.getText().toString());
                if (StringUtils.parseFloat(moneyOfHouseEdittext.getText().toString()) <= StringUtils.parseFloat(loanNumEditetxt.getText().toString())) {
                    Toast.makeText(getActivity(), R.string.loan_num_more_than_price, Toast.LENGTH_SHORT).show();
                } else if (housePrice > 0 && loanRate > 0) {
                    // The rate typed into the field overrides the rate held in the bean's
                    // RateInfoBean before the bean is sent.
                    bean.getRateInfoBean().setRate(loanRate);
                    Intent intent = new Intent(getActivity(), CalculateResultActivity.class);
                    intent.putExtra("loan_info", bean);
                    getActivity().startActivity(intent);
                }
            }
        });

        repayTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LoanIntroduceActivity.class);
                startActivity(intent);
            }
        });
    }

    public void setType() {
        type = SelectActivity.BUSINESS_RATE_LIST;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // Each row uses its select type as the request code, so onActivityResult can route the
        // result by requestCode.
        Intent intent = new Intent(getActivity(), SelectActivity.class);

        if (v.getId() == R.id.down_payment_view) {
            String moneyOfHouse = moneyOfHouseEdittext.getText().toString();
            // The current price is copied into the bean before the down payment picker opens, so
            // the picker works from the edited value. An empty field keeps the earlier amount.
            if (!StringUtils.isNullOrEmpty(moneyOfHouse)) {
                bean.setAmountNum(StringUtils.parseFloat(moneyOfHouse) * 10000);
            }
            intent.putExtra("loan_info", bean);
            intent.putExtra("select_type", SelectActivity.DOWN_PAYMENT);
            startActivityForResult(intent, SelectActivity.DOWN_PAYMENT);
        } else if (v.getId() == R.id.loan_years_view) {
            intent.putExtra("loan_info", bean);
            intent.putExtra("select_type", SelectActivity.INSTALLMENT);
            startActivityForResult(intent, SelectActivity.INSTALLMENT);
        } else if (v.getId() == R.id.loan_rate_view) {
            intent.putExtra("loan_info", bean);
            // A type that matches neither list sends no rate list extra.
            if (type == SelectActivity.BUSINESS_RATE_LIST) {
                intent.putExtra("rate_list_type", businessRateList);
            } else if (type == SelectActivity.PROVIDENT_RATE_LIST) {
                intent.putExtra("rate_list_type", providentRateList);
            }
            intent.putExtra("select_type", SelectActivity.INTEREST_RATE);
            startActivityForResult(intent, SelectActivity.INTEREST_RATE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent leaves the form unchanged. Otherwise the returned loan_info extra must be
        // present.
        if (data != null) {
            LoanInfoBean loanInfoBean = data.getParcelableExtra("loan_info");
            switch (requestCode) {
                case SelectActivity.DOWN_PAYMENT:
                    bean.setDownPayment(loanInfoBean.getDownPayment());
                    bean.setDownPaymentRate(loanInfoBean.getDownPaymentRate());
                    downPaymentNumText.setText(bean.getDownPaymentRate() + "成(" + bean.getDownPayment() / 10000 + "万元)");
                    // The loan is recomputed as the price minus the new down payment, in 万.
                    // Setting it also fires the loan watcher.
                    loanNumEditetxt.setText(String.valueOf((bean.getAmountNum() - bean.getDownPayment()) / 10000));
                    break;
                case SelectActivity.INSTALLMENT:
                    bean.setYear(loanInfoBean.getYear());
                    // Periods are years times 12; for example, 30 years shows 360.
                    numOfYearText.setText(bean.getYear() + "年(" + bean.getYear() * 12 + "期)");
                    break;
                case SelectActivity.INTEREST_RATE:
                    // Replaces the whole rate info and refreshes both the rate label and the
                    // editable rate.
                    bean.setRateInfoBean(loanInfoBean.getRateInfoBean());
                    loanRateStr.setText(bean.getRateInfoBean().getRateStr());
                    loanRateEditText.setText(bean.getRateInfoBean().getRate() + "");
                    break;
            }
        }
    }
}
