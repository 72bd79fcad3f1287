/*
 * Runnable that chooses one of two actions on its two stored objects, based on kind. Kind 0 takes
 * first as a ConstraintTrackingWorker and second as a result. Under the worker's lock, it either
 * marks the worker's future for retry when constraints are unmet, or hands the result to that
 * future. Any other kind passes both objects to a static call on another class.
 */
package app.work;

import kotlin.Unit;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.impl.workers.ConstraintTrackingWorkerKt;

import com.google.common.util.concurrent.v0_2;
import com.google.firebase.perf.util.k_2;

public final class ConstraintRunnable implements java.lang.Runnable {

    public final Object first;
    public final int kind;
    public final Object second;

    public ConstraintRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Although listed first, this branch runs only for kinds other than 0. A wrong object
            // type fails the cast with ClassCastException.
            default: {
                com.google.firebase.perf.session.gauges.b_2.a((com.google.firebase.perf.session.gauges.b_2) first, (k_2) second);
                return;
            }
            case 0: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) first;
                v0_2 result = (v0_2) second;
                // Reading areConstraintsUnmet and updating the future both happen inside
                // worker.lock, so other code holding that lock sees them as one step.
                synchronized (worker.lock) {
                    if (worker.areConstraintsUnmet) {
                        ConstraintTrackingWorkerKt.access$setRetry(worker.future);
                    } else {
                        worker.future.setFuture((com.google.common.util.concurrent.v0_2) result);
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
        }
    }
}
