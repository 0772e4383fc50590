/* Stand-in for the ad service (not its SDK): only what the app calls, with no network. */
package x1;

/** An ad error and its message b. */
public class a_2 {
    public final String b;

    public a_2(String message) {
        b = message;
    }
}
