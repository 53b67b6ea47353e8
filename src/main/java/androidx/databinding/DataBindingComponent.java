package androidx.databinding;

/**
 * Holds the instance binding adapters of the app. The app declares none, so it has no getters.
 */
public interface DataBindingComponent {
}
