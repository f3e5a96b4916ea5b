/*
 * Creates FetchTrainingsWorker instances for WorkManager under Hilt's assisted worker-factory
 * contract. Each create call builds a TrainingsFromServerUseCase from the app component's
 * data-store source and an AppDataHolder.
 */
package app.inject;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.content2.AppDataHolder;
import app.training.TrainingsFromServerUseCase;

import com.evdador.russianworld.service.work.FetchTrainingsWorker;

public class FetchTrainingsWorkerFactory implements WorkerAssistedFactory<ListenableWorker> {

    public final AppComponent component;

    public FetchTrainingsWorkerFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public ListenableWorker create(Context context, WorkerParameters workerParameters) {
        AppComponent appComponent = component.self;
        // The AppDataHolder groups the training store, the training-exercise store and the core
        // database; both it and the use case are new for each worker.
        return new FetchTrainingsWorker(
                context,
                workerParameters,
                new TrainingsFromServerUseCase(
                        appComponent.getDataStoreSource(),
                        new AppDataHolder(
                                appComponent.getTrainingDataStore(),
                                appComponent.getTrainingExerciseDataStore(),
                                appComponent.getCoreDb()
                        )
                )
        );
    }
}
