/*
 * Exposes a native-backed recognizer for the front side of a Malaysian I-Kad card, with a nested
 * Result class that holds the extracted text fields, dates and images. Every public setter,
 * getter, copy and serialization method sends a fixed int key and its arguments into
 * dispatchInstance. That method reduces the key by a modulus computed from RandomSource3 at call
 * time, and the remainder selects a static native call made with this object's native handle. The
 * recognizer and its Result share native state, because the Result is built from the result
 * context derived from the recognizer handle. The Parcelable creators rebuild either object by
 * allocating a fresh native instance and then restoring it from the parcel.
 */
package com.microblink.entities.recognizers.misavio.malaysia;

import features.EntityCopyable;
import features.ImageOptions;

import android.os.Parcel;
import android.os.Parcelable;

import dpi.DpiBounded;
import dpi.DpiRange;
import dpi.ImageDpiSettings;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

import extension.DpiOptions;
import callback.ExtensionFactors;

import detector.GlareDetectorSettings;

import imaging.ExtensionOptions;
import imaging.FaceOptions;

import resultdata.DateResultData;
import resultdata.EncodedImagesProvider;
import resultdata.ImageResultData;
import resultdata.ExtensionResultData;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.loader.RandomSource3;

/**
 * Recognizer for I-kad front side.
 */
public final class MalaysiaIkadFrontRecognizer extends Recognizer<MalaysiaIkadFrontRecognizer.Result>
        implements EntityCopyable, ImageOptions, DpiBounded, ImageDpiSettings, ExtensionOptions, FaceOptions, DpiOptions, GlareDetectorSettings {

    static {
        // Runs once when the class is initialised, before any native method below can be invoked;
        // a native method whose library is not loaded would throw UnsatisfiedLinkError on first
        // call.
        NativeLibraryLoader.ensureLoaded();
    }

    // Call keys are reduced by a runtime-computed modulus before being matched to an operation.
    public static Object dispatchStatic(int key, Object... args) {
        // The divisor is recomputed on each call, so the case chosen for a key depends on what
        // RandomSource3.nextInt3() returns at that moment. Any remainder other than 37 returns
        // null instead of a native handle.
        switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 37:
                return nativeConstruct();
            default:
                return null;
        }
    }

    public static long newNativeInstance() {
        // The cast and the unboxing into the long return type need the dispatch to return a Long;
        // a null result from the default branch makes the unboxing throw NullPointerException.
        return (Long) dispatchStatic(850796);
    }

    /**
     * Android calls this creator to rebuild recognizers and recognizer arrays from a Parcel; both
     * interface methods route through dispatchCreator with a fixed key.
     */
    public static final Parcelable.Creator<MalaysiaIkadFrontRecognizer> CREATOR = new Parcelable.Creator() {
        private Object dispatchCreator(int key, Object... args) {
            Object created;
            // Like the static dispatcher, the remainder depends on RandomSource3 at call time; one
            // case builds a single recognizer, another allocates an array, and any other remainder
            // returns null.
            switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 3532:
                    {
                        Parcel parcel = (Parcel) args[0];
                        // A new native instance is allocated before the constructor runs, so the
                        // restored recognizer never shares a native handle with the one that was
                        // written to the parcel.
                        created = new MalaysiaIkadFrontRecognizer(parcel, MalaysiaIkadFrontRecognizer.nativeConstruct());
                        break;
                    }
                case 6754:
                    // args[0] carries the boxed array length; a negative length throws
                    // NegativeArraySizeException, and a non-Integer argument throws
                    // ClassCastException.
                    created = new MalaysiaIkadFrontRecognizer[((Integer) args[0]).intValue()];
                    break;
                default:
                    return null;
            }
            return created;
        }

        @Override
        public final MalaysiaIkadFrontRecognizer createFromParcel(final Parcel __parcel) {
            // The cast succeeds only when the dispatch returns a recognizer or null; a null from
            // an unmatched remainder is passed straight back to the caller.
            return (MalaysiaIkadFrontRecognizer) (dispatchCreator(115720, __parcel));
        }

        @Override
        public final MalaysiaIkadFrontRecognizer[] newArray(final int size) {
            return (MalaysiaIkadFrontRecognizer[]) (dispatchCreator(661184, size));
        }

        // Lets callers reach dispatchCreator with any key and arguments, bypassing the two typed
        // creator methods.
        public Object invoke(int key, Object... args) {
            return dispatchCreator(key, args);
        }
    };

    /**
     * Allocates a fresh native recognizer; the single-argument constructor then derives the
     * matching native result context from it.
     */
    public MalaysiaIkadFrontRecognizer() {
        this(nativeConstruct());
    }

    public MalaysiaIkadFrontRecognizer( final long __nativeContext ) {
        // The Result is built from the result context that Entity derives from this recognizer
        // handle, so reading the Result reads state owned by the same native recognizer.
        super(  __nativeContext, new Result(  Entity.nativeGetNativeResultContext(  __nativeContext ) )  );
    }

    public MalaysiaIkadFrontRecognizer( final long __nativeContext, final Parcel __parcel ) {
        // Same pairing of recognizer handle and derived result context as the single-argument
        // constructor, with the parcel also handed to the Recognizer constructor.
        super(  __nativeContext, new Result(  Entity.nativeGetNativeResultContext(  __nativeContext ) ), __parcel  );
    }

    public MalaysiaIkadFrontRecognizer(final Parcel __parcel, long __nativeContext) {
        // Takes the parcel first and the handle second so that the creator can call it; it only
        // reorders the arguments for the constructor above.
        this(__nativeContext, __parcel);
    }

    /**
     * These static natives take a raw handle rather than the object, so any valid handle can be
     * passed, including one owned by another instance.
     */
    public static native long nativeConstruct();

    public static native void nativeDestruct( final long __instance );

    public static native long nativeCopy( final long __instance );

    public static native void nativeDeserialize( final long __instance, final byte[] __bytes );

    public static native byte[] nativeSerialize( final long __instance );

    /**
     * Receives the destination recognizer handle and the source's result handle, which is how the
     * type-checked branch in dispatchInstance calls it.
     */
    public static native void nativeConsumeResult( final long __dstInstance, final long __srcResultInstance );

    /**
     * Central switch for all instance operations. Each branch unpacks args with casts, so a
     * missing or wrongly typed argument throws ArrayIndexOutOfBoundsException, ClassCastException
     * or, when unboxing null, NullPointerException.
     */
    private Object dispatchInstance(int key, Object... args) {
        Object result = null;
        // The remainder, not the original key, is what both the switch and the superclass fallback
        // receive.
        int reducedKey = key % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (reducedKey) {
            case 1:
                result = copy();
                break;
            case 2:
                {
                    Entity entity = (Entity) args[0];
                    // Consuming from itself is skipped, so the native call never gets the same
                    // object as both source and destination.
                    if (this != entity) {
                        if (!(entity instanceof MalaysiaIkadFrontRecognizer)) {
                            // Any other Entity subtype is rejected before native code sees its
                            // result handle.
                            throw new IllegalArgumentException("Parameter type has to be MalaysiaIkadFrontRecognizer");
                        }
                        nativeConsumeResult(getNativeContext(), entity.getEntityResult().getResultNativeContext());
                    }
                    break;
                }
            case 5:
                // Destroys the handle passed in args[0], which need not be this object's own
                // handle.
                nativeDestruct((Long) args[0]);
                break;
            case 6:
                {
                    byte[] bytes = (byte[]) args[0];
                    // Overwrites this recognizer's native state with the given bytes.
                    nativeDeserialize(getNativeContext(), bytes);
                    break;
                }
            case 7:
                result = nativeSerialize(getNativeContext());
                break;
            case 9:
                result = copy();
                break;
            case 13:
                // The native copy gets its own handle, and the single-argument constructor wraps
                // it with a new Result derived from that copy.
                result = new MalaysiaIkadFrontRecognizer(nativeCopy(getNativeContext()));
                break;
            case 14:
                {
                    // The branches from here through the sector flag each unbox args[0] and
                    // forward the flag to one native setter; a null Boolean throws
                    // NullPointerException before native code runs.
                    boolean booleanValue = (Boolean) args[0];
                    extractAddressNativeSet(getNativeContext(), booleanValue);
                    break;
                }
            case 15:
                {
                    boolean booleanValue = (Boolean) args[0];
                    extractDateOfExpiryNativeSet(getNativeContext(), booleanValue);
                    break;
                }
            case 16:
                {
                    boolean booleanValue = (Boolean) args[0];
                    extractEmployerNativeSet(getNativeContext(), booleanValue);
                    break;
                }
            case 17:
                {
                    boolean booleanValue = (Boolean) args[0];
                    extractFacultyAddressNativeSet(getNativeContext(), booleanValue);
                    break;
                }
            case 18:
                {
                    boolean booleanValue = (Boolean) args[0];
                    extractGenderNativeSet(getNativeContext(), booleanValue);
                    break;
                }
            case 19:
                {
                    boolean booleanValue = (Boolean) args[0];
                    extractNameNativeSet(getNativeContext(), booleanValue);
                    break;
                }
            case 20:
                {
                    boolean booleanValue = (Boolean) args[0];
                    extractNationalityNativeSet(getNativeContext(), booleanValue);
                    break;
                }
            case 21:
                {
                    boolean booleanValue = (Boolean) args[0];
                    extractPassportNumberNativeSet(getNativeContext(), booleanValue);
                    break;
                }
            case 22:
                {
                    boolean booleanValue = (Boolean) args[0];
                    extractSectorNativeSet(getNativeContext(), booleanValue);
                    break;
                }
            case 23:
                // The branches from here through the sector getter return the native boolean
                // autoboxed as Boolean, which the public is/should methods unbox again.
                result = extractAddressNativeGet(getNativeContext());
                break;
            case 24:
                result = extractDateOfExpiryNativeGet(getNativeContext());
                break;
            case 25:
                result = extractEmployerNativeGet(getNativeContext());
                break;
            case 26:
                result = extractFacultyAddressNativeGet(getNativeContext());
                break;
            case 27:
                result = extractGenderNativeGet(getNativeContext());
                break;
            case 28:
                result = extractNameNativeGet(getNativeContext());
                break;
            case 29:
                result = extractNationalityNativeGet(getNativeContext());
                break;
            case 30:
                result = extractPassportNumberNativeGet(getNativeContext());
                break;
            case 31:
                result = extractSectorNativeGet(getNativeContext());
                break;
            case 308:
                // The image options (return and encode for face and full document, glare
                // detection, DPI) follow the same set/get pattern further down the switch.
                result = returnFaceImageNativeGet(getNativeContext());
                break;
            case 647:
                result = encodeFullDocumentImageNativeGet(getNativeContext());
                break;
            case 2877:
                {
                    boolean booleanValue = (Boolean) args[0];
                    returnFullDocumentImageNativeSet(getNativeContext(), booleanValue);
                    break;
                }
            case 3280:
                {
                    boolean booleanValue = (Boolean) args[0];
                    returnFaceImageNativeSet(getNativeContext(), booleanValue);
                    break;
                }
            case 3443:
                result = copy();
                break;
            case 3706:
                {
                    int intValue = (Integer) args[0];
                    // Validation runs before the native setter, so a value that DpiRange rejects
                    // does not reach native state.
                    DpiRange.validate(intValue);
                    faceImageDpiNativeSet(getNativeContext(), intValue);
                    break;
                }
            case 4075:
                {
                    ExtensionFactors extensionFactors = (ExtensionFactors) args[0];
                    // ExtensionFactors goes to native code as a float array; the getter branch
                    // below turns the array back into an ExtensionFactors with fromArray.
                    fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.toArray());
                    break;
                }
            case 5707:
                {
                    boolean booleanValue = (Boolean) args[0];
                    encodeFaceImageNativeSet(getNativeContext(), booleanValue);
                    break;
                }
            case 5824:
                // A new ExtensionFactors is built from the native array on each read.
                result = ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
                break;
            case 6441:
                result = detectGlareNativeGet(getNativeContext());
                break;
            case 6594:
                {
                    boolean booleanValue = (Boolean) args[0];
                    encodeFullDocumentImageNativeSet(getNativeContext(), booleanValue);
                    break;
                }
            case 6718:
                result = encodeFaceImageNativeGet(getNativeContext());
                break;
            case 7276:
                {
                    int intValue = (Integer) args[0];
                    // Same DPI validation as the face image branch, applied to the full document
                    // image DPI.
                    DpiRange.validate(intValue);
                    fullDocumentImageDpiNativeSet(getNativeContext(), intValue);
                    break;
                }
            case 7536:
                result = fullDocumentImageDpiNativeGet(getNativeContext());
                break;
            case 8772:
                result = returnFullDocumentImageNativeGet(getNativeContext());
                break;
            case 8823:
                result = faceImageDpiNativeGet(getNativeContext());
                break;
            case 9108:
                {
                    boolean booleanValue = (Boolean) args[0];
                    detectGlareNativeSet(getNativeContext(), booleanValue);
                    break;
                }
            default:
                // Unmatched remainders go to Recognizer.dispatch, which receives the already
                // reduced key.
                return super.dispatch(reducedKey, args);
        }
        return result;
    }

    @Override
    public Object dispatch( int key, Object... args ) {
        // Overriding dispatch makes keys arriving through the Recognizer API reach this class's
        // cases before the superclass ones.
        return dispatchInstance(key, args);
    }

    public final MalaysiaIkadFrontRecognizer copy() {
        // The cast throws ClassCastException if the selected branch returns anything other than a
        // recognizer or null.
        return (MalaysiaIkadFrontRecognizer) (dispatchInstance(252436));
    }

    @Override
    public final Object clone() {
        // Returns whatever the selected branch yields, uncast, as the Object that clone requires.
        return dispatchInstance(321309);
    }

    public static native boolean extractAddressNativeGet( final long __instance );

    public static native void extractAddressNativeSet( final long __instance, final boolean value );

    public final void setExtractAddress( final boolean extractAddress ) {
        // The boolean is autoboxed into the varargs array and read back as args[0] by the
        // flag-setting branches.
        dispatchInstance(186994, extractAddress);
    }

    public final boolean isExtractAddress() {
        // Unboxing throws NullPointerException if the selected branch returns null instead of a
        // Boolean.
        return (Boolean) (dispatchInstance(402030));
    }

    public static native boolean extractDateOfExpiryNativeGet( final long __instance );

    public static native void extractDateOfExpiryNativeSet( final long __instance, final boolean value );

    public final void setExtractDateOfExpiry( final boolean extractDateOfExpiry ) {
        // Like the other extraction flags, this one is stored only in native state; nothing on the
        // Java side caches it.
        dispatchInstance(542257, extractDateOfExpiry);
    }

    public final boolean isExtractDateOfExpiry() {
        return (Boolean) (dispatchInstance(18722));
    }

    public static native boolean extractEmployerNativeGet( final long __instance );

    public static native void extractEmployerNativeSet( final long __instance, final boolean value );

    public final void setExtractEmployer( final boolean extractEmployer ) {
        dispatchInstance(897520, extractEmployer);
    }

    public final boolean isExtractEmployer() {
        return (Boolean) (dispatchInstance(598361));
    }

    public static native boolean extractFacultyAddressNativeGet( final long __instance );

    public static native void extractFacultyAddressNativeSet( final long __instance, final boolean value );

    public final void setExtractFacultyAddress( final boolean extractFacultyAddress ) {
        dispatchInstance(850776, extractFacultyAddress);
    }

    public final boolean isExtractFacultyAddress() {
        return (Boolean) (dispatchInstance(841436));
    }

    public static native boolean extractGenderNativeGet( final long __instance );

    public static native void extractGenderNativeSet( final long __instance, final boolean value );

    public final void setExtractGender( final boolean extractGender ) {
        dispatchInstance(345931, extractGender);
    }

    public final boolean isExtractGender() {
        return (Boolean) (dispatchInstance(860135));
    }

    public static native boolean extractNameNativeGet( final long __instance );

    public static native void extractNameNativeSet( final long __instance, final boolean value );

    public final void setExtractName( final boolean extractName ) {
        dispatchInstance(729241, extractName);
    }

    public final boolean isExtractName() {
        return (Boolean) (dispatchInstance(84169));
    }

    public static native boolean extractNationalityNativeGet( final long __instance );

    public static native void extractNationalityNativeSet( final long __instance, final boolean value );

    public final void setExtractNationality( final boolean extractNationality ) {
        dispatchInstance(289839, extractNationality);
    }

    public final boolean isExtractNationality() {
        return (Boolean) (dispatchInstance(224405));
    }

    public static native boolean extractPassportNumberNativeGet( final long __instance );

    public static native void extractPassportNumberNativeSet( final long __instance, final boolean value );

    public final void setExtractPassportNumber( final boolean extractPassportNumber ) {
        dispatchInstance(102860, extractPassportNumber);
    }

    public final boolean isExtractPassportNumber() {
        return (Boolean) (dispatchInstance(822742));
    }

    public static native boolean extractSectorNativeGet( final long __instance );

    public static native void extractSectorNativeSet( final long __instance, final boolean value );

    public final void setExtractSector( final boolean extractSector ) {
        // The last of the extraction flags; each has a setter and a getter that call
        // dispatchInstance with their own fixed keys.
        dispatchInstance(542264, extractSector);
    }

    public final boolean isExtractSector() {
        return (Boolean) (dispatchInstance(710555));
    }

    public static native boolean returnFullDocumentImageNativeGet( final long __instance );

    public static native void returnFullDocumentImageNativeSet( final long __instance, final boolean value );

    @Override
    public final void setReturnFullDocumentImage( final boolean returnFullDocumentImage ) {
        // The image option setters and getters below follow the same pattern as the extraction
        // flags and implement the image option interfaces.
        dispatchInstance(96367, returnFullDocumentImage);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return (Boolean) (dispatchInstance(766041));
    }

    public static native boolean returnFaceImageNativeGet( final long __instance );

    public static native void returnFaceImageNativeSet( final long __instance, final boolean value );

    @Override
    public final void setReturnFaceImage( final boolean returnFaceImage ) {
        dispatchInstance(685757, returnFaceImage);
    }

    @Override
    public final boolean shouldReturnFaceImage() {
        return (Boolean) (dispatchInstance(308825));
    }

    public static native boolean encodeFullDocumentImageNativeGet( final long __instance );

    public static native void encodeFullDocumentImageNativeSet( final long __instance, final boolean value );

    @Override
    public final void setEncodeFullDocumentImage( final boolean encodeFullDocumentImage ) {
        dispatchInstance(483393, encodeFullDocumentImage);
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return (Boolean) (dispatchInstance(19345));
    }

    public static native boolean encodeFaceImageNativeGet( final long __instance );

    public static native void encodeFaceImageNativeSet( final long __instance, final boolean value );

    @Override
    public final void setEncodeFaceImage( final boolean encodeFaceImage ) {
        dispatchInstance(33754, encodeFaceImage);
    }

    @Override
    public final boolean shouldEncodeFaceImage() {
        return (Boolean) (dispatchInstance(810732));
    }

    public static native int faceImageDpiNativeGet( final long __instance );

    public static native void faceImageDpiNativeSet( final long __instance, final int value );

    @Override
    public final void setFaceImageDpi( @IntRange(from = 100L, to = 400L) final int faceImageDpi ) {
        dispatchInstance(443109, faceImageDpi);
    }

    @Override
    public final int getFaceImageDpi() {
        return (Integer) (dispatchInstance(850233));
    }

    public static native int fullDocumentImageDpiNativeGet( final long __instance );

    public static native void fullDocumentImageDpiNativeSet( final long __instance, final int value );

    @Override
    public final void setFullDocumentImageDpi( @IntRange(from = 100L, to = 400L) final int value ) {
        // Shares the DPI range and runtime validation with setFaceImageDpi.
        dispatchInstance(297095, value);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return (Integer) (dispatchInstance(222563));
    }

    public static native float[] fullDocumentImageExtensionFactorsNativeGet( final long __instance );

    public static native void fullDocumentImageExtensionFactorsNativeSet( final long __instance, final float[] value );

    @Override
    public final void setFullDocumentImageExtensionFactors( @NonNull final ExtensionFactors extensionFactors ) {
        // A null argument fails with NullPointerException at the toArray call inside the dispatch
        // branch.
        dispatchInstance(359337, extensionFactors);
    }

    @Override
    @NonNull
    public final ExtensionFactors getFullDocumentImageExtensionFactors() {
        // Marked NonNull because the branch always builds a new object from the native array
        // instead of returning a stored field.
        return (ExtensionFactors) (dispatchInstance(566764));
    }

    public static native boolean detectGlareNativeGet( final long __instance );

    public static native void detectGlareNativeSet( final long __instance, final boolean value );

    @Override
    public final void setDetectGlare( final boolean detectGlare ) {
        // Stored natively like the other flags.
        dispatchInstance(607444, detectGlare);
    }

    @Override
    public final boolean shouldDetectGlare() {
        return (Boolean) (dispatchInstance(473891));
    }

    @Override
    public final void destroyNative( final long nativeRecognizer ) {
        // The handle is boxed as Long and read back with a cast in the destroy branch, which
        // destroys the given handle rather than this object's own.
        dispatchInstance(280475, nativeRecognizer);
    }

    @Override
    public final void consumeResultFrom( @NonNull final Entity copySourceEntity ) {
        // The branch throws IllegalArgumentException for an entity that is not this recognizer
        // type and does nothing when given this same object.
        dispatchInstance(897506, copySourceEntity);
    }

    @Override
    public final Entity copyEntity() {
        // Returns the selected branch's result as an Entity; no new Java state is copied besides
        // the native handle.
        return (Entity) (dispatchInstance(402008));
    }

    @Override
    public final void deserialize( @NonNull final byte[] serializedData ) {
        // Wrapping the array in an explicit Object[] makes the byte array itself args[0] for the
        // deserialize branch.
        dispatchInstance(729228, new Object[]{serializedData});
    }

    @Override
    @Nullable
    public final byte[] serialize() {
        // Returns the bytes produced by nativeSerialize; a later deserialize call accepts the same
        // bytes.
        return (byte[]) (dispatchInstance(308524));
    }

    @Override
    public final Recognizer copyRecognizer() {
        // Cast to Recognizer only; the object returned is whatever the selected branch produces.
        return (Recognizer) (dispatchInstance(420714));
    }

    /**
     * Holds a native result handle and reads each extracted field from it on demand, building Java
     * strings, dates, byte arrays and Image objects only when a getter is called.
     */
    public static final class Result extends Recognizer.Result implements EncodedImagesProvider, DateResultData, ImageResultData, ExtensionResultData {
        public static Object dispatchStatic(int key, Object... args) {
            Long nativeContext = null;
            // A remainder of 23 returns a new native result handle, 24 restores the Result in
            // args[0] from the Parcel in args[1] and returns null, and any other remainder returns
            // null.
            switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 23:
                    nativeContext = nativeConstruct();
                    break;
                case 24:
                    ((Result) args[0]).restoreFromParcel((Parcel) args[1]);
                    break;
                default:
                    return null;
            }
            return nativeContext;
        }

        /**
         * Rebuilds Result objects from a Parcel; single results get a fresh native handle before
         * the parcel data is restored into them.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator() {
            private Object dispatchCreator(int key, Object... args) {
                Object created;
                switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    case 3532:
                        {
                            Parcel parcel = (Parcel) args[0];
                            // The native result must exist before restoreFromParcel runs, because
                            // restoring writes into that handle.
                            Result result = new Result(Result.nativeConstruct());
                            created = result;
                            result.restoreFromParcel(parcel);
                            break;
                        }
                    case 6754:
                        // Same array allocation rule as the recognizer creator: the boxed int in
                        // args[0] is the length.
                        created = new Result[((Integer) args[0]).intValue()];
                        break;
                    default:
                        return null;
                }
                return created;
            }

            @Override
            public final Result createFromParcel(final Parcel __parcel) {
                return (Result) (dispatchCreator(742103, __parcel));
            }

            @Override
            public final Result[] newArray(final int size) {
                return (Result[]) (dispatchCreator(118942, size));
            }

            public Object invoke(int key, Object... args) {
                return dispatchCreator(key, args);
            }
        };

        public Result( final long __nativeContext ) {
            // Wraps an existing handle without allocating; the recognizer constructors pass the
            // context derived from their own handle here.
            super(  __nativeContext  );
        }

        public static long newNativeInstance() {
            // Same unboxing rule as the recognizer version: a null from an unmatched remainder
            // throws NullPointerException.
            return (Long) dispatchStatic(149607);
        }

        public static void readFromParcel(Result result, Parcel parcel) {
            // The return value is discarded, so the null returned by the restore branch is
            // harmless here.
            dispatchStatic(719897, result, parcel);
        }

        public static native long nativeConstruct();

        public static native void nativeDestruct( final long __instance );

        public static native long nativeCopy( final long __instance );

        public static native void nativeDeserialize( final long __instance, final byte[] __bytes );

        public static native byte[] nativeSerialize( final long __instance );

        /**
         * Result-side counterpart of the recognizer dispatcher, working on
         * getResultNativeContext() instead of getNativeContext().
         */
        private Object dispatchInstance(int key, Object... args) {
            Object result = null;
            int reducedKey = key % (0xebdd660 ^ RandomSource3.nextInt3());
            switch (reducedKey) {
                case 1:
                    {
                        byte[] bytes = (byte[]) args[0];
                        nativeDeserialize(getResultNativeContext(), bytes);
                        break;
                    }
                case 2:
                    result = nativeSerialize(getResultNativeContext());
                    break;
                case 3:
                    result = copyResult();
                    break;
                case 6:
                    // Destroys the handle given in args[0], not necessarily this result's own.
                    nativeDestruct((Long) args[0]);
                    break;
                case 8:
                    result = copyResult();
                    break;
                case 10:
                    // Creates an independent Result around a native copy of this result's state.
                    result = new Result(nativeCopy(getResultNativeContext()));
                    break;
                case 11:
                    // The field branches from here through the sector each return the value from
                    // one native getter unchanged.
                    result = addressNativeGet(getResultNativeContext());
                    break;
                case 12:
                    result = dateOfBirthNativeGet(getResultNativeContext());
                    break;
                case 13:
                    result = dateOfExpiryNativeGet(getResultNativeContext());
                    break;
                case 14:
                    result = employerNativeGet(getResultNativeContext());
                    break;
                case 15:
                    result = facultyAddressNativeGet(getResultNativeContext());
                    break;
                case 16:
                    result = genderNativeGet(getResultNativeContext());
                    break;
                case 17:
                    result = nameNativeGet(getResultNativeContext());
                    break;
                case 18:
                    result = nationalityNativeGet(getResultNativeContext());
                    break;
                case 19:
                    result = passportNumberNativeGet(getResultNativeContext());
                    break;
                case 20:
                    result = sectorNativeGet(getResultNativeContext());
                    break;
                case 3310:
                    result = encodedFaceImageNativeGet(getResultNativeContext());
                    break;
                case 3443:
                    result = copyResult();
                    break;
                case 5823:
                    {
                        // A zero handle from native code means no full document image is
                        // available, and the branch returns null; otherwise an Image is built from
                        // the handle together with this result.
                        long fullDocumentImageNativeGet = fullDocumentImageNativeGet(getResultNativeContext());
                        result = fullDocumentImageNativeGet != 0L
                                ? ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeGet, true, this)
                                : null;
                        break;
                    }
                case 6335:
                    result = encodedFullDocumentImageNativeGet(getResultNativeContext());
                    break;
                case 6675:
                    {
                        long faceImageNativeGet = faceImageNativeGet(getResultNativeContext());
                        // Same zero-handle rule as the full document image: zero gives null, any
                        // other handle gives an Image tied to this result.
                        result = faceImageNativeGet != 0L
                                ? ImageBuilder.buildImageFromNativeContext(faceImageNativeGet, true, this) : null;
                        break;
                    }
                case 8505:
                    // A fixed display name is returned rather than any field values.
                    result = "Malaysia I Kad Front Recognizer";
                    break;
                default:
                    // As in the recognizer, unmatched remainders reach the superclass with the
                    // reduced key.
                    return super.dispatch(reducedKey, args);
            }
            return result;
        }

        @Override
        public Object dispatch( int key, Object... args ) {
            // Routes dispatch calls made through the Recognizer.Result API into this class's cases
            // first.
            return dispatchInstance(key, args);
        }

        public static native String addressNativeGet( final long __instance );

        @NonNull
        public final String getAddress() {
            // The string comes from native code on each call, so repeated calls do not return a
            // cached object.
            return (String) (dispatchInstance(280481));
        }

        public static native DateResult dateOfBirthNativeGet( final long __instance );

        @NonNull
        public final DateResult getDateOfBirth() {
            // Dates come back as DateResult objects built in native code rather than parsed in
            // Java.
            return (DateResult) (dispatchInstance(860120));
        }

        public static native DateResult dateOfExpiryNativeGet( final long __instance );

        @NonNull
        public final DateResult getDateOfExpiry() {
            // Read through the same path as the date of birth, from a separate native getter.
            return (DateResult) (dispatchInstance(271134));
        }

        public static native String employerNativeGet( final long __instance );

        @NonNull
        public final String getEmployer() {
            return (String) (dispatchInstance(682491));
        }

        public static native String facultyAddressNativeGet( final long __instance );

        @NonNull
        public final String getFacultyAddress() {
            return (String) (dispatchInstance(289834));
        }

        public static native String genderNativeGet( final long __instance );

        @NonNull
        public final String getGender() {
            // Returned as a plain string, read from the native result like the other text fields.
            return (String) (dispatchInstance(673144));
        }

        public static native String nameNativeGet( final long __instance );

        @NonNull
        public final String getName() {
            return (String) (dispatchInstance(794682));
        }

        public static native String nationalityNativeGet( final long __instance );

        @NonNull
        public final String getNationality() {
            return (String) (dispatchInstance(560958));
        }

        public static native String passportNumberNativeGet( final long __instance );

        @NonNull
        public final String getPassportNumber() {
            // Like the other text getters, this only casts whatever the selected branch returns.
            return (String) (dispatchInstance(589006));
        }

        public static native String sectorNativeGet( final long __instance );

        @NonNull
        public final String getSector() {
            return (String) (dispatchInstance(486168));
        }

        public static native byte[] encodedFaceImageNativeGet( final long __instance );

        @Override
        @NonNull
        public final byte[] getEncodedFaceImage() {
            // Returns the encoded face bytes as a byte array, cast from the dispatch result.
            return (byte[]) (dispatchInstance(3310));
        }

        public static native long faceImageNativeGet( final long __instance );

        @Override
        @Nullable
        public final Image getFaceImage() {
            // Nullable because the image branch returns null when native code reports a zero image
            // handle.
            return (Image) (dispatchInstance(642407));
        }

        public static native byte[] encodedFullDocumentImageNativeGet( final long __instance );

        @Override
        @NonNull
        public final byte[] getEncodedFullDocumentImage() {
            // The encoded bytes are separate from the Image returned by getFullDocumentImage.
            return (byte[]) (dispatchInstance(296154));
        }

        public static native long fullDocumentImageNativeGet( final long __instance );

        @Override
        @Nullable
        public final Image getFullDocumentImage() {
            // Nullable for the same zero-handle reason as getFaceImage.
            return (Image) (dispatchInstance(314340));
        }

        @Override
        @Nullable
        public final byte[] serializeResult() {
            // Returns the bytes of this result's native state; deserializeResult accepts the same
            // bytes.
            return (byte[]) (dispatchInstance(299170));
        }

        @Override
        public final void deserializeResult( @NonNull final byte[] image ) {
            // The explicit Object[] makes the byte array args[0] for the deserialize branch.
            dispatchInstance(869458, new Object[]{image});
        }

        @Override
        public final Entity.EntityMetadata copyEntityResult() {
            return (Entity.EntityMetadata) (dispatchInstance(804017));
        }

        @Override
        public final void destroyNativeResult( final long __nativeContext ) {
            // The handle is boxed as Long into args[0] for the destroy branch.
            dispatchInstance(878812, __nativeContext);
        }

        @Override
        public final Recognizer.Result copyRecognizerResult() {
            return (Recognizer.Result) (dispatchInstance(420713));
        }

        @Override
        public final Object clone() {
            // Returns the selected branch's result uncast, as clone requires.
            return dispatchInstance(190423);
        }

        public final Result copyResult() {
            // The cast throws ClassCastException if the selected branch returns anything other
            // than a Result or null.
            return (Result) (dispatchInstance(476809));
        }

        @Override
        public final String toString() {
            // Yields the fixed display name when dispatch selects that branch, and null when the
            // remainder falls to a branch that returns nothing.
            return (String) (dispatchInstance(588143));
        }
    }
}
