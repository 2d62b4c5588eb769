/*
 * Immutable value pairing a source string with a destination subpath. Equality, hashing and the
 * printed form all come from those two fields, so two instances holding the same pair are
 * interchangeable, for example as map keys.
 */
package app.bootstrap;

import kotlin.jvm.internal.Intrinsics;

public final class EmuTemplate {
    public final String src;
    public final String dstSubpath;

    public EmuTemplate(String src, String dstSubpath) {
        this.src = src;
        this.dstSubpath = dstSubpath;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EmuTemplate)) return false;
        EmuTemplate emuTemplate = (EmuTemplate) o;
        if (!Intrinsics.areEqual(this.src, emuTemplate.src)) return false;
        if (!Intrinsics.areEqual(this.dstSubpath, emuTemplate.dstSubpath)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier scheme on the two field hashes, so instances that are equal
        // under equals always hash alike.
        return this.dstSubpath.hashCode() + (this.src.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "EmuTemplate(src=" + this.src + ", dstSubpath=" + this.dstSubpath + ')';
    }
}
