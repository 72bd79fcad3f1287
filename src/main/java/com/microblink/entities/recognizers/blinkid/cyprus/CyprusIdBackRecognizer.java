package com.microblink.entities.recognizers.blinkid.cyprus;

import misavio.imageoptions.ImageOptions;

import android.os.Parcel;
import android.os.Parcelable;

import app.display2.DpiValidator;
import app.display2.ImageDpiSettings;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;

import encoding.EncodeImageOptions;

import extension.ExtensionFactorOptions;
import callback.ExtensionFactors;

import detector.GlareDetectorSettings;

import results.FullDocumentImageResult;
import results.EncodedFullDocumentImageResult;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import guard.DispatchKey;

/**
 * Recognizer used for scanning the back side of the Cyprus ID card.
 */
public final class CyprusIdBackRecognizer extends Recognizer<CyprusIdBackRecognizer.Result>
                                        implements ImageOptions,
                                                   ImageDpiSettings,
                                                   EncodeImageOptions,
                                                   ExtensionFactorOptions,
                                                   GlareDetectorSettings {

    static {
        // The native library has to be loaded before any native method of this class or its Result
        // runs, so the load happens once, when the class is initialized.
        NativeLibraryLoader.load();
    }

    /**
     * Creates a new recognizer.
     */
    public CyprusIdBackRecognizer() {
        // The native recognizer is created first; its handle is then used to locate the native
        // result that the Java Result wraps.
        this(nativeConstruct());
    }

    public CyprusIdBackRecognizer(long nativeContext) {
        // The Result is built on the native result context derived from this recognizer's context,
        // so both objects refer to the same native state.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    public CyprusIdBackRecognizer(long nativeContext, Parcel in) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * This overload only swaps the argument order and forwards, so both parcel constructors behave
     * the same.
     */
    public CyprusIdBackRecognizer(Parcel in, long nativeContext) {
        this(nativeContext, in);
    }

    /**
     * Result of the {@link CyprusIdBackRecognizer}.
     */
    public static final class Result extends Recognizer.Result implements FullDocumentImageResult, EncodedFullDocumentImageResult  {

        public Result(long handle) {
            super(handle);
        }

        public static long createNativeHandle() {
            // The Long is unboxed when returned, so a null from dispatchStatic shows up here as a
            // NullPointerException.
            return (Long) dispatchStatic(514209, new Object[0]);
        }

        public static Object dispatchStatic(int id, Object... arguments) {
            Long handle = null;
            // The branch taken depends on id modulo a divisor built from DispatchKey.get(). If
            // that divisor were zero, Java would throw ArithmeticException before any case is
            // tried.
            switch (id % (0xebdd660 ^ DispatchKey.get())) {
                case 14:
                    handle = nativeConstruct();
                    break;
                case 15:
                    ((CyprusIdBackRecognizer.Result) arguments[0]).readFromParcel((Parcel) arguments[1]);
                    break;
                default:
                    return null;
            }
            return handle;
        }

        /**
         * This only has an effect when the id reaches the parcel-reading branch. Otherwise
         * dispatchStatic returns null and nothing is read.
         */
        public static void readInto(CyprusIdBackRecognizer.Result inside, Parcel in) {
            dispatchStatic(243089, inside, in);
        }

        public static native long nativeConstruct();

        /**
         * Creates a copy of the provided native object.
         * @param source  the native object to copy constructor from
         * @return        native handle to newly created object
         */
        public static native long nativeCopy(long source);

        /**
         * Destroys the native object referenced by handle.
         * @param handle native object to destroy
         */
        public static native void nativeDestruct(long handle);

        /**
         * Deserialize the state of the given entity.
         * @param handle  handle to native object
         */
        public static native void nativeDeserialize(long handle, byte[] data);

        /**
         * Serializes the full internal state of entity's native result.
         * @param handle handle to native object
         */
        public static native byte[] nativeSerialize(long handle);

        public static native long fullDocumentImageNativeGet(long nativeContext1);

        public static native long mrzResultNativeGet(long nativeContext1);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext1);

        /**
         * Returns a deep copy of this object.
         *
         * @return deep copy of this object.
         */
        @Override
        public final Entity.EntityResult copyEntityResult() {
            // Every copy entry point routes to a key that calls copy(). copy() must therefore
            // reach the nativeCopy branch and not one of those keys, or the calls would recurse
            // without end.
            return (Entity.EntityResult) dispatch(897507, new Object[0]);
        }

        /**
         * Returns a deep copy of this object.
         *
         * @return deep copy of this object.
         */
        @Override
        public final Recognizer.Result copyRecognizerResult() {
            return (Recognizer.Result) dispatch(65451, new Object[0]);
        }

        /**
         * The result of parsing full document of Cyprus I.D. card.
         * @return image of full document if return of full document image is enabled, null otherwise
         */
        @Nullable
        @Override
        public final Image getFullDocumentImage() {
            return (Image) dispatch(463924, new Object[0]);
        }

        /**
         * If the API consumer encodes full document image, then it will be available to him in this method.
         *
         * @return byte array containing encoded full document image
         */
        @Override
        @NonNull
        public final byte[] getEncodedFullDocumentImage() {
            return (byte[]) dispatch(492483, new Object[0]);
        }

        /**
         * This result holds mrz result data
         * @return {@link MrzResult} object holding mrz result data
         */
        @NonNull
        public final MrzResult getMrzResult() {
            return (MrzResult) dispatch(514206, new Object[0]);
        }

        @Override
        public final String toString() {
            return (String) dispatch(148740, new Object[0]);
        }

        /**
         * Returns a deep copy of this object.
         * @return deep copy of this object.
         */
        public final CyprusIdBackRecognizer.Result copy() {
            return (CyprusIdBackRecognizer.Result) dispatch(729232, new Object[0]);
        }

        /**
         * @see Object#clone()
         */
        @Override
        public final Object clone() {
            return dispatch(498940, new Object[0]);
        }

        /**
         * Destroys the native object referenced by the given handle.
         * @param nativeHandle native object to destroy
         */
        @Override
        public final void destroyNativeResult(long nativeHandle) {
            dispatch(317872, nativeHandle);
        }

        /**
         * Deserialize the state of the result, overwrite the current state.
         * @param byteArray  byteArray to deserialize
         */
        @Override
        public final void deserialize(@NonNull byte[] byteArray) {
            dispatch(102840, byteArray);
        }

        /**
         * Serializes the full internal state of entity's native result.
         * @return full internal state
         */
        @Override
        @Nullable
        public final byte[] serialize() {
            return (byte[]) dispatch(224378, new Object[0]);
        }

        @Override
        public Object dispatch(int id, Object... arguments) {
            // The reduced key, not the original id, is what the default branch hands to the
            // superclass.
            int key = id % (0xebdd660 ^ DispatchKey.get());
            switch (key) {
                case 1:
                    byte[] byteArray = (byte[]) arguments[0];
                    nativeDeserialize(getNativeContext(), byteArray);
                    return null;
                case 2:
                    return nativeSerialize(getNativeContext());
                case 3:
                // Several keys share the copy path, so copyEntityResult, copyRecognizerResult and
                // clone can all end in copy().
                case 8:
                case 3443:
                    return copy();
                case 6:
                    // The handle to destroy comes from the caller, not from getNativeContext(), so
                    // the destroy call can release a handle other than this result's own.
                    nativeDestruct((Long) arguments[0]);
                    return null;
                case 10:
                    // nativeCopy creates a separate native object, and the new Result wraps that
                    // handle rather than this one.
                    return new CyprusIdBackRecognizer.Result(nativeCopy(getNativeContext()));
                case 11:
                    long mrzResultHandle = mrzResultNativeGet(getNativeContext());
                    // A zero handle means there is no MRZ data to wrap. Throwing here keeps the
                    // @NonNull promise of getMrzResult.
                    if (mrzResultHandle == 0L) {
                        throw new RuntimeException("Invalid native context for mrzResult");
                    }
                    // The MrzResult gets this Result along with the handle.
                    return new MrzResult(mrzResultHandle, this);
                case 5823:
                    long fullDocumentImageHandle = fullDocumentImageNativeGet(getNativeContext());
                    // no image is available when the native handle is zero
                    return fullDocumentImageHandle != 0L
                            ? ImageBuilder.buildImageFromNativeContext(fullDocumentImageHandle, true, this)
                            : null;
                case 6335:
                    // The native array is returned as it is, with no null check in this code.
                    return encodedFullDocumentImageNativeGet(getNativeContext());
                case 8505:
                    // toString always returns this fixed name, not the result's field values.
                    return "Cyprus Id Back Recognizer";
                default:
                    // Keys this class does not handle go to Recognizer.Result.dispatch.
                    return super.dispatch(key, arguments);
            }
        }

        public static final Parcelable.Creator<CyprusIdBackRecognizer.Result>CREATOR = new Parcelable.Creator<CyprusIdBackRecognizer.Result>() {
            private Object dispatchCreator(int id, Object... arguments) {
                switch (id % (0xebdd660 ^ DispatchKey.get())) {
                    case 3532:
                        Parcel parcel = (Parcel) arguments[0];
                        // A fresh native result must exist before readFromParcel fills it, so
                        // construction comes first.
                        CyprusIdBackRecognizer.Result result = new CyprusIdBackRecognizer.Result(CyprusIdBackRecognizer.Result.nativeConstruct());
                        result.readFromParcel(parcel);
                        return result;
                    case 6754:
                        // The requested size is taken from the boxed Integer argument. Keys that
                        // match neither branch make the creator return null.
                        return new CyprusIdBackRecognizer.Result[(Integer) arguments[0]];
                    default:
                        return null;
                }
            }

            @Override
            public CyprusIdBackRecognizer.Result createFromParcel(Parcel parcel) {
                return (CyprusIdBackRecognizer.Result) dispatchCreator(106371, new Object[]{ parcel });
            }

            @Override
            public CyprusIdBackRecognizer.Result[] newArray(int size) {
                return (CyprusIdBackRecognizer.Result[]) dispatchCreator(464855, new Object[]{ size });
            }

            public Object dispatch(int id, Object... arguments) {
                return dispatchCreator(id, arguments);
            }
        };
    }

    public static long createNativeHandle() {
        // longValue() is called on the returned Long, so a null from dispatchStatic throws
        // NullPointerException here.
        return ((Long)dispatchStatic(785335, new Object[0])).longValue();
    }

    public static native long nativeConstruct();

    /**
     * Consumes native handle of the result. This function is called from the
     * {@link com.microblink.entities.recognizers.RecognizerBundle} to transfer native results
     * and create Java results on Java side.
     * @param thisHandle           native handle to recognizer
     * @param nativeResultHandle   native handle to result
     */
    public static native void nativeConsumeResult(long thisHandle, long nativeResultHandle);

    /**
     * Creates a copy of the provided native object.
     * @param source  the native object to copy constructor from
     * @return        native handle to newly created object
     */
    public static native long nativeCopy(long source);

    /**
     * Destroys the native object referenced by handle.
     * @param handle native object to destroy
     */
    public static native void nativeDestruct(long handle);

    /**
     * Deserialize the state of the recognizer.
     * @param handle  handle to native recognizer object
     */
    public static native void nativeDeserialize(long handle, byte[] recognizerState);

    /**
     * Serializes the full internal state of recognizer.
     * @param handle handle to native recognizer object
     * @return full internal state of recognizer
     */
    public static native byte[] nativeSerialize(long handle);

    public static native void detectGlareNativeSet(long nativeContext1, boolean enabled);

    public static native boolean detectGlareNativeGet(long nativeContext1);

    public static native void returnFullDocumentImageNativeSet(long nativeContext1, boolean enabled);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext1);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext1, int dpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext1);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext1, boolean enabled);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext1);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext1, float[] extensionFactors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext1);

    public static final Parcelable.Creator<CyprusIdBackRecognizer>CREATOR = new Parcelable.Creator<CyprusIdBackRecognizer>() {
        private Object dispatchCreator(int id, Object... arguments) {
            switch (id % (0xebdd660 ^ DispatchKey.get())) {
                case 3532:
                    Parcel parcel = (Parcel) arguments[0];
                    // The native recognizer is constructed before the parcel constructor runs, so
                    // the state read from the parcel has a native object to go into.
                    return new CyprusIdBackRecognizer(parcel, CyprusIdBackRecognizer.nativeConstruct());
                case 6754:
                    return new CyprusIdBackRecognizer[(Integer) arguments[0]];
                default:
                    return null;
            }
        }

        @Override
        public CyprusIdBackRecognizer createFromParcel(Parcel parcel) {
            return (CyprusIdBackRecognizer) dispatchCreator(798197, new Object[]{ parcel });
        }

        @Override
        public CyprusIdBackRecognizer[] newArray(int size) {
            return (CyprusIdBackRecognizer[]) dispatchCreator(633137, new Object[]{ size });
        }

        public Object dispatch(int id, Object... arguments) {
            return dispatchCreator(id, arguments);
        }
    };

    /**
     * Returns a deep copy of this recognizer.
     *
     * @return deep copy of this recognizer.
     */
    @Override
    public final Recognizer copyRecognizer() {
        // This and copyEntity both end up in copy(), which builds a new recognizer around a
        // nativeCopy of this handle.
        return (Recognizer) dispatch(551600, new Object[0]);
    }

    /**
     * Returns a deep copy of this entity.
     *
     * @return deep copy of this entity.
     */
    @Override
    public final Entity copyEntity() {
        return (Entity) dispatch(598337, new Object[0]);
    }

    /**
     * Takes over the native result of the given recognizer.
     *
     * @param entity recognizer whose result is consumed; must be a {@link CyprusIdBackRecognizer}
     */
    @Override
    public final void consumeResult(@NonNull Entity entity) {
        // Only a CyprusIdBackRecognizer, or this recognizer itself, is accepted. Any other entity
        // type raises IllegalArgumentException.
        dispatch(345915, entity);
    }

    /**
     * Destroys the native object referenced by the given handle.
     * @param handle native object to destroy
     */
    @Override
    public final void destroyNative(long handle) {
        dispatch(140240, handle);
    }

    /**
     * Deserialize the state of the recognizer.
     * @param recognizerState  state to deserialize
     */
    @Override
    public final void deserialize(@NonNull byte[] recognizerState) {
        dispatch(654436, new Object[]{ recognizerState });
    }

    /**
     * Serializes the full internal state of recognizer.
     * @return full internal state of recognizer
     */
    @Override
    @Nullable
    public final byte[] serialize() {
        return (byte[]) dispatch(458108, new Object[0]);
    }

    /**
     * @see Object#clone()
     */
    @Override
    public final Object clone() {
        return dispatch(844853, new Object[0]);
    }

    /**
     * Returns a deep copy of this object.
     *
     * @return deep copy of this object.
     */
    public final CyprusIdBackRecognizer copy() {
        return (CyprusIdBackRecognizer) dispatch(476812, new Object[0]);
    }

    /**
     * Set an extension factor that will be used by return full document image calculations.
     * <p>
     * This is a way to control how much "surroundings" do you want around your scanned document.
     *
     * @param extensionFactors value of extension factor
     */
    @Override
    public final void setFullDocumentImageExtensionFactors(@NonNull ExtensionFactors extensionFactors) {
        // A null argument fails with NullPointerException when toArray() is called in dispatch.
        dispatch(611760, extensionFactors);
    }

    /**
     * Get the extension factors that will be used for calculating full document image.
     *
     * @return value of extension factors
     */
    @NonNull
    @Override
    public final ExtensionFactors getFullDocumentImageExtensionFactors() {
        return (ExtensionFactors) dispatch(398482, new Object[0]);
    }

    /**
     * Set this to true if you want the recognizer to encode images of the document, if available.
     *
     * @param encodeImages true if you want to encode image, false otherwise
     */
    @Override
    public final void setEncodeFullDocumentImages(boolean encodeImages) {
        dispatch(829306, encodeImages);
    }

    /**
     * If true, the images from the document will be encoded to byte arrays.
     *
     * @return true if the images from the document will be encoded to byte arrays, false otherwise.
     */
    @Override
    public final boolean isEncodeFullDocumentImages() {
        return (Boolean) dispatch(533540, new Object[0]);
    }

    /**
     * Set this to true if you want the recognizer to populate the appropriate Result.getFullDocumentImage()
     * with the image of full document.
     *
     * @param shouldReturnFullDocumentImage true if image of the full document should be returned, false otherwise.
     */
    @Override
    public final void setReturnFullDocumentImage(boolean shouldReturnFullDocumentImage) {
        dispatch(115065, shouldReturnFullDocumentImage);
    }

    /**
     * Returns true if result of the recognizer will contain image of the full document, false otherwise.
     *
     * @return true if result of the recognizer will contain image of the full document, false otherwise
     */
    @Override
    public final boolean isReturnFullDocumentImage() {
        return (Boolean) dispatch(46168, new Object[0]);
    }

    /**
     * Set the DPI value for the extracted full document image.
     * The value is checked before it is passed to the native recognizer.
     * @param dpi desired DPI value
     */
    @Override
    public final void setFullDocumentImageDpi(@IntRange(from = 100L, to = 400L) int dpi) {
        // The annotation documents the allowed range of 100 to 400. The runtime check is done by
        // DpiValidator in dispatch.
        dispatch(72719, dpi);
    }

    /**
     * Get the desired DPI value for the extracted full document image.
     * @return desired DPI value of extracted full document image
     */
    @Override
    public final int getFullDocumentImageDpi() {
        return (Integer) dispatch(876993, new Object[0]);
    }

    /**
     * Enable or disable detector that detects glare on images.
     *
     * @param enabled true to enable the detector, false to disable
     */
    @Override
    public final void setDetectGlare(boolean enabled) {
        dispatch(803773, enabled);
    }

    /**
     * Returns true if the flag for detecting glare is set, or false otherwise.
     *
     * @return true if the flag for detecting glare is set, or false otherwise.
     */
    @Override
    public final boolean getDetectGlare() {
        return (Boolean) dispatch(604777, new Object[0]);
    }

    @Override
    public Object dispatch(int id, Object... arguments) {
        int key = id % (0xebdd660 ^ DispatchKey.get());
        switch (key) {
            case 1:
            case 9:
            case 3443:
                // copy(), copyRecognizer, copyEntity and clone share this branch, so copy() itself
                // must resolve to the nativeCopy branch to avoid endless recursion.
                return copy();
            case 2:
                Entity other = (Entity)arguments[0];
                // Consuming its own result is a no-op. The type check applies only when the other
                // entity is a different object.
                if (this != other) {
                    if (!(other instanceof CyprusIdBackRecognizer)) {
                        throw new IllegalArgumentException("Parameter type has to be CyprusIdBackRecognizer");
                    }
                }
                if (this != other) {
                    // pass the native context of the other recognizer's result
                    nativeConsumeResult(getNativeHandle(), other.getResult().getNativeContext());
                }
                return null;
            case 5:
                // The handle is supplied by the caller and is not necessarily this recognizer's
                // own handle.
                nativeDestruct((Long) arguments[0]);
                return null;
            case 6:
                byte[] byteArray = (byte[])arguments[0];
                nativeDeserialize(getNativeHandle(), byteArray);
                return null;
            case 7:
                return nativeSerialize(getNativeHandle());
            case 13:
                // nativeCopy produces an independent native recognizer, and the new Java object
                // takes that handle rather than sharing this one.
                return new CyprusIdBackRecognizer(nativeCopy(getNativeHandle()));
            case 647:
                return encodeFullDocumentImageNativeGet(getNativeHandle());
            case 2877:
                boolean shouldReturnFullDocumentImage = (Boolean)arguments[0];
                returnFullDocumentImageNativeSet(getNativeHandle(), shouldReturnFullDocumentImage);
                return null;
            case 4075:
                // Extension factors cross to native code as a float array built by toArray().
                fullDocumentImageExtensionFactorsNativeSet(getNativeHandle(), ((ExtensionFactors)arguments[0]).toArray());
                return null;
            case 5824:
                // A new ExtensionFactors is built from the native array each time this runs.
                return ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeHandle()));
            case 6441:
                return detectGlareNativeGet(getNativeHandle());
            case 6594:
                boolean encodeImages = (Boolean)arguments[0];
                encodeFullDocumentImageNativeSet(getNativeHandle(), encodeImages);
                return null;
            case 7276:
                int dpi = (Integer)arguments[0];
                // The check runs before the native setter. Reversing the order would let a value
                // reach native state before it is validated.
                DpiValidator.checkDpi(dpi);
                fullDocumentImageDpiNativeSet(getNativeHandle(), dpi);
                return null;
            case 7536:
                return fullDocumentImageDpiNativeGet(getNativeHandle());
            case 8772:
                return returnFullDocumentImageNativeGet(getNativeHandle());
            case 9108:
                boolean enabled2 = (Boolean)arguments[0];
                detectGlareNativeSet(getNativeHandle(), enabled2);
                return null;
            default:
                // Unmatched keys are passed already reduced, so the superclass receives the key
                // and not the original id.
                return super.dispatch(key, arguments);
        }
    }

    public static Object dispatchStatic(int id, Object... arguments) {
        // Only one key is handled here. Every other id returns null, which callers that unbox the
        // result turn into a NullPointerException.
        switch (id % (0xebdd660 ^ DispatchKey.get())) {
            case 19:
                return nativeConstruct();
        }
        return null;
    }

}
