/*
 * Zero-argument lambda that SendEmailFragment's ViewModelLazy calls on first resolution. It
 * returns the ViewModel factory that ViewModelFactories builds for the held fragment.
 */
package app.dortatra;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.client.select.ViewModelFactories;

public final class SendEmailFragmentFactory extends Lambda implements Function0 {

    public SendEmailFragmentFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return ViewModelFactories.defaultViewModelFactoryOf(fragment, "requireActivity()");
    }

    public final Fragment fragment;
}
