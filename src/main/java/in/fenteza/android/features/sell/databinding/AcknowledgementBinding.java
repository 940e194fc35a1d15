/*
 * Abstract view holder for the acknowledgement screen. It keeps the confetti view, the
 * congratulation text and the submit button, plus a viewModel that AcknowledgementBindingImpl
 * reads when it rebuilds the text.
 */
package in.fenteza.android.features.sell.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import in.fenteza.android.features.sell.presentation.features.confirmation.AcknowledgementViewModel;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public abstract class AcknowledgementBinding extends androidx.databinding.ViewDataBinding {

  public final KonfettiView konfettiView;

  public final TextView congratulationText;

  public final MaterialButton submitButton;

  /**
   * Mutable and may be null; AcknowledgementBindingImpl still formats the string when it is null.
   */
  public AcknowledgementViewModel viewModel;

  public AcknowledgementBinding(Object _bindingComponent, View _root, KonfettiView konfettiView,
      TextView congratulationText, MaterialButton button) {
    super(_bindingComponent, _root, 1);
    this.konfettiView = konfettiView;
    this.congratulationText = congratulationText;
    this.submitButton = button;
  }
}
