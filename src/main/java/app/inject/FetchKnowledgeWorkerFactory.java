package app.inject;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.knowledge.flow.GetKnowledgeFromServer;

import com.evdador.russianworld.service.work.FetchKnowledgeWorker;

/**
 * Builds the knowledge-fetch worker from the remote source and the knowledge store.
 */
public class FetchKnowledgeWorkerFactory implements g1.b_2 {
    public final AppComponent component;

    public FetchKnowledgeWorkerFactory(AppComponent component) {
        this.component = component;
    }
    @Override
    public ListenableWorker a(Context context, WorkerParameters workerParameters) {
        AppComponent appComponent = component.self;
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
