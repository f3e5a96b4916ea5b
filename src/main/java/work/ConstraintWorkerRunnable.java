/*
 * Runnable that, while locked on the worker's n object, checks its o flag and then calls either
 * i() or p.l with the stored future.
 */
package work;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class ConstraintWorkerRunnable implements Runnable {
    public final db.a_2 mFuture;
    public final ConstraintTrackingWorker mWorker;

    public ConstraintWorkerRunnable(ConstraintTrackingWorker worker, db.a_2 future) {
        this.mWorker = worker;
        this.mFuture = future;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Holding this monitor keeps the flag check and the chosen call together for any other
        // code that locks the same object.
        synchronized (this.mWorker.n) {
            if (this.mWorker.o) {
                this.mWorker.i();
            } else {
                this.mWorker.p.l(this.mFuture);
            }
        }
    }
}
