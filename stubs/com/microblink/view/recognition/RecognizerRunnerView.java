// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.view.recognition;

import android.content.Context;

import com.microblink.view.b_2;

/** The SDK's scanning view: a camera view (b_2) that recognizers run on. */
public class RecognizerRunnerView extends b_2 {
    public RecognizerRunnerView(Context context) {
        super(context);
    }
}
