/*
 * Wraps a native recognizer for the back side of a United Arab Emirates ID card, and a nested
 * Result type for what it reads, each held through a long native handle. Every public method
 * passes an integer id, and sometimes its arguments, to dispatchInternal. That method reduces the
 * id modulo a key built from RandomSource3.current() and switches on the remainder to a static
 * native call on getNativeContext(). Remainders it does not handle go up to the superclass
 * dispatch. The Parcelable creators rebuild instances from a Parcel over a freshly constructed
 * native handle.
 */
package com.microblink.entities.recognizers.blinkid.unitedArabEmirates;

import misavio.imageoptions.ImageOptions;

import android.os.Parcel;
import android.os.Parcelable;

import app.display2.ImageDpiSettings;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;

import resultdata.DateResultData;
import resultdata.ExtensionResultData;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.loader.RandomSource3;

/**
 * Each option interface's getter and setter pair is backed by a native get/set call on this
 * recognizer's handle, not by a Java field.
 */
public final class UnitedArabEmiratesIdBackRecognizer extends Recognizer<UnitedArabEmiratesIdBackRecognizer.Result>
        implements ImageOptions, ImageDpiSettings, misavio.encodeoptions.FaceOptions, callback.DpiOptions, detector.GlareDetectorSettings {
    /**
     * Assigned in the static block only after the native library is loaded, because creating from
     * a parcel calls nativeConstruct.
     */
    public static final Parcelable.Creator<UnitedArabEmiratesIdBackRecognizer> CREATOR;

    static {
        // Must run before any native method is used, including nativeConstruct inside CREATOR
        // below.
        NativeLibraryLoader.ensureLoaded();
        CREATOR = new Parcelable.Creator() {
            // One remainder builds a recognizer from a parcel over a new native handle, and
            // another allocates an array of the requested length; any other remainder returns
            // null.
            private Object dispatchInternal(int i, Object... os) {
                Object o;
                // The divisor is read at call time. If the XOR came out as zero, the % would throw
                // ArithmeticException.
                switch (i % (0xebdd660 ^ RandomSource3.current())) {
                    case 3532:
                        {
                            Parcel parcel = (Parcel) os[0];
                            // Arguments go in (Parcel, long) order, and that constructor swaps
                            // them into the (long, Parcel) superclass path.
                            o = new UnitedArabEmiratesIdBackRecognizer(parcel,
                                    UnitedArabEmiratesIdBackRecognizer.nativeConstruct());
                            break;
                        }
                    case 6754:
                        // The array's elements start as null; the Parcelable machinery fills them.
                        o = new UnitedArabEmiratesIdBackRecognizer[((Integer) os[0]).intValue()];
                        break;
                    default:
                        return null;
                }
                return o;
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                // What comes back depends on which case the id's remainder selects; an unmatched
                // remainder yields null.
                return dispatchInternal(349445, parcel);
            }

            @Override
            public final Object[] newArray(int i) {
                return (Object[]) dispatchInternal(754674, i);
            }

            public Object dispatch(int i, Object... os) {
                return dispatchInternal(i, os);
            }
        };
    }

    /**
     * Allocates a new native recognizer, so each instance made this way gets its own handle.
     */
    public UnitedArabEmiratesIdBackRecognizer() {
        this(nativeConstruct());
    }

    /**
     * The Result is bound to the result context that Entity.nativeGetNativeResultContext derives
     * from this recognizer's handle, so it reads this recognizer's output.
     */
    public UnitedArabEmiratesIdBackRecognizer(long l) {
        super(l, new UnitedArabEmiratesIdBackRecognizer.Result(Entity.nativeGetNativeResultContext(l)));
    }

    /**
     * The superclass receives the parcel so it can restore state onto the given handle.
     */
    public UnitedArabEmiratesIdBackRecognizer(long l, Parcel parcel) {
        super(l, new UnitedArabEmiratesIdBackRecognizer.Result(Entity.nativeGetNativeResultContext(l)), parcel);
    }

    /**
     * Argument order is the reverse of the constructor above; only the order differs.
     */
    public UnitedArabEmiratesIdBackRecognizer(Parcel parcel, long l) {
        this(l, parcel);
    }

    // Calls are routed by their id modulo the runtime dispatch key.
    private Object dispatchInternal(int i, Object... os) {
        Object o = null;
        // The reduced value, not the original id, is what gets passed on to super.dispatch in the
        // default branch. For example, with a divisor of 10000, id 12345 would select case 2345.
        int i1 = i % (0xebdd660 ^ RandomSource3.current());
        switch (i1) {
            // Several remainders end in copy(), which itself dispatches again with its own id.
            case 1:
                o = copy();
                break;
            case 2:
                {
                    Entity entity = (Entity) os[0];
                    // Consuming from itself is a no-op. Any other entity must be the same
                    // recognizer type, and its result context is then merged natively into this
                    // recognizer's context.
                    if (this != entity) {
                        if (!(entity instanceof UnitedArabEmiratesIdBackRecognizer)) {
                            throw new IllegalArgumentException("Parameter type has to be UnitedArabEmiratesIdBackRecognizer");
                        }
                        nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
                    }
                    break;
                }
            case 5:
                // The handle to destroy comes from the argument, not from getNativeContext(), so
                // the caller chooses which native object is freed.
                nativeDestruct((Long) os[0]);
                break;
            case 6:
                {
                    byte[] bs = (byte[]) os[0];
                    // Overwrites this recognizer's native settings with the given bytes.
                    nativeDeserialize(getNativeContext(), bs);
                    break;
                }
            case 7:
                o = nativeSerialize(getNativeContext());
                break;
            case 9:
                o = copy();
                break;
            case 13:
                // nativeCopy duplicates the native state, and the new Java object wraps that
                // separate handle through the long constructor.
                o = new UnitedArabEmiratesIdBackRecognizer(nativeCopy(getNativeContext()));
                break;
            case 647:
                o = encodeFullDocumentImageNativeGet(getNativeContext());
                break;
            case 2877:
                {
                    boolean booleanValue = (Boolean) os[0];
                    returnFullDocumentImageNativeSet(getNativeContext(), booleanValue);
                    break;
                }
            case 3443:
                o = copy();
                break;
            case 4075:
                {
                    callback.ExtensionFactors factors = (callback.ExtensionFactors) os[0];
                    // ExtensionFactors crosses into native code as a float array, and the getter
                    // case rebuilds it with fromArray.
                    fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.toArray());
                    break;
                }
            case 5824:
                o = callback.ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
                break;
            case 6441:
                o = detectGlareNativeGet(getNativeContext());
                break;
            case 6594:
                {
                    boolean booleanValue = (Boolean) os[0];
                    encodeFullDocumentImageNativeSet(getNativeContext(), booleanValue);
                    break;
                }
            case 7276:
                {
                    int intValue = (Integer) os[0];
                    // The value is checked by DpiValidator.validate before it is stored in native
                    // state.
                    app.display2.DpiValidator.validate(intValue);
                    fullDocumentImageDpiNativeSet(getNativeContext(), intValue);
                    break;
                }
            case 7536:
                o = fullDocumentImageDpiNativeGet(getNativeContext());
                break;
            case 8772:
                o = returnFullDocumentImageNativeGet(getNativeContext());
                break;
            case 9108:
                {
                    boolean booleanValue = (Boolean) os[0];
                    detectGlareNativeSet(getNativeContext(), booleanValue);
                    break;
                }
            default:
                // Unmatched remainders defer to Recognizer's own routing, which receives the same
                // argument array.
                return super.dispatch(i1, os);
        }
        return o;
    }

    public static long allocateNative() {
        // The result is unboxed as Long; a null from an unmatched remainder would throw
        // NullPointerException here.
        return (Long) dispatchStatic(149603);
    }

    public static native boolean detectGlareNativeGet(long p0);

    public static native void detectGlareNativeSet(long p0, boolean p1);

    public static native boolean encodeFullDocumentImageNativeGet(long p0);

    public static native void encodeFullDocumentImageNativeSet(long p0, boolean p1);

    public static native int fullDocumentImageDpiNativeGet(long p0);

    public static native void fullDocumentImageDpiNativeSet(long p0, int p1);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long p0);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long p0, float[] p1);

    public static native long nativeConstruct();

    public static native void nativeConsumeResult(long p0, long p1);

    public static native long nativeCopy(long p0);

    public static native void nativeDeserialize(long p0, byte[] p1);

    public static native void nativeDestruct(long p0);

    public static native byte[] nativeSerialize(long p0);

    public static Object dispatchStatic(int i, Object... os) {
        // Only one remainder constructs a native recognizer; every other remainder returns null.
        switch (i % (0xebdd660 ^ RandomSource3.current())) {
            case 19:
                return nativeConstruct();
            default:
                return null;
        }
    }

    public static native boolean returnFullDocumentImageNativeGet(long p0);

    public static native void returnFullDocumentImageNativeSet(long p0, boolean p1);

    @Override
    public final boolean isEncodeFullDocumentImage() {
        // Like the other boolean and int getters below, this unboxes the dispatch result, so it
        // depends on a case that returns a value.
        return (Boolean) dispatchInternal(140882);
    }

    @Override
    public final Entity copyEntity() {
        return (Entity) dispatchInternal(560941);
    }

    @Override
    public final void consumeResultFrom(@NonNull Entity entity) {
        dispatchInternal(317868, entity);
    }

    @Override
    public final void destroyNative(long l) {
        dispatchInternal(74797, l);
    }

    @Override
    public final void deserialize(@NonNull byte[] bs) {
        // The byte array travels as os[0] and is handed unchanged to native deserialization.
        dispatchInternal(850765, new Object[]{bs});
    }

    @Override
    @Nullable
    public final byte[] serialize() {
        return (byte[]) dispatchInternal(560947);
    }

    @Override
    public final Recognizer copyRecognizer() {
        return (Recognizer) dispatchInternal(832070);
    }

    public final UnitedArabEmiratesIdBackRecognizer copy() {
        return (UnitedArabEmiratesIdBackRecognizer) dispatchInternal(224389);
    }

    @Override
    public final void setReturnFullDocumentImage(boolean z) {
        // The boolean is autoboxed into os[0] and unboxed again by the matching case.
        dispatchInternal(432931, z);
    }

    @Override
    public final Object clone() {
        return dispatchInternal(592430);
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(@NonNull callback.ExtensionFactors factors) {
        dispatchInternal(929626, factors);
    }

    @Override
    @NonNull
    public final callback.ExtensionFactors getFullDocumentImageExtensionFactors() {
        return (callback.ExtensionFactors) dispatchInternal(351737);
    }

    @Override
    public final boolean isDetectGlare() {
        return (Boolean) dispatchInternal(857200);
    }

    @Override
    public final void setEncodeFullDocumentImage(boolean z) {
        dispatchInternal(81386, z);
    }

    @Override
    public final void setFullDocumentImageDpi(@IntRange(from = 100L, to = 400L) int i) {
        // The IntRange annotation is only a static hint; at run time the range is enforced only by
        // whatever the dispatched case checks.
        dispatchInternal(708451, i);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return (Integer) dispatchInternal(63630);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        // Exposes the same routing to callers holding the base type, so subclass cases are tried
        // before Recognizer's.
        return dispatchInternal(i, os);
    }

    @Override
    public final boolean isReturnFullDocumentImage() {
        return (Boolean) dispatchInternal(850182);
    }

    @Override
    public final void setDetectGlare(boolean z) {
        dispatchInternal(906612, z);
    }

    /**
     * Holds a native result handle and turns its native parts into Java objects (MrzResult, Image,
     * byte arrays) when they are asked for.
     */
    public static final class Result extends Recognizer.Result implements DateResultData, ExtensionResultData {
        /**
         * Creating from a parcel first allocates an empty native result and then fills it with
         * loadFromParcel, so the parcel data lands in fresh native memory.
         */
        public static final Parcelable.Creator<UnitedArabEmiratesIdBackRecognizer.Result> CREATOR = new Parcelable.Creator() {
            private Object dispatchInternal(int i, Object... os) {
                Object o;
                switch (i % (0xebdd660 ^ RandomSource3.current())) {
                    case 3532:
                        {
                            Parcel parcel = (Parcel) os[0];
                            UnitedArabEmiratesIdBackRecognizer.Result result = new UnitedArabEmiratesIdBackRecognizer.Result(UnitedArabEmiratesIdBackRecognizer.Result.nativeConstruct());
                            o = result;
                            result.loadFromParcel(parcel);
                            break;
                        }
                    case 6754:
                        o = new UnitedArabEmiratesIdBackRecognizer.Result[((Integer) os[0]).intValue()];
                        break;
                    default:
                        return null;
                }
                return o;
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                return dispatchInternal(704707, parcel);
            }

            @Override
            public final Object[] newArray(int i) {
                return (Object[]) dispatchInternal(53499, i);
            }

            public Object dispatch(int i, Object... os) {
                return dispatchInternal(i, os);
            }
        };

        public Result(long l) {
            super(l);
        }

        public static long allocateNative() {
            // Unboxed as Long, so this returns normally only when the construct case matches.
            return (Long) dispatchStatic(701189);
        }

        public static void readFromParcel(UnitedArabEmiratesIdBackRecognizer.Result result, Parcel parcel) {
            // Reuses the same loadFromParcel step as the creator, applied to an existing result.
            dispatchStatic(570304, result, parcel);
        }

        public static Object dispatchStatic(int i, Object... os) {
            // Stays null for the parcel-loading case, so only the construct case returns a
            // non-null value.
            Long l = null;
            switch (i % (0xebdd660 ^ RandomSource3.current())) {
                case 14:
                    l = nativeConstruct();
                    break;
                case 15:
                    ((UnitedArabEmiratesIdBackRecognizer.Result) os[0]).loadFromParcel((Parcel) os[1]);
                    break;
                default:
                    return null;
            }
            return l;
        }

        public static native byte[] encodedFullDocumentImageNativeGet(long p0);

        public static native long fullDocumentImageNativeGet(long p0);

        // Calls are routed by their id modulo the runtime dispatch key.
        private Object dispatchInternal(int i, Object... os) {
            Object o = null;
            int i1 = i % (0xebdd660 ^ RandomSource3.current());
            switch (i1) {
                case 1:
                    {
                        byte[] bs = (byte[]) os[0];
                        // Replaces this result's native contents with the serialized bytes.
                        nativeDeserialize(getNativeContext(), bs);
                        break;
                    }
                case 2:
                    o = nativeSerialize(getNativeContext());
                    break;
                case 3:
                    o = copy();
                    break;
                case 6:
                    nativeDestruct((Long) os[0]);
                    break;
                case 8:
                    o = copy();
                    break;
                case 10:
                    // The copy wraps a duplicated native result, so later changes to one do not go
                    // through the other's handle.
                    o = new UnitedArabEmiratesIdBackRecognizer.Result(nativeCopy(getNativeContext()));
                    break;
                case 11:
                    {
                        // A zero handle means there is no MRZ data. It throws instead of returning
                        // null, which keeps getMrzResult's NonNull contract. The MrzResult is
                        // given this result as its owner.
                        long mrzResultNativeGet = mrzResultNativeGet(getNativeContext());
                        if (mrzResultNativeGet == 0L) {
                            throw new RuntimeException("Invalid native context for mrzResult");
                        }
                        o = new MrzResult(mrzResultNativeGet, this);
                        break;
                    }
                case 3443:
                    o = copy();
                    break;
                case 5823:
                    {
                        long fullDocumentImageNativeGet = fullDocumentImageNativeGet(getNativeContext());
                        // A zero handle gives null, as getFullDocumentImage's Nullable marks.
                        // Otherwise the image is built over the native context with this result
                        // passed as its owner.
                        o = fullDocumentImageNativeGet != 0L
                                ? ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeGet, true, this)
                                : null;
                        break;
                    }
                case 6335:
                    o = encodedFullDocumentImageNativeGet(getNativeContext());
                    break;
                case 8505:
                    // A fixed human-readable label, not read from native state.
                    o = "United Arab Emirates ID back side";
                    break;
                default:
                    // Unhandled remainders fall through to Recognizer.Result's routing.
                    return super.dispatch(i1, os);
            }
            return o;
        }

        public static native long mrzResultNativeGet(long p0);

        public static native long nativeConstruct();

        public static native long nativeCopy(long p0);

        public static native void nativeDeserialize(long p0, byte[] p1);

        public static native void nativeDestruct(long p0);

        public static native byte[] nativeSerialize(long p0);

        @Override
        public final Recognizer.Result copyResult() {
            return (Recognizer.Result) dispatchInternal(271129);
        }

        public final UnitedArabEmiratesIdBackRecognizer.Result copy() {
            return (UnitedArabEmiratesIdBackRecognizer.Result) dispatchInternal(84151);
        }

        @NonNull
        public final MrzResult getMrzResult() {
            // Can throw RuntimeException when the native MRZ handle is zero.
            return (MrzResult) dispatchInternal(804025);
        }

        @Override
        public final Object clone() {
            return dispatchInternal(648524);
        }

        @Override
        @Nullable
        public final Image getFullDocumentImage() {
            return (Image) dispatchInternal(716347);
        }

        @Override
        @NonNull
        public final byte[] getEncodedFullDocumentImage() {
            // Returns whatever byte array the native getter produces for the encoded image.
            return (byte[]) dispatchInternal(314852);
        }

        @Override
        public final void deserialize(@NonNull byte[] bs) {
            dispatchInternal(420706, new Object[]{bs});
        }

        @Override
        @Nullable
        public final byte[] serialize() {
            return (byte[]) dispatchInternal(822714);
        }

        @Override
        public final Entity.EntityMetadata copyMetadata() {
            return (Entity.EntityMetadata) dispatchInternal(645084);
        }

        @Override
        public final String toString() {
            // The text comes from whichever case the id selects, not from the result's field
            // values.
            return (String) dispatchInternal(204834);
        }

        @Override
        public Object dispatch(int i, Object... os) {
            return dispatchInternal(i, os);
        }

        @Override
        public final void destroyNative(long l) {
            // As in the recognizer, the handle to free is supplied by the caller.
            dispatchInternal(271127, l);
        }
    }
}
