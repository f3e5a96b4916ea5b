/*
 * Stand-in for a Play Core asset-pack internal (renamed package wa), which no registry serves: the folder
 * of an asset pack's stored versions, each file named by its version code.
 */
package wa;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public final class FileStorage {
    public final File folder;
    public final Version current;

    public FileStorage(File folder, int currentCode) {
        this.folder = folder;
        this.current = new Version(currentCode);
    }

    public ArrayList<File> files() {
        File[] files = folder.listFiles();
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }

    /** The version code a stored file is named by; -1 when the name holds none (or, lenient, its leading digits). */
    public static int codeOf(File file, boolean lenient) {
        String name = file.getName();
        int end = 0;
        while (end < name.length() && Character.isDigit(name.charAt(end))) {
            end++;
        }
        if (end == 0 || (!lenient && end != name.length())) {
            return -1;
        }
        return Integer.parseInt(name.substring(0, end));
    }

    public static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    public static final class Version {
        private final int code;

        public Version(int code) {
            this.code = code;
        }

        public int code() {
            return code;
        }
    }
}
