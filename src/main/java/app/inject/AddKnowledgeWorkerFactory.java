/*
 * Creates AddKnowledgeWorker instances for WorkManager under Hilt's assisted worker-factory
 * contract. Each create call builds a new worker around a new AddKnowledgeFromFile use case, wired
 * from the app component's context and knowledge data store.
 */
package app.inject;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.di.AppModule;
import app.knowledge.flow.AddKnowledgeFromFile;

import com.evdador.russianworld.service.work.AddKnowledgeWorker;

public class AddKnowledgeWorkerFactory implements WorkerAssistedFactory<ListenableWorker> {

    public final AppComponent component;

    public AddKnowledgeWorkerFactory(AppComponent component) {
        this.component = component;
    }
    @Override
    public ListenableWorker create(Context context, WorkerParameters workerParameters) {
        AppComponent appComponent = component.self;
        // The use case is constructed here for each worker, so workers never share an
        // AddKnowledgeFromFile instance.
        return new AddKnowledgeWorker(
                context,
                workerParameters,
                new AddKnowledgeFromFile(
                        AppModule.provideContext(appComponent.context),
                        appComponent.getKnowledgeDataStore()
                )
        );
    }
}
