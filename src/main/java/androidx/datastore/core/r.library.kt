// Library kinds of the merged lambda class androidx.datastore.core.r: DataStore, WorkManager and
// futures completion handlers and kotlin-reflect descriptor filters under R8 names. No code of this
// app builds them, so they stay out of the build (README); r.kt holds the kinds the app builds.
package androidx.datastore.core

import java.lang.reflect.Method
import java.util.Arrays
import java.util.concurrent.CancellationException

/**
 * Bundles several one-argument function bodies in one class: kind selects the body that invoke
 * runs, and target is the object that body casts and acts on. Kinds 0, 2 and 3 all go through
 * onError, and kinds 21 and 24 go through isMappedType.
 */
class r(
  @JvmField val target: Any?,
  @JvmField val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

  /**
   * For kind 21 the result depends only on the descriptor: true when M() is DECLARATION and the
   * name e.g gives for its l_3() class is a key of d.j. Every other kind ignores the argument and
   * checks the key that f.h computes from target against q0.j, so kind 24 answers the same for
   * every descriptor it is given.
   */
  fun isMappedType(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.d): Boolean {
    when (kind) {
      21 -> {
        val isMutable: Boolean
        if (descriptor.M() == kotlin.reflect.jvm.internal.impl.descriptors.c.DECLARATION) {
          val classDescriptor = descriptor.l_3() as kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
          val fqName = kotlin.reflect.jvm.internal.impl.resolve.e.g(classDescriptor)
          isMutable = kotlin.reflect.jvm.internal.impl.builtins.jvm.d.j.containsKey(fqName)
        } else {
          isMutable = false
        }
        return isMutable
      }
      else -> return kotlin.reflect.jvm.internal.impl.load.java.q0.j
        .containsKey(com.facebook.appevents.ml.f.h(target as kotlin.reflect.jvm.internal.impl.descriptors.impl.s0))
    }
  }

  /**
   * Kind 0 passes i(throwable) to target.g.h only on failure, but removes the store's absolute
   * path from l0.j on success and failure alike. Kind 2 requires the future to be done already
   * when there is no throwable, otherwise require throws IllegalArgumentException. Any other kind
   * cancels target without interrupting, even when throwable is null.
   */
  fun onError(throwable: Throwable?) {
    when (kind) {
      0 -> {
        if (throwable != null) {
          (target as l0).g.h(i(throwable))
        }
        val dataStore = target as l0
        // Takes the l0.k lock because l0.j is shared by every instance, not owned by this one.
        synchronized(l0.k) {
          l0.j.remove(dataStore.d().absolutePath)
        }
      }
      2 -> {
        val work = target as androidx.work.o
        if (throwable == null) {
          require(work.a.isDone)
        } else if (throwable is CancellationException) {
          work.a.cancel(true)
        } else {
          val future = work.a
          // The cause is unwrapped when present. A failure wrapping an IOException hands the
          // IOException to future.j, and a throwable with no cause is passed as it is.
          val cause = throwable.cause
          future.j(cause ?: throwable)
        }
      }
      else -> {
        (target as com.google.common.util.concurrent.a).cancel(false)
      }
    }
  }

  /**
   * Kinds 0, 1, 2 and 3 return Unit. The other kinds return the value they compute, and any kind
   * not listed falls through to the last branch.
   */
  override fun invoke(input: Any?): Any? {
    when (kind) {
      0 -> {
        onError(input as Throwable?)
        return Unit
      }
      1 -> {
        (target as androidx.lifecycle.l0).j(input)
        return Unit
      }
      2 -> {
        onError(input as Throwable?)
        return Unit
      }
      3 -> {
        onError(input as Throwable?)
        return Unit
      }
      // Kind 20 formats one element for the collection's string form. The collection itself prints
      // as a placeholder, so a collection that contains itself does not recurse forever.
      20 -> return if (input === target as kotlin.collections.AbstractCollection<*>) "(this Collection)" else input.toString()
      21 -> {
        return isMappedType(input as kotlin.reflect.jvm.internal.impl.descriptors.d)
      }
      22 -> {
        val module = input as kotlin.reflect.jvm.internal.impl.descriptors.c0
        return module.j().h((target as kotlin.reflect.jvm.internal.impl.builtins.k).v())
      }
      // Synthetic methods are always left out. The values and valueOf checks run only when
      // target.h() is true, and they match the exact parameter lists, so overloads such as
      // values(int) or valueOf(Object) stay included.
      23 -> {
        val method = input as Method
        var include = false
        if (!method.isSynthetic) {
          if ((target as kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.p).h()) {
            val name = method.name
            // Enum classes leave out their generated values() and valueOf(String).
            val isEnumMember = if (name == "values") {
              method.parameterTypes.isEmpty()
            } else if (name == "valueOf") {
              Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))
            } else {
              false
            }
            if (!isEnumMember) {
              include = true
            }
          } else {
            include = true
          }
        }
        return include
      }
      24 -> {
        return isMappedType(input as kotlin.reflect.jvm.internal.impl.descriptors.d)
      }
      // Keeps the entries of target.b whose key equals fqName, or equals fqName.e() when
      // fqName.d() is false. Among those it returns the value with the smallest L(key, fqName).b()
      // length, with the first entry winning a tie. It returns null when nothing matches.
      25 -> {
        val fqName = input as kotlin.reflect.jvm.internal.impl.name.c
        val values = (target as kotlin.reflect.jvm.internal.impl.load.java.i0).b
        val matching = values.filterKeys { packageName ->
          fqName == packageName || (if (fqName.d()) null else fqName.e()) == packageName
        }.takeIf { it.isNotEmpty() }
        return matching?.entries?.minByOrNull { io.sentry.transport.r.L(it.key, fqName).b().length }?.value
      }
      26 -> {
        val annotation = input as kotlin.reflect.jvm.internal.impl.load.java.structure.a
        val context = target as kotlin.reflect.jvm.internal.impl.load.java.lazy.c
        return kotlin.reflect.jvm.internal.impl.load.java.components.c.b(context.a, annotation, context.c_2)
      }
      27 -> {
        val typeParameter = input as kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.d0
        val resolver = target as kotlin.reflect.jvm.internal.impl.load.java.lazy.e
        // Only type parameters that have an index in resolver.d resolve; any other gives null. The
        // index is offset by resolver.c, so c = 2 and an index of 1 give position 3.
        val parameterIndex = resolver.d[typeParameter]
        if (parameterIndex != null) {
          val outerContext = resolver.a
          val childContext = androidx.browser.customtabs.f(
            outerContext.a as kotlin.reflect.jvm.internal.impl.load.java.lazy.a,
            resolver,
            outerContext.c as kotlin.e,
          )
          val owner = resolver.b_2
          return kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.i0(
            ResultMappers.withAdditionalAnnotations(childContext, owner.i()),
            typeParameter,
            resolver.c + parameterIndex,
            owner,
          )
        }
        return null
      }
      // A member is kept only when target.b_2 accepts it and it is not one of the excluded
      // interface methods. An equals method is excluded only when the parameter taken from h() has
      // a classifier type whose classifier is a g named java.lang.Object, so any other equals
      // overload stays.
      28 -> {
        val member = input as kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.y
        var include = false
        if ((target as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a).b_2.invoke(member)) {
          val declaringClass = (member.b() as Method).declaringClass
          // Interfaces leave out toString(), hashCode() and equals(Object).
          val isObjectMethodInInterface: Boolean
          if (kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.p(declaringClass).a.isInterface) {
            isObjectMethodInInterface = when (member.c().b()) {
              "toString" -> member.h().isEmpty()
              "hashCode" -> member.h().isEmpty()
              "equals" -> {
                val parameter = kotlin.collections.q.E0(member.h()) as kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.e0?
                val parameterType = parameter?.a
                val classifierType = parameterType as? kotlin.reflect.jvm.internal.impl.load.java.structure.i
                if (classifierType == null) {
                  false
                } else {
                  val classifier = (classifierType as kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.r).b_2
                  classifier is kotlin.reflect.jvm.internal.impl.load.java.structure.g &&
                    (classifier as kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.p).c().b() == "java.lang.Object"
                }
              }
              else -> false
            }
          } else {
            isObjectMethodInInterface = false
          }
          if (!isObjectMethodInInterface) {
            include = true
          }
        }
        return include
      }
      else -> {
        // Passes scope.Y != null as a flag rather than passing Y itself.
        val scope = target as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.i
        return kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.o(scope.Z, scope, scope.X, scope.Y != null, scope.n0)
      }
    }
  }
}
