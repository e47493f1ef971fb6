package android.databinding;

/**
 * Generated per app: the binding adapters in Converters and the view models are all static, so no
 * instance adapter needs a getter here.
 */
public interface DataBindingComponent {
}
