/*
 * Creates AddContentWorker instances for WorkManager under Hilt's assisted worker-factory
 * contract. It keeps the app component, and on each create call it takes the component's self
 * reference and hands that component's view-model dependencies to a new worker, together with the
 * context and parameters.
 */
package app.inject;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.evdador.russianworld.service.work.AddContentWorker;

public class AddContentWorkerFactory implements WorkerAssistedFactory<ListenableWorker> {

    public final AppComponent component;

    public AddContentWorkerFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public ListenableWorker create(Context context, WorkerParameters workerParameters) {
        AppComponent appComponent = component.self;
        return new AddContentWorker(context, workerParameters, appComponent.getViewModelDependencies());
    }
}
