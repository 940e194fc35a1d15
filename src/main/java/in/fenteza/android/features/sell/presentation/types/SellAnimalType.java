/*
 * Lists the animal choices for a sale and maps each one to a coarser domain cattle type and to a
 * short label. The label keeps the animal's sex, but the domain mapping drops it.
 */
package in.fenteza.android.features.sell.presentation.types;

import kotlin.NoWhenBranchMatchedException;

import in.fenteza.android.features.sell.domain.types.CattleType;

public enum SellAnimalType {
    COW_FEMALE,
    BUFFALO_FEMALE,
    COW_MALE,
    BUFFALO_MALE,
    OTHER;

    /**
     * Ordinals 0 and 2 (the two cow constants) fall through to COW, ordinals 1 and 3 give BUFFALO,
     * and 4 gives OTHER. For example, COW_MALE is ordinal 2, skips the inner checks and returns
     * COW.
     */
    public final CattleType toDomainType() {
        int ordinal = ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return CattleType.BUFFALO;
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return CattleType.OTHER;
                }
                return CattleType.BUFFALO;
            }
        }
        return CattleType.COW;
    }

    /**
     * Replaces the constant name with a label that marks sex by suffix, so BUFFALO_MALE yields
     * BUFFALO-M. With five constants the throw is never reached.
     */
    @Override
    public final String toString() {
        int ordinal = ordinal();
        String s;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            throw new NoWhenBranchMatchedException();
                        }
                        s = "OTHER";
                    } else {
                        s = "BUFFALO-M";
                    }
                } else {
                    s = "COW-M";
                }
            } else {
                s = "BUFFALO-F";
            }
        } else {
            s = "COW-F";
        }
        return s;
    }
}
