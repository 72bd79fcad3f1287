/*
 * Wraps a native recognizer and its native result behind Java classes that each hold a long native
 * context handle and forward to static native methods. Every public accessor passes an int code to
 * a private dispatch method, which reduces it modulo a divisor formed by XOR-ing a fixed constant
 * with RandomSource3.nextInt3(); the remainder picks a switch case that calls the matching native
 * function, and unmatched remainders go to the superclass dispatch or yield null. The outer class
 * carries scan settings (glare detection, full-name extraction, full document image return,
 * encoding, DPI and extension factors), while the nested Result exposes extracted data: full name,
 * MRZ result and full document image. Both types are Parcelable through Creators that allocate a
 * fresh native object before reading parcel data. The static initializer loads the native library
 * before CREATOR is assigned.
 */
package com.microblink.entities.recognizers.blinkid.jordan;

import misavio.imageoptions.ImageOptions;

import android.os.Parcel;
import android.os.Parcelable;

import app.display2.ImageDpiSettings;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;

import app.loader.RandomSource3;

import misavio.encodeoptions.FaceOptions;

import callback.DpiOptions;
import callback.ExtensionFactors;

import app.display2.DpiValidator;

import detector.GlareDetectorSettings;

import resultdata.DateResultData;
import resultdata.ExtensionResultData;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Recognizer that scans the back side of Jordan identity cards.
 */
public final class JordanIdBackRecognizer extends Recognizer<JordanIdBackRecognizer.Result> implements ImageOptions, ImageDpiSettings, FaceOptions, DpiOptions, GlareDetectorSettings {

    /**
     * The result of {@link JordanIdBackRecognizer}.
     */
    public static final class Result extends Recognizer.Result implements DateResultData, ExtensionResultData {

        /**
         * Creator for Result: createFromParcel and newArray hand fixed codes to
         * dispatchResultParcel, and which branch runs depends on the remainder computed there.
         * Case 3532 allocates a new native result, wraps it and fills it from the parcel; case
         * 6754 allocates an array of the requested size; any other remainder returns null.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            private Object dispatchResultParcel(int code, Object... args) {
                Object value;
                // The divisor depends on RandomSource3.nextInt3() when this runs, so the case a
                // given code reaches is fixed only once that value is.
                switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    case 3532:
                        Parcel parcel = (Parcel) args[0];
                        JordanIdBackRecognizer.Result result = new JordanIdBackRecognizer.Result(JordanIdBackRecognizer.Result.nativeConstruct());
                        value = result;
                        // value already refers to the wrapper, so the object returned is the one
                        // readFromParcel has just populated on its freshly constructed native
                        // context.
                        result.readFromParcel(parcel);
                        break;
                    case 6754:
                        value = new Result[((Integer) args[0]).intValue()];
                        break;
                    default:
                        return null;
                }
                return value;
            }

            @Override // android.os.Parcelable.Creator
            public final JordanIdBackRecognizer.Result createFromParcel(Parcel parcel) {
                return (JordanIdBackRecognizer.Result) dispatchResultParcel(22230, parcel);
            }

            @Override // android.os.Parcelable.Creator
            public final JordanIdBackRecognizer.Result[] newArray(int size) {
                return (JordanIdBackRecognizer.Result[]) dispatchResultParcel(605090, Integer.valueOf(size));
            }

            // Same routing as the two Creator methods, but with a code chosen by the caller.
            public Object dispatch(int code, Object... args) {
                return dispatchResultParcel(code, args);
            }
        };

        /**
         * Wraps a handle produced elsewhere, such as Entity.nativeGetNativeResultContext in the
         * outer constructors or nativeCopy in clone, instead of allocating one itself.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        /**
         * Returns 0 when no full document image is available; dispatchResult checks for 0 before
         * building an Image.
         */
        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native String fullNameNativeGet(long nativeContext);

        /**
         * Case 15 allocates a native result and returns its handle boxed as a Long; case 16 fills
         * the given Result from the Parcel and returns null; every other remainder returns null.
         */
        public static Object dispatchStatic(int code, Object... args) {
            Long handle = null;
            switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 15:
                    handle = JordanIdBackRecognizer.Result.nativeConstruct();
                    break;
                case 16:
                    ((JordanIdBackRecognizer.Result) args[0]).readFromParcel((Parcel) args[1]);
                    break;
                default:
                    return null;
            }
            return handle;
        }

        public static native long mrzResultNativeGet(long nativeContext);

        public static native long nativeConstruct();

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        /**
         * The Long cast is unboxed on return, so this needs the remainder to reach case 15; a null
         * from dispatchStatic throws NullPointerException here.
         */
        public static long allocateNativeContext() {
            return (Long)dispatchStatic(822727);
        }

        /**
         * Expects args in the order Result, Parcel, matching the casts in case 16 of
         * dispatchStatic.
         */
        public static void restoreFromParcel(Result result, Parcel parcel) {
            dispatchStatic(458117, result, parcel);
        }

        /**
         * Central switch for Result accessors: each case calls one native getter or operation on
         * this result's context. Cases 12 and 5823 return directly because they must check the
         * native handle first; unmatched remainders go to Recognizer.Result.dispatch.
         */
        private Object dispatchResult(int code, Object[] args) {
            Object value = null; // Using value for returning any type of object
            // code is overwritten with the remainder, so the default branch forwards the reduced
            // value to super.dispatch, not the original code.
            code %= (0xebdd660 ^ RandomSource3.nextInt3());
            switch (code) {
                case 1:
                    byte[] bytes = (byte[]) args[0];
                    // Writes the bytes into the existing native context; nothing is returned, so
                    // value stays null.
                    nativeDeserialize(getNativeContext(), bytes);
                    break;
                case 2:
                    value = nativeSerialize(getNativeContext()); // byte[]
                    break;
                case 3:
                    value = getSelf(); // Self object
                    break;
                case 6:
                    Long handle = (Long) args[0];
                    // Destroys the handle passed in args[0], which need not be this result's own
                    // context.
                    nativeDestruct(handle);
                    break;
                case 8:
                    value = getSelf(); // Self object
                    break;
                case 10:
                    // The copy is a new Result built around whatever handle nativeCopy returns for
                    // this context.
                    value = new Result(nativeCopy(getNativeContext())); // New Result object
                    break;
                case 11:
                    value = fullNameNativeGet(getNativeContext()); // String
                    break;
                case 12:
                    // A 0 handle means there is no MRZ data; instead of returning null, this
                    // branch throws RuntimeException, so callers of getMrzResult never receive
                    // null from it.
                    long nativeContext = mrzResultNativeGet(getNativeContext());
                    if (nativeContext != 0) {
                        return new MrzResult(nativeContext, this);
                    } else {
                        throw new RuntimeException("Invalid native context for mrzResult");
                    }
                case 3443:
                    value = getSelf(); // Self object
                    break;
                case 5823:
                    long fullDocumentImageNativeContext = fullDocumentImageNativeGet(getNativeContext());
                    // A 0 handle means no image, so null is returned; that is why
                    // getFullDocumentImage is marked @Nullable.
                    return fullDocumentImageNativeContext != 0 
                        ? ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeContext, true, this) 
                        : null;
                case 6335:
                    value = encodedFullDocumentImageNativeGet(getNativeContext()); // byte[]
                    break;
                case 8505:
                    // Fixed text; it does not depend on the native context.
                    value = "Jordan Id Back Recognizer"; // String constant
                    break;
                default:
                    // Arguments are passed through unchanged together with the already reduced
                    // code.
                    return super.dispatch(code, args);
            }
            return value; // Return Object type
        }    

        /**
         * The cast assumes the reached case returns this Result; a case that returns another type
         * throws ClassCastException.
         */
        public final JordanIdBackRecognizer.Result getSelf() {
            return (JordanIdBackRecognizer.Result) dispatch(579648, new Object[0]);
        }

        @Override
        public Object dispatch(int code, Object... args) {
            // Routes every dispatch call, including any the superclass makes, through
            // dispatchResult first.
            return dispatchResult(code, args);
        }

        @Override
        public final void setNativeContext(long nativeContext) {
            dispatch(579644, Long.valueOf(nativeContext));
        }

        @Override
        public final Recognizer.Result getBaseResult() {
            return (Recognizer.Result) dispatch(878814, new Object[0]);
        }

        @NonNull
        public final String getFullName() {
            return (String)dispatch(888166, new Object[0]);
        }

        @NonNull
        public final MrzResult getMrzResult() {
            return (MrzResult) dispatch(804026, new Object[0]);
        }

        @Override
        public final Object clone() {
            return dispatch(246517, new Object[0]);
        }

        @Override
        @Nullable
        public final Image getFullDocumentImage() {
            return (Image) dispatch(604159, new Object[0]);
        }

        @Override
        @NonNull
        public final byte[] getEncodedFullDocumentImage() {
            return (byte[]) dispatch(174617, new Object[0]);
        }

        @Override
        public final void setEncodedFullDocumentImage(@NonNull byte[] data) {
            dispatch(504847, data);
        }

        @Override
        @Nullable
        public final byte[] getEncodedImage() {
            return (byte[]) dispatch(317868, new Object[0]);
        }

        @Override
        public final Entity.EntityMetadata getMetadata() {
            return (Entity.EntityMetadata) dispatch(560943, new Object[0]);
        }

        @Override
        public final String toString() {
            return (String) dispatch(92646, new Object[0]);
        }
    }

    /**
     * Each setting is stored only in the native recognizer: these paired getters and setters take
     * its handle, and no Java field mirrors them.
     */
    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native boolean extractFullNameNativeGet(long nativeContext);

    public static native void extractFullNameNativeSet(long nativeContext, boolean value);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    public static native long nativeConstruct();

    public static native void nativeConsumeResult(long nativeContext, long resultContext);

    public static native long nativeCopy(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static final Parcelable.Creator<JordanIdBackRecognizer> CREATOR;

    static {
        // Static initializer block
        NativeLibraryLoader.loadLibrary();
        // Assigned after NativeLibraryLoader.loadLibrary(), so the natives this Creator calls are
        // linked by the time it is first used.
        CREATOR = new Parcelable.Creator<JordanIdBackRecognizer>() {
            private Object dispatchParcel(int code, Object... args) {
                Object value;
                switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    case 3532:
                        Parcel parcel = (Parcel) args[0];
                        // nativeConstruct allocates a fresh native recognizer, and the (Parcel,
                        // long) constructor forwards the parcel to the superclass to restore state
                        // into it.
                        value = new JordanIdBackRecognizer(parcel, nativeConstruct());
                        break;
                    case 6754:
                        value = new JordanIdBackRecognizer[((Integer) args[0]).intValue()];
                        break;
                    default:
                        return null;
                }
                return value;
            }

            @Override
            public final JordanIdBackRecognizer createFromParcel(Parcel parcel) {
                return (JordanIdBackRecognizer) dispatchParcel(302700, parcel);
            }

            @Override
            public final JordanIdBackRecognizer[] newArray(int i) {
                return (JordanIdBackRecognizer[]) dispatchParcel(296573, i);
            }

            public Object dispatch(int code, Object... args) {
                return dispatchParcel(code, args);
            }
        };
    }

    /**
     * Central switch for the recognizer: each case reads or writes one setting through the native
     * handle, or runs consume, serialize, deserialize, clone or destroy. Unmatched remainders fall
     * to Recognizer.dispatch.
     */
    private Object dispatch140(int code, Object... args) {
        Object toReturn = null;
        code %=(0xebdd660 ^ RandomSource3.nextInt3());
        switch ((code)) {
            case 1:
                toReturn = getSelf();
                break;
            case 2: // consumeResult
                Entity baseResult = (Entity) args[0];
                // Consuming itself does nothing; another JordanIdBackRecognizer has its native
                // result context passed to nativeConsumeResult; any other Entity type throws
                // IllegalArgumentException.
                if (this != baseResult) {
                    if (baseResult instanceof JordanIdBackRecognizer) {
                        nativeConsumeResult(getNativeHandle(), baseResult.getNativeObject().getNativeContext());
                    } else {
                        throw new IllegalArgumentException("Parameter type has to be JordanIdBackRecognizer");
                    }
                }
                break;
            case 5:
                // Unboxes args[0] as a long, so callers must pass a Long; another boxed type
                // throws ClassCastException.
                long nativeObject = (long) args[0];
                nativeDestruct(nativeObject);
                break;
            case 6: // deserialize
                byte[] data = (byte[]) args[0];
                nativeDeserialize(getNativeHandle(), data);
                break;
            case 7: // serialize
                toReturn = nativeSerialize(getNativeHandle());
                break;
            case 9:
                toReturn = getSelf();
                break;
            case 13: // clone
                // New recognizer around the handle nativeCopy returns; its constructor wraps a
                // Result for that handle.
                toReturn = new JordanIdBackRecognizer(nativeCopy(getNativeHandle()));
                break;
            case 14:
                // Setters pass their boolean autoboxed, and this cast unboxes it; a missing or
                // non-Boolean argument fails here.
                boolean arg = (boolean) args[0];
                extractFullNameNativeSet(getNativeHandle(), arg);
                break;
            case 15:
                toReturn = extractFullNameNativeGet(getNativeHandle());
                break;
            case 647:
                toReturn = encodeFullDocumentImageNativeGet(getNativeHandle());
                break;
            case 2877:
                boolean arg2 = (boolean) args[0];
                returnFullDocumentImageNativeSet(getNativeHandle(), arg2);
                break;
            case 3443:
                toReturn = getSelf();
                break;
            case 4075:
                ExtensionFactors extensionFactors = (ExtensionFactors) args[0];
                // Native code takes the factors as a float array, so they are flattened with
                // toArray; case 5824 rebuilds them with ExtensionFactors.fromArray.
                fullDocumentImageExtensionFactorsNativeSet(getNativeHandle(), extensionFactors.toArray());
                break;
            case 5824:
                toReturn = ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeHandle()));
                break;
            case 6441:
                toReturn = detectGlareNativeGet(getNativeHandle());
                break;
            case 6594:
                boolean arg4 = (boolean) args[0];
                encodeFullDocumentImageNativeSet(getNativeHandle(), arg4);
                break;
            case 7276:
                int arg5 = (int) args[0];
                // The DPI goes through DpiValidator.checkDpi before reaching native code; setDpi
                // declares the range 100 to 400 with @IntRange.
                DpiValidator.checkDpi(arg5);
                fullDocumentImageDpiNativeSet(getNativeHandle(), arg5);
                break;
            case 7536:
                toReturn = fullDocumentImageDpiNativeGet(getNativeHandle());
                break;
            case 8772:
                toReturn = returnFullDocumentImageNativeGet(getNativeHandle());
                break;
            case 9108:
                boolean arg9 = (boolean) args[0];
                detectGlareNativeSet(getNativeHandle(), arg9);
                break;
            default:
                // Forwards the reduced code, not the caller's original value.
                toReturn = super.dispatch(code, args);
                break;
        }
        return toReturn;
    }

    /**
     * Only case 21 produces a value, the boxed handle of a newly constructed native recognizer;
     * every other remainder returns null.
     */
    public static Object dispatchStatic(int code, Object... args) {
        Object toReturn = null;
        switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 21: // newNativeHandle
                toReturn = nativeConstruct();
                break;
            default:
                return null;
    }
    return toReturn;
    }

    public static long newNativeHandle() {
        // Unboxing a null return from dispatchStatic throws NullPointerException, so this relies
        // on reaching case 21.
        return (long) dispatchStatic(598357);
    }

    /**
     * Allocates its own native recognizer; the other constructors take an existing handle.
     */
    public JordanIdBackRecognizer() {
        this(nativeConstruct());
    }

    public JordanIdBackRecognizer(long nativeContext) {
        // The Result is built around the result context native code derives from this recognizer's
        // handle, not from a separately allocated one.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    public JordanIdBackRecognizer(long mNativeContext, Parcel parcel) {
        super(mNativeContext, new Result(Entity.nativeGetNativeResultContext(mNativeContext)), parcel);
    }

    /**
     * Parameter order is swapped so the CREATOR can call it; it delegates to the (long, Parcel)
     * constructor.
     */
    public JordanIdBackRecognizer(Parcel parcel, long mNativeContext) {
        this(mNativeContext, parcel);
    }

    public final boolean getAuxiliaryFlag() {
        // Casts to Boolean and unboxes, so a dispatch path that returns null throws
        // NullPointerException.
        return (Boolean)dispatch140(813378);
    }

    public final void setAuxiliaryFlag(boolean value) {
        dispatch140(869471, value);
    }

    @Override
    public final boolean isEncodeFullDocumentImages() {
        return (Boolean)dispatch140(122184);
    }

    @Override
    public final void setEncodeFullDocumentImages(boolean encodeFullDocumentImages) {
        dispatch140(230970, encodeFullDocumentImages);
    }

    @Override
    public final Recognizer getRecognizer() {
        return (Recognizer) dispatch140(93499, new Object[0]);
    }

    @Override
    public final Entity getEntity() {
        return (Entity) dispatch140(729223, new Object[0]);
    }

    public final JordanIdBackRecognizer getSelf() {
        return (JordanIdBackRecognizer) dispatch140(794678, new Object[0]);
    }

    @Override
    public final void setNativeContext(long nativeContext) {
        dispatch140(37401, Long.valueOf(nativeContext));
    }

    @Override
    public final void consumeResult(@NonNull Entity otherEntity) {
        // With case 2 reached, passing this object is a no-op and any non-JordanIdBackRecognizer
        // throws IllegalArgumentException.
        dispatch140(673130, otherEntity);
    }

    @Override
    public final void deserialize(@NonNull byte[] data) {
        dispatch140(766624, data);
    }

    @Override
    @Nullable
    public final byte[] serialize() {
    return (byte[]) dispatch140(46752);
    }

    @Override
    public final Object clone() {
        return dispatch140(293262);
    }

    @Override
    public final void setDpi(@IntRange(from = 100L, to = 400L) int dpi) {
        // The int is autoboxed into args[0] and unboxed again in case 7276.
        dispatch140(829988, dpi);
    }

    @Override
    public final int getDpi() {
        return (int) dispatch140(484335);
    }

    @Override
    public final void setReturnFullDocumentImages(boolean value) {
        dispatch140(273998, value);
    }

    @Override
    public final boolean isReturnFullDocumentImages() {
        return (Boolean) dispatch140(380401);
    }

    @Override
    public final void setCallback(@NonNull ExtensionFactors callback) {
        // The ExtensionFactors object reaches case 4075, where it is flattened to a float array.
        dispatch140(761344, callback);
    }

    @Override
    @NonNull
    public final ExtensionFactors getCallback() {
        return (ExtensionFactors) dispatch140(837885);
    }

    @Override
    public final void setEnabled(boolean value) {
        dispatch140(897263, value);
    }

    @Override
    public final boolean isEnabled() {
        return (boolean) dispatch140(261195);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatch140(code, args);
    }
}
