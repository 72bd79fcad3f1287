// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.fragment.overlay.documentcapture.detectionui;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import resources.R;

/**
 * The messages of the document capture detection overlay: what its status text shows while it
 * searches for a document, when the document is too far, and while a captured frame is processed.
 */
public class AcceptedDocumentsContract {
    public final String searchingDocumentMessage;
    public final String moveCloserMessage;
    public final String processingMessage;

    public AcceptedDocumentsContract(String searchingDocumentMessage, String moveCloserMessage, String processingMessage) {
        this.searchingDocumentMessage = searchingDocumentMessage;
        this.moveCloserMessage = moveCloserMessage;
        this.processingMessage = processingMessage;
    }

    /** The default messages, from the context's string resources. */
    public static class StringProvider {
        private final Context context;

        public StringProvider(@NonNull Context context) {
            this.context = context;
        }

        public String getString(@NonNull Action action) {
            return context.getString(action.stringRes);
        }

        public enum Action {
            ACTION_SEARCHING_DOCUMENT(R.string.mb_document_capture_searching),
            ACTION_MOVE_CLOSER(R.string.mb_document_capture_move_closer),
            ACTION_PROCESSING(R.string.mb_document_capture_processing);

            @StringRes
            final int stringRes;

            Action(@StringRes int stringRes) {
                this.stringRes = stringRes;
            }
        }
    }
}
