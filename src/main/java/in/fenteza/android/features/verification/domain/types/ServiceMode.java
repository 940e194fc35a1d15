/*
 * Two service modes, SELL and HOME; toString returns each constant's name, so the final throw is
 * never reached for these two constants.
 */
package in.fenteza.android.features.verification.domain.types;

import kotlin.NoWhenBranchMatchedException;

public enum ServiceMode {
  SELL,
  HOME;

  ServiceMode() {}

  @Override
  public String toString() {
    switch (this) {
      case SELL:
        return "SELL";
      case HOME:
        return "HOME";
    }
    throw new NoWhenBranchMatchedException();
  }
}
