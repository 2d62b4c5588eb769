/*
 * Finds the CA certificate that signed a given certificate. The constructor groups the supplied CA
 * certificates by subject name; the set keeps insertion order and drops duplicates. findIssuer
 * takes the certificate's issuer name, selects that group, and returns the first candidate whose
 * public key verifies the signature, or null. Two indexes are equal when their maps are equal.
 */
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
    /**
     * Maps each subject principal to the set of CA certificates carrying that subject. Several
     * certificates may share one subject.
     */
    public final LinkedHashMap issuerIndex;

    public IssuerCertIndex(X509Certificate... caCerts) {
        Set certs;
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (X509Certificate x509Certificate : caCerts) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            Object existing = linkedHashMap.get(subjectX500Principal);
            if (existing == null) {
                LinkedHashSet created = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, created);
                certs = created;
            } else {
                certs = (Set) existing;
            }
            certs.add(x509Certificate);
        }
        this.issuerIndex = linkedHashMap;
    }

    @Override
    public final X509Certificate findIssuer(X509Certificate cert) {
        Object issuer;
        // If no CA has a subject matching the issuer name, there is no issuer.
        Set set = (Set) this.issuerIndex.get(cert.getIssuerX500Principal());
        if (set == null) {
            return null;
        }
        Iterator it = set.iterator();
        while (true) {
            if (!it.hasNext()) {
                issuer = null;
                break;
            }
            issuer = it.next();
            try {
                // Signature verification decides the match, because a name match alone cannot tell
                // apart several CAs that share a subject.
                cert.verify(((Certificate) issuer).getPublicKey());
                break;
            } catch (Exception e) {
                // not signed by this candidate, try the next one
            }
        }
        // issuer is null when every candidate failed verification.
        return (X509Certificate) issuer;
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
