package in.fenteza.android.features.verification.domain.types;

/**
 * Which face of the ID card an image pick targets.
 */
public enum IdSide {
  FRONT,
  BACK;

  IdSide() {}
}
