/*
 * Key/value sink; m0 implements it to collect URL-encoded key=value strings.
 */
package com.facebook;

public interface j0 {
    void a(String key, String value);
}
