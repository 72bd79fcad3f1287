/*
 * An image view that can also load itself as a suspending task. loadSuspend sends an opcode into
 * dispatchLoad, which runs a BitmapLoader built on this view on Dispatchers.IO through
 * withContext. Indices other than 2627 go up to TintedImageView's dispatch.
 */
package app.display;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.content.Context;

import java.util.Map;

import app.document.FieldConfig;
import app.loader.RandomSource3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class AsyncDataLoader extends TintedImageView implements SuspendLoader {
    public final FieldConfig source;
    public final byte[] bytes;

    public AsyncDataLoader(Context context, FieldConfig source, Map values, byte[] bytes) {
        super(context, source, values);
        this.source = source;
        this.bytes = bytes;
    }

    @Override
    public final Object loadSuspend(Continuation continuation) {
        return dispatchLoad(245701, continuation);
    }

    private Object dispatchLoad(int opcode, Object... args) {
        int index = opcode % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (index) {
        case 2627:
            Continuation continuation = (Continuation) args[0];
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            Object result = BuildersKt.withContext(dispatcher, new BitmapLoader(this, null), continuation);
            // withContext returns COROUTINE_SUSPENDED while the IO work is pending, and that
            // marker must be passed back so the caller's continuation resumes later; a finished
            // result is reported as Unit.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        // The already-reduced index, not the original opcode, is passed up.
        return super.dispatch(index, args);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchLoad(opcode, args);
    }
}
