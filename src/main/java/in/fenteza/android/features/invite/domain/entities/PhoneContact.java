/*
 * Value type for one contact number: the id, the display name and the phone number without
 * whitespace, as ContactReader builds them. equals and hashCode both use all three fields, so one
 * number under two contact ids gives two unequal values.
 */
package in.fenteza.android.features.invite.domain.entities;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneContact {
    public final String id;
    public final String name;
    public final String phone;

    public PhoneContact(String id, String name, String phone) {
        this.id = id;
        this.name = name;
        this.phone = phone;
    }

    @Override
    public final int hashCode() {
        // Works out to id*961 + name*31 + phone on the fields' hash codes, with int overflow
        // wrapping. All fields must be non-null here, although equals accepts nulls.
        int result = id.hashCode() * 31;
        int withName = (name.hashCode() + result) * 31;
        return phone.hashCode() + withName;
    }

    @Override
    public final String toString() {
        return new StringBuilder("PhoneContact(id=").append(id).append(", name=").append(name).append(", phone=")
                .append(phone).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhoneContact)) {
            return false;
        }
        PhoneContact other = (PhoneContact) o;
        String otherId = other.id;
        if (!Intrinsics.areEqual(id, otherId)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(phone, other.phone)) {
            return false;
        }
        return true;
    }
}
