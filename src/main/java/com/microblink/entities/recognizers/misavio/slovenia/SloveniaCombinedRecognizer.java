package com.microblink.entities.recognizers.misavio.slovenia;

import detection.DetectionOptions;
import detection.DetectionResult;
import combined.DocumentDataMatch;

import extraction.ExtractionOptions;
import extraction.ExtractionResult;

import imageoptions.FaceImageOptions;
import imageoptions.FullDocumentImageOptions;
import imageoptions.SignatureImageOptions;

import app.display2.DpiValidator;
import dpi.FaceImageDpiOptions;
import dpi.FullDocumentImageDpiOptions;
import dpi.SignatureImageDpiOptions;

import encodeoptions.FaceImageEncodeOptions;
import encodeoptions.FullDocumentImageEncodeOptions;
import encodeoptions.SignatureImageEncodeOptions;

import callback.ExtensionFactors;
import app.display2.ExtensionFactorsOwner;

import detector.GlareDetectorSettings;

import resultdata.DateResultsProvider;
import resultdata.EncodedImagesProvider;
import results.ImageDataResults;
import resultdata.ImageResultData;
import results.ImageResults;
import resultdata.ResultCopyable;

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

/**
 * Recognizer that reads both the front and the back side of a Slovenian document in a single
 * recognizer run.
 */
public final class SloveniaCombinedRecognizer extends Recognizer<SloveniaCombinedRecognizer.Result>
        implements DetectionOptions, ExtractionOptions, FaceImageOptions, FullDocumentImageOptions,
        SignatureImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, SignatureImageDpiOptions,
        FaceImageEncodeOptions, FullDocumentImageEncodeOptions, SignatureImageEncodeOptions,
        ExtensionFactorsOwner, GlareDetectorSettings {
    public static final Parcelable.Creator<SloveniaCombinedRecognizer> CREATOR;

    static {
        // the native library has to be available before any native method of this class is used
        NativeLibraryLoader.ensureLoaded();
        // CREATOR is assigned after ensureLoaded, so unparceling can never call nativeConstruct
        // before the library is present. Moving this assignment into a field initializer above the
        // static block would break that order.
        CREATOR = new Parcelable.Creator<SloveniaCombinedRecognizer>() {
            @Override
            public final SloveniaCombinedRecognizer createFromParcel(Parcel parcel) {
                // A fresh native recognizer is allocated first, and the base constructor then
                // fills it from the parcel. The parceled state is therefore applied on top of
                // default native settings, never on top of an existing object.
                return new SloveniaCombinedRecognizer(parcel, SloveniaCombinedRecognizer.nativeConstruct());
            }

            @Override
            public final SloveniaCombinedRecognizer[] newArray(int size) {
                return new SloveniaCombinedRecognizer[size];
            }
        };
    }

    /**
     * Constructs a new {@code SloveniaCombinedRecognizer} backed by a newly constructed native object.
     */
    public SloveniaCombinedRecognizer() {
        this(nativeConstruct());
    }

    /**
     * Constructs the recognizer from the given parcel and native context.
     *
     * @param p             parcel from which instance of this object will be read out
     * @param nativeContext native context
     */
    public SloveniaCombinedRecognizer(Parcel p, long nativeContext) {
        // Only the argument order differs from the (long, Parcel) constructor. Both forms exist so
        // callers can pass either order, and both end in the same super call.
        this(nativeContext, p);
    }

    /**
     * Constructs the recognizer from the given native context and parcel.
     *
     * @param nativeContext native context
     * @param parcel        parcel from which instance of this object will be read out
     */
    public SloveniaCombinedRecognizer(long nativeContext, Parcel parcel) {
        // The Result is built around the result context owned by this native recognizer, not
        // around a separate copy. That is why nativeGetNativeResultContext has to run on the same
        // nativeContext that is given to super.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Constructs the recognizer around the given native context.
     *
     * @param nativeContext native context
     */
    public SloveniaCombinedRecognizer(long nativeContext) {
        // Same pairing as the parcel constructor: recognizer and result share one native origin. A
        // Result created around any other handle would not reflect this recognizer's recognition
        // output.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * The static natives below all take the raw handle they act on. None of them keeps Java state,
     * so every call must be given a live handle.
     */
    public static native long nativeConstruct();

    public static native long nativeCopy(long nativeContext);

    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native void nativeConsumeResult(long destCxt, long srcCxt);

    @Override
    public SloveniaCombinedRecognizer clone() {
        // nativeCopy yields a separate native recognizer, and the clone gets its own Result around
        // that copy's result context. The clone and this instance then hold distinct handles.
        return new SloveniaCombinedRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(@NonNull Entity other) {
        // Consuming from itself is a no-op, so a recognizer passed to its own consumeResultFrom
        // neither throws nor merges its result into itself.
        if (this != other) {
            // Only another SloveniaCombinedRecognizer has a native result of the matching kind.
            // Any other Entity is rejected here, before a mismatched handle can reach native code.
            if (!(other instanceof SloveniaCombinedRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be SloveniaCombinedRecognizer");
            }
            // The destination is this recognizer's own context, but the source is the other
            // recognizer's result context. Passing other.getNativeContext() instead would hand a
            // recognizer handle where a result handle is expected.
            nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
        }
    }

    @Override
    public void destroyNativeContext(long nativeContext) {
        // This releases the recognizer handle with the recognizer-side destructor. Result handles
        // go through Result.nativeDestruct instead.
        nativeDestruct(nativeContext);
    }

    @Override
    public void deserialize(@NonNull byte[] data) {
        // The data must be non-null and is expected in the form produced by this class's
        // serialize.
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    @Nullable
    public byte[] serialize() {
        // The output can be null, so callers must check it before storing or parceling it.
        return nativeSerialize(getNativeContext());
    }

    @Override
    @Nullable
    public DetectionResult getDetectionResult() {
        // Result implements DetectionResult, so this cast holds for the result built in the
        // constructors.
        return (DetectionResult) getResult();
    }

    /**
     * Returns the flag that momentarily determines whether recognizer detects glare or not.
     * @return the flag that momentarily determines whether recognizer detects glare or not
     */
    @Override
    public boolean isDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Momentarily sets whether recognizer should detect glare or not
     * @param detectGlare  the flag that momentarily determines whether recognizer should detect glare or not
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        // The glare flag has no Java-side copy. It lives in the native recognizer and is read back
        // from there by isDetectGlare.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    /**
     * Returns if extracting address is allowed
     *
     * @return <code>true</code> if extracting address is allowed, otherwise
     * <code>false</code>
     */
    public boolean isExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    /**
     * Sets if extracting address is allowed
     *
     * @param extractAddress flag determining extracting address
     */
    public void setExtractAddress(final boolean extractAddress) {
        // No Java field mirrors this flag; the native object holds the only copy. It is therefore
        // read back from native on every get, and it is carried by whatever copies or serializes
        // the native object.
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    public static native boolean extractAddressNativeGet(long nativeContext);

    public static native void extractAddressNativeSet(long nativeContext, boolean extractAddress);

    /**
     * Returns if extracting administrative unit is allowed
     *
     * @return <code>true</code> if extracting administrative unit is allowed, otherwise
     * <code>false</code>
     */
    public boolean isExtractAdministrativeUnit() {
        return extractAdministrativeUnitNativeGet(getNativeContext());
    }

    /**
     * Sets if extracting administrative unit is allowed
     *
     * @param extractAdministrativeUnit flag determining extracting administrative unit is allowed
     */
    public void setExtractAdministrativeUnit(boolean extractAdministrativeUnit) {
        // Stored only natively, like every extraction flag in this class.
        extractAdministrativeUnitNativeSet(getNativeContext(), extractAdministrativeUnit);
    }

    public static native boolean extractAdministrativeUnitNativeGet(long nativeContext);

    public static native void extractAdministrativeUnitNativeSet(long nativeContext, boolean extractAdministrativeUnit);

    /**
     * Returns if extracting date of expiry is allowed
     *
     * @return <code>true</code> if extracting date of expiry is allowed, otherwise
     * <code>false</code>
     */
    public boolean isExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    /**
     * Sets if extracting date of expiry is allowed
     *
     * @param extractDocExpiry flag determining extracting date of expiry
     */
    public void setExtractDateOfExpiry(boolean extractDocExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDocExpiry);
    }

    public static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    public static native void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);

    /**
     * Returns if extracting document issuing date is allowed
     *
     * @return <code>true</code> if extracting document issuing date is allowed, otherwise
     * <code>false</code>
     */
    public boolean isExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    /**
     * Sets if extracting document issuing date is allowed
     *
     * @param extractDocIssue flag determining extracting document issuing date
     */
    public void setExtractDateOfIssue(boolean extractDocIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDocIssue);
    }

    public static native boolean extractDateOfIssueNativeGet(long nativeContext);

    public static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);

    /**
     * Returns if extracting given names is allowed
     *
     * @return <code>true</code> if extracting given names is allowed, otherwise
     * <code>false</code>
     */
    public boolean isExtractGivenNames() {
        return extractGivenNamesNativeGet(getNativeContext());
    }

    /**
     * Sets if extracting given names is allowed
     *
     * @param extractGivenNames flag determining extracting given names
     */
    public void setExtractGivenNames(boolean extractGivenNames) {
        extractGivenNamesNativeSet(getNativeContext(), extractGivenNames);
    }

    public static native boolean extractGivenNamesNativeGet(long nativeContext);

    public static native void extractGivenNamesNativeSet(long nativeContext, boolean extractGivenNames);

    /**
     * Returns if extracting nationality is allowed
     *
     * @return <code>true</code> if extracting nationality is allowed, otherwise
     * <code>false</code>
     */
    public boolean isExtractNationality() {
        return extractNationalityNativeGet(getNativeContext());
    }

    /**
     * Sets if extracting nationality is allowed
     *
     * @param extractNationality flag determining extracting nationality
     */
    public void setExtractNationality(final boolean extractNationality) {
        extractNationalityNativeSet(getNativeContext(), extractNationality);
    }

    public static native boolean extractNationalityNativeGet(long nativeContext);

    public static native void extractNationalityNativeSet(long nativeContext, boolean extractNationality);

    /**
     * Returns if extracting sex is allowed
     *
     * @return <code>true</code> if extracting sex is allowed, otherwise
     * <code>false</code>
     */
    public boolean isExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    /**
     * Sets if extracting sex is allowed
     *
     * @param extractSex flag determining extracting sex
     */
    public void setExtractSex(final boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    public static native boolean extractSexNativeGet(long nativeContext);

    public static native void extractSexNativeSet(long nativeContext, boolean extractSex);

    /**
     * Returns if extracting surname is allowed
     *
     * @return <code>true</code> if extracting surname is allowed, otherwise
     * <code>false</code>
     */
    public boolean isExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    /**
     * Sets if extracting surname is allowed
     *
     * @param extractSurname flag determining extracting surname
     */
    public void setExtractSurname(boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    public static native boolean extractSurnameNativeGet(long nativeContext);

    public static native void extractSurnameNativeSet(long nativeContext, boolean extractSurname);

    /**
     * Returns if face image should be encoded.
     *
     * @return flag determining if face image should be encoded.
     */
    @Override
    public boolean isEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    /**
     * Sets if face image should be encoded.
     *
     * @param encodeFaceImage flag determining if face image should be encoded
     */
    @Override
    public void setEncodeFaceImage(final boolean encodeFaceImage) {
        // Only the native object is changed. The encoded face bytes are then read from the result
        // through getEncodedFaceImage.
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    /**
     * Returns if full document image should be encoded.
     *
     * @return flag determining if full document image should be encoded.
     */
    @Override
    public boolean isEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Sets if full document image should be encoded.
     *
     * @param encodeFullDocumentImage flag determining if full document image should be encoded
     */
    @Override
    public void setEncodeFullDocumentImage(final boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext,
                                                               boolean encodeFullDocumentImage);

    /**
     * Returns if signature image should be encoded.
     *
     * @return flag determining if signature image should be encoded.
     */
    @Override
    public boolean isEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Sets if signature image should be encoded.
     *
     * @param encodeSignatureImage flag determining if signature image should be encoded
     */
    @Override
    public void setEncodeSignatureImage(final boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    public static native boolean encodeSignatureImageNativeGet(long nativeContext);

    public static native void encodeSignatureImageNativeSet(long nativeContext,
                                                             boolean encodeSignatureImage);

    /**
     * Returns if face image should be returned.
     *
     * @return flag determining if face image should be returned.
     */
    @Override
    public boolean isReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /**
     * Sets if face image should be returned.
     *
     * @param returnFaceImage flag determining if face image should be returned
     */
    @Override
    public void setReturnFaceImage(final boolean returnFaceImage) {
        // Controls whether getFaceImage can return a non-zero handle. With the flag off, expect
        // null from the result.
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    /**
     * Returns if full document image should be returned.
     *
     * @return flag determining if full document image should be returned.
     */
    @Override
    public boolean isReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Sets if full document image should be returned.
     *
     * @param returnFullDocumentImage flag determining if full document image should be returned.
     */
    @Override
    public void setReturnFullDocumentImage(final boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext,
                                                                boolean returnFullDocumentImage);

    /**
     * Returns if the result should be signed.
     *
     * @return flag determining if the result should be signed.
     */
    @Override
    public boolean isSignResult() {
        return signResultNativeGet(getNativeContext());
    }

    /**
     * Sets if the result should be signed.
     *
     * @param signResult flag determining if the result should be signed.
     */
    @Override
    public void setSignResult(final boolean signResult) {
        // The result's getDigitalSignature and getDigitalSignatureVersion read what the native
        // side produced under this setting.
        signResultNativeSet(getNativeContext(), signResult);
    }

    public static native boolean signResultNativeGet(long nativeContext);

    public static native void signResultNativeSet(long nativeContext, boolean signResult);

    /**
     * Returns if signature image should be returned.
     *
     * @return flag determining if signature image should be returned.
     */
    @Override
    public boolean isReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Sets if signature image should be returned.
     *
     * @param returnSignatureImage  flag determining if signature image should be returned.
     */
    @Override
    public void setReturnSignatureImage(final boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    public static native boolean returnSignatureImageNativeGet(long nativeContext);

    public static native void returnSignatureImageNativeSet(long nativeContext,
                                                             boolean returnSignatureImage);

    /**
     * Return DPI settings of the face image.
     *
     * @return int representing target DPI of processed face image
     */
    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * Set DPI settings of the face image. The value is validated before it is applied.
     *
     * @param faceImageDpi int representing target DPI of processed face image
     */
    @Override
    public void setFaceImageDpi(@IntRange(from = 100L, to = 400L) int faceImageDpi) {
        // The value is checked before it reaches native code. The @IntRange(100, 400) annotation
        // by itself does not reject anything at runtime.
        DpiValidator.checkDpi(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    /**
     * Return DPI settings of the full document image.
     *
     * @return int representing target DPI of processed full document image
     */
    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Set DPI settings of the full document image. The value is validated before it is applied.
     *
     * @param fullDocumentImageDpi int representing target DPI of processed full document image
     */
    @Override
    public void setFullDocumentImageDpi(@IntRange(from = 100L, to = 400L) int fullDocumentImageDpi) {
        // Same order as the face DPI setter: the value is validated first, then stored natively.
        DpiValidator.checkDpi(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    @Override
    @NonNull
    public ExtensionFactors getFullDocumentImageExtensionFactors() {
        // Extension factors cross the native boundary as a plain float array.
        // ExtensionFactors.fromArray turns that array back into the object the options interface
        // expects.
        float[] extArray = fullDocumentImageExtensionFactorsNativeGet(getNativeContext());
        return ExtensionFactors.fromArray(extArray);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(@NonNull ExtensionFactors fullDocumentImageExtension) {
        // The argument is non-null by contract. Calling toArray on null would throw before any
        // native call is made.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), fullDocumentImageExtension.toArray());
    }

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] fullDocumentImageExtension);

    /**
     * Return DPI settings of the signature image.
     *
     * @return int representing target DPI of processed signature image
     */
    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    /**
     * Set DPI settings of the signature image. The value is validated before it is applied.
     *
     * @param signatureImageDpi int representing target DPI of processed signature image
     */
    @Override
    public void setSignatureImageDpi(@IntRange(from = 100L, to = 400L) int signatureImageDpi) {
        // Same order as the other DPI setters: the value is validated first, then stored natively.
        DpiValidator.checkDpi(signatureImageDpi);
        signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
    }

    public static native int signatureImageDpiNativeGet(long nativeContext);

    public static native void signatureImageDpiNativeSet(long nativeContext, int signatureImageDpi);

    /**
     * Result of the <code>SloveniaCombinedRecognizer</code>.
     */
    public static final class Result extends Recognizer.Result
            implements DetectionResult, ExtractionResult, ImageResults, ImageDataResults, EncodedImagesProvider, DateResultsProvider, ImageResultData, ResultCopyable {
        /**
         * The constructor wraps an already existing native result context and allocates nothing
         * itself.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Get the recognized address.
         *
         * @return recognized address
         */
        @NonNull
        public String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        public static native String addressNativeGet(long nativeContext);

        /**
         * Get the recognized administrative unit.
         *
         * @return recognized administrative unit
         */
        @NonNull
        public String getAdministrativeUnit() {
            return administrativeUnitNativeGet(getNativeContext());
        }

        public static native String administrativeUnitNativeGet(long nativeContext);

        /**
         * Get the recognized date of birth.
         *
         * @return recognized date of birth
         */
        @NonNull
        public DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        /**
         * Get the recognized date of expiry.
         *
         * @return recognized date of expiry
         */
        @NonNull
        public DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        public static native DateResult dateOfExpiryNativeGet(long nativeContext);

        /**
         * Get the recognized date of issue.
         *
         * @return recognized date of issue
         */
        @NonNull
        public DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        public static native DateResult dateOfIssueNativeGet(long nativeContext);

        /**
         * Get the recognized document number.
         *
         * @return recognized document number
         */
        @NonNull
        public String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        public static native String documentNumberNativeGet(long nativeContext);

        /**
         * Get the recognized nationality.
         *
         * @return recognized nationality
         */
        @NonNull
        public String getNationality() {
            return nationalityNativeGet(getNativeContext());
        }

        public static native String nationalityNativeGet(long nativeContext);

        /**
         * Get the recognized PIN.
         *
         * @return recognized PIN
         */
        @NonNull
        public String getPin() {
            return pinNativeGet(getNativeContext());
        }

        public static native String pinNativeGet(long nativeContext);

        /**
         * Returns whether the MRZ has been verified.
         *
         * @return true if the MRZ has been verified, otherwise false.
         */
        public boolean isMrzVerified() {
            return mrzVerifiedNativeGet(getNativeContext());
        }

        public static native boolean mrzVerifiedNativeGet(long nativeContext);

        /**
         * Get the recognized sex.
         *
         * @return recognized sex
         */
        @NonNull
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        public static native String sexNativeGet(long nativeContext);

        /**
         * Get the recognized surname.
         *
         * @return recognized surname
         */
        @NonNull
        public String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        public static native String surnameNativeGet(long nativeContext);

        /**
         * Get the recognized given names.
         *
         * @return recognized given names.
         */
        @NonNull
        public String getGivenNames() {
            return givenNamesNativeGet(getNativeContext());
        }

        public static native String givenNamesNativeGet(long nativeContext);

        /**
         * Return the value of the date of expiry permanent field.
         *
         * @return <code>true</code> if date of expiry field is set to special marking that the
         * document doesn't expire,
         * <code>false</code> otherwise
         */
        public boolean isDateOfExpiryPermanent() {
            return dateOfExpiryPermanentNativeGet(getNativeContext());
        }

        public static native boolean dateOfExpiryPermanentNativeGet(long nativeContext);

        /**
         * Returns front side of full document image.
         *
         * @return image of full document, or <code>null</code> if it is not available
         */
        @Override
        @Nullable
        public Image getFullDocumentFrontImage() {
            long nativeContext = fullDocumentFrontImageNativeGet(getNativeContext());
            // A zero handle means the native result holds no front image. That case returns null
            // instead of building an Image around an invalid context.
            return nativeContext != 0 ? ImageBuilder.buildImageFromNativeContext(nativeContext, true, this) : null;
        }

        public static native long fullDocumentFrontImageNativeGet(long nativeContext);

        /**
         * Returns back side of full document image.
         *
         * @return image of full document, or <code>null</code> if it is not available
         */
        @Override
        @Nullable
        public Image getFullDocumentBackImage() {
            long nativeContext = fullDocumentBackImageNativeGet(getNativeContext());
            // Same zero-handle rule as the front image: zero gives null, and any other value is
            // wrapped together with this result.
            return nativeContext != 0 ? ImageBuilder.buildImageFromNativeContext(nativeContext, true, this) : null;
        }

        public static native long fullDocumentBackImageNativeGet(long nativeContext);

        /**
         * Returns encoded face image of the document owner.
         *
         * @return encoded face image of the document owner
         */
        @Override
        @NonNull
        public byte[] getEncodedFaceImage() {
            // Unlike getFaceImage, there is no zero-handle check here. The array comes straight
            // from native code and is annotated non-null.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        /**
         * Returns face image of the document owner.
         *
         * @return face image of the document owner, or <code>null</code> if it is not available
         */
        @Override
        @Nullable
        public Image getFaceImage() {
            long nativeContext = faceImageNativeGet(getNativeContext());
            // The face image may be absent, for example when returning it is not enabled or
            // nothing was found. Zero maps to null here, so callers must check for null.
            return nativeContext != 0 ? ImageBuilder.buildImageFromNativeContext(nativeContext, true, this) : null;
        }

        public static native long faceImageNativeGet(long nativeContext);

        /**
         * Returns signature image of the document owner.
         *
         * @return signature image of the document owner, or <code>null</code> if it is not available
         */
        @Override
        @Nullable
        public Image getSignatureImage() {
            long nativeContext = signatureImageNativeGet(getNativeContext());
            // Zero means no signature image is available, and null is returned instead of wrapping
            // the zero handle.
            return nativeContext != 0 ? ImageBuilder.buildImageFromNativeContext(nativeContext, true, this) : null;
        }

        public static native long signatureImageNativeGet(long nativeContext);

        /**
         * Return encoded front side of full document image.
         *
         * @return encoded image of the front side of the full document
         */
        @Override
        @NonNull
        public byte[] getEncodedFrontFullDocumentImage() {
            // The front and back sides are encoded separately and come from separate native
            // getters.
            return encodedFrontFullDocumentImageNativeGet(getNativeContext());
        }

        public static native byte[] encodedFrontFullDocumentImageNativeGet(long nativeContext);

        /**
         * Return encoded back side of full document image.
         *
         * @return encoded image of the back side of the full document
         */
        @Override
        @NonNull
        public byte[] getEncodedBackFullDocumentImage() {
            return encodedBackFullDocumentImageNativeGet(getNativeContext());
        }

        public static native byte[] encodedBackFullDocumentImageNativeGet(long nativeContext);

        /**
         * Returns encoded signature image of the document owner.
         *
         * @return encoded signature image of the document owner
         */
        @Override
        @NonNull
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        /**
         * Returns digital signature version of the result
         *
         * @return digital signature version of the result
         */
        @Override
        public long getDigitalSignatureVersion() {
            // The version is a long taken from native code, so it can be compared against the
            // signature bytes from getDigitalSignature.
            return digitalSignatureVersionNativeGet(getNativeContext());
        }

        public static native long digitalSignatureVersionNativeGet(long nativeContext);

        /**
         * Returns digital signature of the result
         *
         * @return digital signature of the result
         */
        @Override
        @NonNull
        public byte[] getDigitalSignature() {
            // Annotated non-null; the bytes are returned exactly as native code produces them.
            return digitalSignatureNativeGet(getNativeContext());
        }

        public static native byte[] digitalSignatureNativeGet(long nativeContext);

        /**
         * @return String containing description of this result.
         */
        @Override
        public String toString() {
            // This returns a fixed label, not field values, so it stays the same whatever was
            // recognized.
            return "Slovenia Combined Recognizer";
        }

        /**
         * Returns whether scanning of the first side of the document is done.
         *
         * @return {@code true} if scanning of the first side is done
         */
        @Override
        public boolean isScanningFirstSideDone() {
            // Because this recognizer reads both sides in one run, this reports whether the first
            // side has been completed.
            return scanningFirstSideDoneNativeGet(getNativeContext());
        }

        public static native boolean scanningFirstSideDoneNativeGet(long nativeContext);

        /**
         * Return the status of front and back document data match.
         *
         * @return {@link DocumentDataMatch} enum which represents
         * if there is a conflict in front and back document data.
         */
        @Override
        @NonNull
        public DocumentDataMatch getDocumentDataMatch() {
            // The native side reports the match state as an int that is used directly as an index
            // into the enum's declaration order. Reordering, inserting or removing
            // DocumentDataMatch constants therefore changes which value each code maps to. A code
            // outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException rather than
            // returning a fallback.
            return DocumentDataMatch.values()[documentDataMatchNativeGet(getNativeContext())];
        }

        public static native int documentDataMatchNativeGet(long nativeContext);

        @Override
        public Result clone() {
            // Inside Result, the unqualified nativeCopy resolves to Result's own static
            // nativeCopy, not the recognizer's method of the same name, because the nested
            // declaration shadows the outer one. Qualifying it with the outer class would hand a
            // result handle to recognizer code.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public void destroyNativeContext(long nativeContext) {
            // This resolves to Result.nativeDestruct through the same shadowing, so a result
            // handle is only ever released by the result-side native code.
            nativeDestruct(nativeContext);
        }

        @Override
        public void deserialize(@NonNull byte[] data) {
            // Resolves to Result.nativeDeserialize. The data must be non-null and in the form
            // produced by Result.serialize, not by the recognizer's serialize.
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        @Nullable
        public byte[] serialize() {
            // Resolves to Result.nativeSerialize. The output can be null, so callers must check it
            // before storing or sending it.
            return nativeSerialize(getNativeContext());
        }

        /**
         * Read the given result from the given {@link Parcel}.
         *
         * @param result result into which the data will be read
         * @param parcel instance of {@link Parcel} from which the result will be read
         */
        public static void readResultFromParcel(Result result, Parcel parcel) {
            // This delegates to the instance readFromParcel of the base result and is used by
            // CREATOR after the native result exists.
            result.readFromParcel(parcel);
        }

        public static final Parcelable.Creator<SloveniaCombinedRecognizer.Result> CREATOR = new Parcelable.Creator<SloveniaCombinedRecognizer.Result>() {

            @Override
            public SloveniaCombinedRecognizer.Result createFromParcel(final Parcel in) {
                // A new native result is allocated before the parcel is read, so readFromParcel
                // always writes into an object owned only by this new Result.
                final SloveniaCombinedRecognizer.Result result = new SloveniaCombinedRecognizer.Result(SloveniaCombinedRecognizer.Result.nativeConstruct());
                readResultFromParcel(result, in);
                return result;
            }

            @Override
            public SloveniaCombinedRecognizer.Result[] newArray(final int size) {
                return new SloveniaCombinedRecognizer.Result[size];
            }
        };

        /**
         * These statics shadow the recognizer's same-named methods for all unqualified calls
         * inside Result.
         */
        public static native long nativeConstruct();

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);
    }
}
