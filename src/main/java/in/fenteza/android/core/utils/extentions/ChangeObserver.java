/*
 * Lifecycle Observer that passes each emitted value to a Kotlin function. Both kind branches do
 * the same work: assert the function is non-null, then invoke it with the value.
 */
package in.fenteza.android.core.utils.extentions;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ChangeObserver implements Observer {
	public final int kind;
	public final Function1 action;
	
	public ChangeObserver(int kind, Function1 action) {
		this.kind = kind;
		this.action = action;
	}
	
	@Override
	public final void onChanged(Object obj) {
		int kind = this.kind;
		Function1 action = this.action;
		switch (kind) {
			case 0:
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$tmp0");
				action.invoke(obj);
				break;
			default:
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$tmp0");
				action.invoke(obj);
				break;
		}
	}
}
