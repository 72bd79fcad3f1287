/*
 * Wraps a native recognizer and its native result, exposing its settings and extracted values
 * (text fields, a birth date, face and full-document images, plus encoded byte forms) to Java.
 * Each public method passes a fixed integer key to dispatchInstance or dispatchStatic. These
 * reduce the key modulo (0xebdd660 ^ RandomSource3.nextInt3()) and switch on the remainder to
 * reach the matching native getter, setter, copy or serialize call. Remainders with no case go to
 * the superclass dispatch. The recognizer and its Result share state only through native handles,
 * and the Parcelable creators rebuild both from a freshly constructed native object.
 */
package com.microblink.entities.recognizers.misavio.malaysia;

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
import com.microblink.results.date.DateResult;

import detector.GlareDetectorSettings;

import resultdata.DateResultData;
import resultdata.EncodedImagesProvider;
import resultdata.ExtensionResultData;
import resultdata.ImageResultData;

import app.loader.RandomSource3;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The recognizer's own state lives in native memory behind the handle passed to the superclass
 * constructor and read back with getNativeContext(). The settings interfaces it implements are
 * served by the native getters and setters declared below.
 */
public final class MalaysiaMyKadFrontRecognizer extends Recognizer<MalaysiaMyKadFrontRecognizer.Result> implements
        EntityCopyable,
        ImageOptions,
        DpiBounded,
        ImageDpiSettings,
        ExtensionOptions,
        FaceOptions,
        DpiOptions,
        GlareDetectorSettings {
    static {
        // Runs at class initialization, before any of the static native methods in this class or
        // in Result can be called, so the native library is loaded first.
        NativeLibraryLoader.load();
    }


    /**
     * Result for {@link MalaysiaMyKadFrontRecognizer}
     */
    public static final class Result extends Recognizer.Result implements EncodedImagesProvider, DateResultData, ImageResultData, ExtensionResultData {

        /**
         * The handle is a native result context, either newly constructed, copied, or taken from a
         * recognizer's context. Every getter in this class reads through it via
         * getResultNativeContext().
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public final String toString() {
            // Dispatches like the other members; one case in dispatchInstance returns the fixed
            // label "Malaysia My Kad Front Recognizer" without touching native memory.
            return (String) dispatchInstance(541398);
        }

        /**
         * Gets the city.
         *
         * @return city
         */
        @NonNull
        public final String getCity() {
            // Each field getter below casts the dispatch result to its declared type. The value
            // comes from the matching xxxNativeGet call on the result context, so what it holds
            // depends on the last recognition the native side stored.
            return (String) dispatchInstance(617046);
        }

        /**
         * Gets the birth date
         *
         * @return value
         */
        @NonNull
        public final DateResult getBirthDate() {
            // The birth date comes back from native code as a ready DateResult object rather than
            // a string.
            return (DateResult) dispatchInstance(663790);
        }

        /**
         * Gets the full address
         *
         * @return full address
         */
        @NonNull
        public final String getFullAddress() {
            return (String) dispatchInstance(598349);
        }

        /**
         * Gets the full name
         *
         * @return full name
         */
        @NonNull
        public final String getFullName() {
            return (String) dispatchInstance(626397);
        }

        /**
         * Gets the NRIC number.
         *
         * @return nric
         */
        @NonNull
        public final String getNric() {
            return (String) dispatchInstance(560955);
        }

        /**
         * Gets the owner state.
         *
         * @return owner state
         */
        @NonNull
        public final String getOwnerState() {
            return (String) dispatchInstance(65459);
        }

        /**
         * Gets the religion
         *
         * @return religion
         */
        @NonNull
        public final String getReligion() {
            return (String) dispatchInstance(56111);
        }

        /**
         * Gets the sex
         *
         * @return sex
         */
        @NonNull
        public final String getSex() {
            return (String) dispatchInstance(925569);
        }

        /**
         * Gets the street address.
         *
         * @return street adress
         */
        @NonNull
        public final String getStreet() {
            return (String) dispatchInstance(710543);
        }

        /**
         * Gets zipcode.
         *
         * @return zipcode
         */
        @NonNull
        public final String getZipcode() {
            return (String) dispatchInstance(626403);
        }

        /**
         * Produces the native serialized form of the result; deserializeResult feeds such bytes
         * back through nativeDeserialize into the same result context.
         */
        @Nullable
        @Override
        public final byte[] serializeResult() {
            return (byte[]) dispatchInstance(701177);
        }

        @NonNull
        @Override
        public final byte[] getEncodedFullDocumentImage() {
            // These encoded-image getters return byte arrays straight from native code, unlike
            // getFaceImage and getFullDocumentImage, which wrap a native image handle in an Image.
            return (byte[]) dispatchInstance(71778);
        }

        @NonNull
        @Override
        public final byte[] getEncodedFaceImage() {
            return (byte[]) dispatchInstance(760579);
        }

        @Override
        public final Recognizer.Result copyRecognizerResult() {
            // Returns the same kind of object as copyResult. The cast to Recognizer.Result only
            // widens the type for the overridden signature.
            return (Recognizer.Result) dispatchInstance(280478);
        }

        @Override
        public final Object clone() {
            return dispatchInstance(601779);
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            private Object dispatchCreator(int __DISPATCHER_KEY, Object... __varargs) {
                // The divisor is recomputed from RandomSource3.nextInt3() on every call. Only
                // remainders 3532 and 6754 have cases, and any other remainder yields null.
                switch (__DISPATCHER_KEY % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    case 3532: { Parcel parcel = (Parcel) __varargs[0];
                        // The native result object must exist before readFromParcel runs, because
                        // reading from the parcel fills that fresh context rather than allocating
                        // one.
                        Result result = new Result(Result.nativeConstruct());
                        result.readFromParcel(parcel);
                        return result;
                    }
                    // The requested size is boxed by the varargs call and unboxed here to size the
                    // array; the elements start as null.
                    case 6754: { return new Result[(Integer) __varargs[0]]; }
                    default: return null;
                }
            }

            @Override
            public Result createFromParcel(Parcel parcel) {
                return (Result) dispatchCreator(59626, parcel);
            }

            @Override
            public Result[] newArray(int size) {
                return (Result[]) dispatchCreator(324620, size);
            }

            // Exposes the same key dispatch as the private helper, so external callers can reach
            // the creator cases with a raw key.
            public Object dispatch(int __DISPATCHER_KEY, Object... __varargs) {
                return dispatchCreator(__DISPATCHER_KEY, __varargs);
            }
        };

        /**
         * Native methods
         */

        public static native DateResult birthDateNativeGet(long nativeContext);

        /**
         * These native accessors are all static and take the result context explicitly. The
         * instance methods reach them only through dispatchInstance.
         */
        public static native String cityNativeGet(long nativeContext);

        public static native String fullAddressNativeGet(long nativeContext);

        public static native String fullNameNativeGet(long nativeContext);

        public static native String nricNativeGet(long nativeContext);

        public static native String ownerStateNativeGet(long nativeContext);

        public static native String religionNativeGet(long nativeContext);

        public static native String sexNativeGet(long nativeContext);

        public static native String streetNativeGet(long nativeContext);

        public static native String zipcodeNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        /**
         * Unlike the encoded getters, these return an image handle. A value of 0 is treated in
         * dispatchInstance as no image and turns into a null Image.
         */
        public static native long faceImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        @Nullable
        @Override
        public final Image getFaceImage() {
            // Null when the native side reports a zero image handle. Otherwise an Image is built
            // from the handle with this result passed to ImageBuilder.
            return (Image) dispatchInstance(109514);
        }

        @Nullable
        @Override
        public final Image getFullDocumentImage() {
            return (Image) dispatchInstance(566763);
        }

        @Override
        public final void deserializeResult(@NonNull byte[] imagesBuffer) {
            // The array is passed as the single vararg element and forwarded as-is to
            // nativeDeserialize on this result's context.
            dispatchInstance(822713, (Object) imagesBuffer);
        }

        /**
         * These lifecycle natives mirror the recognizer-level ones but act on a result context
         * instead of a recognizer context.
         */
        public static native long nativeConstruct();

        public static native void nativeDestruct(long nativeContext);

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native byte[] nativeSerialize(long nativeContext);

        public static long createNativeHandle() {
            // The dispatch result is unboxed from Long; the matching static case returns a new
            // handle from nativeConstruct.
            return (Long) dispatchStatic(289842);
        }

        /**
         * Routes to the static case that casts its two varargs back to Result and Parcel and calls
         * readFromParcel on the given result.
         */
        public static void readResultFromParcel(Result result, Parcel parcel) {
            dispatchStatic(130910, result, parcel);
        }

        @Override
        public final Entity.EntityMetadata copyEntityResult() {
            return (Entity.EntityMetadata) dispatchInstance(588990);
        }

        @Override
        public final void destroyResultNative(long nativeContext) {
            // The explicit (Object) cast boxes the long into a Long, which the destruct case
            // unboxes with a (Long) cast before calling nativeDestruct.
            dispatchInstance(467456, (Object) nativeContext);
        }

        /**
         * Several remainders in dispatchInstance return copyResult(). One other case wraps the
         * handle returned by nativeCopy in a new Result, and that is where the copied native
         * object is made.
         */
        public final Result copyResult() {
            return (Result) dispatchInstance(654440);
        }

        @Override
        public Object dispatch(int __DISPATCHER_KEY, Object... __varargs) {
            return dispatchInstance(__DISPATCHER_KEY, __varargs);
        }

        public static Object dispatchStatic(int __DISPATCHER_KEY, Object... __varargs) {
            // Only two remainders are handled. The readFromParcel case breaks out and returns
            // null, and unmatched keys also return null.
            switch (__DISPATCHER_KEY % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 23: { return nativeConstruct(); }
                case 24: { ((MalaysiaMyKadFrontRecognizer.Result) __varargs[0]).readFromParcel((android.os.Parcel) __varargs[1]); break; }
                default: return null;
            }
            return null;
        }

        private Object dispatchInstance(int __DISPATCHER_KEY, Object... __varargs) {
            // The key is reduced once here, and that reduced value, not the original, is what the
            // default branch hands to super.dispatch.
            int key = __DISPATCHER_KEY % (0xebdd660 ^ RandomSource3.nextInt3());
            switch (key) {
                // Cases that only perform a native action break out of the switch and fall through
                // to the final return of null.
                case 1: { nativeDeserialize(getResultNativeContext(), (byte[]) __varargs[0]); break; }
                case 2: { return nativeSerialize(getResultNativeContext()); }
                case 3: { return copyResult(); }
                case 6: { nativeDestruct((Long) __varargs[0]); break; }
                case 8: { return copyResult(); }
                // The new Result gets its own handle from nativeCopy of this result's context, so
                // later changes to this context go through a different handle than the copy's.
                case 10: { return new Result(nativeCopy(getResultNativeContext())); }
                case 11: { return birthDateNativeGet(getResultNativeContext()); }
                case 12: { return cityNativeGet(getResultNativeContext()); }
                case 13: { return fullAddressNativeGet(getResultNativeContext()); }
                case 14: { return fullNameNativeGet(getResultNativeContext()); }
                case 15: { return nricNativeGet(getResultNativeContext()); }
                case 16: { return ownerStateNativeGet(getResultNativeContext()); }
                case 17: { return religionNativeGet(getResultNativeContext()); }
                case 18: { return sexNativeGet(getResultNativeContext()); }
                case 19: { return streetNativeGet(getResultNativeContext()); }
                case 20: { return zipcodeNativeGet(getResultNativeContext()); }
                case 3310: { return encodedFaceImageNativeGet(getResultNativeContext()); }
                case 3443: { return copyResult(); }
                // Worked case: if fullDocumentImageNativeGet returns 0, the method returns null;
                // any nonzero handle, say 42, is handed to ImageBuilder together with this result.
                case 5823: { long nativeContext = fullDocumentImageNativeGet(getResultNativeContext());
                    if (nativeContext != 0) {
                        return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
                    } else {
                        return null;
                    }
                }
                case 6335: { return encodedFullDocumentImageNativeGet(getResultNativeContext()); }
                // Same zero check as the full-document branch, applied to the face image handle.
                case 6675: { long nativeContext = faceImageNativeGet(getResultNativeContext());
                    if (nativeContext != 0) {
                        return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
                    } else {
                        return null;
                    }
                }
                case 8505: { return "Malaysia My Kad Front Recognizer"; }
                // Passes the already reduced key upward, so the superclass receives the remainder
                // rather than the caller's original key.
                default: return super.dispatch(key, __varargs);
            }
            // Reached only by the cases that break, such as the deserialize and destruct cases,
            // which have no value to return.
            return null;
        }
    }

    /**
     * Recognizer-level lifecycle natives operate on the recognizer's own context obtained from
     * getNativeContext().
     */
    public static native long nativeConstruct();

    public static native void nativeDestruct(long nativeContext);

    /**
     * Takes the target recognizer context and a source result context, as used by the consume case
     * in dispatchInstance.
     */
    public static native void nativeConsumeResult(long nativeContext, long otherNativeContext);

    public static native long nativeCopy(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native byte[] nativeSerialize(long nativeContext);

    public static long createNativeHandle() {
        return (Long) dispatchStatic(663804);
    }
    /**
     * Mirrors Result.CREATOR, but builds a whole recognizer around a freshly constructed native
     * context and the parcel.
     */
    public static final Parcelable.Creator<MalaysiaMyKadFrontRecognizer> CREATOR = new Parcelable.Creator<MalaysiaMyKadFrontRecognizer>() {
        private Object dispatchCreator(int __DISPATCHER_KEY, Object... __varargs) {
            switch (__DISPATCHER_KEY % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 3532: { Parcel parcel = (Parcel) __varargs[0];
                    // Calls the (Parcel, long) overload, which forwards to the (long, Parcel)
                    // constructor so the superclass reads the parcel after its native context is
                    // set.
                    return new MalaysiaMyKadFrontRecognizer(parcel, MalaysiaMyKadFrontRecognizer.nativeConstruct());
                }
                case 6754: { return new MalaysiaMyKadFrontRecognizer[(Integer) __varargs[0]]; }
                default: return null;
            }
        }

        @Override
        public MalaysiaMyKadFrontRecognizer createFromParcel(Parcel parcel) {
            return (MalaysiaMyKadFrontRecognizer) dispatchCreator(134418, parcel);
        }

        @Override
        public MalaysiaMyKadFrontRecognizer[] newArray(int i) {
            return (MalaysiaMyKadFrontRecognizer[]) dispatchCreator(343318, i);
        }

        public Object dispatch(int __DISPATCHER_KEY, Object... __varargs) {
            return dispatchCreator(__DISPATCHER_KEY, __varargs);
        }
    };
    /**
     * Several dispatch remainders return copy(); the case that actually builds the duplicate wraps
     * nativeCopy of this context in a new recognizer.
     */
    public final MalaysiaMyKadFrontRecognizer copy() {
        return (MalaysiaMyKadFrontRecognizer) dispatchInstance(542255);
    }

    @Override
    public final Recognizer copyRecognizer() {
        return (Recognizer) dispatchInstance(112197);
    }

    @Override
    public final void destroyNative(long nativeContext) {
        // The handle is boxed to Long for the vararg list and unboxed before nativeDestruct is
        // called on it.
        dispatchInstance(682482, (Object) nativeContext);
    }

    @Override
    public final void consumeResultFrom(@NonNull Entity entity) {
        // A case checks the argument: the same instance is a no-op, and a different type raises
        // IllegalArgumentException. Otherwise the other entity's result context is merged natively
        // into this one.
        dispatchInstance(804016, (Object) entity);
    }

    @Override
    public final Entity copyEntity() {
        return (Entity) dispatchInstance(560941);
    }

    @Override
    public final void deserialize(@NonNull byte[] data) {
        // Writes the bytes into this recognizer's native context; serialize returns the matching
        // native byte form, which this method can take back.
        dispatchInstance(112194, (Object) data);
    }

    @Nullable
    @Override
    public final byte[] serialize() {
        return (byte[]) dispatchInstance(224383);
    }

    /**
     * Allocates a new native recognizer and hands its handle to the long constructor.
     */
    public MalaysiaMyKadFrontRecognizer() {
        this(nativeConstruct());
    }

    public MalaysiaMyKadFrontRecognizer(long nativeContext) {
        // The Result wraps the result context that Entity.nativeGetNativeResultContext returns for
        // this recognizer handle, so result getters read the native side of this recognizer.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    public MalaysiaMyKadFrontRecognizer(long nativeContext, Parcel parcel) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Argument-swapped overload used by CREATOR; it adds no logic and delegates to the (long,
     * Parcel) constructor.
     */
    public MalaysiaMyKadFrontRecognizer(Parcel parcel, long nativeContext) {
        this(nativeContext, parcel);
    }

    /**
     * Settings accessors; each pair reads or writes one option in the recognizer's native context,
     * reached only through dispatchInstance.
     */
    public static native boolean extractFullNameAndAddressNativeGet(long nativeContext);

    public static native boolean extractReligionNativeGet(long nativeContext);

    public static native boolean extractSexNativeGet(long nativeContext);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int value);

    public static native void extractFullNameAndAddressNativeSet(long nativeContext,boolean value);

    public static native void extractReligionNativeSet(long nativeContext, boolean value);

    public static native void extractSexNativeSet(long nativeContext, boolean value);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean value);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] value);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean value);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int value);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean value);

    /**
     * Each boolean getter unboxes a Boolean returned by the matching NativeGet case, so the value
     * always reflects the native setting, not a Java-side field.
     */
    public final boolean isExtractFullNameAndAddress() {
        return (Boolean) dispatchInstance(56111);
    }

    public final boolean isExtractReligion() {
        return (Boolean) dispatchInstance(822730);
    }

    public final boolean isExtractSex() {
        return (Boolean) dispatchInstance(701194);
    }

    @Override
    public final boolean isEncodeFullDocumentImages() {
        return (Boolean) dispatchInstance(103486);
    }

    /**
     * Unboxes an Integer from the dispatch result; the setter with the same suffix writes the
     * value this reads.
     */
    @Override
    public final int getDpi3() {
        return (Integer) dispatchInstance(840884);
    }

    @Override
    public final boolean isReturnFaceImage() {
        return (Boolean) dispatchInstance(729530);
    }

    @Override
    public final boolean isReturnFullDocumentImage() {
        return (Boolean) dispatchInstance(186403);
    }

    @Override
    public final int getDpi2() {
        return (Integer) dispatchInstance(830248);
    }

    /**
     * Setters box their argument as a single vararg so the native-set case can cast it back with
     * (Boolean) or (Integer).
     */
    public final void setExtractFullNameAndAddress(boolean value) {
        dispatchInstance(56108, (Object) (Boolean) value);
    }

    public final void setExtractReligion(boolean value) {
        dispatchInstance(252438, (Object) (Boolean) value);
    }

    public final void setExtractSex(boolean value) {
        dispatchInstance(775983, (Object) (Boolean) value);
    }

    @Override
    public final void setEncodeFaceImage(boolean value) {
        dispatchInstance(753627, (Object) (Boolean) value);
    }

    /**
     * The factors object is flattened with toFloatArray before being stored natively; getCallback
     * rebuilds an object with ExtensionFactors.fromFloatArray.
     */
    @Override
    public final void setCallback(@NonNull ExtensionFactors callback) {
        dispatchInstance(490223, (Object) callback);
    }

    /**
     * The annotation documents a 100 to 400 range, and the matching case calls
     * DpiValidator.checkDpi on the value before it is stored natively.
     */
    @Override
    public final void setDpi3(@IntRange(from = 100, to = 400) int dpi) {
        dispatchInstance(246780, (Object) (Integer) dpi);
    }

    @Override
    public final void setReturnFaceImage(boolean value) {
        dispatchInstance(31327, (Object) (Boolean) value);
    }

    @Override
    public final void setReturnFullDocumentImage(boolean value) {
        dispatchInstance(891032, (Object) (Boolean) value);
    }

    @Override
    public final void setEncodeFullDocumentImages(boolean value) {
        dispatchInstance(371205, (Object) (Boolean) value);
    }

    @Override
    public final void setDpi2(@IntRange(from = 100, to = 400) int dpi) {
        dispatchInstance(820639, (Object) (Integer) dpi);
    }

    @NonNull
    @Override
    public final ExtensionFactors getCallback() {
        // Returns a new object built from the stored float array rather than the instance passed
        // to setCallback.
        return (ExtensionFactors) dispatchInstance(286294);
    }

    @Override
    public final boolean isDetectGlare() {
        return (Boolean) dispatchInstance(90582);
    }

    @Override
    public final boolean isEncodeFaceImage() {
        return (Boolean) dispatchInstance(474168);
    }

    @Override
    public final void setDetectGlare(boolean value) {
        // Stores the flag natively; isDetectGlare reads it back through detectGlareNativeGet.
        dispatchInstance(27806, (Object) (Boolean) value);
    }

    @Override
    public final Object clone() {
        // Goes through the same dispatch as copy(), with no separate Java-side cloning.
        return dispatchInstance(573732);
    }

    @Override
    public Object dispatch(int __DISPATCHER_KEY, Object... __varargs) {
        return dispatchInstance(__DISPATCHER_KEY, __varargs);
    }

    public static Object dispatchStatic(int __DISPATCHER_KEY, Object... __varargs) {
        // Only one remainder is handled here, returning a new handle from nativeConstruct; any
        // other yields null.
        switch (__DISPATCHER_KEY % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 25: { return nativeConstruct(); }
            default: return null;
        }
    }

    private Object dispatchInstance(int __DISPATCHER_KEY, Object... __varargs) {
        // Same reduction as in Result: a fixed constant XORed with RandomSource3.nextInt3() is the
        // divisor for the caller's key.
        int key = __DISPATCHER_KEY % (0xebdd660 ^ RandomSource3.nextInt3());
        // The label lets the consume case leave the switch early with break __DISPATCH, returning
        // null without calling native code.
        __DISPATCH:
        switch (key) {
            case 1: { return copy();
            }
            // Consume case: the argument arrives as an Entity and is checked before its result
            // context is used.
            case 2: { Entity otherResult = (Entity) __varargs[0];
                // Merging a recognizer into itself is skipped, so consumeResultFrom(this) changes
                // nothing.
                if (this == otherResult) break __DISPATCH;
                // Only this concrete recognizer type is accepted; any other Entity subtype is
                // rejected before native code runs.
                if (!(otherResult instanceof MalaysiaMyKadFrontRecognizer)) {
                    throw new IllegalArgumentException("Parameter type has to be MalaysiaMyKadFrontRecognizer");
                }
                // Passes this recognizer's context and the other recognizer's result context, not
                // its recognizer context, to the native merge.
                nativeConsumeResult(getNativeContext(), otherResult.getResult().getResultNativeContext()); break; }
            case 5: { nativeDestruct((Long) __varargs[0]); break; }
            case 6: { nativeDeserialize(getNativeContext(), (byte[]) __varargs[0]); break; }
            case 7: { return nativeSerialize(getNativeContext()); }
            case 9: { return copy();
            }
            // The new recognizer is built from a native copy, so it gets its own handle and,
            // through the long constructor, its own Result wrapper.
            case 13: { return new MalaysiaMyKadFrontRecognizer(nativeCopy(getNativeContext()));
            }
            case 14: { extractFullNameAndAddressNativeSet(getNativeContext(), (Boolean) __varargs[0]); break; }
            case 15: { extractReligionNativeSet(getNativeContext(), (Boolean) __varargs[0]); break; }
            case 16: { extractSexNativeSet(getNativeContext(), (Boolean) __varargs[0]); break; }
            case 17: { return extractFullNameAndAddressNativeGet(getNativeContext());
            }
            case 18: { return extractReligionNativeGet(getNativeContext());
            }
            case 19: { return extractSexNativeGet(getNativeContext());
            }
            case 308: { return returnFaceImageNativeGet(getNativeContext());
            }
            case 647: { return encodeFullDocumentImageNativeGet(getNativeContext());
            }
            case 2877: { returnFullDocumentImageNativeSet(getNativeContext(), (Boolean) __varargs[0]); break; }
            case 3280: { returnFaceImageNativeSet(getNativeContext(), (Boolean) __varargs[0]); break; }
            case 3443: { return copy();
            }
            // The value is checked by DpiValidator.checkDpi first and only then stored, so that
            // check runs before the native setting changes.
            case 3706: { DpiValidator.checkDpi((Integer) __varargs[0]);
                faceImageDpiNativeSet(getNativeContext(), (Integer) __varargs[0]); break; }
            // Converts the factors object to its float array form, the only representation the
            // native setter accepts.
            case 4075: { fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), ((ExtensionFactors) __varargs[0]).toFloatArray()); break; }
            case 5707: { encodeFaceImageNativeSet(getNativeContext(), (Boolean) __varargs[0]); break; }
            // Rebuilds a factors object from the stored float array on each call.
            case 5824: { return ExtensionFactors.fromFloatArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
            }
            case 6441: { return detectGlareNativeGet(getNativeContext());
            }
            case 6594: { encodeFullDocumentImageNativeSet(getNativeContext(), (Boolean) __varargs[0]); break; }
            case 6718: { return encodeFaceImageNativeGet(getNativeContext());
            }
            // Same check-then-store order as the other DPI setter, applied to the full-document
            // DPI setting.
            case 7276: { DpiValidator.checkDpi((Integer) __varargs[0]);
                fullDocumentImageDpiNativeSet(getNativeContext(), (Integer) __varargs[0]); break; }
            case 7536: { return fullDocumentImageDpiNativeGet(getNativeContext());
            }
            case 8772: { return returnFullDocumentImageNativeGet(getNativeContext());
            }
            case 8823: { return faceImageDpiNativeGet(getNativeContext());
            }
            case 9108: { detectGlareNativeSet(getNativeContext(), (Boolean) __varargs[0]); break; }
            // Unmatched remainders are passed to the superclass dispatch, which receives the
            // reduced key.
            default: return super.dispatch(key, __varargs);
        }
        // Reached by the setter, destruct, deserialize and skipped-consume cases, none of which
        // produce a value.
        return null;
    }
}
