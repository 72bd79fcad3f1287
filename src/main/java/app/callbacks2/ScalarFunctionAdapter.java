/*
 * Makes a Kotlin Function1 usable as a scalar function. Each input is boxed, passed to the
 * function, and its Number result is taken back as a double.
 */
package app.callbacks2;

import app.loader.RandomSource3;
import kotlin.jvm.functions.Function1;

public final class ScalarFunctionAdapter implements CaptureConfiguration {
    /**
     * Must accept a Double argument and return a Number, or the casts in the dispatcher fail.
     */
    public final Function1 function;

    public ScalarFunctionAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final double apply(double d) {
        Object d2 = dispatchAdapter(376454, Double.valueOf(d));
        return ((Double) d2).doubleValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchAdapter(i, objArr);
    }

    private Object dispatchAdapter(int i, Object... objArr) {
        // The call key selects the operation.
        switch (i % (0xebdd660 ^ RandomSource3.key())) {
            case 2494:
                double doubleValue = ((Double) objArr[0]).doubleValue();
                // Accepts any Number result, such as an Integer or a Float, and widens it to
                // double.
                double doubleValue2 = ((Number) this.function.invoke(Double.valueOf(doubleValue))).doubleValue();
                return Double.valueOf(doubleValue2);
            default:
                return null;
        }
    }
}
