/*
 * Abstract base for the fragment-level Hilt component. It implements the per-screen injector
 * interfaces that fragments and dialogs cast the component to. Each override here is final and
 * forwards its argument unchanged to an abstract inject method named after the screen. A concrete
 * subclass therefore supplies the field injection under uniform names, while callers keep their
 * interface-specific names such as inject, injectFragment, injectInto, injectSubunit, injectDialog
 * or openKnowledge. The class holds no state and only routes calls. It also exposes the fragment
 * entry point that Hilt's default view-model factories read.
 */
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
 * Several interfaces share a simple name (ExamFragmentInjector, TrainingFragmentInjector,
 * FragmentInjector), so all but one of each are written fully qualified. One class can implement
 * them all because Java tells their same-named methods apart by parameter type.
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

    // The fragment component's inject methods, under the names the generated component gives
    // them; each fragment's injector interface method above forwards to its own.

    @Override
    public final void inject(com.evdador.russianworld.ui.exam.ExamFragment fragment) {
        // Final, so a subclass cannot reroute an ExamFragment; it can only implement
        // injectExamFragment. Every forwarding override below is final in the same way.
        injectExamFragment(fragment);
    }

    /**
     * The concrete component implements this to set the ExamFragment's injected fields.
     */
    public abstract void injectExamFragment(com.evdador.russianworld.ui.exam.ExamFragment fragment);

    @Override
    public final void inject(com.evdador.russianworld.ui.exercizes.taptask.TapTaskFragment fragment) {
        injectTapTaskFragment(fragment);
    }

    /**
     * This is the exercise TapTaskFragment; TrainingTapTaskFragment is a separate type with its
     * own overload and abstract method further down.
     */
    public abstract void injectTapTaskFragment(com.evdador.russianworld.ui.exercizes.taptask.TapTaskFragment fragment);

    @Override
    public final void inject(com.evdador.russianworld.ui.splash.SplashFragment fragment) {
        injectSplashFragment(fragment);
    }

    public abstract void injectSplashFragment(com.evdador.russianworld.ui.splash.SplashFragment fragment);

    @Override
    public final void inject(com.evdador.russianworld.ui.exercizes.knowledge.LinkTaskFragment fragment) {
        // HiltFragmentBase arrives here by casting itself to LinkTaskFragment and calling through
        // LinkTaskFragmentInjector.
        injectLinkTaskFragment(fragment);
    }

    public abstract void injectLinkTaskFragment(com.evdador.russianworld.ui.exercizes.knowledge.LinkTaskFragment fragment);

    @Override
    public final void inject(app.pririvex.DragExerciseHostFragment fragment) {
        // The overload is chosen by the argument's static type. A LinkTaskFragment typed as such
        // reaches injectLinkTaskFragment, while the same object typed as DragExerciseHostFragment
        // on this class reaches injectNavigationFragment.
        injectNavigationFragment(fragment);
    }

    public abstract void injectNavigationFragment(app.pririvex.DragExerciseHostFragment fragment);

    @Override
    public final void inject(com.evdador.russianworld.ui.login.LoginFragment fragment) {
        injectLoginFragment(fragment);
    }

    public abstract void injectLoginFragment(com.evdador.russianworld.ui.login.LoginFragment fragment);

    @Override
    public final void inject(com.evdador.russianworld.ui.examResult.ExamResultFragment fragment) {
        injectExamResultFragment(fragment);
    }

    public abstract void injectExamResultFragment(com.evdador.russianworld.ui.examResult.ExamResultFragment fragment);

    @Override
    public final void openKnowledge(com.evdador.russianworld.ui.knowledge.KnowledgeFragment fragment) {
        // openKnowledge does no navigation here; its only effect is to hand the KnowledgeFragment
        // on for injection.
        injectKnowledgeFragment(fragment);
    }

    public abstract void injectKnowledgeFragment(com.evdador.russianworld.ui.knowledge.KnowledgeFragment fragment);

    @Override
    public final void inject(com.evdador.russianworld.ui.exam.exercises.selecttask.ExamSelectTaskFragment fragment) {
        // The exam, exercise and training select-task screens are three distinct types, each with
        // its own overload and abstract method.
        injectExamSelectTaskFragment(fragment);
    }

    public abstract void injectExamSelectTaskFragment(com.evdador.russianworld.ui.exam.exercises.selecttask.ExamSelectTaskFragment fragment);

    @Override
    public final void inject(com.evdador.russianworld.ui.lesson.LessonFragment fragment) {
        injectLessonFragment(fragment);
    }

    public abstract void injectLessonFragment(com.evdador.russianworld.ui.lesson.LessonFragment fragment);

    @Override
    public final void injectFragment(com.evdador.russianworld.ui.selectLevel.SelectLevelFragment fragment) {
        injectSelectLevelFragment(fragment);
    }

    public abstract void injectSelectLevelFragment(com.evdador.russianworld.ui.selectLevel.SelectLevelFragment fragment);

    @Override
    public final void inject(com.evdador.russianworld.ui.profile.ProfileFragment fragment) {
        injectProfileFragment(fragment);
    }

    public abstract void injectProfileFragment(com.evdador.russianworld.ui.profile.ProfileFragment fragment);

    @Override
    public final void injectFragment(com.evdador.russianworld.ui.word.WordFragment fragment) {
        injectWordFragment(fragment);
    }

    public abstract void injectWordFragment(com.evdador.russianworld.ui.word.WordFragment fragment);

    @Override
    public final void inject(com.evdador.russianworld.ui.training.TrainingFragment fragment) {
        injectTrainingFragment(fragment);
    }

    public abstract void injectTrainingFragment(com.evdador.russianworld.ui.training.TrainingFragment fragment);

    @Override
    public final void inject(com.evdador.russianworld.ui.exercizes.description.DescriptionFragment fragment) {
        injectDescriptionFragment(fragment);
    }

    public abstract void injectDescriptionFragment(com.evdador.russianworld.ui.exercizes.description.DescriptionFragment fragment);

    @Override
    public final void inject(com.evdador.russianworld.ui.onboarding.OnboardingFragment fragment) {
        injectOnboardingFragment(fragment);
    }

    public abstract void injectOnboardingFragment(com.evdador.russianworld.ui.onboarding.OnboardingFragment fragment);

    @Override
    public final void inject(com.evdador.russianworld.ui.training.exercises.sorttask.PelleNoTaskFragment fragment) {
        injectPelleNoTaskFragment(fragment);
    }

    public abstract void injectPelleNoTaskFragment(com.evdador.russianworld.ui.training.exercises.sorttask.PelleNoTaskFragment fragment);

    @Override
    public final void inject(com.evdador.russianworld.ui.knowledgeDesc.KnowledgeDescFragment fragment) {
        injectKnowledgeDescFragment(fragment);
    }

    public abstract void injectKnowledgeDescFragment(com.evdador.russianworld.ui.knowledgeDesc.KnowledgeDescFragment fragment);

    @Override
    public final void inject(com.evdador.russianworld.ui.training.exercises.taptask.TrainingTapTaskFragment fragment) {
        injectTrainingTapTaskFragment(fragment);
    }

    public abstract void injectTrainingTapTaskFragment(com.evdador.russianworld.ui.training.exercises.taptask.TrainingTapTaskFragment fragment);

    @Override
    public final void injectSubunit(com.evdador.russianworld.ui.subunit.SubunitFragment fragment) {
        // Callers use injectSubunit; the concrete component implements injectSubunitFragment.
        injectSubunitFragment(fragment);
    }

    public abstract void injectSubunitFragment(com.evdador.russianworld.ui.subunit.SubunitFragment fragment);

    @Override
    public final void inject(com.evdador.russianworld.ui.exercizes.selecttask.SelectTaskFragment fragment) {
        injectSelectTaskFragment(fragment);
    }

    public abstract void injectSelectTaskFragment(com.evdador.russianworld.ui.exercizes.selecttask.SelectTaskFragment fragment);

    @Override
    public final void injectInto(com.evdador.russianworld.ui.training.exercises.selecttask.TrainingSelectTaskFragment fragment) {
        // Callers use injectInto for this screen; only the caller-facing name differs from the
        // others.
        injectTrainingSelectTaskFragment(fragment);
    }

    public abstract void injectTrainingSelectTaskFragment(com.evdador.russianworld.ui.training.exercises.selecttask.TrainingSelectTaskFragment fragment);

    @Override
    public final void injectFragment(com.evdador.russianworld.ui.updateProfile.UpdateProfileFragment fragment) {
        injectUpdateProfileFragment(fragment);
    }

    public abstract void injectUpdateProfileFragment(com.evdador.russianworld.ui.updateProfile.UpdateProfileFragment fragment);

    @Override
    public final void inject(com.evdador.russianworld.ui.trainingResult.TrainingResultFragment fragment) {
        injectTrainingResultFragment(fragment);
    }

    public abstract void injectTrainingResultFragment(com.evdador.russianworld.ui.trainingResult.TrainingResultFragment fragment);

    @Override
    public final void inject(com.evdador.russianworld.ui.exercizes.sorttask.SortTaskFragment fragment) {
        injectSortTaskFragment(fragment);
    }

    public abstract void injectSortTaskFragment(com.evdador.russianworld.ui.exercizes.sorttask.SortTaskFragment fragment);

    @Override
    public final void inject(com.evdador.russianworld.ui.updatelevel.UpdateLevelDialog dialog) {
        // Dialogs go through the same fragment component as fragments. UpdateLevelDialog uses the
        // plain inject name, while LevelInfoDialog uses injectDialog.
        injectUpdateLevelDialog(dialog);
    }

    public abstract void injectUpdateLevelDialog(com.evdador.russianworld.ui.updatelevel.UpdateLevelDialog dialog);

    @Override
    public final void injectDialog(com.evdador.russianworld.ui.levelInfoDialog.LevelInfoDialog dialog) {
        injectLevelInfoDialog(dialog);
    }

    public abstract void injectLevelInfoDialog(com.evdador.russianworld.ui.levelInfoDialog.LevelInfoDialog dialog);

    @Override
    public final void inject(com.evdador.russianworld.ui.selectlocale.SelectLocaleDialog dialog) {
        injectSelectLocaleDialog(dialog);
    }

    public abstract void injectSelectLocaleDialog(com.evdador.russianworld.ui.selectlocale.SelectLocaleDialog dialog);

    @Override
    public final void inject(com.evdador.russianworld.ui.lessonsbase.LessonsBaseFragment fragment) {
        // LessonsBaseFragment and LessonFragment are distinct types with separate overloads.
        injectLessonsBaseFragment(fragment);
    }

    public abstract void injectLessonsBaseFragment(com.evdador.russianworld.ui.lessonsbase.LessonsBaseFragment fragment);
}
