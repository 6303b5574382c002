package androidx.databinding;

/**
 * What the data-binding compiler generates for a module that declares no instance binding
 * adapters: an empty component, passed to the bindings' constructors.
 */
public interface DataBindingComponent {
}
