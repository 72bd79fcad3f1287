package com.microblink.entities.recognizers.blinkid.poland;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.display2.DpiValidator;
import app.display2.ImageDpiSettings;
import result.DateResultData;
import result.ExtensionResultData;
import misavio.encodeoptions.FaceOptions;
import misavio.imageoptions.ImageOptions;
import callback.DpiOptions;
import callback.ExtensionFactors;
import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import detector.GlareDetectorSettings;

public final class PolandIdBackRecognizer extends Recognizer<PolandIdBackRecognizer.Result> implements ImageOptions, ImageDpiSettings, FaceOptions, DpiOptions, GlareDetectorSettings {

    public final static Parcelable.Creator<PolandIdBackRecognizer> CREATOR = new Parcelable.Creator<PolandIdBackRecognizer>() {

        public PolandIdBackRecognizer createFromParcel(Parcel source) {
            // Allocates a fresh native recognizer context first, then lets the parcel constructor
            // restore the saved state into it.
            return new PolandIdBackRecognizer(source, PolandIdBackRecognizer.nativeConstruct());
        }

        public PolandIdBackRecognizer[] newArray(int size) {
            return new PolandIdBackRecognizer[size];
        }
    };

    static {
        // The native library must be loaded before any native method runs, including
        // nativeConstruct in CREATOR and the constructors.
        NativeLibraryLoader.load();
    }

    /**
     * Constructs PolandIdBackRecognizer from a parcel, using the given native context.
     *
     * @param dest parcel to read from.
     */
    public PolandIdBackRecognizer(Parcel dest, long nativeContext) {
        // The parameter order is swapped here only to reach the (long, Parcel) constructor; both
        // orders end in the same super call.
        this(nativeContext, dest);
    }


    /**
     * Constructs PolandIdBackRecognizer.
     */
    public PolandIdBackRecognizer() {
        this(nativeConstruct());
    }

    public PolandIdBackRecognizer(long nativeContext) {
        // The Result wraps the result context that belongs to this recognizer's native context, so
        // it reflects the recognizer's latest recognition rather than holding its own copy.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    public PolandIdBackRecognizer(long nativeContext, Parcel dest) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), dest);
    }

    public static long createNativeContext() {
        return nativeConstruct();
    }

    /**
     * Creates a copy of this recognizer backed by a copy of its native context.
     */
    public final PolandIdBackRecognizer copy() {
        // The copy gets its own native context from nativeCopy, so changing its settings doesn't
        // affect this recognizer.
        return new PolandIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final Entity copyEntity() {
        return copy();
    }

    @Override
    public final Recognizer copyRecognizer() {
        return copy();
    }

    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final void consumeResultFrom(@NonNull Entity entity) {
        // Consuming from itself is a no-op; any other entity must be a PolandIdBackRecognizer, or
        // an IllegalArgumentException is thrown before native code is reached.
        if (this != entity) {
            if (!(entity instanceof PolandIdBackRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be PolandIdBackRecognizer");
            }
            // The other entity's native result is merged into this recognizer's native context;
            // the other entity's Java object is left untouched.
            nativeConsumeResult(getNativeContext(), entity.getResult().getNativeResultContext());
        }
    }

    @Override
    public final void destroyNative(long nativeContext) {
        // Frees the given native recognizer context; the context must not be used after this call.
        nativeDestruct(nativeContext);
    }

    @Override
    public final void deserializeEntity(@NonNull byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    @Nullable
    public final byte[] serializeEntity() {
        return nativeSerialize(getNativeContext());
    }

    /**
     * Sets whether the full document image is encoded into PolandIdBackRecognizer.Result.
     *
     * @param encodeFullDocumentImage value indicating whether full document image is encoded
     */
    @Override
    public final void setEncodeFullDocumentImages(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    /**
     * Should the full document image be encoded in recognizer's result.
     *
     * @return the value indicating whether full document image is encoded
     */
    @Override
    public final boolean isEncodeFullDocumentImages() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * If set to true, then full document image from the back of the  document
     * will be returned inside PolandIdBackRecognizer.Result.
     *
     * @param returnFullDocumentImage value indicating is full document image to be returned
     */
    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * Should the full document image from back of document be returned in recognizer's result.
     *
     * @return the value indicating is full document image returned
     */
    @Override
    public final boolean isReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /*
     * Sets the source image DPI that is used when extracting full document image.
     *
     * @param dpi The new source image DPI to use for full document image. Must be in range [100, 400].
     */
    @Override
    public final void setDpi(@IntRange(from = 100, to = 400) int dpi) {
        // The range [100, 400] is checked before the value is handed to native code.
        DpiValidator.checkDpi(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    /*
     * Returns the source image DPI that is used when extracting full document image.
     *
     * @return The source image DPI that is used when extracting full document image.
     */
    @Override
    public final int getDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets the extension factors by which the full document image extractor will expand each edge
     * of detected document quadrilateral.
     *
     * @param extensionFactors ExtensionFactors instance containing extra padding for each edge.
     */
    @Override
    public final void setCallback(@NonNull ExtensionFactors extensionFactors) {
        // Factors cross to native code as a float array, so later changes to the passed object
        // have no effect.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.toArray());
    }

    @NonNull
    @Override
    public final ExtensionFactors getCallback() {
        // A new ExtensionFactors is built from the native array on every call; mutating the
        // returned object doesn't change the recognizer.
        return ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Sets whether glare detection on the document image is enabled.
     *
     * @param detectGlare whether glare detection is enabled
     */
    @Override
    public final void setEnabled2(boolean detectGlare) {
        // This setter controls glare detection on the document image.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * Gets whether glare detection on the document image is enabled.
     *
     * @return true if the glare detection is enabled, otherwise false
     */
    @Override
    public final boolean isEnabled2() {
        return detectGlareNativeGet(getNativeContext());
    }

    public static final class Result extends Recognizer.Result implements DateResultData, ExtensionResultData {

        public final static Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {

            @Override
            public Result createFromParcel(Parcel source) {
                // Unlike the recognizer's own Result, a parcelled Result gets a standalone native
                // context that is not tied to any recognizer.
                Result r = new Result(constructNative());
                readFromParcel(r, source);
                return r;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public static long constructNative() {
            return nativeConstruct();
        }

        public Result(long wrappedContext) {
            super(wrappedContext);
        }

        public static native long nativeConstruct();

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] bytes);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native long mrzResultNativeGet(long nativeContext);

        public static void readFromParcel(Result r, Parcel source) {
            r.restoreFromParcel(source);
        }

        /**
         * Creates a copy of this result backed by a copy of its native context.
         */
        public final Result copyResult() {
            return new Result(nativeCopy(getNativeResultContext()));
        }

        @Override
        public final Entity.EntityMetadata getResultType() {
            // Each call allocates a new native copy of the result, so the returned object stays
            // unchanged by later recognitions of the recognizer.
            return copyResult();
        }

        @Override
        public final Recognizer.Result getBaseResult() {
            return copyResult();
        }

        @Override
        public final Object clone() {
            return copyResult();
        }

        @Override
        @Nullable
        public final byte[] serialize() {
            return nativeSerialize(getNativeResultContext());
        }

        @Override
        public final void deserialize(@NonNull byte[] bytes) {
            nativeDeserialize(getNativeResultContext(), bytes);
        }

        @Override
        public final void destroyNativeResult(long nativeContext) {
            // Frees the given native result context; the context must not be used after this call.
            nativeDestruct(nativeContext);
        }

        /**
         *
         * @return full document image of the back side of personal identity document
         */
        @Override
        @Nullable
        public final Image getFullDocumentImage() {
            long fullDocumentImagePtr = fullDocumentImageNativeGet(getNativeResultContext());
            // A zero pointer means the native result holds no full document image, which is
            // reported as null.
            if (fullDocumentImagePtr != 0) {
                // This result is passed as owner, so the image is built over the result's native
                // data rather than a detached one.
                return ImageBuilder.buildImageFromNativeContext(fullDocumentImagePtr, true, this);
            }
            return null;
        }

        /**
         *
         * @return encoded full document image of the back side of personal identity document
         */
        @Override
        @NonNull
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeResultContext());
        }

        /**
         * Gets MRZ result of Polish ID.
         *
         * @return MRZ result of Polish ID
         */
        @NonNull
        public final MrzResult getMrzResult() {
            long nativeContext = mrzResultNativeGet(getNativeResultContext());
            // Unlike the image getter, a zero context throws instead of returning null, which
            // keeps the @NonNull contract.
            if (nativeContext == 0) {
                throw new RuntimeException("Invalid native context for mrzResult");
            }
            // The MrzResult reads through this result's native context, so it reflects this
            // result's data.
            return new MrzResult(nativeContext, this);
        }

        @Override
        public final String toString() {
            // Returns a fixed label and never includes recognized data.
            return "Poland Id Back Recognizer";
        }
    }

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int imageDpi);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native long nativeConstruct();

    public static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    public static native long nativeCopy(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] bytes);

    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);
}
