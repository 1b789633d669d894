/*
 * Holds one row of a repayment schedule as six display strings and carries it between screens as a
 * Parcelable. The no-argument constructor and the setters build a row; the Parcel constructor and
 * writeToParcel must read and write the fields in the same order, year first and leftLoan last.
 * CREATOR is what Android uses to rebuild rows, and arrays of rows through newArray.
 */
package com.example.administrator.loancalculate.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One month of the repayment schedule, every value already formatted for display.
 */
public class CalculateResultDetailsBean implements Parcelable {
    /**
     * All six fields are strings, so no number formatting or rounding happens here.
     */
    private String year;
    private String month;
    private String monthRepayment;
    private String principal;
    private String interest;
    private String leftLoan;

    public CalculateResultDetailsBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; reordering either side would shift every
     * value into the wrong field.
     */
    protected CalculateResultDetailsBean(Parcel in) {
        year = in.readString();
        month = in.readString();
        monthRepayment = in.readString();
        principal = in.readString();
        interest = in.readString();
        leftLoan = in.readString();
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getMonthRepayment() {
        return monthRepayment;
    }

    public void setMonthRepayment(String monthRepayment) {
        this.monthRepayment = monthRepayment;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getLeftLoan() {
        return leftLoan;
    }

    public void setLeftLoan(String leftLoan) {
        this.leftLoan = leftLoan;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString also accepts a null field, so a row with unset values comes back with nulls.
        dest.writeString(year);
        dest.writeString(month);
        dest.writeString(monthRepayment);
        dest.writeString(principal);
        dest.writeString(interest);
        dest.writeString(leftLoan);
    }

    public static final Creator<CalculateResultDetailsBean> CREATOR = new Creator<CalculateResultDetailsBean>() {
        @Override
        public CalculateResultDetailsBean createFromParcel(Parcel in) {
            return new CalculateResultDetailsBean(in);
        }

        @Override
        public CalculateResultDetailsBean[] newArray(int size) {
            // Only allocates the array; createFromParcel fills the elements.
            return new CalculateResultDetailsBean[size];
        }
    };
}
