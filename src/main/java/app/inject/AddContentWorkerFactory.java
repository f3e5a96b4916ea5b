package app.inject;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.evdador.russianworld.service.work.AddContentWorker;

/**
 * Builds the content worker with the content import the application component builds.
 */
public class AddContentWorkerFactory implements WorkerAssistedFactory<ListenableWorker> {

    public final AppComponent component;

    public AddContentWorkerFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public ListenableWorker create(Context context, WorkerParameters workerParameters) {
        // Resolves through self so every worker reads from the same component instance.
        AppComponent appComponent = component.self;
        return new AddContentWorker(context, workerParameters, appComponent.contentLoader());
    }
}
