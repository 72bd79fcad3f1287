/*
 * Wraps a native document recognizer whose settings and results live in native memory behind a
 * long handle. It exposes switches for extracting name, date of birth and sex, for returning or
 * encoding face and full document images, for image DPI, for extension factors and for glare
 * detection. Each Java getter and setter forwards the handle from N() to a static native method.
 * The nested Result reads name, national number, sex, date of birth and images through its own
 * native context from t(). Copying, parceling, serializing and destroying each go through native
 * calls that create, fill or free a handle.
 */
package com.microblink.entities.recognizers.misavio.jordan;

import app.display2.DpiBounded;
import app.display2.DpiValidator;
import app.display2.ImageDpiSettings;
import misavio.encodeoptions.ExtensionOptions;
import misavio.encodeoptions.FaceOptions;
import misavio.imageoptions.EntityCopyable;
import misavio.imageoptions.ImageOptions;
import callback.DpiOptions;
import callback.ExtensionFactors;
import detector.GlareDetectorSettings;
import resultdata.DateResultData;
import resultdata.EncodedImagesProvider;
import resultdata.ExtensionResultData;
import resultdata.ImageResultData;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.b_2;
import com.microblink.results.date.DateResult;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Recognizer that scans the front side of Jordan IDs.
 */
public final class JordanIdFrontRecognizer extends Recognizer<JordanIdFrontRecognizer.Result>
        implements EntityCopyable,
        ImageOptions,
        DpiBounded,
        ImageDpiSettings,
        ExtensionOptions,
        FaceOptions,
        DpiOptions,
        GlareDetectorSettings {

    /**
     * Rebuilds a recognizer from a Parcel. It is assigned in the static block, only after b_2.c()
     * has run.
     */
    public static final Parcelable.Creator<JordanIdFrontRecognizer> CREATOR;

    static {
        // Runs once during class initialization, before CREATOR exists, so nothing can create a
        // recognizer from a parcel before this call has completed.
        b_2.c();
        CREATOR = new Parcelable.Creator<JordanIdFrontRecognizer>() {
            @Override
            public JordanIdFrontRecognizer createFromParcel(final Parcel in) {
                // Each parceled recognizer gets a fresh native instance from nativeConstruct. The
                // parcel and handle go to the (Parcel, long) constructor, which forwards them with
                // the order swapped.
                return new JordanIdFrontRecognizer(in, JordanIdFrontRecognizer.nativeConstruct());
            }

            @Override
            public JordanIdFrontRecognizer[] newArray(final int size) {
                return new JordanIdFrontRecognizer[size];
            }
        };
    }

    /**
     * A new native instance is created for every default-constructed recognizer, so two such
     * recognizers never share settings.
     */
    public JordanIdFrontRecognizer() { this(nativeConstruct()); }

    public JordanIdFrontRecognizer(long nativeInstance) {
        // The Result is bound to the result context of this same native instance, so result
        // getters read whatever the native recognizer last produced.
        super(nativeInstance, new JordanIdFrontRecognizer.Result(Entity.nativeGetNativeResultContext(nativeInstance)));
    }

    public JordanIdFrontRecognizer(long nativeInstance, Parcel parcel) {
        // Same binding as the plain handle constructor, but the parcel also goes to the superclass
        // constructor to restore state.
        super(nativeInstance, new JordanIdFrontRecognizer.Result(Entity.nativeGetNativeResultContext(nativeInstance)), parcel);
    }

    public JordanIdFrontRecognizer(Parcel parcel, long nativeInstance) {
        // Exists only to accept the parcel-first argument order used by CREATOR; it adds no
        // behavior.
        this(nativeInstance, parcel);
    }

    /**
     * Creates a default constructed native recognizer.
     * @return native handle of created recognizer
     */
    public static long Z() {
        // Identical to nativeConstruct; the caller owns the returned handle and must later free it
        // through Q.
        return nativeConstruct();
    }

    /**
    * Creates empty (default constructed) recognizer
    * @return native handle of created recognizer
    */
    public static native long nativeConstruct();

   /**
    * Copies native recognizer
    * @param nativeInstance handle to native recognizer that needs to be copied
    * @return native handle of duplicated recognizer
    */
    public static native long nativeCopy(long nativeInstance);

   /**
    * Deserializes recognizer state.
    * @param nativeInstance handle to native recognizer whose state should be refreshed.
    * @param bytes serialized recognizer state.
    */
    public static native void nativeDeserialize(long nativeInstance, byte[] bytes);

   /**
    * Serializes recognizer state.
    * @param nativeInstance handle to the native recognizer that needs to be serialized.
    * @return serialized recognizer state
    */
    public static native byte[] nativeSerialize(long nativeInstance);

   /**
    * Deletes native recognizer.
    * @param nativeInstance handle to native recognizer that needs to be deleted
    */
    public static native void nativeDestruct(long nativeInstance);

   /**
    * Consumes native result
    * @param nativeInstance native instance to take the consumed object
    * @param nativeResult native result handle to be processed
    */
    public static native void nativeConsumeResult(long nativeInstance, long nativeResult);

    /* Getters and setters for various settings */
    public static native void extractNameNativeSet(long nativeInstance, boolean extractName);
    public static native boolean extractNameNativeGet(long nativeInstance);
    public static native void extractDateOfBirthNativeSet(long nativeInstance, boolean extractDateOfBirth);
    public static native boolean extractDateOfBirthNativeGet(long nativeInstance);
    public static native void extractSexNativeSet(long nativeInstance, boolean extractSex);
    public static native boolean extractSexNativeGet(long nativeInstance);
    public static native void encodeFullDocumentImageNativeSet(long nativeInstance, boolean encodeFullDocumentImage);
    public static native boolean encodeFullDocumentImageNativeGet(long nativeInstance);
    public static native void fullDocumentImageDpiNativeSet(long nativeInstance, int dpi);
    public static native int fullDocumentImageDpiNativeGet(long nativeInstance);
    public static native void returnFullDocumentImageNativeSet(long nativeInstance, boolean returnFullDocumentImage);
    public static native boolean returnFullDocumentImageNativeGet(long nativeInstance);
    /**
     * Extension factors cross the native boundary as a float array; e() builds it with
     * ExtensionFactors.toFloatArray and i() turns it back with fromFloatArray.
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeInstance, float[] extensionFactors);
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeInstance);

	@Override
	public final boolean A() {
		// Reads the face image flag through the face natives declared near the end of the class,
		// not the block above.
		return returnFaceImageNativeGet(N());
	}

	@Override
	public final boolean G() {
		return encodeFullDocumentImageNativeGet(N());
	}

	@Override
	public final Entity L() {
		return Y();
	}

	@Override
	public final void M(@NonNull final Entity entity) {
		// Consuming itself is a no-op, so a recognizer never merges its own result into itself.
		if (this != entity) {
			// Any entity of another class is rejected before native code sees its handle, since
			// the native side would read that context as this recognizer's result.
			if (!(entity instanceof JordanIdFrontRecognizer)) {
				throw new IllegalArgumentException("Parameter type has to be JordanIdFrontRecognizer");
			}
			// Passes the other entity's result context, taken from P().t(), so the native side
			// merges that result into this instance.
			nativeConsumeResult(N(), entity.P().t());
		}
	}

	@Override
	public final void Q(final long nativeInstance) {
		// Frees the handle it is given rather than N(), so the caller decides which native
		// instance is released.
		nativeDestruct(nativeInstance);
	}

	@Override
	public final void R(@NonNull final byte[] bytes) {
		// Overwrites the existing native instance's state with bytes such as those produced by
		// S(); no new handle is created.
		nativeDeserialize(N(), bytes);
	}

	@Override
	@Nullable
	public final byte[] S() {
		return nativeSerialize(N());
	}

	@Override
	public final Recognizer U() {
		return Y();
	}

	public final JordanIdFrontRecognizer Y() {
		// nativeCopy duplicates the native object, and the one-argument constructor binds a new
		// Result to the copy's context. L(), U() and clone() all route here, so every copy path
		// yields an independent native instance.
		return new JordanIdFrontRecognizer(nativeCopy(N()));
	}

	public final void a0(final boolean extractDateOfBirth) {
		extractDateOfBirthNativeSet(N(), extractDateOfBirth);
	}

	@Override
	public final void b(final boolean returnFullDocumentImage) {
		returnFullDocumentImageNativeSet(N(), returnFullDocumentImage);
	}

	public final void b0(final boolean extractName) {
		extractNameNativeSet(N(), extractName);
	}

	@Override
	public final void c(final boolean returnFaceImage) {
		returnFaceImageNativeSet(N(), returnFaceImage);
	}

	public final void c0(final boolean extractSex) {
		extractSexNativeSet(N(), extractSex);
	}

	@Override
	public final Object clone() {
		return Y();
	}

	@Override
	public final void d(@IntRange(from = 100L, to = 400L) final int faceImageDpi) {
		// The value goes through DpiValidator.checkDpi before the native setter is called; the
		// annotation marks 100 to 400 as the accepted range.
		DpiValidator.checkDpi(faceImageDpi);
		faceImageDpiNativeSet(N(), faceImageDpi);
	}

	public final boolean d0() {
		return extractDateOfBirthNativeGet(N());
	}

	@Override
	public final void e(@NonNull final ExtensionFactors extensionFactors) {
		// The factors object is flattened to floats at call time, so later changes to that object
		// do not affect the native setting.
		fullDocumentImageExtensionFactorsNativeSet(N(), extensionFactors.toFloatArray());
	}

	public final boolean e0() {
		return extractNameNativeGet(N());
	}

	public final boolean f0() {
		return extractSexNativeGet(N());
	}

	@Override
	public final void h(final boolean encodeFaceImage) {
		encodeFaceImageNativeSet(N(), encodeFaceImage);
	}

	@Override
	@NonNull
	public final ExtensionFactors i() {
		// Builds a new ExtensionFactors from the native array on every call instead of returning a
		// cached object.
		return ExtensionFactors.fromFloatArray(fullDocumentImageExtensionFactorsNativeGet(N()));
	}

	@Override
	public final boolean l() {
		return detectGlareNativeGet(N());
	}

	@Override
	public final void m(final boolean encodeFullDocumentImage) {
		encodeFullDocumentImageNativeSet(N(), encodeFullDocumentImage);
	}

	@Override
	public final boolean n() {
		return encodeFaceImageNativeGet(N());
	}

	@Override
	public final void p(@IntRange(from = 100L, to = 400L) final int fullDocumentImageDpi) {
		// Same check as the face DPI setter, applied before the full document DPI reaches native
		// code.
		DpiValidator.checkDpi(fullDocumentImageDpi);
		fullDocumentImageDpiNativeSet(N(), fullDocumentImageDpi);
	}

	@Override
	public final int r() {
		return fullDocumentImageDpiNativeGet(N());
	}

	@Override
	public final boolean v() {
		return returnFullDocumentImageNativeGet(N());
	}

	@Override
	public final int w() {
		return faceImageDpiNativeGet(N());
	}

	@Override
	public final void z(final boolean detectGlare) {
		detectGlareNativeSet(N(), detectGlare);
	}

	/**
	 * Face image and glare natives back A, c, d, w, h, n, l and z, and follow the same
	 * handle-first pattern as the extraction natives.
	 */
	public static native void faceImageDpiNativeSet(long nativeInstance, int dpi);
	public static native int faceImageDpiNativeGet(long nativeInstance);

	public static native void returnFaceImageNativeSet(long nativeInstance, boolean returnFaceImage);
	public static native boolean returnFaceImageNativeGet(long nativeInstance);

	public static native void encodeFaceImageNativeSet(long nativeInstance, boolean encodeFaceImage);
	public static native boolean encodeFaceImageNativeGet(long nativeInstance);

	public static native void detectGlareNativeSet(long nativeInstance, boolean detectGlare);
	public static native boolean detectGlareNativeGet(long nativeInstance);


    /**
     * Struct that holds the result of {@link JordanIdFrontRecognizer}.
     */
    public static final class Result extends Recognizer.Result implements EncodedImagesProvider, DateResultData, ImageResultData, ExtensionResultData {

        /**
         * an object for creating Result object from parcel
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(final Parcel in) {
                // Unqualified nativeConstruct here resolves to Result.nativeConstruct, so a
                // parceled result gets its own fresh native result, and z then fills it from the
                // parcel.
                final Result result = new Result(nativeConstruct());
                result.z(in);
                return result;
            }

            @Override
            public Result[] newArray(final int size) {
                return new Result[size];
            }
        };

        public Result(final long nativeContext) {
            super(nativeContext);
        }

        /**
         * Creates a default constructed native result.
         * @return native handle of created result
         */
        public static long F() {
            // Same as Result.nativeConstruct; the caller owns the returned handle and frees it
            // through w.
            return nativeConstruct();
        }

        /**
         * Restores the given result from the parcel.
         */
        public static void P(final JordanIdFrontRecognizer.Result result, final Parcel parcel) {
            // Restores an existing result in place instead of creating one, unlike CREATOR.
            result.z(parcel);
        }

        public static native long nativeConstruct();
        public static native long nativeCopy(long nativeInstance);
        public static native void nativeDeserialize(long nativeInstance, byte[] resultBytes);
        public static native byte[] nativeSerialize(long nativeInstance);
        public static native void nativeDestruct(long nativeInstance);

        /**
         * These getters take the result context from t(); K, L, M and N forward to them without
         * any Java-side caching.
         */
        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public static native String nameNativeGet(long nativeContext);

        public static native String nationalNumberNativeGet(long nativeContext);

        public static native String sexNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        @NonNull
        public final DateResult K() {
            return dateOfBirthNativeGet(t());
        }

        @NonNull
        public final String L() {
            return nameNativeGet(t());
        }

        @NonNull
        public final String M() {
            return nationalNumberNativeGet(t());
        }

        @NonNull
        public final String N() {
            return sexNativeGet(t());
        }

        @Override
        @Nullable
        public final Image i() {
            // A context of 0 means no full document image is available, and null is returned;
            // otherwise the Image is built from the native context with this result passed along.
            final long fullDocumentImageNativeContext = fullDocumentImageNativeGet(t());
            return fullDocumentImageNativeContext != 0 ? ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeContext, true, this) : null;
        }

        @Override
        @Nullable
        public final Image n() {
            final long faceImageNativeContext = faceImageNativeGet(t());
            // Same zero check as the full document image, applied to the face image context.
            return faceImageNativeContext != 0 ? ImageBuilder.buildImageFromNativeContext(faceImageNativeContext, true, this) : null;
        }

        @Override
        @Nullable
        public final byte[] p() {
            // Produces the bytes that o() reads back through nativeDeserialize, so a result can
            // round-trip through bytes.
            return nativeSerialize(t());
        }

        @Override
        @NonNull
        public final byte[] k() {
            return encodedFullDocumentImageNativeGet(t());
        }

        @NonNull
        @Override
        public final byte[] c() {
            return encodedFaceImageNativeGet(t());
        }

        @Override
        public final Entity.a_2 r() {
            return G();
        }

        public final JordanIdFrontRecognizer.Result G() {
            // Copies the native result and wraps the new handle; r(), A() and clone() all return
            // such an independent copy.
            return new JordanIdFrontRecognizer.Result(nativeCopy(t()));
        }

        @Override
        public final String toString() {
            // Returns a fixed label, not the extracted field values.
            return "Jordan Id Front Recognizer";
        }

        @Override
        public final void o(@NonNull final byte[] resultBytes) {
            nativeDeserialize(t(), resultBytes);
        }

        @Override
        public final void w(final long nativeInstance) {
            // Frees the handle given by the caller, which may differ from this result's context.
            nativeDestruct(nativeInstance);
        }

        @Override
        public final Recognizer.Result A() {
            return G();
        }

        @Override
        public final Object clone() {
            return G();
        }
    }

}
