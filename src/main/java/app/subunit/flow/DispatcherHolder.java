/*
 * Holds an AppDataHolder for later use; the int argument is ignored, because both branches store
 * the same value.
 */
package app.subunit.flow;

import app.content2.AppDataHolder;

public final class DispatcherHolder {
    public final AppDataHolder repository;

    public DispatcherHolder(AppDataHolder appDataHolder, int i) {
        if (i != 1) {
            this.repository = appDataHolder;
            return;
        }
        this.repository = appDataHolder;
    }
}
