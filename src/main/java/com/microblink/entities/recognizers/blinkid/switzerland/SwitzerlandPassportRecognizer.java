package com.microblink.entities.recognizers.blinkid.switzerland;

import ah.FaceImageOptions;
import ah.ImageOptions;

import android.os.Parcel;
import android.os.Parcelable;

import bh.FaceImageDpiOptions;
import bh.FullDocumentImageDpiOptions;
import bh.ImageDpiSettings;

import ch.FullDocumentImageEncodingOptions;
import ch.FullDocumentImageOptions;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.results.date.DateResult;

import callback.ExtensionFactors;
import dh.ExtensionFactorsOptions;

import eh.DateResultData;
import eh.EncodedImagesProvider;
import eh.ExtensionResultData;
import eh.ImageResultData;

import detector.GlareDetectorSettings;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Recognizer entity for scanning the Switzerland passport.
 */
public final class SwitzerlandPassportRecognizer extends Recognizer<SwitzerlandPassportRecognizer.Result> implements FaceImageOptions, ImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, FullDocumentImageOptions, FullDocumentImageEncodingOptions, ExtensionFactorsOptions, GlareDetectorSettings {

    public static final Parcelable.Creator<SwitzerlandPassportRecognizer> CREATOR;

    public static native void nativeDestruct(long nativeContext);

    public static native long nativeCopy(long nativeContext);

    public static native void nativeConsumeResult(long nativeContext, long recognizerResultContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] state);

    /**
     * Determines whether full document image will be returned as a result
     * @param enabled determines whether full document image is wanted or not
     */
    public native static void returnFullDocumentImageNativeSet(long nativeContext, boolean enabled);

    /**
     * Determines whether full document image will be returned as a result
     * @return true if full document image will be returned or not
     */
    public native static boolean returnFullDocumentImageNativeGet(long nativeContext);

    /**
     * Set whether extraction of given name should be enabled or disabled.
     *
     * @param enable extraction of given name should be enabled or disabled.
     */
    public native static void extractGivenNameNativeSet(long nativeContext, boolean enable);

    /**
     * Is extraction of given name enabled or not
     * @return true if extraction of given name is enabled, otherwise false is returned
     */
    public native static boolean extractGivenNameNativeGet(long nativeContext);

    /**
     * Set whether extraction of surname should be enabled or disabled.
     *
     * @param enable should extraction of surname be enabled or disabled.
     */
    public native static void extractSurnameNativeSet(long nativeContext, boolean enable);

    /**
     * Is extraction of surname enabled or not
     * @return true extraction of surname is enabled, otherwise false is returned
     */
    public native static boolean extractSurnameNativeGet(long nativeContext);

    /**
     * Set whether extraction of passport number should be enabled or disabled.
     *
     * @param enable extraction of passport number should be enabled or disabled.
     */
    public native static void extractPassportNumberNativeSet(long nativeContext, boolean enable);

    /**
     * Is extraction of passport number enabled or not
     * @return true if extraction of passport number is enabled, otherwise false is returned
     */
    public native static boolean extractPassportNumberNativeGet(long nativeContext);

    /**
     * Set whether extraction of date of birth should be enabled or disabled.
     *
     * @param enable extraction of date of birth should be enabled or disabled.
     */
    public native static void extractDateOfBirthNativeSet(long nativeContext, boolean enable);

    /**
     * Is extraction of date of birth enabled or not
     * @return true if extraction of date of birth is enabled, otherwise false is returned.
     */
    public native static boolean extractDateOfBirthNativeGet(long nativeContext);

    /**
     * Set whether extraction of date of issue should be enabled or disabled.
     *
     * @param enable extraction of date of issue should be enabled or disabled.
     */
    public native static void extractDateOfIssueNativeSet(long nativeContext, boolean enable);

    /**
     * Is extraction of date of issue enabled or not
     * @return true if extraction of date of issue is enabled, otherwise false is returned.
     */
    public native static boolean extractDateOfIssueNativeGet(long nativeContext);

    /**
     * Set whether extraction of date of expiry should be enabled or disabled.
     *
     * @param enable extraction of date of expiry should be enabled or disabled.
     */
    public native static void extractDateOfExpiryNativeSet(long nativeContext, boolean enable);

    /**
     * Is extraction of date of expiry enabled or not
     * @return true if extraction of date of expiry is enabled, otherwise false is returned.
     */
    public native static boolean extractDateOfExpiryNativeGet(long nativeContext);

    /**
     * Set whether extraction of height should be enabled or disabled.
     *
     * @param enable extraction of height should be enabled or disabled.
     */
    public native static void extractHeightNativeSet(long nativeContext, boolean enable);

    /**
     * Is extraction of height enabled or not
     * @return true if extraction of height is enabled, otherwise false is returned
     */
    public native static boolean extractHeightNativeGet(long nativeContext);

    /**
     * Set whether extraction of sex should be enabled or disabled.
     *
     * @param enable extraction of sex should be enabled or disabled.
     */
    public native static void extractSexNativeSet(long nativeContext, boolean enable);

    /**
     * Is extraction of sex enabled or not
     * @return true if extraction of sex is enabled, otherwise false is returned.
     */
    public native static boolean extractSexNativeGet(long nativeContext);

    /**
     * Set whether extraction of place of origin should be enabled or disabled.
     *
     * @param enable extraction of place of origin should be enabled or disabled.
     */
    public native static void extractPlaceOfOriginNativeSet(long nativeContext, boolean enable);

    /**
     * Is extraction of place of origin enabled or not
     * @return true if extraction of place of origin is enabled, otherwise false is returned
     */
    public native static boolean extractPlaceOfOriginNativeGet(long nativeContext);

    /**
     * Set whether extraction of authority should be enabled or disabled.
     *
     * @param enable extraction of authority should be enabled or disabled.
     */
    public native static void extractAuthorityNativeSet(long nativeContext, boolean enable);

    /**
     * Is extraction of authority enabled or not
     * @return true if extraction of authority is enabled, otherwise false is returned.
     */
    public native static boolean extractAuthorityNativeGet(long nativeContext);

    /**
     * Enable or disable detection of glare.
     *
     * @param enabled should glare detection be enabled
     */
    public native static void detectGlareNativeSet(long nativeContext, boolean enabled);

    /**
     * Is detection of glare enabled or not
     * @return true if detection of glare is enabled, otherwise false is returned.
     */
    public native static boolean detectGlareNativeGet(long nativeContext);

    /**
     * Set whether face image will be encoded to the result object.
     *
     * @param enable whether face image should be encoded to the result object
     */
    public native static void encodeFaceImageNativeSet(long nativeContext, boolean enable);

    /**
     * Is face image encoded to the recognition result or not
     * @return true if face image will be encoded to the recognition result, otherwise false is returned
     */
    public native static boolean encodeFaceImageNativeGet(long nativeContext);

    /**
     * Set whether face image will be returned as the Image object.
     *
     * @param enable whether face image should be returned as the Image object
     */
    public native static void returnFaceImageNativeSet(long nativeContext, boolean enable);

    /**
     * Is face image returned in a form of Image or not
     * @return true if face image is returned in a form of Image, otherwise false is returned
     */
    public native static boolean returnFaceImageNativeGet(long nativeContext);

    /**
     * Set whether full document image will be encoded to the result object.
     *
     * @param enable whether full document image should be encoded to the result object
     */
    public native static void encodeFullDocumentImageNativeSet(long nativeContext, boolean enable);

    /**
     * Is full document image encoded to the result object or not
     * @return true if full document image will be encoded to the result object, otherwise false is returned
     */
    public native static boolean encodeFullDocumentImageNativeGet(long nativeContext);

    /**
     * Sets the DPI to be used for full document image.
     *
     * @param dpi output image DPI
     */
    public native static void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    /**
     * Gets the currently active DPI for full document image
     *
     * @return current image DPI
     */
    public native static int fullDocumentImageDpiNativeGet(long nativeContext);

    /**
     * Sets the DPI to be used for face image.
     *
     * @param dpi face image DPI
     */
    public native static void faceImageDpiNativeSet(long nativeContext, int dpi);

    /**
     * Gets the currently active DPI for face image
     *
     * @return current face image DPI
     */
    public native static int faceImageDpiNativeGet(long nativeContext);

    /**
     * Set full document image extension factors
     *
     * @param factors extension factors
     */
    public native static void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    /**
     * Get full document image extension factors
     *
     * @return full document image extension factors
     */
    public native static float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    /**
     * Construct the native object
     * @return handle to the newly constructed native object
     */
    public native static long nativeConstruct();

    static {
        // Runs before CREATOR is built and before any native method can be called, so the native
        // code backing this class is ready by the time the class is first used.
        com.microblink.recognition.b_2.c();
        CREATOR = new Parcelable.Creator<SwitzerlandPassportRecognizer>() {
            @Override
            public final SwitzerlandPassportRecognizer createFromParcel(Parcel parcel) {
                // Parcel restoration builds a fresh native object first and then hands the parcel
                // to the superclass constructor together with that handle.
                return new SwitzerlandPassportRecognizer(parcel, SwitzerlandPassportRecognizer.nativeConstruct());
            }

            @Override
            public final SwitzerlandPassportRecognizer[] newArray(int size) {
                return new SwitzerlandPassportRecognizer[size];
            }
        };
    }

    public SwitzerlandPassportRecognizer() {
        this(nativeConstruct());
    }

    public SwitzerlandPassportRecognizer(long nativeContext) {
        // The Result wraps the result context owned by this native object, so the Result is only
        // valid while this recognizer's native context is alive.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * The parcel is read by the superclass after the native object and its Result wrapper exist,
     * so the restored state goes into a live native context.
     */
    public SwitzerlandPassportRecognizer(long nativeContext, Parcel p) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), p);
    }

    /**
     * Same as the (long, Parcel) constructor with the arguments swapped; CREATOR uses this order.
     */
    public SwitzerlandPassportRecognizer(Parcel p, long nativeContext) {
        this(nativeContext, p);
    }

    public static long Z() {
        return nativeConstruct();
    }

    /**
     * Should the owner's given name be extracted
     * @return is extraction of given name enabled
     */
    public final boolean o0() {
        return extractGivenNameNativeGet(N());
    }

    /**
     * Set whether to extract owner's given name.
     *
     * @param extractGivenName value describing whether to extract owner's given name
     */
    public final void e0(boolean extractGivenName) {
        extractGivenNameNativeSet(N(), extractGivenName);
    }

    /**
     * Should the owner's surname be extracted
     * @return is extraction of surname enabled
     */
    public final boolean t0() {
        return extractSurnameNativeGet(N());
    }

    /**
     * Set whether to extract owner's surname.
     *
     * @param extractSurname value describing whether to extract owner's surname
     */
    public final void j0(boolean extractSurname) {
        extractSurnameNativeSet(N(), extractSurname);
    }

    /**
     * Should the passport number be extracted
     * @return is extraction of passport number enabled
     */
    public final boolean q0() {
        return extractPassportNumberNativeGet(N());
    }

    /**
     * Set whether to extract passport number.
     *
     * @param extractPassportNumber value describing whether to extract passport number
     */
    public final void g0(boolean extractPassportNumber) {
        extractPassportNumberNativeSet(N(), extractPassportNumber);
    }

    /**
     * Should the date of birth be extracted
     * @return is extraction of date of birth enabled
     */
    public final boolean l0() {
        return extractDateOfBirthNativeGet(N());
    }

    /**
     * Set whether to extract date of birth.
     *
     * @param extractDateOfBirth value describing whether to extract date of birth
     */
    public final void b0(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(N(), extractDateOfBirth);
    }

    /**
     * Should the date of issue be extracted
     * @return is extraction of date of issue enabled
     */
    public final boolean n0() {
        return extractDateOfIssueNativeGet(N());
    }

    /**
     * Set whether to extract date of issue.
     *
     * @param extractDateOfIssue value describing whether to extract date of issue
     */
    public final void d0(boolean extractDateOfIssue) {
        extractDateOfIssueNativeSet(N(), extractDateOfIssue);
    }

    /**
     * Should the date of expiry be extracted
     * @return is extraction of date of expiry enabled
     */
    public final boolean m0() {
        return extractDateOfExpiryNativeGet(N());
    }

    /**
     * Set whether to extract date of expiry.
     *
     * @param extractDateOfExpiry value describing whether to extract date of expiry
     */
    public final void c0(boolean extractDateOfExpiry) {
        extractDateOfExpiryNativeSet(N(), extractDateOfExpiry);
    }

    /**
     * Should the height be extracted
     * @return is extraction of height enabled
     */
    public final boolean p0() {
        return extractHeightNativeGet(N());
    }

    /**
     * Set whether to extract height.
     *
     * @param extractHeight value describing whether to extract height
     */
    public final void f0(boolean extractHeight) {
        extractHeightNativeSet(N(), extractHeight);
    }

    /**
     * Should the sex be extracted
     * @return is extraction of sex enabled
     */
    public final boolean s0() {
        return extractSexNativeGet(N());
    }

    /**
     * Set whether sex should be extracted or not.
     *
     * @param extractSex should sex be extracted or not
     */
    public final void i0(boolean extractSex) {
        extractSexNativeSet(N(), extractSex);
    }

    /**
     * Should the place of origin be extracted
     * @return is extraction of place of origin enabled
     */
    public final boolean r0() {
        return extractPlaceOfOriginNativeGet(N());
    }

    /**
     * Set whether to extract place of origin.
     *
     * @param extractPlaceOfOrigin should place of origin be extracted or not
     */
    public final void h0(boolean extractPlaceOfOrigin) {
        extractPlaceOfOriginNativeSet(N(), extractPlaceOfOrigin);
    }

    /**
     * Should the authority be extracted
     * @return is extraction of authority enabled
     */
    public final boolean k0() {
        return extractAuthorityNativeGet(N());
    }

    /**
     * Set whether authority should be extracted or not.
     *
     * @param extractAuthority should authority be extracted or not
     */
    public final void a0(boolean extractAuthority) {
        extractAuthorityNativeSet(N(), extractAuthority);
    }

    /**
     * Is glare detection enabled
     * @return is glare detection enabled or not
     */
    @Override
    public final boolean l() {
        return detectGlareNativeGet(N());
    }

    /**
     * Enable or disable detection of glare
     * @param enabled should glare detection be enabled
     */
    @Override
    public final void z(boolean enabled) {
        detectGlareNativeSet(N(), enabled);
    }

    /**
     * Is face image will be encoded to the recognition result
     * @return if face image will be encoded to the result then true is returned, otherwise false is returned
     */
    @Override
    public final boolean n() {
        return encodeFaceImageNativeGet(N());
    }

    /**
     * Set whether face image will be encoded to the result object
     * @param enable whether face image will be encoded to the result object
     */
    @Override
    public final void h(boolean enable) {
        encodeFaceImageNativeSet(N(), enable);
    }

    /**
     * Is face image will be returned as Image object
     * @return is returned
     */
    @Override
    public final boolean A() {
        return returnFaceImageNativeGet(N());
    }

    /**
     * Set whether face image will be returned as Image object
     * @param enable whether face image will be returned or not
     */
    @Override
    public final void c(boolean enable) {
        returnFaceImageNativeSet(N(), enable);
    }

    /**
     * Is full document image will be encoded to the recognition result
     * @return if full document image will be encoded to the result then true is returned, otherwise false is returned
     */
    @Override
    public final boolean G() {
        return encodeFullDocumentImageNativeGet(N());
    }

    /**
     * Set whether full document image will be encoded to the result object
     * @param enable whether full document image will be encoded to the result object
     */
    @Override
    public final void m(boolean enable) {
        encodeFullDocumentImageNativeSet(N(), enable);
    }

    /**
     * Should full document image be returned or not
     * @param enable true if the full document image should be returned, false otherwise
     */
    @Override
    public final void b(boolean enable) {
        returnFullDocumentImageNativeSet(N(), enable);
    }

    /**
     * Should full document image be returned
     * @return returns true if full document image should be returned, false otherwise
     */
    @Override
    public final boolean v() {
        return returnFullDocumentImageNativeGet(N());
    }

    /**
     * Gets full document image extension factors
     *
     * @return full document image extension factors
     */
    @NonNull
    @Override
    public final ExtensionFactors i() {
        // The native side returns the factors as a float array, which is turned back into an
        // ExtensionFactors object on every call; changing the returned object does not change the
        // recognizer.
        return ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(N()));
    }

    /**
     * Sets full document image extension factors
     *
     * @param extensionFactors Extension factors used for extending full document image
     */
    @Override
    public final void e(@NonNull ExtensionFactors extensionFactors) {
        // The factors are flattened to a float array in the order toArray gives, and that order
        // must match what fromArray expects when they are read back.
        fullDocumentImageExtensionFactorsNativeSet(N(), extensionFactors.toArray());
    }

    /**
     * Gets the currently active face image DPI
     *
     * @return current face image DPI
     */
    @Override
    public final int w() {
        return faceImageDpiNativeGet(N());
    }

    /**
     * Sets the DPI to be used for face image.
     *
     * @param faceImageDpi face image DPI
     */
    @Override
    public final void d(@IntRange(from = 100L, to = 400L) int faceImageDpi) {
        // Checked before the native call, so an out-of-range value never reaches the native side;
        // the allowed range is 100 to 400, as the annotation shows.
        ImageDpiSettings.validateDpi(faceImageDpi);
        faceImageDpiNativeSet(N(), faceImageDpi);
    }

    /**
     * Gets the currently active full document image DPI
     *
     * @return current full document image DPI
     */
    @Override
    public final int r() {
        return fullDocumentImageDpiNativeGet(N());
    }

    /**
     * Sets the DPI to be used for full document image.
     *
     * @param fullDocumentImageDpi full document image DPI
     */
    @Override
    public final void p(@IntRange(from = 100L, to = 400L) int fullDocumentImageDpi) {
        // Same range check as for the face image DPI; for example 300 passes and 50 or 500 is
        // rejected before the setter runs.
        ImageDpiSettings.validateDpi(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(N(), fullDocumentImageDpi);
    }

    public final SwitzerlandPassportRecognizer Y() {
        // Copies the whole native object, settings and result, into a new native context; the copy
        // is independent, so later setter calls on one do not affect the other.
        return new SwitzerlandPassportRecognizer(nativeCopy(N()));
    }

    @Override
    public final Entity L() {
        // All copy entry points go through Y, so each of them gives a deep native copy rather than
        // a shared handle.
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
        // Consuming one's own result is a no-op; passing the same instance would otherwise make
        // the native side read from and write to one context.
        if (this != entity) {
            // Only a recognizer of this exact type has a result layout the native consume call can
            // read; any other entity is rejected before the native handle is touched.
            if (!(entity instanceof SwitzerlandPassportRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be SwitzerlandPassportRecognizer");
            }
            // Takes the other recognizer's result context and merges it into this native object;
            // the other recognizer is left in place.
            nativeConsumeResult(N(), entity.P().t());
        }
    }

    @Override
    public final void Q(long nativeContext) {
        // Frees the native object for the given handle; after this the handle and the Result built
        // from it must not be used.
        nativeDestruct(nativeContext);
    }

    @Override
    public final void R(@NonNull byte[] state) {
        // The state bytes are expected to come from S on this recognizer type; the bytes are
        // passed straight to native code without any check here.
        nativeDeserialize(N(), state);
    }

    @Override
    @Nullable
    public final byte[] S() {
        // May return null, so callers must handle a missing serialized state.
        return nativeSerialize(N());
    }

    /**
     * Result of scanning the Switzerland passport
     */
    public static final class Result extends Recognizer.Result implements EncodedImagesProvider, DateResultData, ImageResultData, ExtensionResultData {

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public final Result createFromParcel(Parcel parcel) {
                // A Result restored from a parcel gets its own fresh native result context instead
                // of sharing one with a recognizer, and then reads its state from the parcel.
                Result result = new Result(Result.nativeConstruct());
                result.z(parcel);
                return result;
            }

            @Override
            public final Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Creates new Result using the native result context from the native object.
         *
         * @param nativeResultContext result context of the native object
         */
        public Result(long nativeResultContext) {
            super(nativeResultContext);
        }

        public native static void nativeDestruct(long nativeContext);

        public native static long nativeConstruct();

        public native static long nativeCopy(long nativeContext);

        public native static byte[] nativeSerialize(long nativeContext);

        public native static void nativeDeserialize(long nativeContext, byte[] state);

        public native static String authorityNativeGet(long nativeContext);

        public native static String placeOfOriginNativeGet(long nativeContext);

        public native static String sexNativeGet(long nativeContext);

        public native static String heightNativeGet(long nativeContext);

        public native static DateResult dateOfBirthNativeGet(long nativeContext);

        public native static DateResult dateOfIssueNativeGet(long nativeContext);

        public native static DateResult dateOfExpiryNativeGet(long nativeContext);

        public native static String passportNumberNativeGet(long nativeContext);

        public native static String givenNameNativeGet(long nativeContext);

        public native static String surnameNativeGet(long nativeContext);

        public native static long mrzResultNativeGet(long nativeContext);

        public native static long faceImageNativeGet(long nativeContext);

        public native static long fullDocumentImageNativeGet(long nativeContext);

        public native static byte[] encodedFaceImageNativeGet(long nativeContext);

        public native static byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static long F() {
            return nativeConstruct();
        }

        /**
         * Fills an existing Result from a parcel, the same way CREATOR does after building a new
         * one.
         */
        public static void W(Result result, Parcel inParcel) {
            result.z(inParcel);
        }

        @Nullable
        @Override
        public final Image i(){
            // A zero handle means no full document image is available, for example when returning
            // it is disabled or nothing was scanned, and then null is returned.
            final long nativeImageContext = fullDocumentImageNativeGet(t());

            Image image = null;
            if (nativeImageContext != 0) {
                // Passing this ties the image to the Result that owns the native memory, so the
                // Result should outlive the image.
                image = ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            }
            return image;
        }

        @NonNull
        public final String K() {
            return authorityNativeGet(t());
        }

        @NonNull
        public final String T() {
            return placeOfOriginNativeGet(t());
        }

        @NonNull
        public final String U() {
            return sexNativeGet(t());
        }

        @Deprecated
        @NonNull
        public final String Q() {
            return heightNativeGet(t());
        }

        @NonNull
        public final DateResult L() {
            return dateOfBirthNativeGet(t());
        }

        @NonNull
        public final DateResult N() {
            return dateOfIssueNativeGet(t());
        }

        @NonNull
        public final DateResult M() {
            return dateOfExpiryNativeGet(t());
        }

        @NonNull
        public final String S() {
            return passportNumberNativeGet(t());
        }

        @NonNull
        public final String P() {
            return givenNameNativeGet(t());
        }

        @NonNull
        public final String V() {
            return surnameNativeGet(t());
        }

        @NonNull
        public final MrzResult R() {
            final long nativeMrzResultContext = mrzResultNativeGet(t());
            // Unlike the image getters, a zero handle here is treated as an error and throws,
            // because this getter is declared never to return null.
            if (nativeMrzResultContext == 0) {
                throw new RuntimeException("Invalid native context for mrzResult");
            }
            // The MrzResult keeps a reference to this Result, so the native memory it points into
            // stays owned by this object.
            return new MrzResult(nativeMrzResultContext, this);
        }

        @Nullable
        @Override
        public final Image n(){
            // A zero handle means no face image, and then null is returned; with a non-zero handle
            // the image is tied to this Result, as with the full document image.
            final long nativeImageContext = faceImageNativeGet(t());

            Image image = null;
            if (nativeImageContext != 0) {
                image = ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            }
            return image;
        }

        @Override
        @Nullable
        public final byte[] p() {
            // Serializes only this result's native state; it may return null.
            return nativeSerialize(t());
        }

        /**
         * Returns encoded face image
         *
         * @return encoded face image
         */
        @NonNull
        @Override
        public final byte[] c() {
            // Declared non-null; whether it is empty when face image encoding is off depends on
            // the native side.
            final byte[] encodedImage = encodedFaceImageNativeGet(t());

            return encodedImage;
        }

        @NonNull
        @Override
        public final byte[] k() {
            return encodedFullDocumentImageNativeGet(t());
        }

        @Override
        public final void o(@NonNull byte[] state) {
            // Overwrites this Result's native state with bytes expected to come from p on this
            // type.
            nativeDeserialize(t(), state);
        }

        @Override
        public final void w(long nativeContext) {
            // Frees the native result context passed in; after that the Result must not call any
            // getter.
            nativeDestruct(nativeContext);
        }

        public final Result G() {
            // Makes an independent native copy, so the clone stays valid after this Result or its
            // recognizer is destroyed.
            return new Result(nativeCopy(t()));
        }

        @Override
        public final Object clone() {
            // clone and the typed copy methods all return the same kind of deep copy through G.
            return G();
        }

        @Override
        public final Entity.a_2 r() {
            return G();
        }

        @Override
        public final Recognizer.Result A() {
            return G();
        }

        @Override
        public final String toString() {
            // Returns a fixed label and never includes any of the scanned field values.
            return "Switzerland Passport Recognizer";
        }
    }
}
