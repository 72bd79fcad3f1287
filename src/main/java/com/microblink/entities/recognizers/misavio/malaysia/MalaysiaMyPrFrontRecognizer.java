/*
 * Wraps a native document recognizer and its result, exposing every setting as a getter or setter
 * that reads or writes native state through the long handle from getNativeHandle(), so the Java
 * object itself holds no copy of any option. Each recognizer is built around one native handle,
 * and its Result is bound to the result context derived from that same handle, so reading the
 * Result after recognition shows what this native recognizer produced. Copying, serializing,
 * parceling and destruction are all passed to the matching native functions. Results are read the
 * same way, and images come back as native handles that are wrapped only when nonzero.
 */
package com.microblink.entities.recognizers.misavio.malaysia;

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

import app.display2.DpiValidator;
import dpi.FaceImageDpiOptions;
import dpi.FullDocumentImageDpiOptions;

import encode.EncodeFaceImageOptions;
import encode.EncodeFullDocumentImageOptions;

import callback.ExtensionFactors;
import extension.FullDocumentImageExtensionOptions;

import imageoptions.FaceImageOptions;
import imageoptions.FullDocumentImageOptions;

import imageresult.EncodedFaceImageResult;
import imageresult.EncodedFullDocumentImageResult;
import imageresult.FaceImageResult;
import imageresult.FullDocumentImageResult;

public final class MalaysiaMyPrFrontRecognizer extends Recognizer<MalaysiaMyPrFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImageOptions, FullDocumentImageExtensionOptions, GlareDetectorSettings {
    // The native library has to be loaded before any of the native methods below is used.
    static {
        NativeLibraryLoader.load();
    }

    /**
     * Returns the native configuration as bytes; serialize() hands this out and nativeDeserialize
     * accepts the same form back.
     */
    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    /**
     * Allocates a second native recognizer with the same settings and returns its handle, which
     * copy() wraps in a new Java object.
     */
    public static native long nativeCopy(long nativeContext);

    /**
     * Takes this recognizer's handle and the other recognizer's result context, not its recognizer
     * handle; consumeResult supplies exactly that pair.
     */
    public static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    public static native void nativeDestruct(long nativeContext);

    public static native long nativeConstruct();

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean value);

    public static native boolean extractReligionNativeGet(long nativeContext);

    public static native void extractReligionNativeSet(long nativeContext, boolean value);

    public static native boolean extractSexNativeGet(long nativeContext);

    public static native void extractSexNativeSet(long nativeContext, boolean value);

    public static native boolean extractFullNameAndAddressNativeGet(long nativeContext);

    public static native void extractFullNameAndAddressNativeSet(long nativeContext, boolean value);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean value);

    /**
     * Wraps an existing native handle; the Result is built on the result context that
     * Entity.nativeGetNativeResultContext obtains from that same handle.
     */
    public MalaysiaMyPrFrontRecognizer(long nativeContext) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Same as the constructor above, but the parcel also goes to the superclass constructor so the
     * recognizer's saved state can be restored onto the given native context.
     */
    public MalaysiaMyPrFrontRecognizer(long nativeContext, Parcel in) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * Allocates a fresh native recognizer, so a new instance starts from whatever defaults the
     * native side sets.
     */
    public MalaysiaMyPrFrontRecognizer() {
        this(nativeConstruct());
    }

    /**
     * Delegates to the (long, Parcel) constructor with the arguments swapped; the recognizer
     * CREATOR at the bottom of the file calls this form.
     */
    public MalaysiaMyPrFrontRecognizer(Parcel parcel, long nativeContext) {
        this(nativeContext, parcel);
    }

    /**
     * The copy gets its own native handle from nativeCopy and therefore its own Result, so later
     * setter calls on either object do not affect the other; copyRecognizer, copyEntity and clone
     * all return this.
     */
    public final MalaysiaMyPrFrontRecognizer copy() {
        return new MalaysiaMyPrFrontRecognizer(nativeCopy(getNativeHandle()));
    }

    @Override
    public final void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeHandle(), detectGlare);
    }

    @Override
    public final boolean isDetectGlare() {
        return detectGlareNativeGet(getNativeHandle());
    }

    @Override
    public final boolean isEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeHandle());
    }

    @Override
    public final void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeHandle(), encodeFaceImage);
    }

    @Override
    public final boolean isEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeHandle());
    }

    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeHandle(), encodeFullDocumentImage);
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(@NonNull ExtensionFactors extensionFactors) {
        // ExtensionFactors crosses to native code as a float array via toArray, and the getter
        // below rebuilds it with fromArray from the array the native side returns.
        fullDocumentImageExtensionFactorsNativeSet(getNativeHandle(), extensionFactors.toArray());
    }

    @Override
    @NonNull
    public final ExtensionFactors getFullDocumentImageExtensionFactors() {
        return ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeHandle()));
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeHandle());
    }

    @Override
    public final void setFullDocumentImageDpi(@IntRange(from = 100L, to = 400L) int dpi) {
        // Validation runs before the native setter, so whatever check DpiValidator makes happens
        // before the value is stored; the annotation marks 100 to 400 as the intended range.
        DpiValidator.validate(dpi);
        fullDocumentImageDpiNativeSet(getNativeHandle(), dpi);
    }

    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeHandle());
    }

    @Override
    public final void setFaceImageDpi(@IntRange(from = 100L, to = 400L) int dpi) {
        // Same order as the full-document DPI setter: validate first, then store natively.
        DpiValidator.validate(dpi);
        faceImageDpiNativeSet(getNativeHandle(), dpi);
    }

    public final boolean isExtractFullNameAndAddress() {
        return extractFullNameAndAddressNativeGet(getNativeHandle());
    }

    public final void setExtractFullNameAndAddress(boolean extractFullNameAndAddress) {
        extractFullNameAndAddressNativeSet(getNativeHandle(), extractFullNameAndAddress);
    }

    public final boolean isExtractReligion() {
        return extractReligionNativeGet(getNativeHandle());
    }

    public final void setExtractReligion(boolean extractReligion) {
        extractReligionNativeSet(getNativeHandle(), extractReligion);
    }

    public final boolean isExtractSex() {
        return extractSexNativeGet(getNativeHandle());
    }

    public final void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeHandle(), extractSex);
    }

    @Override
    public final boolean isReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeHandle());
    }

    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeHandle(), returnFaceImage);
    }

    @Override
    public final boolean isReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeHandle());
    }

    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeHandle(), returnFullDocumentImage);
    }

    /**
     * Gives a fresh native handle without building a Java wrapper, for callers that construct the
     * object later through a handle-taking constructor.
     */
    public static long createNativeHandle() {
        return nativeConstruct();
    }

    @Override
    public final Recognizer copyRecognizer() {
        return copy();
    }

    @Override
    public final void destroyNativeContext(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public final Entity copyEntity() {
        return copy();
    }

    /**
     * Three cases: passing this same object does nothing; passing another instance of this class
     * copies its native result into this one; any other Entity type throws
     * IllegalArgumentException. For example, merging a copy made by copy() back into its source
     * goes through nativeConsumeResult, while a different recognizer class is rejected.
     */
    @Override
    public final void consumeResult(@NonNull Entity entity) {
        if (this != entity) {
            if (entity instanceof MalaysiaMyPrFrontRecognizer) {
                nativeConsumeResult(getNativeHandle(), entity.getResult().getNativeContext());
                return;
            }
            throw new IllegalArgumentException("Parameter type has to be MalaysiaMyPrFrontRecognizer");
        }
    }

    @Override
    public final void deserialize(@NonNull byte[] data) {
        // Overwrites the native settings with bytes in the form produced by serialize(), which may
        // return null according to its annotation.
        nativeDeserialize(getNativeHandle(), data);
    }

    @Override
    @Nullable
    public final byte[] serialize() {
        return nativeSerialize(getNativeHandle());
    }

    @Override
    public final Object clone() {
        return copy();
    }

    /**
     * Holds no Java fields; every getter asks the native result context for its current value, so
     * the values change as the owning recognizer produces new results.
     */
    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, FaceImageResult, FullDocumentImageResult {
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public final Result createFromParcel(Parcel parcel) {
                // Allocates a new, empty native result first and then fills it from the parcel, so
                // the created Result never shares a context with the one that was written.
                Result result = new Result(Result.nativeConstruct());
                result.readFromParcel(parcel);
                return result;
            }

            @Override
            public final Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public static native long nativeCopy(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native long nativeConstruct();

        public static native void nativeDestruct(long nativeContext);

        /**
         * Native accessors keyed by the result context; the public getters below pass
         * getNativeContext() to each.
         */
        public static native String fullNameNativeGet(long nativeContext);

        public static native String countryCodeNativeGet(long nativeContext);

        public static native DateResult birthDateNativeGet(long nativeContext);

        public static native String nricNativeGet(long nativeContext);

        public static native String sexNativeGet(long nativeContext);

        public static native String religionNativeGet(long nativeContext);

        public static native String fullAddressNativeGet(long nativeContext);

        public static native String streetNativeGet(long nativeContext);

        public static native String zipcodeNativeGet(long nativeContext);

        public static native String cityNativeGet(long nativeContext);

        public static native String ownerStateNativeGet(long nativeContext);

        /**
         * The image accessors return a native image handle, where zero means no image is present,
         * while the encoded variants below return bytes directly.
         */
        public static native long faceImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public Result(long nativeContext) {
            super(nativeContext);
        }

        public static long createNativeHandle() {
            return nativeConstruct();
        }

        /**
         * Fills an existing Result from a parcel, the same step createFromParcel performs after
         * allocating a new native context.
         */
        public static void readResultFromParcel(Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        /**
         * Produces an independent native copy of the result; copyEntityResult, clone and
         * copyRecognizerResult all return this.
         */
        public final Result copyResult() {
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * All text and date getters are marked non-null, so an absent field is expected as an
         * empty value from the native side rather than null.
         */
        @NonNull
        public final String getFullName() {
            return fullNameNativeGet(getNativeContext());
        }

        @NonNull
        public final String getCountryCode() {
            return countryCodeNativeGet(getNativeContext());
        }

        @NonNull
        public final DateResult getBirthDate() {
            return birthDateNativeGet(getNativeContext());
        }

        @NonNull
        public final String getNric() {
            return nricNativeGet(getNativeContext());
        }

        @NonNull
        public final String getSex() {
            return sexNativeGet(getNativeContext());
        }

        @NonNull
        public final String getReligion() {
            return religionNativeGet(getNativeContext());
        }

        @NonNull
        public final String getFullAddress() {
            return fullAddressNativeGet(getNativeContext());
        }

        @NonNull
        public final String getStreet() {
            return streetNativeGet(getNativeContext());
        }

        @NonNull
        public final String getZipcode() {
            return zipcodeNativeGet(getNativeContext());
        }

        @NonNull
        public final String getCity() {
            return cityNativeGet(getNativeContext());
        }

        @NonNull
        public final String getOwnerState() {
            return ownerStateNativeGet(getNativeContext());
        }

        @Override
        @Nullable
        public final Image getFaceImage() {
            // A zero handle means no face image, and the method returns null; otherwise the handle
            // is wrapped by ImageBuilder together with this Result.
            long faceImageNativeGet = faceImageNativeGet(getNativeContext());
            if (faceImageNativeGet != 0) {
                return ImageBuilder.buildImageFromNativeContext(faceImageNativeGet, true, this);
            }
            return null;
        }

        @Override
        @Nullable
        public final Image getFullDocumentImage() {
            // Same zero check as the face image: a zero handle yields null, and any other value is
            // wrapped with this Result.
            long fullDocumentImageNativeGet = fullDocumentImageNativeGet(getNativeContext());
            if (fullDocumentImageNativeGet != 0) {
                return ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeGet, true, this);
            }
            return null;
        }

        @Override
        public final Entity.EntityMetadata copyEntityResult() {
            return copyResult();
        }

        @NonNull
        @Override
        public final byte[] getEncodedFaceImage() {
            // Returns the encoded face image bytes straight from native code, unlike getFaceImage,
            // which wraps a native image handle.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public final Object clone() {
            return copyResult();
        }

        @Override
        public final String toString() {
            // Returns a fixed label and not any of the recognized field values, so it is not
            // useful for logging results.
            return "Malaysia My Pr Front Recognizer";
        }

        @Override
        public final void deserializeResult(@NonNull byte[] data) {
            // Replaces the native result contents with bytes in the form produced by
            // serializeResult.
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        @NonNull
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        @Nullable
        public final byte[] serializeResult() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final void destroyResultContext(long nativeContext) {
            // Frees the native result context passed in, which the caller provides rather than
            // this object reading its own.
            nativeDestruct(nativeContext);
        }

        @Override
        public final Recognizer.Result copyRecognizerResult() {
            return copyResult();
        }
    }

    /**
     * The recognizer is rebuilt by allocating a fresh native context first and then letting the
     * (Parcel, long) constructor restore the parcelled state onto it.
     */
    public static final Parcelable.Creator<MalaysiaMyPrFrontRecognizer> CREATOR = new Parcelable.Creator<MalaysiaMyPrFrontRecognizer>() {
        @Override
        public final MalaysiaMyPrFrontRecognizer createFromParcel(Parcel parcel) {
            return new MalaysiaMyPrFrontRecognizer(parcel, MalaysiaMyPrFrontRecognizer.nativeConstruct());
        }

        @Override
        public final MalaysiaMyPrFrontRecognizer[] newArray(int size) {
            return new MalaysiaMyPrFrontRecognizer[size];
        }
    };
}
