/*
 * OkHttp TrustRootIndex that groups CA certificates by subject name, so the issuer of a
 * certificate can be found by name and then confirmed by signature. The constructor builds the map
 * once, and lookups only read it. Equality and hash code follow the map, so two indexes built from
 * the same certificates in any order compare equal.
 */
package trust;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.tls.TrustRootIndex;

public final class CaCertificateIndex implements TrustRootIndex {
    /**
     * Keyed by each CA's subject, which is the name a signed certificate gives as its issuer;
     * several CAs may share one subject.
     */
    public final Map<X500Principal, Set<X509Certificate>> caCertsByIssuer;

    public CaCertificateIndex(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter((Object) caCerts, "caCerts");
        Map linkedHashMap = new LinkedHashMap();
        for (X509Certificate caCert : caCerts) {
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue((Object) subjectX500Principal, "caCert.subjectX500Principal");
            // Duplicate certificates collapse in the set, while distinct certificates with the
            // same subject are all kept, in input order.
            Object obj = linkedHashMap.get(subjectX500Principal);
            if (obj == null) {
                obj = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, obj);
            }
            ((Set) obj).add(caCert);
        }
        this.caCertsByIssuer = linkedHashMap;
    }

    // Returns the CA certificate whose public key verifies cert's signature, or null.
    @Override
    public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        Intrinsics.checkNotNullParameter((Object) cert, "cert");
        // When no CA has that subject name, the result is null at once, with no signature check.
        Set set = (Set) this.caCertsByIssuer.get(cert.getIssuerX500Principal());
        if (set != null) {
            Object match = null;
            // Candidates are tried in insertion order, stopping at the first whose key verifies.
            // Any exception from verify, such as a wrong key or an unsupported algorithm, just
            // moves on to the next one.
            for (Object next : set) {
                X509Certificate x509Certificate = (X509Certificate) next;
                boolean verified = false;
                try {
                    cert.verify(x509Certificate.getPublicKey());
                    verified = true;
                } catch (Exception unused) {
                }
                if (verified) {
                    match = next;
                    break;
                }
            }
            // Null when no candidate verified.
            return (X509Certificate) match;
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof CaCertificateIndex) && Intrinsics.areEqual((Object) ((CaCertificateIndex) obj).caCertsByIssuer, (Object) this.caCertsByIssuer));
    }

    @Override
    public int hashCode() {
        return this.caCertsByIssuer.hashCode();
    }
}
