/*
 * Wraps a native recognizer for the front of a Cyprus ID card together with its native result
 * object, passing every setting and read through JNI calls. The outer class keeps no per-setting
 * Java fields: each getter and setter forwards the value of N() to a static native accessor. Its
 * Result is built from the result context that nativeGetNativeResultContext reports for the same
 * native recognizer, and it reads the id number, images and encoded image bytes back through
 * native getters. Parcelling, copying and byte serialization each go through native construct,
 * copy, serialize or deserialize calls. Both classes also route numeric call codes through
 * dispatch before falling back to the superclass.
 */
package com.microblink.entities.recognizers.misavio.cyprus;

import misavio.imageoptions.b_2;
import misavio.imageoptions.c_2;

import android.os.Parcel;
import android.os.Parcelable;

import app.display2.d_2;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;

import eh.e_2;
import eh.f_2;
import eh.g_2;
import eh.h_2;

import k.G_2;
import k.O_2;
import k.Q_2;

import app.loader.RandomSource3;

/**
 * Public API for Cyprus ID Front recognizer.
 */
public final class CyprusIdFrontRecognizer extends Recognizer<CyprusIdFrontRecognizer.Result> implements ah.a_2, b_2,
        c_2, bh.b_2, bh.c_2, d_2, ch.a_2, ch.b_2, ch.c_2, dh.a_2, hh.a_2 {

    static {
         // Runs once when this class is initialized, so it happens before any member of the class
         // runs.
         com.microblink.recognition.b_2.c();
    }

    /**
     * Unparcelling first gets a new handle from nativeConstruct and then hands that handle and the
     * parcel to the parcel constructor.
     */
    public static final Parcelable.Creator<CyprusIdFrontRecognizer> CREATOR = new Parcelable.Creator<CyprusIdFrontRecognizer>() {
        @Override
        public CyprusIdFrontRecognizer createFromParcel(Parcel parcel) {
            return new CyprusIdFrontRecognizer(parcel, nativeConstruct());
        }

        @Override
        public CyprusIdFrontRecognizer[] newArray(int i) {
            return new CyprusIdFrontRecognizer[i];
        }
    };

    /**
     * Only swaps the argument order and delegates, so both parcel constructors behave the same.
     */
    public CyprusIdFrontRecognizer(Parcel parcel, long nativeContext) {
        this(nativeContext, parcel);
    }

    public CyprusIdFrontRecognizer(long nativeContext, Parcel parcel) {
        // The Result is made from nativeGetNativeResultContext for the same handle before the
        // superclass receives it, which ties this result object to this native recognizer.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    public CyprusIdFrontRecognizer() {
        // Asks native code for a new handle and then follows the plain handle constructor.
        this(nativeConstruct());
    }

    public CyprusIdFrontRecognizer(long nativeContext) {
         // The same result pairing as the parcel path, without reading a parcel.
         super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Sends the float array from factors.g() to native code; i() goes the other way and rebuilds a
     * dh.b_2 with dh.b_2.a from the native array.
     */
    @Override
    public final void e(@O_2 dh.b_2 factors) {
        fullDocumentImageExtensionFactorsNativeSet(N(), factors.g());
    }

    @O_2
    @Override
    public final dh.b_2 i() {
        return dh.b_2.a(fullDocumentImageExtensionFactorsNativeGet(N()));
    }

    @Override
    public final int w() {
        return faceImageDpiNativeGet(N());
    }

    /**
     * The value goes to bh.a_2.a before native code sees it, so if that call throws, the native
     * setting stays unchanged; the annotation declares 100 to 400 as the range.
     */
    @Override
    public final void d(@G_2(from = 100L, to = 400L) int i) {
        bh.a_2.a(i);
        faceImageDpiNativeSet(N(), i);
    }

    /**
     * Flags come in setter/getter pairs on one native value: m/G encode the full document image
     * and b/v return it; D/j and F/g do the same for the signature image, h/n and c/A for the face
     * image.
     */
    @Override
    public final void m(boolean z) {
        encodeFullDocumentImageNativeSet(N(), z);
    }

    @Override
    public final void b(boolean z) {
        returnFullDocumentImageNativeSet(N(), z);
    }

    @Override
    public final boolean G() {
        return encodeFullDocumentImageNativeGet(N());
    }

    @Override
    public final void D(boolean z) {
        encodeSignatureImageNativeSet(N(), z);
    }

    @Override
    public final void F(boolean z) {
        returnSignatureImageNativeSet(N(), z);
    }

    @Override
    public final boolean j() {
        return encodeSignatureImageNativeGet(N());
    }

    @Override
    public final void h(boolean z) {
        encodeFaceImageNativeSet(N(), z);
    }

    @Override
    public final void c(boolean z) {
        returnFaceImageNativeSet(N(), z);
    }

    @Override
    public final boolean n() {
        return encodeFaceImageNativeGet(N());
    }

    @Override
    public final int r() {
        return fullDocumentImageDpiNativeGet(N());
    }

    /**
     * Same order as the face DPI setter: bh.a_2.a runs first, and only then is the native full
     * document DPI set.
     */
    @Override
    public final void p(@G_2(from = 100L, to = 400L) int i) {
        bh.a_2.a(i);
        fullDocumentImageDpiNativeSet(N(), i);
    }

    @Override
    public final int o() {
        return signatureImageDpiNativeGet(N());
    }

    /**
     * Signature DPI follows the same two steps, so a throw from bh.a_2.a leaves the native value
     * untouched.
     */
    @Override
    public final void t(@G_2(from = 100L, to = 400L) int i) {
        bh.a_2.a(i);
        signatureImageDpiNativeSet(N(), i);
    }

    /**
     * Exposes nativeConstruct so a caller can build a handle and pass it to the long constructor.
     */
    public static long constructNativeHandle() {
        return nativeConstruct();
    }

    /**
     * R hands the bytes to nativeDeserialize, and S returns what nativeSerialize produces, which
     * the annotation marks as possibly null.
     */
    @Override
    public final void R(@O_2 byte[] bArr) {
        nativeDeserialize(N(), bArr);
    }

    @Q_2
    @Override
    public final byte[] S() {
        return nativeSerialize(N());
    }

    @Override
    public final Recognizer U() {
        return copy();
    }

    /**
     * Wraps the handle returned by nativeCopy(N()) in a new instance, which then gets its own
     * Result through the handle constructor.
     */
    public final CyprusIdFrontRecognizer copy() {
        return new CyprusIdFrontRecognizer(nativeCopy(N()));
    }

    /**
     * Destroys the native object for the handle it is given, which need not be the value of N().
     */
    @Override
    public final void Q(long j) {
        nativeDestruct(j);
    }

    /**
     * Feeds another recognizer's native result into this native recognizer.
     */
    @Override
    public final void M(@O_2 Entity entity) {
        // Consuming itself returns at once, so its own result context is never passed back into
        // its own native object.
        if (this == entity) {
            return;
        }
        // Any other entity type is refused before native code runs; a null entity also fails
        // instanceof and gets the same IllegalArgumentException.
        if (!(entity instanceof CyprusIdFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be CyprusIdFrontRecognizer");
        }
        nativeConsumeResult(N(), entity.P().t());
    }

    @Override
    public final Entity L() {
        // L matches copy(), and clone returns L, so all three give a new recognizer built on
        // nativeCopy(N()).
        return new CyprusIdFrontRecognizer(nativeCopy(N()));
    }

    @Override
    public final Object clone() {
        return L();
    }

    /**
     * The glare flag lives only in native code; l reads it back.
     */
    @Override
    public final void z(boolean z) {
        detectGlareNativeSet(N(), z);
    }

    @Override
    public final boolean l() {
        return detectGlareNativeGet(N());
    }

    @Override
    public final boolean v() {
        return returnFullDocumentImageNativeGet(N());
    }

    @Override
    public final boolean g() {
        return returnSignatureImageNativeGet(N());
    }

    @Override
    public final boolean A() {
        return returnFaceImageNativeGet(N());
    }

    public static native long nativeConstruct();

    public static native void nativeDestruct(long j);

    public static native void nativeDeserialize(long j, byte[] bArr);

    public static native byte[] nativeSerialize(long j);

    public static native long nativeCopy(long j);

    public static native void nativeConsumeResult(long j, long j2);

    public static native boolean returnFullDocumentImageNativeGet(long j);

    public static native void returnFullDocumentImageNativeSet(long j, boolean z);

    public static native void fullDocumentImageDpiNativeSet(long j, int i);

    public static native int fullDocumentImageDpiNativeGet(long j);

    public static native boolean returnSignatureImageNativeGet(long j);

    public static native void returnSignatureImageNativeSet(long j, boolean z);

    public static native void signatureImageDpiNativeSet(long j, int i);

    public static native int signatureImageDpiNativeGet(long j);

    public static native boolean returnFaceImageNativeGet(long j);

    public static native void returnFaceImageNativeSet(long j, boolean z);

    public static native void faceImageDpiNativeSet(long j, int i);

    public static native int faceImageDpiNativeGet(long j);

    public static native boolean detectGlareNativeGet(long j);

    public static native void detectGlareNativeSet(long j, boolean z);

    public static native void encodeFullDocumentImageNativeSet(long j, boolean z);

    public static native boolean encodeFullDocumentImageNativeGet(long j);

    public static native void encodeSignatureImageNativeSet(long j, boolean z);

    public static native boolean encodeSignatureImageNativeGet(long j);

    public static native void encodeFaceImageNativeSet(long j, boolean z);

    public static native boolean encodeFaceImageNativeGet(long j);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long j);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long j, float[] fArr);

    /**
     * Routes a call code to the matching member; codes not handled here go to the superclass.
     */
    @Override
    public Object dispatch(int opcode, Object... args) {
        // The incoming code is reduced modulo a value made from a constant and
        // RandomSource3.nextInt3(), and only that remainder is matched; the remainder, not the
        // original code, goes on to super.dispatch. Boxed arguments are cast and unboxed, so a
        // wrong type or a null in args throws.
        int op = opcode % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (op) {
            // Codes 1, 9, 13 and 3443 all return a copy; setter cases return null, and getter
            // cases return the boxed value.
            case 1 : return this.copy();
            case 2 : this.M((Entity) args[0]); return null;
            case 5 : this.Q((Long) args[0]); return null;
            case 6 : this.R((byte[]) args[0]); return null;
            case 7 : return this.S();
            case 9 : return this.copy();
            case 13 : return this.copy();
            case 308 : return this.A();
            case 479 : this.D((Boolean) args[0]); return null;
            case 588 : this.F((Boolean) args[0]); return null;
            case 647 : return this.G();
            case 2877 : this.b((Boolean) args[0]); return null;
            case 3280 : this.c((Boolean) args[0]); return null;
            case 3443 : return this.copy();
            case 3706 : this.d((Integer) args[0]); return null;
            case 4075 : this.e((dh.b_2) args[0]); return null;
            case 4602 : return this.g();
            case 5707 : this.h((Boolean) args[0]); return null;
            case 5824 : return this.i();
            case 6209 : return this.j();
            case 6441 : return this.l();
            case 6594 : this.m((Boolean) args[0]); return null;
            case 6718 : return this.n();
            case 6784 : return this.o();
            case 7276 : this.p((Integer) args[0]); return null;
            case 7536 : return this.r();
            case 8395 : this.t((Integer) args[0]); return null;
            case 8772 : return this.v();
            case 8823 : return this.w();
            case 9108 : this.z((Boolean) args[0]); return null;
        }
        // Remainders with no case here are left to the superclass.
        return super.dispatch(op, args);
    }

    /**
     *  Result of CyprusIdFrontRecognizer.
     */
    public static final class Result extends Recognizer.Result implements eh.c_2, eh.d_2, e_2, f_2, g_2, h_2 {

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel parcel) {
                // A new native result is created first and readFromParcel then fills it through
                // z(parcel); no recognizer handle is involved, unlike the recognizer's own
                // unparcelling.
                Result result = new Result(nativeConstruct());
                readFromParcel(result, parcel);
                return result;
            }

            @Override
            public Result[] newArray(int i) {
                return new Result[i];
            }
        };

        public Result(long nativeContext) {
            // The given handle goes straight to the superclass; this constructor makes no native
            // call itself.
            super(nativeContext);
        }

        public static long constructNativeResult() {
            return nativeConstruct();
        }

        public static void readFromParcel(Result result, Parcel parcel) {
            // Static so the creator can fill a result it has just constructed.
            result.z(parcel);
        }

        @Override
        public final void w(long j) {
            // Destroys the native result for whichever handle is passed in.
            nativeDestruct(j);
        }

        @O_2
        public final String getIdNumber() {
            // Reads the id number string from native code on every call, with no caching in Java.
            return idNumberNativeGet(t());
        }

        @Q_2
        @Override
        public final Image i() {
            // A context of 0 means there is no full document image, so null is returned; otherwise
            // an Image is built from that context, with this result passed along.
            long fullDocumentImageNativeContext = fullDocumentImageNativeGet(t());
            if (fullDocumentImageNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeContext, true, this);
            }
            return null;
        }

        @Q_2
        @Override
        public final Image m() {
            // Same zero check as the full document image, here for the signature image.
            long signatureImageNativeContext = signatureImageNativeGet(t());
            if (signatureImageNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(signatureImageNativeContext, true, this);
            }
            return null;
        }

        @Q_2
        @Override
        public final Image n() {
            // Same zero check for the face image; a nonzero context is turned into an Image tied
            // to this result.
            long faceImageContext = faceImageNativeGet(t());
            if (faceImageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(faceImageContext, true, this);
            }
            return null;
        }

        @Q_2
        @Override
        public final byte[] p() {
            // Returns the native serialization of this result, which the annotation marks as
            // possibly null.
            return nativeSerialize(t());
        }

        @O_2
        @Override
        public final byte[] l() {
            // Returns the encoded signature bytes as native code stores them; k and c do the same
            // for the full document and face images.
            return encodedSignatureImageNativeGet(t());
        }

        @O_2
        @Override
        public final byte[] k() {
            return encodedFullDocumentImageNativeGet(t());
        }

        @Override
        public final String toString() {
            // Returns a fixed label that holds none of the result's data.
            return "Cyprus Id Front Recognizer";
        }

        public final Result copyResult() {
            // Wraps the handle from nativeCopy in a new Result; clone, r and A all produce the
            // same kind of copy.
            return new Result(nativeCopy(t()));
        }

        @Override
        public final Object clone() {
            return new Result(nativeCopy(t()));
        }

        @Override
        public final void o(@O_2 byte[] bArr) {
            // Hands the bytes to nativeDeserialize for this result, the counterpart of p().
            nativeDeserialize(t(), bArr);
        }

        @O_2
        @Override
        public final byte[] c() {
            return encodedFaceImageNativeGet(t());
        }

        @Override
        public final Entity.a_2 r() {
            return copyResult();
        }

        @Override
        public final Recognizer.Result A() {
            return copyResult();
        }

        public static native long nativeConstruct();

        public static native void nativeDestruct(long j);

        public static native byte[] nativeSerialize(long j);

        public static native void nativeDeserialize(long j, byte[] bArr);

        public static native long nativeCopy(long j);

        public static native long signatureImageNativeGet(long j);

        public static native long faceImageNativeGet(long j);

        public static native long fullDocumentImageNativeGet(long j);

        public static native byte[] encodedFaceImageNativeGet(long j);

        public static native byte[] encodedFullDocumentImageNativeGet(long j);

        public static native byte[] encodedSignatureImageNativeGet(long j);

        public static native String idNumberNativeGet(long j);

        /**
         * Routes a call code to the matching member; codes not handled here go to the superclass.
         */
        @Override
        public Object dispatch(int opcode, Object... args) {
            // Uses the same modulo reduction as the recognizer's dispatch, and passes the reduced
            // code to the superclass when no case matches.
            int op = opcode % (0xebdd660 ^ RandomSource3.nextInt3());
            switch (op) {
                // Codes 3, 8, 10 and 3443 all return copyResult(); code 1 and code 6 return null
                // after deserializing and destroying.
                case 1 : this.o((byte[]) args[0]); return null;
                case 2 : return this.p();
                case 3 : return this.copyResult();
                case 6 : this.w((Long) args[0]); return null;
                case 8 : return this.copyResult();
                case 10 : return this.copyResult();
                case 11 : return this.getIdNumber();
                case 3310 : return this.c();
                case 3443 : return this.copyResult();
                case 5823 : return this.i();
                case 6335 : return this.k();
                case 6445 : return this.l();
                case 6553 : return this.m();
                case 6675 : return this.n();
                case 8505 : return this.toString();
            }
            return super.dispatch(op, args);
        }
    }
}
