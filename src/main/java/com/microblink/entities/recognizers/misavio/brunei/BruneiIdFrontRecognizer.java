/*
 * Wraps a native Brunei ID front-side recognizer, held as a long handle, together with its nested
 * Result, which reads the extracted fields back from native memory. Settings such as DPI,
 * extension factors and the extract, encode, return and glare flags are kept only on the native
 * side, through pairs of static native getters and setters. Every public instance method of both
 * classes passes a fixed integer code to a private dispatcher (NWJ or RWJ). The dispatcher reduces
 * the code modulo 0xebdd660 XOR RandomSource3.nextInt3() and switches on the remainder, so the
 * branch taken depends on what RandomSource3 returns at call time. Parcelable creators rebuild
 * either object by first allocating a fresh native object.
 */
package com.microblink.entities.recognizers.misavio.brunei;

import misavio.imageoptions.EntityCopyable;
import misavio.imageoptions.ImageOptions;

import android.os.Parcel;
import android.os.Parcelable;

import app.display2.DpiBounded;
import app.display2.DpiValidator;
import app.display2.ImageDpiSettings;

import misavio.encodeoptions.ExtensionOptions;
import misavio.encodeoptions.FaceOptions;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.results.date.DateResult;

import callback.DpiOptions;
import callback.ExtensionFactors;

import detector.GlareDetectorSettings;

import resultdata.DateResultData;
import resultdata.EncodedImagesProvider;
import resultdata.ExtensionResultData;
import resultdata.ImageResultData;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.loader.RandomSource3;

/**
 * Keeps no configuration in Java fields: the handle goes to the superclass, and each setting is
 * read or written natively through that handle.
 */
public final class BruneiIdFrontRecognizer extends Recognizer<BruneiIdFrontRecognizer.Result> implements EntityCopyable, ImageOptions, DpiBounded, ImageDpiSettings, ExtensionOptions, FaceOptions, DpiOptions, GlareDetectorSettings {

	public static final Parcelable.Creator<BruneiIdFrontRecognizer> CREATOR = new Parcelable.Creator<BruneiIdFrontRecognizer>() {
		// Recomputes the divisor on every call. A divisor of zero would make % throw
		// ArithmeticException. A code whose remainder matches neither case returns null, so the
		// callers' casts give null.
		private Object WWJ(int n, Object... args) {
			switch (n % (0xebdd660 ^ RandomSource3.nextInt3())) {
				default: {
					return null;
				}
				case 3532: {
					// Allocates a new native recognizer before reading the parcel, so the restored
					// object never shares a handle with the one that was written.
					return new BruneiIdFrontRecognizer((Parcel) args[0], BruneiIdFrontRecognizer.nativeConstruct());
				}
				case 6754: {
					return new BruneiIdFrontRecognizer[(Integer)args[0]];
				}
			}
		}

		@Override
		public final BruneiIdFrontRecognizer createFromParcel(Parcel parcel) {
			return (BruneiIdFrontRecognizer)this.WWJ(377492, parcel);
		}

		@Override
		public final BruneiIdFrontRecognizer[] newArray(int n) {
			return (BruneiIdFrontRecognizer[])this.WWJ(558345, n);
		}

		public Object uJ(int n, Object... args) {
			return this.WWJ(n, args);
		}
	};

	static {
		// Runs once when the class is first initialised, before any constructor or native method
		// of this class can run.
		com.microblink.recognition.b_2.c();
	}

	public BruneiIdFrontRecognizer() {
		// Allocates a new native recognizer and delegates to the handle constructor.
		this(BruneiIdFrontRecognizer.nativeConstruct());
	}

	public BruneiIdFrontRecognizer(long l) {
		// The Result is built from the result context that Entity.nativeGetNativeResultContext
		// returns for this same handle, pairing recognizer and result through one native object.
		super(l, new Result(Entity.nativeGetNativeResultContext(l)));
	}

	public BruneiIdFrontRecognizer(long l, Parcel parcel) {
		// Same pairing as the handle constructor, but also hands the parcel to the superclass
		// constructor.
		super(l, new Result(Entity.nativeGetNativeResultContext(l)), parcel);
	}

	public BruneiIdFrontRecognizer(Parcel parcel, long l) {
		// Argument order swapped to match the call made by CREATOR.
		this(l, parcel);
	}

	public static Object AWJ(int n, Object... args) {
		// Only remainder 27 reaches the nativeConstruct call after the switch, because the empty
		// case falls through out of the switch. Any other remainder returns null.
		switch (n % (0xebdd660 ^ RandomSource3.nextInt3())) {
			default: {
				return null;
			}
			case 27: 
		}
		return BruneiIdFrontRecognizer.nativeConstruct();
	}

	public static long Z() {
		// If AWJ returns null, the cast to Long succeeds but unboxing to long throws
		// NullPointerException.
		return (Long)BruneiIdFrontRecognizer.AWJ(757296, new Object[0]);
	}

	/**
	 * Each native pair reads or writes one setting on the native object addressed by
	 * nativeContext. Nothing is cached in Java, so a read always reflects the latest native write.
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

	public static native boolean extractPlaceOfBirthNativeGet(long nativeContext);

	public static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean value);

	public static native boolean extractSexNativeGet(long nativeContext);

	public static native void extractSexNativeSet(long nativeContext, boolean value);

	public static native int faceImageDpiNativeGet(long nativeContext);

	public static native void faceImageDpiNativeSet(long nativeContext, int value);

	public static native int fullDocumentImageDpiNativeGet(long nativeContext);

	public static native void fullDocumentImageDpiNativeSet(long nativeContext, int value);

	public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

	public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] value);

	/**
	 * Lifecycle entry points: construct returns a new handle, copy returns a handle to a
	 * duplicate, destruct frees the given handle, and serialize/deserialize move native state to
	 * and from bytes.
	 */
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

	@NonNull
	@Override
	public final ExtensionFactors i() {
		// Like every accessor below, forwards a fixed code to NWJ and casts the returned Object.
		// For primitive return types, a null result throws NullPointerException on unboxing.
		return (ExtensionFactors)this.NWJ(697650, new Object[0]);
	}

	@Override
	public final int r() {
		return (Integer)this.NWJ(914389, new Object[0]);
	}

	@Override
	public final int w() {
		return (Integer)this.NWJ(887629, new Object[0]);
	}

	@Override
	public final boolean l() {
		return (Boolean)this.NWJ(782408, new Object[0]);
	}

	@Override
	public final boolean v() {
		return (Boolean)this.NWJ(373383, new Object[0]);
	}

	@Override
	public final boolean A() {
		return (Boolean) this.NWJ(897812, new Object[0]);
	}

	@Override
	public final boolean G() {
		return (Boolean) this.NWJ(832708, new Object[0]);
	}

	@Override
	public final Entity L() {
		return (Entity) this.NWJ(888156, new Object[0]);
	}

	@Override
	public final void M(@NonNull Entity entity) {
		// Reaches the branch that takes over another entity's result, provided the code reduces to
		// it.
		this.NWJ(626385, entity);
	}

	@Override
	public final void Q(long l) {
		this.NWJ(617039, l);
	}

	@Override
	public final void R(@NonNull byte[] data) {
		this.NWJ(504852, new Object[]{data});
	}

	@Override
	@Nullable
	public final byte[] S() {
		return (byte[]) this.NWJ(757276, new Object[0]);
	}

	@Override
	public final Recognizer U() {
		return (Recognizer) this.NWJ(9358, new Object[0]);
	}

	@Override
	public final Object clone() {
		return this.NWJ(657873, new Object[0]);
	}

	@Override
	public Object uJ(int n, Object... args) {
		return this.NWJ(n, args);
	}

	@Override
	public final boolean n() {
		return (Boolean) this.NWJ(810732, new Object[0]);
	}

	public final boolean e0() {
		return (Boolean) this.NWJ(252441, new Object[0]);
	}

	public final boolean f0() {
		return (Boolean) this.NWJ(430073, new Object[0]);
	}

	public final boolean g0() {
		return (Boolean) this.NWJ(542262, new Object[0]);
	}

	public final boolean h0() {
		return (Boolean) this.NWJ(757290, new Object[0]);
	}

	@Override
	public final void e(@NonNull ExtensionFactors extensionFactors) {
		this.NWJ(163008, extensionFactors);
	}

	/**
	 * The IntRange annotation is only a lint hint. The DPI setter branches in NWJ call
	 * DpiValidator.checkDpi themselves before writing the value.
	 */
	@Override
	public final void p(@IntRange(from=100, to=400) int n) {
		this.NWJ(895431, n);
	}

	@Override
	public final void d(@IntRange(from=100, to=400) int n) {
		this.NWJ(817069, n);
	}

	@Override
	public final void h(boolean value) {
		this.NWJ(276828, value);
	}

	public final void a0(boolean value) {
		this.NWJ(74806, value);
	}

	@Override
	public final void m(boolean value) {
		this.NWJ(876051, value);
	}

	@Override
	public final void z(boolean value) {
		this.NWJ(775726, value);
	}

	@Override
	public final void b(boolean value) {
		this.NWJ(199206, value);
	}

	@Override
	public final void c(boolean value) {
		this.NWJ(928831, value);
	}

	public final void c0(boolean value) {
		this.NWJ(560956, value);
	}

	// Routes a call code to the matching native getter or setter; unknown codes go to the superclass.
	private Object NWJ(int n, Object... args) {
		// The remainder is computed once and reused, both for the switch and for the superclass
		// fallback.
		int code = n % (0xebdd660 ^ RandomSource3.nextInt3());
		switch (code) {
			default: {
				// Passes the reduced code, not the original n, to the superclass dispatcher.
				return super.uJ(code, args);
			}
			case 5824: {
				// The native side stores the factors as a float array. fromArray here and toArray
				// in the setter convert between that array and ExtensionFactors.
				return ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(this.N()));
			}
			case 4075: {
				ExtensionFactors extensionFactors = (ExtensionFactors)args[0];
				// Calls toArray on the argument without a null check, so a null argument throws
				// NullPointerException before reaching native code.
				BruneiIdFrontRecognizer.fullDocumentImageExtensionFactorsNativeSet(this.N(), extensionFactors.toArray());
				return null;
			}
			case 3443: 
			case 9: 
			case 1: {
				// Y() re-enters this dispatcher with its own code, so these three labels resolve
				// through a second lookup.
				return this.Y();
			}
			case 7276: {
				int dpi = (Integer)args[0];
				// If checkDpi throws, the native write below never runs and the previous DPI stays
				// in effect.
				DpiValidator.checkDpi(dpi);
				BruneiIdFrontRecognizer.fullDocumentImageDpiNativeSet(this.N(), dpi);
				return null;
			}
			case 7536: {
				return BruneiIdFrontRecognizer.fullDocumentImageDpiNativeGet(this.N());
			}
			case 8772: {
				return BruneiIdFrontRecognizer.returnFullDocumentImageNativeGet(this.N());
			}
			case 3706: {
				int dpi = (Integer)args[0];
				// Same validation order as the full-document DPI setter.
				DpiValidator.checkDpi(dpi);
				BruneiIdFrontRecognizer.faceImageDpiNativeSet(this.N(), dpi);
				return null;
			}
			case 8823: {
				return BruneiIdFrontRecognizer.faceImageDpiNativeGet(this.N());
			}
			case 6718: {
				return BruneiIdFrontRecognizer.encodeFaceImageNativeGet(this.N());
			}
			case 308: {
				return BruneiIdFrontRecognizer.returnFaceImageNativeGet(this.N());
			}
			case 2877: {
				boolean value = (Boolean)args[0];
				BruneiIdFrontRecognizer.returnFullDocumentImageNativeSet(this.N(), value);
				return null;
			}
			case 647: {
				return BruneiIdFrontRecognizer.encodeFullDocumentImageNativeGet(this.N());
			}
			case 6441: {
				return BruneiIdFrontRecognizer.detectGlareNativeGet(this.N());
			}
			case 3280: {
				boolean value = (Boolean)args[0];
				BruneiIdFrontRecognizer.returnFaceImageNativeSet(this.N(), value);
				return null;
			}
			case 6594: {
				boolean value = (Boolean)args[0];
				BruneiIdFrontRecognizer.encodeFullDocumentImageNativeSet(this.N(), value);
				return null;
			}
			case 5707: {
				boolean value = (Boolean)args[0];
				BruneiIdFrontRecognizer.encodeFaceImageNativeSet(this.N(), value);
				return null;
			}
			case 9108: {
				boolean value = (Boolean)args[0];
				BruneiIdFrontRecognizer.detectGlareNativeSet(this.N(), value);
				return null;
			}
			case 2: {
				Entity entity = (Entity)args[0];
				// Consuming its own result is skipped as a no-op. A different entity must be the
				// same recognizer type, otherwise IllegalArgumentException is thrown before any
				// native call.
				if (this != entity) {
					if (!(entity instanceof BruneiIdFrontRecognizer)) {
						throw new IllegalArgumentException("Parameter type has to be BruneiIdFrontRecognizer");
					}
					// Passes this recognizer's handle and the handle reached through
					// entity.P().t() to the native consumer.
					BruneiIdFrontRecognizer.nativeConsumeResult(this.N(), entity.P().t());
				}
				return null;
			}
			case 5: {
				// Frees the handle given in args[0], not this.N(), so the caller chooses which
				// native object is released.
				BruneiIdFrontRecognizer.nativeDestruct((Long)args[0]);
				return null;
			}
			case 6: {
				BruneiIdFrontRecognizer.nativeDeserialize(this.N(), (byte[])args[0]);
				return null;
			}
			case 7: {
				return BruneiIdFrontRecognizer.nativeSerialize(this.N());
			}
			case 13: {
				// The copy receives a new native handle, and the single-argument constructor
				// builds it a separate Result from that handle.
				return new BruneiIdFrontRecognizer(BruneiIdFrontRecognizer.nativeCopy(this.N()));
			}
			case 21: {
				return BruneiIdFrontRecognizer.extractSexNativeGet(this.N());
			}
			case 14: {
				boolean value = (Boolean)args[0];
				BruneiIdFrontRecognizer.extractDateOfBirthNativeSet(this.N(), value);
				return null;
			}
			case 18: {
				return BruneiIdFrontRecognizer.extractDateOfBirthNativeGet(this.N());
			}
			case 15: {
				boolean value = (Boolean)args[0];
				BruneiIdFrontRecognizer.extractFullNameNativeSet(this.N(), value);
				return null;
			}
			case 19: {
				return BruneiIdFrontRecognizer.extractFullNameNativeGet(this.N());
			}
			case 17: {
				boolean value = (Boolean)args[0];
				BruneiIdFrontRecognizer.extractSexNativeSet(this.N(), value);
				return null;
			}
			case 16: {
				boolean value = (Boolean)args[0];
				BruneiIdFrontRecognizer.extractPlaceOfBirthNativeSet(this.N(), value);
				return null;
			}
			case 20: {
				return BruneiIdFrontRecognizer.extractPlaceOfBirthNativeGet(this.N());
			}
		}
	}

	public final BruneiIdFrontRecognizer Y() {
		return (BruneiIdFrontRecognizer) this.NWJ(775980, new Object[0]);
	}

	public final void b0(boolean value) {
		this.NWJ(785331, value);
	}

	public final void d0(boolean value) {
		this.NWJ(74809, value);
	}

	/**
	 * Holds no field values in Java. Each getter asks native code through the result handle t(),
	 * so values reflect whatever the native result currently contains.
	 */
	public static final class Result extends Recognizer.Result implements EncodedImagesProvider, DateResultData, ImageResultData, ExtensionResultData {

		public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
			private Object HWJ(int n, Object... args) {
				switch (n % (0xebdd660 ^ RandomSource3.nextInt3())) {
					default: {
						return null;
					}
					case 3532: {
						// Allocates a fresh native result, then passes the parcel to z before
						// returning it.
						Result result = new Result(Result.nativeConstruct());
						result.z((Parcel) args[0]);
						return result;
					}
					case 6754: {
						return new Result[(Integer)args[0]];
					}
				}
			}

			@Override
			public final Result createFromParcel(Parcel parcel) {
				return (Result)this.HWJ(358794, parcel);
			}

			@Override
			public final Result[] newArray(int n) {
				return (Result[])this.HWJ(72197, n);
			}

			public Object uJ(int n, Object... args) {
				return this.HWJ(n, args);
			}
		};

		public Result(long l) {
			super(l);
		}

		public static Object DWJ(int n, Object... args) {
			// Same per-call divisor as the other dispatchers. Remainder 19 forwards a Result and a
			// Parcel to z, remainder 18 allocates a native result, and any other remainder gives
			// null.
			switch (n % (0xebdd660 ^ RandomSource3.nextInt3())) {
				default: {
					return null;
				}
				case 19: {
					((Result)args[0]).z((Parcel) args[1]);
					return null;
				}
				case 18: {
					return Result.nativeConstruct();
				}
			}
		}

		public static long F() {
			// A null from DWJ makes the unboxing to long throw NullPointerException.
			return (Long)Result.DWJ(906871, new Object[0]);
		}

		public static void Q(Result result, Parcel parcel) {
			DWJ(186999, result, parcel);
		}

		/**
		 * Native field getters for the recognized data. The image getters return a raw handle
		 * rather than an Image object.
		 */
		public static native DateResult dateOfBirthNativeGet(long nativeContext);

		public static native String documentNumberNativeGet(long nativeContext);

		public static native byte[] encodedFaceImageNativeGet(long nativeContext);

		public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

		public static native long faceImageNativeGet(long nativeContext);

		public static native long fullDocumentImageNativeGet(long nativeContext);

		public static native String fullNameNativeGet(long nativeContext);

		public static native long nativeConstruct();

		public static native long nativeCopy(long nativeContext);

		public static native void nativeDeserialize(long nativeContext, byte[] data);

		public static native void nativeDestruct(long nativeContext);

		public static native byte[] nativeSerialize(long nativeContext);

		public static native String placeOfBirthNativeGet(long nativeContext);

		public static native String sexNativeGet(long nativeContext);

		@Override
		@NonNull
		public final byte[] c() {
			// Forwards a fixed code to RWJ and casts the result, the pattern shared by all Result
			// accessors.
			return (byte[])this.RWJ(358572, new Object[0]);
		}

		public final Result G() {
			return (Result) this.RWJ(299178, new Object[0]);
		}

		@Override
		public final Object clone() {
			return this.RWJ(536336, new Object[0]);
		}

		@NonNull
		public final DateResult K() {
			return (DateResult)this.RWJ(289830, new Object[0]);
		}

		@NonNull
		public final String L() {
			return (String)this.RWJ(654442, new Object[0]);
		}

		@NonNull
		public final String M() {
			return (String)this.RWJ(299181, new Object[0]);
		}

		@NonNull
		@Override
		public final byte[] k() {
			return (byte[])this.RWJ(230711, new Object[0]);
		}

		@Override
		@Nullable
		public final byte[] p() {
			return (byte[])this.RWJ(897506, new Object[0]);
		}

		@NonNull
		public final String N() {
			return (String)this.RWJ(28061, new Object[0]);
		}

		@NonNull
		public final String P() {
			return (String)this.RWJ(65458, new Object[0]);
		}

		// Routes a call code to the matching native result getter; unknown codes go to the superclass.
		private Object RWJ(int n, Object... args) {
			// Reduced once per call and reused for the superclass fallback.
			int code = n % (0xebdd660 ^ RandomSource3.nextInt3());
			switch (code) {
				default: {
					return super.uJ(code, args);
				}
				case 14: {
					return Result.placeOfBirthNativeGet(this.t());
				}
				case 13: {
					return Result.fullNameNativeGet(this.t());
				}
				case 3310: {
					return Result.encodedFaceImageNativeGet(this.t());
				}
				case 5823: {
					// A zero handle means no image is available, so null is returned, consistent
					// with the @Nullable image getters.
					long l = Result.fullDocumentImageNativeGet(this.t());
					if (l != 0L) {
						// Builds the Image from the native handle, passing this result along with
						// it.
						return ImageBuilder.buildImageFromNativeContext(l, true, this);
					}
					return null;
				}
				case 12: {
					return Result.documentNumberNativeGet(this.t());
				}
				case 8505: {
					// A constant name string, returned without any native call.
					return "Brunei Id Front Recognizer";
				}
				case 15: {
					return Result.sexNativeGet(this.t());
				}
				case 6675: {
					long l = Result.faceImageNativeGet(this.t());
					if (l != 0L) {
						return ImageBuilder.buildImageFromNativeContext(l, true, this);
					}
					return null;
				}
				case 10: {
					// Wraps a native duplicate of this result's context in a new Result.
					return new Result(Result.nativeCopy(this.t()));
				}
				case 11: {
					return Result.dateOfBirthNativeGet(this.t());
				}
				case 1: {
					Result.nativeDeserialize(this.t(), (byte[])args[0]);
					return null;
				}
				case 2: {
					return Result.nativeSerialize(this.t());
				}
				case 6: {
					// Frees the handle passed in args[0], not t().
					Result.nativeDestruct((Long)args[0]);
					return null;
				}
				case 3443: 
				case 3: 
				case 8: {
					// G() re-enters RWJ with its own code, so these labels resolve through a
					// second lookup.
					return this.G();
				}
				case 6335: {
					return Result.encodedFullDocumentImageNativeGet(this.t());
				}
			}
		}

		@Nullable
		@Override
		public final Image n() {
			return (Image) RWJ(717199, new Object[0]);
		}

		@Nullable
		@Override
		public final Image i() {
			return (Image) RWJ(454575, new Object[0]);
		}

		@Override
		public final Recognizer.Result A() {
			return (Recognizer.Result) RWJ(336572, new Object[0]);
		}

		@Override
		public final Entity.a_2 r() {
			return (Entity.a_2) RWJ(906856, new Object[0]);
		}

		@Override
		public Object uJ(int n, Object... args) {
			return RWJ(n, args);
		}

		@Override
		public final void o(@NonNull byte[] data) {
			// Passes the bytes wrapped in an explicit one-element Object array.
			this.RWJ(402008, new Object[]{data});
		}

		@Override
		public final String toString() {
			return (String)this.RWJ(616190, new Object[0]);
		}

		@Override
		public final void w(long l) {
			this.RWJ(439409, l);
		}
	}

}
