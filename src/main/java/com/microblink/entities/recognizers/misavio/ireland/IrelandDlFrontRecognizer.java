/*
 * Wraps a native recognizer for the front of an Ireland driving licence, and its native result, in
 * Java objects that expose extraction switches, image, DPI, encoding, extension and glare options,
 * plus getters for the extracted values and images. Every public method passes a fixed integer to
 * a private dispatch method. That method reduces the integer modulo a value derived from
 * DispatchKey.current() and switches on the remainder to call a static native function with the
 * object's native handle; unmatched remainders go to the superclass dispatch. The recognizer and
 * its Result share state only through native handles: the Result wraps the result context obtained
 * from the recognizer's context. The static initializer loads the native library before any native
 * method of this class runs.
 */
package com.microblink.entities.recognizers.misavio.ireland;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.results.date.DateResult;

import guard.DispatchKey;

import glare.GlareDetectorOptions;

import app.display2.DpiValidator;
import imagedpi.FaceImageDpiOptions;
import imagedpi.FullDocumentImageDpiOptions;
import imagedpi.SignatureImageDpiOptions;

import imageencode.EncodeFaceImageOptions;
import imageencode.EncodeFullDocumentImageOptions;
import imageencode.EncodeSignatureImageOptions;

import imageextension.FullDocumentImageExtensionOptions;
import extension.ImageExtensionFactors;

import imageresult.EncodedFaceImageResult;
import imageresult.EncodedFullDocumentImageResult;
import imageresult.EncodedSignatureImageResult;
import imageresult.FaceImageResult;
import imageresult.FullDocumentImageResult;
import imageresult.SignatureImageResult;

import imagereturn.FaceImageOptions;
import imagereturn.FullDocumentImageOptions;
import imagereturn.SignatureImageOptions;

/**
 * This <code>IrelandDlFrontRecognizer</code> can retrieve the following fields contained in Ireland Driving Licence:
 * <ul>
 *     <li>Driver number</li>
 *     <li>First name</li>
 *     <li>Surname</li>
 *     <li>Address</li>
 *     <li>Date of birth</li>
 *     <li>Date of issue</li>
 *     <li>Date of expiry</li>
 *     <li>Issued by</li>
 *     <li>Licence categories</li>
 *     <li>Licence number</li>
 *     <li>Place of birth</li>
 * </ul>
 */
public final class IrelandDlFrontRecognizer extends Recognizer<IrelandDlFrontRecognizer.Result>
        implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions,
        SignatureImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImageOptions, EncodeSignatureImageOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    /**
     * Rebuilds recognizers from a Parcel. Each restored object gets a newly constructed native
     * context rather than reusing a handle, because handles are not written into the parcel by
     * this code.
     */
    public static final Parcelable.Creator<IrelandDlFrontRecognizer> CREATOR = new Parcelable.Creator<IrelandDlFrontRecognizer>() {

        // Reduces the key the same way the instance dispatchers do. Remainder 3532 restores a
        // recognizer from the Parcel in objArr[0], and remainder 6754 allocates an array of the
        // boxed size in objArr[0]. Any other remainder yields null, which the callers return after
        // a cast.
        public Object dispatchCreate(int i, Object... objArr) {
            switch (i % (0xebdd660 ^ DispatchKey.current())) {
                case 3532:
                    Parcel parcel = (Parcel) objArr[0];
                    // nativeConstruct is evaluated as an argument, so the native context exists
                    // before the constructor chain hands the parcel to the superclass. The
                    // (Parcel, long) constructor forwards to (long, Parcel).
                    IrelandDlFrontRecognizer recognizer = new IrelandDlFrontRecognizer(parcel, IrelandDlFrontRecognizer.nativeConstruct());
                    return recognizer;
                case 6754:
                    // Unboxes the size; the array's slots start as null, and a negative size
                    // throws NegativeArraySizeException.
                    return new IrelandDlFrontRecognizer[((Integer) objArr[0]).intValue()];
                default:
                    return null;
            }
        }

        @Override
        public final IrelandDlFrontRecognizer createFromParcel(Parcel parcel) {
            // The parcel travels as the single vararg element and is read back as objArr[0].
            return (IrelandDlFrontRecognizer) dispatchCreate(414888, parcel);
        }

        @Override
        public final IrelandDlFrontRecognizer[] newArray(int i) {
            // The size is boxed because dispatchCreate takes Object varargs; the matching case
            // unboxes it again.
            return (IrelandDlFrontRecognizer[]) dispatchCreate(614439, Integer.valueOf(i));
        }
    };

    /**
     * Result of IrelandDlFrontRecognizer, a wrapper around its native result. This class holds fields extracted from
     * Ireland driver licence. All these fields can be accessed via getter methods.
     */
    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, EncodedSignatureImageResult, FaceImageResult, FullDocumentImageResult, SignatureImageResult {

        /**
         * Rebuilds Result objects from a Parcel through the same keyed dispatch pattern as the
         * recognizer creator.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {

            public Object dispatchResultCreate(int i, Object... objArr) {
                switch (i % (0xebdd660 ^ DispatchKey.current())) {
                    case 3532:
                        Parcel parcel = (Parcel) objArr[0];
                        // The native result is constructed first, since the Result wraps its
                        // handle; readFromParcel then fills that existing result from the parcel
                        // data.
                        Result result = new Result(Result.nativeConstruct());
                        result.readFromParcel(parcel);
                        return result;
                    case 6754:
                        // Same array path as the recognizer creator: the size comes from the boxed
                        // Integer in objArr[0].
                        return new Result[((Integer) objArr[0]).intValue()];
                    default:
                        return null;
                }
            }

            @Override
            public final Result createFromParcel(Parcel parcel) {
                // The parcel is passed as the sole vararg, and a null from dispatch is returned
                // unchanged.
                return (Result) dispatchResultCreate(742103, parcel);
            }

            @Override
            public final Result[] newArray(int i) {
                return (Result[]) dispatchResultCreate(857513, Integer.valueOf(i));
            }
        };

        /**
         * Java wrapper constructor of a result which wraps native result.
         *
         * @param nativeResultContext native result context
         */
        public Result(long nativeResultContext){
            // The superclass keeps the handle; every native getter later reads it back through
            // getResultNativeContext.
            super(nativeResultContext);
        }

        /**
         * Get complete address of document holder
         *
         * @return string value containing complete address of document holder
         */
        @NonNull
        public String getAddress() {
            // Returns whatever the dispatch case selected by this key produces, cast to String; if
            // that case returned another type the cast would throw ClassCastException.
            return (String) dispatchResult(84152);
        }

        /**
         * Get first name of scanned Driver Licence
         *
         * @return string value containing first name
         */
        @NonNull
        public String getFirstName() {
            return (String) dispatchResult(261788);
        }

        /**
         * Get driver number of scanned Driver Licence
         *
         * @return string value containing driver number
         */
        @NonNull
        public String getDriverNumber() {
            return (String) dispatchResult(420720);
        }

        /**
         * Get issuer of scanned Driver Licence
         *
         * @return string value containing information about issuer of the Driver Licence
         */
        @NonNull
        public String getIssuedBy() {
            return (String) dispatchResult(766635);
        }

        /**
         * Get date of birth of scanned Driver Licence
         *
         * @return <code>DateResult</code> object containing day, month and year of birth fields
         * if recognized on document
         */
        @NonNull
        public DateResult getDateOfBirth() {
            // Date fields arrive as DateResult objects built by the native getter, with no
            // conversion on the Java side.
            return (DateResult) dispatchResult(785328);
        }

        /**
         * Get date of expiry of scanned Driver Licence
         *
         * @return <code>DateResult</code> object containing day, month and year of expiry date
         * if recognized on document
         */
        @NonNull
        public DateResult getDateOfExpiry() {
            return (DateResult) dispatchResult(747933);
        }

        /**
         * Get date of issue of scanned Driver Licence
         *
         * @return <code>DateResult</code> object containing day, month and year of issue date
         * if recognized on document
         */
        @NonNull
        public DateResult getDateOfIssue() {
            return (DateResult) dispatchResult(467464);
        }

        /**
         * Get licence categories of scanned Driver Licence
         *
         * @return string value containing information about licence categories of the Driver Licence
         */
        @NonNull
        public String getLicenceCategories() {
            return (String) dispatchResult(93508);
        }

        /**
         * Get licence number of scanned Driver Licence
         *
         * @return string value containing licence number of the Driver Licence
         */
        @NonNull
        public String getLicenceNumber() {
            return (String) dispatchResult(467469);
        }

        /**
         * Get place of birth of scanned Driver Licence
         *
         * @return string value containing information about place of birth of the document holder
         */
        @NonNull
        public String getPlaceOfBirth() {
            return (String) dispatchResult(476819);
        }

        /**
         * Get surname of scanned Driver Licence
         *
         * @return string value containing surname
         */
        @NonNull
        public String getSurname() {
            return (String) dispatchResult(532914);
        }

        @Override
        @NonNull
        public byte[] getEncodedFaceImage() {
            // Encoded images come back as raw byte arrays straight from the native getter, with no
            // wrapping into Image.
            return (byte[]) dispatchResult(218337);
        }

        /**
         * Returns an image of the full document <code>{@link Image}</code>. If it was not
         * detected or was not enabled, then this method returns <code>null</code>.
         *
         * @return an image of the full document <code>{@link Image}</code>. <code>null</code>
         * if not detected or was not enabled.
         */
        @Nullable
        @Override
        public Image getFullDocumentImage() {
            // Null here comes from a zero native image handle, which dispatchResult maps to null
            // before any Image is built.
            return (Image) dispatchResult(164756);
        }

        @Override
        @NonNull
        public byte[] getEncodedFullDocumentImage() {
            return (byte[]) dispatchResult(193315);
        }

        @Override
        @NonNull
        public byte[] getEncodedSignatureImage() {
            return (byte[]) dispatchResult(15794);
        }

        @Override
        @Nullable
        public Image getSignatureImage() {
            return (Image) dispatchResult(352466);
        }

        @Override
        @Nullable
        public Image getFaceImage() {
            return (Image) dispatchResult(707850);
        }

        @Override
        public void deserializeResult(@NonNull byte[] bArr) {
            // The byte array is the only vararg, so the dispatch case reads it as objArr[0] and
            // returns nothing.
            dispatchResult(224377, bArr);
        }

        @Override
        @Nullable
        public byte[] serializeResult() {
            // The serialized bytes are produced natively from this result's context.
            return (byte[]) dispatchResult(560942);
        }

        @Override
        public Entity.Result copyEntityResult() {
            return (Entity.Result) dispatchResult(28050);
        }

        @Override
        public void destructNativeResult(long j) {
            // The handle is boxed as Long and unboxed in the dispatch case, so any handle can be
            // passed, not only this object's own.
            dispatchResult(411362, Long.valueOf(j));
        }

        @Override
        public Recognizer.Result copyRecognizerResult() {
            return (Recognizer.Result) dispatchResult(18706);
        }

        @Override
        public Object clone() {
            // Returns the dispatch value without a cast, so the runtime type is whatever the
            // selected case returns.
            return dispatchResult(779410);
        }

        @Override
        public String toString() {
            // The text comes from the dispatch case chosen by this key rather than from the field
            // values.
            return (String) dispatchResult(8505);
        }

        public final Result copyResult() {
            return (Result) dispatchResult(355272);
        }

        @Override
        public Object dispatch(int i, Object... objArr) {
            // Overriding dispatch sends calls made through the superclass into dispatchResult, so
            // keys handled here take priority over the superclass's own cases.
            return dispatchResult(i, objArr);
        }

        // Maps a call key to its operation; keys not handled here go to the superclass.
        private Object dispatchResult(int i, Object... objArr) {
            Object obj = null;
            // The remainder is computed once and reused. The default branch passes this reduced
            // key, not the original integer, to super.dispatch.
            int key = i % (0xebdd660 ^ DispatchKey.current());
            switch (key) {
                case 1:
                    // Writes the serialized bytes into this result's own native context; obj stays
                    // null because nothing is returned.
                    nativeDeserialize(getResultNativeContext(), (byte[]) objArr[0]);
                    break;
                case 2:
                    obj = nativeSerialize(getResultNativeContext());
                    break;
                case 3:
                    // Remainders 3, 8 and 3443 all lead to copyResult, so several public keys
                    // share one copying path.
                    obj = copyResult();
                    break;
                case 6:
                    nativeDestruct(((Long) objArr[0]).longValue());
                    break;
                case 8:
                    obj = copyResult();
                    break;
                case 10:
                    // nativeCopy yields a separate native handle, and the new Result wraps it, so
                    // the copy's getters read a distinct native result from this one.
                    obj = new Result(nativeCopy(getResultNativeContext()));
                    break;
                case 11:
                    // Each field case passes the current result context handle to the matching
                    // static native getter and returns its value unchanged.
                    obj = addressNativeGet(getResultNativeContext());
                    break;
                case 12:
                    obj = dateOfBirthNativeGet(getResultNativeContext());
                    break;
                case 13:
                    obj = dateOfExpiryNativeGet(getResultNativeContext());
                    break;
                case 14:
                    obj = dateOfIssueNativeGet(getResultNativeContext());
                    break;
                case 15:
                    obj = driverNumberNativeGet(getResultNativeContext());
                    break;
                case 16:
                    obj = firstNameNativeGet(getResultNativeContext());
                    break;
                case 17:
                    obj = issuedByNativeGet(getResultNativeContext());
                    break;
                case 18:
                    obj = licenceCategoriesNativeGet(getResultNativeContext());
                    break;
                case 19:
                    obj = licenceNumberNativeGet(getResultNativeContext());
                    break;
                case 20:
                    obj = placeOfBirthNativeGet(getResultNativeContext());
                    break;
                case 21:
                    obj = surnameNativeGet(getResultNativeContext());
                    break;
                case 3310:
                    obj = encodedFaceImageNativeGet(getResultNativeContext());
                    break;
                case 3443:
                    obj = copyResult();
                    break;
                case 5823:
                    // The native getter returns a raw image handle, where 0 means no image. Only a
                    // non-zero handle is wrapped by ImageBuilder, with the flag true and this
                    // result as arguments. The case returns directly rather than through obj.
                    long fullDocumentImageNativeGet = fullDocumentImageNativeGet(getResultNativeContext());
                    if (fullDocumentImageNativeGet != 0) {
                        return ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeGet, true, this);
                    }
                    return null;
                case 6335:
                    obj = encodedFullDocumentImageNativeGet(getResultNativeContext());
                    break;
                case 6445:
                    obj = encodedSignatureImageNativeGet(getResultNativeContext());
                    break;
                case 6553:
                    // Same zero-check pattern as the full document image: a zero handle becomes
                    // null and anything else is wrapped through ImageBuilder with this result.
                    long signatureImageNativeGet = signatureImageNativeGet(getResultNativeContext());
                    if (signatureImageNativeGet != 0) {
                        return ImageBuilder.buildImageFromNativeContext(signatureImageNativeGet, true, this);
                    }
                    return null;
                case 6675:
                    // Face image follows the identical rule, so all three image getters return
                    // null for a zero handle.
                    long faceImageNativeGet = faceImageNativeGet(getResultNativeContext());
                    if (faceImageNativeGet != 0) {
                        return ImageBuilder.buildImageFromNativeContext(faceImageNativeGet, true, this);
                    }
                    return null;
                case 8505:
                    // A fixed display name is returned directly, independent of the native result.
                    return "Ireland Dl Front Recognizer";
                default:
                    // Unmatched remainders fall through to the superclass with the already reduced
                    // key.
                    return super.dispatch(key, objArr);
            }
            // For void operations such as deserialize and destruct, obj is still null here.
            return obj;
        }

        public static long newNativeResultContext() {
            // The Long from dispatch is auto-unboxed for the long return type. If the selected
            // case returns null, unboxing throws NullPointerException.
            return (Long) dispatchResultStatic(775991);
        }

        public static void restoreFromParcel(Result result, Parcel parcel) {
            // The result and the parcel travel as two varargs, read as objArr[0] and objArr[1].
            dispatchResultStatic(691851, result, parcel);
        }

        public static Object dispatchResultStatic(int i, Object... objArr) {
            Long l = null;
            // Remainder 24 constructs a native result and returns its handle. Remainder 25 fills
            // the given Result from the parcel. Every other remainder, and 25 itself, returns
            // null.
            switch (i % (0xebdd660 ^ DispatchKey.current())) {
                case 24:
                    l = Long.valueOf(nativeConstruct());
                    break;
                case 25:
                    ((Result) objArr[0]).readFromParcel((Parcel) objArr[1]);
                    break;
            }
            return l;
        }

        /**
         * Each native getter takes the result context handle; the returned objects are created on
         * the native side.
         */
        public static native String addressNativeGet(long j);

        public static native DateResult dateOfBirthNativeGet(long j);

        public static native DateResult dateOfExpiryNativeGet(long j);

        public static native DateResult dateOfIssueNativeGet(long j);

        public static native String driverNumberNativeGet(long j);

        public static native byte[] encodedFaceImageNativeGet(long j);

        public static native byte[] encodedFullDocumentImageNativeGet(long j);

        public static native byte[] encodedSignatureImageNativeGet(long j);

        /**
         * Image getters return raw handles rather than Image objects; dispatchResult converts a
         * non-zero handle and maps 0 to null.
         */
        public static native long faceImageNativeGet(long j);

        public static native String firstNameNativeGet(long j);

        public static native long fullDocumentImageNativeGet(long j);

        public static native String issuedByNativeGet(long j);

        public static native String licenceCategoriesNativeGet(long j);

        public static native String licenceNumberNativeGet(long j);

        /**
         * Allocates a new native result and returns its handle, used by the creator and by
         * dispatchResultStatic.
         */
        public static native long nativeConstruct();

        /**
         * Duplicates the native result behind the given handle and returns the new handle, which
         * case 10 wraps in a fresh Result.
         */
        public static native long nativeCopy(long j);

        public static native void nativeDeserialize(long j, byte[] bArr);

        /**
         * Takes the handle explicitly instead of reading this object's context, matching
         * destructNativeResult(long).
         */
        public static native void nativeDestruct(long j);

        public static native byte[] nativeSerialize(long j);

        public static native String placeOfBirthNativeGet(long j);

        public static native long signatureImageNativeGet(long j);

        public static native String surnameNativeGet(long j);
    }

    public IrelandDlFrontRecognizer() {
        // A fresh native recognizer context is created for every instance built with this
        // constructor.
        this(nativeConstruct());
    }

    public IrelandDlFrontRecognizer(long j) {
        // The Result wraps the result context reached from this recognizer's handle through
        // Entity.nativeGetNativeResultContext, so its getters read native state tied to this
        // recognizer.
        super(j, new Result(Entity.nativeGetNativeResultContext(j)));
    }

    public IrelandDlFrontRecognizer(long j, Parcel parcel) {
        // Same wiring as the single-argument constructor, with the parcel handed to the superclass
        // for restoring state.
        super(j, new Result(Entity.nativeGetNativeResultContext(j)), parcel);
    }

    public IrelandDlFrontRecognizer(Parcel parcel, long j) {
        // The swapped argument order gives the creator a distinct signature; it simply delegates
        // to (long, Parcel).
        this(j, parcel);
    }

    @Override
    public final int getSignatureImageDpi() {
        // The Integer from dispatch is unboxed; a null return from the selected case would throw
        // NullPointerException.
        return ((Integer) dispatchRecognizer(333999)).intValue();
    }

    @Override
    public final boolean isDetectGlare() {
        return ((Boolean) dispatchRecognizer(258864)).booleanValue();
    }

    @Override
    public final Entity copyEntity() {
        // Returns the dispatch value cast to Entity; the copying itself happens in
        // dispatchRecognizer.
        return (Entity) dispatchRecognizer(804015);
    }

    @Override
    public final void consumeResultFrom(@NonNull Entity entity) {
        // The type check and the same-instance check happen in dispatchRecognizer, not here.
        dispatchRecognizer(458103, entity);
    }

    @Override
    public final void destructNative(long j) {
        // The handle is boxed as Long and released natively in the dispatch case.
        dispatchRecognizer(458106, Long.valueOf(j));
    }

    @Override
    public final void deserialize(@NonNull byte[] bArr) {
        // Restores native recognizer settings from the bytes into this object's own native
        // context.
        dispatchRecognizer(383315, bArr);
    }

    @Override
    @Nullable
    public final byte[] serialize() {
        return (byte[]) dispatchRecognizer(18705);
    }

    @Override
    public final Recognizer copyRecognizer() {
        return (Recognizer) dispatchRecognizer(420714);
    }

    public final IrelandDlFrontRecognizer copy() {
        // The cast assumes the selected dispatch case returns an IrelandDlFrontRecognizer.
        return (IrelandDlFrontRecognizer) dispatchRecognizer(747933);
    }

    @Override
    public final Object clone() {
        return dispatchRecognizer(358705);
    }

    @Override
    @NonNull
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native float array is rebuilt into an ImageExtensionFactors object on each call, so
        // the caller gets a new object every time.
        return (ImageExtensionFactors) dispatchRecognizer(314341);
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(@NonNull ImageExtensionFactors extensionFactors) {
        // The factors object is flattened to a float array in the dispatch case before reaching
        // native code.
        dispatchRecognizer(705250, extensionFactors);
    }

    @Override
    public final void setSignatureImageDpi(@IntRange(from = 100L, to = 400L) int dpi) {
        // IntRange from androidx is only a lint annotation and is not enforced at runtime; the
        // runtime check is DpiValidator in the dispatch case.
        dispatchRecognizer(316912, Integer.valueOf(dpi));
    }

    @Override
    public final void setDetectGlare(boolean detectGlare) {
        // The flag is boxed for dispatch and unboxed before the native setter runs.
        dispatchRecognizer(523303, Boolean.valueOf(detectGlare));
    }

    @Override
    public final boolean isEncodeSignatureImage() {
        return ((Boolean) dispatchRecognizer(520404)).booleanValue();
    }

    @Override
    public final void setEncodeSignatureImage(boolean encodeSignature) {
        dispatchRecognizer(280949, Boolean.valueOf(encodeSignature));
    }

    @Override
    public final void setReturnFullDocumentImage(boolean returnImage) {
        // Controls whether a full document image is produced, which getFullDocumentImage in Result
        // can then return instead of null.
        dispatchRecognizer(227253, Boolean.valueOf(returnImage));
    }

    @Override
    public final boolean isReturnFullDocumentImage() {
        return ((Boolean) dispatchRecognizer(392081)).booleanValue();
    }

    @Override
    public final void setFullDocumentImageDpi(@IntRange(from = 100L, to = 400L) int dpi) {
        // Checked by DpiValidator before the native setter, like the face and signature DPI
        // setters.
        dispatchRecognizer(110115, Integer.valueOf(dpi));
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return ((Integer) dispatchRecognizer(381496)).intValue();
    }

    @Override
    public final boolean isReturnSignatureImage() {
        return ((Boolean) dispatchRecognizer(51347)).booleanValue();
    }

    @Override
    public final void setReturnSignatureImage(boolean returnImage) {
        dispatchRecognizer(926139, Boolean.valueOf(returnImage));
    }

    @Override
    public final void setFaceImageDpi(@IntRange(from = 100L, to = 400L) int dpi) {
        dispatchRecognizer(882512, Integer.valueOf(dpi));
    }

    @Override
    public final int getFaceImageDpi() {
        return ((Integer) dispatchRecognizer(438877)).intValue();
    }

    @Override
    public final boolean isReturnFaceImage() {
        return ((Boolean) dispatchRecognizer(374268)).booleanValue();
    }

    @Override
    public final void setReturnFaceImage(boolean returnImage) {
        dispatchRecognizer(760549, Boolean.valueOf(returnImage));
    }

    @Override
    public final boolean isEncodeFaceImage() {
        return ((Boolean) dispatchRecognizer(558309)).booleanValue();
    }

    @Override
    public final void setEncodeFaceImage(boolean encodeFace) {
        dispatchRecognizer(61801, Boolean.valueOf(encodeFace));
    }

    public final boolean isExtractAddress() {
        // Each isExtract getter reads a native boolean flag; the result is boxed in dispatch and
        // unboxed here.
        return ((Boolean) dispatchRecognizer(187004)).booleanValue();
    }

    public final boolean isExtractDateOfBirth() {
        return ((Boolean) dispatchRecognizer(691851)).booleanValue();
    }

    public final boolean isExtractDateOfExpiry() {
        return ((Boolean) dispatchRecognizer(916228)).booleanValue();
    }

    public final void setExtractAddress(boolean extract) {
        // Each setExtract setter stores a per-field native flag through the keyed dispatch; no
        // Java-side field keeps a copy.
        dispatchRecognizer(878820, Boolean.valueOf(extract));
    }

    public final boolean isExtractDateOfIssue() {
        return ((Boolean) dispatchRecognizer(832088)).booleanValue();
    }

    public final void setExtractDateOfBirth(boolean extract) {
        dispatchRecognizer(261787, Boolean.valueOf(extract));
    }

    public final boolean isExtractFirstName() {
        return ((Boolean) dispatchRecognizer(542270)).booleanValue();
    }

    public final void setExtractDateOfExpiry(boolean extract) {
        dispatchRecognizer(84157, Boolean.valueOf(extract));
    }

    public final boolean isExtractIssuedBy() {
        return ((Boolean) dispatchRecognizer(850788)).booleanValue();
    }

    public final void setExtractDateOfIssue(boolean extract) {
        dispatchRecognizer(205695, Boolean.valueOf(extract));
    }

    public final boolean isExtractLicenceCategories() {
        return ((Boolean) dispatchRecognizer(30)).booleanValue();
    }

    public final void setExtractFirstName(boolean extract) {
        dispatchRecognizer(336582, Boolean.valueOf(extract));
    }

    public final boolean isExtractLicenceNumber() {
        return ((Boolean) dispatchRecognizer(420736)).booleanValue();
    }

    public final void setExtractIssuedBy(boolean extract) {
        dispatchRecognizer(841429, Boolean.valueOf(extract));
    }

    public final boolean isExtractPlaceOfBirth() {
        return ((Boolean) dispatchRecognizer(458133)).booleanValue();
    }

    public final void setExtractLicenceCategories(boolean extract) {
        dispatchRecognizer(719893, Boolean.valueOf(extract));
    }

    public final boolean isExtractSurname() {
        return ((Boolean) dispatchRecognizer(635765)).booleanValue();
    }

    public final void setExtractLicenceNumber(boolean extract) {
        dispatchRecognizer(383330, Boolean.valueOf(extract));
    }

    public final void setExtractPlaceOfBirth(boolean extract) {
        dispatchRecognizer(850781, Boolean.valueOf(extract));
    }

    public final void setExtractSurname(boolean extract) {
        dispatchRecognizer(18721, Boolean.valueOf(extract));
    }

    @Override
    public final boolean isEncodeFullDocumentImages() {
        return ((Boolean) dispatchRecognizer(393305)).booleanValue();
    }

    @Override
    public final void setEncodeFullDocumentImages(boolean encodeFullDocImgs) {
        // The flag is boxed and passed as the only vararg to the dispatch case for the native
        // setter.
        dispatchRecognizer(801259, Boolean.valueOf(encodeFullDocImgs));
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Routes calls made through the superclass into dispatchRecognizer, so this class's cases
        // are checked before the superclass's.
        return dispatchRecognizer(i, objArr);
    }

    // Maps a call key to its operation; keys not handled here go to the superclass.
    private Object dispatchRecognizer(int i, Object... objArr) {
        Object obj = null;
        // The remainder is computed once; unmatched remainders reach super.dispatch with this
        // reduced value.
        int key = i % (0xebdd660 ^ DispatchKey.current());
        switch (key) {
            case 1:
                obj = copy();
                break;
            case 2:
                Entity entity = (Entity) objArr[0];
                // Consuming from the same instance is a no-op, so consumeResultFrom(this) returns
                // without touching native state.
                if (this != entity) {
                    // A null entity fails instanceof, so it throws IllegalArgumentException rather
                    // than NullPointerException.
                    if (entity instanceof IrelandDlFrontRecognizer) {
                        // Passes this recognizer's context and the source's result context; the
                        // native side transfers the result into this recognizer.
                        nativeConsumeResult(getNativeContext(), entity.getResult().getResultNativeContext());
                        break;
                    }
                    throw new IllegalArgumentException("Parameter type has to be IrelandDlFrontRecognizer");
                }
                break;
            case 5:
                // Destroys the native object behind the passed handle, not necessarily this
                // instance's own context.
                nativeDestruct(((Long) objArr[0]).longValue());
                break;
            case 6:
                nativeDeserialize(getNativeContext(), (byte[]) objArr[0]);
                break;
            case 7:
                obj = nativeSerialize(getNativeContext());
                break;
            case 9:
                obj = copy();
                break;
            case 13:
                // Wraps a native copy of this context in a new recognizer, whose constructor
                // builds its own Result around the copy.
                obj = new IrelandDlFrontRecognizer(nativeCopy(getNativeContext()));
                break;
            case 14:
                // Each extract setter unboxes objArr[0]; a non-Boolean argument would throw
                // ClassCastException.
                extractAddressNativeSet(getNativeContext(), ((Boolean) objArr[0]).booleanValue());
                break;
            case 15:
                extractDateOfBirthNativeSet(getNativeContext(), ((Boolean) objArr[0]).booleanValue());
                break;
            case 16:
                extractDateOfExpiryNativeSet(getNativeContext(), ((Boolean) objArr[0]).booleanValue());
                break;
            case 17:
                extractDateOfIssueNativeSet(getNativeContext(), ((Boolean) objArr[0]).booleanValue());
                break;
            case 18:
                extractFirstNameNativeSet(getNativeContext(), ((Boolean) objArr[0]).booleanValue());
                break;
            case 19:
                extractIssuedByNativeSet(getNativeContext(), ((Boolean) objArr[0]).booleanValue());
                break;
            case 20:
                extractLicenceCategoriesNativeSet(getNativeContext(), ((Boolean) objArr[0]).booleanValue());
                break;
            case 21:
                extractLicenceNumberNativeSet(getNativeContext(), ((Boolean) objArr[0]).booleanValue());
                break;
            case 22:
                extractPlaceOfBirthNativeSet(getNativeContext(), ((Boolean) objArr[0]).booleanValue());
                break;
            case 23:
                extractSurnameNativeSet(getNativeContext(), ((Boolean) objArr[0]).booleanValue());
                break;
            case 24:
                // Native booleans are boxed here because dispatch returns Object; the public
                // getters unbox them again.
                obj = Boolean.valueOf(extractAddressNativeGet(getNativeContext()));
                break;
            case 25:
                obj = Boolean.valueOf(extractDateOfBirthNativeGet(getNativeContext()));
                break;
            case 26:
                obj = Boolean.valueOf(extractDateOfExpiryNativeGet(getNativeContext()));
                break;
            case 27:
                obj = Boolean.valueOf(extractDateOfIssueNativeGet(getNativeContext()));
                break;
            case 28:
                obj = Boolean.valueOf(extractFirstNameNativeGet(getNativeContext()));
                break;
            case 29:
                obj = Boolean.valueOf(extractIssuedByNativeGet(getNativeContext()));
                break;
            case 30:
                obj = Boolean.valueOf(extractLicenceCategoriesNativeGet(getNativeContext()));
                break;
            case 31:
                obj = Boolean.valueOf(extractLicenceNumberNativeGet(getNativeContext()));
                break;
            case 32:
                obj = Boolean.valueOf(extractPlaceOfBirthNativeGet(getNativeContext()));
                break;
            case 33:
                obj = Boolean.valueOf(extractSurnameNativeGet(getNativeContext()));
                break;
            case 308:
                obj = Boolean.valueOf(returnFaceImageNativeGet(getNativeContext()));
                break;
            case 479:
                encodeSignatureImageNativeSet(getNativeContext(), ((Boolean) objArr[0]).booleanValue());
                break;
            case 588:
                returnSignatureImageNativeSet(getNativeContext(), ((Boolean) objArr[0]).booleanValue());
                break;
            case 647:
                obj = Boolean.valueOf(encodeFullDocumentImageNativeGet(getNativeContext()));
                break;
            case 2877:
                returnFullDocumentImageNativeSet(getNativeContext(), ((Boolean) objArr[0]).booleanValue());
                break;
            case 3280:
                returnFaceImageNativeSet(getNativeContext(), ((Boolean) objArr[0]).booleanValue());
                break;
            case 3443:
                obj = copy();
                break;
            case 3706:
                int intValue = ((Integer) objArr[0]).intValue();
                // Validation runs before the native setter, so if DpiValidator throws, the stored
                // native DPI is left unchanged.
                DpiValidator.validate(intValue);
                faceImageDpiNativeSet(getNativeContext(), intValue);
                break;
            case 4075:
                // The factors are converted with toArray so the native setter receives a plain
                // float array.
                fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), ((ImageExtensionFactors) objArr[0]).toArray());
                break;
            case 4602:
                obj = Boolean.valueOf(returnSignatureImageNativeGet(getNativeContext()));
                break;
            case 5707:
                encodeFaceImageNativeSet(getNativeContext(), ((Boolean) objArr[0]).booleanValue());
                break;
            case 5824:
                // fromArray rebuilds the factors from the native float array on each read.
                obj = ImageExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
                break;
            case 6209:
                obj = Boolean.valueOf(encodeSignatureImageNativeGet(getNativeContext()));
                break;
            case 6441:
                obj = Boolean.valueOf(detectGlareNativeGet(getNativeContext()));
                break;
            case 6594:
                encodeFullDocumentImageNativeSet(getNativeContext(), ((Boolean) objArr[0]).booleanValue());
                break;
            case 6718:
                obj = Boolean.valueOf(encodeFaceImageNativeGet(getNativeContext()));
                break;
            case 6784:
                obj = Integer.valueOf(signatureImageDpiNativeGet(getNativeContext()));
                break;
            case 7276:
                int intValue2 = ((Integer) objArr[0]).intValue();
                // Same validate-then-set order as the face DPI case.
                DpiValidator.validate(intValue2);
                fullDocumentImageDpiNativeSet(getNativeContext(), intValue2);
                break;
            case 7536:
                obj = Integer.valueOf(fullDocumentImageDpiNativeGet(getNativeContext()));
                break;
            case 8395:
                int intValue3 = ((Integer) objArr[0]).intValue();
                DpiValidator.validate(intValue3);
                // Signature DPI uses the same validate-then-set order.
                signatureImageDpiNativeSet(getNativeContext(), intValue3);
                break;
            case 8772:
                obj = Boolean.valueOf(returnFullDocumentImageNativeGet(getNativeContext()));
                break;
            case 8823:
                obj = Integer.valueOf(faceImageDpiNativeGet(getNativeContext()));
                break;
            case 9108:
                detectGlareNativeSet(getNativeContext(), ((Boolean) objArr[0]).booleanValue());
                break;
            default:
                // The superclass receives the already reduced key, not the original integer.
                return super.dispatch(key, objArr);
        }
        // Setter cases leave obj null, and the public void methods ignore it.
        return obj;
    }

    public static long newNativeContext() {
        // The Long from dispatchStatic is unboxed; a null return would throw NullPointerException.
        return ((Long) dispatchStatic(841449)).longValue();
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        Long l = null;
        // Only remainder 39 produces a value, a new native recognizer context; all other
        // remainders return null.
        switch (i % (0xebdd660 ^ DispatchKey.current())) {
            case 39:
                l = Long.valueOf(nativeConstruct());
                break;
        }
        return l;
    }

    /**
     * Every option accessor takes the recognizer's native context handle as its first argument.
     */
    public static native boolean detectGlareNativeGet(long j);

    public static native void detectGlareNativeSet(long j, boolean z);

    public static native boolean encodeFaceImageNativeGet(long j);

    public static native void encodeFaceImageNativeSet(long j, boolean z);

    public static native boolean encodeFullDocumentImageNativeGet(long j);

    public static native void encodeFullDocumentImageNativeSet(long j, boolean z);

    public static native boolean encodeSignatureImageNativeGet(long j);

    public static native void encodeSignatureImageNativeSet(long j, boolean z);

    public static native boolean extractAddressNativeGet(long j);

    public static native void extractAddressNativeSet(long j, boolean z);

    public static native boolean extractDateOfBirthNativeGet(long j);

    public static native void extractDateOfBirthNativeSet(long j, boolean z);

    public static native boolean extractDateOfExpiryNativeGet(long j);

    public static native void extractDateOfExpiryNativeSet(long j, boolean z);

    public static native boolean extractDateOfIssueNativeGet(long j);

    public static native void extractDateOfIssueNativeSet(long j, boolean z);

    public static native boolean extractFirstNameNativeGet(long j);

    public static native void extractFirstNameNativeSet(long j, boolean z);

    public static native boolean extractIssuedByNativeGet(long j);

    public static native void extractIssuedByNativeSet(long j, boolean z);

    public static native boolean extractLicenceCategoriesNativeGet(long j);

    public static native void extractLicenceCategoriesNativeSet(long j, boolean z);

    public static native boolean extractLicenceNumberNativeGet(long j);

    public static native void extractLicenceNumberNativeSet(long j, boolean z);

    public static native boolean extractPlaceOfBirthNativeGet(long j);

    public static native void extractPlaceOfBirthNativeSet(long j, boolean z);

    public static native boolean extractSurnameNativeGet(long j);

    public static native void extractSurnameNativeSet(long j, boolean z);

    public static native int faceImageDpiNativeGet(long j);

    public static native void faceImageDpiNativeSet(long j, int i);

    public static native int fullDocumentImageDpiNativeGet(long j);

    public static native void fullDocumentImageDpiNativeSet(long j, int i);

    /**
     * Extension factors cross the native boundary as float arrays, converted by
     * ImageExtensionFactors.toArray and fromArray.
     */
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long j);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long j, float[] fArr);

    public static native long nativeConstruct();

    /**
     * The first handle is the receiving recognizer's context and the second is the source
     * recognizer's result context.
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

    public static native boolean returnSignatureImageNativeGet(long j);

    public static native void returnSignatureImageNativeSet(long j, boolean z);

    public static native int signatureImageDpiNativeGet(long j);

    public static native void signatureImageDpiNativeSet(long j, int i);

    static {
        // Runs once when the class is initialized, so the native library is loaded before any
        // native method declared here is invoked.
        com.microblink.recognition.NativeLibraryLoader.ensureLoaded();
    }
}
