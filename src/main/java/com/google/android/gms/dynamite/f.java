package com.google.android.gms.dynamite;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** The Hilt view-model factories of activities and fragments, under the name their bases call. */
public final class f {
  public static ViewModelProvider.Factory r(ComponentActivity activity, ViewModelProvider.Factory delegate) {
    return DefaultViewModelFactories.getActivityFactory(activity, delegate);
  }

  public static ViewModelProvider.Factory v(Fragment fragment, ViewModelProvider.Factory delegate) {
    return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
  }
}
