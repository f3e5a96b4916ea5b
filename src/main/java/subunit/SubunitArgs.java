/*
 * Navigation arguments for the subunit screen. fromBundle reads a required, non-null lessonId and
 * an optional lessonName, and equals, hashCode and toString cover both fields.
 */
package subunit;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class SubunitArgs implements NavArgs {
    public final String lessonId;
    public final String lessonName;


    public static final SubunitArgs fromBundle(Bundle bundle) {
        String str;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(SubunitArgs.class.getClassLoader());
        // A missing key throws, and so does a key holding null, which is checked after the read.
        if (!bundle.containsKey("lessonId")) {
            throw new IllegalArgumentException("Required argument \"lessonId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("lessonId");
        if (string != null) {
            if (bundle.containsKey("lessonName")) {
                str = bundle.getString("lessonName");
            } else {
                // Without the key, lessonName is the two-character text of two quote marks. A key
                // holding null gives null, which equals and hashCode both accept.
                str = "\"\"";
            }
            return new SubunitArgs(string, str);
        }
        throw new IllegalArgumentException("Argument \"lessonId\" is marked as non-null but was passed a null value.");
    }

    public SubunitArgs(String lessonId, String lessonName) {
        this.lessonId = lessonId;
        this.lessonName = lessonName;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubunitArgs)) {
            return false;
        }
        SubunitArgs subunitArgs = (SubunitArgs) obj;
        if (!Intrinsics.areEqual(this.lessonId, subunitArgs.lessonId)) {
            return false;
        }
        return Intrinsics.areEqual(this.lessonName, subunitArgs.lessonName);
    }

    @Override
    public int hashCode() {
        // lessonId is taken as non-null here, as fromBundle ensures; a direct constructor call
        // with null makes this throw.
        int hashCode = this.lessonId.hashCode() * 31;
        String str = this.lessonName;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder("SubunitFragmentArgs(lessonId=").append(this.lessonId).append(", lessonName=").append(this.lessonName).append(')').toString();
    }
}
