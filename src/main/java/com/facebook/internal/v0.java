/*
 * Callback that receives a result Bundle together with a FacebookException.
 */
package com.facebook.internal;

import android.os.Bundle;

public interface v0 {
    void a(Bundle bundle, com.facebook.FacebookException error);
}
