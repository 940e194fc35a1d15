/*
 * Binds the unblock request form to an UnblockRequestViewModel in both directions. g() copies
 * three observable values into the name, phone number and tehsil inputs, and InputTextListener
 * instances copy typed name and tehsil text back. In mDirtyFlags, bit 0x1 stands for submitState,
 * 0x2 for idFrontImageUrl, 0x4 for requestState and 0x10 for a full refresh. n() and its two
 * helpers set the first three bits, k() sets 0x10, and g() snapshots and clears the word before
 * acting on it.
 */
package in.fenteza.android.features.verification.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.core.impl.utils.executor.f;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.i;
import androidx.lifecycle.o0;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.storage.c;

import in.fenteza.android.R;
import in.fenteza.android.features.verification.presentation.request.UnblockRequestViewModel;

public final class FragmentUnblockRequestBinding extends AbstractUnblockRequestBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor; the name and tehsil listeners are InputTextListener
     * instances with ids 0 and 1.
     */
    public final InputTextListener nameInputListener;
    public final c phoneNumberInputListener;
    public final InputTextListener tehsilInputListener;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids start at slot 4 because slots 1 to 3 hold the three EditText inputs, which the
        // constructor reads without an entry here; slot 0 is the root MaterialCardView.
        sparseIntArray.put(R.id.verificationLabel, 4);
        sViewsWithIds.put(R.id.closeBtn, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.blockActionLabel, 8);
        sViewsWithIds.put(R.id.nameLabel, 9);
        sViewsWithIds.put(R.id.phoneNumberLabel, 10);
        sViewsWithIds.put(R.id.tehsilLabel, 11);
        sViewsWithIds.put(R.id.dottedDivider, 12);
        sViewsWithIds.put(R.id.idLabel, 13);
        sViewsWithIds.put(R.id.textView, 14);
        sViewsWithIds.put(R.id.idFrontLayout, 15);
        sViewsWithIds.put(R.id.idFrontLabel, 16);
        sViewsWithIds.put(R.id.idFrontImagePreview, 17);
        sViewsWithIds.put(R.id.pickIdFrontBtn, 18);
        sViewsWithIds.put(R.id.idFrontProgress, 19);
        sViewsWithIds.put(R.id.idBackLayout, 20);
        sViewsWithIds.put(R.id.idBackLabel, 21);
        sViewsWithIds.put(R.id.idBackImagePreview, 22);
        sViewsWithIds.put(R.id.pickIdBackBtn, 23);
        sViewsWithIds.put(R.id.idBackProgress, 24);
        sViewsWithIds.put(R.id.submitBtn, 25);
        sViewsWithIds.put(R.id.verificationInfoLabel, 26);
        sViewsWithIds.put(R.id.guidelineV5, 27);
    }

    public FragmentUnblockRequestBinding(final View view) {
        // 28 slots: the root, three inputs and 24 registered ids running up to slot 27.
        final Object[] array = i.m(
            view, 28, null,
            FragmentUnblockRequestBinding.sViewsWithIds);

        // Views without a binding field are still type-checked
        final TextView blockActionLabel = (TextView)array[8];
        final View dottedDivider = (View)array[12];
        final Guideline guidelineV5 = (Guideline)array[27];
        final TextView idBackLabel = (TextView)array[21];
        final TextView idFrontLabel = (TextView)array[16];
        final TextView idLabel = (TextView)array[13];
        final View line = (View)array[6];
        final TextView nameLabel = (TextView)array[9];
        final NestedScrollView nestedScrollView = (NestedScrollView)array[7];
        final TextView phoneNumberLabel = (TextView)array[10];
        final TextView tehsilLabel = (TextView)array[11];
        final TextView textView = (TextView)array[14];
        final LinearLayout verificationInfoLabel = (LinearLayout)array[26];
        final TextView verificationLabel = (TextView)array[4];

        super(null,
            view,
            (MaterialButton)array[5],
            (ShapeableImageView)array[22],
            (RelativeLayout)array[20],
            (ProgressBar)array[24],
            (ShapeableImageView)array[17],
            (RelativeLayout)array[15],
            (ProgressBar)array[19],
            (EditText)array[1],
            (EditText)array[2],
            (MaterialButton)array[23],
            (MaterialButton)array[18],
            (MaterialButton)array[25],
            (EditText)array[3]);

        this.nameInputListener = new InputTextListener(this, 0);
        this.phoneNumberInputListener = new c(this, 14);
        this.tehsilInputListener = new InputTextListener(this, 1);

        this.mDirtyFlags = -1L;

        ((MaterialCardView)array[0]).setTag((Object)null);

        this.nameInput.setTag((Object)null);

        this.phoneNumberInput.setTag((Object)null);
        this.tehsilInput.setTag((Object)null);

        view.setTag(R.id.dataBinding, this);
        // k() sets only 0x10, so the first g() reads every view-model value and hands the
        // listeners over.
        this.k();
    }

    @Override
    public final void g() {
        // Flags are copied and zeroed under the lock, so a change reported while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final UnblockRequestViewModel viewModel = this.viewModel;
        String text2 = null;
        String text3;
        String o;
        // 0x1F covers all five flag bits. If none is set, no input is written, because each write
        // below checks its own mask.
        if ((dirtyFlags & 0x1FL) != 0x0L) {
            // 0x19 is 0x10, 0x8 and 0x1, so submitState is reread on a full refresh or when n()
            // reported index 0. Its value goes to phoneNumberInput, and a null viewModel or
            // observable yields null text.
            if ((dirtyFlags & 0x19L) != 0x0L) {
                o0 o2;
                if (viewModel != null) {
                    o2 = viewModel.submitState;
                } else {
                    o2 = null;
                }
                // The index given to r matches the case n() switches on for this observable: 0
                // here, and 1 and 2 below.
                this.r(0, o2);
                if (o2 != null) {
                    text3 = (String)o2.d();
                } else {
                    text3 = null;
                }
                o = text3;
            } else {
                o = null;
                text3 = null;
            }
            // After k() the flags are 0x10, which passes this test too. After only n(0, 0, ...)
            // the flags are 0x1, so this test fails and text3 is reset to null, but tehsilInput is
            // then skipped by the same mask.
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                o0 o3;
                if (viewModel != null) {
                    o3 = viewModel.idFrontImageUrl;
                } else {
                    o3 = null;
                }
                this.r(1, o3);
                if (o3 != null) {
                    text3 = (String)o3.d();
                } else {
                    text3 = null;
                }
            }
            else
                text3 = null;
            // 1C == 0000 0000 0001 1100
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                o0 o4;
                if (viewModel != null) {
                    o4 = viewModel.requestState;
                } else {
                    o4 = null;
                }
                this.r(2, o4);
                if (o4 != null) {
                    // text2 stays null when viewModel or requestState is null, so nameInput is
                    // given null.
                    text2 = (String)o4.d();
                }
            }
        } else {
            o = null;
            text3 = null;
        }
        // nameInput shows requestState, the observable the name InputTextListener (id 0) writes
        // back to.
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            f.B(this.nameInput, text2);
        }
        // Listeners are handed over only when 0x10 is set, and among these methods only k() sets
        // it, so partial refreshes skip this step.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            f.C(this.nameInput, this.nameInputListener);
            f.C(this.phoneNumberInput, this.phoneNumberInputListener);
            f.C(this.tehsilInput, this.tehsilInputListener);
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            f.B(this.phoneNumberInput, o);
        }
        // tehsilInput shows idFrontImageUrl, the observable the tehsil InputTextListener writes
        // back to.
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            f.B(this.tehsilInput, text3);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            // 16 is 0x10, the full-refresh bit that every mask in g() includes.
            long mDirtyFlags = 16L;
            this.mDirtyFlags = mDirtyFlags;
        }
        this.p();
    }

    /**
     * n is the observable's index from the r calls and n2 a change id. Only n2 == 0 marks a bit:
     * 0x1, 0x2 or 0x4 for index 0, 1 or 2. Any other index returns false.
     */
    @Override
    public final boolean n(
        final int n, final int n2,
        final Object o) {

        o0 o2;
        boolean b;
        switch (n) {
            default:
                b = false;
                break;
            case 2:
                o2 = (o0)o;
                b = this.onChangeViewModelErrorMessage(n2);
                break;
            case 1:
                o2 = (o0)o;
                b = this.onChangeViewModelHelperText(n2);
                break;
            case 0:
                o2 = (o0)o;
                if (n2 == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                b = false;
        }
        return b;
    }

    /**
     * Handles index 2, requestState: sets 0x4 so the next g() rewrites nameInput.
     */
    public final boolean onChangeViewModelErrorMessage(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles index 1, idFrontImageUrl: sets 0x2 so the next g() rewrites tehsilInput.
     */
    public final boolean onChangeViewModelHelperText(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
}
