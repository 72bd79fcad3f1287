/*
 * Wraps a native recognizer for Czech identity documents, held through a long context handle, and
 * its native result, exposing extraction toggles, image return and encoding options, DPI values,
 * glare detection and result signing as Java getters and setters. Each public method boxes its
 * arguments and calls dispatch with a fixed int id. That id is reduced modulo the constant XOR
 * DispatchKey.value(), and the remainder picks a branch in one of several switch tables; a
 * remainder with no branch goes to the next table and finally to the superclass. The recognizer
 * and its Result share native state: the Result is built over the native result context of the
 * recognizer's own handle. Two Parcelable creators rebuild either object from a parcel by first
 * constructing a fresh native object and then filling it.
 */
package com.microblink.entities.recognizers.misavio.czechia;

import combined.DocumentDataMatch;
import datamatch.DocumentDataProvider;
import datamatch.DocumentDataRecognizer;

import combined.ExtractionOptions;
import combined.ExtractionResult;

import app.display2.DpiBounded;
import app.display2.DpiValidator;
import app.display2.ExtensionFactorsOwner;
import app.display2.ImageDpiSettings;

import guard.DispatchKey;

import android.os.Parcel;
import android.os.Parcelable;

import misavio.encodeoptions.ExtensionOptions;
import misavio.encodeoptions.FaceOptions;
import misavio.encodeoptions.ImageReturnOptions;

import imageoptions.DpiOptions;
import misavio.imageoptions.EntityCopyable;
import misavio.imageoptions.ImageOptions;

import callback.ExtensionFactors;
import extension.ExtensionSettings;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

import detector.GlareDetectorSettings;

import resultdata.DateResultsProvider;
import resultdata.EncodedImagesProvider;
import results.ImageDataProvider;
import resultdata.ImageResultData;
import results.ImageSourceProvider;
import resultdata.ResultCopyable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * <p>Recognizer for Czech identity documents. Its settings are kept in a native object.</p>
 *
 * @see Recognizer
 */
public final class CzechiaCombinedRecognizer extends Recognizer<CzechiaCombinedRecognizer.Result> implements DocumentDataRecognizer, ExtractionOptions, EntityCopyable, ImageOptions, DpiOptions, DpiBounded, ImageDpiSettings, ExtensionFactorsOwner, ExtensionOptions, FaceOptions, ImageReturnOptions, ExtensionSettings, GlareDetectorSettings {

    /**
     * Data read by the {@link CzechiaCombinedRecognizer}.
     *
     * @see Recognizer.Result
     */
    public static final class Result extends Recognizer.Result implements DocumentDataProvider, ExtractionResult, ImageDataProvider, ImageSourceProvider, EncodedImagesProvider, DateResultsProvider, ImageResultData, ResultCopyable {

        /**
         * Rebuilds a Result from a parcel, or allocates a Result array, by routing through
         * nextCreator instead of doing the work directly.
         */
        public static final Parcelable.Creator<CzechiaCombinedRecognizer.Result> CREATOR = new Parcelable.Creator() {
            private Object nextCreator(int id, Object... args) {
                Object created;
                // The divisor is recomputed on every call, so which branch an id reaches depends
                // on DispatchKey.value() at that moment. Any remainder other than the two handled
                // ones returns null.
                switch (id % (0xebdd660 ^ DispatchKey.value())) {
                    case 3532:
                        {
                            Parcel parcel = (Parcel) args[0];
                            // A brand new native result is constructed here, so the parcel is read
                            // into an object not tied to any recognizer.
                            CzechiaCombinedRecognizer.Result result = new CzechiaCombinedRecognizer.Result(CzechiaCombinedRecognizer.Result.nativeConstruct());
                            created = result;
                            // The parcel is read only after the wrapper exists and holds a native
                            // context to receive the data.
                            result.readFromParcel(parcel);
                            break;
                        }
                    case 6754:
                        // args[0] is the size boxed by newArray. The returned array has that many
                        // slots, all null until filled.
                        created = new CzechiaCombinedRecognizer.Result[((Integer) args[0]).intValue()];
                        break;
                    default:
                        return null;
                }
                return created;
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                // The parcel travels as the only vararg, so the branch above finds it at args[0].
                return nextCreator(199861, parcel);
            }

            // Exposes the same routing as createFromParcel and newArray, so a caller can pass any
            // id and arguments directly.
            public Object dispatch(int id, Object... args) {
                return nextCreator(id, args);
            }

            @Override
            public final Object[] newArray(int size) {
                // The int size is autoboxed into an Integer for the vararg, and the Object result
                // is cast back to an array.
                return (Object[]) nextCreator(764023, size);
            }
        };

        /**
         * Wraps an existing native result handle and does not construct one. Callers must pass a
         * live context.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Main switch for every Result operation. The public getters below land here with their
         * fixed ids, and the reduced remainder picks the branch.
         */
        private Object nextResult(int id, Object... args) {
            Object value = null;
            // The remainder is computed once and reused for the fallback, so the superclass
            // receives the reduced key, not the raw id.
            int key = id % (0xebdd660 ^ DispatchKey.value());
            switch (key) {
                case 1:
                    {
                        byte[] bytes = (byte[]) args[0];
                        // Overwrites the contents of this wrapper's current native result with the
                        // serialized bytes. No new native object is created.
                        nativeDeserialize(this.getResultNativeContext(), bytes);
                        break;
                    }
                case 2:
                    value = nativeSerialize(this.getResultNativeContext());
                    break;
                case 3:
                    // Delegates to the public copyResult, which routes through dispatch again with
                    // its own id.
                    value = this.copyResult();
                    break;
                case 6:
                    // Destroys the handle passed as args[0], which need not be this wrapper's own
                    // context.
                    nativeDestruct((Long) args[0]);
                    break;
                case 8:
                    value = this.copyResult();
                    break;
                case 10:
                    // nativeCopy yields a separate native result, and the new wrapper holds that
                    // handle. Changes to the copy do not go through this object's context.
                    value = new CzechiaCombinedRecognizer.Result(nativeCopy(this.getResultNativeContext()));
                    break;
                case 11:
                    // Field values are read from native code on every call; nothing is cached on
                    // the Java side.
                    value = authorityNativeGet(this.getResultNativeContext());
                    break;
                case 12:
                    value = dateOfBirthNativeGet(this.getResultNativeContext());
                    break;
                case 13:
                    value = dateOfExpiryNativeGet(this.getResultNativeContext());
                    break;
                case 14:
                    value = dateOfIssueNativeGet(this.getResultNativeContext());
                    break;
                case 15:
                    value = documentNumberNativeGet(this.getResultNativeContext());
                    break;
                case 16:
                    value = givenNamesNativeGet(this.getResultNativeContext());
                    break;
                case 17:
                    value = nationalityNativeGet(this.getResultNativeContext());
                    break;
                case 18:
                    value = permanentStayNativeGet(this.getResultNativeContext());
                    break;
                case 19:
                    value = personalNumberNativeGet(this.getResultNativeContext());
                    break;
                case 20:
                    value = placeOfBirthNativeGet(this.getResultNativeContext());
                    break;
                case 21:
                    value = sexNativeGet(this.getResultNativeContext());
                    break;
                case 22:
                    value = surnameNativeGet(this.getResultNativeContext());
                    break;
                case 23:
                    value = mrzVerifiedNativeGet(this.getResultNativeContext());
                    break;
                case 1760:
                    {
                        // A zero handle means the native result holds no such image, so the branch
                        // yields null. Only a non-zero handle is turned into an Image tied to this
                        // result.
                        long fullDocumentFrontImageNativeGet = fullDocumentFrontImageNativeGet(this.getResultNativeContext());
                        value = fullDocumentFrontImageNativeGet != 0L
                                ? ImageBuilder.buildImageFromNativeContext(fullDocumentFrontImageNativeGet, true, this)
                                : null;
                        break;
                    }
                case 2602:
                    {
                        long fullDocumentBackImageNativeGet = fullDocumentBackImageNativeGet(this.getResultNativeContext());
                        value = fullDocumentBackImageNativeGet != 0L
                                ? ImageBuilder.buildImageFromNativeContext(fullDocumentBackImageNativeGet, true, this)
                                : null;
                        break;
                    }
                case 3310:
                    value = encodedFaceImageNativeGet(this.getResultNativeContext());
                    break;
                case 3443:
                    value = this.copyResult();
                    break;
                case 3783:
                    value = scanningFirstSideDoneNativeGet(this.getResultNativeContext());
                    break;
                case 4110:
                    value = encodedBackFullDocumentImageNativeGet(this.getResultNativeContext());
                    break;
                case 4245:
                    // The native int is used as an index into DocumentDataMatch.values(). For
                    // example, 0 gives the first constant. A value outside the enum's range throws
                    // ArrayIndexOutOfBoundsException.
                    value = DocumentDataMatch.values()[documentDataMatchNativeGet(this.getResultNativeContext())];
                    break;
                case 4608:
                    value = digitalSignatureNativeGet(this.getResultNativeContext());
                    break;
                case 5715:
                    value = encodedFrontFullDocumentImageNativeGet(this.getResultNativeContext());
                    break;
                case 6130:
                    value = digitalSignatureVersionNativeGet(this.getResultNativeContext());
                    break;
                case 6445:
                    value = encodedSignatureImageNativeGet(this.getResultNativeContext());
                    break;
                case 6553:
                    {
                        // Same zero-handle rule as the document images: no native signature image
                        // gives null, not an empty Image.
                        long signatureImageNativeGet = signatureImageNativeGet(this.getResultNativeContext());
                        value = signatureImageNativeGet != 0L
                                ? ImageBuilder.buildImageFromNativeContext(signatureImageNativeGet, true, this) : null;
                        break;
                    }
                case 6675:
                    {
                        // Face image follows the same pattern. A non-zero handle is passed with
                        // this result to ImageBuilder.
                        long faceImageNativeGet = faceImageNativeGet(this.getResultNativeContext());
                        value = faceImageNativeGet != 0L
                                ? ImageBuilder.buildImageFromNativeContext(faceImageNativeGet, true, this) : null;
                        break;
                    }
                case 8505:
                    // Fixed label returned by this branch, independent of any native state.
                    value = "Czechia Combined Recognizer";
                    break;
                default:
                    // Remainders not handled here are forwarded, already reduced, to
                    // Recognizer.Result.dispatch.
                    return super.dispatch(key, args);
            }
            return value;
        }

        /**
         * Unboxes whatever the static table returns for this id as a Long.
         */
        public static long nativeConstructStaticResult() {
            return (Long) dispatchStaticResult(308543);
        }

        /**
         * Static counterpart of nextResult. The construct branch returns a new native handle, and
         * the parcel branch returns null because it assigns nothing to constructed.
         */
        public static Object dispatchStaticResult(int id, Object... args) {
            Long constructed = null;
            switch (id % (0xebdd660 ^ DispatchKey.value())) {
                case 26:
                    constructed = nativeConstruct();
                    break;
                case 27:
                    ((CzechiaCombinedRecognizer.Result) args[0]).readFromParcel((Parcel) args[1]);
                    break;
                default:
                    return null;
            }
            return constructed;
        }

        public static void readResultFromParcel(CzechiaCombinedRecognizer.Result result, Parcel parcel) {
            // Passes the literal 27, so the parcel branch is reached whenever 27 is smaller than
            // the run-time divisor.
            dispatchStaticResult(27, result, parcel);
        }

        /**
         * Each native getter is static and takes the result's context handle explicitly, so it
         * reads whatever native object that handle names.
         */
        public static native String authorityNativeGet(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public static native DateResult dateOfExpiryNativeGet(long nativeContext);

        public static native DateResult dateOfIssueNativeGet(long nativeContext);

        public static native byte[] digitalSignatureNativeGet(long nativeContext);

        /**
         * Returned as a primitive long, which the dispatch branch autoboxes into Long for the
         * Object return.
         */
        public static native long digitalSignatureVersionNativeGet(long nativeContext);

        /**
         * Raw int that nextResult turns into a DocumentDataMatch by index.
         */
        public static native int documentDataMatchNativeGet(long nativeContext);

        public static native String documentNumberNativeGet(long nativeContext);

        public static native byte[] encodedBackFullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native byte[] encodedFrontFullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        /**
         * Image getters return a native handle, not an Image. Zero stands for no image.
         */
        public static native long faceImageNativeGet(long nativeContext);

        public static native long fullDocumentBackImageNativeGet(long nativeContext);

        public static native long fullDocumentFrontImageNativeGet(long nativeContext);

        public static native String givenNamesNativeGet(long nativeContext);

        public static native boolean mrzVerifiedNativeGet(long nativeContext);

        public static native String nationalityNativeGet(long nativeContext);

        /**
         * Creates an empty native result and returns its handle. The parcel creator depends on it
         * before reading.
         */
        public static native long nativeConstruct();

        /**
         * Produces an independent native copy of the given result and returns the new handle.
         */
        public static native long nativeCopy(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        /**
         * Frees the native result named by the handle. Using that handle afterwards is not
         * supported by any code here.
         */
        public static native void nativeDestruct(long nativeContext);

        /**
         * Returns the result's serialized bytes, which nativeDeserialize takes back.
         */
        public static native byte[] nativeSerialize(long nativeContext);

        public static native String permanentStayNativeGet(long nativeContext);

        public static native String personalNumberNativeGet(long nativeContext);

        public static native String placeOfBirthNativeGet(long nativeContext);

        public static native boolean scanningFirstSideDoneNativeGet(long nativeContext);

        public static native String sexNativeGet(long nativeContext);

        public static native long signatureImageNativeGet(long nativeContext);

        public static native String surnameNativeGet(long nativeContext);

        /**
         * Each getter sends a fixed id through dispatch and casts the Object it gets back. The
         * cast holds only when the reduced id lands on the branch producing that type.
         */
        @NonNull
        public final String getAuthority() {
            return (String) this.dispatch(925562);
        }

        @NonNull
        public final DateResult getDateOfBirth() {
            return (DateResult) this.dispatch(542254);
        }

        @NonNull
        public final DateResult getDateOfExpiry() {
            return (DateResult) this.dispatch(46758);
        }

        @NonNull
        public final DateResult getDateOfIssue() {
            return (DateResult) this.dispatch(121551);
        }

        @Override
        @NonNull
        public final DocumentDataMatch getDocumentDataMatch() {
            // The enum value comes from the index lookup in nextResult, so an unexpected native
            // int fails there rather than here.
            return (DocumentDataMatch) this.dispatch(209923);
        }

        @NonNull
        public final String getDocumentNumber() {
            return (String) this.dispatch(439418);
        }

        @Override
        @NonNull
        public final byte[] getEncodedBackFullDocumentImage() {
            return (byte[]) this.dispatch(836171);
        }

        @Override
        public final long getDigitalSignatureVersion() {
            // dispatch returns a boxed Long, which is unboxed here to the primitive return type.
            return ((Long) this.dispatch(679258)).longValue();
        }

        @Override
        @NonNull
        public final byte[] getDigitalSignature() {
            return (byte[]) this.dispatch(294427);
        }

        @Override
        @NonNull
        public final byte[] getEncodedFaceImage() {
            return (byte[]) this.dispatch(386619);
        }

        @Override
        @NonNull
        public final byte[] getEncodedFrontFullDocumentImage() {
            return (byte[]) this.dispatch(762984);
        }

        @Override
        @NonNull
        public final byte[] getEncodedSignatureImage() {
            return (byte[]) this.dispatch(417801);
        }

        @NonNull
        public final String getGivenNames() {
            return (String) this.dispatch(785332);
        }

        @Override
        @Nullable
        public final Image getFaceImage() {
            // Image getters are marked @Nullable, in line with the image branches in nextResult
            // that yield null for a zero native handle.
            return (Image) this.dispatch(389984);
        }

        @NonNull
        public final String getNationality() {
            return (String) this.dispatch(224393);
        }

        @Override
        @Nullable
        public final Image getFullDocumentBackImage() {
            return (Image) this.dispatch(385911);
        }

        @Override
        @Nullable
        public final Image getFullDocumentFrontImage() {
            return (Image) this.dispatch(749680);
        }

        @NonNull
        public final String getPermanentStay() {
            return (String) this.dispatch(916220);
        }

        @NonNull
        public final String getPersonalNumber() {
            return (String) this.dispatch(439422);
        }

        @NonNull
        public final String getPlaceOfBirth() {
            return (String) this.dispatch(757289);
        }

        @NonNull
        public final String getSex() {
            return (String) this.dispatch(177652);
        }

        @Override
        @Nullable
        public final Image getSignatureImage() {
            return (Image) this.dispatch(558144);
        }

        @NonNull
        public final String getSurname() {
            return (String) this.dispatch(430076);
        }

        public final boolean isMrzVerified() {
            // The boxed Boolean from dispatch is unboxed, so this getter always returns a
            // primitive.
            return ((Boolean) this.dispatch(719896)).booleanValue();
        }

        @Override
        public final void deserializeResult(@NonNull byte[] data) {
            // The byte array is placed in args[0], where the deserialize branch reads it.
            this.dispatch(355263, new Object[]{data});
        }

        @Override
        @Nullable
        public final byte[] serializeResult() {
            // Marked @Nullable, unlike the field getters, so callers must check the returned
            // bytes.
            return (byte[]) this.dispatch(74794);
        }

        @Override
        public Object dispatch(int id, Object... args) {
            // Overrides the inherited dispatch so that every id first passes through this class's
            // nextResult table before reaching the superclass.
            return nextResult(id, args);
        }

        @Override
        public final Entity.EntityResult copyEntityResult() {
            // Returns the copy as the general entity result type expected by the Entity contract.
            return (Entity.EntityResult) this.dispatch(149587);
        }

        @Override
        public final Recognizer.Result copyRecognizerResult() {
            // Same copy exposed as the general Recognizer.Result type.
            return (Recognizer.Result) this.dispatch(617042);
        }

        @Override
        public final boolean isScanningFirstSideDone() {
            // Unboxes the Boolean the dispatch branch produces from the native flag.
            return ((Boolean) this.dispatch(302951)).booleanValue();
        }

        public final CzechiaCombinedRecognizer.Result copyResult() {
            // Typed copy accessor. The cast holds only if the branch reached returns a Result.
            return (CzechiaCombinedRecognizer.Result) this.dispatch(738581);
        }

        @Override
        public final Object clone() {
            // clone does not call Object.clone. It returns whatever the dispatch branch produces
            // for this id.
            return this.dispatch(723316);
        }

        @Override
        public final String toString() {
            // toString also goes through dispatch, so its text comes from whichever branch the id
            // reaches.
            return (String) this.dispatch(924707);
        }

        @Override
        public final void destroyNativeResult(long nativeContext) {
            // The handle is boxed as a Long because dispatch takes Object varargs, and the
            // destruct branch unboxes it.
            this.dispatch(504852, new Object[]{Long.valueOf(nativeContext)});
        }
    }

    /**
     * Assigned in the static block below, after the native library has been loaded.
     */
    public static final Parcelable.Creator<CzechiaCombinedRecognizer> CREATOR;

    static {
        // Loading runs in the static initializer, before CREATOR exists and before any constructor
        // can call nativeConstruct. Every native method of the class needs the library present
        // first.
        NativeLibraryLoader.load();
        CREATOR = new Parcelable.Creator() {
            private Object nextCreator(int id, Object... args) {
                Object created;
                switch (id % (0xebdd660 ^ DispatchKey.value())) {
                    case 3532:
                        {
                            Parcel parcel = (Parcel) args[0];
                            // Uses the (Parcel, long) constructor with a freshly constructed
                            // native recognizer, so the parcel fills new native state.
                            created = new CzechiaCombinedRecognizer(parcel, CzechiaCombinedRecognizer.nativeConstruct());
                            break;
                        }
                    case 6754:
                        // args[0] is the boxed requested size, and the array's slots start out
                        // null.
                        created = new CzechiaCombinedRecognizer[((Integer) args[0]).intValue()];
                        break;
                    default:
                        return null;
                }
                return created;
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                // The parcel travels as the single vararg that the branch above reads at args[0].
                return nextCreator(929083, parcel);
            }

            public Object dispatch(int id, Object... args) {
                return nextCreator(id, args);
            }

            @Override
            public final Object[] newArray(int size) {
                // Size is autoboxed for the vararg, and the Object result is cast back to an
                // array.
                return (Object[]) nextCreator(343318, size);
            }
        };
    }

    public CzechiaCombinedRecognizer() {
        // Creates a new native recognizer and hands its handle to the wrapping constructor.
        this(nativeConstruct());
    }

    public CzechiaCombinedRecognizer(long nativeContext) {
        // The Result is built over the result context obtained from this recognizer's handle, so
        // reading the Result shows the recognizer's native state, not a separate copy.
        super(nativeContext, new CzechiaCombinedRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    public CzechiaCombinedRecognizer(long nativeContext, Parcel parcel) {
        // Same wiring as the handle-only constructor, plus the parcel passed to the superclass.
        super(nativeContext, new CzechiaCombinedRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    public CzechiaCombinedRecognizer(Parcel parcel, long nativeContext) {
        // Swaps the argument order and delegates. The parcel creator calls this form.
        this(nativeContext, parcel);
    }

    // Member ids are reduced by a key that is only known at run time.
    private Object nextAccessor(int id, Object... args) {
        // First switch table for recognizer ids. Values produced here are returned directly;
        // anything else falls through to nextNative.
        Object value = null;
        int key = id % (0xebdd660 ^ DispatchKey.value());
        switch (key) {
            case 8772:
                value = returnFullDocumentImageNativeGet(this.getNativeContext());
                break;
            case 8823:
                value = faceImageDpiNativeGet(this.getNativeContext());
                break;
            case 9108:
                {
                    // args[0] must be a Boolean. A null argument would throw NullPointerException
                    // on unboxing.
                    boolean booleanValue = (Boolean) args[0];
                    detectGlareNativeSet(this.getNativeContext(), booleanValue);
                    break;
                }
            default:
                // The already reduced key is passed on. Reducing it again by the same divisor in
                // nextNative gives the same value back.
                return nextNative(key, args);
        }
        return value;
    }

    /**
     * Second table, covering copying, result consumption, lifecycle, serialization and most native
     * settings.
     */
    private Object nextNative(int id, Object... args) {
        Object value = null;
        // Redoing the reduction is harmless, because a key already smaller in magnitude than the
        // divisor stays unchanged.
        int key = id % (0xebdd660 ^ DispatchKey.value());
        switch (key) {
            case 1:
                value = this.copy();
                break;
            case 2:
                {
                    Entity entity = (Entity) args[0];
                    // Passing this same recognizer is a no-op, so a recognizer never consumes its
                    // own result.
                    if (this != entity) {
                        if (!(entity instanceof CzechiaCombinedRecognizer)) {
                            // Any other entity type is rejected before native code sees a context
                            // of the wrong kind.
                            throw new IllegalArgumentException("Parameter type has to be CzechiaCombinedRecognizer");
                        }
                        // Hands the other recognizer's native result context to this native
                        // recognizer.
                        nativeConsumeResult(this.getNativeContext(), entity.getResult().getResultNativeContext());
                    }
                    break;
                }
            case 5:
                // Destroys the handle passed in, which the destroyNativeContext override boxes
                // into args[0].
                nativeDestruct((Long) args[0]);
                break;
            case 6:
                {
                    byte[] bytes = (byte[]) args[0];
                    // Overwrites this recognizer's native settings from the bytes. The Java
                    // wrapper and its Result are kept.
                    nativeDeserialize(this.getNativeContext(), bytes);
                    break;
                }
            case 7:
                value = nativeSerialize(this.getNativeContext());
                break;
            case 9:
                value = this.copy();
                break;
            case 13:
                // The copy gets its own native recognizer, and the handle-only constructor gives
                // it its own Result wrapper.
                value = new CzechiaCombinedRecognizer(nativeCopy(this.getNativeContext()));
                break;
            case 14:
                {
                    boolean booleanValue = (Boolean) args[0];
                    // Each extraction toggle is written straight to native settings. Nothing is
                    // stored in Java fields.
                    extractAuthorityNativeSet(this.getNativeContext(), booleanValue);
                    break;
                }
            case 15:
                {
                    boolean booleanValue = (Boolean) args[0];
                    extractDateOfBirthNativeSet(this.getNativeContext(), booleanValue);
                    break;
                }
            case 16:
                {
                    boolean booleanValue = (Boolean) args[0];
                    extractDateOfExpiryNativeSet(this.getNativeContext(), booleanValue);
                    break;
                }
            case 17:
                {
                    boolean booleanValue = (Boolean) args[0];
                    extractDateOfIssueNativeSet(this.getNativeContext(), booleanValue);
                    break;
                }
            case 18:
                {
                    boolean booleanValue = (Boolean) args[0];
                    extractGivenNamesNativeSet(this.getNativeContext(), booleanValue);
                    break;
                }
            case 19:
                {
                    boolean booleanValue = (Boolean) args[0];
                    extractPermanentStayNativeSet(this.getNativeContext(), booleanValue);
                    break;
                }
            case 20:
                {
                    boolean booleanValue = (Boolean) args[0];
                    extractPersonalNumberNativeSet(this.getNativeContext(), booleanValue);
                    break;
                }
            case 21:
                {
                    boolean booleanValue = (Boolean) args[0];
                    extractPlaceOfBirthNativeSet(this.getNativeContext(), booleanValue);
                    break;
                }
            case 22:
                {
                    boolean booleanValue = (Boolean) args[0];
                    extractSexNativeSet(this.getNativeContext(), booleanValue);
                    break;
                }
            case 23:
                {
                    boolean booleanValue = (Boolean) args[0];
                    extractSurnameNativeSet(this.getNativeContext(), booleanValue);
                    break;
                }
            case 24:
                // Extraction flags are read back from native code on each call and autoboxed into
                // Boolean.
                value = extractAuthorityNativeGet(this.getNativeContext());
                break;
            case 25:
                value = extractDateOfBirthNativeGet(this.getNativeContext());
                break;
            case 26:
                value = extractDateOfExpiryNativeGet(this.getNativeContext());
                break;
            case 27:
                value = extractDateOfIssueNativeGet(this.getNativeContext());
                break;
            case 28:
                value = extractGivenNamesNativeGet(this.getNativeContext());
                break;
            case 29:
                value = extractPermanentStayNativeGet(this.getNativeContext());
                break;
            case 30:
                value = extractPersonalNumberNativeGet(this.getNativeContext());
                break;
            case 31:
                value = extractPlaceOfBirthNativeGet(this.getNativeContext());
                break;
            case 32:
                value = extractSexNativeGet(this.getNativeContext());
                break;
            case 33:
                value = extractSurnameNativeGet(this.getNativeContext());
                break;
            case 308:
                // Image return and encoding flags live only in native settings, so getters always
                // reflect the latest native write.
                value = returnFaceImageNativeGet(this.getNativeContext());
                break;
            case 479:
                {
                    boolean booleanValue = (Boolean) args[0];
                    encodeSignatureImageNativeSet(this.getNativeContext(), booleanValue);
                    break;
                }
            case 588:
                {
                    boolean booleanValue = (Boolean) args[0];
                    returnSignatureImageNativeSet(this.getNativeContext(), booleanValue);
                    break;
                }
            case 647:
                value = encodeFullDocumentImageNativeGet(this.getNativeContext());
                break;
            case 837:
                value = signResultNativeGet(this.getNativeContext());
                break;
            case 2239:
                {
                    boolean booleanValue = (Boolean) args[0];
                    signResultNativeSet(this.getNativeContext(), booleanValue);
                    break;
                }
            case 2877:
                {
                    boolean booleanValue = (Boolean) args[0];
                    returnFullDocumentImageNativeSet(this.getNativeContext(), booleanValue);
                    break;
                }
            case 3280:
                {
                    boolean booleanValue = (Boolean) args[0];
                    returnFaceImageNativeSet(this.getNativeContext(), booleanValue);
                    break;
                }
            case 3443:
                value = this.copy();
                break;
            case 3706:
                {
                    int intValue = (Integer) args[0];
                    // @IntRange on the public DPI setters is only checked by tooling. At run time
                    // the value reaches native code only after DpiValidator.checkDpi.
                    DpiValidator.checkDpi(intValue);
                    faceImageDpiNativeSet(this.getNativeContext(), intValue);
                    break;
                }
            case 4075:
                {
                    ExtensionFactors factors = (ExtensionFactors) args[0];
                    // The factors object is flattened to its float array for native code. A null
                    // factors argument throws NullPointerException at getFactors.
                    fullDocumentImageExtensionFactorsNativeSet(this.getNativeContext(), factors.getFactors());
                    break;
                }
            case 4602:
                value = returnSignatureImageNativeGet(this.getNativeContext());
                break;
            case 5707:
                {
                    boolean booleanValue = (Boolean) args[0];
                    encodeFaceImageNativeSet(this.getNativeContext(), booleanValue);
                    break;
                }
            case 5824:
                // Each read wraps the native float array in a new ExtensionFactors object.
                value = ExtensionFactors.create(fullDocumentImageExtensionFactorsNativeGet(this.getNativeContext()));
                break;
            case 6209:
                value = encodeSignatureImageNativeGet(this.getNativeContext());
                break;
            case 6260:
                // The recognizer's Result is returned as a DocumentDataProvider, which its class
                // implements.
                value = (DocumentDataProvider) this.getResult();
                break;
            case 6441:
                value = detectGlareNativeGet(this.getNativeContext());
                break;
            case 6594:
                {
                    boolean booleanValue = (Boolean) args[0];
                    encodeFullDocumentImageNativeSet(this.getNativeContext(), booleanValue);
                    break;
                }
            case 6718:
                value = encodeFaceImageNativeGet(this.getNativeContext());
                break;
            case 6784:
                value = signatureImageDpiNativeGet(this.getNativeContext());
                break;
            case 7276:
                {
                    int intValue = (Integer) args[0];
                    // Same validation before the native write as the face DPI branch.
                    DpiValidator.checkDpi(intValue);
                    fullDocumentImageDpiNativeSet(this.getNativeContext(), intValue);
                    break;
                }
            case 7536:
                value = fullDocumentImageDpiNativeGet(this.getNativeContext());
                break;
            case 8395:
                {
                    int intValue = (Integer) args[0];
                    DpiValidator.checkDpi(intValue);
                    // Signature DPI is checked the same way before it reaches native code.
                    signatureImageDpiNativeSet(this.getNativeContext(), intValue);
                    break;
                }
            default:
                // Remainders not handled in either table go, already reduced, to
                // Recognizer.dispatch.
                return super.dispatch(key, args);
        }
        return value;
    }

    public static long nativeConstructStatic() {
        // Unboxes the static table's result as a Long. Only the construct branch returns a value.
        return (Long) dispatchStatic(757308);
    }

    public static Object dispatchStatic(int id, Object... args) {
        // Static table with a single branch that constructs a native recognizer. Other remainders
        // return null.
        switch (id % (0xebdd660 ^ DispatchKey.value())) {
            case 39:
                return nativeConstruct();
            default:
                return null;
        }
    }

    /**
     * Static native accessors take the recognizer's context handle explicitly and read or write
     * its settings.
     */
    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native boolean encodeSignatureImageNativeGet(long nativeContext);

    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean value);

    public static native boolean extractAuthorityNativeGet(long nativeContext);

    public static native void extractAuthorityNativeSet(long nativeContext, boolean value);

    public static native boolean extractDateOfBirthNativeGet(long nativeContext);

    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean value);

    public static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    public static native void extractDateOfExpiryNativeSet(long nativeContext, boolean value);

    public static native boolean extractDateOfIssueNativeGet(long nativeContext);

    public static native void extractDateOfIssueNativeSet(long nativeContext, boolean value);

    public static native boolean extractGivenNamesNativeGet(long nativeContext);

    public static native void extractGivenNamesNativeSet(long nativeContext, boolean value);

    public static native boolean extractPermanentStayNativeGet(long nativeContext);

    public static native void extractPermanentStayNativeSet(long nativeContext, boolean value);

    public static native boolean extractPersonalNumberNativeGet(long nativeContext);

    public static native void extractPersonalNumberNativeSet(long nativeContext, boolean value);

    public static native boolean extractPlaceOfBirthNativeGet(long nativeContext);

    public static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean value);

    public static native boolean extractSexNativeGet(long nativeContext);

    public static native void extractSexNativeSet(long nativeContext, boolean value);

    public static native boolean extractSurnameNativeGet(long nativeContext);

    public static native void extractSurnameNativeSet(long nativeContext, boolean value);

    /**
     * DPI values come back as int and are autoboxed by the dispatch branch.
     */
    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int value);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int value);

    /**
     * Extension factors cross the native boundary as a plain float array.
     */
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] value);

    /**
     * Creates an empty native recognizer and returns its handle.
     */
    public static native long nativeConstruct();

    /**
     * Takes this recognizer's handle and the other recognizer's result handle.
     */
    public static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    /**
     * Returns a handle to a separate native recognizer with copied settings.
     */
    public static native long nativeCopy(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean value);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native boolean returnSignatureImageNativeGet(long nativeContext);

    public static native void returnSignatureImageNativeSet(long nativeContext, boolean value);

    public static native boolean signResultNativeGet(long nativeContext);

    public static native void signResultNativeSet(long nativeContext, boolean value);

    public static native int signatureImageDpiNativeGet(long nativeContext);

    public static native void signatureImageDpiNativeSet(long nativeContext, int value);

    @Override
    public Object dispatch(int id, Object... args) {
        // Overrides the inherited dispatch so every recognizer id passes through nextAccessor,
        // then nextNative, before reaching the superclass.
        return nextAccessor(id, args);
    }

    @Override
    public final boolean isReturnFaceImage() {
        // Boolean getters unbox what dispatch returns, so they yield primitives.
        return ((Boolean) this.dispatch(720181)).booleanValue();
    }

    @Override
    public final void setEncodeSignatureImage(boolean value) {
        // Setters box the primitive into an Object array, and the branch reached unboxes it before
        // the native write.
        this.dispatch(365090, new Object[]{Boolean.valueOf(value)});
    }

    @Override
    public final void setReturnSignatureImage(boolean value) {
        this.dispatch(870045, new Object[]{Boolean.valueOf(value)});
    }

    @Override
    public final boolean isEncodeFullDocumentImages() {
        return ((Boolean) this.dispatch(112835)).booleanValue();
    }

    @Override
    public final boolean isSignResult() {
        return ((Boolean) this.dispatch(206515)).booleanValue();
    }

    @Override
    public final Entity copyEntity() {
        // Returns a copy typed as Entity for the Entity contract.
        return (Entity) this.dispatch(186981);
    }

    @Override
    public final void consumeResult(@NonNull Entity entity) {
        // Routes to the branch that checks the entity's identity and type before any native
        // consumption.
        this.dispatch(130888, new Object[]{entity});
    }

    @Override
    public final void destroyNativeContext(long nativeContext) {
        // The handle is boxed because dispatch takes Object varargs.
        this.dispatch(878811, new Object[]{Long.valueOf(nativeContext)});
    }

    @Override
    public final void deserialize(@NonNull byte[] data) {
        // The bytes are placed in args[0] for the deserialize branch.
        this.dispatch(168288, new Object[]{data});
    }

    @Override
    @Nullable
    public final byte[] serialize() {
        // Marked @Nullable, so callers must handle a missing byte array.
        return (byte[]) this.dispatch(467457);
    }

    @Override
    public final Recognizer copyRecognizer() {
        // Same copy, typed as Recognizer.
        return (Recognizer) this.dispatch(691835);
    }

    public final CzechiaCombinedRecognizer copy() {
        // Typed copy. The cast holds only when the branch reached returns a
        // CzechiaCombinedRecognizer.
        return (CzechiaCombinedRecognizer) this.dispatch(327228);
    }

    @Override
    public final void setSignResult(boolean value) {
        this.dispatch(329454, new Object[]{Boolean.valueOf(value)});
    }

    public final void setExtractAuthority(boolean value) {
        this.dispatch(766632, new Object[]{Boolean.valueOf(value)});
    }

    @Override
    public final void setReturnFullDocumentImage(boolean value) {
        this.dispatch(460978, new Object[]{Boolean.valueOf(value)});
    }

    public final void setExtractDateOfBirth(boolean value) {
        this.dispatch(673143, new Object[]{Boolean.valueOf(value)});
    }

    @Override
    public final void setReturnFaceImage(boolean value) {
        this.dispatch(190260, new Object[]{Boolean.valueOf(value)});
    }

    public final void setExtractDateOfExpiry(boolean value) {
        this.dispatch(794681, new Object[]{Boolean.valueOf(value)});
    }

    @Override
    public final Object clone() {
        // Like Result.clone, this returns whatever dispatch produces rather than calling
        // Object.clone.
        return this.dispatch(928994);
    }

    @Override
    public final void setFaceImageDpi(@IntRange(
            from = 100L,
            to = 400L
    ) int dpi) {
        // The dpi is boxed as an Integer, and the branch reached checks it with DpiValidator
        // before the native write.
        this.dispatch(115894, new Object[]{Integer.valueOf(dpi)});
    }

    public final void setExtractDateOfIssue(boolean value) {
        this.dispatch(766635, new Object[]{Boolean.valueOf(value)});
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(@NonNull ExtensionFactors factors) {
        // The ExtensionFactors object is passed as is. The branch reached unwraps it to a float
        // array.
        this.dispatch(611760, new Object[]{factors});
    }

    public final void setExtractGivenNames(boolean value) {
        this.dispatch(626401, new Object[]{Boolean.valueOf(value)});
    }

    public final void setExtractPermanentStay(boolean value) {
        this.dispatch(916221, new Object[]{Boolean.valueOf(value)});
    }

    @Override
    public final boolean isReturnSignatureImage() {
        return ((Boolean) this.dispatch(425307)).booleanValue();
    }

    public final void setExtractPersonalNumber(boolean value) {
        this.dispatch(430074, new Object[]{Boolean.valueOf(value)});
    }

    @Override
    public final void setEncodeFaceImage(boolean value) {
        this.dispatch(613392, new Object[]{Boolean.valueOf(value)});
    }

    public final void setExtractPlaceOfBirth(boolean value) {
        this.dispatch(18719, new Object[]{Boolean.valueOf(value)});
    }

    @Override
    @NonNull
    public final ExtensionFactors getFullDocumentImageExtensionFactors() {
        // Returns a fresh ExtensionFactors built from the native float array on each call.
        return (ExtensionFactors) this.dispatch(678952);
    }

    public final void setExtractSex(boolean value) {
        this.dispatch(551613, new Object[]{Boolean.valueOf(value)});
    }

    @Override
    public final boolean isEncodeSignatureImage() {
        return ((Boolean) this.dispatch(109048)).booleanValue();
    }

    public final void setExtractSurname(boolean value) {
        this.dispatch(486171, new Object[]{Boolean.valueOf(value)});
    }

    @Override
    @Nullable
    public final DocumentDataProvider getDocumentDataProvider() {
        // Marked @Nullable, while the branch reached casts this recognizer's own Result to the
        // provider type.
        return (DocumentDataProvider) this.dispatch(389569);
    }

    public final boolean isExtractAuthority() {
        return ((Boolean) this.dispatch(682501)).booleanValue();
    }

    @Override
    public final boolean isDetectGlare() {
        return ((Boolean) this.dispatch(688918)).booleanValue();
    }

    public final boolean isExtractDateOfBirth() {
        return ((Boolean) this.dispatch(841435)).booleanValue();
    }

    @Override
    public final void setEncodeFullDocumentImages(boolean value) {
        this.dispatch(72037, new Object[]{Boolean.valueOf(value)});
    }

    public final boolean isExtractDateOfExpiry() {
        return ((Boolean) this.dispatch(448778)).booleanValue();
    }

    @Override
    public final boolean isEncodeFaceImage() {
        return ((Boolean) this.dispatch(735940)).booleanValue();
    }

    public final boolean isExtractDateOfIssue() {
        return ((Boolean) this.dispatch(158960)).booleanValue();
    }

    @Override
    public final int getSignatureImageDpi() {
        return ((Integer) this.dispatch(857543)).intValue();
    }

    public final boolean isExtractGivenNames() {
        return ((Boolean) this.dispatch(747948)).booleanValue();
    }

    @Override
    public final void setFullDocumentImageDpi(@IntRange(
            from = 100L,
            to = 400L
    ) int dpi) {
        // Full document DPI follows the same path: boxed, validated, then written natively.
        this.dispatch(661706, new Object[]{Integer.valueOf(dpi)});
    }

    public final boolean isExtractPermanentStay() {
        return ((Boolean) this.dispatch(850788)).booleanValue();
    }

    public final boolean isExtractPersonalNumber() {
        return ((Boolean) this.dispatch(392688)).booleanValue();
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return ((Integer) this.dispatch(316053)).intValue();
    }

    public final boolean isExtractPlaceOfBirth() {
        return ((Boolean) this.dispatch(682508)).booleanValue();
    }

    public final boolean isExtractSex() {
        return ((Boolean) this.dispatch(364643)).booleanValue();
    }

    @Override
    public final void setSignatureImageDpi(@IntRange(
            from = 100L,
            to = 400L
    ) int dpi) {
        // Signature DPI setter. The annotation range is advisory, and the run-time check happens
        // in dispatch.
        this.dispatch(737617, new Object[]{Integer.valueOf(dpi)});
    }

    public final boolean isExtractSurname() {
        return ((Boolean) this.dispatch(916235)).booleanValue();
    }

    @Override
    public final boolean isReturnFullDocumentImage() {
        return ((Boolean) this.dispatch(653853)).booleanValue();
    }

    @Override
    public final int getFaceImageDpi() {
        // dispatch returns a boxed Integer, which is unboxed here.
        return ((Integer) this.dispatch(466924)).intValue();
    }

    @Override
    public final void setDetectGlare(boolean value) {
        // The flag is boxed as a Boolean. nextAccessor unboxes it before the native write of the
        // glare setting.
        this.dispatch(168041, new Object[]{Boolean.valueOf(value)});
    }
}
