/*
 * Checks CalculateUtil against the hand-worked figures below. The overload taking principal, rate
 * and months returns the single 等额本息 payment. The overload taking years first, then rate and
 * principal, returns one 等额本金 payment per month.
 */
package com.example.administrator.loancalculate;

import static org.junit.Assert.assertEquals;

import com.example.administrator.loancalculate.utils.CalculateUtil;

import org.junit.Test;

/**
 * 700 000 yuan at 4.9 % over 20 years, worked by hand: r = 0.049 / 12, (1 + r)^240 = 2.65917;
 * 等额本息 pays 700000 * r * 2.65917 / 1.65917 = 4581.11 a month, 1 099 466.00 in all;
 * 等额本金 pays 700000 / 240 = 2916.67 principal a month plus r on the balance:
 * 5775.00 first, 2916.67 * (1 + r) = 2928.58 last, interest 2858.33 * 241 / 2 = 344 429.17.
 */
public class CalculateUtilTest {

    @Test
    public void equalInstallmentPaysTheSameEveryMonth() {
        float month = CalculateUtil.calculatInterest(700000f, 0.049f, 240);
        assertEquals(4581.11, month, 0.01);
        assertEquals(1099466.00, month * 240.0, 1);
    }

    @Test
    public void equalPrincipalFallsMonthByMonth() {
        // The int argument is years here, so 20 yields 20 × 12 = 240 entries.
        float[] months = CalculateUtil.calculatInterest(20, 0.049f, 700000f);
        assertEquals(240, months.length);
        assertEquals(5775.00, months[0], 0.01);
        // Each month the balance drops by 2916.67, so the payment drops by 2916.67 × 0.049 / 12 =
        // 11.91: 5775.00 − 11.91 = 5763.09.
        assertEquals(5763.09, months[1], 0.01);
        assertEquals(2928.58, months[239], 0.01);
        double total = 0;
        for (float month : months) {
            total += month;
        }
        assertEquals(1044429.17, total, 1);
    }
}
