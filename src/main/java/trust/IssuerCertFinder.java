/*
 * Contract for finding the certificate whose key signed a given X.509 certificate.
 */
package trust;

import java.security.cert.X509Certificate;

public interface IssuerCertFinder {

   X509Certificate findIssuer(X509Certificate cert);
}
