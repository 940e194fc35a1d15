/*
 * On the first b() call, builds a service's ApplicationComponent from the component of the
 * service's application, and returns the stored instance on later calls; no lock guards this
 * creation.
 */
package dagger.hilt.android.internal.managers

import android.app.Service
import `in`.fenteza.android.MultiTypeHandler
import `in`.fenteza.android.application.AppComponent
import `in`.fenteza.android.application.ApplicationComponent

/** Lazily creates the component for a service. */
class ServiceComponentManager : dagger.hilt.internal.b {

  val service: Service
  var component: ApplicationComponent? = null

  constructor(service: Service) {
    this.service = service
  }

  override fun b(): Any? {
    if (component == null) {
      val application = service.application
      kotlin.jvm.internal.k.h(
        application is dagger.hilt.internal.b,
        "Hilt service must be attached to an @HiltAndroidApp Application. Found: %s",
        application.javaClass)
      val applicationComponent: AppComponent =
        com.evtetro.sdk.maps.g.j(i::class.java, application)
          as i as AppComponent
      val builder = MultiTypeHandler(applicationComponent.appComponent, 0)
      // The builder gets this service as its target before its component is read into the new
      // ApplicationComponent.
      builder.target = service
      component = ApplicationComponent(builder.component as AppComponent)
    }
    return component
  }
}
