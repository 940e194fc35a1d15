/*
 * Maps this module's five layout resource ids to their binding classes. The single-view
 * getDataBinder looks the id up in LAYOUT_ID_LOOKUP and requires the root view's tag to equal the
 * expected string for that layout. It then constructs the matching binding, and ids absent from
 * the table yield null. The array overload only checks the first view's tag and returns null,
 * getLayoutId and convertBrIdToString answer nothing, and collectDependencies names one further
 * mapper.
 */
package fenteza.android.libs.camcorder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fenteza.android.libs.camcorder.databinding.ActivityCamcorderBinding;
import fenteza.android.libs.camcorder.databinding.FragmentCamcorderBinding;
import fenteza.android.libs.camcorder.databinding.FragmentImagePreviewBinding;
import fenteza.android.libs.camcorder.databinding.FragmentIntentChooserBinding;
import fenteza.android.libs.camcorder.databinding.FragmentVideoPreviewBinding;

import in.fenteza.android.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values 1 to 5 select a branch in getDataBinder. Zero is never stored,
     * because SparseIntArray.get returns 0 for an absent key.
     */
    public static final SparseIntArray LAYOUT_ID_LOOKUP;

    static {
        // Capacity 5 matches the five entries put below. Adding a layout needs a new number here
        // and a new branch in getDataBinder.
        SparseIntArray sparseIntArray = new SparseIntArray(5);
        LAYOUT_ID_LOOKUP = sparseIntArray;
        sparseIntArray.put(R.layout.activity_camcorder, 1);
        sparseIntArray.put(R.layout.fragment_camcorder, 2);
        sparseIntArray.put(R.layout.fragment_image_preview, 3);
        sparseIntArray.put(R.layout.fragment_intent_chooser_bottom_sheet_fragment, 4);
        sparseIntArray.put(R.layout.fragment_video_preview, 5);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Sized for its single entry, the data binding library's base-adapters mapper, which is
        // returned as this module's only dependency.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Absent ids read as 0, so the positive test below admits only this module's layouts and
        // any other id falls through to null.
        int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout with an untagged root is an error, not a miss.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: for R.layout.fragment_camcorder the lookup gives 2, and that branch accepts
            // only the tag "layout/fragment_camcorder_0"; any other tag throws
            // IllegalArgumentException quoting the tag received. Each branch follows this pattern
            // with its own layout name.
            if (localizedLayoutId == 1) {
                if ("layout/activity_camcorder_0".equals(tag)) {
                    return new ActivityCamcorderBinding(view);
                }
                throw new IllegalArgumentException("The tag for activity_camcorder is invalid. Received: " + tag);
            }
            if (localizedLayoutId == 2) {
                if ("layout/fragment_camcorder_0".equals(tag)) {
                    return new FragmentCamcorderBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_camcorder is invalid. Received: " + tag);
            }
            if (localizedLayoutId == 3) {
                if ("layout/fragment_image_preview_0".equals(tag)) {
                    return new FragmentImagePreviewBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_image_preview is invalid. Received: " + tag);
            }
            if (localizedLayoutId == 4) {
                if ("layout/fragment_intent_chooser_bottom_sheet_fragment_0".equals(tag)) {
                    return new FragmentIntentChooserBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_intent_chooser_bottom_sheet_fragment is invalid. Received: " + tag);
            }
            if (localizedLayoutId == 5) {
                if ("layout/fragment_video_preview_0".equals(tag)) {
                    return new FragmentVideoPreviewBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_preview is invalid. Received: " + tag);
            }
        }
        // Reached only when the lookup gave 0, since values 1 to 5 each return or throw above.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null without reading the table. For a known id only views[0] is
        // checked: with a tag the result is still null, and without one a RuntimeException is
        // thrown.
        if (views.length != 0) {
            if (LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
                if (views[0].getTag() != null) {
                    return null;
                }
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * No layout of this module is looked up by its tag.
     */
    @Override
    public final int getLayoutId(String tag) {
        return 0;
    }

    /**
     * The module's layouts bind no variables.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return null;
    }
}
