package android.support.v4.i;

/**
 * Stand-in for the support library's page change listener.
 */
public interface bf {

    /** Scroll state changed. */
    void a(int state);

    /** Page scrolled. */
    void a(int position, float offset, int offsetPixels);

    /** Page selected. */
    void b(int position);
}
