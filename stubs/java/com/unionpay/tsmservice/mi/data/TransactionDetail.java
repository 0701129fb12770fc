package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the UnionPay TSM SDK's transaction record. */
public class TransactionDetail implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TransactionDetailCreator();
    public String orderId;
    public long amount;
    public String time;

    public TransactionDetail() {
    }

    public TransactionDetail(Parcel source) {
        orderId = source.readString();
        amount = source.readLong();
        time = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeLong(amount);
        dest.writeString(time);
    }
}
