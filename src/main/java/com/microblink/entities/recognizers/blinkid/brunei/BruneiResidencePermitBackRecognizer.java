/*
 * Wraps a natively implemented recognizer for the back of a Brunei residence permit, together with
 * its Result, in Java objects that hold a long native context handle. Every public getter, setter
 * and lifecycle method boxes its arguments into an Object array and calls dispatchInternal with a
 * fixed id. That router reduces the id modulo a key built from RandomSource3.nextInt3(), then
 * either calls a static native method on the handle or passes the reduced index to the superclass
 * dispatch. The recognizer builds its Result from the result context that native code exposes for
 * the same handle, and Result getters read each field back from native code.
 */
package com.microblink.entities.recognizers.blinkid.brunei;

import misavio.imageoptions.ImageOptions;

import android.os.Parcel;
import android.os.Parcelable;

import app.display2.DpiValidator;
import app.display2.ImageDpiSettings;

import misavio.encodeoptions.FaceOptions;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

import callback.DpiOptions;
import callback.ExtensionFactors;

import resultdata.DateResultData;
import resultdata.ExtensionResultData;

import detector.GlareDetectorSettings;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.loader.RandomSource3;

/**
 * This class declares no instance fields, so each setting lives behind the native context handle
 * and every getter here asks native code for the current value rather than returning a Java copy.
 */
public final class BruneiResidencePermitBackRecognizer extends Recognizer<BruneiResidencePermitBackRecognizer.Result> implements ImageOptions, ImageDpiSettings, FaceOptions, DpiOptions, GlareDetectorSettings {
    static {
        // Runs once when the class is initialized, so the native library is loaded before CREATOR
        // or any constructor calls nativeConstruct; without it the native declarations below would
        // fail to link when first called.
        NativeLibraryLoader.load();
    }

    /**
     * Rebuilds a recognizer from a Parcel by first allocating a fresh native context with
     * nativeConstruct, then letting the parcel constructor chain read the parcel into that new
     * context.
     */
    public static final Parcelable.Creator<BruneiResidencePermitBackRecognizer> CREATOR = new Parcelable.Creator<BruneiResidencePermitBackRecognizer>() {
        private Object dispatchCreator(int id, Object[] args) {
            // Uses the same runtime key as dispatchInternal; when the reduced id matches neither
            // case, createFromParcel and newArray return null instead of throwing.
            switch (id % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 3532:
                    Parcel parcel = (Parcel) args[0];
                    // The (Parcel, long) constructor only reorders its arguments and delegates to
                    // the (long, Parcel) constructor, which hands both to the superclass.
                    return new BruneiResidencePermitBackRecognizer(parcel, BruneiResidencePermitBackRecognizer.nativeConstruct());
                case 6754:
                    // The array comes back with every element null, as Parcelable.Creator.newArray
                    // expects.
                    return new BruneiResidencePermitBackRecognizer[((Integer) args[0]).intValue()];
                default:
                    return null;
            }
        }

        @Override
        public final BruneiResidencePermitBackRecognizer createFromParcel(Parcel in) {
            return (BruneiResidencePermitBackRecognizer) dispatchCreator(620566, new Object[]{in});
        }

        @Override
        public final BruneiResidencePermitBackRecognizer[] newArray(int size) {
            return (BruneiResidencePermitBackRecognizer[]) dispatchCreator(287224, new Object[]{Integer.valueOf(size)});
        }

        // Gives outside code a way to reach the private creator router by id, with the same null
        // result for unmatched ids.
        public Object dispatch(int id, Object... args) {
            return dispatchCreator(id, args);
        }
    };

    /**
     * Every native accessor takes the recognizer's context handle as its first argument. Callers
     * must pass a live handle from nativeConstruct or nativeCopy, because nothing on the Java side
     * checks it.
     */
    public static native void detectGlareNativeSet(long context, boolean value);

    public static native void encodeFullDocumentImageNativeSet(long context, boolean value);

    public static native void extractAddressNativeSet(long context, boolean value);

    public static native void extractDateOfIssueNativeSet(long context, boolean value);

    public static native void extractRaceNativeSet(long context, boolean value);

    public static native int fullDocumentImageDpiNativeGet(long context);

    public static native void fullDocumentImageDpiNativeSet(long context, int dpi);

    /**
     * The dispatch cases turn these float arrays into ExtensionFactors on read, with fromArray,
     * and back into arrays on write, with toArray.
     */
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long context);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long context, float[] factors);

    /**
     * Allocates a new native recognizer and returns its handle. The no-argument constructor,
     * CREATOR and dispatchStatic all call it.
     */
    public static native long nativeConstruct();

    /**
     * Used only by the consume case, with this recognizer's context and the other entity's result
     * context.
     */
    public static native void nativeConsumeResult(long context, long resultContext);

    /**
     * Returns a separate handle, which the copy case wraps in a new recognizer so the copy gets
     * its own Java object and Result.
     */
    public static native long nativeCopy(long context);

    public static native void nativeDeserialize(long context, byte[] data);

    /**
     * Reached through destroyNative with the handle passed in explicitly rather than read from
     * getNativeContext, so the caller decides which context is released.
     */
    public static native void nativeDestruct(long context);

    public static native byte[] nativeSerialize(long context);

    public static native void returnFullDocumentImageNativeSet(long context, boolean value);

    /**
     * Returns null for any reduced id except the construct case, so createNativeContext would
     * throw a NullPointerException when unboxing if its id did not land there.
     */
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 25:
                return Long.valueOf(nativeConstruct());
            default:
                return null;
        }
    }

    public static long createNativeContext() {
        return ((Long) dispatchStatic(130911, new Object[0])).longValue();
    }

    /**
     * Allocates a fresh native context and delegates, so every instance built this way starts from
     * native default settings.
     */
    public BruneiResidencePermitBackRecognizer() {
        this(nativeConstruct());
    }

    /**
     * The Result is bound to the result context that native code reports for this same handle, so
     * result getters read what this recognizer produced.
     */
    public BruneiResidencePermitBackRecognizer(long nativeContext) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    public BruneiResidencePermitBackRecognizer(Parcel in, long nativeContext) {
        this(nativeContext, in);
    }

    public BruneiResidencePermitBackRecognizer(long nativeContext, Parcel in) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    // Routes each call by its id; the case is the id modulo a key computed at runtime.
    private Object dispatchInternal(int id, Object... args) {
        Object value = null;
        // Java's % keeps the sign of id, and the ids passed here are positive, so index is never
        // negative; a key of zero would make this line throw ArithmeticException.
        int index = id % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (index) {
            case 1:
                // copy() re-enters this router with its own id, so this case returns whatever the
                // case reached by that id produces.
                value = copy();
                break;
            case 2: {
                Entity entity = (Entity) args[0];
                // Consuming from itself is a no-op. Any other entity must be the same recognizer
                // type, or an IllegalArgumentException is thrown before native code is touched.
                if (this != entity) {
                    if (!(entity instanceof BruneiResidencePermitBackRecognizer)) {
                        throw new IllegalArgumentException("Parameter type has to be BruneiResidencePermitBackRecognizer");
                    }
                    // Passes the other recognizer's result handle to native code, which works on
                    // this recognizer's context with it; the other recognizer's Java objects are
                    // left as they are.
                    nativeConsumeResult(getNativeContext(), entity.getResult().getResultNativeContext());
                }
                break;
            }
            case 5:
                // The handle comes from args rather than getNativeContext, matching
                // destroyNative's parameter.
                nativeDestruct((Long) args[0]);
                break;
            case 6: {
                byte[] data = (byte[]) args[0];
                nativeDeserialize(getNativeContext(), data);
                break;
            }
            case 7:
                value = nativeSerialize(getNativeContext());
                break;
            case 9:
                value = copy();
                break;
            case 13:
                // Builds the new recognizer from a native copy, and through the long constructor
                // it gets a Result bound to the copy's own result context.
                value = new BruneiResidencePermitBackRecognizer(nativeCopy(getNativeContext()));
                break;
            case 14: {
                // Unboxing throws a NullPointerException if args[0] is null; the public setters
                // always box a primitive, so their calls never pass null.
                boolean extractAddress = (Boolean) args[0];
                extractAddressNativeSet(getNativeContext(), extractAddress);
                break;
            }
            case 15: {
                boolean extractDateOfIssue = (Boolean) args[0];
                extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
                break;
            }
            case 16: {
                boolean extractRace = (Boolean) args[0];
                extractRaceNativeSet(getNativeContext(), extractRace);
                break;
            }
            case 17:
                value = extractAddressNativeGet(getNativeContext());
                break;
            case 18:
                value = extractDateOfIssueNativeGet(getNativeContext());
                break;
            case 19:
                value = extractRaceNativeGet(getNativeContext());
                break;
            case 647:
                value = encodeFullDocumentImageNativeGet(getNativeContext());
                break;
            case 2877: {
                boolean returnFullDocumentImage = (Boolean) args[0];
                returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
                break;
            }
            case 3443:
                value = copy();
                break;
            case 4075: {
                ExtensionFactors extensionFactors = (ExtensionFactors) args[0];
                // A null ExtensionFactors would throw a NullPointerException here, before native
                // code is called.
                fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.toArray());
                break;
            }
            case 5824:
                value = ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
                break;
            case 6441:
                value = detectGlareNativeGet(getNativeContext());
                break;
            case 6594: {
                boolean encodeFullDocumentImage = (Boolean) args[0];
                encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
                break;
            }
            case 7276: {
                int dpi = (Integer) args[0];
                // Validation runs before the native setter, so native code only receives a dpi
                // that passed DpiValidator.validate; setDpi2 declares the intended range of 100 to
                // 400.
                DpiValidator.validate(dpi);
                fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
                break;
            }
            case 7536:
                value = fullDocumentImageDpiNativeGet(getNativeContext());
                break;
            case 8772:
                value = returnFullDocumentImageNativeGet(getNativeContext());
                break;
            case 9108: {
                boolean detectGlare = (Boolean) args[0];
                detectGlareNativeSet(getNativeContext(), detectGlare);
                break;
            }
            default:
                // Forwards the already reduced index, not the original id, so the superclass
                // switch receives a small case number for its own cases.
                return super.dispatch(index, args);
        }
        return value;
    }

    @Override
    public final Entity copyEntity() {
        // Like every public method below, this passes a fixed id and an argument array to the
        // router; the case that runs is the id's remainder under the runtime key.
        return (Entity) dispatchInternal(74793, new Object[0]);
    }

    @Override
    public final void consumeResultFrom(@NonNull Entity entity) {
        // The self-check and the type check happen inside the router, so an unrelated Entity type
        // surfaces here as an IllegalArgumentException.
        dispatchInternal(542244, new Object[]{entity});
    }

    @Override
    public final void destroyNative(long nativeContext) {
        // Receives the handle to release as a parameter and forwards it boxed as a Long.
        dispatchInternal(317871, new Object[]{Long.valueOf(nativeContext)});
    }

    @Override
    public final void deserializeSettings(@NonNull byte[] bytes) {
        dispatchInternal(186986, new Object[]{bytes});
    }

    @Override
    @Nullable
    public final byte[] serializeSettings() {
        // Returns the native settings as a byte array that can later be fed to deserializeSettings
        // on another instance.
        return (byte[]) dispatchInternal(383316, new Object[0]);
    }

    public final BruneiResidencePermitBackRecognizer copy() {
        return (BruneiResidencePermitBackRecognizer) dispatchInternal(570302, new Object[0]);
    }

    public final void setExtractAddress(boolean extractAddress) {
        dispatchInternal(794679, new Object[]{Boolean.valueOf(extractAddress)});
    }

    public final void setExtractDateOfIssue(boolean extractDateOfIssue) {
        dispatchInternal(495512, new Object[]{Boolean.valueOf(extractDateOfIssue)});
    }

    public final void setExtractRace(boolean extractRace) {
        dispatchInternal(579654, new Object[]{Boolean.valueOf(extractRace)});
    }

    public final boolean isExtractAddress() {
        // The unboxing cast needs the reached case to return a Boolean; a null result would throw
        // a NullPointerException instead of returning false.
        return ((Boolean) dispatchInternal(411373, new Object[0])).booleanValue();
    }

    public final boolean isExtractDateOfIssue() {
        return ((Boolean) dispatchInternal(654448, new Object[0])).booleanValue();
    }

    public final boolean isExtractRace() {
        return ((Boolean) dispatchInternal(841429, new Object[0])).booleanValue();
    }

    @Override
    public final boolean isEncodeFullDocumentImages() {
        return ((Boolean) dispatchInternal(767265, new Object[0])).booleanValue();
    }

    @Override
    public final void setEncodeFullDocumentImages(boolean encodeFullDocumentImage) {
        dispatchInternal(642326, new Object[]{Boolean.valueOf(encodeFullDocumentImage)});
    }

    @Override
    public final Recognizer getRecognizer() {
        // Returns whatever the reached case yields; none of this class's own cases returns the
        // recognizer, so its value comes from the superclass dispatch.
        return (Recognizer) dispatchInternal(570298, new Object[0]);
    }

    @Override
    public final boolean isEnabled2() {
        return ((Boolean) dispatchInternal(551014, new Object[0])).booleanValue();
    }

    @Override
    public final void setEnabled2(boolean enabled) {
        dispatchInternal(40273, new Object[]{Boolean.valueOf(enabled)});
    }

    @Override
    public final int getDpi2() {
        // Unboxes an Integer, so the reached case must supply the stored dpi value and not null.
        return ((Integer) dispatchInternal(259959, new Object[0])).intValue();
    }

    @Override
    public final void setDpi2(@IntRange(from = 100, to = 400) int dpi) {
        // Boxes the dpi; range checking happens in the router's validating case, not in this
        // method.
        dispatchInternal(25974, new Object[]{Integer.valueOf(dpi)});
    }

    @Override
    @NonNull
    public final ExtensionFactors getCallback() {
        return (ExtensionFactors) dispatchInternal(389133, new Object[0]);
    }

    @Override
    public final void setCallback(@NonNull ExtensionFactors extensionFactors) {
        // The ExtensionFactors object is passed on as given; the router converts it with toArray
        // before the native set.
        dispatchInternal(219102, new Object[]{extensionFactors});
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) dispatchInternal(146676, new Object[0])).booleanValue();
    }

    @Override
    public final void setEnabled(boolean enabled) {
        dispatchInternal(906612, new Object[]{Boolean.valueOf(enabled)});
    }

    @Override
    public final Object clone() {
        // Returns a plain Object from the router rather than calling Object.clone, so no Cloneable
        // check applies.
        return dispatchInternal(788759, new Object[0]);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    /**
     * Holds only a result context handle given by the recognizer or the creator; every getter
     * reads the value from native code when it is called.
     */
    public static final class Result extends Recognizer.Result implements DateResultData, ExtensionResultData {
        /**
         * Restores a Result by allocating a new native result context and then calling
         * restoreFromParcel on it, so the parcel data lands in fresh native memory.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            private Object dispatchCreator(int id, Object[] args) {
                switch (id % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    case 3532:
                        Parcel parcel = (Parcel) args[0];
                        Result result = new Result(Result.nativeConstruct());
                        result.restoreFromParcel(parcel);
                        return result;
                    case 6754:
                        // As with the recognizer's creator, the array elements start as null.
                        return new Result[((Integer) args[0]).intValue()];
                    default:
                        return null;
                }
            }

            @Override
            public final Result createFromParcel(Parcel in) {
                return (Result) dispatchCreator(386841, new Object[]{in});
            }

            @Override
            public final Result[] newArray(int size) {
                return (Result[]) dispatchCreator(474204, new Object[]{Integer.valueOf(size)});
            }

            public Object dispatch(int id, Object... args) {
                return dispatchCreator(id, args);
            }
        };

        public static native String addressNativeGet(long context);

        public static native DateResult dateOfIssueNativeGet(long context);

        public static native byte[] encodedFullDocumentImageNativeGet(long context);

        public static native long fullDocumentImageNativeGet(long context);

        /**
         * Returns a handle to a nested MRZ result, or zero when none is available; the getter
         * checks for zero.
         */
        public static native long mrzResultNativeGet(long context);

        public static native long nativeConstruct();

        public static native long nativeCopy(long context);

        public static native void nativeDeserialize(long context, byte[] data);

        public static native void nativeDestruct(long context);

        public static native byte[] nativeSerialize(long context);

        public static native String raceNativeGet(long context);

        /**
         * The construct case returns a new result handle as a Long; the restore case returns null
         * after filling the given Result from the Parcel.
         */
        public static Object dispatchStatic(int id, Object... args) {
            switch (id % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 17:
                    return Long.valueOf(nativeConstruct());
                case 18:
                    ((Result) args[0]).restoreFromParcel((Parcel) args[1]);
                    return null;
                default:
                    return null;
            }
        }

        public static long createNativeContext() {
            return ((Long) dispatchStatic(869474, new Object[0])).longValue();
        }

        /**
         * Passes the instance and the parcel through to the restore case; the instance must
         * already hold a valid result context.
         */
        public static void readFromParcel(Result instance, Parcel parcel) {
            dispatchStatic(878824, new Object[]{instance, parcel});
        }

        /**
         * The handle is stored by the superclass; this constructor does no native allocation of
         * its own.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        // Routes each call by its id; the case is the id modulo a key computed at runtime.
        private Object dispatchInternal(int id, Object... args) {
            Object value = null;
            // Uses the same runtime key as the recognizer's router; ids that match none of the
            // cases below go to Recognizer.Result's dispatch as the reduced index.
            int index = id % (0xebdd660 ^ RandomSource3.nextInt3());
            switch (index) {
                case 1: {
                    byte[] data = (byte[]) args[0];
                    nativeDeserialize(getResultNativeContext(), data);
                    break;
                }
                case 2:
                    value = nativeSerialize(getResultNativeContext());
                    break;
                case 3:
                    value = copyResult();
                    break;
                case 6:
                    // The handle to release is taken from args, not from getResultNativeContext.
                    nativeDestruct((Long) args[0]);
                    break;
                case 8:
                    value = copyResult();
                    break;
                case 10:
                    // The copy gets its own native result context from nativeCopy and a new Java
                    // wrapper.
                    value = new Result(nativeCopy(getResultNativeContext()));
                    break;
                case 11:
                    value = addressNativeGet(getResultNativeContext());
                    break;
                case 12:
                    value = dateOfIssueNativeGet(getResultNativeContext());
                    break;
                case 13: {
                    long mrzResultContext = mrzResultNativeGet(getResultNativeContext());
                    // A zero handle means native code has no MRZ data; throwing here keeps
                    // getMrzResult from returning a wrapper around an invalid context, consistent
                    // with its NonNull annotation.
                    if (mrzResultContext == 0L) {
                        throw new RuntimeException("Invalid native context for mrzResult");
                    }
                    // The MrzResult is given this Result as its second argument, tying it to the
                    // Result whose native memory holds its data.
                    value = new MrzResult(mrzResultContext, this);
                    break;
                }
                case 14:
                    value = raceNativeGet(getResultNativeContext());
                    break;
                case 3443:
                    value = copyResult();
                    break;
                case 5823: {
                    long fullDocumentImageContext = fullDocumentImageNativeGet(getResultNativeContext());
                    // A zero image handle yields null, which matches getFullDocumentImage's
                    // Nullable annotation; otherwise the image is built from the native context
                    // with this Result passed in.
                    value = fullDocumentImageContext != 0L
                            ? ImageBuilder.buildImageFromNativeContext(fullDocumentImageContext, true, this)
                            : null;
                    break;
                }
                case 6335:
                    value = encodedFullDocumentImageNativeGet(getResultNativeContext());
                    break;
                case 8505:
                    // A fixed display name for this result type, produced by the case itself
                    // without any native call.
                    value = "Brunei Residence Permit Back Recognizer";
                    break;
                default:
                    return super.dispatch(index, args);
            }
            return value;
        }

        @Override
        public final void setNativeContext(long nativeContext) {
            // Sends the new handle through the router as a boxed Long; none of this class's cases
            // handles it, so it is processed by the superclass dispatch.
            dispatchInternal(168288, new Object[]{Long.valueOf(nativeContext)});
        }

        public final BruneiResidencePermitBackRecognizer.Result copyResult() {
            return (BruneiResidencePermitBackRecognizer.Result) dispatchInternal(186990, new Object[0]);
        }

        @Override
        public final Recognizer.Result getBaseResult() {
            return (Recognizer.Result) dispatchInternal(869465, new Object[0]);
        }

        @NonNull
        public final String getAddress() {
            return (String) dispatchInternal(112199, new Object[0]);
        }

        @NonNull
        public final DateResult getDateOfIssue() {
            return (DateResult) dispatchInternal(486160, new Object[0]);
        }

        @NonNull
        public final MrzResult getMrzResult() {
            // Throws a RuntimeException instead of returning null when native code reports no MRZ
            // result.
            return (MrzResult) dispatchInternal(392671, new Object[0]);
        }

        @NonNull
        public final String getRace() {
            return (String) dispatchInternal(205692, new Object[0]);
        }

        @Override
        public final Object clone() {
            return dispatchInternal(452195, new Object[0]);
        }

        @Override
        @Nullable
        public final Image getFullDocumentImage() {
            // Returns null when native code has no full document image, as traced in the router's
            // image case.
            return (Image) dispatchInternal(220850, new Object[0]);
        }

        @Override
        @NonNull
        public final byte[] getEncodedFullDocumentImage() {
            // Returns the raw encoded bytes from native code; whether they are filled depends on
            // the recognizer's encode setting at recognition time.
            return (byte[]) dispatchInternal(885141, new Object[0]);
        }

        @Override
        public final void deserialize(@NonNull byte[] bytes) {
            dispatchInternal(532894, new Object[]{bytes});
        }

        @Override
        @Nullable
        public final byte[] serialize() {
            return (byte[]) dispatchInternal(560942, new Object[0]);
        }

        @Override
        public final Entity.EntityMetadata getResultType() {
            return (Entity.EntityMetadata) dispatchInternal(196332, new Object[0]);
        }

        @Override
        public final String toString() {
            // Returns whatever String the reached case supplies, such as the fixed recognizer
            // name.
            return (String) dispatchInternal(784472, new Object[0]);
        }

        @Override
        public Object dispatch(int id, Object... args) {
            // Lets outside code reach any result case by id, with the same modulo reduction and
            // superclass fallback.
            return dispatchInternal(id, args);
        }
    }

    /**
     * The native getters for the recognizer's boolean settings. Each reads the current value from
     * the context handle, so a value set through the matching native setter is what these return.
     */
    public static native boolean detectGlareNativeGet(long context);

    public static native boolean encodeFullDocumentImageNativeGet(long context);

    public static native boolean extractAddressNativeGet(long context);

    public static native boolean extractDateOfIssueNativeGet(long context);

    public static native boolean extractRaceNativeGet(long context);

    public static native boolean returnFullDocumentImageNativeGet(long context);
}
