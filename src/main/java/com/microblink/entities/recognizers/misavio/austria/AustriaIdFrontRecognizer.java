/*
 * Wraps a native recognizer for the front side of an Austrian ID card, together with its native
 * result, behind Java getters and setters that each pass a long native handle to a static native
 * method. A recognizer is built on a handle from nativeConstruct, and its Result wraps the result
 * context that Entity.nativeGetNativeResultContext derives from that handle, so both Java objects
 * sit on native state. No setting is kept in a Java field: each setter writes to native memory and
 * each getter reads from it. Copying, parcelling and byte serialization all go through native
 * construct, copy and serialize calls.
 */
package com.microblink.entities.recognizers.misavio.austria;

import misavio.imageoptions.EntityCopyable;
import misavio.imageoptions.ImageOptions;
import imageoptions.AcceptedDocumentsContract;

import android.os.Parcel;
import android.os.Parcelable;

import app.display2.ExtensionFactorsOwner;
import app.display2.DpiValidator;
import app.display2.DpiBounded;
import app.display2.ImageDpiSettings;

import misavio.encodeoptions.ExtensionOptions;
import misavio.encodeoptions.FaceOptions;
import misavio.encodeoptions.ImageReturnOptions;

import extension.DpiOptions;
import callback.ExtensionFactors;

import resultdata.DateResultsProvider;
import resultdata.DateResultData;
import resultdata.EncodedImagesProvider;
import resultdata.ImageResultData;
import resultdata.ExtensionResultData;
import resultdata.ResultCopyable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

import detector.GlareDetectorSettings;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Recognizer for extracting data from the Austria ID: Front Side.
 * The class returns an instance of {@link Result}.
 */
public final class AustriaIdFrontRecognizer extends Recognizer<AustriaIdFrontRecognizer.Result> implements EntityCopyable,
    ImageOptions, AcceptedDocumentsContract, DpiBounded, ImageDpiSettings, ExtensionFactorsOwner, ExtensionOptions,
    FaceOptions, ImageReturnOptions, DpiOptions, GlareDetectorSettings {

    /**
     * Each recognizer read from a parcel gets a fresh native context from nativeConstruct and does
     * not reuse the sender's handle. That context and the parcel then go to the constructor taking
     * the parcel first, which forwards both to the superclass constructor.
     */
    public static final Parcelable.Creator<AustriaIdFrontRecognizer> CREATOR = new Parcelable.Creator<AustriaIdFrontRecognizer>() {
        @Override
        public AustriaIdFrontRecognizer createFromParcel(Parcel source) {
            return new AustriaIdFrontRecognizer(source, nativeConstruct());
        }

        @Override
        public AustriaIdFrontRecognizer[] newArray(int size) {
            return new AustriaIdFrontRecognizer[size];
        }
    };

    static {
        // Runs once, when the class is initialized, so that the native library is loaded before
        // the static native methods declared here are called.
        NativeLibraryLoader.load();
    }

    /**
     * Each accessor asks native code for the current value through getNativeHandle(). Values
     * therefore reflect the native state at the moment of the call, not a snapshot taken when this
     * Result was constructed.
     */
    public static final class Result extends Recognizer.Result implements DateResultsProvider, DateResultData, EncodedImagesProvider, ImageResultData, ExtensionResultData, ResultCopyable {

        /**
         * A parcelled result is rebuilt in two steps: a new native result is allocated first, then
         * restoreFromParcel fills it from the parcel. The empty context must exist before
         * restoring, because restoring works on an existing Result.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                Result result = new Result(nativeConstruct());
                result.restoreFromParcel(source);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * All native entry points are static and take the context handle explicitly. The instance
         * methods below supply that handle from getNativeHandle().
         */
        public static native long nativeConstruct();

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        /**
         * Restores into a Result the caller already holds, without allocating a new native
         * context, unlike the CREATOR path.
         */
        public static void readFromParcel(Result result, Parcel in) {
            result.restoreFromParcel(in);
        }

        /**
         * Returns a new, separate native context holding the same data. copy() wraps that context
         * in a Result.
         */
        public static native long nativeCopy(long nativeContext);

        public static native String surnameNativeGet(long nativeContext);

        public static native String givenNameNativeGet(long nativeContext);

        public static native String documentNumberNativeGet(long nativeContext);

        public static native String sexNativeGet(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native long signatureImageNativeGet(long nativeContext);

        /**
         * Only wraps the given handle and allocates nothing native itself. The handle can come
         * from nativeConstruct, nativeCopy or a recognizer's result context.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Hands back a raw handle from nativeConstruct, with no Result object wrapping it.
         */
        public static long createNativeHandle() {
            return nativeConstruct();
        }

        @Override
        public final void destroyNativeContext(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @NonNull
        public final String getSurname() {
            return surnameNativeGet(getNativeHandle());
        }

        @NonNull
        public final String getGivenName() {
            return givenNameNativeGet(getNativeHandle());
        }

        @NonNull
        public final String getDocumentNumber() {
            return documentNumberNativeGet(getNativeHandle());
        }

        @NonNull
        public final String getSex() {
            return sexNativeGet(getNativeHandle());
        }

        @NonNull
        public final DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeHandle());
        }

        @NonNull
        @Override
        public final byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeHandle());
        }

        @NonNull
        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeHandle());
        }

        @NonNull
        @Override
        public final byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeHandle());
        }

        @Nullable
        @Override
        public final Image getFaceImage() {
            // A native handle of 0 means no face image is present, so null is returned and
            // ImageBuilder is never called. Any other handle is wrapped by ImageBuilder together
            // with this result.
            long nativeContext = faceImageNativeGet(getNativeHandle());
            Image image = null;
            if (nativeContext != 0) {
                image = ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return image;
        }

        @Nullable
        @Override
        public final Image getFullDocumentImage() {
            // Handles the full document image the same way as the face image: a handle of 0 gives
            // null, and any other handle is built into an Image.
            long nativeContext = fullDocumentImageNativeGet(getNativeHandle());
            Image image = null;
            if (nativeContext != 0) {
                image = ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return image;
        }

        @Nullable
        @Override
        public final Image getSignatureImage() {
            // Handles the signature image the same way: a handle of 0 gives null.
            long nativeContext = signatureImageNativeGet(getNativeHandle());
            Image image = null;
            if (nativeContext != 0) {
                image = ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return image;
        }

        @Nullable
        @Override
        public final byte[] serialize() {
            // Returns the bytes produced by native code for this result's context. deserialize
            // accepts such bytes to load that state into a context.
            return nativeSerialize(getNativeHandle());
        }

        @Override
        public final void deserialize(@NonNull byte[] bytes) {
            // Overwrites this result's native context in place with the state held in the bytes;
            // no new context is created.
            nativeDeserialize(getNativeHandle(), bytes);
        }

        /**
         * Returns a copy of this result.
         */
        @Override
        public final Entity.EntityMetadata getMetadata() {
            // Builds a new Result over a native copy, so the caller gets a handle separate from
            // this one.
            return copy();
        }

        @Override
        public final String toString() {
            return "Austria Id Front Recognizer";
        }

        /**
         * Returns a copy of this result.
         */
        @Override
        public final Recognizer.Result getRecognizerResult() {
            return copy();
        }

        public final Result copy() {
            // Allocates a new native context on every call, and the returned Result wraps only
            // that context. Two calls therefore give two independent handles.
            return new Result(nativeCopy(getNativeHandle()));
        }

        @Override
        public final Object clone() {
            return copy();
        }
    };

    /**
     * These are the recognizer-side native entry points. Each takes the recognizer's context
     * handle, not a result handle.
     */
    public static native long nativeConstruct();

    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native long nativeCopy(long nativeContext);

    /**
     * Takes two handles: the first is this recognizer's context, the second is the result context
     * of the recognizer being consumed from.
     */
    public static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    public static native void extractSurnameNativeSet(long nativeContext, boolean value);

    public static native boolean extractSurnameNativeGet(long nativeContext);

    public static native void extractGivenNameNativeSet(long nativeContext, boolean value);

    public static native boolean extractGivenNameNativeGet(long nativeContext);

    public static native void extractSexNativeSet(long nativeContext, boolean value);

    public static native boolean extractSexNativeGet(long nativeContext);

    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean value);

    public static native boolean extractDateOfBirthNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean value);

    public static native boolean encodeSignatureImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int value);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean value);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int value);

    public static native void returnSignatureImageNativeSet(long nativeContext, boolean value);

    public static native boolean returnSignatureImageNativeGet(long nativeContext);

    public static native int signatureImageDpiNativeGet(long nativeContext);

    public static native void signatureImageDpiNativeSet(long nativeContext, int value);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] value);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean value);

    /**
     * Allocates a fresh native recognizer with default native settings and builds the Result on
     * its result context.
     */
    public AustriaIdFrontRecognizer() {
        this(nativeConstruct());
    }

    public AustriaIdFrontRecognizer(long nativeContext, Parcel in) {
        // Instead of allocating its own context through Result.nativeConstruct, the Result wraps
        // the result context derived from the recognizer's handle. The parcel is then handed to
        // the superclass constructor.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    public AustriaIdFrontRecognizer(Parcel in, long nativeContext) {
        // Same as the constructor above with the arguments swapped. CREATOR calls this form.
        this(nativeContext, in);
    }

    public AustriaIdFrontRecognizer(long nativeContext) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    public static long createNativeHandle() {
        return nativeConstruct();
    }

    /**
     * Returns a copy of this recognizer.
     */
    @Override
    public final Recognizer getRecognizer() {
        return copy();
    }

    public final AustriaIdFrontRecognizer copy() {
        // The copy gets its own native recognizer from nativeCopy. Its Result is then derived from
        // that new handle by the single-argument constructor.
        return new AustriaIdFrontRecognizer(nativeCopy(getNativeHandle()));
    }

    @Override
    public final Object clone() {
        return copy();
    }

    /**
     * Takes over the result of the given recognizer, which has to be of the same type.
     */
    @Override
    public final void consumeResultFrom(@NonNull Entity entity) {
        // Consuming from itself does nothing. An entity of any other type raises
        // IllegalArgumentException before any native call is made. Otherwise the other
        // recognizer's result handle goes to nativeConsumeResult.
        if (this != entity) {
            if (!(entity instanceof AustriaIdFrontRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be AustriaIdFrontRecognizer");
            }
            nativeConsumeResult(getNativeHandle(), entity.getResult().getNativeHandle());
        }
    }

    @Override
    public final void destroyNativeContext(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public final void deserialize(@NonNull byte[] bytes) {
        nativeDeserialize(getNativeHandle(), bytes);
    }

    @Nullable
    @Override
    public final byte[] serialize() {
        return nativeSerialize(getNativeHandle());
    }

    @Override
    public final void setCallback(@NonNull ExtensionFactors factors) {
        // Writes the float array from the factors into the native full document image extension
        // factors. The array is not kept in Java.
        fullDocumentImageExtensionFactorsNativeSet(getNativeHandle(), factors.getFactors());
    }

    @NonNull
    @Override
    public final ExtensionFactors getCallback() {
        // Reads the native factors array back and wraps it with ExtensionFactors.of, so each call
        // builds a new wrapper.
        return ExtensionFactors.of(fullDocumentImageExtensionFactorsNativeGet(getNativeHandle()));
    }

    @Override
    public final void setEnabled(boolean value) {
        // Switches native glare detection on or off; isEnabled reads the same native flag back.
        detectGlareNativeSet(getNativeHandle(), value);
    }

    @Override
    public final boolean isEnabled() {
        return detectGlareNativeGet(getNativeHandle());
    }

    /**
     * Returns a copy of this recognizer.
     */
    @Override
    public final Entity getEntity() {
        return copy();
    }

    /**
     * Defines whether the surname should be extracted.
     * @param value, <code>true</code> in order to switch on surname extraction, <br>
     *               <code>false</code> in order to switch off surname extraction.
     */
    public final void setExtractSurname(boolean value) {
        extractSurnameNativeSet(getNativeHandle(), value);
    }

    public final boolean isExtractSurname() {
        // Reads the native surname extraction flag written by setExtractSurname.
        return extractSurnameNativeGet(getNativeHandle());
    }

    @Override
    public final void setEnabled4(boolean value) {
        // Writes the native flag for encoding the signature image; isEnabled4 reads the same flag.
        encodeSignatureImageNativeSet(getNativeHandle(), value);
    }

    @Override
    public final boolean isEnabled4() {
        return encodeSignatureImageNativeGet(getNativeHandle());
    }

    @Override
    public final void setEnabled3(boolean value) {
        // Writes the native flag for returning the signature image; isEnabled3 reads the same
        // flag.
        returnSignatureImageNativeSet(getNativeHandle(), value);
    }

    @Override
    public final boolean isEnabled3() {
        return returnSignatureImageNativeGet(getNativeHandle());
    }

    /**
     * Defines whether the sex should be extracted.
     * @param value, <code>true</code> in order to switch on sex extraction, <br>
     *               <code>false</code> in order to switch off sex extraction.
     */
    public final void setExtractSex(boolean value) {
        extractSexNativeSet(getNativeHandle(), value);
    }

    public final boolean isExtractSex() {
        // Reads the native sex extraction flag written by setExtractSex.
        return extractSexNativeGet(getNativeHandle());
    }

    @Override
    public final void setEnabled2(boolean value) {
        // Writes the native flag for returning the face image; isEnabled2 reads the same flag.
        returnFaceImageNativeSet(getNativeHandle(), value);
    }

    @Override
    public final boolean isEnabled2() {
        return returnFaceImageNativeGet(getNativeHandle());
    }

    /**
     * Defines whether the given name should be extracted.
     * @param value, <code>true</code> in order to switch on given name extraction, <br>
     *               <code>false</code> in order to switch off given name extraction.
     */
    public final void setExtractGivenName(boolean value) {
        extractGivenNameNativeSet(getNativeHandle(), value);
    }

    public final boolean isExtractGivenName() {
        // Reads the native given name extraction flag written by setExtractGivenName.
        return extractGivenNameNativeGet(getNativeHandle());
    }

    @Override
    public final void setReturnFullDocumentImage(boolean value) {
        // Writes the native flag for returning the full document image, which
        // isReturnFullDocumentImage reads back.
        returnFullDocumentImageNativeSet(getNativeHandle(), value);
    }

    @Override
    public final boolean isReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeHandle());
    }

    /**
     * Defines whether the date of birth should be extracted.
     * @param value, <code>true</code> in order to switch on date of birth extraction, <br>
     *               <code>false</code> in order to switch off date of birth extraction.
     */
    public final void setExtractDateOfBirth(boolean value) {
        extractDateOfBirthNativeSet(getNativeHandle(), value);
    }

    public final boolean isExtractDateOfBirth() {
        // Reads the native date of birth extraction flag written by setExtractDateOfBirth.
        return extractDateOfBirthNativeGet(getNativeHandle());
    }

    @Override
    public final void setDpi(@IntRange(from = 100, to = 400) int value) {
        // Applies to the full document image. The value passes through DpiValidator before the
        // native set, so the native setter runs only if validate returns normally. For example,
        // 250 lies inside the annotated range of 100 to 400.
        DpiValidator.validate(value);
        fullDocumentImageDpiNativeSet(getNativeHandle(), value);
    }

    @Override
    public final int getDpi() {
        // Reads the full document image DPI from native memory, whether it came from setDpi or
        // from the native default.
        return fullDocumentImageDpiNativeGet(getNativeHandle());
    }

    /**
     * Sets the DPI of the face image.
     */
    @Override
    public final void setDpi2(@IntRange(from = 100, to = 400) int value) {
        // Follows the same validate-then-store order as setDpi, but writes the face image DPI.
        DpiValidator.validate(value);
        faceImageDpiNativeSet(getNativeHandle(), value);
    }

    @Override
    public final int getDpi2() {
        return faceImageDpiNativeGet(getNativeHandle());
    }

    @Override
    public final void setDpi3(@IntRange(from = 100, to = 400) int value) {
        DpiValidator.validate(value);
        // Follows the same validate-then-store order, but writes the signature image DPI that
        // getDpi3 reads back.
        signatureImageDpiNativeSet(getNativeHandle(), value);
    }

    @Override
    public final int getDpi3() {
        return signatureImageDpiNativeGet(getNativeHandle());
    }

    @Override
    public final boolean isEncodeFaceImage() {
        // Reads the native flag for encoding the face image, written by setEncodeFaceImage.
        return encodeFaceImageNativeGet(getNativeHandle());
    }

    @Override
    public final void setEncodeFaceImage(boolean value) {
        // Writes the native flag for encoding the face image; nothing is cached in Java.
        encodeFaceImageNativeSet(getNativeHandle(), value);
    }

    /**
     * Defines should full document image be encoded
     * @param value, <code>true</code> in order to encode full document image, <br>
     *               <code>false</code> in order to don't encode full document image.
     */
    @Override
    public final void setEncodeFullDocumentImages(boolean value) {
        // Forwards straight to the native encode flag for the full document image;
        // isEncodeFullDocumentImages reads the same flag.
        encodeFullDocumentImageNativeSet(getNativeHandle(), value);
    }

    /**
     * Checks is full document image encoded
     * @return value, <code>true</code> if full document image is encoded, <br>
     *               <code>false</code> if full document image is not encoded.
     */
    @Override
    public final boolean isEncodeFullDocumentImages() {
        return encodeFullDocumentImageNativeGet(getNativeHandle());
    }

}
