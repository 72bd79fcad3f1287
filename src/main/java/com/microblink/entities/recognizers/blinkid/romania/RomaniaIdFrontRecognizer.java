/*
 * Exposes a native recognizer for the front of a Romanian identity card as a Java object that
 * holds a native context handle. The recognizer's settings cover which fields are extracted,
 * whether face and full document images are returned or encoded, glare detection, image DPI and
 * extension factors, and all of them live in native memory. Each public method forwards a fixed
 * int selector to a private dispatcher, which reduces the selector by a modulus built from a
 * runtime key, runs the matching case and passes the recognizer's handle from N() to a static
 * native function. The nested Result class follows the same pattern to read extracted values
 * through its own handle from t(). Parcel creators rebuild either object by first allocating a
 * fresh native context and then restoring state into it.
 */
package com.microblink.entities.recognizers.blinkid.romania;

import imageoptions.FaceImageOptions;
import imageoptions.FullDocumentImageOptions;

import android.os.Parcel;
import android.os.Parcelable;

import app.display2.DpiValidator;
import dpioptions.FaceImageDpiOptions;
import dpioptions.FullDocumentImageDpiOptions;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.results.date.DateResult;

import detector.GlareDetectorSettings;

import encodeoptions.EncodeFaceImageOptions;
import encodeoptions.EncodeFullDocumentImageOptions;

import extensionoptions.ExtensionFactorOptions;
import extension.ImageExtensionFactors;

import imageresults.EncodedFaceImageResult;
import imageresults.EncodedFullDocumentImageResult;
import imageresults.FaceImageResult;
import imageresults.FullDocumentImageResult;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import guard.DispatchKey;

/**
 * Declares no instance fields, so every setting read or written here goes through the native
 * context handle given to the superclass constructor.
 */
public final class RomaniaIdFrontRecognizer extends Recognizer<RomaniaIdFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions,
        FaceImageDpiOptions, FullDocumentImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImageOptions, ExtensionFactorOptions, GlareDetectorSettings {
    /**
     * Rebuilds a recognizer from a Parcel; it is assigned inside the static block below rather
     * than at its declaration.
     */
    public static final Parcelable.Creator<RomaniaIdFrontRecognizer> CREATOR;

    static {
        // Runs once during class initialization and before CREATOR is assigned, so it completes
        // before any parcel can be read through CREATOR.
        com.microblink.recognition.b_2.c();
        CREATOR = new Parcelable.Creator() {
            // Has only two real cases, building from a parcel or allocating an array, and any
            // other remainder yields null. Because createFromParcel and newArray pass fixed
            // selectors, which case they reach depends on the value of the runtime key.
            private Object WVJ(int selector, Object... args) {
                Object value;
                switch (selector % (0xebdd660 ^ DispatchKey.value())) {
                    case 3532:
                        {
                            Parcel parcel = (Parcel) args[0];
                            // Allocates a brand-new native recognizer before any parcel data is
                            // applied, then uses the constructor whose argument order is (Parcel,
                            // long).
                            value = new RomaniaIdFrontRecognizer(parcel, RomaniaIdFrontRecognizer.nativeConstruct());
                            break;
                        }
                    case 6754:
                        // Unboxes args[0] as the array length; the elements of the new array start
                        // out null.
                        value = new RomaniaIdFrontRecognizer[((Integer) args[0]).intValue()];
                        break;
                    default:
                        // Returns null without a cast, so a caller of newArray whose remainder
                        // lands here receives a null array.
                        return null;
                }
                return value;
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                return WVJ(396190, parcel);
            }

            @Override
            public final Object[] newArray(int size) {
                return (Object[]) WVJ(455506, size);
            }

            // Opens the same dispatcher to callers that choose their own selector.
            public Object uJ(int selector, Object... args) {
                return WVJ(selector, args);
            }
        };
    }

    /**
     * Allocates a new native context for each instance; nothing is shared with other recognizers.
     */
    public RomaniaIdFrontRecognizer() {
        this(nativeConstruct());
    }

    public RomaniaIdFrontRecognizer(long nativeContext) {
        // The Result is bound to the result context that the native side reports for this same
        // handle, so the recognizer and its result refer to one native object.
        super(nativeContext, new RomaniaIdFrontRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    public RomaniaIdFrontRecognizer(long nativeContext, Parcel parcel) {
        // Same pairing as the constructor above, with the parcel also handed to the superclass
        // constructor.
        super(nativeContext, new RomaniaIdFrontRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    public RomaniaIdFrontRecognizer(Parcel parcel, long nativeContext) {
        // Only swaps the argument order so the parcel creator can call it with the parcel first.
        this(nativeContext, parcel);
    }

    /**
     * Only remainder 35 allocates a native context, and every other remainder returns null.
     */
    public static Object AVJ(int selector, Object... args) {
        switch (selector % (0xebdd660 ^ DispatchKey.value())) {
            case 35:
                return nativeConstruct();
            default:
                return null;
        }
    }

    // The operation is picked by the selector's remainder against a runtime key.
    private Object NVJ(int selector, Object... args) {
        // Stays null for the setter cases, so those paths return null to their callers.
        Object value = null;
        // The reduced index, not the raw selector, is also what the superclass dispatcher receives
        // when no case here matches.
        int index = selector % (0xebdd660 ^ DispatchKey.value());
        switch (index) {
            case 1:
                // Cases 1, 9 and 3443 all call Y(), which enters this dispatcher again with its
                // own selector.
                value = Y();
                break;
            case 2:
                {
                    // Merges another recognizer's result into this one's native context. Passing
                    // this same instance does nothing, and passing an entity of another class
                    // throws IllegalArgumentException before any native call is made.
                    Entity entity = (Entity) args[0];
                    if (this != entity) {
                        if (!(entity instanceof RomaniaIdFrontRecognizer)) {
                            throw new IllegalArgumentException("Parameter type has to be RomaniaIdFrontRecognizer");
                        }
                        // The first argument is this recognizer's handle and the second is the
                        // handle obtained from the other entity through P().t().
                        nativeConsumeResult(N(), entity.P().t());
                    }
                    break;
                }
            case 5:
                // Destroys whichever native context arrives in args[0], which need not be this
                // object's own handle; a null argument fails when it is unboxed.
                nativeDestruct((Long) args[0]);
                break;
            case 6:
                {
                    byte[] data = (byte[]) args[0];
                    // Overwrites this recognizer's native settings with the state held in the
                    // given bytes.
                    nativeDeserialize(N(), data);
                    break;
                }
            case 7:
                // Returns the native settings as bytes, in a form meant to be fed back through the
                // deserialize case.
                value = nativeSerialize(N());
                break;
            case 9:
                value = Y();
                break;
            case 13:
                // The copy gets its own native context and, through the single-argument
                // constructor, its own Result, so later changes to either object do not reach the
                // other.
                value = new RomaniaIdFrontRecognizer(nativeCopy(N()));
                break;
            case 14:
                {
                    // Cases 14 to 21 each switch one field extraction on or off. The Boolean in
                    // args[0] is unboxed, so passing null throws NullPointerException before the
                    // native call.
                    boolean booleanValue = (Boolean) args[0];
                    extractAddressNativeSet(N(), booleanValue);
                    break;
                }
            case 15:
                {
                    boolean booleanValue = (Boolean) args[0];
                    extractDateOfExpiryNativeSet(N(), booleanValue);
                    break;
                }
            case 16:
                {
                    boolean booleanValue = (Boolean) args[0];
                    extractDateOfIssueNativeSet(N(), booleanValue);
                    break;
                }
            case 17:
                {
                    boolean booleanValue = (Boolean) args[0];
                    extractFirstNameNativeSet(N(), booleanValue);
                    break;
                }
            case 18:
                {
                    boolean booleanValue = (Boolean) args[0];
                    extractIssuedByNativeSet(N(), booleanValue);
                    break;
                }
            case 19:
                {
                    boolean booleanValue = (Boolean) args[0];
                    extractPlaceOfBirthNativeSet(N(), booleanValue);
                    break;
                }
            case 20:
                {
                    boolean booleanValue = (Boolean) args[0];
                    extractSexNativeSet(N(), booleanValue);
                    break;
                }
            case 21:
                {
                    boolean booleanValue = (Boolean) args[0];
                    extractSurnameNativeSet(N(), booleanValue);
                    break;
                }
            case 22:
                // Cases 22 to 29 read back the extraction flags set by cases 14 to 21 and autobox
                // each one as a Boolean.
                value = extractAddressNativeGet(N());
                break;
            case 23:
                value = extractDateOfExpiryNativeGet(N());
                break;
            case 24:
                value = extractDateOfIssueNativeGet(N());
                break;
            case 25:
                value = extractFirstNameNativeGet(N());
                break;
            case 26:
                value = extractIssuedByNativeGet(N());
                break;
            case 27:
                value = extractPlaceOfBirthNativeGet(N());
                break;
            case 28:
                value = extractSexNativeGet(N());
                break;
            case 29:
                value = extractSurnameNativeGet(N());
                break;
            case 308:
                // Reports whether a face image is returned; case 3280 sets this flag.
                value = returnFaceImageNativeGet(N());
                break;
            case 647:
                // Reports whether the full document image is encoded; case 6594 sets this flag.
                value = encodeFullDocumentImageNativeGet(N());
                break;
            case 2877:
                {
                    boolean booleanValue = (Boolean) args[0];
                    // Turns returning the full document image on or off; case 8772 reads it back.
                    returnFullDocumentImageNativeSet(N(), booleanValue);
                    break;
                }
            case 3280:
                {
                    boolean booleanValue = (Boolean) args[0];
                    returnFaceImageNativeSet(N(), booleanValue);
                    break;
                }
            case 3443:
                value = Y();
                break;
            case 3706:
                {
                    int intValue = (Integer) args[0];
                    // The DPI passes through DpiValidator before it reaches native code. The
                    // public d and p setters declare a range of 100 to 400 through @IntRange.
                    DpiValidator.validate(intValue);
                    faceImageDpiNativeSet(N(), intValue);
                    break;
                }
            case 4075:
                {
                    ImageExtensionFactors factors = (ImageExtensionFactors) args[0];
                    // The factors object is flattened into a float array for the native side, and
                    // case 5824 rebuilds it with fromArray. A null argument fails on the toArray
                    // call.
                    fullDocumentImageExtensionFactorsNativeSet(N(), factors.toArray());
                    break;
                }
            case 5707:
                {
                    boolean booleanValue = (Boolean) args[0];
                    // Turns face image encoding on or off; case 6718 reads it back.
                    encodeFaceImageNativeSet(N(), booleanValue);
                    break;
                }
            case 5824:
                value = ImageExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(N()));
                break;
            case 6441:
                // Reports the glare detection flag that case 9108 sets.
                value = detectGlareNativeGet(N());
                break;
            case 6594:
                {
                    boolean booleanValue = (Boolean) args[0];
                    encodeFullDocumentImageNativeSet(N(), booleanValue);
                    break;
                }
            case 6718:
                value = encodeFaceImageNativeGet(N());
                break;
            case 7276:
                {
                    int intValue = (Integer) args[0];
                    DpiValidator.validate(intValue);
                    // Validates the DPI in the same way as the face DPI case, but writes the full
                    // document DPI, which case 7536 reads back.
                    fullDocumentImageDpiNativeSet(N(), intValue);
                    break;
                }
            case 7536:
                value = fullDocumentImageDpiNativeGet(N());
                break;
            case 8772:
                value = returnFullDocumentImageNativeGet(N());
                break;
            case 8823:
                value = faceImageDpiNativeGet(N());
                break;
            case 9108:
                {
                    boolean booleanValue = (Boolean) args[0];
                    detectGlareNativeSet(N(), booleanValue);
                    break;
                }
            default:
                // Any index with no case here is delegated to the superclass dispatcher, which
                // receives the already reduced index.
                return super.uJ(index, args);
        }
        return value;
    }

    /**
     * Casts the dispatcher result to Long, so a remainder other than 35 leads to unboxing a null
     * and throwing NullPointerException.
     */
    public static long Z() {
        return (Long) AVJ(140270);
    }

    /**
     * Each native function takes a native context handle as its first argument; the Get variants
     * return the stored value and the Set variants store the second argument.
     */
    public static native boolean detectGlareNativeGet(long p0);

    public static native void detectGlareNativeSet(long p0, boolean p1);

    public static native boolean encodeFaceImageNativeGet(long p0);

    public static native void encodeFaceImageNativeSet(long p0, boolean p1);

    public static native boolean encodeFullDocumentImageNativeGet(long p0);

    public static native void encodeFullDocumentImageNativeSet(long p0, boolean p1);

    public static native boolean extractAddressNativeGet(long p0);

    public static native void extractAddressNativeSet(long p0, boolean p1);

    public static native boolean extractDateOfExpiryNativeGet(long p0);

    public static native void extractDateOfExpiryNativeSet(long p0, boolean p1);

    public static native boolean extractDateOfIssueNativeGet(long p0);

    public static native void extractDateOfIssueNativeSet(long p0, boolean p1);

    public static native boolean extractFirstNameNativeGet(long p0);

    public static native void extractFirstNameNativeSet(long p0, boolean p1);

    public static native boolean extractIssuedByNativeGet(long p0);

    public static native void extractIssuedByNativeSet(long p0, boolean p1);

    public static native boolean extractPlaceOfBirthNativeGet(long p0);

    public static native void extractPlaceOfBirthNativeSet(long p0, boolean p1);

    public static native boolean extractSexNativeGet(long p0);

    public static native void extractSexNativeSet(long p0, boolean p1);

    public static native boolean extractSurnameNativeGet(long p0);

    public static native void extractSurnameNativeSet(long p0, boolean p1);

    public static native int faceImageDpiNativeGet(long p0);

    public static native void faceImageDpiNativeSet(long p0, int p1);

    public static native int fullDocumentImageDpiNativeGet(long p0);

    public static native void fullDocumentImageDpiNativeSet(long p0, int p1);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long p0);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long p0, float[] p1);

    /**
     * Returns the handle of a newly allocated native recognizer, which the constructors and the
     * parcel creator pass to the superclass.
     */
    public static native long nativeConstruct();

    /**
     * Takes the destination recognizer context first and the source result context second,
     * matching the call in case 2 of the dispatcher.
     */
    public static native void nativeConsumeResult(long p0, long p1);

    /**
     * Returns a new handle for a duplicate of the given native context, which case 13 wraps in a
     * fresh recognizer.
     */
    public static native long nativeCopy(long p0);

    public static native void nativeDeserialize(long p0, byte[] p1);

    public static native void nativeDestruct(long p0);

    public static native byte[] nativeSerialize(long p0);

    public static native boolean returnFaceImageNativeGet(long p0);

    public static native void returnFaceImageNativeSet(long p0, boolean p1);

    public static native boolean returnFullDocumentImageNativeGet(long p0);

    public static native void returnFullDocumentImageNativeSet(long p0, boolean p1);

    /**
     * Every override from here on passes a fixed selector, so the case that actually runs depends
     * on the runtime key as well as on that selector.
     */
    @Override
    public final boolean A() {
        return (Boolean) NVJ(589295);
    }

    @Override
    public final boolean G() {
        return (Boolean) NVJ(785963);
    }

    @Override
    public final Entity L() {
        return (Entity) NVJ(430055);
    }

    @Override
    public final void M(@NonNull Entity entity) {
        // Passes the entity as a single vararg element, which the dispatcher reads back as
        // args[0].
        NVJ(775969, entity);
    }

    @Override
    public final void Q(long nativeContext) {
        NVJ(345918, nativeContext);
    }

    @Override
    public final void R(@NonNull byte[] data) {
        // Wraps the array in an Object[] explicitly so that the bytes reach the dispatcher as
        // args[0] and are not spread out as the varargs array itself.
        NVJ(617040, new Object[]{data});
    }

    @Override
    @Nullable
    public final byte[] S() {
        return (byte[]) NVJ(327222);
    }

    @Override
    public final Recognizer U() {
        return (Recognizer) NVJ(813372);
    }

    /**
     * Narrows the dispatcher result to this class, and the dispatcher routes several of its cases
     * back to this method.
     */
    public final RomaniaIdFrontRecognizer Y() {
        return (RomaniaIdFrontRecognizer) NVJ(224389);
    }

    public final void a0(boolean enabled) {
        // The boolean is autoboxed into the varargs array, and the dispatcher unboxes it again
        // from args[0].
        NVJ(102853, enabled);
    }

    @Override
    public final void b(boolean enabled) {
        NVJ(264649, enabled);
    }

    public final void b0(boolean enabled) {
        NVJ(813378, enabled);
    }

    @Override
    public final void c(boolean enabled) {
        NVJ(302448, enabled);
    }

    public final void c0(boolean enabled) {
        NVJ(598352, enabled);
    }

    /**
     * Clone goes through the dispatcher, whose copy case creates a separate native context.
     */
    @Override
    public final Object clone() {
        return NVJ(704618);
    }

    @Override
    public final void d(@IntRange(from = 100L, to = 400L) int dpi) {
        // Only the @IntRange annotation states the range here; the dispatcher case also calls
        // DpiValidator before writing.
        NVJ(545948, dpi);
    }

    public final void d0(boolean enabled) {
        NVJ(495514, enabled);
    }

    @Override
    public final void e(@NonNull ImageExtensionFactors factors) {
        // The factors are converted to a float array inside the dispatcher, so passing null fails
        // there.
        NVJ(565015, factors);
    }

    public final void e0(boolean enabled) {
        NVJ(56112, enabled);
    }

    public final void f0(boolean enabled) {
        NVJ(233744, enabled);
    }

    public final void g0(boolean enabled) {
        NVJ(65463, enabled);
    }

    @Override
    public final void h(boolean enabled) {
        NVJ(519902, enabled);
    }

    public final void h0(boolean enabled) {
        NVJ(308538, enabled);
    }

    @Override
    @NonNull
    public final ImageExtensionFactors i() {
        // Rebuilds the factors object from the float array read out of native memory on each call.
        return (ImageExtensionFactors) NVJ(809838);
    }

    public final boolean i0() {
        // Getters such as this one cast the dispatcher's Object result to Boolean, so a null
        // result throws NullPointerException when unboxed.
        return (Boolean) NVJ(897526);
    }

    public final boolean j0() {
        return (Boolean) NVJ(448775);
    }

    public final boolean k0() {
        return (Boolean) NVJ(701199);
    }

    @Override
    public final boolean l() {
        return (Boolean) NVJ(352354);
    }

    public final boolean l0() {
        return (Boolean) NVJ(336589);
    }

    @Override
    public final void m(boolean enabled) {
        NVJ(810608, enabled);
    }

    public final boolean m0() {
        return (Boolean) NVJ(46771);
    }

    @Override
    public final boolean n() {
        return (Boolean) NVJ(287188);
    }

    public final boolean n0() {
        return (Boolean) NVJ(654457);
    }

    public final boolean o0() {
        return (Boolean) NVJ(570317);
    }

    @Override
    public final void p(@IntRange(from = 100L, to = 400L) int dpi) {
        NVJ(138162, dpi);
    }

    public final boolean p0() {
        return (Boolean) NVJ(626412);
    }

    @Override
    public final int r() {
        // Returns an int that the dispatcher produces by autoboxing a native int getter.
        return (Integer) NVJ(409543);
    }

    @Override
    public Object uJ(int selector, Object... args) {
        // Public entry that takes any selector, letting other code reach every dispatcher case,
        // including the ones that fall through to the superclass.
        return NVJ(selector, args);
    }

    @Override
    public final boolean v() {
        return (Boolean) NVJ(850182);
    }

    @Override
    public final int w() {
        return (Integer) NVJ(149058);
    }

    @Override
    public final void z(boolean enabled) {
        NVJ(205437, enabled);
    }

    /**
     * Holds no Java-side copies of extracted values; every accessor reads from native memory
     * through the handle passed to the superclass constructor.
     */
    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, FaceImageResult, FullDocumentImageResult {
        /**
         * Unlike the recognizer's creator, this one is initialized directly at its declaration
         * rather than inside a static block.
         */
        public static final Parcelable.Creator<RomaniaIdFrontRecognizer.Result> CREATOR = new Parcelable.Creator() {
            private Object HVJ(int selector, Object... args) {
                Object value;
                switch (selector % (0xebdd660 ^ DispatchKey.value())) {
                    case 3532:
                        {
                            Parcel parcel = (Parcel) args[0];
                            // Allocates a fresh native result first and only then hands the parcel
                            // to z, so the parcel data is applied to an existing context.
                            RomaniaIdFrontRecognizer.Result result = new RomaniaIdFrontRecognizer.Result(RomaniaIdFrontRecognizer.Result.nativeConstruct());
                            value = result;
                            result.z(parcel);
                            break;
                        }
                    case 6754:
                        value = new RomaniaIdFrontRecognizer.Result[((Integer) args[0]).intValue()];
                        break;
                    default:
                        // Any remainder other than the two cases gives null, so createFromParcel
                        // or newArray can return null depending on the runtime key.
                        return null;
                }
                return value;
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                return HVJ(583170, parcel);
            }

            @Override
            public final Object[] newArray(int size) {
                return (Object[]) HVJ(904258, size);
            }

            public Object uJ(int selector, Object... args) {
                return HVJ(selector, args);
            }
        };

        /**
         * Wraps an existing native result handle without allocating one of its own.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Remainder 25 returns a new native handle, while remainder 26 applies a parcel to a
         * result and returns null, the same as the default case.
         */
        public static Object DVJ(int selector, Object... args) {
            Long nativeContext = null;
            switch (selector % (0xebdd660 ^ DispatchKey.value())) {
                case 25:
                    nativeContext = nativeConstruct();
                    break;
                case 26:
                    ((RomaniaIdFrontRecognizer.Result) args[0]).z((Parcel) args[1]);
                    break;
                default:
                    return null;
            }
            return nativeContext;
        }

        public static long F() {
            // Casts to Long, so a remainder other than 25 throws NullPointerException when the
            // null result is unboxed.
            return (Long) DVJ(738596);
        }

        // The operation is picked by the selector's remainder against a runtime key.
        private Object RVJ(int selector, Object... args) {
            // Stays null for the deserialize and destroy cases, so those return nothing to their
            // callers.
            Object value = null;
            int index = selector % (0xebdd660 ^ DispatchKey.value());
            switch (index) {
                case 1:
                    {
                        byte[] data = (byte[]) args[0];
                        // Replaces the native result's contents with the given bytes; case 2
                        // produces bytes in the matching form.
                        nativeDeserialize(t(), data);
                        break;
                    }
                case 2:
                    value = nativeSerialize(t());
                    break;
                case 3:
                    // Cases 3, 8 and 3443 all go through G(), which enters this dispatcher again
                    // with its own selector.
                    value = G();
                    break;
                case 6:
                    // Destroys the context given in args[0], which may differ from this result's
                    // own handle.
                    nativeDestruct((Long) args[0]);
                    break;
                case 8:
                    value = G();
                    break;
                case 10:
                    // The copy wraps a new native handle, so it stays independent of this result.
                    value = new RomaniaIdFrontRecognizer.Result(nativeCopy(t()));
                    break;
                case 11:
                    // Cases 11 to 22, apart from 17, each return one extracted value read straight
                    // from native memory on every call, either a String or a DateResult.
                    value = addressNativeGet(t());
                    break;
                case 12:
                    value = cnpNumberNativeGet(t());
                    break;
                case 13:
                    value = dateOfExpiryNativeGet(t());
                    break;
                case 14:
                    value = dateOfIssueNativeGet(t());
                    break;
                case 15:
                    value = firstNameNativeGet(t());
                    break;
                case 16:
                    value = issuedByNativeGet(t());
                    break;
                case 17:
                    {
                        long mrzResultNativeGet = mrzResultNativeGet(t());
                        // A zero handle means the native side has no MRZ result, and this throws
                        // RuntimeException rather than wrapping it.
                        if (mrzResultNativeGet == 0L) {
                            throw new RuntimeException("Invalid native context for mrzResult");
                        }
                        // The MrzResult keeps a reference to this result together with the handle
                        // it was given.
                        value = new MrzResult(mrzResultNativeGet, this);
                        break;
                    }
                case 18:
                    value = nationalityNativeGet(t());
                    break;
                case 19:
                    value = parentNameNativeGet(t());
                    break;
                case 20:
                    value = placeOfBirthNativeGet(t());
                    break;
                case 21:
                    value = sexNativeGet(t());
                    break;
                case 22:
                    value = surnameNativeGet(t());
                    break;
                case 3310:
                    value = encodedFaceImageNativeGet(t());
                    break;
                case 3443:
                    value = G();
                    break;
                case 5823:
                    {
                        long fullDocumentImageNativeGet = fullDocumentImageNativeGet(t());
                        // A zero handle means no image is present, so null is returned; otherwise
                        // the image is built from the handle with the flag true and this result
                        // passed in.
                        value = fullDocumentImageNativeGet != 0L
                                ? ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeGet, true, this)
                                : null;
                        break;
                    }
                case 6335:
                    value = encodedFullDocumentImageNativeGet(t());
                    break;
                case 6675:
                    {
                        long faceImageNativeGet = faceImageNativeGet(t());
                        value = faceImageNativeGet != 0L
                                ? ImageBuilder.buildImageFromNativeContext(faceImageNativeGet, true, this) : null;
                        break;
                    }
                case 8505:
                    // The only case whose value does not come from native code; it returns a fixed
                    // name.
                    value = "Romania Id Front Recognizer";
                    break;
                default:
                    // Unmatched indices go to the superclass dispatcher, which receives the
                    // reduced index.
                    return super.uJ(index, args);
            }
            return value;
        }

        public static void X(RomaniaIdFrontRecognizer.Result result, Parcel parcel) {
            // Packs the result and the parcel into the varargs array that DVJ reads as args[0] and
            // args[1].
            DVJ(523570, result, parcel);
        }

        /**
         * Each function reads one value from the native result context given as p0.
         */
        public static native String addressNativeGet(long p0);

        public static native String cnpNumberNativeGet(long p0);

        public static native DateResult dateOfExpiryNativeGet(long p0);

        public static native DateResult dateOfIssueNativeGet(long p0);

        public static native byte[] encodedFaceImageNativeGet(long p0);

        public static native byte[] encodedFullDocumentImageNativeGet(long p0);

        /**
         * Returns a native image handle rather than image data, and zero means no face image is
         * present.
         */
        public static native long faceImageNativeGet(long p0);

        public static native String firstNameNativeGet(long p0);

        public static native long fullDocumentImageNativeGet(long p0);

        public static native String issuedByNativeGet(long p0);

        /**
         * Returns zero when no MRZ result is present, which the dispatcher turns into an
         * exception.
         */
        public static native long mrzResultNativeGet(long p0);

        public static native String nationalityNativeGet(long p0);

        public static native long nativeConstruct();

        public static native long nativeCopy(long p0);

        public static native void nativeDeserialize(long p0, byte[] p1);

        public static native void nativeDestruct(long p0);

        public static native byte[] nativeSerialize(long p0);

        public static native String parentNameNativeGet(long p0);

        public static native String placeOfBirthNativeGet(long p0);

        public static native String sexNativeGet(long p0);

        public static native String surnameNativeGet(long p0);

        /**
         * Each override passes a fixed selector, so the case that runs depends on the runtime key.
         */
        @Override
        public final Recognizer.Result A() {
            return (Recognizer.Result) RVJ(355270);
        }

        public final RomaniaIdFrontRecognizer.Result G() {
            // Narrows the dispatcher result to this class, and three dispatcher cases route back
            // to this method.
            return (RomaniaIdFrontRecognizer.Result) RVJ(140245);
        }

        @NonNull
        public final String K() {
            return (String) RVJ(261783);
        }

        @NonNull
        public final String L() {
            return (String) RVJ(579650);
        }

        @NonNull
        public final DateResult M() {
            return (DateResult) RVJ(579651);
        }

        @NonNull
        public final DateResult N() {
            return (DateResult) RVJ(448766);
        }

        @NonNull
        public final String P() {
            return (String) RVJ(691841);
        }

        @NonNull
        public final String Q() {
            return (String) RVJ(65459);
        }

        @NonNull
        public final MrzResult R() {
            // Declared non-null because the dispatcher throws instead of returning when the native
            // MRZ handle is zero.
            return (MrzResult) RVJ(308534);
        }

        @NonNull
        public final String S() {
            return (String) RVJ(186998);
        }

        @Deprecated
        @NonNull
        public final String T() {
            // Still dispatched like the other accessors even though it is marked deprecated.
            return (String) RVJ(74811);
        }

        @NonNull
        public final String U() {
            return (String) RVJ(551611);
        }

        @NonNull
        public final String V() {
            return (String) RVJ(196350);
        }

        @NonNull
        public final String W() {
            return (String) RVJ(28069);
        }

        @Override
        @NonNull
        public final byte[] c() {
            return (byte[]) RVJ(293129);
        }

        @Override
        public final Object clone() {
            // Clone goes through the dispatcher, whose copy case allocates a separate native
            // result.
            return RVJ(583081);
        }

        @Override
        @Nullable
        public final Image i() {
            // Nullable because both image cases in the dispatcher return null when the native
            // handle is zero.
            return (Image) RVJ(884629);
        }

        @Override
        @NonNull
        public final byte[] k() {
            return (byte[]) RVJ(819698);
        }

        @Override
        @Nullable
        public final Image n() {
            return (Image) RVJ(343239);
        }

        @Override
        public final void o(@NonNull byte[] data) {
            // Wraps the bytes explicitly so that they reach the dispatcher as args[0] and are not
            // treated as the varargs array itself.
            RVJ(832062, new Object[]{data});
        }

        @Override
        @Nullable
        public final byte[] p() {
            return (byte[]) RVJ(130888);
        }

        @Override
        public final Entity.a_2 r() {
            return (Entity.a_2) RVJ(626386);
        }

        @Override
        public final String toString() {
            // Returns whatever the dispatcher yields for this selector, cast to String.
            return (String) RVJ(784472);
        }

        @Override
        public Object uJ(int selector, Object... args) {
            // Public entry that accepts any selector and forwards it to RVJ.
            return RVJ(selector, args);
        }

        @Override
        public final void w(long nativeContext) {
            RVJ(205684, nativeContext);
        }
    }
}
