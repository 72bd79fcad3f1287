/*
 * Wraps a native document recognizer whose options live behind a long native context, together
 * with a nested Result that exposes the extracted document number, ID number, name and surname
 * strings and the face and full-document images. Each public accessor passes a fixed integer code
 * to a private dispatcher. The dispatcher reduces the code modulo a divisor built from 0xebdd660
 * and RandomSource3.nextInt3(), then switches on the remainder to call the matching static native
 * getter or setter with the context returned by N() or t(). Remainders with no case fall through
 * to the superclass uJ. Both parcel creators first allocate a fresh native context and then read
 * the parcel into the new object.
 */
package com.microblink.entities.recognizers.misavio.cyprus;

import imageoptions.EntityCopyable;
import imageoptions.ImageOptions;

import android.os.Parcel;
import android.os.Parcelable;

import dpioptions.DpiBounded;
import app.display2.DpiValidator;
import dpioptions.ImageDpiSettings;

import faceoptions.ExtensionOptions;
import faceoptions.FaceOptions;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.b_2;

import detector.GlareDetectorSettings;

import extensionoptions.DpiOptions;
import callback.ExtensionFactors;

import resultdata.DateResultData;
import resultdata.EncodedImagesProvider;
import resultdata.ExtensionResultData;
import resultdata.ImageResultData;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.loader.RandomSource3;

/**
 * Holds no Java-side option fields. Every setting is read from and written to the native context
 * on each call, so two wrappers that share a context see each other's changes.
 */
public final class CyprusOldIdFrontRecognizer extends Recognizer<CyprusOldIdFrontRecognizer.Result> implements EntityCopyable, ImageOptions, DpiBounded, ImageDpiSettings, ExtensionOptions, FaceOptions, DpiOptions, GlareDetectorSettings {

    /**
     * Rebuilds recognizers and recognizer arrays from a Parcel through the same code-and-remainder
     * dispatch that the instance methods use.
     */
    public static final Parcelable.Creator<CyprusOldIdFrontRecognizer> CREATOR;

    static {
        // Runs before CREATOR is assigned, so whatever b_2.c() prepares is in place before any
        // parcel can be read.
        b_2.c();
        CREATOR = new Parcelable.Creator() {
            private Object EAJ(int code, Object... args) {
                Object result;
                // The divisor is recomputed on every call, so which case a code reaches depends on
                // the value RandomSource3.nextInt3() returns at that moment.
                switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    case 3532:
                        {
                            Parcel parcel = (Parcel) args[0];
                            // Allocates a brand-new native context and then lets the (Parcel,
                            // long) constructor restore state from the parcel into it. The result
                            // never reuses a context from the sender.
                            result = new CyprusOldIdFrontRecognizer(parcel, CyprusOldIdFrontRecognizer.nativeConstruct());
                            break;
                        }
                    case 6754:
                        // Sizes the array from the boxed Integer that newArray passed in.
                        result = new CyprusOldIdFrontRecognizer[((Integer) args[0]).intValue()];
                        break;
                    // Any code whose remainder matches neither case yields null, so
                    // createFromParcel and newArray would then return null.
                    default:
                        return null;
                }
                return result;
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                return EAJ(312049, parcel);
            }

            @Override
            public final Object[] newArray(int size) {
                // The int size is autoboxed into the varargs array, which is why the array case
                // unboxes args[0] as an Integer.
                return (Object[]) EAJ(380714, size);
            }

            // Gives outside callers direct access to the same dispatch by raw code.
            public Object uJ(int code, Object... args) {
                return EAJ(code, args);
            }
        };
    }

    /**
     * Creates an owned native context up front. All later option calls operate on it through N().
     */
    public CyprusOldIdFrontRecognizer() {
        this(nativeConstruct());
    }

    public CyprusOldIdFrontRecognizer(long nativeContext) {
        // The Result is built around the result context that the native side links to this
        // recognizer context, so reading the Result reflects the latest recognition.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    public CyprusOldIdFrontRecognizer(long nativeContext, Parcel parcel) {
        // Same as the single-argument constructor, but the superclass also restores its state from
        // the parcel.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    public CyprusOldIdFrontRecognizer(Parcel parcel, long nativeContext) {
        // Argument order is swapped only so CREATOR can call it with the parcel first; it
        // delegates unchanged.
        this(nativeContext, parcel);
    }

    public static long Z() {
        // Unboxes whatever ZAJ returns. That is a new native context when the code lands on the
        // construct case.
        return (Long) ZAJ(747945);
    }

    public static Object ZAJ(int code, Object... args) {
        // The only handled remainder allocates a native context. Every other remainder returns
        // null.
        switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 25:
                return nativeConstruct();
            default:
                return null;
        }
    }

    /**
     * Each native pair reads or writes one option on the context that is passed in. The Java side
     * keeps no copy, so a getter always returns the native value.
     */
    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native boolean extractDocumentNumberNativeGet(long nativeContext);

    public static native void extractDocumentNumberNativeSet(long nativeContext, boolean value);

    public static native boolean extractNameNativeGet(long nativeContext);

    public static native void extractNameNativeSet(long nativeContext, boolean value);

    public static native boolean extractSurnameNativeGet(long nativeContext);

    public static native void extractSurnameNativeSet(long nativeContext, boolean value);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int value);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int value);

    /**
     * Extension factors cross the native boundary as a flat float array. The dispatcher converts
     * to and from ExtensionFactors with toArray and fromArray.
     */
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] value);

    // Routes each call by its code taken modulo the dispatch key.
    private Object hAJ(int type, Object... inArg) {
        Object ret = null;
        // The same divisor expression is used in every dispatcher in this class, so codes for this
        // class and for Result are reduced the same way.
        int caze = type % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (caze) {
            case 1:
                ret = Y();
                break;

            case 2:
                {
                    // Consumes another recognizer's result into this one. Passing the same
                    // instance is a no-op, and any other recognizer type is rejected before native
                    // code is reached.
                    Entity entity = (Entity) inArg[0];
                    if (this != entity) {
                        if (!(entity instanceof CyprusOldIdFrontRecognizer)) {
                            throw new IllegalArgumentException("Parameter type has to be CyprusOldIdFrontRecognizer");
                        }
                        // Hands over the other entity's result context (entity.P().t()) so native
                        // code can merge it into this recognizer's context.
                        nativeConsumeResult(N(), entity.P().t());
                    }
                    break;
                }

            case 5:
                // Destroys the context given as the argument, not N(). The caller decides which
                // context to release.
                nativeDestruct((Long) inArg[0]);
                break;

            case 6:
                {
                    byte[] data = (byte[]) inArg[0];
                    // Overwrites the native options with the serialized bytes, so the byte layout
                    // must match what nativeSerialize produced.
                    nativeDeserialize(N(), data);
                    break;
                }

            case 7:
                ret = nativeSerialize(N());
                break;

            case 9:
                ret = Y();
                break;

            case 13:
                // nativeCopy returns a separate native context, and the new wrapper gets its own
                // Result bound to that context.
                ret = new CyprusOldIdFrontRecognizer(nativeCopy(N()));
                break;

            case 14:
                {
                    boolean enabled = (Boolean) inArg[0];
                    // Each boolean setter unboxes the single argument. A null Boolean here would
                    // throw before the native call.
                    extractDocumentNumberNativeSet(N(), enabled);
                    break;
                }

            case 15:
                {
                    boolean enabled = (Boolean) inArg[0];
                    extractNameNativeSet(N(), enabled);
                    break;
                }

            case 16:
                {
                    boolean enabled = (Boolean) inArg[0];
                    extractSurnameNativeSet(N(), enabled);
                    break;
                }

            case 17:
                ret = extractDocumentNumberNativeGet(N());
                break;

            case 18:
                ret = extractNameNativeGet(N());
                break;

            case 19:
                ret = extractSurnameNativeGet(N());
                break;

            case 308:
                ret = returnFaceImageNativeGet(N());
                break;

            case 647:
                ret = encodeFullDocumentImageNativeGet(N());
                break;

            case 2877:
                {
                    boolean enabled = (Boolean) inArg[0];
                    returnFullDocumentImageNativeSet(N(), enabled);
                    break;
                }

            case 3280:
                {
                    boolean enabled = (Boolean) inArg[0];
                    returnFaceImageNativeSet(N(), enabled);
                    break;
                }

            case 3443:
                ret = Y();
                break;

            case 3706:
                {
                    int dpi = (Integer) inArg[0];
                    // Each DPI value goes through DpiValidator.validate before it is stored; the
                    // setters d and p declare 100 to 400 through @IntRange. For example, 250
                    // passes straight through to faceImageDpiNativeSet.
                    DpiValidator.validate(dpi);
                    faceImageDpiNativeSet(N(), dpi);
                    break;
                }

            case 4075:
                {
                    ExtensionFactors factors = (ExtensionFactors) inArg[0];
                    // Converts the factors to the float array layout that the native setter
                    // expects.
                    fullDocumentImageExtensionFactorsNativeSet(N(), factors.toArray());
                    break;
                }

            case 5707:
                {
                    boolean enabled = (Boolean) inArg[0];
                    encodeFaceImageNativeSet(N(), enabled);
                    break;
                }

            case 5824:
                // Wraps the raw float array from native code back into an ExtensionFactors object
                // for the caller.
                ret = ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(N()));
                break;

            case 6441:
                ret = detectGlareNativeGet(N());
                break;

            case 6594:
                {
                    boolean enabled = (Boolean) inArg[0];
                    encodeFullDocumentImageNativeSet(N(), enabled);
                    break;
                }

            case 6718:
                ret = encodeFaceImageNativeGet(N());
                break;

            case 7276:
                {
                    int dpi = (Integer) inArg[0];
                    DpiValidator.validate(dpi);
                    // Validated in the same way as the face image DPI before reaching native code.
                    fullDocumentImageDpiNativeSet(N(), dpi);
                    break;
                }

            case 7536:
                ret = fullDocumentImageDpiNativeGet(N());
                break;

            case 8772:
                ret = returnFullDocumentImageNativeGet(N());
                break;

            case 8823:
                ret = faceImageDpiNativeGet(N());
                break;

            case 9108:
                {
                    boolean enabled = (Boolean) inArg[0];
                    detectGlareNativeSet(N(), enabled);
                    break;
                }

            default:
                // Passes the reduced remainder, not the original code, to the superclass
                // dispatcher.
                return super.uJ(caze, inArg);
        }
        return ret;
    }

    /**
     * Returns a handle that must eventually be released by nativeDestruct, which the dispatcher
     * reaches with an explicit context argument.
     */
    public static native long nativeConstruct();

    /**
     * The first argument receives the result; the second is the result context being consumed.
     */
    public static native void nativeConsumeResult(long nativeContext, long resultContext);

    public static native long nativeCopy(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean value);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);

    @Override
    public final boolean A() {
        return (Boolean) hAJ(916510);
    }

    @Override
    public final boolean G() {
        return (Boolean) hAJ(851406);
    }

    @Override
    public final Entity L() {
        return (Entity) hAJ(588988);
    }

    @Override
    public final void M(@NonNull Entity entity) {
        hAJ(523546, entity);
    }

    @Override
    public final void Q(long nativeContext) {
        hAJ(645086, nativeContext);
    }

    @Override
    public final void R(@NonNull byte[] data) {
        // The array is wrapped explicitly so that inArg[0] is the whole byte array seen by the
        // deserialize case.
        hAJ(327221, new Object[]{data});
    }

    @Override
    @Nullable
    public final byte[] S() {
        return (byte[]) hAJ(37403);
    }

    @Override
    public final Recognizer U() {
        return (Recognizer) hAJ(224385);
    }

    public final CyprusOldIdFrontRecognizer Y() {
        return (CyprusOldIdFrontRecognizer) hAJ(196342);
    }

    public final void a0(boolean enabled) {
        hAJ(486162, enabled);
    }

    @Override
    public final void b(boolean enabled) {
        hAJ(750797, enabled);
    }

    public final void b0(boolean enabled) {
        hAJ(402022, enabled);
    }

    @Override
    public final void c(boolean enabled) {
        hAJ(807294, enabled);
    }

    public final void c0(boolean enabled) {
        hAJ(514211, enabled);
    }

    /**
     * Returns whatever the dispatcher produces for this code. In the copy case that is a new
     * recognizer over a copied native context.
     */
    @Override
    public final Object clone() {
        return hAJ(31490);
    }

    @Override
    public final void d(@IntRange(from = 100L, to = 400L) int dpi) {
        // The @IntRange bounds are only a lint hint. The runtime check happens in the dispatcher
        // before the native setter runs.
        hAJ(545948, dpi);
    }

    public final boolean d0() {
        return (Boolean) hAJ(766635);
    }

    @Override
    public final void e(@NonNull ExtensionFactors factors) {
        hAJ(854834, factors);
    }

    public final boolean e0() {
        return (Boolean) hAJ(757287);
    }

    public final boolean f0() {
        return (Boolean) hAJ(65462);
    }

    @Override
    public final void h(boolean enabled) {
        hAJ(725580, enabled);
    }

    @Override
    @NonNull
    public final ExtensionFactors i() {
        return (ExtensionFactors) hAJ(361086);
    }

    @Override
    public final boolean l() {
        return (Boolean) hAJ(483240);
    }

    @Override
    public final void m(boolean enabled) {
        hAJ(735816, enabled);
    }

    @Override
    public final boolean n() {
        return (Boolean) hAJ(53463);
    }

    @Override
    public final void p(@IntRange(from = 100L, to = 400L) int dpi) {
        hAJ(904780, dpi);
    }

    @Override
    public final int r() {
        return (Integer) hAJ(231912);
    }

    @Override
    public Object uJ(int type, Object... inArg) {
        return hAJ(type, inArg);
    }

    @Override
    public final boolean v() {
        return (Boolean) hAJ(149007);
    }

    @Override
    public final int w() {
        return (Integer) hAJ(64917);
    }

    @Override
    public final void z(boolean enabled) {
        hAJ(579397, enabled);
    }

    /**
     * Holds only a native result context. Every field and image is fetched from native code on
     * each access, so values change whenever the owning recognizer's result changes.
     */
    public static final class Result extends Recognizer.Result implements EncodedImagesProvider, DateResultData, ImageResultData, ExtensionResultData {

        /**
         * Unlike the recognizer creator, this one constructs the Result first and then calls
         * z(parcel) to fill it, because Result has no parcel constructor.
         */
        public static final Parcelable.Creator<CyprusOldIdFrontRecognizer.Result> CREATOR = new Parcelable.Creator() {

            private Object aAJ(int caze, Object... objects) {
                Object ret;
                switch (caze % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    case 3532:
                        {
                            Parcel parcel = (Parcel) objects[0];
                            // A fresh native result context is allocated for each parcel that is
                            // read.
                            Result result = new Result(Result.nativeConstruct());
                            ret = result;
                            result.z(parcel);
                            break;
                        }

                    case 6754:
                        // Creates an empty array of the requested length for Parcelable arrays.
                        ret = new CyprusOldIdFrontRecognizer.Result[((Integer) objects[0]).intValue()];
                        break;

                    default:
                        return null;
                }
                return ret;
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                return this.aAJ(901036, parcel);
            }

            @Override
            public final Object[] newArray(int size) {
                return (Object[]) this.aAJ(605090, size);
            }

            public Object uJ(int type, Object... inArg) {
                return this.aAJ(type, inArg);
            }
        };

        public Result(long nativeContext) {
            super(nativeContext);
        }

        public static long F() {
            // Unboxes the value from tAJ. It is a new native result context only when the code
            // reaches the construct case.
            return (Long) tAJ(280487);
        }

        // Routes each call by its code taken modulo the dispatch key.
        private Object JAJ(int type, Object... inArg) {
            Object ret = null;
            int caze = type % (0xebdd660 ^ RandomSource3.nextInt3());
            switch (caze) {
                case 1:
                    {
                        byte[] data = (byte[]) inArg[0];
                        // Replaces the native result state with the serialized bytes produced by
                        // nativeSerialize.
                        nativeDeserialize(t(), data);
                        break;
                    }

                case 2:
                    ret = nativeSerialize(t());
                    break;

                case 3:
                    ret = G();
                    break;

                case 6:
                    // As in the recognizer, the context to destroy comes from the caller rather
                    // than from t().
                    nativeDestruct((Long) inArg[0]);
                    break;

                case 8:
                    ret = G();
                    break;

                case 10:
                    // Copies the native result into a new context, so the copy does not change
                    // when the original's recognizer runs again.
                    ret = new CyprusOldIdFrontRecognizer.Result(nativeCopy(t()));
                    break;

                case 11:
                    ret = documentNumberNativeGet(t());
                    break;

                case 12:
                    ret = idNumberNativeGet(t());
                    break;

                case 13:
                    ret = nameNativeGet(t());
                    break;

                case 14:
                    ret = surnameNativeGet(t());
                    break;

                case 3310:
                    ret = encodedFaceImageNativeGet(t());
                    break;

                case 3443:
                    ret = G();
                    break;

                case 5823:
                    {
                        // A zero handle means the native side has no full-document image, and the
                        // getter then returns null instead of building an Image.
                        long handle = fullDocumentImageNativeGet(t());
                        ret = handle != 0L
                                ? ImageBuilder.buildImageFromNativeContext(handle, true, this)
                                : null;
                        break;
                    }

                case 6335:
                    ret = encodedFullDocumentImageNativeGet(t());
                    break;

                case 6675:
                    {
                        long handle2 = faceImageNativeGet(t());
                        // Follows the same zero-handle rule for the face image, passing this
                        // Result as the owner argument to ImageBuilder.
                        ret = handle2 != 0L
                                ? ImageBuilder.buildImageFromNativeContext(handle2, true, this) : null;
                        break;
                    }

                case 8505:
                    // Returns a fixed label for whichever accessor maps to this remainder,
                    // regardless of the native state.
                    ret = "Cyprus Old Id Front Recognizer";
                    break;

                default:
                    // Unhandled remainders are passed on, already reduced, to Recognizer.Result's
                    // uJ.
                    return super.uJ(caze, inArg);
            }
            return ret;
        }

        public static void P(CyprusOldIdFrontRecognizer.Result result, Parcel parcel) {
            // Restores a Result from a parcel through tAJ's read case, which calls z on the given
            // Result.
            tAJ(65461, result, parcel);
        }

        public static native String documentNumberNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native String idNumberNativeGet(long nativeContext);

        public static native String nameNativeGet(long nativeContext);

        public static native long nativeConstruct();

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native String surnameNativeGet(long nativeContext);

        public static Object tAJ(int type, Object... in) {
            Long ret = null;
            // Only two remainders are handled: one allocates a native result context, and the
            // other reads a parcel into an existing Result and returns null.
            switch (type % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 17:
                    ret = nativeConstruct();
                    break;

                case 18:
                    ((CyprusOldIdFrontRecognizer.Result) in[0]).z((Parcel) in[1]);
                    break;

                default:
                    return null;
            }
            return ret;
        }

        @Override
        public final Recognizer.Result A() {
            // Every getter below returns only what its dispatch case produces. The String, byte[]
            // and Image casts assume the code reaches the matching native accessor.
            return (Recognizer.Result) this.JAJ(289827);
        }

        public final CyprusOldIdFrontRecognizer.Result G() {
            return (CyprusOldIdFrontRecognizer.Result) this.JAJ(186990);
        }

        @NonNull
        public final String K() {
            return (String) this.JAJ(345924);
        }

        @NonNull
        public final String L() {
            return (String) this.JAJ(280482);
        }

        @NonNull
        public final String M() {
            return (String) this.JAJ(84154);
        }

        @NonNull
        public final String N() {
            return (String) this.JAJ(56108);
        }

        @Override
        @NonNull
        public final byte[] c() {
            return (byte[]) this.JAJ(274431);
        }

        @Override
        public final Object clone() {
            return this.JAJ(779410);
        }

        @Override
        @Nullable
        public final Image i() {
            return (Image) this.JAJ(809837);
        }

        @Override
        @NonNull
        public final byte[] k() {
            return (byte[]) this.JAJ(296154);
        }

        @Override
        @Nullable
        public final Image n() {
            return (Image) this.JAJ(305843);
        }

        @Override
        public final void o(@NonNull byte[] data) {
            // The byte array is wrapped explicitly so the deserialize case receives it as
            // inArg[0].
            this.JAJ(149585, new Object[]{data});
        }

        @Override
        @Nullable
        public final byte[] p() {
            return (byte[]) this.JAJ(215029);
        }

        @Override
        public final Entity.a_2 r() {
            return (Entity.a_2) this.JAJ(766621);
        }

        @Override
        public final String toString() {
            // Routed through the dispatcher like every other accessor, so the text comes from
            // whichever case this code reduces to.
            return (String) this.JAJ(625539);
        }

        @Override
        public Object uJ(int type, Object... inArg) {
            return this.JAJ(type, inArg);
        }

        @Override
        public final void w(long nativeContext) {
            // The long is autoboxed, and the case that handles it must unbox inArg[0] as a Long,
            // as the destroy case does.
            this.JAJ(869463, nativeContext);
        }
    }
}
