package fenteza.android.libs.camcorder.presentation.capture;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import com.facebook.login.d0;
import com.facebook.login.q;
import com.facebook.u0;
import com.facebook.w0;
import com.razorpay.OpinionatedSoln;

import java.util.Date;

/**
 * The target's type depends on action. 0 closes the camcorder activity, 1 and 2 act on login
 * objects, and any other value delegates with the activity, dialog and button.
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
		Object obj = this.target;
		switch (action) {
			case 0:
				{
					int defaultIndex = CamcorderFragment.DEFAULT_INDEX;
					CamcorderFragment camcorderFragment = (CamcorderFragment) obj;
					io.sentry.transport.b.n(camcorderFragment, "this$0");
					dialogInterface.dismiss();
					camcorderFragment.requireActivity().finish();
					return;
				}
			case 1:
				{
					com.facebook.login.i authDialog = (com.facebook.login.i) obj;
					int dialogIndex = com.facebook.login.i.x0;
					io.sentry.transport.b.n(authDialog, "this$0");
					View contentView = authDialog.t(false);
					Dialog dialog = authDialog.h0;
					// The content view is replaced only when the dialog exists. The request state
					// is reapplied only when it exists.
					if (dialog != null) {
						dialog.setContentView(contentView);
					}
					q requestState = authDialog.w0;
					if (requestState != null) {
						authDialog.A(requestState);
					}
					return;
				}
			case 2:
				{
					d0 loginManager = (d0) obj;
					// The body runs only when this check returns false. Any Throwable inside goes
					// to the handler instead of propagating out of the click.
					if (!com.facebook.internal.instrument.crashshield.a.b(com.facebook.login.widget.b.class)) {
						try {
							io.sentry.transport.b.n(loginManager, "$loginManager");
							Date tokenDate = com.facebook.a.h0;
							com.facebook.g.f.r().c(null, true);
							coil.request.o.t(null);
							String profileValue = u0.h;
							w0.d.x().a(null, true);
							// apply() writes asynchronously, so the flag may not be on disk yet
							// when this returns.
							SharedPreferences.Editor editor = loginManager.c.edit();
							editor.putBoolean("express_login_allowed", false);
							editor.apply();
						} catch (Throwable e) {
							com.facebook.internal.instrument.crashshield.a.a(com.facebook.login.widget.b.class, e);
						}
					}
					return;
				}
			default:
				OpinionatedSoln.d((Activity) obj, dialogInterface, which);
				return;
		}
	}

}
