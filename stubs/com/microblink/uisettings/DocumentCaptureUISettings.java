// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.uisettings;

import android.content.Intent;

import androidx.annotation.NonNull;

/** The settings of the document capture activity (DocumentCaptureActivity). */
public class DocumentCaptureUISettings extends CapturedComponent {
    public DocumentCaptureUISettings(@NonNull Intent intent) {
        super(intent);
    }
}
