/*
 * Base for the pick-image row binding. It holds the container, label, pick button, preview image
 * and upload progress views, and declares setTextResId for subclasses to store and bind the
 * label's string resource.
 */
package in.fenteza.android.features.verification.databinding;

import android.view.View;

public abstract class LayoutPickImageBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The label's string resource id, read when a subclass binds the label; the Integer type lets
     * it be null.
     */
    public Integer textResId;

    public LayoutPickImageBinding(Object obj, View view, android.widget.RelativeLayout containerUpload, android.widget.TextView txtLabel, com.google.android.material.button.MaterialButton btnPick, android.widget.ImageView previewImage, android.widget.ProgressBar progressUpload) {
        // The 0 means this row observes no local fields of its own.
        super(obj, view, 0);
        this.container = containerUpload;
        this.label = txtLabel;
        this.pickButton = btnPick;
        this.previewImage = previewImage;
        this.uploadProgress = progressUpload;
    }

    public final android.widget.RelativeLayout container;
    public final android.widget.TextView label;
    public final com.google.android.material.button.MaterialButton pickButton;
    public final android.widget.ImageView previewImage;
    public final android.widget.ProgressBar uploadProgress;

    public abstract void setTextResId(Integer textResId);
}
