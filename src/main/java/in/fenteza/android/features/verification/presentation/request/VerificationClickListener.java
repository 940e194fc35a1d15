package in.fenteza.android.features.verification.presentation.request;

import android.view.View;
import android.widget.EditText;

import androidx.datastore.core.r;
import androidx.lifecycle.c1;
import androidx.lifecycle.g0;
import androidx.lifecycle.z;

import in.fenteza.android.R;
import in.fenteza.android.core.domain.vo.PhoneNumber;
import in.fenteza.android.core.ui.extensions.ShakeVibrateExtensions;
import in.fenteza.android.features.verification.databinding.BaseUnblockRequestBinding;
import in.fenteza.android.features.verification.databinding.LayoutPickImageBinding;
import in.fenteza.android.features.verification.domain.types.IdSide;
import in.fenteza.android.features.verification.domain.vo.IDCard;
import in.fenteza.android.sherlock.data.mappers.ResultMappers;

/**
 * One listener for three buttons. Variant 0 picks the ID front image, 1 the back image, and any
 * other value submits the request.
 */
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
          int INITIAL_TAB = UnblockRequestFragment.INITIAL_TAB;
          io.sentry.transport.b.n(fragment, "this$0");

          BaseUnblockRequestBinding binding = fragment.mBinding;
          // A click that arrives with no binding ends in an exception instead of touching a
          // missing view.
          if (binding == null) {
            io.sentry.transport.b.z0("mBinding");
            throw null;
          }
          LayoutPickImageBinding layout = binding.idFrontLayout;
          io.sentry.transport.b.m(layout, "mBinding.idFrontLayout");
          fragment.showImageChooser(R.string.id_front_image, layout, IdSide.FRONT);
          break;
        }
      case 1:
        {
          int INITIAL_TAB = UnblockRequestFragment.INITIAL_TAB;
          io.sentry.transport.b.n(fragment, "this$0");

          BaseUnblockRequestBinding binding = fragment.mBinding;
          if (binding == null) {
            io.sentry.transport.b.z0("mBinding");
            throw null;
          }
          LayoutPickImageBinding layout = binding.idBackLayout;
          io.sentry.transport.b.m(layout, "mBinding.idBackLayout");
          fragment.showImageChooser(R.string.id_back_image, layout, IdSide.BACK);
          break;
        }
      default:
        {
          int INITIAL_TAB = UnblockRequestFragment.INITIAL_TAB;
          io.sentry.transport.b.n(fragment, "this$0");

          String frontUrl = fragment.getViewModel().frontUrl;
          String backUrl = fragment.getViewModel().backUrl;
          // The current submitState value is used as the tehsil. Null means there is no tehsil
          // yet.
          String tehsil = (String) fragment.getViewModel().submitState.d();
          // Checks run in form order: tehsil, then front image, then back image. Only the first
          // missing field is shaken, and nothing is submitted until all three are present.
          if (tehsil == null) {
            BaseUnblockRequestBinding binding = fragment.mBinding;
            if (binding == null) {
              io.sentry.transport.b.z0("mBinding");
              throw null;
            }
            EditText text = binding.tehsil;
            io.sentry.transport.b.m(text, "mBinding.tehsil");
            ShakeVibrateExtensions.shakeAndVibrate(text);
          } else if (frontUrl == null) {
            BaseUnblockRequestBinding binding = fragment.mBinding;
            if (binding == null) {
              io.sentry.transport.b.z0("mBinding");
              throw null;
            }
            View root = binding.idFrontLayout.o;
            io.sentry.transport.b.m(root, "mBinding.idFrontLayout.root");
            ShakeVibrateExtensions.shakeAndVibrate(root);
          } else if (backUrl == null) {
            BaseUnblockRequestBinding binding = fragment.mBinding;
            if (binding == null) {
              io.sentry.transport.b.z0("mBinding");
              throw null;
            }
            View root = binding.idBackLayout.o;
            io.sentry.transport.b.m(root, "mBinding.idBackLayout.root");
            ShakeVibrateExtensions.shakeAndVibrate(root);
          } else {
            // Reached only when the tehsil and both URLs are non-null.
            IDCard idCard = new IDCard(frontUrl, backUrl);
            PhoneNumber userPhone = (PhoneNumber) fragment.phoneNumber.getValue();
            UnblockRequestViewModel model = fragment.getViewModel();
            io.sentry.transport.b.n(userPhone, "userPhone");
            g0 result =
                ResultMappers.liveData(
                    androidx.camera.core.impl.utils.executor.f.Z(model).y(),
                    new SubmitRequestTask(model, idCard, userPhone, tehsil, null),
                    2);

            z viewLifecycleOwner = fragment.getViewLifecycleOwner();
            r resultObserver = new r(fragment, 18);
            result.e(viewLifecycleOwner, new c1(13, resultObserver));
          }
        }
    }
  }
}
