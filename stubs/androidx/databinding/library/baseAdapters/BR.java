// Stand-in for the androidx data-binding runtime, written from the app's callers.
package androidx.databinding.library.baseAdapters;

public class BR {
    /** The property id that stands for every property of an observable. */
    public static final int _all = 0;
}
