/*
 * Builds a table once, when the class loads, that maps each RejectedReasonTag ordinal to a case
 * label from 1 to 17. Code that switches on a tag can then index this array with tag.ordinal().
 * The labels follow the order listed here, not the order in which the enum declares its constants,
 * so reordering the enum leaves each tag's label unchanged.
 */
package in.fenteza.android.features.sell.presentation.features.post2;

import in.fenteza.android.features.sell.domain.types.RejectedReasonTag;

// Maps RejectedReasonTag ordinals to switch case labels.
public abstract class RejectedReasonSwitchMap {
    public static final int[] $SwitchMap$in$fenteza$android$features$sell$domain$types$RejectedReasonTag;

    static {
        // The array is sized to the enum's constant count at run time. Any tag not listed below
        // keeps the default 0, which matches none of the labels.
        int[] reasonCases = new int[RejectedReasonTag.values().length];
        try {
            // Each store is wrapped in its own try. If a named constant is missing from the loaded
            // enum, the NoSuchFieldError is swallowed and only that slot stays 0, so the rest of
            // the table still fills. For example, SOLD always gets label 9, whatever its ordinal.
            reasonCases[RejectedReasonTag.WRONG_PRICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            reasonCases[RejectedReasonTag.SITTING_ANIMAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            reasonCases[RejectedReasonTag.WRONG_PHOTO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            reasonCases[RejectedReasonTag.SCREENSHOT_PHOTOS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            reasonCases[RejectedReasonTag.UNCLEAR_PHOTOS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            reasonCases[RejectedReasonTag.PHOTO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            reasonCases[RejectedReasonTag.NA.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            reasonCases[RejectedReasonTag.DUPLICATE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            reasonCases[RejectedReasonTag.SOLD.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            reasonCases[RejectedReasonTag.NOT_SELLING.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            reasonCases[RejectedReasonTag.FRAUDSTER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            reasonCases[RejectedReasonTag.CONTACT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            reasonCases[RejectedReasonTag.INCORRECT_INFO.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            reasonCases[RejectedReasonTag.MISMATCH_INFO.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            reasonCases[RejectedReasonTag.STREET_ANIMAL.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            reasonCases[RejectedReasonTag.MULTIPLE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            reasonCases[RejectedReasonTag.OTHER.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        // The array is assigned to the public field only after every slot has been attempted.
        $SwitchMap$in$fenteza$android$features$sell$domain$types$RejectedReasonTag = reasonCases;
    }
}
