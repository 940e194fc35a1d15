/*
 * Abstract base with no members; subclasses inherit nothing from it.
 */
package com.evtetro.sdk.maps;

public abstract class MapHelperBase {

}
