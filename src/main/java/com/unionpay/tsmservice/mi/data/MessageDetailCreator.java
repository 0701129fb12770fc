package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for MessageDetail. The untyped interface methods forward to the typed
 * overloads.
 */
final class MessageDetailCreator implements Parcelable.Creator {
    MessageDetailCreator() {
    }

    public final MessageDetail create(Parcel parcel) {
        return new MessageDetail(parcel);
    }

    public final MessageDetail[] create(int size) {
        return new MessageDetail[size];
    }

    /**
     * Builds a MessageDetail from the parcel. Fields must be read in the order they were written.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return create(parcel);
    }

    /**
     * Returns an array of null slots of length size for unmarshalling MessageDetail lists.
     */
    @Override
    public final Object[] newArray(int size) {
        return create(size);
    }

}
