/*
 * Holds five text views and a ClientDisplayViewModel for a subclass to fill and bind, with the
 * model set through the abstract setViewModel and read back through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixdenor.contractor.ui.document.viewmodels.ClientDisplayViewModel;

public abstract class ClientDisplayBindingBase extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Starts null and holds whatever the subclass's setViewModel last stored; getViewModel returns
     * it as is.
     */
    public ClientDisplayViewModel viewModel;



    // views
    public final TextView emailView;
    public final TextView groupView;
    public final TextView phoneView;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * Arguments are matched by position. Passing two TextViews in swapped order still compiles but
     * binds the wrong views, so callers must keep this exact order.
     */
    public ClientDisplayBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView emailView
        , LinearLayout linearLayout
        , LinearLayout linearLayout1
        , TextView groupView
        , TextView phoneView
        , AppCompatTextView appCompatTextView
        , TextView titleView
        , TextView valueView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.emailView = emailView;
        this.groupView = groupView;
        this.phoneView = phoneView;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public abstract void setViewModel(ClientDisplayViewModel ViewModel);

    public ClientDisplayViewModel getViewModel() {
        return viewModel;
    }
}
