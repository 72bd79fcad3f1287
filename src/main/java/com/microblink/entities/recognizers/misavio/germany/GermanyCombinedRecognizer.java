/*
 * Wraps a native recognizer context for two-sided German identity documents, so Java code can
 * configure it, copy it, put it in a parcel and read its results. The outer class holds a long
 * handle and passes each setting getter and setter to a static native method keyed by that handle.
 * DPI values are checked first, and extension factors are converted to and from float arrays. The
 * nested Result wraps a result context and reads every field from native code the same way,
 * turning zero image handles into null. Class initialisation loads the native library before any
 * native method of this class can run.
 */
package com.microblink.entities.recognizers.misavio.germany;

import documentdata.DocumentDataHolder;
import combined.DocumentDataMatch;
import documentdata.DocumentDataResult;

import imaging.ImageOwner;
import imaging.ImageResultOwner;

import android.os.Parcel;
import android.os.Parcelable;

import app.display2.DpiBounded;
import app.display2.DpiValidator;
import app.display2.ExtensionFactorsOwner;
import app.display2.ImageDpiSettings;

import misavio.encodeoptions.ExtensionOptions;
import misavio.encodeoptions.FaceOptions;
import misavio.encodeoptions.ImageReturnOptions;

import misavio.imageoptions.DpiOptions;
import misavio.imageoptions.EntityCopyable;
import misavio.imageoptions.ImageOptions;

import callback.ExtensionFactors;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

import detector.GlareDetectorSettings;

import resultdata.DateResultsProvider;
import resultdata.EncodedImagesProvider;
import resultdata.ImageResultData;
import resultdata.ImageResultsProvider;
import resultdata.ResultCopyable;
import resultdata.SignatureResultsProvider;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Recognizer for German identity documents, reading both sides of the document.
 */
public final class GermanyCombinedRecognizer extends Recognizer<GermanyCombinedRecognizer.Result> implements DocumentDataHolder, ImageOwner, EntityCopyable, ImageOptions, DpiOptions, DpiBounded, ImageDpiSettings, ExtensionFactorsOwner, ExtensionOptions, FaceOptions, ImageReturnOptions, callback.DpiOptions, GlareDetectorSettings {

    /**
     * Android uses this entry point to rebuild instances from a parcel. It is assigned in the
     * static block only after the native library is loaded, because building an instance calls
     * nativeConstruct.
     */
    public static final Parcelable.Creator<GermanyCombinedRecognizer> CREATOR;

    static {
        // prepares the native side before any recognizer is created
        NativeLibraryLoader.ensureLoaded();
        // createFromParcel first allocates a new native context with nativeConstruct. It then
        // hands that handle and the parcel to the (Parcel, long) constructor, which passes the
        // parcel on to the Recognizer superclass.
        CREATOR = new Parcelable.Creator<GermanyCombinedRecognizer>() {
            @Override
            public GermanyCombinedRecognizer createFromParcel(Parcel parcel) {
                return new GermanyCombinedRecognizer(parcel, GermanyCombinedRecognizer.nativeConstruct());
            }

            @Override
            public GermanyCombinedRecognizer[] newArray(int size) {
                // This only allocates the array; every slot is null until the caller fills it.
                return new GermanyCombinedRecognizer[size];
            }
        };
    }

    /**
     * Creates a new Recognizer
     */
    public GermanyCombinedRecognizer() {
        // The native context is allocated before delegating, so the next constructor can derive
        // the result context from a live handle.
        this(createNativeHandle());
    }

    /**
     * Constructs an uninitialized instance of Recognizer-derived class. Pass nativeHandle to native context created externally
     * @param nativeHandle native context
     */
    public GermanyCombinedRecognizer(long nativeHandle) {
        // The Result wraps the result context obtained from this same handle. Reading results
        // later therefore reads what the native side holds for this recognizer's handle, with no
        // separate Java copy of the data.
        super(nativeHandle, new Result(Entity.nativeGetNativeResultContext(nativeHandle)));
    }

    /**
     * Constructs an initialized instance of Recognizer-derived class. Pass nativeHandle to native context created externally
     * @param nativeHandle native context
     * @param parcel parcel
     */
    public GermanyCombinedRecognizer(long nativeHandle, Parcel parcel) {
        // This works like the handle-only constructor but also gives the parcel to the superclass,
        // so saved state can be applied to the given handle.
        super(nativeHandle, new Result(Entity.nativeGetNativeResultContext(nativeHandle)), parcel);
    }

    /**
     * CREATOR uses this form with the arguments swapped; it only delegates to the (long, Parcel)
     * constructor.
     */
    public GermanyCombinedRecognizer(Parcel parcel, long nativeHandle) {
        this(nativeHandle, parcel);
    }

    /**
     * No Java field backs this flag. It is read from the native context on every call, so it
     * reflects only the setters applied to this handle.
     */
    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    @Override
    public final void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final boolean shouldSignResult() {
        return signResultNativeGet(getNativeContext());
    }

    /**
     * copyEntity, copyRecognizer and clone all call copy(), so a change to copying behaviour
     * belongs in copy() alone.
     */
    @Override
    public final Entity copyEntity() {
        return copy();
    }

    @Override
    public final void consumeResultFrom(@NonNull Entity entity) {
        // Consuming from itself does nothing. Without this check the native call would receive
        // this recognizer's own result context as the source.
        if (this != entity) {
            // Any other entity type is rejected with IllegalArgumentException before its result
            // context handle reaches native code.
            if (!(entity instanceof GermanyCombinedRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be GermanyCombinedRecognizer");
            }
            // This recognizer's context and the other entity's result context are passed; the
            // merge itself happens in native code.
            nativeConsumeResult(getNativeContext(), entity.getResult().getResultNativeContext());
        }
    }

    /**
     * The handle passed in is released through nativeDestruct, not necessarily this object's
     * current context, so the caller decides which handle is freed.
     */
    @Override
    public final void destroyNativeContext(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    /**
     * The bytes, for example those from serialize(), are given to the native context unchanged;
     * their layout is defined natively.
     */
    @Override
    public final void deserialize(@NonNull byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    /**
     * The return value may be null, as annotated. The bytes are produced by native code from this
     * object's context.
     */
    @Override
    @Nullable
    public final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final Recognizer copyRecognizer() {
        return copy();
    }

    /**
     * nativeCopy returns a handle for the duplicate. The (long) constructor then builds a new
     * Result from that handle, so the copy and the original never share a Java Result object.
     */
    public final GermanyCombinedRecognizer copy() {
        return new GermanyCombinedRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void setSignResult(boolean signResult) {
        signResultNativeSet(getNativeContext(), signResult);
    }

    /**
     * Each setExtract method writes one native flag through this object's handle. Its
     * shouldExtract counterpart reads it back with the matching NativeGet call, for example
     * setExtractAddress pairs with shouldExtractAddress through extractAddressNativeGet.
     */
    public final void setExtractAddress(boolean extractAddress) {
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    public final void setExtractAuthority(boolean extractAuthority) {
        extractAuthorityNativeSet(getNativeContext(), extractAuthority);
    }

    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    public final void setExtractCanNumber(boolean extractCanNumber) {
        extractCanNumberNativeSet(getNativeContext(), extractCanNumber);
    }

    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final void setFaceImageDpi(@IntRange(from = 100L, to = 400L) int dpi) {
        // checkDpi runs before the native setter, so a value such as 50, outside the annotated 100
        // to 400 range, goes through the Java check before anything reaches native state.
        DpiValidator.checkDpi(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    public final void setExtractColourOfEyes(boolean extractColourOfEyes) {
        extractColourOfEyesNativeSet(getNativeContext(), extractColourOfEyes);
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(@NonNull ExtensionFactors extensionFactors) {
        // ExtensionFactors is flattened with toArray for the native call.
        // getFullDocumentImageExtensionFactors rebuilds it with fromArray, so both conversions
        // must agree on the element order.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.toArray());
    }

    public final void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    public final void setExtractDateOfIssue(boolean extractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    @Override
    public final boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    public final void setExtractDocumentNumber(boolean extractDocumentNumber) {
        extractDocumentNumberNativeSet(getNativeContext(), extractDocumentNumber);
    }

    @Override
    public final void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    public final void setExtractGivenName(boolean extractGivenName) {
        extractGivenNameNativeSet(getNativeContext(), extractGivenName);
    }

    @Override
    @NonNull
    public final ExtensionFactors getFullDocumentImageExtensionFactors() {
        // A new ExtensionFactors object is created from the float array on each call, so editing
        // the returned object changes nothing natively until it is passed to the setter again.
        return ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    public final void setExtractGivenNames(boolean extractGivenNames) {
        extractGivenNamesNativeSet(getNativeContext(), extractGivenNames);
    }

    @Override
    public final boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    public final void setExtractHeight(boolean extractHeight) {
        extractHeightNativeSet(getNativeContext(), extractHeight);
    }

    @Override
    @Nullable
    public final DocumentDataResult getDocumentDataResult() {
        // The object from getResult() is cast here. The Result built in each constructor
        // implements DocumentDataResult, so that object passes the cast.
        return (DocumentDataResult) getResult();
    }

    public final void setExtractNationality(boolean extractNationality) {
        extractNationalityNativeSet(getNativeContext(), extractNationality);
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    public final void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        extractPlaceOfBirthNativeSet(getNativeContext(), extractPlaceOfBirth);
    }

    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    public final void setExtractSurname(boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    /**
     * Like every shouldExtract getter below, this reads the flag from native state on each call,
     * not from a cached Java value.
     */
    public final boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    @Override
    public final int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    public final boolean shouldExtractAuthority() {
        return extractAuthorityNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageDpi(@IntRange(from = 100L, to = 400L) int dpi) {
        // This uses the same DPI check as the face image setter before the value reaches native
        // state.
        DpiValidator.checkDpi(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    public final boolean shouldExtractCanNumber() {
        return extractCanNumberNativeGet(getNativeContext());
    }

    public final boolean shouldExtractColourOfEyes() {
        return extractColourOfEyesNativeGet(getNativeContext());
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    public final boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    public final boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    @Override
    public final void setSignatureImageDpi(@IntRange(from = 100L, to = 400L) int dpi) {
        // The signature DPI goes through the same checkDpi step as the other two DPI setters.
        DpiValidator.checkDpi(dpi);
        signatureImageDpiNativeSet(getNativeContext(), dpi);
    }

    public final boolean shouldExtractDocumentNumber() {
        return extractDocumentNumberNativeGet(getNativeContext());
    }

    public final boolean shouldExtractGivenName() {
        return extractGivenNameNativeGet(getNativeContext());
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    public final boolean shouldExtractGivenNames() {
        return extractGivenNamesNativeGet(getNativeContext());
    }

    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    public final boolean shouldExtractHeight() {
        return extractHeightNativeGet(getNativeContext());
    }

    public final boolean shouldExtractNationality() {
        return extractNationalityNativeGet(getNativeContext());
    }

    public final boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    @Override
    public final void setDetectGlare(boolean detectGlare) {
        // The glare flag is stored natively alongside the other settings and read back by
        // shouldDetectGlare through detectGlareNativeGet.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    public final boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    /**
     * Result of GermanyCombinedRecognizer
     */
    public static final class Result extends Recognizer.Result implements DocumentDataResult, ImageResultOwner, ImageResultsProvider, SignatureResultsProvider, EncodedImagesProvider, DateResultsProvider, ImageResultData, ResultCopyable {
        /**
         * A parcel restore allocates a standalone result context with Result.nativeConstruct.
         * Unlike a Result made in the recognizer constructors, it is not derived from a recognizer
         * handle.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel parcel) {
                Result result = new Result(Result.nativeConstruct());
                // The context is created before restoreFromParcel is called, so the restore has a
                // live handle on the wrapper to work with.
                result.restoreFromParcel(parcel);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * This wraps an existing result context. The handle comes from a recognizer via
         * nativeGetNativeResultContext, or from nativeConstruct or nativeCopy.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * This gives callers a standalone native result handle without creating a recognizer.
         */
        public static long createNativeResultHandle() {
            return nativeConstruct();
        }

        @NonNull
        @Override
        public final DocumentDataMatch getDocumentDataMatch() {
            // The native int is used as an index into DocumentDataMatch.values(). A value of 1
            // yields the second declared constant, and an index outside the enum's range would
            // throw ArrayIndexOutOfBoundsException, so the native numbering and the enum's
            // declaration order must match.
            return DocumentDataMatch.values()[documentDataMatchNativeGet(getResultNativeContext())];
        }
        @Nullable
        @Override
        public final Image getFullDocumentFrontImage() {
            // A zero handle is treated as no image and becomes null. Any other value is wrapped by
            // ImageBuilder, with this Result passed as the owner argument.
            long nativeImage = fullDocumentFrontImageNativeGet(getResultNativeContext());
            if(nativeImage == 0) {
                return null;
            }
            return ImageBuilder.buildImageFromNativeContext(nativeImage, true, this);
        }
        @Nullable
        @Override public final Image getFullDocumentBackImage() {
            // The back image follows the same rule as the front: zero becomes null, and otherwise
            // an Image is built with this Result as owner.
            long nativeImage = fullDocumentBackImageNativeGet(getResultNativeContext());
            if(nativeImage == 0) {
                return null;
            }
            return ImageBuilder.buildImageFromNativeContext(nativeImage, true, this);
        }
        @Nullable
        @Override
        public final Image getSignatureImage() {
            // The signature image uses the same zero-to-null rule as the document images.
            long nativeImage = signatureImageNativeGet(getResultNativeContext());
            if(nativeImage == 0) {
                return null;
            }
            return ImageBuilder.buildImageFromNativeContext(nativeImage, true, this);
        }
        @Nullable
        @Override
        public final Image getFaceImage() {
            // The face image uses the same zero-to-null rule.
            long nativeImage = faceImageNativeGet(getResultNativeContext());
            if(nativeImage == 0) {
                return null;
            }
            return ImageBuilder.buildImageFromNativeContext(nativeImage, true, this);
        }
        @NonNull
        @Override
        public final byte[] getEncodedFaceImage() {
            // The array comes straight from native code. The encoded arrays and the Image getters
            // above are read through separate native methods.
            return encodedFaceImageNativeGet(getResultNativeContext());
        }
        @NonNull
        @Override
        public final byte[] getEncodedBackFullDocumentImage() {
            return encodedBackFullDocumentImageNativeGet(getResultNativeContext());
        }
        @NonNull
        @Override
        public final byte[] getDigitalSignature() {
            // This is read from the result context like the other byte arrays.
            // getDigitalSignatureVersion reads the accompanying version number through its own
            // native call.
            return digitalSignatureNativeGet(getResultNativeContext());
        }
        @NonNull
        @Override
        public final byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getResultNativeContext());
        }
        @NonNull
        @Override
        public final byte[] getEncodedFrontFullDocumentImage() {
            return encodedFrontFullDocumentImageNativeGet(getResultNativeContext());
        }
        @Override
        public final long getDigitalSignatureVersion() {
            // The native long is returned unchanged.
            return digitalSignatureVersionNativeGet(getResultNativeContext());
        }
        /**
         *
         * The canNumber.
         * @return the canNumber
         *
         */
        @NonNull
        public final String getCanNumber() {
            // Text fields come straight from native code, with no Java-side parsing, trimming or
            // null handling.
            return canNumberNativeGet(getResultNativeContext());
        }

        /**
         *
         * The height.
         * @return the height
         *
         */
        @NonNull
        public final String getHeight() {
            return heightNativeGet(getResultNativeContext());
        }

        /**
         *
         * The placeOfBirth.
         * @return the placeOfBirth
         *
         */
        @NonNull
        public final String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getResultNativeContext());
        }

        /**
         *
         * The nationality.
         * @return the nationality
         *
         */
        @NonNull
        public final String getNationality() {
            return nationalityNativeGet(getResultNativeContext());
        }

        /**
         *
         * The givenNames.
         * @return the givenNames
         *
         */
        @NonNull
        public final String getGivenNames() {
            return givenNamesNativeGet(getResultNativeContext());
        }

        /**
         * Check if the MRZ was verified.
         * @return true if the MRZ was verified, otherwise false
         */
        public final boolean isMrzVerified() {
            // The boolean is read from the result context on every call.
            return mrzVerifiedNativeGet(getResultNativeContext());
        }

        /**
         *
         * The DateOfBirth.
         * @return the DateOfBirth.
         *
         */
        @NonNull
        public final DateResult getDateOfBirth() {
            // DateResult objects are built by native code and returned as-is; no date parsing
            // happens in Java.
            return dateOfBirthNativeGet(getResultNativeContext());
        }

        /**
         *
         * The DateOfExpiry.
         * @return the DateOfExpiry.
         *
         */
        @NonNull
        public final DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getResultNativeContext());
        }

        /**
         *
         * The DateOfIssue.
         * @return the DateOfIssue.
         *
         */
        @NonNull
        public final DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getResultNativeContext());
        }

        /**
         *
         * The colourOfEyes.
         * @return the colourOfEyes.
         *
         */
        @NonNull
        public final String getColourOfEyes() {
            return colourOfEyesNativeGet(getResultNativeContext());
        }

        /**
         *
         * The address.
         * @return the address
         *
         */
        @NonNull
        public final String getAddress() {
            return addressNativeGet(getResultNativeContext());
        }

        /**
         *
         * The sex.
         * @return the sex
         *
         */
        @NonNull
        public final String getSex() {
            return sexNativeGet(getResultNativeContext());
        }

        /**
         *
         * The surname.
         * @return the surname
         *
         */
        @NonNull
        public final String getSurname() {
            return surnameNativeGet(getResultNativeContext());
        }

        /**
         *
         * The documentNumber.
         * @return the documentNumber
         *
         */
        @NonNull
        public final String getDocumentNumber() {
            return documentNumberNativeGet(getResultNativeContext());
        }

        /**
         *
         * The authority.
         * @return the authority
         *
         */
        @NonNull
        public final String getAuthority() {
            return authorityNativeGet(getResultNativeContext());
        }

        /**
         *
         * The rawMrzString.
         * @return the rawMrzString
         *
         */
        @NonNull
        public final String getRawMrzString() {
            // The raw string is returned exactly as native code provides it, separately from the
            // parsed fields above.
            return rawMrzStringNativeGet(getResultNativeContext());
        }

        /**
         * Return scannedFirstSide.
         * @return the isScannedFirstSide state
         */
        @Override
        public final boolean isScanningFirstSideDone() {
            // The first-side flag lives in the result context, so a Result copy carries whatever
            // nativeCopy copies.
            return scanningFirstSideDoneNativeGet(getResultNativeContext());
        }

        /**
         * copyRecognizerResult, copyEntityMetadata and clone all delegate to copyResult.
         */
        @Override
        public final Recognizer.Result copyRecognizerResult() {
            return copyResult();
        }

        public final Result copyResult() {
            // The handle returned by nativeCopy is wrapped in a new Result.
            return new Result(nativeCopy(getResultNativeContext()));
        }

        @Override
        public final void deserializeResult(@NonNull byte[] data) {
            // The bytes, for example from serializeResult(), are applied to this result's native
            // context.
            nativeDeserialize(getResultNativeContext(), data);
        }

        @Nullable
        @Override
        public final byte[] serializeResult() {
            // The return value may be null, as annotated; the byte layout is defined natively.
            return nativeSerialize(getResultNativeContext());
        }

        @Override
        public final Entity.EntityMetadata copyEntityMetadata() {
            return copyResult();
        }

        @Override
        public final String toString() {
            // This is a fixed label, not the field values, so logging a Result prints no extracted
            // data.
            return "Germany Combined Recognizer";
        }

        @Override
        public final void destroyResultContext(long ctx) {
            // The given result context is released through the Result's own nativeDestruct, not
            // the recognizer's.
            nativeDestruct(ctx);
        }

        @Override
        public final Object clone() {
            return copyResult();
        }

        /**
         * These are the native bindings for result contexts. Each takes a handle from
         * getResultNativeContext() or from a Result construction or copy.
         */
        public static native long nativeConstruct();
        public static native void nativeDestruct(long nativeContext);
        public static native long nativeCopy(long nativeContext);
        public static native void nativeDeserialize(long nativeContext, byte[] data);
        public static native byte[] nativeSerialize(long nativeContext);
        /**
         * The returned int is used as an index into DocumentDataMatch.values() by
         * getDocumentDataMatch.
         */
        public static native int documentDataMatchNativeGet(long nativeContext);
        /**
         * Image getters return native handles as longs, and the Java getters above treat zero as
         * no image.
         */
        public static native long fullDocumentFrontImageNativeGet(long nativeContext);
        public static native long fullDocumentBackImageNativeGet(long nativeContext);
        public static native long faceImageNativeGet(long nativeContext);
        public static native long signatureImageNativeGet(long nativeContext);
        public static native byte[] encodedFrontFullDocumentImageNativeGet(long nativeContext);
        public static native byte[] encodedBackFullDocumentImageNativeGet(long nativeContext);
        public static native byte[] encodedFaceImageNativeGet(long nativeContext);
        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);
        public static native byte[] digitalSignatureNativeGet(long nativeContext);
        public static native long digitalSignatureVersionNativeGet(long nativeContext);
        public static native String surnameNativeGet(long nativeContext);
        public static native String canNumberNativeGet(long nativeContext);
        public static native String sexNativeGet(long nativeContext);
        public static native String authorityNativeGet(long nativeContext);
        public static native boolean scanningFirstSideDoneNativeGet(long nativeContext);
        public static native String addressNativeGet(long nativeContext);
        public static native DateResult dateOfBirthNativeGet(long nativeContext);
        public static native DateResult dateOfExpiryNativeGet(long nativeContext);
        public static native DateResult dateOfIssueNativeGet(long nativeContext);
        public static native String colourOfEyesNativeGet(long nativeContext);
        public static native String documentNumberNativeGet(long nativeContext);
        public static native String nationalityNativeGet(long nativeContext);
        public static native String heightNativeGet(long nativeContext);
        public static native String placeOfBirthNativeGet(long nativeContext);
        public static native String givenNamesNativeGet(long nativeContext);
        public static native boolean mrzVerifiedNativeGet(long nativeContext);
        public static native String rawMrzStringNativeGet(long nativeContext);
        /**
         * This static helper does the same restore step that CREATOR performs after constructing a
         * Result.
         */
        public static void readFromParcel(Result result, Parcel in) {
            result.restoreFromParcel(in);
        }
    }

    /**
     * The default constructor uses this handle, so every recognizer built that way starts from a
     * fresh nativeConstruct.
     */
    public static long createNativeHandle() {
        return GermanyCombinedRecognizer.nativeConstruct();
    }

    /**
     * These are the native bindings for recognizer contexts, each keyed by the handle from
     * getNativeContext() or from construction.
     */
    public static native long nativeConstruct();
    public static native void nativeDestruct(long nativeContext);
    public static native long nativeCopy(long nativeContext);
    public static native void nativeDeserialize(long nativeContext, byte[] data);
    public static native byte[] nativeSerialize(long nativeContext);
    /**
     * The first handle is this recognizer's context and the second is the other entity's result
     * context, as passed by consumeResultFrom.
     */
    public static native void nativeConsumeResult(long nativeContext, long toConsumeNativeContext);
    /**
     * Setting bindings come in NativeSet and NativeGet pairs that read and write the same native
     * state for a handle.
     */
    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeImages);
    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);
    public static native int fullDocumentImageDpiNativeGet(long nativeContext);
    /**
     * The float array layout is the one produced by ExtensionFactors.toArray and consumed by
     * fromArray.
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeImages);
    public static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);
    public static native boolean returnSignatureImageNativeGet(long nativeContext);
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);
    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);
    public static native boolean returnFaceImageNativeGet(long nativeContext);
    /**
     * When called through the Java setters, these DPI bindings only receive values that
     * DpiValidator.checkDpi has already seen.
     */
    public static native void signatureImageDpiNativeSet(long nativeContext, int dpi);
    public static native int signatureImageDpiNativeGet(long nativeContext);
    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);
    public static native int faceImageDpiNativeGet(long nativeContext);
    /**
     * Each extract flag pair backs one setExtract and shouldExtract method of the outer class.
     */
    public static native void extractCanNumberNativeSet(long nativeContext, boolean canNumber);
    public static native boolean extractCanNumberNativeGet(long nativeContext);
    public static native void extractSurnameNativeSet(long nativeContext, boolean surname);
    public static native boolean extractSurnameNativeGet(long nativeContext);
    public static native void extractGivenNameNativeSet(long nativeContext, boolean givenName);
    public static native boolean extractGivenNameNativeGet(long nativeContext);
    public static native void extractGivenNamesNativeSet(long nativeContext, boolean givenNames);
    public static native boolean extractGivenNamesNativeGet(long nativeContext);
    public static native void extractDateOfIssueNativeSet(long nativeContext, boolean dateOfIssue);
    public static native boolean extractDateOfIssueNativeGet(long nativeContext);
    public static native void extractDateOfExpiryNativeSet(long nativeContext, boolean dateOfExpiry);
    public static native boolean extractDateOfExpiryNativeGet(long nativeContext);
    public static native void extractAuthorityNativeSet(long nativeContext, boolean authority);
    public static native boolean extractAuthorityNativeGet(long nativeContext);
    public static native void extractAddressNativeSet(long nativeContext, boolean address);
    public static native boolean extractAddressNativeGet(long nativeContext);
    public static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean placeOfBirth);
    public static native boolean extractPlaceOfBirthNativeGet(long nativeContext);
    public static native void extractNationalityNativeSet(long nativeContext, boolean nationality);
    public static native boolean extractNationalityNativeGet(long nativeContext);
    public static native void extractHeightNativeSet(long nativeContext, boolean height);
    public static native boolean extractHeightNativeGet(long nativeContext);
    public static native void extractColourOfEyesNativeSet(long nativeContext, boolean colourOfEyes);
    public static native boolean extractColourOfEyesNativeGet(long nativeContext);
    public static native void extractDocumentNumberNativeSet(long nativeContext, boolean documentNumber);
    public static native boolean extractDocumentNumberNativeGet(long nativeContext);
    /**
     * These signature and full-document encode bindings pair with the encode setters and getters
     * above.
     */
    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);
    public static native boolean encodeSignatureImageNativeGet(long nativeContext);
    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    public static native boolean encodeFaceImageNativeGet(long nativeContext);
    /**
     * The sign-result flag pair is reached through setSignResult and shouldSignResult.
     */
    public static native void signResultNativeSet(long nativeContext, boolean signResult);
    public static native boolean signResultNativeGet(long nativeContext);
    /**
     * The glare flag pair backs setDetectGlare and shouldDetectGlare.
     */
    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);
    public static native boolean detectGlareNativeGet(long nativeContext);
}
