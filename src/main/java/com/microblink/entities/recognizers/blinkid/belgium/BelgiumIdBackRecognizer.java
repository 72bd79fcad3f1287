/*
 * Wraps a native engine that reads the back side of a Belgian identity card. Each Java object
 * holds only a long native context handle, and every setting, copy and (de)serialization is
 * forwarded to static native methods. The static block loads the native library before the parcel
 * creator exists, so no native call can run earlier. The recognizer and its nested Result each
 * wrap a handle. The recognizer's Result is built from the result context derived from the
 * recognizer's own context, and copies are new Java objects wrapping the handle returned by
 * nativeCopy. A Result exposes an MRZ result and a full document image, both looked up through its
 * native context.
 */
package com.microblink.entities.recognizers.blinkid.belgium;

import misavio.imageoptions.ImageOptions;

import android.os.Parcel;
import android.os.Parcelable;

import app.display2.DpiValidator;
import app.display2.ImageDpiSettings;

import misavio.encodeoptions.FaceOptions;

import callback.DpiOptions;
import callback.ExtensionFactors;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;

import resultdata.DateResultData;
import resultdata.ExtensionResultData;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import detector.GlareDetectorSettings;

/**
 * Recognizer for scanning back side of Belgium ID.
 */
public final class BelgiumIdBackRecognizer extends Recognizer<BelgiumIdBackRecognizer.Result> implements ImageOptions, ImageDpiSettings, FaceOptions, DpiOptions, GlareDetectorSettings {

    /**
     * Creator used for deserializing the parcel.
     */
    public static final Parcelable.Creator<BelgiumIdBackRecognizer> CREATOR;

    static {
        // the native library has to be available before any native method is used
        NativeLibraryLoader.load();
        // The creator is assigned only after NativeLibraryLoader.load() has run, so
        // createFromParcel can safely call nativeConstruct.
        CREATOR = new Parcelable.Creator<BelgiumIdBackRecognizer>() {
            @Override
            public final BelgiumIdBackRecognizer createFromParcel(Parcel in) {
                // A fresh native context is allocated first; the (Parcel, long) overload then
                // swaps to (long, Parcel) so the superclass reads the parcel into a recognizer
                // that already has a handle.
                return new BelgiumIdBackRecognizer(in, BelgiumIdBackRecognizer.nativeConstruct());
            }

            @Override
            public final BelgiumIdBackRecognizer[] newArray(int size) {
                return new BelgiumIdBackRecognizer[size];
            }
        };
    }

    /**
     * Result for Belgium Id Back recognizer.
     */
    public static final class Result extends Recognizer.Result implements DateResultData, ExtensionResultData {

        /**
         * Creator used for deserializing the parcel.
         */
        public static final Parcelable.Creator<BelgiumIdBackRecognizer.Result> CREATOR = new Parcelable.Creator<BelgiumIdBackRecognizer.Result>() {
            @Override
            public final BelgiumIdBackRecognizer.Result createFromParcel(Parcel in) {
                // The native result is constructed before readFromParcel runs, so the parcel data
                // is read into a result that already wraps a live handle.
                final BelgiumIdBackRecognizer.Result result = new BelgiumIdBackRecognizer.Result(BelgiumIdBackRecognizer.Result.nativeConstruct());
                result.readFromParcel(in);
                return result;
            }

            @Override
            public final BelgiumIdBackRecognizer.Result[] newArray(int size) {
                return new BelgiumIdBackRecognizer.Result[size];
            }
        };

        /**
         * Static entry point that only delegates to the instance readFromParcel of the given
         * result.
         */
        public static void readFromParcel(BelgiumIdBackRecognizer.Result result, Parcel in) {
            result.readFromParcel(in);
        }

        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Returns a newly constructed native result handle, exactly what nativeConstruct returns.
         */
        public static long createNativeContext() {
            return nativeConstruct();
        }

        @Override
        public final Recognizer.Result asRecognizerResult() {
            // Returns a copy rather than this, so the caller gets a Result wrapping the handle
            // from nativeCopy instead of this object's handle.
            return copy();
        }

        @Override
        public final Entity.Result createCopy() {
            return copy();
        }

        public final BelgiumIdBackRecognizer.Result copy() {
            // Each copy is a new Java object around the handle nativeCopy returns for this
            // result's context; asRecognizerResult, createCopy and clone all come here.
            return new BelgiumIdBackRecognizer.Result(nativeCopy(getNativeContext()));
        }

        @Override
        public final Object clone() {
            return copy();
        }

        public static native long nativeConstruct();

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] serialized);

        public static native long nativeCopy(long nativeContext);

        @Nullable
        @Override
        public final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final void deserialize(@NonNull byte[] serializedResult) {
            nativeDeserialize(getNativeContext(), serializedResult);
        }

        @Override
        public final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @NonNull
        public final MrzResult getMrzResult() {
            // A zero handle means the native side has no MRZ result; this throws RuntimeException
            // instead of returning null, so the @NonNull contract holds for callers.
            long nativeContext = mrzResultNativeGet(getNativeContext());
            if (nativeContext == 0L) {
                throw new RuntimeException("Invalid native context for mrzResult");
            }
            // The MRZ result is given both its handle and this Result.
            return new MrzResult(nativeContext, this);
        }

        public static native long mrzResultNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        @Override
        @NonNull
        public final byte[] getEncodedFullDocumentImage() {
            // The encoded bytes come straight from the native side, with no Java-side caching or
            // copying.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        @Nullable
        public final Image getFullDocumentImage() {
            // Unlike getMrzResult, a zero handle is not an error here and yields null; otherwise
            // the image is built around the handle with flag true and this result.
            long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            return (nativeContext != 0L) ? ImageBuilder.buildImageFromNativeContext(nativeContext, true, this) : null;
        }

        @Override
        public final String toString() { return "Belgium Id Back Recognizer"; }
    }
    // recognizer methods
    public static native long nativeConstruct();

    /**
     * Same as calling nativeConstruct directly: a new native recognizer handle.
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }

    public static native void nativeDestruct(long nativeContext);

    public static native long nativeCopy(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] serialized);

    /**
     * Native side of consume: takes the other recognizer's result context and merges it into this
     * recognizer's context.
     */
    public static native void nativeConsumeResult(long nativeContext, long nativeResultContext);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean shouldReturnFullDocumentImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean shouldEncodeFullDocumentImages);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int newDpi);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    @Override
    public final void consume(@NonNull Entity entity) {
        // Consuming itself is a no-op, which avoids passing this object's own result context back
        // into itself. Any other Entity type, for example a different recognizer class, throws
        // IllegalArgumentException before any native call.
        if (this != entity) {
            if (!(entity instanceof BelgiumIdBackRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be BelgiumIdBackRecognizer");
            }
            nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
        }
    }

    /**
     * <p>Creates recognizer with default settings.</p>
     */
    public BelgiumIdBackRecognizer() {
        // Default settings are whatever nativeConstruct gives the new native context.
        this(nativeConstruct());
    }

    public BelgiumIdBackRecognizer(long nativeContext) {
        // The Result is not built with its own nativeConstruct call; it wraps the result context
        // that Entity.nativeGetNativeResultContext derives from this recognizer's handle.
        super(nativeContext, new BelgiumIdBackRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    public BelgiumIdBackRecognizer(long nativeContext, Parcel in) {
        // Same wiring as the single-argument constructor, but the parcel is handed to the
        // superclass to restore state.
        super(nativeContext, new BelgiumIdBackRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    public BelgiumIdBackRecognizer(Parcel in, long nativeContext) {
        // Argument-swapped overload used by CREATOR; it only reorders the arguments.
        this(nativeContext, in);
    }

    @Override
    public final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public final void deserialize(@NonNull byte[] serialized) {
        nativeDeserialize(getNativeContext(), serialized);
    }

    @Override
    @Nullable
    public final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    public final BelgiumIdBackRecognizer copy() {
        // The copy wraps the handle returned by nativeCopy, so the returned recognizer is a new
        // Java object; createCopy, clone and getRecognizer all route here.
        return new BelgiumIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final Entity createCopy() {
        return copy();
    }

    @Override
    public final Object clone() {
        return copy();
    }

    /**
     * <p>Will return full document image in Result.</p>
     *
     * @return True if full document image will be returned in Result, false otherwise.
     */
    @Override
    public final boolean isReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * <p>Specifies whether full document image will be returned in Result.<p/>
     *
     * @param shouldReturnFullDocumentImage - flag for retrieving full document image in Result
     */
    @Override
    public final void setReturnFullDocumentImage(boolean shouldReturnFullDocumentImage) {
        // No Java field caches this flag, so isReturnFullDocumentImage always reads back whatever
        // the native side now holds.
        returnFullDocumentImageNativeSet(getNativeContext(), shouldReturnFullDocumentImage);
    }

    /**
     * <p>Will encode full document image and return it in Result.</p>
     *
     * @return True if full document image will be encoded and returned in Result, false otherwise.
     */
    @Override
    public final boolean isEncodeFullDocumentImages() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * <p>Specifies whether full document image will be encoded and returned in Result.<p/>
     *
     * @param shouldEncodeFullDocumentImages - flag for encoding full document image in Result
     */
    @Override
    public final void setEncodeFullDocumentImages(boolean shouldEncodeFullDocumentImages) {
        // As with the return flag, the value lives only in native state.
        encodeFullDocumentImageNativeSet(getNativeContext(), shouldEncodeFullDocumentImages);
    }

    @NonNull
    @Override
    public final ExtensionFactors getCallback() {
        // The native side stores extension factors as a float array; it is converted to
        // ExtensionFactors on read, and setCallback converts back with toArray.
        return ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public final void setCallback(@NonNull ExtensionFactors extensionFactors) {
        // Passes the factors to the native side as the array produced by toArray.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.toArray());
    }

    @Override
    public final void setDpi2(@IntRange(from = 100L, to = 400L) int dpi) {
        // DpiValidator.checkDpi runs before the native write, because the @IntRange(100 to 400)
        // annotation is only a compile-time hint and does not check values at run time. A value of
        // 250, for example, is within the annotated range and is passed on to the native setter.
        DpiValidator.checkDpi(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final int getDpi2() {
        // Reads the DPI currently held by the native context, not a Java-side copy.
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * <p>Will perform glare detection on the document image.</p>
     *
     * @return True if glare detection will be done, false otherwise.
     */
    @Override
    public final boolean isDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * <p>Specifies whether glare detection will be done on the document image.</p>
     *
     * @param shouldDetectGlare - flag for performing glare detection on the document image
     */
    @Override
    public final void setDetectGlare(boolean shouldDetectGlare) {
        // The glare flag is written straight into native state, like the other boolean settings.
        detectGlareNativeSet(getNativeContext(), shouldDetectGlare);
    }

    // returns a copy of this recognizer
    @Override
    public final Recognizer getRecognizer() {
        // Returns a new recognizer from copy() rather than this object.
        return copy();
    }

}
