package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for TransactionDetail. The typed create overloads are delegated to by the
 * untyped interface methods.
 */
final class TransactionDetailCreator implements Parcelable.Creator {
    TransactionDetailCreator() {
    }

    public final TransactionDetail create(Parcel parcel) {
        return new TransactionDetail(parcel);
    }

    public final TransactionDetail[] create(int size) {
        return new TransactionDetail[size];
    }

    /**
     * Builds a TransactionDetail from the parcel. The parcel must be read in the same order as the
     * object wrote it.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return create(parcel);
    }

    /**
     * Returns an array of null slots of length size, as the Parcelable contract expects.
     */
    @Override
    public final Object[] newArray(int size) {
        return create(size);
    }

}
