/*
 * Wraps a native recognizer context for Croatian identity documents. The recognizer side turns
 * field extraction, image return and encoding, DPI, glare detection and result signing on or off,
 * and the nested Result reads extracted text, dates, flags, images and signature bytes back from a
 * paired native result context. Setters, getters, copy, serialization and destroy calls all pass a
 * fixed integer code to a private dispatcher. The dispatcher reduces that code modulo a divisor
 * built from RandomSource3.nextInt3 and switches on the remainder to reach one native call. Both
 * CREATOR objects build a native context first and only then fill it from the Parcel.
 */
package com.microblink.entities.recognizers.misavio.croatia;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ExtensionFactors;
import callback.ExtensionFactorsOptions;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

import combined.CombinedRecognizer;
import combined.CombinedResult;
import combined.DocumentDataMatch;

import detector.GlareDetectorSettings;

import app.display2.DpiBounded;
import app.display2.DpiValidator;
import app.display2.ExtensionFactorsOwner;
import app.display2.ImageDpiSettings;

import misavio.encodeoptions.ExtensionOptions;
import misavio.encodeoptions.FaceOptions;
import misavio.encodeoptions.ImageReturnOptions;

import imageoptions.DpiOptions;
import misavio.imageoptions.EntityCopyable;
import misavio.imageoptions.ImageOptions;

import app.loader.RandomSource3;

import resultdata.DateResultsProvider;
import resultdata.EncodedImagesProvider;
import results.FaceImageProvider;
import resultdata.ImageResultData;
import resultdata.ResultCopyable;
import results.SignatureImageProvider;

import signature.DigitalSignatureOptions;
import signature.DigitalSignatureResult;

public final class CroatiaCombinedRecognizer extends Recognizer<CroatiaCombinedRecognizer.Result> implements CombinedRecognizer, DigitalSignatureOptions, EntityCopyable, ImageOptions, DpiOptions, DpiBounded, ImageDpiSettings, ExtensionFactorsOwner, ExtensionOptions, FaceOptions, ImageReturnOptions, ExtensionFactorsOptions, GlareDetectorSettings {
   /**
    * Rebuilds a recognizer from a Parcel by first creating a fresh native context and then handing
    * both to the Parcel-taking constructor. It is assigned in the static block, after the native
    * library load.
    */
   public static final Parcelable.Creator<CroatiaCombinedRecognizer> CREATOR;

   static {
      // Runs once when the class initializes, ahead of the CREATOR assignment, so the native
      // methods declared below can be reached by the time any instance or parcelled copy is built.
      NativeLibraryLoader.load();
      CREATOR = new Parcelable.Creator() {
         // Call codes are reduced modulo a runtime key before being matched
         private Object creatorDispatch(int code, Object... args) {
            Object created;
            switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 3532: {
               Parcel parcel = (Parcel) args[0];
               // The native context is made here, before the constructor runs, because the
               // constructor derives its Result from that context's result handle.
               created = new CroatiaCombinedRecognizer(parcel, CroatiaCombinedRecognizer.nativeConstruct());
               break;
            }
            case 6754:
               // The boxed size from newArray is unboxed here and every slot starts out null. A
               // negative size throws NegativeArraySizeException.
               created = new CroatiaCombinedRecognizer[((Integer) args[0]).intValue()];
               break;
            default:
               return null;
            }
            return created;
         }

         @Override
         public final Object createFromParcel(Parcel parcel) {
            return creatorDispatch(835593, parcel);
         }

         @Override
         public final Object[] newArray(int size) {
            return (Object[]) creatorDispatch(380714, size);
         }

         // Exposes the same switch to callers outside the anonymous class, with no extra checks on
         // the code or arguments.
         public Object dispatchCreator(int code, Object... args) {
            return creatorDispatch(code, args);
         }
      };
   }

   /**
    * Allocates a new native context, so each recognizer built this way holds settings apart from
    * any other instance.
    */
   public CroatiaCombinedRecognizer() {
      this(nativeConstruct());
   }

   /**
    * Wraps an existing native context. The Result is bound to the handle that
    * Entity.nativeGetNativeResultContext reports for that same context, so the recognizer and its
    * result always refer to one native pair.
    */
   public CroatiaCombinedRecognizer(long nativeContext) {
      super(nativeContext, new CroatiaCombinedRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
   }

   /**
    * Same wiring as the single-argument constructor, except that the Parcel is also passed on to
    * the superclass.
    */
   public CroatiaCombinedRecognizer(long nativeContext, Parcel parcel) {
      super(nativeContext, new CroatiaCombinedRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
   }

   /**
    * Only reorders the arguments, so the parcel creator can call it with the parcel first.
    */
   public CroatiaCombinedRecognizer(Parcel parcel, long nativeContext) {
      this(nativeContext, parcel);
   }

   /**
    * Handles a single remainder, which builds a native context. Every other code returns null.
    */
   public static Object staticDispatch(int code, Object... args) {
      switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
      case 37:
         return nativeConstruct();
      default:
         return null;
      }
   }

   /**
    * Entry point for all instance accessors. The code is reduced once here and the glare setter is
    * handled directly. Every other key goes on to nativeDispatch already reduced.
    */
   private Object recognizerDispatch(int code, Object... args) {
      // Java's remainder returns any dividend smaller in magnitude than the divisor unchanged.
      // Reducing this key again in nativeDispatch therefore gives the same key: a key of 20 stays
      // 20 under any divisor above 20.
      int key = code % (0xebdd660 ^ RandomSource3.nextInt3());
      switch (key) {
      case 9108: {
         // The boxed Boolean from the varargs array is unboxed here. A null argument would throw
         // NullPointerException before the native setter runs.
         boolean enabled = (Boolean) args[0];
         detectGlareNativeSet(getNativeContext(), enabled);
         return null;
      }
      default:
         // Passes the reduced key, not the caller's original code.
         return nativeDispatch(key, args);
      }
   }

   /**
    * Unboxes the Long returned by staticDispatch. A code that reduces to an unhandled key makes
    * this throw NullPointerException instead of returning a handle.
    */
   public static long constructNativeRecognizer() {
      return (Long) staticDispatch(570326);
   }

   /**
    * Each native get/set pair below takes the recognizer's context handle and reads or writes one
    * setting on it. The Java object keeps no copy of these values.
    */
   public static native boolean detectGlareNativeGet(long context);

   public static native void detectGlareNativeSet(long context, boolean value);

   public static native boolean encodeFaceImageNativeGet(long context);

   public static native void encodeFaceImageNativeSet(long context, boolean value);

   public static native boolean encodeFullDocumentImageNativeGet(long context);

   public static native void encodeFullDocumentImageNativeSet(long context, boolean value);

   public static native boolean encodeSignatureImageNativeGet(long context);

   public static native void encodeSignatureImageNativeSet(long context, boolean value);

   public static native boolean extractCitizenshipNativeGet(long context);

   public static native void extractCitizenshipNativeSet(long context, boolean value);

   public static native boolean extractDateOfBirthNativeGet(long context);

   public static native void extractDateOfBirthNativeSet(long context, boolean value);

   public static native boolean extractDateOfExpiryNativeGet(long context);

   public static native void extractDateOfExpiryNativeSet(long context, boolean value);

   public static native boolean extractDateOfIssueNativeGet(long context);

   public static native void extractDateOfIssueNativeSet(long context, boolean value);

   public static native boolean extractFirstNameNativeGet(long context);

   public static native void extractFirstNameNativeSet(long context, boolean value);

   public static native boolean extractIssuedByNativeGet(long context);

   public static native void extractIssuedByNativeSet(long context, boolean value);

   public static native boolean extractLastNameNativeGet(long context);

   public static native void extractLastNameNativeSet(long context, boolean value);

   public static native boolean extractResidenceNativeGet(long context);

   public static native void extractResidenceNativeSet(long context, boolean value);

   public static native boolean extractSexNativeGet(long context);

   public static native void extractSexNativeSet(long context, boolean value);

   /**
    * DPI values pass through DpiValidator.checkDpi in nativeDispatch before they reach these
    * setters.
    */
   public static native int faceImageDpiNativeGet(long context);

   public static native void faceImageDpiNativeSet(long context, int value);

   public static native int fullDocumentImageDpiNativeGet(long context);

   public static native void fullDocumentImageDpiNativeSet(long context, int value);

   /**
    * Extension factors cross the native boundary as a plain float array. nativeDispatch converts
    * them with ExtensionFactors.toArray on the way in and fromArray on the way out.
    */
   public static native float[] fullDocumentImageExtensionFactorsNativeGet(long context);

   public static native void fullDocumentImageExtensionFactorsNativeSet(long context, float[] value);

   /**
    * Second-level switch covering every recognizer setting, copy, consume, serialization and
    * destroy path. Keys it does not list go to the superclass dispatcher.
    */
   private Object nativeDispatch(int code, Object... args) {
      Object value = null;
      int key = code % (0xebdd660 ^ RandomSource3.nextInt3());
      switch (key) {
      case 1:
         // Several keys return copySelf, which re-enters recognizerDispatch with its own code.
         // These keys therefore yield whatever that code resolves to.
         value = copySelf();
         break;
      case 2: {
         Entity entity = (Entity) args[0];
         // Consuming from itself is skipped entirely. A null argument passes the identity check
         // and then fails the instanceof check, so it raises IllegalArgumentException.
         if (this != entity) {
            if (!(entity instanceof CroatiaCombinedRecognizer)) {
               throw new IllegalArgumentException("Parameter type has to be CroatiaCombinedRecognizer");
            }
            // This recognizer's native context takes in the other recognizer's native result
            // context. The other Java object is not modified on the Java side.
            nativeConsumeResult(getNativeContext(), entity.getResult().getResultContext());
         }
         break;
      }
      case 5:
         // Destroys the handle passed in by the caller, which need not be this recognizer's own
         // context.
         nativeDestruct((Long) args[0]);
         break;
      case 6: {
         byte[] data = (byte[]) args[0];
         // The byte array is handed straight to the current native context. No length or format
         // check happens on the Java side.
         nativeDeserialize(getNativeContext(), data);
         break;
      }
      case 7:
         value = nativeSerialize(getNativeContext());
         break;
      case 9:
         value = copySelf();
         break;
      case 13:
         // nativeCopy produces a separate native context, and the long constructor gives the copy
         // its own Result bound to that context. Later setting changes on either recognizer do not
         // reach the other.
         value = new CroatiaCombinedRecognizer(nativeCopy(getNativeContext()));
         break;
      // The extraction setters from here on each unbox one Boolean argument and write it to the
      // native context. Their getter keys take no arguments.
      case 14: {
         boolean enabled = (Boolean) args[0];
         extractCitizenshipNativeSet(getNativeContext(), enabled);
         break;
      }
      case 15: {
         boolean enabled = (Boolean) args[0];
         extractDateOfBirthNativeSet(getNativeContext(), enabled);
         break;
      }
      case 16: {
         boolean enabled = (Boolean) args[0];
         extractDateOfExpiryNativeSet(getNativeContext(), enabled);
         break;
      }
      case 17: {
         boolean enabled = (Boolean) args[0];
         extractDateOfIssueNativeSet(getNativeContext(), enabled);
         break;
      }
      case 18: {
         boolean enabled = (Boolean) args[0];
         extractFirstNameNativeSet(getNativeContext(), enabled);
         break;
      }
      case 19: {
         boolean enabled = (Boolean) args[0];
         extractIssuedByNativeSet(getNativeContext(), enabled);
         break;
      }
      case 20: {
         boolean enabled = (Boolean) args[0];
         extractLastNameNativeSet(getNativeContext(), enabled);
         break;
      }
      case 21: {
         boolean enabled = (Boolean) args[0];
         extractResidenceNativeSet(getNativeContext(), enabled);
         break;
      }
      case 22: {
         boolean enabled = (Boolean) args[0];
         extractSexNativeSet(getNativeContext(), enabled);
         break;
      }
      case 23:
         // The native boolean is boxed into value here and unboxed again by the public should...
         // method that asked for it.
         value = extractCitizenshipNativeGet(getNativeContext());
         break;
      case 24:
         value = extractDateOfBirthNativeGet(getNativeContext());
         break;
      case 25:
         value = extractDateOfExpiryNativeGet(getNativeContext());
         break;
      case 26:
         value = extractDateOfIssueNativeGet(getNativeContext());
         break;
      case 27:
         value = extractFirstNameNativeGet(getNativeContext());
         break;
      case 28:
         value = extractIssuedByNativeGet(getNativeContext());
         break;
      case 29:
         value = extractLastNameNativeGet(getNativeContext());
         break;
      case 30:
         value = extractResidenceNativeGet(getNativeContext());
         break;
      case 31:
         value = extractSexNativeGet(getNativeContext());
         break;
      case 308:
         value = returnFaceImageNativeGet(getNativeContext());
         break;
      case 479: {
         boolean enabled = (Boolean) args[0];
         encodeSignatureImageNativeSet(getNativeContext(), enabled);
         break;
      }
      case 588: {
         boolean enabled = (Boolean) args[0];
         returnSignatureImageNativeSet(getNativeContext(), enabled);
         break;
      }
      case 647:
         value = encodeFullDocumentImageNativeGet(getNativeContext());
         break;
      case 837:
         value = signResultNativeGet(getNativeContext());
         break;
      case 2239: {
         boolean enabled = (Boolean) args[0];
         signResultNativeSet(getNativeContext(), enabled);
         break;
      }
      case 2877: {
         boolean enabled = (Boolean) args[0];
         returnFullDocumentImageNativeSet(getNativeContext(), enabled);
         break;
      }
      case 3280: {
         boolean enabled = (Boolean) args[0];
         returnFaceImageNativeSet(getNativeContext(), enabled);
         break;
      }
      case 3443:
         value = copySelf();
         break;
      case 3706: {
         int dpi = (Integer) args[0];
         // The native write comes after the check, so any exception from checkDpi leaves the
         // stored DPI unchanged. The public setters declare a range of 100 to 400.
         DpiValidator.checkDpi(dpi);
         faceImageDpiNativeSet(getNativeContext(), dpi);
         break;
      }
      case 4075: {
         ExtensionFactors factors = (ExtensionFactors) args[0];
         // A null factors argument throws NullPointerException at toArray, before anything is
         // written to the native side.
         fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.toArray());
         break;
      }
      case 4602:
         value = returnSignatureImageNativeGet(getNativeContext());
         break;
      case 5707: {
         boolean enabled = (Boolean) args[0];
         encodeFaceImageNativeSet(getNativeContext(), enabled);
         break;
      }
      case 5824:
         // The returned object is rebuilt from the float array that the native getter returns each
         // time this key is dispatched.
         value = ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
         break;
      case 6209:
         value = encodeSignatureImageNativeGet(getNativeContext());
         break;
      case 6260:
         // The cast holds because the Result type passed to the superclass implements
         // CombinedResult.
         value = (CombinedResult) getResult();
         break;
      case 6441:
         value = detectGlareNativeGet(getNativeContext());
         break;
      case 6594: {
         boolean enabled = (Boolean) args[0];
         encodeFullDocumentImageNativeSet(getNativeContext(), enabled);
         break;
      }
      case 6718:
         value = encodeFaceImageNativeGet(getNativeContext());
         break;
      case 6784:
         value = signatureImageDpiNativeGet(getNativeContext());
         break;
      case 7276: {
         int dpi = (Integer) args[0];
         DpiValidator.checkDpi(dpi);
         fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
         break;
      }
      case 7536:
         value = fullDocumentImageDpiNativeGet(getNativeContext());
         break;
      case 8395: {
         int dpi = (Integer) args[0];
         DpiValidator.checkDpi(dpi);
         signatureImageDpiNativeSet(getNativeContext(), dpi);
         break;
      }
      case 8772:
         value = returnFullDocumentImageNativeGet(getNativeContext());
         break;
      case 8823:
         value = faceImageDpiNativeGet(getNativeContext());
         break;
      default:
         // Unknown keys go to Recognizer's dispatcher, not to this class's dispatch override,
         // which would loop back into recognizerDispatch.
         return super.dispatch(key, args);
      }
      return value;
   }

   /**
    * Creates the native handle used by the no-argument constructor, the parcel creator and
    * staticDispatch.
    */
   public static native long nativeConstruct();

   public static native void nativeConsumeResult(long context, long resultContext);

   public static native long nativeCopy(long context);

   public static native void nativeDeserialize(long context, byte[] data);

   public static native void nativeDestruct(long context);

   public static native byte[] nativeSerialize(long context);

   public static native boolean returnFaceImageNativeGet(long context);

   public static native void returnFaceImageNativeSet(long context, boolean value);

   public static native boolean returnFullDocumentImageNativeGet(long context);

   public static native void returnFullDocumentImageNativeSet(long context, boolean value);

   public static native boolean returnSignatureImageNativeGet(long context);

   public static native void returnSignatureImageNativeSet(long context, boolean value);

   public static native boolean signResultNativeGet(long context);

   public static native void signResultNativeSet(long context, boolean value);

   public static native int signatureImageDpiNativeGet(long context);

   public static native void signatureImageDpiNativeSet(long context, int value);

   @Override
   public final boolean shouldReturnFaceImage() {
      // Each public accessor below passes a fixed code to recognizerDispatch, and the code's
      // remainder decides which native call runs. Boolean and int getters unbox the result, so a
      // null dispatch result would throw NullPointerException.
      return (Boolean) recognizerDispatch(813671);
   }

   @Override
   public final void encodeSignatureImage(boolean enabled) {
      recognizerDispatch(795144, enabled);
   }

   @Override
   public final void returnSignatureImage(boolean enabled) {
      recognizerDispatch(47333, enabled);
   }

   @Override
   public final boolean shouldEncodeFullDocumentImage() {
      return (Boolean) recognizerDispatch(636379);
   }

   @Override
   public final boolean shouldSignResult() {
      return (Boolean) recognizerDispatch(169119);
   }

   @Override
   public final Entity copyEntity() {
      // copyEntity, copyAsRecognizer, copySelf and clone all route through the dispatcher.
      // copySelf casts its result to CroatiaCombinedRecognizer, so its code has to reach a key
      // that returns a recognizer.
      return (Entity) recognizerDispatch(411357);
   }

   @Override
   public final void consumeResult(@NonNull Entity entity) {
      recognizerDispatch(916204, entity);
   }

   @Override
   public final void destruct(long nativeContext) {
      // The handle is boxed to Long so that the destroy key can cast args[0] back to Long.
      recognizerDispatch(916207, nativeContext);
   }

   @Override
   public final void deserialize(@NonNull byte[] data) {
      // The array is wrapped explicitly so that args[0] is the byte array itself when the
      // dispatcher reads it.
      recognizerDispatch(757275, new Object[]{data});
   }

   @Override
   @Nullable
   public final byte[] serialize() {
      return (byte[]) recognizerDispatch(243081);
   }

   @Override
   public final Recognizer copyAsRecognizer() {
      return (Recognizer) recognizerDispatch(439412);
   }

   public final CroatiaCombinedRecognizer copySelf() {
      return (CroatiaCombinedRecognizer) recognizerDispatch(626396);
   }

   @Override
   public final void signResult(boolean enabled) {
      recognizerDispatch(927790, enabled);
   }

   public final void extractCitizenship(boolean enabled) {
      recognizerDispatch(832075, enabled);
   }

   @Override
   public final void returnFullDocumentImage(boolean enabled) {
      recognizerDispatch(498374, enabled);
   }

   public final void extractDateOfBirth(boolean enabled) {
      recognizerDispatch(15, enabled);
   }

   @Override
   public final void returnFaceImage(boolean enabled) {
      recognizerDispatch(863388, enabled);
   }

   public final void extractDateOfExpiry(boolean enabled) {
      recognizerDispatch(243090, enabled);
   }

   @Override
   public final Object clone() {
      return recognizerDispatch(377403);
   }

   @Override
   public final void setFaceImageDpi(@IntRange(from = 100L, to = 400L) int dpi) {
      // Beyond the declared 100 to 400 annotation, the value is checked at run time before the
      // native write.
      recognizerDispatch(592693, dpi);
   }

   public final void extractDateOfIssue(boolean enabled) {
      recognizerDispatch(364628, enabled);
   }

   @Override
   public final void setFullDocumentImageExtensionFactors(@NonNull ExtensionFactors factors) {
      // The factors are flattened to a float array before they reach the native side.
      recognizerDispatch(181706, factors);
   }

   public final void extractFirstName(boolean enabled) {
      recognizerDispatch(822730, enabled);
   }

   public final void extractIssuedBy(boolean enabled) {
      recognizerDispatch(729241, enabled);
   }

   @Override
   public final boolean shouldReturnSignatureImage() {
      return (Boolean) recognizerDispatch(855361);
   }

   public final void extractLastName(boolean enabled) {
      recognizerDispatch(345933, enabled);
   }

   @Override
   public final void encodeFaceImage(boolean enabled) {
      recognizerDispatch(351620, enabled);
   }

   public final void extractResidence(boolean enabled) {
      recognizerDispatch(598357, enabled);
   }

   @Override
   @NonNull
   public final ExtensionFactors getFullDocumentImageExtensionFactors() {
      return (ExtensionFactors) recognizerDispatch(445227);
   }

   public final void extractSex(boolean enabled) {
      recognizerDispatch(570311, enabled);
   }

   @Override
   public final boolean shouldEncodeSignatureImage() {
      return (Boolean) recognizerDispatch(744780);
   }

   public final boolean shouldExtractCitizenship() {
      return (Boolean) recognizerDispatch(140258);
   }

   @Override
   @Nullable
   public final CombinedResult getCombinedResult() {
      return (CombinedResult) recognizerDispatch(772878);
   }

   public final boolean shouldExtractDateOfBirth() {
      return (Boolean) recognizerDispatch(860132);
   }

   @Override
   public final boolean shouldDetectGlare() {
      return (Boolean) recognizerDispatch(847851);
   }

   public final boolean shouldExtractDateOfExpiry() {
      return (Boolean) recognizerDispatch(458126);
   }

   @Override
   public final void encodeFullDocumentImages(boolean enabled) {
      recognizerDispatch(324460, enabled);
   }

   public final boolean shouldExtractDateOfIssue() {
      return (Boolean) recognizerDispatch(916228);
   }

   @Override
   public final boolean shouldEncodeFaceImage() {
      return (Boolean) recognizerDispatch(100208);
   }

   public final boolean shouldExtractFirstName() {
      return (Boolean) recognizerDispatch(84168);
   }

   @Override
   public final int getSignatureImageDpi() {
      return (Integer) recognizerDispatch(577073);
   }

   public final boolean shouldExtractIssuedBy() {
      return (Boolean) recognizerDispatch(589015);
   }

   @Override
   public final void setFullDocumentImageDpi(@IntRange(from = 100L, to = 400L) int dpi) {
      recognizerDispatch(231652, dpi);
   }

   public final boolean shouldExtractLastName() {
      return (Boolean) recognizerDispatch(102868);
   }

   public final boolean shouldExtractResidence() {
      return (Boolean) recognizerDispatch(888185);
   }

   @Override
   public final int getFullDocumentImageDpi() {
      return (Integer) recognizerDispatch(858295);
   }

   public final boolean shouldExtractSex() {
      return (Boolean) recognizerDispatch(719904);
   }

   @Override
   public final void setSignatureImageDpi(@IntRange(from = 100L, to = 400L) int dpi) {
      recognizerDispatch(905899, dpi);
   }

   @Override
   public Object dispatch(int code, Object... args) {
      // Routes any caller-supplied code through the same reduction and switch as the typed
      // accessors. An unmatched code ends in the superclass dispatcher.
      return recognizerDispatch(code, args);
   }

   @Override
   public final boolean shouldReturnFullDocumentImage() {
      return (Boolean) recognizerDispatch(354685);
   }

   @Override
   public final int getFaceImageDpi() {
      return (Integer) recognizerDispatch(878280);
   }

   @Override
   public final void detectGlare(boolean enabled) {
      recognizerDispatch(719632, enabled);
   }

   /**
    * Holds a native result handle and reads each extracted field, date, flag, image, encoded image
    * and signature value from it when asked. The recognizer constructor binds it to the
    * recognizer's own result context.
    */
   public static final class Result extends Recognizer.Result implements CombinedResult, DigitalSignatureResult, FaceImageProvider, SignatureImageProvider, EncodedImagesProvider, DateResultsProvider, ImageResultData, ResultCopyable {
      /**
       * As in the recognizer's creator, codes whose remainder matches neither case make
       * createFromParcel and newArray return null.
       */
      public static final Parcelable.Creator<CroatiaCombinedRecognizer.Result> CREATOR = new Parcelable.Creator() {
         private Object resultCreatorDispatch(int code, Object... args) {
            Object created;
            switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 3532: {
               Parcel parcel = (Parcel) args[0];
               // A fresh native result context is created first, then the parcel contents are
               // restored into it. restoreFromParcel needs that context to exist.
               CroatiaCombinedRecognizer.Result result = new CroatiaCombinedRecognizer.Result(CroatiaCombinedRecognizer.Result.nativeConstruct());
               created = result;
               result.restoreFromParcel(parcel);
               break;
            }
            case 6754:
               created = new CroatiaCombinedRecognizer.Result[((Integer) args[0]).intValue()];
               break;
            default:
               return null;
            }
            return created;
         }

         @Override
         public final Object createFromParcel(Parcel parcel) {
            return resultCreatorDispatch(40928, parcel);
         }

         @Override
         public final Object[] newArray(int size) {
            return (Object[]) resultCreatorDispatch(754674, size);
         }

         public Object dispatchResultCreator(int code, Object... args) {
            return resultCreatorDispatch(code, args);
         }
      };

      /**
       * Only wraps the handle. The native object comes from the recognizer's constructor,
       * nativeConstruct or nativeCopy.
       */
      public Result(long nativeContext) {
         super(nativeContext);
      }

      /**
       * Unboxes the Long from resultStaticDispatch. That value is null for any code not reducing
       * to the construct key, which would throw NullPointerException here.
       */
      public static long constructNativeResult() {
         return (Long) resultStaticDispatch(18726);
      }

      /**
       * Reduces the code once and switches to the native getter for one result field. Keys not
       * listed go to the superclass dispatchResult.
       */
      private Object resultDispatch(int code, Object... args) {
         Object value = null;
         int key = code % (0xebdd660 ^ RandomSource3.nextInt3());
         switch (key) {
         case 1: {
            byte[] data = (byte[]) args[0];
            // The bytes are written into this result's own native context, replacing what it held
            // for the fields they carry.
            nativeDeserialize(getResultContext(), data);
            break;
         }
         case 2:
            value = nativeSerialize(getResultContext());
            break;
         case 3:
            // Copy keys re-enter through copy(), which dispatches its own code. They return
            // whatever that code resolves to.
            value = copy();
            break;
         case 6:
            nativeDestruct((Long) args[0]);
            break;
         case 8:
            value = copy();
            break;
         case 10:
            // nativeCopy duplicates the native result, so the new Result has its own context
            // rather than sharing this one.
            value = new CroatiaCombinedRecognizer.Result(nativeCopy(getResultContext()));
            break;
         case 11:
            // Each field getter reads the native result context on every call. No value is cached
            // in Java, so repeated calls can differ if the native result changes in between.
            value = citizenshipNativeGet(getResultContext());
            break;
         case 12:
            value = dateOfBirthNativeGet(getResultContext());
            break;
         case 13:
            value = dateOfExpiryNativeGet(getResultContext());
            break;
         case 14:
            value = dateOfIssueNativeGet(getResultContext());
            break;
         case 15:
            value = documentNumberNativeGet(getResultContext());
            break;
         case 16:
            value = firstNameNativeGet(getResultContext());
            break;
         case 17:
            value = issuedByNativeGet(getResultContext());
            break;
         case 18:
            value = lastNameNativeGet(getResultContext());
            break;
         case 19:
            value = oibNativeGet(getResultContext());
            break;
         case 20:
            value = residenceNativeGet(getResultContext());
            break;
         case 21:
            value = sexNativeGet(getResultContext());
            break;
         case 22:
            value = dateOfExpiryPermanentNativeGet(getResultContext());
            break;
         case 23:
            value = documentBilingualNativeGet(getResultContext());
            break;
         case 24:
            value = documentForNonResidentNativeGet(getResultContext());
            break;
         case 25:
            value = mrzVerifiedNativeGet(getResultContext());
            break;
         case 1760: {
            long frontImageContext = fullDocumentFrontImageNativeGet(getResultContext());
            // A zero handle means the native side has no image for this slot, and null is
            // returned, which fits the @Nullable image getters. Otherwise an Image is built around
            // the handle, with this result passed along.
            value = frontImageContext != 0L
                  ? ImageBuilder.buildImageFromNativeContext(frontImageContext, true, this)
                  : null;
            break;
         }
         case 2602: {
            long backImageContext = fullDocumentBackImageNativeGet(getResultContext());
            value = backImageContext != 0L
                  ? ImageBuilder.buildImageFromNativeContext(backImageContext, true, this)
                  : null;
            break;
         }
         case 3310:
            value = encodedFaceImageNativeGet(getResultContext());
            break;
         case 3443:
            value = copy();
            break;
         case 3783:
            value = scanningFirstSideDoneNativeGet(getResultContext());
            break;
         case 4110:
            value = encodedBackFullDocumentImageNativeGet(getResultContext());
            break;
         case 4245:
            // The native int indexes DocumentDataMatch.values(): 0 maps to the first declared
            // constant and 1 to the second. Any value outside the array range throws
            // ArrayIndexOutOfBoundsException.
            value = DocumentDataMatch.values()[documentDataMatchNativeGet(getResultContext())];
            break;
         case 4608:
            value = digitalSignatureNativeGet(getResultContext());
            break;
         case 5715:
            value = encodedFrontFullDocumentImageNativeGet(getResultContext());
            break;
         case 6130:
            value = digitalSignatureVersionNativeGet(getResultContext());
            break;
         case 6445:
            value = encodedSignatureImageNativeGet(getResultContext());
            break;
         case 6553: {
            long signatureImageContext = signatureImageNativeGet(getResultContext());
            value = signatureImageContext != 0L
                  ? ImageBuilder.buildImageFromNativeContext(signatureImageContext, true, this) : null;
            break;
         }
         case 6675: {
            long faceImageContext = faceImageNativeGet(getResultContext());
            value = faceImageContext != 0L
                  ? ImageBuilder.buildImageFromNativeContext(faceImageContext, true, this) : null;
            break;
         }
         case 8505:
            // A fixed label that does not touch the native context.
            value = "Croatia Combined Recognizer";
            break;
         default:
            // Unknown keys go to Recognizer.Result.dispatchResult, not this class's dispatchResult
            // override, which would loop back here.
            return super.dispatchResult(key, args);
         }
         return value;
      }

      /**
       * Goes through resultStaticDispatch, which restores the parcel into the given result when
       * the code reaches the restore key.
       */
      public static void readFromParcel(CroatiaCombinedRecognizer.Result result, Parcel parcel) {
         resultStaticDispatch(747949, result, parcel);
      }

      public static native String citizenshipNativeGet(long context);

      public static native DateResult dateOfBirthNativeGet(long context);

      public static native DateResult dateOfExpiryNativeGet(long context);

      public static native boolean dateOfExpiryPermanentNativeGet(long context);

      public static native DateResult dateOfIssueNativeGet(long context);

      public static native byte[] digitalSignatureNativeGet(long context);

      public static native long digitalSignatureVersionNativeGet(long context);

      public static native boolean documentBilingualNativeGet(long context);

      public static native int documentDataMatchNativeGet(long context);

      public static native boolean documentForNonResidentNativeGet(long context);

      public static native String documentNumberNativeGet(long context);

      public static native byte[] encodedBackFullDocumentImageNativeGet(long context);

      public static native byte[] encodedFaceImageNativeGet(long context);

      public static native byte[] encodedFrontFullDocumentImageNativeGet(long context);

      public static native byte[] encodedSignatureImageNativeGet(long context);

      public static native long faceImageNativeGet(long context);

      public static native String firstNameNativeGet(long context);

      public static native long fullDocumentBackImageNativeGet(long context);

      public static native long fullDocumentFrontImageNativeGet(long context);

      public static Object resultStaticDispatch(int code, Object... args) {
         // Only the construct key sets this handle. The restore key and unmatched codes return
         // null, so their result must not be unboxed.
         Long handle = null;
         switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
         case 28:
            handle = nativeConstruct();
            break;
         // The restore case casts args[0] to this Result type and args[1] to Parcel, so callers
         // pass the result first and the parcel second.
         case 29:
            ((CroatiaCombinedRecognizer.Result) args[0]).restoreFromParcel((Parcel) args[1]);
            break;
         default:
            return null;
         }
         return handle;
      }

      public static native String issuedByNativeGet(long context);

      public static native String lastNameNativeGet(long context);

      public static native boolean mrzVerifiedNativeGet(long context);

      public static native long nativeConstruct();

      public static native long nativeCopy(long context);

      public static native void nativeDeserialize(long context, byte[] data);

      public static native void nativeDestruct(long context);

      public static native byte[] nativeSerialize(long context);

      public static native String oibNativeGet(long context);

      public static native String residenceNativeGet(long context);

      public static native boolean scanningFirstSideDoneNativeGet(long context);

      public static native String sexNativeGet(long context);

      public static native long signatureImageNativeGet(long context);

      @Override
      public final Recognizer.Result toBaseResult() {
         return (Recognizer.Result) resultDispatch(317874);
      }

      public final CroatiaCombinedRecognizer.Result copy() {
         return (CroatiaCombinedRecognizer.Result) resultDispatch(775977);
      }

      @NonNull
      public final String getCitizenship() {
         return (String) resultDispatch(168293);
      }

      @NonNull
      public final DateResult getDateOfBirth() {
         return (DateResult) resultDispatch(607697);
      }

      @NonNull
      public final DateResult getDateOfExpiry() {
         return (DateResult) resultDispatch(355275);
      }

      @NonNull
      public final DateResult getDateOfIssue() {
         return (DateResult) resultDispatch(673142);
      }

      @NonNull
      public final String getDocumentNumber() {
         return (String) resultDispatch(308532);
      }

      @NonNull
      public final String getFirstName() {
         return (String) resultDispatch(9365);
      }

      @NonNull
      public final String getIssuedBy() {
         return (String) resultDispatch(18715);
      }

      @NonNull
      public final String getLastName() {
         return (String) resultDispatch(177649);
      }

      @NonNull
      public final String getOib() {
         return (String) resultDispatch(383328);
      }

      @NonNull
      public final String getResidence() {
         return (String) resultDispatch(411376);
      }

      @NonNull
      public final String getSex() {
         return (String) resultDispatch(187001);
      }

      public final boolean isDateOfExpiryPermanent() {
         // The flag getters unbox a Boolean, so they depend on their codes reaching a boolean key.
         return (Boolean) resultDispatch(37418);
      }

      public final boolean isDocumentBilingual() {
         return (Boolean) resultDispatch(317889);
      }

      public final boolean isDocumentForNonResident() {
         return (Boolean) resultDispatch(925575);
      }

      public final boolean isMrzVerified() {
         return (Boolean) resultDispatch(355287);
      }

      @Override
      @Nullable
      public final Image getFullDocumentFrontImage() {
         return (Image) resultDispatch(702935);
      }

      @Override
      @Nullable
      public final Image getFullDocumentBackImage() {
         return (Image) resultDispatch(133488);
      }

      @Override
      @NonNull
      public final byte[] getEncodedFaceImage() {
         return (byte[]) resultDispatch(648391);
      }

      @Override
      public final Object clone() {
         return resultDispatch(573732);
      }

      @Override
      public final boolean isScanningFirstSideDone() {
         return (Boolean) resultDispatch(789099);
      }

      @Override
      @NonNull
      public final byte[] getEncodedBackFullDocumentImage() {
         return (byte[]) resultDispatch(593097);
      }

      @Override
      @NonNull
      public final DocumentDataMatch getDocumentDataMatch() {
         // Returns the enum constant chosen by ordinal in the dispatcher, not the raw native int.
         return (DocumentDataMatch) resultDispatch(172527);
      }

      @Override
      @NonNull
      public final byte[] getDigitalSignature() {
         return (byte[]) resultDispatch(621642);
      }

      @Override
      @NonNull
      public final byte[] getEncodedFrontFullDocumentImage() {
         return (byte[]) resultDispatch(875172);
      }

      @Override
      public final long getDigitalSignatureVersion() {
         // Unboxes a Long, so this code has to reach the key that returns the native signature
         // version.
         return (Long) resultDispatch(632513);
      }

      @Override
      @NonNull
      public final byte[] getEncodedSignatureImage() {
         return (byte[]) resultDispatch(352358);
      }

      @Override
      @Nullable
      public final Image getSignatureImage() {
         return (Image) resultDispatch(174835);
      }

      @Override
      @Nullable
      public final Image getFaceImage() {
         return (Image) resultDispatch(932226);
      }

      @Override
      public final void deserializeResult(@NonNull byte[] data) {
         // The code still passes through the same remainder reduction as every other call before
         // it is matched.
         resultDispatch(1, new Object[]{data});
      }

      @Override
      @Nullable
      public final byte[] serializeResult() {
         return (byte[]) resultDispatch(355264);
      }

      @Override
      public final Entity.EntityResult copyEntityResult() {
         return (Entity.EntityResult) resultDispatch(588990);
      }

      @Override
      public final String toString() {
         // Routed through resultDispatch like every other accessor, so the returned text depends
         // on which key this code reduces to.
         return (String) resultDispatch(868613);
      }

      @Override
      public Object dispatchResult(int code, Object... args) {
         return resultDispatch(code, args);
      }

      @Override
      public final void destructResult(long nativeContext) {
         // The handle is boxed to Long to match the cast in the destroy key, which frees the
         // handle given rather than this result's own.
         resultDispatch(84147, nativeContext);
      }
   }
}
