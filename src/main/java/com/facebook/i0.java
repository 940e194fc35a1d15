/*
 * Single-method callback interface that receives a GraphResponse result.
 */
package com.facebook;

public interface i0 {
    void a(GraphResponse result);
}
