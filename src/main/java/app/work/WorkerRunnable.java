/*
 * Runnable that holds one ConstraintTrackingWorker and, when run, passes it to that class's static
 * method b.
 */
package app.work;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class WorkerRunnable implements java.lang.Runnable {

    public final ConstraintTrackingWorker worker;

    public WorkerRunnable(ConstraintTrackingWorker worker) {
        this.worker = worker;
    }

    @Override
    public final void run() {
        ConstraintTrackingWorker.b(worker);
    }
}
