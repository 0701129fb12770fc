package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for UpdateInfo. The untyped interface methods forward to the typed overloads.
 */
final class UpdateInfoCreator implements Parcelable.Creator {
    UpdateInfoCreator() {
    }

    public final UpdateInfo create(Parcel parcel) {
        return new UpdateInfo(parcel);
    }

    public final UpdateInfo[] create(int size) {
        return new UpdateInfo[size];
    }

    /**
     * Builds an UpdateInfo from the parcel. Fields must be read in the order they were written.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return create(parcel);
    }

    /**
     * Returns an array of null slots of length size for unmarshalling UpdateInfo lists.
     */
    @Override
    public final Object[] newArray(int size) {
        return create(size);
    }

}
