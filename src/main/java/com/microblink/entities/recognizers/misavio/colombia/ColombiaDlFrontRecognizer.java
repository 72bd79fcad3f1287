/*
 * Configures a native driver's-license front-side recognizer and reads what it extracts, using
 * Java objects that only hold handles to native objects. Every setting lives in the native
 * recognizer and each getter reads it back, so the Java class keeps no copy of its own. A Result
 * wrapper is made from the result handle taken from the recognizer's native context, and its
 * getters read text, dates and images from native memory on each call. Copying, parceling and
 * serializing all go through native calls, and the library must be loaded before any of them is
 * used.
 */
package com.microblink.entities.recognizers.misavio.colombia;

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

import dpi.DpiBounded;
import app.display2.DpiValidator;
import dpi.ImageDpiSettings;

import extension.DocumentExtensionOptions;
import callback.ExtensionFactors;

import options.EntityCopyable;
import options.ImageOptions;

import resultdata.DateResultData;
import resultdata.EncodedImagesProvider;
import resultdata.ExtensionResultData;
import resultdata.ImageResultData;

import settings.FaceImageOptions;
import settings.ImageExtensionSettings;

/**
 * Colombian driver's license front side recognizer.
 *
 * Result can be obtained via {@link ColombiaDlFrontRecognizer.Result} object.
 */
public final class ColombiaDlFrontRecognizer extends Recognizer<ColombiaDlFrontRecognizer.Result> implements EntityCopyable, ImageOptions, DpiBounded, ImageDpiSettings, ImageExtensionSettings, FaceImageOptions, DocumentExtensionOptions, GlareDetectorSettings {

    static {
        // Loads the native library when the class is first initialized, so the native calls below
        // (nativeConstruct in the constructors and CREATOR, for example) can be linked before they
        // run.
        NativeLibraryLoader.ensureLoaded();
    }

    /**
     * Rebuilds a recognizer from a Parcel by allocating a fresh native recognizer first and then
     * letting the base class restore its state from the parcel.
     */
    public static final Parcelable.Creator<ColombiaDlFrontRecognizer> CREATOR = new Parcelable.Creator<ColombiaDlFrontRecognizer>() {
        public ColombiaDlFrontRecognizer createFromParcel(Parcel in) {
            // Goes through the (Parcel, long) constructor, which forwards to (long, Parcel), so
            // the base constructor gets both the new handle and the parcel data.
            return new ColombiaDlFrontRecognizer(in, ColombiaDlFrontRecognizer.nativeConstruct());
        }

        public ColombiaDlFrontRecognizer[] newArray(int size) {
            return new ColombiaDlFrontRecognizer[size];
        }
    };

    /**
     * Constructs new instance of {@link ColombiaDlFrontRecognizer}
     */
    public ColombiaDlFrontRecognizer() {
        // Allocates a new native recognizer whose settings are whatever the native side starts
        // with; no settings are written from Java here.
        this(nativeConstruct());
    }

    /**
     * Construct native counterpart without serialized data.
     */
    public ColombiaDlFrontRecognizer(long nativeContext) {
        // The Result wraps the result handle taken from this recognizer's native context, so it is
        // tied to this recognizer's native object and is not a separate allocation.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Construct native counterpart and deserialize native object state.
     */
    public ColombiaDlFrontRecognizer(long nativeContext, Parcel in) {
        // Same as the one-argument constructor, but the parcel goes on to the base class so the
        // saved state is restored into the new native object.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    public ColombiaDlFrontRecognizer(Parcel in, long nativeContext) {
        // Only reorders the arguments so the CREATOR can call it; behaviour is the same as the
        // (long, Parcel) constructor.
        this(nativeContext, in);
    }

    public static long newNativeRecognizerHandle() {
        // Returns a bare native handle with no Java wrapper; whoever calls this must wrap it, for
        // example with the long constructor, or pass it to destructNative.
        return nativeConstruct();
    }

    @Override
    public Entity getEntity() {
        // Hands out a native copy rather than this instance, so changes made through the returned
        // entity do not reach this recognizer.
        return copy();
    }

    @Override
    public void consumeResult(@NonNull Entity anotherEntity) {
        // Consuming its own result is a no-op, which avoids the native call reading from and
        // writing to the same result.
        if (this != anotherEntity) {
            if (anotherEntity instanceof ColombiaDlFrontRecognizer) {
                // Passes the other recognizer's result handle, not its recognizer handle, so only
                // its result state is merged into this recognizer's native object.
                nativeConsumeResult(this.getNativeContext(), anotherEntity.getResult().getNativeContext());
            } else {
                // Any other entity type is rejected because the native consume call expects a
                // result of this recognizer's kind.
                throw new IllegalArgumentException("Parameter type has to be ColombiaDlFrontRecognizer");
            }
        }
    }

    /**
     * Construct new recognizer which is a copy of an existing one.
     *
     * @return copy of current {@link ColombiaDlFrontRecognizer}
     */
    public ColombiaDlFrontRecognizer copy() {
        // nativeCopy duplicates the native recognizer, settings included, and the new wrapper gets
        // its own Result taken from the copied native context.
        return new ColombiaDlFrontRecognizer(nativeCopy(this.getNativeContext()));
    }

    @Override
    public Object clone() {
        // Delegates to copy, so clone never throws CloneNotSupportedException and returns an
        // independent native copy instead of a shallow field copy.
        return this.copy();
    }

    @Override
    public Recognizer copyRecognizer() {
        return this.copy();
    }

    @Override
    public void destructNative(long nativeContext) {
        // Releases the native recognizer at the given handle; after this call, any Result made
        // from this recognizer points at native memory that belonged to it.
        nativeDestruct(nativeContext);
    }

    @Override
    public void deserializeNative(@NonNull byte[] data) {
        // Overwrites this recognizer's native state with the bytes produced by serializeNative.
        nativeDeserialize(this.getNativeContext(), data);
    }

    @Nullable
    @Override
    public byte[] serializeNative() {
        // May return null, so callers must check before writing the bytes anywhere.
        return nativeSerialize(this.getNativeContext());
    }

    /**
     * Setter for enabling/disabling Name extraction
     *
     * @param extractingName new state for Name extraction
     */
    public void setExtractingName(boolean extractingName) {
        // Writes straight to the native setting; there is no Java field, so copies and parcels
        // carry the value only through native state.
        extractNameNativeSet(this.getNativeContext(), extractingName);
    }

    public boolean isExtractingName() {
        return extractNameNativeGet(this.getNativeContext());
    }

    /**
     * Setter for enabling/disabling Date of Birth extraction
     *
     * @param extractingDateOfBirth new state for Date of Birth extraction
     */
    public void setDateOfBirthExtraction(boolean extractingDateOfBirth) {
        // Stores the date-of-birth extraction flag natively; isExtractingDateOfBirth reads the
        // same setting back.
        extractDateOfBirthNativeSet(this.getNativeContext(), extractingDateOfBirth);
    }

    public boolean isExtractingDateOfBirth() {
        return extractDateOfBirthNativeGet(this.getNativeContext());
    }

    /**
     * Setter for enabling/disabling Driver Restrictions extraction
     *
     * @param extractingDriverRestrictions new state for Driver Restrictions extraction
     */
    public void setExtractingDriverRestrictions(boolean extractingDriverRestrictions) {
        // Stored only in native state, like the other extraction flags.
        extractDriverRestrictionsNativeSet(this.getNativeContext(), extractingDriverRestrictions);
    }

    public boolean isExtractingDriverRestrictions() {
        return extractDriverRestrictionsNativeGet(this.getNativeContext());
    }

    /**
     * Setter for enabling/disabling Issuing Agency extraction
     *
     * @param extractingIssuingAgency new state for Issuing Agency extraction
     */
    public void setExtractingIssuingAgency(boolean extractingIssuingAgency) {
        // Stored only in native state; isExtractingIssuingAgency reads back the same value.
        extractIssuingAgencyNativeSet(this.getNativeContext(), extractingIssuingAgency);
    }

    public boolean isExtractingIssuingAgency() {
        return extractIssuingAgencyNativeGet(this.getNativeContext());
    }

    @Override
    public void setFaceImageReturn(boolean returnFaceImage) {
        // Only controls whether a face image is returned; encoding and DPI are separate native
        // settings set below.
        returnFaceImageNativeSet(this.getNativeContext(), returnFaceImage);
    }

    @Override
    public boolean isFaceImageReturned() {
        return returnFaceImageNativeGet(this.getNativeContext());
    }

    @Override
    public void setFaceImageEncoding(boolean encodeFaceImage) {
        // Sets whether getEncodedFaceImage on the result gets encoded bytes; this is separate from
        // returning the face image itself.
        encodeFaceImageNativeSet(this.getNativeContext(), encodeFaceImage);
    }

    @Override
    public void setFaceImageDpi(@IntRange(from = 100L, to = 400L) int faceImageDpi) {
        // The @IntRange bound of 100 to 400 is only a hint to tools and does not check values at
        // runtime, so DpiValidator.validate is called before the value is stored natively.
        DpiValidator.validate(faceImageDpi);
        faceImageDpiNativeSet(this.getNativeContext(), faceImageDpi);
    }

    @Override
    public int getFaceImageDpi() {
        // Reads the DPI stored in native state, which is the last value that got past validation.
        return faceImageDpiNativeGet(this.getNativeContext());
    }

    @Override
    public boolean isEncodingFaceImage() {
        return encodeFaceImageNativeGet(this.getNativeContext());
    }

    @Override
    public void setFullDocumentImageReturn(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(this.getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean isFullDocumentImageReturned() {
        return returnFullDocumentImageNativeGet(this.getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(@IntRange(from = 100L, to = 400L) int imageDpi) {
        // Same check as for the face image DPI, done before the value reaches native state.
        DpiValidator.validate(imageDpi);
        fullDocumentImageDpiNativeSet(this.getNativeContext(), imageDpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(this.getNativeContext());
    }

    @Override
    public boolean isEncodingFullDocument() {
        return encodeFullDocumentImageNativeGet(this.getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        // Sets whether getEncodedFullDocumentImage on the result gets encoded bytes.
        encodeFullDocumentImageNativeSet(this.getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public void setExtensionFactors(@NonNull ExtensionFactors factors) {
        // Only the float array from getFactors is stored, so later changes to the factors object
        // have no effect unless this setter is called again.
        fullDocumentImageExtensionFactorsNativeSet(this.getNativeContext(), factors.getFactors());
    }

    @NonNull
    @Override
    public ExtensionFactors getDocumentExtensionFactors() {
        // Builds a new ExtensionFactors from the native float array on every call, so the object
        // returned is never the one passed to setExtensionFactors.
        return ExtensionFactors.fromFloatArray(fullDocumentImageExtensionFactorsNativeGet(this.getNativeContext()));
    }

    @Override
    public void setDetectingGlare(boolean detectingGlare) {
        // Turns glare detection on or off in native state.
        detectGlareNativeSet(this.getNativeContext(), detectingGlare);
    }

    @Override
    public boolean isGlareDetected() {
        // Returns the stored glare-detection setting from setDetectingGlare, not whether glare was
        // found in an image.
        return detectGlareNativeGet(this.getNativeContext());
    }

    /**
     * Result of {@link ColombiaDlFrontRecognizer}
     */
    public static final class Result extends Recognizer.Result implements DateResultData, EncodedImagesProvider, ImageResultData, ExtensionResultData {

        /**
         * Wrap native result object.
         *
         * @param nativeContext
         *            address of native result object
         */
        public Result(long nativeContext) {
            // Only wraps the given native address; nothing is allocated or copied here.
            super(nativeContext);
        }

        public static void readFromParcel(Result r, Parcel in) {
            // Restores a result that already exists from a parcel through the base class's
            // loadFromParcel; the CREATOR below calls it on a freshly made native result.
            r.loadFromParcel(in);
        }

        @NonNull
        @Override
        public byte[] getEncodedFullDocumentImage() {
            // Returns native bytes that depend on the encoding setting on the recognizer side.
            return encodedFullDocumentImageNativeGet(this.getNativeContext());
        }

        @Nullable
        @Override
        public Image getFullDocumentImage() {
            // A handle of zero means the native result holds no full document image, for example
            // when returning that image is turned off, and in that case null is returned.
            long nativeImage = fullDocumentImageNativeGet(this.getNativeContext());
            if(nativeImage != 0) {
                // Builds the Image from the native handle and passes this result along with it.
                return ImageBuilder.buildImageFromNativeContext(nativeImage, true, this);
            } else {
                return null;
            }
        }

        @Nullable
        @Override
        public Image getFaceImage() {
            // The local nativeContext here is the face image handle, not the result handle; zero
            // means no face image.
            long nativeContext = faceImageNativeGet(this.getNativeContext());
            if(nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else {
                return null;
            }
        }

        @NonNull
        @Override
        public byte[] getEncodedFaceImage() {
            // Encoded face image bytes, read from native memory on each call.
            return encodedFaceImageNativeGet(this.getNativeContext());
        }

        @Override
        public Recognizer.Result getBaseResult() {
            // Returns a native copy rather than this result, so the caller's object is independent
            // of later recognition.
            return this.copyResult();
        }

        @Override
        public Entity.EntityResult copyEntityResult() {
            // Same copy as getBaseResult, made through copyResult.
            return this.copyResult();
        }

        @Override
        public Object clone() {
            // Delegates to copyResult, so cloning duplicates the native result instead of sharing
            // the handle.
            return this.copyResult();
        }

        @NonNull
        public String getName() {
            // Each field getter asks native code on every call, so values follow the current
            // native result and are not cached in Java.
            return nameNativeGet(this.getNativeContext());
        }

        @NonNull
        public DateResult getDateOfBirth() {
            // Returns a DateResult object built by native code.
            return dateOfBirthNativeGet(this.getNativeContext());
        }

        @NonNull
        public DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(this.getNativeContext());
        }

        @NonNull
        public String getLicenceNumber() {
            return licenceNumberNativeGet(this.getNativeContext());
        }

        @NonNull
        public String getDriverRestrictions() {
            return driverRestrictionsNativeGet(this.getNativeContext());
        }

        @NonNull
        public String getIssuingAgency() {
            return issuingAgencyNativeGet(this.getNativeContext());
        }

        /**
         * Native entry points for the result object; each takes the native result handle.
         */
        public static native long nativeConstruct();
        public static native void nativeDestruct(long nativeContext);
        public static native void nativeDeserialize(long nativeContext, byte[] data);
        public static native byte[] nativeSerialize(long nativeContext);
        public static native long nativeCopy(long nativeContext);
        public static native String nameNativeGet(long nativeContext);
        public static native DateResult dateOfBirthNativeGet(long nativeContext);
        public static native DateResult dateOfIssueNativeGet(long nativeContext);
        public static native String licenceNumberNativeGet(long nativeContext);
        public static native String driverRestrictionsNativeGet(long nativeContext);
        public static native String issuingAgencyNativeGet(long nativeContext);
        public static native long fullDocumentImageNativeGet(long nativeContext);
        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);
        public static native byte[] encodedFaceImageNativeGet(long nativeContext);
        public static native long faceImageNativeGet(long nativeContext);

        public static long newNativeResultHandle() {
            // Returns a bare native result handle; the caller must wrap it in a Result or release
            // it with destructNative.
            return nativeConstruct();
        }

        @Override
        public void destructNative(long nativeHandle)
        {
            // Releases the native result at the given handle.
            Result.nativeDestruct(nativeHandle);
        }

        @Override
        public void deserializeNative(@NonNull byte[] data)
        {
            // Loads the serialized bytes into this result's existing native object.
            Result.nativeDeserialize(this.getNativeContext(), data);
        }

        @Nullable
        @Override
        public byte[] serializeNative()
        {
            // May return null, like serializeNative on the recognizer.
            return Result.nativeSerialize(this.getNativeContext());
        }

        public Result copyResult() {
            // The copy gets its own native allocation, so it stays valid on its own terms apart
            // from this result.
            return new Result(Result.nativeCopy(this.getNativeContext()));
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            public Result createFromParcel(Parcel in) {
                // Allocates a new native result first so readFromParcel has a native object to
                // load into.
                Result result = new Result(Result.nativeConstruct());
                Result.readFromParcel(result, in);
                return result;
            }

            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        @Override
        public String toString() {
            // Returns a fixed label and does not include any extracted values.
            return "Colombia Dl Front Recognizer";
        }
    }

    /**
     * Native entry points for the recognizer; the getters and setters take the native recognizer
     * handle from getNativeContext.
     */
    public static native long nativeConstruct();
    public static native void nativeDestruct(long nativeContext);
    public static native void nativeDeserialize(long nativeContext, byte[] data);
    public static native byte[] nativeSerialize(long nativeContext);
    public static native long nativeCopy(long nativeContext);
    public static native void extractNameNativeSet(long nativeContext, boolean value);
    public static native boolean extractNameNativeGet(long nativeContext);
    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean value);
    public static native boolean extractDateOfBirthNativeGet(long nativeContext);
    public static native void extractDriverRestrictionsNativeSet(long nativeContext, boolean value);
    public static native boolean extractDriverRestrictionsNativeGet(long nativeContext);
    public static native void extractIssuingAgencyNativeSet(long nativeContext, boolean value);
    public static native boolean extractIssuingAgencyNativeGet(long nativeContext);

    /**
     * The second argument is a native result handle, as passed by consumeResult.
     */
    public static native void nativeConsumeResult(long nativeContext, long sourceResultNativeHandle);
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);
    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);
    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    public static native void returnFaceImageNativeSet(long nativeContext, boolean value);
    public static native boolean returnFaceImageNativeGet(long nativeContext);
    public static native void encodeFaceImageNativeSet(long nativeContext, boolean value);
    public static native boolean encodeFaceImageNativeGet(long nativeContext);
    public static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);
    public static native int faceImageDpiNativeGet(long nativeContext);
    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);
    public static native int fullDocumentImageDpiNativeGet(long nativeContext);
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] fullDocumentImageExtensionFactors);
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    public static native void detectGlareNativeSet(long nativeContext, boolean value);
    public static native boolean detectGlareNativeGet(long nativeContext);
}
