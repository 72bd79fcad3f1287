/*
 * Exposes a document recognizer whose options and results live in native memory, reached through a
 * long context handle. Every public getter and setter boxes its arguments into an Object array and
 * calls dispatchCall. dispatchCall reduces the call index by a divisor derived from
 * DispatchKey.get() and switches to the matching static native getter or setter. The nested Result
 * type follows the same pattern for extracted text, dates and images. Both types provide
 * Parcelable creators that rebuild an instance around a freshly constructed native handle. The
 * static initializer loads the native library before any creator or instance exists.
 */
package com.microblink.entities.recognizers.misavio.singapore;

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

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import guard.DispatchKey;

/**
 * Each option interface implemented here is served by a pair of native functions that act on the
 * handle returned by getNativeContext(). No option value is cached on the Java side, so every
 * getter reads the native state afresh.
 */
public final class SingaporeChangiEmployeeIdRecognizer extends Recognizer<SingaporeChangiEmployeeIdRecognizer.Result> implements EntityCopyable, ImageOptions, DpiBounded, ImageDpiSettings, ExtensionOptions, FaceOptions, DpiOptions, GlareDetectorSettings {
    /**
     * Assigned in the static initializer, right after the native library is loaded.
     */
    public static final Parcelable.Creator<SingaporeChangiEmployeeIdRecognizer> CREATOR;

    /**
     * Each NativeGet/NativeSet pair reads or writes one recognizer option. The first argument is
     * the handle of the native recognizer whose option is read or written.
     */
    public static native boolean detectGlareNativeGet(long j);

    public static native void detectGlareNativeSet(long j, boolean z);

    public static native boolean encodeFaceImageNativeGet(long j);

    public static native void encodeFaceImageNativeSet(long j, boolean z);

    public static native boolean encodeFullDocumentImageNativeGet(long j);

    public static native void encodeFullDocumentImageNativeSet(long j, boolean z);

    public static native boolean extractCompanyNameNativeGet(long j);

    public static native void extractCompanyNameNativeSet(long j, boolean z);

    public static native boolean extractDateOfExpiryNativeGet(long j);

    public static native void extractDateOfExpiryNativeSet(long j, boolean z);

    public static native boolean extractNameNativeGet(long j);

    public static native void extractNameNativeSet(long j, boolean z);

    /**
     * Range checks for DPI values are done on the Java side in dispatchCall before these setters
     * run. These functions themselves receive the raw int.
     */
    public static native int faceImageDpiNativeGet(long j);

    public static native void faceImageDpiNativeSet(long j, int i2);

    public static native int fullDocumentImageDpiNativeGet(long j);

    public static native void fullDocumentImageDpiNativeSet(long j, int i2);

    /**
     * Extension factors cross the native boundary as a plain float array. Conversion to and from
     * ExtensionFactors happens in dispatchCall.
     */
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long j);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long j, float[] fArr);

    /**
     * Returns a handle to a newly allocated native recognizer. The no-arg constructor and the
     * parcel creator both start from it.
     */
    public static native long nativeConstruct();

    /**
     * Receives this recognizer's handle first and the other entity's result handle second.
     */
    public static native void nativeConsumeResult(long j, long j2);

    public static native long nativeCopy(long j);

    public static native void nativeDeserialize(long j, byte[] bArr);

    public static native void nativeDestruct(long j);

    public static native byte[] nativeSerialize(long j);

    public static native boolean returnFaceImageNativeGet(long j);

    public static native void returnFaceImageNativeSet(long j, boolean z);

    public static native boolean returnFullDocumentImageNativeGet(long j);

    public static native void returnFullDocumentImageNativeSet(long j, boolean z);

    static {
        // Runs before CREATOR is built, so the library is present before any instance can be
        // created or restored from a parcel.
        NativeLibraryLoader.load();
        CREATOR = new Parcelable.Creator() {
            // Picks its branch from the index modulo (0xebdd660 ^ DispatchKey.get()). Which branch
            // a caller's constant reaches therefore depends on the runtime key, and any index that
            // matches no case yields null.
            private Object createInstance(int i2, Object... objArr) {
                switch (i2 % (0xebdd660 ^ DispatchKey.get())) {
                    case 3532:
                        Parcel parcel = (Parcel) objArr[0];
                        // The (Parcel, long) constructor forwards to (long, Parcel). That
                        // constructor hands the parcel to the Recognizer superclass, which
                        // restores state into the freshly constructed native context.
                        return new SingaporeChangiEmployeeIdRecognizer(parcel, SingaporeChangiEmployeeIdRecognizer.nativeConstruct());
                    case 6754:
                        // The length arrives boxed as an Integer, because newArray passes its int
                        // through the varargs array.
                        return new SingaporeChangiEmployeeIdRecognizer[((Integer) objArr[0]).intValue()];
                    default:
                        return null;
                }
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                // The parcel becomes the sole varargs element and is read back as objArr[0].
                return createInstance(284002, parcel);
            }

            @Override
            public final Object[] newArray(int i2) {
                return (Object[]) createInstance(343318, i2);
            }

            // Gives outside callers the same index-based routing that createFromParcel and
            // newArray use.
            public Object dispatch(int i2, Object... objArr) {
                return createInstance(i2, objArr);
            }
        };
    }

    /**
     * Allocates a new native recognizer, then wraps it through the handle constructor.
     */
    public SingaporeChangiEmployeeIdRecognizer() {
        this(nativeConstruct());
    }

    /**
     * The Result is built from the result context of the same native handle, so the recognizer and
     * its result stay tied to one native object.
     */
    public SingaporeChangiEmployeeIdRecognizer(long j) {
        super(j, new Result(Entity.nativeGetNativeResultContext(j)));
    }

    public SingaporeChangiEmployeeIdRecognizer(long j, Parcel parcel) {
        super(j, new Result(Entity.nativeGetNativeResultContext(j)), parcel);
    }

    /**
     * Only the argument order differs from the constructor above. The parcel creator calls this
     * order.
     */
    public SingaporeChangiEmployeeIdRecognizer(Parcel parcel, long j) {
        this(j, parcel);
    }

    /**
     * Only case 25 has an effect, constructing a native recognizer. Every other reduced index
     * returns null.
     */
    public static Object invokeStatic(int i2, Object... objArr) {
        switch (i2 % (0xebdd660 ^ DispatchKey.get())) {
            case 25:
                return nativeConstruct();
            default:
                return null;
        }
    }

    /**
     * The cast and longValue() need invokeStatic to return a Long, and only its constructing
     * branch does that.
     */
    public static long constructNative() {
        return ((Long) invokeStatic(383334, new Object[0])).longValue();
    }

    // Routes a call by its index, reduced modulo a runtime key; unknown indices go to the superclass.
    private Object dispatchCall(int i2, Object... objArr) {
        // Java's % takes the sign of the dividend, so a negative i2 gives a negative index. Every
        // case label is non-negative, so such an index falls to the default branch.
        int index = i2 % (0xebdd660 ^ DispatchKey.get());
        switch (index) {
            case 1:
                return copy();
            case 2:
                // Passing the recognizer itself does nothing. Passing any other entity type throws
                // IllegalArgumentException before native code is touched.
                Entity entity = (Entity) objArr[0];
                if (this != entity) {
                    if (entity instanceof SingaporeChangiEmployeeIdRecognizer) {
                        nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
                        return null;
                    }
                    throw new IllegalArgumentException("Parameter type has to be SingaporeChangiEmployeeIdRecognizer");
                }
                return null;
            case 5:
                // The handle comes from the argument rather than getNativeContext(), so the caller
                // chooses which native object is released.
                nativeDestruct(((Long) objArr[0]).longValue());
                return null;
            case 6:
                byte[] bArr = (byte[]) objArr[0];
                nativeDeserialize(getNativeContext(), bArr);
                return null;
            case 7:
                return nativeSerialize(getNativeContext());
            case 9:
                return copy();
            case 13:
                // Wraps a native copy in a new Java object. Later option changes on either object
                // do not reach the other through shared state.
                return new SingaporeChangiEmployeeIdRecognizer(nativeCopy(getNativeContext()));
            case 14:
                // Setter branches unbox the Boolean that the public setters boxed, then write it
                // straight to native code.
                boolean booleanValue = ((Boolean) objArr[0]).booleanValue();
                extractCompanyNameNativeSet(getNativeContext(), booleanValue);
                return null;
            case 15:
                boolean booleanValue2 = ((Boolean) objArr[0]).booleanValue();
                extractDateOfExpiryNativeSet(getNativeContext(), booleanValue2);
                return null;
            case 16:
                boolean booleanValue3 = ((Boolean) objArr[0]).booleanValue();
                extractNameNativeSet(getNativeContext(), booleanValue3);
                return null;
            case 17:
                return Boolean.valueOf(extractCompanyNameNativeGet(getNativeContext()));
            case 18:
                return Boolean.valueOf(extractDateOfExpiryNativeGet(getNativeContext()));
            case 19:
                return Boolean.valueOf(extractNameNativeGet(getNativeContext()));
            case 308:
                return Boolean.valueOf(returnFaceImageNativeGet(getNativeContext()));
            case 647:
                return Boolean.valueOf(encodeFullDocumentImageNativeGet(getNativeContext()));
            case 2877:
                boolean booleanValue4 = ((Boolean) objArr[0]).booleanValue();
                returnFullDocumentImageNativeSet(getNativeContext(), booleanValue4);
                return null;
            case 3280:
                boolean booleanValue5 = ((Boolean) objArr[0]).booleanValue();
                returnFaceImageNativeSet(getNativeContext(), booleanValue5);
                return null;
            case 3443:
                return copy();
            case 3706:
                int intValue = ((Integer) objArr[0]).intValue();
                // Validates before writing, so a rejected DPI never reaches the native recognizer.
                // The public setters declare 100 to 400 through @IntRange.
                DpiValidator.checkDpi(intValue);
                faceImageDpiNativeSet(getNativeContext(), intValue);
                return null;
            case 4075:
                ExtensionFactors extensionFactors = (ExtensionFactors) objArr[0];
                // getFactors() is called on objArr[0], so a null argument throws
                // NullPointerException before any native call.
                fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.getFactors());
                return null;
            case 5707:
                boolean booleanValue6 = ((Boolean) objArr[0]).booleanValue();
                encodeFaceImageNativeSet(getNativeContext(), booleanValue6);
                return null;
            case 5824:
                // Wraps the native float array in an ExtensionFactors object for the public
                // getter.
                return ExtensionFactors.create(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
            case 6441:
                return Boolean.valueOf(detectGlareNativeGet(getNativeContext()));
            case 6594:
                boolean booleanValue7 = ((Boolean) objArr[0]).booleanValue();
                encodeFullDocumentImageNativeSet(getNativeContext(), booleanValue7);
                return null;
            case 6718:
                return Boolean.valueOf(encodeFaceImageNativeGet(getNativeContext()));
            case 7276:
                int intValue2 = ((Integer) objArr[0]).intValue();
                DpiValidator.checkDpi(intValue2);
                fullDocumentImageDpiNativeSet(getNativeContext(), intValue2);
                return null;
            case 7536:
                return Integer.valueOf(fullDocumentImageDpiNativeGet(getNativeContext()));
            case 8772:
                return Boolean.valueOf(returnFullDocumentImageNativeGet(getNativeContext()));
            case 8823:
                return Integer.valueOf(faceImageDpiNativeGet(getNativeContext()));
            case 9108:
                boolean booleanValue8 = ((Boolean) objArr[0]).booleanValue();
                detectGlareNativeSet(getNativeContext(), booleanValue8);
                return null;
            default:
                // Passes on the already reduced index, not the original i2, so the superclass
                // receives the reduced value.
                return super.dispatch(index, objArr);
        }
    }

    @Override
    public Object dispatch(int i2, Object... objArr) {
        // Overriding dispatch makes superclass calls that go through dispatch reach this switch
        // first.
        return dispatchCall(i2, objArr);
    }

    public final SingaporeChangiEmployeeIdRecognizer copy() {
        // The result is cast to this class, so the branch reached must return a
        // SingaporeChangiEmployeeIdRecognizer.
        return (SingaporeChangiEmployeeIdRecognizer) dispatchCall(46758, new Object[0]);
    }

    @Override
    public final void setReturnFaceImage(boolean z) {
        // Setters box the primitive into the varargs array. The branch reached casts objArr[0]
        // back to Boolean.
        dispatchCall(470730, Boolean.valueOf(z));
    }

    @Override
    public final boolean isReturnFaceImage() {
        // Getters cast the returned Object and unbox it, so the branch reached must return a
        // non-null Boolean.
        return ((Boolean) dispatchCall(402315, new Object[0])).booleanValue();
    }

    @Override
    public final void setEncodeFaceImage(boolean z) {
        dispatchCall(529251, Boolean.valueOf(z));
    }

    @Override
    public final boolean isEncodeFaceImage() {
        return ((Boolean) dispatchCall(614403, new Object[0])).booleanValue();
    }

    @Override
    public final void setReturnFullDocumentImage(boolean z) {
        dispatchCall(320743, Boolean.valueOf(z));
    }

    @Override
    public final boolean isReturnFullDocumentImage() {
        return ((Boolean) dispatchCall(541665, new Object[0])).booleanValue();
    }

    @Override
    public final void setEncodeFullDocumentImages(boolean z) {
        dispatchCall(894749, Boolean.valueOf(z));
    }

    @Override
    public final boolean isEncodeFullDocumentImages() {
        return ((Boolean) dispatchCall(636379, new Object[0])).booleanValue();
    }

    public final void setExtractName(boolean z) {
        dispatchCall(467466, Boolean.valueOf(z));
    }

    public final boolean isExtractName() {
        return ((Boolean) dispatchCall(168301, new Object[0])).booleanValue();
    }

    public final void setExtractDateOfExpiry(boolean z) {
        dispatchCall(673143, Boolean.valueOf(z));
    }

    public final boolean isExtractDateOfExpiry() {
        return ((Boolean) dispatchCall(785334, new Object[0])).booleanValue();
    }

    public final void setExtractCompanyName(boolean z) {
        dispatchCall(149598, Boolean.valueOf(z));
    }

    public final boolean isExtractCompanyName() {
        return ((Boolean) dispatchCall(112205, new Object[0])).booleanValue();
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(@NonNull ExtensionFactors extensionFactors) {
        // The factors object travels as the sole varargs element and must not be null.
        dispatchCall(88216, (Object) extensionFactors);
    }

    @Override
    @NonNull
    public final ExtensionFactors getFullDocumentImageExtensionFactors() {
        // Returns a new ExtensionFactors built from the native array on each call.
        return (ExtensionFactors) dispatchCall(622858, new Object[0]);
    }

    @Override
    public final void setDetectGlare(boolean z) {
        dispatchCall(897263, Boolean.valueOf(z));
    }

    @Override
    public final boolean isDetectGlare() {
        return ((Boolean) dispatchCall(6441, new Object[0])).booleanValue();
    }

    @Override
    public final void setFullDocumentImageDpi(@IntRange(from = 100, to = 400) int i2) {
        // @IntRange is only an annotation. The range is enforced by DpiValidator.checkDpi in the
        // dispatched branch.
        dispatchCall(876733, Integer.valueOf(i2));
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return ((Integer) dispatchCall(269308, new Object[0])).intValue();
    }

    @Override
    public final void setFaceImageDpi(@IntRange(from = 100, to = 400) int i2) {
        dispatchCall(377666, Integer.valueOf(i2));
    }

    @Override
    public final int getFaceImageDpi() {
        return ((Integer) dispatchCall(597810, new Object[0])).intValue();
    }

    @Override
    public final void deserialize(@NonNull byte[] bArr) {
        // Restores native state in place from the given bytes, through this recognizer's native
        // context.
        dispatchCall(916208, bArr);
    }

    @Override
    @Nullable
    public final byte[] serialize() {
        // Returns bytes produced by native code from the current native state.
        return (byte[]) dispatchCall(476806, new Object[0]);
    }

    @Override
    public final void consumeResultFrom(@NonNull Entity entity) {
        // Must receive a recognizer of this same class. Other types throw
        // IllegalArgumentException, and the recognizer itself is ignored.
        dispatchCall(177633, (Object) entity);
    }

    @Override
    public final Entity copyEntity() {
        return (Entity) dispatchCall(373961, new Object[0]);
    }

    @Override
    public final void destroyNative(long j) {
        // Releases the native object named by the given handle.
        dispatchCall(682482, Long.valueOf(j));
    }

    @Override
    public final Recognizer copyRecognizer() {
        return (Recognizer) dispatchCall(738580, new Object[0]);
    }

    @Override
    public final Object clone() {
        // Returns the dispatched result uncast, as the Object that clone() declares.
        return dispatchCall(536336, new Object[0]);
    }

    /**
     * Holds extracted fields and images for one native result context. Each getter queries native
     * memory when called instead of storing values.
     */
    public static final class Result extends Recognizer.Result implements EncodedImagesProvider, DateResultData, ImageResultData, ExtensionResultData {
        /**
         * Unlike the recognizer creator, this one first constructs an empty native result and only
         * then fills it from the parcel with readParcel.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator() {
            private Object createInstance(int i2, Object... objArr) {
                switch (i2 % (0xebdd660 ^ DispatchKey.get())) {
                    case 3532:
                        Parcel parcel = (Parcel) objArr[0];
                        Result result = new Result(Result.nativeConstruct());
                        result.readParcel(parcel);
                        return result;
                    case 6754:
                        return new Result[((Integer) objArr[0]).intValue()];
                    default:
                        return null;
                }
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                return createInstance(826244, parcel);
            }

            @Override
            public final Object[] newArray(int i2) {
                return (Object[]) createInstance(128291, i2);
            }

            public Object dispatch(int i2, Object... objArr) {
                return createInstance(i2, objArr);
            }
        };

        /**
         * Each function reads one extracted field from the native result handle passed as j.
         */
        public static native String companyNameNativeGet(long j);

        public static native DateResult dateOfExpiryNativeGet(long j);

        public static native String documentNumberNativeGet(long j);

        public static native byte[] encodedFaceImageNativeGet(long j);

        public static native byte[] encodedFullDocumentImageNativeGet(long j);

        /**
         * Returns a native image handle. Zero means no image is present, and dispatchCall maps
         * that to null.
         */
        public static native long faceImageNativeGet(long j);

        public static native long fullDocumentImageNativeGet(long j);

        public static native byte[] nativeSerialize(long j);

        public static native String nameNativeGet(long j);

        public static native void nativeDeserialize(long j, byte[] bArr);

        public static native void nativeDestruct(long j);

        // Routes a call by its index, reduced modulo a runtime key; unknown indices go to the superclass.
        private Object dispatchCall(int i2, Object... objArr) {
            // Uses the same divisor as the recognizer. A reduced index that matches no case is
            // handed to Recognizer.Result.dispatch.
            int index = i2 % (0xebdd660 ^ DispatchKey.get());
            switch (index) {
                case 1:
                    byte[] bArr = (byte[]) objArr[0];
                    nativeDeserialize(getNativeContext(), bArr);
                    return null;
                case 2:
                    return nativeSerialize(getNativeContext());
                case 3:
                    return copy();
                case 6:
                    nativeDestruct(((Long) objArr[0]).longValue());
                    return null;
                case 8:
                    return copy();
                case 3310:
                    return encodedFaceImageNativeGet(getNativeContext());
                case 3443:
                    return copy();
                case 5823:
                    long fullDocumentImageNativeGet = fullDocumentImageNativeGet(getNativeContext());
                    // A zero handle yields null, which matches the @Nullable getter. Otherwise an
                    // Image is built around the native handle, with this result passed to
                    // ImageBuilder.
                    return fullDocumentImageNativeGet != 0 ? ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeGet, true, this) : null;
                case 6335:
                    return encodedFullDocumentImageNativeGet(getNativeContext());
                case 6675:
                    long faceImageNativeGet = faceImageNativeGet(getNativeContext());
                    return faceImageNativeGet != 0 ? ImageBuilder.buildImageFromNativeContext(faceImageNativeGet, true, this) : null;
                case 8505:
                    // Returns a fixed literal without any native call.
                    return "Singapore Changi Employee Id Recognizer";
                case 10:
                    // Wraps a native copy of the result in a new Result object.
                    return new Result(nativeCopy(getNativeContext()));
                case 11:
                    return companyNameNativeGet(getNativeContext());
                case 12:
                    // The DateResult object comes directly from native code without Java-side
                    // conversion.
                    return dateOfExpiryNativeGet(getNativeContext());
                case 13:
                    return documentNumberNativeGet(getNativeContext());
                case 14:
                    return nameNativeGet(getNativeContext());
                default:
                    return super.dispatch(index, objArr);
            }
        }

        @Override
        public Object dispatch(int i2, Object... objArr) {
            return dispatchCall(i2, objArr);
        }

        public static native long nativeConstruct();

        public static native long nativeCopy(long j);

        /**
         * Case 17 allocates a native result. Case 18 fills an existing Result from a parcel and
         * returns null. Every other reduced index returns null.
         */
        public static Object invokeStatic(int i2, Object... objArr) {
            switch (i2 % (0xebdd660 ^ DispatchKey.get())) {
                case 17:
                    return nativeConstruct();
                case 18:
                    Result result = (Result) objArr[0];
                    Parcel parcel = (Parcel) objArr[1];
                    result.readParcel(parcel);
                    return null;
                default:
                    return null;
            }
        }

        /**
         * Wraps an existing native result handle. Both creators and the copy branch supply one.
         */
        public Result(long j) {
            super(j);
        }

        /**
         * Needs invokeStatic to reach its constructing branch, or the cast to Long fails.
         */
        public static long constructNative() {
            return ((Long) invokeStatic(551608, new Object[0])).longValue();
        }

        /**
         * Restores into the given Result in place rather than creating a new one.
         */
        public static void readFromParcel(Result result, Parcel parcel) {
            invokeStatic(598354, result, parcel);
        }

        public final Result copy() {
            return (Result) dispatchCall(158943, new Object[0]);
        }

        @Override
        public final void destroyNative(long j) {
            dispatchCall(112194, Long.valueOf(j));
        }

        @Override
        public final Entity.EntityMetadata copyMetadata() {
            return (Entity.EntityMetadata) dispatchCall(925554, new Object[0]);
        }

        @Override
        @Nullable
        public final Image getFullDocumentImage() {
            // Returns null when the native side holds no full-document image.
            return (Image) dispatchCall(744394, new Object[0]);
        }

        @Override
        @Nullable
        public final Image getFaceImage() {
            return (Image) dispatchCall(651756, new Object[0]);
        }

        @Override
        @NonNull
        public final byte[] getEncodedFullDocumentImage() {
            // Returns the native byte array as is; the method is annotated @NonNull.
            return (byte[]) dispatchCall(25033, new Object[0]);
        }

        @Override
        @Nullable
        public final byte[] serialize() {
            return (byte[]) dispatchCall(102841, new Object[0]);
        }

        @Override
        @NonNull
        public final byte[] getEncodedFaceImage() {
            return (byte[]) dispatchCall(863418, new Object[0]);
        }

        @Override
        public final void deserialize(@NonNull byte[] bArr) {
            dispatchCall(850760, bArr);
        }

        @NonNull
        public final DateResult getDateOfExpiry() {
            return (DateResult) dispatchCall(299180, new Object[0]);
        }

        @NonNull
        public final String getCompanyName() {
            return (String) dispatchCall(345924, new Object[0]);
        }

        @NonNull
        public final String getDocumentNumber() {
            return (String) dispatchCall(719886, new Object[0]);
        }

        @NonNull
        public final String getName() {
            return (String) dispatchCall(84155, new Object[0]);
        }

        @Override
        public final String toString() {
            // The branch reached must return a String, such as the fixed display name.
            return (String) dispatchCall(896660, new Object[0]);
        }

        @Override
        public final Recognizer.Result copyRecognizerResult() {
            // Returns whatever the dispatched branch produces, cast to Recognizer.Result.
            return (Recognizer.Result) dispatchCall(813371, new Object[0]);
        }

        @Override
        public final Object clone() {
            return dispatchCall(695269, new Object[0]);
        }
    }

}
