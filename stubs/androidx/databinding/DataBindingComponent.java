// Stand-in for androidx.databinding.DataBindingComponent (data binding runtime, Google Maven only).
// The app's binding adapters are all static, so the component has no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
