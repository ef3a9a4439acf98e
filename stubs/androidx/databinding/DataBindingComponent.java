// Stand-in for androidx.databinding:databinding-runtime (not served by any registry): DataBindingComponent.
// The real interface has a getter for each instance binding adapter of the app; this app uses
// static adapters only, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
