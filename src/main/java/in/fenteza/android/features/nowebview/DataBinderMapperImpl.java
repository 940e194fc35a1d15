package in.fenteza.android.features.nowebview;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.j;

import in.fenteza.android.R;
import in.fenteza.android.features.nowebview.databinding.NoWebViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's single layout to its binding. Any other layout id gives null from b() and
 * c().
 */
public class DataBinderMapperImpl extends androidx.databinding.b {

    private static final int LAYOUT_FRAGMENTNOWEBVIEW = 1;
    public static final SparseIntArray layoutIds;

    static {
        // SparseIntArray.get returns 0 for a missing key, so the internal id starts at 1. The ">
        // 0" checks in b() and c() therefore mean "mapped here".
        final SparseIntArray sparseIntArray = new SparseIntArray(1);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.fragment_no_web_view, LAYOUT_FRAGMENTNOWEBVIEW);
    }

    /**
     * Returns the mappers of the modules this one depends on.
     *
     * @return a list of new mapper instances.
     */
    @Override
    public final List a() {
        List<androidx.databinding.b> mappers = new ArrayList<>(2);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new in.fenteza.android.core.platform.DataBinderMapperImpl());
        return mappers;
    }

    /**
     * @return the binding for the layout, initialized with the view hierarchy, or null if the layout is not mapped here.
     */
    @Override
    public final j b(View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTNOWEBVIEW: {
                    // Only the tag of the "_0" layout variant is accepted. A mapped layout with
                    // any other tag throws instead of returning null.
                    if("layout/fragment_no_web_view_0".equals(tag)) {
                        return new NoWebViewBinding(view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b.n("The tag for fragment_no_web_view is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    /**
     * Only checks that a mapped layout's first view carries a tag.
     *
     * @return always null.
     */
    @Override
    public final j c(View[] views, int layoutId) {
        // An empty array returns before views[0] is read, so it cannot go out of bounds.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
