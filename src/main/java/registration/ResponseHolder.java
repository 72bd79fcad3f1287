/*
 * Holds the latest TransactionResponse together with a string taken from it by a no-argument
 * method called through reflection. setResponse passes a fixed key to one key-selected method. The
 * branch computes the string first and stores both fields only after that, so if the reflective
 * call throws, neither field changes. A null response sets both fields to null.
 */
package registration;

import androidx.compose.runtime.internal.StabilityInferred;

import app.auth2.TransactionResponse;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.loader.FileFormat;
import app.loader.MersenneTwister;
import app.loader.TextUtils2;
import app.loader.RandomSource3;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ResponseHolder {

    @Nullable
    public TransactionResponse response;

    @Nullable
    public String responseValue;

    private Object handle(int key, Object... args) throws Throwable {
        switch (key % (0xebdd660 ^ RandomSource3.key())) {
            case 1:
                {
                    TransactionResponse transactionResponse = (TransactionResponse) args[0];
                    String value;
                    if (transactionResponse != null) {
                        // The class and method names come from FileFormat.decode and
                        // TextUtils2.decode, keyed by RandomSource3 and MersenneTwister. The
                        // method found must take no arguments and return a String, or the cast
                        // below throws ClassCastException.
                        Class<?> responseClass = Class.forName(FileFormat.decode("",
                                (short) (RandomSource3.key() ^ 0xffffaf10), (short) (RandomSource3.key() ^ 0xffffb9f9)));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        short first = (short) (MersenneTwister.key() ^ 0xffffb02c);
                        int mask = MersenneTwister.key();
                        Method method = responseClass.getMethod(TextUtils2.decode("", first, (short) (~-15007 & mask | ~mask & ~0x3a9e)), parameterTypes);
                        Object invoked;
                        try {
                            method.setAccessible(true);
                            invoked = method.invoke(transactionResponse, arguments);
                        } catch (InvocationTargetException e) {
                            // Rethrows what the invoked method raised, not the
                            // InvocationTargetException wrapper.
                            throw e.getCause();
                        }
                        value = (String) invoked;
                    } else {
                        // A null response skips the reflective lookup entirely.
                        value = null;
                    }
                    this.responseValue = value;
                    this.response = transactionResponse;
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... args) throws Throwable {
        return handle(key, args);
    }

    /**
     * Declares Throwable because failures of the reflective call propagate unchanged.
     */
    public final void setResponse(@Nullable TransactionResponse transactionResponse) throws Throwable {
        handle(495498, transactionResponse);
    }
}
