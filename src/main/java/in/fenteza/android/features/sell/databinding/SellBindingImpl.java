/*
 * Builds the sell screen binding from a 15-slot view array described by two static tables:
 * sIncludes for the included layout and sViewsWithIds for views found by id. It owns no bound
 * values. g(), j(), k() and q() each do their own bookkeeping and then make the matching call on
 * whatsAppHelp, so one call on this binding covers the included one too.
 */
package in.fenteza.android.features.sell.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.a0;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import in.fenteza.android.R;

public final class SellBindingImpl extends SellBinding {

  public static final androidx.work.impl.model.t sIncludes = new androidx.work.impl.model.t(0);

  public static final SparseIntArray sViewsWithIds;

  static {
    // Row 1 of each sIncludes table gets one entry: the layout name, its slot 2 and its layout id.
    // Slot 2 is the one the constructor casts to SellButtonsBinding.
    String[] includedLayouts = {"layout_whatsapp_help"};
    int[] includedIndexes = {2};
    int[] includedLayoutIds = {R.layout.layout_whatsapp_help};
    ((String[][]) sIncludes.b_2)[1] = includedLayouts;
    ((int[][]) sIncludes.c_2)[1] = includedIndexes;
    ((int[][]) sIncludes.d)[1] = includedLayoutIds;
    // Ids map to slots 3 through 14. Slots 0 to 2 hold the two LinearLayouts and the include, so
    // the highest slot is 14, hence the array size of 15 below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 3);
    sViewsWithIds.put(R.id.fentezaToolbar, 4);
    sViewsWithIds.put(R.id.logo, 5);
    sViewsWithIds.put(R.id.scrollView, 6);
    sViewsWithIds.put(R.id.required_info_recycler_view, 7);
    sViewsWithIds.put(R.id.resourcesRecyclerView, 8);
    sViewsWithIds.put(R.id.locationLabel, 9);
    sViewsWithIds.put(R.id.additionalInfoLayout, 10);
    sViewsWithIds.put(R.id.additionalInfoFormToggle, 11);
    sViewsWithIds.put(R.id.additionalInfoRecyclerView, 12);
    sViewsWithIds.put(R.id.submitButton, 13);
    sViewsWithIds.put(R.id.missingFieldsLabel, 14);
  }

  public long mDirtyFlags = -1L;

  public SellBindingImpl(View root) {
    this(root, androidx.databinding.i.m(root, 15, sIncludes, sViewsWithIds));
  }

  private SellBindingImpl(View root, Object[] obj) {
    super(null, root, (MaterialButton) obj[11], (LinearLayout) obj[10], (RecyclerView) obj[12], (TextView) obj[9], (TextView) obj[14], (RecyclerView) obj[7], (RecyclerView) obj[8], (NestedScrollView) obj[6], (MaterialButton) obj[13], (SellButtonsBinding) obj[2]);
    Toolbar fentezaToolbar = (Toolbar) obj[4];
    AppBarLayout appBarLayout = (AppBarLayout) obj[3];
    ImageView logo = (ImageView) obj[5];
    ((LinearLayout) obj[0]).setTag(null);
    ((LinearLayout) obj[1]).setTag(null);
    androidx.databinding.i includedBinding = this.whatsAppHelp;
    if (includedBinding != null) {
        // Points the included binding's t_2 back at this binding; skipped when the slot held null.
        includedBinding.t_2 = this;
    }
    root.setTag(R.id.dataBinding, this);
    k();
  }

  @Override public final void g() {
    synchronized(this) {
        // Own flags are simply cleared, since no view here takes a bound value; the included
        // binding then gets h().
        mDirtyFlags = 0;
    }
    whatsAppHelp.h();
  }

  @Override public final boolean j() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here.
    if (whatsAppHelp.j()) {
        return true;
    }
    return false;
  }

  @Override public final void k() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    // The included binding is reset first, so both carry fresh flags before p() is called.
    whatsAppHelp.k();
    p();
  }

  @Override public final boolean n(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
        case 0 :
            return onChangeWhatsAppHelp((in.fenteza.android.features.sell.databinding.SellButtonsBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeWhatsAppHelp(in.fenteza.android.features.sell.databinding.SellButtonsBinding whatsAppHelp, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override public final void q(a0 lifecycleOwner) {
    super.q(lifecycleOwner);
    whatsAppHelp.q(lifecycleOwner);
  }
}
