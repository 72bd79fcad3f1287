/*
 * Configures and queries a native recognizer that extracts identity fields (names, sex, place and
 * dates of birth, issue and expiry) and face, signature and full-document images. The Java object
 * holds a native handle, and settings, copying, serialization and destruction reach static native
 * methods that take that handle. Public accessors pass a fixed call id to a private dispatcher,
 * which reduces the id modulo a key built from RandomSource3.nextInt3() and switches on the
 * remainder, handing unknown remainders to the superclass uJ. The nested Result follows the same
 * pattern for the extracted values, and both types carry Parcelable creators.
 */
package com.microblink.entities.recognizers.misavio.czechia;

import capabilities.DpiOptions;
import capabilities.ImageOptions;

import android.os.Parcel;
import android.os.Parcelable;

import app.loader.RandomSource3;

import app.display2.DpiValidator;
import dpi.ExtensionFactorsOwner;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.results.date.DateResult;

import detector.GlareDetectorSettings;

import callback.ExtensionFactors;

import resultdata.DateResultsProvider;
import resultdata.ExtensionResultData;
import resultdata.ImageResultData;
import resultdata.ResultCopyable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CzechiaIdFrontRecognizer extends Recognizer<CzechiaIdFrontRecognizer.Result> implements capabilities.EntityCopyable, ImageOptions, DpiOptions, dpi.DpiBounded, dpi.ImageDpiSettings, ExtensionFactorsOwner, imagereturn.ExtensionOptions, imagereturn.FaceOptions, imagereturn.ImageReturnOptions, extension.DpiOptions, GlareDetectorSettings {

    /**
     * Assigned in the static block below rather than inline, so that the b_2.c() call runs first
     * during class initialization.
     */
    public static final Parcelable.Creator<CzechiaIdFrontRecognizer> CREATOR;

    static {
        // Runs once, when the class is initialized, and before CREATOR exists, so any Parcel
        // lookup of CREATOR happens after it.
        com.microblink.recognition.b_2.c();
        CREATOR = new Parcelable.Creator() {
            // Reduces the call id with the same runtime key as the outer dispatchers and returns
            // null for any remainder other than the two handled here.
            private Object rAJ(int id, Object... args) {
                switch (id % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    case 3532: {
                        Parcel parcel = (Parcel) args[0];
                        // Creates a fresh native recognizer first, then hands the parcel to the
                        // (Parcel, long) constructor, which swaps the arguments and lets the
                        // superclass read the parcel into that new object.
                        return new CzechiaIdFrontRecognizer(parcel, CzechiaIdFrontRecognizer.nativeConstruct());
                    }
                    case 6754: {
                        int size = (Integer) args[0];
                        // Allocates only the Java array; its slots stay null and no native objects
                        // are created for them.
                        return new CzechiaIdFrontRecognizer[size];
                    }
                    default:
                        // A null from here becomes the result of createFromParcel, or of newArray
                        // after a cast, if the key does not reduce the fixed id to 3532 or 6754.
                        return null;
                }
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                // The fixed id only gives a parcel result if it reduces to 3532 under the runtime
                // key; otherwise the default branch yields null.
                return this.rAJ(87673, parcel);
            }

            @Override
            public final Object[] newArray(int size) {
                return (Object[]) this.rAJ(184385, size);
            }

            // Exposes the same dispatcher under the shared uJ name, so callers that hold only that
            // name can still reach the two creator cases.
            public Object uJ(int id, Object... args) {
                return this.rAJ(id, args);
            }
        };
    }

    public CzechiaIdFrontRecognizer() {
        // Allocates a new native recognizer and passes its handle on; the Java object then owns
        // that handle.
        this(nativeConstruct());
    }

    public CzechiaIdFrontRecognizer(long handle) {
        // The Result is built from the native result context that belongs to this handle, so
        // results read through it reflect this recognizer's native state.
        super(handle, new CzechiaIdFrontRecognizer.Result(Entity.nativeGetNativeResultContext(handle)));
    }

    public CzechiaIdFrontRecognizer(long handle, Parcel parcel) {
        // Same binding of a Result to the handle's result context as the one-argument constructor,
        // plus the parcel, which the superclass uses to restore state.
        super(handle, new CzechiaIdFrontRecognizer.Result(Entity.nativeGetNativeResultContext(handle)), parcel);
    }

    public CzechiaIdFrontRecognizer(Parcel parcel, long handle) {
        // Swaps the argument order to reach the (long, Parcel) constructor; the creator above
        // calls this form.
        this(handle, parcel);
    }

    // The call id modulo the runtime key selects the operation; unknown ids go to the superclass.
    private Object YAJ(int id, Object... args) {
        // The key is recomputed on every call from RandomSource3.nextInt3(); with the positive ids
        // used here the remainder is never negative, because Java's % takes the sign of the
        // dividend.
        int index = id % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (index) {
            case 1:
                // Remainders 1, 9 and 3443 all lead to Y(), which itself dispatches with a fixed
                // id.
                return this.Y();
            case 2: {
                Entity entity = (Entity) args[0];
                // Consuming a result from itself is a no-op, which keeps the native call from
                // receiving the same object as source and target.
                if (this == entity) {
                    return null;
                } else if (!(entity instanceof CzechiaIdFrontRecognizer)) {
                    // Only another recognizer of this exact class is accepted; any other Entity is
                    // rejected before native code is reached.
                    throw new IllegalArgumentException("Parameter type has to be CzechiaIdFrontRecognizer");
                } else {
                    // Passes this handle and the handle reached through entity.P().t() to native
                    // code, which merges that result into this recognizer.
                    nativeConsumeResult(this.N(), entity.P().t());
                    return null;
                }
            }
            case 5:
                // Destroys the native object for the handle given as argument, not necessarily
                // this recognizer's own handle; the Long is unboxed here.
                nativeDestruct((Long) args[0]);
                return null;
            case 6: {
                byte[] data = (byte[]) args[0];
                // Overwrites this recognizer's native state with the bytes; the inverse of the
                // serialize case below.
                nativeDeserialize(this.N(), data);
                return null;
            }
            case 7:
                return nativeSerialize(this.N());
            case 9:
                return this.Y();
            case 13:
                // The copy gets a new native handle from nativeCopy and, through the one-argument
                // constructor, its own Result bound to that handle.
                return new CzechiaIdFrontRecognizer(nativeCopy(this.N()));
            case 14: {
                boolean enabled = (Boolean) args[0];
                // Cases 14 to 20 each write one extraction switch, and cases 21 to 27 read the
                // same seven switches back in the same order.
                extractDateOfBirthNativeSet(this.N(), enabled);
                return null;
            }
            case 15: {
                boolean enabled = (Boolean) args[0];
                extractDateOfExpiryNativeSet(this.N(), enabled);
                return null;
            }
            case 16: {
                boolean enabled = (Boolean) args[0];
                extractDateOfIssueNativeSet(this.N(), enabled);
                return null;
            }
            case 17: {
                boolean enabled = (Boolean) args[0];
                extractGivenNamesNativeSet(this.N(), enabled);
                return null;
            }
            case 18: {
                boolean enabled = (Boolean) args[0];
                extractPlaceOfBirthNativeSet(this.N(), enabled);
                return null;
            }
            case 19: {
                boolean enabled = (Boolean) args[0];
                extractSexNativeSet(this.N(), enabled);
                return null;
            }
            case 20: {
                boolean enabled = (Boolean) args[0];
                extractSurnameNativeSet(this.N(), enabled);
                return null;
            }
            case 21:
                return extractDateOfBirthNativeGet(this.N());
            case 22:
                return extractDateOfExpiryNativeGet(this.N());
            case 23:
                return extractDateOfIssueNativeGet(this.N());
            case 24:
                return extractGivenNamesNativeGet(this.N());
            case 25:
                return extractPlaceOfBirthNativeGet(this.N());
            case 26:
                return extractSexNativeGet(this.N());
            case 27:
                return extractSurnameNativeGet(this.N());
            case 308:
                return returnFaceImageNativeGet(this.N());
            case 479: {
                boolean enabled = (Boolean) args[0];
                // The image cases from here on each set or read one switch (return, encode, or
                // glare detection) on the native object by handle.
                encodeSignatureImageNativeSet(this.N(), enabled);
                return null;
            }
            case 588: {
                boolean enabled = (Boolean) args[0];
                returnSignatureImageNativeSet(this.N(), enabled);
                return null;
            }
            case 647:
                return encodeFullDocumentImageNativeGet(this.N());
            case 2877: {
                boolean enabled = (Boolean) args[0];
                returnFullDocumentImageNativeSet(this.N(), enabled);
                return null;
            }
            case 3280: {
                boolean enabled = (Boolean) args[0];
                returnFaceImageNativeSet(this.N(), enabled);
                return null;
            }
            case 3443:
                return this.Y();
            case 3706: {
                int dpi = (Integer) args[0];
                // Each DPI setter passes the value through DpiValidator.validate before native
                // code sees it; the public @IntRange(100, 400) annotations only guide tooling and
                // do not check at run time.
                DpiValidator.validate(dpi);
                faceImageDpiNativeSet(this.N(), dpi);
                return null;
            }
            case 4075: {
                ExtensionFactors factors = (ExtensionFactors) args[0];
                // ExtensionFactors cross the native boundary as a float array; the read case below
                // rebuilds an ExtensionFactors from that array with ExtensionFactors.of.
                fullDocumentImageExtensionFactorsNativeSet(this.N(), factors.toArray());
                return null;
            }
            case 4602:
                return returnSignatureImageNativeGet(this.N());
            case 5707: {
                boolean enabled = (Boolean) args[0];
                encodeFaceImageNativeSet(this.N(), enabled);
                return null;
            }
            case 5824:
                return ExtensionFactors.of(fullDocumentImageExtensionFactorsNativeGet(this.N()));
            case 6209:
                return encodeSignatureImageNativeGet(this.N());
            case 6441:
                return detectGlareNativeGet(this.N());
            case 6594: {
                boolean enabled = (Boolean) args[0];
                encodeFullDocumentImageNativeSet(this.N(), enabled);
                return null;
            }
            case 6718:
                return encodeFaceImageNativeGet(this.N());
            case 6784:
                return signatureImageDpiNativeGet(this.N());
            case 7276: {
                int dpi = (Integer) args[0];
                DpiValidator.validate(dpi);
                fullDocumentImageDpiNativeSet(this.N(), dpi);
                return null;
            }
            case 7536:
                return fullDocumentImageDpiNativeGet(this.N());
            case 8395: {
                int dpi = (Integer) args[0];
                DpiValidator.validate(dpi);
                signatureImageDpiNativeSet(this.N(), dpi);
                return null;
            }
            case 8772:
                return returnFullDocumentImageNativeGet(this.N());
            case 8823:
                return faceImageDpiNativeGet(this.N());
            case 9108: {
                boolean enabled = (Boolean) args[0];
                detectGlareNativeSet(this.N(), enabled);
                return null;
            }
            default:
                // The superclass receives the reduced index, not the original id, so its own cases
                // are matched against the remainder.
                return super.uJ(index, args);
        }
    }

    public static long Z() {
        // The dispatcher must return a Long; if jAJ returns null because the id does not reduce to
        // 33, the unboxing throws NullPointerException.
        return ((Long) jAJ(215060)).longValue();
    }

    /**
     * Each native pair below reads or writes one setting of the native recognizer identified by
     * the handle; none of them touches Java fields.
     */
    public static native boolean detectGlareNativeGet(long handle);

    public static native void detectGlareNativeSet(long handle, boolean value);

    public static native boolean encodeFaceImageNativeGet(long handle);

    public static native void encodeFaceImageNativeSet(long handle, boolean value);

    public static native boolean encodeFullDocumentImageNativeGet(long handle);

    public static native void encodeFullDocumentImageNativeSet(long handle, boolean value);

    public static native boolean encodeSignatureImageNativeGet(long handle);

    public static native void encodeSignatureImageNativeSet(long handle, boolean value);

    public static native boolean extractDateOfBirthNativeGet(long handle);

    public static native void extractDateOfBirthNativeSet(long handle, boolean value);

    public static native boolean extractDateOfExpiryNativeGet(long handle);

    public static native void extractDateOfExpiryNativeSet(long handle, boolean value);

    public static native boolean extractDateOfIssueNativeGet(long handle);

    public static native void extractDateOfIssueNativeSet(long handle, boolean value);

    public static native boolean extractGivenNamesNativeGet(long handle);

    public static native void extractGivenNamesNativeSet(long handle, boolean value);

    public static native boolean extractPlaceOfBirthNativeGet(long handle);

    public static native void extractPlaceOfBirthNativeSet(long handle, boolean value);

    public static native boolean extractSexNativeGet(long handle);

    public static native void extractSexNativeSet(long handle, boolean value);

    public static native boolean extractSurnameNativeGet(long handle);

    public static native void extractSurnameNativeSet(long handle, boolean value);

    public static native int faceImageDpiNativeGet(long handle);

    public static native void faceImageDpiNativeSet(long handle, int value);

    public static native int fullDocumentImageDpiNativeGet(long handle);

    public static native void fullDocumentImageDpiNativeSet(long handle, int value);

    /**
     * The float array is the raw form that the ExtensionFactors conversions in the dispatcher
     * produce and consume.
     */
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long handle);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long handle, float[] value);

    /**
     * Static counterpart of the instance dispatcher: only remainder 33 does work, allocating a
     * native recognizer, and any other remainder yields null.
     */
    public static Object jAJ(int id, Object... args) {
        switch (id % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 33:
                return Long.valueOf(nativeConstruct());
            default:
                return null;
        }
    }

    /**
     * Returns the handle of a new native recognizer; the constructors and the parcel creator
     * depend on it.
     */
    public static native long nativeConstruct();

    /**
     * Merges the native result identified by resultHandle into the recognizer identified by
     * handle.
     */
    public static native void nativeConsumeResult(long handle, long resultHandle);

    public static native long nativeCopy(long handle);

    public static native void nativeDeserialize(long handle, byte[] data);

    /**
     * Frees the native object; the handle must not be used afterwards.
     */
    public static native void nativeDestruct(long handle);

    public static native byte[] nativeSerialize(long handle);

    public static native boolean returnFaceImageNativeGet(long handle);

    public static native void returnFaceImageNativeSet(long handle, boolean value);

    public static native boolean returnFullDocumentImageNativeGet(long handle);

    public static native void returnFullDocumentImageNativeSet(long handle, boolean value);

    public static native boolean returnSignatureImageNativeGet(long handle);

    public static native void returnSignatureImageNativeSet(long handle, boolean value);

    public static native int signatureImageDpiNativeGet(long handle);

    public static native void signatureImageDpiNativeSet(long handle, int value);

    @Override
    public final boolean A() {
        // Each boolean getter casts the dispatcher's result, so the id has to reduce to a case
        // that returns a Boolean; a null return would fail at unboxing.
        return ((Boolean) this.YAJ(280778)).booleanValue();
    }

    @Override
    public final void D(boolean enabled) {
        // Setters box the argument so that the dispatcher case can unbox it from args[0].
        this.YAJ(608164, Boolean.valueOf(enabled));
    }

    @Override
    public final void F(boolean enabled) {
        this.YAJ(860696, Boolean.valueOf(enabled));
    }

    @Override
    public final boolean G() {
        return ((Boolean) this.YAJ(907500)).booleanValue();
    }

    @Override
    public final Entity L() {
        // Returns whatever the selected case yields, cast to Entity; this class's own copy case
        // yields a new recognizer with its own handle.
        return (Entity) this.YAJ(430055);
    }

    @Override
    public final void M(@NonNull Entity entity) {
        // The entity must be this object or another instance of this class, as checked in the
        // consume case of the dispatcher.
        this.YAJ(560942, entity);
    }

    @Override
    public final void Q(long handle) {
        // The handle is boxed into a Long, which the destruct case unboxes.
        this.YAJ(205683, Long.valueOf(handle));
    }

    @Override
    public final void R(@NonNull byte[] data) {
        // The explicit array makes args[0] the byte array itself, which is what the deserialize
        // case reads.
        this.YAJ(233731, new Object[]{data});
    }

    @Override
    @Nullable
    public final byte[] S() {
        // May return null, as the annotation allows, if the id does not reduce to the serialize
        // case.
        return (byte[]) this.YAJ(121544);
    }

    @Override
    public final Recognizer U() {
        return (Recognizer) this.YAJ(168291);
    }

    public final CzechiaIdFrontRecognizer Y() {
        // Routes through the dispatcher like the other accessors, and the dispatcher's cases 1, 9
        // and 3443 route back to this method.
        return (CzechiaIdFrontRecognizer) this.YAJ(364624);
    }

    public final void a0(boolean enabled) {
        this.YAJ(402021, Boolean.valueOf(enabled));
    }

    @Override
    public final void b(boolean enabled) {
        this.YAJ(769495, Boolean.valueOf(enabled));
    }

    public final void b0(boolean enabled) {
        this.YAJ(224391, Boolean.valueOf(enabled));
    }

    @Override
    public final void c(boolean enabled) {
        this.YAJ(358542, Boolean.valueOf(enabled));
    }

    public final void c0(boolean enabled) {
        this.YAJ(336580, Boolean.valueOf(enabled));
    }

    @Override
    public final Object clone() {
        // Goes through the dispatcher instead of Object.clone, so the copy path uses the native
        // copy where the id reduces to that case.
        return this.YAJ(87584);
    }

    @Override
    public final void d(@IntRange(
            from = 100L,
            to = 400L
    ) int dpi) {
        // The range annotation documents the accepted DPI of 100 to 400; the value is still
        // checked by DpiValidator in the dispatcher.
        this.YAJ(181337, Integer.valueOf(dpi));
    }

    public final void d0(boolean enabled) {
        this.YAJ(645098, Boolean.valueOf(enabled));
    }

    @Override
    public final void e(@NonNull ExtensionFactors factors) {
        // The factors are converted to an array in the dispatcher, so the object must not be null,
        // as the annotation states.
        this.YAJ(106914, factors);
    }

    public final void e0(boolean enabled) {
        this.YAJ(841428, Boolean.valueOf(enabled));
    }

    public final void f0(boolean enabled) {
        this.YAJ(215046, Boolean.valueOf(enabled));
    }

    @Override
    public final boolean g() {
        return ((Boolean) this.YAJ(51347)).booleanValue();
    }

    public final void g0(boolean enabled) {
        this.YAJ(775987, Boolean.valueOf(enabled));
    }

    @Override
    public final void h(boolean enabled) {
        this.YAJ(258130, Boolean.valueOf(enabled));
    }

    public final boolean h0() {
        return ((Boolean) this.YAJ(196350)).booleanValue();
    }

    @Override
    @NonNull
    public final ExtensionFactors i() {
        // Non-null as annotated when the id reduces to the case that rebuilds ExtensionFactors
        // from the native float array.
        return (ExtensionFactors) this.YAJ(809838);
    }

    public final boolean i0() {
        return ((Boolean) this.YAJ(65465)).booleanValue();
    }

    @Override
    public final boolean j() {
        return ((Boolean) this.YAJ(314726)).booleanValue();
    }

    public final boolean j0() {
        return ((Boolean) this.YAJ(271144)).booleanValue();
    }

    public final boolean k0() {
        return ((Boolean) this.YAJ(158957)).booleanValue();
    }

    @Override
    public final boolean l() {
        return ((Boolean) this.YAJ(632824)).booleanValue();
    }

    public final boolean l0() {
        return ((Boolean) this.YAJ(710549)).booleanValue();
    }

    @Override
    public final void m(boolean enabled) {
        this.YAJ(829306, Boolean.valueOf(enabled));
    }

    public final boolean m0() {
        return ((Boolean) this.YAJ(710550)).booleanValue();
    }

    @Override
    public final boolean n() {
        return ((Boolean) this.YAJ(175000)).booleanValue();
    }

    public final boolean n0() {
        return ((Boolean) this.YAJ(747947)).booleanValue();
    }

    @Override
    public final int o() {
        // Integer getters unbox the dispatcher's result, so a null or non-Integer return would
        // throw.
        return ((Integer) this.YAJ(455536)).intValue();
    }

    @Override
    public final void p(@IntRange(
            from = 100L,
            to = 400L
    ) int dpi) {
        this.YAJ(54021, Integer.valueOf(dpi));
    }

    @Override
    public final int r() {
        return ((Integer) this.YAJ(456288)).intValue();
    }

    @Override
    public final void t(@IntRange(
            from = 100L,
            to = 400L
    ) int dpi) {
        this.YAJ(709570, Integer.valueOf(dpi));
    }

    @Override
    public Object uJ(int id, Object... args) {
        // Overrides the superclass entry point so that calls made through uJ reach this class's
        // cases before falling through to the superclass.
        return this.YAJ(id, args);
    }

    @Override
    public final boolean v() {
        return ((Boolean) this.YAJ(46168)).booleanValue();
    }

    @Override
    public final int w() {
        return ((Integer) this.YAJ(551065)).intValue();
    }

    @Override
    public final void z(boolean enabled) {
        this.YAJ(663538, Boolean.valueOf(enabled));
    }

    /**
     * Holds the outcome of recognition as a native result object; fields, dates, encoded bytes and
     * images are read from it on demand through its own dispatcher.
     */
    public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result implements results.EncodedImagesProvider, results.DateResultData, DateResultsProvider, ImageResultData, ExtensionResultData, ResultCopyable {

        /**
         * Mirrors the recognizer's creator: the same two remainders select parcel restore and
         * array allocation, and anything else gives null.
         */
        public static final Parcelable.Creator<CzechiaIdFrontRecognizer.Result> CREATOR = new Parcelable.Creator() {
            private Object UAJ(int id, Object... args) {
                switch (id % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    case 3532: {
                        Parcel parcel = (Parcel) args[0];
                        // A new native result is created first and z then fills it from the
                        // parcel, so the returned Result owns a fresh handle.
                        CzechiaIdFrontRecognizer.Result result = new CzechiaIdFrontRecognizer.Result(CzechiaIdFrontRecognizer.Result.nativeConstruct());
                        result.z(parcel);
                        return result;
                    }
                    case 6754: {
                        int size = (Integer) args[0];
                        // Allocates only the Java array; no native results are created.
                        return new CzechiaIdFrontRecognizer.Result[size];
                    }
                    default:
                        return null;
                }
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                return this.UAJ(68975, parcel);
            }

            @Override
            public final Object[] newArray(int size) {
                return (Object[]) this.UAJ(81546, size);
            }

            public Object uJ(int id, Object... args) {
                return this.UAJ(id, args);
            }
        };

        public Result(long handle) {
            // Takes a native result handle; the recognizer constructors pass the result context
            // obtained from their own handle.
            super(handle);
        }

        // The call id modulo the runtime key selects the operation; unknown ids go to the superclass.
        private Object CAJ(int id, Object... args) {
            // Uses the same runtime key as the other dispatchers, and unknown remainders reach the
            // superclass uJ as the reduced index.
            int index = id % (0xebdd660 ^ RandomSource3.nextInt3());
            switch (index) {
                case 1: {
                    byte[] data = (byte[]) args[0];
                    // Replaces this result's native state with the serialized bytes.
                    nativeDeserialize(this.t(), data);
                    return null;
                }
                case 2:
                    return nativeSerialize(this.t());
                case 3:
                    // Remainders 3, 8 and 3443 all lead to G(), which itself dispatches with a
                    // fixed id.
                    return this.G();
                case 6:
                    nativeDestruct((Long) args[0]);
                    return null;
                case 8:
                    return this.G();
                case 10:
                    // The copy owns a separate native result produced by nativeCopy.
                    return new CzechiaIdFrontRecognizer.Result(nativeCopy(this.t()));
                case 11:
                    // Cases 11 to 18 each read one extracted value, three as DateResult and five
                    // as String, directly from native memory on every call without caching.
                    return dateOfBirthNativeGet(this.t());
                case 12:
                    return dateOfExpiryNativeGet(this.t());
                case 13:
                    return dateOfIssueNativeGet(this.t());
                case 14:
                    return documentNumberNativeGet(this.t());
                case 15:
                    return givenNamesNativeGet(this.t());
                case 16:
                    return placeOfBirthNativeGet(this.t());
                case 17:
                    return sexNativeGet(this.t());
                case 18:
                    return surnameNativeGet(this.t());
                case 3310:
                    return encodedFaceImageNativeGet(this.t());
                case 3443:
                    return this.G();
                case 5823: {
                    long fullDocumentImage = fullDocumentImageNativeGet(this.t());
                    // A zero handle means no image is available, so null is returned; otherwise an
                    // Image is built over the native handle with this result passed along to
                    // buildImageFromNativeContext.
                    return fullDocumentImage != 0L ? ImageBuilder.buildImageFromNativeContext(fullDocumentImage, true, this) : null;
                }
                case 6335:
                    return encodedFullDocumentImageNativeGet(this.t());
                case 6445:
                    return encodedSignatureImageNativeGet(this.t());
                case 6553: {
                    long signatureImage = signatureImageNativeGet(this.t());
                    // The same zero check applies to the signature image: zero yields null instead
                    // of an Image.
                    return signatureImage != 0L ? ImageBuilder.buildImageFromNativeContext(signatureImage, true, this) : null;
                }
                case 6675: {
                    long faceImage = faceImageNativeGet(this.t());
                    // The face image follows the same rule: zero gives null, and any other handle
                    // becomes an Image tied to this result.
                    return faceImage != 0L ? ImageBuilder.buildImageFromNativeContext(faceImage, true, this) : null;
                }
                case 8505:
                    // A fixed display name, returned without any native call.
                    return "Czechia Id Front Recognizer";
                default:
                    return super.uJ(index, args);
            }
        }

        public static long F() {
            // The id must reduce to remainder 21 for a Long to come back; a null from KAJ would
            // throw at unboxing.
            return ((Long) KAJ(710545)).longValue();
        }

        /**
         * Static dispatcher for the result: remainder 21 allocates a native result, remainder 22
         * fills a given result from a parcel, and other remainders return null.
         */
        public static Object KAJ(int id, Object... args) {
            switch (id % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 21:
                    return Long.valueOf(nativeConstruct());
                case 22: {
                    CzechiaIdFrontRecognizer.Result result = (CzechiaIdFrontRecognizer.Result) args[0];
                    Parcel parcel = (Parcel) args[1];
                    // Reads the parcel into the existing result without creating a new native
                    // object.
                    result.z(parcel);
                    return null;
                }
                default:
                    return null;
            }
        }

        public static void T(CzechiaIdFrontRecognizer.Result result, Parcel parcel) {
            // Forwards both arguments in order; remainder 22 expects the result first and the
            // parcel second.
            KAJ(635754, result, parcel);
        }

        /**
         * Each native getter below takes the result handle; the image getters return native image
         * handles, where zero means none.
         */
        public static native DateResult dateOfBirthNativeGet(long handle);

        public static native DateResult dateOfExpiryNativeGet(long handle);

        public static native DateResult dateOfIssueNativeGet(long handle);

        public static native String documentNumberNativeGet(long handle);

        public static native byte[] encodedFaceImageNativeGet(long handle);

        public static native byte[] encodedFullDocumentImageNativeGet(long handle);

        public static native byte[] encodedSignatureImageNativeGet(long handle);

        public static native long faceImageNativeGet(long handle);

        public static native long fullDocumentImageNativeGet(long handle);

        public static native String givenNamesNativeGet(long handle);

        /**
         * Returns the handle of a new, empty native result; the creator fills it from a parcel
         * afterwards.
         */
        public static native long nativeConstruct();

        public static native long nativeCopy(long handle);

        public static native void nativeDeserialize(long handle, byte[] data);

        public static native void nativeDestruct(long handle);

        public static native byte[] nativeSerialize(long handle);

        public static native String placeOfBirthNativeGet(long handle);

        public static native String sexNativeGet(long handle);

        public static native long signatureImageNativeGet(long handle);

        public static native String surnameNativeGet(long handle);

        @Override
        public final Recognizer.Result A() {
            // Returns whatever the selected case yields cast to Recognizer.Result; this class's
            // own cases give either the result itself or a native copy.
            return (Recognizer.Result) this.CAJ(28055);
        }

        public final CzechiaIdFrontRecognizer.Result G() {
            return (CzechiaIdFrontRecognizer.Result) this.CAJ(261782);
        }

        @NonNull
        public final DateResult K() {
            // The date and string getters are annotated non-null, but the value comes straight
            // from the native getter reached through the dispatcher.
            return (DateResult) this.CAJ(46756);
        }

        @NonNull
        public final DateResult L() {
            return (DateResult) this.CAJ(860120);
        }

        @NonNull
        public final DateResult M() {
            return (DateResult) this.CAJ(430067);
        }

        @NonNull
        public final String N() {
            return (String) this.CAJ(523558);
        }

        @NonNull
        public final String P() {
            return (String) this.CAJ(392673);
        }

        @NonNull
        public final String Q() {
            return (String) this.CAJ(775983);
        }

        @NonNull
        public final String R() {
            return (String) this.CAJ(402024);
        }

        @NonNull
        public final String S() {
            return (String) this.CAJ(598354);
        }

        @Override
        @NonNull
        public final byte[] c() {
            // Encoded image bytes come straight from native code and are not cached on the Java
            // side.
            return (byte[]) this.CAJ(405317);
        }

        @Override
        public final Object clone() {
            // Copies through the dispatcher; where the id reduces to the copy case the clone owns
            // its own native result.
            return this.CAJ(601779);
        }

        @Override
        @Nullable
        public final Image i() {
            // Image getters may return null, matching the zero-handle checks in the dispatcher.
            return (Image) this.CAJ(426528);
        }

        @Override
        @NonNull
        public final byte[] k() {
            return (byte[]) this.CAJ(436389);
        }

        @Override
        @NonNull
        public final byte[] l() {
            return (byte[]) this.CAJ(408452);
        }

        @Override
        @Nullable
        public final Image m() {
            return (Image) this.CAJ(614238);
        }

        @Override
        @Nullable
        public final Image n() {
            return (Image) this.CAJ(838736);
        }

        @Override
        public final void o(@NonNull byte[] data) {
            // The explicit array makes args[0] the byte array, which the deserialize case reads.
            this.CAJ(439404, new Object[]{data});
        }

        @Override
        @Nullable
        public final byte[] p() {
            return (byte[]) this.CAJ(392660);
        }

        @Override
        public final Entity.a_2 r() {
            return (Entity.a_2) this.CAJ(635735);
        }

        @Override
        public final String toString() {
            // The returned text is whatever String the selected dispatcher case yields.
            return (String) this.CAJ(550747);
        }

        @Override
        public Object uJ(int id, Object... args) {
            // Overrides the shared entry point so that uJ calls reach this result's cases first.
            return this.CAJ(id, args);
        }

        @Override
        public final void w(long handle) {
            // The long is autoboxed to a Long here and unboxed again in the destruct case.
            this.CAJ(663785, handle);
        }
    }
}
