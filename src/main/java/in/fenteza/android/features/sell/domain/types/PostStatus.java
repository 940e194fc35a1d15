/*
 * Eight post states. toString maps each ordinal to text equal to the constant's name, so ordinal 2
 * gives "ACTIVE". It throws NoWhenBranchMatchedException only for an ordinal past 7, which no
 * constant has. Reordering the constants means updating the cases to match.
 */
package in.fenteza.android.features.sell.domain.types;

import kotlin.NoWhenBranchMatchedException;

public enum PostStatus
{
    DRAFTED,
    PENDING,
    ACTIVE,
    DELETED,
    REJECTED,
    STO,
    STA,
    SOLD;

    @Override
    public final String toString()
    {
        switch (ordinal())
        {
            case 0:
                return "DRAFTED";
            case 1:
                return "PENDING";
            case 2:
                return "ACTIVE";
            case 3:
                return "DELETED";
            case 4:
                return "REJECTED";
            case 5:
                return "STO";
            case 6:
                return "STA";
            case 7:
                return "SOLD";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
