/*
 * Two genders whose toString, chosen by ordinal, returns text equal to each constant's name; the
 * default throw is reached by neither constant.
 */
package in.fenteza.android.features.sell.domain.types;

import kotlin.NoWhenBranchMatchedException;

public enum Gender
{
    MALE,
    FEMALE;

    @Override
    public final String toString()
    {
        switch (ordinal())
        {
            case 0:
                return "MALE";
            case 1:
                return "FEMALE";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
