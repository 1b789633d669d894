/*
 * Holds a response that carries the status and tips fields from BaseEntity, plus one DataEntity
 * record with a bank id, an int type, a title, an account and an account name. Only the nested
 * DataEntity is Parcelable, so it can be written to a Parcel or Bundle on its own. The outer
 * AccountEntity cannot.
 */
package com.evnorex.lkt_projectnew.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountEntity extends BaseEntity {

    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Parcelable {
        private String bankId;
        private int type;
        private String title;
        private String account;
        private String accountName;

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getBankId() {
            return bankId;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getAccount() {
            return account;
        }

        public String getAccountName() {
            return accountName;
        }

        public DataEntity() {
        }

        @Override
        public int describeContents() {
            // Zero, because no special objects such as file descriptors are written.
            return 0;
        }

        /**
         * Writes the five fields in a fixed order, and the Parcel constructor below reads them
         * back in that same order. Adding, removing or reordering a field means changing both
         * methods together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.bankId);
            dest.writeInt(this.type);
            dest.writeString(this.title);
            dest.writeString(this.account);
            dest.writeString(this.accountName);
        }

        protected DataEntity(Parcel in) {
            this.bankId = in.readString();
            this.type = in.readInt();
            this.title = in.readString();
            this.account = in.readString();
            this.accountName = in.readString();
        }

        /**
         * Used by Parcel to rebuild DataEntity objects and arrays. createFromParcel delegates to
         * the protected Parcel constructor.
         */
        public static final Creator<DataEntity> CREATOR = new Creator<DataEntity>() {
            @Override
            public DataEntity createFromParcel(Parcel source) {
                return new DataEntity(source);
            }

            @Override
            public DataEntity[] newArray(int size) {
                return new DataEntity[size];
            }
        };
    }
}
