/*
 * Configures a native document recognizer and exposes what it read, keeping every setting and
 * every result value in native memory reached through long handles rather than in Java fields. The
 * outer class turns each option (which text fields to extract, whether face, signature and
 * full-document images are returned or encoded, their dpi, extension factors for the full-document
 * image, and glare checking) into a call on a static native method with getNativeContext(). The
 * nested Result class wraps a separate result handle and reads authority, date of issue, names,
 * nationality, place of birth, the MrzResult and three images back from native code on each call.
 * Copying, serializing, parceling and destruction go through paired native functions, and the
 * recognizer and its Result each declare their own set. The static initializer loads the native
 * library before CREATOR is built or any native method can run.
 */
package com.microblink.entities.recognizers.blinkid.germany;

import settings.DpiOptions;
import settings.EntityCopyable;
import settings.ImageOptions;

import android.os.Parcel;
import android.os.Parcelable;

import dpi.DpiBounded;
import app.display2.DpiValidator;
import dpi.ExtensionFactorsOwner;
import dpi.ImageDpiSettings;

import options.ExtensionOptions;
import options.FaceOptions;
import options.ImageReturnOptions;

import callback.ExtensionFactors;
import extension.FullDocumentImageOptions;

import glare.DetectGlareSettings;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

import resultdata.DateResultData;
import resultdata.DateResultsProvider;
import resultdata.EncodedImagesProvider;
import resultdata.ImageResultData;
import resultdata.ExtensionResultData;
import resultdata.ResultCopyable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds no option values of its own: every getter reads the native context at call time, so a
 * value restored by deserializeNativeContext or from a parcel is what the next getter returns.
 */
public final class GermanyPassportRecognizer
        extends    Recognizer<GermanyPassportRecognizer.Result>
        implements EntityCopyable,
                   ImageOptions,
                   DpiOptions,
                   DpiBounded,
                   ImageDpiSettings,
                   ExtensionFactorsOwner,
                   ExtensionOptions,
                   FaceOptions,
                   ImageReturnOptions,
                   FullDocumentImageOptions,
                   DetectGlareSettings {

    /**
     * Delegates to copy(), so clone produces a second recognizer with a duplicated native context
     * rather than a shallow copy sharing the same handle.
     */
    @Override
    public final Object clone() {
        return copy();
    }

    /**
     * nativeCopy duplicates the native context and the new instance wraps that handle with its own
     * Result, so changing options on the copy does not touch this recognizer.
     */
    public final GermanyPassportRecognizer copy() {
        return new GermanyPassportRecognizer(nativeCopy(getNativeContext()));
    }

    /**
     * Same deep copy as copy(); the three copy entry points (clone, copyEntity, copyRecognizer)
     * all end in nativeCopy.
     */
    @Override
    public final Entity copyEntity() {
        return copy();
    }

    /**
     * Returns the result of copy(), typed as the base Recognizer for callers that only know the
     * base class.
     */
    @Override
    public final Recognizer copyRecognizer() {
        return copy();
    }

    /**
     * Pulls the result of another recognizer of the same class into this one's native context.
     */
    @Override
    public final void consumeResultFrom(@NonNull final Entity entity) {
        // When the entity is this very instance, nothing is passed to native code and the call
        // returns without effect.
        if (this != entity) {
            // The type check runs before any native call, so a result context from a different
            // recognizer class never reaches nativeConsumeResult; such input raises
            // IllegalArgumentException instead.
            if (!(entity instanceof GermanyPassportRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be GermanyPassportRecognizer");
            }
            // Passes the other entity's result context, not its recognizer context, alongside this
            // recognizer's own native context.
            nativeConsumeResult(getNativeContext(), entity.getResult().getResultContext());
        }
    }

    /**
     * Releases the handle it is given rather than getNativeContext(), so the caller chooses which
     * handle to free.
     */
    @Override
    public final void destructNativeContext(final long nativeContext) {
        nativeDestruct(nativeContext);
    }

    /**
     * Counterpart of serializeNativeContext: the bytes it returns can be fed back here to restore
     * the same options into this instance's existing native context.
     */
    @Override
    public final void deserializeNativeContext(@NonNull final byte[] serialized) {
        nativeDeserialize(getNativeContext(), serialized);
    }

    @Override
    @Nullable
    public final byte[] serializeNativeContext() {
        // May return null, as the annotation allows; callers must check before storing or
        // parceling the bytes.
        return nativeSerialize(getNativeContext());
    }

    /**
     * Wraps an existing native context; the Result is created once here from the result context
     * that belongs to this handle, and getResult() later returns that same wrapper.
     */
    public GermanyPassportRecognizer(final long nativeContext) {
        // The result context is looked up from nativeContext itself, so recognizer and Result are
        // always bound to the same native recognizer.
        super(nativeContext, new Result( nativeGetNativeResultContext(nativeContext)));
    }

    public GermanyPassportRecognizer(final long nativeContext, final Parcel parcel) {
        // Same binding as the one-argument constructor, but the parcel goes to the base
        // constructor as well.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    public GermanyPassportRecognizer() {
        // Allocates a fresh native context with default options; the static block has already
        // loaded the library by the time any constructor can run.
        this(nativeConstruct());
    }

    public GermanyPassportRecognizer(final Parcel parcel, final long nativeContext) {
        // Same as the (long, Parcel) constructor with the arguments reordered; CREATOR calls this
        // one after constructing a new native context.
        this(nativeContext, parcel);
    }

    /**
     * Enabled or disable extracting Authority field on GermanyPassport.
     *
     * @param extract whether or not Authority should be extracted
     */
    public final void setExtractAuthority(final boolean extract) {
        // Writes straight into the native settings; no Java copy exists, so isExtractAuthority
        // reads the value back from the same place.
        extractAuthorityNativeSet(getNativeContext(), extract);
    }

    /**
     * Returns whether Authority field on GermanyPassport is extracted.
     *
     * @return whether Authority is extracted
     */
    public final boolean isExtractAuthority() {
        // Reads the flag from native memory on every call rather than from a cached field.
        return extractAuthorityNativeGet(getNativeContext());
    }

    /**
     * Enabled or disable extracting DateOfIssue field on GermanyPassport.
     *
     * @param extract whether or not DateOfIssue should be extracted
     */
    public final void setExtractDateOfIssue(final boolean extract) {
        // Like the other extraction switches, this only changes the native setting.
        extractDateOfIssueNativeSet(getNativeContext(), extract);
    }

    /**
     * Returns whether DateOfIssue field on GermanyPassport is extracted.
     *
     * @return whether DateOfIssue is extracted
     */
    public final boolean isExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    /**
     * Enabled or disable extracting GivenName field on GermanyPassport.
     *
     * @param extract whether or not GivenName should be extracted
     */
    public final void setExtractGivenName(final boolean extract) {
        // Controls the value Result.getGivenName returns after recognition.
        extractGivenNameNativeSet(getNativeContext(), extract);
    }

    /**
     * Returns whether GivenName field on GermanyPassport is extracted.
     *
     * @return whether GivenName is extracted
     */
    public final boolean isExtractGivenName() {
        return extractGivenNameNativeGet(getNativeContext());
    }

    /**
     * Enabled or disable extracting Nationality field on GermanyPassport.
     *
     * @param extract whether or not Nationality should be extracted
     */
    public final void setExtractNationality(final boolean extract) {
        // Controls the value Result.getNationality returns after recognition.
        extractNationalityNativeSet(getNativeContext(), extract);
    }

    /**
     * Returns whether Nationality field on GermanyPassport is extracted.
     *
     * @return whether Nationality is extracted
     */
    public final boolean isExtractNationality() {
        return extractNationalityNativeGet(getNativeContext());
    }

    /**
     * Enabled or disable extracting PlaceOfBirth field on GermanyPassport.
     *
     * @param extract whether or not PlaceOfBirth should be extracted
     */
    public final void setExtractPlaceOfBirth(final boolean extract) {
        // Controls the value Result.getPlaceOfBirth returns after recognition.
        extractPlaceOfBirthNativeSet(getNativeContext(), extract);
    }

    /**
     * Returns whether PlaceOfBirth field on GermanyPassport is extracted.
     *
     * @return whether PlaceOfBirth is extracted
     */
    public final boolean isExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    /**
     * Enabled or disable extracting Surname field on GermanyPassport.
     *
     * @param extract whether or not Surname should be extracted
     */
    public final void setExtractSurname(final boolean extract) {
        // Controls the value Result.getSurname returns after recognition.
        extractSurnameNativeSet(getNativeContext(), extract);
    }

    /**
     * Returns whether Surname field on GermanyPassport is extracted.
     *
     * @return whether Surname is extracted
     */
    public final boolean isExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    @Override
    public final boolean isReturnFaceImage() {
        // Interface method from FaceOptions, forwarded to returnFaceImageNativeGet.
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public final void setReturnFaceImage(final boolean returnFaceImage) {
        // Governs the face image that Result.getFaceImage reads; that getter yields null whenever
        // native code reports a zero image handle.
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public final void setEncodeFaceImage(final boolean encodeFaceImage) {
        // Separate from returning the raw image: this flag concerns the byte array that
        // Result.getEncodedFaceImage returns.
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public final boolean isEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public final int getFaceImageDpi() {
        // Returns the dpi stored natively, which setFaceImageDpi writes only after
        // DpiValidator.validate has accepted it.
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFaceImageDpi(@IntRange(from = 100L, to = 400L) final int faceDpi) {
        // @IntRange is only a lint hint and is not checked at runtime, so the explicit validation
        // runs before the native write; if validate throws, the stored dpi is left as it was.
        DpiValidator.validate(faceDpi);
        faceImageDpiNativeSet(getNativeContext(), faceDpi);
    }

    @Override
    @NonNull
    public final ExtensionFactors getExtensionFactors() {
        // The native side stores the factors as a float array; fromFloatArray rebuilds the object,
        // mirroring toFloatArray in the setter.
        return ExtensionFactors.fromFloatArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public final void setExtensionFactors(@NonNull final ExtensionFactors extensionFactors) {
        // extensionFactors must not be null, since toFloatArray is called on it before the native
        // write.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.toFloatArray());
    }

    @Override
    public final void setReturnSignatureImage(final boolean returnSignatureImage) {
        // Governs the image that Result.getSignatureImage reads back as a handle.
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    @Override
    public final boolean isReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeSignatureImage(final boolean encodeSignatureImage) {
        // Concerns the byte array that Result.getEncodedSignatureImage returns, not the raw
        // signature image.
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    @Override
    public final boolean isEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public final int getSignatureImageDpi() {
        // Returns the natively stored dpi, written by setSignatureImageDpi only after validation.
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setSignatureImageDpi(@IntRange(from = 100L, to = 400L) final int dpi) {
        // Same order as for the face dpi: validation first, so a rejected value never reaches
        // signatureImageDpiNativeSet.
        DpiValidator.validate(dpi);
        signatureImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final void setReturnFullDocumentImage(final boolean returnFullDocumentImage) {
        // Governs the image that Result.getFullDocumentImage reads back as a handle.
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public final boolean isReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFullDocumentImage(final boolean encodeFullDocumentImage) {
        // Concerns the byte array that Result.getEncodedFullDocumentImage returns.
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public final boolean isEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final int getFullDocumentImageDpi() {
        // Returns the natively stored dpi, written by setFullDocumentImageDpi only after
        // validation.
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageDpi(@IntRange(from = 100L, to = 400L) final int dpi) {
        // Validation precedes the native write, as for the other two dpi setters.
        DpiValidator.validate(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final boolean isEnabled() {
        // The generic isEnabled from DetectGlareSettings reports the glare check flag held in
        // native memory.
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Controls whether a check for glare is performed.
     *
     * @param detectGlare whether or not a check for glare should be performed.
     */
    @Override
    public final void setEnabled(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * Assigned inside the static block, after the library is loaded, rather than at declaration.
     */
    public static final Parcelable.Creator<GermanyPassportRecognizer> CREATOR;

    static {
        // must run before any native method of this class is used
        NativeLibraryLoader.ensureLoaded();
        // Each parceled recognizer gets a brand-new native context from nativeConstruct, and the
        // base constructor then restores state from the parcel into it.
        CREATOR = new Parcelable.Creator<GermanyPassportRecognizer>() {
            @Override
            public GermanyPassportRecognizer createFromParcel(final Parcel parcel) {
                return new GermanyPassportRecognizer(parcel, nativeConstruct());
            }

            @Override
            public GermanyPassportRecognizer[] newArray(final int size) {
                // Allocates only a Java array of nulls; no native contexts are created here.
                return new GermanyPassportRecognizer[size];
            }
        };
    }

    /**
     * Wraps a native result handle; every getter calls native code when invoked, and the image and
     * MRZ getters hand this Result to the objects they build so those objects are tied to it.
     */
    public static final class Result
            extends    Recognizer.Result
            implements EncodedImagesProvider,
                       DateResultData,
                       DateResultsProvider,
                       ImageResultData,
                       ExtensionResultData,
                       ResultCopyable {

        /**
         * Inside Result, nativeConstruct resolves to Result's own static method, so this allocates
         * a result context, not a recognizer context, before readFromParcel fills it.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(final Parcel parcel) {
                // The native result context must exist before readFromParcel runs, since reading
                // from the parcel targets that context.
                final Result result = new Result(nativeConstruct());
                result.readFromParcel(parcel);
                return result;
            }

            @Override
            public Result[] newArray(final int size) {
                return new Result[size];
            }
        };

        @Override
        public final Object clone() {
            // Delegates to copyResult, so clone gives a Result with its own duplicated native
            // result context.
            return copyResult();
        }

        public final Result copyResult() {
            // Result.nativeCopy shadows the outer class's nativeCopy here, so the result context
            // is duplicated rather than a recognizer context.
            return new Result(nativeCopy(getResultContext()));
        }

        public Result(final long nativeContext) {
            // Takes an existing result handle; the base class keeps it and getResultContext
            // returns it.
            super(nativeContext);
        }

        @NonNull
        public final String getAuthority() {
            // Read from native memory on each call, so two calls separated by new recognition may
            // differ.
            return authorityNativeGet(getResultContext());
        }

        @NonNull
        public final DateResult getDateOfIssue() {
            // Returns the DateResult object built by native code for the date of issue.
            return dateOfIssueNativeGet(getResultContext());
        }

        @NonNull
        public final String getGivenName() {
            return givenNameNativeGet(getResultContext());
        }

        @NonNull
        public final MrzResult getMrzResult() {
            // A zero handle means native code supplied no MRZ sub-result.
            final long nativeContext = mrzResultNativeGet(getResultContext());
            // Unlike the image getters, which return null on a zero handle, this getter throws a
            // RuntimeException, matching its @NonNull contract.
            if (nativeContext == 0L) {
                throw new RuntimeException("Invalid native context for mrzResult");
            }
            // Passes this Result along with the handle, so the MrzResult is tied to the Result
            // that produced it.
            return new MrzResult(nativeContext, this);
        }

        @NonNull
        public final String getNationality() {
            return nationalityNativeGet(getResultContext());
        }

        @NonNull
        public final String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getResultContext());
        }

        @NonNull
        public final String getSurname() {
            return surnameNativeGet(getResultContext());
        }

        @NonNull
        @Override
        public final byte[] getEncodedFaceImage() {
            // Bytes come straight from native memory; whether they hold data depends on the encode
            // flag set on the recognizer.
            return encodedFaceImageNativeGet(getResultContext());
        }

        @Nullable
        @Override
        public final Image getFaceImage() {
            // A zero handle yields null; otherwise ImageBuilder wraps the handle with the same
            // boolean and owner arguments used by all three image getters.
            final long nativeContext = faceImageNativeGet(getResultContext());
            return nativeContext != 0L
                   ? ImageBuilder.buildImageFromNativeContext(nativeContext, true, this)
                   : null;
        }

        @NonNull
        @Override
        public final byte[] getEncodedFullDocumentImage() {
            // Paired with setEncodeFullDocumentImage on the recognizer.
            return encodedFullDocumentImageNativeGet(getResultContext());
        }

        @NonNull
        @Override
        public final byte[] getEncodedSignatureImage() {
            // Paired with setEncodeSignatureImage on the recognizer.
            return encodedSignatureImageNativeGet(getResultContext());
        }

        @Nullable
        @Override
        public final Image getFullDocumentImage() {
            // Zero handle returns null, the same pattern as getFaceImage.
            final long nativeContext = fullDocumentImageNativeGet(getResultContext());
            return nativeContext != 0L
                   ? ImageBuilder.buildImageFromNativeContext(nativeContext, true, this)
                   : null;
        }

        @Nullable
        @Override
        public final Image getSignatureImage() {
            // Zero handle returns null, the same pattern as getFaceImage.
            final long nativeContext = signatureImageNativeGet(getResultContext());
            return nativeContext != 0L
                   ? ImageBuilder.buildImageFromNativeContext(nativeContext, true, this)
                   : null;
        }

        @Override
        public final void deserializeResultContext(@NonNull final byte[] serialized) {
            // Restores a result produced by serializeResultContext into this Result's existing
            // native context.
            nativeDeserialize(getResultContext(), serialized);
        }

        @Override
        @Nullable
        public final byte[] serializeResultContext() {
            // May return null, as the annotation allows.
            return nativeSerialize(getResultContext());
        }

        @Override
        public final void destructResultContext(final long nativeContext) {
            // Frees the handle passed in, using Result's own nativeDestruct rather than the
            // recognizer's.
            nativeDestruct(nativeContext);
        }

        @Override
        public final Recognizer.Result getRecognizerResult() {
            // Returns a copy, not this, so the caller's snapshot is a separate native context that
            // later recognition on this Result does not change.
            return copyResult();
        }

        @Override
        public final Entity.EntityMetadata getMetadata() {
            // Also a fresh copy per call; each invocation allocates another native result context.
            return copyResult();
        }

        @Override
        public final String toString() {
            // A fixed label; no field values are included in the text.
            return "Germany Passport Recognizer";
        }

        /**
         * Full document image
         */
        @SuppressWarnings("JniMissingFunction")
        public static native long fullDocumentImageNativeGet(final long context);

        /**
         * Signature image
         */
        @SuppressWarnings("JniMissingFunction")
        public static native long signatureImageNativeGet(final long context);

        /**
         * Authority
         */
        @SuppressWarnings("JniMissingFunction")
        public static native String authorityNativeGet(final long context);

        /**
         * Date of Issue
         */
        @SuppressWarnings("JniMissingFunction")
        public static native DateResult dateOfIssueNativeGet(final long context);

        /**
         * Given Name
         */
        @SuppressWarnings("JniMissingFunction")
        public static native String givenNameNativeGet(final long context);

        /**
         * MrzResult
         */
        @SuppressWarnings("JniMissingFunction")
        public static native long mrzResultNativeGet(final long context);

        /**
         * Nationality
         */
        @SuppressWarnings("JniMissingFunction")
        public static native String nationalityNativeGet(final long context);

        /**
         * Place of Birth
         */
        @SuppressWarnings("JniMissingFunction")
        public static native String placeOfBirthNativeGet(final long context);

        /**
         * Surname
         */
        @SuppressWarnings("JniMissingFunction")
        public static native String surnameNativeGet(final long context);

        public static long constructResultNativeContext() {
            // Public static entry that allocates a result context through Result's own
            // nativeConstruct.
            return nativeConstruct();
        }

        @SuppressWarnings("JniMissingFunction")
        public static native long nativeConstruct();

        @SuppressWarnings("JniMissingFunction")
        public static native long nativeCopy(final long nativeContext);

        @SuppressWarnings("JniMissingFunction")
        public static native void nativeDeserialize(final long nativeContext, final byte[] reuse);

        @SuppressWarnings("JniMissingFunction")
        public static native byte[] nativeSerialize(final long nativeContext);

        @SuppressWarnings("JniMissingFunction")
        public static native void nativeDestruct(final long nativeContext);

        public static void readResultFromParcel(final Result result, final Parcel parcel) {
            // Static helper exposing readFromParcel for callers outside Result; the Result's
            // native context must already exist.
            result.readFromParcel(parcel);
        }

        /**
         * Encoded face image
         */
        @SuppressWarnings("JniMissingFunction")
        public static native byte[] encodedFaceImageNativeGet(final long context);

        /**
         * Face image
         */
        @SuppressWarnings("JniMissingFunction")
        public static native long faceImageNativeGet(final long context);

        /**
         * Encoded full document image
         */
        @SuppressWarnings("JniMissingFunction")
        public static native byte[] encodedFullDocumentImageNativeGet(final long context);

        /**
         * Encoded signature image
         */
        @SuppressWarnings("JniMissingFunction")
        public static native byte[] encodedSignatureImageNativeGet(final long context);
    }

    public static long constructNativeContext() {
        // Allocates a recognizer context through the outer nativeConstruct, the same call the
        // no-argument constructor uses.
        return nativeConstruct();
    }

    /**
     * Extract Authority
     *
     * @param nativeContext native context
     * @param set           extract Authority
     */
    @SuppressWarnings("JniMissingFunction")
    public static native void extractAuthorityNativeSet(final long nativeContext,
                                                        final boolean set);

    /**
     * Extract Authority
     *
     * @param nativeContext native context
     *
     * @return extract Authority
     */
    @SuppressWarnings("JniMissingFunction")
    public static native boolean extractAuthorityNativeGet(final long nativeContext);

    /**
     * Extract DateOfIssue
     *
     * @param nativeContext native context
     * @param set           extract DateOfIssue
     */
    @SuppressWarnings("JniMissingFunction")
    public static native void extractDateOfIssueNativeSet(final long nativeContext,
                                                          final boolean set);

    /**
     * Extract DateOfIssue
     *
     * @param nativeContext native context
     *
     * @return extract DateOfIssue
     */
    @SuppressWarnings("JniMissingFunction")
    public static native boolean extractDateOfIssueNativeGet(final long nativeContext);

    /**
     * Extract GivenName
     *
     * @param nativeContext native context
     * @param set           extract GivenName
     */
    @SuppressWarnings("JniMissingFunction")
    public static native void extractGivenNameNativeSet(final long nativeContext,
                                                        final boolean set);

    /**
     * Extract GivenName
     *
     * @param nativeContext native context
     *
     * @return extract GivenName
     */
    @SuppressWarnings("JniMissingFunction")
    public static native boolean extractGivenNameNativeGet(final long nativeContext);

    /**
     * Extract Nationality
     *
     * @param nativeContext native context
     * @param set           extract Nationality
     */
    @SuppressWarnings("JniMissingFunction")
    public static native void extractNationalityNativeSet(final long nativeContext,
                                                          final boolean set);

    /**
     * Extract Nationality
     *
     * @param nativeContext native context
     *
     * @return extract Nationality
     */
    @SuppressWarnings("JniMissingFunction")
    public static native boolean extractNationalityNativeGet(final long nativeContext);

    /**
     * Extract PlaceOfBirth
     *
     * @param nativeContext native context
     * @param set           extract PlaceOfBirth
     */
    @SuppressWarnings("JniMissingFunction")
    public static native void extractPlaceOfBirthNativeSet(final long nativeContext,
                                                           final boolean set);

    /**
     * Extract PlaceOfBirth
     *
     * @param nativeContext native context
     *
     * @return extract PlaceOfBirth
     */
    @SuppressWarnings("JniMissingFunction")
    public static native boolean extractPlaceOfBirthNativeGet(final long nativeContext);

    /**
     * Extract Surname
     *
     * @param nativeContext native context
     * @param set           extract Surname
     */
    @SuppressWarnings("JniMissingFunction")
    public static native void extractSurnameNativeSet(final long nativeContext,
                                                      final boolean set);

    /**
     * Extract Surname
     *
     * @param nativeContext native context
     *
     * @return extract Surname
     */
    @SuppressWarnings("JniMissingFunction")
    public static native boolean extractSurnameNativeGet(final long nativeContext);

    @SuppressWarnings("JniMissingFunction")
    public static native long nativeConstruct();

    @SuppressWarnings("JniMissingFunction")
    public static native void nativeConsumeResult(final long nativeContext, final long resultNativeContext);

    @SuppressWarnings("JniMissingFunction")
    public static native long nativeCopy(final long nativeContext);

    @SuppressWarnings("JniMissingFunction")
    public static native void nativeDeserialize(final long nativeContext, final byte[] reuse);

    @SuppressWarnings("JniMissingFunction")
    public static native byte[] nativeSerialize(final long nativeContext);

    @SuppressWarnings("JniMissingFunction")
    public static native void nativeDestruct(final long nativeContext);

    /**
     * Return face image
     *
     * @param nativeContext native context
     *
     * @return return face image
     */
    @SuppressWarnings("JniMissingFunction")
    public static native boolean returnFaceImageNativeGet(final long nativeContext);

    /**
     * Return face image
     *
     * @param nativeContext native context
     * @param set           return face image
     */
    @SuppressWarnings("JniMissingFunction")
    public static native void returnFaceImageNativeSet(final long nativeContext,
                                                       final boolean set);

    /**
     * Encode face image
     *
     * @param nativeContext native context
     * @param set           encode face image
     */
    @SuppressWarnings("JniMissingFunction")
    public static native void encodeFaceImageNativeSet(final long nativeContext,
                                                       final boolean set);

    /**
     * Encode face image
     *
     * @param nativeContext native context
     *
     * @return encode face image
     */
    @SuppressWarnings("JniMissingFunction")
    public static native boolean encodeFaceImageNativeGet(final long nativeContext);

    /**
     * Image dpi
     *
     * @param nativeContext native context
     *
     * @return image dpi
     */
    @SuppressWarnings("JniMissingFunction")
    public static native int faceImageDpiNativeGet(final long nativeContext);

    /**
     * Image dpi
     *
     * @param nativeContext native context
     * @param set           image dpi
     */
    @SuppressWarnings("JniMissingFunction")
    public static native void faceImageDpiNativeSet(final long nativeContext, final int set);

    /**
     * Extension factors
     *
     * @param nativeContext native context
     *
     * @return native extension factors
     */
    @SuppressWarnings("JniMissingFunction")
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(final long nativeContext);

    /**
     * Extension factors
     *
     * @param nativeContext native context
     * @param set native extension factors
     */
    @SuppressWarnings("JniMissingFunction")
    public static native void fullDocumentImageExtensionFactorsNativeSet(final long nativeContext, final float[] set);

    /**
     * Return signature image
     *
     * @param nativeContext native context
     *
     * @return return signature image
     */
    @SuppressWarnings("JniMissingFunction")
    public static native boolean returnSignatureImageNativeGet(final long nativeContext);

    /**
     * Return signature image
     *
     * @param nativeContext native context
     * @param set           return signature image
     */
    @SuppressWarnings("JniMissingFunction")
    public static native void returnSignatureImageNativeSet(final long nativeContext,
                                                            final boolean set);

    @SuppressWarnings("JniMissingFunction")
    public static native void encodeSignatureImageNativeSet(final long nativeContext,
                                                            final boolean set);

    @SuppressWarnings("JniMissingFunction")
    public static native boolean encodeSignatureImageNativeGet(final long nativeContext);

    /**
     * Get the dpi of extracted signature image
     *
     * @param nativeContext native context
     * @return signature image dpi
     */
    @SuppressWarnings("JniMissingFunction")
    public static native int signatureImageDpiNativeGet(final long nativeContext);

    @SuppressWarnings("JniMissingFunction")
    public static native void signatureImageDpiNativeSet(final long nativeContext, final int dpi);

    @SuppressWarnings("JniMissingFunction")
    public static native boolean returnFullDocumentImageNativeGet(final long nativeContext);

    @SuppressWarnings("JniMissingFunction")
    public static native void returnFullDocumentImageNativeSet(final long nativeContext, final boolean set);

    @SuppressWarnings("JniMissingFunction")
    public static native boolean encodeFullDocumentImageNativeGet(final long nativeContext);

    @SuppressWarnings("JniMissingFunction")
    public static native void encodeFullDocumentImageNativeSet(final long nativeContext, final boolean set);

    @SuppressWarnings("JniMissingFunction")
    public static native int fullDocumentImageDpiNativeGet(final long nativeContext);

    @SuppressWarnings("JniMissingFunction")
    public static native void fullDocumentImageDpiNativeSet(final long nativeContext, final int dpi);

    /**
     * Detect glare getter
     *
     * @param nativeContext native context
     * @return whether to detect glare or not
     */
    @SuppressWarnings("JniMissingFunction")
    public static native boolean detectGlareNativeGet(final long nativeContext);

    /**
     * Detect glare setter
     *
     * @param nativeContext native context
     * @param detectGlare whether to detect glare or not
     */
    @SuppressWarnings("JniMissingFunction")
    public static native void detectGlareNativeSet(final long nativeContext, final boolean detectGlare);
}
