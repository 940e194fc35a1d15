/*
 * Handles three kinds of click on the unblock request sheet, chosen by variant. Variant 0 opens
 * the image chooser for the ID front, 1 opens it for the ID back, and any other value validates
 * the form and submits it. Validation checks the ID number text, then the front URL, then the back
 * URL, and shakes only the first view that fails. When all three pass, the view model's
 * submitRequest LiveData is observed for the lifetime of the view.
 */
package in.fenteza.android.features.verification.presentation.request;

import android.view.View;
import android.widget.EditText;

import androidx.datastore.core.r;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import in.fenteza.android.R;
import in.fenteza.android.core.domain.vo.PhoneNumber;
import in.fenteza.android.core.ui.extensions.ShakeVibrateExtensions;
import in.fenteza.android.features.verification.databinding.BaseUnblockRequestBinding;
import in.fenteza.android.features.verification.databinding.LayoutPickImageBinding;
import in.fenteza.android.features.verification.domain.types.VerificationImageType;
import in.fenteza.android.features.verification.domain.vo.IDCard;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationClickListener implements View.OnClickListener {

  public final UnblockRequestFragment fragment;

  public VerificationClickListener(UnblockRequestFragment fragment, int variant) {
    this.variant = variant;
    this.fragment = fragment;
  }

  public final int variant;

  @Override
  public void onClick(View view) {
    UnblockRequestFragment fragment = this.fragment;
    switch (this.variant) {
      case 0:
        {
          Intrinsics.checkNotNullParameter(fragment, "this$0");

          // A null mBinding means the view is not set up yet; the click then throws instead of
          // opening the chooser.
          BaseUnblockRequestBinding binding = fragment.mBinding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
          }
          LayoutPickImageBinding layout = binding.frontImage;
          Intrinsics.checkNotNullExpressionValue(layout, "mBinding.frontImage");
          // Passes the front label, the front image layout and ID_FRONT; case 1 passes the
          // matching back values.
          fragment.showImageChooser(R.string.id_front_image, layout, VerificationImageType.ID_FRONT);
          break;
        }
      case 1:
        {
          Intrinsics.checkNotNullParameter(fragment, "this$0");

          BaseUnblockRequestBinding binding = fragment.mBinding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
          }
          LayoutPickImageBinding layout = binding.backImage;
          Intrinsics.checkNotNullExpressionValue(layout, "mBinding.backImage");
          fragment.showImageChooser(R.string.id_back_image, layout, VerificationImageType.ID_BACK);
          break;
        }
      default:
        {
          Intrinsics.checkNotNullParameter(fragment, "this$0");

          // Both URLs are read before validation, so a null URL is detected here rather than
          // inside IDCard.
          String frontUrl = fragment.getViewModel().getFrontImageUrl();
          String backUrl = fragment.getViewModel().getBackImageUrl();
          // The current idNumber value is used as the tehsil. Null or empty means there is no
          // tehsil yet.
          String tehsil = fragment.getViewModel().getIdNumber().getValue();
          // Example: with text "" and both URLs set, only the ID input shakes. After text is
          // entered, a null front URL makes the front image shake on the next click, and the back
          // is checked only after that.
          if (tehsil == null || tehsil.isEmpty()) {
            BaseUnblockRequestBinding binding = fragment.mBinding;
            if (binding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mBinding");
              throw null;
            }
            EditText text = binding.idNumberInput;
            Intrinsics.checkNotNullExpressionValue(text, "mBinding.idNumberInput");
            ShakeVibrateExtensions.shakeAndVibrate(text);
          } else if (frontUrl == null) {
            BaseUnblockRequestBinding binding = fragment.mBinding;
            if (binding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mBinding");
              throw null;
            }
            View root = binding.frontImage.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "mBinding.frontImage.root");
            ShakeVibrateExtensions.shakeAndVibrate(root);
          } else if (backUrl == null) {
            BaseUnblockRequestBinding binding = fragment.mBinding;
            if (binding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mBinding");
              throw null;
            }
            View root = binding.backImage.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "mBinding.backImage.root");
            ShakeVibrateExtensions.shakeAndVibrate(root);
          } else {
            // Reached only when the tehsil is non-empty and both URLs are non-null.
            IDCard idCard = new IDCard(frontUrl, backUrl);
            // The phone number is read from the fragment's LiveData at click time, not cached.
            PhoneNumber userPhone = fragment.getPhoneNumber().getValue();
            UnblockRequestViewModel model = fragment.getViewModel();
            // If the phone LiveData has no value yet, this check throws before any request is
            // made.
            Intrinsics.checkNotNullParameter(userPhone, "userPhone");
            LiveData result = model.submitRequest(idCard, userPhone, tehsil);

            // Observing with the view's lifecycle owner removes the observer when the view is
            // destroyed, so a result arriving after the view is gone is not delivered.
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            r resultObserver = new r(fragment, 18);
            // Each successful click starts a new submission and adds its own observer.
            result.observe(viewLifecycleOwner, resultObserver::invoke);
          }
        }
    }
  }
}
