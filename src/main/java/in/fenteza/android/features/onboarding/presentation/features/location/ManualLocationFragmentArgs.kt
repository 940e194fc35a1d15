package `in`.fenteza.android.features.onboarding.presentation.features.location

import android.os.Bundle
import androidx.navigation.NavArgs
import `in`.fenteza.android.features.onboarding.domain.entities.IpLocation

/** Arguments of the manual location screen: the IP based location, when the lookup found one. */
data class ManualLocationFragmentArgs(val userIpLocation: IpLocation? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ManualLocationFragmentArgs {
            bundle.classLoader = ManualLocationFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return ManualLocationFragmentArgs(bundle.getSerializable("userIpLocation") as IpLocation?)
        }
    }
}
