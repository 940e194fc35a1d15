/*
 * Immutable value holding the URLs of an ID card's front and back images, where two cards are
 * equal exactly when both URLs match. equals compares each field with Kotlin's areEqual, and
 * hashCode combines the same two fields as front hash × 31 + back hash.
 */
package in.fenteza.android.features.verification.domain.vo;

import kotlin.jvm.internal.Intrinsics;

public final class IDCard {

  public final String frontImageUrl;

  public final String backImageUrl;

  public IDCard(String frontImageUrl, String backImageUrl) {
    super();
    this.frontImageUrl = frontImageUrl;
    this.backImageUrl = backImageUrl;
  }

  @Override
  public String toString() {
    return "IDCard(frontImageUrl=" + frontImageUrl + ", backImageUrl=" + backImageUrl + ')';
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof IDCard)) {
      return false;
    }
    IDCard other = (IDCard) obj;

    if (!Intrinsics.areEqual(this.frontImageUrl, other.frontImageUrl)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.backImageUrl, other.backImageUrl)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Cards that equals accepts have equal fields, so this sum gives them the same hash.
    return frontImageUrl.hashCode() * 31 + backImageUrl.hashCode();
  }
}
