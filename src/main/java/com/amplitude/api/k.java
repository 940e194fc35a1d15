/*
 * Unchecked exception type declaring no members beyond those it inherits.
 */
package com.amplitude.api;

public final class k extends RuntimeException {
}
