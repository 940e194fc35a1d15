/*
 * Lists the animal kinds as enum constants, with cow and buffalo split by sex and one OTHER value.
 * isMale answers the GenderedType query, and toString gives each constant a short code such as
 * BUFFALO-F.
 */
package in.fenteza.android.features.sell.presentation.types;

import androidx.fragment.app.z;

import in.fenteza.android.features.sell.domain.types.GenderedType;
import in.fenteza.android.sherlock.data.mappers.SherlockMappers;

public enum AnimalType implements GenderedType {
    COW_MALE,
    COW_FEMALE,

    BUFFALO_MALE,
    BUFFALO_FEMALE,

    OTHER;

    @Override
    public final boolean isMale() {
        // True only for COW_MALE and BUFFALO_MALE; OTHER and both female kinds give false.
        return SherlockMappers.listOf(
            new AnimalType[]{AnimalType.COW_MALE, AnimalType.BUFFALO_MALE}).contains(this
        );
    }

    @Override
    public final String toString() {
        switch (this) {
            case COW_MALE:
                return "COW-M";
            case COW_FEMALE:
                return "COW-F";
            case BUFFALO_MALE:
                return "BUFFALO-M";
            case BUFFALO_FEMALE:
                return "BUFFALO-F";
            case OTHER:
                return "OTHER";
            default:
                throw new z();
        }
    }
}
