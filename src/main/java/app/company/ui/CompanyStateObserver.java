/*
 * Observes one of two kinds of value for the company-information fragment, chosen by the type
 * code. Type 0 receives a logo URL string and loads it; any other type receives a
 * DataTransactionStates value and drives the progress indicator, opens MainActivity on Done and
 * shows an error snackbar on Error. Null values are ignored in both cases.
 */
package app.company.ui;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.DataTransactionStates;
import com.ixdenor.contractor.ui.home.MainActivity;
import com.ixdenor.contractor.ui.settings.company.CompanyInformationFragment;

import app.ui.SnackbarHelper;

public final class CompanyStateObserver implements Observer {

    /**
     * 0 means the observed value is a String, any other number means a DataTransactionStates;
     * pairing the observer with the wrong kind of value fails the cast in onChanged.
     */
    public final int type;
    public final CompanyInformationFragment fragment;
    
    public CompanyStateObserver(CompanyInformationFragment fragment, int type){
        this.type = type;
        this.fragment = fragment;
    }

@Override
public final void onChanged(Object o) {
    switch (type){
        case 0:
        String tempUrl = (String)o;
        if (tempUrl != null) {
            fragment.loadLogo(tempUrl);
        }
        break;

        default:
        DataTransactionStates state = (DataTransactionStates) o;
        if (state != null) {
            switch (state) {
                case Loading:
                    fragment.setProgressVisible(true);
                    break;
                case Done:
                    fragment.setProgressVisible(false);
                    // Done both hides progress and opens MainActivity from the fragment's
                    // activity.
                    fragment.startActivity(new Intent(fragment.requireActivity(), MainActivity.class));
                    break;
                case Error:
                    fragment.setProgressVisible(false);
                    ViewDataBinding binding = fragment.getBinding();
                    View root = binding.getRoot();
                    String saveError = fragment.getString(R.string.error_saving_company);

                    SnackbarHelper.show(fragment, root, saveError);
                    break;
                default:
                    break;
            }
        }

    break;
}

}

}
