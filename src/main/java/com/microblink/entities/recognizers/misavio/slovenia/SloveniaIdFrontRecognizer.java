/*
 * Wraps a native recognizer for the front of a Slovenian identity card, together with the Result
 * object that exposes what it read. Apart from constructors and native declarations, each method
 * hands a fixed integer code to a private dispatcher: jkJ, XkJ and ekJ on the recognizer side, and
 * KkJ, YkJ and rkJ on the result side. Each dispatcher reduces the code modulo a constant XORed
 * with RandomSource3.nextInt3() and switches on the remainder. Most branches call a static native
 * method, passing the value of N() (recognizer) or t() (result) first, so settings and extracted
 * fields are held natively rather than in Java fields. Remainders with no case return null or go
 * to the superclass uJ.
 */
package com.microblink.entities.recognizers.misavio.slovenia;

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

import android.os.Parcel;
import android.os.Parcelable;

import callback.ExtensionFactors;
import callback.ExtensionFactorsSettings;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.b_2;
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

/**
 * Recognizes the front side of the Slovenian ID card.
 */
public final class SloveniaIdFrontRecognizer extends Recognizer<SloveniaIdFrontRecognizer.Result> implements
        EntityCopyable,
        ImageOptions,
        DpiOptions,
        DpiBounded,
        ImageDpiSettings,
        ExtensionFactorsOwner,
        ExtensionOptions,
        FaceOptions,
        ImageReturnOptions,
        ExtensionFactorsSettings,
        GlareDetectorSettings
{
    static {
        // A static initializer runs when the class is initialized, so this call completes before
        // any static native method below is first invoked through this class.
        b_2.c();
    }

    
    /**
     * Android's Parcelable machinery reads this public static CREATOR field to rebuild
     * recognizers, and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<SloveniaIdFrontRecognizer> CREATOR = new Parcelable.Creator<SloveniaIdFrontRecognizer>() {
        // Routes an operation code to its implementation.
        private Object jkJ(int code, Object... args) {
            Object result;
            // The divisor is recomputed from RandomSource3.nextInt3() on every call, so the branch
            // taken depends on that value as well as on the code; a remainder that matches neither
            // case returns null.
            switch (code % (0xEBDD660 ^ RandomSource3.nextInt3())) {
                case 3532: {
                    Parcel parcel = (Parcel) args[0];
                    // A fresh native object is constructed before the Parcel is read, and both go
                    // through the (Parcel, long) constructor, which reorders them for the
                    // superclass constructor.
                    result = new SloveniaIdFrontRecognizer(parcel, SloveniaIdFrontRecognizer.nativeConstruct());
                    break;
                }
                case 6754:
                    // Parcelable.Creator.newArray expects an array of nulls of the requested
                    // length; the boxed Integer is unboxed here, and a negative size would throw
                    // NegativeArraySizeException.
                    result = new SloveniaIdFrontRecognizer[((Integer) args[0]).intValue()];
                    break;
                default:
                    return null;
            }
            return result;
        }

        @Override
        public final SloveniaIdFrontRecognizer createFromParcel(Parcel parcel) {
            // The Parcel travels as the single vararg, so the branch reads it back as args[0].
            return (SloveniaIdFrontRecognizer) jkJ(545774, parcel);
        }

        @Override
        public final SloveniaIdFrontRecognizer[] newArray(int i) {
            return (SloveniaIdFrontRecognizer[]) jkJ(558345, i);
        }

        // Exposes the creator's dispatcher, so a caller holding only this object can send any code
        // through it.
        public Object uJ(int code, Object... args) {
            return jkJ(code, args);
        }
    };

    
    /**
     * Allocates a new native recognizer, then delegates to the handle constructor so that a
     * matching Result is built around it.
     */
    public SloveniaIdFrontRecognizer() {
        this(nativeConstruct());
    }

    
    public static long Z() {
        // Casting the dispatcher's Object to long unboxes a Long; if the remainder matches no
        // case, the dispatcher returns null and the unboxing throws NullPointerException.
        return (long) XkJ(729251);
    }

    // Routes an operation code to its implementation.
    public static Object XkJ(int code, Object... args) {
        // Only one remainder is handled, and it allocates a native recognizer; every other
        // remainder yields null.
        switch (code % (0xEBDD660 ^ RandomSource3.nextInt3())) {
            case 29:
                return nativeConstruct();
            default:
                return null;
        }
    }
    public SloveniaIdFrontRecognizer(long nativeContext) {
        // The Result wraps the context that Entity.nativeGetNativeResultContext derives from this
        // same handle, so each recognizer wrapper is paired with a result wrapper over its own
        // native object.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }


    public SloveniaIdFrontRecognizer(long nativeContext, Parcel in) {
        // The Parcel goes to the superclass together with the handle and the fresh Result, so
        // restoring from a Parcel starts from an already constructed native object.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    public SloveniaIdFrontRecognizer(Parcel in, long nativeContext) {
        // Same as the constructor above with the arguments swapped; this is the order the parcel
        // creator uses.
        this(nativeContext, in);
    }

    // Routes an operation code to its implementation; unknown codes go to the superclass.
    private Object ekJ(int code, Object... args) {
        Object result = null;
        // The remainder is computed once and reused; the default branch forwards this reduced key,
        // not the original code, to super.uJ.
        int key = code % (0xEBDD660 ^ RandomSource3.nextInt3());
        switch (key) {
            case 1:
                result = Y();
                break;
            case 2: {
                Entity entity = (Entity) args[0];
                // Consuming a result from itself is a no-op; any other entity must be this exact
                // recognizer type, otherwise IllegalArgumentException is thrown before native code
                // is reached.
                if (this != entity) {
                    if (!(entity instanceof SloveniaIdFrontRecognizer)) {
                        throw new IllegalArgumentException("Parameter type has to be SloveniaIdFrontRecognizer");
                    }
                    // The native call receives this recognizer's N() value and the t() value of
                    // the other entity's P(), which links the two native objects.
                    nativeConsumeResult(N(), entity.P().t());
                }
                break;
            }
            case 5:
                // Destroys the handle supplied in args[0] rather than N(), so the caller chooses
                // which native object is released; args[0] must be a boxed Long or the cast fails.
                nativeDestruct((long) args[0]);
                break;
            case 6:
                // Deserialization writes the given bytes into the existing native object;
                // serialization at case 7 returns the bytes that this call accepts.
                nativeDeserialize(N(), (byte[]) args[0]);
                break;
            case 7:
                result = nativeSerialize(N());
                break;
            case 9:
                result = Y();
                break;
            case 13:
                // The copy gets its own native handle from nativeCopy and, through the
                // one-argument constructor, its own Result wrapper; the original's handle is not
                // shared.
                result = new SloveniaIdFrontRecognizer(nativeCopy(N()));
                break;
            case 14:
                // Cases 14 to 18 turn extraction of single fields on or off in native state, and
                // cases 19 to 23 read the same flags back; a null Boolean argument would fail when
                // unboxed.
                extractDateOfExpiryNativeSet(N(), ((Boolean) args[0]));
                break;
            case 15:
                extractGivenNamesNativeSet(N(), ((Boolean) args[0]));
                break;
            case 16:
                extractNationalityNativeSet(N(), ((Boolean) args[0]));
                break;
            case 17:
                extractSexNativeSet(N(), ((Boolean) args[0]));
                break;
            case 18:
                extractSurnameNativeSet(N(), ((Boolean) args[0]));
                break;
            case 19:
                result = extractDateOfExpiryNativeGet(N());
                break;
            case 20:
                result = extractGivenNamesNativeGet(N());
                break;
            case 21:
                result = extractNationalityNativeGet(N());
                break;
            case 22:
                result = extractSexNativeGet(N());
                break;
            case 23:
                result = extractSurnameNativeGet(N());
                break;
            case 308:
                result = returnFaceImageNativeGet(N());
                break;
            case 479:
                encodeSignatureImageNativeSet(N(), ((Boolean) args[0]));
                break;
            case 588:
                returnSignatureImageNativeSet(N(), ((Boolean) args[0]));
                break;
            case 647:
                result = encodeFullDocumentImageNativeGet(N());
                break;
            case 2877:
                returnFullDocumentImageNativeSet(N(), ((Boolean) args[0]));
                break;
            case 3280:
                returnFaceImageNativeSet(N(), ((Boolean) args[0]));
                break;
            case 3443:
                result = Y();
                break;
            case 3706: {
                int dpi = (Integer) args[0];
                // Each DPI setter validates through DpiValidator.checkDpi before the value reaches
                // native code, so a rejected value leaves the native setting unchanged.
                DpiValidator.checkDpi(dpi);
                faceImageDpiNativeSet(N(), dpi);
                break;
            }
            case 4075:
                // Extension factors cross the native boundary as a float array: toArray here, and
                // ExtensionFactors.fromArray when they are read back in case 5824.
                fullDocumentImageExtensionFactorsNativeSet(N(), ((ExtensionFactors) args[0]).toArray());
                break;
            case 4602:
                result = returnSignatureImageNativeGet(N());
                break;
            case 5707:
                encodeFaceImageNativeSet(N(), ((Boolean) args[0]));
                break;
            case 5824:
                result = ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(N()));
                break;
            case 6209:
                result = encodeSignatureImageNativeGet(N());
                break;
            case 6441:
                result = detectGlareNativeGet(N());
                break;
            case 6594:
                encodeFullDocumentImageNativeSet(N(), ((Boolean) args[0]));
                break;
            case 6718:
                result = encodeFaceImageNativeGet(N());
                break;
            case 6784:
                result = signatureImageDpiNativeGet(N());
                break;
            case 7276: {
                int dpi = (Integer) args[0];
                DpiValidator.checkDpi(dpi);
                fullDocumentImageDpiNativeSet(N(), dpi);
                break;
            }
            case 7536:
                result = fullDocumentImageDpiNativeGet(N());
                break;
            case 8395: {
                int dpi = (Integer) args[0];
                DpiValidator.checkDpi(dpi);
                signatureImageDpiNativeSet(N(), dpi);
                break;
            }
            case 8772:
                result = returnFullDocumentImageNativeGet(N());
                break;
            case 8823:
                result = faceImageDpiNativeGet(N());
                break;
            case 9108:
                detectGlareNativeSet(N(), ((Boolean) args[0]));
                break;
            default:
                // Codes unknown here go up the hierarchy already reduced, so the superclass
                // switches on the same key this method computed.
                return super.uJ(key, args);
        }
        return result;
    }


    /**
     * Each native below is static and takes the handle as its first argument; Get and Set pairs
     * read and write one setting of the native recognizer.
     */
    public native static boolean encodeFaceImageNativeGet(long nativeObject);

    public native static void encodeFaceImageNativeSet(long nativeObject, boolean encode);

    public native static boolean encodeFullDocumentImageNativeGet(long nativeObject);

    public native static void encodeFullDocumentImageNativeSet(long nativeObject, boolean encode);

    public native static boolean encodeSignatureImageNativeGet(long nativeObject);

    public native static void encodeSignatureImageNativeSet(long nativeObject, boolean encode);

    public native static boolean extractDateOfExpiryNativeGet(long nativeObject);

    public native static void extractDateOfExpiryNativeSet(long nativeObject, boolean extract);

    public native static boolean extractGivenNamesNativeGet(long nativeObject);

    public native static void extractGivenNamesNativeSet(long nativeObject, boolean extract);

    public native static boolean extractNationalityNativeGet(long nativeObject);

    public native static void extractNationalityNativeSet(long nativeObject, boolean extract);

    public native static boolean extractSexNativeGet(long nativeObject);

    public native static void extractSexNativeSet(long nativeObject, boolean extract);

    public native static boolean extractSurnameNativeGet(long nativeObject);

    public native static void extractSurnameNativeSet(long nativeObject, boolean extract);

    public native static int faceImageDpiNativeGet(long nativeObject);

    public native static void faceImageDpiNativeSet(long nativeObject, int faceImageDpi);

    public native static int fullDocumentImageDpiNativeGet(long nativeObject);

    public native static void fullDocumentImageDpiNativeSet(long nativeObject, int fullDocumentImageDpi);

    public native static float[] fullDocumentImageExtensionFactorsNativeGet(long nativeObject);

    public native static void fullDocumentImageExtensionFactorsNativeSet(long nativeObject, float[] fullDocumentImageExtensionFactors);

    /**
     * Returns the handle for a newly allocated native recognizer, used by the default constructor,
     * the parcel creator and XkJ.
     */
    public native static long nativeConstruct();

    /**
     * Takes two handles: the receiving recognizer's first, then the other entity's result context.
     */
    public native static void nativeConsumeResult(long nativeObject, long nativeOther);

    /**
     * Returns a new handle, which the copy branch wraps in a fresh recognizer.
     */
    public native static long nativeCopy(long nativeObject);

    public native static void nativeDeserialize(long nativeObject, byte[] in);

    public native static void nativeDestruct(long nativeObject);

    public native static byte[] nativeSerialize(long nativeObject);

    public native static boolean returnFaceImageNativeGet(long nativeObject);

    public native static void returnFaceImageNativeSet(long nativeObject, boolean returnFaceImage);

    public native static boolean returnFullDocumentImageNativeGet(long nativeObject);

    public native static void returnFullDocumentImageNativeSet(long nativeObject, boolean returnFullDocumentImage);

    public native static boolean returnSignatureImageNativeGet(long nativeObject);

    public native static void returnSignatureImageNativeSet(long nativeObject, boolean returnSignatureImage);

    public native static int signatureImageDpiNativeGet(long nativeObject);

    public native static void signatureImageDpiNativeSet(long nativeObject, int signatureImageDpi);

    public native static boolean detectGlareNativeGet(long nativeObject);
    public native static void detectGlareNativeSet(long nativeObject, boolean detectGlare);

    @Override
    public final boolean A() {
        // Like the other overrides here, it unboxes the dispatcher's return value, so the branch
        // reached must produce a Boolean.
        return (boolean) ekJ(430362);
    }

    @Override
    public final void F(boolean enable) {
        ekJ(626971, enable);
    }

    @Override
    public final Entity L() {
        return (Entity) ekJ(860109);
    }

    @Override
    public final void M(@NonNull Entity entity) {
        ekJ(102841, entity);
    }

    @Override
    public final void Q(long nativeContext) {
        ekJ(897509, nativeContext);
    }

    @Override
    public final void R(@NonNull byte[] data) {
        // The explicit array keeps the byte array as the single element args[0], which is where
        // the deserialize branch casts it from.
        ekJ(317872, new Object[]{data});
    }

    @Override
    @Nullable
    public final byte[] S() {
        return (byte[]) ekJ(233732);
    }

    @Override
    public final Recognizer U() {
        return (Recognizer) ekJ(682486);
    }

    public final void a0(boolean extract) {
        // Not an interface override; its effect is whichever branch its code reaches for the
        // current divisor, like the other non-overridden setters a0 to e0.
        ekJ(205692, extract);
    }

    @Override
    public final void b(boolean enable) {
        ekJ(96367, enable);
    }

    public final void b0(boolean extract) {
        ekJ(46760, extract);
    }

    @Override
    public final void c(boolean enable) {
        ekJ(208958, enable);
    }

    public final void c0(boolean extract) {
        ekJ(439419, extract);
    }

    public final void d0(boolean extract) {
        ekJ(355279, extract);
    }

    public final void e0(boolean extract) {
        ekJ(158951, extract);
    }

    
    public final SloveniaIdFrontRecognizer Y() {
        return (SloveniaIdFrontRecognizer) ekJ(168295);
    }
    
    /**
     * Non-overridden boolean getters f0 to j0 return whatever the reached branch yields, unboxed.
     */
    public final boolean f0() {
        return (boolean) ekJ(747939);
    }

    @Override
    public final void h(boolean encode) {
        ekJ(931258, encode);
    }

    public final boolean g0() {
        return (boolean) ekJ(289839);
    }

    @Override
    public final boolean g() {
        return (boolean) ekJ(397260);
    }

    @Override
    public final int w() {
        return (int) ekJ(887629);
    }

    @Override
    @NonNull
    public final ExtensionFactors i() {
        return (ExtensionFactors) ekJ(893979);
    }

    public final boolean h0() {
        return (boolean) ekJ(467471);
    }

    @Override
    public final void z(boolean enable) {
        ekJ(616793, enable);
    }

    @Override
    public final Object clone() {
        // The dispatcher's result is returned uncast, so clone hands back whatever object that
        // branch builds.
        return ekJ(751363);
    }

    @Override
    public final boolean l() {
        return (boolean) ekJ(773059);
    }

    @Override
    public final void m(boolean enable) {
        ekJ(137480, enable);
    }

    @Override
    public final boolean j() {
        return (boolean) ekJ(34256);
    }

    @Override
    public final boolean n() {
        return (boolean) ekJ(184349);
    }

    @Override
    public final int o() {
        return (int) ekJ(623818);
    }

    @Override
    public final void d(@IntRange(from = 100L, to = 400L) int dpi) {
        ekJ(97196, dpi);
    }

    @Override
    public final void p(@IntRange(from = 100L, to = 400L) int dpi) {
        ekJ(783243, dpi);
    }

    @Override
    public final void t(@IntRange(from = 100L, to = 400L) int dpi) {
        ekJ(840456, dpi);
    }

    @Override
    public final boolean v() {
        return (boolean) ekJ(242497);
    }

    public final boolean i0() {
        return (boolean) ekJ(654452);
    }

    @Override
    public final void e(@NonNull ExtensionFactors extensionFactors) {
        // The setter passes the ExtensionFactors object unchanged; it is turned into a float array
        // only inside the branch that writes it natively.
        ekJ(658505, extensionFactors);
    }

    @Override
    public final int r() {
        return (int) ekJ(876993);
    }

    public final boolean j0() {
        return (boolean) ekJ(345936);
    }

    @Override
    public Object uJ(int code, Object... args) {
        return ekJ(code, args);
    }


    @Override
    public final boolean G() {
        return (boolean) ekJ(374607);
    }

    @Override
    public final void D(boolean encode) {
        ekJ(608164, encode);
    }

    
    /**
     * Holds no Java fields of its own; every getter reads native state through t() in rkJ,
     * returning names, nationality, sex, dates, a permanence flag, encoded image bytes and images.
     */
    public static final class Result extends Recognizer.Result implements
            EncodedImagesProvider,
            DateResultData,
            DateResultsProvider,
            ImageResultData,
            ExtensionResultData,
            ResultCopyable
    {
        
        /**
         * Rebuilds Result objects from a Parcel for Android's Parcelable machinery, using the same
         * dispatch scheme as the recognizer's creator.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            // Routes an operation code to its implementation.
            private Object KkJ(int code, Object... args) {
                Object result;
                switch (code % (0xEBDD660 ^ RandomSource3.nextInt3())) {
                    case 3532: {
                        Parcel parcel = (Parcel) args[0];
                        Result created = new Result(Result.nativeConstruct());
                        result = created;
                        // The native result is allocated first and only then is z called with the
                        // parcel, so z always runs on a wrapper that already has a native handle.
                        created.z(parcel);
                        break;
                    }
                    case 6754:
                        // Returns a null-filled array of the requested length, as
                        // Parcelable.Creator.newArray requires.
                        result = new Result[((Integer) args[0]).intValue()];
                        break;
                    default:
                        return null;
                }
                return result;
            }

            @Override
            public final Result createFromParcel(Parcel parcel) {
                return (Result) KkJ(742103, parcel);
            }

            @Override
            public final Result[] newArray(int i) {
                return (Result[]) KkJ(885560, i);
            }

            public Object uJ(int code, Object... args) {
                return KkJ(code, args);
            }
        };

        
        public static long F() {
            // Unboxes a Long from YkJ, so a remainder with no case ends in NullPointerException
            // instead of a zero handle.
            return (long) YkJ(243094);
        }

        // Routes an operation code to its implementation.
        public static Object YkJ(int code, Object... args) {
            Object result = null;
            switch (code % (0xEBDD660 ^ RandomSource3.nextInt3())) {
                case 20:
                    result = nativeConstruct();
                    break;
                case 21:
                    ((Result) args[0]).z((Parcel) args[1]);
                    break;
                default:
                    return null;
            }
            return result;
        }

        public static void S(Result result, Parcel parcel) {
            // Sends the result and the parcel as two varargs, in the order the branch casts them.
            YkJ(243095, result, parcel);
        }


        public Result(long nativeContext) {
            // The handle is stored by the superclass; this class reads it back only through t().
            super(nativeContext);
        }

        // Routes an operation code to its implementation; unknown codes go to the superclass.
        private Object rkJ(int code, Object... args) {
            Object result = null;
            // The key is computed once; unmatched keys go to super.uJ already reduced, as in the
            // recognizer's dispatcher.
            int key = code % (0xEBDD660 ^ RandomSource3.nextInt3());
            switch (key) {
                case 1:
                    // Deserialize writes the supplied bytes into the native result, and case 2
                    // produces the matching serialized form.
                    nativeDeserialize(t(), (byte[]) args[0]);
                    break;
                case 2:
                    result = nativeSerialize(t());
                    break;
                case 3:
                    result = G();
                    break;
                case 6:
                    nativeDestruct((long) args[0]);
                    break;
                case 8:
                    result = G();
                    break;
                case 10:
                    // The copy wraps a separate native handle from nativeCopy, so changes to one
                    // result's native state do not go through the other wrapper.
                    result = new Result(nativeCopy(t()));
                    break;
                case 11:
                    // Dates come back from native code as DateResult objects; case 17 reports
                    // through a separate boolean whether the expiry is permanent.
                    result = dateOfBirthNativeGet(t());
                    break;
                case 12:
                    result = dateOfExpiryNativeGet(t());
                    break;
                case 13:
                    result = givenNamesNativeGet(t());
                    break;
                case 14:
                    result = nationalityNativeGet(t());
                    break;
                case 15:
                    result = sexNativeGet(t());
                    break;
                case 16:
                    result = surnameNativeGet(t());
                    break;
                case 17:
                    result = dateOfExpiryPermanentNativeGet(t());
                    break;
                case 3310:
                    result = encodedFaceImageNativeGet(t());
                    break;
                case 3443:
                    result = G();
                    break;
                case 5823: {
                    long fullDocumentImageHandle = fullDocumentImageNativeGet(t());
                    // A zero handle means there is no image, and the branch returns null, which
                    // fits the @Nullable getters m, n and i; otherwise ImageBuilder wraps the
                    // handle and receives this result as its third argument.
                    result = fullDocumentImageHandle != 0L ? ImageBuilder.buildImageFromNativeContext(fullDocumentImageHandle, true, this) : null;
                    break;
                }
                case 6335:
                    result = encodedFullDocumentImageNativeGet(t());
                    break;
                case 6445:
                    result = encodedSignatureImageNativeGet(t());
                    break;
                case 6553: {
                    long signatureImageHandle = signatureImageNativeGet(t());
                    result = signatureImageHandle != 0L ? ImageBuilder.buildImageFromNativeContext(signatureImageHandle, true, this) : null;
                    break;
                }
                case 6675: {
                    long faceImageHandle = faceImageNativeGet(t());
                    result = faceImageHandle != 0L ? ImageBuilder.buildImageFromNativeContext(faceImageHandle, true, this) : null;
                    break;
                }
                case 8505:
                    // A fixed display name is returned without touching native state.
                    result = "Slovenia Id Front Recognizer";
                    break;
                default:
                    return super.uJ(key, args);
            }
            return result;
        }


        /**
         * Static natives for the result; each takes the result handle and returns one extracted
         * value or an image handle.
         */
        public native static String givenNamesNativeGet(long nativeObject);

        public native static String nationalityNativeGet(long nativeObject);

        public native static long nativeConstruct();

        public native static long nativeCopy(long nativeObject);

        public native static void nativeDeserialize(long nativeObject, byte[] in);

        public native static void nativeDestruct(long nativeObject);

        /**
         * Produces the bytes that nativeDeserialize accepts for another result object.
         */
        public native static byte[] nativeSerialize(long nativeObject);


        public final SloveniaIdFrontRecognizer.Result G() {
            return (Result) rkJ(523554);
        }

        @NonNull
        public final DateResult K() {
            // Marked @NonNull, so the branch reached is expected to return a DateResult and not
            // null.
            return (DateResult) rkJ(598347);
        }

        @NonNull
        public final DateResult L() {
            return (DateResult) rkJ(673140);
        }

        @NonNull
        @Override
        public final byte[] l() {
            // Encoded image bytes arrive as a byte array straight from native code; p is the only
            // encoded-image getter here marked @Nullable.
            return (byte[]) rkJ(922647);
        }

        @NonNull
        @Override
        public final byte[] k() {
            return (byte[]) rkJ(595322);
        }

        @NonNull
        public final String M() {
            return (String) rkJ(925564);
        }

        @NonNull
        public final String N() {
            return (String) rkJ(448766);
        }

        @NonNull
        public final String Q() {
            return (String) rkJ(532909);
        }

        public native static byte[] encodedSignatureImageNativeGet(long nativeObject);

        @Nullable
        @Override
        public final byte[] p() {
            return (byte[]) rkJ(775969);
        }

        public final boolean R() {
            // Unboxes the dispatcher's value, so the branch reached must yield a Boolean, such as
            // the expiry-permanence flag.
            return (boolean) rkJ(140252);
        }

        public native static String surnameNativeGet(long nativeObject);

        /**
         * Returns an image handle rather than an Image; zero means absent, and only the dispatcher
         * wraps non-zero values.
         */
        public native static long fullDocumentImageNativeGet(long nativeObject);

        @Nullable
        @Override
        public final Image m() {
            // Nullable because the image branches return null when the native handle is zero.
            return (Image) rkJ(913406);
        }

        @Override
        public final Recognizer.Result A() {
            return (Recognizer.Result) rkJ(289827);
        }

        public native static byte[] encodedFullDocumentImageNativeGet(long nativeObject);

        public native static byte[] encodedFaceImageNativeGet(long nativeObject);

        @Override
        public final void o(@NonNull byte[] data) {
            // Wrapping the array keeps it intact as args[0] for the deserialize branch.
            rkJ(897505, new Object[]{data});
        }

        @Nullable
        @Override
        public final Image n() {
            return (Image) rkJ(651756);
        }

        @Override
        public final Entity.a_2 r() {
            return (Entity.a_2) rkJ(850762);
        }

        @Override
        public final void w(long nativeContext) {
            rkJ(430060, nativeContext);
        }

        @Nullable
        @Override
        public final Image i() {
            return (Image) rkJ(473273);
        }

        public native static long signatureImageNativeGet(long nativeObject);

        public native static long faceImageNativeGet(long nativeObject);

        @Override
        public final Object clone() {
            // Returns the dispatcher's object uncast, as the recognizer's clone does.
            return rkJ(788759);
        }

        public native static DateResult dateOfBirthNativeGet(long nativeObject);

        public native static boolean dateOfExpiryPermanentNativeGet(long nativeObject);

        public native static String sexNativeGet(long nativeObject);

        public native static DateResult dateOfExpiryNativeGet(long nativeObject);

        @Override
        @NonNull
        public final byte[] c() {
            return (byte[]) rkJ(891465);
        }

        @Override
        public final String toString() {
            // The cast requires the branch reached to yield a String.
            return (String) rkJ(223532);
        }

        @NonNull
        public final String P() {
            return (String) rkJ(663794);
        }

        
        @Override
        public Object uJ(int code, Object... args) {
            return rkJ(code, args);
        }
    }
}
