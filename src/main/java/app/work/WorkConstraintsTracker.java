/*
 * Holds seven constraint controllers built over one application context and task executor, and
 * decides whether a work spec id is blocked by any of them. All three methods lock on the same
 * object, so a check, a re-registration and a reset never interleave. b moves every controller to
 * a new set of work specs in three ordered passes, and c empties the controllers' id collections.
 */
package app.work;

import android.content.Context;

import androidx.work.impl.model.WorkSpec;

import f2.m_2;

import l2.c_2;
import l2.e_2;
import l2.f_2;
import l2.g_2;
import l2.h_2;

public class WorkConstraintsTracker implements c_2.a_2 {
	public static final String d = m_2.e("WorkConstraintsTracker");

	public final WorkConstraintsCallback a;
	public final c_2[] b;
	public final Object c;

	public WorkConstraintsTracker(
			Context context,
			r2.a_2 taskExecutor,
			WorkConstraintsCallback callback
	) {
		// Every controller gets the application context, not the context that was passed in.
		Context appContext = context.getApplicationContext();
		this.a = callback;
		this.b = new c_2[] {
				new l2.a_2(appContext, taskExecutor),
				new l2.b_2(appContext, taskExecutor),
				new h_2(appContext, taskExecutor),
				new l2.d_2(appContext, taskExecutor),
				new g_2(appContext, taskExecutor),
				new f_2(appContext, taskExecutor),
				new e_2(appContext, taskExecutor)
		};
		this.c = new Object();
	}

	/**
	 * Returns false at the first controller whose b is non-null, passes its c check and whose a
	 * contains the id. Otherwise it returns true, so a controller with a null b never blocks.
	 */
	public boolean a(String workSpecId) {
		synchronized (c) {
			for (c_2 constraintController : b) {
				final Object constraintValue = constraintController.b;
				if (constraintValue != null && constraintController.c(constraintValue)
						&& constraintController.a.contains(workSpecId)) {
					m_2.c().a(
							d, String.format("Work %s constrained by %s", workSpecId,
									constraintController.getClass().getSimpleName())
					);
					return false;
				}
			}
			return true;
		}
	}

	/**
	 * Each controller first has its d cleared and gets e(null, b), then receives the specs through
	 * d, then has d set to this tracker and gets e(this, b). The != checks skip calls that would
	 * change nothing.
	 */
	public void b(Iterable<WorkSpec> workSpecs) {
		synchronized (c) {
			for (c_2 constraintController : b) {
				if (constraintController.d != null) {
					constraintController.d = null;
					constraintController.e(null, constraintController.b);
				}
			}

			for (c_2 constraintController : b) {
				constraintController.d(workSpecs);
			}

			for (c_2 constraintController : b) {
				if (constraintController.d != this) {
					constraintController.d = this;
					constraintController.e(this, constraintController.b);
				}
			}
		}
	}


	public void c() {
		synchronized (c) {
			for (c_2 constraintController : b) {
				// Only controllers with a non-empty a are cleared and passed to their c's b
				// method; empty ones trigger no call.
				if (!constraintController.a.isEmpty()) {
					constraintController.a.clear();
					constraintController.c.b(constraintController);
				}
			}
		}
	}
}
