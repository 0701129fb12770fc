package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the UnionPay TSM SDK's service update offer. */
public class UpdateInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new UpdateInfoCreator();
    public String version;
    public String url;

    public UpdateInfo() {
    }

    public UpdateInfo(Parcel source) {
        version = source.readString();
        url = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(version);
        dest.writeString(url);
    }
}
