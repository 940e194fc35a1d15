/*
 * Declares five outcome constants; the enum adds no fields or methods of its own.
 */
package in.fenteza.android.features.sell.domain;

public enum SellOutcome
{
    SELL,
    SELLER_LEFT_POST_DRAFTED,
    SELLER_POST_UPLOADED,
    REJECTED,
    UNHANDLED
}
