/*
 * Holds several unrelated jobs in one class, chosen by the type and variant codes, with primary
 * and secondary holding the arguments. Type 0 takes an update bundle for a session manager and
 * either checks it against the in-memory sessions or applies it. Type 1 works on a list of pack
 * names: it either finds the newest session per name or cancels packs. Any other type acts as a
 * provider that builds a file storage, pack cleaner, callback host, asset pack storage or pack
 * manager from other providers. Each constructor fixes the codes, and run dispatches on them,
 * casting the two arguments back to the types that constructor stored.
 */
package wa;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import f2.CancelSessionRunnable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import za.BundleKeys;
import za.Lazy;
import za.Provider;
import za.Providers;

public final class TaskProvider implements Task2, Provider {

  /**
   * Selects the job group in run: 0 for update bundles, 1 for pack-name lists, and any other value
   * for building objects.
   */
  public final int type;
  /**
   * Selects the job within a group. For types 0 and 1, zero selects isValid or cancelPacks, and
   * any other value selects applyUpdate or findLatestSessions.
   */
  public final int variant;
  /**
   * What these hold depends on the constructor; some constructors put their first parameter in
   * secondary rather than primary.
   */
  public final Object primary;
  public final Object secondary;

  /**
   * Sets variant 1, so run returns the newest session for each of the given names. cancelPacks and
   * CompletePackTask both build this form to do their lookup.
   */
  public TaskProvider(SessionManager sessionManager, List packNames) {
    this.type = 1;
    this.variant = 1;
    this.primary = sessionManager;
    this.secondary = packNames;
  }

  @Override
  public final Object run() {
    switch (this.type) {
      case 0:
        return this.variant != 0
            ? applyUpdate((SessionManager) this.primary, (Bundle) this.secondary)
            : isValid((SessionManager) this.primary, (Bundle) this.secondary);
      case 1:
        return this.variant != 0
            ? findLatestSessions((SessionManager) this.primary, (List<String>) this.secondary)
            : cancelPacks((SessionManager) this.primary, (List<String>) this.secondary);
      default: {
        int variant = this.variant;
        Object provided;
        if (variant != 0) {
          if (variant != 1) {
            if (variant != 2) {
              if (variant != 3) {
                // Reached for variant 4 and any variant above 3. The file storage provider in
                // secondary is run at once, while primary is handed to Providers.lazy rather than
                // run here.
                Object fileStorage = ((Provider) this.secondary).run();
                Lazy lazy = Providers.lazy((Provider) this.primary);
                provided = new AssetPackStorage((FileStorage) fileStorage, lazy);
              } else {
                Context context = ((ContextProvider) this.primary).run();
                Object fileConfig = ((Provider) this.secondary).run();
                provided = new FileStorage(context, (FileConfig) fileConfig);
              }
            } else {
              Context context = ((ContextProvider) this.primary).run();
              Object binder = ((Provider) this.secondary).run();
              provided = new CallbackHost(context, (ServiceBinder) binder);
            }
          } else {
            // Reads the context from secondary and the file storage from primary, matching the
            // swapped assignment in its constructor.
            Context context = ((ContextProvider) this.secondary).run();
            Object fileStorage = ((Provider) this.primary).run();
            provided = new PackCleaner(context, (FileStorage) fileStorage);
          }
        } else {
          Object manager = ((Provider) this.primary).run();
          Context context = ((ContextProvider) this.secondary).run();
          PackManager packManager = (PackManager) manager;
          // Sets the two extraction service components to state 4 and the dialog activity to state
          // 1 through the app's package manager. This happens before the null check below.
          BundleKeys.setComponentState(context.getPackageManager(),
              new ComponentName(context.getPackageName(),
                  "com.google.android.play.core.assetpacks.AssetPackExtractionService"), 4);
          BundleKeys.setComponentState(context.getPackageManager(),
              new ComponentName(context.getPackageName(),
                  "com.google.android.play.core.assetpacks.ExtractionForegroundService"), 4);
          int dialogActivityField = PlayCoreDialogWrapperActivity.i;
          BundleKeys.setComponentState(context.getPackageManager(),
              new ComponentName(context.getPackageName(),
                  "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1);
          // A null from the pack manager provider ends in a NullPointerException here instead of
          // being returned.
          Objects.requireNonNull(packManager,
              "Cannot return null from a non-@Nullable @Provides method");
          provided = packManager;
        }
        return provided;
      }
    }
  }

  /**
   * Variant 0, so run only checks the bundle against the stored sessions and changes nothing.
   */
  public TaskProvider(SessionManager sessionManager, Bundle bundle) {
    this.type = 0;
    this.variant = 0;
    this.primary = sessionManager;
    this.secondary = bundle;
  }

  /**
   * The byte array is not stored and only tells this overload apart; variant 1 makes run apply the
   * bundle.
   */
  public TaskProvider(SessionManager sessionManager, Bundle bundle, byte[] marker) {
    this.type = 0;
    this.variant = 1;
    this.primary = sessionManager;
    this.secondary = bundle;
  }

  /**
   * Variant 0: run resolves the pack manager and sets the state of three of the app's components
   * before returning it.
   */
  public TaskProvider(Provider packManagerProvider, Provider contextProvider) {
    this.type = 2;
    this.variant = 0;
    this.primary = packManagerProvider;
    this.secondary = contextProvider;
  }

  /**
   * Variant 3 builds a FileStorage from the context and the file config; the short array is not
   * stored.
   */
  public TaskProvider(Provider contextProvider, Provider fileConfigProvider, short[] moreData) {
    this.type = 2;
    this.variant = 3;
    this.primary = contextProvider;
    this.secondary = fileConfigProvider;
  }

  /**
   * Stores the parameters in swapped order, with the context provider in secondary and the file
   * storage provider in primary; run reads them back the same way to build a PackCleaner.
   */
  public TaskProvider(Provider contextProvider, Provider fileStorageProvider, byte[] marker) {
    this.type = 2;
    this.variant = 1;
    this.secondary = contextProvider;
    this.primary = fileStorageProvider;
  }

  /**
   * Variant 2 builds a CallbackHost from the context and the service binder; the char array is not
   * stored.
   */
  public TaskProvider(Provider contextProvider, Provider binderProvider, char[] moreBytes) {
    this.type = 2;
    this.variant = 2;
    this.primary = contextProvider;
    this.secondary = binderProvider;
  }

  /**
   * Variant 4 builds an AssetPackStorage. The second parameter goes to primary and is later
   * wrapped lazily, not run directly.
   */
  public TaskProvider(Provider fileStorageProvider, Provider lazySource, int[] pad) {
    this.type = 2;
    this.variant = 4;
    this.secondary = fileStorageProvider;
    this.primary = lazySource;
  }

  private Map<String, Integer> cancelPacks(final SessionManager sessionManager,
      final List<String> packNames) {
    // Determine the statuses of packs after potentially canceling them in a thread-safe way.
    Map<String, SessionState> latestSessionsPerPack = (Map) sessionManager
        .runTask(
            new TaskProvider(sessionManager, packNames));
    // Each requested name gets an entry; a name with no session is reported as 8.
    Map<String, Integer> statusesByPack = new HashMap<>();
    for (String packName : packNames) {
      SessionState session = latestSessionsPerPack.get(packName);
      if (session == null) {
        statusesByPack.put(packName, 8);
      } else {
        // Only statuses that SessionStatus.canCancel accepts are cancelled. Status 6 is written
        // first, then a CancelSessionRunnable is queued on the executor and the listener is told.
        // If a SessionNotFoundException arises after the write, it is logged and the status stays
        // 6.
        if (SessionStatus.canCancel(session.packState.status)) {
          try {
            session.packState.status = 6;
            sessionManager.executorProvider.run()
                .execute(new CancelSessionRunnable(sessionManager, session));
            sessionManager.listener.onSessionTerminal(packName);
          } catch (SessionNotFoundException e) {
            SessionManager.logger.log(4,
                "Session %d with pack %s does not exist, no need to cancel.",
                new Object[]{session.sessionId, packName});
          }
        }
        // Reports the status the session holds after this step: 6 if it was cancelled, otherwise
        // unchanged.
        statusesByPack.put(packName, session.packState.status);
      }
    }
    return statusesByPack;
  }

  /**
   * Scans every stored session and keeps, for each requested name, the one with the highest
   * sessionId. Names with no session get no entry, so callers must handle a null lookup.
   */
  private Map<String, SessionState> findLatestSessions(final SessionManager sessionManager,
      final List<String> packNames) {
    Objects.requireNonNull(sessionManager);
    Map<String, SessionState> map = new HashMap<>();
    for (SessionState sessionState : sessionManager.sessions.values()) {
      String name = sessionState.packState.packName;
      if (packNames.contains(name)) {
        SessionState latest = map.get(name);
        // -1 is used when nothing is stored yet, so the first session with an id of 0 or more is
        // kept. For example, ids 3 then 7 for one pack leave 7, and 7 then 3 also leave 7.
        int sessionId =
            latest == null ? -1 : latest.sessionId;
        if (sessionId < sessionState.sessionId) {
          map.put(name, sessionState);
        }
      }
    }

    return map;
  }

  private Boolean isValid(final SessionManager sessionManager, final Bundle bundle) {
    Objects.requireNonNull(sessionManager);
    // First check if session doesn't exist in memory, in which case we know it's valid.
    int sessionId = bundle.getInt("session_id");
    // A session id of 0, which is also what getInt returns for a missing key, skips the lookup and
    // counts as valid, as does an id not held in memory.
    if (sessionId != 0) {
      Map<Integer, SessionState> sessions = sessionManager.sessions;
      Integer sessionKey = sessionId;
      if (sessions.containsKey(sessionKey)) {
        SessionState existingSession = sessionManager.sessions.get(sessionKey);
        // Any update for a session already at status 6 is rejected.
        if (existingSession.packState.status == 6) {
          return Boolean.FALSE;
        }
        // The update is valid if it doesn't have a stale status for its pack.
        int packStatus = bundle
            .getInt(BundleKeys.packKey("status", SessionManager.packNameOf(bundle)));
        // Otherwise the update is valid unless SessionStatus.isStaleUpdate flags the incoming
        // status against the stored one.
        return !SessionStatus
            .isStaleUpdate(
                existingSession.packState.status,
                packStatus);
      }
    }
    return Boolean.TRUE;
  }

  /**
   * Merges an update bundle into sessionManager.sessions. For a known session it updates the
   * status, or re-sends the final state if the update is stale. For an unknown id it builds a new
   * session from the bundle. It returns FALSE only for session id 0.
   */
  private Boolean applyUpdate(final SessionManager sessionManager, final Bundle bundle) {
    Objects.requireNonNull(sessionManager);
    int sessionId = bundle.getInt("session_id");
    if (sessionId == 0) {
      return Boolean.FALSE;
    }
    Map<Integer, SessionState> sessions = sessionManager.sessions;
    Integer sessionKey = sessionId;
    if (sessions.containsKey(sessionKey)) {
      SessionState session = sessionManager.getSession(sessionId);
      int status = bundle.getInt(BundleKeys.packKey("status", session.packState.packName));
      if (SessionStatus.isStaleUpdate(session.packState.status, status)) {
        SessionManager.logger.log(3, "Found stale update for session %s with status %d.",
            new Object[]{sessionKey, session.packState.status});
        PackState packState = session.packState;
        String packName = packState.packName;
        int currentStatus = packState.status;
        // Re-send the current terminal state for the stale update.
        if (currentStatus == 4) {
          sessionManager.packService.run().notifyCompleted(sessionId, packName);
        } else if (currentStatus == 5) {
          sessionManager.packService.run().notifyFailed(sessionId);
        } else if (currentStatus == 6) {
          sessionManager.packService.run().removePacks(Arrays.asList(new String[]{packName}));
        }
      } else {
        // The incoming status is stored before the terminal check, so the stored state matches the
        // bundle on both branches.
        session.packState.status = status;
        if (SessionStatus.isTerminal(status)) {
          sessionManager.closeSession(sessionId);
          sessionManager.listener.onSessionTerminal(session.packState.packName);
        } else {
          // For a session that is still running, each chunk whose intent in the bundle carries
          // data is marked available. Intents are matched to chunks by list position, so every
          // intent index must exist in slice.chunks.
          for (SliceState slice : session.packState.slices) {
            List chunkIntents = bundle.getParcelableArrayList(BundleKeys.sliceKey("chunk_intents",
                session.packState.packName, slice.sliceId));
            if (chunkIntents != null) {
              for (int index = 0; index < chunkIntents.size(); index++) {
                if (chunkIntents.get(index) != null
                    && ((Intent) chunkIntents.get(index)).getData() != null) {
                  slice.chunks.get(index).available = true;
                }
              }
            }
          }
        }
      }
    } else {
      // New session: the pack name comes from the bundle, and every pack and slice field is read
      // under keys built from that name and each slice id.
      String packName = SessionManager.packNameOf(bundle);
      long packVersion = bundle.getLong(BundleKeys.packKey("pack_version", packName));
      int status = bundle.getInt(BundleKeys.packKey("status", packName));
      long totalBytes = bundle.getLong(BundleKeys.packKey("total_bytes_to_download", packName));
      List<String> sliceIds = bundle.getStringArrayList(BundleKeys.packKey("slice_ids", packName));
      ArrayList<SliceState> slices = new ArrayList<>();
      // A missing slice_ids list yields a pack with no slices, and a missing chunk_intents list
      // yields a slice with no chunks.
      for (String sliceId : sliceIds == null ? Collections.<String>emptyList() : sliceIds) {
        List chunkIntents = bundle.getParcelableArrayList(
            BundleKeys.sliceKey("chunk_intents", packName, sliceId));
        ArrayList<ChunkState> chunks = new ArrayList<>();
        if (chunkIntents == null) {
          chunkIntents = Collections.emptyList();
        }
        for (Intent intent : (List<Intent>) chunkIntents) {
          // A chunk starts available when its intent is non-null. Unlike the known-session path,
          // the intent's data is not checked here.
          chunks.add(new ChunkState(intent != null));
        }
        String hash = bundle.getString(
            BundleKeys.sliceKey("uncompressed_hash_sha256", packName, sliceId));
        long size = bundle.getLong(BundleKeys.sliceKey("uncompressed_size", packName, sliceId));
        int patchFormat = bundle.getInt(BundleKeys.sliceKey("patch_format", packName, sliceId), 0);
        SliceState slice;
        // A nonzero patch format takes priority: the compression format is then passed as 0
        // without being read. Otherwise the compression format is read (default 0) and the patch
        // format is passed as 0.
        if (patchFormat != 0) {
          slice = new SliceState(sliceId, hash, size, chunks, 0, patchFormat);
        } else {
          int compressionFormat = bundle.getInt(
              BundleKeys.sliceKey("compression_format", packName, sliceId), 0);
          slice = new SliceState(sliceId, hash, size, chunks, compressionFormat, 0);
        }
        slices.add(slice);
      }
      PackState packState = new PackState(packName, packVersion, status, totalBytes, slices);
      // A missing app_version_code gives 0, since getInt defaults to 0.
      SessionState session = new SessionState(sessionId, bundle.getInt("app_version_code"),
          packState);
      // Stored under the bundle's session id, so a later bundle with the same id takes the
      // known-session path above.
      sessionManager.sessions.put(sessionId, session);
    }
    return Boolean.TRUE;
  }
}
