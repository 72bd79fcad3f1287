/*
 * Recognizes the back of a Brunei temporary residence permit by wrapping a native recognizer that
 * is held as a long handle. Every public setter, getter and lifecycle call forwards a fixed
 * integer to one private router. The router reduces that integer modulo a constant XORed with
 * DispatchKey.get() and switches on the remainder to pick a static native call. The nested Result
 * wraps the native result context in the same way and exposes address, date of issue, passport
 * number, MRZ and full-document image data. Parcelable creators rebuild either object on a freshly
 * constructed native handle.
 */
package com.microblink.entities.recognizers.blinkid.brunei;

import misavio.imageoptions.ImageOptions;

import android.os.Parcel;
import android.os.Parcelable;

import app.display2.ImageDpiSettings;

import misavio.encodeoptions.FaceOptions;

import callback.DpiOptions;

import callback.ExtensionFactors;

import app.display2.DpiValidator;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

import resultdata.DateResultData;
import resultdata.ExtensionResultData;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import guard.DispatchKey;

import settings.RecognizerSettings;

/**
 * Class for recognizing the back side of Brunei Temporary Residence Permit.
 */
public final class BruneiTemporaryResidencePermitBackRecognizer extends Recognizer<BruneiTemporaryResidencePermitBackRecognizer.Result> implements ImageOptions, ImageDpiSettings, FaceOptions, DpiOptions, RecognizerSettings {
    /**
     * Android uses this to rebuild recognizers from a Parcel; it is assigned inside the static
     * block only after the native library has been loaded.
     */
    public static final Parcelable.Creator<BruneiTemporaryResidencePermitBackRecognizer> CREATOR;

    static {
        // Must run before anything below can reach nativeConstruct or any other native method,
        // since they all live in the loaded library.
        NativeLibraryLoader.load();
        CREATOR = new Parcelable.Creator() {
            // Remainder 3532 builds a recognizer from the parcel plus a new native handle, 6754
            // allocates a typed array, and any other remainder yields null, so what a caller gets
            // depends on the runtime key.
            private Object recognizerCreatorCall(int index, Object... args) {
                switch (index % (0xebdd660 ^ DispatchKey.get())) {
                    case 3532:
                        Parcel parcel = (Parcel) args[0];
                        // The handle comes from nativeConstruct here, so a parcelled recognizer
                        // never reuses the sender's native object; the (Parcel, long) constructor
                        // reorders the arguments into the (long, Parcel) form.
                        return new BruneiTemporaryResidencePermitBackRecognizer(parcel,
                                BruneiTemporaryResidencePermitBackRecognizer.nativeConstruct());
                    case 6754:
                        // args[0] is the boxed array length; a negative length throws
                        // NegativeArraySizeException.
                        return new BruneiTemporaryResidencePermitBackRecognizer[((Integer) args[0]).intValue()];
                    default:
                        return null;
                }
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Returns a recognizer only when 835593 leaves remainder 3532 under the runtime
                // key; otherwise the creator hands back null.
                return recognizerCreatorCall(835593, parcel);
            }

            @Override
            public final Object[] newArray(int size) {
                // A null from the router casts to a null array rather than failing.
                return (Object[]) recognizerCreatorCall(782721, size);
            }

            // Lets callers route an arbitrary index through the same creator table.
            public Object dispatchRecognizerCreator(int index, Object... args) {
                return recognizerCreatorCall(index, args);
            }
        };
    }

    /**
     * Creates a fresh native recognizer and binds this Java object to its handle.
     */
    public BruneiTemporaryResidencePermitBackRecognizer() {
        this(nativeConstruct());
    }

    public BruneiTemporaryResidencePermitBackRecognizer(long recognizerNativeContext) {
        // The Result is built over the result context that the native side reports for this
        // recognizer handle, so reading the Result reads what this recognizer produced.
        super(recognizerNativeContext, new BruneiTemporaryResidencePermitBackRecognizer.Result(Entity.nativeGetNativeResultContext(recognizerNativeContext)));
    }

    public BruneiTemporaryResidencePermitBackRecognizer(long recognizerNativeContext, Parcel source) {
        // Same binding as above, with the parcel passed on to the superclass constructor.
        super(recognizerNativeContext, new BruneiTemporaryResidencePermitBackRecognizer.Result(Entity.nativeGetNativeResultContext(recognizerNativeContext)), source);
    }

    public BruneiTemporaryResidencePermitBackRecognizer(Parcel source, long recognizerNativeContext) {
        // Only reorders arguments; the creator calls this form.
        this(recognizerNativeContext, source);
    }

    public static Object dispatchNativeConstruct(int index, Object... args) {
        // Remainder 25 allocates a native recognizer; any other remainder gives null.
        switch (index % (0xebdd660 ^ DispatchKey.get())) {
            case 25:
                return nativeConstruct();
            default:
                return null;
        }
    }

    public static long newNativeHandle() {
        // Unboxing the returned Long throws NullPointerException whenever 56119 does not land on
        // remainder 25.
        return (Long) dispatchNativeConstruct(56119);
    }

    // Calls are routed by the remainder of the index modulo a runtime key; unknown ones go to the superclass.
    private Object dispatchRecognizer(int index, Object... args) {
        // If the constant XOR the key were zero this modulo would throw ArithmeticException;
        // Java's % keeps the dividend's sign, and every index passed here is positive, so
        // remainders are non-negative.
        int key = index % (0xebdd660 ^ DispatchKey.get());
        switch (key) {
            case 1:
                // Cases 1, 9 and 3443 return getSelf(), which itself re-enters this router with
                // its own index.
                return getSelf();
            case 2: {
                Entity result = (Entity) args[0];
                // Consuming a recognizer's own result is a no-op; a different instance must be
                // this same class or an IllegalArgumentException is thrown before any native call.
                if (this != result) {
                    if (!(result instanceof BruneiTemporaryResidencePermitBackRecognizer)) {
                        throw new IllegalArgumentException("Parameter type has to be BruneiTemporaryResidencePermitBackRecognizer");
                    }
                    // Hands the other recognizer's result context to the native side of this
                    // recognizer.
                    nativeConsumeResult(getRecognizerNativeContext(), result.getResult().getNativeContext());
                }
                return null;
            }
            case 5:
                // args[0] is the boxed handle; a null argument fails on unboxing.
                nativeDestruct((Long) args[0]);
                return null;
            case 6:
                // Replaces the native recognizer's settings with those encoded in the byte array
                // produced by the serialize branch.
                nativeDeserialize(getRecognizerNativeContext(), (byte[]) args[0]);
                return null;
            case 7:
                return nativeSerialize(getRecognizerNativeContext());
            case 9:
                return getSelf();
            case 13:
                // nativeCopy yields a separate native handle, so the copy and this recognizer can
                // be configured and destroyed independently.
                return new BruneiTemporaryResidencePermitBackRecognizer(nativeCopy(getRecognizerNativeContext()));
            case 14:
                // The boxed Boolean is unboxed here, so a null argument throws
                // NullPointerException; the same holds for every boolean setter branch below.
                extractAddressNativeSet(getRecognizerNativeContext(), (Boolean) args[0]);
                return null;
            case 15:
                extractDateOfIssueNativeSet(getRecognizerNativeContext(), (Boolean) args[0]);
                return null;
            case 16:
                extractPassportNumberNativeSet(getRecognizerNativeContext(), (Boolean) args[0]);
                return null;
            case 17:
                return extractAddressNativeGet(getRecognizerNativeContext());
            case 18:
                return extractDateOfIssueNativeGet(getRecognizerNativeContext());
            case 19:
                return extractPassportNumberNativeGet(getRecognizerNativeContext());
            case 647:
                return encodeFullDocumentImageNativeGet(getRecognizerNativeContext());
            case 2877:
                returnFullDocumentImageNativeSet(getRecognizerNativeContext(), (Boolean) args[0]);
                return null;
            case 3443:
                return getSelf();
            case 4075: {
                ExtensionFactors factors = (ExtensionFactors) args[0];
                // Converted to a float array for native code; null factors throw before reaching
                // the native setter.
                fullDocumentImageExtensionFactorsNativeSet(getRecognizerNativeContext(), factors.toArray());
                return null;
            }
            case 5824:
                // Inverse of the setter branch: the native float array is turned back into an
                // ExtensionFactors object.
                return ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(getRecognizerNativeContext()));
            case 6441:
                return detectGlareNativeGet(getRecognizerNativeContext());
            case 6594:
                encodeFullDocumentImageNativeSet(getRecognizerNativeContext(), (Boolean) args[0]);
                return null;
            case 7276: {
                int dpi = (Integer) args[0];
                DpiValidator.checkDpi(dpi);
                fullDocumentImageDpiNativeSet(getRecognizerNativeContext(), dpi);
                return null;
            }
            case 7536:
                return fullDocumentImageDpiNativeGet(getRecognizerNativeContext());
            case 8772:
                return returnFullDocumentImageNativeGet(getRecognizerNativeContext());
            case 9108:
                detectGlareNativeSet(getRecognizerNativeContext(), (Boolean) args[0]);
                return null;
            default:
                // The reduced key, not the raw index, is what the superclass receives.
                return super.dispatch(key, args);
        }
    }

    /**
     * All native members are static and take the recognizer handle explicitly; instance methods
     * supply it through getRecognizerNativeContext().
     */
    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native boolean extractAddressNativeGet(long nativeContext);

    public static native void extractAddressNativeSet(long nativeContext, boolean value);

    public static native boolean extractDateOfIssueNativeGet(long nativeContext);

    public static native void extractDateOfIssueNativeSet(long nativeContext, boolean value);

    public static native boolean extractPassportNumberNativeGet(long nativeContext);

    public static native void extractPassportNumberNativeSet(long nativeContext, boolean value);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    /**
     * Returns the handle that the no-argument constructor, the creator and newNativeHandle bind
     * to.
     */
    public static native long nativeConstruct();

    public static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    public static native long nativeCopy(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    /**
     * Paired with the destroy branch, which passes a handle rather than using the current one.
     */
    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);

    @Override
    public final boolean shouldEncodeFullDocumentImages() {
        // The cast unboxes the router's reply, so a remainder that returns null here throws
        // NullPointerException.
        return (Boolean) dispatchRecognizer(355909);
    }

    @Override
    public final Entity copyEntity() {
        // Because 1 % d equals 1 for any divisor whose magnitude exceeds 1, this always lands on
        // case 1, which returns getSelf().
        return (Entity) dispatchRecognizer(1);
    }

    @Override
    public final void consumeResult(@NonNull Entity result) {
        // The entity travels as args[0]; type checking happens in the router branch.
        dispatchRecognizer(654432, result);
    }

    @Override
    public final void destroy(long recognizerNativeContext) {
        // The long is autoboxed to Long so the destroy branch can unbox it.
        dispatchRecognizer(719878, recognizerNativeContext);
    }

    @Override
    public final void deserialize(@NonNull byte[] data) {
        // The explicit array makes the byte array itself args[0].
        dispatchRecognizer(729228, new Object[]{data});
    }

    @Override
    @Nullable
    public final byte[] serialize() {
        // May be null, as annotated; the reply is cast without checking.
        return (byte[]) dispatchRecognizer(710531);
    }

    @Override
    public final Recognizer copyRecognizer() {
        return (Recognizer) dispatchRecognizer(766627);
    }

    public final BruneiTemporaryResidencePermitBackRecognizer getSelf() {
        // Routed like every other call; the cast fails if the remainder selects a branch returning
        // another type.
        return (BruneiTemporaryResidencePermitBackRecognizer) dispatchRecognizer(486161);
    }

    public final void setExtractAddress(boolean extractAddress) {
        // The boolean is autoboxed into args[0] for the router's Boolean cast.
        dispatchRecognizer(299182, extractAddress);
    }

    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        dispatchRecognizer(563817, returnFullDocumentImage);
    }

    public final void setExtractDateOfIssue(boolean extractDateOfIssue) {
        dispatchRecognizer(383324, extractDateOfIssue);
    }

    public final void setExtractPassportNumber(boolean extractPassportNumber) {
        dispatchRecognizer(673144, extractPassportNumber);
    }

    @Override
    public final Object clone() {
        return dispatchRecognizer(770061);
    }

    public final boolean isExtractAddress() {
        return (Boolean) dispatchRecognizer(916219);
    }

    @Override
    public final void setCallback(@NonNull ExtensionFactors factors) {
        // Factors are forwarded unchanged; conversion to floats happens in the router.
        dispatchRecognizer(349988, factors);
    }

    public final boolean isExtractDateOfIssue() {
        return (Boolean) dispatchRecognizer(430072);
    }

    public final boolean isExtractPassportNumber() {
        return (Boolean) dispatchRecognizer(710543);
    }

    @Override
    @NonNull
    public final ExtensionFactors getCallback() {
        // 5824 equals its own remainder whenever the divisor's magnitude exceeds 5824, in which
        // case it reaches the extension-factor getter branch.
        return (ExtensionFactors) dispatchRecognizer(5824);
    }

    @Override
    public final boolean isEnabled() {
        return (Boolean) dispatchRecognizer(343005);
    }

    @Override
    public final void setEncodeFullDocumentImages(boolean encodeFullDocumentImages) {
        dispatchRecognizer(567534, encodeFullDocumentImages);
    }

    @Override
    public final void setFullDocumentImageDpi(@IntRange(
            from = 100L,
            to = 400L
    ) int dpi) {
        // IntRange is only a lint annotation, so nothing here enforces 100 to 400 at run time.
        dispatchRecognizer(661706, dpi);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return (Integer) dispatchRecognizer(596523);
    }

    @Override
    public Object dispatch(int index, Object... args) {
        // Lets superclass code and other callers reach this class's routing table with any index.
        return dispatchRecognizer(index, args);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return (Boolean) dispatchRecognizer(382732);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        dispatchRecognizer(803773, enabled);
    }

    /**
     * Each getter asks native code at call time, so values always reflect the native result's
     * current state rather than a Java-side copy.
     */
    public static final class Result extends Recognizer.Result implements DateResultData, ExtensionResultData {
        /**
         * Mirrors the recognizer creator: remainder 3532 restores a Result from a parcel, 6754
         * allocates an array, and other remainders give null.
         */
        public static final Parcelable.Creator<BruneiTemporaryResidencePermitBackRecognizer.Result> CREATOR = new Parcelable.Creator() {
            private Object resultCreatorCall(int index, Object... args) {
                switch (index % (0xebdd660 ^ DispatchKey.get())) {
                    case 3532: {
                        Parcel parcel = (Parcel) args[0];
                        // The Result gets its own newly constructed native context, and the parcel
                        // is then read into it.
                        BruneiTemporaryResidencePermitBackRecognizer.Result result = new BruneiTemporaryResidencePermitBackRecognizer.Result(BruneiTemporaryResidencePermitBackRecognizer.Result.nativeConstruct());
                        // Must follow construction, because restoring needs the native context
                        // that nativeConstruct just supplied.
                        result.restoreFromParcel(parcel);
                        return result;
                    }
                    case 6754:
                        return new BruneiTemporaryResidencePermitBackRecognizer.Result[((Integer) args[0]).intValue()];
                    default:
                        return null;
                }
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                return resultCreatorCall(78324, parcel);
            }

            @Override
            public final Object[] newArray(int size) {
                return (Object[]) resultCreatorCall(857513, size);
            }

            public Object dispatchResultCreator(int index, Object... args) {
                return resultCreatorCall(index, args);
            }
        };

        public Result(long nativeContext) {
            super(nativeContext);
        }

        public static long newResultHandle() {
            // Unboxing throws NullPointerException unless 673145 lands on remainder 17.
            return (Long) dispatchStatic(673145);
        }

        public static void readFromParcel(BruneiTemporaryResidencePermitBackRecognizer.Result result, Parcel in) {
            // Both objects are passed so that remainder 18 can call restoreFromParcel on the given
            // result.
            dispatchStatic(710542, result, in);
        }

        public static native String addressNativeGet(long nativeContext);

        public static native DateResult dateOfIssueNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        private Object dispatchResult(int index, Object... args) {
            // The reduced key is reused for the superclass fallback at the end of the switch.
            int key = index % (0xebdd660 ^ DispatchKey.get());
            switch (key) {
                case 1:
                    nativeDeserialize(getNativeContext(), (byte[]) args[0]);
                    return null;
                case 2:
                    return nativeSerialize(getNativeContext());
                case 3:
                    // Cases 3, 8 and 3443 all call duplicate(), which re-enters this router with
                    // its own index.
                    return duplicate();
                case 6:
                    nativeDestruct((Long) args[0]);
                    return null;
                case 8:
                    return duplicate();
                case 10:
                    // Copies the native result into a separate context owned by the new Result.
                    return new BruneiTemporaryResidencePermitBackRecognizer.Result(nativeCopy(getNativeContext()));
                case 11:
                    return addressNativeGet(getNativeContext());
                case 12:
                    return dateOfIssueNativeGet(getNativeContext());
                case 13: {
                    long mrzResultContext = mrzResultNativeGet(getNativeContext());
                    // A zero context means no MRZ data; throwing here keeps getMrzResult from
                    // returning null despite its NonNull annotation.
                    if (mrzResultContext == 0L) {
                        throw new RuntimeException("Invalid native context for mrzResult");
                    }
                    // This Result is passed along with the MRZ context.
                    return new MrzResult(mrzResultContext, this);
                }
                case 14:
                    return passportNumberNativeGet(getNativeContext());
                case 3443:
                    return duplicate();
                case 5823: {
                    long fullDocumentImageContext = fullDocumentImageNativeGet(getNativeContext());
                    // A zero context yields null, matching the Nullable full-document image
                    // getter; otherwise an Image is built over the native context together with
                    // this Result.
                    return fullDocumentImageContext != 0L ? ImageBuilder.buildImageFromNativeContext(fullDocumentImageContext, true, this) : null;
                }
                case 6335:
                    return encodedFullDocumentImageNativeGet(getNativeContext());
                case 8505:
                    // A fixed readable name returned without touching native code.
                    return "Brunei Temporary Residence Permit Back Recognizer";
                default:
                    return super.dispatch(key, args);
            }
        }

        public static native long mrzResultNativeGet(long nativeContext);

        public static native long nativeConstruct();

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native String passportNumberNativeGet(long nativeContext);

        public static Object dispatchStatic(int index, Object... args) {
            // Remainder 17 creates a native result context and 18 restores a Result from a parcel;
            // anything else returns null.
            switch (index % (0xebdd660 ^ DispatchKey.get())) {
                case 17:
                    return nativeConstruct();
                case 18:
                    ((BruneiTemporaryResidencePermitBackRecognizer.Result) args[0]).restoreFromParcel((Parcel) args[1]);
                    return null;
                default:
                    return null;
            }
        }

        @Override
        public final Recognizer.Result copyResult() {
            // The reply is cast unchecked, so it only yields a copy when the remainder reaches a
            // copying branch.
            return (Recognizer.Result) dispatchResult(897512);
        }

        public final BruneiTemporaryResidencePermitBackRecognizer.Result duplicate() {
            return (BruneiTemporaryResidencePermitBackRecognizer.Result) dispatchResult(336574);
        }

        @NonNull
        public final String getAddress() {
            return (String) dispatchResult(532904);
        }

        @NonNull
        public final DateResult getDateOfIssue() {
            return (DateResult) dispatchResult(93502);
        }

        @NonNull
        public final MrzResult getMrzResult() {
            // Can throw RuntimeException through the router when the native MRZ context is zero.
            return (MrzResult) dispatchResult(860121);
        }

        @NonNull
        public final String getPassportNumber() {
            return (String) dispatchResult(663793);
        }

        @Override
        public final Object clone() {
            return dispatchResult(919645);
        }

        @Override
        @Nullable
        public final Image getFullDocumentImage() {
            // Null when native code holds no full-document image.
            return (Image) dispatchResult(594810);
        }

        @Override
        @NonNull
        public final byte[] getEncodedFullDocumentImage() {
            return (byte[]) dispatchResult(53080);
        }

        @Override
        public final void deserializeResult(@NonNull byte[] data) {
            // Wrapping keeps the byte array as the single args[0] entry.
            dispatchResult(701176, new Object[]{data});
        }

        @Override
        @Nullable
        public final byte[] serializeResult() {
            return (byte[]) dispatchResult(682479);
        }

        @Override
        public final Entity.EntityOutput getOutput() {
            return (Entity.EntityOutput) dispatchResult(317869);
        }

        @Override
        public final String toString() {
            return (String) dispatchResult(101995);
        }

        @Override
        public Object dispatch(int index, Object... args) {
            return dispatchResult(index, args);
        }

        @Override
        public final void destroyResult(long nativeContext) {
            // Boxes the handle as Long for the destroy branch, which frees the given context
            // rather than the current one.
            dispatchResult(280476, nativeContext);
        }
    }
}
