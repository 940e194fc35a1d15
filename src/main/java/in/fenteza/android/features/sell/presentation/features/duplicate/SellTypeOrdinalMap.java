/*
 * Builds two lookup tables once, when the class loads. Each turns the index of a SellType or
 * SellFieldType constant into a case label numbered from 1. Both tables are public static arrays
 * that callers read by index.
 */
package in.fenteza.android.features.sell.presentation.features.duplicate;

import in.fenteza.android.features.sell.domain.types.SellFieldType;
import in.fenteza.android.features.sell.domain.types.SellType;

// Maps enum ordinals to switch case labels.
public abstract class SellTypeOrdinalMap {
    public static final int[] $SwitchMap$in$fenteza$android$features$sell$domain$types$SellType;

    static {
        // The array is sized from the enum's current constant count. Slots are filled by fixed
        // index, so index 0 gets label 1 and index 1 gets label 2, and any later slot stays 0.
        int[] sellTypeCases = new int[SellType.values().length];
        try {
            sellTypeCases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sellTypeCases[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$in$fenteza$android$features$sell$domain$types$SellType = sellTypeCases;
        // SellFieldType follows the same pattern: index n gets label n + 1 for n from 0 to 12, so
        // index 4 maps to label 5.
        int[] fieldTypeCases = new int[SellFieldType.values().length];
        try {
            fieldTypeCases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypeCases[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypeCases[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypeCases[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypeCases[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypeCases[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypeCases[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypeCases[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypeCases[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypeCases[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypeCases[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypeCases[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypeCases[12] = 13;
        } catch (NoSuchFieldError e) {}
    }
}
