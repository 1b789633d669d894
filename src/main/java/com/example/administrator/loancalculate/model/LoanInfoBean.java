/*
 * Carries one loan's inputs between screens as a Parcelable: four amounts, the term in whole years
 * and the chosen RateInfoBean. Setters fill it field by field, and getMonth derives the
 * installment count from the years the same way CalculateUtil does. The Parcel constructor must
 * read in the order writeToParcel writes: four floats, an int, then the nested rate bean.
 */
package com.example.administrator.loancalculate.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One loan as the screens pass it on in "loan_info": amounts in yuan, the down payment rate in
 * tenths (成), the term in years and the chosen rate.
 */
public class LoanInfoBean implements Parcelable {
    //房屋总价
    private float amountNum;
    //首付
    private float downPayment;
    //首付比例(成)
    private float downPaymentRate;
    //贷款金额
    private float loanNum;
    //贷款年限
    private int year;
    //利率
    private RateInfoBean rateInfoBean;

    /**
     * Empty instance for the setters; unset numbers stay 0 and the rate stays null until set.
     */
    public LoanInfoBean() {
    }

    protected LoanInfoBean(Parcel in) {
        amountNum = in.readFloat();
        downPayment = in.readFloat();
        downPaymentRate = in.readFloat();
        loanNum = in.readFloat();
        year = in.readInt();
        // The RateInfoBean class loader lets the nested Parcelable be rebuilt; a null rate written
        // by writeParcelable comes back as null.
        rateInfoBean = in.readParcelable(RateInfoBean.class.getClassLoader());
    }

    public float getAmountNum() {
        return amountNum;
    }

    public void setAmountNum(float amountNum) {
        this.amountNum = amountNum;
    }

    public float getDownPayment() {
        return downPayment;
    }

    public void setDownPayment(float downPayment) {
        this.downPayment = downPayment;
    }

    public float getDownPaymentRate() {
        return downPaymentRate;
    }

    public void setDownPaymentRate(float downPaymentRate) {
        this.downPaymentRate = downPaymentRate;
    }

    public float getLoanNum() {
        return loanNum;
    }

    public void setLoanNum(float loanNum) {
        this.loanNum = loanNum;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * One installment a month, so 20 years give 240.
     */
    public int getMonth() {
        return year * 12;
    }

    public RateInfoBean getRateInfoBean() {
        return rateInfoBean;
    }

    public void setRateInfoBean(RateInfoBean rateInfoBean) {
        this.rateInfoBean = rateInfoBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(amountNum);
        dest.writeFloat(downPayment);
        dest.writeFloat(downPaymentRate);
        dest.writeFloat(loanNum);
        dest.writeInt(year);
        // Written last, so it must also be read last in the Parcel constructor.
        dest.writeParcelable(rateInfoBean, flags);
    }

    public static final Creator<LoanInfoBean> CREATOR = new Creator<LoanInfoBean>() {
        @Override
        public LoanInfoBean createFromParcel(Parcel in) {
            return new LoanInfoBean(in);
        }

        @Override
        public LoanInfoBean[] newArray(int size) {
            return new LoanInfoBean[size];
        }
    };
}
