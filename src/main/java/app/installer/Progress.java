/*
 * Progress update of one sub-step: a non-null message and a fraction that ProgressMapper scales
 * into that sub-step's slice, so 1.0 means the sub-step is finished.
 */
package app.installer;

import kotlin.jvm.internal.Intrinsics;

public final class Progress {
    public final String message;
    public final float percent;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Progress)) return false;
        Progress progress = (Progress) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which == does
        // not.
        if (Float.compare(this.percent, progress.percent) != 0) return false;
        if (!Intrinsics.areEqual(this.message, progress.message)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(this.percent);
        result = 31 * result + this.message.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Progress(percent=" + this.percent + ", message=" + this.message + ")";
    }

    public Progress(String message, float percent) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.percent = percent;
        this.message = message;
    }
}
