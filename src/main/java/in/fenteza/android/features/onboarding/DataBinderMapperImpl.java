/*
 * Turns a layout resource id into the matching onboarding binding in two steps. First, the static
 * layoutIds table converts the R.layout id into a local number from 1 to 11. Then getDataBinder
 * branches on that number. Before constructing a binding, it requires the root view's tag to equal
 * "layout/<layout name>_0". A missing tag throws RuntimeException, and any other tag throws
 * IllegalArgumentException. The array overload, getLayoutId and convertBrIdToString never build a
 * binding, and collectDependencies hands back two other mappers.
 */
package in.fenteza.android.features.onboarding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.fenteza.android.R;
import in.fenteza.android.features.onboarding.databinding.CheckPhoneBinding;
import in.fenteza.android.features.onboarding.databinding.ConfirmUserBinding;
import in.fenteza.android.features.onboarding.databinding.LocationPermissionBinding;
import in.fenteza.android.features.onboarding.databinding.ManualLocationBinding;
import in.fenteza.android.features.onboarding.databinding.OtpBinding;
import in.fenteza.android.features.onboarding.databinding.NameBinding;
import in.fenteza.android.features.onboarding.databinding.NoInternetBinding;
import in.fenteza.android.features.onboarding.databinding.PhoneNumberBinding;
import in.fenteza.android.features.onboarding.databinding.SearchingBinding;
import in.fenteza.android.features.onboarding.databinding.SplashBinding;
import in.fenteza.android.features.onboarding.databinding.WebViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the eleven onboarding layouts to their bindings. An unmapped layout id gives null from both
 * getDataBinder overloads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * These constants must equal the bare numbers put into layoutIds below. Renumbering one side
     * without the other sends a layout to the wrong branch in getDataBinder.
     */
    public static final int LAYOUT_FRAGMENTAUTOOTPVERIFICATION = 1;
    public static final int LAYOUT_FRAGMENTAUTOSIGNINDIALOG = 2;
    public static final int LAYOUT_FRAGMENTLOCATIONPERMISSION = 3;
    public static final int LAYOUT_FRAGMENTMANUALLOCATION = 4;
    public static final int LAYOUT_FRAGMENTMANUALOTPVERIFICATION = 5;
    public static final int LAYOUT_FRAGMENTNAME = 6;
    public static final int LAYOUT_FRAGMENTNOINTERNET = 7;
    public static final int LAYOUT_FRAGMENTPHONENUMBER = 8;
    public static final int LAYOUT_FRAGMENTSEARCHING = 9;
    public static final int LAYOUT_FRAGMENTSPLASH = 10;
    public static final int LAYOUT_FRAGMENTWEBVIEW = 11;
    /**
     * Sized for the eleven entries put in the static block below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(11);

    static {
        // Values start at 1 because SparseIntArray.get returns 0 for a missing key, and both
        // getDataBinder overloads treat 0 as unmapped. For example, an unknown layout id reads back
        // 0, so getDataBinder returns null.
        layoutIds.put(R.layout.fragment_auto_otp_verification, 1);
        // Each value here selects one branch in getDataBinder; for example,
        // fragment_auto_signin_dialog stores 2 and is bound as a ConfirmUserBinding.
        layoutIds.put(R.layout.fragment_auto_signin_dialog, 2);
        layoutIds.put(R.layout.fragment_location_permission, 3);
        layoutIds.put(R.layout.fragment_manual_location, 4);
        layoutIds.put(R.layout.fragment_manual_otp_verification, 5);
        layoutIds.put(R.layout.fragment_name, 6);
        layoutIds.put(R.layout.fragment_no_internet, 7);
        layoutIds.put(R.layout.fragment_phone_number, 8);
        layoutIds.put(R.layout.fragment_searching, 9);
        layoutIds.put(R.layout.fragment_splash, 10);
        layoutIds.put(R.layout.fragment_web_view, 11);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The base adapters and platform mappers; the no-WebView screen inflates its layout without
        // a binding.
        ArrayList<DataBinderMapper> mappers = new ArrayList<>(2);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Added after the base adapters mapper; each call to collectDependencies builds new
        // instances of both.
        mappers.add(new in.fenteza.android.core.platform.DataBinderMapperImpl());
        return mappers;
    }

    /**
     * Binds one inflated root view; the component argument is not read.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Gives the local number from 1 to 11 for an onboarding layout.
        int localizedLayoutId = layoutIds.get(layoutId);
        // The tag is read only for mapped layouts, so an unmapped view reaches the final return
        // null without any tag check.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // A root with no tag fails here, before any layout-specific check, with one
                // message shared by all eleven layouts.
                throw new RuntimeException("view must have a tag");
            } else if (localizedLayoutId != LAYOUT_FRAGMENTAUTOOTPVERIFICATION) {
                // Each level compares against the next constant and, when they are equal, falls
                // into its else-if, where the tag is checked. For example, fragment_name reads
                // back 6. The tests against 1 through 5 all find the number unequal and go deeper.
                // The test against 6 finds it equal, and the tag "layout/fragment_name_0" then
                // yields a NameBinding.
                if (localizedLayoutId != LAYOUT_FRAGMENTAUTOSIGNINDIALOG) {
                    if (localizedLayoutId != LAYOUT_FRAGMENTLOCATIONPERMISSION) {
                        if (localizedLayoutId != LAYOUT_FRAGMENTMANUALLOCATION) {
                            if (localizedLayoutId != LAYOUT_FRAGMENTMANUALOTPVERIFICATION) {
                                if (localizedLayoutId != LAYOUT_FRAGMENTNAME) {
                                    if (localizedLayoutId != LAYOUT_FRAGMENTNOINTERNET) {
                                        if (localizedLayoutId != LAYOUT_FRAGMENTPHONENUMBER) {
                                            if (localizedLayoutId != LAYOUT_FRAGMENTSEARCHING) {
                                                if (localizedLayoutId != LAYOUT_FRAGMENTSPLASH) {
                                                    if (localizedLayoutId != LAYOUT_FRAGMENTWEBVIEW) {
                                                        // Reached only by a positive number above 11, which
                                                        // the static table never stores.
                                                        return null;
                                                    }
                                                    // equals is called on the literal, so a tag of any
                                                    // other type, or any other String, fails the match
                                                    // and leads to the throw below.
                                                    if ("layout/fragment_web_view_0".equals(tag)) {
                                                        return new WebViewBinding(view);
                                                    }
                                                    // String concatenation puts the tag's toString into
                                                    // the message.
                                                    throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
                                                } else if ("layout/fragment_splash_0".equals(tag)) {
                                                    return new SplashBinding(view);
                                                } else {
                                                    throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
                                                }
                                            } else if ("layout/fragment_searching_0".equals(tag)) {
                                                return new SearchingBinding(view);
                                            } else {
                                                throw new IllegalArgumentException("The tag for fragment_searching is invalid. Received: " + tag);
                                            }
                                        } else if ("layout/fragment_phone_number_0".equals(tag)) {
                                            return new PhoneNumberBinding(view);
                                        } else {
                                            throw new IllegalArgumentException("The tag for fragment_phone_number is invalid. Received: " + tag);
                                        }
                                    } else if ("layout/fragment_no_internet_0".equals(tag)) {
                                        return new NoInternetBinding(view);
                                    } else {
                                        throw new IllegalArgumentException("The tag for fragment_no_internet is invalid. Received: " + tag);
                                    }
                                } else if ("layout/fragment_name_0".equals(tag)) {
                                    return new NameBinding(view);
                                } else {
                                    throw new IllegalArgumentException("The tag for fragment_name is invalid. Received: " + tag);
                                }
                            } else if ("layout/fragment_manual_otp_verification_0".equals(tag)) {
                                // The manual OTP layout builds an OtpBinding; binding class names
                                // in this method do not always follow the layout names.
                                return new OtpBinding(view);
                            } else {
                                throw new IllegalArgumentException("The tag for fragment_manual_otp_verification is invalid. Received: " + tag);
                            }
                        } else if ("layout/fragment_manual_location_0".equals(tag)) {
                            return new ManualLocationBinding(view);
                        } else {
                            throw new IllegalArgumentException("The tag for fragment_manual_location is invalid. Received: " + tag);
                        }
                    } else if ("layout/fragment_location_permission_0".equals(tag)) {
                        return new LocationPermissionBinding(view);
                    } else {
                        throw new IllegalArgumentException("The tag for fragment_location_permission is invalid. Received: " + tag);
                    }
                } else if ("layout/fragment_auto_signin_dialog_0".equals(tag)) {
                    return new ConfirmUserBinding(view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_auto_signin_dialog is invalid. Received: " + tag);
                }
            } else if ("layout/fragment_auto_otp_verification_0".equals(tag)) {
                // fragment_auto_otp_verification maps to CheckPhoneBinding, not to OtpBinding,
                // which belongs to the manual layout.
                return new CheckPhoneBinding(view);
            } else {
                throw new IllegalArgumentException("The tag for fragment_auto_otp_verification is invalid. Received: " + tag);
            }
        }
        return null;
    }

    /**
     * Takes several root views for one layout id; only views[0] is ever read.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked before views[0] is read, so an empty array returns null instead of throwing an
        // index error.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // Matches the single-view overload's > 0 test, since the table holds only the values 1 to
        // 11.
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // This overload never returns a binding. For a mapped layout, its only effect is to throw when the
        // first view has no tag.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // No layout of this module includes another, so no tag needs resolving.
        return 0;
    }

    /**
     * Returns null for every id, so this mapper supplies no names for binding ids.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return null;
    }
}
