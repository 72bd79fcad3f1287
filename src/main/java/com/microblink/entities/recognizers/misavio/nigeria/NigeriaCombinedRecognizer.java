/*
 * Wraps a native document recognizer and its native result behind Java accessors, where the
 * instance holds a native handle and every getter or setter forwards that handle to a static
 * native method. Each public method passes a fixed integer to a private dispatcher, which reduces
 * it modulo a key derived from RandomSource3.nextInt3() and switches on the remainder to choose
 * the native call; remainders it does not handle go to the superclass dispatcher. The nested
 * Result follows the same pattern over a separate native result context and builds Image objects
 * from native image handles. Both classes rebuild themselves from a Parcel through their CREATOR
 * objects.
 */
package com.microblink.entities.recognizers.misavio.nigeria;

import combined.DocumentDataMatch;
import combined.ScannableEntity;
import combined.SignatureSource;

import documentimage.DocumentImageProvider;
import documentimage.DocumentImageSource;

import imageoptions.AcceptedDocumentsContract;
import misavio.imageoptions.EntityCopyable;

import app.display2.DpiBounded;
import app.display2.DpiValidator;
import app.display2.ImageDpiSettings;

import misavio.encodeoptions.ExtensionOptions;
import misavio.encodeoptions.FaceOptions;

import callback.DpiOptions;
import callback.ExtensionFactors;

import detector.GlareDetectorSettings;

import app.loader.RandomSource3;

import encoded.EncodedFaceProvider;
import encoded.EncodedImageSupplier;
import encoded.EncodedImagesProvider;
import encoded.ImageResultData;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

public final class NigeriaCombinedRecognizer extends Recognizer<NigeriaCombinedRecognizer.Result> implements ScannableEntity, DocumentImageProvider, EntityCopyable, AcceptedDocumentsContract, DpiBounded, ImageDpiSettings, ExtensionOptions, FaceOptions, DpiOptions, GlareDetectorSettings {
  /**
   * Assigned in the static block only after the native library has loaded, so a Parcel cannot
   * build an instance before the native methods can be linked.
   */
  public static final Parcelable.Creator<NigeriaCombinedRecognizer> CREATOR;

  static {
    // Static native methods are bound to the loaded library, so this must run before any native
    // call made from this class, including nativeConstruct in the CREATOR below.
    NativeLibraryLoader.load();
    CREATOR = new Parcelable.Creator() {
      // Shared body for createFromParcel and newArray: the caller's index is reduced with the same
      // RandomSource3-based divisor as the instance dispatchers, and the remainder picks which
      // object to build.
      private Object dispatchCreator(int index, Object... args) {
        Object value;
        // In Java the remainder takes the sign of the dividend, so the positive indices passed
        // here give a non-negative remainder even if the divisor is negative; a zero divisor would
        // throw ArithmeticException.
        switch (index % (0xebdd660 ^ RandomSource3.nextInt3())) {
          case 3532:
            {
              Parcel parcel = (Parcel) args[0];
              // A fresh native recognizer is created first, and the Parcel is then read into it
              // through the (Parcel, long) constructor.
              value = new NigeriaCombinedRecognizer(parcel, NigeriaCombinedRecognizer.nativeConstruct());
              break;
            }
          case 6754:
            // Unboxes the requested size, so the array length is exactly the size given to
            // newArray.
            value = new NigeriaCombinedRecognizer[((Integer) args[0]).intValue()];
            break;
          default:
            // Remainders with no case produce null, which createFromParcel returns to the caller
            // unchanged.
            return null;
        }
        return value;
      }

      @Override
      public final Object createFromParcel(Parcel parcel) {
        return dispatchCreator(872989, parcel);
      }

      @Override
      public final Object[] newArray(int size) {
        // Casting null to Object[] succeeds, so an unmatched remainder makes newArray return null
        // rather than throw.
        return (Object[]) dispatchCreator(679882, size);
      }

      // Exposes the same routing to outside callers, with an index chosen by them.
      public Object dispatch(int index, Object... args) {
        return dispatchCreator(index, args);
      }
    };
  }

  /**
   * Allocates a new native recognizer; this Java object holds its handle from then on.
   */
  public NigeriaCombinedRecognizer() {
    this(nativeConstruct());
  }

  /**
   * Wraps an existing handle, and the Result reads the result context that the native side
   * attaches to that same handle, so the two stay paired.
   */
  public NigeriaCombinedRecognizer(long j) {
    super(j, new Result(Entity.nativeGetNativeResultContext(j)));
  }

  /**
   * Same pairing as the single-argument constructor, with the Parcel passed on to the superclass
   * to restore state.
   */
  public NigeriaCombinedRecognizer(long j, Parcel parcel) {
    super(j, new Result(Entity.nativeGetNativeResultContext(j)), parcel);
  }

  /**
   * Only reorders the arguments so the Parcel-first form used by CREATOR reaches the handle-first
   * constructor.
   */
  public NigeriaCombinedRecognizer(Parcel parcel, long j) {
    this(j, parcel);
  }

  // Every accessor is routed here by an index reduced modulo a key from RandomSource3.
  private Object dispatchRecognizer(int index, Object... args) {
    Object value = null;
    // The remainder alone selects the case below; an index that the Java % reduces to a handled
    // value reaches that branch whatever its original size.
    int key = index % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (key) {
      case 1:
        value = copy();
        break;
      case 2:
        {
          Entity entity = (Entity) args[0];
          // Consuming a recognizer's own result is skipped, so passing this is a no-op and not an
          // error.
          if (this != entity) {
            if (!(entity instanceof NigeriaCombinedRecognizer)) {
              throw new IllegalArgumentException("Parameter type has to be NigeriaCombinedRecognizer");
            }
            // Only the result context of the other recognizer is passed; the native side merges it
            // into this recognizer's handle.
            nativeConsumeResult(getNativeContext(), entity.getResult().getResultNativeContext());
          }
          break;
        }
      case 5:
        // The handle comes in as args[0] and is unboxed from Long, so a null argument throws
        // NullPointerException before the native call.
        nativeDestruct((Long) args[0]);
        break;
      case 6:
        {
          byte[] data = (byte[]) args[0];
          // Serialized bytes are applied to the current handle, replacing its native settings in
          // place, not creating a new recognizer.
          nativeDeserialize(getNativeContext(), data);
          break;
        }
      case 7:
        value = nativeSerialize(getNativeContext());
        break;
      case 9:
        value = copy();
        break;
      case 13:
        // nativeCopy returns a new native handle, and wrapping it with the long constructor gives
        // the copy its own Result, so changes to the copy leave this instance untouched.
        value = new NigeriaCombinedRecognizer(nativeCopy(getNativeContext()));
        break;
      case 14:
        value = numStableDetectionsThresholdNativeGet(getNativeContext());
        break;
      case 15:
        {
          // Unboxed without a range check here; the 1 to 255 range appears only in the annotations
          // on the public getter and setter.
          int threshold = (Integer) args[0];
          numStableDetectionsThresholdNativeSet(getNativeContext(), threshold);
          break;
        }
      case 308:
        value = returnFaceImageNativeGet(getNativeContext());
        break;
      case 647:
        value = encodeFullDocumentImageNativeGet(getNativeContext());
        break;
      case 837:
        value = signResultNativeGet(getNativeContext());
        break;
      case 2239:
        {
          boolean enabled = (Boolean) args[0];
          signResultNativeSet(getNativeContext(), enabled);
          break;
        }
      case 2877:
        {
          boolean enabled = (Boolean) args[0];
          returnFullDocumentImageNativeSet(getNativeContext(), enabled);
          break;
        }
      case 3280:
        {
          boolean enabled = (Boolean) args[0];
          returnFaceImageNativeSet(getNativeContext(), enabled);
          break;
        }
      case 3443:
        value = copy();
        break;
      case 3706:
        {
          int dpi = (Integer) args[0];
          // The DPI check runs before the native setter, so a value it rejects never reaches
          // native state; the public setters declare 100 to 400.
          DpiValidator.checkDpi(dpi);
          faceImageDpiNativeSet(getNativeContext(), dpi);
          break;
        }
      case 4075:
        {
          ExtensionFactors extensionFactors = (ExtensionFactors) args[0];
          // The factors are flattened with toArray because the native setter accepts only a float
          // array; the getter branch rebuilds them with fromArray.
          fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.toArray());
          break;
        }
      case 5707:
        {
          boolean enabled = (Boolean) args[0];
          encodeFaceImageNativeSet(getNativeContext(), enabled);
          break;
        }
      case 5824:
        value = ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
        break;
      case 6260:
        // Result implements SignatureSource, so this cast of the recognizer's own result always
        // succeeds.
        value = (SignatureSource) getResult();
        break;
      case 6441:
        value = detectGlareNativeGet(getNativeContext());
        break;
      case 6594:
        {
          boolean enabled = (Boolean) args[0];
          encodeFullDocumentImageNativeSet(getNativeContext(), enabled);
          break;
        }
      case 6718:
        value = encodeFaceImageNativeGet(getNativeContext());
        break;
      case 7276:
        {
          int dpi = (Integer) args[0];
          // Same validation order as the face image DPI branch: check first, then store.
          DpiValidator.checkDpi(dpi);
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
      case 9108:
        {
          boolean enabled = (Boolean) args[0];
          detectGlareNativeSet(getNativeContext(), enabled);
          break;
        }
      default:
        // Remainders this class does not handle, such as shared entity operations, are passed up
        // with the reduced key rather than the original index.
        return super.dispatch(key, args);
    }
    return value;
  }

  public static long createNativeHandle() {
    // The Long is unboxed to long, so if the remainder misses case 21 and dispatchStatic returns
    // null, this throws NullPointerException.
    return (Long) dispatchStatic(822733);
  }

  public static native boolean detectGlareNativeGet(long handle);

  public static native void detectGlareNativeSet(long handle, boolean value);

  public static native boolean encodeFaceImageNativeGet(long handle);

  public static native void encodeFaceImageNativeSet(long handle, boolean value);

  public static native boolean encodeFullDocumentImageNativeGet(long handle);

  public static native void encodeFullDocumentImageNativeSet(long handle, boolean value);

  public static native int faceImageDpiNativeGet(long handle);

  public static native void faceImageDpiNativeSet(long handle, int value);

  public static native int fullDocumentImageDpiNativeGet(long handle);

  public static native void fullDocumentImageDpiNativeSet(long handle, int value);

  public static native float[] fullDocumentImageExtensionFactorsNativeGet(long handle);

  public static native void fullDocumentImageExtensionFactorsNativeSet(long handle, float[] value);

  public static native long nativeConstruct();

  /**
   * Takes two handles: the receiving recognizer and the result context being merged into it.
   */
  public static native void nativeConsumeResult(long handle, long resultHandle);

  public static native long nativeCopy(long handle);

  public static native void nativeDeserialize(long handle, byte[] data);

  public static native void nativeDestruct(long handle);

  public static native byte[] nativeSerialize(long handle);

  public static Object dispatchStatic(int index, Object... args) {
    // Uses the same divisor as the instance dispatchers, but with only one case, every other
    // remainder yields null.
    switch (index % (0xebdd660 ^ RandomSource3.nextInt3())) {
      case 21:
        return nativeConstruct();
      default:
        return null;
    }
  }

  public static native int numStableDetectionsThresholdNativeGet(long handle);

  public static native void numStableDetectionsThresholdNativeSet(long handle, int value);

  public static native boolean returnFaceImageNativeGet(long handle);

  public static native void returnFaceImageNativeSet(long handle, boolean value);

  public static native boolean returnFullDocumentImageNativeGet(long handle);

  public static native void returnFullDocumentImageNativeSet(long handle, boolean value);

  public static native boolean signResultNativeGet(long handle);

  public static native void signResultNativeSet(long handle, boolean value);

  @Override
  public final boolean isEnabled4() {
    // The getters in this class cast the dispatcher's Object; for boolean, int and long returns, a
    // branch that leaves value null makes the unboxing throw NullPointerException.
    return (Boolean) dispatchRecognizer(692134);
  }

  @Override
  public final boolean isEncodeFullDocumentImages() {
    return (Boolean) dispatchRecognizer(598983);
  }

  @Override
  public final boolean isSignResult() {
    return (Boolean) dispatchRecognizer(113025);
  }

  @Override
  public final Entity getEntity() {
    return (Entity) dispatchRecognizer(841411);
  }

  @Override
  public final void setEntity(@NonNull Entity entity) {
    dispatchRecognizer(523546, entity);
  }

  @Override
  public final void setNativeHandle(long j) {
    dispatchRecognizer(392663, j);
  }

  @Override
  public final void deserialize(@NonNull byte[] data) {
    dispatchRecognizer(514201, new Object[]{data});
  }

  @Override
  @Nullable
  public final byte[] serialize() {
    return (byte[]) dispatchRecognizer(841417);
  }

  @Override
  public final Recognizer getRecognizer() {
    return (Recognizer) dispatchRecognizer(916211);
  }

  public final NigeriaCombinedRecognizer copy() {
    return (NigeriaCombinedRecognizer) dispatchRecognizer(177644);
  }

  /**
   * The annotation states the accepted range of 1 to 255, but the dispatcher branch that stores
   * the value does not check it.
   */
  @IntRange(from = 1L, to = 255L)
  public final int getNumStableDetectionsThreshold() {
    return (Integer) dispatchRecognizer(626397);
  }

  @Override
  public final void setEnabled3(boolean z) {
    dispatchRecognizer(843649, z);
  }

  @Override
  public final void setEnabled2(boolean z) {
    dispatchRecognizer(489025, z);
  }

  /**
   * Stored directly in native state through the dispatcher; unlike the DPI setters, no Java-side
   * validation runs first.
   */
  public final void setNumStableDetectionsThreshold(@IntRange(from = 1L, to = 255L) int i) {
    dispatchRecognizer(430069, i);
  }

  @Override
  public final void setEnabled4(boolean z) {
    dispatchRecognizer(96770, z);
  }

  @Override
  public final Object clone() {
    return dispatchRecognizer(685920);
  }

  /**
   * Declared range is 100 to 400 DPI; enforcement, if any, is left to the DPI check inside the
   * dispatcher.
   */
  @Override
  public final void setDpi3(@IntRange(from = 100L, to = 400L) int i) {
    dispatchRecognizer(78498, i);
  }

  /**
   * Despite its name, this takes ExtensionFactors and is routed like the other setters; the native
   * side receives them as a float array.
   */
  @Override
  public final void setCallback(@NonNull ExtensionFactors extensionFactors) {
    dispatchRecognizer(649156, extensionFactors);
  }

  @Override
  public final void setEncodeFaceImage(boolean z) {
    dispatchRecognizer(716231, z);
  }

  @Override
  @NonNull
  public final ExtensionFactors getCallback() {
    return (ExtensionFactors) dispatchRecognizer(688301);
  }

  @Override
  @Nullable
  public final SignatureSource getSignatureSource() {
    return (SignatureSource) dispatchRecognizer(791576);
  }

  @Override
  public final boolean isEnabled() {
    return (Boolean) dispatchRecognizer(520636);
  }

  @Override
  public final void setEncodeFullDocumentImages(boolean z) {
    dispatchRecognizer(455346, z);
  }

  @Override
  public final boolean isEncodeFaceImage() {
    // Routed through the same modulo reduction as every other accessor, so the case that runs
    // depends on the runtime divisor, not on the literal alone.
    return (Boolean) dispatchRecognizer(6718);
  }

  @Override
  public final void setDpi2(@IntRange(from = 100L, to = 400L) int i) {
    dispatchRecognizer(418632, i);
  }

  @Override
  public final int getDpi2() {
    return (Integer) dispatchRecognizer(157120);
  }

  @Override
  public Object dispatch(int index, Object... args) {
    return dispatchRecognizer(index, args);
  }

  @Override
  public final boolean isEnabled2() {
    return (Boolean) dispatchRecognizer(64866);
  }

  @Override
  public final int getDpi3() {
    return (Integer) dispatchRecognizer(541716);
  }

  @Override
  public final void setEnabled(boolean z) {
    dispatchRecognizer(27806, z);
  }

  /**
   * Holds no Java-side fields; every value is read from the native result context on demand, so
   * two reads can differ if native state changes between them.
   */
  public static final class Result
  extends Recognizer.Result
  implements SignatureSource,
  DocumentImageSource,
  EncodedImageSupplier,
  EncodedFaceProvider,
  EncodedImagesProvider,
  ImageResultData {
    /**
     * Unlike the recognizer's CREATOR, this one builds a standalone Result with its own native
     * result context instead of one borrowed from a recognizer.
     */
    public static final Parcelable.Creator<NigeriaCombinedRecognizer.Result> CREATOR = new Parcelable.Creator() {
      private Object dispatchCreator(int index, Object... args) {
        Object value;
        switch (index % (0xebdd660 ^ RandomSource3.nextInt3())) {
          case 3532:
            {
              Parcel parcel = (Parcel) args[0];
              // The native result context must exist before readParcel runs, since reading fills
              // that context; reversing the two steps would leave no handle to read into.
              Result result = new Result(Result.nativeConstruct());
              value = result;
              result.readParcel(parcel);
              break;
            }
          case 6754:
            value = new Result[((Integer) args[0]).intValue()];
            break;
          default:
            return null;
        }
        return value;
      }

      @Override
      public final Object createFromParcel(Parcel parcel) {
        return dispatchCreator(816895, parcel);
      }

      @Override
      public final Object[] newArray(int size) {
        return (Object[]) dispatchCreator(530298, size);
      }

      public Object dispatch(int index, Object... args) {
        return dispatchCreator(index, args);
      }
    };

    /**
     * Wraps a result context handle; the recognizer constructors pass the one attached to their
     * own native handle.
     */
    public Result(long l) {
      super(l);
    }

    public static long createNativeResultHandle() {
      // As with the recognizer's version, a missed remainder returns null and the unboxing to long
      // throws NullPointerException.
      return (Long) dispatchStatic(215046);
    }

    /**
     * Reads into the given Result in place and discards the dispatcher's return value, which is
     * null on that path.
     */
    public static void readFromParcel(Result result, Parcel parcel) {
      dispatchStatic(775987, result, parcel);
    }

    // Every accessor is routed here by an index reduced modulo a key from RandomSource3.
    private Object dispatchResult(int index, Object... args) {
      Object value = null;
      // Same key derivation as the recognizer dispatcher, so the recognizer and its result agree
      // on the divisor at a given moment only if RandomSource3 returns the same value for both
      // calls.
      int key = index % (0xebdd660 ^ RandomSource3.nextInt3());
      switch (key) {
        case 1:
          {
            byte[] data = (byte[]) args[0];
            nativeDeserialize(getResultNativeContext(), data);
            break;
          }
        case 2:
          value = nativeSerialize(getResultNativeContext());
          break;
        case 3:
          value = copy();
          break;
        case 6:
          nativeDestruct((Long) args[0]);
          break;
        case 8:
          value = copy();
          break;
        case 10:
          value = new Result(nativeCopy(getResultNativeContext()));
          break;
        case 11:
          value = addressNativeGet(getResultNativeContext());
          break;
        case 12:
          value = dateOfBirthNativeGet(getResultNativeContext());
          break;
        case 13:
          value = firstNameNativeGet(getResultNativeContext());
          break;
        case 14:
          value = rawBarcodeDataNativeGet(getResultNativeContext());
          break;
        case 15:
          value = sexNativeGet(getResultNativeContext());
          break;
        case 16:
          value = surnameNativeGet(getResultNativeContext());
          break;
        case 1760:
          {
            long frontImageHandle = fullDocumentFrontImageNativeGet(getResultNativeContext());
            // A zero handle means the native result has no front image, so the getter returns
            // null; a non-zero handle is wrapped with this Result passed as the third argument.
            value = frontImageHandle != 0L
                ? ImageBuilder.buildImageFromNativeContext(frontImageHandle, true, this)
                : null;
            break;
          }
        case 2602:
          {
            long backImageHandle = fullDocumentBackImageNativeGet(getResultNativeContext());
            // Same zero-handle rule as the front image: no native back image gives null, not an
            // empty Image.
            value = backImageHandle != 0L
                ? ImageBuilder.buildImageFromNativeContext(backImageHandle, true, this)
                : null;
            break;
          }
        case 3310:
          value = encodedFaceImageNativeGet(getResultNativeContext());
          break;
        case 3443:
          value = copy();
          break;
        case 3783:
          value = scanningFirstSideDoneNativeGet(getResultNativeContext());
          break;
        case 4110:
          value = encodedBackFullDocumentImageNativeGet(getResultNativeContext());
          break;
        case 4245:
          // The native int is used directly as an ordinal, so a value outside the enum's range
          // throws ArrayIndexOutOfBoundsException; for example, with three constants, a native
          // value of 3 fails.
          value = DocumentDataMatch.values()[documentDataMatchNativeGet(getResultNativeContext())];
          break;
        case 4608:
          value = digitalSignatureNativeGet(getResultNativeContext());
          break;
        case 5715:
          value = encodedFrontFullDocumentImageNativeGet(getResultNativeContext());
          break;
        case 6130:
          value = digitalSignatureVersionNativeGet(getResultNativeContext());
          break;
        case 6675:
          {
            long faceImageHandle = faceImageNativeGet(getResultNativeContext());
            // A face image is built only when the native handle is non-zero, matching the document
            // image branches.
            value = faceImageHandle != 0L
                ? ImageBuilder.buildImageFromNativeContext(faceImageHandle, true, this) : null;
            break;
          }
        case 8505:
          // A fixed label that does not depend on the native state.
          value = "Nigeria Combined Recognizer";
          break;
        default:
          return super.dispatch(key, args);
      }
      return value;
    }

    public static native String addressNativeGet(long handle);

    public static native DateResult dateOfBirthNativeGet(long handle);

    public static native byte[] digitalSignatureNativeGet(long handle);

    public static native long digitalSignatureVersionNativeGet(long handle);

    public static native int documentDataMatchNativeGet(long handle);

    public static native byte[] encodedBackFullDocumentImageNativeGet(long handle);

    public static native byte[] encodedFaceImageNativeGet(long handle);

    public static native byte[] encodedFrontFullDocumentImageNativeGet(long handle);

    public static native long faceImageNativeGet(long handle);

    public static native String firstNameNativeGet(long handle);

    public static native long fullDocumentBackImageNativeGet(long handle);

    public static native long fullDocumentFrontImageNativeGet(long handle);

    public static Object dispatchStatic(int index, Object... args) {
      // Stays null for every path except case 19, so case 20 and unmatched remainders both return
      // null.
      Long handle = null;
      switch (index % (0xebdd660 ^ RandomSource3.nextInt3())) {
        case 19:
          handle = nativeConstruct();
          break;
        case 20:
          ((Result) args[0]).readParcel((Parcel) args[1]);
          break;
        default:
          return null;
      }
      return handle;
    }

    public static native long nativeConstruct();

    public static native long nativeCopy(long handle);

    public static native void nativeDeserialize(long handle, byte[] data);

    public static native void nativeDestruct(long handle);

    public static native byte[] nativeSerialize(long handle);

    public static native String rawBarcodeDataNativeGet(long handle);

    public static native boolean scanningFirstSideDoneNativeGet(long handle);

    public static native String sexNativeGet(long handle);

    public static native String surnameNativeGet(long handle);

    @Override
    public final Recognizer.Result getBaseResult() {
      // Routed like every other accessor; what it returns depends on which case or superclass
      // branch the reduced key selects.
      return (Recognizer.Result) dispatchResult(383317);
    }

    public final Result copy() {
      return (Result) dispatchResult(617044);
    }

    @NonNull
    public final String getAddress() {
      return (String) dispatchResult(607696);
    }

    @NonNull
    public final DateResult getDateOfBirth() {
      return (DateResult) dispatchResult(897516);
    }

    @NonNull
    public final String getFirstName() {
      return (String) dispatchResult(551604);
    }

    @NonNull
    public final String getRawBarcodeData() {
      return (String) dispatchResult(243088);
    }

    @NonNull
    public final String getSex() {
      return (String) dispatchResult(841425);
    }

    @NonNull
    public final String getSurname() {
      return (String) dispatchResult(345929);
    }

    @Override
    @Nullable
    public final Image getFullDocumentFrontImage() {
      return (Image) dispatchResult(852519);
    }

    @Override
    @Nullable
    public final Image getFullDocumentBackImage() {
      return (Image) dispatchResult(657032);
    }

    @Override
    @NonNull
    public final byte[] getEncodedFaceImage() {
      return (byte[]) dispatchResult(480109);
    }

    @Override
    public final Object clone() {
      // Returns the dispatcher's object uncast, so the runtime type is whatever the selected
      // branch produced.
      return dispatchResult(742014);
    }

    @Override
    public final boolean isScanningFirstSideDone() {
      return (Boolean) dispatchResult(714307);
    }

    @Override
    @NonNull
    public final byte[] getEncodedBackFullDocumentImage() {
      return (byte[]) dispatchResult(882916);
    }

    @Override
    @NonNull
    public final DocumentDataMatch getDocumentDataMatch() {
      return (DocumentDataMatch) dispatchResult(527789);
    }

    @Override
    @NonNull
    public final byte[] getDigitalSignature() {
      return (byte[]) dispatchResult(696434);
    }

    @Override
    @NonNull
    public final byte[] getEncodedFrontFullDocumentImage() {
      return (byte[]) dispatchResult(314232);
    }

    @Override
    public final long getDigitalSignatureVersion() {
      return (Long) dispatchResult(426835);
    }

    @Override
    @Nullable
    public final Image getFaceImage() {
      return (Image) dispatchResult(595662);
    }

    @Override
    public final void deserialize(@NonNull byte[] data) {
      dispatchResult(289820, new Object[]{data});
    }

    @Override
    @Nullable
    public final byte[] serialize() {
      return (byte[]) dispatchResult(261774);
    }

    @Override
    public final Entity.EntityMetadata getMetadata() {
      return (Entity.EntityMetadata) dispatchResult(766621);
    }

    @Override
    public final String toString() {
      return (String) dispatchResult(466606);
    }

    @Override
    public Object dispatch(int index, Object... args) {
      return dispatchResult(index, args);
    }

    @Override
    public final void destroyNative(long l) {
      // The handle to release is passed explicitly and not read from this object.
      dispatchResult(832067, l);
    }
  }
}
