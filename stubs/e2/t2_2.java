/* Stand-in for the ad service (not its SDK): only what the app calls, with no network. */
package e2;

/** Hears the end of the start and hands it to the settings manager. */
public final class t2_2 {
    private final u2_2 manager;

    public t2_2(u2_2 manager) {
        this.manager = manager;
    }

    public void a(c2.a_2 status) {
        manager.started(status);
    }
}
