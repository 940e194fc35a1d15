/*
 * Declares an empty interface with no members; implementing it adds no behavior.
 */
package in.fenteza.android.application;

public interface ComponentMarker {}
