/*
 * Builds a description of a media source. It first records the source's byte size, then opens a
 * MediaExtractor on its URI and walks every track. For each video or audio track it appends a
 * format object to the media's track list. k supplies a default value wherever a MediaFormat key
 * is absent.
 */
package retrofit2;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.IOException;

import fenteza.android.transcoder.media.SourceMedia;
import in.fenteza.library.videocompression.media.trackFormat.AudioTrackFormat;
import in.fenteza.library.videocompression.media.trackFormat.VideoTrackFormat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Merged helper class. The app calls o, which reads a media file's size and tracks, with its helper
 * k; the library roles are kept in a.library.java.
 */
public class a {
    /**
     * Seven shared instances of the class, none of which is used by the static methods below.
     */
    public static final a a = new a();
    public static final a f = new a();
    public static final a g = new a();
    public static final a h = new a();
    public static final a X = new a();
    public static final a Y = new a();
    public static final a Z = new a();

    public a() {
    }

    /**
     * Returns the integer stored under key, or defaultValue when the format has no such key; for
     * example, a format without "width" gives -1.
     */
    public static int k(MediaFormat format, String key, int defaultValue) {
        return format.containsKey(key) ? format.getInteger(key) : defaultValue;
    }

    /**
     * Reads the size and the video and audio track formats of the media.
     */
    public static void o(Context context, SourceMedia media) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        // The size is taken from the media URI before extraction starts. Both switch branches
        // store it the same way, so the media type does not change the result.
        long size = com.facebook.appevents.j.c(context, media.uri());
        switch (media.type) {
            case 0:
                media.size = size;
                break;
            default:
                media.size = size;
                break;
        }
        MediaExtractor extractor = new MediaExtractor();
        // The finally block releases the extractor even if setDataSource or a format read throws.
        try {
            extractor.setDataSource(context, media.uri(), null);
            int trackCount = extractor.getTrackCount();
            for (int i = 0; i < trackCount; i++) {
                MediaFormat trackFormat = extractor.getTrackFormat(i);
                Intrinsics.checkNotNullExpressionValue(trackFormat, "mediaExtractor.getTrackFormat(track)");
                String mime = trackFormat.getString("mime");
                // Tracks with no mime string, or with a mime other than video or audio, are
                // skipped. The index i still counts them, so a stored track index matches the
                // extractor's own numbering.
                if (mime != null) {
                    if (mime.startsWith("video")) {
                        VideoTrackFormat video = new VideoTrackFormat(i, mime);
                        video.width = k(trackFormat, "width", -1);
                        video.height = k(trackFormat, "height", -1);
                        if (trackFormat.containsKey("durationUs")) {
                            trackFormat.getLong("durationUs");
                        }
                        video.frameRate = k(trackFormat, "frame-rate", -1);
                        video.keyFrameInterval = k(trackFormat, "i-frame-interval", -1);
                        // Rotation defaults to 0 rather than -1, so a format without the key is
                        // treated as unrotated.
                        video.rotation = k(trackFormat, "rotation-degrees", 0);
                        video.bitrate = k(trackFormat, "bitrate", -1);
                        media.tracks().add(video);
                    } else if (mime.startsWith("audio")) {
                        AudioTrackFormat audio = new AudioTrackFormat(i, mime);
                        k(trackFormat, "channel-count", -1);
                        k(trackFormat, "sample-rate", -1);
                        if (trackFormat.containsKey("durationUs")) {
                            trackFormat.getLong("durationUs");
                        }
                        k(trackFormat, "bitrate", -1);
                        media.tracks().add(audio);
                    }
                }
            }
        } finally {
            extractor.release();
        }
    }
}
