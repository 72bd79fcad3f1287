/*
 * Wraps a native recognizer for the front and back of Belgian ID cards, holding its settings and a
 * nested Result that reads the scanned fields, images, encodings and signature from a native
 * result context. Construction allocates a native handle with nativeConstruct, and the Result is
 * bound to the result context the native side derives from that handle, so settings and results
 * share one native object. Each public getter, setter, copy and serialization method passes a
 * fixed integer id to a private router, which reduces the id by a modulus and uses the remainder
 * to pick one native call. Remainders the router does not handle go to the superclass dispatch.
 * The static block loads the native library first, and the two Parcelable creators rebuild objects
 * from a Parcel on a fresh native handle.
 */
package com.microblink.entities.recognizers.misavio.belgium;

import combined.AamvaEncoder;
import combined.AamvaSettings;
import combined.CredentialSetConverter;

import document.EncodeFullDocumentImageSettings;
import document.FullDocumentImageSettings;

import app.display2.DpiValidator;
import dpi.FaceImageDpiSettings;
import dpi.FullDocumentImageDpiSettings;

import extension.ExtensionFactorSettings;
import callback.ExtensionFactors;

import face.FaceImageSettings;
import face.ImageOptions;

import detector.GlareDetectorSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.results.date.DateResult;

import images.DocumentImagesProvider;
import images.EncodedImagesProvider;
import images.FaceImageProvider;
import images.ImageResultData;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.loader.RandomSource3;

import signature.SignatureResult;
import signature.SignatureSettings;

/**
 * Configuration object for Belgium Combined recognizer that can recognize both the front and
 * the back side of Belgium ID cards.
 */
public final class BelgiumCombinedRecognizer extends Recognizer<BelgiumCombinedRecognizer.Result> implements AamvaSettings, SignatureSettings, FaceImageSettings, ImageOptions, FaceImageDpiSettings, FullDocumentImageDpiSettings, FullDocumentImageSettings, EncodeFullDocumentImageSettings, ExtensionFactorSettings, GlareDetectorSettings {
    static {
        // Class initialization runs this before any constructor or static method, so every native
        // method declared below can be linked by the time nativeConstruct is first called.
        NativeLibraryLoader.ensureLoaded();
    }

    /**
     * Creator used for creation of the parcelable {@link BelgiumCombinedRecognizer} object.
     */
    public static final Parcelable.Creator<BelgiumCombinedRecognizer> CREATOR = new Parcelable.Creator() {
        // Routes a call id to creating a recognizer from a parcel or creating an array.
        private Object dispatchCreator(int methodId, Object... args) {

            // Stays null when the remainder matches no branch, so an unknown id yields null rather
            // than an exception.
            Object created;

            // The raw id is never compared directly: it is reduced modulo the constant XORed with
            // RandomSource3.nextInt3(), and only the remainder selects a branch. Changing the id a
            // caller passes, or that divisor, changes which branch runs.
            switch(methodId % (0xEBDD660 ^ RandomSource3.nextInt3())) {
                case 3532: {
                    Parcel in = (Parcel)args[0];

                    // A new native context is allocated before the Parcel is read, and the
                    // Parcel-first constructor hands both to the superclass. The saved state is
                    // therefore restored into a handle this object owns, not into the context of
                    // the recognizer that was written.
                    created = new BelgiumCombinedRecognizer(in, BelgiumCombinedRecognizer.nativeConstruct());
                    return created;
                }
                case 6754: {
                    // Builds an array of nulls whose length comes from the boxed int that newArray
                    // passed, as the Parcelable.Creator contract expects.
                    created = new BelgiumCombinedRecognizer[((Integer)args[0]).intValue()];

                    return created;
                }
                default: {
                    // Falls through to the final return, so the creator hands back null for an
                    // unmatched id.
                    created = null;
                }
            }
            return created;
        }

        @Override
        public final Object createFromParcel(Parcel in) {
            // Forwards the Parcel as the only vararg, which the parcel branch casts back to
            // Parcel.
            return this.dispatchCreator(50277, in);
        }

        @Override
        public final Object[] newArray(int size) {
            // The router returns Object, so it is cast to Object[]. A null from the default branch
            // passes the cast and comes back as null.
            return (Object[])this.dispatchCreator(193734, size);
        }

        // Public entry to the private router, letting other code pass any id and argument list
        // through the same remainder selection.
        public Object dispatchCreatorEntry(int methodId, Object... args) {
            return this.dispatchCreator(methodId, args);
        }
    };

    /**
     * Allocates the native recognizer first, so the long constructor can derive the result context
     * from a handle that already exists.
     */
    public BelgiumCombinedRecognizer() {
        this(nativeConstruct());
    }

    public BelgiumCombinedRecognizer(long nativeContext) {
        // The Result is built on the result context that Entity.nativeGetNativeResultContext
        // derives from this recognizer's handle. Results produced by the native recognizer are
        // therefore visible through getResult() without any copying in Java.
        super(nativeContext, new BelgiumCombinedRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    public BelgiumCombinedRecognizer(long nativeContext, Parcel in) {
        // Same binding as the single-argument constructor, but the superclass also receives the
        // Parcel to restore saved state.
        super(nativeContext, new BelgiumCombinedRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * Swaps the argument order and delegates; the parcel creator calls this form with a freshly
     * constructed native handle.
     */
    public BelgiumCombinedRecognizer(Parcel in, long nativeContext) {
        this(nativeContext, in);
    }

    public static long createNativeContext() {
        // Unboxes the router's result. dispatchStatic returns null for unmatched remainders, and
        // unboxing that null throws NullPointerException.
        return (Long) dispatchStatic(327234);
    }

    @Override
    public final boolean shouldEncodeFaceImage() {
        // Like every boolean and int getter here, this unboxes whatever the router returns. A
        // setter branch or a null-returning branch would make the unboxing throw
        // NullPointerException.
        return (Boolean) this.dispatchInstance(876175);
    }

    @Override
    public final void setSignResult(boolean signResult) {
        // Setters box their argument into the varargs array, and the matching branch unboxes
        // args[0] before handing it to the native setter.
        this.dispatchInstance(376199, Boolean.valueOf(signResult));
    }

    @Override
    public final boolean shouldSignResult() {
        return (Boolean) this.dispatchInstance(608522);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return (Boolean) this.dispatchInstance(317289);
    }

    @Override
    public final void setDetectGlare(boolean detectGlare) {
        this.dispatchInstance(364370, Boolean.valueOf(detectGlare));
    }

    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        this.dispatchInstance(726467, Boolean.valueOf(encodeFullDocumentImage));
    }

    @Override
    public final int getFaceImageDpi() {
        return (Integer) this.dispatchInstance(111662);
    }

    @Override
    public final void setFaceImageDpi(@IntRange(
            from = 100L,
            to = 400L
    ) int dpi) {
        // The IntRange annotation is only a static hint. At runtime the matching branch passes the
        // value to DpiValidator.validate before storing it natively.
        this.dispatchInstance(480505, Integer.valueOf(dpi));
    }

    @Override
    @NonNull
    public final ExtensionFactors getFullDocumentImageExtensionFactors() {
        // The branch rebuilds the value with ExtensionFactors.fromArray from the float array held
        // natively, so each call returns a newly built object.
        return (ExtensionFactors) this.dispatchInstance(893979);
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(@NonNull ExtensionFactors extensionFactors) {
        // NonNull matters here: the branch calls extensionFactors.toArray(), so a null argument
        // throws NullPointerException before anything reaches native code.
        this.dispatchInstance(265847, extensionFactors);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return (Integer) this.dispatchInstance(886342);
    }

    @Override
    public final void setFullDocumentImageDpi(@IntRange(
            from = 100L,
            to = 400L
    ) int dpi) {
        // Validated the same way as the face image DPI, through DpiValidator.validate ahead of the
        // native store.
        this.dispatchInstance(736498, Integer.valueOf(dpi));
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return (Boolean) this.dispatchInstance(570936);
    }

    @Override
    public final void setEncodeFaceImage(boolean encodeFaceImage) {
        this.dispatchInstance(332922, Boolean.valueOf(encodeFaceImage));
    }

    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        this.dispatchInstance(498777, Boolean.valueOf(returnFaceImage));
    }

    @Override
    public final boolean shouldDetectGlare() {
        return (Boolean) this.dispatchInstance(417797);
    }

    @Override
    public final boolean shouldReturnFaceImage() {
        return (Boolean) this.dispatchInstance(869765);
    }

    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        this.dispatchInstance(610562, Boolean.valueOf(returnFullDocumentImage));
    }

    @Override
    @Nullable
    public final AamvaEncoder getCombinedResult() {
        // The branch that serves this call returns getResult() cast to AamvaEncoder, which works
        // because the nested Result implements that interface.
        return (AamvaEncoder) this.dispatchInstance(838321);
    }

    @Override
    public final Recognizer copyRecognizer() {
        // Copies go through copy(). That re-enters the router with its own id, and the native copy
        // branch gives the new recognizer a separate native handle.
        return (Recognizer) this.dispatchInstance(766627);
    }

    public final BelgiumCombinedRecognizer copy() {
        return (BelgiumCombinedRecognizer) this.dispatchInstance(906866);
    }

    @Override
    public final Entity copyEntity() {
        return (Entity) this.dispatchInstance(383310);
    }

    @Override
    public final void consumeResultFrom(@NonNull Entity sourceEntity) {
        // Passing this recognizer itself is a no-op, and passing any other Entity type throws
        // IllegalArgumentException. Otherwise the source's native result is copied into this
        // recognizer's native state.
        this.dispatchInstance(299170, sourceEntity);
    }

    @Override
    public final Object clone() {
        return this.dispatchInstance(209121);
    }

    @Override
    public final void destroyNative(long nativeContext) {
        // Frees the handle passed in, which need not be this object's own context. The handle must
        // not be used again after this call.
        this.dispatchInstance(121542, Long.valueOf(nativeContext));
    }

    @Override
    @Nullable
    public final byte[] serialize() {
        // Returns the bytes produced natively from this recognizer's context; deserialize feeds
        // such bytes back into the same kind of context.
        return (byte[]) this.dispatchInstance(186987);
    }

    @Override
    public final void deserialize(@NonNull byte[] bytes) {
        this.dispatchInstance(261778, bytes);
    }

    // Routes a call id to the matching settings operation; unknown ids go to the superclass.
    private Object dispatchInstance(int methodId, Object... args) {

            // Only the branch that breaks instead of returning leaves this null and reaches the
            // final return.
            Object value = null;

            // The remainder, not the original id, is kept and is also what the default branch
            // forwards to the superclass.
            int index = methodId % (0xEBDD660 ^ RandomSource3.nextInt3());
            switch(index) {
                case 1: {
                    // Branches 1, 9 and 3443 delegate to copy(), which dispatches again with its
                    // own id. Branch 13 is where nativeCopy is called.
                    value = this.copy();
                    return value;
                }
                case 2: {
                    Entity sourceEntity = (Entity)args[0];
                    // The identity check skips consuming from itself, so the native call is never
                    // given this recognizer's own result as its source.
                    if(this != sourceEntity) {
                        if(sourceEntity instanceof BelgiumCombinedRecognizer) {
                            long selfAddr = this.getNativeContext();
                            // Uses the source's result context rather than its recognizer context,
                            // because the native call takes a result to copy from.
                            long srcAddr = sourceEntity.getResult().getNativeResultContext();
                            BelgiumCombinedRecognizer.nativeConsumeResult(selfAddr, srcAddr);
                        } else {
                            // Any non-Belgium entity is rejected here, so the native side only
                            // receives result contexts of this recognizer type.
                            throw new IllegalArgumentException("Parameter type has to be BelgiumCombinedRecognizer");
                        }
                    }
                    // Breaks instead of returning, so the method ends at the final return with a
                    // null value.
                    break;
                }
                case 5: {
                    // Unboxes the Long that destroyNative boxed; the handle comes from the
                    // argument, not from getNativeContext().
                    BelgiumCombinedRecognizer.nativeDestruct(((Long)args[0]).longValue());
                    return null;
                }
                case 6: {
                    byte[] bytes = (byte[])args[0];
                    // Overwrites this recognizer's native state in place from the given bytes and
                    // returns nothing.
                    BelgiumCombinedRecognizer.nativeDeserialize(this.getNativeContext(), bytes);
                    return null;
                }
                case 7: {
                    value = BelgiumCombinedRecognizer.nativeSerialize(this.getNativeContext());
                    return value;
                }
                case 9: {
                    value = this.copy();
                    return value;
                }
                case 13: {
                    // nativeCopy yields a new native handle, and wrapping it in the long
                    // constructor also gives the copy its own Result bound to that handle's result
                    // context.
                    value = new BelgiumCombinedRecognizer(BelgiumCombinedRecognizer.nativeCopy(this.getNativeContext()));
                    return value;
                }
                case 308: {
                    // Native getters return primitives, which are boxed here so they fit the
                    // Object return type; the public getters unbox them again.
                    value = Boolean.valueOf(BelgiumCombinedRecognizer.returnFaceImageNativeGet(this.getNativeContext()));
                    return value;
                }
                case 647: {
                    value = Boolean.valueOf(BelgiumCombinedRecognizer.encodeFullDocumentImageNativeGet(this.getNativeContext()));
                    return value;
                }
                case 837: {
                    value = Boolean.valueOf(BelgiumCombinedRecognizer.signResultNativeGet(this.getNativeContext()));
                    return value;
                }
                case 2239: {
                    boolean signResult = ((Boolean)args[0]).booleanValue();
                    BelgiumCombinedRecognizer.signResultNativeSet(this.getNativeContext(), signResult);
                    return null;
                }
                case 2877: {
                    boolean returnFullDocumentImage = ((Boolean)args[0]).booleanValue();
                    BelgiumCombinedRecognizer.returnFullDocumentImageNativeSet(this.getNativeContext(), returnFullDocumentImage);
                    return null;
                }
                case 3280: {
                    boolean returnFaceImage = ((Boolean)args[0]).booleanValue();
                    BelgiumCombinedRecognizer.returnFaceImageNativeSet(this.getNativeContext(), returnFaceImage);
                    return null;
                }
                case 3443: {
                    value = this.copy();
                    return value;
                }
                case 3706: {
                    int dpi = ((Integer)args[0]).intValue();
                    // Validation runs before the store, so a value DpiValidator rejects never
                    // reaches the native setter.
                    DpiValidator.validate(dpi);
                    BelgiumCombinedRecognizer.faceImageDpiNativeSet(this.getNativeContext(), dpi);
                    return null;
                }
                case 4075: {
                    ExtensionFactors extensionFactors = (ExtensionFactors)args[0];
                    // Flattens the factors into a float array, the form the native setter takes;
                    // the getter branch turns it back with ExtensionFactors.fromArray.
                    BelgiumCombinedRecognizer.fullDocumentImageExtensionFactorsNativeSet(this.getNativeContext(), extensionFactors.toArray());
                    return null;
                }
                case 5707: {
                    boolean encodeFaceImage = ((Boolean)args[0]).booleanValue();
                    BelgiumCombinedRecognizer.encodeFaceImageNativeSet(this.getNativeContext(), encodeFaceImage);
                    return null;
                }
                case 5824: {
                    value = ExtensionFactors.fromArray(BelgiumCombinedRecognizer.fullDocumentImageExtensionFactorsNativeGet(this.getNativeContext()));
                    return value;
                }
                case 6260: {
                    value = this.getResult();
                    // Returns this recognizer's own Result object, not a copy, so later scans
                    // update what the caller holds.
                    return (AamvaEncoder)value;
                }
                case 6441: {
                    value = Boolean.valueOf(BelgiumCombinedRecognizer.detectGlareNativeGet(this.getNativeContext()));
                    return value;
                }
                case 6594: {
                    boolean encodeFullDocumentImage = ((Boolean)args[0]).booleanValue();
                    BelgiumCombinedRecognizer.encodeFullDocumentImageNativeSet(this.getNativeContext(), encodeFullDocumentImage);
                    return null;
                }
                case 6718: {
                    value = Boolean.valueOf(BelgiumCombinedRecognizer.encodeFaceImageNativeGet(this.getNativeContext()));
                    return value;
                }
                case 7276: {
                    int dpi = ((Integer)args[0]).intValue();
                    DpiValidator.validate(dpi);
                    // Full document DPI goes through the same validate-then-store order as the
                    // face image DPI.
                    BelgiumCombinedRecognizer.fullDocumentImageDpiNativeSet(this.getNativeContext(), dpi);
                    return null;
                }
                case 7536: {
                    value = Integer.valueOf(BelgiumCombinedRecognizer.fullDocumentImageDpiNativeGet(this.getNativeContext()));
                    return value;
                }
                case 8772: {
                    value = Boolean.valueOf(BelgiumCombinedRecognizer.returnFullDocumentImageNativeGet(this.getNativeContext()));
                    return value;
                }
                case 8823: {
                    value = Integer.valueOf(BelgiumCombinedRecognizer.faceImageDpiNativeGet(this.getNativeContext()));
                    return value;
                }
                case 9108: {
                    boolean detectGlare = ((Boolean)args[0]).booleanValue();
                    BelgiumCombinedRecognizer.detectGlareNativeSet(this.getNativeContext(), detectGlare);
                    return null;
                }
                default: {
                    // Forwards the remainder rather than methodId, so the superclass receives an
                    // already reduced id together with the original arguments.
                    return super.dispatch(index, args);
                }
            }
        // Reached only through the consume branch's break.
        return value;
    }

    public static Object dispatchStatic(int methodId, Object... args) {
        // Applies the same modulus as the instance router. Only remainder 19 allocates a native
        // context; any other id returns null.
        switch(methodId % (0xEBDD660 ^ RandomSource3.nextInt3())) {
            case 19:
                return nativeConstruct();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        // Overrides the superclass hook so that calls it makes land in this class's router first.
        // The router's default branch then hands unhandled ids back to the parent.
        return this.dispatchInstance(methodId, args);
    }

    /**
     * The handle returned here is the nativeContext argument taken by every other native method
     * below, and it is released by nativeDestruct.
     */
    public static native long nativeConstruct();

    public static native void nativeDestruct(long nativeContext);

    public static native long nativeCopy(long nativeContext);

    public static native void nativeConsumeResult(long nativeContext, long resultContext);

    public static native void nativeDeserialize(long nativeContext, byte[] bytes);

    public static native byte[] nativeSerialize(long nativeContext);

    /**
     * Each setting is a native get and set pair keyed by the recognizer handle, and nothing is
     * cached on the Java side. A getter therefore reports whatever the native object currently
     * holds.
     */
    public static native void signResultNativeSet(long nativeContext, boolean value);

    public static native boolean signResultNativeGet(long nativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean value);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    /**
     * Extension factors cross the native boundary as a plain float array, converted by
     * ExtensionFactors.toArray and fromArray.
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean value);

    public static native boolean detectGlareNativeGet(long nativeContext);

    /**
     * Result object for the {@link BelgiumCombinedRecognizer}.
     */
    public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result implements AamvaEncoder, SignatureResult, DocumentImagesProvider, FaceImageProvider, EncodedImagesProvider, ImageResultData {
        /**
         * Creator used for creation of the parcelable {@link BelgiumCombinedRecognizer.Result} object.
         */
        public static final Parcelable.Creator<BelgiumCombinedRecognizer.Result> CREATOR = new Parcelable.Creator() {
            // Routes a call id to creating a result from a parcel or creating an array.
            private Object dispatchResultCreator(int methodId, Object... args) {

                // Stays null for unmatched remainders, which the creator then returns.
                Object created;

                // Uses the same modulus as the recognizer routers, so the parcel and array
                // branches are again chosen by remainder.
                switch(methodId % (0xEBDD660 ^ RandomSource3.nextInt3())) {
                    case 3532: {
                        Parcel in = (Parcel)args[0];

                        // The order differs from the recognizer creator: a bare native result is
                        // allocated and wrapped first, and readFromParcel then fills it from the
                        // Parcel.
                        BelgiumCombinedRecognizer.Result result = new BelgiumCombinedRecognizer.Result(BelgiumCombinedRecognizer.Result.nativeConstruct());
                        result.readFromParcel(in);
                        return result;
                    }
                    case 6754: {
                        // Null-filled array whose length comes from the boxed size argument.
                        created = new BelgiumCombinedRecognizer.Result[((Integer)args[0]).intValue()];

                        return created;
                    }
                    default: {
                        created = null;
                    }
                }
                return created;
            }

            @Override
            public final Object createFromParcel(Parcel in) {
                // Forwards the Parcel as the single vararg that the parcel branch reads as
                // args[0].
                return this.dispatchResultCreator(807546, in);
            }

            @Override
            public final Object[] newArray(int size) {
                // Cast to Object[]; a null from the default branch comes back as null.
                return (Object[])this.dispatchResultCreator(25452, size);
            }

            public Object dispatchResultCreatorEntry(int methodId, Object... args) {
                return this.dispatchResultCreator(methodId, args);
            }
        };

        public Result(long nativeContext) {
            // Binds this Result to the given native result context, which every field getter below
            // reads through getNativeResultContext().
            super(nativeContext);
        }

        public static long constructNativeResult() {
            // Passes id 23 to the static router, which reduces it by the same modulus before
            // matching a branch.
            return (Long) dispatchResultStatic(23);
        }

        public static void readInto(BelgiumCombinedRecognizer.Result result, Parcel in) {
            // Passes the result and the Parcel in that order, matching the branch that casts
            // args[0] to Result and args[1] to Parcel.
            dispatchResultStatic(532917, result, in);
        }

        @NonNull
        public final String cardNumber() {
            // Field getters return whatever the native getter yields, without checks or conversion
            // in Java.
            return (String) this.dispatchResultInstance(626394);
        }

        @NonNull
        public final String sex() {
            return (String) this.dispatchResultInstance(19);
        }

        @NonNull
        public final DateResult dateOfBirth() {
            // Dates come back from native code already built as DateResult objects.
            return (DateResult) this.dispatchResultInstance(495509);
        }

        @NonNull
        public final DateResult dateOfExpiry() {
            return (DateResult) this.dispatchResultInstance(186993);
        }

        @NonNull
        public final String firstName() {
            return (String) this.dispatchResultInstance(729236);
        }

        @NonNull
        public final String issuedBy() {
            return (String) this.dispatchResultInstance(560955);
        }

        @NonNull
        public final String lastName() {
            return (String) this.dispatchResultInstance(785332);
        }

        @NonNull
        public final String nationalRegisterNumber() {
            return (String) this.dispatchResultInstance(617051);
        }

        public final boolean mrzVerified() {
            // Unboxes the Boolean from the router, which throws NullPointerException if the
            // selected branch returned null.
            return (Boolean) this.dispatchResultInstance(261792);
        }

        @NonNull
        public final String nationality() {
            return (String) this.dispatchResultInstance(504864);
        }

        @Override
        @NonNull
        public final byte[] encodedFaceImage() {
            // Encoded images are byte arrays produced natively; the encode settings on the
            // recognizer decide whether they are filled during scanning.
            return (byte[]) this.dispatchResultInstance(760579);
        }

        @Override
        @NonNull
        public final byte[] encodedBackFullDocumentImage() {
            return (byte[]) this.dispatchResultInstance(565050);
        }

        @Override
        @NonNull
        public final byte[] encodedFrontFullDocumentImage() {
            return (byte[]) this.dispatchResultInstance(407722);
        }

        @Override
        @Nullable
        public final Image fullDocumentFrontImage() {
            // Nullable because the image branch returns null when the native image handle is zero.
            return (Image) this.dispatchResultInstance(759029);
        }

        @Override
        @NonNull
        public final byte[] digitalSignature() {
            return (byte[]) this.dispatchResultInstance(322474);
        }

        @Override
        public final Recognizer.Result copyRecognizerResult() {
            // Copies reach the branch that calls nativeCopy, giving the new Result its own native
            // context separate from this one.
            return (Recognizer.Result) this.dispatchResultInstance(56102);
        }

        public final BelgiumCombinedRecognizer.Result copy() {
            return (BelgiumCombinedRecognizer.Result) this.dispatchResultInstance(215037);
        }

        @Override
        public final void deserializeResult(@NonNull byte[] bytes) {
            // Deserializes into this result's existing native context in place, not into a new
            // object.
            this.dispatchResultInstance(841411, bytes);
        }

        @Override
        public final boolean isScanningFirstSideDone() {
            // Unboxed from the native flag for the first scanned side; a null from the router
            // would throw NullPointerException.
            return (Boolean) this.dispatchResultInstance(22481);
        }

        @Override
        public final void destroyNativeResult(long nativeContext) {
            // Frees the handle passed in; this Result must not read fields through that handle
            // afterwards.
            this.dispatchResultInstance(841416, Long.valueOf(nativeContext));
        }

        /**
         * The result handle made here is what the parcel creator wraps before filling it from the
         * Parcel.
         */
        public static native long nativeConstruct();

        public static native void nativeDestruct(long nativeContext);

        public static native long nativeCopy(long nativeContext);

        public static native String cardNumberNativeGet(long nativeContext);

        public static native String nationalRegisterNumberNativeGet(long nativeContext);

        public static native String firstNameNativeGet(long nativeContext);

        public static native String lastNameNativeGet(long nativeContext);

        public static native String nationalityNativeGet(long nativeContext);

        public static native String sexNativeGet(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public static native DateResult dateOfExpiryNativeGet(long nativeContext);

        public static native String issuedByNativeGet(long nativeContext);

        public static native boolean mrzVerifiedNativeGet(long nativeContext);

        /**
         * Returns an int that the router uses as an index into CredentialSetConverter.values().
         */
        public static native int documentDataMatchNativeGet(long nativeContext);

        public static native boolean scanningFirstSideDoneNativeGet(long nativeContext);

        /**
         * Image getters return native handles, where zero means no image is available.
         */
        public static native long faceImageNativeGet(long nativeContext);

        public static native long fullDocumentFrontImageNativeGet(long nativeContext);

        public static native long fullDocumentBackImageNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native byte[] encodedFrontFullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedBackFullDocumentImageNativeGet(long nativeContext);

        public static native byte[] digitalSignatureNativeGet(long nativeContext);

        /**
         * The version is a native long that the router boxes and digitalSignatureVersion()
         * unboxes.
         */
        public static native long digitalSignatureVersionNativeGet(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] bytes);

        // Routes a call id to the matching result field; unknown ids go to the superclass.
        private Object dispatchResultInstance(int methodId, Object... args) {

            // Every branch returns directly, so this initial null is only a default.
            Object value = null;

            // The remainder selects the branch and is also what the default branch forwards to the
            // superclass.
            int index = methodId % (0xEBDD660 ^ RandomSource3.nextInt3());
            switch(index) {
                case 1: {
                    byte[] bytes = (byte[])args[0];
                    // Replaces this result's native state from the bytes; serializeResult produces
                    // the matching form.
                    BelgiumCombinedRecognizer.Result.nativeDeserialize(this.getNativeResultContext(), bytes);
                    return null;
                }
                case 2: {
                    value = BelgiumCombinedRecognizer.Result.nativeSerialize(this.getNativeResultContext());
                    return value;
                }
                case 3: {
                    // Branches 3, 8 and 3443 delegate to copy(), which dispatches again with its
                    // own id. Branch 10 is where nativeCopy is called.
                    value = this.copy();
                    return value;
                }
                case 6: {
                    BelgiumCombinedRecognizer.Result.nativeDestruct(((Long)args[0]).longValue());
                    return null;
                }
                case 8: {
                    value = this.copy();
                    return value;
                }
                case 10: {
                    // nativeCopy duplicates the native result, and the new Result wraps the
                    // returned handle.
                    value = new BelgiumCombinedRecognizer.Result(BelgiumCombinedRecognizer.Result.nativeCopy(this.getNativeResultContext()));
                    return value;
                }
                case 11: {
                    value = BelgiumCombinedRecognizer.Result.cardNumberNativeGet(this.getNativeResultContext());
                    return value;
                }
                case 12: {
                    value = BelgiumCombinedRecognizer.Result.dateOfBirthNativeGet(this.getNativeResultContext());
                    return value;
                }
                case 13: {
                    value = BelgiumCombinedRecognizer.Result.dateOfExpiryNativeGet(this.getNativeResultContext());
                    return value;
                }
                case 14: {
                    value = BelgiumCombinedRecognizer.Result.firstNameNativeGet(this.getNativeResultContext());
                    return value;
                }
                case 15: {
                    value = BelgiumCombinedRecognizer.Result.issuedByNativeGet(this.getNativeResultContext());
                    return value;
                }
                case 16: {
                    value = BelgiumCombinedRecognizer.Result.lastNameNativeGet(this.getNativeResultContext());
                    return value;
                }
                case 17: {
                    value = BelgiumCombinedRecognizer.Result.nationalRegisterNumberNativeGet(this.getNativeResultContext());
                    return value;
                }
                case 18: {
                    value = BelgiumCombinedRecognizer.Result.nationalityNativeGet(this.getNativeResultContext());
                    return value;
                }
                case 19: {
                    value = BelgiumCombinedRecognizer.Result.sexNativeGet(this.getNativeResultContext());
                    return value;
                }
                case 20: {
                    // The native boolean is boxed to fit the Object return type.
                    value = Boolean.valueOf(BelgiumCombinedRecognizer.Result.mrzVerifiedNativeGet(this.getNativeResultContext()));
                    return value;
                }
                case 1760: {
                    // Reads the front image handle; zero means no image, which is returned as null
                    // instead of being wrapped.
                    long nativeContext = BelgiumCombinedRecognizer.Result.fullDocumentFrontImageNativeGet(this.getNativeResultContext());
                    Image image = null;
                    if(nativeContext != 0L) {
                        // Wraps the non-zero handle with ImageBuilder.buildImageFromNativeContext,
                        // passing true and this result along with it.
                        image = ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
                    }
                    return image;
                }
                case 2602: {
                    // Same zero check and wrapping as the front image, applied to the back side
                    // handle.
                    long nativeContext = BelgiumCombinedRecognizer.Result.fullDocumentBackImageNativeGet(this.getNativeResultContext());
                    Image image = null;
                    if(nativeContext != 0L) {
                        image = ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
                    }
                    return image;
                }
                case 3310: {
                    value = BelgiumCombinedRecognizer.Result.encodedFaceImageNativeGet(this.getNativeResultContext());
                    return value;
                }
                case 3443: {
                    value = this.copy();
                    return value;
                }
                case 3783: {
                    value = Boolean.valueOf(BelgiumCombinedRecognizer.Result.scanningFirstSideDoneNativeGet(this.getNativeResultContext()));
                    return value;
                }
                case 4110: {
                    value = BelgiumCombinedRecognizer.Result.encodedBackFullDocumentImageNativeGet(this.getNativeResultContext());
                    return value;
                }
                case 4245: {
                    int matchIndex = BelgiumCombinedRecognizer.Result.documentDataMatchNativeGet(this.getNativeResultContext());
                    // Maps the native int by ordinal, for example 0 to the first
                    // CredentialSetConverter constant. An index outside the array throws
                    // ArrayIndexOutOfBoundsException.
                    value = CredentialSetConverter.values()[matchIndex];
                    return value;
                }
                case 4608: {
                    value = BelgiumCombinedRecognizer.Result.digitalSignatureNativeGet(this.getNativeResultContext());
                    return value;
                }
                case 5715: {
                    value = BelgiumCombinedRecognizer.Result.encodedFrontFullDocumentImageNativeGet(this.getNativeResultContext());
                    return value;
                }
                case 6130: {
                    value = Long.valueOf(BelgiumCombinedRecognizer.Result.digitalSignatureVersionNativeGet(this.getNativeResultContext()));
                    return value;
                }
                case 6675: {
                    // Face image follows the same pattern: a zero handle gives null, and any other
                    // handle is wrapped by ImageBuilder.
                    long nativeContext = BelgiumCombinedRecognizer.Result.faceImageNativeGet(this.getNativeResultContext());
                    Image image = null;
                    if(nativeContext != 0L) {
                        image = ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
                    }
                    return image;
                }
                case 8505: {
                    // Returns a fixed name string rather than reading anything from native code.
                    value = "Belgium Combined Recognizer";
                    return value;
                }
                default: {
                    // Forwards the reduced index and the original arguments to the superclass
                    // dispatcher.
                    return super.dispatch(index, args);
                }
            }
        }

        public static Object dispatchResultStatic(int methodId, Object... args) {
                // Applies the same modulus; the remainder 23 branch allocates a native result, and
                // any unmatched remainder returns null.
                switch(methodId % (0xEBDD660 ^ RandomSource3.nextInt3())) {
                    case 23:
                        return BelgiumCombinedRecognizer.Result.nativeConstruct();
                    // Casts the two varargs to Result and Parcel and fills the result from the
                    // Parcel.
                    case 24:
                        ((BelgiumCombinedRecognizer.Result)args[0]).readFromParcel((Parcel)args[1]);
                        return null;
                    default:
                        return null;
                }
    }

        @Override
        public Object dispatch(int methodId, Object... args) {
            // Overrides the superclass hook so its calls route through this class's result router
            // first.
            return this.dispatchResultInstance(methodId, args);
        }

        @Override
        public final Object clone() {
            // Clone is served by the router rather than Object.clone, so the selected branch
            // decides what comes back.
            return this.dispatchResultInstance(321309);
        }

        @Override
        public final String toString() {
            // The string comes from whichever branch the id's remainder selects, cast to String.
            return (String) this.dispatchResultInstance(625539);
        }

        @Override
        @Nullable
        public final Image fullDocumentBackImage() {
            // Nullable for the same reason as the front image: a zero native handle yields null.
            return (Image) this.dispatchResultInstance(385911);
        }

        @Override
        @Nullable
        public final Image faceImage() {
            // Returns null when the native face image handle is zero.
            return (Image) this.dispatchResultInstance(773293);
        }

        @Override
        public final Entity.EntityMetadata copyEntityMetadata() {
            // Metadata copying is routed like the other calls, and the router's result is cast to
            // Entity.EntityMetadata.
            return (Entity.EntityMetadata) this.dispatchResultInstance(514198);
        }

        @Override
        public final long digitalSignatureVersion() {
            // Unboxes the Long from the router, which throws NullPointerException if the selected
            // branch returned null.
            return (Long) this.dispatchResultInstance(613815);
        }

        @Override
        @NonNull
        public final CredentialSetConverter documentDataMatch() {
            // The router turns the native int into a CredentialSetConverter constant by ordinal
            // lookup.
            return (CredentialSetConverter) this.dispatchResultInstance(780212);
        }

        @Override
        @Nullable
        public final byte[] serializeResult() {
            // Nullable because the router can return null, for example from an unmatched static or
            // default branch in the superclass.
            return (byte[]) this.dispatchResultInstance(729224);
        }
    }
}
