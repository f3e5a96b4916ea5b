/*
 * Declares an asynchronous store for one user record and one settings record. Each has a Flow to
 * observe it, plus calls to load, write single fields, clear or refresh it. Logout and account
 * deletion sit alongside the user calls.
 */
package app.datastore.service;

import com.evdador.datastore.model.settings.SettingsUi;
import com.evdador.datastore.model.user.UserUi;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface UserSettingsSource {

    Flow<UserUi> observeUser();

    /**
     * Each Object-returning method takes a Continuation, so from Java it is a Kotlin suspend
     * function.
     */
    Object loadUser(Continuation<? super Unit> $completion);

    Object saveUser(UserUi user, Continuation<? super Unit> $completion);

    Object setUserName(String name, Continuation<? super Unit> $completion);

    Object setUserPhone(String phone, Continuation<? super Unit> $completion);

    Object setUserToken(String token, Continuation<? super Unit> $completion);

    Object clearUser(Continuation<? super Unit> $completion);

    Object logoutUser(Continuation<? super Unit> $completion);

    Object deleteAccount(Continuation<? super Unit> $completion);

    Flow<SettingsUi> observeSettings();

    Object refreshSettings(Continuation<? super Unit> $completion);

    Object setSettingsIndex(int index, Continuation<? super Unit> $completion);

    Object clearSettings(Continuation<? super Unit> $completion);
}
