package `in`.fenteza.android.sherlock.data.models

/**
 * The app's settings for Sherlock: the metrics hook the events are posted to, the app's release
 * and version, and the period of the regular sync in milliseconds.
 */
class MetricsConfig(val N_TOKEN: String) {
    var N_METRIC_HOOK_URL: String = ""
    var N_APP_RELEASE_AS: String = ""
    var N_APP_VERSION: String = ""
    var N_APP_PLATFORM: String = ""
    var N_PUSH_PERIOD: Long = 0

    constructor(config: MetricsConfig) : this(config.N_TOKEN) {
        N_METRIC_HOOK_URL = config.N_METRIC_HOOK_URL
        N_APP_RELEASE_AS = config.N_APP_RELEASE_AS
        N_APP_VERSION = config.N_APP_VERSION
        N_APP_PLATFORM = config.N_APP_PLATFORM
        N_PUSH_PERIOD = config.N_PUSH_PERIOD
    }
}
