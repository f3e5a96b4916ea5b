/*
 * Builds one boolean settings flow chosen by an integer kind. Each flow wraps the settings stream
 * that the given source returns once, at construction. Kinds 1 to 4 pick the help, second-help,
 * onboarding and username flows. Every other value, 0 included, falls to the default branch and
 * wraps ExamShowedFlow. getFlow returns the same stored flow whatever the kind.
 */
package app.datastore;

import app.datastore.service.UserSettingsSource;

import app.help.flow.HelpShowedFlow;
import app.help.flow.SecondHelpFlow;

import app.onboarding2.OnboardingShowedFlow;

import app.usecase.user.UsernameEnteredFlow;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class SettingsFlowFactory {

  public final int kind;

  public final Flow<Boolean> flow;

  public SettingsFlowFactory(UserSettingsSource dataStoreService, int kind) {
    this.kind = kind;
    // Listing default first does not change how the switch matches, so a kind such as 5 or -1
    // still lands here.
    switch (kind) {
      default:
      Intrinsics.checkNotNullParameter(dataStoreService, "dataStoreService");
      this.flow = new ExamShowedFlow(
          dataStoreService.observeSettings()
      );

      break;
      case 1:
      Intrinsics.checkNotNullParameter(dataStoreService, "dataStoreService");
      this.flow = new HelpShowedFlow(
          dataStoreService.observeSettings()
      );

      break;
      case 2:
      Intrinsics.checkNotNullParameter(dataStoreService, "dataStoreService");
      this.flow = new SecondHelpFlow(
          dataStoreService.observeSettings()
      );

      break;
      case 3:
      Intrinsics.checkNotNullParameter(dataStoreService, "dataStoreService");
      this.flow = new OnboardingShowedFlow(
          dataStoreService.observeSettings()
      );

      break;
      case 4:
      Intrinsics.checkNotNullParameter(dataStoreService, "dataStoreService");
      this.flow = new UsernameEnteredFlow(
          dataStoreService.observeSettings()
      );

      break;
    }
  }

  /**
   * Every branch returns the one field, so the result only differs by which flow the constructor
   * stored.
   */
  public Flow getFlow() {
    switch (kind) {
      case 0: return flow;
      case 1: return flow;
      case 2: return flow;
      case 3: return flow;
      default: return flow;
    }
  }
}
