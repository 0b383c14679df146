// Stand-in for androidx.databinding.DataBindingComponent (data binding runtime, not served by the registry).
package androidx.databinding;

/**
 * Marker type passed to every binding constructor. The project has no binding adapters that need
 * a component, so nothing implements it.
 */
public interface DataBindingComponent {
}
