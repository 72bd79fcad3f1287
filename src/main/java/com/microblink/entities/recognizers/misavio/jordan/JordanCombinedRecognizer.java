/*
 * Wraps a native document recognizer and its result behind Java getters and setters. Each of those
 * public methods passes a fixed integer key to a private dispatch method, which takes the key
 * modulo a divisor derived from DispatchSeed.seed() and switches on the remainder to call one
 * static native accessor on the object's native context; remainders with no case go to the
 * superclass dispatch. The outer class holds scanning settings, and the nested Result reads
 * extracted fields, images and signature data from a native result context tied to the
 * recognizer's. Parcel creators rebuild either object by allocating a fresh native context and
 * reading the parcel into it.
 */
package com.microblink.entities.recognizers.misavio.jordan;

import combined.CombinedRecognizer;
import combined.CombinedResult;
import combined.DocumentDataMatch;

import signature.SignedRecognizer;
import signature.SignedResult;

import faceimage.FaceImageDpiOptions;
import faceimage.FaceImageOptions;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

import app.display2.DpiValidator;
import fullimage.FullDocumentImageDpiOptions;
import fullimage.FullDocumentImageOptions;

import encoding.FaceImageEncodingOptions;
import encoding.FullDocumentImageEncodingOptions;

import extension.ExtensionFactorOptions;
import callback.ExtensionFactors;

import detector.GlareDetectorSettings;

import imageresult.EncodedImagesProvider;
import imageresult.FaceImageResult;
import imageresult.FullDocumentImagesResult;
import imageresult.ImageResultData;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import runtime.DispatchSeed;

/**
 * All settings live in the native context handed to the superclass rather than in Java fields. The
 * Result is built over the result context obtained from that same native context, so values
 * written by recognition are read back through it.
 */
public final class JordanCombinedRecognizer extends Recognizer<JordanCombinedRecognizer.Result> implements CombinedRecognizer, SignedRecognizer, FaceImageOptions, FaceImageDpiOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FaceImageEncodingOptions, FullDocumentImageEncodingOptions, ExtensionFactorOptions, GlareDetectorSettings
{
	/**
	 * The Creator object required to make JordanCombinedRecognizer available through parcelable interface.
	 */
	public static final Parcelable.Creator<JordanCombinedRecognizer> CREATOR;

	static {
		// Runs during class initialization, so the native library is loaded before CREATOR is
		// built and before any native method of this class can be called.
		NativeLibraryLoader.ensureLoaded();
		CREATOR = new Parcelable.Creator<JordanCombinedRecognizer>() {
			private Object dispatchCreator(int key, Object... args) {
				Object value;
				// The divisor is the constant XORed with the runtime seed, so which case a given
				// key reaches depends on the seed. Positive keys give non-negative remainders,
				// because Java's remainder takes the sign of the dividend. A remainder matching
				// neither case yields null, and a zero divisor would throw ArithmeticException.
				switch( key % (0xebdd660 ^ DispatchSeed.seed())) {
					case 3532:{
						Parcel parcel = (Parcel) args[0];
						// Allocates a new native context first, then the (Parcel, long)
						// constructor forwards to the (long, Parcel) one, which lets the
						// superclass read the parcel into that context.
						value = new JordanCombinedRecognizer(parcel, JordanCombinedRecognizer.nativeConstruct());
						break;
					}
					case 6754:{
						// The size arrives boxed in args[0]; a negative size throws
						// NegativeArraySizeException.
						value = new JordanCombinedRecognizer[((Integer) args[0]).intValue()];
						break;
					}
					default:{
						return null;
					}
				}
				return value;
			}

			@Override
			public final JordanCombinedRecognizer createFromParcel( Parcel parcel) {
				// Returns null when the key's remainder matches no case; casting null succeeds, so
				// the caller receives null rather than an exception.
				return (JordanCombinedRecognizer) dispatchCreator(929083, parcel);
			}

			@Override
			public final JordanCombinedRecognizer[] newArray( int size) {
				return (JordanCombinedRecognizer[]) dispatchCreator(474204, size);
			}

			public Object dispatch(int key, Object... args) {
				return dispatchCreator(key, args);
			}
		};
	}

	/**
	 * Allocates a fresh native context with default settings and delegates to the handle
	 * constructor.
	 */
	public JordanCombinedRecognizer() {
		this(nativeConstruct());
	}

	public JordanCombinedRecognizer( long nativeContext) {
		// The Result shares native state with this recognizer through the result context fetched
		// from nativeContext, so no separate result allocation is needed here.
		super( nativeContext,  new JordanCombinedRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
	}

	public JordanCombinedRecognizer( long nativeContext,  Parcel parcel) {
		super( nativeContext,  new JordanCombinedRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)),  parcel);
	}

	/**
	 * Swapped argument order of the constructor above, used by CREATOR; it only forwards.
	 */
	public JordanCombinedRecognizer( Parcel parcel,  long nativeContext) {
		this(nativeContext, parcel);
	}

	// Keys are reduced modulo a runtime seed value before a case is chosen.
	public static Object dispatchStatic(int key, Object... args) {
		switch( key % (0xebdd660 ^ DispatchSeed.seed())) {
			case 27:{
				// Returns the new handle boxed as a Long; every other remainder gives null.
				return nativeConstruct();
			}
			default:{
				return null;
			}
		}
	}

	public static long constructNative() {
		// Unboxing a null return (key not reaching the nativeConstruct case) throws
		// NullPointerException.
		return (Long) dispatchStatic(280497);
	}

	/**
	 * Each native Get/Set pair reads or writes one setting on the handle passed in; the instance
	 * dispatch always passes nativeContext(), so changes apply only to this recognizer.
	 */
	public static native boolean detectGlareNativeGet(long nativeContext);

	public static native void detectGlareNativeSet(long nativeContext, boolean value);

	public static native boolean encodeFaceImageNativeGet(long nativeContext);

	public static native void encodeFaceImageNativeSet(long nativeContext, boolean value);

	public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

	public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);

	public static native boolean extractDateOfBirthNativeGet(long nativeContext);

	public static native void extractDateOfBirthNativeSet(long nativeContext, boolean value);

	public static native boolean extractFullNameNativeGet(long nativeContext);

	public static native void extractFullNameNativeSet(long nativeContext, boolean value);

	public static native boolean extractNameNativeGet(long nativeContext);

	public static native void extractNameNativeSet(long nativeContext, boolean value);

	public static native boolean extractSexNativeGet(long nativeContext);

	public static native void extractSexNativeSet(long nativeContext, boolean value);

	public static native int faceImageDpiNativeGet(long nativeContext);

	public static native void faceImageDpiNativeSet(long nativeContext, int dpi);

	public static native int fullDocumentImageDpiNativeGet(long nativeContext);

	public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

	/**
	 * Extension factors cross the native boundary as a plain float array; the dispatch converts
	 * with ExtensionFactors.toArray when setting and ExtensionFactors.fromArray when reading.
	 */
	public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

	public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

	private Object dispatchCall(int key, Object... args) {
		Object value = null;
		// The reduced remainder, not the original key, is what the default branch hands to
		// super.dispatch.
		int reducedKey = key % (0xebdd660 ^ DispatchSeed.seed());
		switch( reducedKey) {
			case 1:{
				// Several cases return copy(), which itself calls dispatchCall with its own key;
				// that key must reduce to the case building a new object from nativeCopy,
				// otherwise the call would recurse back into copy().
				value = copy();
				break;
			}
			case 2:{
				Entity entity = (Entity) args[0];
				// Consuming from itself does nothing; any non-JordanCombinedRecognizer is
				// rejected, and otherwise the other entity's native result context is merged into
				// this native context.
				if( this!=entity) {
					if( !(entity instanceof JordanCombinedRecognizer)) {
						throw new IllegalArgumentException("Parameter type has to be JordanCombinedRecognizer");
					}
					nativeConsumeResult(nativeContext(), entity.getResult().resultNativeContext());
				}
				break;
			}
			case 5:{
				// The handle to destroy arrives boxed as a Long in args[0], since destruct(long)
				// autoboxes it into the varargs array.
				nativeDestruct(((Long) args[0]).longValue());
				break;
			}
			case 6:{
				nativeDeserialize(nativeContext(), (byte[]) args[0]);
				break;
			}
			case 7:{
				value = nativeSerialize(nativeContext());
				break;
			}
			case 9:{
				value = copy();
				break;
			}
			case 13:{
				// nativeCopy creates an independent native context, and the handle constructor
				// builds a matching Result over it, so the copy shares no native state with this
				// object.
				value = new JordanCombinedRecognizer(
						nativeCopy(nativeContext()));
				break;
			}
			case 14:{
				extractDateOfBirthNativeSet(nativeContext(), ((Boolean) args[0]).booleanValue());
				break;
			}
			case 15:{
				extractFullNameNativeSet(nativeContext(), ((Boolean) args[0]).booleanValue());
				break;
			}
			case 16:{
				extractNameNativeSet(nativeContext(), ((Boolean) args[0]).booleanValue());
				break;
			}
			case 17:{
				extractSexNativeSet(nativeContext(), ((Boolean) args[0]).booleanValue());
				break;
			}
			case 18:{
				value = Boolean.valueOf(extractDateOfBirthNativeGet(nativeContext()));
				break;
			}
			case 19:{
				value = Boolean.valueOf(extractFullNameNativeGet(nativeContext()));
				break;
			}
			case 20:{
				value = Boolean.valueOf(extractNameNativeGet(nativeContext()));
				break;
			}
			case 21:{
				value = Boolean.valueOf(extractSexNativeGet(nativeContext()));
				break;
			}
			case 308:{
				value = Boolean.valueOf(returnFaceImageNativeGet(nativeContext()));
				break;
			}
			case 647:{
				value = Boolean.valueOf(encodeFullDocumentImageNativeGet(nativeContext()));
				break;
			}
			case 837:{
				value = Boolean.valueOf(signResultNativeGet(nativeContext()));
				break;
			}
			case 2239:{
				signResultNativeSet(nativeContext(), ((Boolean) args[0]).booleanValue());
				break;
			}
			case 2877:{
				returnFullDocumentImageNativeSet(nativeContext(), ((Boolean) args[0]).booleanValue());
				break;
			}
			case 3280:{
				returnFaceImageNativeSet(nativeContext(), ((Boolean) args[0]).booleanValue());
				break;
			}
			case 3443:{
				value = copy();
				break;
			}
			case 3706:{
				int intValue = ((Integer) args[0]).intValue();
				// The value goes through DpiValidator.checkDpi before the native setter; the
				// public setter's annotation documents a range of 100 to 400.
				DpiValidator.checkDpi(intValue);
				faceImageDpiNativeSet(nativeContext(), intValue);
				break;
			}
			case 4075:{
				// args[0] is cast to ExtensionFactors and flattened, so a null argument fails with
				// NullPointerException before reaching native code.
				fullDocumentImageExtensionFactorsNativeSet(nativeContext(), ((ExtensionFactors) args[0]).toArray());
				break;
			}
			case 5707:{
				encodeFaceImageNativeSet(nativeContext(), ((Boolean) args[0]).booleanValue());
				break;
			}
			case 5824:{
				value = ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(nativeContext()));
				break;
			}
			case 6260:{
				// Returns the shared Result object viewed as a CombinedResult; no copy is made.
				value = (CombinedResult) getResult();
				break;
			}
			case 6441:{
				value = Boolean.valueOf(detectGlareNativeGet(nativeContext()));
				break;
			}
			case 6594:{
				encodeFullDocumentImageNativeSet(nativeContext(), ((Boolean) args[0]).booleanValue());
				break;
			}
			case 6718:{
				value = Boolean.valueOf(encodeFaceImageNativeGet(nativeContext()));
				break;
			}
			case 7276:{
				int intValue2 = ((Integer) args[0]).intValue();
				DpiValidator.checkDpi(intValue2);
				fullDocumentImageDpiNativeSet(nativeContext(), intValue2);
				break;
			}
			case 7536:{
				value = Integer.valueOf(fullDocumentImageDpiNativeGet(nativeContext()));
				break;
			}
			case 8772:{
				value = Boolean.valueOf(returnFullDocumentImageNativeGet(nativeContext()));
				break;
			}
			case 8823:{
				value = Integer.valueOf(faceImageDpiNativeGet(nativeContext()));
				break;
			}
			case 9108:{
				detectGlareNativeSet(nativeContext(), ((Boolean) args[0]).booleanValue());
				break;
			}
			default:{
				// Unmatched remainders are forwarded so the superclass can serve keys for
				// inherited operations.
				return super.dispatch(reducedKey, args);
			}
		}
		// Setter cases leave value null, so callers of setters receive null.
		return value;
	}

	public static native long nativeConstruct();

	public static native void nativeConsumeResult(long nativeContext, long resultContext);

	public static native long nativeCopy(long nativeContext);

	public static native void nativeDeserialize(long nativeContext, byte[] data);

	public static native void nativeDestruct(long nativeContext);

	public static native byte[] nativeSerialize(long nativeContext);

	public static native boolean returnFaceImageNativeGet(long nativeContext);

	public static native void returnFaceImageNativeSet(long nativeContext, boolean value);

	public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

	public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);

	public static native boolean signResultNativeGet(long nativeContext);

	public static native void signResultNativeSet(long nativeContext, boolean value);

	@Override
	public final boolean isReturnFaceImage() {
		// Getters unbox the dispatch result; if the key lands on a setter case or an unmatched
		// one, unboxing null throws NullPointerException.
		return (Boolean) dispatchCall(907161);
	}

	@Override
	public final boolean isEncodeFullDocumentImage() {
		return (Boolean) dispatchCall(636379);
	}

	@Override
	public final boolean isSignResult() {
		return (Boolean) dispatchCall(917039);
	}

	@Override
	public final Entity copyEntity() {
		return (Entity) dispatchCall(747921);
	}

	@Override
	public final void consumeResultFrom( @NonNull Entity entity) {
		// The entity travels as args[0]; the consume case handles type checking and
		// self-consumption.
		dispatchCall(869459, entity);
	}

	@Override
	public final void destruct( long nativeContext) {
		dispatchCall(299173, nativeContext);
	}

	@Override
	public final void deserialize( @NonNull byte[] data) {
		// The byte array is wrapped explicitly so it arrives as a single element in args[0].
		dispatchCall(317872, new Object[]{data});
	}

	@Override
	@Nullable
	public final byte[] serialize() {
		return (byte[]) dispatchCall(878813);
	}

	@Override
	public final Recognizer copyRecognizer() {
		return (Recognizer) dispatchCall(84150);
	}

	public final JordanCombinedRecognizer copy() {
		// Returns a new recognizer over its own native context; see the note on copy() recursion
		// above.
		return (JordanCombinedRecognizer) dispatchCall(402020);
	}

	@Override
	public final void setSignResult( boolean enabled) {
		dispatchCall(254662, enabled);
	}

	public final void setExtractDateOfBirth( boolean enabled) {
		dispatchCall(729236, enabled);
	}

	@Override
	public final void setReturnFullDocumentImage( boolean enabled) {
		dispatchCall(124414, enabled);
	}

	public final void setExtractFullName( boolean enabled) {
		dispatchCall(598351, enabled);
	}

	@Override
	public final void setReturnFaceImage( boolean enabled) {
		dispatchCall(788596, enabled);
	}

	public final void setExtractName( boolean enabled) {
		dispatchCall(16, enabled);
	}

	@Override
	public final Object clone() {
		return dispatchCall(601779);
	}

	@Override
	public final void setFaceImageDpi(@IntRange( from = 100L,  to = 400L) int dpi) {
		// The int is autoboxed to Integer for args[0], matching the Integer cast in the DPI cases.
		dispatchCall(770324, dpi);
	}

	public final void setExtractSex( boolean enabled) {
		dispatchCall(701192, enabled);
	}

	@Override
	public final void setFullDocumentImageExtensionFactors( @NonNull ExtensionFactors extensionFactors) {
		dispatchCall(845485, extensionFactors);
	}

	public final boolean isExtractDateOfBirth() {
		return (Boolean) dispatchCall(196347);
	}

	public final boolean isExtractFullName() {
		return (Boolean) dispatchCall(486167);
	}

	public final boolean isExtractName() {
		return (Boolean) dispatchCall(168302);
	}

	@Override
	public final void setEncodeFaceImage( boolean enabled) {
		dispatchCall(809721, enabled);
	}

	public final boolean isExtractSex() {
		return (Boolean) dispatchCall(804035);
	}

	@Override
	@NonNull
	public final ExtensionFactors getFullDocumentImageExtensionFactors() {
		return (ExtensionFactors) dispatchCall(744395);
	}

	@Override
	@Nullable
	public final CombinedResult getCombinedResult() {
		return (CombinedResult) dispatchCall(688737);
	}

	@Override
	public final boolean isDetectGlare() {
		return (Boolean) dispatchCall(464542);
	}

	@Override
	public final void setEncodeFullDocumentImage( boolean enabled) {
		dispatchCall(464695, enabled);
	}

	@Override
	public final boolean isEncodeFaceImage() {
		return (Boolean) dispatchCall(605054);
	}

	@Override
	public final void setFullDocumentImageDpi(@IntRange( from = 100L,  to = 400L) int dpi) {
		dispatchCall(362538, dpi);
	}

	@Override
	public final int getFullDocumentImageDpi() {
		return (Integer) dispatchCall(110375);
	}

	@Override
	public Object dispatch( int key, Object... args) {
		// Exposes the same key switch to outside callers, so any key a caller supplies is reduced
		// by the same seed-dependent divisor.
		return dispatchCall(key, args);
	}

	@Override
	public final boolean isReturnFullDocumentImage() {
		return (Boolean) dispatchCall(924974);
	}

	@Override
	public final int getFaceImageDpi() {
		return (Integer) dispatchCall(242548);
	}

	@Override
	public final void setDetectGlare( boolean enabled) {
		dispatchCall(65202, enabled);
	}

	/**
	 * Every accessor routes through dispatchResultCall, which reads from resultNativeContext().
	 * Images come back as native handles wrapped with ImageBuilder, and encoded images and
	 * signatures as byte arrays.
	 */
	public static final class Result extends Recognizer.Result implements CombinedResult, SignedResult, EncodedImagesProvider, FaceImageResult, FullDocumentImagesResult, ImageResultData {
		/**
		 * The Creator object required to make JordanCombinedRecognizer.Result available through parcelable interface.
		 */
		public static final Parcelable.Creator<JordanCombinedRecognizer.Result> CREATOR = new Parcelable.Creator<JordanCombinedRecognizer.Result>() {
			private Object dispatchCreator(int key, Object... args) {
				Object value;
				switch( key % (0xebdd660 ^ DispatchSeed.seed())) {
					case 3532:{
						Parcel parcel = (Parcel) args[0];
						// A fresh native result context is allocated first, then readFromParcel
						// fills it from the parcel, so the value is complete before it is
						// returned.
						JordanCombinedRecognizer.Result result = new JordanCombinedRecognizer.Result(JordanCombinedRecognizer.Result.nativeConstruct());
						value = result;
						result.readFromParcel(parcel);
						break;
					}
					case 6754:{
						value = new JordanCombinedRecognizer.Result[((Integer) args[0]).intValue()];
						break;
					}
					default:{
						return null;
					}
				}
				return value;
			}

			@Override
			public final JordanCombinedRecognizer.Result createFromParcel( Parcel parcel) {
				return (JordanCombinedRecognizer.Result) dispatchCreator(667311, parcel);
			}

			@Override
			public final JordanCombinedRecognizer.Result[] newArray( int size) {
				return (JordanCombinedRecognizer.Result[]) dispatchCreator(25452, size);
			}

			public Object dispatch(int key, Object... args) {
				return dispatchCreator(key, args);
			}
		};

		public Result( long nativeContext) {
			// Wraps an existing native result handle; the superclass keeps it for the
			// resultNativeContext() calls below.
			super(nativeContext);
		}

		public static Object dispatchResultStatic(int key, Object... args) {
			// Typed Long, because only the construct case produces a value; the parcel-reading
			// case returns null.
			Long value = null;
			switch( key % (0xebdd660 ^ DispatchSeed.seed())) {
				case 22:{
					value = nativeConstruct();
					break;
				}
				case 23:{
					((JordanCombinedRecognizer.Result) args[0]).readFromParcel((Parcel) args[1]);
					break;
				}
				default:{
					return null;
				}
			}
			return value;
		}

		public static long constructNative() {
			return (Long) dispatchResultStatic(906875);
		}

		private Object dispatchResultCall(int key, Object... args) {
			Object value = null;
			// As in the recognizer, the reduced remainder is also what reaches super.dispatch on a
			// miss.
			int reducedKey = key % (0xebdd660 ^ DispatchSeed.seed());
			switch( reducedKey) {
				case 1:{
					nativeDeserialize(resultNativeContext(), (byte[]) args[0]);
					break;
				}
				case 2:{
					value = nativeSerialize(resultNativeContext());
					break;
				}
				case 3:{
					value = copy();
					break;
				}
				case 6:{
					nativeDestruct(((Long) args[0]).longValue());
					break;
				}
				case 8:{
					value = copy();
					break;
				}
				case 10:{
					// nativeCopy duplicates the result context, giving a Result independent of
					// this one.
					value = new JordanCombinedRecognizer.Result(
							nativeCopy(resultNativeContext()));
					break;
				}
				case 11:{
					value = dateOfBirthNativeGet(resultNativeContext());
					break;
				}
				case 12:{
					value = dateOfExpiryNativeGet(resultNativeContext());
					break;
				}
				case 13:{
					value = documentNumberNativeGet(resultNativeContext());
					break;
				}
				case 14:{
					value = issuedByNativeGet(resultNativeContext());
					break;
				}
				case 15:{
					value = nameNativeGet(resultNativeContext());
					break;
				}
				case 16:{
					value = nationalNumberNativeGet(resultNativeContext());
					break;
				}
				case 17:{
					value = nationalityNativeGet(resultNativeContext());
					break;
				}
				case 18:{
					value = sexNativeGet(resultNativeContext());
					break;
				}
				case 19:{
					value = Boolean.valueOf(mrzVerifiedNativeGet(resultNativeContext()));
					break;
				}
				case 1760:{
					long fullDocumentFrontImageNativeGet = fullDocumentFrontImageNativeGet(resultNativeContext());
					// A zero handle means the native side holds no front image, so null is
					// returned; otherwise ImageBuilder wraps the handle, passing true and this
					// result.
					value = fullDocumentFrontImageNativeGet != 0L
							? ImageBuilder.buildImageFromNativeContext(
							fullDocumentFrontImageNativeGet, true, this)
							: null;
					break;
				}
				case 2602:{
					long fullDocumentBackImageNativeGet = fullDocumentBackImageNativeGet(resultNativeContext());
					// Same zero-handle rule as the front image: zero gives null, any other handle
					// is wrapped with this result passed to ImageBuilder.
					value = fullDocumentBackImageNativeGet != 0L
							? ImageBuilder.buildImageFromNativeContext(
							fullDocumentBackImageNativeGet, true, this)
							: null;
					break;
				}
				case 3310:{
					value = encodedFaceImageNativeGet(resultNativeContext());
					break;
				}
				case 3443:{
					value = copy();
					break;
				}
				case 3783:{
					value = Boolean.valueOf(scanningFirstSideDoneNativeGet(resultNativeContext()));
					break;
				}
				case 4110:{
					value = encodedBackFullDocumentImageNativeGet(resultNativeContext());
					break;
				}
				case 4245:{
					// The native int is used as an index into DocumentDataMatch.values(), so it
					// must lie between 0 and the enum's size minus one, or
					// ArrayIndexOutOfBoundsException is thrown.
					value = DocumentDataMatch.values()[documentDataMatchNativeGet(
							resultNativeContext())];
					break;
				}
				case 4608:{
					value = digitalSignatureNativeGet(resultNativeContext());
					break;
				}
				case 5715:{
					value = encodedFrontFullDocumentImageNativeGet(resultNativeContext());
					break;
				}
				case 6130:{
					// Boxed as Long so getDigitalSignatureVersion can unbox it.
					value = Long.valueOf(digitalSignatureVersionNativeGet(resultNativeContext()));
					break;
				}
				case 6675:{
					long faceImageNativeGet = faceImageNativeGet(resultNativeContext());
					// A zero handle gives a null face image; any other handle is wrapped the same
					// way as the document images.
					value = faceImageNativeGet != 0L
							? ImageBuilder.buildImageFromNativeContext(
							faceImageNativeGet, true, this)
							: null;
					break;
				}
				case 8505:{
					// Returns a fixed display name and makes no native call.
					value = "Jordan Combined Recognizer";
					break;
				}
				default:{
					// Unmatched remainders fall back to the superclass dispatch.
					return super.dispatch(reducedKey, args);
				}
			}
			return value;
		}

		public static void loadFromParcel(JordanCombinedRecognizer.Result result, Parcel parcel) {
			// Fills an existing Result from a parcel; the dispatch returns null for this case, so
			// nothing is returned.
			dispatchResultStatic(523567, result, parcel);
		}

		public static native DateResult dateOfBirthNativeGet(long nativeContext);

		public static native DateResult dateOfExpiryNativeGet(long nativeContext);

		public static native byte[] digitalSignatureNativeGet(long nativeContext);

		public static native long digitalSignatureVersionNativeGet(long nativeContext);

		/**
		 * Returns the ordinal that the dispatch maps onto DocumentDataMatch.
		 */
		public static native int documentDataMatchNativeGet(long nativeContext);

		public static native String documentNumberNativeGet(long nativeContext);

		public static native byte[] encodedBackFullDocumentImageNativeGet(long nativeContext);

		public static native byte[] encodedFaceImageNativeGet(long nativeContext);

		public static native byte[] encodedFrontFullDocumentImageNativeGet(long nativeContext);

		/**
		 * Image getters return a native handle, with 0 meaning no image is present.
		 */
		public static native long faceImageNativeGet(long nativeContext);

		public static native long fullDocumentBackImageNativeGet(long nativeContext);

		public static native long fullDocumentFrontImageNativeGet(long nativeContext);

		public static native String issuedByNativeGet(long nativeContext);

		public static native boolean mrzVerifiedNativeGet(long nativeContext);

		public static native String nameNativeGet(long nativeContext);

		public static native String nationalNumberNativeGet(long nativeContext);

		public static native String nationalityNativeGet(long nativeContext);

		public static native long nativeConstruct();

		public static native long nativeCopy(long nativeContext);

		public static native void nativeDeserialize(long nativeContext, byte[] data);

		public static native void nativeDestruct(long nativeContext);

		public static native byte[] nativeSerialize(long nativeContext);

		public static native boolean scanningFirstSideDoneNativeGet(long nativeContext);

		public static native String sexNativeGet(long nativeContext);

		@Override
		public final Recognizer.Result copyRecognizerResult() {
			return (Recognizer.Result) dispatchResultCall(729230);
		}

		public final JordanCombinedRecognizer.Result copy() {
			return (JordanCombinedRecognizer.Result) dispatchResultCall(177641);
		}

		@NonNull
		public final DateResult getDateOfBirth() {
			// The NonNull annotation is not enforced here; the value comes straight from the
			// native getter.
			return (DateResult) dispatchResultCall(458112);
		}

		@NonNull
		public final DateResult getDateOfExpiry() {
			return (DateResult) dispatchResultCall(392670);
		}

		@NonNull
		public final String getDocumentNumber() {
			return (String) dispatchResultCall(317879);
		}

		@NonNull
		public final String getIssuedBy() {
			return (String) dispatchResultCall(74806);
		}

		@NonNull
		public final String getName() {
			return (String) dispatchResultCall(551606);
		}

		@NonNull
		public final String getNationalNumber() {
			return (String) dispatchResultCall(308533);
		}

		@NonNull
		public final String getNationality() {
			return (String) dispatchResultCall(589004);
		}

		@NonNull
		public final String getSex() {
			return (String) dispatchResultCall(916220);
		}

		public final boolean isMrzVerified() {
			// Unboxes the Boolean produced by the mrzVerified case.
			return (Boolean) dispatchResultCall(617053);
		}

		@Override
		@Nullable
		public final Image getFullDocumentFrontImage() {
			return (Image) dispatchResultCall(572049);
		}

		@Override
		@Nullable
		public final Image getFullDocumentBackImage() {
			return (Image) dispatchResultCall(142837);
		}

		@Override
		@NonNull
		public final byte[] getEncodedFaceImage() {
			return (byte[]) dispatchResultCall(321176);
		}

		@Override
		public final Object clone() {
			// Returns whatever the dispatch yields, typed only as Object.
			return dispatchResultCall(293262);
		}

		@Override
		public final boolean isScanningFirstSideDone() {
			return (Boolean) dispatchResultCall(106622);
		}

		@Override
		@NonNull
		public final byte[] getEncodedBackFullDocumentImage() {
			return (byte[]) dispatchResultCall(555701);
		}

		@Override
		@NonNull
		public final DocumentDataMatch getDocumentDataMatch() {
			return (DocumentDataMatch) dispatchResultCall(41641);
		}

		@Override
		@NonNull
		public final byte[] getDigitalSignature() {
			return (byte[]) dispatchResultCall(359870);
		}

		@Override
		@NonNull
		public final byte[] getEncodedFrontFullDocumentImage() {
			return (byte[]) dispatchResultCall(678843);
		}

		@Override
		public final long getDigitalSignatureVersion() {
			// Unboxes the Long from the signature-version case; a null would throw
			// NullPointerException.
			return (Long) dispatchResultCall(90271);
		}

		@Override
		@Nullable
		public final Image getFaceImage() {
			return (Image) dispatchResultCall(848085);
		}

		@Override
		public final void deserialize( @NonNull byte[] data) {
			// Wrapped so the byte array arrives intact as args[0] for the native deserialize case.
			dispatchResultCall(102840, new Object[]{data});
		}

		@Override
		@Nullable
		public final byte[] serialize() {
			return (byte[]) dispatchResultCall(897506);
		}

		@Override
		public final Entity.EntityMetadata copyEntityResult() {
			return (Entity.EntityMetadata) dispatchResultCall(766621);
		}

		@Override
		public final String toString() {
			// The string comes from the dispatch, not from the field values.
			return (String) dispatchResultCall(924707);
		}

		@Override
		public Object dispatch( int key, Object... args) {
			// Lets outside callers reach the same key switch used by the accessors.
			return dispatchResultCall(key, args);
		}

		@Override
		public final void destruct( long nativeContext) {
			// The handle is autoboxed into args[0]; the destruct case unboxes it and frees that
			// native result context.
			dispatchResultCall(617040, nativeContext);
		}
	}
}
