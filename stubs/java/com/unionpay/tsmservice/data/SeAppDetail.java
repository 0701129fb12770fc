package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the UnionPay TSM SDK's applet on the secure element. */
public class SeAppDetail implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SeAppDetailCreator();
    public String appAid;
    public String appName;
    public String status;

    public SeAppDetail() {
    }

    public SeAppDetail(Parcel source) {
        appAid = source.readString();
        appName = source.readString();
        status = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appAid);
        dest.writeString(appName);
        dest.writeString(status);
    }
}
