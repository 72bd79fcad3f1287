/*
 * Wraps a native recognizer context for the front of a Moroccan ID and exposes its settings: which
 * fields to extract, whether to return or encode face, signature and full-document images, image
 * DPI, glare detection and full-document extension factors. The nested Result reads the values and
 * images that a scan left in the native result context. Every public method sends a fixed int key
 * to one private dispatcher per class. The dispatcher reduces the key modulo a divisor computed at
 * run time, switches on the remainder to reach a native call, and passes any unmatched remainder
 * to the superclass. Class initialization requests the native library before either Parcelable
 * creator is built.
 */
package com.microblink.entities.recognizers.misavio.morocco;

import app.display2.DpiBounded;
import app.display2.DpiValidator;
import app.display2.ExtensionFactorsOwner;
import app.display2.ImageDpiSettings;
import app.loader.RandomSource3;

import android.os.Parcel;
import android.os.Parcelable;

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

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MoroccoIdFrontRecognizer extends Recognizer<MoroccoIdFrontRecognizer.Result> implements EntityCopyable,
        ImageOptions, DpiOptions, DpiBounded, ImageDpiSettings, ExtensionFactorsOwner,
        ExtensionOptions, FaceOptions, ImageReturnOptions, callback.DpiOptions, GlareDetectorSettings {

    /**
     * Holds a native result handle and reads everything through static native getters. Text fields
     * and dates come back directly, images are wrapped only when their native handle is nonzero,
     * and encoded images arrive as byte arrays. Copying, serialization and destruction go through
     * the same invokeResult routing as the getters.
     */
    public static final class Result extends Recognizer.Result implements EncodedImagesProvider, DateResultData, DateResultsProvider, ImageResultData, ExtensionResultData, ResultCopyable {

        /**
         * Rebuilds a Result from a parcel in two steps: a fresh handle is made with the Result's
         * own nativeConstruct and wrapped, then loadFromParcel fills it. The parcel is therefore
         * always read into a handle that already exists.
         */
        public static final Parcelable.Creator<MoroccoIdFrontRecognizer.Result> CREATOR = new Parcelable.Creator<MoroccoIdFrontRecognizer.Result>() {
            private Object invokeCreator(int i, Object... objects) {
                Object value;
                // The constant is reduced modulo a divisor taken from RandomSource3 at run time.
                // Remainder 3532 reads a parcel and 6754 allocates an array; any other remainder
                // returns null, which the typed methods pass back after their cast.
                switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    case 3532: {
                        Parcel in = (Parcel) objects[0];
                        MoroccoIdFrontRecognizer.Result result = new MoroccoIdFrontRecognizer.Result(MoroccoIdFrontRecognizer.Result.nativeConstruct());
                        value = result;
                        // The Result is stored in value before loading, but loading changes that
                        // same object, so the returned reference holds the parcel contents.
                        result.loadFromParcel(in);
                        break;
                    }
                    case 6754:
                        // The size arrives autoboxed as an Integer and is unboxed here; a negative
                        // size makes the allocation throw NegativeArraySizeException.
                        value = new MoroccoIdFrontRecognizer.Result[((Integer) objects[0]).intValue()];
                        break;
                    default:
                        return null;
                }
                return value;
            }

            @Override
            public final MoroccoIdFrontRecognizer.Result createFromParcel(Parcel in) {
                // The expression 901036 - 392658 evaluates to 508378, and that is the constant
                // sent. Which case it reaches depends on the run-time divisor.
                return (MoroccoIdFrontRecognizer.Result) invokeCreator(901036 - 392658, in);
            }

            @Override
            public final MoroccoIdFrontRecognizer.Result[] newArray(int size) {
                // size is autoboxed into the varargs array, which is why the array case reads
                // objects[0] back as an Integer.
                return (MoroccoIdFrontRecognizer.Result[]) invokeCreator(717278, size);
            }

            // Public route into invokeCreator, so code that holds this creator can send its own
            // keys.
            public Object dispatch(int i, Object... objects) {
                return invokeCreator(i, objects);
            }
        };

        public Result(long ptr) {
            // ptr is passed unchanged to the superclass constructor, and no native call happens at
            // this point.
            super(ptr);
        }

        public static long constructResultNativeHandle() {
            // The cast expects a Long. If the key lands on a branch that returns null, unboxing to
            // long throws NullPointerException.
            return (Long) dispatchStatic(542262);
        }

        /**
         * Static counterpart of invokeResult with two routes. Remainder 20 builds a native result
         * handle and returns it boxed. Remainder 21 loads objects[1], a Parcel, into objects[0], a
         * Result, and returns the still-null handle. Every other remainder also returns null.
         */
        public static Object dispatchStatic(int i, Object... objects) {
            Long handle = null;
            switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 20:
                    handle = nativeConstruct();
                    break;

                case 21:
                    ((MoroccoIdFrontRecognizer.Result) objects[0]).loadFromParcel((Parcel) objects[1]);
                    break;

                default:
                    return null;
            }
            return handle;
        }

        // Calls are routed by key; the divisor is only known at runtime.
        private Object invokeResult(int i, Object... objects) {
            Object value = null;
            int key = i % (0xebdd660 ^ RandomSource3.nextInt3());
            switch (key) {
                case 1: {
                    byte[] data = (byte[]) objects[0];
                    // Overwrites this result's native state from the given bytes. Nothing is
                    // returned, so value stays null.
                    nativeDeserialize(getNativeResultContext(), data);
                    break;
                }

                case 2:
                    value = nativeSerialize(getNativeResultContext());
                    break;

                case 3:
                    // Remainders 3, 8 and 3443 all end in copyResult, so several keys reach the
                    // same copy path.
                    value = copyResult();
                    break;

                case 6:
                    nativeDestruct((Long) objects[0]);
                    break;

                case 8:
                    value = copyResult();
                    break;

                case 10:
                    // Wraps the handle that nativeCopy returns in a new Result instead of reusing
                    // this Result's handle value.
                    value = new MoroccoIdFrontRecognizer.Result(nativeCopy(getNativeResultContext()));
                    break;

                case 11:
                    // Field values come straight from the native getter, with no Java-side
                    // caching, so each call asks native code again.
                    value = dateOfBirthNativeGet(getNativeResultContext());
                    break;

                case 12:
                    value = dateOfExpiryNativeGet(getNativeResultContext());
                    break;

                case 13:
                    value = documentNumberNativeGet(getNativeResultContext());
                    break;

                case 14:
                    value = nameNativeGet(getNativeResultContext());
                    break;

                case 15:
                    value = placeOfBirthNativeGet(getNativeResultContext());
                    break;

                case 16:
                    value = sexNativeGet(getNativeResultContext());
                    break;

                case 17:
                    value = surnameNativeGet(getNativeResultContext());
                    break;

                case 3310:
                    value = encodedFaceImageNativeGet(getNativeResultContext());
                    break;

                case 3443:
                    value = copyResult();
                    break;

                case 5823: {
                    long _ptr = fullDocumentImageNativeGet(getNativeResultContext());
                    // A zero handle means native code has no image and yields null, matching the
                    // Nullable image getters. A nonzero handle is wrapped by ImageBuilder with
                    // true and this Result passed along.
                    value = _ptr != 0L ? ImageBuilder.buildImageFromNativeContext(_ptr, true, this) : null;
                    break;
                }

                case 6335:
                    value = encodedFullDocumentImageNativeGet(getNativeResultContext());
                    break;

                case 6445:
                    value = encodedSignatureImageNativeGet(getNativeResultContext());
                    break;

                case 6553: {
                    long _ptr = signatureImageNativeGet(getNativeResultContext());
                    value = _ptr != 0L ? ImageBuilder.buildImageFromNativeContext(_ptr, true, this) : null;
                    break;
                }

                case 6675: {
                    long _ptr = faceImageNativeGet(getNativeResultContext());
                    value = _ptr != 0L ? ImageBuilder.buildImageFromNativeContext(_ptr, true, this) : null;
                    break;
                }

                case 8505:
                    // A fixed label string is returned for this remainder, independent of any
                    // field values in the native result.
                    value = "Morocco Id Front Recognizer";
                    break;

                default:
                    // The superclass dispatcher receives the reduced key, not the original i, so
                    // the parent only ever sees remainders.
                    return super.dispatch(key, objects);
            }
            return value;
        }

        /**
         * result goes in as objects[0] and parcel as objects[1], the order the parcel-loading case
         * in dispatchStatic casts them.
         */
        public static void readFromParcel(MoroccoIdFrontRecognizer.Result result, Parcel parcel) {
            dispatchStatic(411377, result, parcel);
        }

        /**
         * Every native accessor below is static and takes the result context handle explicitly, so
         * instance code must supply getNativeResultContext on each call.
         */
        public static native DateResult dateOfBirthNativeGet(long context);

        public static native DateResult dateOfExpiryNativeGet(long context);

        public static native String documentNumberNativeGet(long context);

        public static native byte[] encodedFaceImageNativeGet(long context);

        public static native byte[] encodedFullDocumentImageNativeGet(long context);

        public static native byte[] encodedSignatureImageNativeGet(long context);

        /**
         * Image getters return a raw native handle; invokeResult treats zero as no image.
         */
        public static native long faceImageNativeGet(long context);

        public static native long fullDocumentImageNativeGet(long context);

        public static native String nameNativeGet(long context);

        /**
         * This handle is what the parcel creator and dispatchStatic wrap in a new Result.
         */
        public static native long nativeConstruct();

        public static native long nativeCopy(long context);

        public static native void nativeDeserialize(long context, byte[] data);

        public static native void nativeDestruct(long context);

        public static native byte[] nativeSerialize(long context);

        public static native String placeOfBirthNativeGet(long context);

        public static native String sexNativeGet(long context);

        public static native long signatureImageNativeGet(long context);

        public static native String surnameNativeGet(long context);

        @Override
        public final Recognizer.Result copyRecognizerResult() {
            // The dispatcher returns Object, so the cast is only checked at run time; a case that
            // returned another type would throw ClassCastException here.
            return (Recognizer.Result) this.invokeResult(93498);
        }

        public final MoroccoIdFrontRecognizer.Result copyResult() {
            return (MoroccoIdFrontRecognizer.Result) this.invokeResult(84151);
        }

        @NonNull
        public final DateResult getDateOfBirth() {
            // Typed getters each send one constant and cast the returned Object. The NonNull
            // annotation is not enforced by any Java code on this path.
            return (DateResult) this.invokeResult(682488);
        }

        @NonNull
        public final DateResult getDateOfExpiry() {
            return (DateResult) this.invokeResult(402019);
        }

        @NonNull
        public final String getDocumentNumber() {
            return (String) this.invokeResult(430067);
        }

        @NonNull
        public final String getName() {
            return (String) this.invokeResult(289833);
        }

        @NonNull
        public final String getPlaceOfBirth() {
            return (String) this.invokeResult(448767);
        }

        @NonNull
        public final String getSex() {
            return (String) this.invokeResult(37412);
        }

        @NonNull
        public final String getSurname() {
            return (String) this.invokeResult(775984);
        }

        @Override
        @NonNull
        public final byte[] getEncodedFaceImage() {
            // Encoded images are byte arrays passed straight through from native code, with no
            // Image wrapper around them.
            return (byte[]) this.invokeResult(339874);
        }

        @Override
        public final Object clone() {
            // Returns whatever the reached dispatcher case produces instead of calling
            // Object.clone.
            return this.invokeResult(162376);
        }

        @Override
        @Nullable
        public final Image getFullDocumentImage() {
            return (Image) this.invokeResult(417179);
        }

        @Override
        @NonNull
        public final byte[] getEncodedFullDocumentImage() {
            return (byte[]) this.invokeResult(623369);
        }

        @Override
        @NonNull
        public final byte[] getEncodedSignatureImage() {
            return (byte[]) this.invokeResult(773063);
        }

        @Override
        @Nullable
        public final Image getSignatureImage() {
            return (Image) this.invokeResult(679681);
        }

        @Override
        @Nullable
        public final Image getFaceImage() {
            return (Image) this.invokeResult(100165);
        }

        @Override
        public final void deserializeResult(@NonNull byte[] data) {
            // Wrapping data in an Object[] makes the byte array arrive as objects[0], where the
            // deserializing case reads it.
            this.invokeResult(878807, new Object[]{data});
        }

        @Override
        @Nullable
        public final byte[] serializeResult() {
            return (byte[]) this.invokeResult(74794);
        }

        @Override
        public final Entity.Result copyEntityResult() {
            return (Entity.Result) this.invokeResult(458104);
        }

        @Override
        public final String toString() {
            return (String) this.invokeResult(429210);
        }

        @Override
        public Object dispatch(int i, Object... objects) {
            // Overrides the parent's dispatch so that keys sent through a base-class reference
            // still reach this Result's cases first.
            return invokeResult(i, objects);
        }

        @Override
        public final void destroyResultContext(long newPtr) {
            // newPtr is autoboxed to Long and read back from objects[0] by the case that calls
            // nativeDestruct.
            this.invokeResult(495503, newPtr);
        }
    }

    /**
     * Assigned only in the static block, after the native library load has been requested.
     */
    public static final Parcelable.Creator<MoroccoIdFrontRecognizer> CREATOR;

    static {
        // The static block runs at class initialization, which precedes any static native call
        // made through this class, so loading is requested before any native method here runs.
        NativeLibraryLoader.ensureLoaded();
        CREATOR = new Parcelable.Creator<MoroccoIdFrontRecognizer>() {
            private Object invokeCreator(int i, Object... objects) {
                Object value;
                switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    case 3532: {
                        Parcel in = (Parcel) objects[0];
                        // A fresh native recognizer context is built first, and the parcel
                        // constructor then fills it from in.
                        value = new MoroccoIdFrontRecognizer(in, MoroccoIdFrontRecognizer.nativeConstruct());
                        break;
                    }
                    case 6754:
                        value = new MoroccoIdFrontRecognizer[((Integer) objects[0]).intValue()];
                        break;
                    default:
                        return null;
                }
                return value;
            }

            @Override
            public final MoroccoIdFrontRecognizer createFromParcel(Parcel in) {
                // Unlike the Result creator, this one passes 901036 directly with no subtraction.
                return (MoroccoIdFrontRecognizer) invokeCreator(901036, in);
            }

            @Override
            public final MoroccoIdFrontRecognizer[] newArray(int size) {
                return (MoroccoIdFrontRecognizer[]) invokeCreator(221781, size);
            }

            public Object dispatch(int i, Object... objects) {
                return invokeCreator(i, objects);
            }
        };
    }

    public MoroccoIdFrontRecognizer() {
        // Creates a new native recognizer context and delegates to the pointer constructor.
        this(nativeConstruct());
    }

    public MoroccoIdFrontRecognizer(long nativeContextPointer) {
        // The Result wraps the result context that Entity.nativeGetNativeResultContext reads from
        // this same pointer, rather than a separately constructed result handle.
        super(nativeContextPointer, new MoroccoIdFrontRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContextPointer)));
    }

    public MoroccoIdFrontRecognizer(long nativeContextPointer, Parcel in) {
        super(nativeContextPointer, new MoroccoIdFrontRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContextPointer)), in);
    }

    public MoroccoIdFrontRecognizer(Parcel in, long nativeContextPointer) {
        // Takes the same types in the opposite order and delegates to the (long, Parcel)
        // constructor; the creator uses this form.
        this(nativeContextPointer, in);
    }

    public static Object createNative(int i, Object... objects) {
        // Only remainder 31 builds a native context; every other remainder returns null.
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 31:
                return nativeConstruct();

            default:
                return null;
        }
    }

    public static long constructNativeHandle() {
        // The cast to Long is unboxed to long, which throws NullPointerException if the key lands
        // on the null branch.
        return (Long) createNative(598367);
    }

    // Calls are routed by key; the divisor is only known at runtime.
    private Object invokeRecognizer(int i, Object... objects) {
        Object value = null;
        int key = i % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (key) {
            case 1:
                // Remainders 1, 9 and 3443 all call copy().
                value = this.copy();
                break;
            case 2: {
                Entity other = (Entity) objects[0];
                // Consuming from itself is a no-op. A different entity must be this same class, or
                // IllegalArgumentException is thrown before native code runs.
                if (this != other) {
                    if (!(other instanceof MoroccoIdFrontRecognizer)) {
                        throw new IllegalArgumentException("Parameter type has to be MoroccoIdFrontRecognizer");
                    }
                    // Only native handles cross over: this recognizer's context and the other
                    // entity's result context, obtained through its getResult().
                    nativeConsumeResult(this.getNativeContext(), other.getResult().getNativeResultContext());
                }
                break;
            }
            case 5:
                nativeDestruct((Long) objects[0]);
                break;
            case 6: {
                byte[] data = (byte[]) objects[0];
                nativeDeserialize(this.getNativeContext(), data);
                break;
            }
            case 7:
                value = nativeSerialize(this.getNativeContext());
                break;
            case 9:
                value = this.copy();
                break;
            case 13:
                // The copy wraps nativeCopy's handle through the pointer constructor, which also
                // builds the matching Result.
                value = new MoroccoIdFrontRecognizer(nativeCopy(this.getNativeContext()));
                break;
            case 14: {
                // Setter arguments arrive autoboxed and are unboxed here; a null argument would
                // throw NullPointerException on this line.
                boolean enabled = (Boolean) objects[0];
                extractDateOfBirthNativeSet(this.getNativeContext(), enabled);
                break;
            }
            case 15: {
                boolean enabled = (Boolean) objects[0];
                extractDateOfExpiryNativeSet(this.getNativeContext(), enabled);
                break;
            }
            case 16: {
                boolean enabled = (Boolean) objects[0];
                extractNameNativeSet(this.getNativeContext(), enabled);
                break;
            }
            case 17: {
                boolean enabled = (Boolean) objects[0];
                extractPlaceOfBirthNativeSet(this.getNativeContext(), enabled);
                break;
            }
            case 18: {
                boolean enabled = (Boolean) objects[0];
                extractSexNativeSet(this.getNativeContext(), enabled);
                break;
            }
            case 19: {
                boolean enabled = (Boolean) objects[0];
                extractSurnameNativeSet(this.getNativeContext(), enabled);
                break;
            }
            case 20:
                value = extractDateOfBirthNativeGet(this.getNativeContext());
                break;
            case 21:
                value = extractDateOfExpiryNativeGet(this.getNativeContext());
                break;
            case 22:
                value = extractNameNativeGet(this.getNativeContext());
                break;
            case 23:
                value = extractPlaceOfBirthNativeGet(this.getNativeContext());
                break;
            case 24:
                value = extractSexNativeGet(this.getNativeContext());
                break;
            case 25:
                value = extractSurnameNativeGet(this.getNativeContext());
                break;
            case 308:
                value = returnFaceImageNativeGet(this.getNativeContext());
                break;
            case 479: {
                boolean enabled = (Boolean) objects[0];
                encodeSignatureImageNativeSet(this.getNativeContext(), enabled);
                break;
            }
            case 588: {
                boolean enabled = (Boolean) objects[0];
                returnSignatureImageNativeSet(this.getNativeContext(), enabled);
                break;
            }
            case 647:
                value = encodeFullDocumentImageNativeGet(this.getNativeContext());
                break;
            case 2877: {
                boolean enabled = (Boolean) objects[0];
                returnFullDocumentImageNativeSet(this.getNativeContext(), enabled);
                break;
            }
            case 3280: {
                boolean enabled = (Boolean) objects[0];
                returnFaceImageNativeSet(this.getNativeContext(), enabled);
                break;
            }
            case 3443:
                value = this.copy();
                break;
            case 3706: {
                int dpi = (Integer) objects[0];
                // Each DPI case runs the value through DpiValidator.checkDpi before calling the
                // native setter. The public setters declare 100 to 400 only through IntRange.
                DpiValidator.checkDpi(dpi);
                faceImageDpiNativeSet(this.getNativeContext(), dpi);
                break;
            }
            case 4075: {
                ExtensionFactors factors = (ExtensionFactors) objects[0];
                // Native code takes the factors as a raw float array from getFactors, so a null
                // factors argument throws NullPointerException here.
                fullDocumentImageExtensionFactorsNativeSet(this.getNativeContext(), factors.getFactors());
                break;
            }
            case 4602:
                value = returnSignatureImageNativeGet(this.getNativeContext());
                break;
            case 5707: {
                boolean enabled = (Boolean) objects[0];
                encodeFaceImageNativeSet(this.getNativeContext(), enabled);
                break;
            }
            case 5824:
                // The float array from native code is rebuilt into an ExtensionFactors object, the
                // reverse of the setter's getFactors call.
                value = ExtensionFactors.fromFactors(fullDocumentImageExtensionFactorsNativeGet(this.getNativeContext()));
                break;
            case 6209:
                value = encodeSignatureImageNativeGet(this.getNativeContext());
                break;
            case 6441:
                value = detectGlareNativeGet(this.getNativeContext());
                break;
            case 6594: {
                boolean enabled = (Boolean) objects[0];
                encodeFullDocumentImageNativeSet(this.getNativeContext(), enabled);
                break;
            }
            case 6718:
                value = encodeFaceImageNativeGet(this.getNativeContext());
                break;
            case 6784:
                value = signatureImageDpiNativeGet(this.getNativeContext());
                break;
            case 7276: {
                int dpi = (Integer) objects[0];
                DpiValidator.checkDpi(dpi);
                fullDocumentImageDpiNativeSet(this.getNativeContext(), dpi);
                break;
            }
            case 7536:
                value = fullDocumentImageDpiNativeGet(this.getNativeContext());
                break;
            case 8395: {
                int dpi = (Integer) objects[0];
                DpiValidator.checkDpi(dpi);
                signatureImageDpiNativeSet(this.getNativeContext(), dpi);
                break;
            }
            case 8772:
                value = returnFullDocumentImageNativeGet(this.getNativeContext());
                break;
            case 8823:
                value = faceImageDpiNativeGet(this.getNativeContext());
                break;
            case 9108: {
                boolean enabled = (Boolean) objects[0];
                detectGlareNativeSet(this.getNativeContext(), enabled);
                break;
            }
            default:
                // Unmatched remainders go to the superclass dispatcher with the reduced key.
                return super.dispatch(key, objects);
        }
        return value;
    }

    /**
     * Each native getter and setter below takes the recognizer context handle, and every case in
     * invokeRecognizer passes getNativeContext() for it.
     */
    public static native boolean detectGlareNativeGet(long context);

    public static native void detectGlareNativeSet(long context, boolean value);

    public static native boolean encodeFaceImageNativeGet(long context);

    public static native void encodeFaceImageNativeSet(long context, boolean value);

    public static native boolean encodeFullDocumentImageNativeGet(long context);

    public static native void encodeFullDocumentImageNativeSet(long context, boolean value);

    public static native boolean encodeSignatureImageNativeGet(long context);

    public static native void encodeSignatureImageNativeSet(long context, boolean value);

    public static native boolean extractDateOfBirthNativeGet(long context);

    public static native void extractDateOfBirthNativeSet(long context, boolean value);

    public static native boolean extractDateOfExpiryNativeGet(long context);

    public static native void extractDateOfExpiryNativeSet(long context, boolean value);

    public static native boolean extractNameNativeGet(long context);

    public static native void extractNameNativeSet(long context, boolean value);

    public static native boolean extractPlaceOfBirthNativeGet(long context);

    public static native void extractPlaceOfBirthNativeSet(long context, boolean value);

    public static native boolean extractSexNativeGet(long context);

    public static native void extractSexNativeSet(long context, boolean value);

    public static native boolean extractSurnameNativeGet(long context);

    public static native void extractSurnameNativeSet(long context, boolean value);

    public static native int faceImageDpiNativeGet(long context);

    public static native void faceImageDpiNativeSet(long context, int value);

    public static native int fullDocumentImageDpiNativeGet(long context);

    public static native void fullDocumentImageDpiNativeSet(long context, int value);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long context);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long context, float[] value);

    public static native long nativeConstruct();

    /**
     * Takes this recognizer's context and another entity's result context. It is called only after
     * the same-object and type checks in the dispatcher.
     */
    public static native void nativeConsumeResult(long context, long resultContext);

    public static native long nativeCopy(long context);

    public static native void nativeDeserialize(long context, byte[] data);

    public static native void nativeDestruct(long context);

    public static native byte[] nativeSerialize(long context);

    public static native boolean returnFaceImageNativeGet(long context);

    public static native void returnFaceImageNativeSet(long context, boolean value);

    public static native boolean returnFullDocumentImageNativeGet(long context);

    public static native void returnFullDocumentImageNativeSet(long context, boolean value);

    public static native boolean returnSignatureImageNativeGet(long context);

    public static native void returnSignatureImageNativeSet(long context, boolean value);

    public static native int signatureImageDpiNativeGet(long context);

    public static native void signatureImageDpiNativeSet(long context, int value);

    @Override
    public final boolean shouldReturnFaceImage() {
        // Boolean getters unbox the dispatcher result, so a null return would throw
        // NullPointerException.
        return (Boolean) this.invokeRecognizer(804322);
    }

    @Override
    public final void setEncodeSignatureImage(boolean value) {
        this.invokeRecognizer(570768, value);
    }

    @Override
    public final void setReturnSignatureImage(boolean value) {
        this.invokeRecognizer(66031, value);
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return (Boolean) this.invokeRecognizer(692473);
    }

    @Override
    public final Entity copyEntity() {
        return (Entity) this.invokeRecognizer(710525);
    }

    @Override
    public final void consumeResultFrom(@NonNull Entity other) {
        // other goes in as objects[0], and the consuming case reads it as an Entity before
        // checking its class.
        this.invokeRecognizer(504848, other);
    }

    @Override
    public final void destroyNativeContext(long nativeContextPointer) {
        this.invokeRecognizer(645086, nativeContextPointer);
    }

    @Override
    public final void deserialize(@NonNull byte[] data) {
        // The explicit Object[] puts data at objects[0] for the deserializing case.
        this.invokeRecognizer(243080, new Object[]{data});
    }

    @Override
    @Nullable
    public final byte[] serialize() {
        return (byte[]) this.invokeRecognizer(635739);
    }

    @Override
    public final Recognizer copyRecognizer() {
        return (Recognizer) this.invokeRecognizer(28056);
    }

    public final MoroccoIdFrontRecognizer copy() {
        // Several dispatcher cases call this method, and it dispatches again with its own
        // constant.
        return (MoroccoIdFrontRecognizer) this.invokeRecognizer(710537);
    }

    public final void setExtractDateOfBirth(boolean value) {
        this.invokeRecognizer(411370, value);
    }

    @Override
    public final void setReturnFullDocumentImage(boolean value) {
        this.invokeRecognizer(115065, value);
    }

    public final void setExtractDateOfExpiry(boolean value) {
        this.invokeRecognizer(626398, value);
    }

    @Override
    public final void setReturnFaceImage(boolean value) {
        this.invokeRecognizer(470730, value);
    }

    public final void setExtractName(boolean value) {
        this.invokeRecognizer(635748, value);
    }

    @Override
    public final Object clone() {
        return this.invokeRecognizer(470893);
    }

    @Override
    public final void setFaceImageDpi(@IntRange(from = 100L, to = 400L) int value) {
        // IntRange is only seen by tooling. At run time, the only DPI check in this class is
        // DpiValidator.checkDpi inside the dispatcher.
        this.invokeRecognizer(125243, value);
    }

    public final void setExtractPlaceOfBirth(boolean value) {
        this.invokeRecognizer(495514, value);
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(@NonNull ExtensionFactors value) {
        // The extension-factor case calls getFactors on its argument, so this parameter must not
        // be null.
        this.invokeRecognizer(13424, value);
    }

    public final void setExtractSex(boolean value) {
        this.invokeRecognizer(710542, value);
    }

    public final void setExtractSurname(boolean value) {
        this.invokeRecognizer(486167, value);
    }

    @Override
    public final boolean shouldReturnSignatureImage() {
        return (Boolean) this.invokeRecognizer(892757);
    }

    public final boolean shouldExtractDateOfBirth() {
        return (Boolean) this.invokeRecognizer(93510);
    }

    @Override
    public final void setEncodeFaceImage(boolean value) {
        this.invokeRecognizer(725580, value);
    }

    public final boolean shouldExtractDateOfExpiry() {
        return (Boolean) this.invokeRecognizer(701196);
    }

    @Override
    @NonNull
    public final ExtensionFactors getFullDocumentImageExtensionFactors() {
        // Returns a new ExtensionFactors built from the float array that native code reports.
        return (ExtensionFactors) this.invokeRecognizer(304992);
    }

    public final boolean shouldExtractName() {
        return (Boolean) this.invokeRecognizer(439425);
    }

    @Override
    public final boolean shouldEncodeSignatureImage() {
        return (Boolean) this.invokeRecognizer(324075);
    }

    public final boolean shouldExtractPlaceOfBirth() {
        return (Boolean) this.invokeRecognizer(56117);
    }

    public final boolean shouldExtractSex() {
        return (Boolean) this.invokeRecognizer(383333);
    }

    @Override
    public final boolean shouldDetectGlare() {
        return (Boolean) this.invokeRecognizer(333656);
    }

    public final boolean shouldExtractSurname() {
        return (Boolean) this.invokeRecognizer(130911);
    }

    @Override
    public final void setEncodeFullDocumentImage(boolean value) {
        this.invokeRecognizer(922796, value);
    }

    @Override
    public final boolean shouldEncodeFaceImage() {
        return (Boolean) this.invokeRecognizer(287188);
    }

    @Override
    public final int getSignatureImageDpi() {
        // Int getters unbox an Integer returned by the dispatcher.
        return (Integer) this.invokeRecognizer(305952);
    }

    @Override
    public final void setFullDocumentImageDpi(@IntRange(from = 100L, to = 400L) int value) {
        this.invokeRecognizer(147511, value);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return (Integer) this.invokeRecognizer(867644);
    }

    @Override
    public final void setSignatureImageDpi(@IntRange(from = 100L, to = 400L) int value) {
        this.invokeRecognizer(793711, value);
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        // Overrides the parent's dispatch so that keys sent through a base-class reference reach
        // this class's cases first.
        return invokeRecognizer(i, objects);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return (Boolean) this.invokeRecognizer(635155);
    }

    @Override
    public final int getFaceImageDpi() {
        return (Integer) this.invokeRecognizer(74266);
    }

    @Override
    public final void setDetectGlare(boolean value) {
        // The flag is autoboxed and passed as objects[0] to the dispatcher.
        this.invokeRecognizer(336323, value);
    }
}
