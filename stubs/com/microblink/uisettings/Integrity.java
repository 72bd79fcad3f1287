// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.uisettings;

import android.content.Intent;

import androidx.annotation.NonNull;

/** The settings of the field-by-field scan activity (FieldByFieldScanActivity). */
public class Integrity extends CapturedComponent {
    public Integrity(@NonNull Intent intent) {
        super(intent);
    }
}
