package com.facebook.appevents.cloudbridge

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import `in`.fenteza.android.R
import `in`.fenteza.android.features.sell.databinding.SellImageUploadBindingBase

/**
 * Helpers of the sell form's photo and video field, and the permission check.
 */
object d {
    /** Whether the permission is granted. */
    @JvmStatic
    fun J(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** Clears the field's error state: grey outline and no error texts. */
    @JvmStatic
    fun u0(field: SellImageUploadBindingBase) {
        field.root.background = ContextCompat.getDrawable(field.root.context, R.drawable.border_dotted_grey)
        field.errorLabel.visibility = View.GONE
        field.imageError.visibility = View.GONE
    }

    /** Raises the field's error state: red outline. */
    @JvmStatic
    fun v0(field: SellImageUploadBindingBase) {
        field.root.background = ContextCompat.getDrawable(field.root.context, R.drawable.border_dotted_red)
    }
}
