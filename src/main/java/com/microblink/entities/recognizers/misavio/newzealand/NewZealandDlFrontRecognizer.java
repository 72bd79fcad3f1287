/*
 * Wraps a recognizer that lives in native code and is addressed only by a long pointer. Every
 * option getter and setter, and every result getter, forwards to a static native function with
 * getNativeContext(), so no Java fields hold settings or extracted values. Result wraps a second
 * native object, reached through Entity.nativeGetNativeResultContext for the recognizer pointer.
 * Copies, parcel restores and serialization each go through native calls. Images come back as
 * native pointers, and 0 means none. The static block must load the native library before any
 * native method runs.
 */
package com.microblink.entities.recognizers.misavio.newzealand;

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
import dpi.SignatureImageDpiOptions;

import encodeoptions.EncodeFaceImageOptions;
import encodeoptions.EncodeFullDocumentImageOptions;
import encodeoptions.EncodeSignatureImageOptions;

import callback.ExtensionFactors;
import extension.FullDocumentImageExtensionOptions;

import imageoptions.FaceImageOptions;
import imageoptions.FullDocumentImageOptions;
import imageoptions.SignatureImageOptions;

import imageresult.EncodedFaceImageResult;
import imageresult.EncodedFullDocumentImageResult;
import imageresult.EncodedSignatureImageResult;
import imageresult.FaceImageResult;
import imageresult.FullDocumentImageResult;
import imageresult.SignatureImageResult;

/**
 * Holds no Java fields of its own. Each option interface it implements is met by a getter/setter
 * pair that reads or writes the native object right away, so a value set here is what the native
 * side sees on its next use.
 */
public final class NewZealandDlFrontRecognizer extends Recognizer<NewZealandDlFrontRecognizer.Result> implements
            FaceImageOptions,
            FullDocumentImageOptions,
            SignatureImageOptions,
            FaceImageDpiOptions,
            FullDocumentImageDpiOptions,
            SignatureImageDpiOptions,
            EncodeFaceImageOptions,
            EncodeFullDocumentImageOptions,
            EncodeSignatureImageOptions,
            FullDocumentImageExtensionOptions,
            GlareDetectorSettings  {

    /**
     * Left unassigned here and set inside the static block, after NativeLibraryLoader.load(),
     * because createFromParcel calls a native method.
     */
    public static final Parcelable.Creator<NewZealandDlFrontRecognizer> CREATOR;

    static {
        // the native library has to be loaded before any native method is called
        NativeLibraryLoader.load();
        CREATOR = new Parcelable.Creator<NewZealandDlFrontRecognizer>() {
            @Override
            public NewZealandDlFrontRecognizer createFromParcel(Parcel source) {
                // A fresh native recognizer is allocated first, then handed with the parcel to the
                // (Parcel, long) constructor, which reorders the arguments and delegates to (long,
                // Parcel).
                return new NewZealandDlFrontRecognizer(source, nativeConstruct());
            }

            @Override
            public NewZealandDlFrontRecognizer[] newArray(int size) {
                return new NewZealandDlFrontRecognizer[size];
            }
        };
    }

    public NewZealandDlFrontRecognizer() {
        // Each instance made this way owns a newly allocated native recognizer.
        this(nativeConstruct());
    }

    public NewZealandDlFrontRecognizer(final long ptr) {
        // The Result is built from the pointer that Entity.nativeGetNativeResultContext returns
        // for this recognizer pointer, not from a separately constructed native result.
        super(ptr, new Result(Entity.nativeGetNativeResultContext(ptr)));
    }

    public NewZealandDlFrontRecognizer(final long ptr, @NonNull final Parcel src) {
        super(ptr, new Result(Entity.nativeGetNativeResultContext(ptr)), src);
    }

    public NewZealandDlFrontRecognizer(@NonNull final Parcel src, final long ptr) {
        // Same as the (long, Parcel) constructor with its arguments swapped; CREATOR uses this
        // order.
        this(ptr, src);
    }

    public static long constructNative() {
        // Public entry to the native allocator, for callers that need a pointer before building an
        // instance through the (long) constructor.
        return nativeConstruct();
    }

    public NewZealandDlFrontRecognizer copy() {
        // The pointer returned by nativeCopy gets a new Java wrapper and a new Result through the
        // (long) constructor.
        return new NewZealandDlFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public Entity copyEntity() {
        // copyEntity, copyRecognizer and clone all route to copy(), so each duplicate comes from
        // nativeCopy.
        return copy();
    }

    @Override
    public Recognizer copyRecognizer() {
        return copy();
    }

    @Override
    public Object clone() {
        return copy();
    }

    @Override
    public void consumeResultFrom(@NonNull Entity other) {
        // Consuming from itself is skipped, so a recognizer never merges its own result into
        // itself.
        if (this != other) {
            if (!(other instanceof NewZealandDlFrontRecognizer)) {
                // Any other Entity type is rejected before any native call, so nativeConsumeResult
                // only ever gets a result context from this same recognizer class.
                throw new IllegalArgumentException("Parameter type has to be NewZealandDlFrontRecognizer");
            }
            // Passes this recognizer's pointer together with the other entity's result pointer,
            // not the other recognizer's own pointer.
            nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
        }
    }

    @Override
    public void destroyNativeContext(long nativeContext) {
        // Frees the pointer it is given rather than reading getNativeContext(), so the caller
        // chooses which context is released.
        nativeDestruct(nativeContext);
    }

    @Override
    public void deserializeNative(@NonNull byte[] serialized) {
        // Whatever the native side restores from the byte array replaces the state behind the
        // current pointer; nothing on the Java side changes.
        nativeDeserialize(getNativeContext(), serialized);
    }

    @Override
    @Nullable
    public byte[] serializeNative() {
        // May return null, as the annotation states; the bytes are whatever the native serializer
        // produces for the current pointer.
        return nativeSerialize(getNativeContext());
    }

    /**
     * Also stateless on the Java side: each getter reads the native result for getNativeContext()
     * on every call, so values reflect the latest native state.
     */
    public static final class Result extends Recognizer.Result implements
            EncodedFaceImageResult,
            EncodedFullDocumentImageResult,
            EncodedSignatureImageResult,
            FaceImageResult,
            FullDocumentImageResult,
            SignatureImageResult {
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                // Inside Result, the bare name nativeConstruct resolves to Result.nativeConstruct,
                // not the recognizer's method of the same name. readFromParcel then fills that
                // fresh native result.
                Result result = new Result(nativeConstruct());
                result.readFromParcel(source);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public Result(final long ptr) {
            // Used both for the result context taken from a recognizer and for a standalone native
            // result made by nativeConstruct or nativeCopy.
            super(ptr);
        }

        public static long constructNative() {
            return nativeConstruct();
        }

        public static void readResultFromParcel(Result result, Parcel source) {
            // Static form of readFromParcel, for code that holds a Result but calls through the
            // class.
            result.readFromParcel(source);
        }

        public Result copy() {
            // Result.nativeCopy is meant here, for the same shadowing reason as in CREATOR.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public Recognizer.Result copyRecognizerResult() {
            return copy();
        }

        @Override
        public Entity.Result copyEntityResult() {
            return copy();
        }

        @Override
        public Object clone() {
            return copy();
        }

        @Override
        public void deserializeNative(@NonNull byte[] serialized) {
            nativeDeserialize(getNativeContext(), serialized);
        }

        @Override
        @Nullable
        public byte[] serializeNative() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void destroyNativeContext(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @NonNull
        public String getFirstNames() {
            // Text fields come straight from the native result and are marked non-null; no
            // trimming or checking happens in Java.
            return firstNamesNativeGet(getNativeContext());
        }

        @NonNull
        public String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        @NonNull
        public String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        @NonNull
        public DateResult getDateOfBirth() {
            // Dates arrive as DateResult objects built by the native getter.
            return dateOfBirthNativeGet(getNativeContext());
        }

        @NonNull
        public DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        @NonNull
        public DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        @NonNull
        public String getLicenseNumber() {
            return licenseNumberNativeGet(getNativeContext());
        }

        @Deprecated
        @NonNull
        public String getCardVersion() {
            // Deprecated, yet it still reads the native value like the other getters.
            return cardVersionNativeGet(getNativeContext());
        }

        @Override
        @Nullable
        public Image getSignatureImage() {
            // A native value of 0 means no signature image, and null is returned. A nonzero
            // pointer, for example any value other than 0, is wrapped by ImageBuilder with true
            // and this Result.
            long signatureImagePtr = signatureImageNativeGet(getNativeContext());
            return signatureImagePtr != 0 ? ImageBuilder.buildImageFromNativeContext(signatureImagePtr, true, this) : null;
        }

        @Override
        @Nullable
        public Image getFullDocumentImage() {
            long fullDocumentImagePtr = fullDocumentImageNativeGet(getNativeContext());
            // Same 0-means-absent rule as the signature image.
            return fullDocumentImagePtr != 0 ? ImageBuilder.buildImageFromNativeContext(fullDocumentImagePtr, true, this) : null;
        }

        @Override
        @Nullable
        public Image getFaceImage() {
            long faceImagePtr = faceImageNativeGet(getNativeContext());
            // Same 0-means-absent rule applies to the face image.
            return faceImagePtr != 0 ? ImageBuilder.buildImageFromNativeContext(faceImagePtr, true, this) : null;
        }

        @NonNull
        @Override
        public byte[] getEncodedSignatureImage() {
            // Encoded images are byte arrays passed through unchanged and marked non-null, unlike
            // the Image getters, which can return null.
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        @NonNull
        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @NonNull
        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // Always returns a fixed label, never any extracted field.
            return "New Zealand Dl Front Recognizer";
        }

        @Deprecated
        public boolean isDonorIndicator() { return donorIndicatorNativeGet(getNativeContext());}

        /**
         * The Result's own native bindings; each takes the native result pointer.
         */
        public static native long nativeConstruct();
        public static native void nativeDestruct(long ptr);
        public static native void nativeDeserialize(long ptr, byte[] serialized);
        public static native byte[] nativeSerialize(long ptr);
        public static native long nativeCopy(long ptr);
        /**
         * Field getters used by the accessors above.
         */
        public static native String firstNamesNativeGet(long ptr);
        public static native String surnameNativeGet(long ptr);
        public static native String addressNativeGet(long ptr);
        public static native DateResult dateOfBirthNativeGet(long ptr);
        public static native DateResult dateOfExpiryNativeGet(long ptr);
        public static native DateResult dateOfIssueNativeGet(long ptr);
        public static native String licenseNumberNativeGet(long ptr);
        public static native String cardVersionNativeGet(long ptr);
        public static native boolean donorIndicatorNativeGet(long ptr);
        /**
         * Encoded images are returned as byte arrays and raw images as long pointers, where 0
         * means absent.
         */
        public static native byte[] encodedSignatureImageNativeGet(long ptr);
        public static native byte[] encodedFaceImageNativeGet(long ptr);
        public static native byte[] encodedFullDocumentImageNativeGet(long ptr);
        public static native long signatureImageNativeGet(long ptr);
        public static native long faceImageNativeGet(long ptr);
        public static native long fullDocumentImageNativeGet(long ptr);
    }

    public boolean isExtractFirstNames() {
        // Each extract flag pair reads or writes one boolean on the native recognizer; the Java
        // object keeps no copy.
        return extractFirstNamesNativeGet(getNativeContext());
    }

    public void setExtractFirstNames(boolean shouldExtract) {
        extractFirstNamesNativeSet(getNativeContext(), shouldExtract);
    }

    public boolean isExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    public void setExtractSurname(boolean shouldExtract) {
        extractSurnameNativeSet(getNativeContext(), shouldExtract);
    }

    public boolean isExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    public void setExtractAddress(boolean shouldExtract) {
        extractAddressNativeSet(getNativeContext(), shouldExtract);
    }

    public boolean isExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    public void setExtractDateOfBirth(boolean shouldExtract) {
        extractDateOfBirthNativeSet(getNativeContext(), shouldExtract);
    }

    public boolean isExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    public void setExtractDateOfExpiry(boolean shouldExtract) {
        extractDateOfExpiryNativeSet(getNativeContext(), shouldExtract);
    }

    public boolean isExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    public void setExtractDateOfIssue(boolean shouldExtract) {
        extractDateOfIssueNativeSet(getNativeContext(), shouldExtract);
    }

    public boolean isExtractDonorIndicator() {
        // Donor-indicator extraction can still be switched on here even though the matching Result
        // getter is deprecated.
        return extractDonorIndicatorNativeGet(getNativeContext());
    }

    public void setExtractDonorIndicator(boolean shouldExtract) {
        extractDonorIndicatorNativeSet(getNativeContext(), shouldExtract);
    }

    @Override
    public boolean isDetectGlare() {
        // Glare detection flag from GlareDetectorSettings, kept natively like the extract flags.
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean shouldDetect) {
        detectGlareNativeSet(getNativeContext(), shouldDetect);
    }

    @Override
    public boolean isReturnSignatureImage() {
        // Return-image flags; whether the Result image getters later yield non-null depends on
        // native behaviour.
        return returnSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    @Override
    public boolean isReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public boolean isReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean isEncodeSignatureImage() {
        // Encode flags decide, on the native side, what the encoded byte array getters hold.
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    @Override
    public boolean isEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public boolean isEncodeFullDocumentImages() {
        // The interface method name is plural, but it maps to the singular encodeFullDocumentImage
        // native pair.
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImages(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(@IntRange(from = 100L, to = 400L) int faceImageDpi) {
        // The native setter is reached only after checkDpi returns; a value like 300 passes
        // straight through to native.
        DpiValidator.checkDpi(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setSignatureImageDpi(@IntRange(from = 100L, to = 400L) int signatureImageDpi) {
        // Same check-then-set order as the face image DPI.
        DpiValidator.checkDpi(signatureImageDpi);
        signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(@IntRange(from = 100L, to = 400L) int fullDocumentImageDpi) {
        // Same check-then-set order applies to the full-document DPI.
        DpiValidator.checkDpi(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public @NonNull ExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native side hands back a float array, which ExtensionFactors.fromFactors turns into
        // an object.
        return ExtensionFactors.fromFactors(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void setFullDocumentImageExtensionFactors(@NonNull ExtensionFactors factors) {
        // Stores the factors' float array; a null argument would throw NullPointerException at
        // getFactors() before any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.getFactors());
    }

    /**
     * The recognizer's own native bindings. They share names with Result's but are separate static
     * methods, each taking the recognizer pointer.
     */
    public static native long nativeConstruct();
    public static native void nativeDeserialize(long ptr, byte[] serialized);
    public static native byte[] nativeSerialize(long ptr);
    public static native long nativeCopy(long ptr);
    /**
     * Takes two pointers, the receiving recognizer and the source result, matching
     * consumeResultFrom.
     */
    public static native void nativeConsumeResult(long ptr, long resultPtr);
    public static native void nativeDestruct(long ptr);
    /**
     * Extract, glare, return and encode flags are each one boolean set/get pair.
     */
    public static native void extractFirstNamesNativeSet(long ptr, boolean shouldExtract);
    public static native boolean extractFirstNamesNativeGet(long ptr);
    public static native void extractSurnameNativeSet(long ptr, boolean shouldExtract);
    public static native boolean extractSurnameNativeGet(long ptr);
    public static native void extractAddressNativeSet(long ptr, boolean shouldExtract);
    public static native boolean extractAddressNativeGet(long ptr);
    public static native void extractDateOfBirthNativeSet(long ptr, boolean shouldExtract);
    public static native boolean extractDateOfBirthNativeGet(long ptr);
    public static native void extractDateOfExpiryNativeSet(long ptr, boolean shouldExtract);
    public static native boolean extractDateOfExpiryNativeGet(long ptr);
    public static native void extractDateOfIssueNativeSet(long ptr, boolean shouldExtract);
    public static native boolean extractDateOfIssueNativeGet(long ptr);
    public static native void extractDonorIndicatorNativeSet(long ptr, boolean shouldExtract);
    public static native boolean extractDonorIndicatorNativeGet(long ptr);
    public static native void detectGlareNativeSet(long ptr, boolean detectGlare);
    public static native boolean detectGlareNativeGet(long ptr);
    public static native void returnSignatureImageNativeSet(long ptr, boolean returnSignatureImage);
    public static native boolean returnSignatureImageNativeGet(long ptr);
    public static native void returnFaceImageNativeSet(long ptr, boolean returnFaceImage);
    public static native boolean returnFaceImageNativeGet(long ptr);
    public static native void returnFullDocumentImageNativeSet(long ptr, boolean returnFullDocumentImage);
    public static native boolean returnFullDocumentImageNativeGet(long ptr);
    public static native void encodeSignatureImageNativeSet(long ptr, boolean encodeSignatureImage);
    public static native boolean encodeSignatureImageNativeGet(long ptr);
    public static native void encodeFaceImageNativeSet(long ptr, boolean encodeFaceImage);
    public static native boolean encodeFaceImageNativeGet(long ptr);
    public static native void encodeFullDocumentImageNativeSet(long ptr, boolean encodeFullDocumentImage);
    public static native boolean encodeFullDocumentImageNativeGet(long ptr);
    /**
     * DPI values cross as plain ints; range checking happens only in the Java setters.
     */
    public static native void faceImageDpiNativeSet(long ptr, int dpi);
    public static native int faceImageDpiNativeGet(long ptr);
    public static native void signatureImageDpiNativeSet(long ptr, int dpi);
    public static native int signatureImageDpiNativeGet(long ptr);
    public static native void fullDocumentImageDpiNativeSet(long ptr, int dpi);
    public static native int fullDocumentImageDpiNativeGet(long ptr);
    /**
     * Extension factors cross as a float array in both directions.
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long ptr, float[] extensionFactors);
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long ptr);
}
