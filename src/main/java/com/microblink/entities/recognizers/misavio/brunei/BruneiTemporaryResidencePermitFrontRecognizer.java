/*
 * Wraps a native document recognizer that reads the front side of a Brunei temporary residence
 * permit and exposes its settings and results to Java. The Java objects hold no field data of
 * their own: every getter and setter passes a long native context handle to a static native
 * function, so configuration and results live in native state. The outer class owns the recognizer
 * handle, and the nested Result wraps the result handle that the recognizer exposes. Copying,
 * parceling and serialization all create or reuse native handles, so the native library must be
 * loaded before any of these paths run.
 */
package com.microblink.entities.recognizers.misavio.brunei;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.display2.DpiValidator;
import app.display2.ImageDpiSettings;
import app.display2.DpiBounded;

import misavio.encodeoptions.ExtensionOptions;
import misavio.encodeoptions.FaceOptions;

import misavio.imageoptions.EntityCopyable;
import misavio.imageoptions.ImageOptions;

import callback.DpiOptions;
import callback.ExtensionFactors;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

import detector.GlareDetectorSettings;

import resultdata.DateResultData;
import resultdata.EncodedImagesProvider;
import resultdata.ExtensionResultData;
import resultdata.ImageResultData;

/**
 * Recognizer for Brunei Temporary Residence Permit front
 */
public final class BruneiTemporaryResidencePermitFrontRecognizer extends Recognizer<BruneiTemporaryResidencePermitFrontRecognizer.Result> implements EntityCopyable, ImageOptions, DpiBounded, ImageDpiSettings, ExtensionOptions, FaceOptions, DpiOptions, GlareDetectorSettings {

    /**
     * Rebuilds a recognizer from a Parcel by first allocating a fresh native context and then
     * letting the superclass restore state from the parcel into it.
     */
    public static final Parcelable.Creator<BruneiTemporaryResidencePermitFrontRecognizer> CREATOR;

    static {
        // Runs before the CREATOR is assigned, so the native library is loaded before
        // createFromParcel can call nativeConstruct or any other native method.
        NativeLibraryLoader.ensureLoaded();
        CREATOR = new Parcelable.Creator<BruneiTemporaryResidencePermitFrontRecognizer>() {
            @Override
            public BruneiTemporaryResidencePermitFrontRecognizer createFromParcel(Parcel parcel) {
                // Uses the (Parcel, long) constructor, which forwards to (long, Parcel) so the
                // superclass receives both the new handle and the parcel.
                return new BruneiTemporaryResidencePermitFrontRecognizer(parcel, BruneiTemporaryResidencePermitFrontRecognizer.nativeConstruct());
            }

            @Override
            public BruneiTemporaryResidencePermitFrontRecognizer[] newArray(int size) {
                return new BruneiTemporaryResidencePermitFrontRecognizer[size];
            }
        };
    }

    /**
     * Exposes nativeConstruct as a public static entry point that returns a new, unconfigured
     * native recognizer handle.
     */
    public static long constructNativeContext() {
        return nativeConstruct();
    }

    public static native long nativeConstruct();

    /**
     * Native handle lifecycle: construct, copy, serialize to bytes, restore from bytes and
     * destruct all operate on the long context rather than on Java fields.
     */
    public static native long nativeCopy(long nativeContext);
    public static native void nativeDeserialize(long context, byte[] data);
    public static native byte[] nativeSerialize(long context);
    /**
     * Moves result state into the recognizer identified by the first handle, taking it from the
     * result handle given as the second argument.
     */
    public static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    public static native void nativeDestruct(long context);

    /**
     * Read-only view of a recognition result backed by a native result handle; every field getter
     * asks native code each time it is called instead of caching a value.
     */
    public static final class Result extends Recognizer.Result implements EncodedImagesProvider, DateResultData, ImageResultData, ExtensionResultData {

        public static final Parcelable.Creator<BruneiTemporaryResidencePermitFrontRecognizer.Result> CREATOR = new Parcelable.Creator<BruneiTemporaryResidencePermitFrontRecognizer.Result>() {
            @Override
            public BruneiTemporaryResidencePermitFrontRecognizer.Result createFromParcel(Parcel in) {
                // A new native result context is allocated first, so readFromParcelInstance has a
                // handle to fill with the parceled data.
                BruneiTemporaryResidencePermitFrontRecognizer.Result r = new BruneiTemporaryResidencePermitFrontRecognizer.Result(Result.nativeConstruct());
                r.readFromParcelInstance(in);
                return r;
            }

            @Override
            public BruneiTemporaryResidencePermitFrontRecognizer.Result[] newArray(int size) {
                return new BruneiTemporaryResidencePermitFrontRecognizer.Result[size];
            }
        };

        /**
         * Wraps an existing handle; the wrapper does not allocate one itself.
         */
        public Result(long context) {
            super(context);
        }

        public static long constructNativeResultContext() {
            return nativeConstruct();
        }

        /**
         * Static helper that restores parcel data into an existing Result through the same
         * instance method the CREATOR uses.
         */
        public static void readFromParcel(BruneiTemporaryResidencePermitFrontRecognizer.Result result, Parcel parcel) {
            result.readFromParcelInstance(parcel);
        }

        public static native long nativeConstruct();
        public static native long nativeCopy(long context);
        public static native void nativeDeserialize(long context, byte[] data);
        public static native byte[] nativeSerialize(long context);
        public static native void nativeDestruct(long context);

        @Nullable
        @Override
        public byte[] serializeResult() {
            return nativeSerialize(getNativeResultContext());
        }

        @Override
        public void deserializeResult(@NonNull byte[] data) {
            nativeDeserialize(getNativeResultContext(), data);
        }

        @Override
        public void destructNativeResult(long handle) {
            nativeDestruct(handle);
        }

        /**
         * Builds a new wrapper around the handle returned by nativeCopy, so the copy does not
         * reuse this wrapper's handle.
         */
        public BruneiTemporaryResidencePermitFrontRecognizer.Result copyResult() {
            return new BruneiTemporaryResidencePermitFrontRecognizer.Result(nativeCopy(getNativeResultContext()));
        }

        /**
         * Both the Recognizer and Entity copy hooks route through copyResult, so every copy path
         * ends in nativeCopy.
         */
        @Override
        public Recognizer.Result copyRecognizerResult() {
            return copyResult();
        }

        @Override
        public Entity.Result copyEntityResult() {
            return copyResult();
        }

        /**
         * Each text field follows the same pattern: a static native reader keyed by the result
         * handle and a NonNull Java getter that calls it with the current handle.
         */
        public static native String fullNameNativeGet(long handle);

        @NonNull
        public String getFullName() {
            return fullNameNativeGet(getNativeResultContext());
        }

        public static native String addressNativeGet(long handle);

        @NonNull
        public String getAddress() {
            return addressNativeGet(getNativeResultContext());
        }

        public static native String sexNativeGet(long handle);

        @NonNull
        public String getSex() {
            return sexNativeGet(getNativeResultContext());
        }

        public static native String placeOfBirthNativeGet(long handle);

        @NonNull
        public String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeResultContext());
        }

        public static native String documentNumberNativeGet(long handle);

        @NonNull
        public String getDocumentNumber() {
            return documentNumberNativeGet(getNativeResultContext());
        }

        /**
         * Clone is also routed through copyResult rather than Object.clone, so the copy is backed
         * by a handle from nativeCopy.
         */
        @Override
        public Object clone() {
            return copyResult();
        }

        /**
         * The date arrives from native code already as a DateResult object, with no conversion on
         * the Java side.
         */
        public static native DateResult dateOfBirthNativeGet(long handle);

        @NonNull
        public DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeResultContext());
        }

        /**
         * Encoded images come back as raw byte arrays; the recognizer's encode flags decide
         * whether native code fills them.
         */
        public static native byte[] encodedFullDocumentImageNativeGet(long handle);

        @NonNull
        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeResultContext());
        }

        public static native byte[] encodedFaceImageNativeGet(long handle);

        @NonNull
        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeResultContext());
        }

        /**
         * Returns a raw native image handle, where zero means no image is present.
         */
        public static native long fullDocumentImageNativeGet(long handle);

        @Nullable
        @Override
        public Image getFullDocumentImage() {
            long nativeImage = fullDocumentImageNativeGet(getNativeResultContext());
            // A zero handle is mapped to null, which is why this getter is Nullable while the
            // encoded-byte getters are NonNull; a nonzero handle is wrapped by ImageBuilder
            // together with this result.
            return nativeImage != 0 ? ImageBuilder.buildImageFromNativeContext(nativeImage, true, this) : null;
        }

        public static native long faceImageNativeGet(long handle);

        @Nullable
        @Override
        public Image getFaceImage() {
            long nativeImage = faceImageNativeGet(getNativeResultContext());
            return nativeImage != 0 ? ImageBuilder.buildImageFromNativeContext(nativeImage, true, this) : null;
        }

        /**
         * Returns a fixed label and none of the recognized data.
         */
        @Override
        public String toString() {
            return "Brunei Temporary Residence Permit Front Recognizer";
        }
    }

    /**
     * The default constructor allocates a new native context and passes it to the handle
     * constructor.
     */
    public BruneiTemporaryResidencePermitFrontRecognizer() {
        this(nativeConstruct());
    }

    public BruneiTemporaryResidencePermitFrontRecognizer(long nativeContext) {
        // The Result is bound to the result context the native recognizer already owns, so
        // recognizer and result share native state rather than holding separate copies.
        super(nativeContext, new BruneiTemporaryResidencePermitFrontRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Same binding as the handle constructor, but the superclass also restores recognizer state
     * from the parcel.
     */
    public BruneiTemporaryResidencePermitFrontRecognizer(long nativeContext, Parcel parcel) {
        super(nativeContext, new BruneiTemporaryResidencePermitFrontRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Argument-swapped form that the CREATOR calls; it only forwards to the (long, Parcel)
     * constructor.
     */
    public BruneiTemporaryResidencePermitFrontRecognizer(Parcel parcel, long nativeContext) {
        this(nativeContext, parcel);
    }

    /**
     * Duplicates the native context with nativeCopy and wraps it; the new recognizer gets its own
     * Result bound to the copied context.
     */
    public BruneiTemporaryResidencePermitFrontRecognizer copy() {
        return new BruneiTemporaryResidencePermitFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public Entity copyEntity() {
        return copy();
    }

    @Override
    public Recognizer copyRecognizer() {
        return copy();
    }

    /**
     * Clone, copyEntity and copyRecognizer all return copy(), so each of them duplicates the
     * native recognizer.
     */
    @Override
    public Object clone() {
        return copy();
    }

    /**
     * Consuming from itself is a no-op; any other entity must be this exact recognizer type or an
     * IllegalArgumentException is thrown before any native call is made.
     */
    @Override
    public void consumeResultFrom(@NonNull Entity entity) {
        // Results can only be taken over from a recognizer of the same type
        if (this != entity) {
            if (!(entity instanceof BruneiTemporaryResidencePermitFrontRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be BruneiTemporaryResidencePermitFrontRecognizer");
            }
            // Passes the other entity's result handle, not its recognizer handle, to the native
            // consume function.
            nativeConsumeResult(getNativeContext(), entity.getResult().getNativeResultContext());
        }
    }

    @Override
    public void destructNative(long nativeContext) {
        // Receives the handle as a parameter instead of reading getNativeContext, so the caller
        // decides which context to release.
        nativeDestruct(nativeContext);
    }

    @Override
    public void deserialize(@NonNull byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    @Nullable
    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    /**
     * Image DPI settings are stored natively; each pair of functions reads or writes one DPI value
     * on the recognizer context.
     */
    public static native int fullDocumentImageDpiNativeGet(long nativeContext);
    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(@IntRange(from = 100, to = 400) int dpi) {
        // Every DPI write is passed to DpiValidator before it reaches native state; the annotation
        // marks 100 to 400 as the allowed range.
        DpiValidator.checkDpi(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    public static native int faceImageDpiNativeGet(long nativeContext);
    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(@IntRange(from = 100, to = 400) int dpi) {
        DpiValidator.checkDpi(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Flags controlling whether native code fills the encoded byte arrays that the Result exposes.
     */
    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encode);

    @Override
    public boolean isEncodeFullDocumentImages() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImages(boolean encode) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encode);
    }

    public static native boolean encodeFaceImageNativeGet(long nativeContext);
    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encode);

    @Override
    public boolean isEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean encode) {
        encodeFaceImageNativeSet(getNativeContext(), encode);
    }

    /**
     * Extension factors cross the native boundary as a float array and are converted to and from
     * ExtensionFactors on the Java side.
     */
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);

    @NonNull
    @Override
    public ExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native array is converted with ExtensionFactors.fromFloatArray, so the Java object
        // is rebuilt on every call.
        return ExtensionFactors.fromFloatArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void setFullDocumentImageExtensionFactors(@NonNull ExtensionFactors extensionFactors) {
        // The setter flattens the factors with toFloatArray before passing them to native code.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.toFloatArray());
    }

    /**
     * Flags controlling whether native code returns the face and full-document images, which
     * Result exposes as nullable Image handles.
     */
    public static native boolean returnFaceImageNativeGet(long nativeContext);
    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnImage);

    @Override
    public boolean isReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFaceImage(boolean mode) {
        returnFaceImageNativeSet(getNativeContext(), mode);
    }

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnImage);

    @Override
    public boolean isReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean mode) {
        returnFullDocumentImageNativeSet(getNativeContext(), mode);
    }

    /**
     * One native flag per text or date field, each read and written through the recognizer handle.
     */
    public static native boolean extractFullNameNativeGet(long nativeContext);
    public static native void extractFullNameNativeSet(long nativeContext, boolean extract);

    public static native boolean extractAddressNativeGet(long nativeContext);
    public static native void extractAddressNativeSet(long nativeContext, boolean extract);

    public static native boolean extractSexNativeGet(long nativeContext);
    public static native void extractSexNativeSet(long nativeContext, boolean extract);

    public static native boolean extractPlaceOfBirthNativeGet(long nativeContext);
    public static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean extract);

    public static native boolean extractDateOfBirthNativeGet(long nativeContext);
    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean extract);

    /**
     * Each extract getter and setter pair forwards one boolean flag to native state without any
     * Java-side validation.
     */
    public boolean isExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    public void setExtractAddress(boolean mode) {
        extractAddressNativeSet(getNativeContext(), mode);
    }

    public boolean isExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    public void setExtractDateOfBirth(boolean mode) {
        extractDateOfBirthNativeSet(getNativeContext(), mode);
    }

    public boolean isExtractFullName() {
        return extractFullNameNativeGet(getNativeContext());
    }

    public void setExtractFullName(boolean mode) {
        extractFullNameNativeSet(getNativeContext(), mode);
    }

    public boolean isExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    public void setExtractPlaceOfBirth(boolean mode) {
        extractPlaceOfBirthNativeSet(getNativeContext(), mode);
    }

    public boolean isExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    public void setExtractSex(boolean mode) {
        extractSexNativeSet(getNativeContext(), mode);
    }

    /**
     * Glare detection is also a native flag on the recognizer context, exposed through the
     * GlareDetectorSettings interface.
     */
    public static native boolean detectGlareNativeGet(long nativeContext);
    public static native void detectGlareNativeSet(long nativeContext, boolean enable);

    @Override
    public boolean isDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Writes the flag straight to the native context.
     */
    @Override
    public void setDetectGlare(boolean enable) {
        detectGlareNativeSet(getNativeContext(), enable);
    }
}
