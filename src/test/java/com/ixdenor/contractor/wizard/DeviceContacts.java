package com.ixdenor.contractor.wizard;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;

import org.robolectric.Robolectric;

/**
 * The device's contacts for the contact import: one contact (id 7) with a name, an e-mail, a phone
 * number and a postal address, answered as the contacts provider answers the app's queries.
 */
public final class DeviceContacts extends ContentProvider {
    public static final String NAME = "Erin Contact";
    public static final String EMAIL = "erin@example.com";
    public static final String PHONE = "+15551234567";
    public static final String STREET = "12 Main St";
    public static final String CITY = "Springfield";

    /** Installs the provider; the returned Uri is the contact the picker answers with. */
    public static Uri install() {
        // The provider is registered under the contacts authority, so the app's contact queries
        // reach this class.
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        // The contacts URI plus "7" has the path /contacts/7, which query answers below.
        return Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Only the path is matched; projection, selection and sort order are ignored. Every data
        // query therefore returns contact 7's row, whatever contact it names.
        String path = uri.getPath();
        if (path.equals("/contacts/7")) {
            MatrixCursor c = new MatrixCursor(new String[] {ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
            // HAS_PHONE_NUMBER is 1, so the contact reports having a phone number.
            c.addRow(new Object[] {"7", NAME, 1});
            return c;
        }
        if (path.equals(Email.CONTENT_URI.getPath())) {
            // DATA1 holds the address and DATA2 its type.
            MatrixCursor c = new MatrixCursor(new String[] {Email.DATA1, Email.DATA2});
            c.addRow(new Object[] {EMAIL, Email.TYPE_WORK});
            return c;
        }
        if (path.equals(Phone.CONTENT_URI.getPath())) {
            MatrixCursor c = new MatrixCursor(new String[] {Phone.NUMBER});
            c.addRow(new Object[] {PHONE});
            return c;
        }
        if (path.equals(StructuredPostal.CONTENT_URI.getPath())) {
            MatrixCursor c = new MatrixCursor(new String[] {StructuredPostal.POBOX, StructuredPostal.STREET,
                    StructuredPostal.CITY, StructuredPostal.REGION, StructuredPostal.POSTCODE, StructuredPostal.COUNTRY});
            c.addRow(new Object[] {"", STREET, CITY, "IL", "62701", "USA"});
            return c;
        }
        // Any other path gets no cursor.
        return null;
    }

    @Override
    public boolean onCreate() {
        // Returning true reports the provider as loaded.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The provider is read-only: insert, delete and update change nothing.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
