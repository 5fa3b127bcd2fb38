package androidx.databinding;

/**
 * Data binding's per-app component. The app's binding adapters are all static, so it has no
 * members.
 */
public interface DataBindingComponent {
}
