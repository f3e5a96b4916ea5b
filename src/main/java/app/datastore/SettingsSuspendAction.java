/*
 * Writes one user setting through UserSettingsSource in the suspend use-case calling shape. Each
 * write returns the COROUTINE_SUSPENDED sentinel when the store suspends; otherwise it returns
 * Unit. invoke casts its input as the kind requires and passes it on. For flag kinds the input is
 * only unboxed, and setFlag then writes a fixed flag with no value. The constructor stores the
 * source the same way for every kind.
 */
package app.datastore;

import com.evdador.datastore.model.user.UserUi;

import app.datastore.service.UserSettingsSource;

import kotlin.Unit;

import usecase.SuspendUseCase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * One action type per kind; the kind selects which setting invoke writes and what type the input
 * must be.
 */
public final class SettingsSuspendAction implements SuspendUseCase {
  /**
   * Kinds 0 to 3 and 5 are flag writes, 4 sets the user, 6 the level and any other value the name.
   * The same number then picks the flag inside setFlag.
   */
  public final int kind;

  public final UserSettingsSource dataStoreService;

  public SettingsSuspendAction(UserSettingsSource dataStoreService, int kind) {
    this.kind = kind;
    switch (kind) {
      case 1:
      Intrinsics.checkNotNullParameter(dataStoreService, "dataStoreService");
      this.dataStoreService = dataStoreService;

      break;
      case 2:
      Intrinsics.checkNotNullParameter(dataStoreService, "dataStoreService");
      this.dataStoreService = dataStoreService;

      break;
      case 3:
      Intrinsics.checkNotNullParameter(dataStoreService, "dataStoreService");
      this.dataStoreService = dataStoreService;

      break;
      case 4:
      Intrinsics.checkNotNullParameter(dataStoreService, "dataStoreService");
      this.dataStoreService = dataStoreService;

      break;
      case 5:
      Intrinsics.checkNotNullParameter(dataStoreService, "dataStoreService");
      this.dataStoreService = dataStoreService;

      break;
      case 6:
      Intrinsics.checkNotNullParameter(dataStoreService, "dataStoreService");
      this.dataStoreService = dataStoreService;

      break;
      case 7:
      Intrinsics.checkNotNullParameter(dataStoreService, "dataStoreService");
      this.dataStoreService = dataStoreService;

      break;
      default:
      Intrinsics.checkNotNullParameter(dataStoreService, "dataStoreService");
      this.dataStoreService = dataStoreService;

    }
  }

  @Override
  public Object invoke(Object it, Continuation continuation) {
    // Each store result is compared with this sentinel by identity; passing it back tells the
    // caller the coroutine suspended and will resume through continuation.
    Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    switch (kind) {
      // The cast makes a non-Boolean input throw ClassCastException and a null throw
      // NullPointerException. The Boolean's value is otherwise ignored, because setFlag takes no
      // argument.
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
      UserUi userUi = (UserUi) it;

      Object d = dataStoreService.setUser(
      userUi, continuation);
      return (d == coroutine_suspended) ? d : Unit.INSTANCE;
      }

      // setFlag does not list kind 5, so it reaches that method's default branch and writes the
      // username flag.
      case 5:
      ((Boolean) it).booleanValue();
      return setFlag(continuation);
      case 6: {
      // Any Number is accepted and intValue truncates, so 2.9 is stored as level 2.
      int intValue = ((Number) it).intValue();

      Object d = dataStoreService.setUserLevel(
      intValue, continuation);
      return (d == coroutine_suspended) ? d : Unit.INSTANCE;
      }

      // Covers kind 7 and every unlisted kind, so those need a String input or the cast throws.
      default: {
      String str = (String) it;

      Object d = dataStoreService.setUserName(
      str, continuation);
      return (d == coroutine_suspended) ? d : Unit.INSTANCE;
      }

    }
  }

  /**
   * Called from invoke for kinds 0 to 3 and 5. Kind 5, like any kind above 3, falls to the
   * username flag here.
   */
  public Object setFlag(Continuation continuation) {
    Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    switch (kind) {
      case 0: {
      Object d = dataStoreService.setIsExam(continuation);
      return (d == coroutine_suspended) ? d : Unit.INSTANCE;
      }

      case 1: {
      Object d = dataStoreService.setIsHelp(continuation);
      return (d == coroutine_suspended) ? d : Unit.INSTANCE;
      }

      case 2: {
      Object d = dataStoreService.setIsSecondHelp(continuation);
      return (d == coroutine_suspended) ? d : Unit.INSTANCE;
      }

      case 3: {
      Object d = dataStoreService.setIsOnboarding(continuation);
      return (d == coroutine_suspended) ? d : Unit.INSTANCE;
      }

      default: {
      Object d = dataStoreService.setIsUsername(continuation);
      return (d == coroutine_suspended) ? d : Unit.INSTANCE;
      }

    }
  }
}
