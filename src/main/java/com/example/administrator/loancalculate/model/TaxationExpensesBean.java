/*
 * Computes house taxes for a new or a second-hand purchase and carries the results as a
 * Parcelable. Callers create an empty bean and call one of the two init methods, each of which
 * fills only its own fields and totals, so the other case's fields stay 0. Both methods share
 * deedRate for the deed tax. Parcelling writes all thirteen values as one float array, and the
 * Parcel constructor reads them back by index.
 */
package com.example.administrator.loancalculate.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * House taxes and fees in yuan, from area (m²) x unit price (yuan/m²). The rules, as commonly
 * applied when this calculator was written:
 * - 契税 deed tax (buyer): 1 % up to 90 m² and 1.5 % up to 144 m² for an ordinary house bought as
 *   the buyer's first home (check box 首次购房 / 买方首次购房), else 3 % (larger, 非普通住宅 or not
 *   the first home);
 * - 印花税 stamp tax (buyer): 0.05 % of the price; second-hand also 工本印花税 5 yuan;
 * - new house: 公证费 notary 0.3 % and 委托办理费用 agency 0.3 % (both optional), 买卖手续费
 *   transaction fee 3 yuan/m²;
 * - 营业税 business tax (seller): 5.6 % of the price, or of the difference to the original price in
 *   difference mode; none for an ordinary house (普通住宅, 经济适用房) past two years;
 * - 个人所得税 income tax (seller): 1 % of the price, or 20 % of the difference; none past five years
 *   when it is the seller's only home (check box 卖方唯一住房);
 * - 综合地价款 land cost (buyer) for 经济适用房: 10 % of the price.
 * Each part is rounded to whole yuan, and each total is the sum of its parts.
 */
public class TaxationExpensesBean implements Parcelable {
    private float deedTax;
    private float stampTax;
    private float notarialFees;
    private float commissionFees;
    private float poundage;
    /**
     * Total of the new-house case; totalTax_sell, totalTax_buy and totalTax2 belong to the
     * second-hand case.
     */
    private float totalTax;
    private float businessTax;
    private float individualIncomeTax;
    private float landCost;
    private float nominalFee;
    private float totalTax_sell;
    private float totalTax_buy;
    private float totalTax2;

    public TaxationExpensesBean() {
    }

    protected TaxationExpensesBean(Parcel in) {
        // Indexes follow the array built in writeToParcel; a new field has to go into both at the
        // same position.
        float[] v = in.createFloatArray();
        deedTax = v[0];
        stampTax = v[1];
        notarialFees = v[2];
        commissionFees = v[3];
        poundage = v[4];
        totalTax = v[5];
        businessTax = v[6];
        individualIncomeTax = v[7];
        landCost = v[8];
        nominalFee = v[9];
        totalTax_sell = v[10];
        totalTax_buy = v[11];
        totalTax2 = v[12];
    }

    /**
     * 新房
     */
    public void initNewHouse(float area, float unitPrice, boolean firstHome, String houseProperty) {
        // Worked case: 90 m² at 20000 gives 1800000; as a first home the deed tax is 18000, stamp
        // 900, notary 5400, agency 5400, fee 270, total 29970.
        float price = area * unitPrice;
        deedTax = Math.round(price * deedRate(area, firstHome, houseProperty));
        stampTax = Math.round(price * 0.0005f);
        notarialFees = Math.round(price * 0.003f);
        commissionFees = Math.round(price * 0.003f);
        poundage = Math.round(area * 3);
        totalTax = deedTax + stampTax + notarialFees + commissionFees + poundage;
    }

    /**
     * 二手房; originalPrice is 0 in total-price mode and the original price in yuan in difference mode.
     */
    public void initOldHouse(float area, float unitPrice, String houseProperty, String houseAge,
                             boolean firstHome, boolean onlyHome, float originalPrice) {
        float price = area * unitPrice;
        boolean spread = originalPrice > 0;
        // In difference mode a sale below the original price gives base 0, so both seller taxes
        // become 0.
        float base = spread ? Math.max(price - originalPrice, 0) : price;
        // Anything other than 非普通住宅, 经济适用房 included, counts as ordinary here.
        boolean ordinary = !"非普通住宅".equals(houseProperty);
        // Only an ordinary house whose age is not 不满两年 is exempt.
        businessTax = ordinary && !"不满两年".equals(houseAge) ? 0 : Math.round(base * 0.056f);
        // Exempt only with both the only-home flag and 五年以上; the rate is 20 % on a difference base
        // and 1 % on the full price.
        individualIncomeTax = onlyHome && "五年以上".equals(houseAge) ? 0 : Math.round(base * (spread ? 0.2f : 0.01f));
        // Deed tax, stamp tax and land cost always use the full price, never the difference.
        deedTax = Math.round(price * deedRate(area, firstHome, houseProperty));
        stampTax = Math.round(price * 0.0005f);
        nominalFee = 5;
        landCost = "经济适用房".equals(houseProperty) ? Math.round(price * 0.1f) : 0;
        totalTax_sell = businessTax + individualIncomeTax;
        totalTax_buy = deedTax + stampTax + nominalFee + landCost;
        // E.g. 2000000 against an original 1500000, 非普通住宅, not the only home: base 500000,
        // business 28000, income 100000, deed 60000, stamp 1000, fee 5, so seller 128000, buyer
        // 61005, total 189005.
        totalTax2 = totalTax_sell + totalTax_buy;
    }

    /**
     * Boundaries are inclusive: exactly 90 m² still takes 1 % and exactly 144 m² takes 1.5 %; a
     * larger area, a 非普通住宅 or a later home takes 3 %.
     */
    private static float deedRate(float area, boolean firstHome, String houseProperty) {
        if (!firstHome || "非普通住宅".equals(houseProperty) || area > 144) {
            return 0.03f;
        }
        return area > 90 ? 0.015f : 0.01f;
    }

    public float getDeedTax() {
        return deedTax;
    }

    public float getStampTax() {
        return stampTax;
    }

    public float getNotarialFees() {
        return notarialFees;
    }

    public float getCommissionFees() {
        return commissionFees;
    }

    public float getPoundage() {
        return poundage;
    }

    public float getTotalTax() {
        return totalTax;
    }

    public float getBusinessTax() {
        return businessTax;
    }

    public float getIndividualIncomeTax() {
        return individualIncomeTax;
    }

    public float getLandCost() {
        return landCost;
    }

    public float getNominalFee() {
        return nominalFee;
    }

    public float getTotalTax_sell() {
        return totalTax_sell;
    }

    public float getTotalTax_buy() {
        return totalTax_buy;
    }

    public float getTotalTax2() {
        return totalTax2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloatArray(new float[]{deedTax, stampTax, notarialFees, commissionFees, poundage, totalTax,
                businessTax, individualIncomeTax, landCost, nominalFee, totalTax_sell, totalTax_buy, totalTax2});
    }

    public static final Creator<TaxationExpensesBean> CREATOR = new Creator<TaxationExpensesBean>() {
        @Override
        public TaxationExpensesBean createFromParcel(Parcel in) {
            return new TaxationExpensesBean(in);
        }

        @Override
        public TaxationExpensesBean[] newArray(int size) {
            return new TaxationExpensesBean[size];
        }
    };
}
