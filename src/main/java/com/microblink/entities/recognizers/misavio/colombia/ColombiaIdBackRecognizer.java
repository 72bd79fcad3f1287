/*
 * Wraps a native recognizer for the back side of a Colombian ID card, together with its native
 * result, as Parcelable Java objects. Both the recognizer and its nested Result are built around a
 * native handle held as a long. Getters, setters and copy methods pass a fixed integer key to a
 * private dispatch method, which reduces it modulo a value mixed with DispatchKey.value() and runs
 * the matching native call. Any remainder without a case goes to the superclass's uJ, and uJ is
 * overridden to enter dispatch, so calls that start in the base class reach this switch first.
 * Settings such as glare detection, image return, encoding, DPI and extension factors are stored
 * only on the native side and are read back from it on every get.
 */
package com.microblink.entities.recognizers.misavio.colombia;

import ah.DetectGlareSetting;

import android.os.Parcel;
import android.os.Parcelable;

import bh.DpiOption;
import app.display2.DpiValidator;

import ch.FullDocumentImageOptions;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.results.date.DateResult;

import callback.ExtensionFactors;
import dh.FullDocumentImageExtensionFactorsHolder;

import eh.FullDocumentImageDpiSupport;
import eh.FullDocumentImageExtensionFactorsSupport;

import detector.FullDocumentImageDpiHolder;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import guard.DispatchKey;

/**
 * Recognizer whose settings are stored in native memory behind the handle given to the superclass;
 * its Result is made from the result context of that same handle.
 */
public final class ColombiaIdBackRecognizer extends Recognizer<ColombiaIdBackRecognizer.Result> implements DetectGlareSetting, DpiOption, FullDocumentImageOptions, FullDocumentImageExtensionFactorsHolder, FullDocumentImageDpiHolder {

    /**
     * Read-only view of a native result: each getter asks native code again instead of caching a
     * Java field, so values reflect the native state at the moment of the call.
     */
    public static final class Result extends Recognizer.Result implements FullDocumentImageExtensionFactorsSupport, FullDocumentImageDpiSupport {

        /**
         * Rebuilds a Result from a Parcel; both overrides go through dispatchCreator, whose switch
         * on the key's remainder picks either the parcel branch or the array branch.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            public Object dispatch(int i, Object... objArr) {
                return dispatchCreator(i, objArr);
            }

            @Override
            public final Result createFromParcel(Parcel in) {
                return ((Result) this.dispatch(153116, in));
            }

            @Override
            public final Result[] newArray(int size) {
                return (Result[]) this.dispatch(305922, Integer.valueOf(size));
            }

            private Object dispatchCreator(int i, Object... objArr) {
                switch (i % (0xebdd660 ^ DispatchKey.value())) {
                    case 3532:
                        // A native result must exist before z reads the parcel, because the parcel
                        // data is loaded into that freshly constructed native object.
                        Result result = new Result(Result.nativeConstruct());
                        result.z((Parcel) objArr[0]);
                        return result;
                    case 6754:
                        return new Result[(Integer) objArr[0]];
                    default:
                        // An unmatched remainder yields null, which createFromParcel and newArray
                        // would then return as is.
                        return null;
                }
            }
        };

        /**
         * Allocates an empty native result and returns its handle, the long that every other
         * native method here takes as its first argument.
         */
        public static native long nativeConstruct();

        public static native DateResult birthDateNativeGet(long j);

        public static native String bloodGroupNativeGet(long j);

        public static native String documentNumberNativeGet(long j);

        public static native long nativeCopy(long j);

        public static native void nativeDeserialize(long j, byte[] bArr);

        public static native void nativeDestruct(long j);

        public static native byte[] nativeSerialize(long j);

        public static native byte[] encodedFullDocumentImageNativeGet(long j);

        public static native byte[] fingerprintNativeGet(long j);

        public static native String firstNameNativeGet(long j);

        public static native long fullDocumentImageNativeGet(long j);

        public static native String lastNameNativeGet(long j);

        public static native String sexNativeGet(long j);

        /**
         * Wraps an existing native handle; the handle passed in is kept by the superclass rather
         * than copied.
         */
        public Result(long j) {
            super(j);
        }

        /**
         * Fills an existing Result from a parcel through the static dispatcher instead of
         * allocating a new one.
         */
        public static void readFromParcel(Result result, Parcel parcel) {
            dispatchStatic(663800, result, parcel);
        }

        /**
         * The cast and unboxing need the branch that calls nativeConstruct; if the default branch
         * ran, its null would make the unboxing throw NullPointerException.
         */
        public static long constructNative() {
            return (Long) dispatchStatic(916222);
        }

        /**
         * Static counterpart of dispatch for calls that have no instance; a remainder that matches
         * neither case returns null.
         */
        public static Object dispatchStatic(int i, Object... objArr) {
            switch (i % (0xebdd660 ^ DispatchKey.value())) {
                case 20:
                    return nativeConstruct();
                case 21:
                    ((Result) objArr[0]).z((Parcel) objArr[1]);
                    return null;
                default:
                    return null;
            }
        }

        // The key is reduced modulo a runtime value; unknown keys go to the superclass.
        private Object dispatch(int i, Object... objArr) {
            // The reduced index, not the raw key, is what super.uJ receives in the default branch,
            // so the superclass switches on the same remainder.
            int index = i % (0xebdd660 ^ DispatchKey.value());
            switch (index) {
                case 1:
                    byte[] bArr = (byte[]) objArr[0];
                    nativeDeserialize(t(), bArr);
                    return null;
                case 2:
                    return nativeSerialize(t());
                case 3:
                    return copy();
                // The handle to free comes from the argument rather than from t(), so a caller can
                // destroy a handle it names explicitly.
                case 6:
                    nativeDestruct((Long) objArr[0]);
                    return null;
                case 8:
                    return copy();
                case 10:
                    // nativeCopy produces a separate native result, so the new Result does not
                    // share the native object behind this one.
                    return new Result(nativeCopy(t()));
                case 11:
                    return birthDateNativeGet(t());
                case 12:
                    return bloodGroupNativeGet(t());
                case 13:
                    return documentNumberNativeGet(t());
                case 14:
                    return fingerprintNativeGet(t());
                case 15:
                    return firstNameNativeGet(t());
                case 16:
                    return lastNameNativeGet(t());
                case 17:
                    return sexNativeGet(t());
                case 3443:
                    return copy();
                case 5823:
                    long fullDocumentImageNativeGet = fullDocumentImageNativeGet(t());
                    // A zero handle means the native side has no full-document image, so null is
                    // returned; otherwise an Image is built from that handle, with this result
                    // passed along.
                    return fullDocumentImageNativeGet != 0L ? ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeGet, true, this) : null;
                case 6335:
                    return encodedFullDocumentImageNativeGet(t());
                case 8505:
                    // Fixed label for this result type, returned unchanged on every call that
                    // reaches this case.
                    return "Colombian ID back side";
                default:
                    // super.uJ is called directly rather than uJ, because uJ is overridden to
                    // re-enter this method and would otherwise loop forever.
                    return super.uJ(index, objArr);
            }
        }

        @Override
        @Nullable
        public final Image getFullDocumentImage() {
            return (Image) dispatch(697649, new Object[0]);
        }

        @Override
        @Nullable
        public final byte[] p() {
            return (byte[]) dispatch(37398, new Object[0]);
        }

        @Override
        public final Recognizer.Result A() {
            return (Recognizer.Result) dispatch(691834, new Object[0]);
        }

        /**
         * Goes through dispatch like the other accessors; the copy branch chosen there decides
         * whether the returned object shares native state.
         */
        public final Result copy() {
            return (Result) dispatch(598346, new Object[0]);
        }

        @Override
        public final Entity.a_2 r() {
            return (Entity.a_2) dispatch(738574, new Object[0]);
        }

        @NonNull
        public final String getFirstName() {
            return (String) dispatch(663794, new Object[0]);
        }

        @NonNull
        public final String getLastName() {
            return (String) dispatch(878822, new Object[0]);
        }

        @NonNull
        public final DateResult getBirthDate() {
            return (DateResult) dispatch(112199, new Object[0]);
        }

        @NonNull
        public final String getDocumentNumber() {
            return (String) dispatch(411369, new Object[0]);
        }

        /**
         * Still served from the native result through dispatch like the other fields, despite the
         * deprecation marker.
         */
        @Deprecated
        @NonNull
        public final String getBloodGroup() {
            return (String) dispatch(588999, new Object[0]);
        }

        @NonNull
        public final byte[] getFingerprint() {
            return (byte[]) dispatch(841424, new Object[0]);
        }

        @Override
        public final void o(@NonNull byte[] bArr) {
            dispatch(617035, bArr);
        }

        @Override
        public final void w(long j) {
            dispatch(355268, Long.valueOf(j));
        }

        /**
         * Lets base-class code that calls uJ reach this class's switch first; keys this class does
         * not handle fall through to the superclass.
         */
        @Override
        public Object uJ(int i, Object... objArr) {
            return dispatch(i, objArr);
        }

        @NonNull
        public final String getSex() {
            return (String) dispatch(18715, new Object[0]);
        }

        @Override
        @NonNull
        public final byte[] getEncodedFullDocumentImage() {
            return (byte[]) dispatch(258758, new Object[0]);
        }

        @Override
        public final String toString() {
            return (String) dispatch(719029, new Object[0]);
        }

        @Override
        public final Object clone() {
            return dispatch(302611, new Object[0]);
        }
    }

    /**
     * Assigned in the static block below, after com.microblink.recognition.b_2.c() has run, so
     * that call always runs before the creator exists.
     */
    public static final Parcelable.Creator<ColombiaIdBackRecognizer> CREATOR;

    static {
        com.microblink.recognition.b_2.c();
        CREATOR = new Parcelable.Creator<ColombiaIdBackRecognizer>() {
            private Object dispatchCreator(int i, Object... objArr) {
                switch (i % (0xebdd660 ^ DispatchKey.value())) {
                    case 3532:
                        // A new native recognizer is made for every parcel, and the parcel is then
                        // read into it by the superclass constructor.
                        return new ColombiaIdBackRecognizer((Parcel) objArr[0], ColombiaIdBackRecognizer.nativeConstruct());
                    case 6754:
                        return new ColombiaIdBackRecognizer[(Integer) objArr[0]];
                    default:
                        return null;
                }
            }

            @Override
            public final ColombiaIdBackRecognizer createFromParcel(Parcel parcel) {
                return (ColombiaIdBackRecognizer) dispatchCreator(545774, parcel);
            }

            @Override
            public final ColombiaIdBackRecognizer[] newArray(int i) {
                return (ColombiaIdBackRecognizer[]) dispatchCreator(810768, Integer.valueOf(i));
            }

            public Object dispatch(int i, Object... objArr) {
                return dispatchCreator(i, objArr);
            }
        };
    }

    public static native long nativeConstruct();

    // The key is reduced modulo a runtime value; unknown keys go to the superclass.
    private Object dispatch(int i, Object... objArr) {
        // The remainder of the key picks a native getter or setter; unknown remainders are passed
        // to the superclass with the same index.
        int index = i % (0xebdd660 ^ DispatchKey.value());
        switch (index) {
            case 1:
                return copy();
            case 2:
                Entity entity = (Entity) objArr[0];
                // Consuming from itself is skipped, so a recognizer never feeds its own native
                // result back into itself.
                if (this != entity) {
                    if (!(entity instanceof ColombiaIdBackRecognizer)) {
                        // Only another ColombiaIdBackRecognizer can be consumed; any other Entity
                        // type is rejected before native code is reached.
                        throw new IllegalArgumentException("Parameter type has to be ColombiaIdBackRecognizer");
                    }
                    nativeConsumeResult(N(), entity.P().t());
                }
                return null;
            case 5:
                nativeDestruct((Long) objArr[0]);
                return null;
            case 6:
                byte[] bArr = (byte[]) objArr[0];
                nativeDeserialize(N(), bArr);
                return null;
            case 7:
                return nativeSerialize(N());
            case 9:
                return copy();
            case 13:
                // The copy wraps a new native handle from nativeCopy, so changing the copy's
                // settings does not touch this recognizer.
                return new ColombiaIdBackRecognizer(nativeCopy(N()));
            case 14:
                return nullQuietZoneAllowedNativeGet(N());
            case 15:
                return scanUncertainNativeGet(N());
            case 16:
                // The Boolean is unboxed for the native setter, so a null argument here would
                // throw NullPointerException.
                nullQuietZoneAllowedNativeSet(N(), (Boolean) objArr[0]);
                return null;
            case 17:
                scanUncertainNativeSet(N(), (Boolean) objArr[0]);
                return null;
            case 647:
                return encodeFullDocumentImageNativeGet(N());
            case 2877:
                returnFullDocumentImageNativeSet(N(), (Boolean) objArr[0]);
                return null;
            case 3443:
                return copy();
            case 4075:
                ExtensionFactors extensionFactors = (ExtensionFactors) objArr[0];
                // Extension factors cross the native boundary as a float array built by toArray,
                // and fromArray turns the array back into an object on the get path.
                fullDocumentImageExtensionFactorsNativeSet(N(), extensionFactors.toArray());
                return null;
            case 5824:
                return ExtensionFactors.fromArray(fullDocumentImageExtensionFactorsNativeGet(N()));
            case 6441:
                return detectGlareNativeGet(N());
            case 6594:
                encodeFullDocumentImageNativeSet(N(), (Boolean) objArr[0]);
                return null;
            case 7276:
                int intValue = (Integer) objArr[0];
                // Validation runs before the native setter, so if DpiValidator throws, the stored
                // DPI stays as it was.
                DpiValidator.validate(intValue);
                fullDocumentImageDpiNativeSet(N(), intValue);
                return null;
            case 7536:
                return fullDocumentImageDpiNativeGet(N());
            case 8772:
                return returnFullDocumentImageNativeGet(N());
            case 9108:
                detectGlareNativeSet(N(), (Boolean) objArr[0]);
                return null;
            default:
                return super.uJ(index, objArr);
        }
    }

    /**
     * Allocates a fresh native recognizer with whatever defaults native code gives it.
     */
    public ColombiaIdBackRecognizer() {
        this(nativeConstruct());
    }

    public ColombiaIdBackRecognizer(long j) {
        // The Result is bound to the result context of this same native handle, so both objects
        // refer to one native recognizer.
        super(j, new Result(nativeGetNativeResultContext(j)));
    }

    /**
     * Parcel-based construction: the native handle comes first, and the superclass receives the
     * parcel to restore state into it.
     */
    public ColombiaIdBackRecognizer(long j, Parcel parcel) {
        super(j, new Result(nativeGetNativeResultContext(j)), parcel);
    }

    public static native long nativeCopy(long j);

    public static native void nativeDeserialize(long j, byte[] bArr);

    public static native void nativeDestruct(long j);

    /**
     * Takes two native handles, this recognizer's and the other entity's, as supplied by case 2 of
     * dispatch.
     */
    public static native void nativeConsumeResult(long j, long j2);

    public static native byte[] nativeSerialize(long j);

    public static native void detectGlareNativeSet(long j, boolean z);

    public static native void encodeFullDocumentImageNativeSet(long j, boolean z);

    public static native void returnFullDocumentImageNativeSet(long j, boolean z);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long j);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long j, float[] fArr);

    public static native int fullDocumentImageDpiNativeGet(long j);

    public static native void fullDocumentImageDpiNativeSet(long j, int i);

    public static native boolean detectGlareNativeGet(long j);

    public static native boolean encodeFullDocumentImageNativeGet(long j);

    public static native boolean nullQuietZoneAllowedNativeGet(long j);

    public static native boolean returnFullDocumentImageNativeGet(long j);

    public static native boolean scanUncertainNativeGet(long j);

    /**
     * Same as the (long, Parcel) constructor with the arguments swapped; the parcel creator calls
     * this order.
     */
    public ColombiaIdBackRecognizer(Parcel parcel, long j) {
        this(j, parcel);
    }

    public static native void nullQuietZoneAllowedNativeSet(long j, boolean z);

    public static native void scanUncertainNativeSet(long j, boolean z);

    /**
     * Throws IllegalArgumentException when given an Entity of another type, unless it is this very
     * instance.
     */
    @Override
    public final void M(@NonNull Entity entity) {
        dispatch(420707, entity);
    }

    @Override
    public final void Q(long j) {
        dispatch(420710, Long.valueOf(j));
    }

    @Override
    public final void R(@NonNull byte[] bArr) {
        dispatch(906859, bArr);
    }

    @Override
    @Nullable
    public final byte[] S() {
        return (byte[]) dispatch(588994, new Object[0]);
    }

    @Override
    public final Recognizer U() {
        return (Recognizer) dispatch(439412, new Object[0]);
    }

    @Override
    public final void setDetectGlare(boolean z) {
        dispatch(476558, Boolean.valueOf(z));
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return (Integer) dispatch(746107, new Object[0]);
    }

    @Override
    public final void setEncodeFullDocumentImage(boolean z) {
        dispatch(53339, Boolean.valueOf(z));
    }

    public final void setNullQuietZoneAllowed(boolean z) {
        dispatch(729238, Boolean.valueOf(z));
    }

    @Override
    public final void setReturnFullDocumentImage(boolean z) {
        dispatch(77669, Boolean.valueOf(z));
    }

    public final void setScanUncertain(boolean z) {
        dispatch(56111, Boolean.valueOf(z));
    }

    public final ColombiaIdBackRecognizer copy() {
        return (ColombiaIdBackRecognizer) dispatch(673141, new Object[0]);
    }

    @Override
    @NonNull
    public final ExtensionFactors getFullDocumentImageExtensionFactors() {
        return (ExtensionFactors) dispatch(735046, new Object[0]);
    }

    @Override
    public final boolean isDetectGlare() {
        return (Boolean) dispatch(642173, new Object[0]);
    }

    /**
     * Callers are expected to stay within 100 to 400; the dispatched branch checks the value with
     * DpiValidator before storing it.
     */
    @Override
    public final void setFullDocumentImageDpi(@IntRange(from = 100L, to = 400L) int i) {
        dispatch(25974, Integer.valueOf(i));
    }

    @Override
    public final boolean isReturnFullDocumentImage() {
        return (Boolean) dispatch(784739, new Object[0]);
    }

    /**
     * The factors are turned into a float array for native storage, so later changes to this
     * object do not reach the recognizer unless it is set again.
     */
    @Override
    public final void setFullDocumentImageExtensionFactors(@NonNull ExtensionFactors extensionFactors) {
        dispatch(125612, extensionFactors);
    }

    @Override
    public final boolean isEncodeFullDocumentImage() {
        return (Boolean) dispatch(337211, new Object[0]);
    }

    public final boolean isNullQuietZoneAllowed() {
        return (Boolean) dispatch(925565, new Object[0]);
    }

    public final boolean isScanUncertain() {
        return (Boolean) dispatch(673143, new Object[0]);
    }

    @Override
    public final Entity L() {
        return (Entity) dispatch(336565, new Object[0]);
    }

    /**
     * Entry point for base-class dispatch; it forwards to the private switch, whose default branch
     * calls super.uJ directly to avoid recursion.
     */
    @Override
    public Object uJ(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public final Object clone() {
        return dispatch(713967, new Object[0]);
    }

    /**
     * Unboxing relies on the remainder matching case 23; otherwise dispatchStatic returns null and
     * this throws NullPointerException.
     */
    public static long constructNative() {
        return (Long) dispatchStatic(37419);
    }

    /**
     * Only a single remainder is handled, and it allocates a new native recognizer; every other
     * key yields null.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xebdd660 ^ DispatchKey.value())) {
            case 23:
                return nativeConstruct();
            default:
                return null;
        }
    }
}
