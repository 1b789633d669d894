/*
 * Holds a response with the common status and tips, plus one DataEntity record: a long time, an
 * int status, and strings for money, account, error remark, type and callus.
 */
package com.evnorex.lkt_projectnew.entity;

public class CashOutEntity extends BaseEntity{

    /**
     * Null until setData is called.
     */
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * The primitive fields default to 0 when never set, so a 0 time or status cannot be told
         * apart from a value that was never set.
         */
        private long cashoutTime;
        private String cashoutMoney;
        private int cashoutStatus;
        private String cashoutAccount;
        private String cashoutErrorRemark;
        private String cashoutType;
        private String cashoutCallus;

        /**
         * Accessors use underscored names such as setCashout_time, so bean-style property names
         * are cashout_time and so on, while the fields themselves are camelCase.
         */
        public void setCashout_time(long cashoutTime) {
            this.cashoutTime = cashoutTime;
        }

        public void setCashout_money(String cashoutMoney) {
            this.cashoutMoney = cashoutMoney;
        }

        public void setCashout_status(int cashoutStatus) {
            this.cashoutStatus = cashoutStatus;
        }

        public void setCashout_account(String cashoutAccount) {
            this.cashoutAccount = cashoutAccount;
        }

        public void setCashout_error_remark(String cashoutErrorRemark) {
            this.cashoutErrorRemark = cashoutErrorRemark;
        }

        public void setCashout_type(String cashoutType) {
            this.cashoutType = cashoutType;
        }

        public void setCashout_callus(String cashoutCallus) {
            this.cashoutCallus = cashoutCallus;
        }

        public long getCashout_time() {
            return cashoutTime;
        }

        public String getCashout_money() {
            return cashoutMoney;
        }

        public int getCashout_status() {
            return cashoutStatus;
        }

        public String getCashout_account() {
            return cashoutAccount;
        }

        public String getCashout_error_remark() {
            return cashoutErrorRemark;
        }

        public String getCashout_type() {
            return cashoutType;
        }

        public String getCashout_callus() {
            return cashoutCallus;
        }
    }
}
