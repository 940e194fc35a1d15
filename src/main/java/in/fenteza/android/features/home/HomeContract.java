/*
 * Declares an empty interface with no members.
 */
package in.fenteza.android.features.home;

public interface HomeContract {
}
