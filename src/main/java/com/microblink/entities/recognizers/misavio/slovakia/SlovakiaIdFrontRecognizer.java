/*
 * Exposes a native recognizer for the front side of a Slovak identity card to Java, along with its
 * scan result type. Each Java object holds a pointer to a native context, and every getter, setter
 * and copy goes through a static native method that takes that pointer. A recognizer's settings
 * context owns a native result context, which the nested Result wraps. Settings are changed
 * through setter and native-set pairs, and the recognized fields are read back through the Result
 * once scanning has filled it. Both classes can be serialized to bytes and recreated from a Parcel
 * by building a fresh native context first.
 */
package com.microblink.entities.recognizers.misavio.slovakia;

import options.DpiOptions;
import options.EntityCopyable;
import options.ImageOptions;

import android.os.Parcel;
import android.os.Parcelable;

import settings.DpiBounded;
import app.display2.DpiValidator;
import settings.ExtensionFactorsOwner;
import settings.ImageDpiSettings;

import imaging.ExtensionOptions;
import imaging.FaceOptions;
import imaging.ImageReturnOptions;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

import callback.ExtensionFactors;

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
 * Recognizer for Slovakia ID Front side.
 */
public final class SlovakiaIdFrontRecognizer extends Recognizer<SlovakiaIdFrontRecognizer.Result> implements EntityCopyable, ImageOptions, DpiOptions, DpiBounded, ImageDpiSettings, ExtensionFactorsOwner, ExtensionOptions, FaceOptions, ImageReturnOptions, extension.DpiOptions, GlareDetectorSettings {

    /** Descriptor of scanning results for Slovakia ID Front side recognizer */
    public static final class Result extends Recognizer.Result implements EncodedImagesProvider, DateResultData, DateResultsProvider, ImageResultData, ExtensionResultData, ResultCopyable {

        /**
         * Wraps an existing native result context without copying it, so this object and any other
         * wrapper of the same pointer see the same data.
         */
        public Result(long ptr) {
            super(ptr);
        }

        /**
         * Retrieves signature image of the scanned document.
         * @return Document signature image. Returns <code>null</code> if signature image is not returned.
         */
        @Override
        @Nullable
        public final Image getSignatureImage() {
            // A context of 0L means the native side produced no image, for example when signature
            // image return was not turned on. That case becomes null rather than an Image.
            long signatureImageContext = signatureImageNativeGet(getNativeResultContext());
            return signatureImageContext != 0L
                    ? ImageBuilder.buildImageFromNativeContext(signatureImageContext, true, this) : null;
        }

        /**
         * Retrieves face image of the scanned document.
         * @return Document face image. Returns <code>null</code> if face image is not returned.
         */
        @Override
        @Nullable
        public final Image getFaceImage() {
            long faceImageContext = faceImageNativeGet(getNativeResultContext());
            return faceImageContext != 0L
                    ? ImageBuilder.buildImageFromNativeContext(faceImageContext, true, this) : null;
        }

        /**
         * Retrieves full document image of the scanned document.
         * @return Full document image. Returns <code>null</code> if full document image is not returned.
         */
        @Nullable
        @Override
        public final Image getFullDocumentImage() {
            long fullDocumentImageContext = fullDocumentImageNativeGet(getNativeResultContext());
            return fullDocumentImageContext != 0L
                    ? ImageBuilder.buildImageFromNativeContext(fullDocumentImageContext, true, this) : null;
        }

        /**
         * Unlike the Image getters, the encoded getters never check for a missing image and return
         * whatever array the native side hands back.
         */
        @Override
        @NonNull
        public final byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeResultContext());
        }

        @Override
        @NonNull
        public final byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeResultContext());
        }

        @Override
        @NonNull
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeResultContext());
        }

        /**
         * Retrieves first name of document holder
         * @return first name
         */
        @NonNull
        public final String getFirstName() {
            // Each string and date getter reads the current value straight from the native result
            // on every call, so the values reflect the latest recognition rather than a cached
            // snapshot.
            return firstNameNativeGet(getNativeResultContext());
        }

        /**
         * Retrieves last name of document holder
         * @return last name
         */
        @NonNull
        public final String getLastName() {
            return lastNameNativeGet(getNativeResultContext());
        }

        /**
         * Retrieves personal number of document holder
         * @return personal number
         */
        @NonNull
        public final String getPersonalNumber() {
            return personalNumberNativeGet(getNativeResultContext());
        }

        /**
         * Retrieves sex of document holder
         * @return sex
         */
        @NonNull
        public final String getSex() {
            return sexNativeGet(getNativeResultContext());
        }

        /**
         * Retrieves nationality of document holder
         * @return nationality
         */
        @NonNull
        public final String getNationality() {
            return nationalityNativeGet(getNativeResultContext());
        }


        /**
         * Retrieves document number
         * @return document number
         */
        @NonNull
        public final String getDocumentNumber() {
            return documentNumberNativeGet(getNativeResultContext());
        }

        /**
         * Retrieves issued by
         * @return issued by
         */
        @NonNull
        public final String getIssuedBy() {
            return issuedByNativeGet(getNativeResultContext());
        }

        /**
         * Reads the date of birth recognized on the scanned document.
         *
         * @return structure containing information about scanned date of birth
         */
        @NonNull
        public final DateResult getDateOfBirth() {
            // The DateResult is built on the native side. The Java layer adds no parsing or
            // validation of the date.
            return dateOfBirthNativeGet(getNativeResultContext());
        }

        /**
         * Read the date of expiry recognized on the scanned document.
         *
         * @return structure containing information about scanned date of expiry
         */
        @NonNull
        public final DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeResultContext());
        }

        /**
         * Read the date of issue recognized on the scanned document.
         *
         * @return structure containing information about scanned date of issue
         */
        @NonNull
        public final DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeResultContext());
        }

        /**
         * Lets Android rebuild a Result from a Parcel; it is assigned once in the static block
         * below.
         */
        public static final Parcelable.Creator<SlovakiaIdFrontRecognizer.Result> CREATOR;

        static {
            CREATOR = new Parcelable.Creator<SlovakiaIdFrontRecognizer.Result>() {
                @Override
                public final SlovakiaIdFrontRecognizer.Result createFromParcel(Parcel in) {
                    // A new native result context must exist before readFromParcel can fill it, so
                    // construction comes first and reading second.
                    SlovakiaIdFrontRecognizer.Result result = new SlovakiaIdFrontRecognizer.Result(nativeConstruct());
                    result.readFromParcel(in);
                    return result;
                }

                @Override
                public final SlovakiaIdFrontRecognizer.Result[] newArray(int size) {
                    return new SlovakiaIdFrontRecognizer.Result[size];
                }
            };
        }

        /**
         * Lets code outside this class allocate a native result context without going through the
         * CREATOR.
         */
        public static long constructNativeResult() {
            return nativeConstruct();
        }

        /**
         * Fills an already constructed result from a Parcel; the result must wrap a valid native
         * context first.
         */
        public static void readResultFromParcel(SlovakiaIdFrontRecognizer.Result result, Parcel in) {
            result.readFromParcel(in);
        }

        /**
         * All static natives below take the raw result context pointer from
         * getNativeResultContext(). Passing a pointer of another result type or a destroyed one is
         * not guarded against in Java.
         */
        public static native DateResult dateOfBirthNativeGet(long ptr);

        public static native DateResult dateOfExpiryNativeGet(long ptr);

        public static native DateResult dateOfIssueNativeGet(long ptr);

        public static native String documentNumberNativeGet(long ptr);

        public static native byte[] encodedFaceImageNativeGet(long ptr);

        public static native byte[] encodedFullDocumentImageNativeGet(long ptr);

        public static native byte[] encodedSignatureImageNativeGet(long ptr);

        public static native long faceImageNativeGet(long ptr);

        public static native String firstNameNativeGet(long ptr);

        public static native long fullDocumentImageNativeGet(long ptr);

        public static native String issuedByNativeGet(long ptr);

        public static native String lastNameNativeGet(long ptr);

        public static native String nationalityNativeGet(long ptr);

        /**
         * Allocates an empty native result context and returns its address as a long.
         */
        public static native long nativeConstruct();

        /**
         * Duplicates a native result context
         *
         * @param result native result context
         * @return new native result context
         */
        public static native long nativeCopy(long result);

        /**
         * Deserialize the underlying native result context
         *
         * @param result native result context
         * @param array serialized result
         */
        public static native void nativeDeserialize(long result, byte[] array);

        /**
         * Destruct the underlying native result context
         *
         * @param ptr native result context
         */
        public static native void nativeDestruct(long ptr);

        /**
         * Serialize the underlying native result context
         *
         * @param result native result context
         * @return byte array serialized result
         */
        public static native byte[] nativeSerialize(long result);

        public static native String personalNumberNativeGet(long ptr);

        public static native String sexNativeGet(long ptr);

        public static native long signatureImageNativeGet(long ptr);

        /**
         * Cloning goes through copy(), so the clone owns a separate native context rather than
         * sharing this one's pointer.
         */
        @Override
        public final Object clone() {
            return copy();
        }

        /**
         * nativeCopy duplicates the underlying result, and the new Result wraps that duplicate, so
         * later changes to one do not show through the other's pointer.
         */
        public final SlovakiaIdFrontRecognizer.Result copy() {
            return new SlovakiaIdFrontRecognizer.Result(nativeCopy(getNativeResultContext()));
        }

        /**
         * Serialize the underlying native result context
         *
         * @return byte array serialized result
         */
        @Override
        @Nullable
        public final byte[] serialize() {
            return nativeSerialize(getNativeResultContext());
        }

        /**
         * Deserialize the underlying native result context
         *
         * @param array serialized result
         */
        @Override
        public final void deserialize(@NonNull byte[] array) {
            nativeDeserialize(getNativeResultContext(), array);
        }

        /**
         * Called with the pointer to release; it delegates to the result-level nativeDestruct, not
         * the recognizer-level one.
         */
        @Override
        public final void destroyNativeContext(long ptr) {
            nativeDestruct(ptr);
        }

        /** {@inheritDoc} */
        @Override
        public final Entity.EntityMetadata copyMetadata() {
            // Metadata copy, recognizer result copy and clone all reduce to the same native
            // duplication in copy().
            return copy();
        }

        /**
         * @see Object#toString()
         * @return a string representation of the object.
         */
        @Override
        public final String toString() {
            return "Slovakia Id Front Recognizer";
        }

        /**
         * Returns an independent duplicate, typed as the base Recognizer.Result.
         */
        @Override
        public final Recognizer.Result copyRecognizerResult() {
            return copy();
        }
    }

    /**
     * Lets Android rebuild a whole recognizer, settings included, from a Parcel.
     */
    public static final Parcelable.Creator<SlovakiaIdFrontRecognizer> CREATOR;

    static {
        // Loading the native library here, before CREATOR is set, means that by the time
        // createFromParcel calls nativeConstruct the native methods are already bound.
        NativeLibraryLoader.ensureLoaded();
        CREATOR = new Parcelable.Creator<SlovakiaIdFrontRecognizer>() {
            @Override
            public final SlovakiaIdFrontRecognizer createFromParcel(Parcel in) {
                // Builds fresh native settings first, then hands the Parcel to the constructor so
                // the parent class can restore state into that context.
                return new SlovakiaIdFrontRecognizer(in, SlovakiaIdFrontRecognizer.nativeConstruct());
            }

            @Override
            public final SlovakiaIdFrontRecognizer[] newArray(int size) {
                return new SlovakiaIdFrontRecognizer[size];
            }
        };
    }

    /**
     * Creates a recognizer backed by a new native settings object.
     */
    public SlovakiaIdFrontRecognizer() {
        // The default constructor allocates new native settings and takes the result context that
        // those settings own.
        this(nativeConstruct());
    }

    /**
     * Allocates a native settings context and returns its address; the matching result context is
     * later fetched from it.
     */
    public static native long nativeConstruct();

    /**
     * Public entry point for allocating native settings without building a Java wrapper.
     */
    public static long constructNativeSettings() {
        return nativeConstruct();
    }

    /**
     * The Result is built from the result context owned by the settings at ptr, so recognizer and
     * result share one native lifetime.
     */
    public SlovakiaIdFrontRecognizer(long ptr) {
        super(ptr, new SlovakiaIdFrontRecognizer.Result(Entity.nativeGetNativeResultContext(ptr)));
    }

    /**
     * Same pairing of settings and result as the single-pointer constructor, but the Parcel is
     * also passed to the parent for restoring state.
     */
    public SlovakiaIdFrontRecognizer(long ptr, Parcel in) {
        super(ptr, new SlovakiaIdFrontRecognizer.Result(Entity.nativeGetNativeResultContext(ptr)), in);
    }

    /**
     * Argument order is swapped only to match the call in CREATOR; it forwards unchanged.
     */
    public SlovakiaIdFrontRecognizer(Parcel in, long ptr) {
        this(ptr, in);
    }

    @Override
    public final Recognizer copyRecognizer() {
        return copy();
    }

    /**
     * Duplicates the native settings; the new recognizer then takes the result context owned by
     * that duplicate, giving it its own result.
     */
    public final SlovakiaIdFrontRecognizer copy() {
        return new SlovakiaIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    /**
     * Serialize the underlying native settings context
     *
     * @return byte array serialized settings
     */
    public static native byte[] nativeSerialize(long ptr);

    /**
     * Deserialize the underlying native settings context
     *
     * @param array serialized settings
     */
    public static native void nativeDeserialize(long ptr, byte[] array);

    /** {@inheritDoc} */
    @Override
    @Nullable
    public final byte[] serialize() {
        // Produces the serialized form of the settings context only; the result context has its
        // own serialize on Result.
        return nativeSerialize(getNativeContext());
    }

    /** {@inheritDoc} */
    @Override
    public final void deserialize(@NonNull byte[] array) {
        // Overwrites the current native settings in place from the byte array, keeping the same
        // context pointer.
        nativeDeserialize(getNativeContext(), array);
    }

    /**
     * Frees a native settings context; it is invoked through destroyNativeContext with the pointer
     * to release.
     */
    public static native void nativeDestruct(long ptr);

    /**
     * Consumes the underlying <code>Result</code> object of the <code>other</code> entity. <code>Result</code>
     * object of the <code>other</code> entity will get destroyed.
     *
     * @param other other <code>Entity</code>
     */
    public static native void nativeConsumeResult(long ptr, long other);

    /** {@inheritDoc} */
    @Override
    public final Entity copyEntity() {
        return copy();
    }

    /**
     * Returns a new native settings context that duplicates the one given.
     */
    public static native long nativeCopy(long entity);

    /** {@inheritDoc} */
    @Override
    public final void consumeResultFrom(@NonNull Entity other) {
        // check if types match
        if (this != other) {
            // Passing this recognizer to itself is a no-op. Any other Entity must be the same
            // class, and the instanceof check is what keeps a foreign result pointer out of the
            // native call.
            if (other instanceof SlovakiaIdFrontRecognizer) {
                // Hands the other entity's native result context to this recognizer's settings
                // context. The native side takes it over as the Javadoc describes.
                nativeConsumeResult(getNativeContext(), other.getResult().getNativeResultContext());
            } else {
                // Reached for example when the other argument is a different Recognizer subclass,
                // whose result context could not be consumed here.
                throw new IllegalArgumentException(
                        "Parameter type has to be SlovakiaIdFrontRecognizer"
                );
            }
        }
    }

    /**
     * Releases the settings context at the given pointer through the recognizer-level
     * nativeDestruct.
     */
    @Override
    public final void destroyNativeContext(long ptr) {
        nativeDestruct(ptr);
    }

    @Override
    public final Object clone() {
        return copy();
    }

    /**
     * Each setter here writes its flag straight into the native settings, and the paired getter
     * reads it back. No Java field caches the value, so a copy or deserialize is reflected at
     * once.
     */
    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /**
     * Native get and set pairs for the image return flags; each takes the settings pointer from
     * getNativeContext().
     */
    public static native boolean returnFaceImageNativeGet(long ptr);
    public static native void returnFaceImageNativeSet(long ptr, boolean returnFaceImage);

    @Override
    public final void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    @Override
    public final boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    public static native boolean returnSignatureImageNativeGet(long ptr);
    public static native void returnSignatureImageNativeSet(long ptr, boolean returnSignatureImage);

    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    public static native boolean returnFullDocumentImageNativeGet(long ptr);
    public static native void returnFullDocumentImageNativeSet(long ptr, boolean returnFullDocumentImage);

    /**
     * The encode flags are separate from the return flags and drive the byte arrays exposed by the
     * Result's getEncoded methods.
     */
    @Override
    public final void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    public static native boolean encodeFaceImageNativeGet(long ptr);
    public static native void encodeFaceImageNativeSet(long ptr, boolean encodeFaceImage);

    @Override
    public final void setEncodeSignatureImage(boolean encodedSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodedSignatureImage);
    }

    @Override
    public final boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    public static native boolean encodeSignatureImageNativeGet(long ptr);
    public static native void encodeSignatureImageNativeSet(long ptr, boolean encodeSignatureImage);

    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    public static native boolean encodeFullDocumentImageNativeGet(long ptr);
    public static native void encodeFullDocumentImageNativeSet(long ptr, boolean encodeFullDocumentImage);

    /**
     * The IntRange annotation documents the accepted range of 100 to 400. The same DpiValidator
     * check runs before each of the three DPI writes.
     */
    @Override
    public final void setFaceImageDpi(@IntRange(from = 100, to = 400) int dpi) {
        // Validation happens before the native write, so the check applies to the value before it
        // reaches native settings.
        DpiValidator.validate(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    public static native int faceImageDpiNativeGet(long ptr);
    public static native void faceImageDpiNativeSet(long ptr, int dpi);

    @Override
    public final void setSignatureImageDpi(@IntRange(from = 100, to = 400) int dpi) {
        DpiValidator.validate(dpi);
        signatureImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    public static native int signatureImageDpiNativeGet(long ptr);
    public static native void signatureImageDpiNativeSet(long ptr, int dpi);

    @Override
    public final void setFullDocumentImageDpi(@IntRange(from = 100, to = 400) int dpi) {
        DpiValidator.validate(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    public static native int fullDocumentImageDpiNativeGet(long ptr);
    public static native void fullDocumentImageDpiNativeSet(long ptr, int dpi);

    /**
     * Only the raw float array from ef.getFactors() crosses into native code; the ExtensionFactors
     * object itself is not kept.
     */
    @Override
    public final void setFullDocumentImageExtensionFactors(@NonNull ExtensionFactors ef) {
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), ef.getFactors());
    }

    @Override
    @NonNull
    public final ExtensionFactors getFullDocumentImageExtensionFactors() {
        // A new ExtensionFactors is created from the native array on every call, so changing the
        // returned object does not change the settings until it is passed back to the setter.
        float[] factors = fullDocumentImageExtensionFactorsNativeGet(getNativeContext());
        return ExtensionFactors.create(factors);
    }

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long ptr);
    public static native void fullDocumentImageExtensionFactorsNativeSet(long ptr, float[] extensionFactors);

    /**
     * Each field flag below is a boolean in native settings, set and read through its own native
     * pair with no Java-side state.
     */
    public final void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    public final boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    public final void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    public final boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    public final void setExtractDateOfIssue(boolean extractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    public final boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    public final void setExtractDocumentNumber(boolean extractDocumentNumber) {
        extractDocumentNumberNativeSet(getNativeContext(), extractDocumentNumber);
    }

    public final boolean shouldExtractDocumentNumber() {
        return extractDocumentNumberNativeGet(getNativeContext());
    }

    public final void setExtractFirstName(boolean extractFirstName) {
        extractFirstNameNativeSet(getNativeContext(), extractFirstName);
    }

    public final boolean shouldExtractFirstName() {
        return extractFirstNameNativeGet(getNativeContext());
    }

    public final void setExtractIssuedBy(boolean extractIssuedBy) {
        extractIssuedByNativeSet(getNativeContext(), extractIssuedBy);
    }

    public final boolean shouldExtractIssuedBy() {
        return extractIssuedByNativeGet(getNativeContext());
    }

    public final void setExtractLastName(boolean extractLastName) {
        extractLastNameNativeSet(getNativeContext(), extractLastName);
    }

    public final boolean shouldExtractLastName() {
        return extractLastNameNativeGet(getNativeContext());
    }

    public final void setExtractNationality(boolean extractNationality) {
        extractNationalityNativeSet(getNativeContext(), extractNationality);
    }

    public final boolean shouldExtractNationality() {
        return extractNationalityNativeGet(getNativeContext());
    }

    public final void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    public final boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    /**
     * Native get and set pairs for the field flags; each takes the settings pointer and, for set,
     * the new boolean.
     */
    public static native boolean extractDateOfBirthNativeGet(long ptr);
    public static native void extractDateOfBirthNativeSet(long ptr, boolean extractDateOfBirth);

    public static native boolean extractDateOfExpiryNativeGet(long ptr);
    public static native void extractDateOfExpiryNativeSet(long ptr, boolean extractDateOfExpiry);

    public static native boolean extractDateOfIssueNativeGet(long ptr);
    public static native void extractDateOfIssueNativeSet(long ptr, boolean extractDateOfIssue);

    public static native boolean extractDocumentNumberNativeGet(long ptr);
    public static native void extractDocumentNumberNativeSet(long ptr, boolean extractDocumentNumber);

    public static native boolean extractFirstNameNativeGet(long ptr);
    public static native void extractFirstNameNativeSet(long ptr, boolean extractFirstName);

    public static native boolean extractIssuedByNativeGet(long ptr);
    public static native void extractIssuedByNativeSet(long ptr, boolean extractIssuedBy);

    public static native boolean extractLastNameNativeGet(long ptr);
    public static native void extractLastNameNativeSet(long ptr, boolean extractLastName);

    public static native boolean extractNationalityNativeGet(long ptr);
    public static native void extractNationalityNativeSet(long ptr, boolean extractNationality);

    public static native boolean extractSexNativeGet(long ptr);
    public static native void extractSexNativeSet(long ptr, boolean extractSex);

    /**
     * The glare flag follows the same pattern as the other flags: it is written to and read from
     * native settings on every call.
     */
    @Override
    public final void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    public static native boolean detectGlareNativeGet(long ptr);

    public static native void detectGlareNativeSet(long ptr, boolean detectGlare);

}
