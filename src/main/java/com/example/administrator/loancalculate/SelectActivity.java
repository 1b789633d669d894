/*
 * Lets the user pick one value from a list and returns it to the calling screen as an activity
 * result. The select_type extra chooses which list is built and which field a click writes: down
 * payment ratio, loan years, interest rate, house property type or house age. getIntentData must
 * run before initView, since the list contents, the preselected label and the LoanInfoBean all
 * come from the extras. A click updates the bean or puts a string extra, then returns loan_info
 * with RESULT_OK and closes. In down-payment mode, a typed amount can be confirmed through
 * selectSure instead.
 */
package com.example.administrator.loancalculate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.example.administrator.loancalculate.adapter.SelectAdapter;
import com.example.administrator.loancalculate.model.LoanInfoBean;
import com.example.administrator.loancalculate.model.RateInfoBean;
import com.example.administrator.loancalculate.utils.MoneyTextWatcher;
import com.example.administrator.loancalculate.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectActivity extends BaseActivity {
  //传入某个界面的选择类型
  int selectType = SelectActivity.DOWN_PAYMENT;
  //传入的参数
  LoanInfoBean bean = null;
  //首付比例选择的list
  private List<String> down_payment_list = new ArrayList<>();
  //分期期限
  private List<String> installment_list = new ArrayList<>();
  //利率列表
  private List<String> interest_rate_list = new ArrayList<>();
  //房产性质
  List<String> house_property_list = new ArrayList<>();
  //房龄
  List<String> house_property_age_list = new ArrayList<>();

  //贷款房屋性质
  private String houseProperty = "普通住宅";
  //贷款房屋房龄
  private String housePropertyAge = "不满两年";

  /**
   * Chooses between the two property-type arrays in the TAXATION_EXPENSES case. It stays true
   * unless the is_new_house extra says otherwise.
   */
  private boolean newHouse = true;
  //利率类型列表
  private int rateListType;
  //利率信息
  ArrayList<RateInfoBean> rateInfoBeans;
  private SelectAdapter adapter;

  /**
   * These are the codes callers pass as select_type and that both switches compare against.
   */
  public static final int DOWN_PAYMENT = 0x00009577;
  public static final int INSTALLMENT = 0x00009588;
  public static final int PROVIDENT_RATE_LIST = 0x00000011;
  public static final int BUSINESS_RATE_LIST = 0x00000010;
  public static final int INTEREST_RATE = 0x00009599;
  public static final int TAXATION_EXPENSES = 0x00009566;
  public static final int HOUSE_AGE = 0x00009555;
  private EditText num;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.calculate_activity_select);
    getIntentData();
    initView();
  }

  /**
   * @方法名：getIntentData
   * @描述：获取启动intent数据
   */
  private void getIntentData() {
    // Each optional extra replaces its field's default only when it is present, so houseProperty
    // and housePropertyAge otherwise preselect their initial labels.
    Intent intent = getIntent();
    //选择的类型
    selectType = intent.getIntExtra("select_type", SelectActivity.DOWN_PAYMENT);
    //总贷款信息
    if (intent.hasExtra("loan_info")) {
      bean = intent.getParcelableExtra("loan_info");
    }
    if (intent.hasExtra("rate_list_type")) {
      rateInfoBeans = getIntent().getParcelableArrayListExtra("rate_list_type");
      // The labels are built in the same order as rateInfoBeans, so a clicked list position
      // indexes straight back into the bean list.
      interest_rate_list = getRateList(rateInfoBeans);
    }
    if (intent.hasExtra("house_property")) {
      houseProperty = intent.getStringExtra("house_property");
    }
    if (intent.hasExtra("is_new_house")) {
      newHouse = intent.getBooleanExtra("is_new_house", true);
    }
    if (intent.hasExtra("house_property_age")) {
      housePropertyAge = intent.getStringExtra("house_property_age");
    }
  }

  /**
   * @方法名：initView
   * @描述：初始化主布局
   */
  private void initView() {
    //默认选中位置
    int defaultPosition = 0;
    setTitleText(R.string.calculate_loan_calculate);
    initUserDefinedLayout();
    ListView listView = (ListView) findViewById(R.id.listView_select);
    switch (selectType) {
      case HOUSE_AGE:
        house_property_age_list = Arrays.asList(getResources().getStringArray(R.array.calculate_list_house_property_age));

        adapter = new SelectAdapter(this, house_property_age_list, housePropertyAge);
        break;
      case DOWN_PAYMENT:
        down_payment_list = Arrays.asList(getResources().getStringArray(R.array.calculate_list_down_payment));
        // The ratio is stored in tenths of the price (3 means 30%), and a list position is the
        // ratio minus one. A ratio of 3.0 truncates to 3 with no remainder and preselects index 2.
        // A ratio of 2.5 or 0 leaves nothing preselected.
        defaultPosition = (int) bean.getDownPaymentRate();


        if ((bean.getDownPaymentRate() > 0) && (bean.getDownPaymentRate() - defaultPosition == 0)) {
          defaultPosition--;
          adapter = new SelectAdapter(this, down_payment_list, down_payment_list.get(defaultPosition));
        }//没有选好的，或者有小数
        else {
          adapter = new SelectAdapter(this, down_payment_list, null);
        }
        break;
      case INSTALLMENT:
        installment_list = new ArrayList<>();
        // Builds 30 entries, from "1年(12期)" to "30年(360期)", so position + 1 is the number of
        // years.
        for (int i = 1; i < 31; i++) {
          installment_list.add(i + "年(" + i * 12 + "期)");
        }
        // The preselected label uses the same format, so it matches an entry whenever the bean's
        // year lies between 1 and 30.
        adapter = new SelectAdapter(this, installment_list, bean.getYear() + "年(" + bean.getYear() * 12 + "期)");
        break;
      case INTEREST_RATE:
        adapter = new SelectAdapter(this, interest_rate_list, bean.getRateInfoBean().getRateStr() + bean.getRateInfoBean().getRateString(), true);
        break;
      case TAXATION_EXPENSES:
        if (newHouse) {
          house_property_list = Arrays.asList(getResources().getStringArray(R.array.calculate_list_house_property2));
        } else {
          house_property_list = Arrays.asList(getResources().getStringArray(R.array.calculate_list_house_property));

        }
        adapter = new SelectAdapter(this, house_property_list, houseProperty);
        break;
    }
    initListView(listView, adapter);
  }

  /**
   * @方法名：initListView
   * @描述：初始化 ListView
   */
  private void initListView(ListView listView, final SelectAdapter adapter) {
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Marks the tapped row in the adapter before the result is built.
        adapter.updatePosition(position);
        Intent intent = new Intent();
        switch (selectType) {
          case HOUSE_AGE:
            intent.putExtra("house_property_age", house_property_age_list.get(position));
            break;
          case DOWN_PAYMENT:
            //+1  存贷两项记录的是不一样的，差一成
            bean.setDownPaymentRate(position+1);
            // The ratio was just set to position + 1 in tenths, and the amount follows from the
            // total price. Position 2 on a 1,000,000 price gives ratio 3 and a down payment of 3 ×
            // 1,000,000 / 10 = 300,000. With no price entered, the amount is set to 0.
            if (bean.getAmountNum() > 0) {
              bean.setDownPayment((position + 1) * bean.getAmountNum() / 10);
            }
            //预防总额无用户输入
            else {
              bean.setDownPayment(0);
            }
            break;
          case INSTALLMENT:
            bean.setYear(position + 1);
            break;
          case INTEREST_RATE:
            bean.setRateInfoBean(rateInfoBeans.get(position));
            break;
          case TAXATION_EXPENSES:
            intent.putExtra("house_property", house_property_list.get(position));
            break;
        }
        // Every branch returns loan_info. For HOUSE_AGE and TAXATION_EXPENSES, the bean goes back
        // as received, beside the string extra.
        intent.putExtra("loan_info", bean);
        setResult(Activity.RESULT_OK, intent);
        close();
      }
    });
  }


  /**
   * @方法名：initUserDefinedLayout
   * @描述：初始化 首付金额
   */
  private void initUserDefinedLayout() {
    //首付
    if (selectType == DOWN_PAYMENT) {
      //自定义
      LinearLayout userDefined = (LinearLayout) findViewById(R.id.layout_user_defined);
      // The field shows and accepts amounts in units of 10,000, so a stored down payment of
      // 355,000 appears as "35". The cursor is then placed at its end.
      num = (EditText) findViewById(R.id.num_user_defined);
      num.addTextChangedListener(new MoneyTextWatcher(num));
      userDefined.setVisibility(View.VISIBLE);
      //初始化自定义编辑
      String dp = (int) (bean.getDownPayment() / 10000) + "";
      num.setText(dp);
      num.setSelection(dp.length());
    }
  }


  /**
   * @方法名：getRateList
   * @描述：获取利率列表
   */
  private List<String> getRateList(ArrayList<RateInfoBean> rateLists) {
    List<String> items = new ArrayList<>();
    for (RateInfoBean item : rateLists) {
      items.add(item.getRateStr() + item.getRateString());
    }

    return items;
  }

  /**
   * @方法名：selectSure
   * @描述：编辑金额确认
   */
  public void selectSure(View view) {
    // Reads the typed value in units of 10,000, so entering 30 gives 300,000. An amount above the
    // total price is refused with a toast and the screen stays open. Otherwise the ratio is
    // recomputed in tenths, so 300,000 of 1,000,000 gives 3.0, and a fraction such as 2.5 is kept.
    // With no price entered, only 0 passes the check, and the ratio becomes 0.
    float downPayment = StringUtils.parseFloat(num.getText().toString()) * 10000;
    if (downPayment > bean.getAmountNum()) {
      toast("首付不能高于总房款");
    } else {
      Intent intent = new Intent();
      bean.setDownPayment(downPayment);

      if (bean.getAmountNum() > 0) {
        bean.setDownPaymentRate(10 * downPayment / bean.getAmountNum());
      }
      //预防总额无用户输入
      else {
        bean.setDownPaymentRate(0);
      }
      intent.putExtra("loan_info", bean);
      setResult(Activity.RESULT_OK, intent);
      close();
    }
  }
}
