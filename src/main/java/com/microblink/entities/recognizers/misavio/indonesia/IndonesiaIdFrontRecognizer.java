/*
 * Wraps a native recognizer for the front of an Indonesian identity card: the Java object holds a
 * native context handle, and its option getters and setters read or write that native state
 * through static native methods. Each instance call sends a fixed integer code to
 * dispatchAccessors, which reduces it modulo 0xebdd660 XOR RandomSource3.nextInt3() and switches
 * on the remainder. Remainders it does not match fall through to dispatchNative and then to the
 * base Recognizer.dispatch. The nested Result follows the same pattern on its own native handle,
 * which the recognizer derives from its context at construction, and turns native strings, dates,
 * encoded bytes and image handles into Java values.
 */
package com.microblink.entities.recognizers.misavio.indonesia;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.display2.DpiBounded;
import app.display2.DpiValidator;
import app.display2.ExtensionFactorsOwner;
import app.display2.ImageDpiSettings;

import app.loader.RandomSource3;

import misavio.encodeoptions.ExtensionOptions;
import misavio.encodeoptions.FaceOptions;
import misavio.encodeoptions.ImageReturnOptions;

import imageoptions.DpiOptions;
import misavio.imageoptions.EntityCopyable;
import misavio.imageoptions.ImageOptions;

import callback.ExtensionFactors;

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

/**
 * Option state lives behind the native context given to the base constructor; besides CREATOR this
 * class declares no fields, so each getter asks native code afresh and each setter writes straight
 * through.
 */
public final class IndonesiaIdFrontRecognizer extends Recognizer<IndonesiaIdFrontRecognizer.Result> implements EntityCopyable, ImageOptions, DpiOptions, DpiBounded, ImageDpiSettings, ExtensionFactorsOwner, ExtensionOptions, FaceOptions, ImageReturnOptions, callback.DpiOptions, GlareDetectorSettings {
    /**
     * Android uses this creator to rebuild recognizers from a Parcel; it is assigned in the static
     * block only after the native library has been loaded.
     */
    public static final Parcelable.Creator<IndonesiaIdFrontRecognizer> CREATOR;

    /**
     * Allocates a fresh native recognizer and returns its handle; the no-argument constructor, the
     * Parcel creator and dispatchStatic all call it.
     */
    public static native long nativeConstruct();

    /**
     * Fills the given context from bytes in the form nativeSerialize produces; deserialize passes
     * this object's own context.
     */
    public static native void nativeDeserialize(long nativeContext, byte[] serializedResult);

    /**
     * Takes result state from another recognizer's result handle into this context; consumeResult
     * only reaches it after checking the other entity's class.
     */
    public static native void nativeConsumeResult(long nativeContext, long resultHandle);

    /**
     * Duplicates the native context; dispatchNative wraps the returned handle in a separate
     * recognizer object.
     */
    public static native long nativeCopy(long nativeContext);

    /**
     * Releases the native object behind the handle it is given, which comes from the caller rather
     * than from getNativeContext.
     */
    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    /**
     * Boolean get/set pairs for the encode options follow; their getters and setters are all
     * routed through dispatchNative.
     */
    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    public static native boolean encodeSignatureImageNativeGet(long nativeContext);

    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);

    /**
     * Boolean get/set pairs for the extract options, from address through Rw; every setter is
     * reached from dispatchNative, while the getters are split between dispatchAccessors and
     * dispatchNative.
     */
    public static native boolean extractAddressNativeGet(long nativeContext);

    public static native void extractAddressNativeSet(long nativeContext, boolean extractAddress);

    public static native boolean extractBloodTypeNativeGet(long nativeContext);

    public static native void extractBloodTypeNativeSet(long nativeContext, boolean extractBloodType);

    public static native boolean extractCitizenshipNativeGet(long nativeContext);

    public static native void extractCitizenshipNativeSet(long nativeContext, boolean extractCitizenship);

    public static native boolean extractCityNativeGet(long nativeContext);

    public static native void extractCityNativeSet(long nativeContext, boolean extractCity);

    public static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    public static native void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);

    public static native boolean extractDistrictNativeGet(long nativeContext);

    public static native void extractDistrictNativeSet(long nativeContext, boolean extractDistrict);

    public static native boolean extractKelDesaNativeGet(long nativeContext);

    public static native void extractKelDesaNativeSet(long nativeContext, boolean extractKelDesa);

    public static native boolean extractMaritalStatusNativeGet(long nativeContext);

    public static native void extractMaritalStatusNativeSet(long nativeContext, boolean extractMaritalStatus);

    public static native boolean extractNameNativeGet(long nativeContext);

    public static native void extractNameNativeSet(long nativeContext, boolean extractName);

    public static native boolean extractOccupationNativeGet(long nativeContext);

    public static native void extractOccupationNativeSet(long nativeContext, boolean extractOccupation);

    public static native boolean extractPlaceOfBirthNativeGet(long nativeContext);

    public static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean extractPlaceOfBirth);

    public static native boolean extractReligionNativeGet(long nativeContext);

    public static native void extractReligionNativeSet(long nativeContext, boolean extractReligion);

    public static native boolean extractRtNativeGet(long nativeContext);

    public static native void extractRtNativeSet(long nativeContext, boolean extractRt);

    public static native boolean extractRwNativeGet(long nativeContext);

    public static native void extractRwNativeSet(long nativeContext, boolean extractRw);

    /**
     * Get/set pairs for the return-image options; only the full document getter sits in
     * dispatchAccessors, the rest in dispatchNative.
     */
    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native boolean returnSignatureImageNativeGet(long nativeContext);

    public static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    /**
     * DPI values cross as plain ints; in dispatchNative each of the three DPI setters runs only
     * after DpiValidator.checkDpi has seen the value.
     */
    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    public static native int signatureImageDpiNativeGet(long nativeContext);

    public static native void signatureImageDpiNativeSet(long nativeContext, int signatureImageDpi);

    /**
     * Extension factors cross the native boundary as a float array; dispatchNative unwraps an
     * ExtensionFactors with getFactors on write and wraps the array with ExtensionFactors.of on
     * read.
     */
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] fullDocumentImageExtensionFactors);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    /**
     * The glare setter is the only setter handled in dispatchAccessors; its getter is in
     * dispatchNative.
     */
    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    static {
        // This must run before any native method here, including the nativeConstruct call made
        // inside the creator below.
        NativeLibraryLoader.loadLibrary();
        // Both Parcelable callbacks go through one code switch, in the same manner as the instance
        // methods.
        CREATOR = new Parcelable.Creator<IndonesiaIdFrontRecognizer>() {
            // Call codes are reduced modulo a runtime key before dispatch.
            private Object dispatchCreate(int code, Object... args) {
                // The divisor is computed anew on each call, so the branch taken depends on what
                // RandomSource3.nextInt3 returns at that moment.
                switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    case 3532:
                        // A Parcel restore starts from a newly allocated native context and lets
                        // the constructor read the parcel into it.
                        return new IndonesiaIdFrontRecognizer((Parcel) args[0], nativeConstruct());
                    case 6754:
                        // Array creation touches no native state; the size arrives boxed as an
                        // Integer because the dispatcher takes Object varargs.
                        return new IndonesiaIdFrontRecognizer[((Integer) args[0]).intValue()];
                    default:
                        // Any other remainder yields null, which the typed callers pass on as a
                        // null recognizer or a null array.
                        return null;
                }
            }

            @Override
            public final IndonesiaIdFrontRecognizer createFromParcel(Parcel in) {
                // The cast lets a null from the default branch through unchanged.
                return (IndonesiaIdFrontRecognizer) dispatchCreate(882338, in);
            }

            @Override
            public final IndonesiaIdFrontRecognizer[] newArray(int size) {
                return (IndonesiaIdFrontRecognizer[]) dispatchCreate(548996, Integer.valueOf(size));
            }

            // Public entry into the same switch, so a caller holding a code can reach the creator
            // branches without the typed wrappers.
            public Object dispatchCreatorCall(int code, Object... objArr) {
                return dispatchCreate(code, objArr);
            }
        };
    }

    /**
     * Unboxing throws NullPointerException if dispatchStatic takes its default branch and returns
     * null.
     */
    public static long constructNativeHandle() {
        return ((Long) dispatchStatic(822759)).longValue();
    }

    /**
     * Static counterpart of the instance dispatchers, usable before any recognizer exists; its
     * single working branch allocates a native context.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 47:
                return Long.valueOf(nativeConstruct());
            default:
                return null;
        }
    }

    /**
     * Allocates a new native context with whatever defaults native code gives it and wraps it.
     */
    public IndonesiaIdFrontRecognizer() {
        this(nativeConstruct());
    }

    /**
     * Wraps an existing handle; the Result is bound to the result context that
     * Entity.nativeGetNativeResultContext derives from that same handle, so recognizer and result
     * point into one native recognizer.
     */
    public IndonesiaIdFrontRecognizer(long nativeContext) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Like the handle-only constructor, but also hands the Parcel to the base class so saved state
     * can be read into the new context.
     */
    public IndonesiaIdFrontRecognizer(long nativeContext, Parcel parcel) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Only swaps argument order to match the call made by the Parcel creator.
     */
    public IndonesiaIdFrontRecognizer(Parcel parcel, long nativeContext) {
        this(nativeContext, parcel);
    }

    // Handles the codes not covered here by passing them on to dispatchNative.
    private Object dispatchAccessors(int code, Object... args) {
        // This first switch answers five extract getters, two image getters and the glare setter;
        // everything else continues down the chain.
        switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 37:
                return Boolean.valueOf(extractMaritalStatusNativeGet(getNativeContext()));
            case 38:
                return Boolean.valueOf(extractNameNativeGet(getNativeContext()));
            case 39:
                return Boolean.valueOf(extractOccupationNativeGet(getNativeContext()));
            case 40:
                return Boolean.valueOf(extractPlaceOfBirthNativeGet(getNativeContext()));
            case 41:
                return Boolean.valueOf(extractReligionNativeGet(getNativeContext()));
            case 8772:
                return Boolean.valueOf(returnFullDocumentImageNativeGet(getNativeContext()));
            case 8823:
                return Integer.valueOf(faceImageDpiNativeGet(getNativeContext()));
            case 9108:
                // Setters return null, which the void wrappers discard.
                detectGlareNativeSet(getNativeContext(), ((Boolean) args[0]).booleanValue());
                return null;
            default:
                // Forwarding keeps one entry point: the instance wrappers call dispatchAccessors,
                // and whatever it does not match is tried in dispatchNative with the same code and
                // arguments.
                return dispatchNative(code, args);
        }
    }

    /**
     * Holds most option accessors together with the lifecycle operations: copy, consume, destruct,
     * serialize and deserialize.
     */
    private Object dispatchNative(int code, Object... args) {
        switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1:
                return copy();
            case 2:
                // Consuming from itself does nothing; consuming from a recognizer of any other
                // class is rejected before any native call is made.
                Entity entity = (Entity) args[0];
                if (this != entity) {
                    if (entity instanceof IndonesiaIdFrontRecognizer) {
                        // The other entity's result handle is passed, not its recognizer context,
                        // so the data comes from that recognizer's Result.
                        nativeConsumeResult(getNativeContext(), entity.getResult().getNativeHandle());
                        break;
                    }
                    // For example, passing a recognizer of a different class throws here, while
                    // passing this same object just leaves the switch and returns null.
                    throw new IllegalArgumentException("Parameter type has to be IndonesiaIdFrontRecognizer");
                }
                break;
            case 5:
                // The handle to release arrives boxed as a Long.
                nativeDestruct(((Long) args[0]).longValue());
                break;
            case 6:
                // The byte array is handed to native code as is and written into this object's own
                // context.
                nativeDeserialize(getNativeContext(), (byte[]) args[0]);
                break;
            case 7:
                return nativeSerialize(getNativeContext());
            case 9:
                return copy();
            case 13:
                return Boolean.valueOf(extractRtNativeGet(getNativeContext()));
            case 14:
                return Boolean.valueOf(extractRwNativeGet(getNativeContext()));
            case 15:
                // Builds a separate Java object around the handle nativeCopy returns; its
                // constructor derives a matching Result from that new handle.
                return new IndonesiaIdFrontRecognizer(nativeCopy(getNativeContext()));
            case 16:
                extractAddressNativeSet(getNativeContext(), ((Boolean) args[0]).booleanValue());
                break;
            case 17:
                extractBloodTypeNativeSet(getNativeContext(), ((Boolean) args[0]).booleanValue());
                break;
            case 18:
                extractCitizenshipNativeSet(getNativeContext(), ((Boolean) args[0]).booleanValue());
                break;
            case 19:
                extractCityNativeSet(getNativeContext(), ((Boolean) args[0]).booleanValue());
                break;
            case 20:
                extractDateOfExpiryNativeSet(getNativeContext(), ((Boolean) args[0]).booleanValue());
                break;
            case 21:
                extractDistrictNativeSet(getNativeContext(), ((Boolean) args[0]).booleanValue());
                break;
            case 22:
                extractKelDesaNativeSet(getNativeContext(), ((Boolean) args[0]).booleanValue());
                break;
            case 23:
                extractMaritalStatusNativeSet(getNativeContext(), ((Boolean) args[0]).booleanValue());
                break;
            case 24:
                extractNameNativeSet(getNativeContext(), ((Boolean) args[0]).booleanValue());
                break;
            case 25:
                extractOccupationNativeSet(getNativeContext(), ((Boolean) args[0]).booleanValue());
                break;
            case 26:
                extractPlaceOfBirthNativeSet(getNativeContext(), ((Boolean) args[0]).booleanValue());
                break;
            case 27:
                extractReligionNativeSet(getNativeContext(), ((Boolean) args[0]).booleanValue());
                break;
            case 28:
                extractRtNativeSet(getNativeContext(), ((Boolean) args[0]).booleanValue());
                break;
            case 29:
                extractRwNativeSet(getNativeContext(), ((Boolean) args[0]).booleanValue());
                break;
            case 30:
                return Boolean.valueOf(extractAddressNativeGet(getNativeContext()));
            case 31:
                return Boolean.valueOf(extractBloodTypeNativeGet(getNativeContext()));
            case 32:
                return Boolean.valueOf(extractCitizenshipNativeGet(getNativeContext()));
            case 33:
                return Boolean.valueOf(extractCityNativeGet(getNativeContext()));
            case 34:
                return Boolean.valueOf(extractDateOfExpiryNativeGet(getNativeContext()));
            case 35:
                return Boolean.valueOf(extractDistrictNativeGet(getNativeContext()));
            case 36:
                return Boolean.valueOf(extractKelDesaNativeGet(getNativeContext()));
            case 308:
                return Boolean.valueOf(returnFaceImageNativeGet(getNativeContext()));
            case 479:
                encodeSignatureImageNativeSet(getNativeContext(), ((Boolean) args[0]).booleanValue());
                break;
            case 588:
                returnSignatureImageNativeSet(getNativeContext(), ((Boolean) args[0]).booleanValue());
                break;
            case 647:
                return Boolean.valueOf(encodeFullDocumentImageNativeGet(getNativeContext()));
            case 2877:
                returnFullDocumentImageNativeSet(getNativeContext(), ((Boolean) args[0]).booleanValue());
                break;
            case 3280:
                returnFaceImageNativeSet(getNativeContext(), ((Boolean) args[0]).booleanValue());
                break;
            case 3443:
                return copy();
            case 3706:
                // checkDpi sees the value before the native setter, so if it throws, the native
                // face DPI stays as it was; the public setters document 100 to 400.
                DpiValidator.checkDpi(((Integer) args[0]).intValue());
                faceImageDpiNativeSet(getNativeContext(), ((Integer) args[0]).intValue());
                break;
            case 4075:
                // Only the raw float array from getFactors reaches native code; the
                // ExtensionFactors object itself is not kept.
                fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), ((ExtensionFactors) args[0]).getFactors());
                break;
            case 4602:
                return Boolean.valueOf(returnSignatureImageNativeGet(getNativeContext()));
            case 5707:
                encodeFaceImageNativeSet(getNativeContext(), ((Boolean) args[0]).booleanValue());
                break;
            case 5824:
                // A new ExtensionFactors is built from the native array on every read.
                return ExtensionFactors.of(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
            case 6209:
                return Boolean.valueOf(encodeSignatureImageNativeGet(getNativeContext()));
            case 6441:
                return Boolean.valueOf(detectGlareNativeGet(getNativeContext()));
            case 6594:
                encodeFullDocumentImageNativeSet(getNativeContext(), ((Boolean) args[0]).booleanValue());
                break;
            case 6718:
                return Boolean.valueOf(encodeFaceImageNativeGet(getNativeContext()));
            case 6784:
                return Integer.valueOf(signatureImageDpiNativeGet(getNativeContext()));
            case 7276:
                // Same validate-then-write order as the face DPI branch, here for the full
                // document image.
                DpiValidator.checkDpi(((Integer) args[0]).intValue());
                fullDocumentImageDpiNativeSet(getNativeContext(), ((Integer) args[0]).intValue());
                break;
            case 7536:
                return Integer.valueOf(fullDocumentImageDpiNativeGet(getNativeContext()));
            case 8395:
                // Same validate-then-write order, for the signature image DPI.
                DpiValidator.checkDpi(((Integer) args[0]).intValue());
                signatureImageDpiNativeSet(getNativeContext(), ((Integer) args[0]).intValue());
                break;
            default:
                // Codes this class does not match are passed to Recognizer.dispatch with the
                // original, unreduced code and arguments.
                return super.dispatch(code, args);
        }
        // Every branch that breaks, meaning the setters, consume, destruct and deserialize, ends
        // here with null.
        return null;
    }

    @Override
    public final boolean isReturnFaceImageEnabled() {
        // Each wrapper passes a fixed code and casts or unboxes what comes back; the branch that
        // answers is picked by the remainder, not by the literal code.
        return ((Boolean) dispatchAccessors(112496)).booleanValue();
    }

    public final boolean isExtractRtEnabled() {
        // Boolean getters unbox the result, so a null from the dispatch chain would raise
        // NullPointerException here.
        return ((Boolean) dispatchAccessors(289832)).booleanValue();
    }

    public final boolean isExtractRwEnabled() {
        return ((Boolean) dispatchAccessors(243088)).booleanValue();
    }

    @Override
    public final void setEncodeSignatureImageEnabled(boolean encodeSignatureImage) {
        // Boolean setters box their argument because the dispatch methods take Object varargs.
        dispatchAccessors(813842, Boolean.valueOf(encodeSignatureImage));
    }

    @Override
    public final void setReturnSignatureImageEnabled(boolean returnSignatureImage) {
        dispatchAccessors(720461, Boolean.valueOf(returnSignatureImage));
    }

    @Override
    public final boolean isEncodeFullDocumentImageEnabled() {
        return ((Boolean) dispatchAccessors(711171)).booleanValue();
    }

    @Override
    public final Entity copyEntity() {
        // The copy wrappers cast the dispatched object to their own return type; the cast throws
        // ClassCastException if the branch reached returns something else.
        return (Entity) dispatchAccessors(514196);
    }

    @Override
    public final void consumeResult(@NonNull Entity entity) {
        // The entity travels as the single vararg; its class is checked in dispatchNative, not
        // here.
        dispatchAccessors(514197, entity);
    }

    @Override
    public final void destructNative(long nativeHandle) {
        // The handle argument lets this release a context other than getNativeContext.
        dispatchAccessors(486153, Long.valueOf(nativeHandle));
    }

    @Override
    public final void deserialize(@NonNull byte[] data) {
        // The array goes straight to nativeDeserialize without any check in Java.
        dispatchAccessors(710530, data);
    }

    @Override
    @Nullable
    public final byte[] serialize() {
        // Returns whatever array the native serializer produced; the annotation allows null.
        return (byte[]) dispatchAccessors(738578);
    }

    @Override
    public final Recognizer copyRecognizer() {
        return (Recognizer) dispatchAccessors(925560);
    }

    public final IndonesiaIdFrontRecognizer copy() {
        // Returns a new recognizer object rather than this one, so callers may change its options
        // separately.
        return (IndonesiaIdFrontRecognizer) dispatchAccessors(112203);
    }

    public final void setExtractAddressEnabled(boolean extractAddress) {
        dispatchAccessors(448768, Boolean.valueOf(extractAddress));
    }

    @Override
    public final void setReturnFullDocumentImageEnabled(boolean returnFullDocumentImage) {
        dispatchAccessors(245951, Boolean.valueOf(returnFullDocumentImage));
    }

    public final void setExtractBloodTypeEnabled(boolean extractBloodType) {
        dispatchAccessors(448769, Boolean.valueOf(extractBloodType));
    }

    @Override
    public final void setReturnFaceImageEnabled(boolean returnFaceImage) {
        dispatchAccessors(480079, Boolean.valueOf(returnFaceImage));
    }

    public final void setExtractCitizenshipEnabled(boolean extractCitizenship) {
        dispatchAccessors(542260, Boolean.valueOf(extractCitizenship));
    }

    @Override
    public final Object clone() {
        // Does not call Object.clone; the copy comes from the dispatch chain.
        return dispatchAccessors(442846);
    }

    @Override
    public final void setFaceImageDpi(@IntRange(from = 100, to = 400) int dpi) {
        // IntRange states 100 to 400 for tooling only; the runtime check is DpiValidator.checkDpi
        // in dispatchNative.
        dispatchAccessors(200035, Integer.valueOf(dpi));
    }

    public final void setExtractCityEnabled(boolean extractCity) {
        dispatchAccessors(869476, Boolean.valueOf(extractCity));
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(@NonNull ExtensionFactors extensionFactors) {
        // The factors object is passed whole; its float array is pulled out only in
        // dispatchNative.
        dispatchAccessors(97565, extensionFactors);
    }

    public final void setExtractDateOfExpiryEnabled(boolean extractDateOfExpiry) {
        dispatchAccessors(299188, Boolean.valueOf(extractDateOfExpiry));
    }

    public final void setExtractDistrictEnabled(boolean extractDistrict) {
        dispatchAccessors(102860, Boolean.valueOf(extractDistrict));
    }

    @Override
    public final boolean isReturnSignatureImageEnabled() {
        return ((Boolean) dispatchAccessors(228978)).booleanValue();
    }

    public final void setExtractKelDesaEnabled(boolean extractKelDesa) {
        dispatchAccessors(682499, Boolean.valueOf(extractKelDesa));
    }

    @Override
    public final void setEncodeFaceImageEnabled(boolean encodeFaceImage) {
        dispatchAccessors(791023, Boolean.valueOf(encodeFaceImage));
    }

    public final void setExtractMaritalStatusEnabled(boolean extractMaritalStatus) {
        dispatchAccessors(439426, Boolean.valueOf(extractMaritalStatus));
    }

    @Override
    @NonNull
    public final ExtensionFactors getFullDocumentImageExtensionFactors() {
        // Built from native data on each call rather than from a stored field.
        return (ExtensionFactors) dispatchAccessors(922026);
    }

    public final void setExtractNameEnabled(boolean extractName) {
        dispatchAccessors(355286, Boolean.valueOf(extractName));
    }

    @Override
    public final boolean isEncodeSignatureImageEnabled() {
        return ((Boolean) dispatchAccessors(810223)).booleanValue();
    }

    public final void setExtractOccupationEnabled(boolean extractOccupation) {
        dispatchAccessors(486173, Boolean.valueOf(extractOccupation));
    }

    public final void setExtractPlaceOfBirthEnabled(boolean extractPlaceOfBirth) {
        dispatchAccessors(112214, Boolean.valueOf(extractPlaceOfBirth));
    }

    @Override
    public final boolean isDetectGlareEnabled() {
        return ((Boolean) dispatchAccessors(212119)).booleanValue();
    }

    public final void setExtractReligionEnabled(boolean extractReligion) {
        dispatchAccessors(570316, Boolean.valueOf(extractReligion));
    }

    @Override
    public final void setEncodeFullDocumentImageEnabled(boolean encodeFullDocumentImage) {
        dispatchAccessors(184225, Boolean.valueOf(encodeFullDocumentImage));
    }

    public final void setExtractRtEnabled(boolean extractRt) {
        dispatchAccessors(74820, Boolean.valueOf(extractRt));
    }

    @Override
    public final boolean isEncodeFaceImageEnabled() {
        return ((Boolean) dispatchAccessors(118906)).booleanValue();
    }

    public final void setExtractRwEnabled(boolean extractRw) {
        dispatchAccessors(261801, Boolean.valueOf(extractRw));
    }

    @Override
    public final int getSignatureImageDpi() {
        // DPI getters unbox an Integer from the chain.
        return ((Integer) dispatchAccessors(315301)).intValue();
    }

    public final boolean isExtractAddressEnabled() {
        return ((Boolean) dispatchAccessors(84171)).booleanValue();
    }

    @Override
    public final void setFullDocumentImageDpi(@IntRange(from = 100, to = 400) int dpi) {
        dispatchAccessors(194256, Integer.valueOf(dpi));
    }

    public final boolean isExtractBloodTypeEnabled() {
        return ((Boolean) dispatchAccessors(56125)).booleanValue();
    }

    public final boolean isExtractCitizenshipEnabled() {
        return ((Boolean) dispatchAccessors(813395)).booleanValue();
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return ((Integer) dispatchAccessors(353449)).intValue();
    }

    public final boolean isExtractCityEnabled() {
        return ((Boolean) dispatchAccessors(168315)).booleanValue();
    }

    public final boolean isExtractDateOfExpiryEnabled() {
        return ((Boolean) dispatchAccessors(645115)).booleanValue();
    }

    @Override
    public final void setSignatureImageDpi(@IntRange(from = 100, to = 400) int dpi) {
        dispatchAccessors(578684, Integer.valueOf(dpi));
    }

    public final boolean isExtractDistrictEnabled() {
        return ((Boolean) dispatchAccessors(906888)).booleanValue();
    }

    public final boolean isExtractKelDesaEnabled() {
        return ((Boolean) dispatchAccessors(9385)).booleanValue();
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Overriding dispatch sends calls made through the base class's entry point into this
        // class's chain too, so both share one routing path.
        return dispatchAccessors(code, args);
    }

    @Override
    public final boolean isReturnFullDocumentImageEnabled() {
        return ((Boolean) dispatchAccessors(429477)).booleanValue();
    }

    public final boolean isExtractMaritalStatusEnabled() {
        return ((Boolean) dispatchAccessors(243111)).booleanValue();
    }

    @Override
    public final int getFaceImageDpi() {
        return ((Integer) dispatchAccessors(466924)).intValue();
    }

    public final boolean isExtractNameEnabled() {
        return ((Boolean) dispatchAccessors(832099)).booleanValue();
    }

    public final boolean isExtractOccupationEnabled() {
        return ((Boolean) dispatchAccessors(869496)).booleanValue();
    }

    public final boolean isExtractPlaceOfBirthEnabled() {
        return ((Boolean) dispatchAccessors(458141)).booleanValue();
    }

    @Override
    public final void setDetectGlareEnabled(boolean detectGlare) {
        dispatchAccessors(121296, Boolean.valueOf(detectGlare));
    }

    public final boolean isExtractReligionEnabled() {
        return ((Boolean) dispatchAccessors(607726)).booleanValue();
    }

    /**
     * Keeps one native result handle, read through getNativeHandle; getters fetch values from
     * native code on demand instead of caching them.
     */
    public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result implements EncodedImagesProvider, DateResultData, DateResultsProvider, ImageResultData, ExtensionResultData, ResultCopyable {
        /**
         * Creator for rebuilding results from a Parcel, assigned in the static block below.
         */
        public static final Parcelable.Creator<Result> CREATOR;

        /**
         * Allocates an empty native result; the creator and dispatchStaticResult call it.
         */
        public static native long nativeConstruct();

        public static native void nativeDeserialize(long nativeContext, byte[] serializedResult);

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        /**
         * String getters; the matching public getters return these values without changing them.
         */
        public static native String districtNativeGet(long nativeContext);

        public static native String kelDesaNativeGet(long nativeContext);

        public static native String rwNativeGet(long nativeContext);

        public static native String documentNumberNativeGet(long nativeContext);

        public static native String rtNativeGet(long nativeContext);

        public static native String religionNativeGet(long nativeContext);

        public static native String addressNativeGet(long nativeContext);

        /**
         * Encoded image getters return byte arrays straight from native code.
         */
        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        /**
         * Flag behind isDateOfExpiryPermanent, read separately from the DateResult returned for
         * the expiry date.
         */
        public static native boolean dateOfExpiryPermanentNativeGet(long nativeContext);

        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        public static native String maritalStatusNativeGet(long nativeContext);

        public static native String occupationNativeGet(long nativeContext);

        public static native String nameNativeGet(long nativeContext);

        public static native String placeOfBirthNativeGet(long nativeContext);

        public static native String cityNativeGet(long nativeContext);

        public static native String bloodTypeNativeGet(long nativeContext);

        public static native String provinceNativeGet(long nativeContext);

        public static native String sexNativeGet(long nativeContext);

        /**
         * Dates come back as DateResult objects created by native code.
         */
        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public static native DateResult dateOfExpiryNativeGet(long nativeContext);

        public static native String citizenshipNativeGet(long nativeContext);

        /**
         * Image getters return raw native handles; dispatchResult turns zero into null and wraps
         * any other value with ImageBuilder.
         */
        public static native long faceImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native long signatureImageNativeGet(long nativeContext);

        static {
            CREATOR = new Parcelable.Creator<Result>() {
                private Object dispatchResultCreate(int code, Object... args) {
                    switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
                        case 3532:
                            // A fresh native result is allocated first and only then filled from
                            // the Parcel, so restoreFromParcel always has a handle to write into.
                            IndonesiaIdFrontRecognizer.Result result = new IndonesiaIdFrontRecognizer.Result(IndonesiaIdFrontRecognizer.Result.nativeConstruct());
                            result.restoreFromParcel((Parcel) args[0]);
                            return result;
                        case 6754:
                            // Array creation allocates no native results.
                            return new IndonesiaIdFrontRecognizer.Result[((Integer) args[0]).intValue()];
                        default:
                            return null;
                    }
                }

                @Override
                public final IndonesiaIdFrontRecognizer.Result createFromParcel(Parcel in) {
                    // Casts the dispatched object; a null from the default branch passes through.
                    return (IndonesiaIdFrontRecognizer.Result) dispatchResultCreate(40928, in);
                }

                @Override
                public final IndonesiaIdFrontRecognizer.Result[] newArray(int size) {
                    return (IndonesiaIdFrontRecognizer.Result[]) dispatchResultCreate(764023, Integer.valueOf(size));
                }

                public Object dispatchResultCreatorCall(int code, Object... objArr) {
                    return dispatchResultCreate(code, objArr);
                }
            };
        }

        public static long constructNativeHandle() {
            // Unboxing throws NullPointerException if dispatchStaticResult returns null from its
            // default branch.
            return ((Long) dispatchStaticResult(336596)).longValue();
        }

        public static Object dispatchStaticResult(int code, Object... args) {
            // Static dispatcher for operations needing no existing instance: allocating a handle
            // and filling a given result from a Parcel.
            switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 32:
                    return Long.valueOf(nativeConstruct());
                // args[0] is the result to fill and args[1] the Parcel, the same order
                // readFromParcel uses.
                case 42:
                    ((IndonesiaIdFrontRecognizer.Result) args[0]).restoreFromParcel((Parcel) args[1]);
                    return null;
                default:
                    return null;
            }
        }

        /**
         * Wraps a given native result handle; the recognizer passes the one derived from its own
         * context.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public final void destructNative(long nativeHandle) {
            // The handle to release comes from the caller, boxed as a Long.
            dispatchResult(766624, Long.valueOf(nativeHandle));
        }

        public static void readFromParcel(Result object, Parcel parcel) {
            // Fills an existing Result in place from a Parcel and returns nothing.
            dispatchStaticResult(719915, object, parcel);
        }

        @Override
        @NonNull
        public final byte[] getEncodedFullDocumentImage() {
            return (byte[]) dispatchResult(838396);
        }

        @Override
        @Nullable
        public final Image getSignatureImage() {
            // Image getters are nullable because a zero native handle produces null.
            return (Image) dispatchResult(249627);
        }

        @NonNull
        public final String getDocumentNumber() {
            return (String) dispatchResult(168300);
        }

        @NonNull
        public final String getMaritalStatus() {
            return (String) dispatchResult(551611);
        }

        @Override
        @NonNull
        public final byte[] getEncodedFaceImage() {
            return (byte[]) dispatchResult(610995);
        }

        @NonNull
        public final String getName() {
            return (String) dispatchResult(654451);
        }

        @Override
        public final Entity.EntityMetadata copyEntityResult() {
            return (Entity.EntityMetadata) dispatchResult(224379);
        }

        @Override
        public final String toString() {
            return (String) dispatchResult(653586);
        }

        @NonNull
        public final DateResult getDateOfExpiry() {
            return (DateResult) dispatchResult(719889);
        }

        @NonNull
        public final String getOccupation() {
            return (String) dispatchResult(888177);
        }

        public final boolean isDateOfExpiryPermanent() {
            // Unboxes a flag that is read apart from getDateOfExpiry.
            return ((Boolean) dispatchResult(617063)).booleanValue();
        }

        @NonNull
        public final String getProvince() {
            return (String) dispatchResult(402031);
        }

        @NonNull
        public final String getSex() {
            return (String) dispatchResult(130914);
        }

        @NonNull
        public final String getAddress() {
            return (String) dispatchResult(430065);
        }

        @NonNull
        public final String getReligion() {
            return (String) dispatchResult(514220);
        }

        @Deprecated
        @NonNull
        public final String getKelDesa() {
            return (String) dispatchResult(28066);
        }

        @NonNull
        public final String getCitizenship() {
            return (String) dispatchResult(9362);
        }

        @Deprecated
        @NonNull
        public final String getBloodType() {
            return (String) dispatchResult(588999);
        }

        @Deprecated
        @NonNull
        public final String getRw() {
            return (String) dispatchResult(850786);
        }

        @Override
        @Nullable
        public final Image getFaceImage() {
            return (Image) dispatchResult(389984);
        }

        @Override
        @NonNull
        public final byte[] getEncodedSignatureImage() {
            return (byte[]) dispatchResult(698271);
        }

        @Override
        @Nullable
        public final Image getFullDocumentImage() {
            return (Image) dispatchResult(473273);
        }

        @NonNull
        public final DateResult getDateOfBirth() {
            return (DateResult) dispatchResult(243089);
        }

        @NonNull
        public final String getCity() {
            return (String) dispatchResult(794679);
        }

        @Override
        public final Object clone() {
            // Like the recognizer, clone takes its copy from the dispatch chain instead of
            // Object.clone.
            return dispatchResult(153027);
        }

        @NonNull
        public final String getPlaceOfBirth() {
            return (String) dispatchResult(645104);
        }

        @Deprecated
        @NonNull
        public final String getDistrict() {
            return (String) dispatchResult(93507);
        }

        @Override
        public final Recognizer.Result copyRecognizerResult() {
            // The cast throws ClassCastException if the branch reached returns something else.
            return (Recognizer.Result) dispatchResult(598344);
        }

        @Override
        @Nullable
        public final byte[] serialize() {
            return (byte[]) dispatchResult(121539);
        }

        public final Result copy() {
            // Returns a separate Result object rather than this one.
            return (Result) dispatchResult(280480);
        }

        @Deprecated
        @NonNull
        public final String getRt() {
            return (String) dispatchResult(215053);
        }

        @Override
        public final void deserialize(@NonNull byte[] data) {
            dispatchResult(37397, data);
        }

        /**
         * Reads from this result's own handle, not the recognizer context; codes it does not match
         * go to Recognizer.Result.dispatch.
         */
        private Object dispatchResult(int code, Object... args) {
            switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 1:
                    nativeDeserialize(getNativeHandle(), (byte[]) args[0]);
                    break;
                case 2:
                    return nativeSerialize(getNativeHandle());
                case 3:
                    return copy();
                case 6:
                    nativeDestruct(((Long) args[0]).longValue());
                    break;
                case 8:
                    return copy();
                case 10:
                    // A new Result around the handle nativeCopy returns, so the copy does not
                    // share this object's handle.
                    return new Result(nativeCopy(getNativeHandle()));
                case 11:
                    return addressNativeGet(getNativeHandle());
                case 12:
                    return bloodTypeNativeGet(getNativeHandle());
                case 13:
                    return citizenshipNativeGet(getNativeHandle());
                case 14:
                    return cityNativeGet(getNativeHandle());
                case 15:
                    return dateOfBirthNativeGet(getNativeHandle());
                case 16:
                    return dateOfExpiryNativeGet(getNativeHandle());
                case 17:
                    return districtNativeGet(getNativeHandle());
                case 18:
                    return documentNumberNativeGet(getNativeHandle());
                case 19:
                    return kelDesaNativeGet(getNativeHandle());
                case 20:
                    return maritalStatusNativeGet(getNativeHandle());
                case 21:
                    return nameNativeGet(getNativeHandle());
                case 22:
                    return occupationNativeGet(getNativeHandle());
                case 23:
                    return placeOfBirthNativeGet(getNativeHandle());
                case 24:
                    return provinceNativeGet(getNativeHandle());
                case 25:
                    return religionNativeGet(getNativeHandle());
                case 26:
                    return rtNativeGet(getNativeHandle());
                case 27:
                    return rwNativeGet(getNativeHandle());
                case 28:
                    return sexNativeGet(getNativeHandle());
                case 29:
                    // Boxed so it fits the Object return type; isDateOfExpiryPermanent unboxes it.
                    return Boolean.valueOf(dateOfExpiryPermanentNativeGet(getNativeHandle()));
                case 3310:
                    return encodedFaceImageNativeGet(getNativeHandle());
                case 3443:
                    return copy();
                case 5823:
                    // A zero handle means no image: for example a handle of 0 returns null, while
                    // any other value becomes an Image through ImageBuilder with this result
                    // passed along.
                    long fullDocumentImageHandle_INTERNAL = fullDocumentImageNativeGet(getNativeHandle());
                    return fullDocumentImageHandle_INTERNAL != 0 ? ImageBuilder.buildImageFromNativeContext(fullDocumentImageHandle_INTERNAL, true, this) : null;
                case 6335:
                    return encodedFullDocumentImageNativeGet(getNativeHandle());
                case 6445:
                    return encodedSignatureImageNativeGet(getNativeHandle());
                case 6553:
                    // Same zero-means-null rule as the full document image, for the signature.
                    long signatureImageHandle_INTERNAL = signatureImageNativeGet(getNativeHandle());
                    return signatureImageHandle_INTERNAL != 0 ? ImageBuilder.buildImageFromNativeContext(signatureImageHandle_INTERNAL, true, this) : null;
                case 6675:
                    // Same zero-means-null rule, for the face image.
                    long faceImageHandle_INTERNAL = faceImageNativeGet(getNativeHandle());
                    return faceImageHandle_INTERNAL != 0 ? ImageBuilder.buildImageFromNativeContext(faceImageHandle_INTERNAL, true, this) : null;
                case 8505:
                    // A fixed name string, returned without any native call.
                    return "Indonesia Id Front Recognizer";
                default:
                    return super.dispatch(code, args);
            }
            // Reached after deserialize and destruct, which have nothing to return.
            return null;
        }

        @Override
        public Object dispatch(int code, Object... objArr) {
            // Sends calls made through the base class's dispatch into dispatchResult, so both
            // share one routing path.
            return dispatchResult(code, objArr);
        }
    }
}
