/* Stand-in for the ad service (not its SDK): only what the app calls, with no network. */
package x1;

/** An ad request, made from its builder. */
public final class d_2 {
    /**
     * The builder is ignored, so every request here is alike, where the SDK's request takes its
     * settings from the builder.
     */
    public d_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
