/*
 * Click handler that shows or hides optional rows in a payment schedule fragment's bound layout.
 * The integer action given at construction picks the behaviour. For actions 1 to 8, one layout's
 * end-icon content description serves as the toggle state. When it equals the plus string, the
 * handler reveals a row, focuses an input and swaps that icon to delete. Otherwise it hides a row,
 * empties an input and restores plus icons. Action 0 and any other value do a one-way show or
 * hide. Each step rereads fragment.binding, so clicks must arrive while the fragment holds a
 * non-null binding.
 */
package app.payment.handlers;

import android.view.View;

import app.databinding.PaymentScheduleBinding;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.payment.PaymentScheduleFragment;

import intrinsics.Preconditions;

/**
 * Keeps no toggle state of its own. Whether a click adds or removes is read back from the views on
 * every click, so a new listener for the same fragment and action behaves exactly like an old one.
 */
public final class PaymentScheduleClickListener implements View.OnClickListener {
    // Selects which schedule row this listener adds or removes
    public final int action;
    /**
     * Fragment whose binding, strings and context each branch uses. The listener keeps a strong
     * reference to it for its whole life.
     */
    public final PaymentScheduleFragment fragment;

    /**
     * Neither argument is checked here. A null fragment is first caught on click. An action
     * outside 0 to 8 falls to the default branch, which hides row three.
     */
    public PaymentScheduleClickListener(PaymentScheduleFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }


    /**
     * The clicked view v is ignored; the work depends only on action and the fragment's current
     * views. Each branch ends the method, so exactly one branch runs per click and nothing is
     * reported back to the caller.
     */
    @Override
    public final void onClick(View v) {
        // Cases 1 to 8 share one shape and differ only in which layout's end icon they check and
        // which rows and inputs they touch. For example, case 4 checks milestoneLayout, then
        // either reveals row eight and focuses dueDateInput, or hides row seven and empties
        // amountInput.
        switch (action) {

            // Action 0 reveals row four, focuses cityInput and removes discountLayout's end icon
            // without reading any description. Repeated clicks just repeat the same three steps.
            case 0:
                int DEFAULT_POSITION;
                PaymentScheduleFragment fragment = this.fragment;
                DEFAULT_POSITION = PaymentScheduleFragment.DEFAULT_POSITION;
                // fragment was stored unchecked by the constructor, so a null fragment is first
                // rejected here, on click.
                Preconditions.checkNotNullParameter(fragment, "this$0");
                // binding is read from the fragment field at click time rather than kept by the
                // listener, so each click acts on whatever layout the fragment holds at that
                // moment.
                PaymentScheduleBinding binding = fragment.binding;
                // A null binding stops the click before any view changes.
                // throwUninitializedPropertyAccessException is called with the field name, and the
                // following throw null ends the branch with a NullPointerException should that
                // call ever return. Every later reread of binding repeats this guard.
                if (binding == null) {
                    Preconditions.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // requestFocus does not give focus to a view that is not visible. For that reason,
                // every reveal path sets visibility before it requests focus.
                binding.scheduleRowFour.setVisibility(View.VISIBLE);
                binding = fragment.binding;
                if (binding == null) {
                    Preconditions.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.cityInput.requestFocus();
                binding = fragment.binding;
                if (binding == null) {
                    Preconditions.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Passing null removes discountLayout's end icon drawable but leaves its content
                // description unchanged. Case 1's removal path is where this layout gets its plus
                // icon and plus description back.
                binding.discountLayout.setEndIconDrawable(null);
                return;

            // Action 1 keys on totalLayout's end icon. Unlike cases 2 to 8, its removal path
            // resets two layouts, discountLayout and totalLayout, to the plus icon and plus
            // description.
            case 1:
                DEFAULT_POSITION = PaymentScheduleFragment.DEFAULT_POSITION;
                fragment = this.fragment;
                Preconditions.checkNotNullParameter(fragment, "this$0");
                binding = fragment.binding;
                if (binding == null) {
                    Preconditions.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The end-icon content description is the toggle flag. It is compared with the
                // plus string, which getString fetches from resources on each click. Any other
                // description, including the delete string that the reveal path sets, selects the
                // else branch.
                if (Preconditions.areEqual(binding.totalLayout.getEndIconContentDescription(),
                        fragment.getString(R.string.content_description_plus_icon))) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Reveal path: row five is shown, stateInput gets focus, and totalLayout
                    // switches to the delete icon and delete description. A later click on this
                    // listener therefore takes the else branch.
                    binding.scheduleRowFive.setVisibility(View.VISIBLE);
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.stateInput.requestFocus();
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // requireContext throws IllegalStateException when the fragment has no
                    // context. Icon changes therefore need an attached fragment as well as a
                    // non-null binding.
                    binding.totalLayout.setEndIconDrawable(fragment.requireContext().getDrawable
                            (R.drawable.ic_circle_delete));
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The drawable and description are set as a pair. Only the description is read
                    // on the next click, so changing one without the other would let the icon
                    // shown disagree with the branch taken.
                    binding.totalLayout.setEndIconContentDescription(fragment.getString(R.string
                            .content_description_delete_icon));
                } else {
                    // Removal path: it hides row four rather than row five and empties cityInput.
                    // It then puts the plus icon and plus description on both discountLayout and
                    // totalLayout.
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.scheduleRowFour.setVisibility(View.GONE);
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // An empty string clears whatever was typed into the input being hidden, so a
                    // hidden row holds no text.
                    binding.cityInput.setText("");
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // discountLayout regains a plus icon here, the icon that case 0 removes with
                    // null.
                    binding.discountLayout.setEndIconDrawable(fragment.requireContext().getDrawable
                            (R.drawable.ic_box_plus));
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.discountLayout.setEndIconContentDescription(fragment.getString(R.string
                            .content_description_plus_icon));
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.totalLayout.setEndIconDrawable(fragment.requireContext().getDrawable
                            (R.drawable.ic_box_plus));
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.totalLayout.setEndIconContentDescription(fragment.getString(R.string
                            .content_description_plus_icon));
                }
                return;

            // Action 2 keys on depositLayout. Trace: with its description equal to the plus
            // string, row six shows, zipInput gets focus and depositLayout turns to delete. A
            // second click finds the delete description, hides row five, empties stateInput and
            // sets depositLayout back to the plus icon and description.
            case 2:
                DEFAULT_POSITION = PaymentScheduleFragment.DEFAULT_POSITION;
                fragment = this.fragment;
                Preconditions.checkNotNullParameter(fragment, "this$0");
                binding = fragment.binding;
                if (binding == null) {
                    Preconditions.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (Preconditions.areEqual(binding.depositLayout.getEndIconContentDescription(),
                        fragment.getString(R.string.content_description_plus_icon))) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.scheduleRowSix.setVisibility(View.VISIBLE);
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.zipInput.requestFocus();
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.depositLayout.setEndIconDrawable(fragment.requireContext().getDrawable
                            (R.drawable.ic_circle_delete));
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.depositLayout.setEndIconContentDescription(fragment.getString(R.string
                            .content_description_delete_icon));
                } else {
                    // This removal path changes only depositLayout's icon. totalLayout keeps
                    // whichever icon and description it had, unlike in case 1's removal path.
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.scheduleRowFive.setVisibility(View.GONE);
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.stateInput.setText("");
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.depositLayout.setEndIconDrawable(fragment.requireContext().getDrawable
                            (R.drawable.ic_box_plus));
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.depositLayout.setEndIconContentDescription(fragment.getString(R.string
                            .content_description_plus_icon));
                }
                return;

            // Action 3 keys on balanceLayout. Reveal shows row seven and focuses amountInput.
            // Removal hides row six and empties zipInput, the input that case 2 focuses.
            case 3:
                DEFAULT_POSITION = PaymentScheduleFragment.DEFAULT_POSITION;
                fragment = this.fragment;
                Preconditions.checkNotNullParameter(fragment, "this$0");
                binding = fragment.binding;
                if (binding == null) {
                    Preconditions.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same rule as the other toggling cases: only an exact match with the plus string
                // reveals; any other description removes.
                if (Preconditions.areEqual(binding.balanceLayout.getEndIconContentDescription(),
                        fragment.getString(R.string.content_description_plus_icon))) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.scheduleRowSeven.setVisibility(View.VISIBLE);
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.amountInput.requestFocus();
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.balanceLayout.setEndIconDrawable(fragment.requireContext().
                            getDrawable(R.drawable.ic_circle_delete));
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.balanceLayout.setEndIconContentDescription(fragment.getString(R.string
                            .content_description_delete_icon));
                } else {
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.scheduleRowSix.setVisibility(View.GONE);
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.zipInput.setText("");
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.balanceLayout.setEndIconDrawable(fragment.requireContext().
                            getDrawable(R.drawable.ic_box_plus));
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.balanceLayout.setEndIconContentDescription(fragment.getString(R.string
                            .content_description_plus_icon));
                }
                return;

            // Action 4 keys on milestoneLayout. Reveal shows row eight and focuses dueDateInput.
            // Removal hides row seven and empties amountInput, the input that case 3 focuses.
            case 4:
                DEFAULT_POSITION = PaymentScheduleFragment.DEFAULT_POSITION;
                fragment = this.fragment;
                Preconditions.checkNotNullParameter(fragment, "this$0");
                binding = fragment.binding;
                if (binding == null) {
                    Preconditions.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (Preconditions.areEqual(binding.milestoneLayout.getEndIconContentDescription(),
                        fragment.getString(R.string.content_description_plus_icon))) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.scheduleRowEight.setVisibility(View.VISIBLE);
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.dueDateInput.requestFocus();
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.milestoneLayout.setEndIconDrawable(fragment.requireContext().
                            getDrawable(R.drawable.ic_circle_delete));
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.milestoneLayout.setEndIconContentDescription(fragment.getString(R.string
                            .content_description_delete_icon));
                } else {
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.scheduleRowSeven.setVisibility(View.GONE);
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.amountInput.setText("");
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.milestoneLayout.setEndIconDrawable(fragment.requireContext().
                            getDrawable(R.drawable.ic_box_plus));
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.milestoneLayout.setEndIconContentDescription(fragment.getString(R.string
                            .content_description_plus_icon));
                }
                return;

            // Action 5 keys on percentLayout. Reveal shows row nine and focuses descriptionInput.
            // Removal hides row eight and empties dueDateInput, the input that case 4 focuses.
            case 5:
                DEFAULT_POSITION = PaymentScheduleFragment.DEFAULT_POSITION;
                fragment = this.fragment;
                Preconditions.checkNotNullParameter(fragment, "this$0");
                binding = fragment.binding;
                if (binding == null) {
                    Preconditions.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (Preconditions.areEqual(binding.percentLayout.getEndIconContentDescription(),
                        fragment.getString(R.string.content_description_plus_icon))) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.scheduleRowNine.setVisibility(View.VISIBLE);
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.descriptionInput.requestFocus();
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.percentLayout.setEndIconDrawable(fragment.requireContext().
                            getDrawable(R.drawable.ic_circle_delete));
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.percentLayout.setEndIconContentDescription(fragment.getString(R.string
                            .content_description_delete_icon));
                } else {
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.scheduleRowEight.setVisibility(View.GONE);
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.dueDateInput.setText("");
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.percentLayout.setEndIconDrawable(fragment.requireContext().
                            getDrawable(R.drawable.ic_box_plus));
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.percentLayout.setEndIconContentDescription(fragment.getString(R.string
                            .content_description_plus_icon));
                }
                return;

            // Action 6 keys on invoiceLayout. Reveal shows row ten and focuses noteInput. Removal
            // hides row nine and empties descriptionInput, the input that case 5 focuses.
            case 6:
                DEFAULT_POSITION = PaymentScheduleFragment.DEFAULT_POSITION;
                fragment = this.fragment;
                Preconditions.checkNotNullParameter(fragment, "this$0");
                binding = fragment.binding;
                if (binding == null) {
                    Preconditions.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (Preconditions.areEqual(binding.invoiceLayout.getEndIconContentDescription(),
                        fragment.getString(R.string.content_description_plus_icon))) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.scheduleRowTen.setVisibility(View.VISIBLE);
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.noteInput.requestFocus();
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.invoiceLayout.setEndIconDrawable(fragment.requireContext().
                            getDrawable(R.drawable.ic_circle_delete));
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.invoiceLayout.setEndIconContentDescription(fragment.getString(R.string
                            .content_description_delete_icon));
                } else {
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.scheduleRowNine.setVisibility(View.GONE);
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.descriptionInput.setText("");
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.invoiceLayout.setEndIconDrawable(fragment.requireContext().
                            getDrawable(R.drawable.ic_box_plus));
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.invoiceLayout.setEndIconContentDescription(fragment.getString(R.string
                            .content_description_plus_icon));
                }
                return;

            // Action 7 keys on referenceLayout. Reveal shows row eleven and focuses discountInput.
            // Removal hides row ten and empties noteInput, the input that case 6 focuses.
            case 7:
                DEFAULT_POSITION = PaymentScheduleFragment.DEFAULT_POSITION;
                fragment = this.fragment;
                Preconditions.checkNotNullParameter(fragment, "this$0");
                binding = fragment.binding;
                if (binding == null) {
                    Preconditions.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (Preconditions.areEqual(binding.referenceLayout.getEndIconContentDescription(),
                        fragment.getString(R.string.content_description_plus_icon))) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.scheduleRowEleven.setVisibility(View.VISIBLE);
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.discountInput.requestFocus();
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.referenceLayout.setEndIconDrawable(fragment.requireContext().
                            getDrawable(R.drawable.ic_circle_delete));
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.referenceLayout.setEndIconContentDescription(fragment.getString(R.string
                            .content_description_delete_icon));
                } else {
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.scheduleRowTen.setVisibility(View.GONE);
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.noteInput.setText("");
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.referenceLayout.setEndIconDrawable(fragment.requireContext().
                            getDrawable(R.drawable.ic_box_plus));
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.referenceLayout.setEndIconContentDescription(fragment.getString(R.string
                            .content_description_plus_icon));
                }
                return;

            // Action 8 keys on memoLayout. Its reveal path shows row three and focuses
            // addressInput, and its removal path hides row eleven and empties discountInput, the
            // input that case 7 focuses.
            case 8:
                DEFAULT_POSITION = PaymentScheduleFragment.DEFAULT_POSITION;
                fragment = this.fragment;
                Preconditions.checkNotNullParameter(fragment, "this$0");
                binding = fragment.binding;
                if (binding == null) {
                    Preconditions.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (Preconditions.areEqual(binding.memoLayout.getEndIconContentDescription(),
                        fragment.getString(R.string.content_description_plus_icon))) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Row three, with addressInput, is also what the default branch hides and
                    // clears.
                    binding.scheduleRowThree.setVisibility(View.VISIBLE);
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.addressInput.requestFocus();
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.memoLayout.setEndIconDrawable(fragment.requireContext().
                            getDrawable(R.drawable.ic_circle_delete));
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.memoLayout.setEndIconContentDescription(fragment.getString(R.string
                            .content_description_delete_icon));
                } else {
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.scheduleRowEleven.setVisibility(View.GONE);
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.discountInput.setText("");
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.memoLayout.setEndIconDrawable(fragment.requireContext().
                            getDrawable(R.drawable.ic_box_plus));
                    binding = fragment.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.memoLayout.setEndIconContentDescription(fragment.getString(R.string
                            .content_description_plus_icon));
                }
                return;

            // Any action other than 0 to 8, negative values included, lands here. Row three is
            // hidden and addressInput emptied, and no end icon is read or changed, so memoLayout
            // keeps its current icon and description.
            default:
                DEFAULT_POSITION = PaymentScheduleFragment.DEFAULT_POSITION;
                fragment = this.fragment;
                Preconditions.checkNotNullParameter(fragment, "this$0");
                binding = fragment.binding;
                if (binding == null) {
                    Preconditions.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.scheduleRowThree.setVisibility(View.GONE);
                binding = fragment.binding;
                if (binding == null) {
                    Preconditions.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The switch ends here without a return. Nothing follows in the method, so the
                // outcome matches the other branches.
                binding.addressInput.setText("");
        }
    }
}
