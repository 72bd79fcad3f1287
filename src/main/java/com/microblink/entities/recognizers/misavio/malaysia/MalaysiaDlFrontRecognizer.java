/*
 * Wraps a native recognizer, held as a long handle, that reads the front of a Malaysian driving
 * licence: one outer class holds its settings and a nested Result holds what it read. Every public
 * getter and setter passes a selector number to a private dispatch method, which reduces it by a
 * runtime key and switches on the remainder to call one static native method with the handle.
 * Settings cover which fields to extract (name, address, class, nationality, validity dates),
 * glare detection, and whether face and full-document images are returned, encoded and at which
 * DPI. Result reads back strings, dates, encoded bytes and images from the result handle that the
 * recognizer's constructor ties to it. Remainders no case matches go on to the base class's
 * invoke, so Recognizer and Recognizer.Result handle the rest.
 */
package com.microblink.entities.recognizers.misavio.malaysia;

import app.loader.RandomSource3;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.display2.DpiBounded;
import app.display2.DpiValidator;
import app.display2.ImageDpiSettings;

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
 * Each instance owns one native handle; the interfaces it implements are met by forwarding to that
 * handle through dispatch rather than keeping any Java-side fields.
 */
public final class MalaysiaDlFrontRecognizer extends Recognizer<MalaysiaDlFrontRecognizer.Result> implements EntityCopyable, ImageOptions, DpiBounded, ImageDpiSettings, ExtensionOptions, FaceOptions, DpiOptions, GlareDetectorSettings {
  
  static {
    // Runs when the class is first initialized, which happens before any of its static native
    // methods can be called, so the native library is loaded before the first nativeConstruct or
    // getter.
    NativeLibraryLoader.ensureLoaded();
  }
  
  /**
   * Rebuilds a recognizer from a Parcel by first making a fresh native object and then letting the
   * base constructor read the parcel into it.
   */
  public static final Parcelable.Creator<MalaysiaDlFrontRecognizer> CREATOR = new Parcelable.Creator<MalaysiaDlFrontRecognizer>() {
    @Override
    public MalaysiaDlFrontRecognizer createFromParcel(Parcel parcel) {
      // The argument order (parcel, handle) picks the delegating constructor below, which swaps
      // them into the (handle, parcel) form the base class takes.
      return new MalaysiaDlFrontRecognizer(parcel, MalaysiaDlFrontRecognizer.nativeConstruct());
    }
    
    @Override
    public MalaysiaDlFrontRecognizer[] newArray(int size) {
      return new MalaysiaDlFrontRecognizer[size];
    }
  };
  
  /**
   * Builds the Result from the result handle that native code attaches to this recognizer, so
   * results read through Result reflect what this recognizer produced.
   */
  public MalaysiaDlFrontRecognizer(long context, Parcel parcel) {
    super(context, new MalaysiaDlFrontRecognizer.Result(Entity.nativeGetNativeResultContext(context)), parcel);
  }
  
  /**
   * Creates a new native recognizer with default settings; the handle from nativeConstruct becomes
   * owned by this object.
   */
  public MalaysiaDlFrontRecognizer() {
    this(nativeConstruct());
  }
  
  /**
   * Wraps an existing handle, as nativeCopy returns; the Result again takes its handle from
   * Entity.nativeGetNativeResultContext on the same handle.
   */
  public MalaysiaDlFrontRecognizer(long context) {
    super(context, new MalaysiaDlFrontRecognizer.Result(Entity.nativeGetNativeResultContext(context)));
  }
  
  /**
   * Only reorders arguments so the Parcel creator can call with the parcel first.
   */
  public MalaysiaDlFrontRecognizer(Parcel parcel, long context) {
    this(context, parcel);
  }
  
  /**
   * Each native accessor below takes the recognizer handle as its first argument and reads or
   * writes one setting held in native memory.
   */
  public static native boolean detectGlareNativeGet(long context);
  
  public static native int faceImageDpiNativeGet(long context);
  
  public static native boolean encodeFaceImageNativeGet(long context);
  
  public static native boolean extractNationalityNativeGet(long context);
  
  public static native void detectGlareNativeSet(long context, boolean value);
  
  public static native boolean encodeFullDocumentImageNativeGet(long context);
  
  /**
   * Returns the handle of a new native recognizer; Java code passes it to a constructor, which
   * makes the wrapper responsible for it.
   */
  public static native long nativeConstruct();
  
  public static native void faceImageDpiNativeSet(long context, int value);
  
  public static native void extractNationalityNativeSet(long context, boolean value);
  
  /**
   * Extension factors cross the boundary as a plain float array; dispatch turns them into and out
   * of ExtensionFactors with toArray and fromArray.
   */
  public static native float[] fullDocumentImageExtensionFactorsNativeGet(long context);
  
  public static native void encodeFaceImageNativeSet(long context, boolean value);
  
  public static native boolean extractValidUntilNativeGet(long context);
  
  /**
   * Moves the result behind resultContext into the recognizer behind context; dispatch only calls
   * it after checking the source's type.
   */
  public static native void nativeConsumeResult(long context, long resultContext);
  
  public static native int fullDocumentImageDpiNativeGet(long context);
  
  public static native void encodeFullDocumentImageNativeSet(long context, boolean value);
  
  public static native void extractValidUntilNativeSet(long context, boolean value);
  
  public static native void fullDocumentImageDpiNativeSet(long context, int value);
  
  public static native void fullDocumentImageExtensionFactorsNativeSet(long context, float[] value);
  
  public static native void returnFaceImageNativeSet(long context, boolean value);
  
  public static native boolean extractAddressNativeGet(long context);
  
  public static native boolean extractClassNativeGet(long context);
  
  public static native boolean extractNameNativeGet(long context);
  
  public static native boolean returnFullDocumentImageNativeGet(long context);
  
  public static native void returnFullDocumentImageNativeSet(long context, boolean value);
  
  public static native void extractAddressNativeSet(long context, boolean value);
  
  public static native void extractClassNativeSet(long context, boolean value);
  
  public static native boolean returnFaceImageNativeGet(long context);
  
  public static native void extractNameNativeSet(long context, boolean value);
  
  /**
   * Returns a handle to a native duplicate, which dispatch wraps in a new recognizer so the copy
   * has its own native state.
   */
  public static native long nativeCopy(long context);
  
  /**
   * Replaces this recognizer's native settings with those encoded in data, the byte form
   * nativeSerialize produces.
   */
  public static native void nativeDeserialize(long context, byte[] data);
  
  public static native byte[] nativeSerialize(long context);
  
  public static native boolean extractValidFromNativeGet(long context);
  
  public static native void extractValidFromNativeSet(long context, boolean value);
  
  @Override
  public final int getFullDocumentImageDpi() {
    // Dispatch boxes every result as Object, so each getter casts back and unboxes; a wrong cast
    // here would fail with ClassCastException rather than return a bad value.
    return ((Integer)dispatch(764805)).intValue();
  }
  
  public static native void nativeDestruct(long context);
  
  @Override
  public final boolean isEncodeFaceImage() {
    return ((Boolean)dispatch(885524)).booleanValue();
  }
  
  public final boolean getExtractAddress() {
    return ((Boolean)dispatch(140255)).booleanValue();
  }
  
  public final boolean getExtractValidUntil() {
    return ((Boolean)dispatch(486173)).booleanValue();
  }
  
  public final MalaysiaDlFrontRecognizer getSelf() {
    // Returns whatever object dispatch produces for this selector, cast to the recognizer type.
    return (MalaysiaDlFrontRecognizer)dispatch(579651);
  }
  
  @Override
  public final void setCallback(@NonNull ExtensionFactors extensionFactors) {
    // Hands the factors to dispatch; the matching case stores them natively as a float array from
    // toArray.
    dispatch(69518, extensionFactors);
  }
  
  public final void setExtractNationality(boolean value) {
    dispatch(804031, Boolean.valueOf(value));
  }
  
  public final void setExtractClass(boolean value) {
    dispatch(794680, Boolean.valueOf(value));
  }
  
  @Override
  public final void setReturnFaceImage(boolean value) {
    dispatch(461381, Boolean.valueOf(value));
  }
  
  public final boolean getExtractValidFrom() {
    return ((Boolean)dispatch(24)).booleanValue();
  }
  
  @Override
  public final boolean isReturnFullDocumentImage() {
    return ((Boolean)dispatch(803437)).booleanValue();
  }
  
  public final void setExtractName(boolean value) {
    dispatch(551607, Boolean.valueOf(value));
  }
  
  @Override
  public final void setReturnFullDocumentImage(boolean value) {
    dispatch(498374, Boolean.valueOf(value));
  }
  
  @Override
  public final boolean isDetectGlare() {
    return ((Boolean)dispatch(688918)).booleanValue();
  }
  
  public final boolean getExtractNationality() {
    return ((Boolean)dispatch(345936)).booleanValue();
  }
  
  public final boolean getExtractClass() {
    return ((Boolean)dispatch(719894)).booleanValue();
  }
  
  @Override
  public final void destroy(long context) {
    // The handle is boxed as a Long so it fits the Object varargs; the matching case unboxes it
    // and frees that native recognizer.
    dispatch(233730, Long.valueOf(context));
  }
  
  public final void setExtractAddress(boolean value) {
    dispatch(804028, Boolean.valueOf(value));
  }
  
  @Override
  public final void deserialize(@NonNull byte[] data) {
    // Wraps the byte array in an Object array explicitly so varargs passes it as one element and
    // para[0] is the array itself.
    dispatch(215033, new Object[] { data });
  }
  
  @Override
  public final boolean isEncodeFullDocumentImages() {
    return ((Boolean)dispatch(150231)).booleanValue();
  }
  
  @Override
  public final void setEnabled(boolean value) {
    dispatch(691585, Boolean.valueOf(value));
  }
  
  @Override
  public final Entity EntityOutput() {
    return (Entity)dispatch(635733);
  }
  
  public final boolean getExtractName() {
    return ((Boolean)dispatch(682499)).booleanValue();
  }
  
  @Override
  public final void setEncodeFaceImage(boolean value) {
    dispatch(912560, Boolean.valueOf(value));
  }
  
  @Override
  public final boolean isReturnFaceImage() {
    return ((Boolean)dispatch(916510)).booleanValue();
  }
  
  @Override
  public final void consumeResultFrom(@NonNull Entity other) {
    // Wrapped the same way so para[0] is the other entity; the matching case rejects entities of a
    // different type.
    dispatch(215029, new Object[] { other });
  }
  
  @Override
  public final void setFullDocumentImageDpi(@IntRange(from = 100L, to = 400L) int dpi) {
    // The IntRange annotation marks 100 to 400 as the expected range; the matching case also runs
    // DpiValidator.checkDpi before writing the value natively.
    dispatch(371887, Integer.valueOf(dpi));
  }
  
  @Override
  public final void setEncodeFullDocumentImages(boolean value) {
    dispatch(343158, Boolean.valueOf(value));
  }
  
  public final void setExtractValidFrom(boolean value) {
    dispatch(112206, Boolean.valueOf(value));
  }
  
  public static long createNativeHandle() {
    // Goes through the static dispatcher because there is no instance yet; it returns null, not a
    // handle, when the reduced selector matches no case, and unboxing that null throws
    // NullPointerException.
    return ((Long)dispatchStatic(215058)).longValue();
  }
  
  @Override
  @Nullable
  public final byte[] serialize() {
    return (byte[])dispatch(542249);
  }
  
  public final void setExtractValidUntil(boolean value) {
    dispatch(598355, Boolean.valueOf(value));
  }
  
  @Override
  public final int getFaceImageDpi() {
    return ((Integer)dispatch(177105)).intValue();
  }
  
  @Override
  public final Recognizer copyRecognizer() {
    return (Recognizer)dispatch(383318);
  }
  
  @Override
  public final void setFaceImageDpi(@IntRange(from = 100L, to = 400L) int dpi) {
    dispatch(845116, Integer.valueOf(dpi));
  }
  
  @Override
  public final Object clone() {
    // Returns whatever dispatch yields for this selector without a cast, so callers get a plain
    // Object.
    return dispatch(40839);
  }
  
  @Override
  @NonNull
  public final ExtensionFactors getCallback()  {
    return (ExtensionFactors)dispatch(725697);
  }
  
  /**
   * Holds no Java fields of its own: every getter reads the native result through its handle, so
   * values change whenever the native side writes a new result.
   */
  public static final class Result extends Recognizer.Result implements EncodedImagesProvider, DateResultData, ImageResultData, ExtensionResultData {
    
    /**
     * Builds a fresh native result and then fills it from the parcel, so the parcel data lands in
     * a new handle rather than one shared with a recognizer.
     */
    public static final Parcelable.Creator<MalaysiaDlFrontRecognizer.Result> CREATOR = new Parcelable.Creator<MalaysiaDlFrontRecognizer.Result>() {
      @Override
      public MalaysiaDlFrontRecognizer.Result createFromParcel(Parcel parcel) {
        MalaysiaDlFrontRecognizer.Result result = new MalaysiaDlFrontRecognizer.Result(MalaysiaDlFrontRecognizer.Result.nativeConstruct());
        // Must follow construction because readFromParcel writes into the native object the
        // constructor just attached.
        result.readFromParcel(parcel);
        return result;
      }
      
      @Override
      public MalaysiaDlFrontRecognizer.Result[] newArray(int size) {
        return new MalaysiaDlFrontRecognizer.Result[size];
      }
    };
    
    /**
     * Takes ownership of the given native result handle through the base class.
     */
    public Result(long context) {
      super(context);
    }
    
    @Override
    @Nullable
    public final byte[] serialize() {
      return (byte[])dispatch(411358);
    }
    
    @Override
    public final Recognizer.Result copyRecognizerResult() {
      return (Recognizer.Result)dispatch(775975);
    }
    
    public final Result copy() {
      return (Result)dispatch(196339);
    }
    
    public static native String cityNativeGet(long context);
    
    public static native byte[] nativeSerialize(long context);
    
    public static native byte[] encodedFaceImageNativeGet(long context);
    
    @Override
    public final void deserialize(@NonNull byte[] data) {
      dispatch(747921, new Object[] { data });
    }
    
    /**
     * Returns a native image handle, or 0 when there is no full-document image; dispatch maps 0 to
     * null.
     */
    public static native long fullDocumentImageNativeGet(long context);
    
    @Override
    @Nullable
    public final Image getFullDocumentImage() {
      return (Image)dispatch(258246);
    }
    
    public static native String identityNumberNativeGet(long context);
    
    public static native void nativeDeserialize(long context, byte[] data);
    
    @Override
    public final void destroy(long context) {
      dispatch(373966, Long.valueOf(context));
    }
    
    public static long createResultNativeHandle() {
      // Like the outer createNativeHandle, this returns null from the static dispatcher when no
      // case matches, so the Long unboxing can throw NullPointerException.
      return ((Long)dispatchStatic(626407)).longValue();
    }
    
    public static native String zipcodeNativeGet(long context);
    
    @Override
    public final Entity.EntityMetadata copyEntityMetadata() {
      return (Entity.EntityMetadata)dispatch(766621);
    }
    
    public static void restoreFromParcel(MalaysiaDlFrontRecognizer.Result result, Parcel parcel) {
      // Passes result and parcel in an Object array so the static dispatcher reads them back as
      // para[0] and para[1].
      dispatchStatic(794690, new Object[] { result, parcel });
    }
    
    @NonNull
    public final String getIdentityNumber() {
      // Marked NonNull; the string comes straight from the native getter through dispatch with no
      // Java-side default.
      return (String)dispatch(663793);
    }
    
    public static native String nameNativeGet(long context);
    
    public static native byte[] encodedFullDocumentImageNativeGet(long context);
    
    @Override
    public final Object clone() {
      return dispatch(59537);
    }
    
    @NonNull
    public final DateResult getValidUntil() {
      // Dates come back as DateResult objects built on the native side, not as strings to parse.
      return (DateResult)dispatch(392678);
    }
    
    public static native String fullAddressNativeGet(long context);
    
    public static native String nationalityNativeGet(long context);
    
    public static native String ownerStateNativeGet(long context);
    
    public static native DateResult validFromNativeGet(long context);
    
    @Override
    @NonNull
    public final byte[] getEncodedFaceImage() {
      // Returns the encoded bytes the native side keeps; whether they are filled depends on the
      // recognizer's encodeFaceImage setting.
      return (byte[])dispatch(3310);
    }
    
    @NonNull
    public final String getFullAddress() {
      return (String)dispatch(916215);
    }
    
    public static native DateResult validUntilNativeGet(long context);
    
    @NonNull
    public final String getZipcode() {
      return (String)dispatch(84162);
    }
    
    @NonNull
    public final String getCity() {
      return (String)dispatch(65454);
    }
    
    @NonNull
    public final String getOwnerState() {
      return (String)dispatch(224393);
    }
    
    @NonNull
    public final String getDlClass() {
      return (String)dispatch(93502);
    }
    
    @NonNull
    public final String getName() {
      return (String)dispatch(486163);
    }
    
    @NonNull
    public final String getStreet() {
      return (String)dispatch(495515);
    }
    
    @Override
    @NonNull
    public final byte[] getEncodedFullDocumentImage() {
      return (byte[])dispatch(801000);
    }
    
    @Override
    public final String toString() {
      return (String)dispatch(36552);
    }
    
    public static native void nativeDestruct(long context);
    
    @NonNull
    public final String getNationality() {
      return (String)dispatch(813379);
    }
    
    @Override
    @Nullable
    public final Image getFaceImage() {
      return (Image)dispatch(791991);
    }
    
    @NonNull
    public final DateResult getValidFrom() {
      return (DateResult)dispatch(841429);
    }
    
    public static native long nativeCopy(long context);
    
    public static native long faceImageNativeGet(long context);
    
    public static native long nativeConstruct();
    
    // Selector codes are reduced by a runtime key before being matched.
    private Object dispatch(int selector, Object... para) {
      // Stays null for cases that only perform an action, such as deserialize or destroy, so those
      // callers receive null.
      Object result = null;
      // Java's % keeps the sign of the selector, and every selector passed here is positive, so
      // the index is never negative; if the XOR gave zero, % would throw ArithmeticException.
      int index = selector % (0xebdd660 ^ RandomSource3.nextInt2());
      switch (index) {
        case 1: 
          // para[0] is the byte array because deserialize wrapped it in an Object array before
          // calling.
          byte[] data = (byte[])para[0];
          nativeDeserialize(getNativeContext(), data);
          break;
        case 2: 
          result = nativeSerialize(getNativeContext());
          break;
        case 3: 
          result = copy();
          break;
        case 6: 
          // Frees the handle passed in, which may differ from this object's own handle.
          Long context = (Long)para[0];
          nativeDestruct(context);
          break;
        case 8: 
          result = copy();
          break;
        case 10: 
          // The copy gets its own native result handle from nativeCopy, so later changes to this
          // result do not reach it.
          result = new MalaysiaDlFrontRecognizer.Result(nativeCopy(getNativeContext()));
          break;
        case 11: 
          result = cityNativeGet(getNativeContext());
          break;
        case 12: 
          // Feeds getDlClass; the native getter is declared near the end of the class.
          result = dlClassNativeGet(getNativeContext());
          break;
        case 13: 
          result = fullAddressNativeGet(getNativeContext());
          break;
        case 14: 
          result = identityNumberNativeGet(getNativeContext());
          break;
        case 15: 
          result = nameNativeGet(getNativeContext());
          break;
        case 16: 
          result = nationalityNativeGet(getNativeContext());
          break;
        case 17: 
          result = ownerStateNativeGet(getNativeContext());
          break;
        case 18: 
          result = streetNativeGet(getNativeContext());
          break;
        case 19: 
          result = validFromNativeGet(getNativeContext());
          break;
        case 20: 
          result = validUntilNativeGet(getNativeContext());
          break;
        case 21: 
          result = zipcodeNativeGet(getNativeContext());
          break;
        case 3310: 
          result = encodedFaceImageNativeGet(getNativeContext());
          break;
        case 3443: 
          result = copy();
          break;
        case 5823: 
          // The native call returns 0 when no full-document image exists, which becomes null
          // instead of an Image.
          long fullDocumentImageContext = fullDocumentImageNativeGet(getNativeContext());
          // A non-zero handle is wrapped by ImageBuilder with this result passed in as the third
          // argument.
          result = fullDocumentImageContext != 0L
              ? ImageBuilder.buildImageFromNativeContext(fullDocumentImageContext, true, this)
              : null;
          break;
        case 6335: 
          result = encodedFullDocumentImageNativeGet(getNativeContext());
          break;
        case 6675: 
          // Same pattern as the full-document image: 0 yields null, otherwise ImageBuilder wraps
          // the handle.
          long faceImageContext = faceImageNativeGet(getNativeContext());
          result = faceImageContext != 0L
              ? ImageBuilder.buildImageFromNativeContext(faceImageContext, true, this)
              : null;
          break;
        case 8505: 
          // This case returns a fixed label rather than any field values.
          result = "Malaysia Dl Front Recognizer";
          break;
        default: 
          // Unmatched remainders go to the base class, which may handle selectors this switch does
          // not list.
          return super.invoke(index, para);
      }
      return result;
    }
    
    public static Object dispatchStatic(int selector, Object... para) {
      // Typed Long because case 24 returns nativeConstruct's handle; the parcel case leaves it
      // null.
      Long result = null;
      int index = selector % (0xebdd660 ^ RandomSource3.nextInt2());
      switch (index) {
        case 24: 
          result = nativeConstruct();
          break;
        case 25: 
          // Casts both arguments in the order restoreFromParcel packed them: the result first,
          // then the parcel.
          MalaysiaDlFrontRecognizer.Result target = (MalaysiaDlFrontRecognizer.Result)para[0];
          Parcel parcel = (Parcel)para[1];
          target.readFromParcel(parcel);
          break;
        default: 
          // No base class fallback here, so an unmatched selector yields null.
          return null;
      }
      return result;
    }
    
    public static native String streetNativeGet(long context);
    
    public static native String dlClassNativeGet(long context);
    
    @Override
    public Object invoke(int selector, Object... para) {
      // Lets the base class send selectors back into this switch, so both levels share one
      // dispatch path.
      return dispatch(selector, para);
    }
  }
  
  // Selector codes are reduced by a runtime key before being matched.
  private Object dispatch(int selector, Object... para) {
    // Holds a boxed value for getters; setters leave it null and callers ignore it.
    Object result = null;
    int index = selector % (0xebdd660 ^ RandomSource3.nextInt2());
    switch (index) {
      case 1: 
        result = getSelf();
        break;
      case 2: 
        // para[0] is the entity consumeResultFrom wrapped in an Object array.
        Entity other = (Entity)para[0];
        // Consuming from itself does nothing, so the native call never gets the same handle as
        // source and target.
        if (this != other) {
          // Only a recognizer of this same type may give up its result; for example, passing a
          // different Recognizer subclass reaches the throw below instead of native code.
          if ((other instanceof MalaysiaDlFrontRecognizer)) {
            // Takes the other recognizer's result handle, not its recognizer handle, as the
            // source.
            nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
          } else {
            throw new IllegalArgumentException("Parameter type has to be MalaysiaDlFrontRecognizer");
          }
        }
        break;
      case 5: 
        Long context = (Long)para[0];
        // Frees the given handle; the base class is expected to pass this object's own handle when
        // it is destroyed.
        nativeDestruct(context);
        break;
      case 6: 
        byte[] data = (byte[])para[0];
        nativeDeserialize(getNativeContext(), data);
        break;
      case 7: 
        result = nativeSerialize(getNativeContext());
        break;
      case 9: 
        result = getSelf();
        break;
      case 13: 
        // The new recognizer wraps a native duplicate, so its settings can change without
        // affecting this one.
        result = new MalaysiaDlFrontRecognizer(nativeCopy(getNativeContext()));
        break;
      case 14: 
        // Each boolean setter unboxes para[0], the Boolean that its public setter created with
        // Boolean.valueOf.
        boolean extractAddress = ((Boolean)para[0]).booleanValue();
        extractAddressNativeSet(getNativeContext(), extractAddress);
        break;
      case 15: 
        boolean extractClass = ((Boolean)para[0]).booleanValue();
        extractClassNativeSet(getNativeContext(), extractClass);
        break;
      case 16: 
        boolean extractName = ((Boolean)para[0]).booleanValue();
        extractNameNativeSet(getNativeContext(), extractName);
        break;
      case 17: 
        boolean extractNationality = ((Boolean)para[0]).booleanValue();
        extractNationalityNativeSet(getNativeContext(), extractNationality);
        break;
      case 18: 
        boolean extractValidFrom = ((Boolean)para[0]).booleanValue();
        extractValidFromNativeSet(getNativeContext(), extractValidFrom);
        break;
      case 19: 
        boolean extractValidUntil = ((Boolean)para[0]).booleanValue();
        extractValidUntilNativeSet(getNativeContext(), extractValidUntil);
        break;
      case 20: 
        result = extractAddressNativeGet(getNativeContext());
        break;
      case 21: 
        result = extractClassNativeGet(getNativeContext());
        break;
      case 22: 
        result = extractNameNativeGet(getNativeContext());
        break;
      case 23: 
        result = extractNationalityNativeGet(getNativeContext());
        break;
      case 24: 
        result = extractValidFromNativeGet(getNativeContext());
        break;
      case 25: 
        result = extractValidUntilNativeGet(getNativeContext());
        break;
      case 308: 
        result = returnFaceImageNativeGet(getNativeContext());
        break;
      case 647: 
        result = encodeFullDocumentImageNativeGet(getNativeContext());
        break;
      case 2877: 
        boolean returnFullDocumentImage = ((Boolean)para[0]).booleanValue();
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
        break;
      case 3280: 
        boolean returnFaceImage = ((Boolean)para[0]).booleanValue();
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
        break;
      case 3443: 
        result = getSelf();
        break;
      case 3706: 
        Integer faceImageDpi = (Integer)para[0];
        // The DPI is checked before the native set, so if DpiValidator.checkDpi throws, the native
        // value stays unchanged.
        DpiValidator.checkDpi(faceImageDpi.intValue());
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi.intValue());
        break;
      case 4075: 
        ExtensionFactors extensionFactors = (ExtensionFactors)para[0];
        // Native code stores the factors as a float array, so they are flattened with toArray
        // before the call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.toArray());
        break;
      case 5707: 
        boolean encodeFaceImage = ((Boolean)para[0]).booleanValue();
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
        break;
      case 5824: 
        result = fullDocumentImageExtensionFactorsNativeGet(getNativeContext());
        // The raw float array from native code is turned back into an ExtensionFactors object for
        // getCallback.
        result = ExtensionFactors.fromArray((float[])result);
        break;
      case 6441: 
        result = detectGlareNativeGet(getNativeContext());
        break;
      case 6594: 
        boolean encodeFullDocumentImage = ((Boolean)para[0]).booleanValue();
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
        break;
      case 6718: 
        result = encodeFaceImageNativeGet(getNativeContext());
        break;
      case 7276: 
        Integer fullDocumentImageDpi = (Integer)para[0];
        // Same order as the face DPI case: validate first, then write the full-document DPI
        // natively.
        DpiValidator.checkDpi(fullDocumentImageDpi.intValue());
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi.intValue());
        break;
      case 7536: 
        result = fullDocumentImageDpiNativeGet(getNativeContext());
        break;
      case 8772: 
        result = returnFullDocumentImageNativeGet(getNativeContext());
        break;
      case 8823: 
        result = faceImageDpiNativeGet(getNativeContext());
        break;
      case 9108: 
        boolean detectGlare = ((Boolean)para[0]).booleanValue();
        detectGlareNativeSet(getNativeContext(), detectGlare);
        break;
      default: 
        // Remainders not handled here, including the recognizer's own shared selectors, are passed
        // to Recognizer.invoke.
        return super.invoke(index, para);
    }
    return result;
  }
  
  public static Object dispatchStatic(int selector, Object... para) {
    // Uses the same reduction as the instance dispatcher, with no base class fallback.
    switch (selector % (0xebdd660 ^ RandomSource3.nextInt2())) {
      case 31: 
        // Autoboxed to Long so createNativeHandle can unbox it into the new handle.
        return nativeConstruct();
      default: 
        return null;
    }
  }
  
  @Override
  public Object invoke(int selector, Object... para) {
    // Base-class calls into invoke arrive at this class's switch, so subclass cases take priority
    // over the parent's.
    return dispatch(selector, para);
  }
}
