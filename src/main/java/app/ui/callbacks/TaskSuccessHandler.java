/*
 * Acts as both a task success listener and a Retrofit converter, and each role uses the stored
 * target differently. convert treats the target as a Converter and hands it and the ResponseBody
 * argument to ResponseBodyConverterFactory.convert, returning that result. onSuccess treats the
 * target as a Function1 and passes it, with the success value, to a static method found by
 * reflection. Both go through handleCall, whose case depends on the id and a RandomSource3 value.
 */
package app.ui.callbacks;

import com.google.android.gms.tasks.OnSuccessListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.loader.ArchiveUtil;
import app.loader.FileLoader;
import app.loader.RandomSource2;
import app.loader.RandomSource3;
import app.loader.SlotTable;
import app.loader.StringDecoder;

import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import app.net.ResponseBodyConverterFactory;

public final class TaskSuccessHandler implements OnSuccessListener, Converter {
    public final Object target;

    public TaskSuccessHandler(Object target) {
        this.target = target;
    }

    @Override
    public final void onSuccess(Object obj) {
        handleCall(287646, obj);
    }

    @Override
    public final Object convert(Object value) {
        // This is the only caller whose result is returned. The onSuccess path and any unmatched
        // id yield null.
        return handleCall(562785, value);
    }

    // Routes each call id to its handler; some handlers are looked up and invoked reflectively
    private Object handleCall(int id, Object... args) {
        try {
            // The divisor is 0xebdd660 XOR RandomSource3.nextInt3(). A zero divisor throws
            // ArithmeticException, which is rethrown unchecked.
            switch (id % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 1845:
                    // The target must be a Converter and args[0] a ResponseBody, or a
                    // ClassCastException is rethrown.
                    return ResponseBodyConverterFactory.convert((Converter) this.target, (ResponseBody) args[0]);
                case 7176: {
                    Object value = args[0];
                    Function1 callback = (Function1) this.target;
                    int slot = SlotTable.currentSlot();
                    int nextSlot = SlotTable.currentSlot();
                    Class<?> targetClass = Class.forName(ArchiveUtil.decode("",
                            (short) ((slot | 0xffffb69f) & (~slot | ~-18785)),
                            (short) ((nextSlot | 0xfffffad0) & (~nextSlot | ~-1328))));
                    Class[] parameterTypes = new Class[2];
                    int key = RandomSource2.nextInt2();
                    // -9444 is the complement of 0x24e3, so the key is key XOR ~0x24e3.
                    parameterTypes[0] = Class.forName(StringDecoder.decodeName("", (short) (~-9444 & key | ~key & ~0x24e3)));
                    parameterTypes[1] = Class.forName(StringDecoder.decodeText("", (short) (SlotTable.currentSlot() ^ 0xfffffe74)));
                    // The callback comes first and the value second, matching the order of
                    // parameterTypes.
                    Object[] invokeArgs = {callback, value};
                    Method declaredMethod = targetClass.getDeclaredMethod(FileLoader.decode("", (short) (RandomSource2.nextInt2() ^ 0xfffff408),
                            (short) (RandomSource2.nextInt2() ^ 0xffff98e5)), parameterTypes);
                    try {
                        declaredMethod.setAccessible(true);
                        declaredMethod.invoke(null, invokeArgs);
                    } catch (InvocationTargetException invocationTargetException) {
                        // Unwrapped so that the invoked method's exception reaches onSuccess's
                        // caller directly.
                        throw invocationTargetException.getCause();
                    }
                    return null;
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
