/*
 * Wraps a native recognizer for the front of a Belgian ID card, plus a nested Result that exposes
 * the card number and the face and full-document images, in plain and encoded form. Every public
 * accessor forwards a fixed integer id to one private dispatcher. The dispatcher reduces that id
 * modulo a value built from RandomSource3 and switches on the remainder. A remainder with no
 * matching case goes to the superclass uJ. Settings and results are read and written through
 * static native methods, each taking a native context handle as its first argument. Parcelable
 * creators rebuild either object from a Parcel by first allocating a fresh native context.
 */
package com.microblink.entities.recognizers.misavio.belgium;

import misavio.imageoptions.EntityCopyable;
import misavio.imageoptions.ImageOptions;

import android.os.Parcel;
import android.os.Parcelable;

import app.display2.DpiBounded;
import app.display2.DpiValidator;
import app.display2.ImageDpiSettings;

import misavio.encodeoptions.ExtensionOptions;
import misavio.encodeoptions.FaceOptions;

import callback.DpiOptions;
import callback.ExtensionFactors;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;

import detector.GlareDetectorSettings;

import resultdata.DateResultData;
import resultdata.EncodedImagesProvider;
import resultdata.ExtensionResultData;
import resultdata.ImageResultData;

import app.loader.RandomSource3;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The long handle passed to each constructor goes to Recognizer together with a Result built on
 * the native result context derived from that same handle, so recognizer and result share one
 * native session.
 */
public final class BelgiumIdFrontRecognizer extends Recognizer<BelgiumIdFrontRecognizer.Result> implements EntityCopyable, ImageOptions, DpiBounded, ImageDpiSettings, ExtensionOptions, FaceOptions, DpiOptions, GlareDetectorSettings {
    /**
     * Assigned in the static block below; Android uses it to recreate recognizers passed between
     * components in a Parcel.
     */
    public static final Parcelable.Creator<BelgiumIdFrontRecognizer> CREATOR;

    static {
        com.microblink.recognition.b_2.c();
        CREATOR = new Parcelable.Creator() {
            // Calls are routed by id; the modulus is supplied by RandomSource3 at runtime.
            private Object PWJ(int id, Object... args) {
                Object result;
                // The remainder depends on RandomSource3.nextInt3() at runtime, so the case an id
                // reaches is fixed only at run time; any remainder other than the two listed makes
                // the creator return null.
                switch (id % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    case 3532:
                        {
                            Parcel parcel = (Parcel) args[0];
                            // Each unparcelled recognizer gets a brand-new native context from
                            // nativeConstruct; the Parcel-first constructor swaps the arguments
                            // and lets the superclass read the parcel.
                            result = new BelgiumIdFrontRecognizer(parcel, BelgiumIdFrontRecognizer.nativeConstruct());
                            break;
                        }
                    case 6754:
                        // The requested size arrives boxed as args[0] and is unboxed here; a size
                        // of zero yields an empty array.
                        result = new BelgiumIdFrontRecognizer[((Integer) args[0]).intValue()];
                        break;
                    default:
                        return null;
                }
                return result;
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                // The parcel becomes args[0], which is what the array-building and parcel-reading
                // cases cast it to.
                return PWJ(592519, parcel);
            }

            @Override
            public final Object[] newArray(int size) {
                return (Object[]) PWJ(530298, size);
            }

            // Exposes the same dispatcher under the uJ name used by the other dispatchers in this
            // file.
            public Object uJ(int id, Object... args) {
                return PWJ(id, args);
            }
        };
    }

    /**
     * Allocates a new native context per instance, so two recognizers built this way never share
     * settings.
     */
    public BelgiumIdFrontRecognizer() {
        this(nativeConstruct());
    }

    public BelgiumIdFrontRecognizer(long nativeContext) {
        // Entity.nativeGetNativeResultContext maps the recognizer handle to the result handle the
        // Result wraps.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    public BelgiumIdFrontRecognizer(long nativeContext, Parcel parcel) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Same as the constructor above with the arguments reversed; the Parcel creator calls this
     * order.
     */
    public BelgiumIdFrontRecognizer(Parcel parcel, long nativeContext) {
        this(nativeContext, parcel);
    }

    // Calls are routed by id; the modulus is supplied by RandomSource3 at runtime.
    private Object OWJ(int id, Object... args) {
        Object result = null;
        // The remainder is computed once and is what the superclass receives in the default
        // branch, not the original id.
        int caseId = id % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (caseId) {
            case 1:
                // Remainders 1, 9 and 3443 all produce the same value as Y().
                result = Y();
                break;
            case 2:
                {
                    Entity entity = (Entity) args[0];
                    // Consuming from itself is a no-op; another entity must be of this exact type
                    // or an IllegalArgumentException is thrown before any native call.
                    if (this != entity) {
                        if (!(entity instanceof BelgiumIdFrontRecognizer)) {
                            throw new IllegalArgumentException("Parameter type has to be BelgiumIdFrontRecognizer");
                        }
                        // Passes the value from this object's N() and the value from the other
                        // entity's P().t() to the native consume call.
                        nativeConsumeResult(N(), entity.P().t());
                    }
                    break;
                }
            case 5:
                // Unlike the other cases, the handle comes from args[0] rather than from N(), so a
                // caller can pass any context here.
                nativeDestruct((Long) args[0]);
                break;
            case 6:
                {
                    byte[] bytes = (byte[]) args[0];
                    // Overwrites the native settings with the serialized bytes; case 7 produces
                    // bytes in the form this case reads back.
                    nativeDeserialize(N(), bytes);
                    break;
                }
            case 7:
                result = nativeSerialize(N());
                break;
            case 9:
                result = Y();
                break;
            case 13:
                // nativeCopy returns a separate native handle, so the copy's settings can then
                // change without affecting this one.
                result = new BelgiumIdFrontRecognizer(nativeCopy(N()));
                break;
            case 308:
                result = returnFaceImageNativeGet(N());
                break;
            case 647:
                result = encodeFullDocumentImageNativeGet(N());
                break;
            case 2877:
                {
                    boolean enabled = (Boolean) args[0];
                    returnFullDocumentImageNativeSet(N(), enabled);
                    break;
                }
            case 3280:
                {
                    boolean enabled = (Boolean) args[0];
                    returnFaceImageNativeSet(N(), enabled);
                    break;
                }
            case 3443:
                result = Y();
                break;
            case 3706:
                {
                    int dpi = (Integer) args[0];
                    // Both DPI setters pass the value through DpiValidator.checkDpi before it
                    // reaches native code; the public d and p methods annotate the range as 100 to
                    // 400.
                    DpiValidator.checkDpi(dpi);
                    faceImageDpiNativeSet(N(), dpi);
                    break;
                }
            case 4075:
                {
                    ExtensionFactors factors = (ExtensionFactors) args[0];
                    // ExtensionFactors cross the native boundary as a float array; case 5824 turns
                    // the stored array back into an object with fromFloatArray.
                    fullDocumentImageExtensionFactorsNativeSet(N(), factors.toFloatArray());
                    break;
                }
            case 5707:
                {
                    boolean enabled = (Boolean) args[0];
                    encodeFaceImageNativeSet(N(), enabled);
                    break;
                }
            case 5824:
                result = ExtensionFactors.fromFloatArray(fullDocumentImageExtensionFactorsNativeGet(N()));
                break;
            case 6441:
                result = detectGlareNativeGet(N());
                break;
            case 6594:
                {
                    boolean enabled = (Boolean) args[0];
                    encodeFullDocumentImageNativeSet(N(), enabled);
                    break;
                }
            case 6718:
                result = encodeFaceImageNativeGet(N());
                break;
            case 7276:
                {
                    int dpi = (Integer) args[0];
                    DpiValidator.checkDpi(dpi);
                    fullDocumentImageDpiNativeSet(N(), dpi);
                    break;
                }
            case 7536:
                result = fullDocumentImageDpiNativeGet(N());
                break;
            case 8772:
                result = returnFullDocumentImageNativeGet(N());
                break;
            case 8823:
                result = faceImageDpiNativeGet(N());
                break;
            case 9108:
                {
                    boolean enabled = (Boolean) args[0];
                    detectGlareNativeSet(N(), enabled);
                    break;
                }
            default:
                // Unmatched remainders fall through to the inherited dispatcher, which receives
                // the already reduced value.
                return super.uJ(caseId, args);
        }
        return result;
    }

    /**
     * The cast unboxes a Long, so if bWJ returns null here the call throws NullPointerException.
     */
    public static long Z() {
        return (Long) bWJ(878825);
    }

    /**
     * Has one case only, which allocates a native context; every other remainder yields null.
     */
    public static Object bWJ(int id, Object... args) {
        switch (id % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 19:
                return nativeConstruct();
            default:
                return null;
        }
    }

    /**
     * Each setting is a static getter and setter pair keyed by the native handle; the instance
     * dispatcher supplies N() as that handle.
     */
    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int value);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int value);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] value);

    /**
     * Returns the handle that the no-argument constructor, the Parcel creator and bWJ pass on.
     */
    public static native long nativeConstruct();

    public static native void nativeConsumeResult(long nativeContext, long resultContext);

    public static native long nativeCopy(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean value);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);

    /**
     * Each public accessor below forwards one constant id to OWJ and casts the result; getters
     * returning primitives unbox it, so a null result would throw NullPointerException.
     */
    @Override
    public final boolean A() {
        return (Boolean) OWJ(75100);
    }

    @Override
    public final boolean G() {
        return (Boolean) OWJ(187627);
    }

    @Override
    public final Entity L() {
        return (Entity) OWJ(869458);
    }

    @Override
    public final void M(@NonNull Entity entity) {
        OWJ(196331, entity);
    }

    @Override
    public final void Q(long nativeContext) {
        OWJ(439408, nativeContext);
    }

    @Override
    public final void R(@NonNull byte[] bytes) {
        // Wrapping the array makes args[0] the byte array itself, as the deserialize case expects.
        OWJ(645087, new Object[]{bytes});
    }

    @Override
    @Nullable
    public final byte[] S() {
        return (byte[]) OWJ(822719);
    }

    @Override
    public final Recognizer U() {
        return (Recognizer) OWJ(37405);
    }

    public final BelgiumIdFrontRecognizer Y() {
        return (BelgiumIdFrontRecognizer) OWJ(897517);
    }

    @Override
    public final void b(boolean enabled) {
        // Boolean setters pass the flag as args[0], and the matching case unboxes it before the
        // native set.
        OWJ(376837, enabled);
    }

    @Override
    public final void c(boolean enabled) {
        OWJ(695106, enabled);
    }

    @Override
    public final Object clone() {
        return OWJ(891598);
    }

    /**
     * The value is still checked by DpiValidator in the dispatcher, so the annotation is not the
     * only range guard.
     */
    @Override
    public final void d(@IntRange(from = 100L, to = 400L) int dpi) {
        OWJ(517901, dpi);
    }

    @Override
    public final void e(@NonNull ExtensionFactors factors) {
        // Converted to a float array inside the dispatcher; a null argument would fail at
        // toFloatArray.
        OWJ(499572, factors);
    }

    @Override
    public final void h(boolean enabled) {
        OWJ(145942, enabled);
    }

    @Override
    @NonNull
    public final ExtensionFactors i() {
        return (ExtensionFactors) OWJ(164757);
    }

    @Override
    public final boolean l() {
        return (Boolean) OWJ(137327);
    }

    @Override
    public final void m(boolean enabled) {
        OWJ(352507, enabled);
    }

    @Override
    public final boolean n() {
        return (Boolean) OWJ(623752);
    }

    @Override
    public final void p(@IntRange(from = 100L, to = 400L) int dpi) {
        OWJ(558867, dpi);
    }

    @Override
    public final int r() {
        return (Integer) OWJ(474986);
    }

    /**
     * Routes ids coming from outside through the same switch as the public accessors.
     */
    @Override
    public Object uJ(int id, Object... args) {
        return OWJ(id, args);
    }

    @Override
    public final boolean v() {
        return (Boolean) OWJ(709947);
    }

    @Override
    public final int w() {
        return (Integer) OWJ(121011);
    }

    @Override
    public final void z(boolean enabled) {
        OWJ(728981, enabled);
    }

    /**
     * Wraps the native result handle and reads the recognized fields from it on each call,
     * building no Java-side copy except for images.
     */
    public static final class Result extends Recognizer.Result implements EncodedImagesProvider, DateResultData, ImageResultData, ExtensionResultData {
        public static final Parcelable.Creator<BelgiumIdFrontRecognizer.Result> CREATOR = new Parcelable.Creator() {
            // Calls are routed by id; the modulus is supplied by RandomSource3 at runtime.
            private Object yWJ(int id, Object... args) {
                Object created;
                switch (id % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    case 3532:
                        {
                            Parcel parcel = (Parcel) args[0];
                            // A new native result is allocated first, then z fills it from the
                            // parcel, so the returned object owns its own handle.
                            BelgiumIdFrontRecognizer.Result result = new BelgiumIdFrontRecognizer.Result(BelgiumIdFrontRecognizer.Result.nativeConstruct());
                            created = result;
                            result.z(parcel);
                            break;
                        }
                    case 6754:
                        // Sized from the boxed int in args[0], as in the recognizer creator.
                        created = new BelgiumIdFrontRecognizer.Result[((Integer) args[0]).intValue()];
                        break;
                    default:
                        return null;
                }
                return created;
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                return yWJ(648613, parcel);
            }

            @Override
            public final Object[] newArray(int size) {
                return (Object[]) yWJ(642486, size);
            }

            public Object uJ(int id, Object... args) {
                return yWJ(id, args);
            }
        };

        /**
         * The handle usually comes from Entity.nativeGetNativeResultContext in the recognizer
         * constructors.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Unboxes the Long from xWJ; a non-matching remainder would give null and make the
         * unboxing throw.
         */
        public static long F() {
            return (Long) xWJ(355276);
        }

        /**
         * Lets code outside the class fill a result from a parcel through the same z call the
         * creator uses.
         */
        public static void L(BelgiumIdFrontRecognizer.Result result, Parcel parcel) {
            xWJ(785331, result, parcel);
        }

        // Calls are routed by id; the modulus is supplied by RandomSource3 at runtime.
        private Object LWJ(int id, Object... args) {
            Object result = null;
            // As in the recognizer, the reduced remainder, not the original id, is passed to the
            // superclass on a miss.
            int caseId = id % (0xebdd660 ^ RandomSource3.nextInt3());
            switch (caseId) {
                case 1:
                    {
                        byte[] bytes = (byte[]) args[0];
                        // Replaces the native result state with previously serialized bytes from
                        // case 2.
                        nativeDeserialize(t(), bytes);
                        break;
                    }
                case 2:
                    result = nativeSerialize(t());
                    break;
                case 3:
                    result = G();
                    break;
                case 6:
                    // The handle to destruct is taken from args[0] instead of from t().
                    nativeDestruct((Long) args[0]);
                    break;
                case 8:
                    result = G();
                    break;
                case 10:
                    // nativeCopy gives the clone its own native result, so later scans do not
                    // change it.
                    result = new BelgiumIdFrontRecognizer.Result(nativeCopy(t()));
                    break;
                case 11:
                    // The card number string comes straight from native code on each call.
                    result = cardNumberNativeGet(t());
                    break;
                case 3310:
                    result = encodedFaceImageNativeGet(t());
                    break;
                case 3443:
                    result = G();
                    break;
                case 5823:
                    {
                        long fullDocumentImageNativeGet = fullDocumentImageNativeGet(t());
                        // A zero handle means the native side has no full-document image, so null
                        // is returned; for example, a context that returns 0 makes the Image
                        // getter give null, matching its Nullable annotation.
                        result = fullDocumentImageNativeGet != 0L
                                ? ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeGet, true, this)
                                : null;
                        break;
                    }
                case 6335:
                    result = encodedFullDocumentImageNativeGet(t());
                    break;
                case 6675:
                    {
                        long faceImageNativeGet = faceImageNativeGet(t());
                        // Same zero-check as the full-document image: 0 gives null, otherwise an
                        // Image is built from the handle with this result passed in.
                        result = faceImageNativeGet != 0L
                                ? ImageBuilder.buildImageFromNativeContext(faceImageNativeGet, true, this) : null;
                        break;
                    }
                case 8505:
                    // A constant recognizer name returned for this remainder rather than anything
                    // read from native code.
                    result = "Belgium Id Front Recognizer";
                    break;
                default:
                    return super.uJ(caseId, args);
            }
            return result;
        }

        public static native String cardNumberNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native long nativeConstruct();

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static Object xWJ(int id, Object... args) {
            Long value = null;
            // Case 14 returns a new native result handle; case 15 fills a result from a parcel and
            // returns null, so callers must not unbox its result.
            switch (id % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 14:
                    value = nativeConstruct();
                    break;
                case 15:
                    ((BelgiumIdFrontRecognizer.Result) args[0]).z((Parcel) args[1]);
                    break;
                default:
                    return null;
            }
            return value;
        }

        /**
         * Each Result accessor forwards one constant id to LWJ and casts the value it gets back.
         */
        @Override
        public final Recognizer.Result A() {
            return (Recognizer.Result) LWJ(336572);
        }

        public final BelgiumIdFrontRecognizer.Result G() {
            return (BelgiumIdFrontRecognizer.Result) LWJ(112198);
        }

        @NonNull
        public final String K() {
            return (String) LWJ(121548);
        }

        @Override
        @NonNull
        public final byte[] c() {
            return (byte[]) LWJ(274431);
        }

        @Override
        public final Object clone() {
            return LWJ(648524);
        }

        /**
         * Nullable because the image cases return null when the native handle is zero.
         */
        @Override
        @Nullable
        public final Image i() {
            return (Image) LWJ(828535);
        }

        @Override
        @NonNull
        public final byte[] k() {
            return (byte[]) LWJ(417691);
        }

        @Override
        @Nullable
        public final Image n() {
            return (Image) LWJ(399333);
        }

        @Override
        public final void o(@NonNull byte[] bytes) {
            // Wrapped so args[0] is the byte array handed to nativeDeserialize.
            LWJ(149585, new Object[]{bytes});
        }

        @Override
        @Nullable
        public final byte[] p() {
            return (byte[]) LWJ(373962);
        }

        @Override
        public final Entity.a_2 r() {
            return (Entity.a_2) LWJ(336567);
        }

        /**
         * The string comes from whichever case this id reduces to, so it is not assembled from the
         * result's fields here.
         */
        @Override
        public final String toString() {
            return (String) LWJ(737727);
        }

        @Override
        public Object uJ(int id, Object... args) {
            // Incoming ids from outside reach the Result switch through this override.
            return LWJ(id, args);
        }

        @Override
        public final void w(long nativeContext) {
            // The handle is passed as args[0], matching the destruct case that reads it from
            // there.
            LWJ(626389, nativeContext);
        }
    }
}
