// Stand-in for androidx.databinding:databinding-runtime (not served by any registry): DataBindingComponent.
// The real interface is generated per app with a getter for each instance binding adapter; this app
// uses static adapters only, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
