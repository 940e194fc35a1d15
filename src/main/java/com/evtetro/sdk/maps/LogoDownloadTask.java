/*
 * Downloads one logo, decodes it into a Bitmap and, when decoding gives an image, stores it in the
 * helper's logoHashMap under the logo id and saves it to a file. The callback is cast, and its
 * fields d_2, a_2 and b_2 supply the EvtetroStylesHelper, the LogoData and the target File. The
 * final call on c_2 runs whether the download worked or not.
 */
package com.evtetro.sdk.maps;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public final class LogoDownloadTask implements Runnable {
	public final String url;
	public final LogoListener callback;

	public LogoDownloadTask(String url, LogoListener callback) {
		this.url = url;
		this.callback = callback;
	}

	public void run() {
		URL u = null;
		Bitmap image = null;
		try {
			// A malformed URL leaves u null, so the connection step below is skipped.
			u = new URL(this.url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		// If decoding fails or I/O throws, image stays null and is not stored or saved below.
		try {
			if (u != null) {
				// This is blocking network I/O, so run() has to execute off Android's main thread.
				URLConnection url = (URLConnection) FirebasePerfUrlConnection.instrument(u.openConnection());
				InputStream stream = url.getInputStream();
				try {
					image = BitmapFactory.decodeStream(stream);
				} finally {
					stream.close();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		androidx.work.impl.model.h l = (androidx.work.impl.model.h) callback;
		if (image != null) {
			((EvtetroStylesHelper)l.d_2).logoHashMap.put(((LogoData)l.a_2).getLogoId(), image);
			((EvtetroStylesHelper)l.d_2).saveImageToFile(image, ((File)l.b_2).getAbsolutePath());
		}
		android.support.v4.media.b.y(l.c_2);
	}
}
