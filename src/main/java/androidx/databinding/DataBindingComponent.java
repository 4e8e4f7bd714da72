package androidx.databinding;

/**
 * The binding-adapter component the data-binding runtime passes to every binding. This app's
 * adapters are all static, so it provides none.
 */
public interface DataBindingComponent {
}
