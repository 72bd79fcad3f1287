/*
 * Puts every entry point through one keyed dispatcher, so one class can act both as a numeric
 * curve and as a Tasks success continuation. The curve operation reads seven CurveParameters
 * fields and applies a piecewise function: linear below the threshold, a shifted power at or above
 * it. The continuation operation copies the token from an InstallationTokenResult into the
 * X-Goog-Firebase-Installations-Auth header of a captured HttpURLConnection. The captured object
 * must have the type the invoked operation expects, or the cast throws ClassCastException.
 */
package app.callbacks2;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.InstallationTokenResult;

import java.net.HttpURLConnection;

import app.loader.RandomSource3;

public final class AuthHeaderContinuation implements CaptureConfiguration, SuccessContinuation {
    /**
     * Stored untyped; each case casts it to the type that case needs.
     */
    public final Object source;

    public AuthHeaderContinuation(Object obj) {
        this.source = obj;
    }

    @Override
    public final double apply(double d) {
        Object d2 = dispatchAuthHeader(666273, Double.valueOf(d));
        return ((Double) d2).doubleValue();
    }

    @Override
    public final Task then(Object obj) {
        Object d = dispatchAuthHeader(532006, obj);
        return (Task) d;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchAuthHeader(i, objArr);
    }

    private Object dispatchAuthHeader(int i, Object... objArr) {
        Object obj;
        // The call key selects the operation.
        switch (i % (0xebdd660 ^ RandomSource3.key())) {
            case 2494:
                double doubleValue = ((Double) objArr[0]).doubleValue();
                CurveParameters hVar = (CurveParameters) this.source;
                double d = hVar.scale;
                double d2 = hVar.offset;
                double d3 = hVar.slope;
                double d4 = hVar.threshold;
                double d5 = hVar.powShift;
                double d6 = hVar.linearOffset;
                double d7 = hVar.gamma;
                // Example with threshold 0.04, slope 0.1 and linearOffset 0: input 0.02 takes the
                // linear branch and gives 0.002, while an input equal to 0.04 takes the power
                // branch.
                if (doubleValue >= d4) {
                    doubleValue = Math.pow((d * doubleValue) + d2, d7) + d5;
                } else {
                    doubleValue = (d3 * doubleValue) + d6;
                }
                return Double.valueOf(doubleValue);
            case 8462:
                ((HttpURLConnection) this.source).setRequestProperty("X-Goog-Firebase-Installations-Auth", ((InstallationTokenResult) objArr[0]).getToken());
                // Completed immediately with null, so the chain continues once the header has been
                // set on the connection.
                obj = Tasks.forResult(null);
                break;
            // Unmatched keys give null, and apply would then throw NullPointerException when
            // unboxing the result.
            default:
                return null;
        }
        return obj;
    }
}
