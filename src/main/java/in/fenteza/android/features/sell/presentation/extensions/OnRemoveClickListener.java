/*
 * Click listener that reports which attached media item to remove. It reads the tag of one preview
 * view in the bound upload layout and passes it to a one-argument callback. The type chosen at
 * construction picks the preview: 0 the first image, 1 the second image, and any other value the
 * video.
 */
package in.fenteza.android.features.sell.presentation.extensions;

import android.view.View;

import in.fenteza.android.features.sell.databinding.SellImageUploadBindingBase;
import kotlin.jvm.internal.Intrinsics;

public final class OnRemoveClickListener implements View.OnClickListener
{
    /**
     * Fixed at construction; onClick uses it to pick which preview's tag is reported.
     */
    public final int type;

    public final kotlin.jvm.functions.Function1 onRemove;

    public final SellImageUploadBindingBase binding;

    public OnRemoveClickListener(kotlin.jvm.functions.Function1 onRemove, SellImageUploadBindingBase binding, int type)
    {
        this.type = type;
        this.onRemove = onRemove;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view)
    {
        int i = this.type;
        SellImageUploadBindingBase binding = this.binding;

        kotlin.jvm.functions.Function1 onRemove = this.onRemove;
        switch (i)
        {
            case (0):
            {
                Intrinsics.checkNotNullParameter(onRemove, "$onRemove");
                Intrinsics.checkNotNullParameter(binding, "$this_onImage1RemoveClicked");
                // The preview's tag must be a String for the callback to get a value. An unset or
                // non-String tag is passed as null, so onRemove must accept null.
                Object tag = binding.image1Preview.getTag();
                onRemove.invoke(tag instanceof String ? (String) tag : null);
                break;
            }
            case (1):
            {
                Intrinsics.checkNotNullParameter(onRemove, "$onRemove");
                Intrinsics.checkNotNullParameter(binding, "$this_onImage2RemoveClicked");
                Object tag2 = binding.image2Preview.getTag();
                onRemove.invoke(tag2 instanceof String ? (String) tag2 : null);
                break;
            }
            default:
            {
                Intrinsics.checkNotNullParameter(onRemove, "$onRemove");
                Intrinsics.checkNotNullParameter(binding, "$this_onVideoRemoveClicked");
                Object obj = binding.videoPreview.getTag();
                onRemove.invoke(obj instanceof String ? (String) obj : null);
                break;
            }
        }
    }
}
