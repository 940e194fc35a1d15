package in.fenteza.android.features.verification.presentation.request;

import android.view.MenuItem;

import androidx.appcompat.widget.d4;

import in.fenteza.android.R;
import in.fenteza.android.core.ui.UiCallback;

/**
 * Toolbar menu handler for the unblock request sheet. Only variant 0 is handled, and every value
 * behaves the same.
 */
public final class CloseMenuListener implements d4, UiCallback {

  public final int variant;
  public final UnblockRequestFragment fragment;

  public CloseMenuListener(UnblockRequestFragment fragment, int variant) {
    this.variant = variant;
    this.fragment = fragment;
  }

  @Override
  public boolean onMenuItemClick(MenuItem menuItem) {
    switch (this.variant) {
      case 0:
      default:
        int INITIAL_TAB = UnblockRequestFragment.INITIAL_TAB;
        UnblockRequestFragment fragment = this.fragment;
        io.sentry.transport.b.n(fragment, "this$0");

        // Only the close item is consumed. Returning false leaves any other item unhandled here.
        if (menuItem.getItemId() == R.id.close) {
          fragment.k();
          return true;
        }
        return false;
    }
  }
}
