package com.microblink.entities.recognizers.misavio.cyprus;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

import detector.GlareDetectorSettings;

import app.display2.DpiValidator;
import dpi.ImageDpiSettings;

import extension.DpiOptions;
import callback.ExtensionFactors;

import face.FaceOptions;

import imaging.ImageOptions;

import result.DateResultData;
import result.ExtensionResultData;

/**
 * Cypriot old id back recognizer.
 */
public final class CyprusOldIdBackRecognizer extends Recognizer<CyprusOldIdBackRecognizer.Result> implements ImageOptions, ImageDpiSettings, FaceOptions, DpiOptions, GlareDetectorSettings {

    static {
        // The native library has to be loaded before any native method of this class is called,
        // including nativeConstruct.
        NativeLibraryLoader.load();
    }

    public static long createNativeHandle() {
        return CyprusOldIdBackRecognizer.nativeConstruct();
    }

    /**
     * Creates a new Cypriot old id back recognizer
     */
    public CyprusOldIdBackRecognizer() {
        this(createNativeHandle());
    }

    /**
     * Creates a new Cypriot old id back recognizer
     * @param nativeContext Pointer to C++ object
     */
    public CyprusOldIdBackRecognizer(long nativeContext) {
        // The result wraps the result context taken from this same native recognizer, so both Java
        // objects refer to one native object.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Creates a new Cypriot old id back recognizer
     *
     * @param nativeContext Pointer to C++ object
     * @param source       Source parcel
     */
    public CyprusOldIdBackRecognizer(long nativeContext, Parcel source) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), source);
    }

    /**
     * Delete native context
     *
     * @param nativeContext native context to delete
     */
    public static native void nativeDestruct(long nativeContext);

    /**
     * Creates new native context
     */
    public static native long nativeConstruct();

    /**
     * Copy native context
     */
    public static native long nativeCopy(long nativeContext);

    /**
     * Consume results from source to destination
     *
     * @param nativeContextDest --> destination native recognizer context
     * @param nativeContextSrc --> source native recognizer result context
     */
    public static native void nativeConsumeResult(long nativeContextDest, long nativeContextSrc);

    /**
     * Serialize native context to byte array
     *
     * @param nativeContext context to use for serialization
     * @return byte array representing native context
     */
    public static native byte[] nativeSerialize(long nativeContext);

    /**
     * Deserialize native context from byte array
     *
     * @param nativeContext context to be deserialized
     * @param array         byte array representation of native context
     */
    public static native void nativeDeserialize(long nativeContext, byte[] array);

    @Override
    public final void consumeResult(@NonNull Entity recognizer) {
        // Consuming from itself is a no-op, so the native context is never merged into itself.
        if(this == recognizer) return;

        // Any other recognizer type is rejected, because the native consume call reads its source
        // as this recognizer's own result layout.
        if(!(recognizer instanceof CyprusOldIdBackRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be CyprusOldIdBackRecognizer");
        }

        // The source is the other recognizer's result context, not its recognizer context; the
        // destination is this recognizer's context.
        nativeConsumeResult(getNativeContext(), recognizer.getResult().getNativeResultContext());
    }

    /**
     * Releases the given native context.
     */
    @Override
    public final void setNativeContext(long nativeContext) {
        // Despite its name, this method does not store the argument: it destroys the native
        // context it is given, so callers must pass only a context this object owns and must not
        // use it afterwards.
        nativeDestruct(nativeContext);
    }

    @Nullable
    @Override
    public final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void deserialize(@NonNull byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public final Entity getEntity() {
        // This returns a copy with its own native context instead of this instance.
        return copy();
    }

    @Override
    public final Recognizer getRecognizer() {
        // Like getEntity, this hands out an independent copy instead of this instance.
        return copy();
    }

    /**
     * The argument order is swapped compared with the (long, Parcel) constructor; this overload is
     * the one CREATOR calls.
     */
    public CyprusOldIdBackRecognizer(Parcel source, long nativeContext) {
        this(nativeContext, source);
    }

    public static final Parcelable.Creator<CyprusOldIdBackRecognizer> CREATOR = new Parcelable.Creator<CyprusOldIdBackRecognizer>() {
        @Override
        public CyprusOldIdBackRecognizer createFromParcel(Parcel source) {
            // Each parcel unmarshal allocates a fresh native recognizer context before the parcel
            // contents are applied to it.
            return new CyprusOldIdBackRecognizer(source, CyprusOldIdBackRecognizer.nativeConstruct());
        }

        @Override
        public CyprusOldIdBackRecognizer[] newArray(int size) {
            return new CyprusOldIdBackRecognizer[size];
        }
    };

    @Override
    public final Object clone() {
        // Cloning goes through copy, so the clone owns a separate native context rather than
        // sharing a pointer.
        return copy();
    }

    /**
     * Clones this recognizer by copying its native context.
     *
     * @return a new Cypriot old id back recognizer, doing the same task as this object
     */
    public final CyprusOldIdBackRecognizer copy() {
        // The copy gets its own native context, so settings changed later on either object do not
        // affect the other.
        return new CyprusOldIdBackRecognizer(nativeCopy(getNativeContext()));
    }


// START: Image and DPI options
    @Override
    public final void setEncodeFullDocumentImage(boolean returnImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), returnImage);
    }

    @Override
    public final boolean isFullDocumentImageReturned() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setReturnFullDocumentImage(boolean returnImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnImage);
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(@NonNull ExtensionFactors extensionFactors) {
        // Extension factors cross the native boundary as a flat float array, and the getter
        // rebuilds them with fromArray, so both sides must agree on the array layout.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.toArray());
    }

    @NonNull
    @Override
    public final ExtensionFactors getFullDocumentImageExtensionFactors() {
        return ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public final boolean isReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean returnImage);
    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnImage);
    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    @Override
    public final void setFullDocumentImageDpi(@IntRange(from = 100, to = 400) int dpi) {
        // The value is checked before it reaches native code, so an out-of-range dpi never changes
        // the stored setting; the annotation gives the allowed range as 100 to 400.
        DpiValidator.validate(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);
    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

// END: Image and DPI options

// START: Glare detection options

    @Override
    public final void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public final boolean isDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);
    public static native boolean detectGlareNativeGet(long nativeContext);

// END: Glare detection options

    //CYPRUS ID BACK
    public static native void extractExpiresOnNativeSet(long nativeContext, boolean extractExpiresOn);
    public static native void extractSexNativeSet(long nativeContext, boolean extractSex);
    public static native boolean extractSexNativeGet(long nativeContext);
    public static native boolean extractExpiresOnNativeGet(long nativeContext);

    public final void setExtractSex(boolean extractSex) {  extractSexNativeSet(getNativeContext(), extractSex); }

    public final boolean isExtractSex() { return extractSexNativeGet(getNativeContext());}

    /**
     * This enables or disables extraction of the expiry date, which the result returns through
     * getExpiresOn.
     */
    public final void setExtractExpiresOn(boolean extractExpirationDate) {
        extractExpiresOnNativeSet(getNativeContext(), extractExpirationDate);

    }

    public final boolean isExtractExpiresOn() { return extractExpiresOnNativeGet(getNativeContext()); }


    /**
     * Results of {@link CyprusOldIdBackRecognizer}.
     */
    public static final class Result extends Recognizer.Result implements DateResultData, ExtensionResultData {

        public static long createNativeHandle() {
            return Result.nativeConstruct();
        }

        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Populate the newly constructed object with data from
         * selected parcel.
         *
         * @param newResult Newly constructed Result object.
         * @param source    Source parcel instance
         */
        public static void readFromParcel(Result newResult, Parcel source) {
            newResult.loadFromParcel(source);
        }

        /**
         * Creates new native context
         */
        public static native long nativeConstruct();

        /**
         * Copy native context
         */
        public static native long nativeCopy(long nativeContext);

        /**
         * Serialize native context to byte array
         *
         * @param nativeContext context to use for serialization
         * @return byte array representing native context
         */
        public static native byte[] nativeSerialize(long nativeContext);

        /**
         * Deserialize native context from byte array
         *
         * @param nativeContext context to be deserialized
         * @param array         byte array representation of native context
         */
        public static native void nativeDeserialize(long nativeContext, byte[] array);

        /**
         * Get encoded full document image
         */
        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        /**
         * Get sex
         */
        public static native String sexNativeGet(long nativeContext);

        /**
         * Get fullDocumentImage
         */
        public static native long fullDocumentImageNativeGet(long nativeContext);

        /**
         * Get DateOfBirth
         */
        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        /**
         * Get ExpirationDate
         */
        public static native DateResult expiresOnNativeGet(long nativeContext);

        /**
         * Delete native context
         *
         * @param nativeContext native context to delete
         */
        public static native void nativeDestruct(long nativeContext);

        /**
         * {@inheritDoc}.
         */
        @Nullable
        @Override
        public final Image getFullDocumentImage() {
            long imageContext = fullDocumentImageNativeGet(getNativeResultContext());
            // A zero native handle means no full document image is present, so null is returned
            // instead of wrapping an empty pointer.
            if (imageContext != 0) {
                // The built image is tied to this result, so the result must outlive any use of
                // the returned image.
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            } else {
                return null;
            }
        }

        @NonNull
        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeResultContext());
        }

        /**
         * Releases the given native context.
         */
        @Override
        public final void setNativeContext(long nativeContext) {
            // As in the recognizer, this destroys the passed result context rather than storing
            // it; the context must not be touched after this call.
            nativeDestruct(nativeContext);
        }

        @Nullable
        @Override
        public final byte[] serialize() {
            return nativeSerialize(getNativeResultContext());
        }

        @Override
        public final void deserialize(@NonNull byte[] data) {
            nativeDeserialize(getNativeResultContext(), data);
        }

        /**
         * Declared non-null, so callers get a DateResult object instead of null when the date is
         * missing.
         */
        @NonNull
        public final DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeResultContext());
        }

        @NonNull
        public final DateResult getExpiresOn() {
            return expiresOnNativeGet(getNativeResultContext());
        }

        @NonNull
        public final String getSex() {
            return sexNativeGet(getNativeResultContext());
        }

        @Override
        public final String toString() {
            return "Cyprus Old Id Back Recognizer";
        }

        public final Result copy() {
            // The copied result owns a new native context, independent of the recognizer that
            // produced the original.
            return new Result(nativeCopy(getNativeResultContext()));
        }

        /**
         * The state snapshot is a copy, so it stays fixed when the recognizer later produces new
         * results.
         */
        @Override
        public final Entity.EntityMetadata getState() {
            return copy();
        }

        @Override
        public final Recognizer.Result getBaseResult() {
            return copy();
        }

        @Override
        public final Object clone() {
            return copy();
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            public Result createFromParcel(Parcel in) {
                // A new native result context is allocated first, and the parcel data is then
                // loaded into it; the order matters because loading needs a live context.
                Result result = new Result(Result.createNativeHandle());
                Result.readFromParcel(result, in);
                return result;
            }

            public Result[] newArray(int size) {
                return new Result[size];
            }
        };
    }
}
