/*
 * Builds and caches one dependency component, either for an application supplier (kind 0) or for a
 * Fragment (kind 1), picked by the constructor used. b() is the entry point: it branches on kind,
 * and both branches use double-checked locking on lock with the volatile component field, so
 * concurrent callers of b() get the same instance. The fragment branch needs an attached fragment
 * whose host activity supplies the parent components.
 */
package dagger.hilt.android.internal.managers

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment
import com.google.android.play.core.assetpacks.b0
import `in`.fenteza.android.application.ActivityComponent
import `in`.fenteza.android.application.AppComponent
import `in`.fenteza.android.application.FragmentComponent
import `in`.fenteza.android.application.HiltFentezaApplication

/** Creates and holds either the application component or a fragment's component. */
class FragmentComponentManager : dagger.hilt.internal.b {

  /**
   * Set to 0 by the supplier constructor and to 1 by the Fragment constructor; b() sends any
   * nonzero value down the fragment branch.
   */
  val kind: Int
  val owner: Any
  val lock = Any()

  /**
   * Volatile so that threads reading it outside the lock see a fully built component.
   */
  @Volatile var component: dagger.hilt.internal.a? = null

  constructor(supplier: b0) {
    kind = 0
    owner = supplier
  }

  constructor(fragment: Fragment) {
    kind = 1
    owner = fragment
  }

  private fun getOrCreateComponent(): Any? {
    if (component == null) {
      synchronized(lock) {
        // Checked again under the lock because another thread may have created the component while
        // this one waited.
        if (component == null) {
          component = createComponent() as dagger.hilt.internal.a
        }
      }
    }
    return component
  }

  fun createComponent(): Any {
    val fragment = owner as Fragment
    // host stays null until the fragment is attached, so creation fails here before any parent
    // component is looked up.
    if (fragment.host == null) {
      throw NullPointerException("Hilt Fragments must be attached before creating the component.")
    }
    kotlin.jvm.internal.k.h(
      fragment.host is dagger.hilt.internal.b,
      "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s",
      fragment.host!!.javaClass)
    val entryPoint =
      com.evtetro.sdk.maps.g.j(h::class.java, fragment.host) as h as ActivityComponent
    val builder = androidx.work.impl.model.h(
      entryPoint.appComponent,
      entryPoint.activityRetainedComponent,
      entryPoint.activityComponent,
      0)
    builder.e_2 = fragment
    return FragmentComponent(builder.b_2 as AppComponent, builder.d_2 as ActivityComponent)
  }

  override fun b(): Any? {
    if (kind != 0) {
      return getOrCreateComponent()
    }
    if (component == null) {
      synchronized(lock) {
        if (component == null) {
          val supplier = owner as b0
          val builder = com.google.zxing.oned.i()
          val module = dagger.hilt.android.internal.modules.a(supplier.b_2 as HiltFentezaApplication)
          builder.b_2 = module
          component = AppComponent(module)
        }
      }
    }
    return component
  }

  companion object {

    @JvmStatic
    fun findActivity(context: k): Context {
      var context: Context = context
      // An Activity is itself a ContextWrapper, hence the explicit stop; for an Application, the
      // loop steps past it to its base context.
      while (context is ContextWrapper && context !is Activity) {
        context = context.baseContext
      }
      return context
    }
  }
}
