/*
 * Wraps a native recognizer for the front side of a United Arab Emirates identity card, plus a
 * nested Result that exposes what the recognizer read. Each recognizer instance holds a native
 * handle, and each Result holds a native result handle obtained from it. Every public setting,
 * copy, serialize and consume call hands a fixed slot number to a private dispatcher. The
 * dispatcher reduces that number with a key supplied at runtime and calls the matching static
 * native method with the handle. The static initializer loads the native library before the
 * Parcelable creators can build instances, since restoring from a Parcel allocates native state.
 */
package com.microblink.entities.recognizers.misavio.unitedArabEmirates;

import misavio.imageoptions.EntityCopyable;
import misavio.imageoptions.ImageOptions;

import android.os.Parcel;
import android.os.Parcelable;

import app.display2.DpiBounded;
import app.display2.DpiValidator;
import app.display2.ImageDpiSettings;

import app.loader.RandomSource3;

import misavio.encodeoptions.ExtensionOptions;
import misavio.encodeoptions.FaceOptions;

import callback.DpiOptions;
import callback.ExtensionFactors;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;

import detector.GlareDetectorSettings;

import resultdata.DateResultData;
import resultdata.EncodedImagesProvider;
import resultdata.ExtensionResultData;
import resultdata.ImageResultData;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Recognizer for recognition of front side of Emirates ID (used in United Arab Emirates).
 */
public final class UnitedArabEmiratesIdFrontRecognizer extends Recognizer<UnitedArabEmiratesIdFrontRecognizer.Result> implements EntityCopyable, ImageOptions, DpiBounded, ImageDpiSettings, ExtensionOptions, FaceOptions, DpiOptions, GlareDetectorSettings {

    /**
     * Assigned only inside the static block, after the native library has been loaded, so that
     * restoring from a Parcel can call nativeConstruct.
     */
    public static final Parcelable.Creator<UnitedArabEmiratesIdFrontRecognizer> CREATOR;

    static {
        // the native library has to be ready before any native method is used
        NativeLibraryLoader.ensureLoaded();
        // The raw Parcelable.Creator returns Object, and callers rely on the dispatcher producing
        // either a recognizer or an array of recognizers.
        CREATOR = new Parcelable.Creator() {

            @Override
            public final Object createFromParcel(Parcel in) {
                // The slot is reduced inside dispatch; when the remainder matches no case, this
                // returns null instead of a recognizer.
                return (Object) dispatch(910385, in);
            }

            @Override
            public final Object[] newArray(int size) {
                return (Object[]) dispatch(595741, size);
            }

            // Picks a case from the remainder of slot divided by the constant XOR the runtime key;
            // Java's remainder takes the sign of the slot, so the positive slots used here give a
            // non-negative index.
            private Object dispatch(int slot, Object... args) {
                Object value;
                switch (slot % (0xebdd660 ^ RandomSource3.key())) {
                    case 3532:
                        // Allocates a fresh native context first and then lets the constructor
                        // restore the parcelled state into it through the superclass.
                        value = new UnitedArabEmiratesIdFrontRecognizer((Parcel) args[0], UnitedArabEmiratesIdFrontRecognizer.nativeConstruct());
                        break;
                    case 6754:
                        // A new array of the requested size whose elements all start as null.
                        value = new UnitedArabEmiratesIdFrontRecognizer[((Integer) args[0]).intValue()];
                        break;
                    default:
                        // An unmatched remainder returns null directly and skips the shared return
                        // below.
                        return null;
                }

                return value;
            }

            // Exposes the same slot-based routing to code holding the creator.
            public Object invoke(int i, Object... fd) {
                return this.dispatch(i, fd);
            }

        };
    }

    /**
     * Allocates a new native recognizer; its handle is owned by this instance from here on.
     */
    public UnitedArabEmiratesIdFrontRecognizer() {
        this(UnitedArabEmiratesIdFrontRecognizer.nativeConstruct());
    }

    public UnitedArabEmiratesIdFrontRecognizer(long nativeContext) {
        // The Result is bound to the result context derived from the same native handle, so the
        // recognizer and its result read the same native state.
        super(nativeContext, (Recognizer.Result) (new UnitedArabEmiratesIdFrontRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext))));
    }

    public UnitedArabEmiratesIdFrontRecognizer(long nativeContext, Parcel parcel) {
        // Same binding as the single-argument constructor, but the superclass also receives the
        // Parcel so it can restore the saved configuration.
        super(nativeContext, (Recognizer.Result) (new UnitedArabEmiratesIdFrontRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext))), parcel);
    }

    public UnitedArabEmiratesIdFrontRecognizer(Parcel parcel, long nativeContext) {
        // Reordered overload used by the Parcelable creator; it only forwards to the constructor
        // above.
        this(nativeContext, parcel);
    }

    public static long newNativeHandle() {
        // dispatchStatic returns null for any remainder other than the one it handles, and
        // unboxing that null into long would throw NullPointerException.
        return (Long) dispatchStatic(570312);
    }

    public static Object dispatchStatic(int slot, Object... args) {
        // The remainder is computed the same way as in the instance dispatcher, so the meaning of
        // a slot depends on the runtime key.
        switch (slot % (0xebdd660 ^ RandomSource3.key())) {
            case 23:
                return nativeConstruct();
            default:
                return null;
        }
    }

    /**
     * Each get/set pair reads or writes one configuration flag or value on the native recognizer
     * named by the handle; they are static and take the handle explicitly.
     */
    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native boolean extractNameNativeGet(long nativeContext);

    public static native void extractNameNativeSet(long nativeContext, boolean value);

    public static native boolean extractNationalityNativeGet(long nativeContext);

    public static native void extractNationalityNativeSet(long nativeContext, boolean value);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int value);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int value);

    /**
     * Extension factors cross the native boundary as a plain float array; dispatch converts them
     * to and from ExtensionFactors.
     */
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);

    /**
     * Returns the handle that every other native call on this recognizer needs.
     */
    public static native long nativeConstruct();

    /**
     * Receives this recognizer's handle and another recognizer's result handle; consumeResultFrom
     * calls it only after checking the other entity's type.
     */
    public static native void nativeConsumeResult(long nativeContext, long resultContext);

    /**
     * Produces a separate native handle that a new Java instance then wraps.
     */
    public static native long nativeCopy(long nativeContext);

    /**
     * Counterpart of nativeSerialize; it loads a byte array into the native recognizer.
     */
    public static native void nativeDeserialize(long nativeContext, byte[] data);

    /**
     * Receives the handle given to destroyNative rather than reading the current one.
     */
    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean value);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);

    /**
     * Each public accessor below passes a fixed slot to dispatch and casts the returned Object;
     * which case runs depends on the runtime key, so any slot number and its case must be changed
     * together.
     */
    @Override
    public final boolean isReturnFaceImage() {
        return (Boolean) this.dispatch(570597);
    }

    @Override
    public final boolean isEncodeFullDocumentImages() {
        return (Boolean) this.dispatch(524191);
    }

    @Override
    public final Entity entityCopy() {
        // Returns a full copy backed by its own native handle.
        return (Entity) this.dispatch(850760);
    }

    @Override
    public final void consumeResultFrom(@NonNull Entity entity) {
        // The handler returns without effect when the entity is this instance, and throws
        // IllegalArgumentException for any other type.
        this.dispatch(579640, entity);
    }

    @Override
    public final void destroyNative(long nativeContext) {
        // Forwards the handle it was given, so the native object freed is the one the caller
        // names.
        this.dispatch(252428, nativeContext);
    }

    @Override
    public final void deserialize(@NonNull byte[] data) {
        // The explicit Object array makes args[0] the byte array itself.
        this.dispatch(710530, new Object[]{data});
    }

    @Override
    @Nullable
    public final byte[] serialize() {
        // Returns the native recognizer's state as bytes.
        return (byte[]) this.dispatch(271128);
    }

    @Override
    public final Recognizer recognizerCopy() {
        // Goes through the same routing as copy and clone, so the copy is typed as this
        // recognizer.
        return (Recognizer) this.dispatch(654439);
    }

    public final UnitedArabEmiratesIdFrontRecognizer copy() {
        // The copy owns a new native handle, so later setting changes on either instance do not
        // reach the other.
        return (UnitedArabEmiratesIdFrontRecognizer) this.dispatch(102852);
    }

    public final void setExtractName(boolean value) {
        // Writes the flag straight into the native recognizer; nothing is cached on the Java side.
        this.dispatch(28061, value);
    }

    @Override
    public final void setReturnFullDocumentImage(boolean value) {
        this.dispatch(143112, value);
    }

    public final void setExtractNationality(boolean value) {
        this.dispatch(149599, value);
    }

    @Override
    public final void setReturnFaceImage(boolean value) {
        this.dispatch(358542, value);
    }

    public final boolean isExtractName() {
        // Reads the flag back from native state on every call.
        return (Boolean) this.dispatch(532909);
    }

    @Override
    public final Object clone() {
        return (Object) this.dispatch(751363);
    }

    @Override
    public final void setFaceImageDpi(@IntRange(
            from = 100L,
            to = 400L
    ) int dpi) {
        // The annotation documents the 100 to 400 range, and the handler calls
        // DpiValidator.validate before the native setter runs.
        this.dispatch(97196, dpi);
    }

    public final boolean isExtractNationality() {
        return (Boolean) this.dispatch(17);
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(@NonNull ExtensionFactors extensionFactors) {
        // The handler converts the factors with toArray before passing them to native code.
        this.dispatch(658505, extensionFactors);
    }

    @Override
    public final void setEncodeFaceImage(boolean value) {
        this.dispatch(5707, value);
    }

    @Override
    @NonNull
    public final ExtensionFactors getFullDocumentImageExtensionFactors() {
        // A new ExtensionFactors is rebuilt from the native float array on each call.
        return (ExtensionFactors) this.dispatch(71267);
    }

    @Override
    public final boolean getDetectGlare() {
        return (Boolean) this.dispatch(333656);
    }

    @Override
    public final void setEncodeFullDocumentImages(boolean value) {
        this.dispatch(922796, value);
    }

    @Override
    public final boolean isEncodeFaceImage() {
        return (Boolean) this.dispatch(90859);
    }

    @Override
    public final void setFullDocumentImageDpi(@IntRange(
            from = 100L,
            to = 400L
    ) int dpi) {
        this.dispatch(502773, dpi);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return (Integer) this.dispatch(259959);
    }

    @Override
    public Object invoke(int slot, Object... args) {
        return this.dispatch(slot, args);
    }

    @Override
    public final boolean isReturnFullDocumentImage() {
        return (Boolean) this.dispatch(410779);
    }

    @Override
    public final int getFaceImageDpi() {
        return (Integer) this.dispatch(597810);
    }

    @Override
    public final void setDetectGlare(boolean value) {
        this.dispatch(18457, value);
    }

    // Calls are routed by a slot number reduced with a key supplied at runtime.
    private Object dispatch(int slot, Object... args) {
        // Setter and destroy cases leave value null, so their calls return null.
        Object value = null;
        // The reduced index, not the original slot, is what both this switch and super.invoke
        // receive.
        int index = slot % (0xebdd660 ^ RandomSource3.key());
        switch (index) {
            case 1:
                value = this.copy();
                break;
            case 2: {
                Entity entity = (Entity) args[0];
                // Consuming from itself is a no-op, and this check comes before the type check.
                if (this != entity) {
                    if (!(entity instanceof UnitedArabEmiratesIdFrontRecognizer)) {
                        throw new IllegalArgumentException("Parameter type has to be UnitedArabEmiratesIdFrontRecognizer");
                    }
                    // Pairs this recognizer's handle with the other recognizer's result handle.
                    nativeConsumeResult(getNativeContext(), entity.getResult().getNativeResultContext());
                }
                break;
            }
            case 5:
                // Frees the handle passed in, which may differ from getNativeContext.
                nativeDestruct((Long) args[0]);
                break;
            case 6: {
                byte[] data = (byte[]) args[0];
                // Loads the bytes into the current native context; no Java-side fields are
                // changed.
                nativeDeserialize(getNativeContext(), data);
                break;
            }
            case 7:
                value = nativeSerialize(getNativeContext());
                break;
            case 9:
                value = this.copy();
                break;
            case 13:
                // The native state is duplicated and then wrapped, so the new instance gets its
                // own Result through the single-argument constructor.
                value = new UnitedArabEmiratesIdFrontRecognizer(nativeCopy(getNativeContext()));
                break;
            case 14: {
                // Unboxes the Boolean argument; a null or non-Boolean argument throws before
                // native code is reached.
                boolean enabled = (Boolean) args[0];
                extractNameNativeSet(getNativeContext(), enabled);
                break;
            }
            case 15: {
                boolean enabled = (Boolean) args[0];
                extractNationalityNativeSet(getNativeContext(), enabled);
                break;
            }
            case 16:
                value = extractNameNativeGet(getNativeContext());
                break;
            case 17:
                value = extractNationalityNativeGet(getNativeContext());
                break;
            case 308:
                value = returnFaceImageNativeGet(getNativeContext());
                break;
            case 647:
                value = encodeFullDocumentImageNativeGet(getNativeContext());
                break;
            case 2877: {
                boolean enabled = (Boolean) args[0];
                returnFullDocumentImageNativeSet(getNativeContext(), enabled);
                break;
            }
            case 3280: {
                boolean enabled = (Boolean) args[0];
                returnFaceImageNativeSet(getNativeContext(), enabled);
                break;
            }
            case 3443:
                value = this.copy();
                break;
            case 3706: {
                int dpi = (Integer) args[0];
                // Validation runs before the native setter, so whatever it rejects never reaches
                // native state.
                DpiValidator.validate(dpi);
                faceImageDpiNativeSet(getNativeContext(), dpi);
                break;
            }
            case 4075: {
                ExtensionFactors extensionFactors = (ExtensionFactors) args[0];
                // ExtensionFactors is flattened to the float array form the native setter takes.
                fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.toArray());
                break;
            }
            case 5707: {
                boolean enabled = (Boolean) args[0];
                encodeFaceImageNativeSet(getNativeContext(), enabled);
                break;
            }
            case 5824:
                // Rebuilds the typed factors from the native float array.
                value = ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
                break;
            case 6441:
                value = detectGlareNativeGet(getNativeContext());
                break;
            case 6594: {
                boolean enabled = (Boolean) args[0];
                encodeFullDocumentImageNativeSet(getNativeContext(), enabled);
                break;
            }
            case 6718:
                value = encodeFaceImageNativeGet(getNativeContext());
                break;
            case 7276: {
                int dpi = (Integer) args[0];
                // Same validate-then-write order as the face image resolution.
                DpiValidator.validate(dpi);
                fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
                break;
            }
            case 7536:
                value = fullDocumentImageDpiNativeGet(getNativeContext());
                break;
            case 8772:
                value = returnFullDocumentImageNativeGet(getNativeContext());
                break;
            case 8823:
                value = faceImageDpiNativeGet(getNativeContext());
                break;
            case 9108: {
                boolean enabled = (Boolean) args[0];
                detectGlareNativeSet(getNativeContext(), enabled);
                break;
            }
            default:
                // Remainders not handled here are passed to Recognizer.invoke with the reduced
                // index.
                return super.invoke(index, args);
        }

        return value;
    }

    /**
     * Wraps the native result context: the card fields, cropped images and encoded image bytes are
     * read from native code on each call rather than stored in Java fields.
     */
    public static final class Result extends Recognizer.Result implements EncodedImagesProvider, DateResultData, ImageResultData, ExtensionResultData {

        /**
         * Rebuilds a Result from a Parcel by allocating a fresh native result and restoring into
         * it.
         */
        public static final Parcelable.Creator<UnitedArabEmiratesIdFrontRecognizer.Result> CREATOR = new Parcelable.Creator() {

            @Override
            public final Object createFromParcel(Parcel in) {
                return (Object) dispatch(171814, in);
            }

            @Override
            public final Object[] newArray(int size) {
                return (Object[]) dispatch(866862, size);
            }

            private Object dispatch(int slot, Object... args) {
                Object value;
                switch (slot % (0xebdd660 ^ RandomSource3.key())) {
                    case 3532: {
                        Parcel parcel = (Parcel) args[0];
                        // The native result is constructed first, then restored from the parcel;
                        // value already refers to the same object, so the restored instance is
                        // what gets returned.
                        UnitedArabEmiratesIdFrontRecognizer.Result result = new UnitedArabEmiratesIdFrontRecognizer.Result(UnitedArabEmiratesIdFrontRecognizer.Result.nativeConstruct());
                        value = result;
                        result.restoreFromParcel(parcel);
                        break;
                    }
                    case 6754:
                        // A new array of the requested size whose elements start as null.
                        value = new UnitedArabEmiratesIdFrontRecognizer.Result[((Integer) args[0]).intValue()];
                        break;
                    default:
                        return null;
                }

                return value;
            }

            public Object invoke(int i, Object... fd) {
                return this.dispatch(i, fd);
            }

        };

        public Result(long nativeContext) {
            // Does not allocate native state; the caller supplies the result context, either
            // derived from a recognizer or freshly constructed.
            super(nativeContext);
        }

        public static long newNativeHandle() {
            // Only the construct case produces a handle; any other remainder yields null, which
            // fails when unboxed to long.
            return (Long) dispatchStatic(710540);
        }

        public static void readFromParcel(UnitedArabEmiratesIdFrontRecognizer.Result result, Parcel parcel) {
            // Restoring happens only when the slot reduces to the restore case; otherwise nothing
            // is read from the parcel.
            dispatchStatic(130903, result, parcel);
        }

        public static Object dispatchStatic(int slot, Object... args) {
            // Stays null in the restore case, so dispatchStatic returns null there as well.
            Long handle = null;
            switch (slot % (0xebdd660 ^ RandomSource3.key())) {
                case 16:
                    handle = nativeConstruct();
                    break;
                case 17:
                    ((UnitedArabEmiratesIdFrontRecognizer.Result) args[0]).restoreFromParcel((Parcel) args[1]);
                    break;
                default:
                    return null;
            }
            return handle;
        }

        /**
         * The encoded getters return byte arrays, while the image getters return native handles
         * that dispatch turns into Image objects.
         */
        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        /**
         * A zero handle means no image; dispatch maps it to null.
         */
        public static native long faceImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native String idNumberNativeGet(long nativeContext);

        public static native String nameNativeGet(long nativeContext);

        public static native String nationalityNativeGet(long nativeContext);

        public static native long nativeConstruct();

        /**
         * Duplicates the native result; dispatch wraps the new handle in a separate Result.
         */
        public static native long nativeCopy(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        @Override
        public final Recognizer.Result resultCopy() {
            // Returns a copy backed by its own native result context.
            return (Recognizer.Result) this.dispatch(130894);
        }

        public final UnitedArabEmiratesIdFrontRecognizer.Result copy() {
            return (UnitedArabEmiratesIdFrontRecognizer.Result) this.dispatch(458111);
        }

        @NonNull
        public final String getIdNumber() {
            // Read from native state on each call; it is declared non-null.
            return (String) this.dispatch(205689);
        }

        @NonNull
        public final String getName() {
            return (String) this.dispatch(430066);
        }

        @NonNull
        public final String getNationality() {
            return (String) this.dispatch(532906);
        }

        @Override
        @NonNull
        public final byte[] getEncodedFaceImage() {
            return (byte[]) this.dispatch(68753);
        }

        @Override
        public final Object clone() {
            return (Object) this.dispatch(87584);
        }

        @Override
        @Nullable
        public final Image getFullDocumentImage() {
            // Null when the native result holds no full document image, which is signalled by a
            // zero handle.
            return (Image) this.dispatch(697649);
        }

        @Override
        @NonNull
        public final byte[] getEncodedFullDocumentImage() {
            return (byte[]) this.dispatch(548577);
        }

        @Override
        @Nullable
        public final Image getFaceImage() {
            // Built the same way as the full document image, so it is null when no face image
            // exists.
            return (Image) this.dispatch(389984);
        }

        @Override
        public final void deserialize(@NonNull byte[] data) {
            // The explicit Object array keeps the byte array as args[0].
            this.dispatch(355263, new Object[]{data});
        }

        @Override
        @Nullable
        public final byte[] serialize() {
            return (byte[]) this.dispatch(299170);
        }

        @Override
        public final Entity.EntityMetadata metadataCopy() {
            return (Entity.EntityMetadata) this.dispatch(28050);
        }

        @Override
        public final String toString() {
            // Routed like every other call; one dispatcher case returns a fixed descriptive label
            // rather than field values.
            return (String) this.dispatch(326371);
        }

        @Override
        public Object invoke(int slot, Object... args) {
            return this.dispatch(slot, args);
        }

        @Override
        public final void destroyNative(long nativeContext) {
            // Frees the result handle that is passed in.
            this.dispatch(467456, nativeContext);
        }

        // Calls are routed by a slot number reduced with a key supplied at runtime.
        private Object dispatch(int slot, Object... args) {
            // Cases that only act on native state leave value null.
            Object value = null;
            int index = slot % (0xebdd660 ^ RandomSource3.key());
            switch (index) {
                case 1: {
                    byte[] data = (byte[]) args[0];
                    // Result cases use getNativeResultContext, not the recognizer's handle.
                    nativeDeserialize(getNativeResultContext(), data);
                    break;
                }
                case 2:
                    value = nativeSerialize(getNativeResultContext());
                    break;
                case 3:
                    value = this.copy();
                    break;
                case 6:
                    nativeDestruct((Long) args[0]);
                    break;
                case 8:
                    value = this.copy();
                    break;
                case 10:
                    // The copy wraps a new native result context, so it is independent of this
                    // result.
                    value = new UnitedArabEmiratesIdFrontRecognizer.Result(nativeCopy(getNativeResultContext()));
                    break;
                case 11:
                    value = idNumberNativeGet(getNativeResultContext());
                    break;
                case 12:
                    value = nameNativeGet(getNativeResultContext());
                    break;
                case 13:
                    value = nationalityNativeGet(getNativeResultContext());
                    break;
                case 3310:
                    value = encodedFaceImageNativeGet(getNativeResultContext());
                    break;
                case 3443:
                    value = this.copy();
                    break;
                case 5823: {
                    long fullDocumentImageContext = fullDocumentImageNativeGet(getNativeResultContext());
                    // A non-zero handle is handed to ImageBuilder together with true and this
                    // result; a zero handle yields null.
                    value = fullDocumentImageContext != 0L
                            ? ImageBuilder.buildImageFromNativeContext(fullDocumentImageContext, true, this)
                            : null;
                    break;
                }
                case 6335:
                    value = encodedFullDocumentImageNativeGet(getNativeResultContext());
                    break;
                case 6675: {
                    long faceImageContext = faceImageNativeGet(getNativeResultContext());
                    // Same zero-handle rule as the full document image.
                    value = faceImageContext != 0L
                            ? ImageBuilder.buildImageFromNativeContext(faceImageContext, true, this)
                            : null;
                    break;
                }
                case 8505:
                    // Fixed label returned by the string case.
                    value = "United Arab Emirates ID front side";
                    break;
                default:
                    // Indices not handled here go to the superclass invoke, already reduced.
                    return super.invoke(index, args);
            }

            return value;
        }
    }
}
