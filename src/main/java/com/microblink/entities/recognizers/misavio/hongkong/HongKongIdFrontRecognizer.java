/*
 * Wraps a native recognizer for the front of a Hong Kong identity card. Every setting and every
 * result field sits behind a long native handle, and each Java getter or setter passes that handle
 * to a matching static native method. The static block calls NativeLibraryLoader.ensureLoaded when
 * the class is initialised, which happens before any of its static native methods runs. The
 * constructors obtain a recognizer context and give it to the Recognizer superclass, together with
 * a nested Result built on the result context looked up from that handle. Copies on either side
 * wrap the handle returned by a native copy call in a new Java object.
 */
package com.microblink.entities.recognizers.misavio.hongkong;

import misavio.imageoptions.EntityCopyable;
import misavio.imageoptions.ImageOptions;

import android.os.Parcel;
import android.os.Parcelable;

import app.display2.DpiBounded;
import app.display2.DpiValidator;
import app.display2.ImageDpiSettings;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

import misavio.encodeoptions.ExtensionOptions;
import misavio.encodeoptions.FaceOptions;

import callback.DpiOptions;
import callback.ExtensionFactors;

import resultdata.DateResultData;
import resultdata.ImageResultData;
import resultdata.ExtensionResultData;
import resultdata.EncodedImagesProvider;

import detector.GlareDetectorSettings;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Each implemented interface is met by getter and setter methods that forward to native calls. No
 * configuration is kept in Java fields; CREATOR is the only field.
 */
public final class HongKongIdFrontRecognizer extends Recognizer<HongKongIdFrontRecognizer.Result> implements EntityCopyable, ImageOptions, DpiBounded, ImageDpiSettings, ExtensionOptions, FaceOptions, DpiOptions, GlareDetectorSettings {
    public HongKongIdFrontRecognizer() {
        // Allocates a new native recognizer context and passes its handle to the handle
        // constructor.
        this(nativeConstruct());
    }

    public HongKongIdFrontRecognizer(long j) {
        // The Result wraps the result context looked up from handle j, so j must already be a
        // valid native context when this runs; nothing here checks it for zero.
        super(j, new Result(Entity.nativeGetNativeResultContext(j)));
    }

    public HongKongIdFrontRecognizer(long j, Parcel parcel) {
        // Same wiring as the handle constructor, except the parcel is also handed to the
        // superclass constructor.
        super(j, new Result(Entity.nativeGetNativeResultContext(j)), parcel);
    }

    public HongKongIdFrontRecognizer(Parcel parcel, long j) {
        // Swaps the argument order to reach the (long, Parcel) constructor. The CREATOR at the end
        // calls this form with a freshly constructed handle.
        this(j, parcel);
    }

    public static long createNativeContext() {
        // Returns a raw native handle without wrapping it; a caller can later pass it to the long
        // constructor.
        return nativeConstruct();
    }

    /**
     * Each NativeGet and NativeSet pair below reads or writes one setting on the native recognizer
     * identified by j. The instance methods further down only supply getNativeContext() as j.
     */
    public static native boolean detectGlareNativeGet(long j);

    public static native void detectGlareNativeSet(long j, boolean z);

    public static native boolean encodeFaceImageNativeGet(long j);

    public static native void encodeFaceImageNativeSet(long j, boolean z);

    public static native boolean encodeFullDocumentImageNativeGet(long j);

    public static native void encodeFullDocumentImageNativeSet(long j, boolean z);

    public static native int faceImageDpiNativeGet(long j);

    public static native void faceImageDpiNativeSet(long j, int i);

    public static native int fullDocumentImageDpiNativeGet(long j);

    public static native void fullDocumentImageDpiNativeSet(long j, int i);

    /**
     * Extension factors cross the native boundary as a float array. setCallback and getCallback
     * convert with ExtensionFactors.toFloatArray and fromFloatArray.
     */
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long j);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long j, float[] fArr);

    public static native boolean returnFaceImageNativeGet(long j);

    public static native void returnFaceImageNativeSet(long j, boolean z);

    public static native boolean returnFullDocumentImageNativeGet(long j);

    public static native void returnFullDocumentImageNativeSet(long j, boolean z);

    /**
     * Lifecycle and persistence entry points. copy() and both constructors rely on construct and
     * copy for handles, while serialize and deserialize move state to and from byte arrays.
     */
    public static native long nativeConstruct();

    public static native void nativeDeserialize(long j, byte[] bArr);

    public static native void nativeDestruct(long j);

    public static native long nativeCopy(long j);

    public static native byte[] nativeSerialize(long j);

    /**
     * Takes a recognizer handle and a result handle; setEntity is the only caller in this class.
     */
    public static native void nativeConsumeResult(long j, long j2);

    /**
     * Flags for extracting single fields. The Result class has getters for the fields with the
     * same names.
     */
    public static native boolean extractCommercialCodeNativeGet(long j);

    public static native void extractCommercialCodeNativeSet(long j, boolean z);

    public static native boolean extractDateOfBirthNativeGet(long j);

    public static native void extractDateOfBirthNativeSet(long j, boolean z);

    public static native boolean extractDateOfIssueNativeGet(long j);

    public static native void extractDateOfIssueNativeSet(long j, boolean z);

    public static native boolean extractFullNameNativeGet(long j);

    public static native void extractFullNameNativeSet(long j, boolean z);

    public static native boolean extractResidentialStatusNativeGet(long j);

    public static native void extractResidentialStatusNativeSet(long j, boolean z);

    public static native boolean extractSexNativeGet(long j);

    public static native void extractSexNativeSet(long j, boolean z);

    static {
        // Runs once at class initialisation, so every native method above can be bound before its
        // first call.
        NativeLibraryLoader.ensureLoaded();
    }

    /**
     * Every getter passes getResultNativeContext() to a static native method, so each value is
     * fetched anew on each call and nothing is cached in Java.
     */
    public static final class Result extends Recognizer.Result implements EncodedImagesProvider, DateResultData, ImageResultData, ExtensionResultData {
        public Result(long j) {
            super(j);
        }

        public static long createResultNativeContext() {
            // Allocates a bare result context; the Result CREATOR makes the same call before
            // reading a parcel into its result.
            return nativeConstruct();
        }

        public static void readResultFromParcel(Result result, Parcel parcel) {
            // Static helper that forwards to the instance readFromParcel, for code that holds only
            // a Result and a Parcel.
            result.readFromParcel(parcel);
        }

        /**
         * Text fields come back as Strings and dates as DateResult objects built on the native
         * side.
         */
        public static native String commercialCodeNativeGet(long j);

        public static native DateResult dateOfBirthNativeGet(long j);

        public static native DateResult dateOfIssueNativeGet(long j);

        public static native String documentNumberNativeGet(long j);

        /**
         * Encoded images come back as byte arrays, while decoded images come back as long handles
         * that getFullDocumentImage and getFaceImage wrap.
         */
        public static native byte[] encodedFaceImageNativeGet(long j);

        public static native byte[] encodedFullDocumentImageNativeGet(long j);

        public static native long faceImageNativeGet(long j);

        public static native long fullDocumentImageNativeGet(long j);

        public static native String fullNameNativeGet(long j);

        public static native String localizedNameNativeGet(long j);

        public static native long nativeConstruct();

        public static native long nativeCopy(long j);

        public static native void nativeDeserialize(long j, byte[] bArr);

        public static native void nativeDestruct(long j);

        public static native byte[] nativeSerialize(long j);

        public static native String residentialStatusNativeGet(long j);

        public static native String sexNativeGet(long j);

        @Override
        public String toString() {
            return "Hong Kong Id Front Recognizer";
        }

        @Override
        public void setNativeHandle(long j) {
            nativeDestruct(j);
        }

        @Override
        public Recognizer.Result getResult() {
            return copy();
        }

        @Override
        public Entity.EntityMetadata getMetadata() {
            return copy();
        }

        @Override
        @Nullable
        public Image getFullDocumentImage() {
            long fullDocumentImageNativeGet = fullDocumentImageNativeGet(getResultNativeContext());
            // A zero handle means the native result has no image to give, so the method returns
            // null instead of building an Image.
            if (fullDocumentImageNativeGet != 0) {
                return ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeGet, true, this);
            }
            return null;
        }

        @Override
        @Nullable
        public Image getFaceImage() {
            long faceImageNativeGet = faceImageNativeGet(getResultNativeContext());
            // Same zero check as for the full document image, so a missing face image gives null.
            if (faceImageNativeGet != 0) {
                return ImageBuilder.buildImageFromNativeContext(faceImageNativeGet, true, this);
            }
            return null;
        }

        @Override
        @NonNull
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getResultNativeContext());
        }

        @Override
        @NonNull
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getResultNativeContext());
        }

        @NonNull
        public DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getResultNativeContext());
        }

        @NonNull
        public DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getResultNativeContext());
        }

        @NonNull
        public String getLocalizedName() {
            return localizedNameNativeGet(getResultNativeContext());
        }

        @NonNull
        public String getFullName() {
            return fullNameNativeGet(getResultNativeContext());
        }

        @NonNull
        public String getSex() {
            return sexNativeGet(getResultNativeContext());
        }

        @NonNull
        public String getResidentialStatus() {
            return residentialStatusNativeGet(getResultNativeContext());
        }

        @NonNull
        public String getCommercialCode() {
            return commercialCodeNativeGet(getResultNativeContext());
        }

        @NonNull
        public String getDocumentNumber() {
            return documentNumberNativeGet(getResultNativeContext());
        }

        @Override
        public void deserialize(@NonNull byte[] bArr) {
            // Writes the bytes into the existing result context rather than allocating a new one,
            // so the handle stays the same.
            nativeDeserialize(getResultNativeContext(), bArr);
        }

        @Override
        @Nullable
        public byte[] serialize() {
            return nativeSerialize(getResultNativeContext());
        }

        @Override
        public Object clone() {
            return copy();
        }

        public Result copy() {
            // The returned Result wraps the handle from nativeCopy, which is a different handle
            // from this object's. clone, getResult and getMetadata all return through this method.
            return new Result(nativeCopy(getResultNativeContext()));
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel parcel) {
                // A native result context is allocated first so readFromParcel has a handle to
                // fill. Reading before this allocation would leave the Result without a context.
                Result result = new Result(Result.nativeConstruct());
                result.readFromParcel(parcel);
                return result;
            }

            @Override
            public Result[] newArray(int i) {
                return new Result[i];
            }
        };
    }

    @Override
    public void setNativeHandle(long j) {
        nativeDestruct(j);
    }

    @Override
    public Recognizer getRecognizer() {
        return copy();
    }

    @Override
    public void deserialize(@NonNull byte[] bArr) {
        // Applies serialized settings to the existing native recognizer context; the handle itself
        // does not change.
        nativeDeserialize(getNativeContext(), bArr);
    }

    @Override
    @Nullable
    public byte[] serialize() {
        // Returns the bytes produced by native serialization of the current settings; deserialize
        // accepts such bytes.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public Entity getEntity() {
        return copy();
    }

    @Override
    public void setEntity(@NonNull Entity entity) {
        // Passing this same instance does nothing. Any other HongKongIdFrontRecognizer b leads to
        // nativeConsumeResult being called with this recognizer's context and b's result context.
        // Any other type throws IllegalArgumentException, and so does null, because instanceof is
        // false for null.
        if (this != entity) {
            if (entity instanceof HongKongIdFrontRecognizer) {
                nativeConsumeResult(getNativeContext(), entity.getEntityResult().getResultNativeContext());
                return;
            }
            throw new IllegalArgumentException("Parameter type has to be HongKongIdFrontRecognizer");
        }
    }

    @Override
    public Object clone() {
        return copy();
    }

    public HongKongIdFrontRecognizer copy() {
        // Wraps the handle from nativeCopy in a new recognizer, which also gets its own Result
        // through the handle constructor. clone, getEntity and getRecognizer return through here.
        return new HongKongIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public boolean isEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean z) {
        encodeFaceImageNativeSet(getNativeContext(), z);
    }

    @Override
    public void setEncodeFullDocumentImage(boolean z) {
        encodeFullDocumentImageNativeSet(getNativeContext(), z);
    }

    @Override
    public void setCallback(@NonNull ExtensionFactors extensionFactors) {
        // Flattens the factors to a float array before the native setter stores them.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.toFloatArray());
    }

    @Override
    @NonNull
    public ExtensionFactors getCallback() {
        // Rebuilds an ExtensionFactors from the float array that the native getter returns.
        return ExtensionFactors.fromFloatArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * The IntRange bounds of 100 and 400 are checked only by tooling, not at runtime. The
     * validator call is the runtime guard in front of the native setter.
     */
    @Override
    public void setFullDocumentImageDpi(@IntRange(from = 100, to = 400) int i) {
        // rejects values outside the supported DPI range
        DpiValidator.checkDpi(i);
        fullDocumentImageDpiNativeSet(getNativeContext(), i);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Same guard and the same 100 to 400 annotation as for the full document DPI.
     */
    @Override
    public void setFaceImageDpi(@IntRange(from = 100, to = 400) int i) {
        // rejects values outside the supported DPI range
        DpiValidator.checkDpi(i);
        faceImageDpiNativeSet(getNativeContext(), i);
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * Writes the residential status extract flag to native state; isExtractResidentialStatus reads
     * the same flag back.
     */
    public void setExtractResidentialStatus(boolean z) {
        extractResidentialStatusNativeSet(getNativeContext(), z);
    }

    /**
     * Writes the date of birth extract flag; isExtractDateOfBirth reads it back.
     */
    public void setExtractDateOfBirth(boolean z) {
        extractDateOfBirthNativeSet(getNativeContext(), z);
    }

    /**
     * Writes the sex extract flag; isExtractSex reads it back.
     */
    public void setExtractSex(boolean z) {
        extractSexNativeSet(getNativeContext(), z);
    }

    /**
     * Writes the date of issue extract flag; isExtractDateOfIssue reads it back.
     */
    public void setExtractDateOfIssue(boolean z) {
        extractDateOfIssueNativeSet(getNativeContext(), z);
    }

    /**
     * Writes the commercial code extract flag; isExtractCommercialCode reads it back.
     */
    public void setExtractCommercialCode(boolean z) {
        extractCommercialCodeNativeSet(getNativeContext(), z);
    }

    /**
     * Writes the full name extract flag; isExtractFullName reads it back.
     */
    public void setExtractFullName(boolean z) {
        extractFullNameNativeSet(getNativeContext(), z);
    }

    public boolean isExtractCommercialCode() {
        return extractCommercialCodeNativeGet(getNativeContext());
    }

    public boolean isExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    public boolean isExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    public boolean isExtractFullName() {
        return extractFullNameNativeGet(getNativeContext());
    }

    public boolean isExtractResidentialStatus() {
        return extractResidentialStatusNativeGet(getNativeContext());
    }

    public boolean isExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    @Override
    public boolean isReturnFullDocumentImage() {
        // The return and encode flags are separate native settings for each image. The Result
        // exposes them separately, as a nullable Image and as an encoded byte array.
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean z) {
        returnFullDocumentImageNativeSet(getNativeContext(), z);
    }

    @Override
    public boolean isEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public boolean isReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFaceImage(boolean z) {
        returnFaceImageNativeSet(getNativeContext(), z);
    }

    @Override
    public boolean isDetectGlare() {
        // Reads the glare detection flag from native state; setDetectGlare writes the same flag.
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean z) {
        detectGlareNativeSet(getNativeContext(), z);
    }

    public static final Parcelable.Creator<HongKongIdFrontRecognizer> CREATOR = new Parcelable.Creator<HongKongIdFrontRecognizer>() {
        @Override
        public HongKongIdFrontRecognizer createFromParcel(Parcel parcel) {
            // Allocates the native context before the parcel constructor runs, so the superclass
            // receives a handle together with the parcel.
            return new HongKongIdFrontRecognizer(parcel, HongKongIdFrontRecognizer.nativeConstruct());
        }

        @Override
        public HongKongIdFrontRecognizer[] newArray(int i) {
            return new HongKongIdFrontRecognizer[i];
        }
    };
}
