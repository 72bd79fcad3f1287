/*
 * Wraps a native recognizer for the front of a Croatian ID: the Java object holds a long context,
 * and every option read or write goes to a static native function that takes that context. Option
 * accessors, copy, serialization and parcel creation do not call the natives themselves; each
 * passes an integer code to a private dispatch method. That method takes the remainder of the code
 * modulo 0xebdd660 XOR DispatchKey.get() and switches on it, and remainders with no case go to the
 * base class uJ. The nested Result follows the same pattern over its own native context, which the
 * recognizer obtains from Entity.nativeGetNativeResultContext when it is built. Result also turns
 * native image contexts into Image objects.
 */
package com.microblink.entities.recognizers.misavio.croatia;

import guard.DispatchKey;

import android.os.Parcel;
import android.os.Parcelable;

import imageoptions.FaceImageOptions;
import imageoptions.FullDocumentImageOptions;
import imageoptions.SignatureImageOptions;

import app.display2.DpiValidator;
import dpioptions.FaceImageDpiOptions;
import dpioptions.FullDocumentImageDpiOptions;
import dpioptions.SignatureImageDpiOptions;

import encodeoptions.EncodeFaceImageOptions;
import encodeoptions.EncodeFullDocumentImageOptions;
import encodeoptions.EncodeSignatureImageOptions;

import extensionoptions.ExtensionFactorOptions;
import callback.ExtensionFactors;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.results.date.DateResult;

import glareoptions.GlareDetectionOptions;

import resultimages.EncodedFaceImageResult;
import resultimages.EncodedFullDocumentImageResult;
import resultimages.EncodedSignatureImageResult;
import resultimages.FaceImageResult;
import resultimages.FullDocumentImageResult;
import resultimages.SignatureImageResult;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Recognizer that performs optical recognition of the front side of the Croatian ID documents.
 */
public final class CroatiaIdFrontRecognizer extends Recognizer<CroatiaIdFrontRecognizer.Result>
        implements FaceImageOptions, SignatureImageOptions, FullDocumentImageOptions, FaceImageDpiOptions, SignatureImageDpiOptions, FullDocumentImageDpiOptions, EncodeFaceImageOptions, EncodeSignatureImageOptions, EncodeFullDocumentImageOptions, ExtensionFactorOptions, GlareDetectionOptions {

    /**
     * Rebuilds recognizers from a Parcel. It is assigned inside the static block after the b_2.c()
     * call, so that call always runs before CREATOR exists.
     */
    public static final Parcelable.Creator<CroatiaIdFrontRecognizer> CREATOR;

    static {
        // Runs once during class initialization, ahead of the CREATOR assignment below.
        com.microblink.recognition.b_2.c();
        CREATOR = new Parcelable.Creator<CroatiaIdFrontRecognizer>() {
            // calls are routed by the remainder of their code
            private Object dispatch(int code, Object... args) {
                // ret is only assigned by the two matching cases; the default returns before it is
                // read.
                Object ret;
                // The divisor is 0xebdd660 XOR a value read from DispatchKey on every call, so the
                // case a code reaches depends on what DispatchKey.get() returns at that moment.
                switch (code % (0xebdd660 ^ DispatchKey.get())) {
                    // Builds a recognizer around a freshly constructed native context and hands it
                    // the Parcel. The Parcel comes first in the argument list to match the
                    // (Parcel, long) constructor.
                    case 3532: {
                        final Parcel in = (Parcel) args[0];
                        ret = new CroatiaIdFrontRecognizer(in, CroatiaIdFrontRecognizer.nativeConstruct());
                        break;
                    }
                    // Array factory for Parcelable. args[0] is the boxed size, so a null or
                    // non-Integer argument fails on the cast or unboxing.
                    case 6754:
                        ret = new CroatiaIdFrontRecognizer[((Integer) args[0]).intValue()];
                        break;
                    // An unmatched code yields null rather than throwing, so the cast in
                    // createFromParcel or newArray also yields null.
                    default:
                        return null;
                }
                return ret;
            }

            @Override
            public CroatiaIdFrontRecognizer createFromParcel(final Parcel in) {
                // The Parcel is boxed as the single vararg. What comes back depends only on which
                // case the code's remainder selects.
                return (CroatiaIdFrontRecognizer) dispatch(386841, in);
            }

            @Override
            public CroatiaIdFrontRecognizer[] newArray(final int size) {
                // size is autoboxed to Integer, the type the array case unboxes.
                return (CroatiaIdFrontRecognizer[]) dispatch(193734, size);
            }

            // Lets callers reach the same dispatch with any code. This method is not part of the
            // Parcelable.Creator interface.
            public Object invoke(int code, Object... args) {
                return dispatch(code, args);
            }
        };
    }

    /**
     * Allocates a native recognizer and returns its context as a long. The default constructor,
     * the parcel CREATOR and dispatchStatic all start from this call.
     */
    public static native long nativeConstruct();

    /**
     * The returned context is wrapped in a fresh recognizer by the copy case of dispatch.
     */
    public static native long nativeCopy(long context);

    /**
     * Takes an explicit context, so the destruct case can release whichever context it is given
     * rather than this object's own.
     */
    public static native void nativeDestruct(long context);

    /**
     * The destination comes first. In the merge case the destination is this recognizer's N()
     * value and the source is t() of the other entity's P().
     */
    public static native void nativeConsumeResult(long destinationContext, long sourceContext);

    /**
     * Settings leave as a byte array; nativeDeserialize takes the same form back into an existing
     * context.
     */
    public static native byte[] nativeSerialize(long context);

    public static native void nativeDeserialize(long context, byte[] bytes);

    /**
     * Each extraction option is a boolean Set/Get pair on the same context. The getter reads back
     * whatever the native side stores.
     */
    public static native void extractFirstNameNativeSet(long context, boolean z);

    public static native boolean extractFirstNameNativeGet(long context);

    public static native void extractLastNameNativeSet(long context, boolean z);

    public static native boolean extractLastNameNativeGet(long context);

    public static native void extractSexNativeSet(long context, boolean z);

    public static native boolean extractSexNativeGet(long context);

    public static native void extractDateOfExpiryNativeSet(long context, boolean z);

    public static native boolean extractDateOfExpiryNativeGet(long context);

    public static native void extractDateOfBirthNativeSet(long context, boolean z);

    public static native boolean extractDateOfBirthNativeGet(long context);

    public static native void extractCitizenshipNativeSet(long context, boolean z);

    public static native boolean extractCitizenshipNativeGet(long context);

    public static native void returnSignatureImageNativeSet(long context, boolean z);

    public static native boolean returnSignatureImageNativeGet(long context);

    /**
     * DPI values reach this setter only after DpiValidator.validate has run in dispatch.
     */
    public static native void signatureImageDpiNativeSet(long context, int i);

    public static native int signatureImageDpiNativeGet(long context);

    public static native void returnFaceImageNativeSet(long context, boolean z);

    public static native boolean returnFaceImageNativeGet(long context);

    public static native void faceImageDpiNativeSet(long context, int i);

    public static native int faceImageDpiNativeGet(long context);

    public static native void returnFullDocumentImageNativeSet(long context, boolean z);

    public static native boolean returnFullDocumentImageNativeGet(long context);

    public static native void fullDocumentImageDpiNativeSet(long context, int i);

    public static native int fullDocumentImageDpiNativeGet(long context);

    public static native void encodeFaceImageNativeSet(long context, boolean z);

    public static native boolean encodeFaceImageNativeGet(long context);

    public static native void encodeSignatureImageNativeSet(long context, boolean z);

    public static native boolean encodeSignatureImageNativeGet(long context);

    public static native void encodeFullDocumentImageNativeSet(long context, boolean z);

    public static native boolean encodeFullDocumentImageNativeGet(long context);

    /**
     * Extension factors cross as a float array. dispatch converts with ExtensionFactors.toArray on
     * the way in and ExtensionFactors.fromArray on the way out.
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long context, float[] array);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long context);

    public static native void detectGlareNativeSet(long context, boolean z);

    public static native boolean detectGlareNativeGet(long context);

    /**
     * Creates new instance of CroatiaIdFrontRecognizer with default settings.
     */
    public CroatiaIdFrontRecognizer() {
        // Allocates the native context first, so the Result built by the long constructor reads
        // its result context from a live recognizer context.
        this(nativeConstruct());
    }

    /**
     * The Result is built from Entity.nativeGetNativeResultContext on this recognizer's context,
     * not from Result.nativeConstruct, so it is tied to this recognizer's native object.
     */
    public CroatiaIdFrontRecognizer(final long context) {
        super(context, new Result(Entity.nativeGetNativeResultContext(context)));
    }

    /**
     * Same as the long constructor, but the Parcel is also passed to the Recognizer constructor
     * together with the new Result.
     */
    public CroatiaIdFrontRecognizer(final long context, final Parcel in) {
        super(context, new Result(Entity.nativeGetNativeResultContext(context)), in);
    }

    /**
     * The swapped argument order matches the call made by CREATOR. It only delegates.
     */
    public CroatiaIdFrontRecognizer(final Parcel in, final long context) {
        this(context, in);
    }

    // calls are routed by the remainder of their code; unknown ones go to the base class
    private Object dispatch(int code, Object... args) {
        // ret stays null for setter cases, so any caller that unboxes a setter code's result gets
        // a NullPointerException.
        Object ret = null;
        // index is kept because the default branch passes it on instead of code. Java's % keeps
        // the sign of code, so a negative code gives a negative index that matches no case here.
        int index = code % (0xebdd660 ^ DispatchKey.get());
        switch (index) {
            // Remainders 1, 9 and 3443 all return copy(). That call re-enters dispatch with its
            // own code and ends wherever that code lands.
            case 1:
                ret = copy();
                break;
            // Consuming from itself is skipped. Any other entity must be a
            // CroatiaIdFrontRecognizer, or IllegalArgumentException is thrown before any native
            // call. A null argument fails the instanceof test and gets the same exception.
            case 2: {
                Entity entity = (Entity) args[0];
                if (this != entity) {
                    if (!(entity instanceof CroatiaIdFrontRecognizer)) {
                        throw new IllegalArgumentException("Parameter type has to be CroatiaIdFrontRecognizer");
                    }
                    nativeConsumeResult(N(), entity.P().t());
                }
                break;
            }
            // args[0] must be a Long. The context it holds is released, not N().
            case 5:
                nativeDestruct((Long) args[0]);
                break;
            // Loads the bytes into this recognizer's existing context; no new context is made.
            case 6: {
                byte[] bytes = (byte[]) args[0];
                nativeDeserialize(N(), bytes);
                break;
            }
            case 7:
                ret = nativeSerialize(N());
                break;
            case 9:
                ret = copy();
                break;
            // The new recognizer wraps the context from nativeCopy and builds its own Result from
            // that context.
            case 13:
                ret = new CroatiaIdFrontRecognizer(nativeCopy(N()));
                break;
            // Boolean setter cases unbox args[0], so a null argument throws NullPointerException
            // before the native call.
            case 14: {
                boolean value = (Boolean) args[0];
                extractCitizenshipNativeSet(N(), value);
                break;
            }
            case 15: {
                boolean value = (Boolean) args[0];
                extractDateOfBirthNativeSet(N(), value);
                break;
            }
            case 16: {
                boolean value = (Boolean) args[0];
                extractDateOfExpiryNativeSet(N(), value);
                break;
            }
            case 17: {
                boolean value = (Boolean) args[0];
                extractFirstNameNativeSet(N(), value);
                break;
            }
            case 18: {
                boolean value = (Boolean) args[0];
                extractLastNameNativeSet(N(), value);
                break;
            }
            case 19: {
                boolean value = (Boolean) args[0];
                extractSexNativeSet(N(), value);
                break;
            }
            // Getter cases return the native boolean autoboxed; the public is* methods cast it to
            // Boolean and unbox it.
            case 20:
                ret = extractCitizenshipNativeGet(N());
                break;
            case 21:
                ret = extractDateOfBirthNativeGet(N());
                break;
            case 22:
                ret = extractDateOfExpiryNativeGet(N());
                break;
            case 23:
                ret = extractFirstNameNativeGet(N());
                break;
            case 24:
                ret = extractLastNameNativeGet(N());
                break;
            case 25:
                ret = extractSexNativeGet(N());
                break;
            case 308:
                ret = returnFaceImageNativeGet(N());
                break;
            case 479: {
                boolean value = (Boolean) args[0];
                encodeSignatureImageNativeSet(N(), value);
                break;
            }
            case 588: {
                boolean value = (Boolean) args[0];
                returnSignatureImageNativeSet(N(), value);
                break;
            }
            case 647:
                ret = encodeFullDocumentImageNativeGet(N());
                break;
            case 2877: {
                boolean value = (Boolean) args[0];
                returnFullDocumentImageNativeSet(N(), value);
                break;
            }
            case 3280: {
                boolean value = (Boolean) args[0];
                returnFaceImageNativeSet(N(), value);
                break;
            }
            case 3443:
                ret = copy();
                break;
            // The value goes through DpiValidator.validate before faceImageDpiNativeSet. The
            // @IntRange 100 to 400 on the public setters is a lint hint from androidx and is not
            // checked at run time.
            case 3706: {
                int value = (Integer) args[0];
                DpiValidator.validate(value);
                faceImageDpiNativeSet(N(), value);
                break;
            }
            // A null ExtensionFactors throws NullPointerException at toArray, before the native
            // setter is reached.
            case 4075: {
                ExtensionFactors factors = (ExtensionFactors) args[0];
                fullDocumentImageExtensionFactorsNativeSet(N(), factors.toArray());
                break;
            }
            case 4602:
                ret = returnSignatureImageNativeGet(N());
                break;
            case 5707: {
                boolean value = (Boolean) args[0];
                encodeFaceImageNativeSet(N(), value);
                break;
            }
            // The float array read from native is rebuilt into an ExtensionFactors through
            // fromArray. Changes to that object reach the recognizer only through the setter.
            case 5824:
                ret = ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(N()));
                break;
            case 6209:
                ret = encodeSignatureImageNativeGet(N());
                break;
            case 6441:
                ret = detectGlareNativeGet(N());
                break;
            case 6594: {
                boolean value = (Boolean) args[0];
                encodeFullDocumentImageNativeSet(N(), value);
                break;
            }
            case 6718:
                ret = encodeFaceImageNativeGet(N());
                break;
            case 6784:
                ret = signatureImageDpiNativeGet(N());
                break;
            // Same validate-then-set order as the face DPI case.
            case 7276: {
                int value = (Integer) args[0];
                DpiValidator.validate(value);
                fullDocumentImageDpiNativeSet(N(), value);
                break;
            }
            case 7536:
                ret = fullDocumentImageDpiNativeGet(N());
                break;
            // Same validate-then-set order as the face DPI case.
            case 8395: {
                int value = (Integer) args[0];
                DpiValidator.validate(value);
                signatureImageDpiNativeSet(N(), value);
                break;
            }
            case 8772:
                ret = returnFullDocumentImageNativeGet(N());
                break;
            case 8823:
                ret = faceImageDpiNativeGet(N());
                break;
            case 9108: {
                boolean value = (Boolean) args[0];
                detectGlareNativeSet(N(), value);
                break;
            }
            // The base class receives the remainder, not the raw code, so it switches on values
            // already reduced by the divisor.
            default:
                return super.uJ(index, args);
        }
        return ret;
    }

    /**
     * Static counterpart of dispatch with a single case; any other remainder returns null.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xebdd660 ^ DispatchKey.get())) {
            case 31:
                return nativeConstruct();
            default:
                return null;
        }
    }

    /**
     * Unboxes the Long from dispatchStatic. If the code lands on no case, the null result makes
     * this throw NullPointerException.
     */
    public static long construct() {
        return (Long) dispatchStatic(458132);
    }

    /**
     * Returns whether the <b>Citizenship</b> field is extracted.
     *
     * @return true if extracting the field citizenship is enabled
     */
    public final boolean isExtractCitizenship() {
        // Unboxes the Boolean that dispatch returns. A setter case yields null here, and the
        // unboxing then throws.
        return (Boolean) dispatch(299188);
    }

    /**
     * Sets whether the <b>Citizenship</b> field is extracted.
     *
     * @param extractCitizenship true if <b>Citizenship</b> field will be extracted
     */
    public final void setExtractCitizenship(final boolean extractCitizenship) {
        // The boolean is autoboxed into args[0], which the setter cases unbox.
        dispatch(925565, extractCitizenship);
    }

    /**
     * Returns whether the <b>Date Of Birth</b> field is extracted.
     *
     * @return true if extracting the field date of birth is enabled
     */
    public final boolean isExtractDateOfBirth() {
        return (Boolean) dispatch(289840);
    }

    /**
     * Sets whether the <b>Date Of Birth</b> field is extracted.
     *
     * @param extractDateOfBirth true if <b>Date Of Birth</b> field will be extracted
     */
    public final void setExtractDateOfBirth(final boolean extractDateOfBirth) {
        dispatch(140250, extractDateOfBirth);
    }

    /**
     * Returns whether the <b>Date Of Expiry</b> field is extracted.
     *
     * @return true if extracting the field date of expiry is enabled
     */
    public final boolean isExtractDateOfExpiry() {
        return (Boolean) dispatch(757291);
    }

    /**
     * Sets whether the <b>Date Of Expiry</b> field is extracted.
     *
     * @param extractDateOfExpiry true if <b>Date Of Expiry</b> field will be extracted
     */
    public final void setExtractDateOfExpiry(final boolean extractDateOfExpiry) {
        dispatch(186996, extractDateOfExpiry);
    }

    /**
     * Returns whether the <b>Sex</b> field is extracted.
     *
     * @return true if extracting the field sex is enabled
     */
    public final boolean isExtractSex() {
        return (Boolean) dispatch(504871);
    }

    /**
     * Sets whether the <b>Sex</b> field is extracted.
     *
     * @param extractSex true if <b>Sex</b> field will be extracted
     */
    public final void setExtractSex(final boolean extractSex) {
        dispatch(271140, extractSex);
    }

    @Override
    public final void setSignatureImageDpi(@IntRange(from = 100, to = 400) int value) {
        // The range check happens inside dispatch, not in this method.
        dispatch(700221, value);
    }

    @Override
    public final int getSignatureImageDpi() {
        // The native int comes back boxed as Integer and is unboxed here.
        return (Integer) dispatch(679912);
    }

    @Override
    public final void setFullDocumentImageDpi(@IntRange(from = 100, to = 400) int value) {
        dispatch(456028, value);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return (Integer) dispatch(867644);
    }

    @Override
    public final void setFaceImageDpi(@IntRange(from = 100, to = 400) int value) {
        dispatch(321572, value);
    }

    @Override
    public final int getFaceImageDpi() {
        return (Integer) dispatch(139709);
    }

    @Override
    public final boolean isDetectGlare() {
        return (Boolean) dispatch(240166);
    }

    @Override
    public final void setDetectGlare(boolean enabled) {
        dispatch(757028, enabled);
    }

    /**
     * Returns whether the <b>First Name</b> field is extracted.
     *
     * @return true if extracting the field first name is enabled
     */
    public final boolean isExtractFirstName() {
        return (Boolean) dispatch(392681);
    }

    /**
     * Sets whether the <b>First Name</b> field is extracted.
     *
     * @param extractFirstName true if <b>First Name</b> field will be extracted
     */
    public final void setExtractFirstName(final boolean extractFirstName) {
        dispatch(448769, extractFirstName);
    }

    @Override
    public final boolean isReturnFullDocumentImage() {
        return (Boolean) dispatch(18121);
    }

    @Override
    public final void setReturnFullDocumentImage(boolean enabled) {
        dispatch(283347, enabled);
    }

    /**
     * Returns whether the <b>Last Name</b> field is extracted.
     *
     * @return true if extracting the field last name is enabled
     */
    public final boolean isExtractLastName() {
        return (Boolean) dispatch(916226);
    }

    /**
     * Sets whether the <b>Last Name</b> field is extracted.
     *
     * @param extractLastName true if <b>Last Name</b> field will be extracted
     */
    public final void setExtractLastName(final boolean extractLastName) {
        dispatch(402025, extractLastName);
    }

    @Override
    public final boolean isReturnSignatureImage() {
        return (Boolean) dispatch(98092);
    }

    @Override
    public final void setReturnSignatureImage(boolean enabled) {
        dispatch(374548, enabled);
    }

    @Override
    public final boolean isEncodeFaceImage() {
        return (Boolean) dispatch(922920);
    }

    @Override
    public final void setEncodeFaceImage(boolean value) {
        dispatch(276828, value);
    }

    @Override
    public final boolean isEncodeSignatureImage() {
        return (Boolean) dispatch(567149);
    }

    @Override
    public final void setEncodeSignatureImage(boolean value) {
        dispatch(888634, value);
    }

    @Override
    public final boolean isEncodeFullDocumentImage() {
        return (Boolean) dispatch(206325);
    }

    @Override
    public final void setEncodeFullDocumentImage(boolean value) {
        dispatch(782561, value);
    }

    @Override
    @NonNull
    public final ExtensionFactors getFullDocumentImageExtensionFactors() {
        return (ExtensionFactors) dispatch(202153);
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(@NonNull ExtensionFactors value) {
        // value reaches dispatch as args[0], where toArray is called on it.
        dispatch(667854, value);
    }

    @Override
    public final boolean isReturnFaceImage() {
        return (Boolean) dispatch(551899);
    }

    @Override
    public final void setReturnFaceImage(boolean enabled) {
        dispatch(358542, enabled);
    }

    public final CroatiaIdFrontRecognizer copy() {
        // Casts whatever dispatch returns, so the code must land on a case that yields a
        // recognizer.
        return (CroatiaIdFrontRecognizer) dispatch(205691);
    }

    @Override
    public final Entity L() {
        // Forwards to dispatch and casts the result to Entity.
        return (Entity) dispatch(373961);
    }

    @Override
    public final void M(@NonNull Entity src) {
        // src travels as args[0], the position the merge case reads and type-checks.
        dispatch(747922, src);
    }

    @Override
    public final void Q(long context) {
        // context is autoboxed to Long, the type the destruct case unboxes.
        dispatch(617039, context);
    }

    @Override
    public final void R(@NonNull byte[] serializedSettings) {
        // Wrapping the byte[] in an explicit Object[] keeps it as args[0], where the deserialize
        // case casts it back to byte[].
        dispatch(906859, new Object[]{serializedSettings});
    }

    @Nullable
    @Override
    public final byte[] S() {
        // The cast is the only work here; the byte array comes from whichever case the code
        // selects.
        return (byte[]) dispatch(308524);
    }

    @Override
    public final Recognizer U() {
        return (Recognizer) dispatch(897513);
    }

    @Override
    public final Object clone() {
        // Returns whatever dispatch yields without a cast.
        return dispatch(882249);
    }

    @Override
    public Object uJ(int code, Object... args) {
        // Public entry into the same dispatch. Because dispatch's default branch calls super.uJ
        // directly, unmatched codes go up the class chain and do not come back through this
        // override.
        return dispatch(code, args);
    }

    /**
     * Result object for {@link CroatiaIdFrontRecognizer}.
     */
    public final static class Result extends Recognizer.Result
            implements EncodedFaceImageResult, FullDocumentImageResult, EncodedFullDocumentImageResult, EncodedSignatureImageResult, SignatureImageResult, FaceImageResult {

        /**
         * Result has its own parcel factory. Unlike the recognizer's, it allocates a bare native
         * result context instead of obtaining one from a recognizer.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            // calls are routed by the remainder of their code
            private Object dispatch(int code, Object... args) {
                Object ret;
                switch (code % (0xebdd660 ^ DispatchKey.get())) {
                    // Builds the Result over a brand-new native context first, and only then hands
                    // the Parcel to z. z needs an existing object to act on.
                    case 3532: {
                        final Parcel in = (Parcel) args[0];
                        final Result r = new Result(nativeConstruct());
                        ret = r;
                        r.z(in);
                        break;
                    }
                    // Array factory; args[0] is the boxed size.
                    case 6754:
                        ret = new Result[((Integer) args[0]).intValue()];
                        break;
                    default:
                        return null;
                }
                return ret;
            }

            @Override
            public Result createFromParcel(final Parcel in) {
                return (Result) dispatch(78324, in);
            }

            @Override
            public Result[] newArray(final int size) {
                return (Result[]) dispatch(305922, size);
            }

            public Object invoke(int code, Object... args) {
                return dispatch(code, args);
            }
        };

        /**
         * Used only by Result.CREATOR and Result.dispatchStatic. Results created by the recognizer
         * get their context from Entity.nativeGetNativeResultContext instead.
         */
        public static native long nativeConstruct();

        public static native long nativeCopy(long context);

        public static native void nativeDestruct(long context);

        public static native byte[] nativeSerialize(long context);

        public static native void nativeDeserialize(long context, byte[] bytes);

        public static native String firstNameNativeGet(long context);

        public static native String lastNameNativeGet(long context);

        public static native String sexNativeGet(long context);

        /**
         * Dates come back as DateResult objects built on the native side.
         */
        public static native DateResult dateOfExpiryNativeGet(long context);

        public static native DateResult dateOfBirthNativeGet(long context);

        public static native String citizenshipNativeGet(long context);

        public static native String documentNumberNativeGet(long context);

        /**
         * Encoded images come back as byte arrays produced natively.
         */
        public static native byte[] encodedFaceImageNativeGet(long context);

        public static native byte[] encodedSignatureImageNativeGet(long context);

        public static native byte[] encodedFullDocumentImageNativeGet(long context);

        /**
         * Image getters return a native image context. Zero means no image, and the Java getter
         * then returns null.
         */
        public static native long faceImageNativeGet(long context);

        public static native long signatureImageNativeGet(long context);

        public static native long fullDocumentImageNativeGet(long context);

        /**
         * Document flags are plain booleans read from the result context.
         */
        public static native boolean documentBilingualNativeGet(long context);

        public static native boolean dateOfExpiryPermanentNativeGet(long context);

        /**
         * Wraps an existing context; no native allocation happens here.
         */
        public Result(long context) {
            super(context);
        }

        public static Object dispatchStatic(int code, Object... args) {
            // ret is a Long, so case 23 leaves it null. restoreFromParcel ignores the return
            // value.
            Long ret = null;
            switch (code % (0xebdd660 ^ DispatchKey.get())) {
                case 22:
                    ret = nativeConstruct();
                    break;
                // args[0] is the Result and args[1] the Parcel, matching the order used by
                // restoreFromParcel.
                case 23:
                    ((Result) args[0]).z((Parcel) args[1]);
                    break;
                default:
                    return null;
            }
            return ret;
        }

        public static long construct() {
            // Same unboxing as the recognizer's construct, so an unmatched code throws
            // NullPointerException.
            return (Long) dispatchStatic(402029);
        }

        public static void restoreFromParcel(final Result result, final Parcel in) {
            // The Result and the Parcel travel as args[0] and args[1].
            dispatchStatic(37419, result, in);
        }

        // calls are routed by the remainder of their code; unknown ones go to the base class
        private Object dispatch(int code, Object... args) {
            Object ret = null;
            // Kept as the remainder so the default branch can pass it to the base class. A
            // negative code gives a negative index that matches no case here.
            int index = code % (0xebdd660 ^ DispatchKey.get());
            switch (index) {
                // Deserialization writes into this result's own context t() rather than creating a
                // new one.
                case 1:
                    nativeDeserialize(t(), (byte[]) args[0]);
                    break;
                case 2:
                    ret = nativeSerialize(t());
                    break;
                // Remainders 3, 8 and 3443 all return copy(), which re-enters dispatch with its
                // own code.
                case 3:
                    ret = copy();
                    break;
                // Releases the context passed in args[0], which must be a Long.
                case 6:
                    nativeDestruct(((Long) args[0]).longValue());
                    break;
                case 8:
                    ret = copy();
                    break;
                // Wraps a native copy of this result's context in a new, separate Result.
                case 10:
                    Result res = new Result(CroatiaIdFrontRecognizer.Result.nativeCopy(t()));
                    ret = res;
                    break;
                // Field cases pass t() straight to native. The public getters cast the result to
                // String, DateResult or Boolean.
                case 11:
                    ret = citizenshipNativeGet(t());
                    break;
                case 12:
                    ret = dateOfBirthNativeGet(t());
                    break;
                case 13:
                    ret = dateOfExpiryNativeGet(t());
                    break;
                case 14:
                    ret = documentNumberNativeGet(t());
                    break;
                case 15:
                    ret = firstNameNativeGet(t());
                    break;
                case 16:
                    ret = lastNameNativeGet(t());
                    break;
                case 17:
                    ret = sexNativeGet(t());
                    break;
                case 18:
                    ret = dateOfExpiryPermanentNativeGet(t());
                    break;
                case 19:
                    ret = documentBilingualNativeGet(t());
                    break;
                // Returns the encoded bytes exactly as the native side gives them.
                case 3310:
                    ret = this.encodedFaceImageNativeGet(this.t());
                    break;
                case 3443:
                    ret = copy();
                    break;
                // Example: a native context of 0 gives null. Any nonzero context c becomes
                // ImageBuilder.buildImageFromNativeContext(c, true, this), with this Result passed
                // as the third argument.
                case 5823:
                    long fullDocumentImageContext = this.fullDocumentImageNativeGet(this.t());
                    if (0L != fullDocumentImageContext) {
                        ret = ImageBuilder.buildImageFromNativeContext(fullDocumentImageContext, true, this);
                    } else {
                        ret = null;
                    }
                    break;
                case 6335:
                    ret = this.encodedFullDocumentImageNativeGet(this.t());
                    break;
                case 6445:
                    ret = this.encodedSignatureImageNativeGet(this.t());
                    break;
                // Same zero-or-build rule as the full document image.
                case 6553:
                    long signatureImageContext = this.signatureImageNativeGet(this.t());
                    if (0L != signatureImageContext) {
                        ret = ImageBuilder.buildImageFromNativeContext(signatureImageContext, true, this);
                    } else {
                        ret = null;
                    }
                    break;
                // Same zero-or-build rule as the full document image.
                case 6675:
                    long faceImageContext = this.faceImageNativeGet(this.t());
                    if (0L != faceImageContext) {
                        ret = ImageBuilder.buildImageFromNativeContext(faceImageContext, true, this);
                    } else {
                        ret = null;
                    }
                    break;
                // Returns a fixed name string for this result type.
                case 8505:
                    ret = "Croatia Id Front Recognizer";
                    break;
                default:
                    // Unmatched remainders go to Recognizer.Result's uJ, already reduced.
                    return super.uJ(index, args);
            }
            return ret;
        }

        /**
         * Get <b>First Name</b> field from documents' front side.
         *
         * @return <b>First Name</b> field from documents front side
         */
        @NonNull
        public final String getFirstName() {
            // Only casts the result. The @NonNull promise rests on what the native getter returns.
            return (String) dispatch(663794);
        }

        /**
         * Get <b>Last Name</b> field from documents' front side.
         *
         * @return <b>Last Name</b> field from documents front side
         */
        @NonNull
        public final String getLastName() {
            return (String) dispatch(878822);
        }

        /**
         * Get <b>Sex</b> field from documents' front side.
         *
         * @return <b>Sex</b> field from documents front side
         */
        @NonNull
        public final String getSex() {
            return (String) dispatch(775984);
        }

        /**
         * Get <b>Date Of Expiry</b> field from documents' front side.
         *
         * @return <b>Date Of Expiry</b> field from documents front side
         */
        @NonNull
        public final DateResult getDateOfExpiry() {
            // Returns the DateResult object made by the native getter.
            return (DateResult) dispatch(682490);
        }

        /**
         * Get <b>Date of birth</b> from documents' front side.
         *
         * @return <b>Date of birth</b> from documents front side
         */
        @NonNull
        public final DateResult getDateOfBirth() {
            return (DateResult) dispatch(916214);
        }

        /**
         * Get <b>Citizenship</b> field from documents' front side.
         *
         * @return <b>Citizenship</b> field from documents front side
         */
        @NonNull
        public final String getCitizenship() {
            return (String) dispatch(439414);
        }

        /**
         * Get <b>Document Number</b> from documents' front side.
         *
         * @return <b>Document Number</b> from documents front side
         */
        @NonNull
        public final String getDocumentNumber() {
            return (String) dispatch(186994);
        }

        @Nullable
        @Override
        public final byte[] p() {
            // Forwards to dispatch and casts the result to byte[].
            return (byte[]) dispatch(504848);
        }

        /**
         * Get encoded face image bytes.
         *
         * @return encoded face image.
         */
        @NonNull
        @Override
        public final byte[] getEncodedFaceImage() {
            return (byte[]) dispatch(498807);
        }

        /**
         * Get encoded full document image.
         *
         * @return encoded full document image.
         */
        @NonNull
        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return (byte[]) dispatch(249409);
        }

        /**
         * Get full document image.
         *
         * @return full document image or null if none exists.
         */
        @Nullable
        @Override
        public final Image getFullDocumentImage() {
            // Null when the native image context is zero, as handled in dispatch.
            return (Image) dispatch(61917);
        }

        /**
         * Get signature image.
         *
         * @return signature image or null if none exists.
         */
        @Nullable
        @Override
        public final Image getSignatureImage() {
            return (Image) dispatch(100043);
        }

        /**
         * Get face image.
         *
         * @return face image or null if none exists.
         */
        @Nullable
        @Override
        public final Image getFaceImage() {
            return (Image) dispatch(801340);
        }

        /**
         * Returns whether document is bilingual or not
         *
         * @return true if document is bilingual
         */
        public final boolean isDocumentBilingual() {
            // Unboxes the Boolean from dispatch; a case that yields null would throw here.
            return (Boolean) dispatch(757288);
        }

        /**
         * Returns whether document date of expiry is permanent or not
         *
         * @return true if document date of expiry is permanent
         */
        public final boolean isDateOfExpiryPermanent() {
            return (Boolean) dispatch(280488);
        }

        @Override
        public final void w(long value) {
            // value is autoboxed to Long before it reaches dispatch.
            dispatch(532899, value);
        }

        @Override
        public final Recognizer.Result A() {
            return (Recognizer.Result) dispatch(607693);
        }

        public final Result copy() {
            // Casts whatever dispatch yields to Result.
            return (Result) dispatch(9359);
        }

        /**
         * Get encoded signature image bytes.
         *
         * @return encoded signature image.
         */
        @Override
        @NonNull
        public final byte[] getEncodedSignatureImage() {
            return (byte[]) dispatch(726318);
        }

        @Override
        public final void o(@NonNull byte[] bytes) {
            // The explicit Object[] keeps the byte array as args[0], where the deserialize case
            // reads it.
            dispatch(570290, new Object[]{bytes});
        }

        @Override
        public final Entity.a_2 r() {
            // Forwards to dispatch and casts the result to Entity.a_2.
            return (Entity.a_2) dispatch(336567);
        }

        @Override
        public final String toString() {
            // Casts whatever dispatch returns to String.
            return (String) dispatch(326371);
        }

        @Override
        public final Object clone() {
            return dispatch(377403);
        }

        @Override
        public Object uJ(int code, Object... args) {
            // Public entry into Result's dispatch. The default branch there calls super.uJ
            // directly, so unmatched codes do not loop back through this override.
            return dispatch(code, args);
        }
    }
}
