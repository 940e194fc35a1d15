/*
 * Base for the unblock-request form binding. It stores the views a subclass hands over: the two
 * pick-image child bindings, the name, phone and ID inputs, the submit button and the toolbar. It
 * also holds the view model field that the subclass reads while binding.
 */
package in.fenteza.android.features.verification.databinding;

import android.view.View;

import in.fenteza.android.features.verification.presentation.request.UnblockRequestViewModel;

public abstract class BaseUnblockRequestBinding extends androidx.databinding.ViewDataBinding {
    public static final int sDefaultFlag;

    static {
        sDefaultFlag = 0;
    }

    /**
     * Assigning this field sets no dirty bit, so UnblockRequestBinding reads a new model only on
     * the next pass with bit 2 or 16 set. Its inverse listener reads the field again on every
     * edit.
     */
    public UnblockRequestViewModel viewModel;

    /**
     * The first image argument becomes backImage and the second becomes frontImage, and etUserId
     * is stored as idNumberInput. The 3 matches the local field ids 0 to 2 handled in
     * UnblockRequestBinding.onFieldChange.
     */
    public BaseUnblockRequestBinding(Object obj, View view, LayoutPickImageBinding layoutPickImageBinding, LayoutPickImageBinding layoutPickImageBinding2, android.widget.EditText etName, android.widget.EditText etNumber, com.google.android.material.button.MaterialButton btnSubmit, android.widget.EditText etUserId, com.google.android.material.appbar.MaterialToolbar toolbar) {
        super(obj, view, 3);
        this.backImage = layoutPickImageBinding;
        this.frontImage = layoutPickImageBinding2;
        this.nameInput = etName;
        this.phoneNumberInput = etNumber;
        this.submitButton = btnSubmit;
        this.idNumberInput = etUserId;
        this.toolbar = toolbar;
    }

    public final LayoutPickImageBinding backImage;
    public final LayoutPickImageBinding frontImage;
    public final android.widget.EditText idNumberInput;
    public final android.widget.EditText nameInput;
    public final android.widget.EditText phoneNumberInput;
    public final com.google.android.material.button.MaterialButton submitButton;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
}
