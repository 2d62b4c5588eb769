/*
 * Value type that describes one downloadable file: its system, destination name, optional SHA-1,
 * byte size, source URL and list of copy targets. Equality and hashing cover all six fields.
 */
package app.installer;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadItem {
    public final String sys;
    public final String dest;
    public final String sha1;
    public final int size;
    public final String url;
    public final ArrayList destinations;

    public DownloadItem(String sys, String dest, String sha1, int size, String url, ArrayList destinations) {
        this.sys = sys;
        this.dest = dest;
        this.sha1 = sha1;
        this.size = size;
        this.url = url;
        this.destinations = destinations;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadItem)) {
            return false;
        }
        DownloadItem downloadItem = (DownloadItem) other;
        String otherSys = downloadItem.sys;
        // sys, dest, url and destinations are compared by calling equals on this object's values,
        // so they must be non-null. Only sha1 is compared in a null-tolerant way through
        // Intrinsics.areEqual.
        if (!this.sys.equals(otherSys)) {
            return false;
        }
        if (!dest.equals(downloadItem.dest)) {
            return false;
        }
        if (!Intrinsics.areEqual(sha1, downloadItem.sha1)) {
            return false;
        }
        if (size != downloadItem.size) {
            return false;
        }
        if (!url.equals(downloadItem.url)) {
            return false;
        }
        if (!destinations.equals(downloadItem.destinations)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int destHash = A.k_2.f(sys.hashCode() * 31, 31, dest);
        String sha1 = this.sha1;
        // A null sha1 adds 0, which fits equals treating two null sha1 values as equal. The
        // running sum is multiplied by 31 before size and url are folded in, so reordering fields
        // changes the hash.
        int sha1Hash = (destHash + (sha1 == null ? 0 : sha1.hashCode())) * 31;
        int urlHash = A.k_2.f(org.bouncycastle.pqc.crypto.xmss.a_2.a(size, sha1Hash, 31), 31, url);
        return this.destinations.hashCode() + urlHash;
    }

    @Override
    public final String toString() {
        return "Item(sys=" + sys + ", dest=" + dest + ", sha1=" + sha1 + ", size=" + size + ", url=" + url + ", destinations=" + destinations
                + ")";
    }
}
