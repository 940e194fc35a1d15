/*
 * Declares no methods; LogoDownloadTask accepts one but casts it before use.
 */
package com.evtetro.sdk.maps;

public interface LogoListener {
}
