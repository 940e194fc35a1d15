/*
 * Describes an image source that decodes a Bitmap with given BitmapFactory options and reports its
 * image type and an integer, both of which may throw IOException.
 */
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface w
{
	void h();
	Bitmap c(BitmapFactory.Options options);
	ImageHeaderParser.ImageType o()
			throws IOException;
	int j()
			throws IOException;
}
