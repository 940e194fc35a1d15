// Stand-in for Firebase Cloud Storage's upload: copies the bytes behind a Uri into the reference's local file.
package com.google.firebase.storage;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    private static final int CHUNK = 256 * 1024;
    private static final Executor TRANSFERS = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "storage-upload");
        thread.setDaemon(true);
        return thread;
    });

    /** Bytes sent so far, the total (-1 while unknown) and the stored object's metadata. */
    public static class TaskSnapshot extends StorageTask.SnapshotBase {
        private final long bytesTransferred;
        private final long totalByteCount;
        private final StorageMetadata metadata;

        TaskSnapshot(long bytesTransferred, long totalByteCount, StorageMetadata metadata) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
            this.metadata = metadata;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }

        public StorageMetadata getMetadata() {
            return metadata;
        }
    }

    private final ContentResolver resolver;
    private final Uri source;
    private final File target;
    private final StorageMetadata metadata;

    UploadTask(Context context, Uri source, File target, StorageMetadata metadata) {
        this.resolver = context.getContentResolver();
        this.source = source;
        this.target = target;
        this.metadata = metadata;
        TRANSFERS.execute(this::copy);
    }

    /**
     * The copy starts in the constructor and is never retried; any error deletes the partial file
     * and fails the task at once, while the public UploadTask sends bytes to the bucket and
     * retries.
     */
    private void copy() {
        long total = length();
        long sent = 0;
        target.getParentFile().mkdirs();
        try (InputStream in = resolver.openInputStream(source); OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                throw new FileNotFoundException("Cannot read " + source);
            }
            byte[] buffer = new byte[CHUNK];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                sent += n;
                progress(new TaskSnapshot(sent, total, metadata));
            }
        } catch (IOException | RuntimeException e) {
            target.delete();
            fail(e);
            return;
        }
        succeed(new TaskSnapshot(sent, sent, metadata));
    }

    private long length() {
        if ("file".equals(source.getScheme())) {
            return new File(source.getPath()).length();
        }
        try (AssetFileDescriptor descriptor = resolver.openAssetFileDescriptor(source, "r")) {
            return descriptor == null || descriptor.getLength() <= 0 ? -1 : descriptor.getLength();
        } catch (IOException | RuntimeException e) {
            return -1;
        }
    }
}
