/*
 * Stores and reads licenses through a content provider whose URI comes from
 * LicenseProviderContract for the held context. Each row's uuid, status, license and profile_id
 * columns map to and from License2 objects. Reads query by uuid or return every row, turn rows
 * into ParcelableLicense through fromCursor, and close the cursor in a finally block. The
 * single-license lookups report both a missing row and a read failure as NoSuchElementException.
 * Writes build ContentValues from the license's getters, and getInstance creates one shared
 * instance lazily and then reuses it.
 */
package com.jalravik.lkms.android.sdk.lkms_core.content_provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import com.jalravik.lkms.android.sdk.lkms_core.license.License2;
import com.jalravik.lkms.android.sdk.lkms_core.license.LicenseStatus;
import com.jalravik.lkms.android.sdk.lkms_core.license.ParcelableLicense;

import lkms.errors.SessionExpiredException2;

/** Content provider repository implementation. */
public class ContentLicenseRepository implements LicenseContentAccess {

    /**
     * Set by the first getInstance call; after that, getInstance returns this object and ignores
     * the context passed to it.
     */
    public static LicenseContentAccess instance;
    public Context context;

    /**
     * Constructor
     *
     * @param context the context to use
     */
    public ContentLicenseRepository(Context context) {
        this.context = context;
    }

    /**
     * Get an instance of the content provider repository implementation
     *
     * @param context the context to use
     * @return an instance of the content provider repository implementation
     */
    public static LicenseContentAccess getInstance(Context context) {
        if (instance == null) {
            instance = new ContentLicenseRepository(context);
        }
        return instance;
    }

    @Override
    public Uri getLicenseUri(ContentResolver resolver, String uuid) {
        Uri uri = null;
        Cursor cursor = null;
        try {
            final String where = "uuid = ?";
            final String[] args = {uuid};
            cursor = resolver.query(LicenseProviderContract.LicenseColumns.getContentUri(context), null, where, args, null);
            // Every row is visited, so if several rows share the uuid the last one decides the
            // returned URI.
            while (cursor != null && cursor.moveToNext()) {
                int uriIndex = cursor.getColumnIndex("");
                if (uriIndex > -1) {
                    int id = cursor.getInt(uriIndex);
                    // The integer read from the row becomes the last path segment, so a value of 7
                    // yields the content URI followed by /7.
                    uri = Uri.withAppendedPath(LicenseProviderContract.LicenseColumns.getContentUri(context), String.valueOf(id));
                }
            }
        } catch (Exception e) {
            // A failed lookup ends in the not-found error below
        } finally {
            // Runs whether the query succeeded or threw, so the cursor is released before the
            // not-found check.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        // Also reached when the query returned no rows, returned a null cursor or threw, since uri
        // then stays null.
        if (uri == null) {
            throw new NoSuchElementException("License not found for this id: " + uuid);
        }
        return uri;
    }

    @Override
    public License2 getLicense(ContentResolver resolver, String uuid) {
        License2 license = null;
        Cursor cursor = null;
        try {
            final String where = "uuid = ?";
            final String[] args = {uuid};
            cursor = resolver.query(LicenseProviderContract.LicenseColumns.getContentUri(context), null, where, args, null);
            // The last matching row wins when the uuid occurs more than once.
            while (cursor != null && cursor.moveToNext()) {
                // An unknown status name makes fromCursor throw; the catch swallows that, so the
                // caller sees NoSuchElementException rather than the parse error.
                license = fromCursor(cursor);
            }
        } catch (Exception e) {
            // A failed lookup ends in the not-found error below
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        if (license == null) {
            throw new NoSuchElementException("License not found for this id: " + uuid);
        }
        return license;
    }

    @Override
    public List<License2> getAllLicenses(ContentResolver resolver) {
        List<License2> licenses = new ArrayList<>();
        Cursor cursor = null;
        try {
            // A null selection and null arguments select every row; the list comes back empty when
            // there are no rows or the query itself fails.
            cursor = resolver.query(LicenseProviderContract.LicenseColumns.getContentUri(context), null, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                licenses.add(fromCursor(cursor));
            }
        } catch (Exception e) {
            // Licenses read before the failure are still returned
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return licenses;
    }

    @Override
    public int updateLicense(ContentResolver resolver, License2 license) {
        final String where = "uuid = ?";
        // The license id is matched against the uuid column, and the provider's count of updated
        // rows is returned; that count is 0 when nothing matches, and no exception is thrown.
        final String[] args = {license.getId()};
        ContentValues values = new ContentValues();
        // Status is stored as text that fromCursor later parses back with LicenseStatus.valueOf.
        values.put("status", license.getStatus().toString());
        values.put("license", license.getData());
        values.put("profile_id", license.getLicenseKey());
        return resolver.update(LicenseProviderContract.LicenseColumns.getContentUri(context), values, where, args);
    }

    @Override
    public Uri insertLicense(ContentResolver resolver, License2 license) {
        ContentValues values = new ContentValues();
        values.put("uuid", license.getId());
        // name() gives the constant's exact declared name, which is the form valueOf in fromCursor
        // expects.
        values.put("status", license.getStatus().name());
        values.put("license", license.getData());
        values.put("profile_id", license.getLicenseKey());
        return resolver.insert(LicenseProviderContract.LicenseColumns.getContentUri(context), values);
    }

    @Override
    public void deleteLicense(ContentResolver resolver, String uuid) {
        final String where = "uuid = ?";
        final String[] args = {uuid};
        // The provider returns how many rows were removed, so zero means no row had this uuid.
        int count = resolver.delete(LicenseProviderContract.LicenseColumns.getContentUri(context), where, args);
        if (count == 0) {
            throw new NoSuchElementException("License not found for this id: " + uuid);
        }
    }

    @Override
    public boolean deleteAllLicenses(ContentResolver resolver) {
        // A null selection removes every row; the removed count is discarded and true is returned
        // either way.
        resolver.delete(LicenseProviderContract.LicenseColumns.getContentUri(context), null, null);
        return true;
    }

    /**
     * Get the license from a cursor
     *
     * @param cursor a cursor which contains a license
     * @return the associated license
     */
    public License2 fromCursor(Cursor cursor) throws SessionExpiredException2 {
        // Each column is optional: a column missing from the cursor leaves status as INVALID and
        // the other fields null.
        int statusIndex = cursor.getColumnIndex("status");
        LicenseStatus licenseStatus = LicenseStatus.INVALID;
        if (statusIndex > -1) {
            // valueOf throws IllegalArgumentException for a stored name with no matching constant
            // and NullPointerException for a null value.
            licenseStatus = LicenseStatus.valueOf(cursor.getString(statusIndex));
        }
        int idIndex = cursor.getColumnIndex("uuid");
        String id = null;
        if (idIndex > -1) {
            id = cursor.getString(idIndex);
        }
        int licenseIndex = cursor.getColumnIndex("license");
        byte[] licenseBlob = null;
        if (licenseIndex > -1) {
            licenseBlob = cursor.getBlob(licenseIndex);
        }
        int profileIndex = cursor.getColumnIndex("profile_id");
        String profile = null;
        if (profileIndex > -1) {
            profile = cursor.getString(profileIndex);
        }
        return new ParcelableLicense(id, profile, licenseStatus, licenseBlob);
    }
}
