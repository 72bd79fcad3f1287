package com.microblink.entities.recognizers.misavio.mexico;

import imagereturn.ReturnFaceImageOptions;
import imagereturn.ReturnFullDocumentImageOptions;
import imagereturn.ReturnSignatureImageOptions;

import android.os.Parcel;
import android.os.Parcelable;

import app.display2.DpiValidator;
import imagedpi.FaceImageDpiOptions;
import imagedpi.FullDocumentImageDpiOptions;
import imagedpi.SignatureImageDpiOptions;

import imageencode.EncodeFaceImageOptions;
import imageencode.EncodeFullDocumentImageOptions;
import imageencode.EncodeSignatureImageOptions;

import callback.ExtensionFactors;
import imageextension.FullDocumentImageExtensionOptions;

import detector.GlareDetectorSettings;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

import imageresult.EncodedFaceImageResult;
import imageresult.EncodedFullDocumentImageResult;
import imageresult.EncodedSignatureImageResult;
import imageresult.FaceImageResult;
import imageresult.FullDocumentImageResult;
import imageresult.SignatureImageResult;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Recognizer for MEXICO VOTER ID FRONT
 */

public final class MexicoVoterIdFrontRecognizer extends Recognizer<MexicoVoterIdFrontRecognizer.Result> implements ReturnFaceImageOptions, ReturnFullDocumentImageOptions, ReturnSignatureImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, SignatureImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImageOptions, EncodeSignatureImageOptions, FullDocumentImageExtensionOptions, GlareDetectorSettings {
    /**
     * Assigned inside the static block so that it exists only after the native library has loaded.
     */
    public static final Parcelable.Creator<MexicoVoterIdFrontRecognizer> CREATOR;

    static {
        // The native library is loaded first in the static block, before CREATOR exists and before
        // any native method below can run. Moving a native call ahead of this line would fail to
        // link.
        NativeLibraryLoader.load();
        CREATOR = new Parcelable.Creator<MexicoVoterIdFrontRecognizer>() {
            @Override
            public MexicoVoterIdFrontRecognizer createFromParcel(final Parcel parcel) {
                // Allocates a fresh native recognizer and passes it to the (Parcel, long)
                // constructor. That constructor restores the parceled settings into this new
                // handle, so the parcel never carries a handle of its own.
                return new MexicoVoterIdFrontRecognizer(parcel, nativeConstruct());
            }

            @Override
            public MexicoVoterIdFrontRecognizer[] newArray(final int size) {
                return new MexicoVoterIdFrontRecognizer[size];
            }
        };
    }

    /**
     * Java view of the native result. Every getter asks the native side at call time, so values
     * reflect the latest recognition and are never cached here.
     */
    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, EncodedSignatureImageResult, FaceImageResult, FullDocumentImageResult, SignatureImageResult {
        public static final Parcelable.Creator<Result> CREATOR;

        public static native DateResult dateOfBirthNativeGet(long me);
        public static native long fullDocumentImageNativeGet(long me);
        public static native byte[] encodedFullDocumentImageNativeGet(long me);
        public static native long faceImageNativeGet(long me);
        public static native byte[] encodedFaceImageNativeGet(long me);
        public static native long signatureImageNativeGet(long me);
        public static native byte[] encodedSignatureImageNativeGet(long me);
        public static native String fullNameNativeGet(long me);
        public static native String addressNativeGet(long me);
        public static native String sexNativeGet(long me);
        public static native String electorKeyNativeGet(long me);
        public static native String curpNativeGet(long me);

        public static native long nativeConstruct();
        public static native long nativeCopy(long me);
        public static native void nativeDestruct(long me);

        public static native byte[] nativeSerialize(long me);
        public static native void nativeDeserialize(long me, byte[] serializedData);

        static {
            // Each parcel read produces a new Result with its own freshly constructed native
            // handle.
            CREATOR = new Parcelable.Creator<Result>() {
                @Override
                public Result createFromParcel(final Parcel parcel) {
                    // A new native result is allocated first and then filled from the parcel.
                    // restoreFromParcel needs a live handle to write into.
                    final Result result = new Result(nativeConstruct());
                    result.restoreFromParcel(parcel);
                    return result;
                }

                @Override
                public Result[] newArray(final int size) {
                    return new Result[size];
                }
            };
        }

        /**
         * Restores parceled data into an existing Result, whose native handle must already be set
         * up.
         */
        public static void readFromParcel(Result result, Parcel parcel) {
            result.restoreFromParcel(parcel);
        }

        /**
         * Allocates a standalone native result handle. The caller owns it until it is wrapped or
         * destroyed.
         */
        public static long createNativeHandle() {
            return nativeConstruct();
        }

        /**
         * Get person's date of birth
         *
         * @return person's date of birth
         */
        @NonNull
        public DateResult getDateOfBirth() {
            // Read from the native result on every call, so repeated calls may differ after
            // further recognition.
            return dateOfBirthNativeGet(nativeGetRecognizerResultContext());
        }

        /**
         * Get person's elector key
         *
         * @return person's elector key
         */
        @Deprecated
        @NonNull
        public String getElectorKey() {
            // Kept but deprecated. It still reads the native result like the other getters.
            return electorKeyNativeGet(nativeGetRecognizerResultContext());
        }

        /**
         * Get person's full name
         *
         * @return person's full name
         */
        @NonNull
        public String getFullName() {
            return fullNameNativeGet(nativeGetRecognizerResultContext());
        }

        /**
         * Get person's address
         *
         * @return person's address
         */
        @NonNull
        public String getAddress() {
            return addressNativeGet(nativeGetRecognizerResultContext());
        }

        /**
         * Get person's sex
         *
         * @return person's sex
         */
        @NonNull
        public String getSex() {
            return sexNativeGet(nativeGetRecognizerResultContext());
        }

        /**
         * Get person's CURP
         *
         * @return person's CURP
         */
        @NonNull
        public String getCurp() {
            return curpNativeGet(nativeGetRecognizerResultContext());
        }

        /**
         * @return image of whole document, or null if no native image is available.
         */
        @Nullable
        @Override
        public Image getFullDocumentImage() {
            long fdiNativeContext = fullDocumentImageNativeGet(nativeGetRecognizerResultContext());
            // A native context of 0 means no image is available, and null is returned instead of
            // an Image. The Result itself is passed along with the context.
            return fdiNativeContext != 0 ? ImageBuilder.buildImageFromNativeContext(fdiNativeContext, true, this) : null;
        }

        /**
         * @return encoded image of whole document.
         */
        @NonNull
        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(nativeGetRecognizerResultContext());
        }

        /**
         * @return image of person's face, or null if no native image is available.
         */
        @Nullable
        @Override
        public Image getFaceImage() {
            long faceNativeContext = faceImageNativeGet(nativeGetRecognizerResultContext());
            // A face native context of 0 yields null, as with the full document image.
            return faceNativeContext != 0 ? ImageBuilder.buildImageFromNativeContext(faceNativeContext, true, this) : null;
        }

        /**
         * @return encoded image of person's face.
         */
        @NonNull
        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(nativeGetRecognizerResultContext());
        }

        /**
         * @return image of signature, or null if no native image is available.
         */
        @Nullable
        @Override
        public Image getSignatureImage() {
            long signatureNativeContext = signatureImageNativeGet(nativeGetRecognizerResultContext());
            // A signature native context of 0 yields null, as with the full document image.
            return signatureNativeContext != 0 ? ImageBuilder.buildImageFromNativeContext(signatureNativeContext, true, this) : null;
        }

        /**
         * @return encoded image of signature.
         */
        @NonNull
        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(nativeGetRecognizerResultContext());
        }

        public Result copy() {
            // Wraps the handle returned by nativeCopy in a new Result. It does not reuse this
            // Result's handle.
            return new Result(nativeCopy(nativeGetRecognizerResultContext()));
        }

        public Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public Recognizer.Result copyRecognizerResult() {
            return copy();
        }

        @Override
        public Entity.Result copyEntityResult() {
            return copy();
        }

        @Override
        public Object clone() {
            // Delegates to copy() rather than super.clone(), so the returned object wraps the
            // handle from nativeCopy instead of a field-wise copy of this one's.
            return copy();
        }

        @Override
        public void deserialize(@NonNull byte[] data) {
            // Writes the serialized bytes into this Result's existing native object. No new handle
            // is created.
            nativeDeserialize(nativeGetRecognizerResultContext(), data);
        }

        @Nullable
        @Override
        public byte[] serialize() {
            // May return null, as the annotation allows.
            return nativeSerialize(nativeGetRecognizerResultContext());
        }

        @Override
        public void destroyNativeResult(long nativeContext) {
            // Frees the context passed in, not one read from this object. The caller decides which
            // handle is destroyed.
            nativeDestruct(nativeContext);
        }

        @Override
        public String toString() {
            // Returns a fixed label and never includes any extracted field values.
            return "Mexico Voter Id Front Recognizer";
        }
    }

    public static native long nativeConstruct();
    public static native void nativeDestruct(long me);
    public static native long nativeCopy(long me);
    public static native void nativeDeserialize(long me, byte[] serializedData);
    public static native void nativeConsumeResult(long me, long other);

    public static native byte[] nativeSerialize(long me);

    public static native void faceImageDpiNativeSet(long me, int faceImageDpi);

    public static native int faceImageDpiNativeGet(long me);

    public static native void returnFullDocumentImageNativeSet(long me, boolean returnFullDocumentImage);

    public static native boolean returnFullDocumentImageNativeGet(long me);

    public static native void returnFaceImageNativeSet(long me, boolean returnFaceImage);

    public static native boolean returnFaceImageNativeGet(long me);

    public static native void returnSignatureImageNativeSet(long me, boolean returnSignatureImage);

    public static native boolean returnSignatureImageNativeGet(long me);

    public static native void encodeFullDocumentImageNativeSet(long me, boolean encodeFullDocumentImage);

    public static native boolean encodeFullDocumentImageNativeGet(long me);

    public static native void fullDocumentImageDpiNativeSet(long me, int fullDocumentImageDpi);

    public static native int fullDocumentImageDpiNativeGet(long me);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long me, float[] factors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long me);

    public static native void encodeFaceImageNativeSet(long me, boolean encodeFaceImage);

    public static native boolean encodeFaceImageNativeGet(long me);

    public static native void encodeSignatureImageNativeSet(long me, boolean encodeSignatureImage);

    public static native boolean encodeSignatureImageNativeGet(long me);

    public static native void signatureImageDpiNativeSet(long me, int signatureImageDpi);

    public static native int signatureImageDpiNativeGet(long me);

    public static native void extractFullNameNativeSet(long me, boolean extractFullName);
    public static native boolean extractFullNameNativeGet(long me);

    public static native void extractCurpNativeSet(long me, boolean extractCurp);
    public static native boolean extractCurpNativeGet(long me);

    public static native void extractAddressNativeSet(long me, boolean extractAddress);
    public static native boolean extractAddressNativeGet(long me);

    public static native void detectGlareNativeSet(long me, boolean detectGlare);
    public static native boolean detectGlareNativeGet(long me);

    /**
     * Allocates a standalone native recognizer handle. The caller owns it until it is wrapped or
     * destroyed.
     */
    public static long createNativeHandle() {
        return nativeConstruct();
    }

    public MexicoVoterIdFrontRecognizer(long nativeContext) {
        // The Result is built around the result context taken from this recognizer's native
        // context. Getters on the Result therefore read this recognizer's own native result, not a
        // separately allocated one.
        super(nativeContext, new MexicoVoterIdFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)));
    }

    public MexicoVoterIdFrontRecognizer(long nativeContext, Parcel p) {
        super(nativeContext, new MexicoVoterIdFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)), p);
    }

    /**
     * The argument order is swapped only so CREATOR can call this form. It does nothing beyond
     * delegating to the (long, Parcel) constructor.
     */
    public MexicoVoterIdFrontRecognizer(Parcel p, long nativeContext) {
        this(nativeContext, p);
    }

    /**
     * Allocates a new native recognizer and hands ownership of it to this instance.
     */
    public MexicoVoterIdFrontRecognizer() { this(nativeConstruct()); }

    @Override
    public void setEntity(@NonNull Entity entity) {
        // Passing the same instance does nothing. Another MexicoVoterIdFrontRecognizer has its
        // native result consumed into this one. Any other type throws IllegalArgumentException,
        // and so does null, because null fails the instanceof check.
        if (this != entity) {
            if (entity instanceof MexicoVoterIdFrontRecognizer) {
                nativeConsumeResult(nativeGetRecognizerContext(), entity.ensureNativeObjectReference().get());
            } else {
                throw new IllegalArgumentException("Parameter type has to be MexicoVoterIdFrontRecognizer");
            }
        }
    }

    @Override
    public Entity copyEntity() {
        return copy();
    }

    @Override
    public Recognizer copyRecognizer() {
        return copy();
    }

    public MexicoVoterIdFrontRecognizer copy() {
        // The copy is built from the handle returned by nativeCopy and gets its own Result through
        // the (long) constructor.
        return new MexicoVoterIdFrontRecognizer(nativeCopy(nativeGetRecognizerContext()));
    }

    @Override
    public Object clone() {
        // Delegates to copy() rather than super.clone(), for the same handle reasons as
        // Result.clone.
        return copy();
    }

    @Override
    public void destroyNativeObject(long nativeContext) {
        // Frees the recognizer context passed in by the caller.
        nativeDestruct(nativeContext);
    }

    @Override
    public void deserialize(@NonNull byte[] data) {
        // Deserializes into the current native recognizer in place.
        nativeDeserialize(nativeGetRecognizerContext(), data);
    }

    @Nullable
    @Override
    public byte[] serialize() {
        // May return null, as the annotation allows.
        return nativeSerialize(nativeGetRecognizerContext());
    }

    /**
     * Enable/disable full document image return.
     *
     * @param returnFullDocumentImage if true, full document image of original document will be
     *                                returned in result
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        // Every setter below writes straight to the native recognizer, and the matching getter
        // reads it back from there. No option value is held in a Java field.
        returnFullDocumentImageNativeSet(nativeGetRecognizerContext(), returnFullDocumentImage);
    }

    /**
     * Check if full document image return is enabled.
     * @return true if full document image return is enabled
     */
    @Override
    public boolean isReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(nativeGetRecognizerContext());
    }

    /**
     * Enable/disable face image return.
     *
     * @param returnFaceImage if true, face image from the document will be returned in result.
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(nativeGetRecognizerContext(), returnFaceImage);
    }

    /**
     * Check if face image return is enabled.
     * @return true if face image return is enabled.
     */
    @Override
    public boolean isReturnFaceImage() {
        return returnFaceImageNativeGet(nativeGetRecognizerContext());
    }

    /**
     * Enable/disable signature image return.
     *
     * @param returnSignatureImage if true, signature image from the document will be returned
     *                             in result.
     */
    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(nativeGetRecognizerContext(), returnSignatureImage);
    }

    /**
     * Check if signature document image return is enabled.
     * @return true if signature document image return is enabled.
     */
    @Override
    public boolean isReturnSignatureImage() {
        return returnSignatureImageNativeGet(nativeGetRecognizerContext());
    }

    /**
     * Enable full document image encoding.
     * @param encodeFullDocumentImage if true, full document image from document will be encoded
     *                                and returned in result.
     */
    @Override
    public void setEncodeFullDocumentImages(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(nativeGetRecognizerContext(), encodeFullDocumentImage);
    }

    /**
     * Check if full document image encoding is enabled.
     * @return true if document image encoding is enabled.
     */
    @Override
    public boolean isEncodeFullDocumentImages() {
        return encodeFullDocumentImageNativeGet(nativeGetRecognizerContext());
    }

    /**
     * Specify the DPI of the document image.
     *
     * @param fullDocumentImageDpi integer specifying DPI
     */
    @Override
    public void setFullDocumentImageDpi(@IntRange(from = 100, to = 400) int fullDocumentImageDpi) {
        // The value is checked before it reaches native code. If the check throws, the native DPI
        // is left unchanged. The annotated range is 100 to 400.
        DpiValidator.checkDpi(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(nativeGetRecognizerContext(), fullDocumentImageDpi);
    }

    /**
     * Get the DPI value that determines the scale of the document image
     *
     * @return DPI value
     */
    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(nativeGetRecognizerContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(@NonNull ExtensionFactors factors) {
        // The factors cross to native code as a float array. The getter rebuilds them with
        // ExtensionFactors.of from the array it gets back.
        fullDocumentImageExtensionFactorsNativeSet(nativeGetRecognizerContext(), factors.toArray());
    }

    @NonNull
    @Override
    public ExtensionFactors getFullDocumentImageExtensionFactors() {
        // Builds a new ExtensionFactors from the native array on each call.
        return ExtensionFactors.of(fullDocumentImageExtensionFactorsNativeGet(nativeGetRecognizerContext()));
    }

    /**
     * Enable face image encoding.
     * @param encodeFace if true, image of face from the document will be encoded and returned in result.
     */
    @Override
    public void setEncodeFaceImage(boolean encodeFace) {
        encodeFaceImageNativeSet(nativeGetRecognizerContext(), encodeFace);
    }

    /**
     * Check if face image encoding is enabled.
     * @return true if face image encoding is enabled.
     */
    @Override
    public boolean isEncodeFaceImage() {
        return encodeFaceImageNativeGet(nativeGetRecognizerContext());
    }

    /**
     * Specify the DPI of the face image.
     *
     * @param faceImageDpi integer specifying DPI
     */
    @Override
    public void setFaceImageDpi(@IntRange(from = 100, to = 400) int faceImageDpi) {
        // Validated before the native set, so a rejected value leaves the previous face DPI in
        // place.
        DpiValidator.checkDpi(faceImageDpi);
        faceImageDpiNativeSet(nativeGetRecognizerContext(), faceImageDpi);
    }

    /**
     * Get the DPI value that determines the scale of the face image.
     *
     * @return DPI value
     */
    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(nativeGetRecognizerContext());
    }

    /**
     * Enable signature image encoding.
     * @param encodeSignature if true, signature image will be encoded and returned in result.
     */
    @Override
    public void setEncodeSignatureImage(boolean encodeSignature) {
        encodeSignatureImageNativeSet(nativeGetRecognizerContext(), encodeSignature);
    }

    /**
     * Check if signature image encoding is enabled.
     * @return true if signature image encoding is enabled. False otherwise.
     */
    @Override
    public boolean isEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(nativeGetRecognizerContext());
    }

    /**
     * Specify the DPI of the signature image.
     *
     * @param signatureImageDpi integer specifying DPI
     */
    @Override
    public void setSignatureImageDpi(@IntRange(from = 100, to = 400) int signatureImageDpi) {
        // Validated before the native set, so a rejected value leaves the previous signature DPI
        // in place.
        DpiValidator.checkDpi(signatureImageDpi);
        signatureImageDpiNativeSet(nativeGetRecognizerContext(), signatureImageDpi);
    }

    /**
     * Get the DPI value that determines the scale of the signature image.
     *
     * @return DPI value
     */
    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(nativeGetRecognizerContext());
    }

    /**
     * Control whether to perform full name extraction or not.
     * @param extract If set to true, the full name will be extracted, otherwise it will not be extracted.
     */
    public void setExtractFullName(boolean extract) { extractFullNameNativeSet(nativeGetRecognizerContext(), extract); }

    /**
     * @return true if the full name will be extracted.
     */
    public boolean isExtractFullName() { return extractFullNameNativeGet(nativeGetRecognizerContext()); }

    /**
     * Control whether to perform CURP extraction or not.
     * @param extract If set to true, the CURP field will be extracted, otherwise it will not be extracted.
     */
    public void setExtractCurp(boolean extract) { extractCurpNativeSet(nativeGetRecognizerContext(), extract); }

    /**
     * @return true if the CURP field will be extracted.
     */
    public boolean isExtractCurp() { return extractCurpNativeGet(nativeGetRecognizerContext()); }

    /**
     * Control whether to perform address extraction or not.
     * @param extract If set to true, the address will be extracted, otherwise it will not be extracted.
     */
    public void setExtractAddress(boolean extract) { extractAddressNativeSet(nativeGetRecognizerContext(), extract); }

    /**
     * @return true if the address will be extracted.
     */
    public boolean isExtractAddress() { return extractAddressNativeGet(nativeGetRecognizerContext()); }

    /**
     * Enable glare detection
     * @param detect if true, glare detection is enabled
     */
    @Override
    public void setDetectGlare(boolean detect) { detectGlareNativeSet(nativeGetRecognizerContext(), detect); }

    /**
     * @return true if glare detector option is enabled
     */
    @Override
    public boolean isDetectGlare() { return detectGlareNativeGet(nativeGetRecognizerContext()); }
}
