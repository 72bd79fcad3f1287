// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.fragment.overlay.blinkcard.scanlineui;

import android.content.Context;

import androidx.annotation.NonNull;

import com.microblink.fragment.overlay.OverlayStringProvider;

import resources.R;

/**
 * The two texts of the BlinkCard scan line overlay (ScanLineOverlayController): what to do on the
 * card's front side and on its back side. ScanResultFailure reads them from the string resources.
 */
public class ScanInstructions {
    public final String frontInstructions;
    public final String backInstructions;

    public ScanInstructions(String frontInstructions, String backInstructions) {
        this.frontInstructions = frontInstructions;
        this.backInstructions = backInstructions;
    }

    /** Each side's text from the string resources of the context it is made with. */
    public static class ScanResultFailure implements OverlayStringProvider<ScanResultFailure, ScanResultFailure.Side> {
        public enum Side {
            FRONT_SIDE_INSTRUCTIONS(R.string.mb_blinkcard_front_side_instructions),
            BACK_SIDE_INSTRUCTIONS(R.string.mb_blinkcard_back_side_instructions);

            final int stringRes;

            Side(int stringRes) {
                this.stringRes = stringRes;
            }
        }

        private final Context context;

        public ScanResultFailure(@NonNull Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public String get(@NonNull Side side) {
            return context.getString(side.stringRes);
        }
    }
}
