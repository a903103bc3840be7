package androidx.databinding;

/**
 * The component the data binding runtime hands to bindings. The app's binding adapters are all
 * static, so it carries none.
 */
public interface DataBindingComponent {
}
