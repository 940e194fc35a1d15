/*
 * Empty interface with no members, usable as a type tag.
 */
package in.fenteza.android.application;

public interface AppComponentMarker {}
