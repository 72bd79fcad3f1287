/*
 * Exposes a recognizer for the back side of a Slovenian ID card that lives in native code and is
 * reached through a long context handle. Each option setter and getter forwards straight to a
 * static native method with getNativeHandle(), so no option value is kept in Java fields.
 * Instances come from nativeConstruct, from nativeCopy of an existing handle, or from a Parcel
 * restored into a fresh context. The nested Result wraps the native result context in the same
 * way, and builds MRZ and image objects from child handles that it checks against zero. The static
 * block loads the library before any native method of the class can run.
 */
package com.microblink.entities.recognizers.blinkid.slovenia;

import callback.DpiOptions;
import callback.ExtensionFactors;
import detector.GlareDetectorSettings;
import app.display2.DpiValidator;
import app.display2.ImageDpiSettings;
import misavio.encodeoptions.FaceOptions;
import misavio.imageoptions.ImageOptions;
import resultdata.DateResultData;
import resultdata.ExtensionResultData;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * MisaVio Slovenia ID recognizer for back side of the document.
 */
public final class SloveniaIdBackRecognizer extends Recognizer<SloveniaIdBackRecognizer.Result> implements
        ImageOptions, ImageDpiSettings, FaceOptions, DpiOptions, GlareDetectorSettings {

    static {
        // Runs once when the class is initialized, which comes before any of the static native
        // methods below are called, so the library is linked before first use.
        NativeLibraryLoader.ensureLoaded();
    }

    /**
     * Parcel restoration always allocates a fresh native context first and then hands the parcel
     * to the base constructor, so the unparcelled recognizer gets its own handle rather than one
     * shared with the writer.
     */
    public static final Parcelable.Creator<SloveniaIdBackRecognizer> CREATOR = new Parcelable.Creator<SloveniaIdBackRecognizer>() {
        @Override
        public final SloveniaIdBackRecognizer createFromParcel(Parcel parcel) {
            long nativeContext = nativeConstruct();
            return new SloveniaIdBackRecognizer(parcel, nativeContext);
        }

        @Override
        public final SloveniaIdBackRecognizer[] newArray(int size) {
            return new SloveniaIdBackRecognizer[size];
        }
    };

    public SloveniaIdBackRecognizer() {
        this(nativeConstruct());
    }

    /**
     * Creates a new instance of this class using native context.
     * @param nativeContext native context
     */
    public SloveniaIdBackRecognizer(long nativeContext) {
        // The Result is bound to the context that Entity.nativeGetNativeResultContext derives from
        // this recognizer's context, so reading the Result reads data held on the native side.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Creates a new instance of this class using native context.
     * @param nativeContext native context
     * @param parcel parcel with serialized object
     */
    public SloveniaIdBackRecognizer(long nativeContext, Parcel parcel) {
        // The base Recognizer constructor receives the parcel and applies its contents to the
        // context that was just created.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    public SloveniaIdBackRecognizer(Parcel parcel, long nativeContext) {
        // Takes its arguments in the reverse order and only delegates; CREATOR uses this form.
        this(nativeContext, parcel);
    }

    public static long newNativeContext() {
        // Returns a raw context without wrapping it, for callers that later pass it to the long
        // constructor.
        return nativeConstruct();
    }

    public final SloveniaIdBackRecognizer copyRecognizer() {
        // Wraps the context returned by nativeCopy in a new instance, which in turn builds its own
        // Result from the copied context.
        return new SloveniaIdBackRecognizer(nativeCopy(getNativeHandle()));
    }

    @Override
    public final Recognizer copyAsRecognizer() {
        // copyAsRecognizer, copyAsEntity and clone all route here, so a change to copyRecognizer
        // covers copying through every supertype.
        return copyRecognizer();
    }

    @Override
    public final Entity copyAsEntity() {
        return copyRecognizer();
    }

    @Override
    public final Object clone() {
        return copyRecognizer();
    }

    @Override
    public final void consumeResult(@NonNull Entity entity) {
        // Consuming from itself does nothing, and any entity of another type is rejected with
        // IllegalArgumentException before native code runs; otherwise the other entity's result
        // context is passed in with this handle.
        if (this != entity) {
            if (!(entity instanceof SloveniaIdBackRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be SloveniaIdBackRecognizer");
            }
            nativeConsumeResult(getNativeHandle(), entity.getResult().getNativeContext());
        }
    }

    @Override
    public final void destroy(long nativeContext) {
        // Uses the context it is given rather than getNativeHandle(), so the caller decides which
        // handle is released.
        nativeDestruct(nativeContext);
    }

    @Override
    public final void deserialize(@NonNull byte[] recognizerState) {
        // Replaces the native state with the given bytes, the counterpart of serialize.
        nativeDeserialize(getNativeHandle(), recognizerState);
    }

    @Override
    @Nullable
    public final byte[] serialize() {
        // May return null, as the annotation allows.
        return nativeSerialize(getNativeHandle());
    }

    public final void setExtractAdministrativeUnit(boolean extractAdministrativeUnit) {
        // The three extraction flags are stored only in native code, so each getter returns
        // whatever the native side holds, including any value set through deserialize.
        extractAdministrativeUnitNativeSet(getNativeHandle(), extractAdministrativeUnit);
    }

    public final boolean isExtractAdministrativeUnit() {
        return extractAdministrativeUnitNativeGet(getNativeHandle());
    }

    public final void setExtractAddress(boolean extractAddress) {
        extractAddressNativeSet(getNativeHandle(), extractAddress);
    }

    public final boolean isExtractAddress() {
        return extractAddressNativeGet(getNativeHandle());
    }

    public final void setExtractDateOfIssue(boolean extractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeHandle(), extractDateOfIssue);
    }

    public final boolean isExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeHandle());
    }

    @Override
    public final void setEncodeFullDocumentImages(boolean encodeFullDocumentImages) {
        encodeFullDocumentImageNativeSet(getNativeHandle(), encodeFullDocumentImages);
    }

    @Override
    public final boolean isEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeHandle());
    }

    @Override
    public final void setDpi2(@IntRange(from = 100, to = 400) int dpi) {
        // The value is passed to DpiValidator.checkDpi before it reaches native code; the
        // annotation documents 100 to 400 as the allowed range.
        DpiValidator.checkDpi(dpi);
        fullDocumentImageDpiNativeSet(getNativeHandle(), dpi);
    }

    @Override
    public final int getDpi2() {
        return fullDocumentImageDpiNativeGet(getNativeHandle());
    }

    @NonNull
    @Override
    public final ExtensionFactors getCallback() {
        // Rebuilds ExtensionFactors from the native float array with fromArray; setCallback below
        // sends factors.toArray(), so the two methods round-trip through the same array form.
        return ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeHandle()));
    }

    @Override
    public final void setCallback(@NonNull ExtensionFactors factors) {
        fullDocumentImageExtensionFactorsNativeSet(getNativeHandle(), factors.toArray());
    }

    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeHandle(), returnFullDocumentImage);
    }

    @Override
    public final boolean isReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeHandle());
    }

    @Override
    public final boolean isDetectGlare() {
        return detectGlareNativeGet(getNativeHandle());
    }

    @Override
    public final void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeHandle(), detectGlare);
    }

    /**
     * Every native method takes the recognizer context as its first argument; the pairs named
     * NativeSet and NativeGet back the Java setters and getters above.
     */
    public static native long nativeConstruct();
    public static native void nativeDestruct(long nativeContext);
    public static native long nativeCopy(long nativeContext);
    public static native void nativeConsumeResult(long nativeContext, long nativeResultContext);
    public static native byte[] nativeSerialize(long nativeContext);
    public static native void nativeDeserialize(long nativeContext, byte[] recognizerState);
    public static native void extractAdministrativeUnitNativeSet(long nativeContext, boolean extractAdministrativeUnit);
    public static native boolean extractAdministrativeUnitNativeGet(long nativeContext);
    public static native void extractAddressNativeSet(long nativeContext, boolean extractAddress);
    public static native boolean extractAddressNativeGet(long nativeContext);
    public static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);
    public static native boolean extractDateOfIssueNativeGet(long nativeContext);
    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);
    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);
    public static native int fullDocumentImageDpiNativeGet(long nativeContext);
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);
    public static native boolean detectGlareNativeGet(long nativeContext);

    /**
     * Holds the outputs for one recognizer context: administrative unit, address and date of issue
     * as values, plus the MRZ result and the full document image as objects built from native
     * child handles.
     */
    public static final class Result extends Recognizer.Result implements DateResultData, ExtensionResultData {
        /**
         * Restoring a Result from a parcel allocates a new native result context and then fills it
         * with restoreFromParcel, so it never reuses the writer's context.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public final Result createFromParcel(Parcel parcel) {
                // create result with unique native context and with all the properties from parcel
                Result result = new Result(Result.nativeConstruct());
                result.restoreFromParcel(parcel);
                return result;
            }

            @Override
            public final Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public Result(long nativeContext) {
            super(nativeContext);
        }

        public static long newResultNativeContext() {
            return nativeConstruct();
        }

        public static void readFromParcel(Result result, Parcel parcel) {
            // Static equivalent of restoreFromParcel for callers that hold the Result and the
            // parcel separately.
            result.restoreFromParcel(parcel);
        }

        @NonNull
        public final MrzResult getMrzResult() {
            // A zero handle means the native side has no MRZ result; this raises RuntimeException
            // rather than returning null, to honour the NonNull contract, and a nonzero handle is
            // wrapped with this Result passed as owner.
            long nativeMRZResultContext = mrzResultNativeGet(getNativeContext());
            if (nativeMRZResultContext == 0L) {
                throw new RuntimeException("Invalid native context for mrzResult");
            }
            return new MrzResult(nativeMRZResultContext, this);
        }

        public final Result copyResult() {
            // Copies the native result context with nativeCopy, and all three copy methods below
            // return this copy.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public final Recognizer.Result copyAsRecognizerResult() {
            return copyResult();
        }

        @Override
        public final Entity.EntityOutput copyAsEntityOutput() {
            return copyResult();
        }

        @Override
        public final Object clone() {
            return copyResult();
        }

        public static native long nativeConstruct();
        public static native void nativeDeserialize(long nativeContext, byte[] recognizerState);
        public static native byte[] nativeSerialize(long nativeContext);
        public static native void nativeDestruct(long nativeContext);
        public static native long nativeCopy(long nativeContext);

        @NonNull
        public final String getAdministrativeUnit() {
            // The string getters and getDateOfIssue return objects built by native code and are
            // annotated NonNull.
            return administrativeUnitNativeGet(getNativeContext());
        }

        @NonNull
        public final String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        @NonNull
        public final DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        @NonNull
        @Override
        public final byte[] getEncodedFullDocumentImage() {
            // Returns the encoded image bytes taken from native code, annotated NonNull unlike
            // getFullDocumentImage.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Nullable
        @Override
        public final Image getFullDocumentImage() {
            long imageNativeHandle = fullDocumentImageNativeGet(getNativeContext());
            // A zero handle means no image, so null is returned; otherwise ImageBuilder wraps the
            // handle with the flag true and this Result.
            return imageNativeHandle != 0L ? ImageBuilder.buildImageFromNativeContext(imageNativeHandle, true, this) : null;
        }

        public static native long mrzResultNativeGet(long nativeContext);

        public static native String administrativeUnitNativeGet(long nativeContext);

        public static native String addressNativeGet(long nativeContext);

        public static native DateResult dateOfIssueNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        @Override
        public final void deserializeResult(@NonNull byte[] array) {
            // Overwrites this result's native state with the given bytes, the counterpart of
            // serializeResult.
            nativeDeserialize(getNativeContext(), array);
        }

        @Nullable
        @Override
        public final byte[] serializeResult() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final void destroyResult(long nativeContext) {
            // Releases the context it is given, which need not be getNativeContext().
            nativeDestruct(nativeContext);
        }

        @Override
        public final String toString() {
            // Returns a fixed label and includes no field values from the result.
            return "Slovenia Id Back Recognizer";
        }
    }
}
