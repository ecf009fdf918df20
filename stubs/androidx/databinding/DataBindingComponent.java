// Stand-in for the androidx data-binding runtime, written from the app's callers.
package androidx.databinding;

/** Marker handed through mapBindings and the mappers; the app defines no component methods. */
public interface DataBindingComponent {
}
