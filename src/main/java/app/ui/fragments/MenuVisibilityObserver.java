/*
 * Shows either the two estimate menu items or the invoice item, never both, following an observed
 * Boolean. True shows the first two items and hides the third; false does the reverse.
 */
package app.ui.fragments;

import android.view.MenuItem;

import androidx.lifecycle.Observer;

import com.ixdenor.contractor.ui.document.fragments.DocumentReviewFragment;

import intrinsics.Preconditions;

public final class MenuVisibilityObserver implements Observer<Object> {
    /**
     * Constructor order matters: the first two arguments are toggled together, and the third is
     * toggled the opposite way.
     */
    public final MenuItem firstEstimateItem;
    public final MenuItem secondEstimateItem;
    public final MenuItem invoiceItem;

    public MenuVisibilityObserver(MenuItem menuItem, MenuItem menuItem2, MenuItem menuItem3) {
        this.firstEstimateItem = menuItem;
        this.secondEstimateItem = menuItem2;
        this.invoiceItem = menuItem3;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MenuItem menuItem = this.firstEstimateItem;
        MenuItem menuItem2 = this.secondEstimateItem;
        MenuItem menuItem3 = this.invoiceItem;
        Boolean isEstimate = (Boolean) obj;
        // The value read here is never used afterwards.
        int init = DocumentReviewFragment.classInit;
        // A null Boolean fails this check, so the observed value must always be set before it is
        // delivered.
        Preconditions.checkNotNullExpressionValue(isEstimate, "isEstimate");
        if (isEstimate.booleanValue()) {
            menuItem.setVisible(true);
            menuItem2.setVisible(true);
            menuItem3.setVisible(false);
            return;
        }
        menuItem.setVisible(false);
        menuItem2.setVisible(false);
        menuItem3.setVisible(true);
    }
}
