// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.fragment.overlay.misavio.documentverification;

import android.content.Context;

import androidx.annotation.NonNull;

import com.microblink.fragment.overlay.OverlayStringProvider;

import resources.R;

/**
 * The texts that DocumentCameraOverlay shows: the two sides' instructions and splashes, the three
 * error dialogs (not matching, unsupported document, timeout) with their retry button, and the
 * glare message. StringKeyProvider reads them from the app's string resources.
 */
public class DocumentOverlayStrings {
    public final String frontSideInstructions;
    public final String backSideInstructions;
    public final String frontSideSplash;
    public final String backSideSplash;
    public final String notMatchingTitle;
    public final String notMatchingMessage;
    public final String unsupportedDocTitle;
    public final String unsupportedDocMessage;
    public final String recognitionTimeoutTitle;
    public final String recognitionTimeoutMessage;
    public final String retryButton;
    public final String glareMessage;

    public DocumentOverlayStrings(String frontSideInstructions, String backSideInstructions, String frontSideSplash,
            String backSideSplash, String notMatchingTitle, String notMatchingMessage, String unsupportedDocTitle,
            String unsupportedDocMessage, String recognitionTimeoutTitle, String recognitionTimeoutMessage,
            String retryButton, String glareMessage) {
        this.frontSideInstructions = frontSideInstructions;
        this.backSideInstructions = backSideInstructions;
        this.frontSideSplash = frontSideSplash;
        this.backSideSplash = backSideSplash;
        this.notMatchingTitle = notMatchingTitle;
        this.notMatchingMessage = notMatchingMessage;
        this.unsupportedDocTitle = unsupportedDocTitle;
        this.unsupportedDocMessage = unsupportedDocMessage;
        this.recognitionTimeoutTitle = recognitionTimeoutTitle;
        this.recognitionTimeoutMessage = recognitionTimeoutMessage;
        this.retryButton = retryButton;
        this.glareMessage = glareMessage;
    }

    /** Each key's text from the string resources of the context it is made with. */
    public static class StringKeyProvider implements OverlayStringProvider<StringKeyProvider, StringKeyProvider.Key> {
        public enum Key {
            FRONT_SIDE_INSTRUCTIONS(R.string.mb_verification_front_side_instructions),
            BACK_SIDE_INSTRUCTIONS(R.string.mb_verification_back_side_instructions),
            FRONT_SIDE_SPLASH(R.string.mb_verification_front_side_splash),
            BACK_SIDE_SPLASH(R.string.mb_verification_back_side_splash),
            NOT_MATCHING_TITLE(R.string.mb_verification_not_matching_title),
            NOT_MATCHING_MESSAGE(R.string.mb_verification_not_matching_message),
            UNSUPPORTED_DOC_TITLE(R.string.mb_verification_unsupported_doc_title),
            UNSUPPORTED_DOC_MESSAGE(R.string.mb_verification_unsupported_doc_message),
            RECOGNITION_TIMEOUT_TITLE(R.string.mb_verification_recognition_timeout_title),
            RECOGNITION_TIMEOUT_MESSAGE(R.string.mb_verification_recognition_timeout_message),
            RETRY_BUTTON(R.string.mb_verification_retry_button),
            GLARE_MESSAGE(R.string.mb_verification_glare_message);

            final int stringRes;

            Key(int stringRes) {
                this.stringRes = stringRes;
            }
        }

        private final Context context;

        public StringKeyProvider(@NonNull Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public String get(@NonNull Key key) {
            return context.getString(key.stringRes);
        }
    }
}
