/*
 * Hands Firebase's component runtime a library-version entry tagged fire-fcm-ktx.
 */
package com.google.firebase.messaging.ktx

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent
import `in`.fenteza.android.sherlock.data.mappers.SherlockMappers

class FirebaseMessagingKtxRegistrar : ComponentRegistrar {
    /**
     * The returned list is whatever SherlockMappers.toComponents builds from this one version
     * component, not a plain listOf.
     */
    override fun getComponents(): List<Component<*>> = SherlockMappers.toComponents(
        LibraryVersionComponent.create("fire-fcm-ktx", "23.1.2"),
    )
}
