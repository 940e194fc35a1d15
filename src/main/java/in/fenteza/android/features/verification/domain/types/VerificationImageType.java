/*
 * Names which side of an identity document an image shows.
 */
package in.fenteza.android.features.verification.domain.types;

public enum VerificationImageType {
  ID_FRONT,
  ID_BACK;

  VerificationImageType() {}
}
