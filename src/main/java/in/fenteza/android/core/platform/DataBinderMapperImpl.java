/*
 * Data-binding mapper for this module that maps no layouts of its own and hands lookups on to the
 * library's base-adapters mapper through collectDependencies. Both getDataBinder overloads look
 * the layout id up in layoutIdMap. They demand a view tag only for a positive mapped id, then
 * return null.
 */
package in.fenteza.android.core.platform;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Table from layout id to internal id, built empty here. get therefore returns 0 for any id,
     * and the tag checks below are skipped.
     */
    public static final SparseIntArray layoutIdMap;

    static {
        SparseIntArray sSparseIntArray = new SparseIntArray(0);
        layoutIdMap = sSparseIntArray;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Only one dependency is listed: the framework's base-adapters mapper, which resolves the
        // bindings this mapper leaves unresolved.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // An empty view array has no root view to read a tag from, so it yields null before the
        // lookup.
        if(view.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // Every tag maps to 0, since no layout tags are registered here.
        return 0;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        return null;
    }
}
