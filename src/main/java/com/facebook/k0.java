/*
 * Parcelable pairing a fixed image/png MIME type with a wrapped Parcelable resource.
 */
package com.facebook;

import android.os.Parcel;
import android.os.Parcelable;

public final class k0 implements Parcelable {

    public static final Parcelable.Creator<k0> CREATOR = new k(3);
    public final String a;
    public final Parcelable b_2;

    public k0(Parcelable resource) {
        this.a = "image/png";
        this.b_2 = resource;
    }

    @Override
    public final int describeContents() {
        // Returning 1 sets the CONTENTS_FILE_DESCRIPTOR flag.
        return 1;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.a);
        out.writeParcelable(this.b_2, flags);
    }

    public k0(Parcel parcel) {
        // Fields must be read in the order writeToParcel wrote them: the string first, then the
        // parcelable.
        this.a = parcel.readString();
        this.b_2 = parcel.readParcelable(f0.a().getClassLoader());
    }
}
