package app.datastore;

import app.datastore.service.UserSettingsSource;

import app.help.flow.HelpShowedFlow;
import app.help.flow.SecondHelpFlow;

import app.onboarding2.OnboardingShowedFlow;

import app.usecase.user.UsernameEnteredFlow;

import oa.f_2;

/**
 * Picks a boolean settings flow by kind; 1 to 4 map to specific flows and any other value to the
 * exam flow.
 */
public final class SettingsFlowFactory {

  public final int kind;

  public final yf.d_2<Boolean> flow;

  public SettingsFlowFactory(UserSettingsSource dataStoreService, int kind) {
    this.kind = kind;
    switch (kind) {
      default:
      f_2.n(dataStoreService, "dataStoreService");
      this.flow = new ExamShowedFlow(
          dataStoreService.getSettings()
      );

      break;
      case 1:
      f_2.n(dataStoreService, "dataStoreService");
      this.flow = new HelpShowedFlow(
          dataStoreService.getSettings()
      );

      break;
      case 2:
      f_2.n(dataStoreService, "dataStoreService");
      this.flow = new SecondHelpFlow(
          dataStoreService.getSettings()
      );

      break;
      case 3:
      f_2.n(dataStoreService, "dataStoreService");
      this.flow = new OnboardingShowedFlow(
          dataStoreService.getSettings()
      );

      break;
      case 4:
      f_2.n(dataStoreService, "dataStoreService");
      this.flow = new UsernameEnteredFlow(
          dataStoreService.getSettings()
      );

      break;
    }
  }

  /**
   * Every branch returns the same field, so the result depends only on the kind given to the
   * constructor.
   */
  public yf.d_2 getFlow() {
    switch (kind) {
      case 0: return flow;
      case 1: return flow;
      case 2: return flow;
      case 3: return flow;
      default: return flow;
    }
  }
}
