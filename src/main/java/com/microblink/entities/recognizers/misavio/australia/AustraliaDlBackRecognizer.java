/*
 * Connects a native document recognizer to Java: it sets switches for extracting address, last
 * name, licence number and licence expiry, glare detection, and returning or encoding a
 * full-document image with a DPI and extension factors, and its nested Result reads back the
 * extracted strings, date and image. Each public accessor boxes its arguments, pairs them with an
 * Integer key and calls dispatch. That call reaches a private switch, which reduces the key by a
 * modulus computed at run time and calls a static native method on the handle from
 * getNativeContext(). The static block loads the native library before any native method or
 * CREATOR can be used.
 */
package com.microblink.entities.recognizers.misavio.australia;

import android.os.Parcel;
import android.os.Parcelable;

import app.display2.DpiValidator;
import app.display2.ImageDpiSettings;
import app.loader.RandomSource3;

import misavio.encodeoptions.FaceOptions;
import misavio.imageoptions.ImageOptions;

import callback.DpiOptions;
import callback.ExtensionFactors;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

import detector.GlareDetectorSettings;

import resultdata.DateResultData;
import resultdata.ExtensionResultData;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds a native recognizer context through the Recognizer superclass and pairs it with a Result
 * built on that context's result handle.
 */
public final class AustraliaDlBackRecognizer extends Recognizer<AustraliaDlBackRecognizer.Result> implements ImageOptions, ImageDpiSettings, FaceOptions, DpiOptions, GlareDetectorSettings {

    /**
     * Parcelable factory, assigned in the static block only after the native library has loaded,
     * because building a recognizer from a Parcel calls nativeConstruct.
     */
    public static final Parcelable.Creator<AustraliaDlBackRecognizer> CREATOR;

    static {
        // Native methods must be bound before nativeConstruct or any other native call runs, so
        // loading the library comes first in class initialization.
        NativeLibraryLoader.load();
        CREATOR = new Parcelable.Creator() {
            // Branches on the reduced key: one case builds a recognizer from a Parcel on a newly
            // constructed native context, another allocates a typed array, and any other key
            // yields null.
            private Object dispatchCreator(int key, Object... args) {
                AustraliaDlBackRecognizer recognizer;
                Parcel source;
                Object created;
                select:
                {
                    // The divisor is a constant XORed with RandomSource3.nextInt3(), so the case a
                    // key reaches depends on that value at run time and not on the literal key
                    // alone.
                    switch(key % (0xebdd660 ^ RandomSource3.nextInt3())) {
                        case 3532:
                            source = (Parcel)args[0];
                            // A new native context is made first and then handed, with the Parcel,
                            // to the constructor that lets the superclass read the saved state.
                            recognizer = new AustraliaDlBackRecognizer(source, AustraliaDlBackRecognizer.nativeConstruct());
                            created = recognizer;
                            break select;
                        case 6754:
                            // args[0] is the boxed size passed by newArray; a negative size makes
                            // Java throw NegativeArraySizeException.
                            created = new AustraliaDlBackRecognizer[((Integer)args[0]).intValue()];
                            break select;
                        default:
                            // A key that matches no case makes both createFromParcel and newArray
                            // return null.
                            return null;
                    }
                }

                return created;
            }

            @Override
            public final Object createFromParcel(Parcel source) {
                // The Parcel goes through the shared dispatcher as its single variadic argument.
                Object created = this.dispatchCreator(901036, source);
                return created;
            }

            @Override
            public final Object[] newArray(int size) {
                // The cast accepts the null returned for an unmatched key.
                Object[] created = (Object[])this.dispatchCreator(866862, size);
                return created;
            }

            // Exposes the same key-based routing to callers outside the anonymous class.
            public Object dispatch(int key, Object... args) {
                return this.dispatchCreator(key, args);
            }
        };
    }

    /**
     * Allocates a fresh native context, so every recognizer made this way owns its own native
     * state.
     */
    public AustraliaDlBackRecognizer() {
        this(nativeConstruct());
    }

    /**
     * Only swaps the argument order to reach the Parcel-restoring constructor below.
     */
    public AustraliaDlBackRecognizer(Parcel source, long nativeContext) {
        this(nativeContext, source);
    }

    public AustraliaDlBackRecognizer(long nativeContext) {
        // The Result is built on the native result context derived from this recognizer's context,
        // so what the native recognizer produces can be read through the Result.
        super(nativeContext, new AustraliaDlBackRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    public AustraliaDlBackRecognizer(long nativeContext, Parcel source) {
        // Works like the single-argument constructor but also hands the Parcel to the superclass
        // to restore state.
        super(nativeContext, new AustraliaDlBackRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)), source);
    }

    /**
     * dispatchStatic yields a Long only for its construct case; for any other reduced key it
     * returns null, and unboxing null throws NullPointerException.
     */
    public static long newNativeHandle() {
        Integer key = 402034;
        Object handle = dispatchStatic(key);
        return ((Long)handle).longValue();
    }

    // Keys are reduced by a runtime modulus; keys not handled here go to the superclass.
    private Object dispatchRecognizer(int key, Object... args) {
        // Setter cases return this null value early, so setters get null back from dispatch.
        Object value = null;
        // The reduced key, not the original, is what reaches the superclass in the default branch.
        int reducedKey = key % (0xebdd660 ^ RandomSource3.nextInt3());
        switch(reducedKey) {
            case 1:
                // self() dispatches again with its own key and returns its cast result.
                value = this.self();
                break;
            case 2: {
                // Merges another recognizer's result into this one; the argument must be an
                // Entity.
                Entity other = (Entity)args[0];
                // Passing this same instance does nothing, and a different type is rejected before
                // any native call.
                if(this != other) {
                    if(!(other instanceof AustraliaDlBackRecognizer)) {
                        throw new IllegalArgumentException("Parameter type has to be AustraliaDlBackRecognizer");
                    }

                    long context = this.getNativeContext();
                    // The other recognizer's result context is the source whose data the native
                    // side takes into this context.
                    long otherResultContext = other.getResult().getNativeContext();
                    nativeConsumeResult(context, otherResultContext);
                }
                return value;
            }
            case 5: {
                Long handle = (Long)args[0];
                // Destroys the handle given in args[0], which need not be this object's own
                // context.
                nativeDestruct(handle.longValue());
                return value;
            }
            case 6: {
                byte[] data = (byte[])args[0];
                long context = this.getNativeContext();
                // Restores native state from the byte array; serialize produces data in the
                // matching form.
                nativeDeserialize(context, data);
                return value;
            }
            case 7: {
                long context = this.getNativeContext();
                // Native bytes become the return value, and the serialize accessor casts them to
                // byte[].
                value = nativeSerialize(context);
                break;
            }
            case 9:
                value = this.self();
                break;
            case 13: {
                long context = this.getNativeContext();
                // The native copy gets its own context, and the new recognizer wraps it with a
                // fresh Result, so the clone and the original share no native handle.
                long copyContext = nativeCopy(context);
                value = new AustraliaDlBackRecognizer(copyContext);
                break;
            }
            case 14: {
                // args[0] must be a non-null Boolean: a null element throws NullPointerException
                // while unboxing, before any native call.
                boolean enabled = ((Boolean)args[0]).booleanValue();
                long context = this.getNativeContext();
                // Switches address extraction on the native side; the matching getter case reads
                // the same flag back.
                extractAddressNativeSet(context, enabled);
                return value;
            }
            case 15: {
                boolean enabled = ((Boolean)args[0]).booleanValue();
                long context = this.getNativeContext();
                // Switches last-name extraction in the native recognizer.
                extractLastNameNativeSet(context, enabled);
                return value;
            }
            case 16: {
                boolean enabled = ((Boolean)args[0]).booleanValue();
                long context = this.getNativeContext();
                // Switches licence-number extraction in the native recognizer.
                extractLicenceNumberNativeSet(context, enabled);
                return value;
            }
            case 17: {
                boolean enabled = ((Boolean)args[0]).booleanValue();
                long context = this.getNativeContext();
                // Switches licence-expiry extraction in the native recognizer.
                extractLicenseExpiryNativeSet(context, enabled);
                return value;
            }
            case 18: {
                long context = this.getNativeContext();
                // Native booleans are boxed because dispatch returns Object, and the public
                // getters unbox them again.
                value = Boolean.valueOf(extractAddressNativeGet(context));
                break;
            }
            case 19: {
                long context = this.getNativeContext();
                value = Boolean.valueOf(extractLastNameNativeGet(context));
                break;
            }
            case 20: {
                long context = this.getNativeContext();
                value = Boolean.valueOf(extractLicenceNumberNativeGet(context));
                break;
            }
            case 21: {
                long context = this.getNativeContext();
                value = Boolean.valueOf(extractLicenseExpiryNativeGet(context));
                break;
            }
            case 647: {
                long context = this.getNativeContext();
                // Reads back whether the native side encodes the full-document image.
                value = Boolean.valueOf(encodeFullDocumentImageNativeGet(context));
                break;
            }
            case 2877: {
                boolean enabled = ((Boolean)args[0]).booleanValue();
                long context = this.getNativeContext();
                // Turns on or off whether the native side returns a full-document image.
                returnFullDocumentImageNativeSet(context, enabled);
                return value;
            }
            case 3443:
                value = this.self();
                break;
            case 4075: {
                ExtensionFactors factors = (ExtensionFactors)args[0];
                long context = this.getNativeContext();
                // ExtensionFactors is flattened to a float array for the native call, so a null
                // factors argument throws before native code runs.
                float[] factorArray = factors.toArray();
                fullDocumentImageExtensionFactorsNativeSet(context, factorArray);
                return value;
            }
            case 5824: {
                long context = this.getNativeContext();
                // Rebuilds an ExtensionFactors object from the native float array and returns it
                // at once.
                value = ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(context));
                return value;
            }
            case 6441: {
                long context = this.getNativeContext();
                // Reads the native glare-detection switch.
                value = Boolean.valueOf(detectGlareNativeGet(context));
                break;
            }
            case 6594: {
                boolean enabled = ((Boolean)args[0]).booleanValue();
                long context = this.getNativeContext();
                // Sets the native encode-full-document-image switch.
                encodeFullDocumentImageNativeSet(context, enabled);
                return value;
            }
            case 7276: {
                int dpi = ((Integer)args[0]).intValue();
                // DpiValidator.checkDpi runs before the native write, so a value it refuses never
                // reaches the native context.
                DpiValidator.checkDpi(dpi);
                long context = this.getNativeContext();
                fullDocumentImageDpiNativeSet(context, dpi);
                return value;
            }
            case 7536: {
                long context = this.getNativeContext();
                // The native DPI is boxed as an Integer, which getDpi2 unboxes.
                value = Integer.valueOf(fullDocumentImageDpiNativeGet(context));
                break;
            }
            case 8772: {
                long context = this.getNativeContext();
                // Reads the native switch for returning the full-document image.
                value = Boolean.valueOf(returnFullDocumentImageNativeGet(context));
                break;
            }
            case 9108: {
                boolean enabled = ((Boolean)args[0]).booleanValue();
                long context = this.getNativeContext();
                // Sets the native glare-detection switch.
                detectGlareNativeSet(context, enabled);
                return value;
            }
            default:
                // Unmatched keys go up already reduced, so the superclass switches on the reduced
                // value.
                return super.dispatch(reducedKey, args);
        }

        return value;
    }

    /**
     * Returns a new native recognizer context as a long handle; constructors and the Parcel
     * creator depend on it.
     */
    public static native long nativeConstruct();

    /**
     * Frees the native context passed in; later use of that handle goes through native code that
     * has already released it.
     */
    public static native void nativeDestruct(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native byte[] nativeSerialize(long nativeContext);

    /**
     * Takes result data from resultContext into the recognizer at nativeContext.
     */
    public static native void nativeConsumeResult(long nativeContext, long resultContext);

    /**
     * Returns the handle of a separate native copy of the given context.
     */
    public static native long nativeCopy(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean enabled);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean enabled);

    public static native boolean extractAddressNativeGet(long nativeContext);

    public static native void extractAddressNativeSet(long nativeContext, boolean enabled);

    public static native boolean extractLastNameNativeGet(long nativeContext);

    public static native void extractLastNameNativeSet(long nativeContext, boolean enabled);

    public static native boolean extractLicenceNumberNativeGet(long nativeContext);

    public static native void extractLicenceNumberNativeSet(long nativeContext, boolean enabled);

    public static native boolean extractLicenseExpiryNativeGet(long nativeContext);

    public static native void extractLicenseExpiryNativeSet(long nativeContext, boolean enabled);

    /**
     * The native side keeps extension factors as a raw float array, which ExtensionFactors
     * converts to and from.
     */
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    /**
     * Full-document image DPI stored in the native context.
     */
    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean enabled);

    /**
     * Of the reduced keys, only 27 does anything here: it constructs a native context and returns
     * it boxed; any other key returns null.
     */
    public static Object dispatchStatic(int key, Object... args) {
        switch(key % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 27:
                return Long.valueOf(nativeConstruct());
            default:
                return null;
        }
    }

    @Override
    public final boolean isEncodeFullDocumentImages() {
        // Accessors here put a fixed Integer key, and any boxed arguments, through dispatch and
        // cast the Object that comes back.
        Integer key = 720520;
        Object value = this.dispatch(key);
        return ((Boolean)value).booleanValue();
    }

    @Override
    public final Entity getEntity() {
        Integer key = 9350;
        Object value = this.dispatch(key);
        return (Entity)value;
    }

    @Override
    public final void setEntity(@NonNull Entity entity) {
        Integer key = 757271;
        // An Entity[] passed to an Object... parameter becomes the args array itself, so args[0]
        // is the entity.
        Entity[] args = new Entity[]{entity};
        this.dispatch(key, args);
    }

    @Override
    public final void setNativeHandle(long handle) {
        Integer key = 149589;
        // The handle is boxed as a Long because the destruct branch casts args[0] to Long before
        // unboxing.
        Object[] args = new Object[]{Long.valueOf(handle)};
        this.dispatch(key, args);
    }

    @Override
    public final void deserialize(@NonNull byte[] data) {
        Integer key = 65449;
        // Wrapping the bytes in byte[][] makes args[0] the byte array; a bare byte[] cannot be
        // passed as Object[] and would be wrapped as a single element.
        byte[][] args = new byte[][]{data};
        this.dispatch(key, args);
    }

    @Override
    @Nullable
    public final byte[] serialize() {
        Integer key = 168289;
        Object value = this.dispatch(key);
        return (byte[])value;
    }

    @Override
    public final Recognizer getRecognizer() {
        Integer key = 289828;
        Object value = this.dispatch(key);
        // The cast holds only if the dispatched branch returns a Recognizer or null.
        return (Recognizer)value;
    }

    public final AustraliaDlBackRecognizer self() {
        Integer key = 224389;
        // The self branches return self() again, so the value is cast back to this class.
        Object value = this.dispatch(key);
        return (AustraliaDlBackRecognizer)value;
    }

    public final void setDetectGlare(boolean enabled) {
        Integer key = 906867;
        Boolean[] args = new Boolean[]{Boolean.valueOf(enabled)};
        // Boolean[] is an Object[], so it becomes args directly with the flag at args[0].
        this.dispatch(key, args);
    }

    @Override
    public final void setEnabled2(boolean enabled) {
        Integer key = 722750;
        Boolean[] args = new Boolean[]{Boolean.valueOf(enabled)};
        this.dispatch(key, args);
    }

    public final void setEncodeFullDocumentImage(boolean enabled) {
        Integer key = 626398;
        Boolean[] args = new Boolean[]{Boolean.valueOf(enabled)};
        this.dispatch(key, args);
    }

    public final void setExtractAddress(boolean enabled) {
        Integer key = 392674;
        Boolean[] args = new Boolean[]{Boolean.valueOf(enabled)};
        this.dispatch(key, args);
    }

    @Override
    public final Object clone() {
        Integer key = 321309;
        // Returns the dispatch result unchanged; the copy branch yields a new recognizer on a
        // copied native context.
        return this.dispatch(key);
    }

    public final void setExtractLicenseExpiry(boolean enabled) {
        Integer key = 635749;
        Boolean[] args = new Boolean[]{Boolean.valueOf(enabled)};
        this.dispatch(key, args);
    }

    @Override
    public final void setCallback(@NonNull ExtensionFactors factors) {
        Integer key = 621109;
        // ExtensionFactors travel as the single element read by the branch that calls toArray.
        ExtensionFactors[] args = new ExtensionFactors[]{factors};
        this.dispatch(key, args);
    }

    public final boolean isEncodeFullDocumentImage() {
        Integer key = 355280;
        Object value = this.dispatch(key);
        // Unboxing throws NullPointerException if dispatch returns null.
        return ((Boolean)value).booleanValue();
    }

    public final boolean isExtractAddress() {
        Integer key = 56113;
        Object value = this.dispatch(key);
        return ((Boolean)value).booleanValue();
    }

    public final boolean isReturnFullDocumentImage() {
        Integer key = 84161;
        Object value = this.dispatch(key);
        return ((Boolean)value).booleanValue();
    }

    public final boolean isExtractLicenseExpiry() {
        Integer key = 168303;
        Object value = this.dispatch(key);
        return ((Boolean)value).booleanValue();
    }

    @Override
    @NonNull
    public final ExtensionFactors getCallback() {
        Integer key = 491972;
        Object value = this.dispatch(key);
        // The cast result may be null if dispatch returns null, despite the NonNull annotation.
        return (ExtensionFactors)value;
    }

    @Override
    public final boolean isEnabled() {
        Integer key = 838502;
        Object value = this.dispatch(key);
        return ((Boolean)value).booleanValue();
    }

    @Override
    public final void setEncodeFullDocumentImages(boolean enabled) {
        Integer key = 595581;
        Boolean[] args = new Boolean[]{Boolean.valueOf(enabled)};
        this.dispatch(key, args);
    }

    @Override
    public final void setDpi2(@IntRange(
            from = 100L,
            to = 400L
    ) int dpi) {
        Integer key = 745847;
        // The 100–400 IntRange annotation is a lint hint and is not enforced at run time, so any
        // int is boxed and dispatched.
        Integer[] args = new Integer[]{Integer.valueOf(dpi)};
        this.dispatch(key, args);
    }

    @Override
    public final int getDpi2() {
        Integer key = 372147;
        Object value = this.dispatch(key);
        // Unboxes the Integer that dispatch returns; a null result throws.
        return ((Integer)value).intValue();
    }

    @Override
    public Object dispatch(int key, Object ... args) {
        // Overriding dispatch sends every key used in this class through dispatchRecognizer.
        return this.dispatchRecognizer(key, args);
    }

    @Override
    public final boolean isEnabled2() {
        Integer key = 616457;
        Object value = this.dispatch(key);
        return ((Boolean)value).booleanValue();
    }

    @Override
    public final void setEnabled(boolean enabled) {
        Integer key = 74551;
        Boolean[] args = new Boolean[]{Boolean.valueOf(enabled)};
        this.dispatch(key, args);
    }

    /**
     * Reads a native result context owned by this object: extracted strings, an expiry date, and
     * an optional full-document image in decoded or encoded form.
     */
    public static final class Result extends Recognizer.Result implements DateResultData, ExtensionResultData {

        /**
         * Parcelable factory for results, following the same reduced-key scheme as the
         * recognizer's CREATOR.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator() {
            private Object dispatchCreator(int key, Object... args) {
                AustraliaDlBackRecognizer.Result result;
                Parcel source;
                Object created;
                select:
                {
                    switch(key % (0xebdd660 ^ RandomSource3.nextInt3())) {
                        case 3532:
                            source = (Parcel)args[0];
                            // A fresh native result is constructed before the Parcel is read, so
                            // setNativeHandleFromParcel has an object to update.
                            result = new AustraliaDlBackRecognizer.Result(AustraliaDlBackRecognizer.Result.nativeConstruct());
                            created = result;
                            // Applies the Parcel's saved native handle to the new result after
                            // construction.
                            result.setNativeHandleFromParcel(source);
                            break select;
                        case 6754:
                            created = new AustraliaDlBackRecognizer.Result[((Integer)args[0]).intValue()];
                            break select;
                        default:
                            return null;
                    }
                }

                return created;
            }

            @Override
            public final Object createFromParcel(Parcel source) {
                Object created = this.dispatchCreator(31579, source);
                return created;
            }

            @Override
            public final Object[] newArray(int size) {
                // newArray returns null when the reduced key matches no case.
                Object[] created = (Object[])this.dispatchCreator(137640, size);
                return created;
            }

            public Object dispatch(int key, Object... args) {
                return this.dispatchCreator(key, args);
            }
        };

        public Result(long nativeContext) {
            // Wraps an existing native result handle; it does not allocate a new one.
            super(nativeContext);
        }

        public static long newNativeHandle() {
            Integer key = 785333;
            // dispatchStatic returns a Long only for its construct case, so any other reduced key
            // leaves null, and unboxing null throws NullPointerException.
            Object handle = dispatchStatic(key);
            return ((Long)handle).longValue();
        }

        // Keys are reduced by a runtime modulus; keys not handled here go to the superclass.
        private Object dispatchResult(int key, Object... args) {
            Object value = null;
            // Same runtime reduction as the recognizer's dispatcher, with its own set of case
            // values.
            int reducedKey = key % (0xebdd660 ^ RandomSource3.nextInt3());
            switch(reducedKey) {
                case 1: {
                    byte[] data = (byte[])args[0];
                    long context = this.getNativeContext();
                    // Overwrites this result's native state with the given bytes.
                    nativeDeserialize(context, data);
                    return value;
                }
                case 2: {
                    long context = this.getNativeContext();
                    value = nativeSerialize(context);
                    break;
                }
                case 3:
                    // getSelf dispatches again and returns its casted result.
                    value = this.getSelf();
                    break;
                case 6: {
                    Long handle = (Long)args[0];
                    // Destroys the handle supplied in args[0] rather than reading
                    // getNativeContext().
                    nativeDestruct(handle.longValue());
                    return value;
                }
                case 8:
                    value = this.getSelf();
                    break;
                case 10: {
                    long context = this.getNativeContext();
                    long copyContext = nativeCopy(context);
                    // The copy wraps a new native handle, so changes to one result do not touch
                    // the other.
                    value = new AustraliaDlBackRecognizer.Result(copyContext);
                    break;
                }
                case 11: {
                    long context = this.getNativeContext();
                    // Native strings are returned as they are for the String getters to cast.
                    value = addressNativeGet(context);
                    break;
                }
                case 12: {
                    long context = this.getNativeContext();
                    value = lastNameNativeGet(context);
                    break;
                }
                case 13: {
                    long context = this.getNativeContext();
                    // The native side builds the DateResult directly.
                    value = licenceExpiryNativeGet(context);
                    break;
                }
                case 14: {
                    long context = this.getNativeContext();
                    value = licenceNumberNativeGet(context);
                    break;
                }
                case 3443:
                    value = this.getSelf();
                    break;
                case 5823: {
                    long context = this.getNativeContext();
                    // The native getter returns an image context handle rather than an Image
                    // object.
                    long imageContext = fullDocumentImageNativeGet(context);
                    // A zero native context means no image is available.
                    if(imageContext != 0L) {
                        // Wraps the native image context as an Image, passing this result and a
                        // true flag to ImageBuilder.
                        value = ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
                    } else {
                        value = null;
                    }
                    break;
                }
                case 6335: {
                    long context = this.getNativeContext();
                    // Encoded image bytes come straight from native code without any Java-side
                    // processing.
                    value = encodedFullDocumentImageNativeGet(context);
                    break;
                }
                case 8505:
                    // A fixed display name that toString can return.
                    value = "Australia Dl Back Recognizer";
                    break;
                default:
                    // The reduced key, not the original, goes to the superclass.
                    return super.dispatch(reducedKey, args);
            }

            return value;
        }

        public static native void nativeDestruct(long nativeContext);

        public static native long nativeConstruct();

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native byte[] nativeSerialize(long nativeContext);

        public static void writeToParcel(AustraliaDlBackRecognizer.Result result, Parcel source) {
            // Routes the result and Parcel through dispatchStatic; in its matching case the
            // result's native handle is set from the Parcel, and nothing is written by this method
            // itself.
            dispatchStatic(243092, result, source);
        }

        public static native String lastNameNativeGet(long nativeContext);

        public static native String addressNativeGet(long nativeContext);

        public static native String licenceNumberNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native DateResult licenceExpiryNativeGet(long nativeContext);

        public static Object dispatchStatic(int key, Object... args) {
            // Stays null unless the construct case runs, so the Parcel case and unmatched keys
            // both return null.
            Long handle = null;
            switch(key % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 17:
                    // Allocates a new native result context and boxes its handle.
                    handle = Long.valueOf(nativeConstruct());
                    break;
                case 18:
                    Result result = (Result)args[0];
                    Parcel source = (Parcel)args[1];
                    // Loads the handle stored in the Parcel into the given result.
                    result.setNativeHandleFromParcel(source);
                    break;
                default:
                    return null;
            }

            return handle;
        }

        @Override
        public final Recognizer.Result getBaseResult() {
            Integer key = 738579;
            Object value = this.dispatch(key);
            // Cast of whatever dispatch returns for the base-result key.
            return (Recognizer.Result)value;
        }

        public final Result getSelf() {
            Integer key = 10;
            Object value = this.dispatch(key);
            // Any branch that maps to a self case returns getSelf() again, so the cast expects a
            // Result.
            return (Result)value;
        }

        @NonNull
        public final String getAddress() {
            Integer key = 168293;
            Object value = this.dispatch(key);
            // Extracted address as a native string; it comes out null only if the native getter
            // returns null.
            return (String)value;
        }

        @NonNull
        public final String getLastName() {
            Integer key = 430066;
            Object value = this.dispatch(key);
            return (String)value;
        }

        @NonNull
        public final DateResult getLicenceExpiry() {
            Integer key = 560953;
            Object value = this.dispatch(key);
            // Expiry comes back as a DateResult object made natively, not as parsed text.
            return (DateResult)value;
        }

        @NonNull
        public final String getLicenceNumber() {
            Integer key = 130900;
            Object value = this.dispatch(key);
            return (String)value;
        }

        @Override
        public final Object clone() {
            Integer key = 545685;
            return this.dispatch(key);
        }

        @Override
        @Nullable
        public final Image getFullDocumentImage() {
            Integer key = 922025;
            Object value = this.dispatch(key);
            // null when the native image context is zero, which the Nullable annotation reflects.
            return (Image)value;
        }

        @Override
        @NonNull
        public final byte[] getEncodedFullDocumentImage() {
            Integer key = 763604;
            Object value = this.dispatch(key);
            // Returns the native byte array from the encoded-image branch without copying it.
            return (byte[])value;
        }

        @Override
        public final void deserialize(@NonNull byte[] data) {
            Integer key = 766619;
            byte[][] args = new byte[][]{data};
            // The bytes are wrapped so that args[0] is the whole array.
            this.dispatch(key, args);
        }

        @Override
        @Nullable
        public final byte[] serialize() {
            Integer key = 916204;
            Object value = this.dispatch(key);
            return (byte[])value;
        }

        @Override
        public final Entity.EntityMetadata getEntityType() {
            Integer key = 308520;
            Object value = this.dispatch(key);
            return (Entity.EntityMetadata)value;
        }

        @Override
        public final String toString() {
            Integer key = 560096;
            Object value = this.dispatch(key);
            // Whichever string the dispatched branch returns, including the fixed name.
            return (String)value;
        }

        @Override
        public Object dispatch(int key, Object ... args) {
            // Sends every key this nested class uses into dispatchResult.
            return this.dispatchResult(key, args);
        }

        @Override
        public final void setNativeHandle(long handle) {
            Integer key = 476805;
            // Boxed as a Long to match the destruct branch's cast of args[0].
            Object[] args = new Object[]{Long.valueOf(handle)};
            this.dispatch(key, args);
        }

    }
}
