/* Stand-in for the ad service (not its SDK): only what the app calls, with no network. */
package x1;

/** An error while loading an ad. */
public final class i_2 extends a_2 {
    public i_2(String message) {
        super(message);
    }
}
