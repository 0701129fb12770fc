/*
 * Parcelable creator that rebuilds NinePatchInfo objects by passing the Parcel to the
 * NinePatchInfo(Parcel) constructor, and allocates typed arrays for them.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel source) {
        return createNinePatchInfo(source);
    }
    
    public final NinePatchInfo createNinePatchInfo(final Parcel source) {
        return new NinePatchInfo(source);
    }
    
    /**
     * The returned array has every slot null.
     */
    public final NinePatchInfo[] newNinePatchInfoArray(final int size) {
        return new NinePatchInfo[size];
    }
    
    @Override
    public final Object[] newArray(final int size) {
        return newNinePatchInfoArray(size);
    }
}
