package in.fenteza.android;

/**
 * Build settings the app reads. GOOGLE_CLIENT_ID is the OAuth web client that Google Sign-In asks
 * for an ID token; this build has none of its own, so it names a local one.
 */
public final class BuildConfig {
  public static final String GOOGLE_CLIENT_ID = "000000000000-local.apps.googleusercontent.com";
}
