/* Stand-in for the ad service (not its SDK): only what the app calls, with no network. */
package x1;

/** Told when the user has earned an ad's reward. */
public interface l_2 {
    void a(com.google.android.gms.internal.ads.dc rewardItem);
}
