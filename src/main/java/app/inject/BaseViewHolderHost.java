package app.inject;

import app.word.FragmentInjector;
import description.DescriptionInjector;
import app.base.DialogInjector;
import exam.ExamFragmentInjector;
import app.examresult.inject.ExamResultFragmentInjector;
import drarozo.KnowledgeDescFragmentInjector;
import app.ui.KnowledgeNavigator;
import app.ui.base.LevelInfoDialogInjector;
import app.levelselect.SelectLevelComponent;
import app.ui.locale.LocaleInjector;
import app.login.LoginNavInjector;
import app.profile.ProfileInjector;
import app.selecttask.SelectTaskHost;
import app.settings.SettingsInjector;
import app.ui.sorttask.SortTaskHost;
import app.splash.SplashFragmentInjector;
import subunit.SubunitInjector;
import app.ui.taptask2.TapTaskInjector;
import app.ui.trainingresult.TrainingResultInjector;
import app.pelleno.PelleNoHost;
import app.ui.taptask.TrainingTapTaskHost;
import training.TrainingFragmentInjector;
import app.ui.link.LinkTaskFragmentInjector;
import updateprofile.UpdateProfileInjector;

import ui.loading.LoadingInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One component type implements every fragment injector, so each fragment can cast its component
 * to its own injector interface.
 */
public abstract class BaseViewHolderHost implements FragmentComponent, LoadingInjector, ExamFragmentInjector,
    app.exam.selecttask.ExamFragmentInjector, ExamResultFragmentInjector,
    DescriptionInjector, LinkTaskFragmentInjector, SelectTaskHost,

    SortTaskHost, TapTaskInjector, KnowledgeNavigator, KnowledgeDescFragmentInjector,
    app.elvefen.FragmentInjector, SettingsInjector, LevelInfoDialogInjector, LoginNavInjector,
    app.onboarding.next.FragmentInjector, ProfileInjector,SelectLevelComponent, LocaleInjector,SplashFragmentInjector,
    SubunitInjector, TrainingFragmentInjector, app.training.inject.TrainingFragmentInjector,
    PelleNoHost, TrainingTapTaskHost, TrainingResultInjector, UpdateProfileInjector,
    DialogInjector, FragmentInjector, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {

}
