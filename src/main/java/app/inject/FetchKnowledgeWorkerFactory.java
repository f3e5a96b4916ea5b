/*
 * Creates FetchKnowledgeWorker instances for WorkManager under Hilt's assisted worker-factory
 * contract. Each create call gives the new worker a new GetKnowledgeFromServer, built from the app
 * component's data-store source and knowledge data store.
 */
package app.inject;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.knowledge.flow.GetKnowledgeFromServer;

import com.evdador.russianworld.service.work.FetchKnowledgeWorker;

public class FetchKnowledgeWorkerFactory implements WorkerAssistedFactory<ListenableWorker> {
    public final AppComponent component;

    public FetchKnowledgeWorkerFactory(AppComponent component) {
        this.component = component;
    }
    @Override
    public ListenableWorker create(Context context, WorkerParameters workerParameters) {
        AppComponent appComponent = component.self;
        // The use case is constructed for each worker, so no two workers share one
        // GetKnowledgeFromServer.
        return new FetchKnowledgeWorker(
                context,
                workerParameters,
                new GetKnowledgeFromServer(
                        appComponent.getDataStoreSource(),
                        appComponent.getKnowledgeDataStore()
                )
        );
    }
}
