/*
 * Lists thirteen animal kinds and derives each one's gender and display label from its ordinal
 * through two switches. Both switches key on position, not on name. Adding or reordering constants
 * therefore shifts the gender and label of every later constant, so the two case tables must be
 * updated together with the declaration order.
 */
package in.fenteza.android.features.sell.domain.types;

import kotlin.NoWhenBranchMatchedException;

public enum AnimalType
{
    GOAT_FEMALE,
    GOAT_MALE,
    SHEEP_FEMALE,
    SHEEP_MALE,
    HEN,
    DOG_FEMALE,
    DOG_MALE,
    CAMEL_FEMALE,
    CAMEL_MALE,
    HORSE_FEMALE,
    HORSE_MALE,
    ELEPHANT_FEMALE,
    ELEPHANT_MALE,
    ;

    public final Gender
    getGender()
    {
        // Male constants sit at odd ordinals, except HEN at 4, which has no case and falls to
        // default, so it reports FEMALE; for example, DOG_MALE at ordinal 6 gives MALE.
        switch (ordinal())
        {
            case 1:
            case 3:
            case 6:
            case 8:
            case 10:
            case 12:
                return Gender.MALE;
            case 0:
            case 2:
            case 5:
            case 7:
            case 9:
            case 11:
            default:
                return Gender.FEMALE;
        }
    }

    @Override
    public final String toString()
    {
        // The two goat constants return labels of their own instead of the "SPECIES - Gender" form
        // that every later constant uses.
        switch (ordinal())
        {
            case 0:
                return "BAKARI";
            case 1:
                return "BAKRA";
            case 2:
                return "SHEEP - Female";
            case 3:
                return "SHEEP - Male";
            case 4:
                return "HEN";
            case 5:
                return "DOG - Female";
            case 6:
                return "DOG - Male";
            case 7:
                return "CAMEL - Female";
            case 8:
                return "CAMEL - Male";
            case 9:
                return "HORSE - Female";
            case 10:
                return "HORSE - Male";
            case 11:
                return "ELEPHANT - Female";
            case 12:
                return "ELEPHANT - Male";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
