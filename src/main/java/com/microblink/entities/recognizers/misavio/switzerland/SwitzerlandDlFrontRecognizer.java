/*
 * Wraps a native recognizer for the front side of a Swiss driver's license, exposing its settings
 * and its Result as Java getters and setters. Each public accessor hands a fixed integer code and
 * its arguments to the private dispatchNative, which reduces the code modulo a divisor built from
 * RandomSource3.nextInt3() and switches on the remainder to call a static native method with the
 * handle from getNativeContext(). Result works the same way over the handle from
 * getNativeResultContext(), which the recognizer's constructors derive from the same native
 * handle, so both objects refer to one native instance. Remainders with no matching case fall
 * through to the superclass dispatch. The static initializer loads the native library before any
 * of this can run.
 */
package com.microblink.entities.recognizers.misavio.switzerland;

import imageencoding.FaceImageEncodingOptions;
import imageencoding.FullDocumentImageEncodingOptions;
import imageencoding.SignatureImageEncodingOptions;

import android.os.Parcel;
import android.os.Parcelable;

import app.display2.DpiValidator;
import imagedpi.FaceImageDpiOptions;
import imagedpi.FullDocumentImageDpiOptions;
import imagedpi.SignatureImageDpiOptions;

import imagereturn.FaceImageReturnOptions;
import imagereturn.FullDocumentImageReturnOptions;
import imagereturn.SignatureImageReturnOptions;

import callback.ExtensionFactors;
import extension.FullDocumentImageExtensionOptions;

import detector.GlareDetectorSettings;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

import imageresult.EncodedFaceImageResult;
import imageresult.EncodedFullDocumentImageResult;
import imageresult.EncodedSignatureImageResult;
import imageresult.FaceImageResult;
import imageresult.FullDocumentImageResult;
import imageresult.SignatureImageResult;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.loader.RandomSource3;

/**
 * Recognizes the front side of the Swiss driver's license.
 */
public final class SwitzerlandDlFrontRecognizer extends Recognizer<SwitzerlandDlFrontRecognizer.Result> implements FaceImageEncodingOptions, FullDocumentImageEncodingOptions, SignatureImageEncodingOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, SignatureImageDpiOptions, FaceImageReturnOptions, FullDocumentImageReturnOptions, SignatureImageReturnOptions, FullDocumentImageExtensionOptions, GlareDetectorSettings {

    /**
     * Parcelable factory that Android uses to rebuild recognizers from a Parcel; it is assigned in
     * the static block below, after the native library has been loaded.
     */
    public static final Parcelable.Creator<SwitzerlandDlFrontRecognizer> CREATOR;

    static {
        // Has to run before CREATOR is built and before any constructor, because nativeConstruct
        // and the other native methods declared here need the library loaded to be callable.
        NativeLibraryLoader.ensureLoaded();
        CREATOR = new Parcelable.Creator() {
            // Uses the same modulo switch as dispatchNative: one case builds a recognizer from a
            // Parcel on a freshly constructed native handle, another allocates an array of the
            // requested length, and any other remainder yields null.
            private Object dispatchCreator(int i, Object... objArr) {
                switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    case 3532:
                        // The parcel comes first, so this call reaches the (Parcel, long)
                        // constructor, which only swaps the arguments for the (long, Parcel) path
                        // into the superclass.
                        return new SwitzerlandDlFrontRecognizer(((Parcel) objArr[0]), SwitzerlandDlFrontRecognizer.nativeConstruct());
                    case 6754:
                        // Unboxes the Integer length that newArray wrapped into the argument
                        // array.
                        return new SwitzerlandDlFrontRecognizer[((Integer) objArr[0]).intValue()];
                    default:
                        return null;
                }
            }

            public final Object createFromParcel(Parcel parcel) {
                return dispatchCreator(218559, parcel);
            }

            public final Object[] newArray(int i) {
                // Wraps the length in an Object[] so dispatchCreator can read it as objArr[0],
                // then casts the returned Object back to the typed array.
                return ((SwitzerlandDlFrontRecognizer[]) dispatchCreator(25452, new Object[]{Integer.valueOf(i)}));
            }

            // Public entry into the same switch, so a caller can pass a raw call code without
            // going through createFromParcel or newArray.
            public Object dispatch(int i, Object... objArr) {
                return dispatchCreator(i, objArr);
            }
        };
    }

    /**
     * Allocates a new native recognizer through nativeConstruct and wraps its handle.
     */
    public SwitzerlandDlFrontRecognizer() {
        this(nativeConstruct());
    }

    public SwitzerlandDlFrontRecognizer(long j) {
        // Builds the Result on the result context that Entity derives from handle j, so reading
        // the Result reads what this recognizer's native side produced.
        super(j, new Result(Entity.nativeGetNativeResultContext(j)));
    }

    public SwitzerlandDlFrontRecognizer(long j, Parcel parcel) {
        // Parcel variant: the superclass receives the parcel together with the handle and the
        // matching Result.
        super(j, new Result(Entity.nativeGetNativeResultContext(j)), parcel);
    }

    public SwitzerlandDlFrontRecognizer(Parcel parcel, long j) {
        // Only reorders the arguments; CREATOR calls this form with a parcel and a newly
        // constructed handle.
        this(j, parcel);
    }

    /**
     * Native setters and getters such as this one take the recognizer's native handle as their
     * first argument; the Java side reaches them only through dispatchNative, which supplies
     * getNativeContext().
     */
    public static native void detectGlareNativeSet(long j, boolean bl);

    public final void setExtractPlaceOfBirth(boolean bl) {
        // The boolean is autoboxed into the varargs array, and the setter cases in dispatchNative
        // read it back as objArr[0] and unbox it before calling native code.
        this.dispatchNative(654450, bl);
    }

    public final void setExtractDateOfIssue(boolean bl) {
        this.dispatchNative(579654, bl);
    }

    public final boolean isExtractDateOfIssue() {
        // The getter cases wrap the native boolean with Boolean.valueOf, and this cast unboxes it.
        return (Boolean) this.dispatchNative(560964);
    }

    /**
     * Returns a new native handle duplicated from j; dispatchNative wraps it in a new recognizer
     * through the (long) constructor.
     */
    public static native long nativeCopy(long j);

    public final void setExtractIssuingAuthority(boolean bl) {
        this.dispatchNative(467468, bl);
    }

    public static native boolean extractFirstNameNativeGet(long j);

    public static native void extractVehicleCategoriesNativeSet(long j, boolean bl);

    public static native boolean encodeFaceImageNativeGet(long j);

    public static native void encodeFullDocumentImageNativeSet(long j, boolean bl);

    public static native boolean extractPlaceOfBirthNativeGet(long j);

    public static native void returnFullDocumentImageNativeSet(long j, boolean bl);

    /**
     * Reached only through the deserialize case, which passes this recognizer's handle and the
     * caller's bytes.
     */
    public static native void nativeDeserialize(long j, byte[] bArr);

    /**
     * The DPI getters return a primitive int, which dispatchNative boxes with Integer.valueOf so
     * the public getters can unbox it.
     */
    public static native int fullDocumentImageDpiNativeGet(long j);

    public static native int signatureImageDpiNativeGet(long j);

    public static native int faceImageDpiNativeGet(long j);

    @Override
    @NonNull
    public final ExtensionFactors getFullDocumentImageExtensionFactors() {
        // The matching case rebuilds the factors from the native float array with
        // ExtensionFactors.fromFloatArray, mirroring the toFloatArray call the setter uses.
        return (ExtensionFactors) this.dispatchNative(931375);
    }

    public final boolean isExtractVehicleCategories() {
        return (Boolean) this.dispatchNative(243103);
    }

    public final boolean isExtractPlaceOfBirth() {
        return (Boolean) this.dispatchNative(448780);
    }

    public static native void faceImageDpiNativeSet(long j, int i);

    public static native void extractPlaceOfBirthNativeSet(long j, boolean bl);

    public static native void returnSignatureImageNativeSet(long j, boolean bl);

    public static native boolean returnSignatureImageNativeGet(long j);

    public static native void encodeFaceImageNativeSet(long j, boolean bl);

    public static native void fullDocumentImageDpiNativeSet(long j, int i);

    public static native boolean extractLastNameNativeGet(long j);

    public static native boolean extractDateOfIssueNativeGet(long j);

    public static native boolean returnFullDocumentImageNativeGet(long j);

    public static native boolean encodeSignatureImageNativeGet(long j);

    public final void setExtractLastName(boolean bl) {
        this.dispatchNative(271140, bl);
    }

    /**
     * Receives the factors flattened by ExtensionFactors.toFloatArray in the setter case of
     * dispatchNative.
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long j, float[] fArr);

    public static native boolean encodeFullDocumentImageNativeGet(long j);

    public static native void encodeSignatureImageNativeSet(long j, boolean bl);

    public static native boolean extractIssuingAuthorityNativeGet(long j);

    public final boolean isExtractIssuingAuthority() {
        return (Boolean) this.dispatchNative(766644);
    }

    public static native void extractDateOfIssueNativeSet(long j, boolean bl);

    public final void setExtractVehicleCategories(boolean bl) {
        this.dispatchNative(233746, bl);
    }

    public final boolean isExtractDateOfBirth() {
        return (Boolean) this.dispatchNative(804036);
    }

    public final void setExtractDateOfExpiry(boolean bl) {
        this.dispatchNative(345928, bl);
    }

    /**
     * Unlike most native calls here, the destruct case passes the handle it was given rather than
     * getNativeContext().
     */
    public static native void nativeDestruct(long j);

    public final void setExtractDateOfBirth(boolean bl) {
        this.dispatchNative(233739, bl);
    }

    @Override
    public final boolean isEncodeSignatureImage() {
        return (Boolean) this.dispatchNative(267981);
    }

    public static native void returnFaceImageNativeSet(long j, boolean bl);

    /**
     * Returns the bytes that serialize hands back to the caller unchanged.
     */
    public static native byte[] nativeSerialize(long j);

    public static native boolean extractDateOfBirthNativeGet(long j);

    public final boolean isExtractFirstName() {
        return (Boolean) this.dispatchNative(149609);
    }

    public static native void signatureImageDpiNativeSet(long j, int i);

    public static native void extractDateOfBirthNativeSet(long j, boolean bl);

    @Override
    public final void setEncodeFaceImage(boolean bl) {
        this.dispatchNative(828419, bl);
    }

    @Override
    public final boolean isEncodeFaceImage() {
        return (Boolean) this.dispatchNative(763987);
    }

    public static native boolean detectGlareNativeGet(long j);

    public static native void extractIssuingAuthorityNativeSet(long j, boolean bl);

    // Routes a call code, taken modulo a key from RandomSource3, to its implementation.
    private Object dispatchNative(int i, Object... objArr) {
        // The divisor is recomputed from RandomSource3.nextInt3() on each call; the remainder i2,
        // not i, selects the case and is also what gets forwarded to super.dispatch. Because every
        // code this class passes is positive, Java's % gives a remainder from zero up to one less
        // than the divisor's magnitude.
        int i2 = i % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (i2) {
            // Several cases return copy(), which re-enters this switch with its own code; the case
            // that actually duplicates native state is the one calling nativeCopy.
            case 1:
                return copy();
            case 2:
                // Consuming from itself does nothing. Another instance of this class has its
                // result context passed to nativeConsumeResult along with this recognizer's
                // handle, and any other Entity type raises IllegalArgumentException.
                Entity entity = (Entity) objArr[0];
                if (this != entity) {
                    if (entity instanceof SwitzerlandDlFrontRecognizer) {
                        nativeConsumeResult(getNativeContext(), entity.getResult().getNativeResultContext());
                        break;
                    }
                    throw new IllegalArgumentException("Parameter type has to be SwitzerlandDlFrontRecognizer");
                }
                break;
            case 5:
                // The destruct method boxes its handle as a Long, which is unboxed here.
                nativeDestruct(((Long) objArr[0]).longValue());
                break;
            case 6:
                // The byte array arrives as the single varargs element and goes straight to native
                // code with the current handle.
                byte[] bArr = (byte[]) objArr[0];
                nativeDeserialize(getNativeContext(), bArr);
                break;
            case 7:
                byte[] nativeSerialize = nativeSerialize(getNativeContext());
                return nativeSerialize;
            case 9:
                SwitzerlandDlFrontRecognizer switzerlandDlFrontRecognizer = copy();
                return switzerlandDlFrontRecognizer;
            case 13:
                // Duplicates the native state, so the copy's settings come from native code, and
                // the copy's Result is bound to the duplicate's result context by the (long)
                // constructor.
                return new SwitzerlandDlFrontRecognizer(nativeCopy(getNativeContext()));
            case 14:
                // Each setter case unboxes one Boolean argument, writes it to the native setting
                // through the current handle, and then breaks so the method returns null.
                boolean booleanValue = ((Boolean) objArr[0]).booleanValue();
                extractDateOfBirthNativeSet(getNativeContext(), booleanValue);
                break;
            case 15:
                boolean booleanValue2 = ((Boolean) objArr[0]).booleanValue();
                extractDateOfExpiryNativeSet(getNativeContext(), booleanValue2);
                break;
            case 16:
                boolean booleanValue3 = ((Boolean) objArr[0]).booleanValue();
                extractDateOfIssueNativeSet(getNativeContext(), booleanValue3);
                break;
            case 17:
                boolean booleanValue4 = ((Boolean) objArr[0]).booleanValue();
                extractFirstNameNativeSet(getNativeContext(), booleanValue4);
                break;
            case 18:
                boolean booleanValue5 = ((Boolean) objArr[0]).booleanValue();
                extractIssuingAuthorityNativeSet(getNativeContext(), booleanValue5);
                break;
            case 19:
                boolean booleanValue6 = ((Boolean) objArr[0]).booleanValue();
                extractLastNameNativeSet(getNativeContext(), booleanValue6);
                break;
            case 20:
                boolean booleanValue7 = ((Boolean) objArr[0]).booleanValue();
                extractPlaceOfBirthNativeSet(getNativeContext(), booleanValue7);
                break;
            case 21:
                boolean booleanValue8 = ((Boolean) objArr[0]).booleanValue();
                extractVehicleCategoriesNativeSet(getNativeContext(), booleanValue8);
                break;
            case 22:
                // Getter cases box the native value so that the caller's cast can unbox it; they
                // return directly instead of breaking.
                boolean extractDateOfBirthNativeGet = extractDateOfBirthNativeGet(getNativeContext());
                return Boolean.valueOf(extractDateOfBirthNativeGet);
            case 23:
                boolean extractDateOfExpiryNativeGet = extractDateOfExpiryNativeGet(getNativeContext());
                return Boolean.valueOf(extractDateOfExpiryNativeGet);
            case 24:
                boolean extractDateOfIssueNativeGet = extractDateOfIssueNativeGet(getNativeContext());
                return Boolean.valueOf(extractDateOfIssueNativeGet);
            case 25:
                boolean extractFirstNameNativeGet = extractFirstNameNativeGet(getNativeContext());
                return Boolean.valueOf(extractFirstNameNativeGet);
            case 26:
                boolean extractIssuingAuthorityNativeGet = extractIssuingAuthorityNativeGet(getNativeContext());
                return Boolean.valueOf(extractIssuingAuthorityNativeGet);
            case 27:
                boolean extractLastNameNativeGet = extractLastNameNativeGet(getNativeContext());
                return Boolean.valueOf(extractLastNameNativeGet);
            case 28:
                boolean extractPlaceOfBirthNativeGet = extractPlaceOfBirthNativeGet(getNativeContext());
                return Boolean.valueOf(extractPlaceOfBirthNativeGet);
            case 29:
                boolean extractVehicleCategoriesNativeGet = extractVehicleCategoriesNativeGet(getNativeContext());
                return Boolean.valueOf(extractVehicleCategoriesNativeGet);
            case 308:
                boolean returnFaceImageNativeGet = returnFaceImageNativeGet(getNativeContext());
                return Boolean.valueOf(returnFaceImageNativeGet);
            case 479:
                boolean booleanValue9 = ((Boolean) objArr[0]).booleanValue();
                encodeSignatureImageNativeSet(getNativeContext(), booleanValue9);
                break;
            case 588:
                boolean booleanValue10 = ((Boolean) objArr[0]).booleanValue();
                returnSignatureImageNativeSet(getNativeContext(), booleanValue10);
                break;
            case 647:
                boolean encodeFullDocumentImageNativeGet = encodeFullDocumentImageNativeGet(getNativeContext());
                return Boolean.valueOf(encodeFullDocumentImageNativeGet);
            case 2877:
                boolean booleanValue11 = ((Boolean) objArr[0]).booleanValue();
                returnFullDocumentImageNativeSet(getNativeContext(), booleanValue11);
                break;
            case 3280:
                boolean booleanValue12 = ((Boolean) objArr[0]).booleanValue();
                returnFaceImageNativeSet(getNativeContext(), booleanValue12);
                break;
            case 3443:
                return copy();
            case 3706:
                int intValue = ((Integer) objArr[0]).intValue();
                // DpiValidator.checkDpi runs before the value reaches native code; the public
                // setters declare the accepted range as 100 to 400 through @IntRange. The same
                // check precedes all three DPI setters.
                DpiValidator.checkDpi(intValue);
                faceImageDpiNativeSet(getNativeContext(), intValue);
                break;
            case 4075:
                ExtensionFactors extensionFactors = (ExtensionFactors) objArr[0];
                // ExtensionFactors is turned into a float array before crossing into native code.
                fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.toFloatArray());
                break;
            case 4602:
                boolean returnSignatureImageNativeGet = returnSignatureImageNativeGet(getNativeContext());
                return Boolean.valueOf(returnSignatureImageNativeGet);
            case 5707:
                boolean booleanValue13 = ((Boolean) objArr[0]).booleanValue();
                encodeFaceImageNativeSet(getNativeContext(), booleanValue13);
                break;
            case 5824:
                // The native float array is turned back into an ExtensionFactors object, so the
                // caller never sees the raw array.
                ExtensionFactors extensionFactors2 = ExtensionFactors.fromFloatArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
                return extensionFactors2;
            case 6209:
                boolean encodeSignatureImageNativeGet = encodeSignatureImageNativeGet(getNativeContext());
                return Boolean.valueOf(encodeSignatureImageNativeGet);
            case 6441:
                boolean detectGlareNativeGet = detectGlareNativeGet(getNativeContext());
                return Boolean.valueOf(detectGlareNativeGet);
            case 6594:
                boolean booleanValue14 = ((Boolean) objArr[0]).booleanValue();
                encodeFullDocumentImageNativeSet(getNativeContext(), booleanValue14);
                break;
            case 6718:
                boolean encodeFaceImageNativeGet = encodeFaceImageNativeGet(getNativeContext());
                return Boolean.valueOf(encodeFaceImageNativeGet);
            case 6784:
                int signatureImageDpiNativeGet = signatureImageDpiNativeGet(getNativeContext());
                return Integer.valueOf(signatureImageDpiNativeGet);
            case 7276:
                int intValue2 = ((Integer) objArr[0]).intValue();
                DpiValidator.checkDpi(intValue2);
                fullDocumentImageDpiNativeSet(getNativeContext(), intValue2);
                break;
            case 7536:
                int fullDocumentImageDpiNativeGet = fullDocumentImageDpiNativeGet(getNativeContext());
                return Integer.valueOf(fullDocumentImageDpiNativeGet);
            case 8395:
                int intValue3 = ((Integer) objArr[0]).intValue();
                DpiValidator.checkDpi(intValue3);
                signatureImageDpiNativeSet(getNativeContext(), intValue3);
                break;
            case 8772:
                boolean returnFullDocumentImageNativeGet = returnFullDocumentImageNativeGet(getNativeContext());
                return Boolean.valueOf(returnFullDocumentImageNativeGet);
            case 8823:
                int faceImageDpiNativeGet = faceImageDpiNativeGet(getNativeContext());
                return Integer.valueOf(faceImageDpiNativeGet);
            case 9108:
                boolean booleanValue15 = ((Boolean) objArr[0]).booleanValue();
                detectGlareNativeSet(getNativeContext(), booleanValue15);
                break;
            default:
                // Unmatched remainders go to the superclass with the already reduced i2, not with
                // the original code.
                return super.dispatch(i2, objArr);
        }
        // Cases that break, such as setters and destruct, end here and return null.
        return null;
    }

    public final void setExtractFirstName(boolean bl) {
        this.dispatchNative(860125, bl);
    }

    public static native void extractDateOfExpiryNativeSet(long j, boolean bl);

    /**
     * Returns whatever the reached case produces; the cast requires that to be an instance of this
     * class.
     */
    public final SwitzerlandDlFrontRecognizer copy() {
        return (SwitzerlandDlFrontRecognizer) dispatchNative(149597);
    }

    /**
     * Reaches the static switch, whose construct case returns the long from nativeConstruct boxed
     * as a Long; the cast unboxes it.
     */
    public static long createNativeHandle() {
        return (Long) dispatchStatic(355297);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        // Static counterpart of dispatchNative with no instance handle: case 35 returns a newly
        // constructed native object, and every other remainder returns null.
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 35:
                return nativeConstruct();
            default:
                return null;
        }
    }

    public static native boolean extractDateOfExpiryNativeGet(long j);

    public static native boolean returnFaceImageNativeGet(long j);

    public static native void extractFirstNameNativeSet(long j, boolean bl);

    public static native long nativeConstruct();

    public static native void extractLastNameNativeSet(long j, boolean bl);

    public static native boolean extractVehicleCategoriesNativeGet(long j);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long j);

    /**
     * The first argument is this recognizer's handle and the second is the other recognizer's
     * result context, as passed by the consume case.
     */
    public static native void nativeConsumeResult(long j, long j2);

    @Override
    public final boolean isReturnFaceImage() {
        return (Boolean) this.dispatchNative(710832);
    }

    @Override
    public final void setEncodeSignatureImage(boolean bl) {
        this.dispatchNative(178110, bl);
    }

    @Override
    public final void setReturnSignatureImage(boolean bl) {
        this.dispatchNative(112776, bl);
    }

    @Override
    public final boolean isEncodeFullDocumentImage() {
        return (Boolean) this.dispatchNative(542889);
    }

    @Override
    public final Entity copyEntity() {
        // Dispatches through the same switch as copy and copyRecognizer, so the returned Entity is
        // a recognizer of this class.
        return (Entity) this.dispatchNative(158934);
    }

    @Override
    public final void consumeResultFrom(@NonNull Entity entity) {
        // Hands the entity as the single argument to the type-checking consume case in
        // dispatchNative.
        this.dispatchNative(514197, entity);
    }

    @Override
    public final void destruct(long j) {
        // Boxes the handle as a Long to match the Long cast in the destruct case.
        this.dispatchNative(710529, Long.valueOf(j));
    }

    @Override
    public final void deserialize(@NonNull byte[] bArr) {
        // Wraps the byte array by hand as the single element that the deserialize case reads as
        // objArr[0].
        Object[] objArr = new Object[1];
        objArr[0] = bArr;
        this.dispatchNative(439409, objArr);
    }

    @Override
    @Nullable
    public final byte[] serialize() {
        // Returns the native byte array unchanged, with no copy made on the Java side.
        return (byte[]) this.dispatchNative(701182);
    }

    @Override
    public final Recognizer copyRecognizer() {
        return (Recognizer) this.dispatchNative(28056);
    }

    @Override
    public final void setReturnFullDocumentImage(boolean bl) {
        this.dispatchNative(395535, bl);
    }

    @Override
    public final void setReturnFaceImage(boolean bl) {
        this.dispatchNative(59374, bl);
    }

    @Override
    public final Object clone() {
        // Goes through dispatchNative rather than Object.clone, so cloning follows the same copy
        // path as copy().
        return this.dispatchNative(928994);
    }

    @Override
    public final void setFaceImageDpi(@IntRange(from=100L, to=400L) int n) {
        // The int is autoboxed to an Integer; the matching case unboxes it and validates it before
        // the native setter runs.
        this.dispatchNative(686183, n);
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(@NonNull ExtensionFactors extensionFactors) {
        // Passes the factors object through as is; flattening to a float array happens inside the
        // dispatch case.
        this.dispatchNative(864183, extensionFactors);
    }

    @Override
    public final boolean isReturnSignatureImage() {
        return (Boolean) this.dispatchNative(930153);
    }

    @Override
    public final void setEncodeFullDocumentImage(boolean bl) {
        this.dispatchNative(90735, bl);
    }

    @Override
    public final int getSignatureImageDpi() {
        return (Integer) this.dispatchNative(193764);
    }

    @Override
    public final void setFullDocumentImageDpi(@IntRange(from=100L, to=400L) int n) {
        this.dispatchNative(175558, n);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return (Integer) this.dispatchNative(306704);
    }

    @Override
    public final void setSignatureImageDpi(@IntRange(from=100L, to=400L) int n) {
        this.dispatchNative(803060, n);
    }

    @Override
    public Object dispatch(int n, Object... array) {
        // Forwards the code unchanged into the private switch, so a raw code is reduced exactly as
        // in the typed accessors.
        return this.dispatchNative(n, array);
    }

    @Override
    public final boolean isReturnFullDocumentImage() {
        return (Boolean) this.dispatchNative(392081);
    }

    @Override
    public final int getFaceImageDpi() {
        return (Integer) this.dispatchNative(466924);
    }

    @Override
    public final void setDetectGlare(boolean bl) {
        this.dispatchNative(513954, bl);
    }

    @Override
    public final boolean isDetectGlare() {
        return (Boolean) this.dispatchNative(436495);
    }

    public final boolean isExtractLastName() {
        return (Boolean) this.dispatchNative(794692);
    }

    public final boolean isExtractDateOfExpiry() {
        return (Boolean) this.dispatchNative(504869);
    }

    /**
     * Holds the recognizer's output and reads each field from the native result context on demand:
     * text as String, dates as DateResult, the expiry flag as a boolean, and images either as
     * Image wrappers or as encoded byte arrays.
     */
    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, EncodedSignatureImageResult, FaceImageResult, FullDocumentImageResult, SignatureImageResult {

        /**
         * Parcelable factory for results, built on the same modulo switch as the recognizer's
         * CREATOR.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator() {
            private Object dispatchCreator(int i, Object... objArr) {
                switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    case 3532:
                        Parcel parcel = (Parcel) objArr[0];
                        // Creates a fresh native result first and then fills it from the parcel
                        // with restoreFromParcel.
                        SwitzerlandDlFrontRecognizer.Result result = new Result(nativeConstruct());
                        result.restoreFromParcel(parcel);
                        return result;
                    case 6754:
                        return new Result[((Integer) objArr[0]).intValue()];
                    default:
                        return null;
                }
            }

            public final Object createFromParcel(Parcel parcel) {
                return dispatchCreator(480331, parcel);
            }

            public final Object[] newArray(int i) {
                // Passes i bare; varargs boxes it as an Integer, which dispatchCreator unboxes as
                // the array length.
                return ((Result[]) dispatchCreator(221781, i));
            }

            public Object dispatch(int i, Object... objArr) {
                return dispatchCreator(i, objArr);
            }
        };

        public Result(long j) {
            // Wraps an existing native result handle; the public constructors of the recognizer
            // obtain it from the recognizer's own handle.
            super(j);
        }

        public static native void nativeDeserialize(long j, byte[] bArr);

        public static native long nativeCopy(long j);

        public static native void nativeDestruct(long j);

        public static native long faceImageNativeGet(long j);

        public static void readFromParcel(Result result, Parcel parcel) {
            // Reaches the restore case of dispatchStatic, which calls restoreFromParcel on the
            // result with the parcel, in that argument order.
            dispatchStatic(766642, new Object[]{result, parcel});
        }

        public static native byte[] nativeSerialize(long j);

        public static native long signatureImageNativeGet(long j);

        private Object dispatchNative(int i, Object... objArr) {
            // Same reduction scheme as the recognizer's dispatchNative, but every native call uses
            // getNativeResultContext() instead of the recognizer handle.
            int i2 = i % (0xebdd660 ^ RandomSource3.nextInt3());
            switch (i2) {
                case 1:
                    byte[] bArr = (byte[]) objArr[0];
                    nativeDeserialize(getNativeResultContext(), bArr);
                    break;
                case 2:
                    // Returns the serialized bytes directly to serialize().
                    return nativeSerialize(getNativeResultContext());
                case 3:
                    return copy();
                case 6:
                    nativeDestruct(((Long) objArr[0]).longValue());
                    break;
                case 8:
                    return copy();
                case 10:
                    // Duplicates the native result and wraps the new handle, so the copy no longer
                    // shares native state with this result.
                    return new Result(nativeCopy(getNativeResultContext()));
                case 11:
                    // Field cases return the native value as is; the public getters cast it to
                    // String, DateResult or Boolean.
                    return dateOfBirthNativeGet(getNativeResultContext());
                case 12:
                    return dateOfExpiryNativeGet(getNativeResultContext());
                case 13:
                    return dateOfIssueNativeGet(getNativeResultContext());
                case 14:
                    return firstNameNativeGet(getNativeResultContext());
                case 15:
                    return issuingAuthorityNativeGet(getNativeResultContext());
                case 16:
                    return lastNameNativeGet(getNativeResultContext());
                case 17:
                    return licenseNumberNativeGet(getNativeResultContext());
                case 18:
                    return placeOfBirthNativeGet(getNativeResultContext());
                case 19:
                    return vehicleCategoriesNativeGet(getNativeResultContext());
                case 20:
                    // The primitive boolean is autoboxed here and unboxed again by
                    // isExpiryDatePermanent.
                    return expiryDatePermanentNativeGet(getNativeResultContext());
                case 3310:
                    return encodedFaceImageNativeGet(getNativeResultContext());
                case 3443:
                    return copy();
                case 5823:
                    long l = fullDocumentImageNativeGet(getNativeResultContext());
                    // A zero handle means the image is absent, so null is returned, which is why
                    // getFullDocumentImage is marked Nullable; otherwise the handle is wrapped by
                    // ImageBuilder together with true and this result.
                    Image image = l != 0L ? ImageBuilder.buildImageFromNativeContext(l, true, this) : null;
                    return image;
                case 6335:
                    return encodedFullDocumentImageNativeGet(getNativeResultContext());
                case 6445:
                    return encodedSignatureImageNativeGet(getNativeResultContext());
                case 6553:
                    long l2 = signatureImageNativeGet(getNativeResultContext());
                    // Same zero-handle rule as the full document image: zero gives null, otherwise
                    // the native image is wrapped.
                    Image image2 = l2 != 0L ? ImageBuilder.buildImageFromNativeContext(l2, true, this) : null;
                    return image2;
                case 6675:
                    long l3 = faceImageNativeGet(getNativeResultContext());
                    // Same zero-handle rule again, here for the face image.
                    Image image3 = l3 != 0L ? ImageBuilder.buildImageFromNativeContext(l3, true, this) : null;
                    return image3;
                case 8505:
                    return "Switzerland Dl Front Recognizer";
                default:
                    // Unmatched remainders are forwarded to the superclass already reduced.
                    return super.dispatch(i2, objArr);
            }
            // Only the deserialize and destruct cases break, so they are the ones that return null
            // here.
            return null;
        }

        public static native byte[] encodedFullDocumentImageNativeGet(long j);

        @NonNull
        public final DateResult getDateOfBirth() {
            // The cast assumes the native date getter returns a DateResult object, as its
            // declaration says.
            return (DateResult) dispatchNative(822723);
        }

        public static native boolean expiryDatePermanentNativeGet(long j);

        public static native String placeOfBirthNativeGet(long j);

        public static native long nativeConstruct();

        @NonNull
        public final String getLicenseNumber() {
            // Returns the native license number string through the field case of the switch.
            return (String) dispatchNative(289836);
        }

        public static native String lastNameNativeGet(long j);

        public static native DateResult dateOfIssueNativeGet(long j);

        public static native byte[] encodedFaceImageNativeGet(long j);

        @NonNull
        public final String getVehicleCategories() {
            return (String) dispatchNative(37415);
        }

        public static native String vehicleCategoriesNativeGet(long j);

        @NonNull
        public final DateResult getDateOfIssue() {
            return (DateResult) dispatchNative(308530);
        }

        public static native byte[] encodedSignatureImageNativeGet(long j);

        public static native String issuingAuthorityNativeGet(long j);

        @Override
        public final Recognizer.Result copyRecognizerResult() {
            return (Recognizer.Result) this.dispatchNative(28055);
        }

        public static native String firstNameNativeGet(long j);

        @NonNull
        public final String getFirstName() {
            return (String) dispatchNative(682491);
        }

        @NonNull
        public final String getIssuingAuthority() {
            return (String) dispatchNative(635747);
        }

        public static native long fullDocumentImageNativeGet(long j);

        public static long createNativeHandle() {
            // Unboxes the Long that the construct case of dispatchStatic returns.
            return (Long) dispatchStatic(804037);
        }

        public static native DateResult dateOfBirthNativeGet(long j);

        public static Object dispatchStatic(int i, Object... objArr) {
            // Static switch for results: one case returns a newly constructed native result boxed
            // as a Long, another restores a Result from a Parcel, and any other remainder returns
            // null.
            switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 23:
                    return Long.valueOf(nativeConstruct());
                case 24:
                    ((Result) objArr[0]).restoreFromParcel((Parcel) objArr[1]);
                    break;
                default:
                    return null;
            }
            // The restore case breaks and ends here, so readFromParcel receives null.
            return null;
        }

        public static native DateResult dateOfExpiryNativeGet(long j);

        @NonNull
        public final DateResult getDateOfExpiry() {
            return (DateResult) dispatchNative(252435);
        }

        public final SwitzerlandDlFrontRecognizer.Result copy() {
            // The cast requires the reached case to return a Result; the nativeCopy case builds
            // one on a duplicated handle.
            return (SwitzerlandDlFrontRecognizer.Result) dispatchNative(289829);
        }

        public static native String licenseNumberNativeGet(long j);

        public final boolean isExpiryDatePermanent() {
            // Unboxes the boolean that the permanent-expiry case read from native code.
            return (Boolean) dispatchNative(476819);
        }

        @NonNull
        public final String getLastName() {
            return (String) dispatchNative(673144);
        }

        @NonNull
        public final String getPlaceOfBirth() {
            return (String) dispatchNative(794683);
        }

        @Override
        @NonNull
        public final byte[] getEncodedFaceImage() {
            return (byte[]) dispatchNative(115498);
        }

        @Override
        public final Object clone() {
            return dispatchNative(106282);
        }

        @Override
        @Nullable
        public final Image getFullDocumentImage() {
            // Null when the native side holds no full document image, because the image case
            // returns null for a zero handle.
            return (Image) dispatchNative(716347);
        }

        @Override
        @NonNull
        public final byte[] getEncodedFullDocumentImage() {
            return (byte[]) dispatchNative(258758);
        }

        @Override
        @NonNull
        public final byte[] getEncodedSignatureImage() {
            return (byte[]) dispatchNative(305613);
        }

        @Override
        @Nullable
        public final Image getSignatureImage() {
            // Null under the same zero-handle rule as the full document image.
            return (Image) this.dispatchNative(623587);
        }

        @Override
        @Nullable
        public final Image getFaceImage() {
            return (Image) this.dispatchNative(72118);
        }

        @Override
        public final void deserialize(@NonNull byte[] bArr) {
            // The byte array is passed bare; varargs places it as objArr[0] for the deserialize
            // case.
            this.dispatchNative(430055, bArr);
        }

        @Override
        @Nullable
        public final byte[] serialize() {
            return (byte[]) this.dispatchNative(327217);
        }

        @Override
        public final Entity.EntityMetadata copyMetadata() {
            return (Entity.EntityMetadata) this.dispatchNative(775970);
        }

        @Override
        public final String toString() {
            // Produced by the dispatch switch rather than built from the field getters.
            return (String) this.dispatchNative(747076);
        }

        @Override
        public Object dispatch(int n, Object... array) {
            return this.dispatchNative(n, array);
        }

        @Override
        public final void destruct(long l) {
            // The long is autoboxed to a Long, matching the cast in the destruct case.
            this.dispatchNative(906859, l);
        }
    }
}
