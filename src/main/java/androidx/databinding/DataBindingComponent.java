package androidx.databinding;

/**
 * The component that the data binding compiler writes for each app: it holds the instance binding adapters.
 * The app's binding adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
