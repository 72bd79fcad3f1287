/*
 * Lets one object serve as an insets listener or as a scalar function. Insets callbacks are
 * forwarded with the target as a SearchView to SearchView.a. Numeric input goes to
 * CredentialsProvider.evaluateCurve with the target as a CredentialsProvider. Unlike the other
 * dispatchers, this one assigns null on unmatched keys instead of returning early, so every path
 * ends at one return.
 */
package app.callbacks2;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

import app.loader.RandomSource3;

public final class WindowInsetsListener implements CaptureConfiguration, ViewUtils.OnApplyWindowInsetsListener {
    public final Object target;

    public WindowInsetsListener(Object target) {
        this.target = target;
    }

    @Override
    public final double apply(double d) {
        Object d2 = dispatchInsets(694320, Double.valueOf(d));
        return ((Double) d2).doubleValue();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        // The listener returns whatever the dispatcher yields, so an unmatched key hands null back
        // as the insets.
        Object d = dispatchInsets(249993, view, windowInsetsCompat, relativePadding);
        return (WindowInsetsCompat) d;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInsets(i, objArr);
    }

    private Object dispatchInsets(int i, Object... objArr) {
        Object obj;
        // The call key selects the operation.
        switch (i % (0xebdd660 ^ RandomSource3.key())) {
            case 2494:
                double doubleValue = ((Double) objArr[0]).doubleValue();
                // The result is stored as Object and later cast to Double in apply.
                obj = CredentialsProvider.evaluateCurve((CredentialsProvider) this.target, doubleValue);
                break;
            case 6919:
                // Passes the view, insets and padding on in the order they arrived.
                obj = SearchView.a((SearchView) this.target, (View) objArr[0], (WindowInsetsCompat) objArr[1], (ViewUtils.RelativePadding) objArr[2]);
                break;
            default:
                obj = null;
                break;
        }
        return obj;
    }
}
