/*
 * Interface that HiltInjectedFragment casts its generated component to, for injecting
 * SubunitFragment.
 */
package subunit;

import com.evdador.russianworld.ui.subunit.SubunitFragment;

public interface SubunitInjector {
    void injectSubunit(SubunitFragment subunitFragment);
}
