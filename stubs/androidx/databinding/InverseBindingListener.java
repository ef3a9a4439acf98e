// Stand-in for androidx.databinding:databinding-runtime (not served by any registry): InverseBindingListener.
package androidx.databinding;

/** Called by a two-way binding adapter when the bound view attribute changed. */
public interface InverseBindingListener {
    void onChange();
}
