/*
 * Immutable value holding a half-open text span from position1 up to position2, plus isRight,
 * which marks an expected answer. TapTextView builds these for answer matches and for plain words.
 */
package app.taptext;

public final class TapRange {
    public final int position1;
    public final int position2;
    public final boolean isRight;

    public TapRange(int i, int position2, boolean isRight) {
        this.position1 = i;
        this.position2 = position2;
        this.isRight = isRight;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TapRange)) {
            return false;
        }
        TapRange tapRange = (TapRange) obj;
        if (this.position1 != tapRange.position1) {
            return false;
        }
        if (this.position2 != tapRange.position2) {
            return false;
        }
        return this.isRight == tapRange.isRight;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31, consistent with equals, so equal ranges hash
        // alike. For example, (2, 5, true) gives (2*31+5)*31+1 = 2078.
        return ((((this.position1 * 31) + this.position2) * 31) + (this.isRight ? 1 : 0));
    }

    @Override
    public String toString() {
        return new StringBuilder("TapText(position1=").append(this.position1).append(", position2=").append(this.position2).append(", isRight=").append(this.isRight).append(')').toString();
    }
}
