/*
 * Wraps a wallet response whose data holds the current balance, the amount already withdrawn and a
 * bindBank flag.
 */
package com.evnorex.lkt_projectnew.entity;

/**
 * description：我的钱包
 */
public class WalletEntity extends BaseEntity {
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {


        /**
         * 当前账户
         */
        private float now_fund;
        /**
         * 已提现
         */
        private float cash_outed;

        private boolean bindBank;

        /**
         * The accessors use camelCase names (nowFund, cashOuted) while the fields are snake_case,
         * so bean-based mappers see nowFund and cashOuted as the property names.
         */
        public void setNowFund(float nowFund) {
            now_fund = nowFund;
        }

        public void setCashOuted(float cashOuted) {
            cash_outed = cashOuted;
        }

        public void setBindBank(boolean bindBank) {
            this.bindBank = bindBank;
        }

        public float getNowFund() {
            return now_fund;
        }

        public float getCashOuted() {
            return cash_outed;
        }

        public boolean isBindBank() {
            return bindBank;
        }
    }
}
