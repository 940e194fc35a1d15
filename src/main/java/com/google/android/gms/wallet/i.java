/*
 * Wraps an int, a string and a CommonWalletObject for a Parcel, written under numbers 1, 3 and 4
 * with number 2 skipped. The constructor's classId argument is not kept as a field of i.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.wrappers.a;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

public final class i extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final @RecentlyNonNull Parcelable.Creator<i> CREATOR = new w(2);
    public final CommonWalletObject c;

    public final String b;

    public final int a_2;

    /**
     * The result depends only on version. With version 2, c becomes a new CommonWalletObject whose
     * a_2 is classId, and the passed object is dropped. With version 3 or higher, c is the passed
     * object and classId is ignored.
     */
    public i(int version, String classId, String accountName, CommonWalletObject commonWalletObject) {
        this.a_2 = version;
        this.b = accountName;
        // Versions below 3 get a fresh wallet object that only carries the given id.
        if (version < 3) {
            com.bumptech.glide.manager.l wrapper = new com.bumptech.glide.manager.l(16, new CommonWalletObject());
            CommonWalletObject commonWalletObject2 = (CommonWalletObject) wrapper.b_2;
            commonWalletObject2.a_2 = classId;
            commonWalletObject = commonWalletObject2;
        }
        this.c = commonWalletObject;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = a.S(20293, parcel);
        a.G(parcel, 1, this.a_2);
        a.N(parcel, 3, this.b, false);
        a.M(parcel, 4, this.c, i, false);
        a.U(beginObjectHeader, parcel);
    }
}
