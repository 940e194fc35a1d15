/*
 * Builds, once when the class loads, an int array indexed by RejectedReasonTag ordinal that gives
 * each of seventeen tags a fixed case number from 1 to 17. A switch can then branch on these
 * stable numbers however the enum's constants are ordered.
 */
package in.fenteza.android.features.sell.domain.types;

// Ordinal lookup table used by switches over RejectedReasonTag.
public abstract class RejectedReasonTagMap
{
    /**
     * The length equals RejectedReasonTag.values().length. Any ordinal without an assignment keeps
     * 0, which matches no case number; for example, if WRONG_PHOTO had ordinal 5, slot 5 would
     * hold 2.
     */
    public static final int[] $SwitchMap$in$fenteza$android$features$sell$domain$types$RejectedReasonTag;

    static
    {
        int[] map = new int[RejectedReasonTag.values().length];
        // Each assignment sits in its own try block that swallows NoSuchFieldError. A constant
        // absent from the RejectedReasonTag loaded at run time then leaves its slot at 0, while
        // the remaining tags still get their numbers and class initialization does not fail.
        try
        {
            map[RejectedReasonTag.NA.ordinal()] = 1;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[RejectedReasonTag.WRONG_PHOTO.ordinal()] = 2;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[RejectedReasonTag.DUPLICATE.ordinal()] = 3;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[RejectedReasonTag.SOLD.ordinal()] = 4;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[RejectedReasonTag.NOT_SELLING.ordinal()] = 5;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[RejectedReasonTag.PHOTO.ordinal()] = 6;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[RejectedReasonTag.FRAUDSTER.ordinal()] = 7;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[RejectedReasonTag.SITTING_ANIMAL.ordinal()] = 8;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[RejectedReasonTag.UNCLEAR_PHOTOS.ordinal()] = 9;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[RejectedReasonTag.WRONG_PRICE.ordinal()] = 10;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[RejectedReasonTag.SCREENSHOT_PHOTOS.ordinal()] = 11;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[RejectedReasonTag.MISMATCH_INFO.ordinal()] = 12;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[RejectedReasonTag.INCORRECT_INFO.ordinal()] = 13;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[RejectedReasonTag.STREET_ANIMAL.ordinal()] = 14;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[RejectedReasonTag.MULTIPLE.ordinal()] = 15;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[RejectedReasonTag.OTHER.ordinal()] = 16;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[RejectedReasonTag.CONTACT.ordinal()] = 17;
        } catch (NoSuchFieldError e)
        {
        }
        // The field is assigned only after every slot is filled, so readers see the finished
        // table.
        $SwitchMap$in$fenteza$android$features$sell$domain$types$RejectedReasonTag = map;
    }
}
