/*
 * Turns invite-feature layout ids into their generated binding classes. A layout resource id is
 * first looked up in INTERNAL_LAYOUT_ID_LOOKUP to get a local case number. The view's tag, which
 * must name that layout with the suffix _0, then decides which binding is built. Layouts missing
 * from the table give null. collectDependencies supplies the base-adapters and core-platform
 * mappers for lookups handled elsewhere.
 */
package in.fenteza.android.features.invite;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.fenteza.android.R;
import in.fenteza.android.features.invite.databinding.FragmentInviteBindingImpl;
import in.fenteza.android.features.invite.databinding.ItemContactInviteBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get gives 0 for an unknown id, so the checks for a value greater than 0 treat
   * any id outside these two entries as not handled here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_invite, 2);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A view of a known layout must have a tag: none throws RuntimeException, and a tag that
      // does not match throws IllegalArgumentException naming what was received.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/fragment_invite_0".equals(tag)) {
            return new FragmentInviteBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/item_contact_invite_0".equals(tag)) {
            return new ItemContactInviteBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_contact_invite is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty view array gives null before any lookup.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new in.fenteza.android.core.platform.DataBinderMapperImpl());
    return result;
  }
}
