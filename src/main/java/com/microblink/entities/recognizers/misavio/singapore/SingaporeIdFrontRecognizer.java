/*
 * Wraps a native recognizer whose results hold a name, sex, date of birth, identity card number,
 * country of birth and race, plus optional face and full-document images. All settings and results
 * live in native memory behind long handles, and the Java methods hold no fields of their own:
 * each getter or setter passes the current handle to a static native call. The nested Result wraps
 * a second handle, which the recognizer's constructors obtain from the recognizer handle. Copying,
 * parceling and serialization either create a fresh native handle or overwrite the contents of an
 * existing one.
 */
package com.microblink.entities.recognizers.misavio.singapore;

import imageoptions.EntityCopyable;
import imageoptions.ImageOptions;

import android.os.Parcel;
import android.os.Parcelable;

import dpi.DpiBounded;
import app.display2.DpiValidator;
import dpi.ImageDpiSettings;

import faceoptions.ExtensionOptions;
import faceoptions.FaceOptions;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

import detector.GlareDetectorSettings;

import extension.DpiOptions;
import callback.ExtensionFactors;

import resultdata.DateResultData;
import resultdata.EncodedImagesProvider;
import resultdata.ExtensionResultData;
import resultdata.ImageResultData;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Each option interface here is met by methods that forward to the same native handle, so a caller
 * using any one interface view changes the one shared configuration.
 */
public final class SingaporeIdFrontRecognizer extends Recognizer<SingaporeIdFrontRecognizer.Result> implements EntityCopyable, ImageOptions, DpiBounded, ImageDpiSettings, ExtensionOptions, FaceOptions, DpiOptions, GlareDetectorSettings  {

    static {
        // This runs during class initialization, so it happens before any native method of this
        // class can be invoked.
        NativeLibraryLoader.ensureLoaded();
    }


    /**
     * Native methods
     */
    public static native long nativeConstruct();
    /**
     * Each of these takes the handle explicitly instead of reading it from an instance; nativeCopy
     * yields a new handle rather than changing the one passed in.
     */
    public static native byte[] nativeSerialize(long nativeContext);
    public static native void nativeDeserialize(long nativeContext, byte[] serializedArray);
    public static native void nativeConsumeResult(long nativeContext, long nativeResultContext);
    public static native long nativeCopy(long nativeContext);
    public static native void nativeDestruct(long nativeContext);

    /**
     * Native methods - getters and setters
     */
    public static native boolean extractNameNativeGet(long nativeContext);
    public static native boolean extractSexNativeGet(long nativeContext);
    public static native boolean extractDateOfBirthNativeGet(long nativeContext);
    public static native boolean extractCountryOfBirthNativeGet(long nativeContext);
    public static native boolean extractRaceNativeGet(long nativeContext);
    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    /**
     * The extension factors cross the native boundary as a plain float array and are converted to
     * and from ExtensionFactors in the getter and setter below.
     */
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    public static native boolean returnFaceImageNativeGet(long nativeContext);
    public static native boolean encodeFaceImageNativeGet(long nativeContext);
    public static native int fullDocumentImageDpiNativeGet(long nativeContext);
    public static native int faceImageDpiNativeGet(long nativeContext);
    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void extractNameNativeSet(long nativeContext, boolean extractName);
    public static native void extractSexNativeSet(long nativeContext, boolean extractSex);
    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);
    public static native void extractCountryOfBirthNativeSet(long nativeContext, boolean extractCountryOfBirth);
    public static native void extractRaceNativeSet(long nativeContext, boolean extractRace);
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);
    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);
    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);
    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);
    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentDpi);
    public static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);
    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    /**
     * Public constructors
     */
    public SingaporeIdFrontRecognizer() {
        // Allocates a new native recognizer with its default settings and hands the handle to the
        // long constructor.
        this(nativeConstruct());
    }

    public SingaporeIdFrontRecognizer(long nativeContext) {
        // The Result is bound to the result context derived from this same handle, so the
        // recognizer and its result are always built as a pair.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Returns a fresh handle without wrapping it; passing it to a constructor that takes a long
     * gives it a Java owner.
     */
    public static long constructNativeContext() {
        return nativeConstruct();
    }

    /**
     * Every getter reads the native value on each call, so a change made through a setter,
     * deserialize or a copy is seen at once.
     */
    public final boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    public final boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }


    public final boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }


    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    public final boolean shouldExtractCountryOfBirth() {
        return extractCountryOfBirthNativeGet(getNativeContext());
    }

    public final boolean shouldExtractRace() {
        return extractRaceNativeGet(getNativeContext());
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    @NonNull
    public final ExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilds an ExtensionFactors object from the native float array on every call, so
        // editing the returned object does not change the recognizer until it is passed back to
        // the setter.
        return ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }


    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }


    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }


    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    public final void setExtractName(boolean extractName) {
        extractNameNativeSet(getNativeContext(), extractName);
    }

    public final void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }


    public final void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }


    @Override
    public final void setFaceImageDpi(@IntRange(from = 100, to = 400) int faceImageDpi) {
        // Validation runs before the native write, so the native setter is only reached after
        // DpiValidator.validate has returned.
        DpiValidator.validate(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }



    public final void setExtractCountryOfBirth(boolean extractCOB) {
        extractCountryOfBirthNativeSet(getNativeContext(), extractCOB);
    }


    @Override
    public final void setReturnFullDocumentImage(boolean extractDI) {
        returnFullDocumentImageNativeSet(getNativeContext(), extractDI);
    }


    public final void setExtractRace(boolean extractRace) {
        extractRaceNativeSet(getNativeContext(), extractRace);
    }


    @Override
    public final void setFullDocumentImageDpi(@IntRange(from = 100, to = 400) int fullDocumentImageDpi) {
        // As with the face DPI, validation runs before the native write; the annotation declares
        // the range 100 to 400 to static tools only.
        DpiValidator.validate(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(@NonNull ExtensionFactors factors) {
        // The factors are flattened to a float array; a later change to the passed object does not
        // reach the native side unless the setter is called again.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.toArray());
    }


    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }


    @Override
    public final void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public final void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    @Nullable
    public final byte[] serialize() {
        // Returns the native settings as bytes, or null as the annotation allows; deserialize on
        // the same class reads this format back.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void deserialize(@NonNull byte[] bytes) {
        // Overwrites the settings held by the existing handle instead of creating a new
        // recognizer.
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    public final void destroyNativeContext(long nativeContext) {
        // Releases the handle given as the argument, not necessarily the one returned by
        // getNativeContext.
        nativeDestruct(nativeContext);
    }

    @Override
    public final void consumeResultFrom(@NonNull Entity otherEntity) {
        // Consuming from itself is skipped, so the native call never receives the same context as
        // both source and target.
        if (this != otherEntity) {
            // Any other entity type is rejected before native code is reached, because its result
            // handle would not match this recognizer's native layout.
            if (!(otherEntity instanceof SingaporeIdFrontRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be SingaporeIdFrontRecognizer");
            }
            // Passes the other entity's result handle, not its recognizer handle, so only result
            // data moves between the two.
            nativeConsumeResult(getNativeContext(), otherEntity.getResult().getResultNativeContext());
        }
    }

    /**
     * Public methods
     */
    public final SingaporeIdFrontRecognizer copy() {
        // Wraps the handle returned by nativeCopy in a new instance, whose constructor pairs it
        // with its own result context.
        return new SingaporeIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final Entity copyEntity() {
        // copyEntity, copyRecognizer and clone all route here, so each of them produces an object
        // backed by a handle from nativeCopy.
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

    public SingaporeIdFrontRecognizer(Parcel parcel, long nativeContext) {
        // Only swaps the argument order and delegates, so both parcel constructors end in the same
        // super call.
        this(nativeContext, parcel);
    }

    public SingaporeIdFrontRecognizer(long nativeContext, Parcel parcel) {
        // The parcel goes to the base class along with the handle and its paired Result; this
        // class reads nothing from it itself.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Parcelable initialization
     */
    public static final Parcelable.Creator<SingaporeIdFrontRecognizer> CREATOR = new Parcelable.Creator<SingaporeIdFrontRecognizer>() {
        @Override
        public SingaporeIdFrontRecognizer createFromParcel(Parcel in) {
            // A fresh native recognizer is allocated first, and the parcel contents are then
            // applied on top of it through the constructor chain.
            return new SingaporeIdFrontRecognizer(in, SingaporeIdFrontRecognizer.nativeConstruct());
        }

        @Override
        public SingaporeIdFrontRecognizer[] newArray(int size) {
            // The array slots start as null; Parcelable.Creator contracts only ask for the typed
            // array.
            return new SingaporeIdFrontRecognizer[size];
        }
    };

    /**
     * Exposes recognition output read live from a native result handle; the methods below read
     * that handle and keep no state in Java.
     */
    public static final class Result extends Recognizer.Result implements EncodedImagesProvider, DateResultData, ImageResultData, ExtensionResultData {

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                // Same pattern as the recognizer's creator: allocate an empty native result, then
                // fill it from the parcel.
                Result result = new Result(Result.nativeConstruct());
                result.readFromParcel(in);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public static native long nativeConstruct();
        public static native byte[] nativeSerialize(long nativeContext);
        public static native void nativeDeserialize(long nativeContext, byte[] serializedArray);
        public static native long nativeCopy(long nativeContext);
        public static native void nativeDestruct(long nativeContext);

        /**
         * Text and date fields come back as Java objects built by native code on each call.
         */
        public static native String nameNativeGet(long nativeContext);
        public static native String sexNativeGet(long nativeContext);
        public static native DateResult dateOfBirthNativeGet(long nativeContext);
        public static native String identityCardNumberNativeGet(long nativeContext);
        public static native String countryOfBirthNativeGet(long nativeContext);
        public static native String raceNativeGet(long nativeContext);

        /**
         * Images come back as native image handles, where zero means no image, while the encoded
         * variants come back as byte arrays.
         */
        public static native long fullDocumentImageNativeGet(long nativeContext);
        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);
        public static native long faceImageNativeGet(long nativeContext);
        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        /**
         * Wraps an existing result handle without allocating one; the recognizer constructors
         * supply it from their own handle.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Allocates an empty native result that no recognizer is bound to; the creator above uses
         * the same call.
         */
        public static long constructNativeResult() {
            return nativeConstruct();
        }

        /**
         * Static entry point that reads parcel contents into an existing result through the base
         * readFromParcel.
         */
        public static void readResultFromParcel(Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        @NonNull
        public final String getName() {
            // Declared non-null, so callers can use the value without a null check; the same holds
            // for the other text getters and the date getter.
            return nameNativeGet(getResultNativeContext());
        }

        @NonNull
        public final String getSex() {
            return sexNativeGet(getResultNativeContext());
        }

        @NonNull
        public final String getIdentityCardNumber() {
            return identityCardNumberNativeGet(getResultNativeContext());
        }


        @NonNull
        public final String getCountryOfBirth() {
            return countryOfBirthNativeGet(getResultNativeContext());
        }

        @NonNull
        public final String getRace() {
            return raceNativeGet(getResultNativeContext());
        }

        @NonNull
        public final DateResult getDateOfBirth() {
            // The date is returned as a DateResult object built by the native side, not as a
            // string.
            return dateOfBirthNativeGet(getResultNativeContext());
        }

        @Override
        @Nullable
        public final Image getFullDocumentImage() {
            long nativeImageContext = fullDocumentImageNativeGet(getResultNativeContext());
            // A zero handle means the native result holds no document image, so null is returned;
            // any non-zero handle is wrapped with this result passed as the third argument.
            if (nativeImageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            }
            return null;
        }

        @Override
        @NonNull
        public final byte[] encodedFullDocumentImage() {
            // Read from a separate native field from getFullDocumentImage, so the two can be used
            // independently of each other.
            return encodedFullDocumentImageNativeGet(getResultNativeContext());
        }

        @Override
        @Nullable
        public final Image getFaceImage() {
            long nativeImageContext = faceImageNativeGet(getResultNativeContext());
            // Same zero check as the document image: a zero handle yields null instead of an
            // Image.
            if (nativeImageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            }
            return null;
        }

        @Override
        @NonNull
        public final byte[] encodedFaceImage() {
            // Declared non-null, unlike getFaceImage, so the encoded form is always an array
            // reference.
            return encodedFaceImageNativeGet(getResultNativeContext());
        }

        @Override
        @Nullable
        public final byte[] serializeResult() {
            // Serializes only the result handle's contents; the recognizer's settings are
            // serialized separately by its own serialize.
            return nativeSerialize(getResultNativeContext());
        }

        @Override
        public final void deserializeResult(@NonNull byte[] bytes) {
            // Fills the existing result handle in place instead of allocating a new one.
            nativeDeserialize(getResultNativeContext(), bytes);
        }

        @Override
        public final void destroyNativeResult(long nativeResultContext) {
            // Releases the handle passed in, as with destroyNativeContext on the recognizer.
            nativeDestruct(nativeResultContext);
        }

        /**
         * Public methods
         */
        public final Result copy() {
            // Wraps the handle returned by nativeCopy in a new Result; copyRecognizerResult,
            // copyEntityResult and clone all return this same copy.
            return new Result(nativeCopy(getResultNativeContext()));
        }

        @Override
        public final Recognizer.Result copyRecognizerResult() {
            return copy();
        }

        @Override
        public final Entity.Result copyEntityResult() {
            return copy();
        }

        @Override
        public final Object clone() {
            return copy();
        }

        @Override
        public final String toString() {
            // Returns a fixed label and does not include any field values.
            return "Singapore Id Front Recognizer";
        }
    }
}
