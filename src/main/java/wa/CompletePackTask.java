/*
 * Marks one asset pack as complete. It finds the newest session for the pack by running a type 1
 * TaskProvider through the session manager, and logs when there is no session or
 * SessionStatus.isTerminal accepts its status. It then deletes the pack file for this version and
 * size if one exists, and sets the session status to 4.
 */
package wa;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

public final class CompletePackTask implements Task2 {

  public final SessionManager sessionManager;
  public final String packName;
  public final int versionCode;
  public final long fileSize;

  @Override
  public final Object run() {
    SessionManager manager = this.sessionManager;
    String packName = this.packName;
    int versionCode = this.versionCode;
    long fileSize = this.fileSize;
    Objects.requireNonNull(manager);
    Map sessionStates = (Map) manager.runTask(
        new TaskProvider(manager, Arrays.asList(new String[]{packName})));
    SessionState state = (SessionState) sessionStates.get(packName);
    // This branch only logs and does not return, so the pack file is still deleted when no session
    // is found.
    if (state == null || SessionStatus.isTerminal(state.packState.status)) {
      SessionManager.logger.log(6,
          String.format("Could not find pack %s while trying to complete it", packName),
          new Object[0]);
    }

    FileStorage fileStorage = manager.fileStorage;
    if (fileStorage.packFile(packName, versionCode, fileSize).exists()) {
      FileStorage.deleteFile(fileStorage.packFile(packName, versionCode, fileSize));
    }

    if (state != null) {
      state.packState.status = 4;
    }
    return null;
  }

  public CompletePackTask(SessionManager sessionManager, String packName, int versionCode,
      long fileSize) {
    this.sessionManager = sessionManager;
    this.packName = packName;
    this.versionCode = versionCode;
    this.fileSize = fileSize;
  }
}
