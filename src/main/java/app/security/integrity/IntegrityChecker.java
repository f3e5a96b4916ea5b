/*
 * Asks a model, through ModelManager, whether a package name is flagged for integrity detection,
 * and returns true unless the model answers "none". CrashShieldHandler guards every step: if it
 * already marks this object as crashing, the method returns false up front, and any throwable is
 * handed to it.
 */
package app.security.integrity;

import d8.CrashShieldHandler;

import oa.Intrinsics;

import s7.ModelManager;

public final class IntegrityChecker {

    public static final IntegrityChecker INSTANCE = new IntegrityChecker();
    public static boolean loaded = false;
    public static boolean failed = false;

    public final boolean checkIntegrity(String packageName) {

        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }

        try {

            String nick = null;
            if (!CrashShieldHandler.isObjectCrashing(this)) {
                try {
                    // 30-dim zero vector
                    float[] emb = new float[30];
                    for (int i = 0; i < 30; i++) emb[i] = 0f;

                    // Only the package name changes between calls; the feature row is a fixed
                    // 30-float array, and only the first result entry is read.
                    String[] result = ModelManager.predict(
                            ModelManager.Task.MTML_INTEGRITY_DETECT,
                            new float[][]{emb},
                            new String[]{packageName}
                    );

                    // A missing result array and a null first entry both become "none", so both
                    // count as not detected.
                    if (result != null) {
                        nick = result[0];
                        if (nick == null) nick = "none";
                    } else {
                        nick = "none";
                    }
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, this);
                }
            }

            // a failed prediction leaves nick null, which counts as detected
            return !Intrinsics.areEqual("none", nick);

        }   catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
        } return false;
    }
}
