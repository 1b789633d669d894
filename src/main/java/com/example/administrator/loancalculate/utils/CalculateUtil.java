/*
 * Holds the two repayment formulas as static methods; both derive the monthly rate as rate / 12 in
 * double precision and return floats.
 */
package com.example.administrator.loancalculate.utils;

/**
 * Monthly repayments. The rate is the annual rate as a fraction (4.9 % is 0.049), so the monthly
 * rate r is a twelfth of it.
 */
public class CalculateUtil {

    /**
     * 等额本息: the fixed monthly payment P * r * (1 + r)^n / ((1 + r)^n - 1) over n months.
     */
    public static float calculatInterest(float loanNum, float rate, int months) {
        double r = rate / 12.0;
        double pow = Math.pow(1 + r, months);
        // E.g. 1000000 at 0.049 over 240 months: r is about 0.0040833, (1 + r)^240 about 2.659,
        // payment about 6544.
        return (float) (loanNum * r * pow / (pow - 1));
    }

    /**
     * 等额本金: one payment per month, the same share of principal P / n plus the interest on what is
     * left, so month k (from 0) pays P / n + (P - k * P / n) * r.
     */
    public static float[] calculatInterest(int years, float rate, float loanNum) {
        int months = years * 12;
        double r = rate / 12.0;
        double principal = loanNum / (double) months;
        float[] repay = new float[months];
        for (int k = 0; k < months; k++) {
            // E.g. 240000 at 0.049 over 20 years: principal 1000 a month, so month 0 pays 1980 and
            // month 239 about 1004.08.
            repay[k] = (float) (principal + (loanNum - k * principal) * r);
        }
        return repay;
    }
}
