/*
 * Wraps a native recognizer for the front of a Swiss identity card behind a Java handle, so the
 * Java object keeps no settings of its own. Every getter and setter passes the long native context
 * to a static native method that reads or writes the native state. The nested Result is built from
 * a result context derived from that same handle, so it reads what the native recognizer produced.
 * Copying, serialization, destruction and parceling each go through native calls. Result exposes
 * the given name, surname and date of birth, plus optional raw or encoded images that are null or
 * byte arrays depending on native state.
 */
package com.microblink.entities.recognizers.misavio.switzerland;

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
import dpi.FaceImageDpiOptions;
import dpi.FullDocumentImageDpiOptions;
import dpi.SignatureImageDpiOptions;

import encoding.FaceImageEncodingOptions;
import encoding.FullDocumentImageEncodingOptions;
import encoding.SignatureImageEncodingOptions;

import callback.ExtensionFactors;
import extension.ExtensionFactorsOptions;

import imagereturn.FaceImageReturnOptions;
import imagereturn.FullDocumentImageReturnOptions;
import imagereturn.SignatureImageReturnOptions;

import results.EncodedFaceImageResult;
import results.EncodedFullDocumentImageResult;
import results.EncodedSignatureImageResult;
import results.FaceImageResult;
import results.FullDocumentImageResult;
import results.SignatureImageResult;

/**
 * Each option interface it implements maps onto one pair of native get/set calls that take the
 * handle from getNativeContext().
 */
public final class SwitzerlandIdFrontRecognizer extends Recognizer<SwitzerlandIdFrontRecognizer.Result> implements FaceImageEncodingOptions, FullDocumentImageEncodingOptions, SignatureImageEncodingOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, SignatureImageDpiOptions, FaceImageReturnOptions, FullDocumentImageReturnOptions, SignatureImageReturnOptions, ExtensionFactorsOptions, GlareDetectorSettings {

    // Makes sure the native library is available before any native call.
    static {
        NativeLibraryLoader.load();
    }

    /**
     * Allocates a fresh native recognizer and delegates to the handle constructor, which also
     * builds the matching Result.
     */
    public SwitzerlandIdFrontRecognizer() {
        this(nativeConstruct());
    }

    /**
     * Returns a new native handle without wrapping it, so it can later be passed to one of the
     * constructors that take a long.
     */
    public static long createNativeHandle() {
        return nativeConstruct();
    }

    /**
     * The Result is created from the result context derived from this handle, so recognizer and
     * result refer to the same native object rather than to two separate ones.
     */
    public SwitzerlandIdFrontRecognizer(long nativeContext) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Same as the handle constructor, but the superclass also receives the parcel, so state
     * written into a parcel can be restored onto the new handle.
     */
    public SwitzerlandIdFrontRecognizer(long nativeContext, android.os.Parcel in) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * Same arguments in reversed order; the parcel CREATOR below uses this form.
     */
    public SwitzerlandIdFrontRecognizer(android.os.Parcel in, long nativeContext) {
        this(nativeContext, in);
    }

    /**
     * Wraps the handle returned by nativeCopy in a new recognizer, which in turn builds its own
     * Result from that new handle.
     */
    public final SwitzerlandIdFrontRecognizer copy() {
        long nativeCopy = nativeCopy(getNativeContext());
        return new SwitzerlandIdFrontRecognizer(nativeCopy);
    }

    @Override
    public final void destructNative(long nativeContext) {
        // Frees whatever handle it is given through nativeDestruct, not necessarily this object's
        // current context.
        nativeDestruct(nativeContext);
    }

    @Override
    public final void consumeResultFrom(@NonNull Entity other) {
        // Consuming from itself returns at once with no native call. Any other Recognizer type
        // throws before the native layer is reached, because the native call is handed the other
        // object's result context. For example, passing another class of recognizer raises
        // IllegalArgumentException, while passing another SwitzerlandIdFrontRecognizer merges its
        // native result into this one.
        if (this != other) {
            if (!(other instanceof SwitzerlandIdFrontRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be SwitzerlandIdFrontRecognizer");
            }
            nativeConsumeResult(getNativeContext(), other.getResult().getNativeResultContext());
        }
    }

    @Override
    public final void deserialize(@NonNull byte[] data) {
        // Loads settings bytes into the existing native object; the handle and the Result wrapper
        // are kept.
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    @Nullable
    public final byte[] serialize() {
        // May return null, as the annotation states, so callers must check the value before
        // storing or sending it.
        return nativeSerialize(getNativeContext());
    }

    /**
     * copyEntity, copyRecognizer and clone all return copy(), so each one yields a wrapper with
     * its own native handle. Object's field-by-field clone is never used.
     */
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

    /**
     * Determines whether given name will be extracted (if available on document).
     *
     * @return <code>true</code> if given name will be extracted, <code>false</code> otherwise.
     */
    public final boolean shouldExtractGivenName() {
        // Reads the flag straight from native state on each call; no Java-side cache exists to
        // fall out of sync.
        return extractGivenNameNativeGet(getNativeContext());
    }

    /**
     * Determines whether given name will be extracted (if available on document)
     *
     * @param extract <code>true</code> to extract given name, <code>false</code> otherwise.
     */
    public final void setExtractGivenName(boolean extract) {
        extractGivenNameNativeSet(getNativeContext(), extract);
    }

    /**
     * Determines whether surname will be extracted (if available on document).
     *
     * @return <code>true</code> if surname will be extracted, <code>false</code> otherwise.
     */
    public final boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    /**
     * Determines whether surname will be extracted (if available on document)
     *
     * @param extract <code>true</code> to extract surname, <code>false</code> otherwise.
     */
    public final void setExtractSurname(boolean extract) {
        extractSurnameNativeSet(getNativeContext(), extract);
    }

    @Override
    public final boolean isEncodeFullDocumentImages() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFullDocumentImages(boolean returnEncodedImages) {
        encodeFullDocumentImageNativeSet(getNativeContext(), returnEncodedImages);
    }

    /**
     * Although the name is generic, this getter and its setter control the face image DPI, because
     * the method comes from the face image DPI interface.
     */
    @Override
    public final int getDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setDpi(@IntRange(from = 100L, to = 400L) int dpi) {
        // @IntRange is only a lint hint, so checkDpi runs before the native setter; if the check
        // throws, the native value is left unchanged.
        DpiValidator.checkDpi(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setSignatureImageDpi(@IntRange(from = 100L, to = 400L) int dpi) {
        // Same validation order as for the face image DPI, applied to the signature image.
        DpiValidator.checkDpi(dpi);
        signatureImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageDpi(@IntRange(from = 100L, to = 400L) int dpi) {
        // Same validation order as for the face image DPI, applied to the full document image.
        DpiValidator.checkDpi(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final boolean isEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeSignatureImage(boolean returnEncodedImages) {
        encodeSignatureImageNativeSet(getNativeContext(), returnEncodedImages);
    }

    @Override
    public final boolean isEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFaceImage(boolean returnEncodedImages) {
        encodeFaceImageNativeSet(getNativeContext(), returnEncodedImages);
    }

    @NonNull
    @Override
    public final ExtensionFactors getExtensionFactors() {
        // Extension factors cross JNI as a float array. fromArray rebuilds the object, and
        // setExtensionFactors flattens it back with toArray, so both sides must agree on the order
        // of the elements.
        return ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public final void setExtensionFactors(@NonNull ExtensionFactors factors) {
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.toArray());
    }

    @Override
    public final boolean isEnabled() {
        // isEnabled and setEnabled come from the glare detector settings and switch glare
        // detection on or off. They do not enable or disable the recognizer itself.
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public final void setEnabled(boolean enabled) {
        detectGlareNativeSet(getNativeContext(), enabled);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        // The return-image flags below are each stored natively and read back on every call, like
        // the extraction flags.
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setReturnFullDocumentImage(boolean enabled) {
        returnFullDocumentImageNativeSet(getNativeContext(), enabled);
    }

    @Override
    public final boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public final void setReturnSignatureImage(boolean enabled) {
        returnSignatureImageNativeSet(getNativeContext(), enabled);
    }

    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public final void setReturnFaceImage(boolean enabled) {
        returnFaceImageNativeSet(getNativeContext(), enabled);
    }

    /**
     * All native entry points are static and take the handle explicitly, which lets copy() and
     * CREATOR work with a handle before any wrapper exists.
     */
    public static native long nativeConstruct();

    public static native void nativeConsumeResult(long ptr, long resultHandle);

    public static native long nativeCopy(long ptr);

    public static native void nativeDestruct(long ptr);

    public static native void nativeDeserialize(long ptr, byte[] data);

    public static native byte[] nativeSerialize(long ptr);

    public static native boolean extractGivenNameNativeGet(long nativeContext);

    public static native void extractGivenNameNativeSet(long nativeContext, boolean extractGivenName);

    public static native boolean extractSurnameNativeGet(long nativeContext);

    public static native void extractSurnameNativeSet(long nativeContext, boolean extractSurname);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encode);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    public static native int signatureImageDpiNativeGet(long nativeContext);

    public static native void signatureImageDpiNativeSet(long nativeContext, int dpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public static native boolean encodeSignatureImageNativeGet(long nativeContext);

    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean encode);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encode);

    /**
     * This declaration and the next one name their parameter handle, but they take the same
     * recognizer context as the other setters.
     */
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long handle);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long handle, float[] extensionFactors);

    public static native boolean detectGlareNativeGet(long handle);

    public static native void detectGlareNativeSet(long handle, boolean shouldDetectGlare);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native boolean returnSignatureImageNativeGet(long nativeContext);

    public static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    /**
     * Allocates a fresh native recognizer first, then restores the parcel's state onto it through
     * the parcel-and-handle constructor.
     */
    final public static android.os.Parcelable.Creator<SwitzerlandIdFrontRecognizer> CREATOR = new android.os.Parcelable.Creator<SwitzerlandIdFrontRecognizer>() {
        public SwitzerlandIdFrontRecognizer createFromParcel(android.os.Parcel parcel) {
            long nativeContext = SwitzerlandIdFrontRecognizer.nativeConstruct();
            return new SwitzerlandIdFrontRecognizer(parcel, nativeContext);
        }

        public SwitzerlandIdFrontRecognizer[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            return new SwitzerlandIdFrontRecognizer[size];
        }
    };

    /**
     * Read-only view of the native result. Every accessor derives its value from
     * getNativeResultContext() at call time, so values reflect the latest recognition.
     */
    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, EncodedSignatureImageResult, FaceImageResult, FullDocumentImageResult, SignatureImageResult {

        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Inside Result, an unqualified nativeConstruct resolves to Result's own static native
         * method, not the outer recognizer's, so this returns a result handle.
         */
        public static long createNativeHandle() {
            return nativeConstruct();
        }

        /**
         * Static helper for filling an existing Result from a parcel; it calls readFromParcel on
         * that Result.
         */
        public static void restoreFromParcel(Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        public final Result copy() {
            // This nativeCopy is Result's own static method and takes the result context, not the
            // recognizer context.
            long nativeCopy = nativeCopy(getNativeResultContext());
            return new Result(nativeCopy);
        }

        @Override
        public final Recognizer.Result copyRecognizerResult() {
            return copy();
        }

        @Override
        public final Object clone() {
            return copy();
        }

        /**
         * Gets given name.
         *
         * @return Given name result.
         */
        @NonNull
        public final String getGivenName() {
            // Annotated non-null, so a field that was not read is expected as a value rather than
            // null.
            return givenNameNativeGet(getNativeResultContext());
        }

        /**
         * Gets surname.
         *
         * @return Surname result.
         */
        @NonNull
        public final String getSurname() {
            return surnameNativeGet(getNativeResultContext());
        }

        /**
         * Gets date of birth.
         *
         * @return Date of birth result.
         */
        @NonNull
        public final DateResult getDateOfBirth() {
            // The date comes back as a DateResult object built on the native side, not as a
            // string.
            return dateOfBirthNativeGet(getNativeResultContext());
        }

        @Nullable
        @Override
        public final Image getFullDocumentImage() {
            // A zero handle means no image is available, and the method returns null. Any other
            // handle is wrapped, and this result is passed along with it.
            long nativeImage = fullDocumentImageNativeGet(getNativeResultContext());
            if (nativeImage != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImage, true, this);
            } else {
                return null;
            }
        }

        @Nullable
        @Override
        public final Image getSignatureImage() {
            // Same zero check as for the full document image, applied to the signature handle.
            long nativeImage = signatureImageNativeGet(getNativeResultContext());
            if (nativeImage != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImage, true, this);
            } else {
                return null;
            }
        }

        @Nullable
        @Override
        public final Image getFaceImage() {
            // Same zero check as for the full document image, applied to the face handle.
            long nativeImage = faceImageNativeGet(getNativeResultContext());
            if (nativeImage != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImage, true, this);
            } else {
                return null;
            }
        }

        @Override
        public final void deserialize(@NonNull byte[] data) {
            // Deserializes into the result context, not the recognizer context used by the outer
            // class's deserialize.
            nativeDeserialize(getNativeResultContext(), data);
        }

        @Override
        public final void destructNative(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @NonNull
        @Override
        public final byte[] getEncodedFullDocumentImage() {
            // Returns raw encoded bytes from native code; the annotation marks it non-null even
            // when encoding is turned off in the recognizer.
            return encodedFullDocumentImageNativeGet(getNativeResultContext());
        }

        @NonNull
        @Override
        public final byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeResultContext());
        }

        @NonNull
        @Override
        public final byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeResultContext());
        }

        @Nullable
        @Override
        public final byte[] serialize() {
            // Serializes the result state; like the recognizer's serialize, it may return null.
            return nativeSerialize(getNativeResultContext());
        }

        @Override
        public final Entity.EntityMetadata copyEntityResult() {
            return copy();
        }

        @Override
        public final String toString() {
            // Fixed label only; no field values appear in the text, so logging a Result prints no
            // extracted data.
            return "Switzerland Id Front Recognizer";
        }

        public static native String surnameNativeGet(long nativeContext);

        public static native String givenNameNativeGet(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native long signatureImageNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);

        public static native void nativeDestruct(long ptr);

        public static native long nativeCopy(long nativeResultContext);

        public static native long nativeConstruct();

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native byte[] nativeSerialize(long ptr);

        public static native void nativeDeserialize(long handle, byte[] data);

        /**
         * Constructs a new native result first, then reads the parcel into it, mirroring
         * restoreFromParcel.
         */
        final public static android.os.Parcelable.Creator<Result> CREATOR = new android.os.Parcelable.Creator<Result>() {
            public Result createFromParcel(android.os.Parcel parcel) {
                Result result = new Result(Result.nativeConstruct());
                result.readFromParcel(parcel);
                return result;
            }

            // Gives an array of nulls of the requested size for Parcelable.Creator.
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };
    }
}
