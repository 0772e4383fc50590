/* Stand-in for the ad service (not its SDK): only what the app calls, with no network. */
package g2;

/** Told how an ad load ended: H with the ad, or E with the error. */
public abstract class b_2<T> {
    public void H(T ad) {
    }

    public void E(x1.i_2 error) {
    }
}
