/*
 * Has the same keyed-dispatch shape as the header continuation, but its numeric operation inverts
 * that piecewise curve. It maps an output value back to the input that produced it. Its
 * continuation operation returns the captured object wrapped in an already-completed Task.
 */
package app.callbacks2;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.loader.RandomSource3;

public final class ConfigFetchContinuation implements CaptureConfiguration, SuccessContinuation {
    public final Object source;

    public ConfigFetchContinuation(Object obj) {
        this.source = obj;
    }

    @Override
    public final double apply(double d) {
        Object d2 = dispatchContinuation(329709, Double.valueOf(d));
        return ((Double) d2).doubleValue();
    }

    @Override
    public final Task then(Object obj) {
        Object d = dispatchContinuation(513308, obj);
        return (Task) d;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchContinuation(i, objArr);
    }

    private Object dispatchContinuation(int i, Object... objArr) {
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
                // The cut-over is the linear segment's value at the threshold, slope times
                // threshold, not counting linearOffset. With slope 0.1 and threshold 0.04 it is
                // 0.004.
                if (doubleValue >= d3 * d4) {
                    // Undoes the power branch: subtracts powShift, takes the gamma-th root,
                    // removes offset, then divides by scale.
                    doubleValue = (Math.pow(doubleValue - d5, 1.0d / d7) - d2) / d;
                } else {
                    double d8 = d3;
                    // Undoes the linear branch. With linearOffset 0 and slope 0.1, output 0.002
                    // maps back to 0.02.
                    doubleValue = (doubleValue - d6) / d8;
                }
                return Double.valueOf(doubleValue);
            case 8462:
                // Passes the captured fetch result on once the container is available.
                obj = Tasks.forResult(this.source);
                break;
            default:
                return null;
        }
        return obj;
    }
}
