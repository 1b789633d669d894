/*
 * Reuses the business-loan calculator screen, changing only the rate-list type it works with.
 */
package com.example.administrator.loancalculate.fragment;

import android.annotation.SuppressLint;

import com.example.administrator.loancalculate.SelectActivity;
import com.example.administrator.loancalculate.model.RateInfoBean;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class ProvidentLoanFragment extends BusinessLoanFragment{
    public ProvidentLoanFragment(ArrayList<RateInfoBean> businessRateList, ArrayList<RateInfoBean> providentRateList, float price) {
        super(businessRateList, providentRateList, price);
    }
    @Override
    public void setType(){
        // Overrides the parent's hook so the inherited screen uses the provident rate list.
        type=SelectActivity.PROVIDENT_RATE_LIST;
    }
}
