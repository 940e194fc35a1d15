/*
 * Dialog button handler that dispatches on action. For action 0 the target must be a
 * CamcorderFragment; the dialog is dismissed, then the host activity finishes. Other actions do
 * nothing.
 */
package fenteza.android.libs.camcorder.presentation.capture;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

/**
 * The target's type depends on action. 0 closes the camcorder activity.
 */
public final class CamcorderDialogListener implements DialogInterface.OnClickListener {

	public final int action;
	public final Object target;

	public CamcorderDialogListener(Object target, int action) {
		this.action = action;
		this.target = target;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		int action = this.action;
		Object target = this.target;
		switch (action) {
			case 0:
				{
					// A target of any other type throws ClassCastException here.
					CamcorderFragment camcorderFragment = (CamcorderFragment) target;
					Intrinsics.checkNotNullParameter(camcorderFragment, "this$0");
					dialogInterface.dismiss();
					camcorderFragment.requireActivity().finish();
					return;
				}
		}
	}

}
