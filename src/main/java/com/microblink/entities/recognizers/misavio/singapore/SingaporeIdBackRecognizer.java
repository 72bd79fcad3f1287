package com.microblink.entities.recognizers.misavio.singapore;

import misavio.imageoptions.ImageOptions;

import android.os.Parcel;
import android.os.Parcelable;

import app.display2.DpiValidator;
import app.display2.ImageDpiSettings;

import misavio.encodeoptions.FaceOptions;

import callback.DpiOptions;
import callback.ExtensionFactors;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

import detector.GlareDetectorSettings;

import resultdata.DateResultData;
import resultdata.ExtensionResultData;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Recognizer for the back side of the Singaporean ID card
 */
public final class SingaporeIdBackRecognizer extends Recognizer<SingaporeIdBackRecognizer.Result> implements ImageOptions, ImageDpiSettings, FaceOptions, DpiOptions, GlareDetectorSettings {
    static {
        // Every method below is native, so the library has to be loaded before the first instance
        // or static native call; a static initializer guarantees that once per class load.
        NativeLibraryLoader.ensureLoaded();
    }

    public SingaporeIdBackRecognizer() {
        this(nativeConstruct());
    }

    public SingaporeIdBackRecognizer(long pointer) {
        // The Result wraps the result context taken from this recognizer's native object, so
        // reading it shows what this recognizer last produced.
        super(pointer, new Result(nativeGetNativeResultContext(pointer)));
    }

    public SingaporeIdBackRecognizer(long pointer, @NonNull Parcel in) {
        // Used by CREATOR with a freshly constructed native object; the superclass then restores
        // the parcelled state into it.
        super(pointer, new Result(nativeGetNativeResultContext(pointer)), in);
    }

    @Override
    public final Entity duplicateEntity() {
        return duplicate();
    }

    @Override
    public final Recognizer duplicateRecognizer() {
        return duplicate();
    }

    @Override
    public final void consumeResultFrom(@NonNull Entity entity) {
        // Consuming from itself is a no-op, so passing this never reaches the native call.
        if (this != entity) {
            if (entity instanceof SingaporeIdBackRecognizer) {
                // The other recognizer's native result is merged into this recognizer's native
                // object; the Java-side Result is not replaced.
                nativeConsumeResult(getNativeContext(), entity.getResult().getNativeResultContext());
            } else {
                // Any other entity type is rejected, because the native call expects a result of
                // this recognizer's own kind.
                throw new IllegalArgumentException("Parameter type has to be SingaporeIdBackRecognizer");
            }
        }
    }

    @Override
    public final void destroyNativeObject(long nativeContext) {
        // Destroys the context it is given rather than the current one, so the caller decides
        // which native object is released.
        nativeDestruct(nativeContext);
    }

    @Override
    public final void deserializeNativeObject(@NonNull byte[] serializedNativeObject) {
        nativeDeserialize(getNativeContext(), serializedNativeObject);
    }

    @Override
    @Nullable
    public final byte[] serializeNativeObject() {
        return nativeSerialize(getNativeContext());
    }

    /**
     * Whether to extract the address field of the recognized document, or not.
     *
     * @return true if should extract address, false otherwise.
     */
    public final boolean isExtractAddress() {
        // Reads the flag straight from the native object, so it reflects the current native
        // setting and keeps no Java-side copy.
        return extractAddressNativeGet(getNativeContext());
    }

    /**
     * Set whether to extract the address field of the recognized document or not.
     *
     * @param extractAddress true if should extract address, false otherwise.
     */
    public final void setExtractAddress(boolean extractAddress) {
        // Written straight to the native object; this class keeps no Java field for it.
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    /**
     * Whether to extract the address change date field of the recognized document, or not.
     *
     * @return true if should extract address change date, false otherwise.
     */
    public final boolean isExtractAddressChangeDate() {
        return extractAddressChangeDateNativeGet(getNativeContext());
    }

    /**
     * Set whether to extract the address change date field of the recognized document or not.
     *
     * @param extractAddressChangeDate true if should extract address change date, false otherwise.
     */
    public final void setExtractAddressChangeDate(boolean extractAddressChangeDate) {
        extractAddressChangeDateNativeSet(getNativeContext(), extractAddressChangeDate);
    }

    /**
     * Whether to extract the blood group field of the recognized document, or not.
     *
     * @return true if should extract blood group, false otherwise.
     */
    public final boolean isExtractBloodGroup() {
        return extractBloodGroupNativeGet(getNativeContext());
    }

    /**
     * Set whether to extract the blood group field of the recognized document or not.
     *
     * @param extractBloodGroup true if should extract blood group, false otherwise.
     */
    public final void setExtractBloodGroup(boolean extractBloodGroup) {
        extractBloodGroupNativeSet(getNativeContext(), extractBloodGroup);
    }

    /**
     * Whether to extract the date of issue field of the recognized document, or not.
     *
     * @return true if should extract date of issue, false otherwise.
     */
    public final boolean isExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    /**
     * Set whether to extract the date of issue field of the recognized document or not.
     *
     * @param extractDateOfIssue true if should extract date of issue, false otherwise.
     */
    public final void setExtractDateOfIssue(boolean extractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    /**
     * Whether to detect glare on the document.
     *
     * @return <code>true</code> if glare detection is enabled, <code>false</code> otherwise.
     */
    @Override
    public final boolean isDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Set whether to detect glare on the document.
     *
     * @param detectGlare <code>true</code> if glare detection should be performed, <code>false</code> otherwise.
     */
    @Override
    public final void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * Whether to return full document image, or not.
     *
     * @return <code>true</code> if full document image be returned, <code>false</code> otherwise.
     */
    @Override
    public final boolean isReturnFullDocumentImage() {
        // Only controls whether the image is returned; the dpi and extension factors below shape
        // that image.
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Set whether to return the full document image or not.
     *
     * @param returnFullDocumentImage <code>true</code> if full document image should be returned, <code>false</code> otherwise.
     */
    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * Whether to encode the full document image, or not.
     *
     * @return <code>true</code> if full document image be encoded, <code>false</code> otherwise.
     */
    @Override
    public final boolean isEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Set whether to encode the full document image or not.
     *
     * @param encodeFullDocumentImage <code>true</code> if full document image should be encoded, <code>false</code> otherwise.
     */
    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        // The encoded bytes are served by Result.getEncodedFullDocumentImage.
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    /**
     * Factors by which full document image will be extended in each direction.
     *
     * @return full document image extension factors
     */
    @Override
    @NonNull
    public final ExtensionFactors getFullDocumentImageExtensionFactors() {
        return ExtensionFactors.of(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Sets the factors by which full document image will be extended in each direction.
     *
     * @param extensionFactors full document image extension factors
     */
    @Override
    public final void setFullDocumentImageExtensionFactors(@NonNull ExtensionFactors extensionFactors) {
        // Only the raw factor array crosses to native code; the getter rebuilds an
        // ExtensionFactors from the array it gets back.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.getFactors());
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageDpi(@IntRange(from = 100, to = 400) int dpi) {
        // The dpi is checked before it is stored, so a value outside the annotated 100 to 400
        // range is never written to the native settings.
        DpiValidator.checkDpi(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @NonNull
    @Override
    public final SingaporeIdBackRecognizer clone() {
        // clone, duplicateEntity and duplicateRecognizer all end here, so every copy path gives
        // the same deep native copy.
        return duplicate();
    }

    public final SingaporeIdBackRecognizer duplicate() {
        // nativeCopy yields a separate native object, and the new wrapper owns it, so destroying
        // either instance leaves the other intact.
        return new SingaporeIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    /**
     * Result object for {@link SingaporeIdBackRecognizer}
     */
    public static final class Result extends Recognizer.Result implements DateResultData, ExtensionResultData {
        /**
         * Inside Result, nativeConstruct and the other native names resolve to Result's own
         * statics, not the recognizer's, so this builds an empty result object.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                Result result = new Result(nativeConstruct());
                // Parcelled data is read into the new native result only after it has been
                // constructed.
                result.readFromParcel(in);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public Result(long pointer) {
            super(pointer);
        }

        /**
         * @return the card number located on the back side of the document
         */
        @NonNull
        public final String getCardNumber() {
            return cardNumberNativeGet(getNativeResultContext());
        }

        /**
         * @return the address located on the back side of the document
         */
        @NonNull
        public final String getAddress() {
            return addressNativeGet(getNativeResultContext());
        }

        /**
         * @return the address change date located on the back side of the document
         */
        @NonNull
        public final DateResult getAddressChangeDate() {
            return addressChangeDateNativeGet(getNativeResultContext());
        }

        /**
         * @return the blood group located on the back side of the document
         */
        @Deprecated
        @NonNull
        public final String getBloodGroup() {
            return bloodGroupNativeGet(getNativeResultContext());
        }

        /**
         * @return the date of issue located on the back side of the document
         */
        @NonNull
        public final DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeResultContext());
        }

        @Override
        @Nullable
        public final Image getFullDocumentImage() {
            long internalImageContext = fullDocumentImageNativeGet(getNativeResultContext());
            // A context of 0 means no image is available, and null is returned; otherwise the
            // image is built with this result passed in.
            return internalImageContext != 0 ? ImageBuilder.buildImageFromNativeContext(internalImageContext, true, this) : null;
        }

        @Override
        @NonNull
        public final byte[] getEncodedFullDocumentImage() {
            // Declared non-null, so callers do not need a null check here, unlike
            // getFullDocumentImage.
            return encodedFullDocumentImageNativeGet(getNativeResultContext());
        }

        @Override
        public final void deserializeNativeResult(@NonNull byte[] serializedNativeObject) {
            nativeDeserialize(getNativeResultContext(), serializedNativeObject);
        }

        @Override
        @Nullable
        public final byte[] serializeNativeResult() {
            return nativeSerialize(getNativeResultContext());
        }

        @Override
        public final void destroyNativeResult(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        public final Result duplicate() {
            // As with the recognizer, the copy gets its own native result, independent of this
            // one.
            return new Result(nativeCopy(getNativeResultContext()));
        }

        @Override
        public final Recognizer.Result duplicateRecognizerResult() {
            return duplicate();
        }

        @Override
        public final Entity.EntityMetadata duplicateEntityResult() {
            return duplicate();
        }

        @Override
        public final Result clone() {
            return duplicate();
        }

        @Override
        public final String toString() {
            // Returns a fixed label, not any recognized field values.
            return "Singapore Id Back Recognizer";
        }

        public static native DateResult addressChangeDateNativeGet(long pointer);

        public static native String addressNativeGet(long pointer);

        public static native String bloodGroupNativeGet(long pointer);

        public static native String cardNumberNativeGet(long pointer);

        public static native DateResult dateOfIssueNativeGet(long pointer);

        public static native byte[] encodedFullDocumentImageNativeGet(long pointer);

        public static native long fullDocumentImageNativeGet(long pointer);

        public static native long nativeConstruct();

        public static native long nativeCopy(long pointer);

        public static native void nativeDeserialize(long pointer, byte[] data);

        public static native void nativeDestruct(long pointer);

        public static native byte[] nativeSerialize(long pointer);
    }

    public static native long nativeConstruct();

    public static native long nativeCopy(long pointer);

    public static native void nativeConsumeResult(long pointer, long resultPointer);

    public static native void nativeDeserialize(long pointer, byte[] data);

    public static native void nativeDestruct(long pointer);

    public static native byte[] nativeSerialize(long pointer);

    public static native boolean extractAddressNativeGet(long pointer);

    public static native void extractAddressNativeSet(long pointer, boolean value);

    public static native boolean extractAddressChangeDateNativeGet(long pointer);

    public static native void extractAddressChangeDateNativeSet(long pointer, boolean value);

    public static native boolean extractBloodGroupNativeGet(long pointer);

    public static native void extractBloodGroupNativeSet(long pointer, boolean value);

    public static native boolean extractDateOfIssueNativeGet(long pointer);

    public static native void extractDateOfIssueNativeSet(long pointer, boolean value);

    public static native boolean detectGlareNativeGet(long pointer);

    public static native void detectGlareNativeSet(long pointer, boolean value);

    public static native boolean returnFullDocumentImageNativeGet(long pointer);

    public static native void returnFullDocumentImageNativeSet(long pointer, boolean value);

    public static native boolean encodeFullDocumentImageNativeGet(long pointer);

    public static native void encodeFullDocumentImageNativeSet(long pointer, boolean value);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long pointer);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long pointer, float[] factors);

    public static native int fullDocumentImageDpiNativeGet(long pointer);

    public static native void fullDocumentImageDpiNativeSet(long pointer, int dpi);

    public static final Parcelable.Creator<SingaporeIdBackRecognizer> CREATOR = new Parcelable.Creator<SingaporeIdBackRecognizer>() {
        @Override
        public SingaporeIdBackRecognizer createFromParcel(Parcel in) {
            // Each unparcelled recognizer starts from a new native object before the parcel
            // contents are applied.
            return new SingaporeIdBackRecognizer(nativeConstruct(), in);
        }

        @Override
        public SingaporeIdBackRecognizer[] newArray(int size) {
            return new SingaporeIdBackRecognizer[size];
        }
    };
}
