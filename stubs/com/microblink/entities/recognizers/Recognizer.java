// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.entities.recognizers;

import androidx.annotation.NonNull;

import com.microblink.entities.Entity;

/**
 * A recognizer of the native engine: its state lives in the engine, under the handle
 * nativeContext, and what it read in its result R. As with Entity, each name under which the
 * recognizers override one member is declared, each handing on to the next.
 */
public abstract class Recognizer<R extends Recognizer.Result> extends Entity<R> {

    protected Recognizer(long nativeContext) {
        super(nativeContext);
    }

    protected Recognizer(long nativeContext, R result) {
        super(nativeContext, result);
    }

    protected Recognizer(long nativeContext, R result, @NonNull android.os.Parcel in) {
        super(nativeContext, result, in);
    }

    // A copy of this recognizer, with the same settings.
    @NonNull
    public Recognizer copyRecognizer() {
        return U();
    }

    @NonNull
    public Recognizer U() {
        return getRecognizer();
    }

    @NonNull
    public Recognizer getRecognizer() {
        return copyAsRecognizer();
    }

    @NonNull
    public Recognizer copyAsRecognizer() {
        return getRecognizerResult();
    }

    @NonNull
    public Recognizer getRecognizerResult() {
        return recognizerCopy();
    }

    @NonNull
    public Recognizer recognizerCopy() {
        return duplicateRecognizer();
    }

    @NonNull
    public Recognizer duplicateRecognizer() {
        return (Recognizer) copy();
    }

    // The folded dispatch of the recognizers: keys that no class has a case for end here, with nothing.
    public Object dispatch(int key, Object... args) {
        return null;
    }

    public Object uJ(int key, Object... args) {
        return null;
    }

    /** What a recognizer read from the frames it was given. */
    public abstract static class Result extends Entity.a_2 {
        /** How far the recognition got (Real ID's GenericScanner saves an image for these two). */
        public enum State {
            Empty,
            Valid
        }

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        // The folded dispatch of the recognizers' results: keys that no class has a case for end here, with nothing.
        public Object dispatch(int key, Object... args) {
            return null;
        }

        public Object uJ(int key, Object... args) {
            return null;
        }

        /** The state of the result under this handle, in the order of State. */
        private static native int nativeGetState(long nativeContext);

        @NonNull
        public State D() {
            return State.values()[nativeGetState(nativeContext)];
        }

        // A copy of this result.
        @NonNull
        public Recognizer.Result copyRecognizerResult() {
            return A();
        }

        @NonNull
        public Recognizer.Result A() {
            return getBaseResult();
        }

        @NonNull
        public Recognizer.Result getBaseResult() {
            return getRecognizerResult();
        }

        @NonNull
        public Recognizer.Result getRecognizerResult() {
            return copyAsRecognizerResult();
        }

        @NonNull
        public Recognizer.Result copyAsRecognizerResult() {
            return copyResult();
        }

        @NonNull
        public Recognizer.Result copyResult() {
            return toBaseResult();
        }

        @NonNull
        public Recognizer.Result toBaseResult() {
            return getResultBase();
        }

        @NonNull
        public Recognizer.Result getResultBase() {
            return getResult();
        }

        @NonNull
        public Recognizer.Result getResult() {
            return toRecognizerResult();
        }

        @NonNull
        public Recognizer.Result toRecognizerResult() {
            return resultCopy();
        }

        @NonNull
        public Recognizer.Result resultCopy() {
            return duplicateRecognizerResult();
        }

        @NonNull
        public Recognizer.Result duplicateRecognizerResult() {
            return asRecognizerResult();
        }

        @NonNull
        public Recognizer.Result asRecognizerResult() {
            return (Recognizer.Result) copy();
        }
    }
}
