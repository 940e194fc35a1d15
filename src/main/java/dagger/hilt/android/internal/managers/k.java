package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** A fragment's context: wraps Hilt's fragment context wrapper for the fragments that hold it. */
public final class k extends ContextWrapper {
  public k(Context base, Fragment fragment) {
    super(FragmentComponentManager.createContextWrapper(base, fragment));
  }

  public k(LayoutInflater inflater, Fragment fragment) {
    super(FragmentComponentManager.createContextWrapper(inflater, fragment));
  }
}
