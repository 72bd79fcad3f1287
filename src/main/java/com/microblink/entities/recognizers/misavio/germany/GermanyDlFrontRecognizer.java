/*
 * Configures a native recognizer for the front of a German driving licence through JNI, and reads
 * back what it extracts through the nested Result: text fields, dates, cropped images and encoded
 * image bytes. Neither class keeps options or extracted values in Java fields. Every getter and
 * setter calls a static native method, passing the handle from getNativeContext(). Each public
 * method hands an integer code to a private dispatchLocal, which reduces the code modulo 0xebdd660
 * XOR DispatchKey.value() and switches on the remainder. Remainders that match no case fall
 * through to the superclass dispatch, and the static initializer loads the native library before
 * any handle is created.
 */
package com.microblink.entities.recognizers.misavio.germany;

import android.os.Parcel;
import android.os.Parcelable;

import annotation.MaybeNull;
import annotation.NeverNull;
import annotation.ValueRange;

import callback.ExtensionFactors;
import callback.FullDocumentImageExtensionOptions;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

import app.display2.DpiValidator;
import dpi.FaceImageDpiOptions;
import dpi.FullDocumentImageDpiOptions;
import dpi.SignatureImageDpiOptions;

import encoding.EncodeFaceImageOptions;
import encoding.EncodeFullDocumentImageOptions;
import encoding.EncodeSignatureImageOptions;

import glare.GlareDetectorOptions;

import images.FaceImageOptions;
import images.FullDocumentImageOptions;
import images.SignatureImageOptions;

import guard.DispatchKey;

import results.EncodedFaceImageResult;
import results.EncodedFullDocumentImageResult;
import results.EncodedSignatureImageResult;
import results.FaceImageResult;
import results.FullDocumentImageResult;
import results.SignatureImageResult;

/**
 * Scans front side of German driving license.
 */
public final class GermanyDlFrontRecognizer extends Recognizer<GermanyDlFrontRecognizer.Result> implements FaceImageOptions,
        FullDocumentImageOptions, SignatureImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions,
        SignatureImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImageOptions, EncodeSignatureImageOptions,
        FullDocumentImageExtensionOptions, GlareDetectorOptions {

    /**
     * Rebuilds recognizers from a Parcel. It is assigned in the static block after
     * NativeLibraryLoader.load(), so class initialization guarantees the library is loaded before
     * any creator path can call nativeConstruct.
     */
    public static final Parcelable.Creator<GermanyDlFrontRecognizer> CREATOR;

    static {
        // Runs before anything else in the class, because every native method declared below would
        // throw UnsatisfiedLinkError if the library were not loaded.
        NativeLibraryLoader.load();
        CREATOR = new Parcelable.Creator() {
            // Extra entry point that reaches the same creator switch by code, without going
            // through createFromParcel or newArray.
            public Object dispatch(int i, Object... args) {
                return this.dispatchCreator(i, args);
            }

            private Object dispatchCreator(int i, Object... args) {
                Object created;

                // Every code passed here is a positive literal, so the remainder is nonnegative
                // and below the divisor. If DispatchKey.value() equalled 0xebdd660 the divisor
                // would be zero and % would throw ArithmeticException.
                switch (i % (0xebdd660 ^ DispatchKey.value())) {
                    // Parcel case: a fresh native handle is created first, then the (Parcel, long)
                    // constructor passes both the handle and the parcel on to the superclass
                    // constructor.
                    case 3532:
                        Parcel parcel = (Parcel) args[0];
                        created = new GermanyDlFrontRecognizer(parcel, GermanyDlFrontRecognizer.nativeConstruct());
                        break;
                    // Array case: a requested size of 3 yields a GermanyDlFrontRecognizer[3] whose
                    // three slots are all null, as the Parcelable.Creator contract expects.
                    case 6754:
                        int size = ((Integer) args[0]).intValue();
                        created = new GermanyDlFrontRecognizer[size];
                        break;
                    // Any other remainder produces null; newArray then returns null through its
                    // Object[] cast instead of throwing.
                    default:
                        created = null;
                }

                return created;
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                // A recognizer comes back only if this code reduces to the parcel case; otherwise
                // the caller receives null.
                return this.dispatchCreator(368143, parcel);
            }

            @Override
            public final Object[] newArray(int size) {
                // The int size is autoboxed into the varargs array; the array case unboxes it
                // again through Integer.intValue().
                return (Object[]) this.dispatchCreator(885560, size);
            }
        };
    }

    /**
     * Static counterpart of dispatchLocal for calls that have no instance. Its single matched case
     * creates a native handle, and every other remainder returns null.
     */
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0xebdd660 ^ DispatchKey.value())) {
            case 35:
                return nativeConstruct();
            default:
                return null;
        }
    }

    /**
     * Unboxes the dispatch result to long. If the code lands on the default case, the null return
     * makes this throw NullPointerException.
     */
    public static long newNativeHandle() {
        return (Long) dispatchStatic(626418);
    }

    /**
     * Wraps an existing native handle. The Result is built on the context that
     * Entity.nativeGetNativeResultContext derives from that same handle, so the recognizer creates
     * no separate result handle of its own.
     */
    public GermanyDlFrontRecognizer(long nativeContext) {
        super(nativeContext, new GermanyDlFrontRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Same wiring as the single-argument constructor, but the parcel also goes to the superclass
     * constructor.
     */
    public GermanyDlFrontRecognizer(long nativeContext, Parcel parcel) {
        super(nativeContext, new GermanyDlFrontRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Allocates a new native recognizer through nativeConstruct; code that already holds a handle
     * should use the long constructor to avoid creating a second native object.
     */
    public GermanyDlFrontRecognizer() {
        this(nativeConstruct());
    }

    /**
     * JNI bridges. Each option has a NativeSet and NativeGet pair that takes the recognizer
     * handle, and because Java stores none of these values, every read after a set goes back to
     * native code.
     */
    public static native void detectGlareNativeSet(long context, boolean value);

    public static native boolean detectGlareNativeGet(long context);

    public static native void encodeFaceImageNativeSet(long context, boolean value);

    public static native boolean encodeFaceImageNativeGet(long context);

    public static native void encodeFullDocumentImageNativeSet(long context, boolean value);

    public static native boolean encodeFullDocumentImageNativeGet(long context);

    public static native void encodeSignatureImageNativeSet(long context, boolean value);

    public static native boolean encodeSignatureImageNativeGet(long context);

    public static native void extractDateOfBirthNativeSet(long context, boolean value);

    public static native boolean extractDateOfBirthNativeGet(long context);

    public static native void extractDateOfExpiryNativeSet(long context, boolean value);

    public static native boolean extractDateOfExpiryNativeGet(long context);

    public static native void extractDateOfIssueNativeSet(long context, boolean value);

    public static native boolean extractDateOfIssueNativeGet(long context);

    public static native void extractFirstNameNativeSet(long context, boolean value);

    public static native boolean extractFirstNameNativeGet(long context);

    public static native void extractIssuingAuthorityNativeSet(long context, boolean value);

    public static native boolean extractIssuingAuthorityNativeGet(long context);

    public static native void extractLastNameNativeSet(long context, boolean value);

    public static native boolean extractLastNameNativeGet(long context);

    public static native void extractLicenceCategoriesNativeSet(long context, boolean value);

    public static native boolean extractLicenceCategoriesNativeGet(long context);

    public static native void extractPlaceOfBirthNativeSet(long context, boolean value);

    public static native boolean extractPlaceOfBirthNativeGet(long context);

    /**
     * The DPI setters receive an int that has already passed DpiValidator.checkDpi inside
     * dispatchLocal.
     */
    public static native void fullDocumentImageDpiNativeSet(long context, int dpi);

    public static native int fullDocumentImageDpiNativeGet(long context);

    /**
     * Extension factors cross JNI as a plain float array, flattened from and rebuilt into
     * ExtensionFactors by dispatchLocal.
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long context, float[] factors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long context);

    public static native void faceImageDpiNativeSet(long context, int dpi);

    public static native int faceImageDpiNativeGet(long context);

    public static native void returnFaceImageNativeSet(long context, boolean value);

    public static native boolean returnFaceImageNativeGet(long context);

    public static native void returnFullDocumentImageNativeSet(long context, boolean value);

    public static native boolean returnFullDocumentImageNativeGet(long context);

    public static native void returnSignatureImageNativeSet(long context, boolean value);

    public static native boolean returnSignatureImageNativeGet(long context);

    public static native void signatureImageDpiNativeSet(long context, int dpi);

    public static native int signatureImageDpiNativeGet(long context);

    /**
     * Lifecycle bridges: nativeConstruct returns a new handle, nativeCopy returns a handle made
     * from an existing one, and nativeDestruct releases the handle it is given.
     */
    public static native long nativeConstruct();

    /**
     * Takes this recognizer's handle and another entity's result context; dispatchLocal calls it
     * only after checking that the other entity has the same type.
     */
    public static native void nativeConsumeResult(long context, long resultContext);

    public static native long nativeCopy(long context);

    public static native void nativeDeserialize(long context, byte[] data);

    public static native byte[] nativeSerialize(long context);

    public static native void nativeDestruct(long context);

    /**
     * Each boolean getter casts the Object from dispatchLocal to Boolean and unboxes it. A null
     * return, such as the one from a setter case that only breaks, would throw
     * NullPointerException.
     */
    public final boolean isExtractDateOfBirth() {
        return (Boolean) this.dispatchLocal(364633);
    }

    public final boolean isExtractDateOfExpiry() {
        return (Boolean) this.dispatchLocal(345936);
    }

    public final boolean isExtractDateOfIssue() {
        return (Boolean) this.dispatchLocal(504870);
    }

    public final boolean isExtractFirstName() {
        return (Boolean) this.dispatchLocal(523569);
    }

    public final boolean isExtractLastName() {
        return (Boolean) this.dispatchLocal(785343);
    }

    public final boolean isExtractLicenceCategories() {
        return (Boolean) this.dispatchLocal(729250);
    }

    public final boolean isExtractIssuingAuthority() {
        return (Boolean) this.dispatchLocal(663805);
    }

    public final boolean isExtractPlaceOfBirth() {
        return (Boolean) this.dispatchLocal(448781);
    }

    /**
     * The boolean is autoboxed into the varargs array, and the matching set case casts args[0]
     * back to Boolean before calling the native setter.
     */
    public final void setExtractDateOfBirth(boolean extract) {
        this.dispatchLocal(140249, extract);
    }

    public final void setExtractDateOfExpiry(boolean extract) {
        this.dispatchLocal(261787, extract);
    }

    public final void setExtractDateOfIssue(boolean extract) {
        this.dispatchLocal(832077, extract);
    }

    public final void setExtractFirstName(boolean extract) {
        this.dispatchLocal(813380, extract);
    }

    public final void setExtractLastName(boolean extract) {
        this.dispatchLocal(813382, extract);
    }

    public final void setExtractLicenceCategories(boolean extract) {
        this.dispatchLocal(598356, extract);
    }

    public final void setExtractIssuingAuthority(boolean extract) {
        this.dispatchLocal(37414, extract);
    }

    public final void setExtractPlaceOfBirth(boolean extract) {
        this.dispatchLocal(448773, extract);
    }

    /**
     * Returns the dispatched value cast to Recognizer, without checking its type.
     */
    @Override
    public final Recognizer getRecognizer() {
        return (Recognizer) this.dispatchLocal(532902);
    }

    /**
     * Casts whatever the selected case returns. The branch that calls nativeCopy wraps the new
     * handle in a new Java recognizer through the long constructor.
     */
    public final GermanyDlFrontRecognizer copy() {
        return (GermanyDlFrontRecognizer) this.dispatchLocal(177644);
    }

    /**
     * Takes the Parcel first, the order the creator uses, and delegates to the (long, Parcel)
     * constructor, so both paths end in the same superclass call.
     */
    public GermanyDlFrontRecognizer(Parcel parcel, long nativeContext) {
        this(nativeContext, parcel);
    }

    /**
     * Sends external and superclass dispatch calls into this class's switch first, so options
     * declared here are handled before the base class sees the code.
     */
    @Override
    public Object dispatch(int i, Object... args) {
        return this.dispatchLocal(i, args);
    }

    private Object dispatchLocal(int i, Object... args) {
        // The remainder is computed once and reused. The default branch therefore hands
        // super.dispatch the reduced index, not the raw code.
        int index = i % (0xebdd660 ^ DispatchKey.value());
        switch (index) {
            case 1:
                // Re-enters through the public copy(), which in turn dispatches with its own code.
                return this.copy();
            case 2:
                // The other entity arrives as args[0]; a null here fails the instanceof test below
                // and throws IllegalArgumentException.
                Entity other = (Entity) args[0];
                // Consuming from itself does nothing. Any other entity must be a
                // GermanyDlFrontRecognizer, and its result's native context is passed with this
                // handle to nativeConsumeResult.
                if (this != other) {
                    if (!(other instanceof GermanyDlFrontRecognizer)) {
                        throw new IllegalArgumentException("Parameter type has to be GermanyDlFrontRecognizer");
                    }

                    nativeConsumeResult(this.getNativeContext(), other.getResult().getNativeContext());
                }
                break;
            case 5:
                // Frees the handle boxed in args[0], not necessarily getNativeContext(), so the
                // caller chooses which native object is released.
                nativeDestruct((Long) args[0]);
                break;
            case 6:
                byte[] data = (byte[]) args[0];
                // Loads the bytes into this recognizer's own handle, overwriting its native state
                // rather than creating a new object.
                nativeDeserialize(this.getNativeContext(), data);
                break;
            case 7:
                return nativeSerialize(this.getNativeContext());
            case 9:
            // Two remainders share this branch, which calls copy() again.
            case 3443:
                return this.copy();
            case 13:
                // Builds a separate Java recognizer around the handle returned by nativeCopy; its
                // Result is derived from that new handle, not from this one.
                return new GermanyDlFrontRecognizer(nativeCopy(this.getNativeContext()));
            case 14:
                // The cases from 14 to 21 each unbox args[0] and forward it to one field's native
                // extract setter. The cases from 22 to 29 read the same eight flags back.
                boolean dateOfBirth = (Boolean) args[0];
                extractDateOfBirthNativeSet(this.getNativeContext(), dateOfBirth);
                break;
            case 15:
                boolean dateOfExpiry = (Boolean) args[0];
                extractDateOfExpiryNativeSet(this.getNativeContext(), dateOfExpiry);
                break;
            case 16:
                boolean dateOfIssue = (Boolean) args[0];
                extractDateOfIssueNativeSet(this.getNativeContext(), dateOfIssue);
                break;
            case 17:
                boolean firstName = (Boolean) args[0];
                extractFirstNameNativeSet(this.getNativeContext(), firstName);
                break;
            case 18:
                boolean issuingAuthority = (Boolean) args[0];
                extractIssuingAuthorityNativeSet(this.getNativeContext(), issuingAuthority);
                break;
            case 19:
                boolean lastName = (Boolean) args[0];
                extractLastNameNativeSet(this.getNativeContext(), lastName);
                break;
            case 20:
                boolean licenceCategories = (Boolean) args[0];
                extractLicenceCategoriesNativeSet(this.getNativeContext(), licenceCategories);
                break;
            case 21:
                boolean placeOfBirth = (Boolean) args[0];
                extractPlaceOfBirthNativeSet(this.getNativeContext(), placeOfBirth);
                break;
            case 22:
                return extractDateOfBirthNativeGet(this.getNativeContext());
            case 23:
                return extractDateOfExpiryNativeGet(this.getNativeContext());
            case 24:
                return extractDateOfIssueNativeGet(this.getNativeContext());
            case 25:
                return extractFirstNameNativeGet(this.getNativeContext());
            case 26:
                return extractIssuingAuthorityNativeGet(this.getNativeContext());
            case 27:
                return extractLastNameNativeGet(this.getNativeContext());
            case 28:
                return extractLicenceCategoriesNativeGet(this.getNativeContext());
            case 29:
                return extractPlaceOfBirthNativeGet(this.getNativeContext());
            // The remaining cases serve the image-return, encoding, DPI, extension-factor and
            // glare options that the implemented interfaces declare; their remainders are not
            // sequential.
            case 308:
                return returnFaceImageNativeGet(this.getNativeContext());
            case 479:
                boolean encodeSignature = (Boolean) args[0];
                encodeSignatureImageNativeSet(this.getNativeContext(), encodeSignature);
                break;
            case 588:
                boolean returnSignature = (Boolean) args[0];
                returnSignatureImageNativeSet(this.getNativeContext(), returnSignature);
                break;
            case 647:
                return encodeFullDocumentImageNativeGet(this.getNativeContext());
            case 2877:
                boolean returnFullDocument = (Boolean) args[0];
                returnFullDocumentImageNativeSet(this.getNativeContext(), returnFullDocument);
                break;
            case 3280:
                boolean returnFace = (Boolean) args[0];
                returnFaceImageNativeSet(this.getNativeContext(), returnFace);
                break;
            case 3706:
                int faceDpi = (Integer) args[0];
                // The DPI is checked by DpiValidator.checkDpi before it reaches native code; the
                // public setters annotate the range as 100 to 400. The full-document and signature
                // DPI cases use the same check.
                DpiValidator.checkDpi(faceDpi);
                faceImageDpiNativeSet(this.getNativeContext(), faceDpi);
                break;
            case 4075:
                ExtensionFactors factors = (ExtensionFactors) args[0];
                // The factors object is flattened to its float array for JNI, so a null argument
                // throws NullPointerException at getFactors() even though the public setter is
                // marked @NeverNull.
                fullDocumentImageExtensionFactorsNativeSet(this.getNativeContext(), factors.getFactors());
                break;
            case 4602:
                return returnSignatureImageNativeGet(this.getNativeContext());
            case 5707:
                boolean encodeFace = (Boolean) args[0];
                encodeFaceImageNativeSet(this.getNativeContext(), encodeFace);
                break;
            case 5824:
                // Rebuilds an ExtensionFactors from the float array that native code returns.
                return ExtensionFactors.fromValues(fullDocumentImageExtensionFactorsNativeGet(this.getNativeContext()));
            case 6209:
                return encodeSignatureImageNativeGet(this.getNativeContext());
            case 6441:
                return detectGlareNativeGet(this.getNativeContext());
            case 6594:
                boolean encodeFullDocument = (Boolean) args[0];
                encodeFullDocumentImageNativeSet(this.getNativeContext(), encodeFullDocument);
                break;
            case 6718:
                return encodeFaceImageNativeGet(this.getNativeContext());
            case 6784:
                return signatureImageDpiNativeGet(this.getNativeContext());
            case 7276:
                int fullDocumentDpi = (Integer) args[0];
                DpiValidator.checkDpi(fullDocumentDpi);
                fullDocumentImageDpiNativeSet(this.getNativeContext(), fullDocumentDpi);
                break;
            case 7536:
                return fullDocumentImageDpiNativeGet(this.getNativeContext());
            case 8395:
                int signatureDpi = (Integer) args[0];
                DpiValidator.checkDpi(signatureDpi);
                signatureImageDpiNativeSet(this.getNativeContext(), signatureDpi);
                break;
            case 8772:
                return returnFullDocumentImageNativeGet(this.getNativeContext());
            case 8823:
                return faceImageDpiNativeGet(this.getNativeContext());
            case 9108:
                boolean detectGlare = (Boolean) args[0];
                detectGlareNativeSet(this.getNativeContext(), detectGlare);
                break;
            default:
                // Unmatched remainders go to the superclass dispatch, which handles codes this
                // class does not define.
                return super.dispatch(index, args);
        }

        // Setter, consume, destroy and deserialize cases break to here and return null. That is
        // why only the getters cast the dispatch result.
        return null;
    }

    @Override
    public final Entity getEntity() {
        // Returns the dispatched value cast to Entity.
        return (Entity) this.dispatchLocal(663780);
    }

    @Override
    public final void consumeResult(@NeverNull Entity other) {
        // other is marked @NeverNull; a null that reaches the consume case fails the instanceof
        // test and throws IllegalArgumentException.
        this.dispatchLocal(691828, other);
    }

    @Override
    public final void destroyNative(long nativeContext) {
        // The long is autoboxed to Long, which the destroy case casts back before calling
        // nativeDestruct.
        this.dispatchLocal(261777, nativeContext);
    }

    @Override
    public final void deserialize(@NeverNull byte[] data) {
        // Wrapping the data in an explicit Object[] keeps args[0] equal to the byte array itself,
        // which the deserialize case casts back to byte[].
        this.dispatchLocal(149590, new Object[]{data});
    }

    @Override
    @MaybeNull
    public final byte[] serialize() {
        // May return null, as its annotation states, since the value comes straight from
        // nativeSerialize.
        return (byte[]) this.dispatchLocal(785323);
    }

    @Override
    public final Object clone() {
        // Returns the dispatched object uncast and never calls super.clone(), so the result is
        // whatever the selected case builds.
        return this.dispatchLocal(489591);
    }

    @Override
    public final boolean isReturnFaceImage() {
        // The image, glare and encoding flags below follow the same pattern as the extract flags:
        // getters unbox a Boolean, and setters box their argument for a native setter.
        return (Boolean) this.dispatchLocal(916510);
    }

    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        this.dispatchLocal(704455, returnFaceImage);
    }

    @Override
    public final boolean isDetectGlare() {
        return (Boolean) this.dispatchLocal(146676);
    }

    @Override
    public final boolean isReturnFullDocumentImage() {
        return (Boolean) this.dispatchLocal(607108);
    }

    @Override
    public final boolean isReturnSignatureImage() {
        return (Boolean) this.dispatchLocal(715126);
    }

    @Override
    public final void setDetectGlare(boolean detectGlare) {
        this.dispatchLocal(298927, detectGlare);
    }

    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        this.dispatchLocal(77669, returnFullDocumentImage);
    }

    @Override
    public final void setReturnSignatureImage(boolean returnSignatureImage) {
        this.dispatchLocal(711112, returnSignatureImage);
    }

    @Override
    public final void setEncodeSignatureImage(boolean encodeSignatureImage) {
        this.dispatchLocal(654909, encodeSignatureImage);
    }

    @Override
    public final boolean isEncodeFullDocumentImage() {
        return (Boolean) this.dispatchLocal(122184);
    }

    @Override
    public final void setFaceImageDpi(@ValueRange(from = 100L, to = 400L) int dpi) {
        // The DPI is boxed to Integer here and validated inside dispatchLocal before any native
        // call.
        this.dispatchLocal(789022, dpi);
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(@NeverNull ExtensionFactors factors) {
        // Passed through unchanged; it is converted to a float array only in the dispatched case.
        this.dispatchLocal(247149, factors);
    }

    @Override
    public final void setEncodeFaceImage(boolean encodeFaceImage) {
        this.dispatchLocal(697533, encodeFaceImage);
    }

    @Override
    @NeverNull
    public final ExtensionFactors getFullDocumentImageExtensionFactors() {
        // Marked @NeverNull, but the value is cast from whatever the dispatched case returns.
        return (ExtensionFactors) this.dispatchLocal(80616);
    }

    @Override
    public final boolean isEncodeSignatureImage() {
        return (Boolean) this.dispatchLocal(623243);
    }

    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        this.dispatchLocal(259017, encodeFullDocumentImage);
    }

    @Override
    public final boolean isEncodeFaceImage() {
        return (Boolean) this.dispatchLocal(913571);
    }

    @Override
    public final int getSignatureImageDpi() {
        // The DPI getters unbox an Integer, so a null from dispatch would throw
        // NullPointerException.
        return (Integer) this.dispatchLocal(651865);
    }

    @Override
    public final void setFullDocumentImageDpi(@ValueRange(from = 100L, to = 400L) int dpi) {
        this.dispatchLocal(736498, dpi);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return (Integer) this.dispatchLocal(306704);
    }

    @Override
    public final void setSignatureImageDpi(@ValueRange(from = 100L, to = 400L) int dpi) {
        this.dispatchLocal(569335, dpi);
    }

    @Override
    public final int getFaceImageDpi() {
        return (Integer) this.dispatchLocal(177105);
    }

    /**
     * Results of Germany DL front recognizer.
     */
    public static final class Result extends Recognizer.Result implements FaceImageResult, EncodedFaceImageResult,
            FullDocumentImageResult, EncodedFullDocumentImageResult, SignatureImageResult, EncodedSignatureImageResult {

        /**
         * Builds a Result on a new native handle and only then loads the parcel into it, so
         * loadFromParcel always has a live handle to fill.
         */
        public static final Parcelable.Creator<GermanyDlFrontRecognizer.Result> CREATOR = new Parcelable.Creator() {
            public Object dispatch(int i, Object... args) {
                return this.dispatchCreator(i, args);
            }

            private Object dispatchCreator(int i, Object... args) {
                Object created;

                switch (i % (0xebdd660 ^ DispatchKey.value())) {
                    case 3532:
                        Parcel parcel = (Parcel) args[0];
                        // A new handle is created here, not shared with any recognizer, so a
                        // Result restored from a parcel stands on its own.
                        GermanyDlFrontRecognizer.Result result = new GermanyDlFrontRecognizer.Result(GermanyDlFrontRecognizer.Result.nativeConstruct());
                        created = result;
                        result.loadFromParcel(parcel);
                        break;
                    case 6754:
                        int size = ((Integer) args[0]).intValue();
                        // Returns an array of the requested size with every slot null.
                        created = new GermanyDlFrontRecognizer.Result[size];
                        break;
                    default:
                        created = null;
                }

                return created;
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                return this.dispatchCreator(293351, parcel);
            }

            @Override
            public final Object[] newArray(int size) {
                return (Object[]) this.dispatchCreator(520949, size);
            }
        };

        /**
         * Serves static callers through two operations: one creates a native handle, and the other
         * loads a parcel into a given Result and returns null. Every other remainder also returns
         * null.
         */
        public static Object dispatchStatic(int i, Object... args) {
            Long handle = null;
            switch (i % (0xebdd660 ^ DispatchKey.value())) {
                case 22:
                    handle = nativeConstruct();
                    break;
                case 23:
                    ((GermanyDlFrontRecognizer.Result) args[0]).loadFromParcel((Parcel) args[1]);
                    break;
                default:
                    return null;
            }
            return handle;
        }

        public static long newNativeHandle() {
            // Unboxes to long, so a default-case null would throw NullPointerException.
            return (Long) dispatchStatic(878828);
        }

        public static native long nativeConstruct();

        public static native long nativeCopy(long context);

        public static native void nativeDeserialize(long context, byte[] data);

        public static native byte[] nativeSerialize(long context);

        public static native void nativeDestruct(long context);

        /**
         * Text fields come back as Strings and dates as DateResult objects. Images come back as
         * long handles, and dispatchLocal treats a handle of 0 as meaning no image.
         */
        public static native String firstNameNativeGet(long context);

        public static native DateResult dateOfBirthNativeGet(long context);

        public static native DateResult dateOfExpiryNativeGet(long context);

        public static native DateResult dateOfIssueNativeGet(long context);

        public static native long faceImageNativeGet(long context);

        public static native long fullDocumentImageNativeGet(long context);

        public static native long signatureImageNativeGet(long context);

        public static native String issuingAuthorityNativeGet(long context);

        public static native String lastNameNativeGet(long context);

        public static native String licenceCategoriesNativeGet(long context);

        public static native String licenceNumberNativeGet(long context);

        public static native String placeOfBirthNativeGet(long context);

        /**
         * Encoded images come back as byte arrays, which the getters return without copying or
         * checking.
         */
        public static native byte[] encodedFullDocumentImageNativeGet(long context);

        public static native byte[] encodedFaceImageNativeGet(long context);

        public static native byte[] encodedSignatureImageNativeGet(long context);

        /**
         * Wraps a result handle that the caller supplies; the recognizer constructors pass the
         * context derived from their own handle.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Same reduction as in the recognizer. Every branch here returns, so unlike the outer
         * switch there is no shared null exit.
         */
        private Object dispatchLocal(int i, Object... args) {
            int index = i % (0xebdd660 ^ DispatchKey.value());
            switch (index) {
                case 1:
                    // Loads the bytes into this result's own handle and returns null.
                    byte[] data = (byte[]) args[0];
                    nativeDeserialize(this.getNativeContext(), data);
                    return null;
                case 2:
                    return nativeSerialize(this.getNativeContext());
                case 3:
                // Three remainders share this branch, which calls the public copy() again.
                case 8:
                case 3443:
                    return this.copy();
                case 6:
                    // Releases the handle boxed in args[0], which the caller chooses.
                    nativeDestruct((Long) args[0]);
                    return null;
                case 10:
                    // Wraps the handle from nativeCopy in a new Result, leaving this Result's
                    // handle untouched.
                    return new GermanyDlFrontRecognizer.Result(nativeCopy(this.getNativeContext()));
                case 11:
                    // Direct reads of one extracted field each, keyed by this result's handle.
                    return dateOfBirthNativeGet(this.getNativeContext());
                case 12:
                    return dateOfExpiryNativeGet(this.getNativeContext());
                case 13:
                    return dateOfIssueNativeGet(this.getNativeContext());
                case 14:
                    return firstNameNativeGet(this.getNativeContext());
                case 15:
                    return issuingAuthorityNativeGet(this.getNativeContext());
                case 16:
                    return lastNameNativeGet(this.getNativeContext());
                case 17:
                    return licenceCategoriesNativeGet(this.getNativeContext());
                case 18:
                    return licenceNumberNativeGet(this.getNativeContext());
                case 19:
                    return placeOfBirthNativeGet(this.getNativeContext());
                case 3310:
                    return encodedFaceImageNativeGet(this.getNativeContext());
                case 5823:
                    // A zero context means native code holds no full-document image, and the
                    // getter returns null as its @MaybeNull annotation allows. A nonzero context
                    // is wrapped by ImageBuilder, which also receives this Result.
                    long fullDocumentImageContext = fullDocumentImageNativeGet(this.getNativeContext());
                    if (fullDocumentImageContext != 0L) {
                        return ImageBuilder.buildImageFromNativeContext(fullDocumentImageContext, true, this);
                    }
                    return null;
                case 6335:
                    return encodedFullDocumentImageNativeGet(this.getNativeContext());
                case 6445:
                    return encodedSignatureImageNativeGet(this.getNativeContext());
                case 6553:
                    // Same zero check as the full-document image: signature handle 0 gives null,
                    // and any other handle is wrapped together with this Result.
                    long signatureImageContext = signatureImageNativeGet(this.getNativeContext());
                    if (signatureImageContext != 0L) {
                        return ImageBuilder.buildImageFromNativeContext(signatureImageContext, true, this);
                    }

                    return null;
                case 6675:
                    // Same zero check for the face image: handle 0 gives null.
                    long faceImageContext = faceImageNativeGet(this.getNativeContext());
                    if (faceImageContext != 0L) {
                        return ImageBuilder.buildImageFromNativeContext(faceImageContext, true, this);
                    }

                    return null;
                case 8505:
                    // The only fixed string this switch produces.
                    return "Germany Dl Front Recognizer";
                default:
                    // Hands the reduced index, not the raw code, to the superclass dispatch.
                    return super.dispatch(index, args);
            }
        }

        /**
         * Static entry that loads a parcel into an existing Result through dispatchStatic; it
         * returns nothing, whichever case the code reaches.
         */
        public static void readFromParcel(GermanyDlFrontRecognizer.Result result, Parcel parcel) {
            dispatchStatic(775990, result, parcel);
        }

        @NeverNull
        public final String getFirstName() {
            // The @NeverNull text getters cast the dispatched value to String without checking it.
            return (String) this.dispatchLocal(74806);
        }

        @NeverNull
        public final DateResult getDateOfBirth() {
            // The date getters cast to DateResult, the object built by the native date getter.
            return (DateResult) this.dispatchLocal(766629);
        }

        @NeverNull
        public final DateResult getDateOfExpiry() {
            return (DateResult) this.dispatchLocal(850771);
        }

        @NeverNull
        public final DateResult getDateOfIssue() {
            return (DateResult) this.dispatchLocal(916215);
        }

        @Override
        @MaybeNull
        public final Image getFaceImage() {
            // Nullable, because the image cases return null when the native handle is 0.
            return (Image) this.dispatchLocal(455427);
        }

        @Override
        @MaybeNull
        public final Image getFullDocumentImage() {
            return (Image) this.dispatchLocal(89964);
        }

        @Override
        @MaybeNull
        public final Image getSignatureImage() { return (Image) this.dispatchLocal(389862); }

        @NeverNull
        public final String getIssuingAuthority() {
            return (String) this.dispatchLocal(925566);
        }

        @NeverNull
        public final String getLastName() {
            return (String) this.dispatchLocal(906869);
        }

        @NeverNull
        public final String getLicenceCategories() {
            return (String) this.dispatchLocal(897521);
        }

        @NeverNull
        public final String getLicenceNumber() {
            return (String) this.dispatchLocal(177649);
        }

        @NeverNull
        public final String getPlaceOfBirth() {
            return (String) this.dispatchLocal(215046);
        }

        @Override
        public final void deserialize(@NeverNull byte[] data) {
            // Wraps the data in an explicit Object[] so that args[0] is the byte array itself.
            this.dispatchLocal(794666, new Object[]{data});
        }

        @Override
        @MaybeNull
        public final byte[] serialize() {
            // May be null, since the value comes straight from nativeSerialize.
            return (byte[]) this.dispatchLocal(289821);
        }

        @Override
        public final Entity.EntityMetadata getMetadata() {
            return (Entity.EntityMetadata) this.dispatchLocal(738574);
        }

        @Override
        @NeverNull
        public final byte[] getEncodedFullDocumentImage() {
            // The encoded-image getters return the byte array from JNI, cast without checks.
            return (byte[]) this.dispatchLocal(810349);
        }

        @Override
        @NeverNull
        public final byte[] getEncodedFaceImage() {
            return (byte[]) this.dispatchLocal(723183);
        }

        @Override
        @NeverNull
        public final byte[] getEncodedSignatureImage() {
            return (byte[]) this.dispatchLocal(688922);
        }

        public final GermanyDlFrontRecognizer.Result copy() {
            // Casts the dispatched object to Result; the nativeCopy branch produces a fresh
            // wrapper around a second handle.
            return (GermanyDlFrontRecognizer.Result) this.dispatchLocal(607695);
        }

        @Override
        public final Object clone() {
            // Returns the dispatched object uncast and never calls super.clone().
            return this.dispatchLocal(629826);
        }

        @Override
        public final Recognizer.Result getBaseResult() {
            return (Recognizer.Result) this.dispatchLocal(869465);
        }

        @Override
        public final void destroyNative(long nativeContext) {
            // The long is autoboxed to Long for the destroy case, which frees exactly that handle.
            this.dispatchLocal(794671, nativeContext);
        }

        @Override
        public final String toString() {
            // Returns the dispatched value cast to String.
            return (String) this.dispatchLocal(756425);
        }

        @Override
        public Object dispatch(int i, Object... args) {
            // Routes dispatch calls into this Result's own switch before the superclass sees them.
            return this.dispatchLocal(i, args);
        }
    }
}
