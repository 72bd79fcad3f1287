/*
 * Wraps a native recognizer for the back of a Kuwait identity card behind the Java Recognizer API.
 * It keeps only a native context handle and forwards every setting, copy, serialization and
 * consume call to static native methods keyed by that handle. The nested Result holds its own
 * native result context, taken from the recognizer's handle when the recognizer is built. It reads
 * the serial number, MRZ data and full document images from that context on demand. Both classes
 * restore from a Parcel by first constructing a fresh native context and then handing the parcel
 * over, so the native library must be loaded before either CREATOR runs.
 */
package com.microblink.entities.recognizers.blinkid.kuwait;

import misavio.imageoptions.ImageOptions;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

import detector.GlareDetectorSettings;

import resultdata.DateResultData;
import resultdata.ExtensionResultData;

/**
 * Recognizer that performs scanning of Kuwait Id back side.
 *
 * Recognition results described in {@link Result} object.
 */
public final class KuwaitIdBackRecognizer extends Recognizer<KuwaitIdBackRecognizer.Result> implements
        ImageOptions, ImageDpiSettings, FaceOptions, DpiOptions, GlareDetectorSettings {

    public static final Parcelable.Creator<KuwaitIdBackRecognizer> CREATOR;

    static {
        // Loading in the static initializer makes the library available before the CREATOR or any
        // constructor can reach a native method such as nativeConstruct.
        NativeLibraryLoader.load();
        // Parcel restoration allocates a brand-new native recognizer and passes it with the parcel
        // to the (Parcel, long) constructor. That constructor forwards to the (long, Parcel) one,
        // which gives both to the base class.
        CREATOR = new Parcelable.Creator() {

            public KuwaitIdBackRecognizer create(Parcel parcel) {
                return new KuwaitIdBackRecognizer(parcel, KuwaitIdBackRecognizer.nativeConstruct());
            }

            public KuwaitIdBackRecognizer[] createArray(int size) {
                return new KuwaitIdBackRecognizer[size];
            }

            @Override
            public Object createFromParcel(Parcel parcel) {
                return this.create(parcel);
            }

            @Override
            public Object[] newArray(int size) {
                return this.createArray(size);
            }
        };
    }

    /**
     * Allocates a fresh native recognizer and wraps it, so each instance built this way owns a
     * separate native context.
     */
    public KuwaitIdBackRecognizer() {
        this(nativeConstruct());
    }

    /**
     * The Result is bound to the result context that Entity.nativeGetNativeResultContext returns
     * for this handle, not to a separately constructed native result.
     */
    public KuwaitIdBackRecognizer(long ptr) {
        super(ptr, new KuwaitIdBackRecognizer.Result(Entity.nativeGetNativeResultContext(ptr)));
    }

    public KuwaitIdBackRecognizer(long ptr, Parcel parcel) {
        super(ptr, new KuwaitIdBackRecognizer.Result(Entity.nativeGetNativeResultContext(ptr)), parcel);
    }

    /**
     * Same as the (long, Parcel) constructor with the arguments swapped; the CREATOR calls this
     * order.
     */
    public KuwaitIdBackRecognizer(Parcel parcel, long ptr) {
        this(ptr, parcel);
    }

    /**
     * Allocates a native recognizer without wrapping it; the returned handle can be given to the
     * long constructor.
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native boolean extractSerialNoNativeGet(long nativeContext);

    public static native void extractSerialNoNativeSet(long nativeContext, boolean value);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int value);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] value);

    public static native long nativeConstruct();

    public static native void nativeConsumeResult(long nativeContext, long resultContext);

    public static native long nativeCopy(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);

    @Override
    public final Entity copyEntity() {
        return this.copy();
    }

    @Override
    public final void consumeResult(@NonNull Entity entity) {
        // Consuming its own result does nothing. Any other entity must be this type before its
        // result context goes to nativeConsumeResult; a different recognizer type raises
        // IllegalArgumentException.
        if (this != entity) {
            if (!(entity instanceof KuwaitIdBackRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be KuwaitIdBackRecognizer");
            }

            nativeConsumeResult(this.getNativeContext(), entity.getResult().getResultContext());
        }

    }

    @Override
    public final void destroyNativeContext(long nativeContext) {
        // Takes the handle as a parameter instead of reading getNativeContext, so the caller
        // decides which handle is released.
        nativeDestruct(nativeContext);
    }

    @Override
    public final void deserialize(@NonNull byte[] data) {
        // Writes into the existing native context rather than creating a new one; the input is
        // expected in the byte format that serialize returns from nativeSerialize.
        nativeDeserialize(this.getNativeContext(), data);
    }

    @Override
    @Nullable
    public final byte[] serialize() {
        return nativeSerialize(this.getNativeContext());
    }

    @Override
    public final Recognizer copyRecognizer() {
        return this.copy();
    }

    /**
     * nativeCopy yields a new native handle, and wrapping it through the long constructor also
     * gives the copy its own Result bound to the new handle's result context. copyEntity,
     * copyRecognizer and clone all return this.
     */
    public final KuwaitIdBackRecognizer copy() {
        return new KuwaitIdBackRecognizer(nativeCopy(this.getNativeContext()));
    }

    @Override
    public final Object clone() {
        return this.copy();
    }

    @Override
    public final boolean isEncodeFullDocumentImages() {
        // Like the other getters here, this reads the value from native state on every call, with
        // no Java-side cache.
        return encodeFullDocumentImageNativeGet(this.getNativeContext());
    }

    public final boolean isExtractSerialNo() {
        return extractSerialNoNativeGet(this.getNativeContext());
    }

    @Override
    public final void setCallback(@NonNull ExtensionFactors extensionFactors) {
        // Extension factors cross the native boundary as a float array built by toArray;
        // getCallback rebuilds them with ExtensionFactors.fromArray.
        fullDocumentImageExtensionFactorsNativeSet(this.getNativeContext(), extensionFactors.toArray());
    }

    @Override
    public final void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(this.getNativeContext(), detectGlare);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // setEnabled and isEnabled are the only methods in this class that write and read the
        // native return-full-document-image flag.
        returnFullDocumentImageNativeSet(this.getNativeContext(), enabled);
    }

    @Override
    public final void setEncodeFullDocumentImages(boolean encode) {
        encodeFullDocumentImageNativeSet(this.getNativeContext(), encode);
    }

    @Override
    public final void setDpi2(@IntRange(from = 100L, to = 400L) int dpi) {
        // The dpi, declared as 100 to 400 by the annotation, goes through DpiValidator.checkDpi
        // before any value is written to native code.
        DpiValidator.checkDpi(dpi);
        fullDocumentImageDpiNativeSet(this.getNativeContext(), dpi);
    }

    public final void setExtractSerialNo(boolean extractSerialNo) {
        extractSerialNoNativeSet(this.getNativeContext(), extractSerialNo);
    }

    @Override
    @NonNull
    public final ExtensionFactors getCallback() {
        return ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(this.getNativeContext()));
    }

    @Override
    public final int getDpi2() {
        return fullDocumentImageDpiNativeGet(this.getNativeContext());
    }

    @Override
    public final boolean isDetectGlare() {
        return detectGlareNativeGet(this.getNativeContext());
    }

    @Override
    public final boolean isEnabled() {
        return returnFullDocumentImageNativeGet(this.getNativeContext());
    }

    /**
     * Every getter queries the native result context at call time, so values reflect whatever that
     * context holds at that moment.
     */
    public static final class Result extends Recognizer.Result implements DateResultData, ExtensionResultData {

        public static final Parcelable.Creator<KuwaitIdBackRecognizer.Result> CREATOR = new Parcelable.Creator() {

            public KuwaitIdBackRecognizer.Result create(Parcel parcel) {
                // The empty native result is constructed first so that restoreFromParcel has a
                // live native context to restore into.
                KuwaitIdBackRecognizer.Result result = new KuwaitIdBackRecognizer.Result(KuwaitIdBackRecognizer.Result.nativeConstruct());
                result.restoreFromParcel(parcel);
                return result;
            }

            public KuwaitIdBackRecognizer.Result[] createArray(int size) {
                return new KuwaitIdBackRecognizer.Result[size];
            }

            @Override
            public Object createFromParcel(Parcel parcel) {
                return this.create(parcel);
            }

            @Override
            public Object[] newArray(int size) {
                return this.createArray(size);
            }
        }
                ;

        public Result(long ptr) {
            super(ptr);
        }

        public static long createNativeContext() {
            return nativeConstruct();
        }

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native long mrzResultNativeGet(long nativeContext);

        public static native long nativeConstruct();

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        /**
         * Static form of calling restoreFromParcel directly on the given result.
         */
        public static void readFromParcel(KuwaitIdBackRecognizer.Result result, Parcel parcel) {
            result.restoreFromParcel(parcel);
        }

        public static native String serialNoNativeGet(long nativeContext);

        @Override
        public final Recognizer.Result copyRecognizerResult() {
            return this.copy();
        }

        public final KuwaitIdBackRecognizer.Result copy() {
            // Wraps the new handle from nativeCopy, so the copy has a native context of its own,
            // separate from this one.
            return new KuwaitIdBackRecognizer.Result(nativeCopy(this.getResultContext()));
        }

        @Override
        public final Object clone() {
            return this.copy();
        }

        @Override
        @NonNull
        public final byte[] getEncodedFullDocumentImage() {
            // Although annotated NonNull, the array comes straight from native code with no null
            // check in Java.
            return encodedFullDocumentImageNativeGet(this.getResultContext());
        }

        @NonNull
        public final MrzResult getMrzResult() {
            // A zero handle means there is no native MRZ result. That case raises a
            // RuntimeException rather than returning null, unlike getFullDocumentImage. Otherwise
            // the MrzResult receives the handle together with this Result.
            long mrzResultContext = mrzResultNativeGet(this.getResultContext());
            if (mrzResultContext == 0L) {
                throw new RuntimeException("Invalid native context for mrzResult");
            } else {
                return new MrzResult(mrzResultContext, this);
            }
        }

        @Override
        public final void deserializeResult(@NonNull byte[] data) {
            nativeDeserialize(this.getResultContext(), data);
        }

        @Override
        @Nullable
        public final byte[] serializeResult() {
            return nativeSerialize(this.getResultContext());
        }

        @Override
        public final Entity.Result copyEntityResult() {
            return this.copy();
        }

        @Override
        public final void destroyResultContext(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @NonNull
        public final String getSerialNo() {
            // The string is returned exactly as native code produces it; Java does not substitute
            // a value for null or empty.
            return serialNoNativeGet(this.getResultContext());
        }

        @Override
        @Nullable
        public final Image getFullDocumentImage() {
            // A zero image handle yields null. Any other handle is wrapped by ImageBuilder with
            // the flag true and this Result passed along.
            long imageContext = fullDocumentImageNativeGet(this.getResultContext());
            return imageContext != 0L ? ImageBuilder.buildImageFromNativeContext(imageContext, true, this) : null;
        }

        @Override
        public final String toString() {
            // Returns a fixed label rather than any scanned field, so printing a Result shows none
            // of the extracted data.
            return "Kuwait Id Back Recognizer";
        }
    }
}
