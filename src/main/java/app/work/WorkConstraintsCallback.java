/*
 * Two-method callback that is handed lists of work spec ids.
 */
package app.work;

import java.util.List;

public interface WorkConstraintsCallback {
	void d(List<String> workSpecIds);

	void e(List<String> workSpecIds);
}
