/*
 * Abstract base binding that holds the sixteen views of the upload form and passes a fixed 0 to
 * the superclass. The views form an image 1 group, an image 2 group and a video group. Each group
 * has a FocusableButton for picking, an ImageView preview and a MaterialButton for removal. Two
 * separate error TextViews sit alongside the groups.
 */
package in.fenteza.android.features.sell.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import in.fenteza.android.features.sell.presentation.FocusableButton;

public abstract class SellImageUploadBindingBase extends androidx.databinding.j {
    /**
     * errorLabel and imageError are distinct TextViews; the subclass fills them from different
     * slots, 17 and 11.
     */
    public final TextView errorLabel;
    /**
     * Each image group has both a container and a layout ConstraintLayout, whereas the video group
     * has only videoLayout.
     */
    public final ConstraintLayout image1Container;
    public final ConstraintLayout image1Layout;
    public final FocusableButton image1PickBtn;
    public final ImageView image1Preview;
    public final ConstraintLayout image2Container;
    public final ConstraintLayout image2Layout;
    public final FocusableButton image2PickBtn;
    public final ImageView image2Preview;
    public final TextView imageError;
    public final MaterialButton removeImage1Btn;
    public final MaterialButton removeImage2Btn;
    public final MaterialButton removeVideoBtn;
    public final ConstraintLayout videoLayout;
    public final FocusableButton videoPickBtn;
    public final ImageView videoPreview;

    /**
     * Arguments must come in exactly this order. Many neighbours share a type, such as the
     * ConstraintLayout pairs or the three MaterialButtons, so a swapped pair would compile and
     * bind the wrong view.
     */
    public SellImageUploadBindingBase(Object bindingComponent, View view, TextView errorLabel, ConstraintLayout image1Container, ConstraintLayout image1Layout, FocusableButton image1PickBtn, ImageView image1Preview, ConstraintLayout image2Container, ConstraintLayout image2Layout, FocusableButton image2PickBtn, ImageView image2Preview, TextView imageError, MaterialButton removeImage1Btn, MaterialButton removeImage2Btn, MaterialButton removeVideoBtn, ConstraintLayout videoLayout, FocusableButton videoPickBtn, ImageView videoPreview) {
        super(0, view, bindingComponent);
        this.errorLabel = errorLabel;
        this.image1Container = image1Container;
        this.image1Layout = image1Layout;
        this.image1PickBtn = image1PickBtn;
        this.image1Preview = image1Preview;
        this.image2Container = image2Container;
        this.image2Layout = image2Layout;
        this.image2PickBtn = image2PickBtn;
        this.image2Preview = image2Preview;
        this.imageError = imageError;
        this.removeImage1Btn = removeImage1Btn;
        this.removeImage2Btn = removeImage2Btn;
        this.removeVideoBtn = removeVideoBtn;
        this.videoLayout = videoLayout;
        this.videoPickBtn = videoPickBtn;
        this.videoPreview = videoPreview;
    }
}
