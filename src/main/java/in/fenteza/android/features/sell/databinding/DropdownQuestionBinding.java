/*
 * Abstract holder pairing a Spinner with the DropDownQuestion it shows; the question field is
 * public, mutable and starts null.
 */
package in.fenteza.android.features.sell.databinding;

import android.view.View;
import android.widget.Spinner;

import in.fenteza.android.features.sell.presentation.form.DropDownQuestion;

public abstract class DropdownQuestionBinding extends androidx.databinding.i {

  public DropDownQuestion question;

  public final Spinner spinner;

  public DropdownQuestionBinding(Object _bindingComponent, View _root, Spinner spinner) {
    super(1, _root, _bindingComponent);
    this.spinner = spinner;
  }
}
