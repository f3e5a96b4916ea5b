package app.inject;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.evdador.russianworld.service.work.AddContentWorker;

/**
 * Builds the content worker from the application component's view model dependencies.
 */
public class AddContentWorkerFactory implements g1.b_2 {

    public final AppComponent component;

    public AddContentWorkerFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public ListenableWorker a(Context context, WorkerParameters workerParameters) {
        // Resolves through self so every worker reads from the same component instance.
        AppComponent appComponent = component.self;
        return new AddContentWorker(context, workerParameters, appComponent.getViewModelDependencies());
    }
}
