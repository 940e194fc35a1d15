/*
 * Click listener that runs a stored no-argument callback, the CaptureModeChooser given at
 * construction, each time its view is clicked.
 */
package in.fenteza.android.features.sell.presentation.extensions;

import android.view.View;

import in.fenteza.android.features.sell.presentation.features.post2.CaptureModeChooser;
import kotlin.jvm.internal.Intrinsics;

public final class OnPickClickListener implements android.view.View.OnClickListener
{
    /**
     * Chooses the branch taken in onClick but does not change what the click does.
     */
    public final int type;

    public final kotlin.jvm.functions.Function0 onPick;

    public OnPickClickListener(int type, CaptureModeChooser onPick)
    {
        this.type = type;
        this.onPick = onPick;
    }

    @Override
    public final void onClick(View view)
    {
        int i = this.type;
        kotlin.jvm.functions.Function0 onPick = this.onPick;
        // Every type value, whether 0, 1 or any other, takes a branch that does the same thing: a
        // non-null check on onPick, then invoke with no arguments.
        switch (i)
        {
            case (0):
            {
                Intrinsics.checkNotNullParameter(onPick, "$onPick");
                onPick.invoke();
                break;
            }
            case (1):
            {
                Intrinsics.checkNotNullParameter(onPick, "$onPick");
                onPick.invoke();
                break;
            }
            default:
            {
                Intrinsics.checkNotNullParameter(onPick, "$onPick");
                onPick.invoke();
                break;
            }
        }
    }

}
