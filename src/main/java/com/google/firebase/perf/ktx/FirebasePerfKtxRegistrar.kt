/*
 * Declares a library-version component named fire-perf-ktx, so Firebase's platform info records
 * the perf extension.
 */
package com.google.firebase.perf.ktx

import androidx.annotation.Keep
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent

/**
 * Exposes the dependency list to the Firebase Perf-ktx library.
 */
@Keep
class FirebasePerfKtxRegistrar : ComponentRegistrar {
    /**
     * A new one-element list is built on each call, and no other components are declared.
     */
    override fun getComponents(): List<Component<*>> =
        listOf(
            LibraryVersionComponent.create("fire-perf-ktx", "20.3.1"),
        )
}
