/*
 * Data-binding mapper for the app module: its layout lookup table is created empty, so the binding
 * and lookup methods here yield null or 0, and layout bindings are resolved by the seven module
 * mappers returned from collectDependencies.
 */
package in.fenteza.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starts with no entries; SparseIntArray.get returns 0 for a missing key, so such ids skip the
   * tag check and the method returns null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on an empty array keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Every tag maps to 0 here, as no layout is known to this mapper.
    return 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // DataBinding merges these mappers with this one, so each library or feature module resolves
    // bindings for its own layouts.
    DataBinderMapper mapperDataBinding1 = new androidx.databinding.library.baseAdapters.DataBinderMapperImpl();
    DataBinderMapper mapperDataBinding2 = new fenteza.android.libs.camcorder.DataBinderMapperImpl();
    DataBinderMapper mapperDataBinding3 = new in.fenteza.android.core.platform.DataBinderMapperImpl();
    DataBinderMapper mapperDataBinding4 = new in.fenteza.android.features.invite.DataBinderMapperImpl();
    DataBinderMapper mapperDataBinding5 = new in.fenteza.android.features.onboarding.DataBinderMapperImpl();
    DataBinderMapper mapperDataBinding6 = new in.fenteza.android.features.sell.DataBinderMapperImpl();
    DataBinderMapper mapperDataBinding7 = new in.fenteza.android.features.verification.DataBinderMapperImpl();
    // The capacity matches the seven mappers, which are added in the order they were created.
    ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(7);
    dependencies.add(mapperDataBinding1);
    dependencies.add(mapperDataBinding2);
    dependencies.add(mapperDataBinding3);
    dependencies.add(mapperDataBinding4);
    dependencies.add(mapperDataBinding5);
    dependencies.add(mapperDataBinding6);
    dependencies.add(mapperDataBinding7);
    return dependencies;
  }
}
