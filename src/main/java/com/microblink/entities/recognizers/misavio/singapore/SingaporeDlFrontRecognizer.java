/*
 * Exposes the settings and the fields read from the front of a Singapore "Dl" document as Java
 * objects whose state lives entirely in native memory, reached through a long handle from
 * getNativeContext(). Each getter and setter forwards to a static native method that takes that
 * handle, so no setting is cached on the Java side. The nested Result wraps a second handle,
 * derived from the recognizer's handle when the recognizer is built, and reads names, dates, the
 * licence number and images the same way. Native libraries are loaded in the static initializer
 * before any native call, and both types can be rebuilt from a Parcel through their CREATOR
 * fields.
 */
package com.microblink.entities.recognizers.misavio.singapore;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

import detector.GlareDetectorSettings;

import app.display2.DpiValidator;
import dpi.FaceImageDpiOptions;
import dpi.FullDocumentImageDpiOptions;

import encoding.FaceImageEncodingOptions;
import encoding.FullDocumentImageEncodingOptions;

import callback.ExtensionFactors;
import extension.ExtensionFactorsOptions;

import imageresult.EncodedFaceImageResult;
import imageresult.EncodedFullDocumentImageResult;
import imageresult.FaceImageResult;
import imageresult.FullDocumentImageResult;

import imagereturn.FaceImageReturnOptions;
import imagereturn.FullDocumentImageReturnOptions;

/**
 * Implements several option interfaces (encoding, dpi, image return, extension factors, glare).
 * Each one is satisfied by a pair of methods that read or write one native setting through the
 * handle.
 */
public final class SingaporeDlFrontRecognizer extends Recognizer<SingaporeDlFrontRecognizer.Result> implements FaceImageEncodingOptions,
        FullDocumentImageEncodingOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, FaceImageReturnOptions,
        FullDocumentImageReturnOptions, ExtensionFactorsOptions, GlareDetectorSettings {

    /**
     * Holds no Java fields of its own. Every accessor passes getNativeContext() to a native
     * getter, so values are read fresh from the native result on each call.
     */
    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, FaceImageResult, FullDocumentImageResult {

        /**
         * Rebuilds a Result from a Parcel in two steps. It first gets a new handle from
         * nativeConstruct, then calls readFromParcel to fill it, so the parcel data goes into a
         * freshly constructed handle rather than an existing one.
         */
        public static final Parcelable.Creator<SingaporeDlFrontRecognizer.Result> CREATOR = new Parcelable.Creator() {
            @Override
            public final SingaporeDlFrontRecognizer.Result createFromParcel(Parcel parcel) {
                SingaporeDlFrontRecognizer.Result result = new SingaporeDlFrontRecognizer.Result(SingaporeDlFrontRecognizer.Result.nativeConstruct());
                result.readFromParcel(parcel);
                return result;
            }

            @Override
            public final SingaporeDlFrontRecognizer.Result[] newArray(int size) {
                return new SingaporeDlFrontRecognizer.Result[size];
            }
        };

        /**
         * Wraps an existing native handle by handing it to the super constructor. The matching
         * destroy later receives a handle to release.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Public alias for nativeConstruct, letting callers create a result handle without a
         * wrapper, for example to pair it with populateFromParcel.
         */
        public static long constructNative() {
            return nativeConstruct();
        }

        /**
         * Fills an already constructed Result from a Parcel. This is the same second step that
         * CREATOR performs after nativeConstruct.
         */
        public static void populateFromParcel(SingaporeDlFrontRecognizer.Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        /**
         * Routes to copy, so cloning yields a Result around the handle returned by nativeCopy
         * instead of a second wrapper around this handle.
         */
        @Override
        public final Object clone() {
            return copy();
        }

        /**
         * The native getters below take the result handle as their only argument. The byte[] ones
         * return encoded image bytes, and the long ones return image handles.
         */
        public static native byte[] encodedFaceImageNativeGet(long p0);

        public static native byte[] encodedFullDocumentImageNativeGet(long p0);

        public static native long faceImageNativeGet(long p0);

        public static native long fullDocumentImageNativeGet(long p0);

        public static native long nativeCopy(long p0);

        public static native void nativeDeserialize(long p0, byte[] p1);

        public static native long nativeConstruct();

        public static native void nativeDestruct(long p0);

        public static native byte[] nativeSerialize(long p0);

        public static native DateResult birthDateNativeGet(long p0);

        public static native DateResult issueDateNativeGet(long p0);

        public static native String licenceNumberNativeGet(long p0);

        public static native String nameNativeGet(long p0);

        public static native DateResult validTillNativeGet(long p0);

        /**
         * Every duplication path (clone, copyRecognizerResult, copyEntityResult) ends here, so
         * changing how a result is copied only needs this method.
         */
        public final SingaporeDlFrontRecognizer.Result copy() {
            return new SingaporeDlFrontRecognizer.Result(nativeCopy(getNativeContext()));
        }

        @Override
        public final Recognizer.Result copyRecognizerResult() {
            return copy();
        }

        @NonNull
        public final DateResult getBirthDate() {
            return birthDateNativeGet(getNativeContext());
        }

        @NonNull
        @Override
        public final byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @NonNull
        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public final Entity.Result copyEntityResult() {
            return copy();
        }

        // A native context of 0 means no image is available
        @Override
        @Nullable
        public final Image getFaceImage() {
            // A handle of 0 makes the method return null. Any nonzero handle is passed to
            // ImageBuilder together with this result.
            long faceImageNativeGet = faceImageNativeGet(getNativeContext());
            return faceImageNativeGet != 0L
                    ? ImageBuilder.buildImageFromNativeContext(faceImageNativeGet, true, this) : null;
        }

        @Override
        @Nullable
        public final Image getFullDocumentImage() {
            // Follows the same rule as getFaceImage: a handle of 0 yields null, so callers of this
            // @Nullable getter must check for null.
            long fullDocumentImageNativeGet = fullDocumentImageNativeGet(getNativeContext());
            return fullDocumentImageNativeGet != 0L
                    ? ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeGet, true, this)
                    : null;
        }

        /**
         * Overwrites the native result from bytes produced by serialize. No Java fields need
         * restoring because all state sits behind the handle.
         */
        @Override
        public final void deserialize(@NonNull byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @NonNull
        public final DateResult getIssueDate() {
            return issueDateNativeGet(getNativeContext());
        }

        @NonNull
        public final String getLicenceNumber() {
            return licenceNumberNativeGet(getNativeContext());
        }

        @NonNull
        public final String getName() {
            return nameNativeGet(getNativeContext());
        }

        @NonNull
        public final DateResult getValidTill() {
            return validTillNativeGet(getNativeContext());
        }

        @Nullable
        @Override
        public final byte[] serialize() {
            // Declared @Nullable, while deserialize takes @NonNull bytes, so a null from here
            // cannot be fed straight back into deserialize.
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final String toString() {
            // Returns a fixed label, not the extracted values, so printing a result shows no name,
            // dates or licence number.
            return "Singapore Dl Front Recognizer";
        }

        /**
         * Releases the handle it is given rather than reading getNativeContext(), so the caller
         * chooses which handle is freed.
         */
        @Override
        public final void destroy(long nativeContext) {
            nativeDestruct(nativeContext);
        }
    }

    /**
     * Assigned in the static block below, only after the native libraries have been loaded.
     */
    public static final Parcelable.Creator<SingaporeDlFrontRecognizer> CREATOR;

    static {
        // Native libraries have to be loaded before any native method is called
        NativeLibraryLoader.load();
        // createFromParcel builds a native recognizer first and then passes the parcel to the
        // (Parcel, long) constructor. Because this assignment follows the library load,
        // nativeConstruct is callable whenever CREATOR is used.
        CREATOR = new Parcelable.Creator() {
            @Override
            public final SingaporeDlFrontRecognizer createFromParcel(Parcel parcel) {
                return new SingaporeDlFrontRecognizer(parcel, SingaporeDlFrontRecognizer.nativeConstruct());
            }

            @Override
            public final SingaporeDlFrontRecognizer[] newArray(int size) {
                return new SingaporeDlFrontRecognizer[size];
            }
        };
    }

    /**
     * Allocates a new native recognizer with nativeConstruct and delegates to the handle
     * constructor, which also builds the Result.
     */
    public SingaporeDlFrontRecognizer() {
        this(nativeConstruct());
    }

    /**
     * Derives the result handle from the recognizer handle. This ties the Result to this
     * recognizer's handle rather than allocating it on its own.
     */
    public SingaporeDlFrontRecognizer(long nativeContext) {
        super(nativeContext, new SingaporeDlFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)));
    }

    public SingaporeDlFrontRecognizer(long nativeContext, Parcel parcel) {
        // Wires up the Result the same way as the handle-only constructor, then passes the parcel
        // on to the super constructor.
        super(nativeContext, new SingaporeDlFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Only swaps the argument order so CREATOR can pass the parcel first; both orders end in the
     * same constructor.
     */
    public SingaporeDlFrontRecognizer(Parcel parcel, long nativeContext) {
        this(nativeContext, parcel);
    }

    /**
     * Public alias for nativeConstruct, giving a recognizer handle without building a wrapper.
     */
    public static long constructNative() {
        return nativeConstruct();
    }

    /**
     * The native entry points below take the recognizer handle first, and setters take the new
     * value second. Settings are stored only on the native side.
     */
    public static native long nativeConstruct();

    public static native long nativeCopy(long p0);

    public static native void nativeConsumeResult(long p0, long p1);

    public static native void nativeDestruct(long p0);

    public static native void nativeDeserialize(long p0, byte[] p1);

    public static native byte[] nativeSerialize(long p0);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long p0);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long p0, float[] p1);

    public static native boolean returnFaceImageNativeGet(long p0);

    public static native boolean returnFullDocumentImageNativeGet(long p0);

    public static native boolean detectGlareNativeGet(long p0);

    public static native boolean encodeFaceImageNativeGet(long p0);

    public static native boolean encodeFullDocumentImageNativeGet(long p0);

    public static native int fullDocumentImageDpiNativeGet(long p0);

    public static native boolean extractBirthDateNativeGet(long p0);

    public static native boolean extractIssueDateNativeGet(long p0);

    public static native boolean extractNameNativeGet(long p0);

    public static native boolean extractValidTillNativeGet(long p0);

    public static native void returnFullDocumentImageNativeSet(long p0, boolean p1);

    public static native void returnFaceImageNativeSet(long p0, boolean p1);

    public static native void detectGlareNativeSet(long p0, boolean p1);

    public static native void encodeFaceImageNativeSet(long p0, boolean p1);

    public static native void encodeFullDocumentImageNativeSet(long p0, boolean p1);

    public static native int faceImageDpiNativeGet(long p0);

    public static native void fullDocumentImageDpiNativeSet(long p0, int p1);

    public static native void extractBirthDateNativeSet(long p0, boolean p1);

    public static native void extractIssueDateNativeSet(long p0, boolean p1);

    public static native void extractNameNativeSet(long p0, boolean p1);

    public static native void extractValidTillNativeSet(long p0, boolean p1);

    public static native void faceImageDpiNativeSet(long p0, int p1);

    @Override
    public final Object clone() {
        return copy();
    }

    @NonNull
    @Override
    public final ExtensionFactors getFullDocumentImageExtensionFactors() {
        // Settings cross the native boundary as a float array. The getter converts it with
        // ExtensionFactors.fromArray and the setter uses toArray, so both directions depend on the
        // same array layout.
        return ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * The four extract flags belong to no interface. They are reachable only through these getters
     * and the matching setters further down.
     */
    public final boolean shouldExtractBirthDate() {
        return extractBirthDateNativeGet(getNativeContext());
    }

    public final boolean shouldExtractIssueDate() {
        return extractIssueDateNativeGet(getNativeContext());
    }

    public final boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    public final boolean shouldExtractValidTill() {
        return extractValidTillNativeGet(getNativeContext());
    }

    @Override
    public final Recognizer copyRecognizer() {
        return copy();
    }

    @Override
    public final Entity copyEntity() {
        return copy();
    }

    /**
     * All copy entry points end here. The new recognizer wraps the handle returned by nativeCopy
     * and, through the handle constructor, gets its own Result derived from that handle.
     */
    public final SingaporeDlFrontRecognizer copy() {
        return new SingaporeDlFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public final void setFaceImageDpi(@IntRange(from = 100L, to = 400L) int dpi) {
        // Validation comes before the native write, so faceImageDpiNativeSet is reached only after
        // DpiValidator.validate returns. The annotation declares 100 to 400, for example 250 is
        // inside that range.
        DpiValidator.validate(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final void setFullDocumentImageDpi(@IntRange(from = 100L, to = 400L) int dpi) {
        // Uses the same validate-then-write order as setFaceImageDpi, with the same declared 100
        // to 400 range.
        DpiValidator.validate(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(@NonNull ExtensionFactors extensionFactors) {
        // Converts the factors with toArray, the reverse of the fromArray call in
        // getFullDocumentImageExtensionFactors.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.toArray());
    }

    public final void setExtractBirthDate(boolean extractBirthDate) {
        extractBirthDateNativeSet(getNativeContext(), extractBirthDate);
    }

    public final void setExtractIssueDate(boolean extractIssueDate) {
        extractIssueDateNativeSet(getNativeContext(), extractIssueDate);
    }

    public final void setExtractName(boolean extractName) {
        extractNameNativeSet(getNativeContext(), extractName);
    }

    public final void setExtractValidTill(boolean extractValidTill) {
        extractValidTillNativeSet(getNativeContext(), extractValidTill);
    }

    @Override
    public final void consumeResultFrom(@NonNull Entity entity) {
        // Passing this same instance does nothing, and no native call is made.
        if (this != entity) {
            // Rejects any other entity type with IllegalArgumentException before any native call.
            // For example, passing a recognizer of a different class throws instead of reaching
            // nativeConsumeResult.
            if (!(entity instanceof SingaporeDlFrontRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be SingaporeDlFrontRecognizer");
            }
            // Passes this recognizer's handle together with the other entity's result handle, not
            // the other recognizer's own handle.
            nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
        }
    }

    @Override
    public final void destroy(long nativeContext) {
        // Frees the handle given by the caller, mirroring Result.destroy.
        nativeDestruct(nativeContext);
    }

    @Override
    public final void deserialize(@NonNull byte[] data) {
        // Replaces the native settings with bytes from serialize. Because serialize is @Nullable
        // and data is @NonNull, a null serialization must not be passed here.
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    @Nullable
    public final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        // Counterpart of shouldReturnFaceImage. Like the other boolean setters, it writes straight
        // to native state with no check on the Java side.
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }
}
