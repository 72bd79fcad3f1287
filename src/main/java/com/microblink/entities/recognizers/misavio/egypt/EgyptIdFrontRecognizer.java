package com.microblink.entities.recognizers.misavio.egypt;

import misavio.imageoptions.EntityCopyable;
import misavio.imageoptions.ImageOptions;

import android.os.Parcel;
import android.os.Parcelable;

import app.display2.DpiBounded;
import app.display2.DpiValidator;
import app.display2.ImageDpiSettings;

import misavio.encodeoptions.ExtensionOptions;
import misavio.encodeoptions.FaceOptions;

import callback.DpiOptions;
import callback.ExtensionFactors;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;

import detector.GlareDetectorSettings;

import resultdata.DateResultData;
import resultdata.EncodedImagesProvider;
import resultdata.ExtensionResultData;
import resultdata.ImageResultData;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Recognizer that can extract information from the front side of the Egypt ID.
 */
public final class EgyptIdFrontRecognizer extends
        Recognizer<EgyptIdFrontRecognizer.Result>
        implements EntityCopyable, ImageOptions, DpiBounded, ImageDpiSettings, ExtensionOptions,
        FaceOptions, DpiOptions, GlareDetectorSettings {

    // Prepares the native library before the native methods are used.
    static {
        NativeLibraryLoader.ensureLoaded();
    }

    public static native long nativeConstruct();

    public static native void nativeDestruct(long nativeContext);

    public static native void nativeConsumeResult(long nativeContext, long source);

    public static native long nativeCopy(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] bytes);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    public static native boolean extractNationalNumberNativeGet(long nativeContext);

    public static native void extractNationalNumberNativeSet(long nativeContext, boolean enable);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean enable);

    /**
     * Create recognizer instance that will process the front side of the Egypt ID.
     */
    public EgyptIdFrontRecognizer() {
        // Each instance made this way gets a new native context from nativeConstruct.
        this(nativeConstruct());
    }

    public EgyptIdFrontRecognizer(long nativeContext) {
        // The Result is built over the result context that belongs to this recognizer's native
        // context, so it reads that native memory directly instead of holding a separate snapshot.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    public EgyptIdFrontRecognizer(long nativeContext, Parcel in) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * This differs from the (long, Parcel) constructor only in parameter order, and it delegates
     * to that one. The parcel creator uses this order.
     */
    public EgyptIdFrontRecognizer(Parcel in, long nativeContext) {
        this(nativeContext, in);
    }

    /**
     * Each call returns a new handle from nativeConstruct; it is not attached to any recognizer
     * until it is passed to a constructor.
     */
    public static long newNativeContext() {
        return nativeConstruct();
    }

    @Override
    public final void destroyNative(long nativeContext) {
        // This releases the native context that the caller passes in; that handle must not be used
        // afterwards.
        nativeDestruct(nativeContext);
    }

    @Override
    public final void consumeResultFrom(@NonNull Entity entity) {
        // Consuming from itself does nothing; any other entity must be an EgyptIdFrontRecognizer,
        // or an IllegalArgumentException is thrown before native code is reached.
        if (this != entity) {
            if (!(entity instanceof EgyptIdFrontRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be EgyptIdFrontRecognizer");
            }
            // This passes the other recognizer's result context, not its settings context, so only
            // the recognition result is taken over.
            nativeConsumeResult(nativeGetInternalContext(), entity.getResult().getNativeContext());
        }
    }

    public final EgyptIdFrontRecognizer copy() {
        // The copy wraps the handle returned by nativeCopy, so it gets its own native context and
        // its own Result, not this instance's.
        return new EgyptIdFrontRecognizer(nativeCopy(nativeGetInternalContext()));
    }

    @Override
    public final Entity copyEntity() {
        // copyEntity, copyRecognizer and clone all delegate to copy(), so each call returns a
        // separate native copy.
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

    @Override
    public final void deserializeSettings(@NonNull byte[] bytes) {
        // The bytes replace the settings held in this recognizer's native context; they are
        // expected in the form that serializeSettings returns.
        nativeDeserialize(nativeGetInternalContext(), bytes);
    }

    @Override
    @Nullable
    public final byte[] serializeSettings() {
        // The returned bytes capture settings only; the result is serialized separately through
        // Result.serializeResult.
        return nativeSerialize(nativeGetInternalContext());
    }

    /**
     * Should the recognizer return the document's face image
     *
     * @return true if document's face image will be returned, otherwise false
     */
    @Override
    public final boolean getReturnFaceImage() {
        return returnFaceImageNativeGet(nativeGetInternalContext());
    }

    /**
     * Sets the flag which controls if the document's face image will be returned or not.
     *
     * @param returnFaceImage
     *     new value
     */
    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(nativeGetInternalContext(), returnFaceImage);
    }

    /**
     * Gets the DPI at which is document's face image extracted from the document.
     *
     * @return the extracted face image DPI.
     */
    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(nativeGetInternalContext());
    }

    /**
     * Sets the DPI at which is document's face image extracted from the document.
     *
     * @param faceImageDpi
     *     new extracted face image DPI.
     */
    @Override
    public final void setFaceImageDpi(@IntRange(from = 100, to = 400) int faceImageDpi) {
        // The DPI is checked before it reaches native code; the annotation gives the accepted
        // range as 100 to 400.
        DpiValidator.checkDpi(faceImageDpi);
        faceImageDpiNativeSet(nativeGetInternalContext(), faceImageDpi);
    }

    /**
     * Should the recognizer return the document's full image
     *
     * @return true if document's full image will be returned, otherwise false.
     */
    @Override
    public final boolean getReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(nativeGetInternalContext());
    }

    /**
     * Sets the flag which controls if the document's full image will be returned or not.
     *
     * @param returnFullDocumentImage
     *     new value
     */
    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(nativeGetInternalContext(), returnFullDocumentImage);
    }

    /**
     * Gets the DPI at which is document's full image extracted from the document.
     *
     * @return document's full image extraction DPI
     */
    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(nativeGetInternalContext());
    }

    /**
     * Sets the DPI at which will the document's full image be extracted from the image.
     *
     * @param fullDocumentImageDpi
     *     new document's full image extraction DPI
     */
    @Override
    public final void setFullDocumentImageDpi(@IntRange(from = 100, to = 400) int fullDocumentImageDpi) {
        // This uses the same check and range as the face image DPI.
        DpiValidator.checkDpi(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(nativeGetInternalContext(), fullDocumentImageDpi);
    }

    /**
     * Should this recognizer extract face image from document and store it in result as an
     * encoded image.
     *
     * @return true if the face will be encoded, false otherwise
     */
    @Override
    public final boolean isEncodeFaceImage() {
        return encodeFaceImageNativeGet(nativeGetInternalContext());
    }

    /**
     * Sets to extract face image from document and store it in result as an encoded image.
     *
     * @param encodeFaceImage
     *     true to extract face image as encoded image, false otherwise
     */
    @Override
    public final void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(nativeGetInternalContext(), encodeFaceImage);
    }

    /**
     * Should this recognizer extract image of full document from image and store it in result as an encoded image.
     *
     * @return true if the full document image will be encoded, false otherwise
     */
    @Override
    public final boolean isEncodeFullDocumentImages() {
        return encodeFullDocumentImageNativeGet(nativeGetInternalContext());
    }

    /**
     * Sets to extract images of full document from image and store it in result as an encoded image.
     *
     * @param encodeFullDocumentImages
     *     true to extract image of full document as encoded image, false otherwise
     */
    @Override
    public final void setEncodeFullDocumentImages(boolean encodeFullDocumentImages) {
        encodeFullDocumentImageNativeSet(nativeGetInternalContext(), encodeFullDocumentImages);
    }


    /**
     * Gets extension factors of full document image.
     *
     * @return {@link ExtensionFactors} class containing extension factors
     */
    @Override
    @NonNull
    public final ExtensionFactors getCallback() {
        // Despite its name, getCallback returns the full document image extension factors, rebuilt
        // from the float array that the native side stores.
        return ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(nativeGetInternalContext()));
    }

    /**
     * Sets extension factors of full document image.
     *
     * @param extensionFactors
     *     new extension factors
     */
    @Override
    public final void setCallback(@NonNull ExtensionFactors extensionFactors) {
        // The factors cross into native code as a flat float array, the same form that getCallback
        // reads back through fromArray.
        fullDocumentImageExtensionFactorsNativeSet(nativeGetInternalContext(), extensionFactors.toArray());
    }

    /**
     * @return true if national number of this document should be extracted, otherwise false
     */
    public final boolean getExtractNationalNumber() {
        return extractNationalNumberNativeGet(nativeGetInternalContext());
    }

    /**
     * Call with true to instruct this recognizer to try to extract national number of this document
     *
     * @param extractNationalNumber
     *     true to extract national number, otherwise false
     */
    public final void setExtractNationalNumber(boolean extractNationalNumber) {
        extractNationalNumberNativeSet(nativeGetInternalContext(), extractNationalNumber);
    }

    @Override
    public final boolean isEnabled() {
        // isEnabled and setEnabled come from GlareDetectorSettings, so this flag switches glare
        // detection, not the recognizer as a whole.
        return detectGlareNativeGet(nativeGetInternalContext());
    }

    @Override
    public final void setEnabled(boolean value) {
        detectGlareNativeSet(nativeGetInternalContext(), value);
    }

    /**
     * Class used to encapsulate result of EgyptIdFrontRecognizer.
     */
    public static final class Result extends Recognizer.Result implements EncodedImagesProvider, DateResultData, ImageResultData, ExtensionResultData {

        public static native long nativeConstruct();

        public static native void nativeDestruct(long nativeContext);

        public static native long nativeCopy(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] bytes);

        public static native String documentNumberNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native String nationalNumberNativeGet(long nativeContext);

        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Each call returns a new native result handle that is not attached to any recognizer.
         */
        public static long newNativeResultContext() {
            return nativeConstruct();
        }

        public static void readFromParcel(EgyptIdFrontRecognizer.Result result, Parcel parcel) {
            // This static form only forwards to readParcel on the given result.
            result.readParcel(parcel);
        }

        @Override
        public final void destroyNativeResult(long nativeContext) {
            // This releases the given native result context; images built from it are backed by
            // the same result.
            nativeDestruct(nativeContext);
        }

        @Override
        @Nullable
        public final byte[] serializeResult() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final void deserializeResult(@NonNull byte[] bytes) {
            // The bytes are read into this result's existing native context rather than into a new
            // Result.
            nativeDeserialize(getNativeContext(), bytes);
        }

        public final Result copy() {
            // The new Result wraps the handle from nativeCopy, so it does not share this result's
            // native context.
            return new Result(nativeCopy(getNativeContext()));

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

        /**
         * @return the document number of scanned document
         */
        @NonNull
        public final String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        /**
         * Return face image extracted from document, or null if there is no face image.
         *
         * @return face image extracted from document, or null if not present
         */
        @Override
        @Nullable
        public final Image getFaceImage() {
            final long nativeFaceImage = faceImageNativeGet(getNativeContext());
            // A zero handle means the native result holds no face image, so null is returned
            // instead of wrapping a zero handle. The result itself is passed along with the
            // handle.
            return nativeFaceImage != 0 ? ImageBuilder.buildImageFromNativeContext(nativeFaceImage, true, this) : null;
        }

        /**
         * Return encoded face image extracted from document.
         *
         * @return encoded face image extracted from document
         */
        @Override
        @NonNull
        public final byte[] getEncodedFaceImage() {
            // The bytes hold a face image only when face encoding was switched on through
            // setEncodeFaceImage.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * Return encoded full document image.
         *
         * @return encoded full document image
         */
        @Override
        @NonNull
        public final byte[] getEncodedFullDocumentImage() {
            // The bytes hold the document image only when setEncodeFullDocumentImages was switched
            // on.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Return full document image.
         *
         * Null will be returned if there is no full document image.
         *
         * @return full document image, null if not present
         */
        @Override
        @Nullable
        public final Image getFullDocumentImage() {
            final long nativeFullDocImage = fullDocumentImageNativeGet(getNativeContext());
            // As with the face image, a zero handle yields null.
            return nativeFullDocImage != 0 ? ImageBuilder.buildImageFromNativeContext(nativeFullDocImage, true, this) : null;
        }

        /**
         * Return national number extracted from document.
         *
         * @return national number extracted from document.
         */
        @NonNull
        public final String getNationalNumber() {
            // The value is read from the native result, and the getter is annotated non-null
            // whether or not setExtractNationalNumber was switched on.
            return nationalNumberNativeGet(getNativeContext());
        }

        public static final Parcelable.Creator<EgyptIdFrontRecognizer.Result> CREATOR =
                new Parcelable.Creator<EgyptIdFrontRecognizer.Result>() {
                    @Override
                    public EgyptIdFrontRecognizer.Result createFromParcel(Parcel in) {
                        // A fresh native result context must exist before readFromParcel runs,
                        // because the parcel data is read into that context.
                        EgyptIdFrontRecognizer.Result result = new EgyptIdFrontRecognizer.Result(nativeConstruct());
                        readFromParcel(result, in);
                        return result;
                    }

                    @Override
                    public EgyptIdFrontRecognizer.Result[] newArray(int size) {
                        // The array slots stay null; the Parcel machinery fills them.
                        return new EgyptIdFrontRecognizer.Result[size];
                    }
                };

        @Override
        public final String toString() {
            // This is a fixed label and does not describe the content of the result.
            return "Egypt Id Front Recognizer";
        }
    }

    public static final Parcelable.Creator<EgyptIdFrontRecognizer> CREATOR =
            new Parcelable.Creator<EgyptIdFrontRecognizer>() {
                @Override
                public EgyptIdFrontRecognizer createFromParcel(Parcel in) {
                    // The native context is created first and then handed to the constructor that
                    // also reads the parcel, so the parcel data lands in this new context.
                    return new EgyptIdFrontRecognizer(in, nativeConstruct());
                }

                @Override
                public EgyptIdFrontRecognizer[] newArray(int size) {
                    return new EgyptIdFrontRecognizer[size];
                }
            };
}
