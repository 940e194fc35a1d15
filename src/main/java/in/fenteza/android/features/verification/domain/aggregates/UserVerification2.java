/*
 * Holds a user's name, phone, verification status and list of verifiers in final fields, with
 * equality, hash and text built from all four of them.
 */
package in.fenteza.android.features.verification.domain.aggregates;

import in.fenteza.android.features.verification.domain.types.VerificationStatus;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UserVerification2 {

  public final String userName;

  public final String phone;

  public final VerificationStatus status;

  public final List verifiedBy;

  /**
   * userName, phone and status must not be null or the checks throw before any field is set;
   * verifiedBy may be null.
   */
  public UserVerification2(String userName, String phone, VerificationStatus status, List verifiedBy) {
    Intrinsics.checkNotNullParameter(userName, "userName");
    Intrinsics.checkNotNullParameter(phone, "phone");
    Intrinsics.checkNotNullParameter(status, "status");

    this.userName = userName;
    this.phone = phone;
    this.status = status;
    this.verifiedBy = verifiedBy;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order with multiplier 31, and a null verifiedBy adds 0;
    // equal objects hash alike because equals compares the same four fields.
    int result = userName.hashCode() * 31;
    result = (phone.hashCode() + result) * 31;
    result = (status.hashCode() + result) * 31;
    return result + (verifiedBy == null ? 0 : verifiedBy.hashCode());
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof UserVerification2)) {
      return false;
    }
    UserVerification2 other = (UserVerification2) obj;

    if (!Intrinsics.areEqual(this.userName, other.userName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.phone, other.phone)) {
      return false;
    }
    // Status is compared by reference, which is enough because each enum constant is a single
    // instance.
    if (this.status != other.status) {
      return false;
    }
    if (!Intrinsics.areEqual(this.verifiedBy, other.verifiedBy)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "UserVerification2(userName="
        + this.userName
        + ", phone="
        + this.phone
        + ", status="
        + status
        + ", verifiedBy="
        + this.verifiedBy
        + ")";
  }
}
