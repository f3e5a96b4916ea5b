/*
 * Builds and hands out the app's object graph as a tree of components. AppComponent holds the
 * app-wide singletons. ActivityRetainedCImpl makes activity components, and each ActivityCImpl
 * makes view and fragment components. A ViewModelCImpl is made for each ViewModel through its
 * builder. Singletons such as the database, its DAOs, the network stack and the data store service
 * sit in volatile fields of AppComponent; inner components reach them through their appComponent
 * reference, so every level shares one instance. Worker factories and ViewModels are made on
 * demand by switching providers, whose integer id picks a branch. Each builder needs its activity,
 * fragment, view or SavedStateHandle set before build.
 */
package app.inject

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.work.ListenableWorker
import androidx.appcompat.widget.w_2
import app.api.ApiService
import app.auth.FacebookAuthService
import app.auth.AuthService
import app.auth.GoogleAuthService
import usecase.AddContentFromFile
import app.content2.AppDataHolder
import app.datastore.service.UserSettingsSource
import app.datastore.service.DataStoreServiceImpl
import app.device.DeviceService
import app.device.DeviceServiceImpl
import app.di.AppModule
import app.knowledge.KnowledgeAdapter
import app.knowledge.flow.AddKnowledgeFromFile
import app.knowledge.flow.KnowledgeDaoHolder
import app.elvefen.LessonAdapter
import app.lessons.GetLessons
import app.datastore2.DataStoreHolder
import app.pririvex.DragExerciseHostFragment
import app.network.InternetConnectionService
import app.network.InternetConnectionServiceImpl
import app.network.NetworkModule
import app.network.interceptor.ConnectionInterceptor
import app.network.interceptor.RequestInterceptor
import usecase.GetProfileFromNetwork
import usecase.SetProfileToNetwork
import usecase.SetProgressToNetwork
import app.usecase.user.GetUserLevelName
import app.word.GetWords
import app.usecase.user.SetLevelToNetwork
import app.usecase.user.SignInFacebook
import app.usecase.user.SignInGoogle
import app.router.FragmentRouter
import app.training.navigation.FragmentTrainingNavigator
import app.style.LayoutStyler
import subunit.list.SubunitAdapter
import app.subunit.flow.DispatcherHolder
import app.subunit.flow.SubunitRepository
import app.subunit.flow.SubunitStrings
import app.subunit.flow.AddSubunitComplete
import app.training.GetTrainings
import usecase.locale.UpdateLocale
import usecase.locale.UserUseCase
import app.datastore.ApiServiceRepository
import app.datastore.SettingsFlowFactory
import app.datastore.SettingsSuspendAction
import com.evdador.russianworld.App
import com.evdador.russianworld.MainActivity
import com.evdador.russianworld.customview.ContentLayout
import com.evdador.russianworld.ui.exam.ExamFragment
import com.evdador.russianworld.ui.exam.ExamViewModel
import com.evdador.russianworld.ui.exam.exercises.selecttask.ExamSelectTaskFragment
import com.evdador.russianworld.ui.examResult.ExamResultFragment
import com.evdador.russianworld.ui.examResult.ExamResultViewModel
import com.evdador.russianworld.ui.exercizes.TaskViewModel
import com.evdador.russianworld.ui.exercizes.description.DescriptionFragment
import com.evdador.russianworld.ui.exercizes.description.DescriptionViewModel
import com.evdador.russianworld.ui.exercizes.knowledge.LinkTaskFragment
import com.evdador.russianworld.ui.exercizes.selecttask.SelectTaskFragment
import com.evdador.russianworld.ui.exercizes.sorttask.SortTaskFragment
import com.evdador.russianworld.ui.exercizes.taptask.TapTaskFragment
import com.evdador.russianworld.ui.knowledge.KnowledgeFragment
import com.evdador.russianworld.ui.knowledge.KnowledgeViewModel
import com.evdador.russianworld.ui.knowledgeDesc.KnowledgeDescFragment
import com.evdador.russianworld.ui.knowledgeDesc.KnowledgeDescViewModel
import com.evdador.russianworld.ui.lesson.LessonFragment
import com.evdador.russianworld.ui.lesson.LessonViewModel
import com.evdador.russianworld.ui.lessonsbase.LessonsBaseFragment
import com.evdador.russianworld.ui.levelInfoDialog.LevelInfoDialog
import com.evdador.russianworld.ui.login.LoginFragment
import com.evdador.russianworld.ui.login.LoginViewModel
import com.evdador.russianworld.ui.onboarding.OnboardingFragment
import com.evdador.russianworld.ui.onboarding.OnboardingViewModel
import com.evdador.russianworld.ui.profile.ProfileFragment
import com.evdador.russianworld.ui.profile.ProfileViewModel
import com.evdador.russianworld.ui.selectLevel.SelectLevelFragment
import com.evdador.russianworld.ui.selectLevel.SelectLevelViewModel
import com.evdador.russianworld.ui.selectlocale.SelectLocaleDialog
import com.evdador.russianworld.ui.selectlocale.SelectLocaleViewModel
import com.evdador.russianworld.ui.splash.SplashFragment
import com.evdador.russianworld.ui.splash.SplashViewModel
import com.evdador.russianworld.ui.subunit.SubunitFragment
import com.evdador.russianworld.ui.subunit.SubunitViewModel
import com.evdador.russianworld.ui.theme.ThemeViewModel
import com.evdador.russianworld.ui.training.TrainingFragment
import com.evdador.russianworld.ui.training.TrainingViewModel
import com.evdador.russianworld.ui.training.exercises.TrainingTaskViewModel
import com.evdador.russianworld.ui.training.exercises.selecttask.TrainingSelectTaskFragment
import com.evdador.russianworld.ui.training.exercises.sorttask.PelleNoTaskFragment
import com.evdador.russianworld.ui.training.exercises.taptask.TrainingTapTaskFragment
import com.evdador.russianworld.ui.trainingResult.TrainingResultFragment
import com.evdador.russianworld.ui.trainingResult.TrainingResultViewModel
import com.evdador.russianworld.ui.updateProfile.UpdateProfileFragment
import com.evdador.russianworld.ui.updateProfile.UpdateProfileViewModel
import com.evdador.russianworld.ui.updatelevel.UpdateLevelDialog
import com.evdador.russianworld.ui.updatelevel.UpdateLevelViewModel
import com.evdador.russianworld.ui.word.WordFragment
import com.evdador.russianworld.ui.word.WordViewModel
import com.example.core_db.CoreDb
import com.example.core_db.dao.ExerciseDao
import com.example.core_db.dao.KnowledgeDao
import com.example.core_db.dao.LessonDao
import com.example.core_db.dao.LessonWithSubunitsDao
import com.example.core_db.dao.SubunitCompletedDao
import com.example.core_db.dao.SubunitDao
import com.example.core_db.dao.SubunitWithCompleteDao
import com.example.core_db.dao.SubunitWithExercisesDao
import com.example.core_db.dao.ThemeDao
import com.example.core_db.dao.ThemeWithLessonsDao
import com.example.core_db.dao.TrainingDao
import com.example.core_db.dao.TrainingExerciseDao
import com.example.core_db.dao.TrainingWithExercisesDao
import com.example.core_db.dao.WordDao
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.internal.DoubleCheck
import dagger.internal.MapBuilder
import dagger.internal.Preconditions
import dagger.internal.MemoizedSentinel
import com.google.gson.Gson
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import ui.loading.RouterTarget
import v4.TrainingAdapter
import wordlist.WordAdapter
import config.Config
import config.Settings
import java.util.Collections
import misc.SessionStore
import java.util.Objects

// Every lazily created binding starts as a MemoizedSentinel and is replaced once under a lock.
class AppComponent(
    @JvmField val applicationContextModule: ApplicationContextModule,
    marker: AddContentWorkerFactory?
) : BaseFragmentHost() {

    /**
     * Worker provider caches, null until injectApp first runs. Each then holds a SwitchingProvider
     * whose id, 0 to 4 in the order declared here, picks which worker factory its get call builds.
     * Later injectApp calls reuse the stored provider instead of making a new one.
     */
    @Volatile @JvmField var addContentWorkerProvider: Provider<Any>? = null
    @Volatile @JvmField var addKnowledgeWorkerProvider: Provider<Any>? = null
    @Volatile @JvmField var fetchContentWorkerProvider: Provider<Any>? = null
    @Volatile @JvmField var fetchKnowledgeWorkerProvider: Provider<Any>? = null
    @Volatile @JvmField var fetchTrainingsWorkerProvider: Provider<Any>? = null

    /**
     * Reference to this component, handed to SwitchingProvider and ActivityRetainedCBuilder so
     * nested objects reach the singleton fields below through it.
     */
    @JvmField val self: AppComponent = this

    /**
     * The bindings under the names the worker factories read them by: the application context
     * module, the content import, the API service, the data stores and the database.
     */
    @JvmField val context: ApplicationContextModule = applicationContextModule

    /**
     * Not cached: every call runs contentLoader, so each caller gets a new AddContentFromFile,
     * although the DAOs and database inside it are the shared instances.
     */
    fun getViewModelDependencies(): AddContentFromFile = contentLoader()

    /**
     * Returns the one ApiService held in the apiService field; the first call anywhere builds the
     * whole network chain traced at apiService().
     */
    fun getDataStoreSource(): ApiService = apiService()

    /**
     * Each call wraps the cached KnowledgeDao in a new SessionStore, so the wrappers differ but
     * the DAO is shared. The word, exercise, training and training-exercise getters below follow
     * the same rule with their own DAOs.
     */
    fun getKnowledgeDataStore(): SessionStore = knowledgeRepository()

    /**
     * Each call returns a new AppDataHolder over the three cached lesson and theme DAOs;
     * getSubunitRepository does the same with the three subunit DAOs.
     */
    fun getLessonRepository(): AppDataHolder = lessonRepository()

    fun getWordDataStore(): SessionStore = wordRepository()

    fun getSubunitRepository(): AppDataHolder = subunitRepository()

    fun getExerciseDataStore(): SessionStore = exerciseRepository()

    fun getTrainingDataStore(): SessionStore = trainingRepository()

    fun getTrainingExerciseDataStore(): SessionStore = trainingExerciseRepository()

    /**
     * The database singleton that every DAO getter asks for first.
     */
    fun getCoreDb(): CoreDb = coreDb()

    /**
     * Database slot. Every DAO field below is filled from it, and each DAO getter calls coreDb()
     * while holding its own DAO lock, so the database always exists before the first DAO.
     */
    @Volatile @JvmField var coreDb: Any = MemoizedSentinel()
    /**
     * DAO slots. Each is filled by asking coreDb() for the matching DAO, and the getters cache the
     * DAO, not the repository wrapper built around it.
     */
    @Volatile @JvmField var lessonDao: Any = MemoizedSentinel()
    @Volatile @JvmField var lessonWithSubunitsDao: Any = MemoizedSentinel()
    @Volatile @JvmField var themeWithLessonsDao: Any = MemoizedSentinel()
    @Volatile @JvmField var wordDao: Any = MemoizedSentinel()
    @Volatile @JvmField var subunitDao: Any = MemoizedSentinel()
    @Volatile @JvmField var subunitCompletedDao: Any = MemoizedSentinel()
    @Volatile @JvmField var subunitWithCompleteDao: Any = MemoizedSentinel()
    @Volatile @JvmField var exerciseDao: Any = MemoizedSentinel()
    @Volatile @JvmField var trainingDao: Any = MemoizedSentinel()
    @Volatile @JvmField var trainingExerciseDao: Any = MemoizedSentinel()
    @Volatile @JvmField var knowledgeDao: Any = MemoizedSentinel()
    /**
     * Gson instance, filled only inside retrofit() while the retrofit lock is held.
     */
    @Volatile @JvmField var converter: Any = MemoizedSentinel()
    /**
     * Filled only inside httpClient(), while the httpClient lock is held.
     */
    @Volatile @JvmField var requestInterceptor: Any = MemoizedSentinel()
    /**
     * Network chain slots, each built from the one before. connectivityManager feeds
     * internetConnectionService, which feeds connectionInterceptor; that and requestInterceptor
     * feed httpClient. httpClient and the Gson converter feed retrofit, and retrofit feeds
     * apiService.
     */
    @Volatile @JvmField var connectivityManager: Any = MemoizedSentinel()
    @Volatile @JvmField var internetConnectionService: Any = MemoizedSentinel()
    @Volatile @JvmField var connectionInterceptor: Any = MemoizedSentinel()
    @Volatile @JvmField var httpClient: Any = MemoizedSentinel()
    @Volatile @JvmField var retrofit: Any = MemoizedSentinel()
    @Volatile @JvmField var apiService: Any = MemoizedSentinel()
    /**
     * DataStoreServiceImpl over the app context. Every UserUseCase, SettingsSuspendAction and
     * SettingsFlowFactory built in the ViewModel branches wraps this one instance.
     */
    @Volatile @JvmField var dataStoreService: Any = MemoizedSentinel()
    /**
     * Filled only by ViewCImpl.injectContentLayout, so every ContentLayout in every activity
     * shares one LayoutStyler.
     */
    @Volatile @JvmField var layoutStyler: Any = MemoizedSentinel()
    /**
     * FacebookAuthService slot, filled by the companion's authService. The LoginViewModel and
     * ProfileViewModel branches read it together with alternateAuthService.
     */
    @Volatile @JvmField var authService: Any = MemoizedSentinel()
    /**
     * GoogleAuthService slot, filled by the companion's alternateAuthService.
     */
    @Volatile @JvmField var alternateAuthService: Any = MemoizedSentinel()
    /**
     * Filled only in the ProfileViewModel branch of ViewModelSwitchingProvider. It is stored at
     * this level, so later profile ViewModels in any activity reuse it.
     */
    @Volatile @JvmField var deviceService: Any = MemoizedSentinel()
    /**
     * Holds the DataStoreHolder that ViewModelCImpl.localeUseCase builds; it is kept here so every
     * ViewModel component shares it.
     */
    @Volatile @JvmField var localeManager: Any = MemoizedSentinel()
    /**
     * Filled only by the TaskViewModel branch, id 13.
     */
    @Volatile @JvmField var subunitWithExercisesDao: Any = MemoizedSentinel()
    /**
     * Filled only by the ThemeViewModel branch, id 14.
     */
    @Volatile @JvmField var themeDao: Any = MemoizedSentinel()
    /**
     * Filled only by the TrainingTaskViewModel branch, id 16.
     */
    @Volatile @JvmField var trainingWithExercisesDao: Any = MemoizedSentinel()

    /**
     * Static accessors that take the component as an argument; ViewModelSwitchingProvider calls
     * them as AppComponent.authService(component).
     */
    companion object {
        // Returns the shared FacebookAuthService, building it on the first call.
        @JvmStatic
        fun authService(component: AppComponent): AuthService {
            // The first read takes no lock, so once a real service is stored, later calls never
            // enter the synchronized block.
            var instance = component.authService
            if (instance is MemoizedSentinel) {
                // The lock is the sentinel object itself, so each binding has its own lock and
                // threads building other bindings are not held up by this one.
                synchronized(instance) {
                    // Re-read under the lock: a thread that waited while another thread built the
                    // service finds the stored instance here and returns it instead of building a
                    // second one.
                    instance = component.authService
                    if (instance is MemoizedSentinel) {
                        instance = FacebookAuthService()
                        // reentrantCheck throws IllegalStateException if the field now holds a
                        // different non-sentinel value, which can happen only if constructing the
                        // service re-entered this getter. Here the field is still the sentinel, so
                        // the check passes.
                        DoubleCheck.reentrantCheck(component.authService, instance)
                        component.authService = instance
                    }
                }
            }
            // Either the service read before the lock or the one just built; the cast fails only
            // if the field held some other type.
            return instance as AuthService
        }

        // Same double-checked pattern as authService, for the GoogleAuthService slot and with its
        // own sentinel lock.
        @JvmStatic
        fun alternateAuthService(component: AppComponent): AuthService {
            var instance = component.alternateAuthService
            if (instance is MemoizedSentinel) {
                synchronized(instance) {
                    instance = component.alternateAuthService
                    if (instance is MemoizedSentinel) {
                        instance = GoogleAuthService()
                        DoubleCheck.reentrantCheck(component.alternateAuthService, instance)
                        component.alternateAuthService = instance
                    }
                }
            }
            return instance as AuthService
        }
    }

    /**
     * Gives App a worker factory built from a map that takes fully qualified worker class names to
     * providers, so a worker whose class name matches a key is created through the provider stored
     * under it. For example, a FetchContentWorker request finds the provider with id 2, whose get
     * builds FetchContentWorkerFactory(this).
     */
    @Suppress("UNCHECKED_CAST")
    override fun injectApp(app: App) {
        // Capacity 5 matches the five puts below; the keys are distinct strings, so no entry
        // replaces another.
        val builder = MapBuilder.newMapBuilder<String, Any>(5)
        // Reuses the cached provider if there is one, so only the first injectApp creates it. The
        // same null-check-and-store step repeats for ids 1 to 4.
        var addContentProvider = addContentWorkerProvider
        if (addContentProvider == null) {
            addContentProvider = SwitchingProvider(self, 0)
            addContentWorkerProvider = addContentProvider
        }
        builder.put("com.evdador.russianworld.service.work.AddContentWorker", addContentProvider)
        var addKnowledgeProvider = addKnowledgeWorkerProvider
        if (addKnowledgeProvider == null) {
            addKnowledgeProvider = SwitchingProvider(self, 1)
            addKnowledgeWorkerProvider = addKnowledgeProvider
        }
        builder.put("com.evdador.russianworld.service.work.AddKnowledgeWorker", addKnowledgeProvider)
        var fetchContentProvider = fetchContentWorkerProvider
        if (fetchContentProvider == null) {
            fetchContentProvider = SwitchingProvider(self, 2)
            fetchContentWorkerProvider = fetchContentProvider
        }
        builder.put("com.evdador.russianworld.service.work.FetchContentWorker", fetchContentProvider)
        var fetchKnowledgeProvider = fetchKnowledgeWorkerProvider
        if (fetchKnowledgeProvider == null) {
            fetchKnowledgeProvider = SwitchingProvider(self, 3)
            fetchKnowledgeWorkerProvider = fetchKnowledgeProvider
        }
        builder.put("com.evdador.russianworld.service.work.FetchKnowledgeWorker", fetchKnowledgeProvider)
        var fetchTrainingsProvider = fetchTrainingsWorkerProvider
        if (fetchTrainingsProvider == null) {
            fetchTrainingsProvider = SwitchingProvider(self, 4)
            fetchTrainingsWorkerProvider = fetchTrainingsProvider
        }
        builder.put("com.evdador.russianworld.service.work.FetchTrainingsWorker", fetchTrainingsProvider)
        // Unchecked cast from the Any-typed builder. Every value put is a SwitchingProvider whose
        // get returns a worker factory, and generic types are erased at run time, so the values
        // are not checked here.
        val map = builder.build() as Map<String, Provider<WorkerAssistedFactory<out ListenableWorker>>>
        // A second injectApp replaces App's factory with a new one built on the same cached
        // providers.
        app.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(map)
    }

    /**
     * Not cached: every call returns a new builder, and each build on it creates a separate
     * ActivityRetainedCImpl with its own lifecycle slot.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = ActivityRetainedCBuilder(self, null)

    /**
     * Builds a new AddContentFromFile on every call. Arguments are evaluated left to right, so on
     * a cold start lessonRepository() opens the database through coreDb(), and the later getters
     * and the final coreDb() reuse it.
     */
    fun contentLoader(): AddContentFromFile {
        return AddContentFromFile(
            AppModule.provideContext(applicationContextModule),
            lessonRepository(),
            wordRepository(),
            subunitRepository(),
            exerciseRepository(),
            trainingRepository(),
            trainingExerciseRepository(),
            coreDb()
        )
    }

    /**
     * The first call builds the whole network chain while nested locks are held. apiService calls
     * retrofit, whose body builds Gson and calls httpClient. httpClient builds RequestInterceptor
     * and calls connectionInterceptor, then internetConnectionService, then connectivityManager.
     * Each nested step takes a different sentinel's lock.
     */
    fun apiService(): ApiService {
        var instance = apiService
        if (instance is MemoizedSentinel) {
            synchronized(instance) {
                instance = apiService
                if (instance is MemoizedSentinel) {
                    // retrofit() is called inside this lock. Its result is cached as well, so any
                    // other caller of retrofit() gets the same instance.
                    instance = NetworkModule.provideApiService(retrofit())
                    DoubleCheck.reentrantCheck(apiService, instance)
                    apiService = instance
                }
            }
        }
        return instance as ApiService
    }

    fun connectivityManager(): ConnectivityManager {
        var instance = connectivityManager
        if (instance is MemoizedSentinel) {
            synchronized(instance) {
                instance = connectivityManager
                if (instance is MemoizedSentinel) {
                    val context: Context = AppModule.provideContext(applicationContextModule)
                    // Looks the service up on the application context from provideContext. A null
                    // from getSystemService fails this cast instead of being stored, so the
                    // sentinel stays and a later call tries again.
                    instance = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    DoubleCheck.reentrantCheck(connectivityManager, instance)
                    connectivityManager = instance
                }
            }
        }
        return instance as ConnectivityManager
    }

    /**
     * Opens the database through AppModule.provideDatabase with the application context. All DAO
     * getters call this while holding their own lock, so it is the innermost step of every DAO
     * build.
     */
    fun coreDb(): CoreDb {
        var instance = coreDb
        if (instance is MemoizedSentinel) {
            synchronized(instance) {
                instance = coreDb
                if (instance is MemoizedSentinel) {
                    instance = AppModule.provideDatabase(AppModule.provideContext(applicationContextModule))
                    DoubleCheck.reentrantCheck(coreDb, instance)
                    coreDb = instance
                }
            }
        }
        return instance as CoreDb
    }

    /**
     * One DataStoreServiceImpl for the whole app. The ViewModel branches call this many times for
     * each ViewModel, but only the first call anywhere builds it. injectMainActivity also calls
     * it, so it exists once an activity is injected.
     */
    fun dataStoreService(): UserSettingsSource {
        var instance = dataStoreService
        if (instance is MemoizedSentinel) {
            synchronized(instance) {
                instance = dataStoreService
                if (instance is MemoizedSentinel) {
                    instance = DataStoreServiceImpl(AppModule.provideContext(applicationContextModule))
                    DoubleCheck.reentrantCheck(dataStoreService, instance)
                    dataStoreService = instance
                }
            }
        }
        return instance as UserSettingsSource
    }

    /**
     * Caches the ExerciseDao, not the result: each call returns a new SessionStore around the same
     * DAO, so callers get different wrapper objects over one DAO.
     */
    fun exerciseRepository(): SessionStore {
        var instance = exerciseDao
        if (instance is MemoizedSentinel) {
            synchronized(instance) {
                instance = exerciseDao
                if (instance is MemoizedSentinel) {
                    // coreDb() is called while this DAO's lock is held; it takes the database
                    // slot's lock, which is a different object.
                    val db = coreDb()
                    instance = db.getExerciseDao()
                    // A null DAO from the database throws NullPointerException with this message
                    // before anything is stored, so the slot never holds null and the next call
                    // retries.
                    Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method")
                    DoubleCheck.reentrantCheck(exerciseDao, instance)
                    exerciseDao = instance
                }
            }
        }
        val dao = instance as ExerciseDao
        return SessionStore(dao)
    }

    /**
     * Built around the cached ConnectivityManager; connectionInterceptor is its only caller in
     * this class.
     */
    fun internetConnectionService(): InternetConnectionService {
        var instance = internetConnectionService
        if (instance is MemoizedSentinel) {
            synchronized(instance) {
                instance = internetConnectionService
                if (instance is MemoizedSentinel) {
                    val manager = connectivityManager()
                    val service = InternetConnectionServiceImpl(manager)
                    // The check runs against the field before the new service is stored, and it
                    // passes unless building the manager stored something here in the meantime.
                    DoubleCheck.reentrantCheck(internetConnectionService, service)
                    internetConnectionService = service
                    instance = service
                }
            }
        }
        return instance as InternetConnectionService
    }

    /**
     * Wraps the shared InternetConnectionService. httpClient() is its only caller here, so on
     * first use this interceptor is built while the httpClient lock is held.
     */
    fun connectionInterceptor(): ConnectionInterceptor {
        var instance = connectionInterceptor
        if (instance is MemoizedSentinel) {
            synchronized(instance) {
                instance = connectionInterceptor
                if (instance is MemoizedSentinel) {
                    val service = internetConnectionService()
                    val interceptor = ConnectionInterceptor(service)
                    DoubleCheck.reentrantCheck(connectionInterceptor, interceptor)
                    connectionInterceptor = interceptor
                    instance = interceptor
                }
            }
        }
        return instance as ConnectionInterceptor
    }

    /**
     * KnowledgeDao version of the pattern. The knowledge list and detail branches and
     * AddKnowledgeFromFile in the splash branch each get their own SessionStore from it.
     */
    fun knowledgeRepository(): SessionStore {
        var instance = knowledgeDao
        if (instance is MemoizedSentinel) {
            synchronized(instance) {
                instance = knowledgeDao
                if (instance is MemoizedSentinel) {
                    val db = coreDb()
                    instance = db.getKnowledgeDao()
                    Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method")
                    DoubleCheck.reentrantCheck(knowledgeDao, instance)
                    knowledgeDao = instance
                }
            }
        }
        val dao = instance as KnowledgeDao
        return SessionStore(dao)
    }

    /**
     * Two separate lazy DAO builds, each under its own sentinel lock that is released before the
     * next begins, then themeWithLessonsDao(). The three DAOs go into a new AppDataHolder on each
     * call.
     */
    fun lessonRepository(): AppDataHolder {
        var lessons = lessonDao
        if (lessons is MemoizedSentinel) {
            synchronized(lessons) {
                lessons = lessonDao
                if (lessons is MemoizedSentinel) {
                    val db = coreDb()
                    lessons = db.getLessonDao()
                    Objects.requireNonNull(lessons, "Cannot return null from a non-@Nullable @Provides method")
                    DoubleCheck.reentrantCheck(lessonDao, lessons)
                    lessonDao = lessons
                }
            }
        }
        val dao = lessons as LessonDao
        // The second DAO build starts only after the LessonDao lock above is released, so the two
        // locks are never held together.
        var lessonsWithSubunits = lessonWithSubunitsDao
        if (lessonsWithSubunits is MemoizedSentinel) {
            synchronized(lessonsWithSubunits) {
                lessonsWithSubunits = lessonWithSubunitsDao
                if (lessonsWithSubunits is MemoizedSentinel) {
                    val db = coreDb()
                    lessonsWithSubunits = db.getLessonWithSubunitsDao()
                    Objects.requireNonNull(lessonsWithSubunits, "Cannot return null from a non-@Nullable @Provides method")
                    DoubleCheck.reentrantCheck(lessonWithSubunitsDao, lessonsWithSubunits)
                    lessonWithSubunitsDao = lessonsWithSubunits
                }
            }
        }
        val dao1 = lessonsWithSubunits as LessonWithSubunitsDao
        // Uses the ThemeWithLessonsDao getter, which the ThemeViewModel branch also calls, so both
        // share one DAO.
        val dao2 = themeWithLessonsDao()
        return AppDataHolder(dao, dao1, dao2)
    }

    /**
     * Builds the OkHttpClient from two interceptors: RequestInterceptor, which is created here and
     * nowhere else, and the shared ConnectionInterceptor from connectionInterceptor().
     */
    fun httpClient(): OkHttpClient {
        var instance = httpClient
        if (instance is MemoizedSentinel) {
            synchronized(instance) {
                instance = httpClient
                if (instance is MemoizedSentinel) {
                    var interceptor = requestInterceptor
                    // Nested lazy build inside the httpClient lock. The inner lock is the
                    // requestInterceptor sentinel, a different object from the outer one.
                    if (interceptor is MemoizedSentinel) {
                        synchronized(interceptor) {
                            interceptor = requestInterceptor
                            if (interceptor is MemoizedSentinel) {
                                interceptor = RequestInterceptor()
                                DoubleCheck.reentrantCheck(requestInterceptor, interceptor)
                                requestInterceptor = interceptor
                            }
                        }
                    }
                    // connectionInterceptor() may in turn build internetConnectionService and
                    // connectivityManager, all while this httpClient lock is held.
                    instance = NetworkModule.provideHttpClient(interceptor as RequestInterceptor, connectionInterceptor())
                    DoubleCheck.reentrantCheck(httpClient, instance)
                    httpClient = instance
                }
            }
        }
        return instance as OkHttpClient
    }

    /**
     * Builds Retrofit from the Gson converter and the shared OkHttpClient. It is called only from
     * apiService(), so its first run happens inside the apiService lock.
     */
    fun retrofit(): Retrofit {
        var instance = retrofit
        if (instance is MemoizedSentinel) {
            synchronized(instance) {
                instance = retrofit
                if (instance is MemoizedSentinel) {
                    var converterInstance = converter
                    if (converterInstance is MemoizedSentinel) {
                        synchronized(converterInstance) {
                            converterInstance = converter
                            if (converterInstance is MemoizedSentinel) {
                                // The Gson from AppModule.provideGson is stored in converter,
                                // under its own lock, before it is passed on.
                                converterInstance = AppModule.provideGson()
                                DoubleCheck.reentrantCheck(converter, converterInstance)
                                converter = converterInstance
                            }
                        }
                    }
                    // httpClient() runs after the converter is ready and while the retrofit lock
                    // is still held.
                    instance = AppModule.provideRetrofit(converterInstance as Gson, httpClient())
                    DoubleCheck.reentrantCheck(retrofit, instance)
                    retrofit = instance
                }
            }
        }
        return instance as Retrofit
    }

    /**
     * Three DAO builds in sequence, each under its own lock, then a new AppDataHolder on each
     * call. The ViewModel branches call this often, so the same three DAOs sit behind many
     * AppDataHolder objects.
     */
    fun subunitRepository(): AppDataHolder {
        var subunits = subunitDao
        if (subunits is MemoizedSentinel) {
            synchronized(subunits) {
                subunits = subunitDao
                if (subunits is MemoizedSentinel) {
                    val db = coreDb()
                    subunits = db.getSubunitDao()
                    Objects.requireNonNull(subunits, "Cannot return null from a non-@Nullable @Provides method")
                    DoubleCheck.reentrantCheck(subunitDao, subunits)
                    subunitDao = subunits
                }
            }
        }
        val dao = subunits as SubunitDao
        var subunitsCompleted = subunitCompletedDao
        if (subunitsCompleted is MemoizedSentinel) {
            synchronized(subunitsCompleted) {
                subunitsCompleted = subunitCompletedDao
                if (subunitsCompleted is MemoizedSentinel) {
                    val db = coreDb()
                    subunitsCompleted = db.getSubunitCompletedDao()
                    Objects.requireNonNull(subunitsCompleted, "Cannot return null from a non-@Nullable @Provides method")
                    DoubleCheck.reentrantCheck(subunitCompletedDao, subunitsCompleted)
                    subunitCompletedDao = subunitsCompleted
                }
            }
        }
        val dao1 = subunitsCompleted as SubunitCompletedDao
        var subunitsWithComplete = subunitWithCompleteDao
        if (subunitsWithComplete is MemoizedSentinel) {
            synchronized(subunitsWithComplete) {
                subunitsWithComplete = subunitWithCompleteDao
                if (subunitsWithComplete is MemoizedSentinel) {
                    val db = coreDb()
                    subunitsWithComplete = db.getSubunitWithCompleteDao()
                    Objects.requireNonNull(subunitsWithComplete, "Cannot return null from a non-@Nullable @Provides method")
                    DoubleCheck.reentrantCheck(subunitWithCompleteDao, subunitsWithComplete)
                    subunitWithCompleteDao = subunitsWithComplete
                }
            }
        }
        val dao2 = subunitsWithComplete as SubunitWithCompleteDao
        return AppDataHolder(dao, dao1, dao2)
    }

    /**
     * Returns the DAO itself rather than a wrapper; lessonRepository and the ThemeViewModel branch
     * both use it.
     */
    fun themeWithLessonsDao(): ThemeWithLessonsDao {
        var instance = themeWithLessonsDao
        if (instance is MemoizedSentinel) {
            synchronized(instance) {
                instance = themeWithLessonsDao
                if (instance is MemoizedSentinel) {
                    val db = coreDb()
                    instance = db.getThemeWithLessonsDao()
                    Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method")
                    DoubleCheck.reentrantCheck(themeWithLessonsDao, instance)
                    themeWithLessonsDao = instance
                }
            }
        }
        return instance as ThemeWithLessonsDao
    }

    /**
     * Same shape as exerciseRepository, for TrainingExerciseDao: the DAO is cached and the
     * SessionStore is new on each call.
     */
    fun trainingExerciseRepository(): SessionStore {
        var instance = trainingExerciseDao
        if (instance is MemoizedSentinel) {
            synchronized(instance) {
                instance = trainingExerciseDao
                if (instance is MemoizedSentinel) {
                    val db = coreDb()
                    instance = db.getTrainingExerciseDao()
                    Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method")
                    DoubleCheck.reentrantCheck(trainingExerciseDao, instance)
                    trainingExerciseDao = instance
                }
            }
        }
        val dao = instance as TrainingExerciseDao
        return SessionStore(dao)
    }

    /**
     * TrainingDao version. The TaskViewModel, TrainingResultViewModel and TrainingViewModel
     * branches each take one or more of these wrappers.
     */
    fun trainingRepository(): SessionStore {
        var instance = trainingDao
        if (instance is MemoizedSentinel) {
            synchronized(instance) {
                instance = trainingDao
                if (instance is MemoizedSentinel) {
                    val db = coreDb()
                    instance = db.getTrainingDao()
                    Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method")
                    DoubleCheck.reentrantCheck(trainingDao, instance)
                    trainingDao = instance
                }
            }
        }
        val dao = instance as TrainingDao
        return SessionStore(dao)
    }

    /**
     * WordDao version; its callers here include contentLoader and the WordViewModel branch.
     */
    fun wordRepository(): SessionStore {
        var instance = wordDao
        if (instance is MemoizedSentinel) {
            synchronized(instance) {
                instance = wordDao
                if (instance is MemoizedSentinel) {
                    val db = coreDb()
                    instance = db.getWordDao()
                    Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method")
                    DoubleCheck.reentrantCheck(wordDao, instance)
                    wordDao = instance
                }
            }
        }
        val dao = instance as WordDao
        return SessionStore(dao)
    }

    /**
     * One provider class serves all five worker factories, and the id fixed at construction picks
     * which one get builds. Nothing is cached here, so every get returns a new factory holding
     * this component.
     */
    class SwitchingProvider<T>(
        @JvmField val appComponent: AppComponent,
        @JvmField val id: Int
    ) : Provider<T> {

        /**
         * Ids 0 to 4 match the order in which injectApp registers the worker names. Any other id
         * throws AssertionError carrying that id, for example AssertionError(5).
         */
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            return when (id) {
                0 -> AddContentWorkerFactory(appComponent) as T
                1 -> AddKnowledgeWorkerFactory(appComponent) as T
                2 -> FetchContentWorkerFactory(appComponent) as T
                3 -> FetchKnowledgeWorkerFactory(appComponent) as T
                4 -> FetchTrainingsWorkerFactory(appComponent) as T
                else -> throw AssertionError(id)
            }
        }
    }

    /**
     * Component that holds a lifecycle object and hands out ActivityCBuilder instances, each
     * carrying both this component and the app component.
     */
    class ActivityRetainedCImpl(
        @JvmField val appComponent: AppComponent,
        marker: AddContentWorkerFactory?
    ) : BaseComponentHolder() {

        @JvmField val self: ActivityRetainedCImpl = this
        /**
         * Lifecycle slot for this retained component only; unlike AppComponent's fields, it is not
         * shared with other retained components.
         */
        @Volatile @JvmField var lifecycle: Any = MemoizedSentinel()

        /**
         * A new builder on each call, carrying the app component and this retained component.
         */
        override fun activityComponentBuilder(): ActivityComponentBuilder = ActivityCBuilder(appComponent, self, null)

        /**
         * Creates the lifecycle object once for this retained component, using the same
         * sentinel-locked pattern as the app-level bindings.
         */
        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle {
            var instance = lifecycle
            if (instance is MemoizedSentinel) {
                synchronized(instance) {
                    instance = lifecycle
                    if (instance is MemoizedSentinel) {
                        instance = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance()
                        DoubleCheck.reentrantCheck(lifecycle, instance)
                        lifecycle = instance
                    }
                }
            }
            return instance as ActivityRetainedLifecycle
        }

        /**
         * Per-ViewModel component. It keeps the app and retained components and makes ViewModels
         * through ViewModelSwitchingProvider. Its helper methods build new use-case objects on
         * every call from the app-wide singletons.
         */
        class ViewModelCImpl(
            @JvmField val appComponent: AppComponent,
            @JvmField val activityRetainedCImpl: ActivityRetainedCImpl,
            savedStateHandle: SavedStateHandle?
        ) : ViewModelCBase() {

            /**
             * Provider caches, null until getHiltViewModelMap first runs. Repeated map requests on
             * the same component reuse these providers, but each provider's get still builds a new
             * ViewModel.
             */
            @Volatile @JvmField var descriptionViewModelProvider: Provider<DescriptionViewModel>? = null
            @Volatile @JvmField var examResultViewModelProvider: Provider<ExamResultViewModel>? = null
            @Volatile @JvmField var examViewModelProvider: Provider<ExamViewModel>? = null
            @Volatile @JvmField var knowledgeDescViewModelProvider: Provider<KnowledgeDescViewModel>? = null
            @Volatile @JvmField var knowledgeViewModelProvider: Provider<KnowledgeViewModel>? = null
            @Volatile @JvmField var lessonViewModelProvider: Provider<LessonViewModel>? = null
            @Volatile @JvmField var loginViewModelProvider: Provider<LoginViewModel>? = null
            @Volatile @JvmField var onboardingViewModelProvider: Provider<OnboardingViewModel>? = null
            @Volatile @JvmField var profileViewModelProvider: Provider<ProfileViewModel>? = null
            @Volatile @JvmField var selectLevelViewModelProvider: Provider<SelectLevelViewModel>? = null
            @Volatile @JvmField var selectLocaleViewModelProvider: Provider<SelectLocaleViewModel>? = null
            @Volatile @JvmField var splashViewModelProvider: Provider<SplashViewModel>? = null
            @Volatile @JvmField var subunitViewModelProvider: Provider<SubunitViewModel>? = null
            @Volatile @JvmField var taskViewModelProvider: Provider<TaskViewModel>? = null
            @Volatile @JvmField var themeViewModelProvider: Provider<ThemeViewModel>? = null
            @Volatile @JvmField var trainingResultViewModelProvider: Provider<TrainingResultViewModel>? = null
            @Volatile @JvmField var trainingTaskViewModelProvider: Provider<TrainingTaskViewModel>? = null
            @Volatile @JvmField var trainingViewModelProvider: Provider<TrainingViewModel>? = null
            @Volatile @JvmField var updateLevelViewModelProvider: Provider<UpdateLevelViewModel>? = null
            @Volatile @JvmField var updateProfileViewModelProvider: Provider<UpdateProfileViewModel>? = null
            @Volatile @JvmField var wordViewModelProvider: Provider<WordViewModel>? = null
            /**
             * Passed into each ViewModelSwitchingProvider so its branches can call this
             * component's helper methods.
             */
            @JvmField val self: ViewModelCImpl = this

            /**
             * Maps each ViewModel's fully qualified class name to the provider whose id picks its
             * branch in ViewModelSwitchingProvider.get. The keys must be the same 21 names as the
             * set built in getHiltInternalFactoryFactory. For example, the key ending in
             * LessonViewModel maps to the provider with id 5, whose get builds LessonViewModel
             * from seven arguments.
             */
            @Suppress("UNCHECKED_CAST")
            override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> {
                // Capacity 21 matches the 21 puts. Ids run 0 to 20 in the order of the puts, and
                // each provider's id must match the branch that builds the ViewModel named by its
                // key.
                val builder = MapBuilder.newMapBuilder<String, Any>(21)
                var description = descriptionViewModelProvider
                if (description == null) {
                    description = ViewModelSwitchingProvider<DescriptionViewModel>(appComponent, activityRetainedCImpl, self, 0)
                    descriptionViewModelProvider = description
                }
                builder.put("com.evdador.russianworld.ui.exercizes.description.DescriptionViewModel", description)
                var examResult = examResultViewModelProvider
                if (examResult == null) {
                    examResult = ViewModelSwitchingProvider<ExamResultViewModel>(appComponent, activityRetainedCImpl, self, 1)
                    examResultViewModelProvider = examResult
                }
                builder.put("com.evdador.russianworld.ui.examResult.ExamResultViewModel", examResult)
                var exam = examViewModelProvider
                if (exam == null) {
                    exam = ViewModelSwitchingProvider<ExamViewModel>(appComponent, activityRetainedCImpl, self, 2)
                    examViewModelProvider = exam
                }
                builder.put("com.evdador.russianworld.ui.exam.ExamViewModel", exam)
                var knowledgeDesc = knowledgeDescViewModelProvider
                if (knowledgeDesc == null) {
                    knowledgeDesc = ViewModelSwitchingProvider<KnowledgeDescViewModel>(appComponent, activityRetainedCImpl, self, 3)
                    knowledgeDescViewModelProvider = knowledgeDesc
                }
                builder.put("com.evdador.russianworld.ui.knowledgeDesc.KnowledgeDescViewModel", knowledgeDesc)
                var knowledge = knowledgeViewModelProvider
                if (knowledge == null) {
                    knowledge = ViewModelSwitchingProvider<KnowledgeViewModel>(appComponent, activityRetainedCImpl, self, 4)
                    knowledgeViewModelProvider = knowledge
                }
                builder.put("com.evdador.russianworld.ui.knowledge.KnowledgeViewModel", knowledge)
                var lesson = lessonViewModelProvider
                if (lesson == null) {
                    lesson = ViewModelSwitchingProvider<LessonViewModel>(appComponent, activityRetainedCImpl, self, 5)
                    lessonViewModelProvider = lesson
                }
                builder.put("com.evdador.russianworld.ui.lesson.LessonViewModel", lesson)
                var login = loginViewModelProvider
                if (login == null) {
                    login = ViewModelSwitchingProvider<LoginViewModel>(appComponent, activityRetainedCImpl, self, 6)
                    loginViewModelProvider = login
                }
                builder.put("com.evdador.russianworld.ui.login.LoginViewModel", login)
                var onboarding = onboardingViewModelProvider
                if (onboarding == null) {
                    onboarding = ViewModelSwitchingProvider<OnboardingViewModel>(appComponent, activityRetainedCImpl, self, 7)
                    onboardingViewModelProvider = onboarding
                }
                builder.put("com.evdador.russianworld.ui.onboarding.OnboardingViewModel", onboarding)
                var profile = profileViewModelProvider
                if (profile == null) {
                    profile = ViewModelSwitchingProvider<ProfileViewModel>(appComponent, activityRetainedCImpl, self, 8)
                    profileViewModelProvider = profile
                }
                builder.put("com.evdador.russianworld.ui.profile.ProfileViewModel", profile)
                var selectLevel = selectLevelViewModelProvider
                if (selectLevel == null) {
                    selectLevel = ViewModelSwitchingProvider<SelectLevelViewModel>(appComponent, activityRetainedCImpl, self, 9)
                    selectLevelViewModelProvider = selectLevel
                }
                builder.put("com.evdador.russianworld.ui.selectLevel.SelectLevelViewModel", selectLevel)
                var selectLocale = selectLocaleViewModelProvider
                if (selectLocale == null) {
                    selectLocale = ViewModelSwitchingProvider<SelectLocaleViewModel>(appComponent, activityRetainedCImpl, self, 10)
                    selectLocaleViewModelProvider = selectLocale
                }
                builder.put("com.evdador.russianworld.ui.selectlocale.SelectLocaleViewModel", selectLocale)
                var splash = splashViewModelProvider
                if (splash == null) {
                    splash = ViewModelSwitchingProvider<SplashViewModel>(appComponent, activityRetainedCImpl, self, 11)
                    splashViewModelProvider = splash
                }
                builder.put("com.evdador.russianworld.ui.splash.SplashViewModel", splash)
                var subunit = subunitViewModelProvider
                if (subunit == null) {
                    subunit = ViewModelSwitchingProvider<SubunitViewModel>(appComponent, activityRetainedCImpl, self, 12)
                    subunitViewModelProvider = subunit
                }
                builder.put("com.evdador.russianworld.ui.subunit.SubunitViewModel", subunit)
                var task = taskViewModelProvider
                if (task == null) {
                    task = ViewModelSwitchingProvider<TaskViewModel>(appComponent, activityRetainedCImpl, self, 13)
                    taskViewModelProvider = task
                }
                builder.put("com.evdador.russianworld.ui.exercizes.TaskViewModel", task)
                var theme = themeViewModelProvider
                if (theme == null) {
                    theme = ViewModelSwitchingProvider<ThemeViewModel>(appComponent, activityRetainedCImpl, self, 14)
                    themeViewModelProvider = theme
                }
                builder.put("com.evdador.russianworld.ui.theme.ThemeViewModel", theme)
                var trainingResult = trainingResultViewModelProvider
                if (trainingResult == null) {
                    trainingResult = ViewModelSwitchingProvider<TrainingResultViewModel>(appComponent, activityRetainedCImpl, self, 15)
                    trainingResultViewModelProvider = trainingResult
                }
                builder.put("com.evdador.russianworld.ui.trainingResult.TrainingResultViewModel", trainingResult)
                var trainingTask = trainingTaskViewModelProvider
                if (trainingTask == null) {
                    trainingTask = ViewModelSwitchingProvider<TrainingTaskViewModel>(appComponent, activityRetainedCImpl, self, 16)
                    trainingTaskViewModelProvider = trainingTask
                }
                builder.put("com.evdador.russianworld.ui.training.exercises.TrainingTaskViewModel", trainingTask)
                var training = trainingViewModelProvider
                if (training == null) {
                    training = ViewModelSwitchingProvider<TrainingViewModel>(appComponent, activityRetainedCImpl, self, 17)
                    trainingViewModelProvider = training
                }
                builder.put("com.evdador.russianworld.ui.training.TrainingViewModel", training)
                var updateLevel = updateLevelViewModelProvider
                if (updateLevel == null) {
                    updateLevel = ViewModelSwitchingProvider<UpdateLevelViewModel>(appComponent, activityRetainedCImpl, self, 18)
                    updateLevelViewModelProvider = updateLevel
                }
                builder.put("com.evdador.russianworld.ui.updatelevel.UpdateLevelViewModel", updateLevel)
                var updateProfile = updateProfileViewModelProvider
                if (updateProfile == null) {
                    updateProfile = ViewModelSwitchingProvider<UpdateProfileViewModel>(appComponent, activityRetainedCImpl, self, 19)
                    updateProfileViewModelProvider = updateProfile
                }
                builder.put("com.evdador.russianworld.ui.updateProfile.UpdateProfileViewModel", updateProfile)
                var word = wordViewModelProvider
                if (word == null) {
                    word = ViewModelSwitchingProvider<WordViewModel>(appComponent, activityRetainedCImpl, self, 20)
                    wordViewModelProvider = word
                }
                builder.put("com.evdador.russianworld.ui.word.WordViewModel", word)
                // Unchecked cast of the Any-typed map. The values are ViewModelSwitchingProvider
                // instances, and erased generics mean no check happens here.
                return builder.build() as Map<String, Provider<ViewModel>>
            }

            /**
             * Each call returns a new UserUseCase over the shared data store service. It differs
             * from syncPreferenceUseCase only in the integer argument: 3 here, 5 there.
             */
            fun preferenceUseCase(): UserUseCase = UserUseCase(appComponent.dataStoreService(), 3)

            fun syncPreferenceUseCase(): UserUseCase = UserUseCase(appComponent.dataStoreService(), 5)

            /**
             * Combines the shared ApiService with a new syncPreferenceUseCase on each call. The
             * ExamResult, Lesson, Profile, SelectLevel and Task branches each take one.
             */
            fun remoteSyncUseCase(): SetLevelToNetwork = SetLevelToNetwork(appComponent.apiService(), syncPreferenceUseCase())

            /**
             * A new SettingsSuspendAction with argument 6 on each call; the ExamResult,
             * SelectLevel and UpdateLevel branches take it.
             */
            fun levelUseCase(): SettingsSuspendAction = SettingsSuspendAction(appComponent.dataStoreService(), 6)

            /**
             * The DataStoreHolder is cached on AppComponent, so every ViewModel component reuses
             * it, while the UpdateLocale around it is new on each call. The Splash and
             * SelectLocale branches call this.
             */
            fun localeUseCase(): UpdateLocale {
                val component = appComponent
                var instance = component.localeManager
                if (instance is MemoizedSentinel) {
                    synchronized(instance) {
                        instance = component.localeManager
                        if (instance is MemoizedSentinel) {
                            // Context and data store service are fetched inside the localeManager
                            // lock; dataStoreService() takes its own, different lock.
                            val context: Context = AppModule.provideContext(component.applicationContextModule)
                            val dataStoreService = component.dataStoreService()
                            instance = DataStoreHolder(context, dataStoreService)
                            DoubleCheck.reentrantCheck(component.localeManager, instance)
                            component.localeManager = instance
                        }
                    }
                }
                val localeManager = instance as DataStoreHolder
                return UpdateLocale(localeManager)
            }

            /**
             * The appComponent and activityRetainedCImpl parameters are not stored, so every
             * branch reaches the app component through viewModelCImpl.appComponent. get keeps
             * nothing, so each call builds a new ViewModel and new use-case objects around the
             * shared singletons.
             */
            class ViewModelSwitchingProvider<T>(
                appComponent: AppComponent,
                activityRetainedCImpl: ActivityRetainedCImpl,
                @JvmField val viewModelCImpl: ViewModelCImpl,
                @JvmField val id: Int
            ) : Provider<T> {

                /**
                 * Branch ids follow the put order in getHiltViewModelMap. Reordering one side
                 * without the other would hand a name the wrong ViewModel, which then fails its
                 * cast at the caller.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun get(): T {
                    when (id) {
                        // DescriptionViewModel takes no constructor arguments.
                        0 -> return DescriptionViewModel() as T
                        // Same wiring as the SelectLevelViewModel branch, id 9: levelUseCase,
                        // remoteSyncUseCase and a SettingsSuspendAction with argument 0, all over
                        // the one shared data store service.
                        1 -> {
                            val viewModelC = viewModelCImpl
                            val levelUseCase = viewModelC.levelUseCase()
                            val remoteSyncUseCase = viewModelC.remoteSyncUseCase()
                            val dataStoreService = viewModelC.appComponent.dataStoreService()
                            val settingsUseCase = SettingsSuspendAction(dataStoreService, 0)
                            return ExamResultViewModel(levelUseCase, remoteSyncUseCase, settingsUseCase) as T
                        }
                        // A new ApiServiceRepository around the shared ApiService for each
                        // ExamViewModel.
                        2 -> {
                            val apiService = viewModelCImpl.appComponent.apiService()
                            val examUseCase = ApiServiceRepository(apiService)
                            return ExamViewModel(examUseCase) as T
                        }
                        // The knowledge detail and list branches use the same KnowledgeDaoHolder
                        // class over a new SessionStore, differing only in the integer: 1 here and
                        // 0 for id 4.
                        3 -> {
                            val knowledgeRepository = viewModelCImpl.appComponent.knowledgeRepository()
                            val knowledgeUseCase = KnowledgeDaoHolder(knowledgeRepository, 1)
                            return KnowledgeDescViewModel(knowledgeUseCase) as T
                        }
                        4 -> {
                            val knowledgeRepository = viewModelCImpl.appComponent.knowledgeRepository()
                            val knowledgeUseCase = KnowledgeDaoHolder(knowledgeRepository, 0)
                            return KnowledgeViewModel(knowledgeUseCase) as T
                        }
                        // LessonViewModel gets seven arguments. dataStoreService() is called three
                        // times and returns one instance, but preferenceUseCase() is called three
                        // times and gives three distinct UserUseCase objects. GetLessons receives
                        // the database itself rather than a DAO wrapper.
                        5 -> {
                            val viewModelC = viewModelCImpl
                            val context: Context = AppModule.provideContext(viewModelC.appComponent.applicationContextModule)
                            val lessonRepository = viewModelC.appComponent.lessonRepository()
                            val lessonPreferences = viewModelC.preferenceUseCase()
                            val lessonsUseCase = GetLessons(context, viewModelC.appComponent.coreDb(), lessonPreferences)
                            val subunitRepository = viewModelC.appComponent.subunitRepository()
                            val subunitPreferences = viewModelC.preferenceUseCase()
                            // This AppDataHolder pairs the subunit holder with a preference use
                            // case; the ThemeViewModel branch builds the same pairing.
                            val subunitsRepository = AppDataHolder(subunitRepository, subunitPreferences)
                            val context1: Context = AppModule.provideContext(viewModelC.appComponent.applicationContextModule)
                            val dataStoreService = viewModelC.appComponent.dataStoreService()
                            val lessonSettings = GetUserLevelName(context1, dataStoreService)
                            val preferenceUseCase = viewModelC.preferenceUseCase()
                            val dataStoreService1 = viewModelC.appComponent.dataStoreService()
                            val settingsAction = SettingsFlowFactory(dataStoreService1, 1)
                            val dataStoreService2 = viewModelC.appComponent.dataStoreService()
                            val settingsUseCase = SettingsSuspendAction(dataStoreService2, 1)
                            val remoteSyncUseCase = viewModelC.remoteSyncUseCase()
                            return LessonViewModel(lessonsUseCase, subunitsRepository, lessonSettings, preferenceUseCase, settingsAction, settingsUseCase, remoteSyncUseCase) as T
                        }
                        // LoginViewModel takes both auth services from the companion accessors.
                        // The shared ApiService goes into SignInFacebook, SignInGoogle and
                        // GetProfileFromNetwork. The data-store wrappers are a
                        // SettingsSuspendAction with 4, SettingsFlowFactory objects with 0 and 4,
                        // and a SettingsSuspendAction with 7 inside GetProfileFromNetwork.
                        6 -> {
                            val viewModelC = viewModelCImpl
                            val dataStoreService = viewModelC.appComponent.dataStoreService()
                            val settingsUseCase = SettingsSuspendAction(dataStoreService, 4)
                            val authService = AppComponent.authService(viewModelC.appComponent)
                            val alternateAuthService = AppComponent.alternateAuthService(viewModelC.appComponent)
                            val apiService = viewModelC.appComponent.apiService()
                            val signInUseCase = SignInFacebook(apiService)
                            val apiService1 = viewModelC.appComponent.apiService()
                            val signUpUseCase = SignInGoogle(apiService1)
                            val dataStoreService1 = viewModelC.appComponent.dataStoreService()
                            val settingsAction = SettingsFlowFactory(dataStoreService1, 0)
                            val dataStoreService2 = viewModelC.appComponent.dataStoreService()
                            val settingsAction1 = SettingsFlowFactory(dataStoreService2, 4)
                            val apiService2 = viewModelC.appComponent.apiService()
                            val dataStoreService3 = viewModelC.appComponent.dataStoreService()
                            val settingsUseCase1 = SettingsSuspendAction(dataStoreService3, 7)
                            val syncPreferences = viewModelC.syncPreferenceUseCase()
                            val authUseCase = GetProfileFromNetwork(apiService2, settingsUseCase1, syncPreferences)
                            return LoginViewModel(settingsUseCase, authService, alternateAuthService, signInUseCase, signUpUseCase, settingsAction, settingsAction1, authUseCase) as T
                        }
                        // OnboardingViewModel takes only a SettingsSuspendAction with argument 3.
                        7 -> {
                            val dataStoreService = viewModelCImpl.appComponent.dataStoreService()
                            val settingsUseCase = SettingsSuspendAction(dataStoreService, 3)
                            return OnboardingViewModel(settingsUseCase) as T
                        }
                        // ProfileViewModel gets: five UserUseCase objects with arguments 0, 3
                        // (through preferenceUseCase), 4, 2 and 1; a SessionStore over the whole
                        // database; the device service; both auth services; remoteSyncUseCase; and
                        // the data store service itself.
                        8 -> {
                            val viewModelC = viewModelCImpl
                            val dataStoreService = viewModelC.appComponent.dataStoreService()
                            val preferenceUseCase = UserUseCase(dataStoreService, 0)
                            val preferenceUseCase1 = viewModelC.preferenceUseCase()
                            val dataStoreService1 = viewModelC.appComponent.dataStoreService()
                            val preferenceUseCase2 = UserUseCase(dataStoreService1, 4)
                            val dataStoreService2 = viewModelC.appComponent.dataStoreService()
                            val preferenceUseCase3 = UserUseCase(dataStoreService2, 2)
                            val dataStoreService3 = viewModelC.appComponent.dataStoreService()
                            val preferenceUseCase4 = UserUseCase(dataStoreService3, 1)
                            val db = viewModelC.appComponent.coreDb()
                            val databaseRepository = SessionStore(db)
                            val component = viewModelC.appComponent
                            // The device service has no getter of its own. It is built here with
                            // the sentinel-locked pattern and stored on AppComponent, so later
                            // profile ViewModels reuse it.
                            var instance = component.deviceService
                            if (instance is MemoizedSentinel) {
                                synchronized(instance) {
                                    instance = component.deviceService
                                    if (instance is MemoizedSentinel) {
                                        val context: Context = AppModule.provideContext(component.applicationContextModule)
                                        instance = DeviceServiceImpl(context)
                                        DoubleCheck.reentrantCheck(component.deviceService, instance)
                                        component.deviceService = instance
                                    }
                                }
                            }
                            val deviceService = instance as DeviceService
                            val authService = AppComponent.authService(viewModelC.appComponent)
                            val alternateAuthService = AppComponent.alternateAuthService(viewModelC.appComponent)
                            val remoteSyncUseCase = viewModelC.remoteSyncUseCase()
                            val dataStoreService4 = viewModelC.appComponent.dataStoreService()
                            return ProfileViewModel(preferenceUseCase, preferenceUseCase1, preferenceUseCase2, preferenceUseCase3, preferenceUseCase4, databaseRepository, deviceService, authService, alternateAuthService, remoteSyncUseCase, dataStoreService4) as T
                        }
                        // Same wiring as the ExamResultViewModel branch, id 1, with
                        // SelectLevelViewModel as the result.
                        9 -> {
                            val viewModelC = viewModelCImpl
                            val levelUseCase = viewModelC.levelUseCase()
                            val remoteSyncUseCase = viewModelC.remoteSyncUseCase()
                            val dataStoreService = viewModelC.appComponent.dataStoreService()
                            val settingsUseCase = SettingsSuspendAction(dataStoreService, 0)
                            return SelectLevelViewModel(levelUseCase, remoteSyncUseCase, settingsUseCase) as T
                        }
                        // SelectLocaleViewModel gets a new UpdateLocale over the shared
                        // DataStoreHolder.
                        10 -> {
                            val localeUseCase = viewModelCImpl.localeUseCase()
                            return SelectLocaleViewModel(localeUseCase) as T
                        }
                        // SplashViewModel gets a SettingsFlowFactory with 3, a UserUseCase with 4,
                        // the locale use case and two loaders. contentLoader() builds a new
                        // AddContentFromFile, and AddKnowledgeFromFile pairs the context with a
                        // knowledge SessionStore. If nothing has opened the database yet, this
                        // branch opens it.
                        11 -> {
                            val viewModelC = viewModelCImpl
                            val dataStoreService = viewModelC.appComponent.dataStoreService()
                            val settingsAction = SettingsFlowFactory(dataStoreService, 3)
                            val dataStoreService1 = viewModelC.appComponent.dataStoreService()
                            val preferenceUseCase = UserUseCase(dataStoreService1, 4)
                            val localeUseCase = viewModelC.localeUseCase()
                            val contentLoader = viewModelC.appComponent.contentLoader()
                            val component = viewModelC.appComponent
                            val context: Context = AppModule.provideContext(component.applicationContextModule)
                            val knowledgeRepository = component.knowledgeRepository()
                            val knowledgeLoader = AddKnowledgeFromFile(context, knowledgeRepository)
                            return SplashViewModel(settingsAction, preferenceUseCase, localeUseCase, contentLoader, knowledgeLoader) as T
                        }
                        // SubunitViewModel: subunitRepository() is called twice. One holder goes
                        // to SubunitStrings; the other goes into the AppDataHolder that
                        // SubunitRepository uses together with the ApiService.
                        12 -> {
                            val viewModelC = viewModelCImpl
                            val context: Context = AppModule.provideContext(viewModelC.appComponent.applicationContextModule)
                            val subunitRepository = viewModelC.appComponent.subunitRepository()
                            val subunitsUseCase = SubunitStrings(context, subunitRepository)
                            val apiService = viewModelC.appComponent.apiService()
                            val subunitRepository1 = viewModelC.appComponent.subunitRepository()
                            val exerciseRepository = viewModelC.appComponent.exerciseRepository()
                            val db = viewModelC.appComponent.coreDb()
                            // This AppDataHolder takes a subunit holder, an exercise SessionStore
                            // and the database, a different argument list from the three-DAO form
                            // in subunitRepository.
                            val syncRepository = AppDataHolder(subunitRepository1, exerciseRepository, db)
                            val pririVexUseCase = SubunitRepository(apiService, syncRepository)
                            val dataStoreService = viewModelC.appComponent.dataStoreService()
                            val settingsAction = SettingsFlowFactory(dataStoreService, 2)
                            val dataStoreService1 = viewModelC.appComponent.dataStoreService()
                            val settingsUseCase = SettingsSuspendAction(dataStoreService1, 2)
                            return SubunitViewModel(subunitsUseCase, pririVexUseCase, settingsAction, settingsUseCase) as T
                        }
                        // TaskViewModel: the SubunitWithExercisesDao is built here and cached on
                        // AppComponent, then wrapped twice in SessionStore. The remaining
                        // arguments combine subunit, training and lesson wrappers, the ApiService
                        // and two preference use cases.
                        13 -> {
                            val viewModelC = viewModelCImpl
                            val component = viewModelC.appComponent
                            var instance = component.subunitWithExercisesDao
                            if (instance is MemoizedSentinel) {
                                synchronized(instance) {
                                    instance = component.subunitWithExercisesDao
                                    if (instance is MemoizedSentinel) {
                                        val db = component.coreDb()
                                        instance = db.getSubunitWithExercisesDao()
                                        // A null DAO throws before the field is written, so the
                                        // sentinel stays and a later call retries.
                                        Objects.requireNonNull(instance,
                                            "Cannot return null from a non-@Nullable @Provides method")
                                        DoubleCheck.reentrantCheck(component.subunitWithExercisesDao, instance)
                                        component.subunitWithExercisesDao = instance
                                    }
                                }
                            }
                            val dao = instance as SubunitWithExercisesDao
                            val subunitExercisesRepository = SessionStore(dao)
                            // A SessionStore wrapping a SessionStore, which uses a different
                            // constructor from the DAO-taking one on the line before.
                            val exercisesRepository = SessionStore(subunitExercisesRepository)
                            val subunitRepository = viewModelC.appComponent.subunitRepository()
                            val trainingRepository = viewModelC.appComponent.trainingRepository()
                            val taskProgressUseCase = AddSubunitComplete(subunitRepository, trainingRepository)
                            val preferenceUseCase = viewModelC.preferenceUseCase()
                            val lessonRepository = viewModelC.appComponent.lessonRepository()
                            val dataStoreService = viewModelC.appComponent.dataStoreService()
                            // Combines a preference use case, a lesson holder and the raw data
                            // store service for lesson progress.
                            val lessonProgressRepository = AppDataHolder(preferenceUseCase, lessonRepository, dataStoreService)
                            val apiService = viewModelC.appComponent.apiService()
                            val syncPreferences = viewModelC.syncPreferenceUseCase()
                            val progressUploadUseCase = SetProgressToNetwork(apiService, syncPreferences)
                            val subunitRepository1 = viewModelC.appComponent.subunitRepository()
                            // DispatcherHolder with argument 1; the TrainingViewModel branch
                            // builds one with 0 over the same kind of subunit holder.
                            val subunitProgressUseCase = DispatcherHolder(subunitRepository1, 1)
                            val remoteSyncUseCase = viewModelC.remoteSyncUseCase()
                            val preferenceUseCase1 = viewModelC.preferenceUseCase()
                            return TaskViewModel(exercisesRepository, taskProgressUseCase, lessonProgressRepository, progressUploadUseCase, subunitProgressUseCase, remoteSyncUseCase, preferenceUseCase1) as T
                        }
                        // ThemeViewModel: ThemeDao is built and cached here and paired with the
                        // shared ThemeWithLessonsDao inside w_2. The result goes into an
                        // AppDataHolder with the context, and a second AppDataHolder pairs the
                        // subunit holder with a preference use case.
                        14 -> {
                            val viewModelC = viewModelCImpl
                            val context: Context = AppModule.provideContext(viewModelC.appComponent.applicationContextModule)
                            val component = viewModelC.appComponent
                            var instance = component.themeDao
                            if (instance is MemoizedSentinel) {
                                synchronized(instance) {
                                    instance = component.themeDao
                                    if (instance is MemoizedSentinel) {
                                        val db = component.coreDb()
                                        instance = db.getThemeDao()
                                        Objects.requireNonNull(instance,
                                            "Cannot return null from a non-@Nullable @Provides method")
                                        DoubleCheck.reentrantCheck(component.themeDao, instance)
                                        component.themeDao = instance
                                    }
                                }
                            }
                            val dao = instance as ThemeDao
                            val dao1 = component.themeWithLessonsDao()
                            val themeSource = w_2(dao, dao1)
                            val themeRepository = AppDataHolder(context, themeSource)
                            val subunitRepository = viewModelC.appComponent.subunitRepository()
                            val preferenceUseCase = viewModelC.preferenceUseCase()
                            val subunitsRepository = AppDataHolder(subunitRepository, preferenceUseCase)
                            return ThemeViewModel(themeRepository, subunitsRepository) as T
                        }
                        // TrainingResultViewModel gets two separate SessionStore objects over the
                        // one cached TrainingDao.
                        15 -> {
                            val viewModelC = viewModelCImpl
                            val trainingRepository = viewModelC.appComponent.trainingRepository()
                            // The null is typed as Settings?, so Kotlin picks the SessionStore
                            // constructor with that parameter type; an untyped null could match
                            // more than one overload.
                            val resultRepository = SessionStore(trainingRepository, null as Settings?)
                            val trainingRepository1 = viewModelC.appComponent.trainingRepository()
                            return TrainingResultViewModel(resultRepository, trainingRepository1) as T
                        }
                        // TrainingTaskViewModel: TrainingWithExercisesDao is built here, cached on
                        // AppComponent, then wrapped twice in SessionStore.
                        16 -> {
                            val viewModelC = viewModelCImpl
                            val component = viewModelC.appComponent
                            var instance = component.trainingWithExercisesDao
                            if (instance is MemoizedSentinel) {
                                synchronized(instance) {
                                    instance = component.trainingWithExercisesDao
                                    if (instance is MemoizedSentinel) {
                                        val db = component.coreDb()
                                        instance = db.getTrainingWithExercisesDao()
                                        Objects.requireNonNull(instance,
                                            "Cannot return null from a non-@Nullable @Provides method")
                                        DoubleCheck.reentrantCheck(component.trainingWithExercisesDao, instance)
                                        component.trainingWithExercisesDao = instance
                                    }
                                }
                            }
                            val dao = instance as TrainingWithExercisesDao
                            val trainingExercisesRepository = SessionStore(dao)
                            // As in the result branch, the typed null, Config? here, picks which
                            // SessionStore constructor runs.
                            val taskRepository = SessionStore(trainingExercisesRepository, null as Config?)
                            val preferenceUseCase = viewModelC.preferenceUseCase()
                            return TrainingTaskViewModel(taskRepository, preferenceUseCase) as T
                        }
                        // TrainingViewModel: GetTrainings gets the context, two new SessionStore
                        // objects and a DispatcherHolder with argument 0. A separate AppDataHolder
                        // combines another training wrapper, a subunit holder and the database.
                        17 -> {
                            val viewModelC = viewModelCImpl
                            val context: Context = AppModule.provideContext(viewModelC.appComponent.applicationContextModule)
                            val trainingRepository = viewModelC.appComponent.trainingRepository()
                            val trainingExerciseRepository = viewModelC.appComponent.trainingExerciseRepository()
                            val subunitRepository = viewModelC.appComponent.subunitRepository()
                            val subunitProgressUseCase = DispatcherHolder(subunitRepository, 0)
                            val trainingsUseCase = GetTrainings(context, trainingRepository, trainingExerciseRepository, subunitProgressUseCase)
                            val preferenceUseCase = viewModelC.preferenceUseCase()
                            val trainingRepository1 = viewModelC.appComponent.trainingRepository()
                            val subunitRepository1 = viewModelC.appComponent.subunitRepository()
                            val db = viewModelC.appComponent.coreDb()
                            val trainingsRepository = AppDataHolder(trainingRepository1, subunitRepository1, db)
                            return TrainingViewModel(trainingsUseCase, preferenceUseCase, trainingsRepository) as T
                        }
                        // UpdateLevelViewModel needs only the level use case, built with argument
                        // 6.
                        18 -> {
                            val levelUseCase = viewModelCImpl.levelUseCase()
                            return UpdateLevelViewModel(levelUseCase) as T
                        }
                        // UpdateProfileViewModel: SetProfileToNetwork combines the ApiService, a
                        // SettingsSuspendAction with 7 and a sync preference use case. The
                        // ViewModel also takes a SettingsFlowFactory with 0 and a
                        // SettingsSuspendAction with 5.
                        19 -> {
                            val viewModelC = viewModelCImpl
                            val apiService = viewModelC.appComponent.apiService()
                            val dataStoreService = viewModelC.appComponent.dataStoreService()
                            val settingsUseCase = SettingsSuspendAction(dataStoreService, 7)
                            val syncPreferences = viewModelC.syncPreferenceUseCase()
                            val profileUpdateUseCase = SetProfileToNetwork(apiService, settingsUseCase, syncPreferences)
                            val dataStoreService1 = viewModelC.appComponent.dataStoreService()
                            val settingsAction = SettingsFlowFactory(dataStoreService1, 0)
                            val dataStoreService2 = viewModelC.appComponent.dataStoreService()
                            val settingsUseCase1 = SettingsSuspendAction(dataStoreService2, 5)
                            return UpdateProfileViewModel(profileUpdateUseCase, settingsAction, settingsUseCase1) as T
                        }
                        // WordViewModel reads words through GetWords, built from a word
                        // SessionStore and a lesson AppDataHolder.
                        20 -> {
                            val viewModelC = viewModelCImpl
                            val wordRepository = viewModelC.appComponent.wordRepository()
                            val lessonRepository = viewModelC.appComponent.lessonRepository()
                            val wordSource = GetWords(wordRepository, lessonRepository)
                            return WordViewModel(wordSource) as T
                        }
                        else -> {
                            // Any id outside 0 to 20 ends here; for example, a provider built with
                            // 21 throws AssertionError(21).
                            val id = id
                            throw AssertionError(id)
                        }
                    }
                }
            }
        }

        /**
         * Collects the SavedStateHandle before build. Each build creates a separate ViewModelCImpl
         * sharing the app and retained components given here.
         */
        class ViewModelCBuilder(
            @JvmField val appComponent: AppComponent,
            @JvmField val activityRetainedCImpl: ActivityRetainedCImpl,
            marker: AddContentWorkerFactory?
        ) : ViewModelComponentBuilder {
            /**
             * Null until savedStateHandle() is called; build checks it.
             */
            @JvmField var savedStateHandle: SavedStateHandle? = null

            /**
             * Preconditions.checkNotNull throws NullPointerException for a null handle. The method
             * returns this so calls can chain.
             */
            override fun savedStateHandle(handle: SavedStateHandle): ViewModelCBuilder {
                savedStateHandle = Preconditions.checkNotNull(handle)
                return this
            }

            override fun build(): ViewModelComponent {
                // Throws IllegalStateException naming SavedStateHandle if savedStateHandle() was
                // never called, so build must come after it.
                Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle::class.java)
                return ViewModelCImpl(appComponent, activityRetainedCImpl, savedStateHandle)
            }
        }

        /**
         * Per-activity component. It keeps the activity, caches the FragmentActivity view of it
         * and one RouterTarget, and creates view and fragment builders that share these.
         */
        class ActivityCImpl(
            @JvmField val appComponent: AppComponent,
            @JvmField val activityRetainedCImpl: ActivityRetainedCImpl,
            @JvmField val activity: Activity,
            marker: AddContentWorkerFactory?
        ) : BaseActivity() {

            /**
             * Null until fragmentActivity() first succeeds; read and written without a lock.
             */
            @Volatile @JvmField var fragmentActivity: FragmentActivity? = null
            @JvmField val self: ActivityCImpl = this
            /**
             * One RouterTarget per activity component, shared by every fragment component made
             * from it.
             */
            @Volatile @JvmField var activityNavigator: Any = MemoizedSentinel()

            companion object {
                // Returns this activity component's RouterTarget, building it on first use.
                @JvmStatic
                fun activityNavigator(activityCImpl: ActivityCImpl): RouterTarget {
                    var instance = activityCImpl.activityNavigator
                    if (instance is MemoizedSentinel) {
                        synchronized(instance) {
                            instance = activityCImpl.activityNavigator
                            if (instance is MemoizedSentinel) {
                                // fragmentActivity() throws IllegalStateException if the activity
                                // is not a FragmentActivity. The field then keeps its sentinel and
                                // nothing is cached.
                                instance = RouterTarget(activityCImpl.fragmentActivity())
                                DoubleCheck.reentrantCheck(activityCImpl.activityNavigator, instance)
                                activityCImpl.activityNavigator = instance
                            }
                        }
                    }
                    return instance as RouterTarget
                }
            }

            override fun injectMainActivity(activity: MainActivity) {
                // The activity keeps no reference; the service is only created here.
                appComponent.dataStoreService()
            }

            /**
             * Each call makes a new builder bound to this activity component; its view must be set
             * before build.
             */
            override fun viewComponentBuilder(): ViewComponentBuilder = ViewCBuilder(appComponent, activityRetainedCImpl, self, null)

            /**
             * Each call makes a new fragment builder bound to this activity component and its
             * retained component.
             */
            override fun fragmentComponentBuilder(): FragmentComponentBuilder = FragmentCBuilder(appComponent, activityRetainedCImpl, self, null)

            /**
             * Casts the stored activity once and caches the result. Unlike the sentinel fields,
             * this uses a plain null check and no lock.
             */
            fun fragmentActivity(): FragmentActivity {
                var fragmentActivity = this.fragmentActivity
                if (fragmentActivity == null) {
                    val activity = this.activity
                    val castActivity = try {
                        activity as FragmentActivity
                    } catch (e: ClassCastException) {
                        // A non-FragmentActivity becomes an IllegalStateException, with the cast
                        // failure kept as its cause.
                        throw IllegalStateException("Expected activity to be a FragmentActivity: $activity", e)
                    }
                    Objects.requireNonNull(castActivity, "Cannot return null from a non-@Nullable @Provides method")
                    this.fragmentActivity = castActivity
                    fragmentActivity = castActivity
                }
                return fragmentActivity
            }

            /**
             * View component. Only appComponent is kept; the other constructor arguments are not
             * stored.
             */
            class ViewCImpl(
                @JvmField val appComponent: AppComponent,
                activityRetainedCImpl: ActivityRetainedCImpl,
                activityCImpl: ActivityCImpl,
                view: View?
            ) : ViewCBase() {

                /**
                 * Sets the shared LayoutStyler on the layout, creating it on first use from the
                 * application context with the same locked pattern as AppComponent's getters.
                 */
                override fun injectContentLayout(layout: ContentLayout) {
                    val component = appComponent
                    var instance = component.layoutStyler
                    if (instance is MemoizedSentinel) {
                        synchronized(instance) {
                            instance = component.layoutStyler
                            if (instance is MemoizedSentinel) {
                                instance = LayoutStyler(AppModule.provideContext(component.applicationContextModule))
                                DoubleCheck.reentrantCheck(component.layoutStyler, instance)
                                component.layoutStyler = instance
                            }
                        }
                    }
                    layout.styler = instance as LayoutStyler
                }
            }

            class ViewCBuilder(
                @JvmField val appComponent: AppComponent,
                @JvmField val activityRetainedCImpl: ActivityRetainedCImpl,
                @JvmField val activityCImpl: ActivityCImpl,
                marker: AddContentWorkerFactory?
            ) : ViewComponentBuilder {
                /**
                 * Null until view() is called; build checks it.
                 */
                @JvmField var view: View? = null

                /**
                 * Stores the view, with checkNotNull throwing NullPointerException for null;
                 * returns this for chaining.
                 */
                override fun view(view: View): ViewCBuilder {
                    this.view = Preconditions.checkNotNull(view)
                    return this
                }

                override fun build(): ViewComponent {
                    // Throws IllegalStateException if view() was not called first.
                    Preconditions.checkBuilderRequirement(view, View::class.java)
                    return ViewCImpl(appComponent, activityRetainedCImpl, activityCImpl, view)
                }
            }

            /**
             * Fragment component, made once per fragment. Activity-wide routes use the activity
             * component's RouterTarget; routes within the fragment use a FragmentTrainingNavigator
             * cached here.
             */
            class FragmentCImpl(
                @JvmField val appComponent: AppComponent,
                @JvmField val activityRetainedCImpl: ActivityRetainedCImpl,
                @JvmField val activityCImpl: ActivityCImpl,
                @JvmField val fragment: Fragment,
                marker: AddContentWorkerFactory?
            ) : BaseViewHolderHost() {

                @JvmField val self: FragmentCImpl = this
                /**
                 * FragmentTrainingNavigator slot, built on first use and reused for every later
                 * inject on this component.
                 */
                @Volatile @JvmField var fragmentRouter: Any = MemoizedSentinel()
                /**
                 * SubunitAdapter is cached per fragment component, while the other adapters here
                 * are created new on each inject.
                 */
                @Volatile @JvmField var subunitAdapter: Any = MemoizedSentinel()

                /**
                 * Exam screens route through the activity-level RouterTarget, which all fragments
                 * of the activity share.
                 */
                override fun injectExamFragment(fragment: ExamFragment) {
                    fragment.router = ActivityCImpl.activityNavigator(activityCImpl)
                }

                /**
                 * Task screens get this fragment component's own navigator from fragmentRouter().
                 */
                override fun injectTapTaskFragment(fragment: TapTaskFragment) {
                    fragment.navigator = fragmentRouter()
                }

                override fun injectSplashFragment(fragment: SplashFragment) {
                    fragment.router = ActivityCImpl.activityNavigator(activityCImpl)
                }

                /**
                 * Built around the fragment stored in this component, not the one passed to an
                 * inject method; the two are the same when the component was made for that
                 * fragment.
                 */
                fun fragmentRouter(): FragmentRouter {
                    var instance = fragmentRouter
                    if (instance is MemoizedSentinel) {
                        synchronized(instance) {
                            instance = fragmentRouter
                            if (instance is MemoizedSentinel) {
                                instance = FragmentTrainingNavigator(fragment)
                                DoubleCheck.reentrantCheck(fragmentRouter, instance)
                                fragmentRouter = instance
                            }
                        }
                    }
                    return instance as FragmentRouter
                }

                override fun injectLinkTaskFragment(fragment: LinkTaskFragment) {
                    fragment.navigator = fragmentRouter()
                }

                override fun injectNavigationFragment(fragment: DragExerciseHostFragment) {
                    fragment.navigator = fragmentRouter()
                }

                /**
                 * Gives the ViewModel factory three things: the application, the set of 21
                 * ViewModel class names served by getHiltViewModelMap, and a new
                 * ViewModelCBuilder. The set must list the same names as the map keys.
                 */
                override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
                    val activityC = activityCImpl
                    // Reads the Application from the application context module; a null throws
                    // NullPointerException with the given message.
                    val applicationContext = Objects.requireNonNull(
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(activityC.appComponent.applicationContextModule) as Application?,
                        "Cannot return null from a non-@Nullable @Provides method")
                    // The same 21 names, in the same order, as the map keys in
                    // getHiltViewModelMap.
                    val list = ArrayList<String>(21)
                    list.add("com.evdador.russianworld.ui.exercizes.description.DescriptionViewModel")
                    list.add("com.evdador.russianworld.ui.examResult.ExamResultViewModel")
                    list.add("com.evdador.russianworld.ui.exam.ExamViewModel")
                    list.add("com.evdador.russianworld.ui.knowledgeDesc.KnowledgeDescViewModel")
                    list.add("com.evdador.russianworld.ui.knowledge.KnowledgeViewModel")
                    list.add("com.evdador.russianworld.ui.lesson.LessonViewModel")
                    list.add("com.evdador.russianworld.ui.login.LoginViewModel")
                    list.add("com.evdador.russianworld.ui.onboarding.OnboardingViewModel")
                    list.add("com.evdador.russianworld.ui.profile.ProfileViewModel")
                    list.add("com.evdador.russianworld.ui.selectLevel.SelectLevelViewModel")
                    list.add("com.evdador.russianworld.ui.selectlocale.SelectLocaleViewModel")
                    list.add("com.evdador.russianworld.ui.splash.SplashViewModel")
                    list.add("com.evdador.russianworld.ui.subunit.SubunitViewModel")
                    list.add("com.evdador.russianworld.ui.exercizes.TaskViewModel")
                    list.add("com.evdador.russianworld.ui.theme.ThemeViewModel")
                    list.add("com.evdador.russianworld.ui.trainingResult.TrainingResultViewModel")
                    list.add("com.evdador.russianworld.ui.training.exercises.TrainingTaskViewModel")
                    list.add("com.evdador.russianworld.ui.training.TrainingViewModel")
                    list.add("com.evdador.russianworld.ui.updatelevel.UpdateLevelViewModel")
                    list.add("com.evdador.russianworld.ui.updateProfile.UpdateProfileViewModel")
                    list.add("com.evdador.russianworld.ui.word.WordViewModel")
                    // The names are copied into a HashSet and wrapped as unmodifiable, so a
                    // repeated name would collapse into one entry.
                    val set: Set<String> = if (list.isEmpty()) Collections.emptySet()
                        else if (list.size == 1) Collections.singleton(list[0])
                        else Collections.unmodifiableSet(HashSet(list))
                    // Built from the activity component's own references, so ViewModel components
                    // made through this factory share the activity's retained component.
                    val builder = ViewModelCBuilder(activityC.appComponent, activityC.activityRetainedCImpl, null)
                    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(applicationContext, set, builder)
                }

                override fun injectLoginFragment(fragment: LoginFragment) {
                    fragment.router = ActivityCImpl.activityNavigator(activityCImpl)
                }

                override fun injectExamResultFragment(fragment: ExamResultFragment) {
                    fragment.router = ActivityCImpl.activityNavigator(activityCImpl)
                }

                override fun injectKnowledgeFragment(fragment: KnowledgeFragment) {
                    // KnowledgeFragment gets the fragment navigator and a new KnowledgeAdapter on
                    // each inject.
                    fragment.navigator = fragmentRouter()
                    fragment.adapter = KnowledgeAdapter()
                }

                override fun injectExamSelectTaskFragment(fragment: ExamSelectTaskFragment) {
                    fragment.router = ActivityCImpl.activityNavigator(activityCImpl)
                }

                override fun injectLessonFragment(fragment: LessonFragment) {
                    // A new LessonAdapter on each inject; routing here uses the fragment
                    // navigator, not the activity one.
                    fragment.lessonAdapter = LessonAdapter()
                    fragment.router = fragmentRouter()
                }

                override fun injectSelectLevelFragment(fragment: SelectLevelFragment) {
                    fragment.router = ActivityCImpl.activityNavigator(activityCImpl)
                }

                /**
                 * ProfileFragment is the one screen given both routers: the fragment navigator as
                 * router and the activity RouterTarget as routerMain.
                 */
                override fun injectProfileFragment(fragment: ProfileFragment) {
                    fragment.router = fragmentRouter()
                    fragment.routerMain = ActivityCImpl.activityNavigator(activityCImpl)
                }

                override fun injectWordFragment(fragment: WordFragment) {
                    // A new WordAdapter on each inject, alongside the fragment navigator.
                    fragment.navigator = fragmentRouter()
                    fragment.adapter = WordAdapter()
                }

                override fun injectTrainingFragment(fragment: TrainingFragment) {
                    fragment.router = fragmentRouter()
                    // A new TrainingAdapter on each inject.
                    fragment.trainingAdapter = TrainingAdapter()
                }

                override fun injectDescriptionFragment(fragment: DescriptionFragment) {
                    fragment.navigator = fragmentRouter()
                }

                override fun injectOnboardingFragment(fragment: OnboardingFragment) {
                    fragment.router = ActivityCImpl.activityNavigator(activityCImpl)
                }

                override fun injectPelleNoTaskFragment(fragment: PelleNoTaskFragment) {
                    fragment.navigator = fragmentRouter()
                }

                override fun injectKnowledgeDescFragment(fragment: KnowledgeDescFragment) {
                    fragment.navigator = fragmentRouter()
                }

                override fun injectTrainingTapTaskFragment(fragment: TrainingTapTaskFragment) {
                    fragment.navigator = fragmentRouter()
                }

                /**
                 * The SubunitAdapter slot is cached on this fragment component, so injecting
                 * through the same component again hands back the same adapter instead of a new
                 * one.
                 */
                override fun injectSubunitFragment(fragment: SubunitFragment) {
                    fragment.navigator = fragmentRouter()
                    var instance = subunitAdapter
                    if (instance is MemoizedSentinel) {
                        synchronized(instance) {
                            instance = subunitAdapter
                            if (instance is MemoizedSentinel) {
                                instance = SubunitAdapter()
                                DoubleCheck.reentrantCheck(subunitAdapter, instance)
                                subunitAdapter = instance
                            }
                        }
                    }
                    fragment.adapter = instance as SubunitAdapter
                }

                override fun injectSelectTaskFragment(fragment: SelectTaskFragment) {
                    fragment.navigator = fragmentRouter()
                }

                override fun injectTrainingSelectTaskFragment(fragment: TrainingSelectTaskFragment) {
                    fragment.navigator = fragmentRouter()
                }

                override fun injectUpdateProfileFragment(fragment: UpdateProfileFragment) {
                    // UpdateProfileFragment routes through the activity-level RouterTarget, not
                    // the fragment navigator.
                    fragment.router = ActivityCImpl.activityNavigator(activityCImpl)
                }

                override fun injectTrainingResultFragment(fragment: TrainingResultFragment) {
                    fragment.navigator = fragmentRouter()
                }

                override fun injectSortTaskFragment(fragment: SortTaskFragment) {
                    fragment.navigator = fragmentRouter()
                }

                /**
                 * The three dialogs and LessonsBaseFragment have no injected fields, so their
                 * inject methods do nothing.
                 */
                override fun injectUpdateLevelDialog(dialog: UpdateLevelDialog) {}

                override fun injectLevelInfoDialog(dialog: LevelInfoDialog) {}

                override fun injectSelectLocaleDialog(dialog: SelectLocaleDialog) {}

                override fun injectLessonsBaseFragment(fragment: LessonsBaseFragment) {}
            }

            /**
             * Collects the fragment. Each build creates a new FragmentCImpl, so each fragment gets
             * its own fragmentRouter and subunitAdapter slots.
             */
            class FragmentCBuilder(
                @JvmField val appComponent: AppComponent,
                @JvmField val activityRetainedCImpl: ActivityRetainedCImpl,
                @JvmField val activityCImpl: ActivityCImpl,
                marker: AddContentWorkerFactory?
            ) : FragmentComponentBuilder {
                /**
                 * Null until fragment() is called; build checks it.
                 */
                @JvmField var fragment: Fragment? = null

                override fun fragment(fragment: Fragment): FragmentCBuilder {
                    this.fragment = Preconditions.checkNotNull(fragment)
                    return this
                }

                override fun build(): FragmentComponent {
                    Preconditions.checkBuilderRequirement(fragment, Fragment::class.java)
                    // The !! cannot throw here, because checkBuilderRequirement has already thrown
                    // IllegalStateException if fragment was unset.
                    return FragmentCImpl(appComponent, activityRetainedCImpl, activityCImpl, fragment!!, null)
                }
            }
        }

        /**
         * Collects the activity for a new ActivityCImpl. Each build gives a separate component
         * with its own RouterTarget and FragmentActivity cache.
         */
        class ActivityCBuilder(
            @JvmField val appComponent: AppComponent,
            @JvmField val activityRetainedCImpl: ActivityRetainedCImpl,
            marker: AddContentWorkerFactory?
        ) : ActivityComponentBuilder {
            @JvmField var activity: Activity? = null

            override fun activity(activity: Activity): ActivityCBuilder {
                this.activity = Preconditions.checkNotNull(activity)
                return this
            }

            override fun build(): ActivityComponent {
                Preconditions.checkBuilderRequirement(activity, Activity::class.java)
                // As in the fragment builder, the requirement check above makes sure the !! finds
                // a value.
                return ActivityCImpl(appComponent, activityRetainedCImpl, activity!!, null)
            }
        }
    }

    /**
     * Needs no inputs; each build returns a new ActivityRetainedCImpl linked to the shared app
     * component.
     */
    class ActivityRetainedCBuilder(
        @JvmField val appComponent: AppComponent,
        marker: AddContentWorkerFactory?
    ) : ActivityRetainedComponentBuilder {
        override fun build(): ActivityRetainedComponent = ActivityRetainedCImpl(appComponent, null)
    }
}
