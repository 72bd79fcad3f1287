package com.microblink.entities.recognizers.misavio.italy;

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

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

import contracts.DateResultData;
import contracts.DateResultsProvider;
import contracts.EncodedImagesProvider;
import contracts.ExtensionResultData;
import contracts.ImageResultData;
import contracts.ResultCopyable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import detector.GlareDetectorSettings;

import app.loader.RandomSource3;

/**
 * Java wrapper around a native recognizer. Every setting is read and written straight through the
 * native pointer from getNativeContext, so this class holds no copy of the settings in Java
 * fields. The static block loads the native library before any of these native methods can be
 * reached from this class.
 */
public final class ItalyDlFrontRecognizer extends Recognizer<ItalyDlFrontRecognizer.Result> implements EntityCopyable, ImageOptions, DpiOptions, DpiBounded, ImageDpiSettings, ExtensionFactorsOwner, ExtensionOptions, FaceOptions, ImageReturnOptions, callback.DpiOptions, GlareDetectorSettings {

	/** @hide */
    public static native long nativeConstruct();
	/** @hide */
    public static native void nativeConsumeResult(long nativePtr, long resultNativeWrapperPtr);
	/** @hide */
    public static native long nativeCopy(long nativePtr);
	/** @hide */
    public static native byte[] nativeSerialize(long nativePtr);
	/** @hide */
    public static native void nativeDeserialize(long nativePtr, byte[] serialized);
	/** @hide */
    public static native void nativeDestruct(long nativePtr);

	/** @hide */
    public static native boolean encodeFaceImageNativeGet(long nativePtr);
	/** @hide */
    public static native void encodeFaceImageNativeSet(long nativePtr, boolean encodeImage);
	/** @hide */
    public static native boolean encodeFullDocumentImageNativeGet(long nativePtr);
	/** @hide */
    public static native void encodeFullDocumentImageNativeSet(long nativePtr, boolean encodeImage);
	/** @hide */
    public static native boolean encodeSignatureImageNativeGet(long nativePtr);
	/** @hide */
    public static native void encodeSignatureImageNativeSet(long nativePtr, boolean encodeImage);
	/** @hide */
    public static native int faceImageDpiNativeGet(long nativePtr);
	/** @hide */
    public static native void faceImageDpiNativeSet(long nativePtr, int dpi);
	/** @hide */
    public static native int fullDocumentImageDpiNativeGet(long nativePtr);
	/** @hide */
    public static native void fullDocumentImageDpiNativeSet(long nativePtr, int dpi);
	/** @hide */
    public static native int signatureImageDpiNativeGet(long nativePtr);
	/** @hide */
    public static native void signatureImageDpiNativeSet(long nativePtr, int dpi);
	/** @hide */
    public static native boolean extractDateOfBirthNativeGet(long nativePtr);
	/** @hide */
    public static native void extractDateOfBirthNativeSet(long nativePtr, boolean extractField);
	/** @hide */
    public static native boolean extractDateOfExpiryNativeGet(long nativePtr);
	/** @hide */
    public static native void extractDateOfExpiryNativeSet(long nativePtr, boolean extractField);
	/** @hide */
    public static native boolean extractDateOfIssueNativeGet(long nativePtr);
	/** @hide */
    public static native void extractDateOfIssueNativeSet(long nativePtr, boolean extractField);
	/** @hide */
    public static native boolean extractGivenNameNativeGet(long nativePtr);
	/** @hide */
    public static native void extractGivenNameNativeSet(long nativePtr, boolean extractField);
	/** @hide */
    public static native boolean extractLicenceCategoriesNativeGet(long nativePtr);
	/** @hide */
    public static native void extractLicenceCategoriesNativeSet(long nativePtr, boolean extractField);
	/** @hide */
    public static native boolean extractPlaceOfBirthNativeGet(long nativePtr);
	/** @hide */
    public static native void extractPlaceOfBirthNativeSet(long nativePtr, boolean extractField);
	/** @hide */
    public static native boolean extractSurnameNativeGet(long nativePtr);
	/** @hide */
    public static native void extractSurnameNativeSet(long nativePtr, boolean extractField);
	/** @hide */
    public static native boolean detectGlareNativeGet(long nativePtr);
	/** @hide */
    public static native void detectGlareNativeSet(long nativePtr, boolean detectGlare);
	/** @hide */
    public static native boolean extractAddressNativeGet(long nativePtr);
	/** @hide */
    public static native void extractAddressNativeSet(long nativePtr, boolean extractField);
	/** @hide */
    public static native boolean extractIssuingAuthorityNativeGet(long nativePtr);
	/** @hide */
    public static native void extractIssuingAuthorityNativeSet(long nativePtr, boolean extractField);
	/** @hide */
    public static native boolean returnFullDocumentImageNativeGet(long nativePtr);
	/** @hide */
    public static native void returnFullDocumentImageNativeSet(long nativePtr, boolean returnFullDocumentImage);
	/** @hide */
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativePtr);
	/** @hide */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativePtr, float[] fullDocumentImageExtensionFactors);
	/** @hide */
    public static native boolean returnFaceImageNativeGet(long nativePtr);
	/** @hide */
    public static native void returnFaceImageNativeSet(long nativePtr, boolean returnFaceImage);
	/** @hide */
    public static native boolean returnSignatureImageNativeGet(long nativePtr);
	/** @hide */
    public static native void returnSignatureImageNativeSet(long nativePtr, boolean returnSignatureImage);
    
    public ItalyDlFrontRecognizer() {
        // Allocates a new native recognizer and passes its pointer to the long constructor, which
        // builds the matching Result.
        this(nativeConstruct());
	}

	/** @hide */
    public ItalyDlFrontRecognizer(long nativePtr) {
        // The Result is built from the native result context of this same pointer, so the
        // recognizer and its Result refer to one native state.
        super(nativePtr, new Result(Entity.nativeGetNativeResultContext(nativePtr)));
    }
    
	/** @hide */
    public ItalyDlFrontRecognizer(long nativePtr, Parcel in) {
        // Same as the long constructor, except the Parcel is also passed to the base class so
        // saved state can be applied.
        super(nativePtr, new Result(Entity.nativeGetNativeResultContext(nativePtr)), in);
    }

    /**
     * Get if face image should be encoded into {@link Result#getEncodedFaceImage()}
     * @return be face image encoded
     * @see #returnFaceImageNativeGet(long)
     */
    @Override
    public final boolean isEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    /**
     * Set if face image should be encoded into {@link Result#getEncodedFaceImage()}
     * @param encodeFaceImage should face image be encoded
     * @see #returnFaceImageNativeSet(long, boolean)
     */
    @Override
    public final void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    /**
     * Get if full document image should be encoded into {@link Result#getEncodedFullDocumentImage()}
     * @return be full document image encoded
     * @see #returnFullDocumentImageNativeGet(long)
     */
    @Override
    public final boolean isEncodeFullDocumentImages() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Set if full document image should be encoded into {@link Result#getEncodedFullDocumentImage()}
     * @param encodeFullDocumentImages should full document image be encoded
     * @see #returnFullDocumentImageNativeSet(long, boolean)
     */
    @Override
    public final void setEncodeFullDocumentImages(boolean encodeFullDocumentImages) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImages);
    }

    /**
     * Get if signature image should be encoded into {@link Result#getEncodedSignatureImage()}
     * @return be signature image encoded
     * @see #returnSignatureImageNativeGet(long)
     */
    @Override
    public final boolean isEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Set if signature image should be encoded into {@link Result#getEncodedSignatureImage()}
     * @param encodeSignatureImage should signature image be encoded
     * @see #returnSignatureImageNativeSet(long, boolean)
     */
    @Override
    public final void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    /**
     * Get DPI for face image that will be encoded into {@link Result#getEncodedFaceImage()}
     * @return DPI for encoded face image
     * @see #faceImageDpiNativeSet(long, int)
     */
    @Override
    public final int getDpi() {
		return faceImageDpiNativeGet(getNativeContext());
	}
	
    /**
     * Set DPI for face image that will be encoded into {@link Result#getEncodedFaceImage()}
     * @param dpi DPI for face image
     * @see #faceImageDpiNativeGet(long)
     */
    @Override
	public final void setDpi(@IntRange(from = 100, to = 400) int dpi) {
		// The DPI is checked before it reaches the native setter. The annotated range is 100 to
		// 400, and the same check guards the other two DPI setters.
		DpiValidator.checkDpi(dpi);
		faceImageDpiNativeSet(getNativeContext(), dpi);
	}

    /**
     * Get DPI for full document image that will be encoded into {@link Result#getEncodedFullDocumentImage()}
     * @return DPI for encoded full document image
     * @see #fullDocumentImageDpiNativeSet(long, int)
     */
    @Override
	public final int getDpi2() {
		return fullDocumentImageDpiNativeGet(getNativeContext());
	}
	
    /**
     * Set DPI for full document image that will be encoded into {@link Result#getEncodedFullDocumentImage()}
     * @param dpi DPI for document image
     * @see #fullDocumentImageDpiNativeGet(long)
     */
    @Override
	public final void setDpi2(@IntRange(from = 100, to = 400) int dpi) {
		DpiValidator.checkDpi(dpi);
		fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
	}

    /**
     * Get DPI for signature image that will be encoded into {@link Result#getEncodedSignatureImage()}
     * @return DPI for encoded signature image
     * @see #signatureImageDpiNativeSet(long, int)
     */
    @Override
	public final int getDpi3() {
		return signatureImageDpiNativeGet(getNativeContext());
	}
	
    /**
     * Set DPI for image that will be encoded into {@link Result#getEncodedSignatureImage()}
     * @param dpi DPI for signature image
     * @see #signatureImageDpiNativeGet(long)
     */
    @Override
	public final void setDpi3(@IntRange(from = 100, to = 400) int dpi) {
		DpiValidator.checkDpi(dpi);
		signatureImageDpiNativeSet(getNativeContext(), dpi);
	}
	
    
    /**
     * Determines should the recognizer attempt to extract date of birth
     * @return true if recognizer should extract date of birth, false otherwise
     */
    public final boolean isExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    /**
     * Sets should the recognizer attempt to extract date of birth
     * @param extractDob sets should date of birth be extracted
     */
    public final void setExtractDateOfBirth(boolean extractDob) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDob);
    }

    /**
     * Determines should the recognizer attempt to extract date of expiry
     * @return true if recognizer should extract date of expiry, false otherwise
     */
    public final boolean isExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    /**
     * Sets should the recognizer attempt to extract date of expiry
     * @param extractDoe sets should date of expiry be extracted
     */
    public final void setExtractDateOfExpiry(boolean extractDoe) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDoe);
    }

    /**
     * Determines should the recognizer attempt to extract date of issue
     * @return true if recognizer should extract date of issue, false otherwise
     */
    public final boolean isExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    /**
     * Sets should the recognizer attempt to extract date of issue
     * @param extractDoi sets should date of issue be extracted
     */
    public final void setExtractDateOfIssue(boolean extractDoi) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDoi);
    }

    /**
     * Determines should the recognizer attempt to extract given name
     * @return true if recognizer should extract given name, false otherwise
     */
    public final boolean isExtractGivenName() {
        return extractGivenNameNativeGet(getNativeContext());
    }

    /**
     * Sets should the recognizer attempt to extract given name
     * @param extractGivenName sets should given name be extracted
     */
    public final void setExtractGivenName(boolean extractGivenName) {
        extractGivenNameNativeSet(getNativeContext(), extractGivenName);
    }

    /**
     * Determines should the recognizer attempt to extract licence categories
     * @return true if recognizer should extract licence categories, false otherwise
     */
    public final boolean isExtractLicenceCategories() {
        return extractLicenceCategoriesNativeGet(getNativeContext());
    }

    /**
     * Sets should the recognizer attempt to extract licence categories
     * @param extractLicenceCategories sets should licence categories be extracted
     */
    public final void setExtractLicenceCategories(boolean extractLicenceCategories) {
        extractLicenceCategoriesNativeSet(getNativeContext(), extractLicenceCategories);
    }

    /**
     * Determines should the recognizer attempt to extract place of birth
     * @return true if recognizer should extract place of birth, false otherwise
     */
    public final boolean isExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    /**
     * Sets should the recognizer attempt to extract place of birth
     * @param extractPlaceOfBirth sets should place of birth be extracted
     */
    public final void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        extractPlaceOfBirthNativeSet(getNativeContext(), extractPlaceOfBirth);
    }

    /**
     * Determines should the recognizer attempt to extract surname
     * @return true if recognizer should extract surname, false otherwise
     */
    public final boolean isExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    /**
     * Sets should the recognizer attempt to extract surname
     * @param extractSurname sets should surname be extracted
     */
    public final void setExtractSurname(boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }
    
    /**
     * Determines should the recognizer try to detect glare on document
     * @return true if the recognizer should detect glare or not
     */
    @Override
    public final boolean isEnabled4() {
        return detectGlareNativeGet(getNativeContext());
    }
    
    /**
     * Sets should the recognizer try to detect glare on document
     * @param enabled should glare be detected
     */
    @Override
    public final void setEnabled4(boolean enabled) {
        detectGlareNativeSet(getNativeContext(), enabled);
	}
	
    /**
     * Determines should the recognizer attempt to extract address
     * @return true if recognizer should extract address, false otherwise
     */
    public final boolean isExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    /**
     * Sets should the recognizer attempt to extract address
     * @param extractAddress sets should address be extracted
     */
    public final void setExtractAddress(boolean extractAddress) {
        extractAddressNativeSet(getNativeContext(), extractAddress);
	}
	
    /**
     * Determines should the recognizer attempt to extract issuing authority
     * @return true if recognizer should extract issuing authority, false otherwise
     */
    public final boolean isExtractIssuingAuthority() {
        return extractIssuingAuthorityNativeGet(getNativeContext());
    }

    /**
     * Sets should the recognizer attempt to extract issuing authority
     * @param extractIssuingAuthority sets should issuing authority be extracted
     */
    public final void setExtractIssuingAuthority(boolean extractIssuingAuthority) {
        extractIssuingAuthorityNativeSet(getNativeContext(), extractIssuingAuthority);
    }

    /**
     * Determines should the full document image be returned on scanned documents
     * @return true if full document image should be returned
     */
    @Override
    public final boolean isEnabled() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Sets should the full document image be returned on scanned documents
     * @param returnDocumentImage sets should document image be returned
     */
    @Override
    public final void setEnabled(boolean returnDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnDocumentImage);
    }

    /**
     * Reads the full document image extension factors, which the native side holds as a float
     * array, and turns them into an ExtensionFactors value.
     */
    @NonNull
    @Override
    public final ExtensionFactors getCallback() {
        return ExtensionFactors.fromFloatArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public final void setCallback(@NonNull ExtensionFactors exportExtensionFactors) {
        // The factors are stored as a float array. A null argument throws NullPointerException at
        // toFloatArray, before the native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), exportExtensionFactors.toFloatArray());
	}
	
    /**
     * Determines should the face image be returned on scanned documents
     * @return true if face image should be returned
     */
    @Override
    public final boolean isEnabled3() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /**
     * Sets should the face image be returned on scanned documents
     * @param returnFaceImage sets should face image be returned
     */
    @Override
    public final void setEnabled3(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    /**
     * Determines should the signature image be returned on scanned documents
     * @return true if signature image should be returned
     */
    @Override
    public final boolean isEnabled2() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Sets should the signature image be returned on scanned documents
     * @param returnSignatureImage sets should signature image be returned
     */
    @Override
    public final void setEnabled2(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    /** @hide */
    public final ItalyDlFrontRecognizer copy() {
        // The copy gets its own native recognizer from nativeCopy, and its Result is bound to that
        // new pointer, not to this one.
        final long copyPtr = nativeCopy(getNativeContext());
        return new ItalyDlFrontRecognizer(copyPtr);
    }

    /** @hide */
    @Nullable
    @Override
    public final byte[] serialize() {
		// May return null, as the annotation allows. The bytes come straight from the native
		// serializer.
		return nativeSerialize(getNativeContext());
    }
    
    /** @hide */
    @Override
    public final void deserialize(@NonNull byte[] bytes) {
		// Replaces this recognizer's native settings with the state decoded from the bytes.
		nativeDeserialize(getNativeContext(), bytes);
    }

    /** @hide */
    @Override
    public final void destroyNativeContext(long nativeContext) {
        // Frees the native context passed in, which need not be this recognizer's own pointer.
        nativeDestruct(nativeContext);
    }
    
    /** @hide */
    @Override
    public final Recognizer getRecognizer() {
        // Returns a new copy on every call, never this instance. getEntity and clone behave the
        // same way.
        return copy();
    }

    /** @hide */
    @Override
    public final Entity getEntity() {
        return copy();
    }

    /** @hide */
    @Override
    public final void setEntity(@NonNull Entity entity) {
        // Consuming a result from itself is a no-op. Any other entity must be an
        // ItalyDlFrontRecognizer, whose native result context is handed to this recognizer's
        // native side. Other types, and null, throw IllegalArgumentException.
        if (this != entity) {
            if (entity instanceof ItalyDlFrontRecognizer) {
                final long nBackResult = entity.getResult().getResultNativeContext();
                nativeConsumeResult(getNativeContext(), nBackResult);
            } else {
                throw new IllegalArgumentException("Parameter type has to be ItalyDlFrontRecognizer");
            }
        }
    }

    /** @hide */
    @Override
    public final Object clone() {
        return copy();
	}
	
    /** @hide */
    public ItalyDlFrontRecognizer(Parcel in, long nativePtr) {
        // Only the argument order differs; this delegates to the (long, Parcel) constructor.
        this(nativePtr, in);
    }


    /** @hide */
    public static long newNativeHandle() {
        // The result is unboxed to long, so a null from the default branch of createNative raises
        // NullPointerException.
        return (Long) createNative(402044);
    }
    public static Object createNative(int i, Object... input) {
        // Uses the same modulo reduction as invoke. Only a reduced value of 37 constructs a native
        // recognizer; every other code returns null, and the extra arguments are ignored.
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
        case 37:
            return ItalyDlFrontRecognizer.nativeConstruct();
        default:
            return null;
        }
    }

    /** @hide */
    public static final Parcelable.Creator<ItalyDlFrontRecognizer> CREATOR = (Parcelable.Creator<ItalyDlFrontRecognizer>) new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel in) {
            return create(695358, in);
        }

        @Override
        public final Object[] newArray(int size) {
            return (Object[]) create(922956, size);
        }

        private Object create(int i, Object... input) {
            // The creator methods use the same modulo reduction. Only the two cases below produce
            // a value; any other code gives null to createFromParcel and newArray.
            switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 3532:
                // Allocates a fresh native recognizer first, then restores its state from the
                // parcel through the (long, Parcel) constructor.
                return new ItalyDlFrontRecognizer((Parcel) input[0], ItalyDlFrontRecognizer.nativeConstruct());
            case 6754:
                // The array holds only null references. A negative size throws
                // NegativeArraySizeException.
                return new ItalyDlFrontRecognizer[((Integer) input[0]).intValue()];
            default:
                return null;
            }
        }

        // Gives the creator's code-based construction to callers outside this anonymous class.
        public Object dispatch(int i, Object... input) {
            return create(i, input);
        }
    };

    static {
        // Runs once, when the class is initialised, so the native library is loaded before any
        // native method here is called through this class.
        NativeLibraryLoader.ensureLoaded();
    }

    // Maps an operation code to the matching native call; unknown codes go to the base class.
    private Object invoke(int i, Object... input) {
        // The incoming code is reduced modulo (0xebdd660 ^ RandomSource3.nextInt3()) before
        // matching, so which case a code reaches is decided by RandomSource3 at runtime. If that
        // expression is zero, the % throws ArithmeticException. Every case label is positive, and
        // Java's % keeps the sign of the dividend, so a negative code always ends in the default
        // branch.
        int reduced = i % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (reduced) {
        case 1:
            return this.copy();
        case 2:
            Entity entity = (Entity) input[0];
            // When the entity is this recognizer, nothing is consumed. A null entity fails the
            // instanceof test and throws IllegalArgumentException.
            if (this != entity) {
                if (entity instanceof ItalyDlFrontRecognizer) {
                    long nBackResult = entity.getResult().getResultNativeContext();
                    ItalyDlFrontRecognizer.nativeConsumeResult(this.getNativeContext(), nBackResult);
                    // This break leaves the switch and reaches the final return null, so after a
                    // consumed result the caller sees the same null as in the self case.
                    break;
                } else {
                    throw new IllegalArgumentException("Parameter type has to be ItalyDlFrontRecognizer");
                }
            }
            return null;
        case 5:
            // Destroys the native pointer passed as a Long in input[0], not necessarily this
            // instance's pointer.
            ItalyDlFrontRecognizer.nativeDestruct(((Long) input[0]).longValue());
            return null;
        case 6:
            byte[] serialized = (byte[]) input[0];
            ItalyDlFrontRecognizer.nativeDeserialize(this.getNativeContext(), serialized);
            return null;
        case 7:
            return ItalyDlFrontRecognizer.nativeSerialize(this.getNativeContext());
        case 9:
            return this.copy();
        case 13:
            // Builds the same kind of independent copy that copy() returns.
            long copyPtr = ItalyDlFrontRecognizer.nativeCopy(this.getNativeContext());
            return new ItalyDlFrontRecognizer(copyPtr);
        case 14:
            // Boolean setters reached this way expect a Boolean in input[0]. null throws
            // NullPointerException on unboxing, and any other type throws ClassCastException.
            ItalyDlFrontRecognizer.extractAddressNativeSet(this.getNativeContext(), (((Boolean) input[0])).booleanValue());
            return null;
        case 15:
            ItalyDlFrontRecognizer.extractDateOfBirthNativeSet(this.getNativeContext(), (((Boolean) input[0])).booleanValue());
            return null;
        case 16:
            ItalyDlFrontRecognizer.extractDateOfExpiryNativeSet(this.getNativeContext(), (((Boolean) input[0])).booleanValue());
            return null;
        case 17:
            ItalyDlFrontRecognizer.extractDateOfIssueNativeSet(this.getNativeContext(), (((Boolean) input[0])).booleanValue());
            return null;
        case 18:
            ItalyDlFrontRecognizer.extractGivenNameNativeSet(this.getNativeContext(), (((Boolean) input[0])).booleanValue());
            return null;
        case 19:
            ItalyDlFrontRecognizer.extractIssuingAuthorityNativeSet(this.getNativeContext(), (((Boolean) input[0])).booleanValue());
            return null;
        case 20:
            ItalyDlFrontRecognizer.extractLicenceCategoriesNativeSet(this.getNativeContext(), (((Boolean) input[0])).booleanValue());
            return null;
        case 21:
            ItalyDlFrontRecognizer.extractPlaceOfBirthNativeSet(this.getNativeContext(), (((Boolean) input[0])).booleanValue());
            return null;
        case 22:
            ItalyDlFrontRecognizer.extractSurnameNativeSet(this.getNativeContext(), (((Boolean) input[0])).booleanValue());
            return null;
        case 23:
            return ItalyDlFrontRecognizer.extractAddressNativeGet(this.getNativeContext());
        case 24:
            return ItalyDlFrontRecognizer.extractDateOfBirthNativeGet(this.getNativeContext());
        case 25:
            return ItalyDlFrontRecognizer.extractDateOfExpiryNativeGet(this.getNativeContext());
        case 26:
            return ItalyDlFrontRecognizer.extractDateOfIssueNativeGet(this.getNativeContext());
        case 27:
            return ItalyDlFrontRecognizer.extractGivenNameNativeGet(this.getNativeContext());
        case 28:
            return ItalyDlFrontRecognizer.extractIssuingAuthorityNativeGet(this.getNativeContext());
        case 29:
            return ItalyDlFrontRecognizer.extractLicenceCategoriesNativeGet(this.getNativeContext());
        case 30:
            return ItalyDlFrontRecognizer.extractPlaceOfBirthNativeGet(this.getNativeContext());
        case 31:
            return ItalyDlFrontRecognizer.extractSurnameNativeGet(this.getNativeContext());
        case 308:
            return ItalyDlFrontRecognizer.returnFaceImageNativeGet(this.getNativeContext());
        case 479:
            ItalyDlFrontRecognizer.encodeSignatureImageNativeSet(this.getNativeContext(), (((Boolean) input[0])).booleanValue());
            return null;
        case 588:
            ItalyDlFrontRecognizer.returnSignatureImageNativeSet(this.getNativeContext(), (((Boolean) input[0])).booleanValue());
            return null;
        case 647:
            return ItalyDlFrontRecognizer.encodeFullDocumentImageNativeGet(this.getNativeContext());
        case 2877:
            ItalyDlFrontRecognizer.returnFullDocumentImageNativeSet(this.getNativeContext(), (((Boolean) input[0])).booleanValue());
            return null;
        case 3280:
            ItalyDlFrontRecognizer.returnFaceImageNativeSet(this.getNativeContext(), (((Boolean) input[0])).booleanValue());
            return null;
        case 3443:
            return this.copy();
        case 3706:
            // DPI setters reached through invoke run the same check as setDpi, setDpi2 and setDpi3
            // before storing the value.
            DpiValidator.checkDpi(((Integer) input[0]).intValue());
            ItalyDlFrontRecognizer.faceImageDpiNativeSet(this.getNativeContext(), ((Integer) input[0]).intValue());
            return null;
        case 4075:
            // input[0] must be an ExtensionFactors; null throws NullPointerException and any other
            // type throws ClassCastException.
            ItalyDlFrontRecognizer.fullDocumentImageExtensionFactorsNativeSet(this.getNativeContext(), ((ExtensionFactors) input[0]).toFloatArray());
            return null;
        case 4602:
            return ItalyDlFrontRecognizer.returnSignatureImageNativeGet(this.getNativeContext());
        case 5707:
            ItalyDlFrontRecognizer.encodeFaceImageNativeSet(this.getNativeContext(), (((Boolean) input[0])).booleanValue());
            return null;
        case 5824:
            return ExtensionFactors.fromFloatArray(ItalyDlFrontRecognizer.fullDocumentImageExtensionFactorsNativeGet(this.getNativeContext()));
        case 6209:
            return ItalyDlFrontRecognizer.encodeSignatureImageNativeGet(this.getNativeContext());
        case 6441:
            return ItalyDlFrontRecognizer.detectGlareNativeGet(this.getNativeContext());
        case 6594:
            ItalyDlFrontRecognizer.encodeFullDocumentImageNativeSet(this.getNativeContext(), (((Boolean) input[0])).booleanValue());
            return null;
        case 6718:
            return ItalyDlFrontRecognizer.encodeFaceImageNativeGet(this.getNativeContext());
        case 6784:
            return ItalyDlFrontRecognizer.signatureImageDpiNativeGet(this.getNativeContext());
        case 7276:
            DpiValidator.checkDpi(((Integer) input[0]).intValue());
            ItalyDlFrontRecognizer.fullDocumentImageDpiNativeSet(this.getNativeContext(), ((Integer) input[0]).intValue());
            return null;
        case 7536:
            return ItalyDlFrontRecognizer.fullDocumentImageDpiNativeGet(this.getNativeContext());
        case 8395:
            DpiValidator.checkDpi(((Integer) input[0]).intValue());
            ItalyDlFrontRecognizer.signatureImageDpiNativeSet(this.getNativeContext(), ((Integer) input[0]).intValue());
            return null;
        case 8772:
            return ItalyDlFrontRecognizer.returnFullDocumentImageNativeGet(this.getNativeContext());
        case 8823:
            return ItalyDlFrontRecognizer.faceImageDpiNativeGet(this.getNativeContext());
        case 9108:
            ItalyDlFrontRecognizer.detectGlareNativeSet(this.getNativeContext(), (((Boolean) input[0])).booleanValue());
            return null;
        default:
            // Unknown codes go to the base class with the reduced value, not the original code, so
            // the base class must expect reduced codes.
            return super.dispatch(reduced, input);
        }
        return null;
    }

    /** @hide */
    @Override
    public Object dispatch(int i, Object... input) {
        return this.invoke(i, input);
    }

    /**
     * Class encapsulating result of {@link ItalyDlFrontRecognizer}
     */
    public static final class Result extends Recognizer.Result implements EncodedImagesProvider, DateResultData, DateResultsProvider, ImageResultData, ExtensionResultData, ResultCopyable {

        /**
         * Parcel creator for Result. It follows the same code-based construction as the
         * recognizer's creator.
         */
        public static final Parcelable.Creator<Result> CREATOR = (Parcelable.Creator<Result>) new Parcelable.Creator() {
            @Override
            public final Object createFromParcel(Parcel in) {
                return create(657962, in);
            }

            @Override
            public final Object[] newArray(int size) {
                return (Object[]) create(109593, size);
            }

            private Object create(int i, Object... input) {
                // Only the two cases below produce a value; any other code gives null to
                // createFromParcel and newArray.
                switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 3532:
                    // A new native result is allocated before the parcel data is applied, so the
                    // parcel only overwrites state; it never supplies the pointer.
                    Result result = new Result(Result.nativeConstruct());
                    result.setNativeContext((Parcel) input[0]);
                    return result;
                case 6754:
                    return new Result[((Integer) input[0]).intValue()];
                default:
                    return null;
                }
            }

            public Object dispatch(int i, Object... input) {
                return create(i, input);
            }
        };

        /** @hide */
        public Result(long nativeContext) {
            super(nativeContext);
        }
        
		public static long newNativeHandle() {
			// The returned object is unboxed to long, so a null from invokeStatic's default branch
			// raises NullPointerException.
			return (Long) invokeStatic(402030);
        }
        
        public static void readFromParcel(Result result, Parcel parcel) {
			invokeStatic(523568, result, parcel);
        }

	    public static native byte[] nativeSerialize(long nativePtr);

	    public static native void nativeDeserialize(long nativePtr, byte[] serialized);

	    public static native void nativeDestruct(long nativePtr);

        /** @hide */
        public static native String addressNativeGet(long nativeContext);

        /** @hide */
        public static native DateResult dateOfBirthNativeGet(long nativeContext);
	    
	    /** @hide */
        public static native DateResult dateOfExpiryNativeGet(long nativeContext);

        /** @hide */
        public static native DateResult dateOfIssueNativeGet(long nativeContext);

        /** @hide */
        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        /** @hide */
        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        /** @hide */
        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        /** @hide */
        public static native long faceImageNativeGet(long nativeContext);

        /** @hide */
        public static native long fullDocumentImageNativeGet(long nativeContext);

        /** @hide */
        public static native String givenNameNativeGet(long nativeContext);

        /** @hide */
        public static native String issuingAuthorityNativeGet(long nativeContext);

        /** @hide */
        public static native String licenceCategoriesNativeGet(long nativeContext);

        /** @hide */
        public static native String licenceNumberNativeGet(long nativeContext);

        /** @hide */
        public static native String placeOfBirthNativeGet(long nativeContext);

        /** @hide */
        public static native long signatureImageNativeGet(long nativeContext);

        /** @hide */
        public static native String surnameNativeGet(long nativeContext);


        /**
         * Each accessor below routes through invoke with a fixed code and casts what comes back.
         * If a code reaches a case that returns a different type, the cast throws
         * ClassCastException.
         */
        @Nullable
        @Override
        public final byte[] getEncodedImage() {
            return (byte[]) this.invoke(448754);
        }

        @NonNull
        @Override
        public final byte[] getEncodedFaceImage() {
            return (byte[]) this.invoke(910163);
        }

        @NonNull
        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return (byte[]) this.invoke(155919);
        }

        @NonNull
        @Override
        public final byte[] getEncodedSignatureImage() {
            return (byte[]) this.invoke(352358);
        }

        @Nullable
        @Override
        public final Image getFaceImage() {
            return (Image) this.invoke(548065);
        }

        @Nullable
        @Override
        public final Image getFullDocumentImage() {
            return (Image) this.invoke(689030);
        }

        @Nullable
        @Override
        public final Image getSignatureImage() {
            return (Image) this.invoke(455427);
        }

        @NonNull
        public final DateResult getDateOfBirth() {
            return (DateResult) this.invoke(373972);
        }

        @NonNull
        public final DateResult getDateOfExpiry() {
            return (DateResult) this.invoke(476812);
        }

        @NonNull
        public final DateResult getDateOfIssue() {
            return (DateResult) this.invoke(327229);
        }

        /**
         * The first name on this document
         * @return first name
         */
        @NonNull
        public final String getGivenName() {
            return (String) this.invoke(495512);
        }

        @NonNull
        public final String getLicenceCategories() {
            return (String) this.invoke(130903);
        }

        @NonNull
        public final String getLicenceNumber() {
            return (String) this.invoke(504864);
        }

        @NonNull
        public final String getPlaceOfBirth() {
            return (String) this.invoke(813382);
        }

        /**
         * The last name on this document
         * @return last name
         */
        @NonNull
        public final String getSurname() {
            return (String) this.invoke(897524);
        }

        /**
         * The full address of driver
         * @return full address of driver
         */
        @NonNull
        public final String getAddress() {
            return (String) this.invoke(691837);
        }

        /**
         * The issuing authority
         * @return issuing authority
         */
        @NonNull
        public final String getIssuingAuthority() {
            return (String) this.invoke(18714);
        }

        /** @hide */
        @Override
        public Object dispatch(int i, Object... input) {
            return this.invoke(i, input);
        }

        // Maps an operation code to the matching native call; unknown codes go to the base class.
        private Object invoke(int i, Object... input) {
            // Same modulo reduction as the recognizer's invoke. Unmatched values go to the base
            // class's dispatch with the reduced code.
            int reduced = i % (0xebdd660 ^ RandomSource3.nextInt3());
            switch (reduced) {
            case 1:
                byte[] serialized = (byte[]) input[0];
                Result.nativeDeserialize(this.getResultNativeContext(), serialized);
                return null;
            case 2:
                return Result.nativeSerialize(this.getResultNativeContext());
            case 3:
                return this.copy();
            case 6:
                // Destroys the native pointer passed as a Long in input[0].
                Result.nativeDestruct(((Long) input[0]).longValue());
                return null;
            case 8:
                return this.copy();
            case 10:
                // The copied Result wraps a new native pointer from nativeCopy, independent of
                // this result's context.
                long copyPtr = Result.nativeCopy(this.getResultNativeContext());
                return new Result(copyPtr);
            case 11:
                return Result.addressNativeGet(this.getResultNativeContext());
            case 12:
                return Result.dateOfBirthNativeGet(this.getResultNativeContext());
            case 13:
                return Result.dateOfExpiryNativeGet(this.getResultNativeContext());
            case 14:
                return Result.dateOfIssueNativeGet(this.getResultNativeContext());
            case 15:
                return Result.givenNameNativeGet(this.getResultNativeContext());
            case 16:
                return Result.issuingAuthorityNativeGet(this.getResultNativeContext());
            case 17:
                return Result.licenceCategoriesNativeGet(this.getResultNativeContext());
            case 18:
                return Result.licenceNumberNativeGet(this.getResultNativeContext());
            case 19:
                return Result.placeOfBirthNativeGet(this.getResultNativeContext());
            case 20:
                return Result.surnameNativeGet(this.getResultNativeContext());
            case 3310:
                return Result.encodedFaceImageNativeGet(this.getResultNativeContext());
            case 3443:
                return this.copy();
            case 5823:
                // A native context of 0 means no image is held, and the method returns null
                // instead of building an Image. The same rule applies to the signature and face
                // images below.
                long fullDocumentImageNativeContext = Result.fullDocumentImageNativeGet(this.getResultNativeContext());
                if (fullDocumentImageNativeContext != 0) {
                    return ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeContext, true, this);
                }
                return null;
            case 6335:
                return Result.encodedFullDocumentImageNativeGet(this.getResultNativeContext());
            case 6445:
                return Result.encodedSignatureImageNativeGet(this.getResultNativeContext());
            case 6553:
                long signatureImageNativeContext = Result.signatureImageNativeGet(this.getResultNativeContext());
                if (signatureImageNativeContext != 0) {
                    return ImageBuilder.buildImageFromNativeContext(signatureImageNativeContext, true, this);
                }
                return null;
            case 6675:
                long faceImageNativeContext = Result.faceImageNativeGet(this.getResultNativeContext());
                if (faceImageNativeContext != 0) {
                    return ImageBuilder.buildImageFromNativeContext(faceImageNativeContext, true, this);
                }
                return null;
            case 8505:
                // This fixed name is what this case returns; it does not depend on the native
                // state.
                return "Italy Dl Front Recognizer";
            default:
                return super.dispatch(reduced, input);
            }
        }

        public static Object invokeStatic(int i, Object... input) {
            // Only two reduced values do anything: 23 builds a native result and 24 restores a
            // result from a parcel. Any other code returns null without touching the arguments.
            switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 23:
                return Result.nativeConstruct();
            case 24:
                ((Result) input[0]).setNativeContext((Parcel) input[1]);
                return null;
            default:
                return null;
            }
        }

        /** @hide */
        @Override
        public final Entity.EntityMetadata getMetadata() {
            return (Entity.EntityMetadata) this.invoke(93493);
        }

        /** @hide */
        public final Result copy() {
            return (Result) this.invoke(532903);
        }

        /** @hide */
        @Override
        public final Recognizer.Result getBaseResult() {
            return (Recognizer.Result) this.invoke(523552);
        }

        /** @hide */
        @Override
        public final void setNativeContext(long nativeContext) {
            // The long is boxed to Long and passed through invoke.
            this.invoke(560946, nativeContext);
        }

        /** @hide */
        @Override
        public final Object clone() {
            return this.invoke(526987);
        }

        /** @hide */
        @Override
        public final String toString() {
            return (String) this.invoke(130042);
        }

        /** @hide */
        @Override
        public final void deserialize(@NonNull byte[] bytes) {
            // The byte array is passed as one element of the argument array, so the handler
            // receives it as input[0].
            this.invoke(476800, new Object[]{bytes});
        }

        /** @hide */
        public static native long nativeConstruct();

        /** @hide */
        public static native long nativeCopy(long nativeContext);
    }
}
