package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the UnionPay TSM SDK's nine-patch image of a card face. */
public class NinePatchInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new NinePatchInfoCreator();
    public String uri;
    public int width;
    public int height;

    public NinePatchInfo() {
    }

    public NinePatchInfo(Parcel source) {
        uri = source.readString();
        width = source.readInt();
        height = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri);
        dest.writeInt(width);
        dest.writeInt(height);
    }
}
