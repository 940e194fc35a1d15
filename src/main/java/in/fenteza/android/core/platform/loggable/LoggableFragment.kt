/*
 * Logs each lifecycle callback it overrides through logcat, gated by isLoggable, which always
 * returns true here. Start, resume, pause and stop are final, so subclasses get this logging and
 * cannot override those callbacks further.
 */
package `in`.fenteza.android.core.platform.loggable

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import logcat.logcat

/**
 * base fragment class with logging enabled.
 */
open class LoggableFragment : Fragment(), Loggable {

    /**
     * flag to enable or disable logging
     */
    final override fun isLoggable(): Boolean = true

    /**
     * Entry events log after super returns, so the message follows the framework's work.
     */
    final override fun onStart() {
        super.onStart()
        logLifecycle("started")
    }

    final override fun onResume() {
        super.onResume()
        logLifecycle("resumed")
    }

    /**
     * Exit events log before super, so the message comes ahead of teardown.
     */
    final override fun onPause() {
        logLifecycle("paused")
        super.onPause()
    }

    final override fun onStop() {
        logLifecycle("stopped")
        super.onStop()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        logLifecycle("attached")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logLifecycle("view created")
    }

    override fun onDestroyView() {
        logLifecycle("view destroyed")
        super.onDestroyView()
    }

    override fun onDestroy() {
        logLifecycle("destroyed")
        super.onDestroy()
    }

    override fun onDetach() {
        logLifecycle("detached")
        super.onDetach()
    }

    /**
     * Prefixes each event name with "Fragment" before sending it to logcat.
     */
    private fun logLifecycle(log: String) {
        if (isLoggable()) logcat { "Fragment $log" }
    }
}
