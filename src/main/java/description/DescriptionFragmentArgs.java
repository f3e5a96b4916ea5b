/*
 * Holds the description screen's two navigation arguments, a lesson index and a subunit id, and
 * rebuilds them from a Bundle. fromBundle checks that each key is present and that the subunit id
 * is not null, so an instance built that way has both values. equals, hashCode and toString all
 * use the same two fields.
 */
package description;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class DescriptionFragmentArgs implements NavArgs {
    public final long lessonIndex;
    public final String subunitId;

    public DescriptionFragmentArgs(long lessonIndex, String subunitId) {
        this.lessonIndex = lessonIndex;
        this.subunitId = subunitId;
    }

    public static final DescriptionFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader the Bundle uses to unparcel its values, before any key is read.
        bundle.setClassLoader(DescriptionFragmentArgs.class.getClassLoader());
        // The key must be checked first because getLong returns 0 for a missing key, which looks
        // the same as a real index 0.
        if (!bundle.containsKey("lessonIndex")) {
            throw new IllegalArgumentException("Required argument \"lessonIndex\" is missing and does not have an android:defaultValue");
        }
        long lessonIndex = bundle.getLong("lessonIndex");
        if (!bundle.containsKey("subunitId")) {
            throw new IllegalArgumentException("Required argument \"subunitId\" is missing and does not have an android:defaultValue");
        }
        // A key that is present but holds null passes the containsKey check, so null is rejected
        // separately below.
        String string = bundle.getString("subunitId");
        if (string != null) {
            return new DescriptionFragmentArgs(lessonIndex, string);
        }
        throw new IllegalArgumentException("Argument \"subunitId\" is marked as non-null but was passed a null value.");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DescriptionFragmentArgs)) {
            return false;
        }
        DescriptionFragmentArgs descriptionFragmentArgs = (DescriptionFragmentArgs) obj;
        if (this.lessonIndex != descriptionFragmentArgs.lessonIndex) {
            return false;
        }
        return Intrinsics.areEqual(this.subunitId, descriptionFragmentArgs.subunitId);
    }

    public int hashCode() {
        long index = this.lessonIndex;
        // Folds the 64-bit index into an int, multiplies it by 31 and adds the id's hash. For
        // example, lessonIndex 2 folds to 2 and gives 62 plus the id hash. Both fields are used,
        // as in equals.
        return this.subunitId.hashCode() + (((int) (index ^ (index >>> 32))) * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("DescriptionFragmentArgs(lessonIndex=");
        builder.append(this.lessonIndex);
        builder.append(", subunitId=");
        return builder.append(this.subunitId).append(')').toString();
    }
}
