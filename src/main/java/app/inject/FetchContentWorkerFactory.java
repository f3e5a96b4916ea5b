/*
 * Creates FetchContentWorker instances for WorkManager under Hilt's assisted worker-factory
 * contract. Each create call builds a new GetContentFromServer from the app component's data-store
 * source, its lesson, word, subunit and exercise stores, and its core database, then passes it to
 * the new worker.
 */
package app.inject;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.content.GetContentFromServer;

import com.evdador.russianworld.service.work.FetchContentWorker;

public class FetchContentWorkerFactory implements WorkerAssistedFactory<ListenableWorker> {

    public final AppComponent component;

    public FetchContentWorkerFactory(AppComponent component) {
        this.component = component;
    }
    @Override
    public ListenableWorker create(Context context, WorkerParameters workerParameters) {
        AppComponent appComponent = component.self;
        // The argument order here must follow the GetContentFromServer constructor, since several
        // of these sources may share types.
        return new FetchContentWorker(
                context,
                workerParameters,
                new GetContentFromServer(
                        appComponent.getDataStoreSource(),
                        appComponent.getLessonRepository(),
                        appComponent.getWordDataStore(),
                        appComponent.getSubunitRepository(),
                        appComponent.getExerciseDataStore(),
                        appComponent.getCoreDb()
                )
        );
    }
}
