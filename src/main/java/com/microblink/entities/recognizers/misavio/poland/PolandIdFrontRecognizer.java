/*
 * Wraps a native recognizer for the front of a Polish identity card, together with the native
 * result it fills. Every option is stored only on the native side: image return and encoding,
 * image DPI, extension factors, glare detection and which text fields to extract. Each Java setter
 * and getter forwards to a static native function keyed by the handle from getNativeContext(). The
 * nested Result reads extracted fields and images the same way, through its own handle from
 * getResultNativeContext(). Copying, serialization and parcel restoration also go through native
 * construct, copy, serialize and deserialize calls.
 */
package com.microblink.entities.recognizers.misavio.poland;

import ah.EntityCopyable;
import ah.ImageOptions;

import android.os.Parcel;
import android.os.Parcelable;

import bh.DpiBounded;
import app.display2.DpiValidator;
import bh.ImageDpiSettings;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

import ch.ExtensionOptions;
import ch.FaceOptions;

import dh.DpiOptions;
import callback.ExtensionFactors;

import eh.DateResultData;
import eh.EncodedImagesProvider;
import eh.ExtensionResultData;
import eh.ImageResultData;

import detector.GlareDetectorSettings;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Declares no instance fields; all per-object state sits behind the native handle given to the
 * superclass constructor, so the native side is the one source of truth for every option.
 */
public final class PolandIdFrontRecognizer extends Recognizer<PolandIdFrontRecognizer.Result> implements EntityCopyable, ImageOptions, DpiBounded, ImageDpiSettings, ExtensionOptions, FaceOptions, DpiOptions, GlareDetectorSettings
{
    static {
        // the native library has to be available before any native call of this class
        NativeLibraryLoader.load();
    }

    /**
     * Restores a recognizer from a parcel by first creating a fresh native recognizer and then
     * letting the parcel constructor fill it.
     */
    public static final Parcelable.Creator<PolandIdFrontRecognizer> CREATOR = new Parcelable.Creator<PolandIdFrontRecognizer>() {
        public PolandIdFrontRecognizer createFromParcel(Parcel parcel) {
            // nativeConstruct() must run before the parcel is read, because the parcel data is
            // applied to an existing native handle.
            return new PolandIdFrontRecognizer(PolandIdFrontRecognizer.nativeConstruct(), parcel);
        }

        public PolandIdFrontRecognizer[] newArray(int i) {
            // Returns an array of i null slots, as Parcelable.Creator expects; no native objects
            // are created here.
            return new PolandIdFrontRecognizer[i];
        }
    };

    /**
     * Takes over an existing native handle. The Result is bound to the result handle derived from
     * that same handle, so the recognizer and its result refer to one native object pair.
     */
    public PolandIdFrontRecognizer(long nativeContext)
    {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Same binding as the one-argument constructor, with the parcel handed to the superclass so it
     * can restore state onto the given handle.
     */
    public PolandIdFrontRecognizer(long nativeContext, Parcel parcel)
    {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Creates a new native recognizer, so every option starts from whatever defaults the native
     * side sets.
     */
    public PolandIdFrontRecognizer()
    {
        this(nativeConstruct());
    }

    @Override
    public final void destroyNative(long nativeContext)
    {
        // Frees the native recognizer behind the handle; after this call the handle must not be
        // passed to any other native function.
        nativeDestruct(nativeContext);
    }

    /**
     * Native entry points. Each one takes the recognizer handle as its first argument, and each
     * option is a Set/Get pair with no Java-side cache to keep in sync.
     */
    public static native long nativeConstruct();

    public static native void nativeDestruct(long nativeContext);

    /**
     * The destination is a recognizer handle and the source is a result handle, as
     * consumeResultFrom passes them.
     */
    public static native void nativeConsumeResult(long destinationNativeContext, long sourceNativeContext);

    public static native long nativeCopy(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] byteArray);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    /**
     * Extension factors cross the native boundary as a float array, produced by
     * ExtensionFactors.toArray and read back with ExtensionFactors.fromArray.
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] fullDocumentImageExtensionFactors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void extractSexNativeSet(long nativeContext, boolean extractSex);

    public static native boolean extractSexNativeGet(long nativeContext);

    public static native void extractGivenNamesNativeSet(long nativeContext, boolean extractGivenNames);

    public static native boolean extractGivenNamesNativeGet(long nativeContext);

    public static native void extractSurnameNativeSet(long nativeContext, boolean extractSurname);

    public static native boolean extractSurnameNativeGet(long nativeContext);

    public static native void extractParentsGivenNamesNativeSet(long nativeContext, boolean extractParentsGivenNames);

    public static native boolean extractParentsGivenNamesNativeGet(long nativeContext);

    public static native void extractFamilyNameNativeSet(long nativeContext, boolean extractFamilyName);

    public static native boolean extractFamilyNameNativeGet(long nativeContext);

    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);

    public static native boolean extractDateOfBirthNativeGet(long nativeContext);

    @Override
    public final Entity copyEntity()
    {
        // copyEntity, copyRecognizer and clone all delegate to copy(), so each gives an
        // independent native copy rather than a shared handle.
        return copy();
    }

    @Override
    public final Recognizer copyRecognizer()
    {
        return copy();
    }

    public final PolandIdFrontRecognizer copy()
    {
        // nativeCopy returns a new native handle; the new wrapper owns it and builds its own
        // Result from it, so later changes to either object do not reach the other.
        return new PolandIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final Object clone()
    {
        return copy();
    }

    @Override
    public final void deserialize(@NonNull byte[] serializedData)
    {
        // Overwrites the native state of this recognizer in place; the handle itself stays the
        // same.
        nativeDeserialize(getNativeContext(), serializedData);
    }

    @Override
    @Nullable
    public final byte[] serialize()
    {
        // May return null, as the annotation allows.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final boolean shouldDetectGlare()
    {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public final void setDetectGlare(boolean detectGlare)
    {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    // takes over the native result of another recognizer of the same type
    @Override
    public final void consumeResultFrom(@NonNull Entity entity)
    {
        // Consuming from itself returns at once without touching native state. Any other
        // PolandIdFrontRecognizer hands its result handle to the native side. Every other
        // argument, including null (for which instanceof is false), ends in the
        // IllegalArgumentException below.
        if (this == entity) {
            return;
        } else if (entity instanceof PolandIdFrontRecognizer) {
            nativeConsumeResult(getNativeContext(), entity.getResult().getResultNativeContext());
            return;
        }
        throw new IllegalArgumentException("Parameter type has to be PolandIdFrontRecognizer");
    }

    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage)
    {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage()
    {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage)
    {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage()
    {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageDpi(@IntRange(from = 100, to = 400) int fullDocumentImageDpi)
    {
        // The annotation marks 100 to 400 as the expected range. Validation runs before the native
        // set, so the native call is made only after DpiValidator.validate returns.
        DpiValidator.validate(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public final int getFullDocumentImageDpi()
    {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(@NonNull ExtensionFactors fullDocumentImageExtensionFactors)
    {
        // The whole factor set is replaced in one native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), fullDocumentImageExtensionFactors.toArray());
    }

    @Override
    @NonNull
    public final ExtensionFactors getFullDocumentImageExtensionFactors()
    {
        // Builds a new ExtensionFactors from the native array on each call, so changing the
        // returned object does not alter the recognizer until it is passed back to the setter.
        return ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public final void setReturnFaceImage(boolean returnFaceImage)
    {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public final boolean shouldReturnFaceImage()
    {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFaceImage(boolean encodeFaceImage)
    {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public final boolean shouldEncodeFaceImage()
    {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public final void setFaceImageDpi(@IntRange(from = 100, to = 400) int faceImageDpi)
    {
        // Same range check as for the full document image DPI; the face image DPI is stored
        // separately on the native side.
        DpiValidator.validate(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public final int getFaceImageDpi()
    {
        return faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * The extract flags below each toggle one text field in the native recognizer. Their values
     * are read back only from native state, so a getter always shows the last value stored there.
     */
    public final void setExtractSex(boolean extractSex)
    {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    public final boolean shouldExtractSex()
    {
        return extractSexNativeGet(getNativeContext());
    }

    public final void setExtractGivenNames(boolean extractGivenNames)
    {
        extractGivenNamesNativeSet(getNativeContext(), extractGivenNames);
    }

    public final boolean shouldExtractGivenNames()
    {
        return extractGivenNamesNativeGet(getNativeContext());
    }

    public final void setExtractSurname(boolean extractSurname)
    {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    public final boolean shouldExtractSurname()
    {
        return extractSurnameNativeGet(getNativeContext());
    }

    public final void setExtractParentsGivenNames(boolean extractParentsGivenNames)
    {
        extractParentsGivenNamesNativeSet(getNativeContext(), extractParentsGivenNames);
    }

    public final boolean shouldExtractParentsGivenNames()
    {
        return extractParentsGivenNamesNativeGet(getNativeContext());
    }

    public final void setExtractFamilyName(boolean extractFamilyName)
    {
        extractFamilyNameNativeSet(getNativeContext(), extractFamilyName);
    }

    public final boolean shouldExtractFamilyName()
    {
        return extractFamilyNameNativeGet(getNativeContext());
    }

    public final void setExtractDateOfBirth(boolean extractDateOfBirth)
    {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    public final boolean shouldExtractDateOfBirth()
    {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    /**
     * Same as the (long, Parcel) constructor with the arguments in the other order; it simply
     * delegates.
     */
    public PolandIdFrontRecognizer(Parcel parcel, long nativeContext)
    {
        this(nativeContext, parcel);
    }

    /**
     * Read-only view of one native result: every getter fetches its value from the native side on
     * each call, so values reflect the state at the time of the call.
     */
    public static final class Result extends Recognizer.Result implements EncodedImagesProvider, DateResultData, ImageResultData, ExtensionResultData
    {
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            public Result createFromParcel(Parcel parcel) {
                // A standalone native result is created first, and readFromParcel then restores
                // its contents onto that handle.
                Result r = new Result(nativeConstruct());
                r.readFromParcel(parcel);
                return r;
            }

            public Result[] newArray(int i) {
                return new Result[i];
            }
        };

        public Result(long nativeContext)
        {
            super(nativeContext);
        }

        @Override
        public final void destroyNativeResult(long nativeContext)
        {
            // Frees only the native result behind this handle, separately from the recognizer's
            // nativeDestruct.
            nativeDestruct(nativeContext);
        }

        public static native long nativeConstruct();

        public static native void nativeDestruct(long nativeContext);

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] byteArray);

        public static native byte[] nativeSerialize(long nativeContext);

        /**
         * Native getters for the extracted fields, each taking the result handle.
         */
        public static native String sexNativeGet(long nativeContext);

        public static native String givenNamesNativeGet(long nativeContext);

        public static native String surnameNativeGet(long nativeContext);

        public static native String parentsGivenNamesNativeGet(long nativeContext);

        public static native String familyNameNativeGet(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        /**
         * Image getters return a native image handle, with 0 meaning no image, as getFaceImage and
         * getFullDocumentImage rely on.
         */
        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        @Override
        public final Recognizer.Result copyRecognizerResult()
        {
            return copyResult();
        }

        public final PolandIdFrontRecognizer.Result copyResult()
        {
            // nativeCopy creates a separate native result, so the copy keeps its values even if
            // this result is later changed or consumed into.
            return new PolandIdFrontRecognizer.Result(nativeCopy(
                    getResultNativeContext()));
        }

        @Override
        public final void deserializeResult(@NonNull byte[] serializedData)
        {
            // Replaces the native result contents in place under the same handle.
            nativeDeserialize(getResultNativeContext(), serializedData);
        }

        @Override
        @Nullable
        public final byte[] serializeResult()
        {
            return nativeSerialize(getResultNativeContext());
        }

        @Override
        @Nullable
        public final Image getFaceImage()
        {
            // A handle of 0 maps to null, so callers get null when no face image is present; any
            // other handle is wrapped into an Image that is passed this result.
            long faceImageNativeContext = faceImageNativeGet(getResultNativeContext());
            return faceImageNativeContext != 0 ? ImageBuilder.buildImageFromNativeContext(faceImageNativeContext, true, this) : null;
        }

        @Override
        @NonNull
        public final byte[] getEncodedFullDocumentImage()
        {
            // Returns the native byte array directly.
            return encodedFullDocumentImageNativeGet(getResultNativeContext());
        }

        @Override
        @NonNull
        public final byte[] getEncodedFaceImage()
        {
            return encodedFaceImageNativeGet(getResultNativeContext());
        }

        @Override
        public final Entity.EntityMetadata copyEntityMetadata()
        {
            // Entity metadata is another independent copy of this result, made through
            // copyResult().
            return copyResult();
        }

        @NonNull
        public final String getSex()
        {
            return sexNativeGet(getResultNativeContext());
        }

        @NonNull
        public final String getGivenNames()
        {
            return givenNamesNativeGet(getResultNativeContext());
        }

        @Override
        @Nullable
        public final Image getFullDocumentImage()
        {
            long fullDocumentImageNativeContext = fullDocumentImageNativeGet(getResultNativeContext());
            // Same 0-to-null rule as getFaceImage, applied to the full document image handle.
            return fullDocumentImageNativeContext != 0 ? ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeContext, true, this) : null;
        }

        @NonNull
        public final String getSurname()
        {
            return surnameNativeGet(getResultNativeContext());
        }

        @Deprecated
        @NonNull
        public final String getParentsGivenNames()
        {
            return parentsGivenNamesNativeGet(getResultNativeContext());
        }

        @Deprecated
        @NonNull
        public final String getFamilyName()
        {
            return familyNameNativeGet(getResultNativeContext());
        }

        @NonNull
        public final DateResult getDateOfBirth()
        {
            // Returns the DateResult object built by the native getter, without any Java-side
            // conversion.
            return dateOfBirthNativeGet(getResultNativeContext());
        }

        @Override
        public final Object clone()
        {
            // Like copyRecognizerResult and copyEntityMetadata, clone yields a new native copy.
            return copyResult();
        }

        @Override
        public final String toString()
        {
            // Returns a fixed label and includes none of the extracted values.
            return "Poland Id Front Recognizer";
        }
    }
}
