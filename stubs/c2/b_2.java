/* Stand-in for the ad service (not its SDK): only what the app calls, with no network. */
package c2;

/** Told once the service has started. */
public interface b_2 {
    void a(a_2 status);
}
