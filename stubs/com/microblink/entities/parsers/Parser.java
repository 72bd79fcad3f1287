// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.entities.parsers;

import android.os.Parcel;

import androidx.annotation.NonNull;

import com.microblink.entities.Entity;

/**
 * A parser of the native engine (LicensePlatesParser): an entity whose result is a Parser.Result.
 * As with Entity, each name under which a parser overrides one member is declared here.
 */
public abstract class Parser<R extends Parser.Result> extends Entity<R> {

    protected Parser(long nativeContext, R result) {
        super(nativeContext, result);
    }

    protected Parser(long nativeContext, R result, @NonNull Parcel in) {
        super(nativeContext, result, in);
    }

    /** Takes the given result's state as this parser's (each parser hands it to the engine). */
    public abstract void consumeResult(@NonNull Parser.Result result);

    /** What a parser read. */
    public abstract static class Result extends Entity.Result {
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @NonNull
        public Parser.Result duplicateParserResult() {
            return (Parser.Result) copy();
        }

        // The folded dispatch of the parsers' results: keys that no class has a case for end here, with nothing.
        public Object invokeResult(int key, Object... args) {
            return null;
        }
    }
}
