// Library roles of the merged holder class com.bumptech.glide.load.resource.bitmap.v: Glide decoders and
// transcoders, Hilt component, Sentry and Firebase continuations, Play core and maps callbacks and a
// Retrofit call adapter, under R8 names. No code of this app builds them, so they stay out of the build
// (README); v.java holds the media process result and upload error roles (17 and 16) the app builds.
package com.bumptech.glide.load.resource.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.crashlytics.internal.metadata.QueueFile$ElementReader;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.evtetro.sdk.maps.CoordinateResult;
import com.evtetro.sdk.maps.annotations.Marker;
import com.evtetro.sdk.maps.geometry.LatLng;

import in.fenteza.android.application.AppModule;
import in.fenteza.android.application.ComponentFactory;
import in.fenteza.library.videocompression.data.CompressionData;
import io.sentry.w2;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

// Shared holder for several roles; the field a selects which role an instance plays.
public final class v implements w,
		com.bumptech.glide.load.resource.transcode.a,
		androidx.core.util.c,
		com.google.android.gms.common.api.internal.t,
		com.google.android.play.core.appupdate.internal.c,
		Continuation,
		SuccessContinuation,
		QueueFile$ElementReader,
		com.evtetro.sdk.maps.d,
		retrofit2.e
{
	/**
	 * Role selector set by each constructor. Methods c, h, j and o branch only on whether it is 0,
	 * and b only on whether it is 13. Every other method reads the three object fields without
	 * checking it.
	 */
	public int a;
	/**
	 * The three object fields mean something different in each role, and each method casts them to
	 * the types it needs. A method called on an instance built for another role can therefore fail
	 * with a ClassCastException.
	 */
	public Object d_2;
	public Object b_2;
	public Object c_2;

	/**
	 * Role 15 keeps the factory in d_2 and the module in b_2, and c_2 stays null.
	 */
	public v(ComponentFactory componentFactory, AppModule module)
	{
		this.a = 15;
		this.d_2 = componentFactory;
		this.b_2 = module;
	}

	public v(ComponentFactory componentFactory, AppModule module, int flags)
	{
		this(componentFactory, module);
	}

	/**
	 * Role 18 with only the dependencies, so both other fields are null. The next constructor
	 * differs only by keeping the byte array in b_2.
	 */
	public v(io.sentry.android.core.w dependencies)
	{
		this.a = 18;

		this.d_2 = dependencies;
		this.b_2 = null;
		this.c_2 = null;
	}

	public v(io.sentry.android.core.w dependencies, byte[] cachedDebugImage)
	{
		this.a = 18;
		this.d_2 = dependencies;
		this.b_2 = cachedDebugImage;
		this.c_2 = null;
	}

	/**
	 * Uses the class loader that loaded v itself.
	 */
	public v(com.facebook.appevents.internal.m sentryService)
	{
		this(v.class.getClassLoader(), sentryService);
	}

	/**
	 * Role 19 puts the resource name in d_2, whatever b.i derives from the class loader in b_2,
	 * and the service in c_2.
	 */
	public v(ClassLoader classLoader, com.facebook.appevents.internal.m sentryService)
	{
		this.a = 19;
		this.d_2 = "sentry.properties";
		this.b_2 = com.google.android.play.core.appupdate.b.i(classLoader);
		this.c_2 = sentryService;
	}

	/**
	 * Starts a current-location request on the client obj, using the request from b_2 and the
	 * token from c_2. The result reaches the caller through the TaskCompletionSource obj2, which
	 * is handed over wrapped in an r.
	 */
	@Override
	public final void accept(Object obj, Object obj2)
	{
		CurrentLocationRequest currentLocationRequest = (CurrentLocationRequest)this.b_2;
		CancellationToken cancellationToken = (CancellationToken)this.c_2;
		((zzbe)obj).zzt(currentLocationRequest, cancellationToken, new com.google.android.gms.location.r((TaskCompletionSource)obj2));
	}

	/**
	 * Build step in which d_2 (backendName) and c_2 (priority) are required and b_2 may stay null.
	 * Each missing name is appended, so with both unset the message reads "Missing required
	 * properties: backendName priority".
	 */
	public final com.google.android.datatransport.runtime.i k()
	{
		String missing = "";
		if (((String)this.d_2) == null)
		{
			missing = missing + " backendName";
		}
		if (((com.google.android.datatransport.c)this.c_2) == null)
		{
			missing = missing + " priority";
		}
		if (!missing.isEmpty())
		{
			throw new IllegalStateException("Missing required properties:" + missing);
		}
		return new com.google.android.datatransport.runtime.i((String)this.d_2, (byte[])this.b_2, (com.google.android.datatransport.c)this.c_2);
	}

	/**
	 * Rejects null at once, so once p has run, k can fail only on a missing priority.
	 */
	public final void p(String str)
	{
		if (str == null)
		{
			throw new NullPointerException("Null backendName");
		}
		this.d_2 = str;
	}

	public final void q(com.google.android.datatransport.c priority)
	{
		if (priority == null)
		{
			throw new NullPointerException("Null priority");
		}
		this.c_2 = priority;
	}

	/**
	 * Transcodes by drawable type. A BitmapDrawable's bitmap is wrapped with the bitmap pool from
	 * d_2 and handed to the transcoder in b_2. A gif.c drawable goes unchanged to the transcoder
	 * in c_2, and any other drawable yields null.
	 */
	@Override
	public final com.bumptech.glide.load.engine.d0 e(com.bumptech.glide.load.engine.d0 resource, com.bumptech.glide.load.n options)
	{
		Drawable drawable = (Drawable)resource.get();
		if (drawable instanceof BitmapDrawable)
		{
			return ((com.bumptech.glide.load.resource.transcode.a)this.b_2).e(com.bumptech.glide.load.resource.bitmap.d.d(((BitmapDrawable)drawable).getBitmap(), (com.bumptech.glide.load.engine.bitmap_recycle.d)this.d_2), options);
		}
		else if (drawable instanceof com.bumptech.glide.load.resource.gif.c)
		{
			return ((com.bumptech.glide.load.resource.transcode.a)this.c_2).e(resource, options);
		}
		return null;
	}

	/**
	 * Role 0 rewinds the buffered stream y before decoding, so each call reads from the start. All
	 * other roles decode from the rewinder's file descriptor.
	 */
	@Override
	public final Bitmap c(BitmapFactory.Options options)
	{
		switch (this.a)
		{
			case 0:
				y yVar = (y)((com.bumptech.glide.load.data.n)this.d_2).b;
				yVar.reset();
				return BitmapFactory.decodeStream(yVar, null, options);
			default:
				return BitmapFactory.decodeFileDescriptor(((com.bumptech.glide.load.data.n)this.d_2).a().getFileDescriptor(), null, options);
		}
	}

	@Override
	public final java.lang.reflect.Type f()
	{
		return (java.lang.reflect.Type)this.d_2;
	}

	/**
	 * Without an executor in b_2 the call is returned as is; with one, it is wrapped in an l bound
	 * to that executor.
	 */
	@Override
	public final Object g(retrofit2.x call)
	{
		Executor executor = (Executor)this.b_2;
		return executor == null ? call : new retrofit2.l(executor, call);
	}

	/**
	 * Provider step that puts the values of the providers in d_2 and b_2, plus the context kept in
	 * c_2's a, into an e. A null context fails with the message used for non-nullable provided
	 * values.
	 */
	@Override
	public final Object zza()
	{
		Object obj = ((com.google.android.play.core.appupdate.internal.c)this.d_2).zza();
		com.google.android.play.core.appupdate.c info = (com.google.android.play.core.appupdate.c)((com.google.android.play.core.appupdate.internal.c)this.b_2).zza();
		Context context = ((com.google.android.play.core.appupdate.f)(com.google.android.play.core.appupdate.internal.c)this.c_2).a.b_2;
		if (context == null)
		{
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return new com.google.android.play.core.appupdate.e((com.google.android.play.core.appupdate.k)obj, info, context);
	}

	/**
	 * Only role 0 acts: under y's lock it sets y.c to the length of y's array a. Every other role
	 * returns at once.
	 */
	@Override
	public final void h()
	{
		switch (this.a)
		{
			case 0:
				y yVar = (y)((com.bumptech.glide.load.data.n)this.d_2).b;
				synchronized (yVar)
				{
					yVar.c = yVar.a.length;
					return;
				}
			default:
				return;
		}
	}

	/**
	 * Acquire step, paired with d. The pool in c_2 is asked first, and the factory in d_2 creates
	 * an instance only when the pool returns null, logging at verbose level when that tag allows
	 * it. Pooled objects get their flag cleared here and set again on release.
	 */
	@Override
	public final Object i()
	{
		Object instance = ((androidx.core.util.c)this.c_2).i();
		if (instance == null)
		{
			instance = ((com.bumptech.glide.util.pool.a)this.d_2).f();
			if (Log.isLoggable("FactoryPools", 2))
			{
				Log.v("FactoryPools", "Created new " + instance.getClass());
			}
		}
		if (instance instanceof com.bumptech.glide.util.pool.b)
		{
			((com.bumptech.glide.util.pool.b)instance).d().a = false;
		}
		return instance;
	}

	/**
	 * Copies toRead bytes into the array d_2 at the offset kept in b_2[0], then moves that offset
	 * on by toRead. Example: calls with 10 and then 5 write at 0 and 10 and leave the offset at
	 * 15. The stream is closed in finally, also when read throws.
	 */
	@Override
	public final void read(InputStream inputStream, int toRead)
		throws IOException
	{
		try
		{
			inputStream.read((byte[])this.d_2, ((int[])this.b_2)[0], toRead);
			int[] position = (int[])this.b_2;
			position[0] += toRead;
		}
		finally
		{
			inputStream.close();
		}
	}

	public v(kotlin.reflect.jvm.internal.impl.descriptors.j classifierDescriptor, List arguments, v outerType)
	{
		this.a = 22;
		io.sentry.transport.b.n(classifierDescriptor, "classifierDescriptor");
		io.sentry.transport.b.n(arguments, "arguments");
		this.d_2 = classifierDescriptor;
		this.c_2 = arguments;
		this.b_2 = outerType;
	}

	/**
	 * Role 24 is a registry of instance factories by index key. d_2 is the fresh map that n and m
	 * fill, b_2 is the m handed to each factory, and c_2 is the scope.
	 */
	public v(androidx.work.impl.model.m koin, org.koin.core.scope.a scope)
	{
		this.a = 24;
		io.sentry.transport.b.o(koin, "_koin");
		io.sentry.transport.b.o(scope, "_scope");
		this.b_2 = koin;
		this.c_2 = scope;
		this.d_2 = new HashMap();
	}

	/**
	 * Adds factory under key s. An existing key is replaced only when z is true; otherwise it
	 * throws IllegalStateException naming the key.
	 */
	public final void n(String s, org.koin.core.instance.b factory, boolean z)
	{
		if (((HashMap)this.d_2).containsKey(s) && !z)
		{
			throw new IllegalStateException(("InstanceRegistry already contains index '" + s + "'").toString());
		}
		((HashMap)this.d_2).put(s, factory);
	}

	public v(kotlin.ranges.f range, Method[] sourceArray, Method valueParameterDefaultValueMethod)
	{
		this.a = 21;
		io.sentry.transport.b.n(range, "argumentRange");
		this.d_2 = range;
		this.b_2 = sourceArray;
		this.c_2 = valueParameterDefaultValueMethod;
	}

	public v(kotlin.reflect.jvm.internal.impl.load.kotlin.q resolver, kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.d deserializer)
	{
		this.a = 23;
		io.sentry.transport.b.n(resolver, "resolver");
		this.d_2 = resolver;
		this.b_2 = deserializer;
		this.c_2 = new ConcurrentHashMap();
	}

	public v(int kind)
	{
		this.a = kind;
	}

	public v(int kind, Object firstValue, Object secondValue, Object thirdValue)
	{
		this.a = kind;
		this.d_2 = firstValue;
		this.b_2 = secondValue;
		this.c_2 = thirdValue;
	}

	/**
	 * Same as the four-value form, but with the third value first and the kind last. For example,
	 * v(x, y, z, 5) gives c_2 = x, d_2 = y, b_2 = z and role 5.
	 */
	public v(Object thirdValue, Object firstValue, Object secondValue, int kind)
	{
		this.a = kind;
		this.c_2 = thirdValue;
		this.d_2 = firstValue;
		this.b_2 = secondValue;
	}

	/**
	 * Role 0, stream source. g.l throws NullPointerException on a null pool or list before either
	 * is stored. d_2 becomes a rewinder built from units and the pool, which c, h, j and o read
	 * through its field b.
	 */
	public v(com.bumptech.glide.load.engine.bitmap_recycle.h byteArrayPool, com.bumptech.glide.util.j units, List list)
	{
		this.a = 0;
		com.evtetro.sdk.maps.g.l(byteArrayPool);
		this.b_2 = byteArrayPool;
		com.evtetro.sdk.maps.g.l(list);
		this.c_2 = list;
		this.d_2 = new com.bumptech.glide.load.data.n(units, byteArrayPool);
	}

	/**
	 * Role 1, file descriptor source, with the same checks as role 0. Here the rewinder wraps the
	 * descriptor, so c, j and o take their default branches.
	 */
	public v(ParcelFileDescriptor descriptor, List list, com.bumptech.glide.load.engine.bitmap_recycle.h byteArrayPool)
	{
		this.a = 1;
		com.evtetro.sdk.maps.g.l(byteArrayPool);
		this.b_2 = byteArrayPool;
		com.evtetro.sdk.maps.g.l(list);
		this.c_2 = list;
		this.d_2 = new com.bumptech.glide.load.data.n(descriptor);
	}

	/**
	 * Role 4 keeps the three lists: played records in c_2, updated records in d_2 and unavailable
	 * ids in b_2.
	 */
	public v(ArrayList playedRecords, ArrayList updatedDeliveryModeRecords, ArrayList unavailableProductIds)
	{
		this.a = 4;
		this.c_2 = playedRecords;
		this.d_2 = updatedDeliveryModeRecords;
		this.b_2 = unavailableProductIds;
	}

	/**
	 * With settings, returns a task that completes when both tasks do. One comes from l.b on c_2's
	 * f; the other sends reports on executor d_2, passing b_2 only when c_2's flag e is true and
	 * null otherwise. Without settings it logs a warning and returns a task already done with
	 * null.
	 */
	@Override
	public final Task then(Object settings)
	{
		Task task;

		Settings settings2 = (Settings)settings;
		if (settings2 == null)
		{
			com.google.firebase.crashlytics.internal.Logger.getLogger().w("Received null app settings, cannot send reports at crash time.");
			task = Tasks.forResult(null);
		}
		else
		{
			Task[] taskArr = new Task[2];
			taskArr[0] = com.google.firebase.crashlytics.internal.common.l.b(((com.google.firebase.crashlytics.internal.common.h)this.c_2).f);
			taskArr[1] = ((com.google.firebase.crashlytics.internal.common.h)this.c_2).f.m.sendReports((Executor)this.d_2, ((com.google.firebase.crashlytics.internal.common.h)this.c_2).e ? (String)this.b_2 : null);

			task = Tasks.whenAll(taskArr);
		}

		return task;
	}//then

	/**
	 * Continuation on a token task. getResult throws if the task failed, so only a successful
	 * token reaches zzu, which also gets the string in d_2 and the settings in b_2. The
	 * FirebaseAuth instance is the one for what c_2's user returns from zza.
	 */
	@Override
	public final Object then(Task task)
	{
		GetTokenResult result = (GetTokenResult)task.getResult();
		FirebaseAuth instance = FirebaseAuth.getInstance(((FirebaseUser)this.c_2).zza());
		String token = result.getToken();
		com.bumptech.glide.c.m(token);

		return instance.zzu(token, (String) this.d_2, (ActionCodeSettings) this.b_2);
	}//then

	@Override
	public final void a()
	{
	}

	@Override
	public final void b(List responseResult)
	{
		// Role 13 reads different fields from the other roles. In both cases only the first
		// coordinate result is used, and an empty list returns with nothing done.
		switch (this.a)
		{
			case 13:
				if (responseResult.size() > 0)
				{
					LatLng latLng = new LatLng(
							((CoordinateResult)responseResult.get(0)).getLatitude().doubleValue(),
							((CoordinateResult)responseResult.get(0)).getLongitude().doubleValue());
					android.support.v4.media.b.y(this.c_2);
					android.support.v4.media.b.y(this.d_2);
					throw null;
				}
				return;
		}

		if (responseResult.size() <= 0)
			return;

		LatLng latLng = new LatLng(
				((CoordinateResult)responseResult.get(0)).getLatitude().doubleValue(),
				((CoordinateResult)responseResult.get(0)).getLongitude().doubleValue());
		android.support.v4.media.b.y(this.d_2);
		android.support.v4.media.b.y(this.b_2);
		int rightOffset = ((Marker) this.c_2).rightOffsetPixels;
		int topOffset = ((Marker) this.c_2).topOffsetPixels;
		throw null;
	}

	/**
	 * Both branches consult the same list in c_2. Role 0 resets the stream first so reading starts
	 * at the beginning; other roles go through a w2 wrapping the descriptor rewinder and the pool.
	 */
	@Override
	public final int j()
		throws IOException
	{
		switch (this.a)
		{
			case 0:
				List list = (List)this.c_2;
				y yVar = (y)((com.bumptech.glide.load.data.n)this.d_2).b;
				yVar.reset();
				return androidx.camera.core.impl.utils.s.o(
						(com.bumptech.glide.load.engine.bitmap_recycle.h)this.b_2,
						yVar, list);
			default:
				List list2 = (List)this.c_2;
				com.bumptech.glide.load.data.n parcelFileDescriptorRewinder = (com.bumptech.glide.load.data.n)this.d_2;
				com.bumptech.glide.load.engine.bitmap_recycle.h byteArrayPool = (com.bumptech.glide.load.engine.bitmap_recycle.h)this.b_2;
				return androidx.camera.core.impl.utils.s.p(
						list2,
						new w2(parcelFileDescriptorRewinder, byteArrayPool, 10));
		}
	}

	/**
	 * Same split as j: role 0 does the lookup with s.r on the reset stream, and all other roles
	 * use s.s over an e wrapper.
	 */
	@Override
	public final ImageHeaderParser$ImageType o()
		throws IOException
	{
		switch (this.a)
		{
			case 0:
				List list = (List)this.c_2;
				y yVar = (y)((com.bumptech.glide.load.data.n)this.d_2).b;
				yVar.reset();
				return androidx.camera.core.impl.utils.s.r(
						(com.bumptech.glide.load.engine.bitmap_recycle.h)this.b_2,
						yVar, list);
			default:
				List list2 = (List)this.c_2;
				com.bumptech.glide.load.data.n parcelFileDescriptorRewinder = (com.bumptech.glide.load.data.n)this.d_2;
				com.bumptech.glide.load.engine.bitmap_recycle.h byteArrayPool = (com.bumptech.glide.load.engine.bitmap_recycle.h)this.b_2;
				return androidx.camera.core.impl.utils.s.s(
						list2,
						new androidx.work.impl.model.e(parcelFileDescriptorRewinder, byteArrayPool, 10));
		}
	}

	/**
	 * Same build pattern as k, with d_2 (delta), b_2 (maxAllowedDelay) and c_2 (flags) all
	 * required. With only flags unset, the message ends in " flags".
	 */
	public final com.google.android.datatransport.runtime.scheduling.jobscheduling.b l()
	{
		String missing = "";
		if ((Long) this.d_2 == null)
		{
			missing = missing + " delta";
		}
		if ((Long) this.b_2 == null)
		{
			missing = missing + " maxAllowedDelay";
		}
		if ((Set) this.c_2 == null)
		{
			missing = android.support.v4.media.b.o(missing, " flags");
		}
		if (!missing.isEmpty())
		{
			throw new IllegalStateException("Missing required properties:".concat(missing));
		}
		return new com.google.android.datatransport.runtime.scheduling.jobscheduling.b((Long) this.d_2, (Long) this.b_2, (Set) this.c_2);
	}

	/**
	 * Registration. The definition's kind picks the factory type: index 0 gives c, 1 gives a, and
	 * anything else throws z. The factory is then indexed under its class and qualifier, and under
	 * each secondary type with the same qualifier.
	 */
	public final void m(org.koin.core.definition.a definition)
	{
		io.sentry.transport.b.o(definition, "definition");
		boolean force = definition.g_2.b;
		androidx.work.impl.model.m koin = (androidx.work.impl.model.m)this.b_2;
		org.koin.core.instance.b instanceFactory;
		switch (androidx.camera.camera2.internal.w.g(definition.e))
		{
			case 0:
				instanceFactory = new org.koin.core.instance.c(koin, definition);
				break;
			case 1:
				instanceFactory = new org.koin.core.instance.a(koin, definition);
				break;
			default:
				throw new androidx.fragment.app.z();
		}
		kotlin.reflect.b clazz = definition.b_2;
		org.koin.core.qualifier.a qualifier = definition.c;
		String indexKey = com.facebook.internal.security.b.v(clazz, qualifier);
		// The primary key goes through n, so without force a duplicate throws here before any
		// secondary type is indexed.
		n(indexKey, instanceFactory, force);
		// Secondary types are also indexed; without force an existing entry is kept.
		Iterator iterator = ((List<kotlin.reflect.b>) definition.f).iterator();
		while (iterator.hasNext())
		{
			kotlin.reflect.b secondaryType = (kotlin.reflect.b) iterator.next();
			if (force)
			{
				n(com.facebook.internal.security.b.v(secondaryType, qualifier), instanceFactory, force);
			}
			else
			{
				String indexKey2 = com.facebook.internal.security.b.v(secondaryType, qualifier);
				if (!((HashMap) this.d_2).containsKey(indexKey2))
				{
					((HashMap) this.d_2).put(indexKey2, instanceFactory);
				}
			}
		}
	}

	/**
	 * Release step, paired with i. It sets the pooled flag again and clears obj as a list unless
	 * b_2's a is 20. It then returns what the pool in c_2 reports for taking the object back.
	 */
	@Override
	public final boolean d(Object obj)
	{
		if (obj instanceof com.bumptech.glide.util.pool.b)
		{
			((com.bumptech.glide.util.pool.b)obj).d().a = true;
		}
		switch (((coil.request.o)(com.bumptech.glide.util.pool.c)this.b_2).a)
		{
			case 20:
				break;
			default:
				((List)obj).clear();
				break;
		}
		return ((androidx.core.util.c)this.c_2).d(obj);
	}
}
