/* Stand-in for the ad service (not its SDK): only what the app calls, with no network. */
package a4;

/** Told what a full-screen ad does: C clicked, D dismissed, F failed to show, G impression, I shown. */
public abstract class a_2 {
    public void C() {
    }

    public void D() {
    }

    public void F(x1.a_2 error) {
    }

    public void G() {
    }

    public void I() {
    }
}
