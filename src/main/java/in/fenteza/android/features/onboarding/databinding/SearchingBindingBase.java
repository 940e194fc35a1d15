/*
 * Holds the progress image passed by SearchingBinding; 0 matches that class registering no
 * LiveData.
 */
package in.fenteza.android.features.onboarding.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class SearchingBindingBase extends androidx.databinding.j {
    public final ImageView progressImage;

    public SearchingBindingBase(Object obj, View view, ImageView imageView) {
        super(0, view, obj);
        this.progressImage = imageView;
    }
}
