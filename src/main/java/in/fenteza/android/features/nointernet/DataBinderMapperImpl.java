/*
 * Maps the no-internet fragment layout to FragmentNoInternetBinding. layoutIds turns a layout
 * resource id into a local index, b checks the root view's tag before it builds the binding, and a
 * returns two further mapper instances.
 */
package in.fenteza.android.features.nointernet;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.b;
import androidx.databinding.j;

import in.fenteza.android.R;
import in.fenteza.android.features.nointernet.databinding.FragmentNoInternetBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends b {

    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        // SparseIntArray.get returns 0 for absent keys, so local indexes start at 1 and 0 means
        // this mapper does not handle the layout.
        layoutIds.put(R.layout.fragment_no_internet, 1);
    }

    @Override
    public final List<b> a() {
        ArrayList<b> result = new ArrayList<b>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new in.fenteza.android.core.platform.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final j b(View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // Only this exact tag is accepted; any other non-null tag, say
                    // "layout/other_0", raises IllegalArgumentException rather than returning
                    // null.
                    if("layout/fragment_no_internet_0".equals(tag)) {
                        return new FragmentNoInternetBinding(view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b.n("The tag for fragment_no_internet is invalid. Received: ", tag));
                }
            }
        }
        // Layout ids that are absent from layoutIds give null.
        return null;
    }

    @Override
    public final j c(View[] view, int layoutId) {
        // Builds nothing: an empty array returns null, and a known layout only requires the first
        // view to carry a tag.
        if(view.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
