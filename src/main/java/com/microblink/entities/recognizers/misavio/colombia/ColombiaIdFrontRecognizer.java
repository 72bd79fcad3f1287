/*
 * Wraps a native recognizer for the front side of a Colombian ID card. Each setting getter and
 * setter forwards to a static native function keyed by the long context that the base Recognizer
 * holds, so the class keeps no settings in Java fields. A constructor gets a context from
 * nativeConstruct, a Parcel or a copy, and pairs it with a Result bound to the result context that
 * Entity reports for that recognizer context. The nested Result reads the document number, names,
 * images and encoded image bytes from that result context on each call. Copy, clone and the entity
 * and metadata accessors all return wrappers over the handle that nativeCopy returns.
 */
package com.microblink.entities.recognizers.misavio.colombia;

import imageoptions.DpiOptions;
import misavio.imageoptions.EntityCopyable;
import misavio.imageoptions.ImageOptions;

import android.os.Parcel;
import android.os.Parcelable;

import app.display2.DpiBounded;
import app.display2.DpiValidator;
import app.display2.ExtensionFactorsOwner;
import app.display2.ImageDpiSettings;

import misavio.encodeoptions.ExtensionOptions;
import misavio.encodeoptions.FaceOptions;
import misavio.encodeoptions.ImageReturnOptions;

import callback.ExtensionFactors;
import extensionoptions.FullDocumentImageExtensionOptions;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;

import detector.GlareDetectorSettings;

import resultdata.DateResultData;
import resultdata.DateResultsProvider;
import resultdata.EncodedImagesProvider;
import resultdata.ExtensionResultData;
import resultdata.ImageResultData;
import resultdata.ResultCopyable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Recognizer which can perform scanning of colombian ID front side.
 */
public final class ColombiaIdFrontRecognizer extends Recognizer<ColombiaIdFrontRecognizer.Result> implements EntityCopyable,
        ImageOptions,
        DpiOptions,
        DpiBounded,
        ImageDpiSettings,
        ExtensionFactorsOwner,
        ExtensionOptions,
        FaceOptions,
        ImageReturnOptions,
        FullDocumentImageExtensionOptions,
        GlareDetectorSettings {

    static {
        // Loads the native library when the class initializes, before any native method can run.
        // Without it, the first native call would throw UnsatisfiedLinkError.
        NativeLibraryLoader.ensureLoaded();
    }

    /**
     * {@link Creator} object used to (de)serialize this Parcelable to {@link Parcel}.
     */
    public static final Parcelable.Creator<ColombiaIdFrontRecognizer> CREATOR = new Parcelable.Creator<ColombiaIdFrontRecognizer>() {
        @Override
        public ColombiaIdFrontRecognizer createFromParcel(Parcel parcel) {
            // Allocates a fresh native context first. The (Parcel, long) constructor then hands
            // the Parcel to the base class, which restores the saved state into that context.
            return new ColombiaIdFrontRecognizer(parcel, nativeConstruct());
        }

        @Override
        public ColombiaIdFrontRecognizer[] newArray(int size) {
            return new ColombiaIdFrontRecognizer[size];
        }
    };

    /**
     * Construct new instance of front side of Colombian ID recognizer.
     */
    public ColombiaIdFrontRecognizer() {
        // Each no-argument instance allocates its own native recognizer context.
        this(nativeConstruct());
    }

    /**
     * Create wrapper for native recognizer.
     * @param nativeContext native context
     */
    public ColombiaIdFrontRecognizer(long nativeContext) {
        // Binds the Result to the result context derived from this recognizer context, so Result
        // getters see whatever the native side writes there.
        super(nativeContext, new ColombiaIdFrontRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Create wrapper for native recognizer and deserialize recognizer's state from Parcel
     * @param nativeContext native context
     */
    public ColombiaIdFrontRecognizer(long nativeContext, Parcel in) {
        // Same pairing as the single-argument constructor, but the base class also reads the
        // recognizer's state from the Parcel.
        super(nativeContext, new ColombiaIdFrontRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    public ColombiaIdFrontRecognizer(Parcel in, long nativeContext) {
        // Swaps the arguments into the (long, Parcel) order. This lets the CREATOR pass the Parcel
        // first.
        this(nativeContext, in);
    }

    /**
     * @return <code>true</code> if attempt to extract first name from document is enabled, <code>false</code> otherwise
     */
    public boolean isExtractFirstName() {
        // Reads the flag from the native context on each call; nothing is cached on the Java side.
        return extractFirstNameNativeGet(getNativeContext());
    }

    /**
     * @param extractFirstName If set to <code>true</code>, an attempt to extract first name from document will be made.
     *                        If set to <code>false</code>, first name extraction will be disabled.
     */
    public void setExtractFirstName(boolean extractFirstName) {
        // Writes straight into the native context, so the new value affects only recognizers that
        // share this context.
        extractFirstNameNativeSet(getNativeContext(), extractFirstName);
    }

    /**
     * @return <code>true</code> if attempt to extract last name from document is enabled, <code>false</code> otherwise
     */
    public boolean isExtractLastName() {
        return extractLastNameNativeGet(getNativeContext());
    }

    /**
     * @param extractLastName If set to <code>true</code>, an attempt to extract last name from document will be made.
     *                        If set to <code>false</code>, last name extraction will be disabled.
     */
    public void setExtractLastName(boolean extractLastName) {
        extractLastNameNativeSet(getNativeContext(), extractLastName);
    }

    @Override
    public boolean isReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public void setFullDocumentImageDpi(@IntRange(from = 100L, to = 400L) int dpi) {
        // Validation runs before the native write, so if checkDpi throws, the stored value stays
        // unchanged. The annotation declares 100 to 400 inclusive as the accepted range.
        DpiValidator.checkDpi(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public boolean isReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public void setFaceImageDpi(@IntRange(from = 100L, to = 400L) int dpi) {
        // Same order as for the full document image: validate first, then write to the native
        // side.
        DpiValidator.checkDpi(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public boolean isReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    @Override
    public void setSignatureImageDpi(@IntRange(from = 100L, to = 400L) int dpi) {
        // Same validate-then-write order, applied to the signature image DPI.
        DpiValidator.checkDpi(dpi);
        signatureImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public boolean isEncodeFullDocumentImages() {
        // The encode flags are separate from the return flags; each pair is read and written
        // through its own native function.
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImages(boolean encodeFullDocumentImages) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImages);
    }

    @Override
    public boolean isEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public boolean isEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    /**
     * The native bridge functions are static and take the context as their first argument, so they
     * never need a reference to the Java object.
     */
    public static native void extractFirstNameNativeSet(long nativeContext, boolean enabled);

    public static native boolean extractFirstNameNativeGet(long nativeContext);

    public static native void extractLastNameNativeSet(long nativeContext, boolean enabled);

    public static native boolean extractLastNameNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean enabled);

    public native static boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean enabled);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void returnSignatureImageNativeSet(long nativeContext, boolean enabled);

    public static native boolean returnSignatureImageNativeGet(long nativeContext);

    public static native void signatureImageDpiNativeSet(long nativeContext, int dpi);

    public static native int signatureImageDpiNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean enabled);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean enabled);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean enabled);

    public static native boolean encodeSignatureImageNativeGet(long nativeContext);

    @Override
    public void setFullDocumentImageExtensionFactors(@NonNull ExtensionFactors extensionFactors) {
        // Flattens the factors with toArray before crossing into native code; a null argument
        // throws NullPointerException here.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.toArray());
    }

    @Override
    public @NonNull ExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilds an ExtensionFactors from the float array read back from the native context.
        return ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    /**
     * @return <code>true</code> if glare detection is enabled, <code>false</code> otherwise
     */
    @Override
    public boolean isDetectGlare() {
    // Glare detection is stored in the native context like the other settings.
    return detectGlareNativeGet(getNativeContext());
}

    /**
     * @param enabled If set to <code>true</code>, glare detection will be enabled.
     *                If set to <code>false</code>, glare detection will be disabled.
     */
    @Override
    public void setDetectGlare(boolean enabled) {
        detectGlareNativeSet(getNativeContext(), enabled);
    }

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static long createNativeContext() {
        // Gives callers a raw context, for example to pass to the long constructor.
        return nativeConstruct();
    }

    public final ColombiaIdFrontRecognizer copyRecognizer() {
        // Wraps the handle from nativeCopy through the (long) constructor, which also builds a
        // Result bound to that copy's result context.
        return new ColombiaIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final Entity getEntity() {
        // Returns a copy instead of this instance.
        return copyRecognizer();
    }

    @Override
    public final Recognizer getRecognizer() {
        // Also returns a copy, built by copyRecognizer.
        return copyRecognizer();
    }

    @Override
    public final Object clone() {
        // Clone also goes through copyRecognizer rather than Object.clone.
        return copyRecognizer();
    }

    @Override
    public final void setEntity(@NonNull Entity paramEntity) {
        // If the argument is this instance, nothing happens. Any other object must be a
        // ColombiaIdFrontRecognizer, or the method throws before making a native call. Otherwise
        // the native side takes in the other object's result context. For example, passing a
        // different recognizer type raises IllegalArgumentException, and this instance's result
        // stays as it was.
        if (this != paramEntity) {
            if (!(paramEntity instanceof ColombiaIdFrontRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be ColombiaIdFrontRecognizer");
            }
            nativeConsumeResult(getNativeContext(), paramEntity.getResult().getResultNativeContext());
        }
    }

    @Override
    public final void setNativeHandle(long paramLong) {
        // Passes the given handle to nativeDestruct, which releases that native context rather
        // than storing it.
        nativeDestruct(paramLong);
    }

    @Override
    public final void deserialize(@NonNull byte[] paramArrayOfByte) {
        // Replaces the native state with the bytes produced by serialize.
        nativeDeserialize(getNativeContext(), paramArrayOfByte);
    }

    @Override
    @Nullable
    public final byte[] serialize() {
        // May return null, as the annotation declares.
        return nativeSerialize(getNativeContext());
    }

    /**
     * Lifecycle functions for the recognizer context; the Result class has its own functions with
     * the same names.
     */
    public static native long nativeConstruct();

    public static native void nativeDeserialize(long paramLong, byte[] paramArrayOfByte);

    public static native byte[] nativeSerialize(long paramLong);

    public static native void nativeConsumeResult(long paramLong1, long paramLong2);

    public static native long nativeCopy(long paramLong);

    public static native void nativeDestruct(long paramLong);

    /**************  RECOGNIZER RESULT  **************/

    public static final class Result extends Recognizer.Result implements EncodedImagesProvider, DateResultData, DateResultsProvider, ImageResultData, ExtensionResultData, ResultCopyable {

        /**
         * {@link Creator} object used to (de)serialize this Parcelable to {@link Parcel}.
         */
        public static final Parcelable.Creator<ColombiaIdFrontRecognizer.Result> CREATOR = new Parcelable.Creator<ColombiaIdFrontRecognizer.Result>() {
            @Override
            public ColombiaIdFrontRecognizer.Result createFromParcel(Parcel parcel) {
                // Creates an empty result context, then fills it from the Parcel.
                ColombiaIdFrontRecognizer.Result result = new ColombiaIdFrontRecognizer.Result(constructNative());
                // Delegates to readFromParcel, which the base Result class supplies.
                restoreFromParcel(result, parcel);
                return result;
            }

            @Override
            public ColombiaIdFrontRecognizer.Result[] newArray(int size) {
                return new ColombiaIdFrontRecognizer.Result[size];
            }
        };

        public Result(long nativeContext) {
            // Only stores the handle; every value is read from native code when requested.
            super(nativeContext);
        }

        /**
         * @return Document number
         */
        public @NonNull String getDocumentNumber() {
            // Each call makes a new native read and returns a non-null String, as the annotation
            // declares.
            return documentNumberNativeGet(getResultNativeContext());
        }

        /**
         * @return First name
         */
        public @NonNull String getFirstName() {
            // Read from the result context on each call, like the document number.
            return firstNameNativeGet(getResultNativeContext());
        }

        /**
         * @return Last name
         */
        public @NonNull String getLastName() {
            // Read the same way as the first name.
            return lastNameNativeGet(getResultNativeContext());
        }

        @Override
        @Nullable
        public Image getFullDocumentImage() {
            // A zero handle means there is no image.
            long imgCtx = fullDocumentImageNativeGet(getResultNativeContext());
            // A zero handle yields null, so callers must check. A nonzero handle is wrapped
            // together with this result.
            return imgCtx != 0L ? ImageBuilder.buildImageFromNativeContext(imgCtx, true, this) : null;
        }

        @Override
        public @NonNull byte[] getEncodedFullDocumentImage() {
            // Annotated non-null; it comes from the encoded-image native getter, not from the
            // Image object.
            return encodedFullDocumentImageNativeGet(getResultNativeContext());
        }

        @Override
        @Nullable
        public Image getFaceImage() {
            // Uses the same zero-to-null rule as the full document image.
            long imgCtx = faceImageNativeGet(getResultNativeContext());
            // A nonzero face image handle is wrapped with this result, as for the other images.
            return imgCtx != 0L ? ImageBuilder.buildImageFromNativeContext(imgCtx, true, this) : null;
        }

        @Override
        public @NonNull byte[] getEncodedFaceImage() {
            // Encoded face bytes come from their own native getter, separate from the face Image.
            return encodedFaceImageNativeGet(getResultNativeContext());
        }

        @Override
        @Nullable
        public Image getSignatureImage() {
            // The signature image follows the same zero-to-null rule.
            long imgCtx = signatureImageNativeGet(getResultNativeContext());
            // Only a nonzero signature handle is wrapped into an Image.
            return imgCtx != 0L ? ImageBuilder.buildImageFromNativeContext(imgCtx, true, this) : null;
        }

        @Override
        public @NonNull byte[] getEncodedSignatureImage() {
            // Encoded signature bytes come from their own native getter.
            return encodedSignatureImageNativeGet(getResultNativeContext());
        }

        @Override
        public String toString() {
            // Returns a fixed label and includes none of the extracted values.
            return "Colombian ID front side";
        }

        @Override
        public
        Recognizer.Result getResultBase() {
            // Returns a copy instead of this result.
            return copyResult();
        }

        @Override
        public
        Entity.EntityMetadata getMetadata() {
            // Also returns a copy, so the metadata is not tied to this result's handle.
            return copyResult();
        }

        public final ColombiaIdFrontRecognizer.Result copyResult() {
            // Inside Result, the unqualified nativeCopy resolves to Result's own static
            // nativeCopy, which shadows the recognizer's method of the same name. It therefore
            // copies a result context, not a recognizer context.
            return new ColombiaIdFrontRecognizer.Result(nativeCopy(getResultNativeContext()));
        }

        @Override
        public final Object clone() {
            // Clone follows the same copy path.
            return copyResult();
        }

        @Override
        public final void deserializeResult(@NonNull byte[] bytes) {
            // Calls Result's own nativeDeserialize, which takes the bytes produced by
            // serializeResult.
            nativeDeserialize(getResultNativeContext(), bytes);
        }

        @Override
        @Nullable
        public final byte[] serializeResult() {
            // May return null, as the annotation declares.
            return nativeSerialize(getResultNativeContext());
        }

        @Override
        public final void destroyNative(long nativeContext) {
            // Destroys the handle it receives, not necessarily the one this result holds.
            nativeDestruct(nativeContext);
        }

        public static long constructNative() {
            // Calls Result's own nativeConstruct; the CREATOR uses this helper.
            return nativeConstruct();
        }

        public static void restoreFromParcel(Result result, Parcel in) {
            // The static form lets the CREATOR restore state without reaching instance internals.
            result.readFromParcel(in);
        }

        /**
         * Result-side lifecycle and copy functions work on result contexts.
         */
        public static native long nativeConstruct();

        public static native void nativeDestruct(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] in);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native long nativeCopy(long nativeContext);

        /**
         * Each value getter takes the result context handle.
         */
        public static native String documentNumberNativeGet(long nativeContext);

        public static native String firstNameNativeGet(long nativeContext);

        public static native String lastNameNativeGet(long nativeContext);

        /**
         * Image getters return a handle where zero means no image; encoded getters return byte
         * arrays.
         */
        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native byte [] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native long signatureImageNativeGet(long nativeContext);

        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);
    }
}
