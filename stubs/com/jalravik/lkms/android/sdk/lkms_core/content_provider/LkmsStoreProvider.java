// Stand-in for the licence (LKMS) SDK's licence store provider (not served by any registry), whose
// class name LicenseProviderContract looks for among the package's providers. The licence server
// stand-ins grant no licence, so this store keeps none: a query finds nothing and nothing is written.
package com.jalravik.lkms.android.sdk.lkms_core.content_provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

public class LkmsStoreProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return new MatrixCursor(LicenseProviderContract.LicenseColumns.PROJECTION);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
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
