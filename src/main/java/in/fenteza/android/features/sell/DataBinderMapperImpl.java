/*
 * Maps this module's layout resource ids to the data binding classes that wrap their inflated
 * views, for use by the data binding runtime. A static table turns each layout id into a local
 * index from 1 to 24. getDataBinder switches on that index, checks the root view's tag against the
 * tag expected for that layout, and constructs the matching binding. collectDependencies returns
 * the mappers of four other modules, which the library consults alongside this one for layouts not
 * listed here. The reverse lookups, from a BR id or from a tag, give no result in this module.
 */
package in.fenteza.android.features.sell;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.fenteza.android.R;
import in.fenteza.android.features.sell.databinding.SellErrorTextBinding;
import in.fenteza.android.features.sell.databinding.SellCheckboxLabelBinding;
import in.fenteza.android.features.sell.databinding.SellSpinnerFrameBinding;
import in.fenteza.android.features.sell.databinding.SellImageUploadBinding;
import in.fenteza.android.features.sell.databinding.SellImagePickerBinding;
import in.fenteza.android.features.sell.databinding.SellEditTextLabelBinding;
import in.fenteza.android.features.sell.databinding.SellEditTextBinding;
import in.fenteza.android.features.sell.databinding.SellEditTextBackgroundBinding;
import in.fenteza.android.features.sell.databinding.SpinnerFormBinding;
import in.fenteza.android.features.sell.databinding.VideoPickerBinding;
import in.fenteza.android.features.sell.databinding.CameraStatusBinding;
import in.fenteza.android.features.sell.databinding.DualSpinnerBinding;
import in.fenteza.android.features.sell.databinding.WhatsappShareBinding;
import in.fenteza.android.features.sell.databinding.PostSubmittedBinding;
import in.fenteza.android.features.sell.databinding.EmptyRootBinding;
import in.fenteza.android.features.sell.databinding.DuplicatePostBinding;
import in.fenteza.android.features.sell.databinding.CattlePostBinding;
import in.fenteza.android.features.sell.databinding.AlertCardBinding;
import in.fenteza.android.features.sell.databinding.SellFormBinding;
import in.fenteza.android.features.sell.databinding.ResourcesFormBinding;
import in.fenteza.android.features.sell.databinding.ButtonBinding;
import in.fenteza.android.features.sell.databinding.SellCheckboxErrorBinding;
import in.fenteza.android.features.sell.databinding.SellQuestionSpinnerFormBinding;
import in.fenteza.android.features.sell.databinding.EditTextFieldBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method is final and the class keeps no instance state, so all instances behave the same
 * and every lookup goes through the shared static table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are R.layout ids and values are local indices. SparseIntArray.get returns 0 for a
     * missing key, which is why the indices start at 1 and 0 means the layout is not handled here.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        // The table is assigned to the field before it is filled, but both steps run inside the
        // static initializer, so no caller can see it half built. The capacity of 24 equals the
        // number of entries put below.
        SparseIntArray sparseIntArray = new SparseIntArray(24);
        INTERNAL_LAYOUT_ID_LOOKUP = sparseIntArray;
        // Each index here must equal a case label in getDataBinder. Adding a layout needs both a
        // new entry and a new case, and renumbering one without the other would build the wrong
        // binding or fall through to null. Indices are assigned in alphabetical order of layout
        // name, not of binding class.
        sparseIntArray.put(R.layout.field_checkbox, 1);
        sparseIntArray.put(R.layout.field_dropdown, 2);
        sparseIntArray.put(R.layout.field_resources, 3);
        sparseIntArray.put(R.layout.field_text, 4);
        sparseIntArray.put(R.layout.field_text_area, 5);
        sparseIntArray.put(R.layout.field_two_stage_dropdown, 6);
        sparseIntArray.put(R.layout.fragment_acknowlegement, 7);
        sparseIntArray.put(R.layout.fragment_duplicate_post, 8);
        sparseIntArray.put(R.layout.fragment_post_preview, 9);
        sparseIntArray.put(R.layout.fragment_post_saved_dialog, 10);
        sparseIntArray.put(R.layout.fragment_sell, 11);
        sparseIntArray.put(R.layout.fragment_sell2, 12);
        sparseIntArray.put(R.layout.item_duplicate_reason, 13);
        sparseIntArray.put(R.layout.item_heading, 14);
        sparseIntArray.put(R.layout.item_question_checkbox, 15);
        sparseIntArray.put(R.layout.item_question_dropdown, 16);
        sparseIntArray.put(R.layout.item_question_image, 17);
        sparseIntArray.put(R.layout.item_question_text, 18);
        sparseIntArray.put(R.layout.item_question_text_area, 19);
        sparseIntArray.put(R.layout.item_question_two_stage_dropdown, 20);
        sparseIntArray.put(R.layout.item_question_video, 21);
        sparseIntArray.put(R.layout.item_sub_heading, 22);
        sparseIntArray.put(R.layout.layout_whatsapp_help, 23);
        sparseIntArray.put(R.layout.test, 24);
    }

    /**
     * One mapper per dependency module. The capacity of 4 matches the four entries added.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new fenteza.android.libs.camcorder.DataBinderMapperImpl());
        result.add(new in.fenteza.android.core.platform.DataBinderMapperImpl());
        result.add(new in.fenteza.android.features.verification.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns the binding for a single-root layout. The result is null when the layout id is not
     * in the table, so the runtime can try another mapper. A RuntimeException is thrown when the
     * view has no tag, and an IllegalArgumentException when the tag does not match the layout.
     * Example: R.layout.field_text looks up to 4, the view's tag must be "layout/field_text_0",
     * and an EditTextFieldBinding is built on it. The component argument is not read.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The index > 0 check keeps foreign layouts away from the tag checks below; they go
        // straight to the null at the end.
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The tag check runs only after the layout is known to belong here, so untagged views
            // of other modules' layouts return null instead of throwing.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The pairing of layout to binding class is fixed per case, and the class names do not
            // echo the layout names (field_checkbox builds SellCheckboxErrorBinding, item_heading
            // builds SellErrorTextBinding). Read the case before changing either side.
            switch(localizedLayoutId) {
                case  1: {
                    // The string literal is the receiver of equals, so a tag that is not a String,
                    // or a String for another layout, fails the test and reaches the throw below.
                    if("layout/field_checkbox_0".equals(tag)) {
                        return new SellCheckboxErrorBinding(view);
                    }
                    // A tag from another layout means the id and the view disagree. The message
                    // names the expected layout and the tag actually received.
                    throw new IllegalArgumentException("The tag for field_checkbox is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/field_dropdown_0".equals(tag)) {
                        return new SellQuestionSpinnerFormBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for field_dropdown is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/field_resources_0".equals(tag)) {
                        return new SellImageUploadBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for field_resources is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/field_text_0".equals(tag)) {
                        return new EditTextFieldBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for field_text is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/field_text_area_0".equals(tag)) {
                        return new SellEditTextBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for field_text_area is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/field_two_stage_dropdown_0".equals(tag)) {
                        return new DualSpinnerBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for field_two_stage_dropdown is invalid. Received: " + tag);
                }
                case  7: {
                    if("layout/fragment_acknowlegement_0".equals(tag)) {
                        return new PostSubmittedBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_acknowlegement is invalid. Received: " + tag);
                }
                case  8: {
                    if("layout/fragment_duplicate_post_0".equals(tag)) {
                        return new DuplicatePostBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_duplicate_post is invalid. Received: " + tag);
                }
                case  9: {
                    if("layout/fragment_post_preview_0".equals(tag)) {
                        return new CattlePostBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_post_preview is invalid. Received: " + tag);
                }
                case  10: {
                    if("layout/fragment_post_saved_dialog_0".equals(tag)) {
                        return new AlertCardBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_post_saved_dialog is invalid. Received: " + tag);
                }
                case  11: {
                    if("layout/fragment_sell_0".equals(tag)) {
                        // fragment_sell builds ResourcesFormBinding while fragment_sell2 builds
                        // SellFormBinding, so the two sell screens are not interchangeable here.
                        return new ResourcesFormBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sell is invalid. Received: " + tag);
                }
                case  12: {
                    if("layout/fragment_sell2_0".equals(tag)) {
                        return new SellFormBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sell2 is invalid. Received: " + tag);
                }
                case  13: {
                    if("layout/item_duplicate_reason_0".equals(tag)) {
                        return new ButtonBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_duplicate_reason is invalid. Received: " + tag);
                }
                case  14: {
                    if("layout/item_heading_0".equals(tag)) {
                        return new SellErrorTextBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_heading is invalid. Received: " + tag);
                }
                case  15: {
                    if("layout/item_question_checkbox_0".equals(tag)) {
                        return new SellCheckboxLabelBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_question_checkbox is invalid. Received: " + tag);
                }
                case  16: {
                    if("layout/item_question_dropdown_0".equals(tag)) {
                        return new SellSpinnerFrameBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_question_dropdown is invalid. Received: " + tag);
                }
                case  17: {
                    if("layout/item_question_image_0".equals(tag)) {
                        return new SellImagePickerBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_question_image is invalid. Received: " + tag);
                }
                case  18: {
                    if("layout/item_question_text_0".equals(tag)) {
                        return new SellEditTextBackgroundBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_question_text is invalid. Received: " + tag);
                }
                case  19: {
                    if("layout/item_question_text_area_0".equals(tag)) {
                        return new SellEditTextLabelBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_question_text_area is invalid. Received: " + tag);
                }
                case  20: {
                    if("layout/item_question_two_stage_dropdown_0".equals(tag)) {
                        return new SpinnerFormBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_question_two_stage_dropdown is invalid. Received: " + tag);
                }
                case  21: {
                    if("layout/item_question_video_0".equals(tag)) {
                        return new VideoPickerBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_question_video is invalid. Received: " + tag);
                }
                case  22: {
                    if("layout/item_sub_heading_0".equals(tag)) {
                        return new CameraStatusBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_sub_heading is invalid. Received: " + tag);
                }
                case  23: {
                    if("layout/layout_whatsapp_help_0".equals(tag)) {
                        return new WhatsappShareBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_whatsapp_help is invalid. Received: " + tag);
                }
                case  24: {
                    if("layout/test_0".equals(tag)) {
                        return new EmptyRootBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layouts absent from the table, since all 24 indices have a case and
        // each case either returns or throws.
        return null;
    }

    /**
     * Variant for layouts whose binding covers several root views, keyed on the tag of the first
     * one. It returns null for an empty array and for unlisted layouts, and throws a
     * RuntimeException when a listed layout's first view has no tag. Otherwise it also returns
     * null, since no case here builds a binding from several roots.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This guard comes before views[0] is read, so an empty array yields null rather than an
        // ArrayIndexOutOfBoundsException.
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

    /**
     * This module's bindings declare no variables, so no BR id has a name here.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Layouts are looked up by id only.
     */
    @Override
    public final int getLayoutId(String tag) {
        // Any tag, null included, gives 0, which is never a valid resource id.
        return 0;
    }
}
