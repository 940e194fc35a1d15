/*
 * Shows a navigation graph whose start destination and optional "action" argument come from the
 * launching intent's extras.
 */
package `in`.fenteza.android

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.Navigation

import fenteza.android.libs.camcorder.presentation.HiltCamcorderActivity
import `in`.fenteza.android.databinding.ViewBaseBinding

class NavActivity : HiltCamcorderActivity(1) {

    /**
     * Lazy, so the lookup runs only after setContentView has inflated the nav host view.
     */
    val navController: NavController by lazy {
        Navigation.findNavController(this, R.id.nav_host_fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ViewBaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_nav)

        val fragmentId = intent.getIntExtra("fragmentId", 0)
        val inflater = navController.navInflater

        val navGraph = inflater.inflate(R.navigation.nav_graph)
        // Without a "fragmentId" extra, the start destination is 0.
        navGraph.setStartDestination(intent.getIntExtra("fragmentId", 0))


        if (intent.getSerializableExtra("action") != null) {
            // The serialized action becomes the default value of the graph's "action" argument
            val actionArgument = NavArgument.Builder()
                .setDefaultValue(intent.getSerializableExtra("action"))
                .build()

            navGraph.addArgument("action", actionArgument)
        }


        // Setting the graph opens its start destination, so the start destination and the "action"
        // argument are set first.
        navController.setGraph(navGraph, null)


    }
}
