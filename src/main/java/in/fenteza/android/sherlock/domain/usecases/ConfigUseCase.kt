package `in`.fenteza.android.sherlock.domain.usecases

import `in`.fenteza.android.sherlock.Sherlock
import `in`.fenteza.android.sherlock.data.models.MetricsConfig

/**
 * The sync job's view of the settings that Sherlock.initialize was given.
 */
class ConfigUseCase {
    @JvmField
    val config = Config()

    class Config {
        fun load(): Settings = Settings(Sherlock.settings)
    }

    /**
     * settings is null until the app has initialised Sherlock.
     */
    class Settings(@JvmField val settings: MetricsConfig?) {
        val endpoint: String
            get() = settings?.N_METRIC_HOOK_URL.orEmpty()
    }
}
