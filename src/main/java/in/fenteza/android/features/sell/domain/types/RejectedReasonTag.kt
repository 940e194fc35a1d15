/*
 * Lists the reasons a post can be rejected. Each constant's SerializedName gives its JSON string,
 * and a few constants also accept alternate spellings when reading. toString returns the same
 * primary string, so any string built from a constant uses the JSON spelling rather than the
 * constant name.
 */
package `in`.fenteza.android.features.sell.domain.types

import com.google.gson.annotations.SerializedName

enum class RejectedReasonTag {
    @SerializedName("duplicate") DUPLICATE,
    @SerializedName("sold") SOLD,
    @SerializedName("not_selling") NOT_SELLING,
    @SerializedName("fraudster") FRAUDSTER,
    @SerializedName("photo") PHOTO,
    @SerializedName("sittingAnimal") SITTING_ANIMAL,
    /**
     * Alternates only widen parsing: reading unclear_photos gives UNCLEAR_PHOTOS, while writing
     * emits unclearPhoto.
     */
    @SerializedName("unclearPhoto", alternate = ["unclear_photos"]) UNCLEAR_PHOTOS,
    @SerializedName("wrong_photo") WRONG_PHOTO,
    @SerializedName("wrongPrice") WRONG_PRICE,
    @SerializedName("screenshot") SCREENSHOT_PHOTOS,
    @SerializedName("mismatchInfo", alternate = ["mismatch_info"]) MISMATCH_INFO,
    @SerializedName("incorrectInfo") INCORRECT_INFO,
    @SerializedName("streetAnimal") STREET_ANIMAL,
    @SerializedName("multiple") MULTIPLE,
    @SerializedName("other", alternate = ["OTHER"]) OTHER,
    @SerializedName("contactNumber") CONTACT,
    @SerializedName("NA") NA;

    /**
     * The when is an exhaustive expression, so adding a constant without a branch stops
     * compilation. Each string here must stay equal to that constant's SerializedName value.
     */
    override fun toString(): String {
        return when(this) {
            WRONG_PHOTO->"wrong_photo"
            DUPLICATE->"duplicate"
            NOT_SELLING->"not_selling"
            PHOTO->"photo"
            SOLD->"sold"

            FRAUDSTER->"fraudster"
            SITTING_ANIMAL->"sittingAnimal"
            UNCLEAR_PHOTOS->"unclearPhoto"
            WRONG_PRICE->"wrongPrice"
            SCREENSHOT_PHOTOS->"screenshot"
            MISMATCH_INFO->"mismatchInfo"
            INCORRECT_INFO->"incorrectInfo"
            STREET_ANIMAL->"streetAnimal"
            MULTIPLE->"multiple"
            OTHER->"other"
            CONTACT->"contactNumber"
            NA->"NA"
        }
    }
}
