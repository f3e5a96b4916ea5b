/*
 * Contract for producing a certificate chain from a presented one and a hostname.
 */
package trust;

import java.security.cert.Certificate;
import java.util.List;

public abstract class CertificateChainBuilder {
    public abstract List<Certificate> buildChain(List<? extends Certificate> chain, String hostname);
}
