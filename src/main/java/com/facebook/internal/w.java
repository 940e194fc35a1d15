package com.facebook.internal;

import in.fenteza.android.features.home.HomeWebViewClient;
import in.fenteza.android.features.home.WebAppBridge;

import kotlin.jvm.internal.Intrinsics;

/**
 * One Runnable for many unrelated tasks: taskType picks the branch, and the target is cast to that
 * branch's type, so a mismatched target throws ClassCastException. The app builds tasks 14 and 15;
 * the library tasks are kept in w.library.java.
 */
public final class w implements Runnable
{
	public final int a_2;
	public final Object b_2;

	public w(Object target, int taskType)
	{
		this.a_2 = taskType;
		this.b_2 = target;
	}
	@Override
	public final void run()
	{
		// The library task types of this group (w.library.java) are not part of this build.
		switch(this.a_2) {
			case 14: {
				((HomeWebViewClient)this.b_2).activity.loadingView.setVisibility(8);
				break;
			}
			case 15: {
				WebAppBridge target = (WebAppBridge)this.b_2;
				Intrinsics.checkNotNullParameter(target, "this$0");
				target.getWebView().loadUrl("javascript:fbNotInstalled();");
				break;
			}
		}
	}
}
