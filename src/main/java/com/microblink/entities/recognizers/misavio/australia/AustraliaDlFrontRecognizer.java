/*
 * Wraps a native recognizer whose settings and results live behind long native handles. Every
 * public getter, setter, copy and serialization method passes a fixed int id to a private dispatch
 * method, which takes the id modulo a value mixed from DispatchKey and switches on the remainder
 * to the matching static native call. The nested Result class works the same way for the extracted
 * address, name, dates, licence fields and images. The recognizer owns one Result, built from the
 * result handle that the native side reports for the recognizer handle. Both classes rebuild
 * themselves from a Parcel through CREATOR objects that create a native context before any parcel
 * data is read.
 */
package com.microblink.entities.recognizers.misavio.australia;

import app.display2.DpiBounded;
import app.display2.DpiValidator;
import app.display2.ExtensionFactorsOwner;
import app.display2.ImageDpiSettings;
import guard.DispatchKey;

import android.os.Parcel;
import android.os.Parcelable;

import misavio.encodeoptions.ExtensionOptions;
import misavio.encodeoptions.FaceOptions;
import misavio.encodeoptions.ImageReturnOptions;
import imageoptions.DpiOptions;
import misavio.imageoptions.EntityCopyable;
import misavio.imageoptions.ImageOptions;

import callback.ExtensionFactors;
import callback.ExtensionFactorsOptions;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

import detector.GlareDetectorSettings;

import resultdata.DateResultData;
import resultdata.DateResultsProvider;
import resultdata.EncodedImagesProvider;
import resultdata.ExtensionResultData;
import resultdata.ImageResultData;
import resultdata.ResultCopyable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The class declares no instance fields, so every option these interfaces expose is read and
 * written on the native side through getNativeContext(). The Java object keeps no copy that could
 * drift from the native state.
 */
public final class AustraliaDlFrontRecognizer extends Recognizer<AustraliaDlFrontRecognizer.Result> implements EntityCopyable, ImageOptions, DpiOptions, DpiBounded, ImageDpiSettings, ExtensionFactorsOwner, ExtensionOptions, FaceOptions, ImageReturnOptions, ExtensionFactorsOptions, GlareDetectorSettings {
    /**
     * The parcel entry point. Both creator methods go through invoke, so whether a call yields a
     * recognizer, an array or null depends on which remainder its fixed id reduces to.
     */
    public static final Parcelable.Creator<AustraliaDlFrontRecognizer> CREATOR;

    static {
        // Runs first in the static block so the native library is loaded before CREATOR exists,
        // since its parcel case calls nativeConstruct and native methods cannot run before the
        // library is loaded.
        NativeLibraryLoader.ensureLoaded();
        CREATOR = new Parcelable.Creator() {
            public Object invoke(int id, Object... args) {
                // The modulus is 0xebdd660 XORed with DispatchKey.value(), so the mapping from id
                // to case follows the key. If the XOR came out as zero, the % would throw
                // ArithmeticException. Any remainder that matches no label returns null.
                switch (id % (0xebdd660 ^ DispatchKey.value())) {
                    case 3532:
                        // A new native context is created before the constructor runs, and the
                        // parcel is handed to the constructor together with it. Parcel data
                        // therefore never meets a handle owned by another object.
                        return new AustraliaDlFrontRecognizer((Parcel) args[0], AustraliaDlFrontRecognizer.nativeConstruct());
                    case 6754:
                        // Follows the newArray contract: a sized array whose slots start as null.
                        return new AustraliaDlFrontRecognizer[((Integer) args[0]).intValue()];
                    default:
                        return null;
                }
            }

            @Override
            public AustraliaDlFrontRecognizer createFromParcel(Parcel parcel) {
                return (AustraliaDlFrontRecognizer) invoke(368143, parcel);
            }

            @Override
            public AustraliaDlFrontRecognizer[] newArray(int size) {
                return (AustraliaDlFrontRecognizer[]) invoke(623788, Integer.valueOf(size));
            }
        };
    }

    /**
     * Allocates a native recognizer and returns its handle. Used by the no-arg constructor, the
     * parcel creator and dispatchStatic.
     */
    public static native long nativeConstruct();

    /**
     * Frees whichever handle it is given. Dispatch passes the handle from its argument, not
     * getNativeContext().
     */
    public static native void nativeDestruct(long nativeContext);

    /**
     * Merges the native result at resultContext into the recognizer at nativeContext. Dispatch
     * only calls it after checking the other entity's class.
     */
    public static native void nativeConsumeResult(long nativeContext, long resultContext);

    /**
     * Returns a second native handle, which dispatch wraps in a new recognizer with its own
     * Result.
     */
    public static native long nativeCopy(long nativeContext);

    /**
     * Serialization stays in native code; the Java side only moves the byte array.
     */
    public static native byte[] nativeSerialize(long nativeContext);

    /**
     * Writes the bytes into an existing context rather than allocating a new one.
     */
    public static native void nativeDeserialize(long nativeContext, byte[] data);

    /**
     * Each Set/Get pair from here on reads or writes one option of the native recognizer named by
     * nativeContext. With no Java copy kept, a getter asks the native side every time.
     */
    public static native void extractFullNameNativeSet(long nativeContext, boolean value);

    public static native boolean extractFullNameNativeGet(long nativeContext);

    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean value);

    public static native boolean extractDateOfBirthNativeGet(long nativeContext);

    public static native void extractAddressNativeSet(long nativeContext, boolean value);

    public static native boolean extractAddressNativeGet(long nativeContext);

    public static native void extractLicenseExpiryNativeSet(long nativeContext, boolean value);

    public static native boolean extractLicenseExpiryNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean value);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void returnSignatureImageNativeSet(long nativeContext, boolean value);

    public static native boolean returnSignatureImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean value);

    public static native boolean encodeSignatureImageNativeGet(long nativeContext);

    /**
     * The DPI setters are reached from dispatch only after DpiValidator.checkDpi has returned for
     * the same value.
     */
    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void signatureImageDpiNativeSet(long nativeContext, int dpi);

    public static native int signatureImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    /**
     * Extension factors cross the boundary as a float array. Dispatch converts with
     * ExtensionFactors.toArray on the way in and ExtensionFactors.fromArray on the way out.
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean value);

    public static native boolean detectGlareNativeGet(long nativeContext);

    /**
     * Holds a handle to a native result and reads every field from it on demand. Image getters
     * wrap native image handles, and a zero image handle becomes null.
     */
    public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result implements EncodedImagesProvider, DateResultData, DateResultsProvider, ImageResultData, ExtensionResultData, ResultCopyable {
        /**
         * Parcel case order matters here: a native result is constructed first, then
         * readFromParcel fills it, because reading needs a context that already exists.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator() {
            public Object invoke(int id, Object... args) {
                switch (id % (0xebdd660 ^ DispatchKey.value())) {
                    case 3532:
                        Result result = new Result(Result.nativeConstruct());
                        result.readFromParcel((Parcel) args[0]);
                        return result;
                    case 6754:
                        return new Result[((Integer) args[0]).intValue()];
                    default:
                        return null;
                }
            }

            @Override
            public Result createFromParcel(Parcel parcel) {
                return (Result) invoke(134418, parcel);
            }

            @Override
            public Result[] newArray(int size) {
                return (Result[]) invoke(792070, Integer.valueOf(size));
            }
        };

        public static native String addressNativeGet(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public static native String fullNameNativeGet(long nativeContext);

        public static native DateResult licenceExpiryNativeGet(long nativeContext);

        public static native String licenceNumberNativeGet(long nativeContext);

        public static native String licenceTypeNativeGet(long nativeContext);

        /**
         * Dispatch treats a zero handle from these three calls as "no image" and returns null
         * instead of building an Image.
         */
        public static native long faceImageNativeGet(long nativeContext);

        public static native long signatureImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        /**
         * Encoded image bytes are passed through to callers as returned.
         */
        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        /**
         * Allocates an empty native result. The parcel creator and dispatchStatic use it before
         * filling the result from a parcel.
         */
        public static native long nativeConstruct();

        /**
         * Returns a second handle that dispatch wraps in a new Result.
         */
        public static native long nativeCopy(long nativeContext);

        /**
         * Frees the handle passed in. destroyNative supplies it through dispatch.
         */
        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        /**
         * Only wraps an existing handle and allocates nothing natively. The recognizer
         * constructors pass the result handle of their own native recognizer here.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        @NonNull
        public String getAddress() {
            // Each accessor passes a fixed id. The key-derived modulus decides which case that id
            // reaches, so changing either the id or the key reroutes the call.
            return (String) dispatch(308528);
        }

        @NonNull
        public DateResult getDateOfBirth() {
            return (DateResult) dispatch(345925);
        }

        @NonNull
        public String getFullName() {
            return (String) dispatch(589000);
        }

        @NonNull
        public DateResult getLicenceExpiry() {
            return (DateResult) dispatch(897518);
        }

        @NonNull
        public String getLicenceNumber() {
            return (String) dispatch(476814);
        }

        @NonNull
        public String getLicenceType() {
            return (String) dispatch(626399);
        }

        @Override
        @Nullable
        public Image getFaceImage() {
            // Nullable because a zero native image handle maps to null rather than to an empty
            // Image.
            return (Image) dispatch(548917);
        }

        @Override
        @Nullable
        public Image getSignatureImage() {
            return (Image) dispatch(436607);
        }

        @Override
        @Nullable
        public Image getFullDocumentImage() {
            return (Image) dispatch(772441);
        }

        @Override
        @NonNull
        public byte[] getEncodedFaceImage() {
            return (byte[]) dispatch(526854);
        }

        @Override
        @NonNull
        public byte[] getEncodedSignatureImage() {
            return (byte[]) dispatch(118633);
        }

        @Override
        @NonNull
        public byte[] getEncodedFullDocumentImage() {
            return (byte[]) dispatch(716859);
        }

        @Override
        public String toString() {
            // The text comes from the dispatch table, which includes a case returning a fixed
            // label string.
            return (String) dispatch(690982);
        }

        // Routes an operation id to the native call that implements it.
        private Object dispatch(int id, Object... args) {
            // Java's % gives a non-negative remainder for a non-negative id whatever the divisor's
            // sign, so ids like the ones used here can reach the positive case labels.
            int caseId = id % (0xebdd660 ^ DispatchKey.value());
            switch (caseId) {
                case 1:
                    // Writes the bytes into this result's existing native context.
                    nativeDeserialize(getNativeContext(), (byte[]) args[0]);
                    break;
                case 2:
                    return nativeSerialize(getNativeContext());
                case 3:
                // Three remainders share copy(). copy()'s own id must reduce to some other case,
                // such as the native-copy one, or the call would re-enter here without end.
                case 8:
                case 3443:
                    return copy();
                case 6:
                    // Frees the handle from the argument, so destroyNative can release a context
                    // other than the one this object currently reports.
                    nativeDestruct(((Long) args[0]).longValue());
                    break;
                case 10:
                    // Wraps a new native copy in a fresh Result, so later native changes to this
                    // result are not seen through the returned object.
                    return new Result(nativeCopy(getNativeContext()));
                case 11:
                    return addressNativeGet(getNativeContext());
                case 12:
                    return dateOfBirthNativeGet(getNativeContext());
                case 13:
                    return fullNameNativeGet(getNativeContext());
                case 14:
                    return licenceExpiryNativeGet(getNativeContext());
                case 15:
                    return licenceNumberNativeGet(getNativeContext());
                case 16:
                    return licenceTypeNativeGet(getNativeContext());
                case 3310:
                    return encodedFaceImageNativeGet(getNativeContext());
                case 5823:
                    long fullDocumentImageNativeGet = fullDocumentImageNativeGet(getNativeContext());
                    // A zero handle means no full-document image. Otherwise ImageBuilder wraps the
                    // handle, with true and this result as its owner arguments.
                    return fullDocumentImageNativeGet != 0 ? ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeGet, true, this) : null;
                case 6335:
                    return encodedFullDocumentImageNativeGet(getNativeContext());
                case 6445:
                    return encodedSignatureImageNativeGet(getNativeContext());
                case 6553:
                    long signatureImageNativeGet = signatureImageNativeGet(getNativeContext());
                    // Same zero-handle rule as the full-document image, applied to the signature
                    // image.
                    return signatureImageNativeGet != 0 ? ImageBuilder.buildImageFromNativeContext(signatureImageNativeGet, true, this) : null;
                case 6675:
                    long faceImageNativeGet = faceImageNativeGet(getNativeContext());
                    // Same zero-handle rule again, for the face image.
                    return faceImageNativeGet != 0 ? ImageBuilder.buildImageFromNativeContext(faceImageNativeGet, true, this) : null;
                case 8505:
                    return "Australia Dl Front Recognizer";
                default:
                    // Passes the reduced caseId, not the original id, so the superclass sees the
                    // remainder.
                    return super.invoke(caseId, args);
            }
            // Cases that only perform a native write break out of the switch and return null.
            return null;
        }

        /**
         * Static counterpart of dispatch for work that has no instance handle yet, or that acts on
         * a Result passed as an argument.
         */
        public static Object dispatchStatic(int id, Object... args) {
            switch (id % (0xebdd660 ^ DispatchKey.value())) {
                case 19:
                    return Long.valueOf(nativeConstruct());
                // Expects args in the order result, then parcel, and restores the parcel into that
                // already-constructed Result.
                case 20:
                    ((Result) args[0]).readFromParcel((Parcel) args[1]);
                    break;
            }
            return null;
        }

        public static long createNativeContext() {
            // Unboxes the result directly. If the id did not land on the constructing case, the
            // null result would throw NullPointerException.
            return ((Long) dispatchStatic(897523, new Object[0])).longValue();
        }

        public static void restoreFromParcel(Result result, Parcel parcel) {
            // Returns nothing. If the id lands on no listed case, the call does nothing at all.
            dispatchStatic(187000, result, parcel);
        }

        @Override
        public com.microblink.entities.recognizers.Recognizer.Result copyRecognizerResult() {
            // The cast relies on the id reaching a case that yields a Result, such as the copy
            // cases.
            return (com.microblink.entities.recognizers.Recognizer.Result) dispatch(542250, new Object[0]);
        }

        @Override
        public Entity.Result copyEntityResult() {
            return (Entity.Result) dispatch(186983, new Object[0]);
        }

        @Override
        @Nullable
        public byte[] serialize() {
            return (byte[]) dispatch(458103, new Object[0]);
        }

        @Override
        public void deserialize(@NonNull byte[] data) {
            dispatch(252424, new Object[]{data});
        }

        @Override
        public void destroyNative(long nativeContext) {
            // The handle is boxed so the destructing case can read it back from args.
            dispatch(9355, Long.valueOf(nativeContext));
        }

        @Override
        public Object invoke(int id, Object... args) {
            // Routes the superclass's generic invoke into this class's table, so ids from outside
            // reach the same cases as the typed methods.
            return dispatch(id, args);
        }

        public Result copy() {
            return (Result) dispatch(439413, new Object[0]);
        }

        @Override
        public Object clone() {
            return dispatch(461544, new Object[0]);
        }
    }

    /**
     * Swaps the argument order only to reach the (long, Parcel) constructor. The same native
     * handle is used.
     */
    public AustraliaDlFrontRecognizer(Parcel parcel, long nativeContext) {
        this(nativeContext, parcel);
    }

    public AustraliaDlFrontRecognizer(long nativeContext, Parcel parcel) {
        // The result handle is looked up from the recognizer handle, so the Result wraps the
        // native result owned by this recognizer instead of allocating its own. The parcel then
        // goes to the superclass.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    public void setExtractFullName(boolean extract) {
        // Boolean options are boxed because dispatch takes varargs Objects and unboxes them inside
        // the matching case.
        dispatch(271137, Boolean.valueOf(extract));
    }

    public void setExtractAddress(boolean extract) {
        dispatch(299182, Boolean.valueOf(extract));
    }

    @Override
    public boolean isEncodeSignatureImage() {
        return ((Boolean) dispatch(529753, new Object[0])).booleanValue();
    }

    @Override
    public boolean isEncodeFullDocumentImage() {
        return ((Boolean) dispatch(888802, new Object[0])).booleanValue();
    }

    public void setExtractDateOfBirth(boolean extract) {
        dispatch(841425, Boolean.valueOf(extract));
    }

    public void setExtractLicenseExpiry(boolean extract) {
        dispatch(205695, Boolean.valueOf(extract));
    }

    @Override
    public void setEncodeSignatureImage(boolean encode) {
        dispatch(243553, Boolean.valueOf(encode));
    }

    public boolean isExtractFullName() {
        return ((Boolean) dispatch(56114, new Object[0])).booleanValue();
    }

    @Override
    public int getFullDocumentImageDpi() {
        return ((Integer) dispatch(671315, new Object[0])).intValue();
    }

    @Override
    public int getSignatureImageDpi() {
        return ((Integer) dispatch(118972, new Object[0])).intValue();
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encode) {
        dispatch(819957, Boolean.valueOf(encode));
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnImage) {
        dispatch(722750, Boolean.valueOf(returnImage));
    }

    @Override
    public void setReturnFaceImage(boolean returnImage) {
        dispatch(498777, Boolean.valueOf(returnImage));
    }

    @Override
    public void setDetectGlare(boolean detect) {
        dispatch(121296, Boolean.valueOf(detect));
    }

    @Override
    public void setReturnSignatureImage(boolean returnImage) {
        dispatch(28635, Boolean.valueOf(returnImage));
    }

    @Override
    public boolean isReturnSignatureImage() {
        return ((Boolean) dispatch(462703, new Object[0])).booleanValue();
    }

    @Override
    public boolean isReturnFullDocumentImage() {
        return ((Boolean) dispatch(737994, new Object[0])).booleanValue();
    }

    @Override
    public void setFaceImageDpi(@IntRange(from = 100L, to = 400L) int dpi) {
        dispatch(162639, Integer.valueOf(dpi));
    }

    @Override
    public void setEncodeFaceImage(boolean encode) {
        dispatch(276828, Boolean.valueOf(encode));
    }

    @Override
    public boolean isEncodeFaceImage() {
        return ((Boolean) dispatch(193698, new Object[0])).booleanValue();
    }

    public boolean isExtractLicenseExpiry() {
        return ((Boolean) dispatch(467471, new Object[0])).booleanValue();
    }

    @Override
    public void setFullDocumentImageDpi(@IntRange(from = 100L, to = 400L) int dpi) {
        dispatch(456028, Integer.valueOf(dpi));
    }

    @Override
    public void setFullDocumentImageExtensionFactors(@NonNull ExtensionFactors extensionFactors) {
        // Passed as an object; dispatch converts it to a float array before the native call.
        dispatch(191055, extensionFactors);
    }

    @Override
    public int getFaceImageDpi() {
        return ((Integer) dispatch(298642, new Object[0])).intValue();
    }

    @Override
    public boolean isReturnFaceImage() {
        return ((Boolean) dispatch(916510, new Object[0])).booleanValue();
    }

    @Override
    public void consumeResult(@NonNull Entity entity) {
        // Dispatch handles the entity's type checks, not this method.
        dispatch(458103, entity);
    }

    @Override
    public boolean isDetectGlare() {
        return ((Boolean) dispatch(268213, new Object[0])).booleanValue();
    }

    public AustraliaDlFrontRecognizer() {
        // Calls nativeConstruct directly, then takes the single-handle constructor, which builds
        // the Result from that handle.
        this(nativeConstruct());
    }

    @Override
    public Object clone() {
        return dispatch(545685, new Object[0]);
    }

    @Override
    @NonNull
    public ExtensionFactors getFullDocumentImageExtensionFactors() {
        return (ExtensionFactors) dispatch(314341, new Object[0]);
    }

    // Routes an operation id to the native call that implements it.
    private Object dispatch(int id, Object... args) {
        Object result;
        // Same reduction as in Result.dispatch. Here the cases store into result, and only the
        // default returns early.
        int caseId = id % (0xebdd660 ^ DispatchKey.value());
        switch (caseId) {
            case 1:
            case 9:
            // Three remainders share copy(). copy()'s own id must reduce to another case, such as
            // the native-copy one, to avoid endless re-entry.
            case 3443:
                result = copy();
                break;
            case 2: {
                Entity entity = (Entity) args[0];
                // Consuming one's own result is a no-op. An entity of another class throws
                // IllegalArgumentException before any native call. A matching recognizer has its
                // result handle merged natively.
                if (this != entity) {
                    if (!(entity instanceof AustraliaDlFrontRecognizer)) {
                        throw new IllegalArgumentException("Parameter type has to be AustraliaDlFrontRecognizer");
                    }
                    nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
                }
                result = null;
                break;
            }
            case 5:
                // Frees the handle supplied by destroyNative, not necessarily getNativeContext().
                nativeDestruct(((Long) args[0]).longValue());
                result = null;
                break;
            case 6:
                nativeDeserialize(getNativeContext(), (byte[]) args[0]);
                result = null;
                break;
            case 7:
                result = nativeSerialize(getNativeContext());
                break;
            case 13:
                // The copied native handle goes through the single-handle constructor, so the copy
                // gets its own Result built from its own result handle.
                result = new AustraliaDlFrontRecognizer(nativeCopy(getNativeContext()));
                break;
            case 14:
                extractAddressNativeSet(getNativeContext(), ((Boolean) args[0]).booleanValue());
                result = null;
                break;
            case 15:
                extractDateOfBirthNativeSet(getNativeContext(), ((Boolean) args[0]).booleanValue());
                result = null;
                break;
            case 16:
                extractFullNameNativeSet(getNativeContext(), ((Boolean) args[0]).booleanValue());
                result = null;
                break;
            case 17:
                extractLicenseExpiryNativeSet(getNativeContext(), ((Boolean) args[0]).booleanValue());
                result = null;
                break;
            case 18:
                result = Boolean.valueOf(extractAddressNativeGet(getNativeContext()));
                break;
            case 19:
                result = Boolean.valueOf(extractDateOfBirthNativeGet(getNativeContext()));
                break;
            case 20:
                result = Boolean.valueOf(extractFullNameNativeGet(getNativeContext()));
                break;
            case 21:
                result = Boolean.valueOf(extractLicenseExpiryNativeGet(getNativeContext()));
                break;
            case 308:
                result = Boolean.valueOf(returnFaceImageNativeGet(getNativeContext()));
                break;
            case 479:
                encodeSignatureImageNativeSet(getNativeContext(), ((Boolean) args[0]).booleanValue());
                result = null;
                break;
            case 588:
                returnSignatureImageNativeSet(getNativeContext(), ((Boolean) args[0]).booleanValue());
                result = null;
                break;
            case 647:
                result = Boolean.valueOf(encodeFullDocumentImageNativeGet(getNativeContext()));
                break;
            case 2877:
                returnFullDocumentImageNativeSet(getNativeContext(), ((Boolean) args[0]).booleanValue());
                result = null;
                break;
            case 3280:
                returnFaceImageNativeSet(getNativeContext(), ((Boolean) args[0]).booleanValue());
                result = null;
                break;
            case 3706: {
                int dpi = ((Integer) args[0]).intValue();
                // If checkDpi throws, the native write below is never reached, so the old DPI
                // stays in effect.
                DpiValidator.checkDpi(dpi);
                faceImageDpiNativeSet(getNativeContext(), dpi);
                result = null;
                break;
            }
            case 4075:
                // The ExtensionFactors object is flattened to floats for the native setter.
                fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), ((ExtensionFactors) args[0]).toArray());
                result = null;
                break;
            case 4602:
                result = Boolean.valueOf(returnSignatureImageNativeGet(getNativeContext()));
                break;
            case 5707:
                encodeFaceImageNativeSet(getNativeContext(), ((Boolean) args[0]).booleanValue());
                result = null;
                break;
            case 5824:
                // Rebuilds an ExtensionFactors from the native float array on each call, so
                // callers get a new object every time.
                result = ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
                break;
            case 6209:
                result = Boolean.valueOf(encodeSignatureImageNativeGet(getNativeContext()));
                break;
            case 6441:
                result = Boolean.valueOf(detectGlareNativeGet(getNativeContext()));
                break;
            case 6594:
                encodeFullDocumentImageNativeSet(getNativeContext(), ((Boolean) args[0]).booleanValue());
                result = null;
                break;
            case 6718:
                result = Boolean.valueOf(encodeFaceImageNativeGet(getNativeContext()));
                break;
            case 6784:
                result = Integer.valueOf(signatureImageDpiNativeGet(getNativeContext()));
                break;
            case 7276: {
                int dpi = ((Integer) args[0]).intValue();
                // Same validate-then-write order as the face DPI case.
                DpiValidator.checkDpi(dpi);
                fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
                result = null;
                break;
            }
            case 7536:
                result = Integer.valueOf(fullDocumentImageDpiNativeGet(getNativeContext()));
                break;
            case 8395: {
                int dpi = ((Integer) args[0]).intValue();
                // Same validate-then-write order, for the signature DPI.
                DpiValidator.checkDpi(dpi);
                signatureImageDpiNativeSet(getNativeContext(), dpi);
                result = null;
                break;
            }
            case 8772:
                result = Boolean.valueOf(returnFullDocumentImageNativeGet(getNativeContext()));
                break;
            case 8823:
                result = Integer.valueOf(faceImageDpiNativeGet(getNativeContext()));
                break;
            case 9108:
                detectGlareNativeSet(getNativeContext(), ((Boolean) args[0]).booleanValue());
                result = null;
                break;
            default:
                // Returns the superclass's answer directly with the reduced caseId, skipping the
                // shared return below.
                return super.invoke(caseId, args);
        }
        return result;
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0xebdd660 ^ DispatchKey.value())) {
            case 27:
                // The long is autoboxed to Long, which createNativeContext unboxes.
                return nativeConstruct();
            default:
                return null;
        }
    }

    public static long createNativeContext() {
        // Called with no arguments. Unboxing throws NullPointerException if the id reduces to
        // anything other than the constructing case.
        return ((Long) dispatchStatic(18725)).longValue();
    }

    public AustraliaDlFrontRecognizer(long nativeContext) {
        // Same Result wiring as the parcel constructor, without parcel data. Used by the no-arg
        // constructor and by copying.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    @Override
    public void destroyNative(long nativeContext) {
        // Boxes the handle so the destructing case can free exactly this context.
        dispatch(832066, Long.valueOf(nativeContext));
    }

    @Override
    public com.microblink.entities.recognizers.Recognizer copyRecognizer() {
        // Exposes the copy through the Recognizer type. The cast relies on the id reaching a copy
        // case.
        return (com.microblink.entities.recognizers.Recognizer) dispatch(308526, new Object[0]);
    }

    @Override
    public Entity copyEntity() {
        // Same as copyRecognizer, typed as Entity.
        return (Entity) dispatch(448753, new Object[0]);
    }

    public AustraliaDlFrontRecognizer copy() {
        // Its id must reduce to the native-copy case rather than to one of the cases that call
        // copy() again.
        return (AustraliaDlFrontRecognizer) dispatch(663792, new Object[0]);
    }

    @Override
    public void setSignatureImageDpi(@IntRange(from = 100L, to = 400L) int dpi) {
        dispatch(597382, Integer.valueOf(dpi));
    }

    @Override
    @Nullable
    public byte[] serialize() {
        // Returns the native serialized form of the recognizer's settings.
        return (byte[]) dispatch(878813, new Object[0]);
    }

    @Override
    public void deserialize(@NonNull byte[] data) {
        // Wraps the array in an explicit Object[] so it is passed as one argument and not spread
        // as varargs.
        dispatch(673134, new Object[]{data});
    }

    public boolean isExtractAddress() {
        return ((Boolean) dispatch(729240, new Object[0])).booleanValue();
    }

    public boolean isExtractDateOfBirth() {
        return ((Boolean) dispatch(598355, new Object[0])).booleanValue();
    }

    @Override
    public Object invoke(int id, Object... args) {
        // Lets superclass code reach this table with an id, as the typed methods do.
        return dispatch(id, args);
    }
}
