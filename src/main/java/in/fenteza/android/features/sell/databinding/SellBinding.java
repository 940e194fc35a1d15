/*
 * Abstract holder for the sell screen. It holds the scroll view, the required-info, resources and
 * additional-info lists, and the additional-info layout and toggle. It also holds the location and
 * missing-fields labels, the submit button and the included whatsAppHelp binding, all final and
 * set once.
 */
package in.fenteza.android.features.sell.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class SellBinding extends androidx.databinding.i {

  public final MaterialButton additionalInfoFormToggle;

  public final LinearLayout additionalInfoLayout;

  public final RecyclerView additionalInfoRecyclerView;

  public final TextView locationLabel;

  public final TextView missingFieldsLabel;

  public final RecyclerView requiredInfoRecyclerView;

  public final RecyclerView resourcesRecyclerView;

  public final NestedScrollView scrollView;

  public final MaterialButton submitButton;

  /**
   * Nested binding for an included layout. SellBindingImpl calls its h(), j(), k() and q() from
   * its own g(), j(), k() and q(), and treats it as local field 0 in n().
   */
  public final SellButtonsBinding whatsAppHelp;

  /**
   * Argument order must match the slot casts in SellBindingImpl, where, for example, slot 11 is
   * the toggle and slot 2 the included binding.
   */
  public SellBinding(Object _bindingComponent, View _root,
      MaterialButton additionalInfoFormToggle, LinearLayout additionalInfoLayout,
      RecyclerView additionalInfoRecyclerView, TextView locationLabel,
      TextView missingFieldsLabel, RecyclerView requiredInfoRecyclerView,
      RecyclerView resourcesRecyclerView, NestedScrollView scrollView,
      MaterialButton submitButton, SellButtonsBinding whatsAppHelp) {
    super(1, _root, _bindingComponent);
    this.additionalInfoFormToggle = additionalInfoFormToggle;
    this.additionalInfoLayout = additionalInfoLayout;
    this.additionalInfoRecyclerView = additionalInfoRecyclerView;
    this.locationLabel = locationLabel;
    this.missingFieldsLabel = missingFieldsLabel;
    this.requiredInfoRecyclerView = requiredInfoRecyclerView;
    this.resourcesRecyclerView = resourcesRecyclerView;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.whatsAppHelp = whatsAppHelp;
  }
}
