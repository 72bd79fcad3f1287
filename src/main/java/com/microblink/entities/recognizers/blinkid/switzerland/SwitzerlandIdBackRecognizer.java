/*
 * Wraps a native recognizer for the back of a Swiss ID card, addressed by a long context handle.
 * Its settings choose which fields are extracted (authority, expiry and issue dates, height, place
 * of origin, sex) and which full-document image outputs are produced. The nested Result reads
 * those fields back from a native result handle. Each instance accessor forwards a fixed integer
 * to a private dispatcher, which switches on the remainder of that integer. Remainders it does not
 * handle go to the superclass dispatch. The native library is loaded in the static initializer
 * before any native call, and both Parcel creators build objects around a fresh native context.
 */
package com.microblink.entities.recognizers.blinkid.switzerland;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.display2.DpiValidator;
import app.display2.ImageDpiSettings;
import app.loader.RandomSource3;
import misavio.encodeoptions.FaceOptions;
import misavio.imageoptions.ImageOptions;
import callback.DpiOptions;
import callback.ExtensionFactors;
import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;
import detector.GlareDetectorSettings;
import resultdata.DateResultData;
import resultdata.ExtensionResultData;

/**
 * Owns one native recognizer context and a Result bound to the result context derived from it. No
 * Java field mirrors any setting, so every getter reads current native state and every setter
 * writes through at once.
 */
public final class SwitzerlandIdBackRecognizer extends Recognizer<SwitzerlandIdBackRecognizer.Result> implements ImageOptions, ImageDpiSettings, FaceOptions, DpiOptions, GlareDetectorSettings {

    static {
        // Must run before CREATOR is built, because the creator calls nativeConstruct; any native
        // method used before loading would fail to link.
        NativeLibraryLoader.ensureLoaded();
        // Assigned here rather than at its declaration, so the blank final is set only after the
        // library has loaded.
        CREATOR = new Parcelable.Creator() {
            // Reduces i by the runtime divisor. Remainder 3532 builds a recognizer from a Parcel,
            // 6754 allocates an array, and any other remainder returns null, so the Parcelable
            // result depends on where the fixed selector lands.
            private Object invokeCreator(int i, Object... objArr) {
                Object created;
                // The divisor is recomputed on every call from RandomSource3.key(). If it came out
                // zero the % would throw ArithmeticException. The dividends passed here are
                // positive, so the remainder is never negative.
                switch (i % (0xebdd660 ^ RandomSource3.key())) {
                    case 3532:
                        Parcel parcel = (Parcel) objArr[0];
                        // A fresh native context is made first; the Parcel constructor then lets
                        // the superclass restore the saved settings into it.
                        created = new SwitzerlandIdBackRecognizer(parcel, SwitzerlandIdBackRecognizer.nativeConstruct());
                        break;
                    case 6754:
                        // The boxed length is unboxed here, so a negative size throws
                        // NegativeArraySizeException.
                        created = new SwitzerlandIdBackRecognizer[((Integer) objArr[0]).intValue()];
                        break;
                    default:
                        return null;
                }
                return created;
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                return invokeCreator(919734, parcel);
            }

            @Override
            public final Object[] newArray(int i) {
                return (Object[]) invokeCreator(137640, Integer.valueOf(i));
            }

            public Object dispatchCreator(int i, Object... objArr) {
                return invokeCreator(i, objArr);
            }
        };
    }

    /**
     * Only remainder 31 allocates a native context; every other remainder yields null.
     */
    public static Object invokeStatic(int i, Object... objArr) {
        switch (i % (0xebdd660 ^ RandomSource3.key())) {
            case 31:
                return Long.valueOf(nativeConstruct());
            default:
                return null;
        }
    }

    public static long createNativeContext() {
        // If the selector does not reduce to 31, invokeStatic returns null and the unboxing here
        // throws NullPointerException.
        return ((Long) invokeStatic(121568, new Object[0])).longValue();
    }

    public static native long nativeConstruct();

    /**
     * Takes the recognizer handle first and a result handle second; consumeResult uses it to copy
     * another recognizer's result into this one.
     */
    public static native void nativeConsumeResult(long j, long j2);
    /**
     * nativeCopy returns a new, independent handle that the caller must wrap and later release;
     * the other three operate on an existing handle.
     */
    public static native long nativeCopy(long j);
    public static native void nativeDeserialize(long j, byte[] bArr);
    public static native void nativeDestruct(long j);

    public static native byte[] nativeSerialize(long j);
    /**
     * Each getter and setter below reads or writes one flag or value on the native recognizer
     * named by the handle.
     */
    public static native boolean extractAuthorityNativeGet(long instance);
    public static native boolean extractDateOfExpiryNativeGet(long instance);
    public static native boolean extractDateOfIssueNativeGet(long instance);
    public static native boolean extractHeightNativeGet(long instance);
    public static native boolean extractPlaceOfOriginNativeGet(long instance);
    public static native boolean extractSexNativeGet(long instance);
    public static native boolean returnFullDocumentImageNativeGet(long instance);

    /**
     * Factors cross the JNI boundary as a plain float array; ExtensionFactors.toArray and
     * fromArray convert at the call sites.
     */
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long instance);
    public static native void extractAuthorityNativeSet(long instance, boolean enabled);
    public static native void extractDateOfExpiryNativeSet(long instance, boolean enabled);
    public static native void extractDateOfIssueNativeSet(long instance, boolean enabled);

    public static native void extractHeightNativeSet(long instance, boolean enabled);
    public static native void extractPlaceOfOriginNativeSet(long instance, boolean enabled);
    public static native void extractSexNativeSet(long instance, boolean enabled);
    public static native void returnFullDocumentImageNativeSet(long instance, boolean enabled);
    public static native boolean detectGlareNativeGet(long instance);
    public static native void detectGlareNativeSet(long instance, boolean enabled);
    public static native boolean encodeFullDocumentImageNativeGet(long instance);
    public static native void encodeFullDocumentImageNativeSet(long instance, boolean enabled);
    public static native int fullDocumentImageDpiNativeGet(long instance);
    public static native void fullDocumentImageDpiNativeSet(long instance, int dpi);
    public static native void fullDocumentImageExtensionFactorsNativeSet(long instance, float []factors);

    /**
     * Holds only a native result handle. Every getter queries native memory on each call, so
     * values reflect the latest recognition and nothing is cached on the Java side.
     */
    public static final class Result extends Recognizer.Result implements DateResultData, ExtensionResultData {

        /**
         * Remainder 20 allocates a native result and 21 restores a Result from a Parcel; anything
         * else returns null.
         */
        public static Object invokeResultStatic(int i, Object... objArr) {
            switch (i % (0xebdd660 ^ RandomSource3.key())) {
                case 20:
                    return Long.valueOf(nativeConstruct());
                // Expects objArr[0] to be a Result and objArr[1] a Parcel; other types throw
                // ClassCastException.
                case 21:
                    ((Result) objArr[0]).restoreFromParcel((Parcel) objArr[1]);
                    return null;
                default:
                    return null;
            }
        }

        /**
         * Wraps an existing handle without allocating one; the superclass keeps it as the result
         * context.
         */
        public Result(long j) {
            super(j);
        }

        public static long createResultNativeContext() {
            // Unboxes the dispatcher's answer, so a selector that misses case 20 ends in
            // NullPointerException.
            return ((Long) invokeResultStatic(542262, new Object[0])).longValue();
        }

        public static native long nativeConstruct();
        public static native long nativeCopy(long j);

        public static native void nativeDeserialize(long j, byte[] bArr);

        public static native void nativeDestruct(long j);

        public static native byte[] nativeSerialize(long j);

        public static void readFromParcel(Result result, Parcel parcel) {
            // Has no return value; the restore happens only if the selector reduces to 21.
            invokeResultStatic(691847, result, parcel);
        }
        public static native String authorityNativeGet(long j);
        public static native DateResult dateOfExpiryNativeGet(long j);
        public static native DateResult dateOfIssueNativeGet(long j);
        public static native byte[] encodedFullDocumentImageNativeGet(long j);
        /**
         * Returns a native image handle rather than an object; zero means no image was produced.
         */
        public static native long fullDocumentImageNativeGet(long j);
        public static native String heightNativeGet(long j);
        /**
         * Returns a handle to a nested MRZ result, with zero meaning none.
         */
        public static native long mrzResultNativeGet(long j);
        public static native String placeOfOriginNativeGet(long j);
        public static native String sexNativeGet(long j);
        /**
         * For remainder 3532 the native result is allocated before restoreFromParcel runs, because
         * restoring writes into that context.
         */
        public static final Parcelable.Creator<SwitzerlandIdBackRecognizer.Result> CREATOR = new Parcelable.Creator() {
            private Object invokeResultCreator(int i, Object... objArr) {
                Object created;
                switch (i % (0xebdd660 ^ RandomSource3.key())) {
                    case 3532:
                        Parcel parcel = (Parcel) objArr[0];
                        SwitzerlandIdBackRecognizer.Result result = new SwitzerlandIdBackRecognizer.Result(SwitzerlandIdBackRecognizer.Result.nativeConstruct());
                        created = result;
                        result.restoreFromParcel(parcel);
                        break;
                    case 6754:
                        created = new SwitzerlandIdBackRecognizer.Result[((Integer) objArr[0]).intValue()];
                        break;
                    default:
                        return null;
                }
                return created;
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                return invokeResultCreator(620566, parcel);
            }

            @Override
            public final Object[] newArray(int i) {
                return (Object[]) invokeResultCreator(436808, Integer.valueOf(i));
            }

            public Object dispatchCreator(int i, Object... objArr) {
                return invokeResultCreator(i, objArr);
            }
        };

        // Calls are routed by the index reduced modulo a runtime key.
        private Object invokeResultNative(int i, Object... objArr) {
            // Unmatched cases pass this reduced index to super.dispatch, not the original i.
            int index = i % (0xebdd660 ^ RandomSource3.key());
            switch (index) {
                case 1:
                    // Overwrites the current native result state with the given bytes rather than
                    // creating a new Result.
                    nativeDeserialize(getResultNativeContext(), (byte[]) objArr[0]);
                    return null;
                case 2:
                    return nativeSerialize(getResultNativeContext());
                case 3:
                    // Delegates to copy(), which re-enters this dispatcher with its own selector.
                    return copy();
                case 6:
                    // Releases the handle passed in, which need not be this Result's own context.
                    nativeDestruct(((Long) objArr[0]).longValue());
                    return null;
                case 8:
                    return copy();
                case 10:
                    // nativeCopy duplicates the native state, so the new Result owns a separate
                    // handle and is unaffected by later changes to this one.
                    return new SwitzerlandIdBackRecognizer.Result(nativeCopy(getResultNativeContext()));
                case 11:
                    return authorityNativeGet(getResultNativeContext());
                case 12:
                    return dateOfExpiryNativeGet(getResultNativeContext());
                case 13:
                    return dateOfIssueNativeGet(getResultNativeContext());
                case 14:
                    return heightNativeGet(getResultNativeContext());
                case 15:
                    // A zero handle throws instead of returning null, matching the @NonNull
                    // contract of getMrzResult; otherwise the MrzResult gets both the handle and
                    // this Result.
                    long mrzResultNativeGet = mrzResultNativeGet(getResultNativeContext());
                    if (mrzResultNativeGet != 0) {
                        return new MrzResult(mrzResultNativeGet, this);
                    }
                    throw new RuntimeException("Invalid native context for mrzResult");
                case 16:
                    return placeOfOriginNativeGet(getResultNativeContext());
                case 17:
                    return sexNativeGet(getResultNativeContext());
                case 8505:
                    // The fixed string that toString resolves to when its selector lands here.
                    return "Switzerland Id Back Recognizer";
                case 3443:
                    return copy();
                case 5823:
                    // A zero handle gives null, which getFullDocumentImage allows. Otherwise
                    // ImageBuilder wraps the handle, passing true and this Result.
                    long fullDocumentImageNativeGet = fullDocumentImageNativeGet(getResultNativeContext());
                    return fullDocumentImageNativeGet != 0 ? ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeGet, true, this) : null;
                case 6335:
                    return encodedFullDocumentImageNativeGet(getResultNativeContext());
                default:
                    return super.dispatch(index, objArr);
            }
        }
        /**
         * Returns whatever the dispatcher yields for this selector, cast to Result; a null from an
         * unmatched case passes through the cast.
         */
        public final SwitzerlandIdBackRecognizer.Result copy() {
            return (SwitzerlandIdBackRecognizer.Result) invokeResultNative(402017, new Object[0]);
        }
        @Override
        public final Recognizer.Result toRecognizerResult() {
            return (Recognizer.Result) invokeResultNative(56102, new Object[0]);
        }
        @NonNull
        public final String getAuthority() {
            return (String) invokeResultNative(495508, new Object[0]);
        }
        @NonNull
        public final DateResult getDateOfExpiry() {
            return (DateResult) invokeResultNative(336576, new Object[0]);
        }
        @NonNull
        public final DateResult getDateOfIssue() {
            return (DateResult) invokeResultNative(532906, new Object[0]);
        }
        @Deprecated
        @NonNull
        public final String getHeight() {
            return (String) invokeResultNative(869471, new Object[0]);
        }
        @NonNull
        public final MrzResult getMrzResult() {
            return (MrzResult) invokeResultNative(869472, new Object[0]);
        }
        @NonNull
        public final String getPlaceOfOrigin() {
            return (String) invokeResultNative(504862, new Object[0]);
        }
        @NonNull
        public final String getSex() {
            return (String) invokeResultNative(439420, new Object[0]);
        }
        @Override
        public final Object clone() {
            return invokeResultNative(153027, new Object[0]);
        }
        @Override
        @Nullable
        public final Image getFullDocumentImage() {
            return (Image) invokeResultNative(454575, new Object[0]);
        }
        @Override
        @NonNull
        public final byte[] getEncodedFullDocumentImage() {
            return (byte[]) invokeResultNative(492483, new Object[0]);
        }
        @Override
        public final void deserialize(@NonNull byte[] bArr) {
            invokeResultNative(906854, bArr);
        }
        @Override
        @Nullable
        public final byte[] serialize() {
            return (byte[]) invokeResultNative(486150, new Object[0]);
        }
        @Override
        public final Entity.EntityMetadata getEntityType() {
            return (Entity.EntityMetadata) invokeResultNative(9352, new Object[0]);
        }
        @Override
        public final String toString() {
            return (String) invokeResultNative(560096, new Object[0]);
        }
        /**
         * Overriding dispatch sends superclass calls made through dispatch into this class's case
         * table first.
         */
        @Override
        public Object dispatch(int i, Object... objArr) {
            return invokeResultNative(i, objArr);
        }
        @Override
        public final void destruct(long j) {
            invokeResultNative(738577, Long.valueOf(j));
        }
    }

    /**
     * Allocates a new native recognizer and hands it to the long constructor.
     */
    public SwitzerlandIdBackRecognizer() {
        this(nativeConstruct());
    }

    public SwitzerlandIdBackRecognizer(long nativeContext) {
        // The Result wraps the result context taken from this recognizer's context, so both share
        // native state and the Result does not allocate its own.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Only reorders the arguments and delegates to the (long, Parcel) constructor.
     */
    public SwitzerlandIdBackRecognizer(Parcel parcel, long nativeContext) {
        this(nativeContext, parcel);
    }

    public SwitzerlandIdBackRecognizer(long nativeContext, Parcel parcel) {
        // The superclass receives the Parcel and restores the saved state into the supplied
        // context.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Declared blank and assigned in the static initializer, after the native library is loaded.
     */
    public static final Parcelable.Creator<SwitzerlandIdBackRecognizer> CREATOR;
    @Override
    public final boolean isEnabled2() {
        return ((Boolean) invokeNative(794088, new Object[0])).booleanValue();
    }

    @Override
    public final void setEnabled2(boolean z) {
        invokeNative(844287, Boolean.valueOf(z));
    }

    @Override
    public final int getDpi2() {
        return ((Integer) invokeNative(138422, new Object[0])).intValue();
    }

    @Override
    public final void setDpi2(@IntRange(from = 100, to = 400) int i) {
        invokeNative(755196, Integer.valueOf(i));
    }

    @Override
    public final boolean isEncodeFullDocumentImages() {
        return ((Boolean) invokeNative(477446, new Object[0])).booleanValue();
    }

    @Override
    public final void setEncodeFullDocumentImages(boolean z) {
        invokeNative(90735, Boolean.valueOf(z));
    }

    @Override
    public final Entity getEntity() {
        return (Entity) invokeNative(102840, new Object[0]);
    }

    @Override
    public final void consumeResult(@NonNull Entity entity) {
        invokeNative(598338, entity);
    }

    @Override
    public final void destruct(long j) {
        invokeNative(766623, Long.valueOf(j));
    }

    @Override
    public final void deserialize(@NonNull byte[] bArr) {
        invokeNative(196335, bArr);
    }

    @Override
    @Nullable
    public final byte[] serialize() {
        return (byte[]) invokeNative(607692, new Object[0]);
    }

    @Override
    public final Recognizer getRecognizerResult() {
        return (Recognizer) invokeNative(402016, new Object[0]);
    }

    public final SwitzerlandIdBackRecognizer copy() {
        return (SwitzerlandIdBackRecognizer) invokeNative(486161, new Object[0]);
    }

    public final void setExtractAuthority(boolean z) {
        invokeNative(626397, Boolean.valueOf(z));
    }

    @Override
    public final void setEnabled(boolean z) {
        invokeNative(18457, Boolean.valueOf(z));
    }

    public final void setExtractDateOfExpiry(boolean z) {
        invokeNative(28062, Boolean.valueOf(z));
    }

    public final void setExtractDateOfIssue(boolean z) {
        invokeNative(626399, Boolean.valueOf(z));
    }

    public final void setExtractHeight(boolean z) {
        invokeNative(551608, Boolean.valueOf(z));
    }

    public final void setExtractPlaceOfOrigin(boolean z) {
        invokeNative(682495, Boolean.valueOf(z));
    }

    public final void setExtractSex(boolean z) {
        invokeNative(916221, Boolean.valueOf(z));
    }

    @Override
    @NonNull
    public final ExtensionFactors getCallback() {
        return (ExtensionFactors) invokeNative(361086, new Object[0]);
    }

    @Override
    public final void setCallback(@NonNull ExtensionFactors extensionFactors) {
        invokeNative(452827, extensionFactors);
    }

    public final boolean getExtractAuthority() {
        return ((Boolean) invokeNative(598356, new Object[0])).booleanValue();
    }

    public final boolean getExtractDateOfExpiry() {
        return ((Boolean) invokeNative(822733, new Object[0])).booleanValue();
    }

    public final boolean getExtractDateOfIssue() {
        return ((Boolean) invokeNative(411378, new Object[0])).booleanValue();
    }

    public final boolean getExtractHeight() {
        return ((Boolean) invokeNative(74815, new Object[0])).booleanValue();
    }

    public final boolean getExtractPlaceOfOrigin() {
        return ((Boolean) invokeNative(177655, new Object[0])).booleanValue();
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) invokeNative(230817, new Object[0])).booleanValue();
    }

    public final boolean getExtractSex() {
        return ((Boolean) invokeNative(402032, new Object[0])).booleanValue();
    }
    @Override
    public final Object clone() {
        return invokeNative(611128, new Object[0]);
    }
    @Override
    public Object dispatch(int i, Object... objArr) {
        return invokeNative(i, objArr);
    }
    // Calls are routed by the index reduced modulo a runtime key.
    private Object invokeNative(int i, Object... objArr) {
        Object copy;
        int index = i % (0xebdd660 ^ RandomSource3.key());
        switch (index) {
            case 1:
                copy = copy();
                break;
            case 2:
                // A recognizer consuming itself is a no-op. Another SwitzerlandIdBackRecognizer
                // has its result context copied into this recognizer's native state, and any other
                // type throws. A null entity is not this and fails instanceof, so it throws
                // IllegalArgumentException.
                Entity entity = (Entity) objArr[0];
                if (this != entity) {
                    if (entity instanceof SwitzerlandIdBackRecognizer) {
                        nativeConsumeResult(getNativeContext(), entity.getResult().getResultNativeContext());
                        copy = null;
                        break;
                    }
                    throw new IllegalArgumentException("Parameter type has to be SwitzerlandIdBackRecognizer");
                }
                copy = null;
                break;
            case 5:
                // Releases the handle given as the argument, not necessarily getNativeContext().
                nativeDestruct(((Long) objArr[0]).longValue());
                copy = null;
                break;
            case 6:
                nativeDeserialize(getNativeContext(), (byte[]) objArr[0]);
                copy = null;
                break;
            case 7:
                copy = nativeSerialize(getNativeContext());
                break;
            case 9:
                copy = copy();
                break;
            case 13:
                // The duplicate gets its own native context and, through the long constructor, its
                // own Result over that context's result.
                copy = new SwitzerlandIdBackRecognizer(nativeCopy(getNativeContext()));
                break;
            case 14:
                // Each setter unboxes objArr[0]; a null Boolean throws NullPointerException before
                // native code is reached.
                extractAuthorityNativeSet(getNativeContext(), ((Boolean) objArr[0]).booleanValue());
                copy = null;
                break;
            case 15:
                extractDateOfExpiryNativeSet(getNativeContext(), ((Boolean) objArr[0]).booleanValue());
                copy = null;
                break;
            case 16:
                extractDateOfIssueNativeSet(getNativeContext(), ((Boolean) objArr[0]).booleanValue());
                copy = null;
                break;
            case 17:
                extractHeightNativeSet(getNativeContext(), ((Boolean) objArr[0]).booleanValue());
                copy = null;
                break;
            case 18:
                extractPlaceOfOriginNativeSet(getNativeContext(), ((Boolean) objArr[0]).booleanValue());
                copy = null;
                break;
            case 19:
                extractSexNativeSet(getNativeContext(), ((Boolean) objArr[0]).booleanValue());
                copy = null;
                break;
            case 20:
                // Getters box the native boolean so it can pass back through the Object return.
                copy = Boolean.valueOf(extractAuthorityNativeGet(getNativeContext()));
                break;
            case 21:
                copy = Boolean.valueOf(extractDateOfExpiryNativeGet(getNativeContext()));
                break;
            case 22:
                copy = Boolean.valueOf(extractDateOfIssueNativeGet(getNativeContext()));
                break;
            case 23:
                copy = Boolean.valueOf(extractHeightNativeGet(getNativeContext()));
                break;
            case 24:
                copy = Boolean.valueOf(extractPlaceOfOriginNativeGet(getNativeContext()));
                break;
            case 25:
                copy = Boolean.valueOf(extractSexNativeGet(getNativeContext()));
                break;
            case 647:
                copy = Boolean.valueOf(encodeFullDocumentImageNativeGet(getNativeContext()));
                break;
            case 2877:
                // Sets whether a full-document image is returned; the matching getter is case
                // 8772.
                returnFullDocumentImageNativeSet(getNativeContext(), ((Boolean) objArr[0]).booleanValue());
                copy = null;
                break;
            case 3443:
                copy = copy();
                break;
            case 4075:
                // Flattens the factors to a float array for native code; case 5824 rebuilds an
                // ExtensionFactors from the array the native getter returns.
                fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), ((ExtensionFactors) objArr[0]).toArray());
                copy = null;
                break;
            case 5824:
                copy = ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
                break;
            case 6441:
                copy = Boolean.valueOf(detectGlareNativeGet(getNativeContext()));
                break;
            case 6594:
                encodeFullDocumentImageNativeSet(getNativeContext(), ((Boolean) objArr[0]).booleanValue());
                copy = null;
                break;
            case 7276:
                // The DPI is checked by DpiValidator.checkDpi before being written, so the native
                // setter runs only after that check returns.
                DpiValidator.checkDpi(((Integer) objArr[0]).intValue());
                fullDocumentImageDpiNativeSet(getNativeContext(), ((Integer) objArr[0]).intValue());
                copy = null;
                break;
            case 7536:
                copy = Integer.valueOf(fullDocumentImageDpiNativeGet(getNativeContext()));
                break;
            case 8772:
                copy = Boolean.valueOf(returnFullDocumentImageNativeGet(getNativeContext()));
                break;
            case 9108:
                detectGlareNativeSet(getNativeContext(), ((Boolean) objArr[0]).booleanValue());
                copy = null;
                break;
            default:
                // Returns straight away with the superclass answer, bypassing the shared return
                // below.
                return super.dispatch(index, objArr);
        }
        // Holds the value produced by the matched case, which is null for every setter and for
        // consumeResult.
        return copy;
    }
}
