package app.inject;

import app.word.FragmentInjector;
import description.DescriptionInjector;
import app.base.DialogInjector;
import app.exam.ExamFragmentInjector;
import app.examresult.inject.ExamResultFragmentInjector;
import drarozo.FragmentComponent;
import app.ui.KnowledgeNavigator;
import app.lesson.LessonInjector;
import app.ui.base.LevelInfoDialogInjector;
import app.levelselect.LevelSelectInjector;
import app.ui.locale.LocaleInjector;
import app.login.LoginNavInjector;
import app.onboarding.OnboardingInjector;
import app.profile.ProfileInjector;
import app.selecttask.SelectTaskHost;
import app.settings.SettingsInjector;
import app.ui.sorttask.SortTaskHost;
import app.splash.SplashInjector;
import subunit.SubunitInjector;
import app.ui.taptask2.TapTaskInjector;
import app.ui.trainingresult.TrainingResultInjector;
import app.pelleno.PelleNoHost;
import app.ui.taptask.TrainingTapTaskHost;
import app.trainingtask.TrainingFragmentInjector;
import app.ui.link.LinkTaskFragmentInjector;
import updateprofile.UpdateProfileInjector;

import ui.loading.LoadingInjector;

/**
 * One component type implements every fragment injector, so each fragment can cast its component
 * to its own injector interface.
 */
public abstract class BaseViewHolderHost implements LoadingInjector, ExamFragmentInjector,
    com.evdador.russianworld.ui.exercizes.selecttask.ExamFragmentInjector, ExamResultFragmentInjector,
    DescriptionInjector, LinkTaskFragmentInjector, SelectTaskHost,

    SortTaskHost, TapTaskInjector, KnowledgeNavigator, FragmentComponent,
    LessonInjector, SettingsInjector, LevelInfoDialogInjector, LoginNavInjector,
    OnboardingInjector, ProfileInjector,LevelSelectInjector, LocaleInjector,SplashInjector,
    SubunitInjector, TrainingFragmentInjector, app.training.TrainingFragmentInjector,
    PelleNoHost, TrainingTapTaskHost, TrainingResultInjector, UpdateProfileInjector,
    DialogInjector, FragmentInjector, hc.a_2.a_3, kc.a_2 {

}
