/*
 * Abstract holder for one checkbox question: its MaterialCheckBox, and the CheckboxItem whose
 * answer, texts and flags CheckboxQuestionBindingImpl binds to it.
 */
package in.fenteza.android.features.sell.databinding;

import android.view.View;

import com.google.android.material.checkbox.MaterialCheckBox;

import in.fenteza.android.features.sell.presentation.form.CheckboxItem;

public abstract class CheckboxQuestionBinding extends androidx.databinding.i {

  public final MaterialCheckBox checkBox;

  public CheckboxItem question;

  public CheckboxQuestionBinding(Object _bindingComponent, View _root,
      MaterialCheckBox checkBox) {
    super(1, _root, _bindingComponent);
    this.checkBox = checkBox;
  }
}
