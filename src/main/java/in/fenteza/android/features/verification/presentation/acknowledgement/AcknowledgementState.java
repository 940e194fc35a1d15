/*
 * Two outcomes of a request: newly made, or made before.
 */
package in.fenteza.android.features.verification.presentation.acknowledgement;

public enum AcknowledgementState {
  REQUESTED,
  ALREADY_REQUESTED;

  AcknowledgementState() {}
}
