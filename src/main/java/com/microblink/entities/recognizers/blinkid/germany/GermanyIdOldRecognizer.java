package com.microblink.entities.recognizers.blinkid.germany;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;

import misavio.encodeoptions.ExtensionOptions;
import misavio.encodeoptions.FaceOptions;
import misavio.encodeoptions.ImageReturnOptions;

import extension.DpiOptions2;
import callback.ExtensionFactors;

import detector.GlareDetectorSettings;

import app.display2.DpiBounded;
import app.display2.DpiValidator;
import app.display2.ExtensionFactorsOwner;
import app.display2.ImageDpiSettings;

import imageoptions.DpiOptions;
import misavio.imageoptions.EntityCopyable;
import misavio.imageoptions.ImageOptions;

import resultdata.DateResultData;
import resultdata.DateResultsProvider;
import resultdata.EncodedImagesProvider;
import resultdata.ExtensionResultData;
import resultdata.ImageResultData;
import resultdata.ResultCopyable;

/**
 * Recognizer used to scan old Germany Id documents. The recognizer is able to extract
 * data from the machine readable zone of Germany Id documents.
 */
@SuppressWarnings("WeakerAccess")
public final class GermanyIdOldRecognizer extends Recognizer<GermanyIdOldRecognizer.Result>
        implements EntityCopyable, ImageOptions, DpiOptions, DpiBounded, ImageDpiSettings,
        ExtensionFactorsOwner, ExtensionOptions, FaceOptions, ImageReturnOptions,
        DpiOptions2, GlareDetectorSettings {

    /**
     * Assigned in the static block at the end of the class, after the class-load call above has
     * run, because static initializers run in textual order.
     */
    public static final Parcelable.Creator<GermanyIdOldRecognizer> CREATOR;

    static {
        // Runs once when the class is first loaded, before any constructor or native method of
        // this class can be reached.
        com.microblink.recognition.b_2.c();
    }

/**************************************************************************************************
 *                                        CONSTRUCTION                                            *
 *************************************************************************************************/

    public GermanyIdOldRecognizer() {
        // Every setting lives in the fresh native context, so a new recognizer starts from the
        // native defaults and keeps no Java-side fields.
        this(nativeConstruct());
    }

    public GermanyIdOldRecognizer(long recognizerNativeContext) {
        // The Result wraps the result context taken from this recognizer's context, so both Java
        // objects describe one native instance.
        super(recognizerNativeContext, new Result(
                Entity.nativeGetNativeResultContext(recognizerNativeContext)));
    }

    public GermanyIdOldRecognizer(long recognizerNativeContext, Parcel in) {
        // Same pairing as above, with the base class also reading its state from the parcel.
        super(recognizerNativeContext, new Result(
                Entity.nativeGetNativeResultContext(recognizerNativeContext)), in);
    }

    public GermanyIdOldRecognizer(Parcel in, long recognizerNativeContext) {
        // The swapped argument order exists only to delegate. CREATOR calls this one with a newly
        // constructed native context.
        this(recognizerNativeContext, in);
    }

    /**
     * Creates a new native recognizer context.
     *
     * @return the native context of a new recognizer
     */
    public static long Z() {
        return nativeConstruct();
    }

/**************************************************************************************************
 *                                     COPYABLE IMPLEMENTATION                                    *
 *************************************************************************************************/

    /**
     * Creates a copy of this recognizer backed by a copy of its native context.
     */
    public final GermanyIdOldRecognizer Y() {
        // The copy is backed by a new native context made by nativeCopy, so changing settings on
        // the copy leaves this recognizer untouched.
        return new GermanyIdOldRecognizer(nativeCopy(N()));
    }

    @Override
    public final Entity L() {
        // L, U and clone all return the same kind of independent native copy made by Y.
        return Y();
    }

    @Override
    public final Recognizer U() {
        return Y();
    }

    @Override
    public final Object clone() {
        return Y();
    }

    @Override
    public final void M(@NonNull Entity entity) {
        // Consuming from itself does nothing. That avoids passing one native context as both
        // source and target.
        if (this != entity) {
            // Only another GermanyIdOldRecognizer is accepted. Any other entity type, including a
            // different recognizer, throws IllegalArgumentException.
            if (!(entity instanceof GermanyIdOldRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be GermanyIdOldRecognizer");
            }
            // The merge is done natively into this recognizer's context, using a context obtained
            // from the other entity.
            nativeConsumeResult(N(), entity.P().t());
        }
    }

    @Override
    public final void Q(long nativeContext) {
        // Destroys the context it is given, which need not be this instance's. The caller decides
        // which context is released.
        nativeDestruct(nativeContext);
    }

    @Override
    public final void R(@NonNull byte[] data) {
        // Settings are replaced from a byte array in the format that S produces.
        nativeDeserialize(N(), data);
    }

    @Override
    @Nullable
    public final byte[] S() {
        return nativeSerialize(N());
    }

/**************************************************************************************************
 *                                           SETTINGS                                             *
 *************************************************************************************************/

    /**
     * Returns whether face image will be returned through result.
     */
    @Override
    public final boolean A() {
        return returnFaceImageNativeGet(N());
    }

    /**
     * Sets whether signature image will be encoded to the result.
     */
    @Override
    public final void D(boolean encode) {
        encodeSignatureImageNativeSet(N(), encode);
    }

    /**
     * Sets whether signature image will be returned through result.
     */
    @Override
    public final void F(boolean returnImage) {
        returnSignatureImageNativeSet(N(), returnImage);
    }

    /**
     * Returns whether full document image will be encoded to the result.
     */
    @Override
    public final boolean G() {
        return encodeFullDocumentImageNativeGet(N());
    }

    /**
     * If set to true, this will enable extracting place of birth.
     */
    public final void a0(boolean extractPlaceOfBirth) {
        extractPlaceOfBirthNativeSet(N(), extractPlaceOfBirth);
    }

    /**
     * Sets whether full document image will be returned through result.
     */
    @Override
    public final void b(boolean returnImage) {
        returnFullDocumentImageNativeSet(N(), returnImage);
    }

    /**
     * Determines whether place of birth of the document is extracted.
     */
    public final boolean b0() {
        return extractPlaceOfBirthNativeGet(N());
    }

    /**
     * Sets whether face image will be returned through result.
     */
    @Override
    public final void c(boolean returnImage) {
        returnFaceImageNativeSet(N(), returnImage);
    }

    @Override
    public final void d(@IntRange(from = 100L, to = 400L) int dpi) {
        // The value is checked before it reaches native code. The annotation declares 100 to 400
        // inclusive.
        DpiValidator.checkDpi(dpi);
        faceImageDpiNativeSet(N(), dpi);
    }

    @Override
    public final void e(@NonNull ExtensionFactors factors) {
        // Factors cross the native boundary as a float array. The getter i rebuilds them from the
        // array the native side returns.
        fullDocumentImageExtensionFactorsNativeSet(N(), factors.toFloatArray());
    }

    /**
     * Returns whether signature image will be returned through result.
     */
    @Override
    public final boolean g() {
        return returnSignatureImageNativeGet(N());
    }

    /**
     * Sets whether face image will be encoded to the result.
     */
    @Override
    public final void h(boolean encode) {
        encodeFaceImageNativeSet(N(), encode);
    }

    @Override
    @NonNull
    public final ExtensionFactors i() {
        return ExtensionFactors.fromFloatArray(fullDocumentImageExtensionFactorsNativeGet(N()));
    }

    /**
     * Returns whether signature image will be encoded to the result.
     */
    @Override
    public final boolean j() {
        return encodeSignatureImageNativeGet(N());
    }

    @Override
    public final boolean l() {
        return detectGlareNativeGet(N());
    }

    /**
     * Sets whether full document image will be encoded to the result.
     */
    @Override
    public final void m(boolean encode) {
        encodeFullDocumentImageNativeSet(N(), encode);
    }

    /**
     * Returns whether face image will be encoded to the result.
     */
    @Override
    public final boolean n() {
        return encodeFaceImageNativeGet(N());
    }

    @Override
    public final int o() {
        return signatureImageDpiNativeGet(N());
    }

    @Override
    public final void p(@IntRange(from = 100L, to = 400L) int dpi) {
        // Same 100 to 400 check as for the face image DPI, here for the full document image.
        DpiValidator.checkDpi(dpi);
        fullDocumentImageDpiNativeSet(N(), dpi);
    }

    @Override
    public final int r() {
        return fullDocumentImageDpiNativeGet(N());
    }

    @Override
    public final void t(@IntRange(from = 100L, to = 400L) int dpi) {
        // Same 100 to 400 check, here for the signature image.
        DpiValidator.checkDpi(dpi);
        signatureImageDpiNativeSet(N(), dpi);
    }

    /**
     * Returns whether full document image will be returned through result.
     */
    @Override
    public final boolean v() {
        return returnFullDocumentImageNativeGet(N());
    }

    @Override
    public final int w() {
        return faceImageDpiNativeGet(N());
    }

    @Override
    public final void z(boolean detectGlare) {
        detectGlareNativeSet(N(), detectGlare);
    }

    public static native long nativeConstruct();

    public static native void nativeDestruct(long nativeContext);

    public static native long nativeCopy(long nativeContext);

    public static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void signatureImageDpiNativeSet(long nativeContext, int signatureDpi);

    public static native int signatureImageDpiNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean encode);

    public static native boolean encodeSignatureImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encode);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encode);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean encode);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void returnSignatureImageNativeSet(long nativeContext, boolean encode);

    public static native boolean returnSignatureImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean encode);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean extractPlaceOfBirth);

    public static native boolean extractPlaceOfBirthNativeGet(long nativeContext);

    static {
        // Unparcelling always allocates a new native context first and then fills it from the
        // parcel through the two-argument constructor.
        CREATOR = new Creator<GermanyIdOldRecognizer>() {
            public GermanyIdOldRecognizer createFromParcel(Parcel in) {
                return new GermanyIdOldRecognizer(in, nativeConstruct());
            }

            public GermanyIdOldRecognizer[] newArray(int size) {
                // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
                return new GermanyIdOldRecognizer[size];
            }
        };
    }

    /**
     * Results representing data extracted from the scanned Germany Id Old document.
     */
    public static final class Result extends Recognizer.Result
            implements EncodedImagesProvider, DateResultData, DateResultsProvider,
            ImageResultData, ExtensionResultData, ResultCopyable {

        public static final Creator<Result> CREATOR;

        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Creates a new native result context.
         *
         * @return the native context of a new recognizer result
         */
        public static long F() {
            return nativeConstruct();
        }

        /**
         * Restores the given result from the parcel.
         */
        public static void M(Result result, Parcel in) {
            // Same restore path that Result.CREATOR uses after allocating a new native context.
            result.z(in);
        }

        /**
         * Get the MrzResult associated with this result
         *
         * @return the MrzResult associated with this result
         */
        @NonNull
        public final MrzResult K() {
            long mrzResultNativeContext = mrzResultNativeGet(t());
            // A zero native context means there is no MRZ result. It raises a RuntimeException
            // instead of wrapping a zero handle, so this method never returns null.
            if (mrzResultNativeContext == 0L) {
                throw new RuntimeException("Invalid native context for mrzResult");
            }
            // The MrzResult is given this result together with its native context.
            return new MrzResult(mrzResultNativeContext, this);
        }

        /**
         * Get the place of birth of the document owner.
         */
        @NonNull
        public final String L() {
            return placeOfBirthNativeGet(t());
        }

    /**************************************************************************************************
     *                                     COPYABLE IMPLEMENTATION                                    *
     *************************************************************************************************/

        /**
         * @return the copy of this Result
         */
        public final Result G() {
            // The copy gets its own native context, so it is independent of the recognizer that
            // produced this result.
            return new Result(nativeCopy(t()));
        }

        @Override
        public final Recognizer.Result A() {
            return G();
        }

        @Override
        public final Entity.a_2 r() {
            return G();
        }

        @Override
        public final Object clone() {
            return G();
        }

        @Override
        public final void o(@NonNull byte[] data) {
            // Replaces the result data from a byte array in the format that p produces.
            nativeDeserialize(t(), data);
        }

        @Override
        @Nullable
        public final byte[] p() {
            return nativeSerialize(t());
        }

        @Override
        public final void w(long nativeContext) {
            // Destroys the context passed in, which need not be this result's own.
            nativeDestruct(nativeContext);
        }

        /**
         * Get the human readable name of this Recognizer.
         *
         * @return the name of this Recognizer.
         */
        @Override
        public final String toString() {
            return "Germany Id Old Recognizer";
        }

    /**************************************************************************************************
     *                                      IMAGE RESULT DATA                                             *
     *************************************************************************************************/

        @Override
        @Nullable
        public final Image i() {
            long nativeCtx = fullDocumentImageNativeGet(t());
            // A zero context means no full document image is present, so null is returned. The
            // same rule applies to the signature and face images below.
            if (nativeCtx != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeCtx, true, this);
            } else {
                return null;
            }
        }

        @Override
        @Nullable
        public final Image m() {
            long nativeCtx = signatureImageNativeGet(t());
            if (nativeCtx != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeCtx, true, this);
            } else {
                return null;
            }
        }

        @Override
        @Nullable
        public final Image n() {
            long nativeCtx = faceImageNativeGet(t());
            if (nativeCtx != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeCtx, true, this);
            } else {
                return null;
            }
        }

    /**************************************************************************************************
     *                                      ENCODED IMAGES RESULT DATA                                             *
     *************************************************************************************************/

        @NonNull
        @Override
        public final byte[] c() {
            // The encoded byte arrays come straight from native code. The annotation declares them
            // non-null even when no encoded image was produced.
            return encodedFaceImageNativeGet(t());
        }

        @NonNull
        @Override
        public final byte[] k() {
            return encodedFullDocumentImageNativeGet(t());
        }

        @NonNull
        @Override
        public final byte[] l() {
            return encodedSignatureImageNativeGet(t());
        }

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native long signatureImageNativeGet(long nativeContext);

        public static native long mrzResultNativeGet(long nativeContext);

        public static native String placeOfBirthNativeGet(long nativeContext);

        /**
         * Native implementation of recognizer result construction.
         *
         * @return the native context of a recognizer result.
         */
        public static native long nativeConstruct();

        public static native long nativeCopy(long nativeContext);

        /**
         * Native implementation of recognizer result destruction.
         *
         * @param nativeContext the native context of a recognizer result.
         */
        public static native void nativeDestruct(long nativeContext);

        /**
         * Native implementation of recognizer result serialization.
         *
         * @param nativeContext the native context of a recognizer result.
         * @return the byte array representing serialized {@link Result}
         */
        public static native byte[] nativeSerialize(long nativeContext);

        /**
         * @param nativeContest the native context of a recognizer result.
         * @param data          the byte array representing serialized {@link Result}
         */
        public static native void nativeDeserialize(long nativeContest, byte[] data);

    /**************************************************************************************************
     *                                     PARCELABLE IMPLEMENTATION
     *************************************************************************************************/

        static {
            CREATOR = new Creator<Result>() {
                @Override
                public Result createFromParcel(Parcel source) {
                    // A result is unparcelled into a newly constructed native result context,
                    // which is not tied to any recognizer.
                    Result result = new Result(nativeConstruct());
                    result.z(source);
                    return result;
                }

                @Override
                public Result[] newArray(int size) {
                    return new Result[size];
                }
            };
        }
    }
}
