package com.bumptech.glide.load.resource.bitmap;

import in.fenteza.android.AppConfig;
import in.fenteza.library.videocompression.data.MediaProcessError;
import in.fenteza.library.videocompression.data.MediaProcessType;

import kotlin.jvm.internal.Intrinsics;

// Shared holder for several roles; the field a selects which role an instance plays. The app builds
// role 17 (a media process result) and role 16 (an upload error with its hint and cause); the library
// roles are kept in v.library.java.
public final class v
{
	/**
	 * Selects the role this instance plays, and each constructor sets its own code.
	 */
	public int a;
	public Object d_2;
	public Object b_2;
	public Object c_2;

	// Bits of mask mark the arguments that fall back to null.
	public v(MediaProcessType processType, AppConfig appConfig, v self, int mask)
	{
		// For example, mask 6 nulls both appConfig and self, while bit 1 changes nothing.
		this(processType, (mask & 2) != 0 ? null : appConfig, (mask & 4) != 0 ? null : self);
	}

	public v(MediaProcessType processType, AppConfig appConfig, v self)
	{
		this.a = 17;

		Intrinsics.checkNotNullParameter(processType, "processType");
		this.d_2 = processType;
		this.b_2 = appConfig;
		this.c_2 = self;
	}

	public v(MediaProcessError error, String errorMessage, androidx.concurrent.futures.b future)
	{
		this.a = 16;
		this.d_2 = error;
		this.b_2 = errorMessage;
		this.c_2 = future;
	}
}
