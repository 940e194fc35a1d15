package fenteza.android.libs.camcorder.presentation

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgument

import fenteza.android.libs.camcorder.databinding.ActivityCamcorderBinding

import `in`.fenteza.android.R

/**
 * Hosts the camera screen and its previews. The "captureMode" (ordinal) and "fileName" extras
 * become the defaults of the graph's arguments, so the camera screen starts with them.
 */
class CamcorderActivity : HiltComponentActivity(0) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityCamcorderBinding>(this, R.layout.activity_camcorder)

        val navHost = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val navController = navHost.navController
        val navGraph = navController.navInflater.inflate(R.xml.camcorder_nav_graph)
        navGraph.addArgument("captureMode", navArgument("captureMode", NavArgsConfigurer(this, 0)).argument)
        navGraph.addArgument("fileName", navArgument("fileName", NavArgsConfigurer(this, 1)).argument)
        navController.setGraph(navGraph, null)
    }
}
