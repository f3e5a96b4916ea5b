package app.datastore;

import com.evdador.datastore.model.user.UserUi;

import app.datastore.service.UserSettingsSource;

import tc.n_2;

import usecase.SuspendUseCase;

import oa.f_2;

/**
 * One action type per kind; the kind selects which setting execute writes and what type the input
 * must be.
 */
public final class SettingsSuspendAction implements SuspendUseCase {
  public final int kind;

  public final UserSettingsSource dataStoreService;

  /**
   * Every branch stores the same service, so any kind value is accepted here.
   */
  public SettingsSuspendAction(UserSettingsSource dataStoreService, int kind) {
    this.kind = kind;
    switch (kind) {
      case 1:
      f_2.n(dataStoreService, "dataStoreService");
      this.dataStoreService = dataStoreService;

      break;
      case 2:
      f_2.n(dataStoreService, "dataStoreService");
      this.dataStoreService = dataStoreService;

      break;
      case 3:
      f_2.n(dataStoreService, "dataStoreService");
      this.dataStoreService = dataStoreService;

      break;
      case 4:
      f_2.n(dataStoreService, "dataStoreService");
      this.dataStoreService = dataStoreService;

      break;
      case 5:
      f_2.n(dataStoreService, "dataStoreService");
      this.dataStoreService = dataStoreService;

      break;
      case 6:
      f_2.n(dataStoreService, "dataStoreService");
      this.dataStoreService = dataStoreService;

      break;
      case 7:
      f_2.n(dataStoreService, "dataStoreService");
      this.dataStoreService = dataStoreService;

      break;
      default:
      f_2.n(dataStoreService, "dataStoreService");
      this.dataStoreService = dataStoreService;

    }
  }

  @Override
  public Object execute(Object it, ed.a_2 coroutineScope, xc.d_2 continuation) {
    yc.a_2 coroutine_suspended = yc.a_2.COROUTINE_SUSPENDED;
    switch (kind) {
      // Boolean kinds unbox the input only to force a cast check; the value itself is ignored and
      // the flag is always set.
      case 0:
      ((Boolean) it).booleanValue();
      return setFlag(continuation);
      case 1:
      ((Boolean) it).booleanValue();
      return setFlag(continuation);
      case 2:
      ((Boolean) it).booleanValue();
      return setFlag(continuation);
      case 3:
      ((Boolean) it).booleanValue();
      return setFlag(continuation);
      case 4: {
      // Kind 4 expects a UserUi; a different input type throws ClassCastException.
      UserUi userUi = (UserUi) it;

      Object d = dataStoreService.saveUser(
      userUi, continuation);
      return (d == coroutine_suspended) ? d : n_2.a;
      }

      // Kind 5 reaches setFlag's default branch, so it sets the username flag.
      case 5:
      ((Boolean) it).booleanValue();
      return setFlag(continuation);
      case 6: {
      // Kind 6 accepts any Number and truncates it to an int.
      int intValue = ((Number) it).intValue();

      Object d = dataStoreService.saveNumber(
      intValue, continuation);
      return (d == coroutine_suspended) ? d : n_2.a;
      }

      default: {
      // Kinds 7 and above expect a String and save it as text.
      String str = (String) it;

      Object d = dataStoreService.saveText(
      str, continuation);
      return (d == coroutine_suspended) ? d : n_2.a;
      }

    }
  }

  /**
   * Kinds 4 and above all fall to the username flag here.
   */
  public Object setFlag(xc.d_2 continuation) {
    yc.a_2 coroutine_suspended = yc.a_2.COROUTINE_SUSPENDED;
    switch (kind) {
      case 0: {
      Object d = dataStoreService.setExamShowed(continuation);
      return (d == coroutine_suspended) ? d : n_2.a;
      }

      case 1: {
      Object d = dataStoreService.setHelpShowed(continuation);
      return (d == coroutine_suspended) ? d : n_2.a;
      }

      case 2: {
      Object d = dataStoreService.setSecondHelpShowed(continuation);
      return (d == coroutine_suspended) ? d : n_2.a;
      }

      case 3: {
      Object d = dataStoreService.setOnboardingShowed(continuation);
      return (d == coroutine_suspended) ? d : n_2.a;
      }

      default: {
      Object d = dataStoreService.setUsernameEntered(continuation);
      return (d == coroutine_suspended) ? d : n_2.a;
      }

    }
  }
}
