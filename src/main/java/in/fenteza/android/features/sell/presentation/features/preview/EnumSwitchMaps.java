/*
 * Builds lookup tables, once at class initialization, that turn a sell-domain enum constant's
 * ordinal into the case number a switch branches on. Each table is sized from the enum's
 * values().length and filled so that ordinal i holds i + 1. Any slot that is never written keeps
 * the array default 0, which matches no case label. Indexing a table with a constant's ordinal()
 * yields the number to switch on.
 */
package in.fenteza.android.features.sell.presentation.features.preview;

import in.fenteza.android.features.sell.domain.types.CattleType;
import in.fenteza.android.features.sell.domain.types.SellAttributeType;
import in.fenteza.android.features.sell.domain.types.SellOptionType;
import in.fenteza.android.features.sell.domain.types.SellStatusType;

// Ordinal-to-case tables for switches over the sell domain enums.
public abstract class EnumSwitchMaps {
    /**
     * Indexed by SellOptionType ordinal: ordinal 0 reads 1 and ordinal 1 reads 2.
     */
    public static final int[] $SwitchMap$in$fenteza$android$features$sell$domain$types$SellOptionType;
    /**
     * Indexed by SellStatusType ordinal: ordinals 0 to 2 read 1 to 3, so ordinal 2 reads 3.
     */
    public static final int[] $SwitchMap$in$fenteza$android$features$sell$domain$types$SellStatusType;
    /**
     * Indexed by CattleType ordinal: ordinals 0 to 2 read 1 to 3, so ordinal 1 reads 2.
     */
    public static final int[] $SwitchMap$in$fenteza$android$features$sell$domain$types$CattleType;

    static {
        // Sizing from values().length gives one slot per constant, and every slot starts at 0
        // until it is written.
        int[] optionMap = new int[SellOptionType.values().length];
        // Each write sits in its own try, so a NoSuchFieldError on one entry does not stop the
        // later entries from being filled.
        try {
            optionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            optionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$in$fenteza$android$features$sell$domain$types$SellOptionType = optionMap;
        int[] statusMap = new int[SellStatusType.values().length];
        try {
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$in$fenteza$android$features$sell$domain$types$SellStatusType = statusMap;
        int[] cattleMap = new int[CattleType.values().length];
        try {
            cattleMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cattleMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cattleMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$in$fenteza$android$features$sell$domain$types$CattleType = cattleMap;
        // Fills ordinals 0 through 12 with case numbers 1 through 13, so ordinal 7 reads 8.
        int[] attributeMap = new int[SellAttributeType.values().length];
        try {
            attributeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[12] = 13;
        } catch (NoSuchFieldError e) {}
    }
}
