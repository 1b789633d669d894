/*
 * Collects house data for a tax estimate and opens a result screen for either a new or a
 * second-hand house. A tab group switches the visible extras and keeps a separate remembered
 * property type for each kind of house. A second group chooses between the total price and the
 * gain over an original price. Two rows open SelectActivity to pick the property type and the
 * holding age. startCalculate validates the inputs, fills a TaxationExpensesBean through
 * initNewHouse or initOldHouse, and sends it to the matching result activity.
 */
package com.example.administrator.loancalculate.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.administrator.loancalculate.NewTaxationResultActivity;
import com.example.administrator.loancalculate.OldTaxationResultActivity;
import com.example.administrator.loancalculate.R;
import com.example.administrator.loancalculate.SelectActivity;
import com.example.administrator.loancalculate.model.TaxationExpensesBean;
import com.example.administrator.loancalculate.utils.MoneyTextWatcher;
import com.example.administrator.loancalculate.utils.StringUtils;

public class TaxationCalculateFragment extends Fragment  implements View.OnClickListener{

    RelativeLayout housePropertyAgeView;
    private RadioButton totalPrices;
    RelativeLayout oldPriceLayout;
    LinearLayout oldHouseExtraView;
    CheckBox newHouseExtraView;
    ImageView line,line2;
    private TextView  housePropertyAgeText;
    private EditText houseAreaEditText,houseAveragePriceEditText;
    /**
     * Last property type chosen on each tab; switching tabs saves the shown text into the tab
     * being left and restores the saved one, so each kind keeps its own choice.
     */
    String newHouseProperty;
    String oldHouseProperty;
    TextView housePropertyText;
    private String housePropertyAge;
    private EditText houseOldPrice;
    private CheckBox oldHouseCheckbox2,oldHouseCheckbox3;
    /**
     * True while the new-house tab is active; it decides which result activity opens and which
     * remembered property type onActivityResult updates.
     */
    boolean newHouse=true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.calculate_taxation_calculate_fragment,null);
        initView(view);
        return view;
    }

    public  void initView(View view){
        RadioGroup taxationRadioGroup = (RadioGroup)view.findViewById(R.id.taxation_radiogroup);
        RadioGroup radioGroup=(RadioGroup)view.findViewById(R.id.radio_group);
        houseAreaEditText = (EditText)view.findViewById(R.id.house_area_edittext);
        houseAveragePriceEditText = (EditText)view.findViewById(R.id.house_area_average_price_edittext);

        housePropertyText=(TextView) view.findViewById(R.id.house_property_text);
        housePropertyAgeText=(TextView)view.findViewById(R.id.house_property_age_text);
        newHouseExtraView = (CheckBox)view.findViewById(R.id.new_house_extra_view);
        // The new-house extra option and both second-hand options start checked.
        newHouseExtraView.setChecked(true);
        totalPrices = (RadioButton)view.findViewById(R.id.total_prices);
        houseOldPrice = (EditText)view.findViewById(R.id.house_old_price_editetxt);
        oldHouseCheckbox2 = (CheckBox)view.findViewById(R.id.old_house_checkbox2);
        oldHouseCheckbox2.setChecked(true);
        oldHouseCheckbox3 = (CheckBox)view.findViewById(R.id.old_house_checkbox3);
        oldHouseCheckbox3.setChecked(true);
        oldHouseExtraView = (LinearLayout) view.findViewById(R.id.old_house_extra_view);
        oldPriceLayout = (RelativeLayout)view.findViewById(R.id.layout_old_price);
        housePropertyAgeView=(RelativeLayout)view.findViewById(R.id.house_property_age_view);
        line = (ImageView)view.findViewById(R.id.line);
        line2=(ImageView)view.findViewById(R.id.house_property_age_line);

        // Total-price mode is the default, so the original price is not required until the spread
        // option is picked.
        totalPrices.setChecked(true);
        view.findViewById(R.id.house_property_view).setOnClickListener(this);
        view.findViewById(R.id.house_property_age_view).setOnClickListener(this);
        view.findViewById(R.id.start_calculate).setOnClickListener(this);
        // Each numeric field gets its own watcher instance bound to that field.
        houseAreaEditText.addTextChangedListener(new MoneyTextWatcher(houseAreaEditText));
        houseAveragePriceEditText.addTextChangedListener(new MoneyTextWatcher(houseAveragePriceEditText));
        houseOldPrice.addTextChangedListener(new MoneyTextWatcher(houseOldPrice));
        taxationRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // When entering the new tab, the text on screen still belongs to the second-hand
                // tab, so it is saved there first; an empty saved new-house value falls back to
                // the default literal type.
                if(checkedId==R.id.new_house_radio){
                    oldHouseProperty = housePropertyText.getText().toString();
                    newHouse = true;
                    if(!StringUtils.isNullOrEmpty(newHouseProperty)){
                        housePropertyText.setText(newHouseProperty);
                    }
                    else{
                        housePropertyText.setText("普通住宅");
                    }
                    newHouseExtraView.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.GONE);
                    oldHouseExtraView.setVisibility(View.GONE);
                    // The holding-age row is hidden for new houses.
                    housePropertyAgeView.setVisibility(View.GONE);
                } else if(checkedId==R.id.old_house_radio){
                    // Mirror of the branch above: the shown new-house type is saved before the
                    // second-hand one is restored.
                    newHouseProperty = housePropertyText.getText().toString();
                    newHouse = false;
                    if(!StringUtils.isNullOrEmpty(oldHouseProperty)){
                        housePropertyText.setText(oldHouseProperty);
                        // The age row is shown unless the restored type is the one literal type
                        // that has no age; in that case it stays hidden, as the new tab left it.
                        if(!oldHouseProperty.equals("经济适用房")){
                            housePropertyAgeView.setVisibility(View.VISIBLE);
                        }

                    }
                    else{
                        housePropertyText.setText("普通住宅");
                        housePropertyAgeView.setVisibility(View.VISIBLE);
                    }
                    newHouseExtraView.setVisibility(View.GONE);
                    line2.setVisibility(View.VISIBLE);
                    oldHouseExtraView.setVisibility(View.VISIBLE);
                }
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Only the price-spread option needs the original price, so its row and divider
                // appear just for that choice.
                if(checkedId == R.id.total_prices){
                    oldPriceLayout.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                } else if(checkedId == R.id.price_spread){
                    oldPriceLayout.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Request codes reuse SelectActivity's type constants, and the picker receives the current
        // value; for the property type it also receives whether the house is new.
        if(view.getId()==R.id.house_property_view){
            Intent intent = new Intent();
            intent.setClass(getActivity(),SelectActivity.class);
            intent.putExtra("select_type",SelectActivity.TAXATION_EXPENSES);
            intent.putExtra("house_property",housePropertyText.getText().toString());
            intent.putExtra("is_new_house",newHouse);
            startActivityForResult(intent,SelectActivity.TAXATION_EXPENSES);
        }
        else if(view.getId()==R.id.house_property_age_view){
            Intent intent = new Intent();
            intent.setClass(getActivity(),SelectActivity.class);
            intent.putExtra("select_type",SelectActivity.HOUSE_AGE);
            intent.putExtra("house_property_age",housePropertyAgeText.getText().toString());
            startActivityForResult(intent,SelectActivity.HOUSE_AGE);
        }
        else if(view.getId()==R.id.start_calculate) {
            startCalculate();
        }
    }

    /**
     * Area and unit price are required, and an empty field stops the calculation with a toast
     * before any bean is built.
     */
    private void startCalculate() {
        String houseArea = houseAreaEditText.getText().toString();
        if (StringUtils.isNullOrEmpty(houseArea)) {
            Toast.makeText(getActivity(), "请填写房屋面积", Toast.LENGTH_SHORT).show();
            return;
        }
        String housePrice = houseAveragePriceEditText.getText().toString();
        if (StringUtils.isNullOrEmpty(housePrice)) {
            Toast.makeText(getActivity(), "请填写房屋单价", Toast.LENGTH_SHORT).show();
            return;
        }
        TaxationExpensesBean bean = new TaxationExpensesBean();
        String houseProperty = housePropertyText.getText().toString();
        Intent intent = new Intent();
        if (newHouse){
            bean.initNewHouse(StringUtils.parseFloat(houseArea), StringUtils.parseFloat(housePrice),newHouseExtraView.isChecked(),houseProperty);
            intent.setClass(getActivity(),
                    NewTaxationResultActivity.class);
        } else{
            // Stays 0 in total-price mode; with the spread option the field must be filled and
            // positive, so an empty field or 0 stops the calculation with a toast.
            float housePriceOld=0;
            if(!totalPrices.isChecked()){
                String housePriceOldString = houseOldPrice.getText()
                        .toString();
                if (StringUtils.isNullOrEmpty(housePriceOldString)) {
                    Toast.makeText(getActivity(), "请填写房屋原价", Toast.LENGTH_SHORT).show();
                    return;
                }

                housePriceOld = StringUtils.parseFloat(housePriceOldString);
                if (housePriceOld <= 0) {
                    Toast.makeText(getActivity(), "房屋原价不能为0", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // The literal type whose age row is hidden always gets a fixed age literal, so the
            // hidden row's leftover text is never used.
            if(houseProperty.equals("经济适用房")){
                housePropertyAge = "五年以上";
            }else {
                housePropertyAge = housePropertyAgeText.getText().toString();
            }
            bean.initOldHouse(StringUtils.parseFloat(houseArea), StringUtils.parseFloat(housePrice),houseProperty, housePropertyAge,
                    oldHouseCheckbox2.isChecked(), oldHouseCheckbox3.isChecked(), housePriceOld);
            intent.setClass(getActivity(),OldTaxationResultActivity.class);
        }
        // The bean travels under one key to whichever result activity was chosen above.
        intent.putExtra("taxation_expenses", bean);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are told apart by the extra they carry, not by requestCode, and both extras are
        // checked independently.
        if(data!=null) {
            if (data.hasExtra("house_property")) {
                housePropertyText.setText(data.getStringExtra("house_property"));
                // The pick is stored only for the active tab, so switching tabs later brings it
                // back.
                if (newHouse) {
                    newHouseProperty = data.getStringExtra("house_property");
                } else {
                    oldHouseProperty = data.getStringExtra("house_property");
                    // For second-hand houses, the age row hides for that one literal type and
                    // reappears for any other.
                    if(data.getStringExtra("house_property").equals("经济适用房")){
                        housePropertyAgeView.setVisibility(View.GONE);
                    }else{
                        housePropertyAgeView.setVisibility(View.VISIBLE);
                    }
                }
            }
            if (data.hasExtra("house_property_age")) {
                housePropertyAgeText.setText(data.getStringExtra("house_property_age"));
            }
        }
    }
}
