package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the UnionPay TSM SDK's message of a card. */
public class MessageDetail implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MessageDetailCreator();
    public String msgId;
    public String content;

    public MessageDetail() {
    }

    public MessageDetail(Parcel source) {
        msgId = source.readString();
        content = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msgId);
        dest.writeString(content);
    }
}
