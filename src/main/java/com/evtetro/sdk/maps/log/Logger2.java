/*
 * Empty marker interface that declares no methods or constants.
 */
package com.evtetro.sdk.maps.log;

public interface Logger2 {
}
