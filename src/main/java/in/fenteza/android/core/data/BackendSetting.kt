package `in`.fenteza.android.core.data

/**
 * The backend's address. The app talks to the URLs its code names; the system property
 * `fenteza.server` (e.g. `http://127.0.0.1:8080`) points every one of them at another server,
 * keeping path and query (a stand-in server on this machine, see README).
 */
object BackendSetting {
  @JvmStatic
  fun url(url: String): String {
    val server = System.getProperty("fenteza.server") ?: return url
    val uri = java.net.URI(url)
    return server.trimEnd('/') + (uri.rawPath ?: "") + (uri.rawQuery?.let { "?$it" } ?: "")
  }
}
