/*
 * Acts as a two-argument callback whose role is fixed by callbackKind. Kind 0 takes a picked image
 * uri from the image chooser, previews it in the pick-image binding and observes the view model's
 * upload of it under the fragment's view lifecycle. Any other kind parses a zip extended timestamp
 * extra field from an okio source. It writes the times it finds into three long holders passed in
 * the later constructor slots.
 */
package `in`.fenteza.android.features.verification.presentation.request

import android.net.Uri

import androidx.lifecycle.a1

import coil.load

import `in`.fenteza.android.features.verification.databinding.LayoutPickImageBinding
import `in`.fenteza.android.features.verification.domain.types.VerificationImageType

import java.io.IOException

internal class PickedImageHandler constructor(val callbackKind : Int, private val target : Any,
                                              private val fragmentRef : Any,
                                              private val fileName : Any,
                                              private val imageType : Any) : Function2<Any?,Any?,Unit> {

    override fun invoke(first : Any?,second : Any?) {
        when (callbackKind) {

            // Kind 0 handles a picked image: preview it, start its upload and rebind on each
            // upload result; a failed upload puts the placeholder back. A null uri does nothing.
            0 -> {
                val uri = first as Uri?
                val sourceType = second as String?
                if (uri != null) {
                    val binding = target as LayoutPickImageBinding
                    binding.previewImage.load(uri)
                    val fragment = fragmentRef as UnblockRequestFragment
                    val failureHandler = a1(13, fragment, binding)
                    fragment.getViewModel()
                        .uploadImage(fileName as String, uri, imageType as VerificationImageType)
                        .observe(fragment.viewLifecycleOwner) {
                            // Rebinding refreshes the card from the current bound values before
                            // each result is passed on.
                            binding.invalidateAll()
                            failureHandler.invoke(it)
                        }
                }
            }

            // Reads the extended timestamp extra field (id 0x5455) of a zip entry
            else -> {
                val fieldId = (first as Number).toInt()
                val tagSize = (second as Number).toLong()
                // 21589 is 0x5455; for any other field id nothing is read from the source.
                if (fieldId == 21589) {
                    // The flags byte alone needs one byte.
                    if (tagSize < 1) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    val source = target as okio.BufferedSource
                    // Masked with 255 so the byte is read unsigned; bit 0 marks a modification
                    // time, bit 1 an access time and bit 2 a creation time.
                    val flags = source.readByte().toInt() and 255
                    val hasMtime = (flags and 1) == 1
                    val hasAtime = (flags and 2) == 2
                    val hasCtime = (flags and 4) == 4
                    // The requirement is one byte for the flags plus four per time present. For
                    // example, flags 0b011 need 1 + 4 + 4 = 9 bytes, so a tagSize of 5 throws
                    // below.
                    var required: Long = 1
                    if (hasMtime) {
                        required += 4
                    }
                    if (hasAtime) {
                        required += 4
                    }
                    if (hasCtime) {
                        required += 4
                    }
                    if (tagSize < required) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Times are little-endian seconds and end up in milliseconds. Multiplying by
                    // 1000L widens to Long before scaling, so a large seconds value cannot
                    // overflow Int. Modification, access and creation times go to the second,
                    // third and fourth holders, in that order.
                    if (hasMtime) {
                        (fragmentRef as kotlin.jvm.internal.Ref.LongRef).element =
                            source.readIntLe() * 1000L
                    }
                    if (hasAtime) {
                        (fileName as kotlin.jvm.internal.Ref.LongRef).element =
                            source.readIntLe() * 1000L
                    }
                    if (hasCtime) {
                        (imageType as kotlin.jvm.internal.Ref.LongRef).element =
                            source.readIntLe() * 1000L
                    }
                }
            }

        }
    }


}
