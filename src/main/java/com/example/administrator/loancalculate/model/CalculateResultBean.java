package com.example.administrator.loancalculate.model;

/**
 * Totals of one repayment method in yuan; a mixed loan adds both loans into the same bean.
 */
public class CalculateResultBean {
    //贷款总额
    public float amountLoanNum;
    //(首)月月供
    public float firstMonthRepay;
    //还款总额
    public float amountRepay;
    //支付利息
    public float interest;
    //等额本金每月月供
    public float[] monthRepay;
    //组合贷款中公积金贷款的每月月供
    public float[] providentMonthRepay;
}
