/*
 * Makes a Kotlin Function1 usable as a scalar function. Each input is boxed, passed to the
 * function, and its Number result is converted to double.
 */
package app.callbacks2;

import app.loader.RandomSource3;
import kotlin.jvm.functions.Function1;

public final class ScalarFunctionWrapper implements CaptureConfiguration {
    /**
     * The function's return value must be a Number and not null, since its doubleValue is read
     * directly.
     */
    public final Function1 function;

    public ScalarFunctionWrapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final double apply(double d) {
        Object d2 = dispatchWrapper(208172, Double.valueOf(d));
        return ((Double) d2).doubleValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchWrapper(i, objArr);
    }

    private Object dispatchWrapper(int i, Object... objArr) {
        // The call key selects the operation.
        switch (i % (0xebdd660 ^ RandomSource3.key())) {
            case 2494:
                double doubleValue = ((Double) objArr[0]).doubleValue();
                // A Float or Integer result is widened, so the value returned may be less precise
                // than a double.
                double doubleValue2 = ((Number) this.function.invoke(Double.valueOf(doubleValue))).doubleValue();
                return Double.valueOf(doubleValue2);
            default:
                return null;
        }
    }
}
