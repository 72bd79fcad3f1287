/*
 * Declares license storage operations reached through a ContentResolver and keyed by a uuid
 * string. Single lookups return a License2 or its Uri, and bulk calls list or delete every
 * license. Update returns an int and insert returns a Uri.
 */
package com.jalravik.lkms.android.sdk.lkms_core.content_provider;

import android.content.ContentResolver;
import android.net.Uri;

import com.jalravik.lkms.android.sdk.lkms_core.license.License2;

import java.util.List;

public interface LicenseContentAccess {
    boolean deleteAllLicenses(ContentResolver resolver);

    Uri getLicenseUri(ContentResolver resolver, String uuid);

    License2 getLicense(ContentResolver resolver, String uuid);

    List<License2> getAllLicenses(ContentResolver resolver);

    int updateLicense(ContentResolver resolver, License2 license);

    Uri insertLicense(ContentResolver resolver, License2 license);

    void deleteLicense(ContentResolver resolver, String uuid);

    /** The repository routes no operation code of its own: every code answers null. */
    default Object dispatch(int operation, Object... args) {
        return null;
    }
}
