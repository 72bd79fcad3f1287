/*
 * Wraps a native payment-card recognizer handle together with a nested Result that wraps a
 * separate native result handle. Neither class keeps any field values in Java. Each getter and
 * setter passes the handle to a static native accessor, so every read and write goes straight to
 * native state. Copying, cloning and unparcelling each allocate a fresh handle through nativeCopy
 * or nativeConstruct and wrap it in a new Java object, and the destroy methods pass handles to
 * nativeDestruct. The static initializer calls NativeLibraryLoader.ensureLoaded when the class
 * initializes, before any of its native methods can be called.
 */
package com.microblink.entities.recognizers.blinkcard;

import combined.CombinedRecognizer;
import combined.CombinedResult;
import combined.DocumentDataMatch;

import signature.DigitalSignatureOptions;
import signature.DigitalSignatureResult;

import encode.EncodeFullDocumentImageOptions;

import app.display2.DpiValidator;
import dpi.FullDocumentImageDpiOptions;

import fullimage.FullDocumentImageOptions;

import callback.ExtensionFactors;
import extension.FullDocumentImageExtensionOptions;

import glare.GlareDetectorOptions;

import documentimages.EncodedFullDocumentImageResult;
import documentimages.FullDocumentImageResult;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Recognizer that reads the front side and the back side of a payment card
 * and returns owner, card number, inventory number, CVV and valid thru date.
 */
public final class BlinkCardEliteRecognizer extends Recognizer<BlinkCardEliteRecognizer.Result> implements CombinedRecognizer, DigitalSignatureOptions, EncodeFullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    /**
     * Contains results from the BlinkCard Elite Recognizer
     */
    public static final class Result extends Recognizer.Result implements CombinedResult, DigitalSignatureResult, EncodedFullDocumentImageResult, FullDocumentImageResult {

        /**
         * Wraps an existing native result handle. The handle comes from
         * nativeGetNativeResultContext in the recognizer constructors, from nativeCopy in
         * copyResult, or from nativeConstruct in CREATOR.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Gets the card number.
         *
         * @return the Card number.
         */
        @NonNull
        public String getCardNumber() {
            // Each field accessor passes getResultNativeContext() to its static native getter on
            // every call. The value therefore reflects the native result as it stands at that
            // moment, and nothing is cached on the Java side.
            return cardNumberNativeGet(getResultNativeContext());
        }

        /**
         * Gets the CVV.
         *
         * @return the Cvv.
         */
        @NonNull
        public String getCvv() {
            return cvvNativeGet(getResultNativeContext());
        }

        /**
         * Gets the inventory number.
         *
         * @return the Inventory number.
         */
        @NonNull
        public String getInventoryNumber() {
            return inventoryNumberNativeGet(getResultNativeContext());
        }

        /**
         * Gets the owner.
         *
         * @return the Owner.
         */
        @NonNull
        public String getOwner() {
            return ownerNativeGet(getResultNativeContext());
        }

        /**
         * Gets the valid thru date.
         *
         * @return the Valid thru date.
         */
        @NonNull
        public DateResult getValidThru() {
            // The native getter builds and returns the DateResult object directly, rather than
            // returning a handle for Java to wrap.
            return validThruNativeGet(getResultNativeContext());
        }

        @Override
        @NonNull
        public byte[] getDigitalSignature() {
            return digitalSignatureNativeGet(getResultNativeContext());
        }

        @Override
        public long getDigitalSignatureVersion() {
            return digitalSignatureVersionNativeGet(getResultNativeContext());
        }

        @Override
        @Nullable
        public Image getFullDocumentFrontImage() {
            // A handle of 0 means no front image is present, so null is returned instead of an
            // Image. For example, a result read before any frame was processed that yields 0 gives
            // null here.
            long nativeImageContext = fullDocumentFrontImageNativeGet(getResultNativeContext());
            if (nativeImageContext == 0) {
                return null;
            }
            return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
        }

        @Override
        public boolean isScanningFirstSideDone() {
            return scanningFirstSideDoneNativeGet(getResultNativeContext());
        }

        @Override
        @NonNull
        public DocumentDataMatch getDocumentDataMatch() {
            // The native int is used as an index into DocumentDataMatch.values(). A value of 1
            // selects the second declared constant. The native numbering must therefore follow the
            // enum's declaration order, and any value outside 0 to values().length - 1 throws
            // ArrayIndexOutOfBoundsException.
            return DocumentDataMatch.values()[documentDataMatchNativeGet(getResultNativeContext())];
        }

        @Override
        public String toString() {
            // Returns a fixed label that does not include any of the scanned field values.
            return "BlinkCardElite Combined Recognizer";
        }

        @Override
        public Recognizer.Result copyRecognizerResult() {
            // copyRecognizerResult, copyEntityResult and clone all delegate to copyResult, so the
            // three copy paths produce the same kind of independently backed Result.
            return copyResult();
        }

        @Nullable
        @Override
        public Image getFullDocumentBackImage() {
            // Same zero-handle rule as the front image: a back-side handle of 0 yields null.
            long nativeImageContext = fullDocumentBackImageNativeGet(getResultNativeContext());
            if (nativeImageContext == 0) {
                return null;
            }
            return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
        }

        @Override
        @NonNull
        public byte[] getEncodedFrontFullDocumentImage() {
            // Returns the front-side image bytes exactly as the native getter supplies them.
            return encodedFrontFullDocumentImageNativeGet(getResultNativeContext());
        }

        @Override
        @NonNull
        public byte[] getEncodedBackFullDocumentImage() {
            return encodedBackFullDocumentImageNativeGet(getResultNativeContext());
        }

        @Override
        public void deserializeResult(@NonNull byte[] data) {
            // Writes the given bytes into this result's existing native handle in place. The bytes
            // are expected to come from serializeResult.
            nativeDeserialize(getResultNativeContext(), data);
        }

        @Override
        @Nullable
        public byte[] serializeResult() {
            // The result can be null, as the annotation allows, so callers must check before
            // storing or sending it.
            return nativeSerialize(getResultNativeContext());
        }

        @Override
        public Entity.Result copyEntityResult() {
            return copyResult();
        }

        @Override
        public void destroyResultNativeContext(long nativeContext) {
            // Releases whichever handle is passed in, not necessarily this result's own. The
            // caller decides which handle is being freed.
            nativeDestruct(nativeContext);
        }

        @Override
        public Object clone() {
            return copyResult();
        }

        public Result copyResult() {
            // nativeCopy returns a new handle, and a new Result wraps it. The copy owns that
            // handle separately from the source, so destroying one does not pass the other's
            // handle to nativeDestruct.
            return new Result(nativeCopy(getResultNativeContext()));
        }

        /**
         * Every native method is static and takes the handle explicitly, which lets the same entry
         * points serve any instance.
         */
        public static native long nativeConstruct();

        public static native long nativeCopy(long ptr);

        public static native void nativeDestruct(long ptr);

        public static native byte[] nativeSerialize(long ptr);

        public static native void nativeDeserialize(long ptr, byte[] data);

        public static native String cardNumberNativeGet(long nativeContext);

        public static native byte[] digitalSignatureNativeGet(long nativeContext);

        public static native long digitalSignatureVersionNativeGet(long nativeContext);

        public static native long fullDocumentFrontImageNativeGet(long nativeContext);

        public static native long fullDocumentBackImageNativeGet(long nativeContext);

        public static native boolean scanningFirstSideDoneNativeGet(long nativeContext);

        public static native int documentDataMatchNativeGet(long nativeContext);

        public static native String cvvNativeGet(long nativeContext);

        public static native byte[] encodedBackFullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedFrontFullDocumentImageNativeGet(long nativeContext);

        public static native String inventoryNumberNativeGet(long nativeContext);

        public static native String ownerNativeGet(long nativeContext);

        public static native DateResult validThruNativeGet(long nativeContext);

        /**
         * Unparcelling first gives the Result a freshly constructed native handle, and
         * readFromParcel then fills it. The handle must exist before readFromParcel runs.
         */
        public static final Parcelable.Creator<BlinkCardEliteRecognizer.Result> CREATOR = new Parcelable.Creator<BlinkCardEliteRecognizer.Result>() {
            @Override
            public BlinkCardEliteRecognizer.Result createFromParcel(Parcel p) {
                BlinkCardEliteRecognizer.Result result = new BlinkCardEliteRecognizer.Result(BlinkCardEliteRecognizer.Result.nativeConstruct());
                result.readFromParcel(p);
                return result;
            }

            @Override
            public BlinkCardEliteRecognizer.Result[] newArray(int i) {
                // Returns an array of i null slots for the Parcelable framework to fill.
                return new BlinkCardEliteRecognizer.Result[i];
            }
        };
    }

    static {
        // Runs once, when the class initializes, and so before any static native method of this
        // class can be called.
        NativeLibraryLoader.ensureLoaded();
    }

    /**
     * Create the native recognizer object.
     */
    public static native long nativeConstruct();

    /**
     * These recognizer-level natives mirror the Result ones but act on the recognizer handle from
     * getNativeContext().
     */
    public static native void nativeDestruct(long ptr);

    public static native void nativeDeserialize(long ptr, byte[] data);

    public static native byte[] nativeSerialize(long ptr);

    public static native long nativeCopy(long ptr);

    /**
     * Takes this recognizer's handle and another recognizer's result handle. It is used only by
     * consumeResult.
     */
    public static native void nativeConsumeResult(long ptr, long resultPtr);

    /**
     * Each extract, anonymize and option flag has one get and one set native pair that reads or
     * writes a single boolean on the native recognizer.
     */
    public static native boolean extractValidThruNativeGet(long nativeContext);

    public static native void extractValidThruNativeSet(long nativeContext, boolean valid);

    public static native boolean extractInventoryNumberNativeGet(long nativeContext);

    public static native void extractInventoryNumberNativeSet(long nativeContext, boolean value);

    public static native boolean extractOwnerNativeGet(long nativeContext);

    public static native void extractOwnerNativeSet(long nativeContext, boolean value);

    public static native boolean anonymizeCardNumberNativeGet(long nativeContext);

    public static native void anonymizeCardNumberNativeSet(long nativeContext, boolean value);

    public static native boolean anonymizeCvvNativeGet(long nativeContext);

    public static native void anonymizeCvvNativeSet(long nativeContext, boolean value);

    public static native boolean anonymizeOwnerNativeGet(long nativeContext);

    public static native void anonymizeOwnerNativeSet(long nativeContext, boolean value);

    /**
     * Extension factors cross the native boundary as a flat float array, produced by toArray on
     * set and turned back into an object by fromArray on get.
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] imageExtensionFactors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int imageDpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void signResultNativeSet(long nativeContext, boolean shouldSign);

    public static native boolean signResultNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean returnImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean detectGlareNativeGet(long nativeContext);

    /**
     * Constructs new BlinkCardEliteRecognizer
     */
    public BlinkCardEliteRecognizer() {
        // Allocates a fresh native recognizer and delegates to the handle constructor.
        this(nativeConstruct());
    }

    public BlinkCardEliteRecognizer(long nativeContext) {
        // The result handle is looked up from this recognizer's handle rather than allocated
        // separately, and getResult() exposes the wrapper built around it.
        super(nativeContext, new BlinkCardEliteRecognizer.Result(nativeGetNativeResultContext(nativeContext)));
    }

    public BlinkCardEliteRecognizer(long nativeContext, Parcel parcel) {
        // Same as the single-handle constructor, but also passes the parcel on to the superclass
        // constructor.
        super(nativeContext, new BlinkCardEliteRecognizer.Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    public BlinkCardEliteRecognizer(Parcel parcel, long nativeContext) {
        // Takes the arguments in the opposite order and simply forwards them. CREATOR calls this
        // form with the parcel first.
        this(nativeContext, parcel);
    }


    /**
     * Every getter queries the native recognizer on each call, so a value set through the matching
     * setter is seen immediately.
     */
    public boolean isExtractValidThru() {
        return extractValidThruNativeGet(getNativeContext());
    }

    public void setExtractValidThru(boolean extractValidThru) {
        extractValidThruNativeSet(getNativeContext(), extractValidThru);
    }

    public boolean isExtractInventoryNumber() {
        return extractInventoryNumberNativeGet(getNativeContext());
    }

    public void setExtractInventoryNumber(boolean extractInventoryNumber) {
        extractInventoryNumberNativeSet(getNativeContext(), extractInventoryNumber);
    }

    public boolean isExtractOwner() {
        return extractOwnerNativeGet(getNativeContext());
    }

    public void setExtractOwner(boolean extractOwner) {
        extractOwnerNativeSet(getNativeContext(), extractOwner);
    }

    public boolean isAnonymizeCardNumber() {
        return anonymizeCardNumberNativeGet(getNativeContext());
    }

    /**
     * The anonymize setters write flags on the native recognizer only. Results already read into
     * Java strings are not changed.
     */
    public void setAnonymizeCardNumber(boolean anonymize) {
        anonymizeCardNumberNativeSet(getNativeContext(), anonymize);
    }

    public boolean isAnonymizeCvv() {
        return anonymizeCvvNativeGet(getNativeContext());
    }

    public void setAnonymizeCvv(boolean anonymize) {
        anonymizeCvvNativeSet(getNativeContext(), anonymize);
    }

    public boolean isAnonymizeOwner() {
        return anonymizeOwnerNativeGet(getNativeContext());
    }

    public void setAnonymizeOwner(boolean anonymize) {
        anonymizeOwnerNativeSet(getNativeContext(), anonymize);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(@NonNull ExtensionFactors extensionFactors) {
        // Flattens the factors with toArray before handing them to the native setter.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.toArray());
    }

    @Override
    @NonNull
    public ExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilds an ExtensionFactors object from the native float array on every call.
        return ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void setDpi2(@IntRange(from = 100, to = 400) int dpi) {
        // @IntRange from 100 to 400 is only a static analysis hint, so the runtime check is left
        // to DpiValidator.checkDpi, which runs before the value is written. For example, 300 lies
        // inside the annotated range, while 50 lies outside it.
        DpiValidator.checkDpi(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getDpi2() {
        // Returns the DPI stored in the native recognizer, not a value validated or cached in
        // Java.
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setSignResult(boolean signResult) {
        signResultNativeSet(getNativeContext(), signResult);
    }

    @Override
    public boolean isSignResult() {
        return signResultNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean isEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean isReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean isDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void deserialize(@NonNull byte[] data) {
        // Writes recognizer state into the existing native handle from bytes produced by
        // serialize. No new handle is created.
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    @Nullable
    public byte[] serialize() {
        // Can return null, so callers must check before persisting the bytes.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public void consumeResult(@NonNull Entity entity) {
        // Consuming from itself is a no-op, which avoids passing a recognizer its own result
        // handle.
        if (this != entity) {
            // Any other entity type is rejected with IllegalArgumentException before the cast, so
            // a wrong type never reaches the cast as a ClassCastException.
            if (!(entity instanceof BlinkCardEliteRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be BlinkCardEliteRecognizer");
            }
            BlinkCardEliteRecognizer impl = (BlinkCardEliteRecognizer) entity;
            // Passes the other recognizer's result handle. That recognizer keeps its own handles
            // and its Java object.
            nativeConsumeResult(getNativeContext(), impl.getResult().getResultNativeContext());
        }
    }

    @Override
    public Entity copyEntity() {
        // copyEntity, copyRecognizer and clone all go through copy, so every copy path yields a
        // recognizer with its own native handle.
        return copy();
    }

    @Override
    public Recognizer copyRecognizer() {
        return copy();
    }

    @Override
    @Nullable
    public CombinedResult getCombinedResult() {
        // Result implements CombinedResult, so the cast holds for the result wrapper this
        // recognizer was constructed with.
        return (CombinedResult) getResult();
    }

    @Override
    public void destroyNativeContext(long nativeContext) {
        // Frees the given recognizer handle through the class's own nativeDestruct.
        nativeDestruct(nativeContext);
    }

    public BlinkCardEliteRecognizer copy() {
        // Duplicates the native recognizer first. The single-handle constructor then looks up a
        // result handle from the new recognizer handle, so the copy does not share the source's
        // Result wrapper.
        long nativeContext = nativeCopy(getNativeContext());
        return new BlinkCardEliteRecognizer(nativeContext);
    }

    @Override
    public Object clone() {
        return copy();
    }

    public static final Parcelable.Creator<BlinkCardEliteRecognizer> CREATOR = new Parcelable.Creator<BlinkCardEliteRecognizer>() {
        @Override
        public BlinkCardEliteRecognizer createFromParcel(Parcel source) {
            // Allocates a new native recognizer and passes it to the parcel constructor together
            // with the source parcel.
            return new BlinkCardEliteRecognizer(source, BlinkCardEliteRecognizer.nativeConstruct());
        }

        @Override
        public BlinkCardEliteRecognizer[] newArray(int size) {
            // Returns size null slots, as the Parcelable contract expects.
            return new BlinkCardEliteRecognizer[size];
        }
    };
}
