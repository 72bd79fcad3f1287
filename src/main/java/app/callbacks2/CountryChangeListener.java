/*
 * Lets one object serve as a country-picker change listener or as a scalar function over a
 * captured target. The listener operation calls the fragment's static onCountryChanged with the
 * target. The numeric operation calls the target as a Kotlin Function1.
 */
package app.callbacks2;

import com.hbb20.CountryCodePicker;
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata.RealIDPassportCompleteDataFragment;

import app.loader.RandomSource3;
import kotlin.jvm.functions.Function1;

public final class CountryChangeListener implements CaptureConfiguration, CountryCodePicker.OnCountryChangeListener {
    /**
     * Must be a RealIDPassportCompleteDataFragment for the listener path and a Function1 for the
     * numeric path.
     */
    public final Object target;

    public CountryChangeListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onCountrySelected() {
        // Sends an empty argument array, because the fragment case reads no arguments.
        dispatchListener(30079, new Object[0]);
    }

    @Override
    public final double apply(double d) {
        Object d2 = dispatchListener(890649, Double.valueOf(d));
        return ((Double) d2).doubleValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchListener(i, objArr);
    }

    private Object dispatchListener(int i, Object... objArr) {
        Object obj = null;
        // The call key selects the operation.
        switch (i % (0xebdd660 ^ RandomSource3.key())) {
            case 2032:
                RealIDPassportCompleteDataFragment.onCountryChanged((RealIDPassportCompleteDataFragment) this.target);
                break;
            case 2494:
                double doubleValue = ((Double) objArr[0]).doubleValue();
                // The function must take a Double and return any Number; that result is widened to
                // double.
                double doubleValue2 = ((Number) ((Function1) this.target).invoke(Double.valueOf(doubleValue))).doubleValue();
                return Double.valueOf(doubleValue2);
            default:
                return null;
        }

        return obj;
    }
}
