/*
 * A ContentProvider registered under the contacts authority that answers from a static list filled
 * by install. A query on the contacts URI returns every contact, sorted by name, with a
 * has_phone_number flag. Any other URI is answered as a phone-rows query for the contact id in the
 * first selection argument. install clears the list first, so each call replaces the previous
 * contacts.
 */
package in.fenteza.android.invite;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * The phone's contacts for the invite tests: a contacts provider holding the contacts a test adds,
 * answering the contacts list (by display name) and the phone rows of one contact.
 */
public final class PhoneContacts extends ContentProvider {
    /**
     * Each entry is {id, name, number...}. The id is the entry's 1-based position in the install
     * call.
     */
    private static final List<String[]> contacts = new ArrayList<>(); // id, name, numbers...

    /** Installs the provider with these contacts, each {name, number, number...}. */
    public static void install(String[]... entries) {
        contacts.clear();
        for (int i = 0; i < entries.length; i++) {
            String[] row = new String[entries[i].length + 1];
            // For example, the third entry passed to install gets id "3".
            row[0] = String.valueOf(i + 1);
            System.arraycopy(entries[i], 0, row, 1, entries[i].length);
            contacts.add(row);
        }
        // Registers the provider with Robolectric under ContactsContract.AUTHORITY, so the app's
        // resolver queries for contacts reach it.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "display_name", "has_phone_number"});
            // Names are compared with String.compareTo, which is case sensitive; the invite tests'
            // contacts come out as Anil, Nobody, Suresh.
            contacts.stream().sorted((a, b) -> a[1].compareTo(b[1]))
                .forEach(c -> cursor.addRow(new Object[]{c[0], c[1], c.length > 2 ? "1" : "0"}));
            return cursor;
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{"contact_id", "data1"});
        for (String[] c : contacts) {
            // The selection text is ignored; args must carry the contact id first.
            if (!c[0].equals(args[0])) continue;
            // Numbers start at index 2 and are returned as stored, spaces included, so any space
            // removal happens in the app.
            for (int i = 2; i < c.length; i++) cursor.addRow(new Object[]{c[0], c[i]});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes change nothing: insert returns null, and delete and update report zero rows.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
