/*
 * Each new value from the observed LiveData is cast to Bitmap and passed, along with the stored
 * fragment, to the fragment's static resizePreview.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument;

import android.graphics.Bitmap;

import androidx.lifecycle.Observer;

public final class ReviewDocumentImageObserver implements Observer {
    public final RealIDReviewDocumentFragment fragment;

    public ReviewDocumentImageObserver(RealIDReviewDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object bitmap) {
        RealIDReviewDocumentFragment.resizePreview(this.fragment, (Bitmap) bitmap);
    }
}
