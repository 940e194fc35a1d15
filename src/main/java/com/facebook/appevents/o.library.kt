// Library members of the merged helper object com.facebook.appevents.o: Material text-field end-icon
// tinting and ripple, ConstraintLayout widget pinning, ImageView scale types, window insets, a
// kotlin-reflect type check and a lifecycle wait, under R8 names. No code of this app calls them, so
// they stay out of the build (README); o.kt holds the members the app calls.
package com.facebook.appevents

import android.app.Application
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.Window
import android.widget.ImageView

import androidx.core.view.b1
import androidx.core.view.j0

import com.facebook.internal.k0
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout

import `in`.fenteza.android.sherlock.data.mappers.ResultMappers

import java.util.Arrays
import java.util.Collections

import kotlin.reflect.jvm.internal.impl.types.m1
import kotlin.reflect.jvm.internal.impl.types.t0
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Static helpers that each act only on their arguments. They cover tinting a text field's end
 * icon, pinning a constraint widget to its container, mapping ints to image scale types, testing
 * flag bits, a reflection type check, waiting on a lifecycle, and setting a button's click and
 * accessibility flags. The two tint helpers, a and j, share one recipe: they join the parent's and
 * the icon's drawable states, resolve the tint to a single color, and apply it to a mutated
 * drawable so the change does not reach other users of that drawable. None of these functions
 * reads the fields a, b, c or d.
 */
object o {

    @JvmField
    var b: k0? = null

    @JvmField
    val a = BooleanArray(3)

    @JvmField
    val c = androidx.appcompat.app.l(0, "Server error")

    @JvmField
    val d = androidx.appcompat.app.l(2, "Network error")

    @JvmStatic
    fun a(
        parent: TextInputLayout,
        iconView: CheckableImageButton,
        iconTintColorStateList: ColorStateList?,
        iconTintMode: PorterDuff.Mode?,
    ) {
        // The drawable from c.W is mutated before tinting, so the tint goes into state owned by
        // this drawable and not into constant state shared with other instances.
        var icon = iconView.drawable
        if (icon != null) {
            icon = com.bumptech.glide.c.W(icon).mutate()

            // A stateful tint is resolved to one fixed color for the joined state, so the color
            // follows the parent's state as well as the icon's. If no entry of the list matches,
            // the list's default color is used.
            if (iconTintColorStateList != null && iconTintColorStateList.isStateful) {
                // Finally merge them. This way we do not lose any existing states
                val parentState = parent.drawableState
                val iconState = iconView.drawableState
                // The parent's states fill the front of the array and arraycopy puts the icon's
                // states after them. For example, a parent with 2 states and an icon with 1 give a
                // 3-long array.
                val mergedState = Arrays.copyOf(parentState, parentState.size + iconState.size)
                System.arraycopy(iconState, 0, mergedState, parentState.size, iconState.size)
                androidx.core.graphics.drawable.b.h(
                    icon,
                    ColorStateList.valueOf(
                        iconTintColorStateList.getColorForState(
                            mergedState,
                            iconTintColorStateList.defaultColor
                        )
                    )
                )
            } else {
                // A null or stateless list is passed to b.h without being resolved.
                androidx.core.graphics.drawable.b.h(icon, iconTintColorStateList)
            }
            // The tint mode is set only when one is given. A null mode leaves the drawable's
            // current mode in place.
            if (iconTintMode != null) {
                androidx.core.graphics.drawable.b.i(icon, iconTintMode)
            }
        }

        // The view is updated only when the mutated drawable is a different object from the one it
        // holds. It is left alone when there was no drawable or when mutate returned the same
        // instance.
        if (iconView.drawable != icon) {
            iconView.setImageDrawable(icon)
        }
    }

    // Pins the widget's edges to the container's bounds on each axis where the widget's
    // behaviour is 4 and the container's is not 2
    @JvmStatic
    fun b(
        container: androidx.constraintlayout.core.widgets.f,
        system: androidx.constraintlayout.core.d,
        widget: androidx.constraintlayout.core.widgets.e,
    ) {
        // Both o and p are reset to -1. An axis that is not pinned below keeps -1, and a pinned
        // axis is set to 2.
        widget.o = -1
        widget.p = -1
        if (container.p0[0] != 2 && widget.p0[0] == 4) {
            val leftAnchor: androidx.constraintlayout.core.widgets.d = widget.I
            val left: Int = leftAnchor.g
            // The right bound is the container's r() minus the right anchor's g. For example, r()
            // 500 with margins 16 and 16 gives left 16, right 484 and width U 468, which is raised
            // to b0 when b0 is larger.
            val right: Int = container.r() - widget.K.g
            // Each anchor gets its variable from system.k and is then fixed by system.d to its
            // computed bound.
            leftAnchor.i = system.k(leftAnchor)
            widget.K.i = system.k(widget.K)
            system.d(widget.I.i, left)
            system.d(widget.K.i, right)
            widget.o = 2
            widget.Y = left
            val width: Int = right - left
            widget.U = width
            if (width < widget.b0) {
                widget.U = widget.b0
            }
        }
        if (container.p0[1] != 2 && widget.p0[1] == 4) {
            val topAnchor: androidx.constraintlayout.core.widgets.d = widget.J
            val top: Int = topAnchor.g
            val bottom: Int = container.l() - widget.L.g
            widget.J.i = system.k(widget.J)
            widget.L.i = system.k(widget.L)
            system.d(widget.J.i, top)
            system.d(widget.L.i, bottom)
            // The M anchor is fixed at a0 below the top only when a0 is positive or g0 is 8.
            // Otherwise it gets no variable here.
            if (widget.a0 > 0 || widget.g0 == 8) {
                widget.M.i = system.k(widget.M)
                system.d(widget.M.i, widget.a0 + top)
            }
            widget.p = 2
            widget.Z = top
            val height: Int = bottom - top
            widget.V = height
            // As with the width, the height is never left below the minimum c0.
            if (height < widget.c0) {
                widget.V = widget.c0
            }
        }
    }

    /**
     * Values 0 to 3 map to the FIT types and 5 and 6 to CENTER_CROP and CENTER_INSIDE. Value 4,
     * negative values and anything above 6 give CENTER.
     */
    @JvmStatic
    fun c(i: Int): ImageView.ScaleType {
        return when (i) {
            0 -> ImageView.ScaleType.FIT_XY
            1 -> ImageView.ScaleType.FIT_START
            2 -> ImageView.ScaleType.FIT_CENTER
            3 -> ImageView.ScaleType.FIT_END
            5 -> ImageView.ScaleType.CENTER_CROP
            6 -> ImageView.ScaleType.CENTER_INSIDE
            else -> ImageView.ScaleType.CENTER
        }
    }

    @JvmStatic
    fun d(flags: Int, flag: Int): Boolean {
        // Returns true only when every bit of flag is set in flags. For example, flags 0b0110 with
        // flag 0b0100 gives true, but with flag 0b0101 gives false. A flag of 0 always gives true.
        return (flags and flag) == flag
    }

    @JvmStatic
    fun g(type: m1): Boolean {
        return kotlin.reflect.jvm.internal.impl.types.c.a(
            com.facebook.appevents.cloudbridge.d.n(
                false, true,
                com.facebook.appevents.integrity.b.Y, null, null, 24
            ), ResultMappers.O(type), t0.a
        )
    }

    // Suspends until the observer added to the lifecycle resumes the continuation
    @JvmStatic
    suspend fun h(lifecycle: androidx.lifecycle.u) {
        // The observer is kept outside the suspending block so that the finally block can remove
        // it whether the wait resumes, throws or is cancelled.
        var observer: androidx.lifecycle.y? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val startedObserver = coil.util.`_Lifecycles$observeStarted$2$1`(continuation)
                // The observer is stored before it is added to the lifecycle, so a cancellation
                // that comes right after adding still finds it and removes it.
                observer = startedObserver
                lifecycle.a(startedObserver)
            }
        } finally {
            observer?.let { lifecycle.c(it) }
        }
    }


    /**
     * Unlike a, this acts only when the tint is stateful and does nothing otherwise. It applies no
     * tint mode and, in that branch, always sets a newly mutated drawable on the view.
     */
    @JvmStatic
    fun j(
        parent: TextInputLayout,
        iconView: CheckableImageButton,
        iconTintColorStateList: ColorStateList?,
    ) {
        val icon = iconView.drawable
        if (icon != null) {
            if (iconTintColorStateList != null && iconTintColorStateList.isStateful) {
                // If we have a stateful icon tint, let's resolve it
                // Finally merge them. This way we do not lose any existing states
                val parentState = parent.drawableState
                val iconState = iconView.drawableState
                val mergedState: IntArray = Arrays.copyOf(parentState, parentState.size + iconState.size)
                System.arraycopy(iconState, 0, mergedState, parentState.size, iconState.size)
                val color: Int = iconTintColorStateList.getColorForState(
                    mergedState, iconTintColorStateList.defaultColor
                )
                val wrappedDrawable: Drawable = com.bumptech.glide.c.W(icon).mutate()
                androidx.core.graphics.drawable.b.h(wrappedDrawable, ColorStateList.valueOf(color))
                iconView.setImageDrawable(wrappedDrawable)
            }
        }
    }

    /**
     * On API 22 and lower, the button's background is replaced by the ripple from ripple.c.a, with
     * its radius taken from d.s(context, 4). Newer versions keep their existing background.
     */
    @JvmStatic
    fun k(button: CheckableImageButton) {
        // If we're on 'legacy' SDKs, we apply a dynamic ripple drawable
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            val context: Context = button.context
            val rippleRadius: Int =
                com.facebook.appevents.cloudbridge.d.s(button.context, 4).toInt()
            val rippleStates = com.google.android.material.ripple.d.a
            button.background = com.google.android.material.ripple.c.a(context, rippleRadius)
        }
    }

    /**
     * The button counts as interactive when a click listener is already set on it or a long-click
     * listener is passed in. Focus follows that combined test, click and pressable follow the
     * click listener alone, and long click follows the passed listener alone. For example, a
     * long-click listener alone gives focusable and long-clickable but not clickable.
     */
    @JvmStatic
    fun l(button: CheckableImageButton, onLongClickListener: View.OnLongClickListener?) {
        val viewMap = b1.a
        val hasOnClickListener: Boolean = j0.a(button)
        val hasOnLongClickListener: Boolean = onLongClickListener != null
        val isInteractive: Boolean = hasOnClickListener || hasOnLongClickListener
        button.isFocusable = isInteractive
        button.isClickable = hasOnClickListener
        button.setPressable(hasOnClickListener)
        button.isLongClickable = hasOnLongClickListener
        // Mark the button important for accessibility only if it is interactive.
        androidx.core.view.k0.s(button, (if (!isInteractive) 2 else 1))
    }

    @JvmStatic
    fun m(window: Window, enabled: Boolean) {
        window.decorView
        (androidx.core.view.e(window).b as io.sentry.hints.i).o(enabled)
    }

}
