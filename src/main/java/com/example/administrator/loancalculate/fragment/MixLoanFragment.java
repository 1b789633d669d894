/*
 * Lets the user set up a combined loan with a business part and a provident part, each held in its
 * own LoanInfoBean seeded from entry 0 of the matching rate list. Tapping a year or rate row opens
 * SelectActivity for that part with a distinct request code. onActivityResult then writes the
 * choice back into the same bean and refreshes its labels. The calculate button copies the typed
 * amounts and rates into both beans and sends them, flagged as a mixed loan, to the result screen.
 */
package com.example.administrator.loancalculate.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.loancalculate.CalculateResultActivity;
import com.example.administrator.loancalculate.LoanIntroduceActivity;
import com.example.administrator.loancalculate.R;
import com.example.administrator.loancalculate.SelectActivity;
import com.example.administrator.loancalculate.model.LoanInfoBean;
import com.example.administrator.loancalculate.model.RateInfoBean;
import com.example.administrator.loancalculate.utils.StringUtils;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class MixLoanFragment extends Fragment implements View.OnClickListener{

	/**
	 * Amounts are typed in units of ten thousand, and the calculate handler scales them back up.
	 */
	EditText businessLoanNumEditetxt,providentLoanNumEditetxt;
	EditText providentLoanRateEditText;
	EditText businessLoanRateEditText;

	TextView businessNumOfYearText,businessLoanRateStr,providentNumOfYearText,providentLoanRateStr;
	RelativeLayout businessLoanYearView,businessLoanRateView,providentNumOfYearView,providentLoanRateView;
	Button calculateBtn;
	TextView repayTip;
	/**
	 * One bean per loan part, created in initView and kept across every selection round trip; the
	 * click handlers and onActivityResult all assume both already exist.
	 */
	LoanInfoBean businessLoanInfoBean,providentLoanInfoBean;


	/**
	 * Request codes for the four selection screens; they must stay distinct because
	 * onActivityResult uses them alone to decide which bean and labels to update.
	 */
	private static final int BUSINESS_YEAR_SELECT = 0x10;        //商贷时限选择
	private static final int PROVIDENT_YEAR_SELECT = 0x11;        //公积金贷款时限选择
	private static final int BUSINESS_RATE_SELECT = 0x12;  //商贷利率调整
	private static final int PROVIDENT_RATE_SELECT=0x13;

	/**
	 * Rate lists come in through the constructor; initView reads entry 0 of each, so both must
	 * hold at least one entry, and each is also passed whole to the rate picker.
	 */
	ArrayList<RateInfoBean> businessRateList;
	ArrayList<RateInfoBean> providentRateList;
	public MixLoanFragment(ArrayList<RateInfoBean> businessRateList,ArrayList<RateInfoBean> providentRateList){
		this.businessRateList=businessRateList;
		this.providentRateList=providentRateList;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.calculate_mix_loan_fragment,null);
		initView(view);
		return view;

	}

	public void initView(View view){
		businessLoanNumEditetxt=(EditText)view.findViewById(R.id.business_loan_num_editetxt);
		providentLoanNumEditetxt=(EditText)view.findViewById(R.id.provident_loan_num_editetxt);
		businessLoanRateEditText = (EditText)view.findViewById(R.id.business_loan_rate_edittext);
		providentLoanRateEditText=(EditText)view.findViewById(R.id.provident_loan_rate_edittext);
		businessNumOfYearText=(TextView)view.findViewById(R.id.business_num_of_year_text);
		businessLoanRateStr=(TextView)view.findViewById(R.id.business_loan_rate_str);
		providentNumOfYearText=(TextView)view.findViewById(R.id.provident_num_of_year_text);
		providentLoanRateStr=(TextView)view.findViewById(R.id.provident_loan_rate_str);
		repayTip=(TextView)view.findViewById(R.id.repay_tips);

		businessLoanYearView=(RelativeLayout)view.findViewById(R.id.business_loan_year_view);
		businessLoanRateView=(RelativeLayout)view.findViewById(R.id.business_loan_rate_view);
		providentNumOfYearView=(RelativeLayout)view.findViewById(R.id.provident_num_of_year_view);
		providentLoanRateView=(RelativeLayout)view.findViewById(R.id.provident_loan_rate_view);

		calculateBtn=(Button)view.findViewById(R.id.calculate_btn);

		// Defaults are 400000 business and 300000 provident over 20 years; the edit texts below
		// show 40 and 30 because input is in ten-thousands.
		businessLoanInfoBean=new LoanInfoBean();
		providentLoanInfoBean=new LoanInfoBean();

		businessLoanInfoBean.setLoanNum(400000);
		businessLoanInfoBean.setYear(20);
		businessLoanInfoBean.setRateInfoBean(businessRateList.get(0).copy());

		providentLoanInfoBean.setLoanNum(300000);
		providentLoanInfoBean.setYear(20);
		providentLoanInfoBean.setRateInfoBean(providentRateList.get(0).copy());

		businessLoanNumEditetxt.setText(String.valueOf(40));
		// Moves the cursor to the end of the prefilled amount.
		businessLoanNumEditetxt.setSelection(businessLoanNumEditetxt.getText().toString().length());
		// The period label shows the years and then the month count in brackets, so 20 years gives
		// 20*12 = 240 instalments.
		businessNumOfYearText.setText(20+"年("+20*12+"期)");
		businessLoanRateStr.setText(businessRateList.get(0).getRateStr());
		businessLoanRateEditText.setText(businessRateList.get(0).getRate()+"");

		providentLoanNumEditetxt.setText(String.valueOf(30));
		providentNumOfYearText.setText(20+"年("+20*12+"期)");
		providentLoanRateStr.setText(providentRateList.get(0).getRateStr());
		providentLoanRateEditText.setText(providentRateList.get(0).getRate()+"");
		/**
		 * 设置按钮点击事件
		 */
		businessLoanYearView.setOnClickListener(this);
		businessLoanRateView.setOnClickListener(this);
		providentNumOfYearView.setOnClickListener(this);
		providentLoanRateView.setOnClickListener(this);


		// The typed values are read only when the button is pressed; the beans are not kept in
		// step while the user types.
		calculateBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Example: typing 40 yields 40 * 10000 = 400000.
				float businessNum=StringUtils.parseFloat(businessLoanNumEditetxt.getText().toString())*10000;
				float providentNum=StringUtils.parseFloat(providentLoanNumEditetxt.getText().toString())*10000;

				float businessRate=StringUtils.parseFloat(businessLoanRateEditText.getText().toString());
				float providentRate=StringUtils.parseFloat(providentLoanRateEditText.getText().toString());
				// Either part may be zero, but the sum must be positive and both rates must be
				// positive; otherwise the click returns without any message.
				if((businessNum+providentNum)<=0){  //合法性校验
					return;
				}
				if(businessRate<=0){
					return;
				}
				if(providentRate<=0){
					return;
				}
				businessLoanInfoBean.setLoanNum(businessNum);
				// The typed rate replaces whatever rate the chosen preset carried, so a manual
				// edit wins over the picker.
				businessLoanInfoBean.getRateInfoBean().setRate(businessRate);

				providentLoanInfoBean.setLoanNum(providentNum);
				providentLoanInfoBean.getRateInfoBean().setRate(providentRate);
				// Both beans go under separate keys, and is_mix_loan tells the result screen to
				// read the provident bean as well.
				Intent intent=new Intent(getActivity(),CalculateResultActivity.class);
				intent.putExtra("loan_info",businessLoanInfoBean);
				intent.putExtra("provident_loan_info",providentLoanInfoBean);
				intent.putExtra("is_mix_loan",true);
				getActivity().startActivity(intent);
			}
		});

		repayTip.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(getActivity(), LoanIntroduceActivity.class));
			}
		});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}



	@Override
	public void onClick(View view) {
		// One intent serves all four rows: the row id decides which bean and request code go with
		// it, and rate rows also carry the full rate list.
		Intent intent=new Intent(getActivity(),SelectActivity.class);
		if(view.getId()==R.id.business_loan_year_view){
			intent.putExtra("loan_info",businessLoanInfoBean);
			intent.putExtra("select_type",SelectActivity.INSTALLMENT);
			startActivityForResult(intent,BUSINESS_YEAR_SELECT);
		}
		else if(view.getId()==R.id.business_loan_rate_view){
			intent.putExtra("loan_info",businessLoanInfoBean);
			intent.putExtra("rate_list_type",businessRateList);
			intent.putExtra("select_type",SelectActivity.INTEREST_RATE);
			startActivityForResult(intent,BUSINESS_RATE_SELECT);
		}
		else if(view.getId()==R.id.provident_num_of_year_view){
			intent.putExtra("loan_info",providentLoanInfoBean);
			intent.putExtra("select_type",SelectActivity.INSTALLMENT);
			startActivityForResult(intent,PROVIDENT_YEAR_SELECT);
		}
		else if(view.getId()==R.id.provident_loan_rate_view){
			intent.putExtra("loan_info",providentLoanInfoBean);
			intent.putExtra("rate_list_type",providentRateList);
			intent.putExtra("select_type",SelectActivity.INTEREST_RATE);
			startActivityForResult(intent,PROVIDENT_RATE_SELECT);
		}
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a null intent is skipped; resultCode is not examined.
		if(data!=null) {
			LoanInfoBean loanInfoBean = data.getParcelableExtra("loan_info");
			switch (requestCode) {
				case BUSINESS_YEAR_SELECT:
					// Only the year is copied into the bean, while the bracketed month count is
					// taken from the returned bean.
					businessLoanInfoBean.setYear(loanInfoBean.getYear());
					businessNumOfYearText.setText(loanInfoBean.getYear() + "年(" + loanInfoBean.getMonth() + "期)");
					break;
				case PROVIDENT_YEAR_SELECT:
					providentLoanInfoBean.setYear(loanInfoBean.getYear());
					providentNumOfYearText.setText(loanInfoBean.getYear() + "年(" + loanInfoBean.getMonth() + "期)");
					break;
				case BUSINESS_RATE_SELECT:
					// The returned rate bean replaces the current one, and the rate edit text is
					// refreshed so the next calculation uses it unless the user types over it.
					businessLoanInfoBean.setRateInfoBean(loanInfoBean.getRateInfoBean());
					businessLoanRateStr.setText(loanInfoBean.getRateInfoBean().getRateStr());
					businessLoanRateEditText.setText(loanInfoBean.getRateInfoBean().getRate() + "");
					break;
				case PROVIDENT_RATE_SELECT:
					providentLoanInfoBean.setRateInfoBean(loanInfoBean.getRateInfoBean());
					providentLoanRateStr.setText(loanInfoBean.getRateInfoBean().getRateStr());
					providentLoanRateEditText.setText(loanInfoBean.getRateInfoBean().getRate() + "");
					break;
			}
		}

	}
}
