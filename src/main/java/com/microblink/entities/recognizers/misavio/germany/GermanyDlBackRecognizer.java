/*
 * Wraps a native recognizer and its result in Java objects that hold only long native handles,
 * with recognition settings such as glare detection, full document image return, encoding, DPI and
 * extension factors kept in native state. Each public method passes a fixed integer code to a
 * private dispatcher, which takes the remainder of that code modulo (0xebdd660 ^
 * DispatchKey.get()) and switches on it to choose one native call or helper. Remainders no case
 * matches go to the superclass dispatch in the instance dispatchers, or return null in the static
 * and parcel-creator dispatchers. The nested Result wraps the recognizer's native result context
 * and exposes the date of issue fields and the full document image, raw and encoded. The static
 * initializer loads the native library before CREATOR exists, so native methods can be reached
 * once the class is initialized.
 */
package com.microblink.entities.recognizers.misavio.germany;

import android.os.Parcel;
import android.os.Parcelable;

import annotation.MaybeNull;
import annotation.NeverNull;
import annotation.ValueRange;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.results.date.DateResult;

import callback.DpiOptions;

import encodeimage.EncodeFullDocumentImageOptions;

import extension.ExtensionFactorOptions;
import extension.ImageExtensionFactors;

import fullimage.FullDocumentImageOptions;

import glare.GlareDetectionOptions;

import imageresult.EncodedFullDocumentImageResult;
import imageresult.FullDocumentImageResult;

import guard.DispatchKey;

/**
 * Implements the full-image, DPI, encoding, extension-factor and glare option interfaces by
 * storing each option in the native recognizer state that getNativeContext() points to, not in
 * Java fields.
 */
public final class GermanyDlBackRecognizer extends Recognizer<GermanyDlBackRecognizer.Result> implements FullDocumentImageOptions, DpiOptions,
        EncodeFullDocumentImageOptions, ExtensionFactorOptions, GlareDetectionOptions {
    /**
     * Assigned in the static block below, after the native library has loaded, so parcel-based
     * construction can call nativeConstruct.
     */
    public static final Parcelable.Creator<GermanyDlBackRecognizer> CREATOR;

    static {
        // Runs first in the static initializer, so native methods such as nativeConstruct can be
        // called once this class has finished initializing.
        com.microblink.recognition.NativeLibrary.load();
        CREATOR = new Parcelable.Creator() {
            // Selects the action by the remainder of the code against the runtime key
            private Object dispatchCreator(int code, Object... args) {
                Object result;
                // The divisor depends on DispatchKey.get(), so the case a given code reaches is
                // settled only at run time, not by the literal codes alone.
                switch (code % (0xebdd660 ^ DispatchKey.get())) {
                    case 3532:
                        {
                            Parcel parcel = (Parcel) args[0];
                            // Builds a fresh native context, then hands the parcel to the
                            // constructor taking (Parcel, long), which forwards it to the
                            // superclass constructor that reads the parcel.
                            result = new GermanyDlBackRecognizer(parcel, GermanyDlBackRecognizer.nativeConstruct());
                            break;
                        }
                    case 6754:
                        // Allocates an array of the requested length whose elements are all null,
                        // as Parcelable.Creator.newArray expects.
                        result = new GermanyDlBackRecognizer[((Integer) args[0]).intValue()];
                        break;
                    default:
                        // An unmatched remainder yields null, so createFromParcel and newArray
                        // return null in that case.
                        return null;
                }
                return result;
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Passes a fixed code; which branch above runs depends on the remainder it leaves
                // against the runtime key.
                return dispatchCreator(508378, parcel);
            }

            @Override
            public final Object[] newArray(int size) {
                return (Object[]) dispatchCreator(586392, size);
            }

            // Exposes the same code-based routing to callers that hold this creator as a plain
            // object.
            public Object dispatch(int code, Object... args) {
                return dispatchCreator(code, args);
            }
        };
    }

    /**
     * Creates a new native recognizer context and wraps it, so each instance built this way starts
     * from its own native state.
     */
    public GermanyDlBackRecognizer() {
        this(nativeConstruct());
    }

    public GermanyDlBackRecognizer(long nativeContext) {
        // The Result wraps the result context that Entity.nativeGetNativeResultContext derives
        // from this same handle, not a separately constructed native result.
        super(nativeContext, new GermanyDlBackRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    public GermanyDlBackRecognizer(long nativeContext, Parcel parcel) {
        // Same as the constructor above but also passes the parcel to the superclass constructor
        // so stored state can be read from it.
        super(nativeContext, new GermanyDlBackRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    public GermanyDlBackRecognizer(Parcel parcel, long nativeContext) {
        // Swaps the argument order and delegates, letting the parcel creator call with the parcel
        // first.
        this(nativeContext, parcel);
    }

    /**
     * Only remainder 19 returns a value, a new handle from nativeConstruct; every other remainder
     * returns null.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xebdd660 ^ DispatchKey.get())) {
            case 19:
                return nativeConstruct();
            default:
                return null;
        }
    }

    public static long createNativeContext() {
        // Unboxes the Long returned by dispatchStatic into a primitive handle.
        return (Long) dispatchStatic(317885);
    }

    /**
     * Each native accessor here takes a recognizer handle first and reads or writes one setting in
     * native state; the instance methods reach them through dispatchRecognizer using
     * getNativeContext().
     */
    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);

    /**
     * Allocates a new native recognizer and returns its handle, the value both the default
     * constructor and the parcel creator wrap.
     */
    public static native long nativeConstruct();

    /**
     * Takes this recognizer's handle and the other entity's result handle, as used by the
     * consume-result branch below.
     */
    public static native void nativeConsumeResult(long nativeContext, long resultContext);

    public static native long nativeCopy(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    // Selects the action by the remainder of the code against the runtime key
    private Object dispatchRecognizer(int code, Object... args) {
        Object result = null;
        // The same remainder is reused for the superclass call in the default branch, so the
        // superclass sees the reduced key rather than the original code.
        int key = code % (0xebdd660 ^ DispatchKey.get());
        switch (key) {
            // This remainder and those in the two later branches that also call copy() all
            // delegate to copy(), which dispatches its own fixed code, so they return whatever
            // that call produces.
            case 1:
                result = copy();
                break;
            case 2:
                {
                    Entity entity = (Entity) args[0];
                    // Consuming from itself is skipped, so passing this leaves native state
                    // untouched.
                    if (this != entity) {
                        // Any other entity type is rejected before its result handle is read, so
                        // only a GermanyDlBackRecognizer result reaches nativeConsumeResult.
                        if (!(entity instanceof GermanyDlBackRecognizer)) {
                            throw new IllegalArgumentException("Parameter type has to be GermanyDlBackRecognizer");
                        }
                        nativeConsumeResult(getNativeContext(), entity.getEntityResult().getNativeContext());
                    }
                    break;
                }
            case 5:
                // Destroys the handle given as the argument, which need not be this object's
                // current context.
                nativeDestruct((Long) args[0]);
                break;
            case 6:
                {
                    byte[] data = (byte[]) args[0];
                    nativeDeserialize(getNativeContext(), data);
                    break;
                }
            case 7:
                result = nativeSerialize(getNativeContext());
                break;
            case 9:
                result = copy();
                break;
            case 13:
                // nativeCopy makes a separate native recognizer, and wrapping it gives a copy
                // whose later setting changes do not touch this one.
                result = new GermanyDlBackRecognizer(nativeCopy(getNativeContext()));
                break;
            case 647:
                result = encodeFullDocumentImageNativeGet(getNativeContext());
                break;
            case 2877:
                {
                    boolean booleanValue = (Boolean) args[0];
                    returnFullDocumentImageNativeSet(getNativeContext(), booleanValue);
                    break;
                }
            case 3443:
                result = copy();
                break;
            case 4075:
                {
                    ImageExtensionFactors extensionFactors = (ImageExtensionFactors) args[0];
                    // Converts the extension factors to a float array, the form the native setter
                    // takes.
                    fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.toArray());
                    break;
                }
            case 5824:
                // Rebuilds an ImageExtensionFactors object from the float array the native getter
                // returns.
                result = ImageExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
                break;
            case 6441:
                result = detectGlareNativeGet(getNativeContext());
                break;
            case 6594:
                {
                    boolean booleanValue = (Boolean) args[0];
                    encodeFullDocumentImageNativeSet(getNativeContext(), booleanValue);
                    break;
                }
            case 7276:
                {
                    int intValue = (Integer) args[0];
                    // DpiValidator.validate runs before the native setter, so the value is checked
                    // before native state is changed.
                    app.display2.DpiValidator.validate(intValue);
                    fullDocumentImageDpiNativeSet(getNativeContext(), intValue);
                    break;
                }
            case 7536:
                result = fullDocumentImageDpiNativeGet(getNativeContext());
                break;
            case 8772:
                result = returnFullDocumentImageNativeGet(getNativeContext());
                break;
            case 9108:
                {
                    boolean booleanValue = (Boolean) args[0];
                    detectGlareNativeSet(getNativeContext(), booleanValue);
                    break;
                }
            default:
                // Unmatched remainders go to the Recognizer dispatch for handling shared with the
                // base class.
                return super.dispatch(key, args);
        }
        return result;
    }

    /**
     * Returns whether the full document image is encoded.
     */
    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        // Unboxes the Boolean that the dispatcher returns as Object.
        return (Boolean) dispatchRecognizer(598983);
    }

    @Override
    public final Entity copyEntity() {
        return (Entity) dispatchRecognizer(532894);
    }

    @Override
    public final void consumeResultFrom(@NeverNull Entity other) {
        // The dispatcher checks the entity's type and skips the call when other is this object.
        dispatchRecognizer(130888, other);
    }

    @Override
    public final void destructNative(long nativeContext) {
        dispatchRecognizer(317871, nativeContext);
    }

    @Override
    public final void deserialize(@NeverNull byte[] serializedResults) {
        // Wrapping the array explicitly makes args[0] the byte array the deserialize branch casts.
        dispatchRecognizer(186986, new Object[]{serializedResults});
    }

    @Override
    @MaybeNull
    public final byte[] serialize() {
        return (byte[]) dispatchRecognizer(691833);
    }

    @Override
    public final Recognizer copyRecognizer() {
        return (Recognizer) dispatchRecognizer(813372);
    }

    public final GermanyDlBackRecognizer copy() {
        // Returns a GermanyDlBackRecognizer by casting the dispatcher result, so the code must
        // reach a branch that builds one.
        return (GermanyDlBackRecognizer) dispatchRecognizer(654443);
    }

    /**
     * Sets whether the full document image should be returned.
     */
    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        dispatchRecognizer(105716, returnFullDocumentImage);
    }

    @Override
    public final Object clone() {
        // Returns the dispatcher result unchanged, typed as Object as clone requires.
        return dispatchRecognizer(601779);
    }

    /**
     * Sets expansion factors of full document image's bounding box region.
     * @param extensionFactors the extension factors
     */
    @Override
    public final void setFullDocumentImageExtensionFactors(@NeverNull ImageExtensionFactors extensionFactors) {
        // The dispatcher calls toArray on the factors, so the argument is used before anything
        // reaches native code.
        dispatchRecognizer(574364, extensionFactors);
    }

    /**
     * Obtains expansion factors of full document image's bounding box region.
     * @return The extension factors.
     */
    @Override
    @NeverNull
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return (ImageExtensionFactors) dispatchRecognizer(772442);
    }

    /**
     * Defines if glare should be detected on the scanned document.
     * @return if glare should be detected
     */
    @Override
    public final boolean shouldDetectGlare() {
        return (Boolean) dispatchRecognizer(62535);
    }

    /**
     * Sets whether the full document image should be encoded.
     */
    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        dispatchRecognizer(137480, encodeFullDocumentImage);
    }

    /**
     * Sets the DPI of the returned image of the full document.
     * @param dpi DPI of the returned image of the document. Valid range is [100, 400].
     */
    @Override
    public final void setFullDocumentImageDpi(@ValueRange(from = 100L, to = 400L) int dpi) {
        // The dispatcher branch that sets DPI validates the value before writing it to native
        // state.
        dispatchRecognizer(381236, dpi);
    }

    /**
     * Returns the DPI of the returned image of the full document.
     * @return the DPI of returned image of full document
     */
    @Override
    public final int getFullDocumentImageDpi() {
        // Unboxes the Integer the dispatcher returns; a null from an unmatched code would fail
        // here.
        return (Integer) dispatchRecognizer(933087);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Routes any code through the same switch, making every branch reachable from outside by
        // number.
        return dispatchRecognizer(code, args);
    }

    /**
     * Returns whether returning image of full document is enabled for the recognizer.
     * @return if true, document image is returned.
     */
    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return (Boolean) dispatchRecognizer(289242);
    }

    /**
     * Sets whether glare should be detected on the scanned document.
     * @param detectGlare should glare be detected or not
     */
    @Override
    public final void setDetectGlare(boolean detectGlare) {
        dispatchRecognizer(747679, detectGlare);
    }

    /**
     * Result of <code>GermanyDlBackRecognizer</code>
     */
    public static final class Result extends Recognizer.Result implements FullDocumentImageResult, EncodedFullDocumentImageResult {
        /**
         * Reconstructs results from parcels: each branch builds a new native result or an empty
         * array, and unmatched codes yield null.
         */
        public static final Parcelable.Creator<GermanyDlBackRecognizer.Result> CREATOR = new Parcelable.Creator() {
            // Selects the action by the remainder of the code against the runtime key
            private Object dispatchResultCreator(int code, Object... args) {
                Object created;
                switch (code % (0xebdd660 ^ DispatchKey.get())) {
                    case 3532:
                        {
                            Parcel parcel = (Parcel) args[0];
                            // The Result is constructed on a new native context before readFrom
                            // fills it, so the parcel data lands in a fresh native object rather
                            // than a shared one.
                            GermanyDlBackRecognizer.Result result = new GermanyDlBackRecognizer.Result(GermanyDlBackRecognizer.Result.nativeConstruct());
                            created = result;
                            result.readFrom(parcel);
                            break;
                        }
                    case 6754:
                        created = new GermanyDlBackRecognizer.Result[((Integer) args[0]).intValue()];
                        break;
                    default:
                        return null;
                }
                return created;
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Uses a fixed code whose branch depends on the remainder against the runtime key.
                return dispatchResultCreator(863640, parcel);
            }

            @Override
            public final Object[] newArray(int size) {
                return (Object[]) dispatchResultCreator(203083, size);
            }

            public Object dispatch(int code, Object... args) {
                return dispatchResultCreator(code, args);
            }
        };

        /**
         * Wraps an existing native result handle without allocating a new one.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        public static long createNativeContext() {
            // Unboxes the Long from the static dispatcher, where only remainder 15 produces a
            // value.
            return (Long) dispatchResultStatic(121552);
        }

        public static void readFromParcel(GermanyDlBackRecognizer.Result result, Parcel parcel) {
            // Forwards to the static dispatcher, where remainder 16 calls readFrom on the given
            // result with the parcel.
            dispatchResultStatic(710540, result, parcel);
        }

        /**
         * Each native getter here takes the result handle and reads one field from the native
         * result.
         */
        public static native DateResult dateOfIssueB10NativeGet(long nativeContext);

        public static native boolean dateOfIssueB10NotSpecifiedNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        /**
         * Returns a native image handle; the dispatcher treats 0 as no image available.
         */
        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native long nativeConstruct();

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        // Selects the action by the remainder of the code against the runtime key
        private Object dispatchResult(int code, Object... args) {
            Object result = null;
            // The reduced key is both the switch value and what the superclass dispatch receives
            // in the default branch.
            int key = code % (0xebdd660 ^ DispatchKey.get());
            switch (key) {
                case 1:
                    {
                        byte[] data = (byte[]) args[0];
                        nativeDeserialize(getNativeContext(), data);
                        break;
                    }
                case 2:
                    result = nativeSerialize(getNativeContext());
                    break;
                // This remainder and the two other branches that call copy() return whatever
                // copy() produces through its own fixed code.
                case 3:
                    result = copy();
                    break;
                case 6:
                    // Destroys the handle passed in, not necessarily this result's own context.
                    nativeDestruct((Long) args[0]);
                    break;
                case 8:
                    result = copy();
                    break;
                case 10:
                    // nativeCopy gives a separate native result, so the copy outlives changes to
                    // this one.
                    result = new GermanyDlBackRecognizer.Result(nativeCopy(getNativeContext()));
                    break;
                case 11:
                    result = dateOfIssueB10NativeGet(getNativeContext());
                    break;
                case 12:
                    result = dateOfIssueB10NotSpecifiedNativeGet(getNativeContext());
                    break;
                case 3443:
                    result = copy();
                    break;
                case 5823:
                    {
                        long fullDocumentImageNativeContext = fullDocumentImageNativeGet(getNativeContext());
                        // A zero handle means the native side has no image, so null is returned
                        // instead of building an Image; getFullDocumentImage is therefore
                        // nullable.
                        result = fullDocumentImageNativeContext != 0L
                                ? ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeContext, true, this)
                                : null;
                        break;
                    }
                case 6335:
                    result = encodedFullDocumentImageNativeGet(getNativeContext());
                    break;
                case 8505:
                    // A fixed name string, returned for toString when its code reaches this
                    // branch.
                    result = "Germany Dl Back Recognizer";
                    break;
                default:
                    return super.dispatch(key, args);
            }
            return result;
        }

        public static Object dispatchResultStatic(int code, Object... args) {
            // Stays null for the readFrom branch, so that branch returns null while the construct
            // branch returns the new handle.
            Long nativeContext = null;
            switch (code % (0xebdd660 ^ DispatchKey.get())) {
                case 15:
                    nativeContext = nativeConstruct();
                    break;
                case 16:
                    ((GermanyDlBackRecognizer.Result) args[0]).readFrom((Parcel) args[1]);
                    break;
                default:
                    return null;
            }
            return nativeContext;
        }

        @Override
        public final Recognizer.Result copyRecognizerResult() {
            return (Recognizer.Result) dispatchResult(65451);
        }

        public final GermanyDlBackRecognizer.Result copy() {
            return (GermanyDlBackRecognizer.Result) dispatchResult(617044);
        }

        /**
         * Returns Date of issue information
         * @return DateResult containing data about Date of issue
         */
        @NeverNull
        public final DateResult getDateOfIssueB10() {
            // Casts the dispatcher result to DateResult, so the code must reach the date branch.
            return (DateResult) dispatchResult(252434);
        }

        /**
         * Returns whether the Date of issue is marked as not specified.
         */
        public final boolean isDateOfIssueB10NotSpecified() {
            return (Boolean) dispatchResult(102851);
        }

        @Override
        public final Object clone() {
            return dispatchResult(209121);
        }

        /**
         * Returns full document image
         */
        @Override
        @MaybeNull
        public final Image getFullDocumentImage() {
            // May return null when the native side holds no image, as checked in the dispatcher.
            return (Image) dispatchResult(622857);
        }

        /**
         * Returns encoded data of the full document
         */
        @Override
        @NeverNull
        public final byte[] getEncodedFullDocumentImage() {
            // Returns the byte array from the native getter as the dispatcher passes it on.
            return (byte[]) dispatchResult(595322);
        }

        @Override
        public final void deserialize(@NeverNull byte[] data) {
            // Wrapping explicitly keeps args[0] equal to the byte array for the deserialize
            // branch.
            dispatchResult(860109, new Object[]{data});
        }

        @Override
        @MaybeNull
        public final byte[] serialize() {
            return (byte[]) dispatchResult(841412);
        }

        @Override
        public final Entity.Result copyEntityResult() {
            return (Entity.Result) dispatchResult(645084);
        }

        /**
         * Returns human readable name of this <code>GermanyDlBackRecognizer</code> Result component.
         */
        @Override
        public final String toString() {
            // Returns the fixed name string when the code reaches that branch; any other branch's
            // value would fail the String cast.
            return (String) dispatchResult(532049);
        }

        @Override
        public Object dispatch(int code, Object... args) {
            // Exposes the result's code-based routing so any branch can be reached by number.
            return dispatchResult(code, args);
        }

        @Override
        public final void destructNative(long nativeContext) {
            // Passes the handle to the dispatcher, which destroys that handle rather than this
            // result's current context.
            dispatchResult(336570, nativeContext);
        }
    }
}
