/*
 * Finds a certificate's issuer among a fixed set of CA certificates. The constructor groups the
 * CAs by subject name. findIssuer looks up the group named by the certificate's issuer and returns
 * the first CA whose public key verifies the certificate's signature, or null if none does.
 */
package trust;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class IssuerCertIndex implements IssuerCertFinder {

   /**
    * Maps each subject X500Principal to an insertion-ordered set of CA certificates with that
    * subject; a certificate passed twice collapses into one entry.
    */
   public final LinkedHashMap certsByIssuer;


   @Override
   public final X509Certificate findIssuer(X509Certificate cert) {
      Set certsWithIssuerMatchingCert = (Set) certsByIssuer.get(cert.getIssuerX500Principal());
      X509Certificate trustedIssuer = null;
      if(certsWithIssuerMatchingCert != null) {
         for(Object candidate : certsWithIssuerMatchingCert) {
            try {
               // verify throws when the signature does not match this key, which moves the loop on
               // to the next candidate in insertion order.
               cert.verify(((X509Certificate) candidate).getPublicKey());
               trustedIssuer = (X509Certificate) candidate;
               break;
            } catch (Exception e) {
               // Not signed by this candidate, try the next one
            }
         }
      }
      return trustedIssuer;
   }


   @Override
   public final boolean equals(Object other) {
      // Map equality compares keys and sets by content, not order, so two indexes built from the
      // same CAs in different orders are equal.
      return other == this || (other instanceof IssuerCertIndex && Objects.equals(((IssuerCertIndex)other).certsByIssuer, this.certsByIssuer));
   }

   @Override
   public final int hashCode() {
      return this.certsByIssuer.hashCode();
   }



   public IssuerCertIndex(X509Certificate... caCerts) {
      // Group the CA certificates by their subject, i.e. by the issuer they stand for
      LinkedHashMap certsBySubject = new LinkedHashMap();

      for(X509Certificate caCert : caCerts) {
         X500Principal subject = caCert.getSubjectX500Principal();
         Object certs = certsBySubject.get(subject);
         if(certs == null) {
            certs = new LinkedHashSet();
            certsBySubject.put(subject, certs);
         }

         ((Set)certs).add(caCert);
      }

      this.certsByIssuer = certsBySubject;
   }
}
