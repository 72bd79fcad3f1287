package com.microblink.entities.recognizers.blinkid.brunei;

import fullimage.ImageOptions;

import android.os.Parcel;
import android.os.Parcelable;

import app.display2.DpiValidator;
import dpi.ImageDpiSettings;

import encoding.FaceOptions;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.image.ImageBuilder;
import com.microblink.results.date.DateResult;

import extension.DpiOptions;
import callback.ExtensionFactors;

import detector.GlareDetectorSettings;

import resultdata.DateResultData;
import resultdata.ExtensionResultData;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Brunei Id back side Recognition settings
 */
public final class BruneiIdBackRecognizer extends Recognizer<BruneiIdBackRecognizer.Result> 
                                          implements ImageOptions,
                                          ImageDpiSettings,
                                          FaceOptions,
                                          DpiOptions,
                                          GlareDetectorSettings {

    public static native long nativeConstruct();
    public static native long nativeCopy(long nativeContext);
    public static native void nativeDestruct(long nativeContext);
    public static native void nativeDeserialize(long nativeContext, byte[] bytes);
    public static native byte[] nativeSerialize(long nativeContext);
    public static native void nativeConsumeResult(long nativeContext, long classInfoContext);
    
    public static native int fullDocumentImageDpiNativeGet(long nativeContext);
    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);
    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);
    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);
    public static native boolean detectGlareNativeGet(long nativeContext);
    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);
    public static native boolean extractAddressNativeGet(long nativeContext);
    public static native void extractAddressNativeSet(long nativeContext, boolean extractAddress);
    public static native boolean extractDateOfIssueNativeGet(long nativeContext);
    public static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);
    public static native boolean extractRaceNativeGet(long nativeContext);
    public static native void extractRaceNativeSet(long nativeContext, boolean extractRace);
    public static final Parcelable.Creator<BruneiIdBackRecognizer> CREATOR = new Parcelable.Creator<BruneiIdBackRecognizer>() {
        public BruneiIdBackRecognizer createFromParcel(Parcel in) {
            // Parcel restore builds a fresh native settings context first, then lets the parcel
            // data populate it, so the new recognizer never shares a native context with the one
            // that was written.
            return new BruneiIdBackRecognizer(in, nativeConstruct());
        }

        public BruneiIdBackRecognizer[] newArray(int i) {
            return new BruneiIdBackRecognizer[i];
        }
    };

    static {
        // The native library has to be loaded before any native method above runs, including
        // nativeConstruct in the default constructor and in CREATOR.
        com.microblink.recognition.NativeLibraryLoader.load();
    }

    public BruneiIdBackRecognizer() {
        this(nativeConstruct());
    }

    /**
     * Create copy of Recognizer backed by a copy of its native settings
     * @return copy of Recognizer
     */
    @Override
    public final BruneiIdBackRecognizer copy() {
        // The copy gets its own native settings context, so changing settings on the copy does not
        // affect this recognizer.
        return new BruneiIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final Object clone() {
        // Cloning goes through copy so that a clone never shares the native context, which would
        // otherwise be released twice.
        return copy();
    }

    /**
     * Takes over the result of another BruneiIdBackRecognizer; consuming its own result does nothing.
     */
    @Override
    public final void consumeResultFrom(@NonNull Entity other) {
        // Consuming from itself is skipped, since reading and writing the same native result in
        // one call has nothing to take over.
        if (this != other) {
            // Only the same recognizer type has a compatible native result layout, so any other
            // entity is rejected before its result handle reaches native code.
            if (!(other instanceof BruneiIdBackRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be BruneiIdBackRecognizer");
            }
            // The other recognizer's result is read through its native result context; its Java
            // settings are not touched.
            nativeConsumeResult(getNativeContext(), other.getResult().getNativeResultContext());
        }
    }

    /**
     * Releases the given native settings context.
     */
    @Override
    public final void destroyNative(long nativeContext) {
        // Receives the context explicitly, so this releases whatever handle the base class passes
        // rather than only the current one.
        nativeDestruct(nativeContext);
    }

    /**
     * Restores the settings from serialized bytes.
     */
    @Override
    public final void deserializeSettings(@NonNull byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    /**
     * Serializes the settings.
     */
    @Override
    @Nullable
    public final byte[] serializeSettings() {
        return nativeSerialize(getNativeContext());
    }

    /**
     * Set if you want to extract Address from BruneiId Back Recognizer.
     */
    public final void setExtractAddress(boolean extractAddress) {
        // Each extraction flag lives only in native settings; the Java object keeps no copy, so
        // getters always reflect the native state.
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    /**
     * Check if you want to extract Address from BruneiId Back Recognizer.
     */
    public final boolean isExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }
    /**
     * Set if you want to extract Date of Issue from BruneiId Back Recognizer.
     */
    public final void setExtractDateOfIssue(boolean extractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    /**
     * Check if you want to extract Date of Issue from BruneiId Back Recognizer.
     */
    public final boolean isExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }
    /**
     * Set if you want to extract Race from BruneiId Back Recognizer.
     */
    public final void setExtractRace(boolean extractRace) {
        extractRaceNativeSet(getNativeContext(), extractRace);
    }

    /**
     * Check if you want to extract Race from BruneiId Back Recognizer.
     */
    public final boolean isExtractRace() {
        return extractRaceNativeGet(getNativeContext());
    }


    /**
     * Gets the extension factors to be used with <code>ReturnFullDocumentImage</code> option.
     * <p/>
     * Extension factor denotes by how many times will be width or height of the source dimension bigger.
     * For example, if <code>Left</code> extension factor is 0.2, width of the extracted dewarped image,
     * before any post processing, will be 20% bigger than the width of source image alone.
     */
    @Override
    @NonNull
    public final ExtensionFactors getFullDocumentImageExtensionFactors() {
        // Native code returns the factors as a flat float array, which is turned back into an
        // ExtensionFactors object; a Left factor of 0.2 on a 1000 pixel wide document gives about
        // 1200 pixels before post processing.
        return ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Sets the extension factors for fetching FullDocument image that belongs to this recognition
     * <p/>
     * Extension factor denotes by how many times will be width or height of the source dimension bigger.
     * For example, if <code>Left</code> extension factor is 0.2, width of the extracted dewarped image,
     * before any post processing, will be 20% bigger than the width of source image alone.
     *
     * @param extensionFactors document extension factors.
     */
    @Override
    public final void setFullDocumentImageExtensionFactors(@NonNull ExtensionFactors extensionFactors) {
        // Factors are flattened to an array because the native setter accepts only primitive
        // arrays.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.toArray());
    }

    /**
     * Get target dpi for full document image
     */
    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Set target dpi for full document image.
     */
    @Override
    public final void setFullDocumentImageDpi(
            @IntRange(from = 100L, to = 400L) final int dpi
    ) {
        // The target dpi is checked against the documented 100 to 400 range before it reaches
        // native settings, so an out-of-range value fails here rather than in native code.
        DpiValidator.validate(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Checks if image of document is returned by this recognizer.
     * @return true if the image is returned, false otherwise.
     */
    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Sets if image of document should be encoded and returned.
     * @param encodeFullDocumentImage pass true if image of document should be encoded
     *                                and returned, false otherwise.
     */
    @Override
    public final void setEncodeFullDocumentImage(final boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    /**
     * Checks if encoded full document image is returned by this recognizer.
     * @return true if the encoded image is returned, false otherwise.
     */
    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Sets if image of document should be made and returned.
     * @param returnFullDocumentImage pass true if image of document should be returned, false otherwise.
     */
    @Override
    public final void setReturnFullDocumentImage(final boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * Check if glare detection is enabled for this recognizer
     * @return true if glare detection is enabled, false otherwise.
     */
    @Override
    public final boolean isEnabled() {
        // Glare detection is exposed through the generic isEnabled and setEnabled names required
        // by GlareDetectorSettings.
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Enable or disable glare detection for this recognizer
     * @param enabled pass true if glare detection should be enabled, false otherwise.
     */
    @Override
    public final void setEnabled(boolean enabled) {
        detectGlareNativeSet(getNativeContext(), enabled);
    }

    //initialize nativeResultContext with novi resultobject
    public BruneiIdBackRecognizer(long nativeContext) {
        // The result object wraps the result context that the native settings context already
        // owns, so result and recognizer share lifetime through that context.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    //initialize resultobject with parcel data
    public BruneiIdBackRecognizer(long nativeContext, Parcel in) {
        // Same as the single-argument constructor, except the base class also restores state from
        // the parcel after the result is attached.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * Argument order is swapped to keep a signature distinct from the constructor above; it only
     * delegates.
     */
    public BruneiIdBackRecognizer(Parcel in, long nativeContext) {
        this(nativeContext, in);
    }
    /**
     * Result object for BruneiId Back recognizer.
     * 
     */
    public static final class Result extends Recognizer.Result
               implements DateResultData, 
                          ExtensionResultData {

        public static native long nativeConstruct();
        public static native long nativeCopy(long nativeContext);
        public static native void nativeDestruct(long nativeContext);
        public static native void nativeDeserialize(long nativeContext, byte[] bytes);
        public static native byte[] nativeSerialize(long nativeContext);
        public static native String addressNativeGet(long nativeContext);
        public static native DateResult dateOfIssueNativeGet(long nativeContext);
        public static native String raceNativeGet(long nativeContext);
        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);
        public static native long fullDocumentImageNativeGet(long nativeContext);
        public static native long mrzResultNativeGet(long nativeContext);

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result> () {
            @Override
            public Result createFromParcel(Parcel source) {
                // A new native result context is created before reading, since readFromParcel
                // fills an existing context rather than allocating one.
                Result result = new Result(nativeConstruct());
                result.readFromParcel(source);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };
        //initialize nativeResultContext with novi nativeResultContext
        public Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public final String toString() {
            return "Brunei Id Back Recognizer";
        }

        @Override
        public final Result copy() {
            // The copied result owns its own native context, independent of this result's
            // lifetime.
            return new Result(nativeCopy(getNativeResultContext()));
        }

        @Override
        public final Object clone() {
            // Delegates to copy so a clone never shares and double-frees the native result
            // context.
            return copy();
        }

        /**
         * Releases the given native result context.
         */
        @Override
        public final void destroyNativeResult(long nativeContext) {
            // Releases whichever handle the base class passes in, which need not be the one this
            // object is currently using.
            nativeDestruct(nativeContext);
        }
    
    
        /**
         * Returns the address.
         */
        @NonNull
        public final String getAddress() {
            return addressNativeGet(getNativeResultContext());
        }
    
        /**
         * Returns the date of issue.
         */
        @NonNull
        public final com.microblink.results.date.DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeResultContext());
        }
    
        /**
         * Returns the race.
         */
        @NonNull
        public final String getRace() {
            return raceNativeGet(getNativeResultContext());
        }
    
        /**
         * Returns the encoded full document image.
         */
        @Override
        @NonNull
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeResultContext());
        }
    
        /**
         * Returns the full document image as an <code>com.microblink.image.Image</code>,
         * or null if no image is available.
         */
        @Override
        @Nullable
        public final com.microblink.image.Image getFullDocumentImage() {
            long nativeContext = fullDocumentImageNativeGet(getNativeResultContext());
            if (nativeContext != 0) {
                // A non-zero handle is wrapped in an Image tied to this result, so the image reads
                // native memory this result owns and should not be used after the result is
                // destroyed.
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else {
                // A zero handle means no full document image exists, for example when returning
                // the image was not enabled, so null is returned instead of wrapping an invalid
                // context.
                return null;
            }
        }
    
        /**
         * Returns Back side MRZ results.
         * 
         * For more information about the result values, check out <code>MrzResult</code>.
         * 
         * @return Result object containing all fields which are read from document's Back side MRZ.
         */
        @NonNull
        public final MrzResult getMrzResult() {
            long mrzResultNativeContext = mrzResultNativeGet(getNativeResultContext());
            // A zero handle cannot back an MrzResult, so this fails loudly instead of returning an
            // object around a null native pointer; the method therefore never returns null despite
            // reading native state.
            if(mrzResultNativeContext == 0) {
                throw new RuntimeException("Invalid native context for mrzResult");
            }
            // The MrzResult is given this result as its owner, so its native data stays valid only
            // while this result is alive.
            return new MrzResult(mrzResultNativeContext, this);
        }
        /**
         * Restores this result from serialized bytes.
         *
         * @param data serialized result
         */
        @Override
        public final void deserializeResult(@NonNull byte[] data) {
            nativeDeserialize(getNativeResultContext(), data);
        }
    
        /**
         * Serializes this result.
         *
         * @return serialized result.
         */
        @Override
        @Nullable
        public final byte[] serializeResult() {
            return nativeSerialize(getNativeResultContext());
        }
    }
}
