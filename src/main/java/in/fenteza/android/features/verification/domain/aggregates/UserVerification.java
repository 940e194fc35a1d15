package in.fenteza.android.features.verification.domain.aggregates;

import androidx.camera.camera2.internal.w;
import androidx.camera.video.internal.d;

import com.google.firebase.concurrent.r;

import io.sentry.transport.b;

import java.util.List;

/**
 * Value object compared on all four fields. equals and hashCode must cover the same fields, so a
 * new field has to be added to both.
 */
public final class UserVerification {

  public final String userName;

  public final String phone;

  public final int status;

  public final List verifiedBy;

  public UserVerification(String userName, String phone, int status, List verifiedBy) {
    b.n(userName, "userName");
    b.n(phone, "phone");
    r.r(status, "status");

    this.userName = userName;
    this.phone = phone;
    this.status = status;
    this.verifiedBy = verifiedBy;
  }

  @Override
  public int hashCode() {
    int result = userName.hashCode() * 31;
    result = d.j(phone, result, 31);
    result = (w.g(status) + result) * 31;
    // A null verifiedBy contributes 0, so instances that differ only by a null list hash alike.
    return result + (verifiedBy == null ? 0 : verifiedBy.hashCode());
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof UserVerification)) {
      return false;
    }
    UserVerification other = (UserVerification) obj;

    if (!b.c(this.userName, other.userName)) {
      return false;
    }
    if (!b.c(this.phone, other.phone)) {
      return false;
    }
    // status is compared as a plain int, not through the helper used for the other fields.
    if (this.status != other.status) {
      return false;
    }
    if (!b.c(this.verifiedBy, other.verifiedBy)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "UserVerification(userName="
        + this.userName
        + ", phone="
        + this.phone
        + ", status="
        + r.B(status)
        + ", verifiedBy="
        + this.verifiedBy
        + ")";
  }
}
