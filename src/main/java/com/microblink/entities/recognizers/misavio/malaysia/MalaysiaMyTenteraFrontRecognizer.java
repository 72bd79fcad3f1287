package com.microblink.entities.recognizers.misavio.malaysia;

import ah.EntityCopyable;
import ah.ImageOptions;

import android.os.Parcel;
import android.os.Parcelable;

import bh.AnalyticsTracker2;
import bh.DpiBounded;
import app.display2.DpiValidator;

import ch.ExtensionOptions;
import ch.FaceOptions;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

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

public final class MalaysiaMyTenteraFrontRecognizer extends Recognizer<MalaysiaMyTenteraFrontRecognizer.Result> implements EntityCopyable, ImageOptions, DpiBounded, AnalyticsTracker2, ExtensionOptions, FaceOptions, DpiOptions, GlareDetectorSettings {
  public static final Parcelable.Creator<MalaysiaMyTenteraFrontRecognizer> CREATOR;
  static {
    // The native library is loaded before CREATOR is assigned, so no native call can run before
    // the library is present.
    NativeLibraryLoader.c();
    CREATOR = new Parcelable.Creator() {
      @Override
      public final Object createFromParcel(Parcel parcel) {
        // Unparcelling always allocates a fresh native context first; the parcel data is then read
        // into that new context by the constructor, never into an existing one.
        return new MalaysiaMyTenteraFrontRecognizer(parcel, MalaysiaMyTenteraFrontRecognizer.nativeConstruct());
      }

      @Override
      public final Object[] newArray(int size) {
        return new MalaysiaMyTenteraFrontRecognizer[size];
      }
    };
  }

  /* ********************************************************************************************
   * INITIALIZATION METHODS
   * ********************************************************************************************/

  /**
   * Helper method that constructs the native context.
   *
   * @return long address of the newly created native context.
   */
  public static long newNativeContext() {
    return nativeConstruct();
  }


  public static native long nativeConstruct();

  public MalaysiaMyTenteraFrontRecognizer() {
    this(newNativeContext());
  }


  public MalaysiaMyTenteraFrontRecognizer(long nativeContext) {
    // The Result wraps the native result context obtained from this recognizer's own native
    // context, so the two are created together and the Result has no context of its own.
    super(nativeContext, new MalaysiaMyTenteraFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)));
  }


  public MalaysiaMyTenteraFrontRecognizer(long nativeContext, Parcel p) {
    // Same pairing as the plain constructor, with settings also restored from the parcel.
    super(nativeContext, new MalaysiaMyTenteraFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)), p);
  }

  /* ********************************************************************************************
   * PARCELING METHODS
   * ********************************************************************************************/
  public MalaysiaMyTenteraFrontRecognizer(Parcel p, long nativeContext) {
    // Only the argument order differs from the (long, Parcel) constructor; this overload delegates
    // to it unchanged.
    this(nativeContext, p);
  }

  /* ********************************************************************************************
   * COPYING METHODS AND COPY CONSTRUCTOR
   * ********************************************************************************************/

  public static native long nativeCopy(long nativeContext);

  /**
   * Creates a new recognizer backed by a copy of this recognizer's native context.
   *
   * @return the copied recognizer.
   */
  public MalaysiaMyTenteraFrontRecognizer copy() {
    // Settings are duplicated natively; the copy does not share its native context with this
    // instance.
    return new MalaysiaMyTenteraFrontRecognizer(nativeCopy(N()));
  }

  /* ********************************************************************************************
   * ITERATION METHODS
   * ********************************************************************************************/

  @Override
  public void Q(long nativeContext) {
    // Frees the given native context; it must not be used afterwards.
    nativeDestruct(nativeContext);
  }

  /**
   * Loads settings into the native object from serialized bytes.
   *
   * @param nativeContext address of native object.
   * @param bytes serialized settings.
   */
  public static native void nativeDeserialize(long nativeContext, byte[] bytes);

  @Override
  public void R(@NonNull byte[] bytes) {
    // Settings are replaced in place inside the current native context.
    nativeDeserialize(N(), bytes);
  }

  /**
   * Serializes the settings of the native object.
   *
   * @param nativeContext address of native object.
   */
  public static native byte[] nativeSerialize(long nativeContext);

  @Override
  @Nullable
  public byte[] S() {
    // Returns the current native settings as bytes, which R can load back.
    return nativeSerialize(N());
  }

  /* ********************************************************************************************
   * NATIVE METHODS
   * ********************************************************************************************/

  /**
   * Destroys the native object.
   *
   * @param nativeContext native context address
   */
  public static native void nativeDestruct(long nativeContext);

  /**
   * @param nativeContext native context address.
   * @return true if face image will be encoded, false otherwise.
   */
  public static native boolean encodeFaceImageNativeGet(long nativeContext);

  /**
   * @param nativeContext address of native object.
   * @param value desired value.
   */
  public static native void encodeFaceImageNativeSet(long nativeContext, boolean value);

  /**
   * @param nativeContext address of native object.
   * @return true if face image will be returned, false otherwise.
   */
  public static native boolean returnFaceImageNativeGet(long nativeContext);

  /**
   * @param nativeContext address of native object.
   * @param value desired value.
   */
  public static native void returnFaceImageNativeSet(long nativeContext, boolean value);

  /**
   * @param nativeContext native context address.
   * @return true if full document image will be encoded, false otherwise.
   */
  public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

  /**
   * @param nativeContext address of native object.
   * @param value desired value.
   */
  public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);

  /**
   * @param nativeContext native context address.
   * @return true if full document image will be returned, false otherwise.
   */
  public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

  /**
   * @param nativeContext address of native object.
   * @param value desired value.
   */
  public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);

  /**
   * @param nativeContext native context address.
   * @return DPI used for face image.
   */
  public static native int faceImageDpiNativeGet(long nativeContext);

  /**
   * @param nativeContext address of native object.
   * @param dpi desired DPI value.
   */
  public static native void faceImageDpiNativeSet(long nativeContext, int dpi);

  /**
   * @param nativeContext native context address.
   * @return DPI used for document image.
   */
  public static native int fullDocumentImageDpiNativeGet(long nativeContext);

  /**
   * @param nativeContext address of native object.
   * @param dpi desired DPI value.
   */
  public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

  /**
   * @param nativeContext address of native object.
   * @return extension factors set for output document image.
   */
  public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

  /**
   * @param nativeContext address of native object.
   * @param factors extension factors for output document image.
   */
  public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

  // Get and set detectGlare
  /**
   * @param nativeContext address of native object.
   * @return whether glare detection is enabled
   */
  public static native boolean detectGlareNativeGet(long nativeContext);

  /**
   * @param nativeContext address of native object.
   * @param value true to enable glare detection, false to disable it
   */
  public static native void detectGlareNativeSet(long nativeContext, boolean value);

  // Get and set extractFullNameAndAddress
  /**
   * @param nativeContext address of native object.
   * @return whether parsing of full name and full address is enabled
   */
  public static native boolean extractFullNameAndAddressNativeGet(long nativeContext);

  /**
   * @param nativeContext address of native object.
   * @param value enables or disables parsing of full name and full address
   */
  public static native void extractFullNameAndAddressNativeSet(long nativeContext, boolean value);

  // Get and set extractReligion
  /**
   * @param nativeContext address of native object.
   * @return whether parsing of religion is enabled
   */
  public static native boolean extractReligionNativeGet(long nativeContext);

  /**
   * @param nativeContext address of native object.
   * @param value enables or disables parsing of religion
   */
  public static native void extractReligionNativeSet(long nativeContext, boolean value);

  /* ********************************************************************************************
   * OVERRIDEN UTILITY METHODS
   * ********************************************************************************************/
  @Override
  public Entity L() {
    // The new recognizer gets its own copied native context, so later setting changes on either
    // side do not affect the other.
    return new MalaysiaMyTenteraFrontRecognizer(this.nativeCopy(N()));
  }


  @Override
  public void M(@NonNull Entity entity) {
    // Consuming from itself is a no-op, so the native call never gets the same context as both
    // source and destination.
    if (this != entity) {
      // Any other recognizer type is rejected before the native call, because the source context
      // must be the same native kind as this one.
      if (!(entity instanceof MalaysiaMyTenteraFrontRecognizer)) {
        throw new IllegalArgumentException("Parameter type has to be MalaysiaMyTenteraFrontRecognizer");
      }
      // The other entity's result data is merged into this recognizer's native context; the source
      // entity object is left in place.
      nativeConsumeResult(N(), entity.P().t());
    }
  }

  public static native void nativeConsumeResult(long nativeContext, long nativeSrcContext);

  @Override
  public Recognizer U() {
    // Same as copy(); returns a recognizer with a separate native context.
    return copy();
  }

  @Override
  public Object clone() {
    // Cloning goes through copy() rather than a field-by-field clone, so the clone gets a separate
    // native context instead of a shared address.
    return copy();
  }

  /* ********************************************************************************************
   * IMAGE OPTIONS
   * ********************************************************************************************/

  /**
   * Sets whether full document image is returned as Image object.
   *
   * @param returnFullDocumentImage whether to return cropped full document image as Image object.
   */
  @Override
  public void b(boolean returnFullDocumentImage) {
    returnFullDocumentImageNativeSet(N(), returnFullDocumentImage);
  }

  /**
   * Returns whether face image is returned as Image object.
   *
   * @return true if cropped face image will be returned as Image object, false otherwise.
   */
  @Override
  public boolean A() {
    return returnFaceImageNativeGet(N());
  }

  /**
   * Sets whether face image is returned as Image object.
   *
   * @param returnFaceImage whether to return cropped face image as Image object.
   */
  @Override
  public void c(boolean returnFaceImage) {
    returnFaceImageNativeSet(N(), returnFaceImage);
  }

  /**
   * Returns whether this Recognizer will encode cropped document image.
   *
   * @return true if cropped document image will be encoded, false otherwise.
   */
  @Override
  public boolean G() {
    return encodeFullDocumentImageNativeGet(N());
  }

  /**
   * Sets whether this Recognizer should encode cropped face image.
   *
   * @param encodeFaceImage whether to encode cropped face image.
   */
  @Override
  public void h(boolean encodeFaceImage) {
    encodeFaceImageNativeSet(N(), encodeFaceImage);
  }

  /**
   * Returns whether full document image is returned as Image object.
   *
   * @return true if cropped document image will be returned as Image object, false otherwise.
   */
  @Override
  public boolean v() {
    return returnFullDocumentImageNativeGet(N());
  }

  /**
   * Sets whether this Recognizer should encode cropped document image.
   *
   * @param encodeFullDocumentImage whether to encode cropped document image.
   */
  @Override
  public void m(boolean encodeFullDocumentImage) {
    encodeFullDocumentImageNativeSet(N(), encodeFullDocumentImage);
  }

  /**
   * Returns whether this Recognizer will encode cropped face image.
   *
   * @return true if cropped face image will be encoded, false otherwise.
   */
  @Override
  public boolean n() {
    return encodeFaceImageNativeGet(N());
  }

  // Get and set detectGlare
  /**
   * Sets whether glare should be detected.
   *
   * @param detectGlare true to enable glare detection, false otherwise.
   */
  @Override
  public void z(boolean detectGlare) {
    // Changes the native glare setting in place; it affects later recognition with this instance.
    detectGlareNativeSet(N(), detectGlare);
  }

  /**
   * Returns whether glare will be detected.
   *
   * @return true if glare will be detected, false otherwise.
   */
  @Override
  public boolean l() {
    return detectGlareNativeGet(N());
  }

  // Get and set extractFullNameAndAddress
  /**
   * Enables or disables parsing of full name and full address
   *
   * @param extractFullNameAndAddress true to enable parsing of full name and full address, false otherwise.
   */
  public void setExtractFullNameAndAddress(boolean extractFullNameAndAddress) {
    // Controls whether the full name and full address fields are filled in the result.
    extractFullNameAndAddressNativeSet(N(), extractFullNameAndAddress);
  }

  /**
   * Returns whether parsing of full name and full address is enabled.
   *
   * @return true if parsing of full name and full address is enabled, false otherwise.
   */
  public boolean isExtractFullNameAndAddress() {
    return extractFullNameAndAddressNativeGet(N());
  }

  // Get and set extractReligion
  /**
   * Enables or disables parsing of religion
   *
   * @param extractReligion true to enable parsing of religion, false otherwise.
   */
  public void setExtractReligion(boolean extractReligion) {
    // Controls whether the religion field is filled in the result.
    extractReligionNativeSet(N(), extractReligion);
  }

  /**
   * Returns whether parsing of religion is enabled.
   *
   * @return true if parsing of religion is enabled, false otherwise.
   */
  public boolean isExtractReligion() {
    return extractReligionNativeGet(N());
  }

  /* ********************************************************************************************
   * DPI SETTINGS
   * ********************************************************************************************/

  /**
   * Set the DPI to use for full document image.
   *
   * @param dpi Target DPI to use.
   */
  @Override
  public void p(@IntRange(from = 100L, to = 400L) int dpi) {
    // The check runs before the native setter, so the native value is written only after it
    // returns; the annotation documents the accepted range of 100 to 400.
    DpiValidator.a(dpi);
    fullDocumentImageDpiNativeSet(N(), dpi);
  }


  /**
   * Set the DPI to use for face image.
   *
   * @param dpi Target DPI to use.
   */
  @Override
  public void d(@IntRange(from = 100L, to = 400L) int dpi) {
    // Same order as the document DPI setter: the value is checked first, then stored natively.
    DpiValidator.a(dpi);
    faceImageDpiNativeSet(N(), dpi);
  }

  /**
   * Get the target DPI which is used for full document image.
   *
   * @return DPI of full document image.
   */
  @Override
  public int r() {
    return fullDocumentImageDpiNativeGet(N());
  }

  /**
   * Get the target DPI which is used for face image.
   *
   * @return DPI of face image.
   */
  @Override
  public int w() {
    return faceImageDpiNativeGet(N());
  }

  /* ********************************************************************************************
   * EXTENSION FACTORS
   * ********************************************************************************************/

  /**
   * Set extension factors for document image.
   *
   * @param extensionFactors set all extension factors.
   */
  @Override
  public void e(@NonNull ExtensionFactors extensionFactors) {
    // The factors are passed to native code as a plain float array.
    fullDocumentImageExtensionFactorsNativeSet(N(), extensionFactors.g());
  }

  /**
   * Get all extension factors for document image.
   *
   * @return all extension factors.
   */
  @Override
  @NonNull
  public ExtensionFactors i() {
    // Rebuilt from the float array stored natively, so each call returns a new object rather than
    // a live view.
    return ExtensionFactors.a(fullDocumentImageExtensionFactorsNativeGet(N()));
  }

/**
 * Result of the MalaysiaMyTenteraFrontRecognizer.
 */
public static final class Result extends Recognizer.Result implements EncodedImagesProvider, DateResultData, ImageResultData, ExtensionResultData {
  public static final Parcelable.Creator<MalaysiaMyTenteraFrontRecognizer.Result> CREATOR = new Parcelable.Creator() {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      // A new native result context is allocated before the parcel is read, so the parcel data
      // never lands in an existing result.
      MalaysiaMyTenteraFrontRecognizer.Result result = new MalaysiaMyTenteraFrontRecognizer.Result(MalaysiaMyTenteraFrontRecognizer.Result.nativeConstruct());
      // Fills the newly created result from the parcel.
      result.z(parcel);
      return result;
    }

    @Override
    public final Object[] newArray(int size) {
      return new MalaysiaMyTenteraFrontRecognizer.Result[size];
    }
  };
  /**
   * Helper method that constructs the native context.
   *
   * @return long address of the newly created native context.
   */
  public static long newNativeContext() {
    return nativeConstruct();
  }

  public static native long nativeConstruct();

  public Result(long nativeContext) {
    super(nativeContext);
  }

  public static void readFromParcel(MalaysiaMyTenteraFrontRecognizer.Result dst, Parcel p) {
    // Reads the parcel into an existing result, overwriting its current data.
    dst.z(p);
  }

  /* ********************************************************************************************
   * FIELD GETTERS
   * ********************************************************************************************/

  /**
   * Army number
   * @return The document's military number
   */
  @NonNull
  public String K() {
    return armyNumberNativeGet(t());
  }

  public static native String armyNumberNativeGet(long nativeContext);

  /**
   * The birth date
   * @return The document's date of birth
   */
  @NonNull
  public DateResult L() {
    return birthDateNativeGet(t());
  }

  public static native DateResult birthDateNativeGet(long nativeContext);

  /**
   * City of an identity card holder
   * @return The document's city
   */
  @NonNull
  public String M() {
    return cityNativeGet(t());
  }

  public static native String cityNativeGet(long nativeContext);

  /**
   * Full address of an identity card holder.
   * @return The document's full address
   */
  @NonNull
  public String N() {
    return fullAddressNativeGet(t());
  }

  public static native String fullAddressNativeGet(long nativeContext);

  /**
   * Full name of the person
   * @return The document's full name
   */
  @NonNull
  public String P() {
    return fullNameNativeGet(t());
  }

  public static native String fullNameNativeGet(long nativeContext);

  /**
   * National Registration Identity Card number
   * @return The document's national registration identity card number
   */
  @NonNull
  public String Q() {
    return nricNativeGet(t());
  }

  public static native String nricNativeGet(long nativeContext);

  /**
   * The owner state
   * @return The document's state of residence
   */
  @NonNull
  public String R() {
    return ownerStateNativeGet(t());
  }

  public static native String ownerStateNativeGet(long nativeContext);

  /**
   * Religion of an identity card holder
   * @return The document's religion
   */
  @NonNull
  public String S() {
    return religionNativeGet(t());
  }

  public static native String religionNativeGet(long nativeContext);

  /**
   * Owner sex
   * @return The document's sex as defined on the document
   */
  @NonNull
  public String T() {
    return sexNativeGet(t());
  }

  public static native String sexNativeGet(long nativeContext);

  /**
   * Street of an identity card holder
   * @return The document's street
   */
  @NonNull
  public String U() {
    return streetNativeGet(t());
  }

  public static native String streetNativeGet(long nativeContext);

  /**
   * Zipcode of an identity card holder
   * @return The document's zip code
   */
  @NonNull
  public String V() {
    return zipcodeNativeGet(t());
  }

  public static native String zipcodeNativeGet(long nativeContext);

  /* ********************************************************************************************
   * IMAGE GETTERS
   * ********************************************************************************************/

  /**
   * Gets cropped document image, or null if there is none.
   *
   * @return cropped document image, or null.
   */
  @Override
  @Nullable
  public Image i() {
    long nativeCroppedDocumentContext = fullDocumentImageNativeGet(t());
    // A zero address means no document image is available, so null is returned instead of wrapping
    // an empty context.
    if (nativeCroppedDocumentContext != 0) {
      // The image is built with a reference to this result, which owns the native context it comes
      // from.
      return ImageBuilder.buildImageFromNativeContext(nativeCroppedDocumentContext, true, this);
    } else {
      return null;
    }
  }

  public static native long fullDocumentImageNativeGet(long nativeContext);

  /**
   * Gets face image from document, or null if there is none.
   *
   * @return face Image, or null.
   */
  @Override
  @Nullable
  public Image n() {
    long nativeFaceContext = faceImageNativeGet(t());
    // A zero address means no face image is available; null is returned in that case.
    if (nativeFaceContext != 0) {
      // Built like the document image, with this result passed as the owner of the native context.
      return ImageBuilder.buildImageFromNativeContext(nativeFaceContext, true, this);
    } else {
      return null;
    }
  }

  public static native long faceImageNativeGet(long nativeContext);

  /**
   * Gets encoded face image.
   *
   * @return encoded face image.
   */
  @Override
  @NonNull
  public byte[] c() {
    // Returns the encoded face image bytes as the native side provides them.
    return encodedFaceImageNativeGet(t());
  }

  public static native byte[] encodedFaceImageNativeGet(long nativeContext);

  /**
   * Gets encoded full document image.
   *
   * @return encoded document image.
   */
  @Override
  @NonNull
  public byte[] k() {
    // Returns the encoded document image bytes as the native side provides them.
    return encodedFullDocumentImageNativeGet(t());
  }

  public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

  /* ********************************************************************************************
   * RESULT HANDLING
   * ********************************************************************************************/

  /**
   * Destroys the native result object.
   *
   * @param nativeContext address of native object.
   */
  public static native void nativeDestruct(long nativeContext);

  @Override
  public void w(long nativeContext) {
    // Frees the given native result context; it must not be used afterwards.
    nativeDestruct(nativeContext);
  }
  /**
   * Loads the native result object from serialized bytes.
   *
   * @param nativeContext address of native object.
   */
  public static native void nativeDeserialize(long nativeContext, byte[] bytes);

  @Override
  public void o(@NonNull byte[] bytes) {
    // Result data is replaced in place inside the current native result context.
    nativeDeserialize(t(), bytes);
  }

  /**
   * Serializes the native result object.
   *
   * @param nativeContext address of native object.
   */
  public static native byte[] nativeSerialize(long nativeContext);

  @Override
  @Nullable
  public byte[] p() {
    // Returns the native result as bytes, which o can load back.
    return nativeSerialize(t());
  }

  /**
   * Copies the native result object.
   *
   * @param nativeContext address of native result object.
   * @return copied native context address.
   */
  public static native long nativeCopy(long nativeContext);

  @Override
  public Entity.EntityMetadata r()  {
    // Metadata is a full copy with its own native context, not a view of this result.
    return copy();
  }

  @Override
  public Recognizer.Result A() {
    // Same as copy(); the returned result has its own native context.
    return copy();
  }

  @Override
  public Object clone() {
    // Cloning goes through copy(), so the clone never shares a native context with this result.
    return this.copy();
  }

  /**
   * Creates a new result backed by a copy of this result's native context.
   *
   * @return the copied result.
   */
  public MalaysiaMyTenteraFrontRecognizer.Result copy() {
    // The copied result gets its own native context, so destroying one does not affect the other.
    return new MalaysiaMyTenteraFrontRecognizer.Result(nativeCopy(t()));
  }
  @Override
  public String toString() {
    // Always returns a fixed label and never any field values read from the document.
    return "Malaysia My Tentera Front Recognizer";
  }
}
}
