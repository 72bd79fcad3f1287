/*
 * Wraps a native recognizer and its native result behind Java objects that hold only long handles,
 * so every setting and every extracted value lives in native memory reached through
 * getNativeContext() or getNativeResultContext(). Public getters and setters put their arguments
 * into an array and pass an operation code to one dispatcher per class. The dispatcher takes the
 * code modulo 0xebdd660 XOR RandomSource3.nextInt3(), switches on the remainder, and calls a
 * static native method with the handle. Remainders that no case handles fall back to the
 * superclass dispatch or yield null. The static initializer must load the native library before
 * any constructor or native call runs.
 */
package com.microblink.entities.recognizers.misavio.malaysia;

import misavio.imageoptions.EntityCopyable;
import misavio.imageoptions.ImageOptions;

import android.os.Parcel;
import android.os.Parcelable;

import app.display2.ImageDpiSettings;

import app.display2.DpiBounded;
import app.display2.DpiValidator;

import misavio.encodeoptions.ExtensionOptions;
import misavio.encodeoptions.FaceOptions;

import callback.DpiOptions;
import callback.ExtensionFactors;

import detector.GlareDetectorSettings;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

import resultdata.EncodedImagesProvider;
import resultdata.DateResultData;
import resultdata.ImageResultData;
import resultdata.ExtensionResultData;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.loader.RandomSource3;

/**
 * No Java field stores configuration, so copying, serializing and parceling all go through native
 * calls on the handle rather than through field copies.
 */
public final class MalaysiaMyKasFrontRecognizer extends Recognizer<MalaysiaMyKasFrontRecognizer.Result> implements EntityCopyable, ImageOptions, DpiBounded, ImageDpiSettings, ExtensionOptions, FaceOptions, DpiOptions, GlareDetectorSettings {

    /**
     * Allocates a fresh native recognizer. This works only because the static block below has
     * already loaded the library when the class was initialized.
     */
    public MalaysiaMyKasFrontRecognizer() {
        this(nativeConstruct());
    }

    /**
     * The Result is built over the result context that the native side reports for this same
     * handle, so recognizer and result refer to one native object pair.
     */
    public MalaysiaMyKasFrontRecognizer(long nativeContext) {
        super(nativeContext, new MalaysiaMyKasFrontRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    static {
        // Static natives bound before the library loads throw UnsatisfiedLinkError when called, so
        // this must run at class initialization, ahead of any constructor.
        NativeLibraryLoader.ensureLoaded();
    }


    /**
     * Standard Android Parcelable factory that rebuilds recognizers, and arrays of them, from a
     * Parcel.
     */
    public static final Parcelable.Creator<MalaysiaMyKasFrontRecognizer> CREATOR;

    static {
        CREATOR = new Parcelable.Creator<MalaysiaMyKasFrontRecognizer>() {
            // The remainder of fo modulo the key chooses the action. Any remainder without a case
            // returns null, and createFromParcel and newArray then hand that null back unchanged.
            // If the key ever evaluated to zero, the % would throw ArithmeticException.
            private Object createObject(int fo, Object... arguments) {
                switch (fo % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    default:
                        return null;
                    case 6754:
                        // arguments[0] arrives boxed as an Integer and is unboxed to size the new
                        // array.
                        return new MalaysiaMyKasFrontRecognizer[((Integer) arguments[0]).intValue()];
                    case 3532:
                        Parcel source = (Parcel) arguments[0];
                        // A new native recognizer is allocated first, then the parcel-first
                        // constructor forwards both values to the constructor that restores state
                        // from the parcel.
                        return new MalaysiaMyKasFrontRecognizer(source, nativeConstruct());
                }
            }

            @Override
            public MalaysiaMyKasFrontRecognizer createFromParcel(Parcel source) {
                // The cast of a null result succeeds, so callers must cope with null.
                Object obj = createObject(349445, new Object[] {source});
                return (MalaysiaMyKasFrontRecognizer) obj;
            }

            @Override
            public MalaysiaMyKasFrontRecognizer[] newArray(int size) {
                Object obj = createObject(446157, new Object[] {size});
                return (MalaysiaMyKasFrontRecognizer[]) obj;
            }

            // Exposes the same code-to-action routing so other code can reach these cases
            // directly.
            public Object dispatch(int fo, Object... arguments) {
                return createObject(fo, arguments);
            }
        };
    }


    /**
     * Parcel-restoring constructor: the superclass receives the handle, a Result bound to that
     * handle's result context, and the source parcel.
     */
    public MalaysiaMyKasFrontRecognizer(long recreatedNativeRecognizer, Parcel source) {
        super(recreatedNativeRecognizer,
                new Result(Entity.nativeGetNativeResultContext(recreatedNativeRecognizer)),
                source);
    }

    /**
     * Gets a handle through dispatchStatic. The unboxing needs the reduced code to land on the
     * nativeConstruct case, because every other remainder returns null.
     */
    public static long constructHandle() {
        Object obj = dispatchStatic(18723, new Object[] {});
        return ((Long) obj).longValue();
    }

    /**
     * Takes the same two values in the opposite order and delegates, which lets CREATOR pass
     * (source, handle).
     */
    public MalaysiaMyKasFrontRecognizer(Parcel source, long recreatedNativeRecognizer) {
        this(recreatedNativeRecognizer,
                source);
    }

    /**
     * The static counterpart of the instance dispatcher. It uses the same key and has no access to
     * an instance handle.
     */
    public static Object dispatchStatic(int fo1, Object... arguments) {
        switch (fo1 % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 25:
                return nativeConstruct();
            default:
                return null;
        }
    }

    // Each operation code is reduced by a runtime key to select the action.
    private Object dispatchInstance(int fo1, Object... arguments) {
        // In Java the remainder takes the sign of the dividend, so positive codes give remainders
        // from zero up to one less than the key's magnitude.
        int fo = fo1 % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (fo) {
            default:
                // The superclass may handle codes that this switch does not list.
                return super.dispatch(fo, arguments);
            case 1:
                return copy();
            case 2: {
                Entity entity = (Entity) arguments[0];
                // Consuming its own result is a no-op. Any other entity must be the same
                // recognizer class, otherwise an IllegalArgumentException is thrown before any
                // native call.
                if (this != entity) {
                    if (!(entity instanceof MalaysiaMyKasFrontRecognizer)) {
                        throw new IllegalArgumentException("Parameter type has to be MalaysiaMyKasFrontRecognizer");
                    }
                    // The other entity's native result context is merged into this recognizer's
                    // native state. The other entity keeps its own handle.
                    nativeConsumeResult(getNativeContext(), entity.getEntityMetadata().getNativeResultContext());
                }
                break;
            }
            case 5:
                // The handle to free comes from the caller rather than from getNativeContext(), so
                // destroyNative decides which native object is released.
                nativeDestruct((Long) arguments[0]);
                break;
            case 6: {
                byte[] serialized = (byte[]) arguments[0];
                // Replaces the native configuration with the serialized bytes. nativeSerialize in
                // the next case produces bytes in the form this expects.
                nativeDeserialize(getNativeContext(), serialized);
                break;
            }
            case 7:
                return nativeSerialize(getNativeContext());
            case 9:
                return copy();
            case 13:
                // nativeCopy creates a separate native recognizer, and the new wrapper owns that
                // handle, so changes to the copy do not affect this object.
                return new MalaysiaMyKasFrontRecognizer(nativeCopy(getNativeContext()));
            case 14:
                extractFullNameAndAddressNativeSet(getNativeContext(), (Boolean) arguments[0]);
                break;
            case 15:
                extractReligionNativeSet(getNativeContext(), (Boolean) arguments[0]);
                break;
            case 16:
                extractSexNativeSet(getNativeContext(), (Boolean) arguments[0]);
                break;
            case 17:
                return extractFullNameAndAddressNativeGet(getNativeContext());
            case 18:
                return extractReligionNativeGet(getNativeContext());
            case 19:
                return extractSexNativeGet(getNativeContext());
            case 308:
                return returnFaceImageNativeGet(getNativeContext());
            case 647:
                return encodeFullDocumentImageNativeGet(getNativeContext());
            case 2877:
                returnFullDocumentImageNativeSet(getNativeContext(), (Boolean) arguments[0]);
                break;
            case 3280:
                returnFaceImageNativeSet(getNativeContext(), (Boolean) arguments[0]);
                break;
            case 3443:
                return copy();
            case 3706: {
                int dpi = (Integer) arguments[0];
                // The value is checked by DpiValidator before it reaches native code. The
                // @IntRange annotations on the public setters are lint hints only and are not
                // enforced at run time.
                DpiValidator.validate(dpi);
                faceImageDpiNativeSet(getNativeContext(), dpi);
                break;
            }
            case 4075: {
                ExtensionFactors extensionFactors = (ExtensionFactors) arguments[0];
                // ExtensionFactors travels to native code as a float array, and the getter case
                // rebuilds it with ExtensionFactors.fromArray from the array native code returns.
                fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.toArray());
                break;
            }
            case 5707:
                encodeFaceImageNativeSet(getNativeContext(), (Boolean) arguments[0]);
                break;
            case 5824:
                return ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
            case 6441:
                return detectGlareNativeGet(getNativeContext());
            case 6594:
                encodeFullDocumentImageNativeSet(getNativeContext(), (Boolean) arguments[0]);
                break;
            case 6718:
                return encodeFaceImageNativeGet(getNativeContext());
            case 7276: {
                int dpi = (Integer) arguments[0];
                DpiValidator.validate(dpi);
                fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
                break;
            }
            case 7536:
                return fullDocumentImageDpiNativeGet(getNativeContext());
            case 8772:
                return returnFullDocumentImageNativeGet(getNativeContext());
            case 8823:
                return faceImageDpiNativeGet(getNativeContext());
            case 9108:
                detectGlareNativeSet(getNativeContext(), (Boolean) arguments[0]);
                break;
        }
        // Setter cases break out to here, so void wrappers receive and ignore null.
        return null;
    }

    /**
     * These natives are static and take the handle explicitly, so they read no Java instance
     * state. Each get/set pair reads or writes one native setting.
     */
    public static native boolean detectGlareNativeGet(long constructHandle);
    public static native void detectGlareNativeSet(long constructHandle, boolean value);
    public static native boolean encodeFaceImageNativeGet(long constructHandle);
    public static native void encodeFaceImageNativeSet(long constructHandle, boolean value);
    public static native boolean encodeFullDocumentImageNativeGet(long constructHandle);
    public static native void encodeFullDocumentImageNativeSet(long constructHandle, boolean value);
    public static native boolean extractFullNameAndAddressNativeGet(long constructHandle);
    public static native void extractFullNameAndAddressNativeSet(long constructHandle, boolean value);
    public static native boolean extractReligionNativeGet(long constructHandle);
    public static native void extractReligionNativeSet(long constructHandle, boolean value);
    public static native boolean extractSexNativeGet(long constructHandle);
    public static native void extractSexNativeSet(long constructHandle, boolean value);
    public static native int faceImageDpiNativeGet(long constructHandle);
    public static native void faceImageDpiNativeSet(long constructHandle, int value);
    public static native int fullDocumentImageDpiNativeGet(long constructHandle);
    public static native void fullDocumentImageDpiNativeSet(long constructHandle, int value);
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long constructHandle);
    public static native void fullDocumentImageExtensionFactorsNativeSet(long constructHandle, float[] value);
    public static native long nativeConstruct();
    public static native void nativeConsumeResult(long constructHandle, long nativeResultContext);
    public static native long nativeCopy(long constructHandle);
    public static native void nativeDeserialize(long constructHandle, byte[] serializedRecognizer);
    public static native void nativeDestruct(long constructHandle);
    public static native byte[] nativeSerialize(long constructHandle);
    public static native boolean returnFaceImageNativeGet(long constructHandle);
    public static native void returnFaceImageNativeSet(long constructHandle, boolean value);
    public static native boolean returnFullDocumentImageNativeGet(long constructHandle);
    public static native void returnFullDocumentImageNativeSet(long constructHandle, boolean value);

    /**
     * Read-only view of what recognition produced. Each getter asks native code again on every
     * call, and no Java field caches the values.
     */
    public static final class Result extends Recognizer.Result implements EncodedImagesProvider, DateResultData, ImageResultData, ExtensionResultData {

        /**
         * Wraps an existing native result context without allocating one.
         */
        public Result(long nativeResultContext) {
            super(nativeResultContext);
        }


        /**
         * The parcel case first allocates a new native result, then calls readFromParcel, so the
         * object has its own native context before parcel data is applied to it. A remainder
         * without a case returns null.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            private Object createObject(int fo, Object... arguments) {
                switch (fo % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    default:
                        return null;
                    case 3532:
                        Parcel dest = (Parcel) arguments[0];
                        MalaysiaMyKasFrontRecognizer.Result r = new MalaysiaMyKasFrontRecognizer.Result(MalaysiaMyKasFrontRecognizer.Result.nativeConstruct());
                        r.readFromParcel(dest);
                        return r;

                    case 6754:
                        int size = ((Integer) arguments[0]).intValue();
                        return new MalaysiaMyKasFrontRecognizer.Result[size];
                }
            }

            @Override
            public MalaysiaMyKasFrontRecognizer.Result createFromParcel(Parcel in) {
                Object obj = createObject(919734, new Object[] {in});
                return (MalaysiaMyKasFrontRecognizer.Result) obj;
            }

            @Override
            public MalaysiaMyKasFrontRecognizer.Result[] newArray(int i) {
                Object obj = createObject(577043, new Object[] {i});
                return (MalaysiaMyKasFrontRecognizer.Result[]) obj;
            }

            public Object dispatch(int fo, Object... arguments) {
                return createObject(fo, arguments);
            }
        };

        /**
         * Has the same shape as the outer constructHandle, with unboxing that needs the
         * nativeConstruct case to be selected.
         */
        public static long constructHandle() {
            Object obj = dispatchStatic(813387, new Object[] {});
            return ((Long) obj).longValue();
        }

        /**
         * There is no default case, so unmatched remainders reach the final return null. Case 25
         * expects a Result first and a Parcel second in the array.
         */
        public static Object dispatchStatic(int fo1, Object... objectArray2) {
            switch (fo1 % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 24: return nativeConstruct();
                case 25: ((Result) objectArray2[0]).readFromParcel((Parcel) objectArray2[1]); break;
            }
            return null;
        }

        // Each operation code is reduced by a runtime key to select the action.
        private Object dispatchInstance(int fo1, Object[] arguments) {
            // Uses the same key and reduction as the outer dispatcher, with separate case
            // numbering for result operations.
            int fo = fo1 % (0xebdd660 ^ RandomSource3.nextInt3());
            switch (fo) {
                default: return super.dispatch(fo, arguments);

                case 11:
                    return birthDateNativeGet(getNativeResultContext());
                case 12:
                    return cityNativeGet(getNativeResultContext());
                case 13:
                    return dateOfExpiryNativeGet(getNativeResultContext());
                case 14:
                    return fullAddressNativeGet(getNativeResultContext());
                case 15:
                    return fullNameNativeGet(getNativeResultContext());
                case 16:
                    return nricNativeGet(getNativeResultContext());
                case 17:
                    return ownerStateNativeGet(getNativeResultContext());
                case 18:
                    return religionNativeGet(getNativeResultContext());
                case 19:
                    return sexNativeGet(getNativeResultContext());
                case 20:
                    return streetNativeGet(getNativeResultContext());
                case 21:
                    return zipcodeNativeGet(getNativeResultContext());
                case 3310:
                    return encodedFaceImageNativeGet(getNativeResultContext());
                case 5823:
                    long imageContext =
                            fullDocumentImageNativeGet(getNativeResultContext());
                    // A zero image context is treated as no image, and null is returned instead of
                    // wrapping an empty handle. A non-zero context is turned into an Image by
                    // ImageBuilder, with this result as the last argument.
                    return imageContext != 0
                            ? ImageBuilder.buildImageFromNativeContext(imageContext,
                            true, this)
                            : null;
                case 6335:
                    return encodedFullDocumentImageNativeGet(getNativeResultContext());
                case 6675:
                    // Handles the face image the same way, with zero again mapped to null.
                    long imageWrapperCtx = faceImageNativeGet(getNativeResultContext());
                    return imageWrapperCtx != 0
                            ? ImageBuilder.buildImageFromNativeContext(
                            imageWrapperCtx, true, this) : null;
                case 3:
                    return copy();
                case 3443:
                    return copy();
                case 8:
                    return copy();
                case 10:
                    // Duplicates the native result, so the copy has its own native context
                    // independent of this one.
                    return new MalaysiaMyKasFrontRecognizer.Result(nativeCopy(getNativeResultContext()));
                case 8505:
                    // Returns a fixed label instead of the field values.
                    return "Malaysia My Kas Front Recognizer";
                case 2:
                    return nativeSerialize(getNativeResultContext());
                case 1:
                    byte[] serialized = (byte[]) arguments[0];
                    // Overwrites the native result with previously serialized bytes.
                    nativeDeserialize(getNativeResultContext(), serialized);
                    break;
                case 6:
                    // Frees the native result named by the supplied handle.
                    nativeDestruct((Long) arguments[0]);
                    break;
            }
            return null;
        }

        /**
         * Dates come back from native code already wrapped as DateResult objects, while most other
         * fields come back as plain strings.
         */
        public static native DateResult birthDateNativeGet(long constructHandle);
        public static native String cityNativeGet(long constructHandle);
        public static native DateResult dateOfExpiryNativeGet(long constructHandle);

        /**
         * Goes through the dispatcher, which returns whatever object the selected case builds,
         * cast to Recognizer.Result.
         */
        @Override
        public Recognizer.Result copyAsRecognizerResult() {
            Object obj = dispatchInstance(663787, new Object[] {});
            return (Recognizer.Result) obj;
        }


        public Result copy() {
            Object obj = dispatchInstance(112198, new Object[] {});
            return (Result) obj;
        }

        public static native byte[] encodedFaceImageNativeGet(long constructHandle);
        public static native byte[] encodedFullDocumentImageNativeGet(long constructHandle);
        /**
         * Returns a raw native image context, where zero means no image. The dispatcher turns it
         * into an Image.
         */
        public static native long faceImageNativeGet(long constructHandle);

        public static native String fullAddressNativeGet(long constructHandle);
        public static native String fullNameNativeGet(long constructHandle);
        public static native long fullDocumentImageNativeGet(long constructHandle);

        /**
         * Packs the result and the parcel in the order that dispatchStatic's parcel case casts
         * them.
         */
        public static void readParcel(Result result, Parcel source) {
            dispatchStatic(37421, new Object[] {result, source});
        }

        public static native long nativeConstruct();
        public static native long nativeCopy(long constructHandle);
        public static native void nativeDeserialize(long constructHandle, byte[] serializedResult);
        public static native void nativeDestruct(long constructHandle);
        public static native byte[] nativeSerialize(long constructHandle);
        public static native String nricNativeGet(long constructHandle);
        public static native String ownerStateNativeGet(long constructHandle);
        public static native String religionNativeGet(long constructHandle);
        public static native String sexNativeGet(long constructHandle);
        public static native String streetNativeGet(long constructHandle);
        public static native String zipcodeNativeGet(long constructHandle);

        /**
         * Like the other getters below, this reads the current native value through the
         * dispatcher, so the result reflects the most recent recognition written into this
         * context.
         */
        @NonNull
        public DateResult getBirthDate() {
            Object obj = dispatchInstance(579649, new Object[] {});
            return (DateResult) obj;
        }

        @NonNull
        public String getCity() {
            Object obj = dispatchInstance(841422, new Object[] {});
            return (String) obj;
        }

        @NonNull
        public DateResult getDateOfExpiry() {
            Object obj = dispatchInstance(654443, new Object[] {});
            return (DateResult) obj;
        }

        @NonNull
        public String getFullAddress() {
            Object obj = dispatchInstance(570303, new Object[] {});
            return (String) obj;
        }

        @NonNull
        public String getFullName() {
            Object obj = dispatchInstance(766633, new Object[] {});
            return (String) obj;
        }

        @NonNull
        public String getNric() {
            Object obj = dispatchInstance(56110, new Object[] {});
            return (String) obj;
        }

        @NonNull
        public String getOwnerState() {
            Object obj = dispatchInstance(822729, new Object[] {});
            return (String) obj;
        }

        @NonNull
        public String getReligion() {
            Object obj = dispatchInstance(869475, new Object[] {});
            return (String) obj;
        }

        @NonNull
        public String getSex() {
            Object obj = dispatchInstance(130905, new Object[] {});
            return (String) obj;
        }

        @NonNull
        public String getStreet() {
            Object obj = dispatchInstance(299188, new Object[] {});
            return (String) obj;
        }

        @NonNull
        public String getZipcode() {
            Object obj = dispatchInstance(495518, new Object[] {});
            return (String) obj;
        }

        /**
         * Routed through the dispatcher rather than Object.clone, so Java's shallow field copy
         * never runs and any copy comes from a dispatcher case.
         */
        @Override
        public Object clone() {
            return dispatchInstance(667222, new Object[] {});
        }

        @Override
        public Entity.EntityMetadata copyAsEntityMetadata() {
            Object obj = dispatchInstance(345916, new Object[] {});
            return (Entity.EntityMetadata) obj;
        }

        @Override
        @Nullable
        public Image getFullDocumentImage() {
            Object obj = dispatchInstance(491971, new Object[] {});
            return (Image) obj;
        }

        @Override
        @NonNull
        public byte[] getEncodedFaceImage() {
            Object obj = dispatchInstance(237035, new Object[] {});
            return (byte[]) obj;
        }

        @Override
        @Nullable
        public Image getFaceImage() {
            Object obj = dispatchInstance(791991, new Object[] {});
            return (Image) obj;
        }

        @Override
        public void deserialize(@NonNull byte[] value) {
            dispatchInstance(364612, new Object[] {value});
        }

        @Override
        @Nullable
        public byte[] serialize() {
            Object obj = dispatchInstance(822714, new Object[] {});
            return (byte[]) obj;
        }

        @Override
        @NonNull
        public byte[] getEncodedFullDocumentImage() {
            Object obj = dispatchInstance(754255, new Object[] {});
            return (byte[]) obj;
        }

        @Override
        public String toString() {
            Object obj = dispatchInstance(17854, new Object[] {});
            return (String) obj;
        }

        @Override
        public Object dispatch(int fo, Object... objectArray) {
            return dispatchInstance(fo, objectArray);
        }

        @Override
        public void destroyNative(long handle) {
            dispatchInstance(682483, new Object[] {handle});
        }
    }

    @Override
    public void deserialize(@NonNull byte[] serializedRecognizer) {
        dispatchInstance(158939, new Object[] {serializedRecognizer});
    }

    @Override
    @Nullable
    public byte[] serialize() {
        Object obj = dispatchInstance(336571, new Object[] {});
        return (byte[]) obj;
    }

    @Override
    public Entity copyAsEntity() {
        Object obj = dispatchInstance(299169, new Object[] {});
        return (Entity) obj;
    }

    @Override
    public void consumeResult(@NonNull Entity result) {
        dispatchInstance(738573, new Object[] {result});
    }

    @Override
    public void destroyNative(long nativeContext) {
        dispatchInstance(439408, new Object[] {nativeContext});
    }

    @Override
    public Recognizer copyAsRecognizer() {
        Object obj = dispatchInstance(691835, new Object[] {});
        return (Recognizer) obj;
    }

    @Override
    public boolean isReturnFullDocumentImage() {
        Object obj = dispatchInstance(794088, new Object[] {});
        return ((Boolean) obj).booleanValue();
    }

    /**
     * Returns whatever the dispatcher yields, cast to this class. Copies made with nativeCopy hold
     * independent native state.
     */
    public MalaysiaMyKasFrontRecognizer copy() {
        Object obj = dispatchInstance(785329, new Object[] {});
        return (MalaysiaMyKasFrontRecognizer) obj;
    }

    public boolean shouldExtractFullNameAndAddress() {
        Object obj = dispatchInstance(495514, new Object[] {});
        return ((Boolean) obj).booleanValue();
    }

    /**
     * Boxes the flag into the argument array, where the dispatcher unboxes it before the native
     * setter runs.
     */
    public void setExtractFullNameAndAddress(boolean extractFullNameAndAddress) {
        dispatchInstance(719887, new Object[] {extractFullNameAndAddress});
    }

    @Override
    public boolean isReturnFaceImage() {
        Object obj = dispatchInstance(776275, new Object[] {});
        return ((Boolean) obj).booleanValue();
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        dispatchInstance(348790, new Object[] {returnFullDocumentImage});
    }

    public void setExtractReligion(boolean extractReligion) {
        dispatchInstance(439418, new Object[] {extractReligion});
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        dispatchInstance(480079, new Object[] {returnFaceImage});
    }

    public void setExtractSex(boolean extractSex) {
        dispatchInstance(598352, new Object[] {extractSex});
    }

    @Override
    public Object clone() {
        return dispatchInstance(59537, new Object[] {});
    }

    @Override
    public void setFaceImageDpi(@IntRange(from = 100, to = 400) int dpi) {
        dispatchInstance(237431, new Object[] {dpi});
    }

    public boolean shouldExtractReligion() {
        Object obj = dispatchInstance(476817, new Object[] {});
        return ((Boolean) obj).booleanValue();
    }

    public boolean shouldExtractSex() {
        Object obj = dispatchInstance(691845, new Object[] {});
        return ((Boolean) obj).booleanValue();
    }

    @Override
    public boolean isEncodeFaceImage() {
        Object obj = dispatchInstance(623752, new Object[] {});
        return ((Boolean) obj).booleanValue();
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        dispatchInstance(585345, new Object[] {encodeFaceImage});
    }

    @Override
    public void setFullDocumentImageExtensionFactors(@NonNull ExtensionFactors extensionFactors) {
        dispatchInstance(518270, new Object[] {extensionFactors});
    }

    @Override
    @NonNull
    public ExtensionFactors getFullDocumentImageExtensionFactors() {
        Object obj = dispatchInstance(763093, new Object[] {});
        return (ExtensionFactors) obj;
    }

    @Override
    public boolean shouldDetectGlare() {
        Object obj = dispatchInstance(6441, new Object[] {});
        return ((Boolean) obj).booleanValue();
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        dispatchInstance(305762, new Object[] {encodeFullDocumentImage});
    }

    @Override
    public boolean isEncodeFullDocumentImage() {
        Object obj = dispatchInstance(393305, new Object[] {});
        return ((Boolean) obj).booleanValue();
    }

    @Override
    public void setFullDocumentImageDpi(@IntRange(from = 100, to = 400) int dpi) {
        dispatchInstance(699102, new Object[] {dpi});
    }

    @Override
    public int getFullDocumentImageDpi() {
        Object obj = dispatchInstance(531080, new Object[] {});
        return ((Integer) obj).intValue();
    }

    @Override
    public void setDetectGlare(boolean value) {
        dispatchInstance(831820, new Object[] {value});
    }

    @Override
    public Object dispatch(int fo, Object... objectArray) {
        return dispatchInstance(fo, objectArray);
    }

    @Override
    public int getFaceImageDpi() {
        Object obj = dispatchInstance(92964, new Object[] {});
        return ((Integer) obj).intValue();
    }
}
