/*
 * Binds a CheckboxItem to a checkbox and a label. The answer value sets the checked state, and the
 * item's resource ids and flags set the texts and styling. A listener built from mCallback1 goes
 * on the checkbox. Bits in mDirtyFlags, set by k() and by answer changes through n(), choose which
 * of these steps g() redoes.
 */
package in.fenteza.android.features.sell.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.o0;

import com.google.android.material.checkbox.MaterialCheckBox;

import in.fenteza.android.R;
import in.fenteza.android.features.sell.presentation.form.CheckboxItem;

public final class CheckboxQuestionBindingImpl extends CheckboxQuestionBinding {

  /**
   * Created once per binding with this binding and 12, then wrapped in a checked-change listener
   * by g().
   */
  public final com.google.firebase.storage.c mCallback1;

  public long mDirtyFlags = -1L;

  public final TextView labelText;

  public CheckboxQuestionBindingImpl(View root) {
    this(root, androidx.databinding.i.m(root, 3, null, null));
  }

  private CheckboxQuestionBindingImpl(View root, Object[] obj) {
    super(null, root, (MaterialCheckBox) obj[1]);
    this.mCallback1 = new com.google.firebase.storage.c(this, 12);
    this.checkBox.setTag(null);
    ((LinearLayout) obj[0]).setTag(null);
    this.labelText = (TextView) obj[2];
    this.labelText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    k();
  }

  @Override public final void g() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CheckboxItem question = this.question;

    // Bit 1 comes from an answer change and bit 4 from k(). After k() (flags 4) all three blocks
    // run. After an answer change (flags 1) only the checked state is rewritten, since 1 & 6 and 1
    // & 4 are both zero.
    long flag_questionAnswerLiveData0 = dirtyFlags & 7L;
    boolean questionAnswerLiveDataValue = false;
    boolean questionLabelVisible = false;
    boolean questionEmphasized = false;
    int questionLabelRes = 0;
    int questionTextRes = 0;
    o0 questionAnswerLiveData0 = null;
    if(flag_questionAnswerLiveData0 != 0) {
      if (question != null) {
        questionAnswerLiveData0 = question.answerLiveData;
      }
      r(0, questionAnswerLiveData0);
      Boolean questionAnswer = null;
      if (questionAnswerLiveData0 != null) {
        questionAnswer = (Boolean) questionAnswerLiveData0.d();
      }
      // A missing item, missing live data or missing value leaves the box unchecked.
      if (questionAnswer != null) {
        questionAnswerLiveDataValue = questionAnswer;
      }

      if((dirtyFlags & 6L) != 0) {
        if (question != null) {
          questionLabelRes = question.labelRes;
          questionTextRes = question.textRes;
          questionLabelVisible = question.labelVisible;
          questionEmphasized = question.emphasized;
        }
      }
    }
    if (flag_questionAnswerLiveData0 != 0) {
        // setChecked is called only when the value really differs, so the state the user just set
        // is not written back.
        if (this.checkBox.isChecked() != questionAnswerLiveDataValue) {
            this.checkBox.setChecked(questionAnswerLiveDataValue);
        }
    }
    if ((dirtyFlags & 6L) != 0) {
        this.checkBox.setText(questionTextRes);
        com.google.firebase.crashlytics.internal.metadata.c.l(this.checkBox, questionEmphasized);
        this.labelText.setText(questionLabelRes);
        com.google.firebase.crashlytics.internal.metadata.c.j(this.labelText, questionLabelVisible);
    }
    // Only k() sets bit 4, so the listener is attached once per reset rather than on every answer
    // change.
    if ((dirtyFlags & 4L) != 0) {
        if (this.mCallback1 == null) {
            this.checkBox.setOnCheckedChangeListener(null);
        } else {
            this.checkBox.setOnCheckedChangeListener(new androidx.databinding.adapters.a(this.mCallback1));
        }
    }
  }

  @Override public final boolean j() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override public final void k() {
    synchronized(this) {
        mDirtyFlags = 4;
    }
    p();
  }

  @Override public final boolean n(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
        case 0 :
            return onChangeQuestionAnswerLiveData((androidx.lifecycle.o0) object, fieldId);
    }
    return false;
  }

  private boolean onChangeQuestionAnswerLiveData(androidx.lifecycle.o0 questionAnswerLiveData, int fieldId) {
    // Any other field id returns false and leaves the flags alone.
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
}
