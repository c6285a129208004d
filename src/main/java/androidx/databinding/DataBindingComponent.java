package androidx.databinding;

/**
 * The interface the data-binding build generates for an app; this app has no binding adapters
 * that need a component, so it stays empty.
 */
public interface DataBindingComponent {
}
