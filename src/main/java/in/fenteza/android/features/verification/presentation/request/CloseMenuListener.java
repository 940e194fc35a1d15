package in.fenteza.android.features.verification.presentation.request;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import in.fenteza.android.R;
import in.fenteza.android.core.ui.UiCallback;

/**
 * Toolbar menu handler for the unblock request sheet. Only variant 0 is handled, and every value
 * behaves the same. As the callback of the acknowledgement shown after a request (variants 1 and
 * 2), it closes the sheet.
 */
public final class CloseMenuListener implements Toolbar.OnMenuItemClickListener, UiCallback {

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
        UnblockRequestFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");

        // Only the close item is consumed. Returning false leaves any other item unhandled here.
        if (menuItem.getItemId() == R.id.close) {
          fragment.dismiss();
          return true;
        }
        return false;
    }
  }

  /**
   * The acknowledgement has its view, so the request form is done.
   */
  @Override
  public void onSetupUi() {
    fragment.dismiss();
  }
}
