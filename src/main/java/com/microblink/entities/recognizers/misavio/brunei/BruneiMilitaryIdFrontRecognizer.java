/*
 * Wraps a native recognizer for the front side of a Brunei military ID. Every setting and every
 * result field is reached through a static native call that takes a handle, so the Java methods
 * only forward values. Each constructor pairs a native recognizer context with a Result built from
 * the result context that the native side derives from it, which keeps settings and scan output in
 * separate native objects that stay linked. Cloning and Parcel creation each allocate a fresh
 * native context before wrapping it. The static block loads the native library when the class
 * initializes.
 */
package com.microblink.entities.recognizers.misavio.brunei;

import app.display2.DpiBounded;
import app.display2.DpiValidator;
import app.display2.ImageDpiSettings;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import misavio.encodeoptions.ExtensionOptions;
import misavio.encodeoptions.FaceOptions;
import misavio.imageoptions.EntityCopyable;
import misavio.imageoptions.ImageOptions;

import callback.DpiOptions;
import callback.ExtensionFactors;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

import detector.GlareDetectorSettings;

import resultdata.DateResultData;
import resultdata.EncodedImagesProvider;
import resultdata.ExtensionResultData;
import resultdata.ImageResultData;

/**
 * Recognizer that performs scanning of the front side of Brunei Military ID.
 *
 * <h3>Supported documents:</h3>
 * <ul>
 *     <li>Brunei Military ID.</li>
 * </ul>
 *
 * <h3>Field support:</h3>
 * <ul>
 *     <li><strong>Full name</strong> (optional)</li>
 *     <li><strong>Rank</strong> (optional)</li>
 *     <li><strong>Date of birth</strong></li>
 *     <li><strong>Document images</strong> (optional)</li>
 *     <li><strong>Face image</strong> (optional)</li>
 * </ul>
 */
public final class BruneiMilitaryIdFrontRecognizer extends Recognizer<BruneiMilitaryIdFrontRecognizer.Result> implements
 EntityCopyable , ImageOptions , DpiBounded, ImageDpiSettings, ExtensionOptions, FaceOptions, DpiOptions, GlareDetectorSettings {
    /**
     * Creates a new BruneiMilitaryIdFrontRecognizer.
     */
    public BruneiMilitaryIdFrontRecognizer() {
        // nativeConstruct allocates a native context with default settings, and the pointer
        // constructor then builds the matching Result for that handle.
        this(nativeConstruct());
    }
    public BruneiMilitaryIdFrontRecognizer(long ptr) {
        // Entity.nativeGetNativeResultContext derives the result handle from the recognizer
        // handle, so this Result reads the output of this recognizer's own native context.
        super(ptr, new Result(Entity.nativeGetNativeResultContext(ptr)));
    }
    public BruneiMilitaryIdFrontRecognizer(long ptr, Parcel p) {
        // Pairs the context and Result in the same way as the pointer constructor, and also hands
        // the Parcel to the base constructor so parceled state can be restored into the new
        // context.
        super(ptr, new Result(Entity.nativeGetNativeResultContext(ptr)), p);
    }
    public BruneiMilitaryIdFrontRecognizer(Parcel p, long ptr) {
        // Takes the same arguments in reversed order and simply delegates. The CREATOR below calls
        // this form.
        this(ptr, p);
    }

    /**
     * Enables/Disables extraction of full name field.
     * @param extract whether to extract full name or not
     */
    public final void setExtractFullName(boolean extract) {
        extractFullNameNativeSet(getNativeContext(), extract);
    }

    /**
     * Checks if full name field will be extracted or not.
     * @return true if full name will be extracted, false otherwise.
     */
    public final boolean isExtractFullName() {
        return extractFullNameNativeGet(getNativeContext());
    }

    /**
     * Enables/Disables extraction of rank.
     * @param extract whether to extract rank or not
     */
    public final void setExtractRank(boolean extract) {
        extractRankNativeSet(getNativeContext(), extract);
    }

    /**
     * Checks if rank field will be extracted or not.
     * @return true if rank field will be extracted, false otherwise.
     */
    public final boolean isExtractRank() {
        return extractRankNativeGet(getNativeContext());
    }

    @Override
    public final boolean isEnabled() {
        // Despite its generic name, this reads the native encode-face-image flag, not a general
        // enabled state.
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // Writes the same encode-face-image flag that isEnabled reads.
        encodeFaceImageNativeSet(getNativeContext(), enabled);
    }

    @Override
    public final BruneiMilitaryIdFrontRecognizer clone() {
        // nativeCopy duplicates the native context, so the clone gets its own settings and a
        // Result built from the new handle instead of sharing this one's.
        long newNativeContext = nativeCopy(getNativeContext());
        return new BruneiMilitaryIdFrontRecognizer(newNativeContext);
    }

    @Override
    public final void setEntity(@NonNull Entity entity) {
        // Passing this same object does nothing. Any other entity must be this exact class, or an
        // IllegalArgumentException is thrown before any native call.
        if (this != entity) {
            if (!(entity instanceof BruneiMilitaryIdFrontRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be BruneiMilitaryIdFrontRecognizer");
            }
            // Passes the other recognizer's native result context to the native consume call on
            // this context. The argument must already have been checked to be of this type.
            nativeConsumeResult(getNativeContext(), entity.getResult().getNativeResultContext());
        }
    }

    @Override
    public final boolean isEnabled2() {
        // Reads the native encode-full-document-image flag, which is a different native value from
        // the return flag behind isEncodeFullDocumentImages.
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEnabled2(boolean encodeFullDocument) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocument);
    }

    @Override
    public final void setCallback(@NonNull ExtensionFactors e) {
        // ExtensionFactors are flattened into a float array for the native setter. getCallback
        // rebuilds them with fromArray, so toArray and fromArray must agree on the array layout.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), e.toArray());
    }

    @NonNull
    @Override
    public final ExtensionFactors getCallback() {
        return ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public final int getDpi2() {return fullDocumentImageDpiNativeGet(getNativeContext());}

    @Override
    public final void setDpi2(@IntRange (from = 100, to = 400) int dpi) {
        // DpiValidator.checkDpi runs before the native setter. The IntRange annotation of 100 to
        // 400 is not enforced at runtime, so this call is the only check in the Java code before
        // the value reaches the native context.
        DpiValidator.checkDpi(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final int getDpi3() {return faceImageDpiNativeGet(getNativeContext());}

    @Override
    public final void setDpi3(@IntRange (from = 100, to = 400) int dpi) {
        // Checks the face image DPI with the same validator before storing it.
        DpiValidator.checkDpi(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Glare detection flag, read from and written to the native context directly.
     */
    @Override
    public final boolean isEnabled4() {return detectGlareNativeGet(getNativeContext());}

    @Override
    public final void setEnabled4(boolean enabled) {detectGlareNativeSet(getNativeContext(), enabled);}

    @Override
    public final boolean isEncodeFullDocumentImages() {
        // Reads the native return-full-document-image flag. It is stored separately from the
        // encode flag that isEnabled2 exposes.
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFullDocumentImages(boolean b) {
        returnFullDocumentImageNativeSet(getNativeContext(), b);
    }

    @Override
    public final boolean isEncodeFaceImage() {
        // Reads the native return-face-image flag. The face encode flag is the one behind
        // isEnabled.
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFaceImage(boolean b) {
        returnFaceImageNativeSet(getNativeContext(), b);
    }

    /**
     * RecognizerResult object for BruneiMilitaryIdFrontRecognizer.
     */
    public static final class Result extends Recognizer.Result implements EncodedImagesProvider, DateResultData, ImageResultData, ExtensionResultData {
        /**
         * ctx is the native result handle. Result declares no Java fields of its own, so every
         * getter reads the current native state.
         */
        public Result(long ctx) {
            super(ctx);
        }
        @Override
        public final String toString() {
            // Returns a fixed label rather than any extracted field values.
            return "Brunei Military Id Front Recognizer";
        }
        /**
         * Gets full name.
         * @return Full name.
         */
        @NonNull
        public final String getFullName() {
            return fullNameNativeGet(getNativeResultContext());
        }

        /**
         * Gets Rank.
         * @return Rank.
         */
        @NonNull
        public final String getRank() {
            return rankNativeGet(getNativeResultContext());
        }

        /**
         * Gets the date of birth.
         * @return Date of birth.
         */
        @NonNull
        public final DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeResultContext());
        }

        @Nullable
        @Override
        public final Image getFaceImage() {
            // A zero handle means the native result holds no face image, and the method returns
            // null. Otherwise the handle is wrapped in an Image, with this Result passed as the
            // last argument.
            long imgNativeContext = faceImageNativeGet( getNativeResultContext() );
            if( 0 != imgNativeContext ) {
                return ImageBuilder.buildImageFromNativeContext(imgNativeContext, true, this);
            } else {
                return null;
            }
        }

        @Nullable
        @Override
        public final Image getFullDocumentImage() {
            // Uses the same zero-handle rule as getFaceImage: it returns null when the native
            // result has no full document image.
            long imgNativeContext = fullDocumentImageNativeGet(getNativeResultContext());
            if( 0 != imgNativeContext ) {
                return ImageBuilder.buildImageFromNativeContext(imgNativeContext, true, this);
            } else {
                return null;
            }
        }

        @NonNull
        @Override
        public final byte[] getEncodedFullDocumentImage() {
            // Returns the encoded bytes straight from the native result. This is independent of
            // the Image returned by getFullDocumentImage.
            return encodedFullDocumentImageNativeGet(getNativeResultContext());
        }

        @NonNull
        @Override
        public final byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeResultContext());
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel p) {
                // A fresh native result is allocated first because readFromParcel restores into an
                // existing context. A Result created here is not linked to any recognizer.
                Result result = new Result(Result.nativeConstruct());
                result.readFromParcel(p);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };
        public native static long nativeConstruct();
        public native static long nativeCopy(long nativeContext);

        @Override
        public final void setSerializedState(@NonNull byte[] data) {
            // Deserializes the given bytes into the existing result context in place, replacing
            // its current contents.
            nativeDeserialize(getNativeResultContext(), data);
        }

        @Nullable
        @Override
        public final byte[] getSerializedState() {
            // Serializes the current native result so it can later be restored with
            // setSerializedState.
            return nativeSerialize(getNativeResultContext());
        }

        @Override
        public final void destructNativeContext(long ctx) {
            // Frees the given handle with the result's own destructor, not the recognizer's
            // nativeDestruct.
            nativeDestruct(ctx);
        }

        /**
         * The clone receives its own native copy instead of sharing this Result's handle.
         */
        public final Result clone() {return new Result(nativeCopy(getNativeResultContext()));}
        public native static void nativeDestruct(long nativeContext);
        public native static void nativeDeserialize(long nativeContext, byte[] data);
        public native static byte[] nativeSerialize(long nativeContext);
        
        public native static DateResult dateOfBirthNativeGet(long nativeContext);
        
        public native static String fullNameNativeGet(long nativeContext);
        
        public native static String rankNativeGet(long nativeContext);
        
        /**
        * @return the internal native image context object allocation from BruneiMilitaryIdFrontRecognizer.
        */
        public native static long fullDocumentImageNativeGet(long nativeContext);
        
        /**
        * @return the internal native encoded image object allocation from BruneiMilitaryIdFrontRecognizer.
        */
        public native static byte[] encodedFullDocumentImageNativeGet(long nativeContext);
        
        /**
        * @return the internal native image context object allocation from BruneiMilitaryIdFrontRecognizer.
        */
        public native static long faceImageNativeGet(long nativeContext);
        
        /**
        * @return the internal native encoded image object allocation from BruneiMilitaryIdFrontRecognizer.
        */
        public native static byte[] encodedFaceImageNativeGet(long nativeContext);
    }

    // the native library has to be loaded before any native method is called
    static {
        NativeLibraryLoader.load();
    }

    public static final Parcelable.Creator<BruneiMilitaryIdFrontRecognizer> CREATOR = new Parcelable.Creator<BruneiMilitaryIdFrontRecognizer>() {
        @Override
        public BruneiMilitaryIdFrontRecognizer createFromParcel(Parcel p) {
            // Allocates a new native context and passes it, together with the Parcel, to the
            // (Parcel, long) constructor, which restores the parceled state into that context.
            return new BruneiMilitaryIdFrontRecognizer(p, BruneiMilitaryIdFrontRecognizer.nativeConstruct());
        }

        @Override
        public BruneiMilitaryIdFrontRecognizer[] newArray(int size) {
            // Creates an empty array of the requested size, as Parcelable.Creator requires.
            return new BruneiMilitaryIdFrontRecognizer[size];
        }
    };

    /**
     * Each of these static entry points works on a recognizer handle returned by nativeConstruct
     * or nativeCopy.
     */
    public native static long nativeConstruct();
    public native static void nativeDestruct(long nativeContext);
    public native static void nativeDeserialize(long nativeContext, byte[] data);
    public native static byte[] nativeSerialize(long nativeContext);

    public native static long nativeCopy(long nativeContext);

    @Override
    public final void destructNativeContext(long ctx) {
        // Frees the recognizer context with the recognizer-level destructor. Result frees its own
        // context separately.
        nativeDestruct(ctx);
    }

    @Override
    public final void setSerializedState(@NonNull byte[] data) {
        // Overwrites this recognizer's native settings in place from a byte array in the form that
        // getSerializedState returns.
        nativeDeserialize(getNativeContext(), data);
    }

    @Nullable
    @Override
    public final byte[] getSerializedState() {
        // Captures the recognizer's current native settings as bytes.
        return nativeSerialize(getNativeContext());
    }
    
    /**
     * The setter and getter pairs below back the Java accessors one to one. Each flag and value is
     * stored only in the native context, not in Java fields.
     */
    public native static void nativeConsumeResult(long nativeContext, long resultContext);
    public native static void extractFullNameNativeSet(long nativeContext, boolean extract);
    public native static boolean extractFullNameNativeGet(long nativeContext);
    public native static void extractRankNativeSet(long nativeContext, boolean extract);
    public native static boolean extractRankNativeGet(long nativeContext);
    public native static void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);
    public native static boolean encodeFaceImageNativeGet(long nativeContext);
    public native static void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeDocumentImage);
    public native static boolean encodeFullDocumentImageNativeGet(long nativeContext);
    public native static void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);
    public native static boolean returnFullDocumentImageNativeGet(long nativeContext);
    /**
     * Extension factors cross the native boundary as a plain float array. ExtensionFactors does
     * the conversion on the Java side.
     */
    public native static void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);
    public native static float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    /**
     * Stores the DPI value as given. Range checking happens only in setDpi2, before this call.
     */
    public native static void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);
    public native static int fullDocumentImageDpiNativeGet(long nativeContext);
    public native static void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);
    public native static boolean returnFaceImageNativeGet(long nativeContext);
    /**
     * Has no range check of its own: setDpi3 validates the face image DPI before calling it.
     */
    public native static void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);
    public native static int faceImageDpiNativeGet(long nativeContext);
    public native static void detectGlareNativeSet(long nativeContext, boolean detectGlare);
    public native static boolean detectGlareNativeGet(long nativeContext);

}
