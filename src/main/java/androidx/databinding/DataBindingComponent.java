package androidx.databinding;

/**
 * The app's binding component, as the data-binding compiler writes it: every binding adapter the
 * app uses is static, so it holds no adapter instances.
 */
public interface DataBindingComponent {
}
