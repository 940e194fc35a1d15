/*
 * Registers the fire-cfg-ktx library-version entry with Firebase's component runtime.
 */
package com.google.firebase.remoteconfig.ktx

import androidx.annotation.Keep
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent

/**
 * Keeps code shrinking from removing or renaming a class that Firebase finds by name.
 */
@Keep
class FirebaseRemoteConfigKtxRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> =
        listOf(
            LibraryVersionComponent.create("fire-cfg-ktx", "21.2.1"),
        )
}
