/*
 * Serves test files through a content provider at a fixed authority, keyed by file name. document
 * registers a file and returns its Uri; query answers the name and size columns; openAssetFile
 * opens the bytes read-only; getType derives a mime type from the extension. The map is static, so
 * it is shared by every provider instance and test, and install clears it before registering the
 * provider. insert, delete and update throw.
 */
package in.fenteza.android.camcorder;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;

/** The files app's documents: a picked file's Uri answers its display name, size and bytes. */
public class PickedMedia extends ContentProvider {
    /**
     * Must match the authority used in document's Uris, or the resolver would not route them to
     * this provider.
     */
    private static final String AUTHORITY = "in.fenteza.test.documents";
    /**
     * Keyed by bare file name, so registering another file with the same name replaces the first.
     */
    private static final Map<String, File> files = new HashMap<>();

    /** Puts the provider on the device, with no documents yet. */
    static void install() {
        // Clearing first keeps files registered by an earlier test from resolving in this one.
        files.clear();
        Robolectric.setupContentProvider(PickedMedia.class, AUTHORITY);
    }

    /** The Uri the files app answers for this file. */
    static Uri document(File file) {
        files.put(file.getName(), file);
        return Uri.parse("content://" + AUTHORITY + "/document/" + file.getName());
    }

    private static File file(Uri uri) throws FileNotFoundException {
        // The last path segment of a document Uri is the file name it was registered under.
        File file = files.get(uri.getLastPathSegment());
        if (file == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return file;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // Unlike file, an unknown Uri gives a null cursor instead of an exception, so the caller
        // finds no name rather than failing.
        File file = files.get(uri.getLastPathSegment());
        if (file == null) {
            return null;
        }
        // These are the OpenableColumns names for display name and size.
        MatrixCursor cursor = new MatrixCursor(new String[]{"_display_name", "_size"});
        cursor.addRow(new Object[]{file.getName(), file.length()});
        return cursor;
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        File file = file(uri);
        // The descriptor covers the whole file, from offset 0 for the file's length.
        return new AssetFileDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), 0, file.length());
    }

    @Override
    public String getType(Uri uri) {
        // Only a name ending in .mp4 is video, e.g. "calf.mp4" gives video/mp4; any other name,
        // such as "cow.jpg", gives image/jpeg.
        return uri.getLastPathSegment().endsWith(".mp4") ? "video/mp4" : "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        throw new UnsupportedOperationException();
    }
}
