/*
 * Exposes the views of the unblock request form as final fields: three text inputs, front and back
 * ID image previews with their layouts, progress bars and pick buttons, and close and submit
 * buttons. The one mutable field, viewModel, is read by FragmentUnblockRequestBinding on each
 * refresh and receives typed text from InputTextListener.
 */
package in.fenteza.android.features.verification.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import in.fenteza.android.features.verification.presentation.request.UnblockRequestViewModel;

public abstract class AbstractUnblockRequestBinding extends ViewDataBinding {
    public final MaterialButton closeButton;

    /**
     * Not final and not set by the constructor, so it stays null until assigned. While it is null,
     * refreshes push null text and typed input is dropped.
     */
    public UnblockRequestViewModel viewModel;

    public final ShapeableImageView idBackImagePreview;

    public final RelativeLayout idBackLayout;

    public final ProgressBar idBackProgress;

    public final ShapeableImageView idFrontImagePreview;

    public final RelativeLayout idFrontLayout;

    public final ProgressBar idFrontProgress;

    public final EditText nameInput;

    public final EditText phoneNumberInput;

    public final MaterialButton pickIdBackButton;

    public final MaterialButton pickIdFrontButton;

    public final MaterialButton submitButton;

    public final EditText tehsilInput;

    public AbstractUnblockRequestBinding(
        Object obj, final View mRoot, final MaterialButton closeButton, final ShapeableImageView idBackImagePreview, final RelativeLayout idBackLayout, final ProgressBar idBackProgress, final ShapeableImageView idFrontImagePreview, final RelativeLayout idFrontLayout, final ProgressBar idFrontProgress, final EditText nameInput, final EditText phoneNumberInput, final MaterialButton pickIdBackButton, final MaterialButton pickIdFrontButton, final MaterialButton submitButton, final EditText tehsilInput) {
        // Three observable fields are declared, matching the indexes 0 to 2 that the subclass
        // passes to r for submitState, idFrontImageUrl and requestState.
        super((Object)obj, mRoot, 3);
        this.closeButton = closeButton;
        this.idBackImagePreview = idBackImagePreview;
        this.idBackLayout = idBackLayout;
        this.idBackProgress = idBackProgress;
        this.idFrontImagePreview = idFrontImagePreview;
        this.idFrontLayout = idFrontLayout;
        this.idFrontProgress = idFrontProgress;
        this.nameInput = nameInput;
        this.phoneNumberInput = phoneNumberInput;
        this.pickIdBackButton = pickIdBackButton;
        this.pickIdFrontButton = pickIdFrontButton;
        this.submitButton = submitButton;
        this.tehsilInput = tehsilInput;
    }
}
