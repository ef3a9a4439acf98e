/*
 * Observer that updates AddDepositFragment's views when an observed value changes. The index picks
 * the branch and the type the value must have: 0 expects a DepositType, 1 an Integer total, and
 * any other index a Boolean error flag.
 */
package app.payment.handlers;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputLayout;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.DepositType;
import com.ixdenor.contractor.ui.payment.AddDepositFragment;

import java.text.NumberFormat;

public final class AddDepositObserver implements Observer {

    public AddDepositObserver(AddDepositFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    // index selects which observed value this instance handles
    @Override
    public final void onChanged(Object t) {
        switch (index)
        {
            case 0:
            {
                AddDepositFragment f = fragment;
                DepositType depositType = (DepositType)t;
                Object obj = f.getBinding().depositLabel;
                String s1;
                // Only AMOUNT gets the amount label; every other value, null included, falls
                // through to the percent label.
                if(depositType == DepositType.AMOUNT)
                {
                    s1 = f.getString(R.string.deposit_amount);
                } else
                {
                    s1 = f.getString(R.string.deposit_percent);
                }
                ((TextView) (obj)).setText(s1);
                return;
            }
            case 1:
            {
                AddDepositFragment fragment2 = fragment;
                Integer totalAmount = (Integer)t;
                // The total is divided by 100 and formatted as currency for the default locale, so
                // 12345 becomes 123.45 before formatting; a null total would throw on intValue.
                String format = NumberFormat.getCurrencyInstance().format((double)totalAmount.intValue() / 100D);
                fragment2.getBinding().depositInfo.setText(fragment2.getString(R.string.deposit_info_total, format));
                return;
            }
            default:
            {
                AddDepositFragment this$0 = fragment;
                Boolean show = (Boolean)t;
                TextInputLayout inputLayout = this$0.getBinding().depositInputLayout;
                String s;
                // Unboxing needs a non-null Boolean; true shows the invalid-entry error, and false
                // passes null, which clears it.
                if(show)
                {
                    s = this$0.getString(R.string.invalid_entry);
                } else
                {
                    s = null;
                }
                inputLayout.setError(s);
                return;
            }
        }
    }

    public final int index;
    public final AddDepositFragment fragment;
}
