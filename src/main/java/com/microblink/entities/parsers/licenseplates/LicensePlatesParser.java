/*
 * Wraps a native license plate parser and its native result in Java objects, with each parser or
 * result holding a long native handle that it passes to static native methods. Apart from the
 * constructors and native declarations, the public methods forward to a private dispatcher that
 * reduces a numeric selector modulo a value from RandomSource3 and switches on the remainder.
 * Remainders with no local case go to the Parser or Parser.Result superclass. Two Parcelable
 * creators rebuild objects from a Parcel by first allocating a fresh native object and then
 * reading the parcel into it. The static initializer loads the native library before any native
 * method can run.
 */
package com.microblink.entities.parsers.licenseplates;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.parsers.Parser;
import com.microblink.recognition.NativeLibraryLoader;

import app.loader.RandomSource3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Parser which extracts a license plate; the parsing itself is done in native code.
 */
public final class LicensePlatesParser
        extends Parser {

    static {
        // Runs once when the class is initialized, so the native methods below are linked before
        // any constructor or creator calls them.
        NativeLibraryLoader.ensureLoaded();
    }

    /**
     * Rebuilds parsers sent through a Parcel; both Parcelable callbacks go through one selector
     * switch rather than acting directly.
     */
    public static final Parcelable.Creator<LicensePlatesParser> CREATOR = (Parcelable.Creator<LicensePlatesParser>) new Parcelable.Creator() {
        private Object createFromParcelDispatch(int n, Object... array) {
            Object created = null;
            // The selector is reduced modulo the XOR of a fixed constant and
            // RandomSource3.nextInt3(), so which case a caller reaches depends on that value; any
            // remainder other than the two listed returns null.
            switch (n % (0xebdd660 ^ RandomSource3.nextInt3())) {
                default: {
                    return null;
                }
                case 3532: {
                    final Parcel parcel = (Parcel)array[0];
                    // A new native parser is allocated before the parcel is read, so the Parcel
                    // constructor has a handle to restore state into.
                    final long nativeConstruct = nativeConstruct();
                    created = new LicensePlatesParser(parcel, nativeConstruct);
                    break;
                }
                case 6754: {
                    // array[0] is the boxed int length from newArray; the elements start as null.
                    created = new LicensePlatesParser[(int)array[0]];
                    break;
                }
            }
            return created;
        }

        @Override
        public final Object createFromParcel(final Parcel parcel) {
            return this.createFromParcelDispatch(517727, parcel);
        }

        @Override
        public final Object[] newArray(final int n) {
            return (Object[])this.createFromParcelDispatch(427459, n);
        }

        // Exposes the same switch to callers with any selector and arguments.
        public Object invokeParserCreator(int n, Object... array) {
            return this.createFromParcelDispatch(n, array);
        }
    };

    /**
     * Allocates a fresh native parser and hands its handle to the long constructor.
     */
    public LicensePlatesParser() {
        this(nativeConstruct());
    }

    public LicensePlatesParser(final long n) {
        // The Result wraps a context taken from this parser's own native handle rather than from
        // an independent object.
        super(n, new Result(nativeGetNativeResultContext(n)));
    }

    public LicensePlatesParser(final long n, final Parcel parcel) {
        super(n, new Result(nativeGetNativeResultContext(n)), parcel);
    }

    /**
     * Same as the previous constructor with the arguments swapped; the parcel creator calls it in
     * this order.
     */
    public LicensePlatesParser(Parcel parcel, long n) {
        this(n, parcel);
    }

    // Calls are routed by a selector reduced modulo a key that is only known at runtime.
    private Object dispatch(int n, Object... array) {
        LicensePlatesParser parser = null;
        // The default case passes on n2, the reduced value, not the original n, so the superclass
        // sees the remainder.
        final int n2 = n % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (n2) {
            case 1:
            case 3443: {
                // Re-enters dispatch through copy(), which supplies its own selector; cases 1 and
                // 3443 share this path.
                parser = this.copy();
                break;
            }
            case 2: {
                final Entity entity = (Entity)array[0];
                // Consuming from itself is a no-op.
                if (this == entity) {
                    break;
                }
                if (entity instanceof LicensePlatesParser) {
                    // Passes this parser's handle together with the other parser's native result
                    // context to native code.
                    nativeConsumeResult(this.getNativeHandle(), entity.getResult().getNativeContext());
                    break;
                }
                // Any other Entity type is rejected with an exception rather than ignored.
                final IllegalArgumentException ex = new IllegalArgumentException("Parameter type has to be LicensePlatesParser");
                throw ex;
            }
            case 15: {
                final Result result = (Result)array[0];
                // When the given Result is this parser's own, nothing is passed to native code.
                if (this.getResult() != result) {
                    nativeConsumeResult(this.getNativeHandle(), result.getNativeContext());
                    break;
                }
                break;
            }
            case 9: {
                // Passes zero in place of a result context.
                nativeConsumeResult(this.getNativeHandle(), 0L);
                break;
            }
            case 10: {
                // The cast to Result throws ClassCastException if array[0] is some other
                // Parser.Result subclass.
                final Entity.Result result = (Result)(Parser.Result)array[0];
                if (this.getResult() != result) {
                    nativeConsumeResult(this.getNativeHandle(), result.getNativeContext());
                    break;
                }
                break;
            }
            case 6: {
                final byte[] bytes = (byte[])array[0];
                break;
            }
            case 14: {
                final long nativeConstruct = nativeConstruct();
                // Builds an independent parser around a newly allocated native object instead of
                // copying this one's state.
                parser = new LicensePlatesParser(nativeConstruct);
                break;
            }
            case 5: {
                final Long handle = (Long)array[0];
                // The handle arrives boxed as a Long because dispatch takes Object varargs.
                nativeDestruct(handle.longValue());
                break;
            }
            case 7: {
                parser = null;
                break;
            }
            default: {
                return super.invoke(n2, array);
            }
        }
        // Cases that only have a side effect leave parser null and return it.
        return parser;
    }

    public static long newNativeHandle() {
        return (long)dispatchStatic(626404);
    }

    public static native long nativeConstruct();

    public static native void nativeConsumeResult(long p0, long p1);

    public static native void nativeDestruct(long p0);

    public static Object dispatchStatic(int n, Object... array) {
        // Only a remainder of 21 yields a value; every other remainder returns null.
        final int n2 = n % (0xebdd660 ^ RandomSource3.nextInt3());
        Object o = null;
        switch (n2) {
            case 21: {
                o = nativeConstruct();
                break;
            }
        }
        return o;
    }

    @Override
    public final Entity duplicate() {
        return (Entity)this.dispatch(588988);
    }

    @Override
    public final void consumeResultFrom(@NonNull final Entity entity) {
        this.dispatch(766620, entity);
    }

    @Override
    public final void destroyNative(final long n) {
        this.dispatch(308522, n);
    }

    @Override
    public final void deserialize(@NonNull final byte[] array) {
        this.dispatch(504852, array);
    }

    @Nullable
    @Override
    public final byte[] serialize() {
        return (byte[])this.dispatch(532900);
    }

    @Override
    public final void clearResult() {
        this.dispatch(130895);
    }

    @Override
    public final void consumeResult(@NonNull final Parser.Result result) {
        this.dispatch(841420, result);
    }

    public final LicensePlatesParser copy() {
        return (LicensePlatesParser)this.dispatch(168296);
    }

    public final void setResult(@NonNull final Result result) {
        this.dispatch(215042, result);
    }

    @Override
    public final Object clone() {
        return this.dispatch(134329);
    }

    @Override
    public Object invoke(int n, Object... array) {
        // Overrides the superclass entry point so outside selectors reach this class's switch
        // first, falling back to super.invoke.
        return this.dispatch(n, array);
    }

    public static final class Result
            extends Parser.Result {

        /**
         * Rebuilds results sent through a Parcel, using the same two-case switch pattern as the
         * parser creator.
         */
        public static final Parcelable.Creator<Result> CREATOR = (Parcelable.Creator<Result>) new Parcelable.Creator() {
            private Object createResultFromParcelDispatch(int n, Object... array) {
                Object created = null;
                switch (n % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    default: {
                        return null;
                    }
                    // Inside Result, the unqualified nativeConstruct resolves to
                    // Result.nativeConstruct, not the parser's, so this allocates a native result
                    // before loadFromParcel fills it from array[0].
                    case 3532: {
                        ((Result)(created = new Result(nativeConstruct()))).loadFromParcel((Parcel)array[0]);
                        break;
                    }
                    case 6754: {
                        created = new Result[(int)array[0]];
                        break;
                    }
                }
                return created;
            }

            @Override
            public final Object createFromParcel(final Parcel parcel) {
                return this.createResultFromParcelDispatch(555123, parcel);
            }

            @Override
            public final Object[] newArray(final int n) {
                return (Object[])this.createResultFromParcelDispatch(782721, n);
            }

            public Object invokeResultCreator(int n, Object... array) {
                return this.createResultFromParcelDispatch(n, array);
            }
        };

        public Result(final long n) {
            // Stores the native result context in the superclass, where getNativeContext reads it
            // back.
            super(n);
        }

        public static long newNativeResultHandle() {
            return (long)resultDispatchStatic(916218);
        }

        /**
         * Loads parcel data into an existing Result through the static switch.
         */
        public static void readFromParcel(final Result result, final Parcel parcel) {
            resultDispatchStatic(729239, result, parcel);
        }

        public static native String licensePlateNativeGet(long p0);

        public static native long nativeConstruct();

        public static native long nativeCopy(long p0);

        public static native void nativeDeserialize(long p0, byte[] p1);

        public static native void nativeDestruct(long p0);

        public static native byte[] nativeSerialize(long p0);

        // Calls are routed by a selector reduced modulo a key that is only known at runtime.
        private Object resultDispatch(int n, Object... array) {
            Object s = null;
            // As in the parser, the reduced n2 is what the superclass receives when no case
            // matches.
            final int n2 = n % (0xebdd660 ^ RandomSource3.nextInt3());
            switch (n2) {
                case 1: {
                    final byte[] bytes = (byte[])array[0];
                    // Overwrites the native result state from the serialized bytes.
                    nativeDeserialize(this.getNativeContext(), bytes);
                    break;
                }
                case 8505:
                case 11: {
                    // Reads the plate text from native code on every call; nothing is cached on
                    // the Java side.
                    s = licensePlateNativeGet(this.getNativeContext());
                    break;
                }
                case 2: {
                    s = nativeSerialize(this.getNativeContext());
                    break;
                }
                case 10: {
                    // Wraps the handle returned by nativeCopy for this context in a new Result.
                    final Result element = new Result(nativeCopy(this.getNativeContext()));
                    s = element;
                    break;
                }
                case 3:
                case 8:
                case 3443: {
                    // Re-enters resultDispatch via copyResult, which supplies its own selector.
                    s = this.copyResult();
                    break;
                }
                case 6: {
                    final Long handle = (Long)array[0];
                    // Unboxes the Long to the long that nativeDestruct expects.
                    nativeDestruct(handle);
                    break;
                }
                default: {
                    return super.invokeResult(n2, array);
                }
            }
            return s;
        }

        public static Object resultDispatchStatic(int n, Object... array) {
            Object s = null;
            // Remainders 16 and 17 are the only ones that act; any other returns null.
            switch (n % (0xebdd660 ^ RandomSource3.nextInt3())) {
                default: {
                    return null;
                }
                case 17: {
                    final Result result = (Result)array[0];
                    // array[0] must be a Result and array[1] a Parcel, matching the order
                    // readFromParcel passes them.
                    result.loadFromParcel((Parcel)array[1]);
                    break;
                }
                case 16: {
                    s = nativeConstruct();
                    break;
                }
            }
            return s;
        }

        @Override
        public final Parser.Result duplicateParserResult() {
            return (Parser.Result)this.resultDispatch(121545);
        }

        public final Result copyResult() {
            return (Result)this.resultDispatch(402017);
        }

        @NonNull
        public final String getLicensePlate() {
            return (String)this.resultDispatch(906864);
        }

        @Override
        public final Object clone() {
            return this.resultDispatch(246517);
        }

        @Override
        public final void deserializeResult(@NonNull final byte[] array) {
            this.resultDispatch(317867, array);
        }

        @Nullable
        @Override
        public final byte[] serializeResult() {
            return (byte[])this.resultDispatch(588989);
        }

        @Override
        public final Entity.Result duplicateResult() {
            return (Entity.Result)this.resultDispatch(93493);
        }

        @NonNull
        @Override
        public final String toString() {
            return (String)this.resultDispatch(401163);
        }

        @Override
        public Object invokeResult(int n, Object... array) {
            return this.resultDispatch(n, array);
        }

        @Override
        public final void destroyNativeResult(final long n) {
            // The long handle is boxed into the varargs array for the switch.
            this.resultDispatch(65449, n);
        }
    }
}
