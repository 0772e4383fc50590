/* Stand-in for the ad service (not its SDK): only what the app calls, with no network. */
package c2;

import java.util.Map;

/** The initialisation status: each mediation adapter's state by name. */
public final class a_2 {
    private final Map<String, String> adapterStates;

    public a_2(Map<String, String> adapterStates) {
        this.adapterStates = adapterStates;
    }

    public Map<String, String> b() {
        return adapterStates;
    }
}
