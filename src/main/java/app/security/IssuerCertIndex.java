package app.security;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;

public final class IssuerCertIndex implements IssuerFinder {
    public final LinkedHashMap issuerIndex;

    public IssuerCertIndex(X509Certificate... caCerts) {
        Set linkedHashSet;
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (X509Certificate x509Certificate : caCerts) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            Object obj = linkedHashMap.get(subjectX500Principal);
            if (obj == null) {
                LinkedHashSet linkedHashSet2 = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, linkedHashSet2);
                linkedHashSet = linkedHashSet2;
            } else {
                linkedHashSet = (Set) obj;
            }
            linkedHashSet.add(x509Certificate);
        }
        this.issuerIndex = linkedHashMap;
    }

    @Override
    public final X509Certificate findIssuer(X509Certificate cert) {
        Object obj;
        Set set = (Set) this.issuerIndex.get(cert.getIssuerX500Principal());
        if (set == null) {
            return null;
        }
        Iterator it = set.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            try {
                cert.verify(((Certificate) obj).getPublicKey());
                break;
            } catch (Exception e) {
                // not signed by this candidate, try the next one
            }
        }
        return (X509Certificate) obj;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return (other instanceof IssuerCertIndex) && Intrinsics.areEqual(((IssuerCertIndex) other).issuerIndex, this.issuerIndex);
    }

    @Override
    public final int hashCode() {
        return this.issuerIndex.hashCode();
    }
}
