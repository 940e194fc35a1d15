/*
 * Maps this module's data-binding layouts to their binding classes, checking the inflated view's
 * tag before building a binding. A static table first turns a layout resource id into an internal
 * number from 1 to 6. That number picks both the binding class and the exact tag the root view
 * must carry. Layouts missing from the table yield null, and collectDependencies returns the other
 * mappers to consult.
 */
package in.fenteza.android.features.verification;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.fenteza.android.R;
import in.fenteza.android.features.verification.databinding.FacebookLoginBinding;
import in.fenteza.android.features.verification.databinding.GoogleSignInBinding;
import in.fenteza.android.features.verification.databinding.PickImageBinding;
import in.fenteza.android.features.verification.databinding.UnblockRequestBinding;
import in.fenteza.android.features.verification.databinding.VerificationHeaderBinding;
import in.fenteza.android.features.verification.databinding.VerificationOptionsBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are 1 to 6. SparseIntArray.get returns 0 for an
     * unknown key, which getDataBinder treats as not handled.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        layoutIds.put(R.layout.fragment_acknowledgement, 1);
        layoutIds.put(R.layout.fragment_facebook, 2);
        layoutIds.put(R.layout.fragment_google, 3);
        layoutIds.put(R.layout.fragment_social_media_verification_bottom_sheet, 4);
        layoutIds.put(R.layout.fragment_unblock_request, 5);
        layoutIds.put(R.layout.layout_pick_image, 6);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Builds new mapper instances on every call: the base adapters mapper, the camcorder
        // library mapper and the core platform mapper.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new fenteza.android.libs.camcorder.DataBinderMapperImpl());
        arrayList.add(new in.fenteza.android.core.platform.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // R.layout.fragment_google maps to 3 and leads to a GoogleSignInBinding, while an unlisted
        // id maps to 0 and falls through to null.
        int internalId = layoutIds.get(layoutId);
        if (internalId > 0) {
            Object tag = view.getTag();
            // A missing tag throws RuntimeException before the switch, kept apart from the
            // wrong-tag case below.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (internalId) {
                case 1:
                    // The tag must equal the layout path plus a _0 suffix exactly, and any other
                    // value throws IllegalArgumentException naming what was received.
                    if (!"layout/fragment_acknowledgement_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_acknowledgement is invalid. Received: " + tag);
                    }
                    // Binding class names do not mirror layout names here:
                    // fragment_acknowledgement binds through VerificationHeaderBinding.
                    return new VerificationHeaderBinding(view);
                case 2:
                    if (!"layout/fragment_facebook_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_facebook is invalid. Received: " + tag);
                    }
                    return new FacebookLoginBinding(view);
                case 3:
                    if (!"layout/fragment_google_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_google is invalid. Received: " + tag);
                    }
                    return new GoogleSignInBinding(view);
                case 4:
                    if (!"layout/fragment_social_media_verification_bottom_sheet_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_social_media_verification_bottom_sheet is invalid. Received: " + tag);
                    }
                    return new VerificationOptionsBinding(view);
                case 5:
                    if (!"layout/fragment_unblock_request_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_unblock_request is invalid. Received: " + tag);
                    }
                    return new UnblockRequestBinding(view);
                case 6:
                    if (!"layout/layout_pick_image_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for layout_pick_image is invalid. Received: " + tag);
                    }
                    return new PickImageBinding(view);
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int layoutId) {
        // Only the first view's tag is checked, and only for a layout in the table. Every call
        // that does not throw returns null.
        if (viewArr.length != 0 && layoutIds.get(layoutId) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // Always returns 0, so this mapper never resolves a tag string back to a layout id.
        return 0;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Returns null for every id, so this mapper offers no BR id to name lookup.
        return null;
    }
}
