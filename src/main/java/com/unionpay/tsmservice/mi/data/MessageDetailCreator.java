package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for MessageDetail. The untyped interface methods forward to the typed
 * overloads.
 */
final class MessageDetailCreator implements Parcelable.Creator {
    MessageDetailCreator() {
        super();
    }

    public final MessageDetail create(Parcel parcel) {
        return new MessageDetail(parcel);
    }

    public final MessageDetail[] create(int i) {
        return new MessageDetail[i];
    }

    /**
     * Builds a MessageDetail from the parcel. Fields must be read in the order they were written.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return create(parcel);
    }

    /**
     * Returns an array of null slots of length i for unmarshalling MessageDetail lists.
     */
    @Override
    public final Object[] newArray(int i) {
        return create(i);
    }

}
