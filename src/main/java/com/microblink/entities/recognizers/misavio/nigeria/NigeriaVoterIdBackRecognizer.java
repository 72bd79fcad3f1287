package com.microblink.entities.recognizers.misavio.nigeria;

import app.display2.DpiValidator;
import app.display2.ImageDpiSettings;
import misavio.encodeoptions.FaceOptions;
import misavio.imageoptions.ImageOptions;
import callback.DpiOptions;
import callback.ExtensionFactors;
import detector.GlareDetectorSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

import resultdata.DateResultData;
import resultdata.ExtensionResultData;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * NigeriaVoterIdBackRecognizer is able to scan back side of Nigerian
 * voter ID cards. It will extract First name, Surname, Date of birth,
 * Address, Sex, raw barcode data and Full Document Image.
 *
 */
public final class NigeriaVoterIdBackRecognizer
        extends
        Recognizer<NigeriaVoterIdBackRecognizer.Result>
        implements
        ImageOptions,
        ImageDpiSettings,
        FaceOptions,
        DpiOptions,
        GlareDetectorSettings {

    static {
        // makes sure the native library is ready before any native call
        NativeLibraryLoader.load();
    }

    /**
     * Constructs a new NigeriaVoterIdBackRecognizer
     */
    public NigeriaVoterIdBackRecognizer() {
        // Every default instance allocates its own native recognizer. That object is released
        // through destroyNativeHandle.
        this(nativeConstruct());
    }

    public NigeriaVoterIdBackRecognizer(long nativeContext) {
        // The Result is bound to the result context taken from this recognizer's native context,
        // rather than to a newly constructed native result.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    public NigeriaVoterIdBackRecognizer(long nativeContext, Parcel parcel) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * This has the same effect as the (nativeContext, parcel) constructor and only swaps the
     * argument order.
     */
    public NigeriaVoterIdBackRecognizer(Parcel parcel, long nativeContext) {
        this(nativeContext, parcel);
    }

    public static native long nativeConstruct();

    public static native long nativeCopy(long nativeContext);

    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] state);

    public static native void nativeConsumeResult(long nativeContext, long nativeContext2);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean detectGlareNativeGet(long nativeContext);

    /**
     * Parcelable requires this creator to rebuild recognizers from a parcel.
     */
    public static final Parcelable.Creator<NigeriaVoterIdBackRecognizer> CREATOR = new Parcelable.Creator<NigeriaVoterIdBackRecognizer>() {
        @Override
        public NigeriaVoterIdBackRecognizer createFromParcel(Parcel parcel) {
            // A fresh native recognizer is allocated first, then the superclass constructor
            // restores its state from the parcel.
            return new NigeriaVoterIdBackRecognizer(nativeConstruct(), parcel);
        }

        @Override
        public NigeriaVoterIdBackRecognizer[] newArray(int i) {
            // The array holds nulls only; elements are created by createFromParcel.
            return new NigeriaVoterIdBackRecognizer[i];
        }
    };

    public static long createNativeHandle() {
        return nativeConstruct();
    }

    @Override
    public final void destroyNativeHandle(long nativeHandle) {
        nativeDestruct(nativeHandle);
    }

    /**
     * The given state replaces the native state of this recognizer's current context.
     */
    @Override
    public final void deserialize(@NonNull byte[] state) {
        nativeDeserialize(getNativeContext(), state);
    }

    @Nullable
    @Override
    public final byte[] serialize() {
        // Annotated nullable, so callers must handle a null state array.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void consumeResultFrom(@NonNull Entity other) {
        // Consuming from itself is a no-op, so the native call never gets the same object as both
        // source and target.
        if (this == other) {
            return;
        }

        // Any other recognizer type is rejected, because its native result layout cannot be merged
        // into this one.
        if (!(other instanceof NigeriaVoterIdBackRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be NigeriaVoterIdBackRecognizer");
        }
        // The other recognizer's result context is merged into this recognizer's native context;
        // the other object itself is not changed here.
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeResultContext());
    }

    /**
     * Creates a copy backed by a copy of the native recognizer.
     */
    public final NigeriaVoterIdBackRecognizer copy() {
        // copyEntity, copyRecognizer and clone all route here, so each returns a recognizer with
        // its own native handle.
        return new NigeriaVoterIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final Entity copyEntity() {
        return copy();
    }

    @Override
    public final Recognizer copyRecognizer() {
        return copy();
    }

    /**
     * super.clone is not used, because a field-wise clone would share the same native handle with
     * the original.
     */
    @Override
    public final Object clone() {
        return copy();
    }

    /**
     * Returns full document image dpi.
     *
     * @return Value of target full document image dpi
     */
    @Override
    public final int getDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets the value of target full document image dpi
     *
     * @param dpi new value of target full document image dpi
     */
    @Override
    public final void setDpi(@IntRange(from = 100, to = 400) int dpi) {
        // The check runs before the native set, so a value rejected by a throwing validator never
        // changes the native settings; the accepted range is 100 to 400.
        DpiValidator.checkDpi(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Returns whether full document image encoding is enabled or not
     *
     * @return {@code true} if full document image encoding is enabled, {@code false} otherwise
     */
    @Override
    public final boolean isEncodeFullDocumentImages() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Sets full document image encoding
     *
     * @param enable {@code true} to enable full document image encoding, {@code false} otherwise
     */
    @Override
    public final void setEncodeFullDocumentImages(boolean enable) {
        encodeFullDocumentImageNativeSet(getNativeContext(), enable);
    }

    /**
     * Returns full document images extension factors
     *
     * @return factors of full document image extension
     */
    @NonNull
    @Override
    public final ExtensionFactors getCallback() {
        // The native side stores the factors as a float array; fromArray and toArray must agree on
        // element order for a get after a set to return the same factors.
        return ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Sets full document images extension factors.
     *
     * @param factors the factors of full document image extension
     */
    @Override
    public final void setCallback(@NonNull ExtensionFactors factors) {
        // The factors are passed as an array, so later changes to the ExtensionFactors object do
        // not reach native settings unless setCallback is called again.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.toArray());
    }

    /**
     * Sets whether full document image should be returned or not
     * @param returnFullDocumentImage true if should return image, false otherwise
     */
    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * Gets whether full document is returned
     * @return true if full document image is returned, false otherwise
     */
    @Override
    public final boolean getReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Enables glare detection on full document image.
     *
     * @param enabled if true, then glare detection will be enabled for full document image.
     */
    @Override
    public final void setDetectGlare(boolean enabled) {
        detectGlareNativeSet(getNativeContext(), enabled);
    }

    /**
     * Returns whether glare detection is enabled.
     *
     * @return true if glare detection is enabled, otherwise false.
     */
    @Override
    public final boolean getDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    public static final class Result extends Recognizer.Result implements DateResultData, ExtensionResultData {
        /**
         * Creates empty {@link Result}.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Inside Result, nativeConstruct, nativeCopy, nativeDestruct, nativeSerialize and
         * nativeDeserialize resolve to Result's own natives, which hide the recognizer's methods
         * of the same names. These calls act on result objects, not recognizer objects.
         */
        public static long createNativeHandle() {
            return nativeConstruct();
        }

        public static void fillFromParcel(Result result, Parcel parcel) {
            // The result must already own a native handle, since readFromParcel writes into it.
            result.readFromParcel(parcel);
        }

        /**
         * Creates a copy backed by a copy of the native result.
         */
        public final Result copy() {
            // The copy wraps a new native handle, so it has its own native object to destroy.
            return new Result(nativeCopy(getNativeResultContext()));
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
        public final void deserialize(@NonNull byte[] state) {
            nativeDeserialize(getNativeResultContext(), state);
        }

        @Nullable
        @Override
        public final byte[] serialize() {
            // Annotated nullable, so callers must handle a null state array.
            return nativeSerialize(getNativeResultContext());
        }

        @Override
        public final void destroyNativeHandle(long nativeHandle) {
            nativeDestruct(nativeHandle);
        }

        /**
         *
         * @return scanned first name on the voter ID
         */
        @NonNull
        public final String getFirstName() {
            return firstNameNativeGet(getNativeResultContext());
        }

        /**
         * @return Returned date of birth
         */
        @NonNull
        public final DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeResultContext());
        }

        /**
         * @return scanned surname on the voter ID
         */
        @NonNull
        public final String getSurname() {
            return surnameNativeGet(getNativeResultContext());
        }

        /**
         * @return scanned address of the voter
         */
        @NonNull
        public final String getAddress() {
            return addressNativeGet(getNativeResultContext());
        }

        /**
         * @return scanned barcode encoded on voter ID as raw data.
         */
        @NonNull
        public final String getRawBarcodeData() {
            return rawBarcodeDataNativeGet(getNativeResultContext());
        }

        /**
         *
         * @return scanned sex from NigeriaVoterIdBackRecognizer document.
         */
        @NonNull
        public final String getSex() {
            return sexNativeGet(getNativeResultContext());
        }

        /**
         * Get full document image
         * @return Full document image
         */
        @Nullable
        @Override
        public final Image getFullDocumentImage() {
            long nativeImage = fullDocumentImageNativeGet(getNativeResultContext());
            // A zero handle means the native result holds no full document image, so null is
            // returned instead of building an empty Image.
            return nativeImage != 0 ? ImageBuilder.buildImageFromNativeContext(nativeImage, true, this) : null;
        }

        /**
         * @return Encoded full document image
         */
        @NonNull
        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeResultContext());
        }

        /**
         * @return String representing the entity
         */
        @Override
        public final String toString() {
            // A fixed label is returned; no scanned field values are included.
            return "Nigeria Voter Id Back Recognizer";
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel parcel) {
                // A fresh native result must exist before readFromParcel can fill it, so
                // construction comes first.
                Result result = new Result(nativeConstruct());
                result.readFromParcel(parcel);
                return result;
            }

            @Override
            public Result[] newArray(int i) {
                return new Result[i];
            }
        };

        public static native long nativeConstruct();

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] state);

        public static native String firstNameNativeGet(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public static native String surnameNativeGet(long nativeContext);

        public static native String addressNativeGet(long nativeContext);

        public static native String rawBarcodeDataNativeGet(long nativeContext);

        public static native String sexNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

    }
}
