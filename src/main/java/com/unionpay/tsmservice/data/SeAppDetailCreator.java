/*
 * Parcelable creator that rebuilds SeAppDetail objects by passing the Parcel to the
 * SeAppDetail(Parcel) constructor, and allocates typed arrays for them.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel source) {
        return createSeAppDetail(source);
    }
    
    public final SeAppDetail createSeAppDetail(final Parcel source) {
        return new SeAppDetail(source);
    }
    
    /**
     * The returned array has every slot null.
     */
    public final SeAppDetail[] newSeAppDetailArray(final int size) {
        return new SeAppDetail[size];
    }
    
    @Override
    public final Object[] newArray(final int size) {
        return newSeAppDetailArray(size);
    }
}
