/*
 * Reads the device contacts through the ContentResolver and turns them into PhoneContact entries,
 * one for each distinct phone number. getContacts walks the contact rows in display-name order.
 * For each row it runs a second query on the phone table, filtered by that contact's _id, and
 * strips whitespace from every number it reads. Only the context's resolver is used, and the
 * queries need the contacts-read permission granted before the call.
 */
package in.fenteza.android.features.invite.data.repositories;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import in.fenteza.android.features.invite.domain.entities.PhoneContact;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class ContactReader {
    public final Context context;

    public ContactReader(Context context) {
        this.context = context;
    }

    /**
     * Returns a list of contacts returned from Content Resolver
     * Phone numbers are distinct within each contact
     */
    public final ArrayList getContacts() {
        ContentResolver contentResolver = context.getContentResolver();
        ArrayList contacts = new ArrayList<>();
        // A null projection returns every column, and the ascending display_name sort sets the
        // order of the returned list.
        Cursor contactsCursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null,
                "display_name ASC ");
        // A null cursor or an empty result skips the loop, so the method returns an empty list.
        if (contactsCursor != null && contactsCursor.moveToFirst()) {
            do {
                String id = contactsCursor.getString(contactsCursor.getColumnIndex("_id"));
                String name = contactsCursor.getString(contactsCursor.getColumnIndex("display_name"));
                String hasPhoneNumber = contactsCursor.getString(contactsCursor.getColumnIndex("has_phone_number"));
                // Throws if the has_phone_number value is null; any non-empty string passes the
                // length check below.
                Intrinsics.checkNotNullExpressionValue(hasPhoneNumber, "contactsCursor.getString\u2026ntacts.HAS_PHONE_NUMBER))");
                if (hasPhoneNumber.length() > 0) {
                    // A fresh set for each contact removes repeats only within that contact, so
                    // one number stored under two contacts still yields two entries.
                    HashSet numbers = new HashSet<>();
                    Cursor contactNumbersCursor = contentResolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            "contact_id = ?", new String[]{id}, null);
                    if (contactNumbersCursor != null) {
                        // Add each phone to list of phones based on the id
                        while (contactNumbersCursor.moveToNext()) {
                            String phoneNumber = contactNumbersCursor.getString(
                                    contactNumbersCursor.getColumnIndex("data1"));
                            if (phoneNumber == null) {
                                phoneNumber = "";
                            }
                            String contactName = name != null ? name : "";
                            // Removes every run of whitespace, so "+91 98765 43210" becomes
                            // "+919876543210" and counts as the same number stored without spaces.
                            String cleanPhone = new Regex("\\s+").replace(phoneNumber, "");
                            if (!numbers.contains(cleanPhone)) {
                                Intrinsics.checkNotNullExpressionValue(id, "id");
                                contacts.add(new PhoneContact(id, contactName, cleanPhone));
                                numbers.add(cleanPhone);
                            }
                        }
                        // Each per-contact cursor is closed before the loop moves on to the next
                        // contact.
                        contactNumbersCursor.close();
                    }
                }
            } while (contactsCursor.moveToNext());
        }
        if (contactsCursor != null) {
            contactsCursor.close();
        }
        return contacts;
    }
}
