package in.fenteza.android.core.utils.extentions;

import androidx.lifecycle.o0;

import kotlin.jvm.functions.b;

public final class ChangeObserver implements o0 {
	public final int kind;
	public final b action;
	
	public ChangeObserver(int kind, b action) {
		this.kind = kind;
		this.action = action;
	}
	
	@Override
	public final void onChanged(Object obj) {
		int kind = this.kind;
		b action = this.action;
		// Both kinds pass the new value to the action, so kind does not change behaviour here.
		switch (kind) {
			case 0:
				io.sentry.transport.b.n(action, "$tmp0");
				action.invoke(obj);
				break;
			default:
				io.sentry.transport.b.n(action, "$tmp0");
				action.invoke(obj);
				break;
		}
	}
}
