// Stand-in for the data-binding runtime, written from this app's callers: the component type that
// generated bindings pass around. The app never supplies one, so it is always null.
package androidx.databinding;

/**
 * Holds the binding adapters of a binding. Used as a type only.
 */
public interface DataBindingComponent {
}
