/*
 * Runs one of many unrelated zero-argument actions, chosen by an integer kind, against a single
 * stored target, so one class can serve as many different lazy initializers, factories and cleanup
 * callbacks. Both values are fixed at construction, so every call on an instance takes the same
 * branch. invoke casts the target to the type that branch expects, then builds and returns a
 * value, or performs a side effect and returns Unit. A target of the wrong type fails with
 * ClassCastException at the cast, before any work is done.
 */
package androidx.datastore.core

import android.os.Build
import android.os.Looper
import android.os.StatFs
import androidx.lifecycle.l1
import fenteza.android.libs.camcorder.presentation.preview.ImagePreviewFragment
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import `in`.fenteza.android.core.platform.ui.BaseFragment
import `in`.fenteza.android.core.platform.ui.ProgressDialog
import `in`.fenteza.android.core.ui.LoadingDialog
import `in`.fenteza.android.features.home.MainActivityViewModel
import `in`.fenteza.android.features.invite.presentation.features.InviteFragment
import `in`.fenteza.android.features.onboarding.presentation.custom.OnboardingDialog
import `in`.fenteza.android.features.onboarding.presentation.features.BaseOnboardingFragment
import `in`.fenteza.android.features.onboarding.presentation.features.phone.PhoneNumberFragment
import `in`.fenteza.android.features.onboarding.presentation.misc.PhoneNumberHelper
import `in`.fenteza.android.features.sell.presentation.SellActivity
import `in`.fenteza.android.features.sell.presentation.features.duplicate.DuplicatePostFragment
import `in`.fenteza.android.features.sell.presentation.features.preview.PostPreviewFragment
import `in`.fenteza.library.videocompression.VideoUploader
import java.io.File
import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.o0
import kotlin.reflect.jvm.internal.impl.descriptors.t0
import kotlin.reflect.jvm.internal.m1
import kotlin.reflect.jvm.internal.n1
import kotlin.reflect.jvm.internal.p1
import kotlin.reflect.jvm.internal.u0
import kotlin.reflect.jvm.internal.x1

/**
 * Arity 0 matches the () -> Any? interface, so an instance can be passed wherever a no-argument
 * function is expected.
 */
class IndexedLambda(
    val target: Any?,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The file comes from invoking the target's a_2 function, and its absolute path
                // string is what gets registered, so two File objects with the same path count as
                // the same file.
                val file = (target as l0).a_2.invoke() as File
                val canonicalPath = file.absolutePath

                // The check and the add share one lock on l0.k, so two threads opening the same
                // path cannot both pass the check.
                synchronized(l0.k) {
                    // Only one active DataStore may use a given file.
                    check(!l0.j.contains(canonicalPath)) {
                        "There are multiple DataStores active for the same file: $file. " +
                                "You should either maintain your DataStore as a singleton or confirm that " +
                                "there is no two DataStore's active on the same file (by confirming that " +
                                "the scope is cancelled)."
                    }

                    l0.j.add(canonicalPath)
                }

                return file
            }

            1 -> {
                (target as androidx.lifecycle.k).m = null
                return Unit
            }

            2 -> {
                return io.sentry.transport.b.d0(target as l1)
            }

            3 -> {
                val navController = target as androidx.navigation.l0
                return androidx.navigation.m0(navController.a_2, navController.u_2)
            }

            4 -> {
                val statement = target as androidx.appcompat.view.menu.d
                val sql = statement.m()
                val delegate = statement.a as androidx.room.y

                delegate.a()
                delegate.b()

                return delegate.g().l0().A(sql)
            }

            5 -> {
                val config = target as androidx.sqlite.db.framework.g

                // The plain name is passed when the SDK is below 23, the name is null, or config.d
                // is false; otherwise the name is resolved under noBackupFilesDir, so "app.db"
                // becomes <noBackupFilesDir>/app.db.
                val factory = if (Build.VERSION.SDK_INT < 23 || config.b_2 == null || !config.d) {
                    androidx.sqlite.db.framework.f(
                        config.a_2,
                        config.b_2,
                        androidx.core.view.e(null as Any?, 11),
                        config.c,
                        config.e,
                    )
                } else {
                    androidx.sqlite.db.framework.f(
                        config.a_2,

                        File(
                            config.a_2.noBackupFilesDir,
                            config.b_2
                        ).absolutePath,

                        androidx.core.view.e(null as Any?, 11),
                        config.c,
                        config.e
                    )
                }

                val requery = factory
                // Both branches apply the write-ahead logging flag from config.g before the helper
                // is returned.
                requery.setWriteAheadLoggingEnabled(config.g)

                return requery
            }

            6 -> {
                val binding = target as ImagePreviewFragment

                // The missing-context case fails here, before Glide is touched.
                val context = binding.context ?: throw NullPointerException(
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() " +
                            "returns null (which usually occurs when getActivity() is called before the Fragment " +
                            "is attached or after the Fragment is destroyed)."
                )
                val retriever = com.bumptech.glide.b.a(context).e_2
                if (binding.context == null) {
                    throw NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed")
                }

                // Off the main thread the application-wide request manager is used.
                val requestManager = if (Looper.myLooper() != Looper.getMainLooper()) {
                    retriever.b(binding.context!!.applicationContext)
                } else {
                    // On the main thread, retriever.f.e() runs only when an activity is attached;
                    // the manager is then scoped to the child fragment manager, the lifecycle and
                    // the fragment's visibility at this moment.
                    if (binding.activity != null) {
                        retriever.f.e()
                    }
                    val childFragmentManager = binding.childFragmentManager
                    val fragmentContext = binding.context!!
                    retriever.g.a(
                        fragmentContext,
                        com.bumptech.glide.b.a(fragmentContext.applicationContext),
                        binding.lifecycle,
                        childFragmentManager,
                        binding.isVisible
                    )
                }

                return requestManager
            }

            7 -> {
                val client = okhttp3.l0()

                val cacheDir = File((target as coil.e).a_2.cacheDir, "image_cache").apply { mkdirs() }

                // The size is 2% of the volume holding cacheDir, clamped to 10–250 MiB. For
                // example, 1,000,000 blocks of 4096 bytes gives 81,920,000 bytes, which is kept,
                // while a 100 MB volume gives 2 MB, which is raised to 10,485,760.
                val cacheSize = try {
                    val stat = StatFs(cacheDir.absolutePath)
                    (stat.blockCountLong * 0.02 * stat.blockSizeLong).toLong()
                        .coerceIn(10 * 1024 * 1024L, 250 * 1024 * 1024L)
                } catch (e: Exception) {
                    // If StatFs throws, for example because mkdirs could not create the directory,
                    // the 10 MiB floor is used.
                    10 * 1024 * 1024L
                }

                // The cache directory and size are set on client.l before okhttp3.m0 is built from
                // client, so the built value carries them.
                client.l = okhttp3.g(cacheDir, cacheSize)

                return okhttp3.m0(client)
            }

            8 -> {
                (target as ConfigUpdateListenerRegistration).remove()
                return Unit
            }

            9 -> {
                // requireContext throws when the fragment is not attached, so this and the other
                // dialog branches must run only while their fragment is attached.
                return ProgressDialog((target as BaseFragment).requireContext())
            }

            10 -> {
                val viewModel = (target as MainActivityViewModel)

                // One uploader per call; the view model's lazy keeps it, and onCleared releases
                // its transcoder.
                return VideoUploader(
                    viewModel.application,
                    viewModel.uploadRepository
                )
            }

            11 -> {
                return LoadingDialog((target as InviteFragment).requireContext())
            }

            12 -> {
                return OnboardingDialog((target as BaseOnboardingFragment).requireContext())
            }

            13 -> {
                val phoneNumberFragment = target as PhoneNumberFragment

                // requireActivity throws if the fragment has no activity; the helper receives both
                // the activity and the fragment.
                val requester = phoneNumberFragment.requireActivity()
                val client = requester

                return PhoneNumberHelper(client, phoneNumberFragment)
            }

            14 -> {
                val activity = target as SellActivity
                // The connected callback fires only if the manager reports a connection at call
                // time; otherwise nothing happens.
                if (activity.mInternetConnectionManager.isConnected()) {
                    activity.onInternetConnected()
                }
                return Unit
            }

            15 -> {
                return LoadingDialog((target as DuplicatePostFragment).requireContext())
            }

            16 -> {
                return LoadingDialog((target as PostPreviewFragment).requireContext())
            }

            17 -> {
                // Each call returns a fresh iterator, so every invoke starts again from the first
                // element.
                return (target as Array<*>).iterator()
            }

            18 -> {
                return (target as Iterable<*>).iterator()
            }

            19 -> {
                // Branches 19 to 22 each wrap the target, or a value read from it, in a single
                // call and return the result.
                return p1.a(
                    (target as kotlin.reflect.jvm.internal.f0).d()
                )
            }

            20 -> {
                return kotlin.reflect.jvm.internal.i0(target as kotlin.reflect.jvm.internal.j0)
            }

            21 -> {
                return kotlin.reflect.jvm.internal.k0(target as kotlin.reflect.jvm.internal.l0)
            }

            22 -> {
                return kotlin.reflect.jvm.internal.m0(target as kotlin.reflect.jvm.internal.n0)
            }

            23 -> {
                val m = target as u0
                // The descriptor comes from invoking m.d and must be an o0 for x1.d.
                val descriptor = m.d.invoke()
                return x1.d(
                    descriptor as o0
                )
            }

            24 -> {
                val type = (target as n1)

                val bounds = type.a.upperBounds
                // The list is presized to the number of upper bounds and keeps their order,
                // wrapping each bound with a null second argument. An empty bounds array gives an
                // empty list.
                return ArrayList<Any?>(bounds.size).also { destination ->
                    for (item in bounds) {
                        destination.add(
                            m1(
                                item,
                                null
                            )
                        )
                    }
                }
            }

            25 -> {
                // Annotation-style hash: sum of (127 * name hash) xor value hash.
                @Suppress("UNCHECKED_CAST")
                val check = target as Map<String, Any>
                // sumOf over Int wraps on overflow, and addition ignores order, so entry order
                // does not change the result. For example, the single entry "x" to 5 gives 5 xor
                // (127 * 120) = 5 xor 15240 = 15245.
                return check.entries.sumOf { (k, v) ->
                    val keyHash = k.hashCode()
                    // Arrays are hashed by content, so equal elements in different array instances
                    // give equal hashes. For Array<*> the content hash is shallow, so nested
                    // arrays still hash by identity.
                    val valueHash = when (v) {
                        is BooleanArray -> v.contentHashCode()
                        is CharArray -> v.contentHashCode()
                        is ByteArray -> v.contentHashCode()
                        is ShortArray -> v.contentHashCode()
                        is IntArray -> v.contentHashCode()
                        is FloatArray -> v.contentHashCode()
                        is LongArray -> v.contentHashCode()
                        is DoubleArray -> v.contentHashCode()
                        is Array<*> -> v.contentHashCode()
                        else -> v.hashCode()
                    }

                    valueHash xor (127 * keyHash)
                }
            }

            26 -> {
                // The target is queried with p.h through f0, and the result must be the impl a0
                // type whose g_2 is returned.
                return ((target as kotlin.reflect.jvm.internal.impl.descriptors.c0).f0(
                    kotlin.reflect.jvm.internal.impl.builtins.p.h
                ) as kotlin.reflect.jvm.internal.impl.descriptors.impl.a0).g_2
            }

            27 -> {
                val owner = target as kotlin.reflect.jvm.internal.impl.builtins.jvm.i
                // A null provider means the owner was never set up or this branch already ran
                // once, so a second call on the same owner fails with AssertionError.
                val provider = owner.f_2
                    ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
                val settings = provider.invoke() as kotlin.reflect.jvm.internal.impl.builtins.jvm.g
                // The provider is used only once.
                owner.f_2 = null
                return settings
            }

            28 -> {
                val descriptor = (target as t0)
                // The target's b function is applied to its own c, and the result is cast to the
                // scope type m.
                return (descriptor.b.invoke(descriptor.c)) as kotlin.reflect.jvm.internal.impl.resolve.scopes.m
            }

            else -> {
                // Any kind not listed above, including negative values or values above 28, lands
                // here and requires an annotations j target.
                val annotations = target as kotlin.reflect.jvm.internal.impl.descriptors.annotations.j
                return annotations.a.j(annotations.b_2).h()
            }
        }
    }
}
