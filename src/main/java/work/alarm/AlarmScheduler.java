package work.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.SystemIdInfo;

import dao.GetExamScope;
import dao.PreferenceDaoImpl;
import dao.SystemIdInfoDaoImpl;

import logging.Logger;

import utils.IdGenerator;

import work.WorkManagerImpl;

/**
 * An {@link AlarmManager} wrapper for scheduling exact worker alarms
 */
public class AlarmScheduler {
    public static final String TAG = Logger.tagWithPrefix("Alarms");

    /**
     * Schedules an exact alarm for the given work spec, reusing its stored alarm id
     * or allocating a new one.
     *
     * @param context the application {@link Context}
     * @param workManager the instance that holds the work database
     * @param workSpecId The work spec identifier
     * @param triggerAt the time the alarm goes off
     **/
    public static void scheduleAlarm(Context context,
            WorkManagerImpl workManager,
            String workSpecId,
            long triggerAt) {
        WorkDatabase workDatabase = workManager.workDatabase;
        SystemIdInfoDaoImpl systemIdInfoDao = (SystemIdInfoDaoImpl) workDatabase.t();
        SystemIdInfo systemIdInfo = systemIdInfoDao.getSystemIdInfo(workSpecId);
        // An existing id is reused: the old alarm is cancelled first, then set again for the new
        // time under the same id.
        if (systemIdInfo != null) {
            cancelAlarm(context, workSpecId, systemIdInfo.b);
            setExactAlarm(context, workSpecId, systemIdInfo.b, triggerAt);
        } else {
            // With no stored counter the first id is 0.
            int alarmId = 0;
            // Allocate the next alarm id inside a database transaction
            synchronized (IdGenerator.class) {
                workDatabase.a();
                workDatabase.j();
                try {
                    Long nextId = ((PreferenceDaoImpl) workDatabase.s())
                            .getLongValue("next_alarm_manager_id");
                    if (nextId != null) {
                        alarmId = nextId.intValue();
                    }
                    // Wraps to 0 after Integer.MAX_VALUE instead of going negative. For example, a
                    // stored 41 gives this alarm id 41 and stores 42.
                    int nextAlarmId = alarmId == Integer.MAX_VALUE ? 0 : alarmId + 1;
                    GetExamScope preferenceDao = workDatabase.s();
                    ((PreferenceDaoImpl) preferenceDao).insertPreference(
                            new Preference("next_alarm_manager_id", nextAlarmId));
                    workDatabase.p();
                } finally {
                    workDatabase.k();
                }
            }
            // Recording the id for the work spec lets later calls take the reuse branch.
            systemIdInfoDao.insertSystemIdInfo(new SystemIdInfo(workSpecId, alarmId));
            setExactAlarm(context, workSpecId, alarmId, triggerAt);
        }
    }

    /**
     * Cancels an existing alarm for a given work spec identifier and alarm id.
     *
     * @param context the application {@link Context}
     * @param workSpecId The work spec identifier
     * @param alarmId Alarm identifier for the work spec
     *
     */
    public static void cancelAlarm(Context context,
            String workSpecId,
            int alarmId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_NO_CREATE returns null when no matching pending intent exists for this id and
        // intent, so nothing is cancelled then.
        PendingIntent pendingIntent =
                PendingIntent.getService(
                        context,
                        alarmId,
                        androidx.work.impl.background.systemalarm.a_2.c(context, workSpecId),
                        PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        // A missing alarm service or missing pending intent makes this a silent no-op.
        if (pendingIntent != null && alarmManager != null) {
            Logger.get().log(TAG,
                    String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)",
                            workSpecId,
                            alarmId));
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * Sets an exact wakeup alarm at triggerAt, which is wall-clock milliseconds since the epoch,
     * using alarmId as the request code.
     */
    public static void setExactAlarm(
            Context context,
            String workSpecId,
            int alarmId,
            long triggerAt) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_UPDATE_CURRENT reuses the pending intent for the same id and intent and replaces
        // its extras.
        PendingIntent alarmIntent =
                PendingIntent.getService(
                        context,
                        alarmId,
                        androidx.work.impl.background.systemalarm.a_2.c(context, workSpecId),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Without an alarm service, nothing is scheduled and no error is raised.
        if (alarmManager != null) {
            alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    triggerAt,
                    alarmIntent);
        }
    }
}
