/*
 * Wraps a native recognizer for the front of German ID cards, and its native result, behind the
 * Java Recognizer and Result types. Most public methods pass a request code to a private
 * dispatcher, handle for the recognizer or handleResult for the result. The dispatcher reduces
 * that code modulo a divisor built by XORing a constant with DispatchKey.value() and switches on
 * the index to call the matching native accessor; indexes it does not handle go to the superclass
 * dispatch. The Java objects keep no fields beyond the native context handles, so all settings and
 * results live on the native side. The native library must therefore be loaded before any native
 * method runs.
 */
package com.microblink.entities.recognizers.misavio.germany;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

import detector.GlareDetectorSettings;

import app.display2.DpiBounded;
import app.display2.DpiValidator;
import app.display2.ExtensionFactorsOwner;
import app.display2.ImageDpiSettings;

import misavio.encodeoptions.ExtensionOptions;
import misavio.encodeoptions.FaceOptions;
import misavio.encodeoptions.ImageReturnOptions;

import callback.ExtensionFactors;
import extension.ExtensionFactorsSettings;

import imageoptions.DpiOptions;
import misavio.imageoptions.EntityCopyable;
import misavio.imageoptions.ImageOptions;

import resultdata.DateResultData;
import resultdata.DateResultsProvider;
import resultdata.EncodedImagesProvider;
import resultdata.ExtensionResultData;
import resultdata.ImageResultData;
import resultdata.ResultCopyable;

import guard.DispatchKey;

/**
 * Recognizes front side of German ID cards.
 */
public final class GermanyIdFrontRecognizer extends Recognizer<GermanyIdFrontRecognizer.Result> implements
        EntityCopyable, ImageOptions,
        DpiOptions, DpiBounded, ImageDpiSettings, ExtensionFactorsOwner, ExtensionOptions, FaceOptions,
        ImageReturnOptions, ExtensionFactorsSettings, GlareDetectorSettings {

    static {
        // Runs in the first static initializer, so the library is loaded before the CREATOR block
        // below and before any native method of this class can be called, because static blocks
        // execute in source order.
        NativeLibraryLoader.load();
    }
    /** The native recognizer creator for use in parcels. */
    public static final Parcelable.Creator<GermanyIdFrontRecognizer> CREATOR;

    static {
        // The creator builds nothing directly: both Parcelable callbacks send a request code
        // through createRecognizer, and its switch picks the case from that code reduced modulo
        // the XOR-derived divisor.
        CREATOR = new Parcelable.Creator<GermanyIdFrontRecognizer>() {
            private Object createRecognizer(int request, Object... params) {
                // Java's % takes the sign of the dividend, so for the positive request codes used
                // here the index falls between zero and one less than the divisor's magnitude. A
                // divisor of zero would make this throw ArithmeticException.
                switch (request % (0xebdd660 ^ DispatchKey.value())) {
                    case 3532: {
                        // The parcel arrives as the first vararg and is cast back from Object. A
                        // fresh native recognizer context is allocated and handed, together with
                        // the parcel, to the constructor that passes both to the superclass.
                        Parcel parcel = (Parcel) params[0];
                        return new GermanyIdFrontRecognizer(parcel, GermanyIdFrontRecognizer.nativeConstruct());
                    }
                    case 6754:
                        // Unboxes the requested size from the vararg Integer; the new array holds
                        // only nulls, which is what Parcelable.Creator.newArray returns.
                        return new GermanyIdFrontRecognizer[((Integer) params[0]).intValue()];
                    default:
                        // Unmatched indexes yield null, and the casting callers hand it back as a
                        // null recognizer or a null array without any exception.
                        return null;
                }
            }

            @Override
            public final GermanyIdFrontRecognizer createFromParcel(Parcel parcel) {
                // The Parcel is boxed into the varargs array, so createRecognizer finds it at
                // params[0].
                return (GermanyIdFrontRecognizer) createRecognizer(499029, parcel);
            }

            @Override
            public final GermanyIdFrontRecognizer[] newArray(int size) {
                return (GermanyIdFrontRecognizer[]) createRecognizer(717278, size);
            }

            // Not part of the Parcelable.Creator interface, so code that holds CREATOR through
            // that interface type cannot call this method.
            public Object dispatch(int request, Object... params) {
                return createRecognizer(request, params);
            }
        };
    }


    /**
     * Constructs new GermanyIdFrontRecognizer
     */
    public GermanyIdFrontRecognizer() {
        // Allocates a new native recognizer context and delegates to the constructor that wraps an
        // existing handle.
        this(nativeConstruct());
    }

    /**
     * Wraps an existing native context and builds the Result around the result context that
     * nativeGetNativeResultContext reports for that handle.
     */
    public GermanyIdFrontRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    // for deserialization
    public GermanyIdFrontRecognizer(long nativeContext, Parcel in) {
        // The Parcel goes to the superclass constructor together with the handle and the new
        // Result, so reading the parcel happens there and not in this class.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * Same as the constructor above with the arguments swapped; the parcel creator calls this form
     * with a freshly constructed native context.
     */
    public GermanyIdFrontRecognizer(Parcel in, long nativeContext) {
        this(nativeContext, in);
    }

    @Override
    public final void consumeResult(@NonNull Entity anotherEntity) {
        // Like the other accessors, this method has no logic of its own: it forwards the entity to
        // handle under a request code, and the dispatcher case decides what happens.
        handle(93492, anotherEntity);
    }

    /**
     * Result of GermanyIdFrontRecognizer
     */
    public static final class Result extends
            Recognizer.Result
            implements
            EncodedImagesProvider,
            DateResultData,
            DateResultsProvider,
            ImageResultData,
            ExtensionResultData,
            ResultCopyable {

        /** The native recognizer result creator for use in parcels. */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            // Mirrors the recognizer creator's switch. One case rebuilds a Result from a parcel,
            // another allocates a Result array, and any other index returns null.
            private Object createResult(int request, Object... params) {
                switch (request % (0xebdd660 ^ DispatchKey.value())) {
                    case 3532: {
                        Parcel parcel = (Parcel) params[0];
                        // A fresh native result context is constructed first so there is native
                        // storage to fill; readInto then loads the parcel's data into this new
                        // Result.
                        Result result = new Result(Result.nativeConstruct());
                        result.readInto(parcel);
                        return result;
                    }
                    case 6754:
                        return new Result[((Integer) params[0]).intValue()];
                    default:
                        return null;
                }
            }

            @Override
            public final Result createFromParcel(Parcel parcel) {
                return (Result) createResult(40928, parcel);
            }

            @Override
            public final Result[] newArray(int size) {
                return (Result[]) createResult(689231, size);
            }

            public Object dispatch(int request, Object... params) {
                return createResult(request, params);
            }
        };

        /**
         * Takes a handle from its caller. The creator passes one from nativeConstruct, the
         * recognizer constructors pass one from nativeGetNativeResultContext, and the copy case
         * passes one from nativeCopy.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        public static long createNativeResultContext() {
            // Casts the dispatch result to Long and unboxes it, so a request that ends in a
            // null-returning case throws NullPointerException here.
            return (Long) handleResultStatic(654451);
        }

        public static void readFromParcel(Result result, Parcel parcel) {
            handleResultStatic(261794, result, parcel);
        }

        /**
         * A static dispatcher for operations that need no instance. One case allocates a native
         * result context and another reads a parcel into a given Result. Every other index returns
         * null rather than reaching a superclass.
         */
        public static Object handleResultStatic(int request, Object... params) {
            switch (request % (0xebdd660 ^ DispatchKey.value())) {
                case 21:
                    return nativeConstruct();
                case 22:
                    ((Result) params[0]).readInto((Parcel) params[1]);
                    return null;
                default:
                    return null;
            }
        }

        @NonNull
        public final String getSurname() {
            // Each field getter casts whatever handleResult returns. @NonNull is only an
            // annotation and performs no runtime check, so a null from the dispatcher is passed on
            // unchanged.
            return (String) handleResult(589005);
        }

        @NonNull
        public final String getGivenNames() {
            return (String) handleResult(149599);
        }

        @NonNull
        public final String getNationality() {
            return (String) handleResult(140251);
        }

        @NonNull
        public final DateResult getDateOfBirth() {
            return (DateResult) handleResult(299180);
        }

        @NonNull
        public final String getDocumentNumber() {
            return (String) handleResult(196343);
        }

        @NonNull
        public final DateResult getDateOfExpiry() {
            return (DateResult) handleResult(682490);
        }

        @NonNull
        public final String getPlaceOfBirth() {
            return (String) handleResult(906870);
        }

        @NonNull
        public final String getCanNumber() {
            return (String) handleResult(420716);
        }

        @Override
        public final void deserializeResult(@NonNull byte[] data) {
            // Wrapping data in an Object[] makes that array serve as the varargs array itself, so
            // params[0] is the byte array, which is the same as passing data directly.
            handleResult(271122, new Object[]{data});
        }

        @Override
        @NonNull
        public final byte[] getEncodedFaceImage() {
            return (byte[]) handleResult(3310);
        }

        @Override
        public final String toString() {
            // Returns whatever string the selected dispatcher case produces instead of building
            // one from the field values.
            return (String) handleResult(223532);
        }

        @Override
        public final Recognizer.Result getRecognizerResult() {
            return (Recognizer.Result) handleResult(84149);
        }

        @Override
        public final Entity.Result getResultContext() {
            return (Entity.Result) handleResult(710527);
        }

        @Nullable
        @Override
        public final byte[] getEncodedImageData() {
            return (byte[]) handleResult(682479);
        }

        @Override
        public final void destructResult(long nativeContext) {
            // The long is boxed as a Long inside params, and the destruct case casts it back with
            // (Long) before releasing it.
            handleResult(74798, nativeContext);
        }

        /**
         * native result access *
         */

        public static native String surnameNativeGet(long nativeContext);

        public static native String givenNamesNativeGet(long nativeContext);

        public static native String nationalityNativeGet(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public static native String documentNumberNativeGet(long nativeContext);

        public static native DateResult dateOfExpiryNativeGet(long nativeContext);

        public static native String placeOfBirthNativeGet(long nativeContext);

        public static native String canNumberNativeGet(long nativeContext);

        /**
         * The encoded variants return image bytes directly as Java arrays, while the three image
         * getters below return native handles that have to be wrapped first.
         */
        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        /**
         * Returns a raw native image handle in which 0 means there is no image; handleResult wraps
         * only non-zero handles.
         */
        public static native long faceImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native long signatureImageNativeGet(long nativeContext);
        /* serialization native */

        public static native byte[] nativeSerialize(long nativeContext);

        /**
         * nativeSerialize produces bytes from a result context, and nativeDeserialize loads such
         * bytes into a result context that already exists, so a context is needed before
         * deserializing.
         */
        public static native void nativeDeserialize(long nativeContext, byte[] data);
        /* struct native */

        public static native long nativeConstruct();

        public static native void nativeDestruct(long nativeContext);

        /**
         * Used by the clone case, which wraps the returned handle in a separate Result object.
         */
        public static native long nativeCopy(long nativeContext);

        @Override
        @NonNull
        public final byte[] getEncodedFullDocumentImage() {
            return (byte[]) handleResult(492483);
        }

        @Override
        @NonNull
        public final byte[] getEncodedSignatureImage() {
            return (byte[]) handleResult(567385);
        }

        @Override
        @Nullable
        public final Image getFaceImage() {
            // @Nullable fits the image cases in handleResult, which return null when the native
            // handle is 0.
            return (Image) handleResult(932226);
        }

        @Override
        @Nullable
        public final Image getSignatureImage() {
            return (Image) handleResult(595540);
        }

        @Override
        @Nullable
        public final Image getFullDocumentImage() {
            return (Image) handleResult(164756);
        }

        @Override
        public final Object clone() {
            return (Object) handleResult(611128);
        }

        public final Result getSelf() {
            return (Result) handleResult(523554);
        }

        // Resolves a request code to the result operation it stands for; unknown codes go to the superclass.
        private Object handleResult(int request, Object... params) {
            // Reduces the request the same way as the creators and the static dispatcher, so one
            // code resolves to the same index wherever it is switched on.
            Object result = null;
            int index = request % (0xebdd660 ^ DispatchKey.value());
            switch (index) {
                case 1:
                    // Loads serialized bytes into this Result's existing native context instead of
                    // creating a new context.
                    nativeDeserialize(getNativeResultContext(), (byte[]) params[0]);
                    break;
                case 2:
                    result = nativeSerialize(getNativeResultContext());
                    break;
                case 3:
                    result = getSelf();
                    break;
                case 6:
                    // Releases the native context passed as the argument, which the code does not
                    // require to be this Result's own context. A non-Long argument fails the cast
                    // with ClassCastException.
                    nativeDestruct((Long) params[0]);
                    break;
                case 8:
                    result = getSelf();
                    break;
                case 10:
                    // Wraps the handle from nativeCopy in a new Result object, so the returned
                    // clone is a different Java object from this one.
                    result = new Result(nativeCopy(getNativeResultContext()));
                    break;
                case 11:
                    // Field getters read from native storage on every call; the Java side keeps no
                    // cached copy, so repeated calls reflect the current native result.
                    result = canNumberNativeGet(getNativeResultContext());
                    break;
                case 12:
                    result = dateOfBirthNativeGet(getNativeResultContext());
                    break;
                case 13:
                    result = dateOfExpiryNativeGet(getNativeResultContext());
                    break;
                case 14:
                    result = documentNumberNativeGet(getNativeResultContext());
                    break;
                case 15:
                    result = givenNamesNativeGet(getNativeResultContext());
                    break;
                case 16:
                    result = nationalityNativeGet(getNativeResultContext());
                    break;
                case 17:
                    result = placeOfBirthNativeGet(getNativeResultContext());
                    break;
                case 18:
                    result = surnameNativeGet(getNativeResultContext());
                    break;
                case 3310:
                    result = encodedFaceImageNativeGet(getNativeResultContext());
                    break;
                case 3443:
                    result = getSelf();
                    break;
                case 5823: {
                    // A handle of 0 means the native result has no such image, so this case
                    // returns null. Otherwise ImageBuilder wraps the handle, with this Result
                    // passed along as an argument.
                    long nativeImage = fullDocumentImageNativeGet(getNativeResultContext());
                    result = nativeImage != 0 ? ImageBuilder.buildImageFromNativeContext(nativeImage, true, this) : null;
                    break;
                }
                case 6335:
                    result = encodedFullDocumentImageNativeGet(getNativeResultContext());
                    break;
                case 6445:
                    result = encodedSignatureImageNativeGet(getNativeResultContext());
                    break;
                case 6553: {
                    long nativeImage = signatureImageNativeGet(getNativeResultContext());
                    result = nativeImage != 0 ? ImageBuilder.buildImageFromNativeContext(nativeImage, true, this) : null;
                    break;
                }
                case 6675: {
                    long nativeImage = faceImageNativeGet(getNativeResultContext());
                    result = nativeImage != 0 ? ImageBuilder.buildImageFromNativeContext(nativeImage, true, this) : null;
                    break;
                }
                case 8505:
                    // A fixed label that does not depend on the native state.
                    result = "Germany Id Front Recognizer";
                    break;
                default:
                    // Indexes this switch does not handle go to Recognizer.Result.dispatch with
                    // the already reduced index, not the original request code.
                    return super.dispatch(index, params);
            }
            return result;
        }

        @Override
        public Object dispatch(int request, Object... params) {
            // This override of the superclass dispatch sends calls made through the base type into
            // handleResult.
            return handleResult(request, params);
        }
    }

    public static long createNativeContext() {
        // Unboxes the Long, so a null from handleStatic throws NullPointerException here, in the
        // same way as createNativeResultContext.
        return (Long) handleStatic(373993);
    }

    /**
     * Only one index allocates a native recognizer context. Every other index returns null and
     * never reaches the superclass.
     */
    public static Object handleStatic(int request, Object... params) {
        switch (request % (0xebdd660 ^ DispatchKey.value())) {
            case 33:
                return nativeConstruct();
            default:
                return null;
        }
    }

    /**
     * Returns boolean indicating if full document image will be encoded along the results.
     * @return boolean indicating if full document image will be encoded along the results.
     */
    @Override
    public final boolean isEncodeFullDocumentImages() {
        // The Boolean getters unbox handle's result, so a request that ends in a case leaving
        // result as null throws NullPointerException here.
        return (Boolean) handle(496144);
    }

    /**
     * Each option is a native Set/Get pair keyed by the recognizer's native context, and the Java
     * getters and setters reach these pairs only through handle.
     */
    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    @Override
    public final void setEncodeFullDocumentImages(boolean value) {
        // The boolean is autoboxed into params, and the dispatcher case unboxes it again with a
        // (Boolean) cast before the native write.
        handle(417950, value);
    }

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean enabled);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    @Override
    public final void setReturnFullDocumentImage(boolean value) {
        handle(666656, value);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return (Boolean) handle(756692);
    }

    public static native void returnFaceImageNativeSet(long nativeContext, boolean enabled);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    @Override
    public final void setReturnFaceImage(boolean value) {
        handle(685757, value);
    }

    @Override
    public final boolean shouldReturnFaceImage() {
        return (Boolean) handle(813671);
    }

    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean enabled);

    public static native boolean encodeSignatureImageNativeGet(long nativeContext);

    @Override
    public final void setEncodeSignatureImage(boolean value) {
        handle(271600, value);
    }

    public static native void returnSignatureImageNativeSet(long nativeContext, boolean enabled);

    public static native boolean returnSignatureImageNativeGet(long nativeContext);

    @Override
    public final boolean isEncodeSignatureImage() {
        return (Boolean) handle(389518);
    }

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    @Override
    public final boolean isEncodeFaceImage() {
        return (Boolean) handle(792034);
    }

    @Override
    public final void setEncodeFaceImage(boolean value) {
        handle(202036, value);
    }

    /**
     * DPI values are stored natively as int. The dispatcher's DPI setter cases call
     * DpiValidator.checkDpi before any of these native setters.
     */
    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public static native int signatureImageDpiNativeGet(long nativeContext);

    public static native void signatureImageDpiNativeSet(long nativeContext, int dpi);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    /**
     * Extension factors cross the native boundary as a plain float array, and the dispatcher
     * converts between that array and ExtensionFactors in both directions.
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean detectGlareNativeGet(long nativeContext);

    /* serialization native */

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    /* struct native */

    public static native long nativeConstruct();

    public static native void nativeDestruct(long nativeContext);

    public static native long nativeCopy(long nativeContext);

    /**
     * Takes two handles: this recognizer's context and the other entity's result context, not the
     * other entity's recognizer context.
     */
    public static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    @Override
    public final void setDetectGlare(boolean value) {
        handle(158692, value);
    }

    @Override
    public final boolean shouldDetectGlare() {
        return (Boolean) handle(782408);
    }

    @Override
    public final void setCallback(@NonNull ExtensionFactors callback) {
        // Forwards the callback object itself; the dispatcher case stores only the floats returned
        // by getFactors and keeps no reference to the object.
        handle(368686, callback);
    }

    @NonNull
    @Override
    public final ExtensionFactors getCallback() {
        return (ExtensionFactors) handle(650905);
    }

    @Override
    public final int getFaceImageDpi() {
        return (Integer) handle(607159);
    }

    @Override
    public final boolean shouldReturnSignatureImage() {
        return (Boolean) handle(715126);
    }

    @Override
    public final void setReturnSignatureImage(boolean value) {
        handle(178219, value);
    }

    @Override
    public final void setFaceImageDpi(@IntRange(from = 100, to = 400) int dpi) {
        // @IntRange documents the 100 to 400 range for static checks only; at runtime the
        // dispatcher's DPI cases call DpiValidator.checkDpi.
        handle(658136, dpi);
    }

    /**
     * Should surname be extracted
     */
    public static native void extractSurnameNativeSet(long nativeContext, boolean isEnabled);

    /**
     * Is surname extracted
     */
    public static native boolean extractSurnameNativeGet(long nativeContext);

    /**
     * Should surname be extracted
     */
    public final void setExtractSurname(boolean enabled) {
        // Each extract flag follows the same shape: a boolean set and read natively under this
        // recognizer's context, with no Java-side copy.
        handle(345933, enabled);
    }

    /**
     * Is surname extracted
     */
    public final boolean isExtractSurname() {
        return (Boolean) handle(570316);
    }

    /**
     * Should given names be extracted
     */
    public static native void extractGivenNamesNativeSet(long nativeContext, boolean isEnabled);

    /**
     * Is given names extracted
     */
    public static native boolean extractGivenNamesNativeGet(long nativeContext);

    /**
     * Should given names be extracted
     */
    public final void setExtractGivenNames(boolean enabled) {
        handle(794682, enabled);
    }

    /**
     * Is given names extracted
     */
    public final boolean isExtractGivenNames() {
        return (Boolean) handle(112212);
    }

    /**
     * Should nationality be extracted
     */
    public static native void extractNationalityNativeSet(long nativeContext, boolean isEnabled);

    /**
     * Is nationality extracted
     */
    public static native boolean extractNationalityNativeGet(long nativeContext);

    /**
     * Should nationality be extracted
     */
    public final void setExtractNationality(boolean enabled) {
        handle(822730, enabled);
    }

    /**
     * Is nationality extracted
     */
    public final boolean isExtractNationality() {
        return (Boolean) handle(93515);
    }

    /**
     * Should document number be extracted
     */
    public static native void extractDocumentNumberNativeSet(long nativeContext, boolean isEnabled);

    /**
     * Is document number extracted
     */
    public static native boolean extractDocumentNumberNativeGet(long nativeContext);

    /**
     * Should document number be extracted
     */
    public final void setExtractDocumentNumber(boolean enabled) {
        handle(486164, enabled);
    }

    /**
     * Is document number extracted
     */
    public final boolean isExtractDocumentNumber() {
        return (Boolean) handle(691849);
    }

    /**
     * Should date of expiry be extracted
     */
    public static native void extractDateOfExpiryNativeSet(long nativeContext, boolean isEnabled);

    /**
     * Is date of expiry extracted
     */
    public static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    /**
     * Should date of expiry be extracted
     */
    public final void setExtractDateOfExpiry(boolean enabled) {
        handle(224391, enabled);
    }

    /**
     * Is date of expiry extracted
     */
    public final boolean isExtractDateOfExpiry() {
        return (Boolean) handle(458123);
    }

    /**
     * Should place of birth be extracted
     */
    public static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean isEnabled);

    /**
     * Is place of birth extracted
     */
    public static native boolean extractPlaceOfBirthNativeGet(long nativeContext);

    /**
     * Should place of birth be extracted
     */
    public final void setExtractPlaceOfBirth(boolean enabled) {
        handle(832080, enabled);
    }

    /**
     * Is place of birth extracted
     */
    public final boolean isExtractPlaceOfBirth() {
        return (Boolean) handle(74818);
    }

    /**
     * Should can number be extracted
     */
    public static native void extractCanNumberNativeSet(long nativeContext, boolean isEnabled);

    /**
     * Is can number extracted
     */
    public static native boolean extractCanNumberNativeGet(long nativeContext);

    /**
     * Should can number be extracted
     */
    public final void setExtractCanNumber(boolean enabled) {
        handle(261786, enabled);
    }

    /**
     * Is can number extracted
     */
    public final boolean isExtractCanNumber() {
        return (Boolean) handle(869478);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return (Integer) handle(727409);
    }

    @Override
    public final int getDpi() {
        // The generic DpiOptions accessors also go through handle, so which stored DPI setting
        // they reach is decided by the case their request code resolves to.
        return (Integer) handle(305952);
    }

    @Override
    public final void setDpi(@IntRange(from = 100, to = 400) int dpi) {
        handle(288865, dpi);
    }

    @Override
    public final void setFullDocumentImageDpi(@IntRange(from = 100, to = 400) int dpi) {
        handle(914129, dpi);
    }

    @Override
    public final void destruct(long nativeContext) {
        // The handle to release comes from the caller and is boxed as a Long for the dispatcher.
        handle(430059, nativeContext);
    }

    @Override
    public final void deserialize(@NonNull byte[] data) {
        handle(673134, new Object[]{data});
    }

    @Override
    @Nullable
    public final byte[] serialize() {
        // @Nullable because this returns whatever byte array the dispatcher case yields, cast
        // without a check.
        return (byte[]) handle(102846);
    }

    @Override
    public final Entity getEntity() {
        return (Entity) handle(355263);
    }

    @Override
    public final Recognizer getRecognizer() {
        return (Recognizer) handle(84150);
    }

    /**
     * Creates a copy of this object.
     *
     * @return A copy of this object
     */
    @Override
    public final Object clone() {
        // Returns the dispatcher's result as a plain Object; callers must cast it themselves.
        return (Object) handle(910296);
    }

    public final GermanyIdFrontRecognizer getSelf() {
        return (GermanyIdFrontRecognizer) handle(925564);
    }

    // Resolves a request code to the recognizer operation it stands for; unknown codes go to the superclass.
    private Object handle(int request, Object... params) {
        // Uses the same modulus reduction as handleResult. The switch covers settings, lifecycle
        // and consuming another result, and unmatched indexes fall through to Recognizer.dispatch
        // with the reduced index.
        Object result = null;
        int index = request % (0xebdd660 ^ DispatchKey.value());
        switch (index) {
            case 1:
                result = getSelf();
                break;
            case 2: {
                Entity anotherEntity = (Entity) params[0];
                // Consuming from this same instance does nothing. A null entity fails the
                // instanceof test below and so throws IllegalArgumentException rather than
                // NullPointerException.
                if (this != anotherEntity) {
                    if (!(anotherEntity instanceof GermanyIdFrontRecognizer)) {
                        throw new IllegalArgumentException("Parameter type has to be GermanyIdFrontRecognizer");
                    }
                    // Merges natively using the other entity's result context, obtained through
                    // getResult(), together with this recognizer's own context.
                    nativeConsumeResult(getNativeContext(), anotherEntity.getResult().getNativeResultContext());
                }
                break;
            }
            case 5:
                // Releases the context passed in, which the code does not require to be this
                // recognizer's own handle.
                nativeDestruct((Long) params[0]);
                break;
            case 6:
                // Writes the bytes into the existing native context; no new context is allocated.
                nativeDeserialize(getNativeContext(), (byte[]) params[0]);
                break;
            case 7:
                result = nativeSerialize(getNativeContext());
                break;
            case 9:
                result = getSelf();
                break;
            case 13:
                // The copy gets its own handle from nativeCopy and, through the long constructor,
                // a Result built around that handle's result context.
                result = new GermanyIdFrontRecognizer(nativeCopy(getNativeContext()));
                break;
            case 14:
                // The extract flag setter cases write the unboxed flag to native state, and the
                // getter cases below read the same flags back.
                extractCanNumberNativeSet(getNativeContext(), (Boolean) params[0]);
                break;
            case 15:
                extractDateOfExpiryNativeSet(getNativeContext(), (Boolean) params[0]);
                break;
            case 16:
                extractDocumentNumberNativeSet(getNativeContext(), (Boolean) params[0]);
                break;
            case 17:
                extractGivenNamesNativeSet(getNativeContext(), (Boolean) params[0]);
                break;
            case 18:
                extractNationalityNativeSet(getNativeContext(), (Boolean) params[0]);
                break;
            case 19:
                extractPlaceOfBirthNativeSet(getNativeContext(), (Boolean) params[0]);
                break;
            case 20:
                extractSurnameNativeSet(getNativeContext(), (Boolean) params[0]);
                break;
            case 21:
                result = extractCanNumberNativeGet(getNativeContext());
                break;
            case 22:
                result = extractDateOfExpiryNativeGet(getNativeContext());
                break;
            case 23:
                result = extractDocumentNumberNativeGet(getNativeContext());
                break;
            case 24:
                result = extractGivenNamesNativeGet(getNativeContext());
                break;
            case 25:
                result = extractNationalityNativeGet(getNativeContext());
                break;
            case 26:
                result = extractPlaceOfBirthNativeGet(getNativeContext());
                break;
            case 27:
                result = extractSurnameNativeGet(getNativeContext());
                break;
            case 308:
                result = returnFaceImageNativeGet(getNativeContext());
                break;
            case 479:
                encodeSignatureImageNativeSet(getNativeContext(), (Boolean) params[0]);
                break;
            case 588:
                returnSignatureImageNativeSet(getNativeContext(), (Boolean) params[0]);
                break;
            case 647:
                result = encodeFullDocumentImageNativeGet(getNativeContext());
                break;
            case 2877:
                returnFullDocumentImageNativeSet(getNativeContext(), (Boolean) params[0]);
                break;
            case 3280:
                returnFaceImageNativeSet(getNativeContext(), (Boolean) params[0]);
                break;
            case 3443:
                result = getSelf();
                break;
            case 3706: {
                int dpi = (Integer) params[0];
                // checkDpi runs before the native write, so any exception it throws leaves the
                // stored DPI unchanged.
                DpiValidator.checkDpi(dpi);
                faceImageDpiNativeSet(getNativeContext(), dpi);
                break;
            }
            case 4075:
                // Only the float array taken from the ExtensionFactors argument is stored; the
                // argument object itself is not kept.
                fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), ((ExtensionFactors) params[0]).getFactors());
                break;
            case 4602:
                result = returnSignatureImageNativeGet(getNativeContext());
                break;
            case 5707:
                encodeFaceImageNativeSet(getNativeContext(), (Boolean) params[0]);
                break;
            case 5824:
                // Builds an ExtensionFactors with fromArray from the floats stored natively,
                // rather than returning the object that was passed in when the value was set.
                result = ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
                break;
            case 6209:
                result = encodeSignatureImageNativeGet(getNativeContext());
                break;
            case 6441:
                result = detectGlareNativeGet(getNativeContext());
                break;
            case 6594:
                encodeFullDocumentImageNativeSet(getNativeContext(), (Boolean) params[0]);
                break;
            case 6718:
                result = encodeFaceImageNativeGet(getNativeContext());
                break;
            case 6784:
                result = signatureImageDpiNativeGet(getNativeContext());
                break;
            case 7276: {
                int dpi = (Integer) params[0];
                // Validates and then writes, in the same order as the face DPI case.
                DpiValidator.checkDpi(dpi);
                fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
                break;
            }
            case 7536:
                result = fullDocumentImageDpiNativeGet(getNativeContext());
                break;
            case 8395: {
                int dpi = (Integer) params[0];
                // Follows the same validate-then-write order for the signature image DPI.
                DpiValidator.checkDpi(dpi);
                signatureImageDpiNativeSet(getNativeContext(), dpi);
                break;
            }
            case 8772:
                result = returnFullDocumentImageNativeGet(getNativeContext());
                break;
            case 8823:
                result = faceImageDpiNativeGet(getNativeContext());
                break;
            case 9108:
                // The glare flag is stored natively like the other booleans, with the value
                // unboxed from params[0].
                detectGlareNativeSet(getNativeContext(), (Boolean) params[0]);
                break;
            default:
                // Indexes this switch does not handle go to Recognizer.dispatch with the reduced
                // index, not the original request code.
                return super.dispatch(index, params);
        }
        return result;
    }

    @Override
    public Object dispatch(int request, Object... params) {
        // This override of the superclass dispatch sends calls made through the Recognizer type
        // into handle.
        return handle(request, params);
    }
}
