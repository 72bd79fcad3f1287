/*
 * Lets one object serve as a TabLayoutMediator tab configuration strategy or as a scalar function.
 * The tab operation hands the tab and its position to a PrivacyTabConfigurator. The numeric
 * operation calls the target as a Kotlin Function1.
 */
package app.callbacks2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dramevik.mobileid.ui.main.privacy.PrivacyTabConfigurator;

import app.loader.RandomSource3;
import kotlin.jvm.functions.Function1;

public final class TabConfigurator implements CaptureConfiguration, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Must be a PrivacyTabConfigurator for tab setup and a Function1 for apply.
     */
    public final Object target;

    public TabConfigurator(Object target) {
        this.target = target;
    }

    @Override
    public final double apply(double d) {
        Object d2 = dispatchTabConfig(554085, Double.valueOf(d));
        return ((Double) d2).doubleValue();
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // The position is boxed as the second argument, and the dispatcher unboxes it in that same
        // order.
        dispatchTabConfig(437011, tab, Integer.valueOf(i));
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchTabConfig(i, objArr);
    }

    private Object dispatchTabConfig(int i, Object... objArr) {
        Object obj = null;
        // The call key selects the operation.
        switch (i % (0xebdd660 ^ RandomSource3.key())) {
            case 6957:
                TabLayout.Tab tab = (TabLayout.Tab) objArr[0];
                int i2 = ((Integer) objArr[1]).intValue();
                ((PrivacyTabConfigurator) this.target).configureTab(tab, i2);
                break;
            case 2494:
                double doubleValue = ((Double) objArr[0]).doubleValue();
                // The function's Number result is widened to double before it is boxed again.
                double doubleValue2 = ((Number) ((Function1) this.target).invoke(Double.valueOf(doubleValue))).doubleValue();
                return Double.valueOf(doubleValue2);
            default:
                return null;
        }

        return obj;
    }
}
