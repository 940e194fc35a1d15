// Library tasks of the merged Runnable com.facebook.internal.w: Facebook SDK, login and gatekeeper
// tasks, Firebase installations and storage, a side sheet and Sentry scope work, under R8 names. No
// code of this app builds them, so they stay out of the build (README); w.java holds the home page
// tasks 14 and 15.
package com.facebook.internal;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.camera.camera2.internal.m1;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.storage.StorageTask;

import io.sentry.g2;
import io.sentry.j3;

import java.util.ArrayDeque;
import java.util.Map;

/**
 * Runs one deferred action, chosen by the task type given at construction, against the target
 * object it holds. Each call to run switches on the type and casts the target to the class that
 * branch needs, so a target of the wrong class fails with a ClassCastException when run. The
 * actions include login and crash-shielded widget calls, side sheet settling, text field end-icon
 * updates, saving a string deque to shared preferences, a messaging timeout, and queuing Sentry
 * option values into a cache.
 */
public final class w implements Runnable
{
	public final int a_2;
	public final Object b_2;

	/**
	 * taskType selects the branch in run, and target is the object that branch acts on. Both
	 * fields are final, so an instance performs the same action every time it runs.
	 */
	public w(Object target, int taskType)
	{
		this.a_2 = taskType;
		this.b_2 = target;
	}
	@Override
	public final void run()
	{
		// Types 0 to 4 and 6 to 13 each have their own branch. Any other value, including 5, runs
		// the last branch, which casts the target to j3.
		switch(this.a_2) {
			case 0: {
				u client = (u)this.b_2;
				client.getClass();
				v dispatcher = v.a;
				boolean isIntentSafe = v.c(client.b);
				client.a.h(isIntentSafe);
				break;
			}
			case 1: {
				com.facebook.appevents.n target = (com.facebook.appevents.n)this.b_2;
				a0 accessKey = a0.a_2;
				target.getClass();
				break;
			}
			case 2: {
				com.facebook.login.i target = (com.facebook.login.i)this.b_2;
				int value = com.facebook.login.i.x0;
				io.sentry.transport.b.n(target, "this$0");
				target.x();
				break;
			}
			case 3: {
				com.facebook.login.widget.h target = (com.facebook.login.widget.h)this.b_2;
				// When a.b returns true for this class the action is skipped. A throwable from
				// target.a() is passed to a.a instead of leaving run.
				if (!com.facebook.internal.instrument.crashshield.a.b(com.facebook.login.widget.h.class)) {
					try {
						io.sentry.transport.b.n(target, "this$0");
						target.a();
					}
					catch(Throwable e) {
						com.facebook.internal.instrument.crashshield.a.a(com.facebook.login.widget.h.class, e);
					}
				}
				break;
			}
			case 4: {
				com.google.android.datatransport.runtime.scheduling.jobscheduling.j target = (com.google.android.datatransport.runtime.scheduling.jobscheduling.j)this.b_2;
				target.getClass();
				androidx.camera.camera2.internal.g action = new androidx.camera.camera2.internal.g(target, 25);
				((com.google.android.datatransport.runtime.scheduling.persistence.k)target.d).y(action);
				break;
			}
			case 6: {
				com.google.android.gms.common.api.internal.w target = (com.google.android.gms.common.api.internal.w)this.b_2;
				// c_2 is cleared first. If the drag helper exists and its g() returns true, b is
				// called again with the same state; otherwise the behaviour's s is called, but
				// only when its h is 2.
				target.c_2 = false;
				androidx.customview.widget.d dragHelper = ((SideSheetBehavior)target.e).i;
				if (dragHelper != null && dragHelper.g()) {
					target.b(target.b);
				}
				else {
					SideSheetBehavior behavior = (SideSheetBehavior)target.e;
					if (behavior.h == 2) {
						behavior.s(target.b);
					}
				}
				break;
			}
			case 7: {
				((com.google.android.material.textfield.d)this.b_2).t(true);
				break;
			}
			case 8: {
				com.google.android.material.textfield.j target = (com.google.android.material.textfield.j)this.b_2;
				// The popup's current showing state is passed to t and stored in m, so the two
				// stay in step.
				boolean isPopupShowing = target.h_2.isPopupShowing();
				target.t(isPopupShowing);
				target.m = isPopupShowing;
				break;
			}
			case 9: {
				FirebaseInstallations.b((FirebaseInstallations)this.b_2);
				break;
			}
			case 10: {
				m1 target = (m1)this.b_2;
				// Locking on the deque keeps it from changing while it is joined. Each item is
				// followed by the separator e, so items x and y with separator "," are stored as
				// "x,y," under key d, and an empty deque stores an empty string. commit writes
				// synchronously on this thread.
				synchronized ((ArrayDeque<String>)target.f_2) {
					SharedPreferences.Editor editor = ((SharedPreferences)target.c_2).edit();
					String key = (String)target.d;
					StringBuilder builder = new StringBuilder();
					ArrayDeque<String> set = (ArrayDeque<String>)target.f_2;
					for (String item : set) {
						builder.append(item).append((String)target.e);
					}
					editor.putString(key, builder.toString()).commit();
					break;
				}
			}
			case 11: {
				com.google.firebase.messaging.e0 target = (com.google.firebase.messaging.e0)this.b_2;
				StringBuilder message = new StringBuilder();
				message.append("Service took too long to process intent: ");
				message.append(target.a.getAction());
				message.append(" finishing.");
				Log.w("FirebaseMessaging", message.toString());
				// trySetResult completes the task with null only if it is not already complete, so
				// a normal finish that got there first is left as it is.
				target.b.trySetResult(null);
				break;
			}
			case 12: {
				StorageTask.f((StorageTask)this.b_2);
				break;
			}
			case 13: {
				((com.obromex.android.sdk.clients.callbacks.d)this.b_2).c(true);
				break;
			}
			default: {
				j3 target = (j3)this.b_2;
				ThreadLocal localData = g2.a;
				Iterable targets = target.getOptionsObservers();
				// Each observer is cast to the cache type. For each one, the release, proguard
				// UUID, SDK version, dist, environment and tags are queued through b, in that
				// order.
				for (Object item : targets) {
					io.sentry.i0 observer = (io.sentry.i0)item;
					{
						String value = target.getRelease();
						{
							io.sentry.cache.e cache = (io.sentry.cache.e)
							observer;
							cache.getClass();
							cache.b(new io.sentry.cache.d(cache, value, 2));
							value = target.getProguardUuid();
							cache.b(new io.sentry.cache.d(cache, value, 0));
							io.sentry.protocol.q sdkVersion = target.getSdkVersion();
							cache.b(new com.google.firebase.concurrent.i(20, cache, sdkVersion));
							value = target.getDist();
							cache.b(new io.sentry.cache.d(cache, value, 1));
							value = target.getEnvironment();
							cache.b(new io.sentry.cache.d(cache, value, 3));
							Map tags = target.getTags();
							cache.b(new com.google.firebase.concurrent.i(21, cache, tags));
						}
					}
				}
			}
		}
	}
}
