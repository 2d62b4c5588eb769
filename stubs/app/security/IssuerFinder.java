// Stand-in: okhttp3.internal.tls.TrustRootIndex under the name the code uses (findIssuer = findByIssuerAndSignature).
package app.security;

import java.security.cert.X509Certificate;

import okhttp3.internal.tls.TrustRootIndex;

public interface IssuerFinder extends TrustRootIndex {
    X509Certificate findIssuer(X509Certificate cert);

    @Override
    default X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        return findIssuer(cert);
    }
}
