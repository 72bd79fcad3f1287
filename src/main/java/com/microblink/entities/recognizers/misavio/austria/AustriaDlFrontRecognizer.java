/*
 * Wraps a native recognizer for the front of a driver's licence. It keeps a native context handle
 * for the recognizer and a nested Result that wraps the matching native result context. Every
 * public setter, getter, copy and serialization call passes a fixed integer code to a private
 * dispatcher. The dispatcher reduces that code modulo a divisor computed at runtime and switches
 * on the remainder to reach a static native method, always passing the handle explicitly. Result
 * reads recognized strings, DateResult values, encoded image bytes and Image objects back from
 * native memory the same way. Parcelable creators rebuild either type from a Parcel into a freshly
 * constructed native context.
 */
package com.microblink.entities.recognizers.misavio.austria;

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

/**
 * Holds no settings in Java fields. Each option is written to and read back from the native
 * context, so copies, serialization and parceling all carry whatever that context holds at the
 * time of the call.
 */
public final class AustriaDlFrontRecognizer extends Recognizer<AustriaDlFrontRecognizer.Result> implements EntityCopyable, ImageOptions, DpiOptions, DpiBounded, ImageDpiSettings, ExtensionFactorsOwner, ExtensionOptions, FaceOptions, ImageReturnOptions, ExtensionFactorsSettings, GlareDetectorSettings {
    /**
     * Assigned in the static initializer, after the native library has been loaded.
     */
    public static final Parcelable.Creator<AustriaDlFrontRecognizer> CREATOR;

    /**
     * Allocates a new native recognizer context and hands it to the handle-taking constructor, so
     * each instance built this way owns its own context.
     */
    public AustriaDlFrontRecognizer() {
        this(nativeConstruct());
    }

    public AustriaDlFrontRecognizer(long nativeContext) {
        // The Result is bound to the result context that Entity derives from this recognizer's
        // handle, so the Result reads the state that recognition leaves in that same native
        // object.
        super(nativeContext, new AustriaDlFrontRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    public AustriaDlFrontRecognizer(long nativeContext, Parcel parcel) {
        // Same binding as the handle-only constructor, but the Parcel also goes to the Recognizer
        // superclass constructor so it can read the parceled state.
        super(nativeContext, new AustriaDlFrontRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    public AustriaDlFrontRecognizer(Parcel parcel, long nativeContext) {
        // Swaps the argument order and forwards; the CREATOR below calls this form with a freshly
        // constructed handle.
        this(nativeContext, parcel);
    }

    // Each call is routed by its code modulo a key computed at runtime.
    private Object dispatchInstance(int code, Object... args) {
        // Stays null for setter cases, so setters dispatched here return null and callers ignore
        // it.
        Object value = null;
        boolean enabled;
        // The divisor is recomputed on every call, so RandomSource3.nextInt3() runs once per
        // dispatch. Java's % keeps the sign of the dividend, so the positive codes used by the
        // public methods always give a remainder of zero or more, whatever the divisor's sign. A
        // divisor of zero would throw ArithmeticException.
        int key = code % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (key) {
            case 1:
                // Returns whatever copy() returns; copy() dispatches its own fixed code, and the
                // two must resolve to different cases or the calls would loop.
                value = this.copy();
                break;
            case 2:
                Entity entity = (Entity)args[0];
                // Consuming from itself is a no-op. Any other Entity must be this exact recognizer
                // type, because the native call expects this recognizer's result layout.
                if (this != entity) {
                    if (!(entity instanceof AustriaDlFrontRecognizer)) {
                        throw new IllegalArgumentException("Parameter type has to be AustriaDlFrontRecognizer");
                    }

                    // Passes the other entity's result context into this recognizer's native
                    // context. The other entity's Java Result object is left as it was.
                    nativeConsumeResult(this.getNativeContext(), entity.getResult().getNativeResultContext());
                }
                break;
            case 5:
                // Frees the handle given in the arguments rather than this.getNativeContext(), so
                // the caller decides which context is released.
                nativeDestruct((Long)args[0]);
                break;
            case 6:
                byte[] data = (byte[])args[0];
                // Replaces the native settings with the bytes, which are expected in the form
                // nativeSerialize produces for the same type.
                nativeDeserialize(this.getNativeContext(), data);
                break;
            case 7:
                // Snapshot of the native settings as bytes; setSerializedData feeds such bytes
                // back in.
                value = nativeSerialize(this.getNativeContext());
                break;
            case 9:
                value = this.copy();
                break;
            case 13:
                // nativeCopy yields a separate native context. Wrapping it through the handle
                // constructor also gives the copy its own Result bound to that new context.
                value = new AustriaDlFrontRecognizer(nativeCopy(this.getNativeContext()));
                break;
            case 14:
                // Unboxes the first argument. A null argument throws NullPointerException, and a
                // non-Boolean one throws ClassCastException, before any native call is made.
                enabled = (Boolean)args[0];
                extractDateOfBirthNativeSet(this.getNativeContext(), enabled);
                break;
            case 15:
                enabled = (Boolean)args[0];
                extractDateOfExpiryNativeSet(this.getNativeContext(), enabled);
                break;
            case 16:
                enabled = (Boolean)args[0];
                extractDateOfIssueNativeSet(this.getNativeContext(), enabled);
                break;
            case 17:
                enabled = (Boolean)args[0];
                extractFirstNameNativeSet(this.getNativeContext(), enabled);
                break;
            case 18:
                enabled = (Boolean)args[0];
                extractIssuingAuthorityNativeSet(this.getNativeContext(), enabled);
                break;
            case 19:
                enabled = (Boolean)args[0];
                extractNameNativeSet(this.getNativeContext(), enabled);
                break;
            case 20:
                enabled = (Boolean)args[0];
                extractPlaceOfBirthNativeSet(this.getNativeContext(), enabled);
                break;
            case 21:
                enabled = (Boolean)args[0];
                extractVehicleCategoriesNativeSet(this.getNativeContext(), enabled);
                break;
            case 22:
                value = extractDateOfBirthNativeGet(this.getNativeContext());
                break;
            case 23:
                value = extractDateOfExpiryNativeGet(this.getNativeContext());
                break;
            case 24:
                value = extractDateOfIssueNativeGet(this.getNativeContext());
                break;
            case 25:
                value = extractFirstNameNativeGet(this.getNativeContext());
                break;
            case 26:
                value = extractIssuingAuthorityNativeGet(this.getNativeContext());
                break;
            case 27:
                value = extractNameNativeGet(this.getNativeContext());
                break;
            case 28:
                value = extractPlaceOfBirthNativeGet(this.getNativeContext());
                break;
            case 29:
                value = extractVehicleCategoriesNativeGet(this.getNativeContext());
                break;
            case 308:
                // Read-back of the face-image return flag; the matching setter case passes the
                // caller's boolean unchanged.
                value = returnFaceImageNativeGet(this.getNativeContext());
                break;
            case 479:
                enabled = (Boolean)args[0];
                encodeSignatureImageNativeSet(this.getNativeContext(), enabled);
                break;
            case 588:
                enabled = (Boolean)args[0];
                returnSignatureImageNativeSet(this.getNativeContext(), enabled);
                break;
            case 647:
                value = encodeFullDocumentImageNativeGet(this.getNativeContext());
                break;
            case 2877:
                enabled = (Boolean)args[0];
                returnFullDocumentImageNativeSet(this.getNativeContext(), enabled);
                break;
            case 3280:
                enabled = (Boolean)args[0];
                returnFaceImageNativeSet(this.getNativeContext(), enabled);
                break;
            case 3443:
                value = this.copy();
                break;
            case 3706:
                int dpi = (Integer)args[0];
                // The @IntRange annotations on the public DPI setters are only hints, so this call
                // is the runtime check that a DPI must pass before it reaches native code.
                DpiValidator.checkDpi(dpi);
                faceImageDpiNativeSet(this.getNativeContext(), dpi);
                break;
            case 4075:
                ExtensionFactors factors = (ExtensionFactors)args[0];
                // ExtensionFactors cross the JNI boundary as a flat float array produced by
                // toArray().
                fullDocumentImageExtensionFactorsNativeSet(this.getNativeContext(), factors.toArray());
                break;
            case 4602:
                value = returnSignatureImageNativeGet(this.getNativeContext());
                break;
            case 5707:
                enabled = (Boolean)args[0];
                encodeFaceImageNativeSet(this.getNativeContext(), enabled);
                break;
            case 5824:
                // Builds a new ExtensionFactors from the native float array on every call, so
                // callers never share an instance with the recognizer.
                value = ExtensionFactors.create(fullDocumentImageExtensionFactorsNativeGet(this.getNativeContext()));
                break;
            case 6209:
                value = encodeSignatureImageNativeGet(this.getNativeContext());
                break;
            case 6441:
                value = detectGlareNativeGet(this.getNativeContext());
                break;
            case 6594:
                enabled = (Boolean)args[0];
                encodeFullDocumentImageNativeSet(this.getNativeContext(), enabled);
                break;
            case 6718:
                value = encodeFaceImageNativeGet(this.getNativeContext());
                break;
            case 6784:
                value = signatureImageDpiNativeGet(this.getNativeContext());
                break;
            case 7276:
                dpi = (Integer)args[0];
                // Same validation as the face DPI path; the full-document and signature DPI
                // setters each repeat it before their own native setter.
                DpiValidator.checkDpi(dpi);
                fullDocumentImageDpiNativeSet(this.getNativeContext(), dpi);
                break;
            case 7536:
                value = fullDocumentImageDpiNativeGet(this.getNativeContext());
                break;
            case 8395:
                dpi = (Integer)args[0];
                DpiValidator.checkDpi(dpi);
                signatureImageDpiNativeSet(this.getNativeContext(), dpi);
                break;
            case 8772:
                value = returnFullDocumentImageNativeGet(this.getNativeContext());
                break;
            case 8823:
                value = faceImageDpiNativeGet(this.getNativeContext());
                break;
            case 9108:
                enabled = (Boolean)args[0];
                detectGlareNativeSet(this.getNativeContext(), enabled);
                break;
            default:
                // The already reduced key is passed up, not the original code, so the superclass
                // switches on the remainder.
                return super.dispatch(key, args);
        }

        return value;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Public entry for code-based calls; it routes straight into the private instance
        // dispatcher, like every typed method below.
        return this.dispatchInstance(code, args);
    }

    public static Object dispatchStatic(int code, Object... args) {
        Object value = null;
        // Static counterpart of the instance dispatcher; it needs no instance and is used where no
        // handle exists yet.
        switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 35:
                // No break follows, so execution falls into default and returns the new handle.
                // Every other remainder returns null.
                value = nativeConstruct();
            default:
                return value;
        }
    }

    /**
     * All native accessors are static and take the context handle explicitly; the Java side never
     * stores per-setting state. Each boolean or int setter has a matching getter.
     */
    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean enabled);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean enabled);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void extractNameNativeSet(long nativeContext, boolean enabled);

    public static native boolean extractNameNativeGet(long nativeContext);

    public static native void extractFirstNameNativeSet(long nativeContext, boolean enabled);

    public static native boolean extractFirstNameNativeGet(long nativeContext);

    public static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean enabled);

    public static native boolean extractPlaceOfBirthNativeGet(long nativeContext);

    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean enabled);

    public static native boolean extractDateOfBirthNativeGet(long nativeContext);

    public static native void extractDateOfIssueNativeSet(long nativeContext, boolean enabled);

    public static native boolean extractDateOfIssueNativeGet(long nativeContext);

    public static native void extractDateOfExpiryNativeSet(long nativeContext, boolean enabled);

    public static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    public static native void extractIssuingAuthorityNativeSet(long nativeContext, boolean enabled);

    public static native boolean extractIssuingAuthorityNativeGet(long nativeContext);

    public static native void extractVehicleCategoriesNativeSet(long nativeContext, boolean enabled);

    public static native boolean extractVehicleCategoriesNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean enabled);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean enabled);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    /**
     * Receives the array form of ExtensionFactors; the getter returns the same flat form, which
     * ExtensionFactors.create turns back into an object.
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean enabled);

    public static native boolean encodeSignatureImageNativeGet(long nativeContext);

    public static native void returnSignatureImageNativeSet(long nativeContext, boolean enabled);

    public static native boolean returnSignatureImageNativeGet(long nativeContext);

    public static native void signatureImageDpiNativeSet(long nativeContext, int dpi);

    public static native int signatureImageDpiNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean enabled);

    public static native boolean detectGlareNativeGet(long nativeContext);

    /**
     * Releases a native recognizer context; after this the handle must not be passed to any other
     * native method.
     */
    public static native void nativeDestruct(long nativeContext);

    public static native long nativeConstruct();

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native long nativeCopy(long nativeContext);

    /**
     * Merges the state held by a result context into the recognizer context; consumeResultFrom
     * reaches it only after the type check.
     */
    public static native void nativeConsumeResult(long nativeContext, long resultContext);

    public static long createNativeContext() {
        // Unboxes the dispatcher's result, so a null return (any remainder other than the
        // construct case) would throw NullPointerException here.
        return (Long)dispatchStatic(102874);
    }

    @Override
    public final Entity copyEntity() {
        // Like every public method below, it passes one fixed code; which case runs depends on the
        // runtime divisor.
        return (Entity)this.dispatchInstance(243075);
    }

    @Override
    public final void consumeResultFrom(@NonNull Entity entity) {
        // The annotation marks entity as non-null. The dispatch case dereferences it only when it
        // differs from this instance and has the right type.
        this.dispatchInstance(607687, entity);
    }

    @Override
    public final void destroyNative(long nativeContext) {
        // Passes the handle boxed as Long, which the destruct case unboxes.
        this.dispatchInstance(420710, nativeContext);
    }

    @Override
    public final void setSerializedData(@NonNull byte[] data) {
        this.dispatchInstance(579644, data);
    }

    @Override
    @Nullable
    public final byte[] getSerializedData() {
        // Marked nullable because it returns whatever the selected case yields; setter and
        // unmatched cases yield null.
        return (byte[])this.dispatchInstance(607692);
    }

    @Override
    public final Recognizer copyRecognizer() {
        return (Recognizer)this.dispatchInstance(140244);
    }

    public final AustriaDlFrontRecognizer copy() {
        // The cast fails with ClassCastException if the selected case returns anything other than
        // an AustriaDlFrontRecognizer or null.
        return (AustriaDlFrontRecognizer)this.dispatchInstance(420718);
    }

    /**
     * Each extraction flag comes as a setter and getter pair, stored only in native memory. The
     * getters unbox the dispatcher's result, so a null result would throw NullPointerException.
     */
    public final void setExtractName(boolean enabled) {
        this.dispatchInstance(186999, enabled);
    }

    public final boolean isExtractName() {
        return (boolean)this.dispatchInstance(635759);
    }

    public final void setExtractFirstName(boolean enabled) {
        this.dispatchInstance(205695, enabled);
    }

    public final boolean isExtractFirstName() {
        return (boolean)this.dispatchInstance(523569);
    }

    public final void setExtractPlaceOfBirth(boolean enabled) {
        this.dispatchInstance(84161, enabled);
    }

    public final boolean isExtractPlaceOfBirth() {
        return (boolean)this.dispatchInstance(598364);
    }

    public final void setExtractDateOfBirth(boolean enabled) {
        this.dispatchInstance(140249, enabled);
    }

    public final boolean isExtractDateOfBirth() {
        return (boolean)this.dispatchInstance(65465);
    }

    public final void setExtractDateOfIssue(boolean enabled) {
        this.dispatchInstance(785332, enabled);
    }

    public final boolean isExtractDateOfIssue() {
        return (boolean)this.dispatchInstance(18722);
    }

    public final void setExtractDateOfExpiry(boolean enabled) {
        this.dispatchInstance(514210, enabled);
    }

    public final boolean isExtractDateOfExpiry() {
        return (boolean)this.dispatchInstance(514218);
    }

    public final void setExtractIssuingAuthority(boolean enabled) {
        this.dispatchInstance(93508, enabled);
    }

    public final boolean isExtractIssuingAuthority() {
        return (boolean)this.dispatchInstance(766644);
    }

    public final void setExtractVehicleCategories(boolean enabled) {
        this.dispatchInstance(93511, enabled);
    }

    public final boolean isExtractVehicleCategories() {
        return (boolean)this.dispatchInstance(289848);
    }

    /**
     * Image options for the full document, face and signature follow the same pattern, each
     * reaching a native setter or getter through the dispatcher.
     */
    @Override
    public final void setReturnFullDocumentImage(boolean enabled) {
        this.dispatchInstance(507723, enabled);
    }

    @Override
    public final boolean isReturnFullDocumentImage() {
        return (boolean)this.dispatchInstance(625806);
    }

    @Override
    public final void setEncodeFullDocumentImages(boolean enabled) {
        this.dispatchInstance(801259, enabled);
    }

    @Override
    public final boolean isEncodeFullDocumentImages() {
        return (boolean)this.dispatchInstance(94137);
    }

    /**
     * Accepts 100 to 400 by annotation only; enforcement happens where the dispatch case calls
     * DpiValidator.checkDpi.
     */
    @Override
    public final void setFullDocumentImageDpi(@IntRange(
            from = 100L,
            to = 400L
    ) int dpi) {
        this.dispatchInstance(166209, dpi);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        // Unboxes an Integer; the native getter returns the DPI currently held in the native
        // context.
        return (Integer)this.dispatchInstance(231912);
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(@NonNull ExtensionFactors factors) {
        // A null argument would throw NullPointerException at toArray() inside the dispatch case.
        this.dispatchInstance(13424, factors);
    }

    @Override
    @NonNull
    public final ExtensionFactors getFullDocumentImageExtensionFactors() {
        // Returns a fresh object rebuilt from native floats on each call, so changes to it have no
        // effect until they are passed back through the setter.
        return (ExtensionFactors)this.dispatchInstance(482623);
    }

    @Override
    public final void setReturnFaceImage(boolean enabled) {
        this.dispatchInstance(330495, enabled);
    }

    @Override
    public final boolean isReturnFaceImage() {
        return (boolean)this.dispatchInstance(262080);
    }

    @Override
    public final void setEncodeFaceImage(boolean enabled) {
        this.dispatchInstance(716231, enabled);
    }

    @Override
    public final boolean isEncodeFaceImage() {
        return (boolean)this.dispatchInstance(614403);
    }

    /**
     * Same range hint and runtime check as the full-document DPI.
     */
    @Override
    public final void setFaceImageDpi(@IntRange(
            from = 100L,
            to = 400L
    ) int dpi) {
        this.dispatchInstance(387015, dpi);
    }

    @Override
    public final int getFaceImageDpi() {
        return (Integer)this.dispatchInstance(261246);
    }

    @Override
    public final void setReturnSignatureImage(boolean enabled) {
        this.dispatchInstance(561528, enabled);
    }

    @Override
    public final boolean isReturnSignatureImage() {
        return (boolean)this.dispatchInstance(32649);
    }

    @Override
    public final void setEncodeSignatureImage(boolean enabled) {
        this.dispatchInstance(131365, enabled);
    }

    @Override
    public final boolean isEncodeSignatureImage() {
        return (boolean)this.dispatchInstance(314726);
    }

    /**
     * Same range hint and runtime check as the other two DPI setters.
     */
    @Override
    public final void setSignatureImageDpi(@IntRange(
            from = 100L,
            to = 400L
    ) int dpi) {
        this.dispatchInstance(242120, dpi);
    }

    @Override
    public final int getSignatureImageDpi() {
        return (Integer)this.dispatchInstance(577073);
    }

    @Override
    public final void setDetectGlare(boolean enabled) {
        // Turns the native glare-detection setting on or off for this recognizer context.
        this.dispatchInstance(513954, enabled);
    }

    @Override
    public final boolean isDetectGlare() {
        return (boolean)this.dispatchInstance(137327);
    }

    @Override
    public final Object clone() {
        // Returns the dispatcher's result unchanged, with no cast to this type.
        return this.dispatchInstance(368054);
    }

    static {
        // Runs during class initialization, before any static native method of this class can be
        // invoked, so the library is loaded before nativeConstruct is first called.
        NativeLibraryLoader.load();
        CREATOR = new Parcelable.Creator() {
            private Object dispatchCreator(int code, Object... args) {
                Object value;
                switch(code % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    case 3532:
                        // Each parceled recognizer gets a newly constructed native context, which
                        // the Parcel-taking constructor fills from the parcel data.
                        value = new AustriaDlFrontRecognizer((Parcel)args[0], AustriaDlFrontRecognizer.nativeConstruct());
                        break;
                    case 6754:
                        // Allocates an empty typed array of the requested length, as
                        // Parcelable.Creator.newArray requires.
                        value = new AustriaDlFrontRecognizer[(Integer)args[0]];
                        break;
                    default:
                        // Unmatched remainders yield null, so createFromParcel would return null
                        // and newArray's cast would pass null on.
                        return null;
                }

                return value;
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Hands the Parcel to the creator's own dispatcher with one fixed code.
                return this.dispatchCreator(929083, parcel);
            }

            @Override
            public final Object[] newArray(int size) {
                return (Object[])this.dispatchCreator(249828, size);
            }

            // Exposes the creator's dispatcher by code, mirroring the outer class's dispatch
            // method.
            public Object dispatch(int code, Object... args) {
                return this.dispatchCreator(code, args);
            }
        };
    }

    /**
     * Read-only view of one native result context, exposing recognized fields and images; it has
     * no setters.
     */
    public static final class Result extends Recognizer.Result implements EncodedImagesProvider, DateResultData, DateResultsProvider, ImageResultData, ExtensionResultData, ResultCopyable {
        public static final Parcelable.Creator<AustriaDlFrontRecognizer.Result> CREATOR;

        /**
         * Stores the handle through Recognizer.Result; the outer constructors pass the result
         * context derived from the recognizer's handle.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        private Object dispatchResultInstance(int code, Object... args) {
            Object value = null;
            byte[] data;
            // Uses the same runtime divisor scheme as the recognizer's dispatcher, with its own
            // set of case labels.
            int key = code % (0xebdd660 ^ RandomSource3.nextInt3());
            switch (key) {
                case 1:
                    data = (byte[])args[0];
                    // Overwrites the native result with bytes produced by nativeSerialize on a
                    // result of this type.
                    nativeDeserialize(this.getNativeResultContext(), data);
                    break;
                case 2:
                    value = nativeSerialize(this.getNativeResultContext());
                    break;
                case 3:
                    value = this.copy();
                    break;
                case 6:
                    // Frees the handle passed in the arguments, not necessarily this result's own
                    // context.
                    nativeDestruct((Long)args[0]);
                    break;
                case 8:
                    value = this.copy();
                    break;
                case 10:
                    // nativeCopy gives an independent result context, so the copy keeps its values
                    // when the recognizer's result changes.
                    value = new AustriaDlFrontRecognizer.Result(nativeCopy(this.getNativeResultContext()));
                    break;
                case 11:
                    // Date fields come back as DateResult objects built by native code; string
                    // fields come back as String.
                    value = dateOfBirthNativeGet(this.getNativeResultContext());
                    break;
                case 12:
                    value = dateOfExpiryNativeGet(this.getNativeResultContext());
                    break;
                case 13:
                    value = dateOfIssueNativeGet(this.getNativeResultContext());
                    break;
                case 14:
                    value = firstNameNativeGet(this.getNativeResultContext());
                    break;
                case 15:
                    value = issuingAuthorityNativeGet(this.getNativeResultContext());
                    break;
                case 16:
                    value = licenceNumberNativeGet(this.getNativeResultContext());
                    break;
                case 17:
                    value = nameNativeGet(this.getNativeResultContext());
                    break;
                case 18:
                    value = placeOfBirthNativeGet(this.getNativeResultContext());
                    break;
                case 19:
                    value = vehicleCategoriesNativeGet(this.getNativeResultContext());
                    break;
                case 3310:
                    value = encodedFaceImageNativeGet(this.getNativeResultContext());
                    break;
                case 3443:
                    value = this.copy();
                    break;
                case 5823:
                    long fullDocumentImageContext = fullDocumentImageNativeGet(this.getNativeResultContext());
                    // A zero handle means native code holds no such image, so null is returned.
                    // Otherwise an Image is built from the handle, with this result passed to the
                    // builder.
                    value = fullDocumentImageContext != 0L ? ImageBuilder.buildImageFromNativeContext(fullDocumentImageContext, true, this) : null;
                    break;
                case 6335:
                    value = encodedFullDocumentImageNativeGet(this.getNativeResultContext());
                    break;
                case 6445:
                    value = encodedSignatureImageNativeGet(this.getNativeResultContext());
                    break;
                case 6553:
                    long signatureImageContext = signatureImageNativeGet(this.getNativeResultContext());
                    // Same zero check as the full-document image, applied to the signature image
                    // handle.
                    value = signatureImageContext != 0L ? ImageBuilder.buildImageFromNativeContext(signatureImageContext, true, this) : null;
                    break;
                case 6675:
                    long faceImageContext = faceImageNativeGet(this.getNativeResultContext());
                    // Same zero check, applied to the face image handle.
                    value = faceImageContext != 0L ? ImageBuilder.buildImageFromNativeContext(faceImageContext, true, this) : null;
                    break;
                case 8505:
                    // Fixed display string returned by this case, which no native call produces.
                    value = "Austria Dl Front Recognizer";
                    break;
                default:
                    // Forwards the reduced key to Recognizer.Result.dispatch, as the recognizer's
                    // dispatcher does.
                    return super.dispatch(key, args);
            }

            return value;
        }

        @Override
        public Object dispatch(int code, Object... args) {
            // Public code-based entry that routes into the Result's private dispatcher.
            return this.dispatchResultInstance(code, args);
        }

        public static Object dispatchResultStatic(int code, Object... args) {
            Object value = null;
            switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 22:
                    // Allocates an empty native result context; the break sends control to the
                    // final return.
                    value = nativeConstruct();
                    break;
                case 23:
                    ((AustriaDlFrontRecognizer.Result)args[0]).readFromParcel((Parcel)args[1]);
            }

            return value;
        }

        public static void readResultFromParcel(AustriaDlFrontRecognizer.Result result, Parcel parcel) {
            // Returns nothing; the case it reaches reads the Parcel into the given Result through
            // readFromParcel, and the dispatcher then returns null.
            dispatchResultStatic(149607, result, parcel);
        }

        /**
         * Static natives for the result: lifecycle, serialization, copying and field reads, each
         * taking the result context handle.
         */
        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native void nativeDestruct(long nativeContext);

        public static native long nativeConstruct();

        public static native long nativeCopy(long nativeContext);

        /**
         * Encoded images come back as byte arrays, separate from the Image objects built from
         * handles below.
         */
        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        public static native String nameNativeGet(long nativeContext);

        public static native String firstNameNativeGet(long nativeContext);

        public static native String placeOfBirthNativeGet(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public static native DateResult dateOfIssueNativeGet(long nativeContext);

        public static native DateResult dateOfExpiryNativeGet(long nativeContext);

        public static native String issuingAuthorityNativeGet(long nativeContext);

        public static native String vehicleCategoriesNativeGet(long nativeContext);

        public static native String licenceNumberNativeGet(long nativeContext);

        /**
         * Image getters return native handles rather than Java objects; zero stands for no image,
         * which the dispatcher turns into null.
         */
        public static native long faceImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native long signatureImageNativeGet(long nativeContext);

        public static long createNativeContext() {
            // Unboxes the dispatcher's result, so any remainder other than the construct case
            // would throw NullPointerException.
            return (Long)dispatchResultStatic(458123);
        }

        @Override
        public final void destroyNative(long nativeContext) {
            this.dispatchResultInstance(28053, nativeContext);
        }

        @Override
        public final void setSerializedData(@NonNull byte[] data) {
            this.dispatchResultInstance(93491, data);
        }

        @Override
        @Nullable
        public final byte[] getSerializedData() {
            return (byte[])this.dispatchResultInstance(177633);
        }

        @Override
        public final Recognizer.Result copyRecognizerResult() {
            // Widens the copy to Recognizer.Result for callers that handle results generically.
            return (Recognizer.Result)this.dispatchResultInstance(177639);
        }

        public final AustriaDlFrontRecognizer.Result copy() {
            return (AustriaDlFrontRecognizer.Result)this.dispatchResultInstance(719883);
        }

        /**
         * Field getters are marked non-null. They return whatever the native getter produced for
         * the last recognition held in this context.
         */
        @NonNull
        public final String getName() {
            return (String)this.dispatchResultInstance(869474);
        }

        @NonNull
        public final String getFirstName() {
            return (String)this.dispatchResultInstance(65457);
        }

        @NonNull
        public final String getPlaceOfBirth() {
            return (String)this.dispatchResultInstance(504864);
        }

        @NonNull
        public final DateResult getDateOfBirth() {
            return (DateResult)this.dispatchResultInstance(813374);
        }

        @NonNull
        public final DateResult getDateOfIssue() {
            return (DateResult)this.dispatchResultInstance(560953);
        }

        @NonNull
        public final DateResult getDateOfExpiry() {
            return (DateResult)this.dispatchResultInstance(775979);
        }

        @NonNull
        public final String getIssuingAuthority() {
            return (String)this.dispatchResultInstance(392673);
        }

        @NonNull
        public final String getVehicleCategories() {
            return (String)this.dispatchResultInstance(196348);
        }

        @NonNull
        public final String getLicenceNumber() {
            return (String)this.dispatchResultInstance(719889);
        }

        @Override
        public final Object clone() {
            // Returns the dispatcher's result uncast, matching the outer class's clone.
            return this.dispatchResultInstance(59537);
        }

        @Override
        @Nullable
        public final Image getFaceImage() {
            // Nullable because a zero native image handle is turned into null.
            return (Image)this.dispatchResultInstance(483474);
        }

        @Override
        @NonNull
        public final byte[] getEncodedFaceImage() {
            // Marked non-null, unlike the Image getter; the bytes come straight from the native
            // encoded-image getter.
            return (byte[])this.dispatchResultInstance(293129);
        }

        @Override
        @Nullable
        public final Image getFullDocumentImage() {
            return (Image)this.dispatchResultInstance(248897);
        }

        @Override
        @NonNull
        public final byte[] getEncodedFullDocumentImage() {
            return (byte[])this.dispatchResultInstance(193315);
        }

        @Override
        @Nullable
        public final Image getSignatureImage() {
            return (Image)this.dispatchResultInstance(660983);
        }

        @Override
        @NonNull
        public final byte[] getEncodedSignatureImage() {
            return (byte[])this.dispatchResultInstance(642177);
        }

        @Override
        public final Entity.EntityResult copyEntityResult() {
            // Same copying path reached by a different fixed code, typed for Entity callers.
            return (Entity.EntityResult)this.dispatchResultInstance(738574);
        }

        @Override
        public final String toString() {
            // Returns the String produced by whichever case the code reaches, cast from Object.
            return (String)this.dispatchResultInstance(83297);
        }

        static {
            CREATOR = new Parcelable.Creator() {
                private Object dispatchResultCreator(int code, Object... args) {
                    AustriaDlFrontRecognizer.Result result;
                    switch(code % (0xebdd660 ^ RandomSource3.nextInt3())) {
                        case 3532:
                            // Builds a fresh native result context before reading the Parcel into
                            // it, so each unparceled Result owns its own context.
                            result = new AustriaDlFrontRecognizer.Result(AustriaDlFrontRecognizer.Result.nativeConstruct());
                            result.readFromParcel((Parcel)args[0]);
                            return result;
                        case 6754:
                            // Typed empty array for Parcelable.Creator.newArray.
                            return new AustriaDlFrontRecognizer.Result[(Integer)args[0]];
                        default:
                            // Unmatched remainders return null from both creator methods.
                            return null;
                    }
                }

                @Override
                public final Object createFromParcel(Parcel parcel) {
                    // Hands the Parcel to the Result creator's dispatcher with one fixed code.
                    return this.dispatchResultCreator(302700, parcel);
                }

                @Override
                public final Object[] newArray(int size) {
                    return (Object[])this.dispatchResultCreator(380714, size);
                }

                // Public code-based entry that routes into the Result creator's dispatcher.
                public Object dispatch(int code, Object... args) {
                    return this.dispatchResultCreator(code, args);
                }
            };
        }
    }
}
