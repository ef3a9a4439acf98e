/*
 * Binds a client-entry form to the view model's twelve MutableLiveData<String> fields in both
 * directions. The constructor finds the views and marks the first-pass bit. After that,
 * setViewModel, onFieldChange and invalidateAll each OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings takes those bits, re-registers and re-reads only the affected LiveData,
 * and pushes their values into the matching edit texts. Typing runs the other way: each
 * InverseBindingListener field reads one input's text and calls setValue on one LiveData, whose
 * observer sets that slot's bit again. All reads and writes of mDirtyFlags happen inside
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.clients.AddClientViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Each input shows one LiveData, and the listener installed on it writes back to that same
 * LiveData: nameInput nameError, emailInput countryError, phoneInput companyError, addressInput
 * notesError, cityInput nameValue, stateInput addressValue, zipInput cityError, notesInput
 * phoneValue, taxIdInput phoneError, faxInput emailError, websiteInput addressError, contactInput
 * emailValue. Check this table before adding or moving a field, because the listener names do not
 * follow it.
 */
public class AddClientBindingImpl extends AddClientBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the resource id of each view that has an id but no binding expression to its slot
        // in the bindings array. Slots start at 13 because slots 0 to 12 hold the root and the
        // twelve inputs, which are found by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview_container, 13);
        sViewsWithIds.put(R.id.constraint_container, 14);
        sViewsWithIds.put(R.id.add_client_progress, 15);
        sViewsWithIds.put(R.id.view_screen_title_background, 16);
        sViewsWithIds.put(R.id.text_view_screen_title, 17);
        sViewsWithIds.put(R.id.linear_layout_basic_information, 18);
        sViewsWithIds.put(R.id.text_input_layout_name, 19);
        sViewsWithIds.put(R.id.text_input_layout_email_client, 20);
        sViewsWithIds.put(R.id.text_input_layout_phone_number, 21);
        sViewsWithIds.put(R.id.text_input_layout_company_name, 22);
        sViewsWithIds.put(R.id.view_screen_title_background_2, 23);
        sViewsWithIds.put(R.id.text_view_screen_title_address, 24);
        sViewsWithIds.put(R.id.linear_layout_address, 25);
        sViewsWithIds.put(R.id.button_search_address, 26);
        sViewsWithIds.put(R.id.text_input_layout_address_1, 27);
        sViewsWithIds.put(R.id.text_input_layout_address_2, 28);
        sViewsWithIds.put(R.id.text_input_layout_address_3, 29);
        sViewsWithIds.put(R.id.text_input_layout_address_city, 30);
        sViewsWithIds.put(R.id.text_input_layout_address_state, 31);
        sViewsWithIds.put(R.id.text_input_layout_address_zip_code, 32);
        sViewsWithIds.put(R.id.text_input_layout_country, 33);
        sViewsWithIds.put(R.id.text_input_layout_client_notes, 34);
        sViewsWithIds.put(R.id.button_save_client, 35);
    }

    /**
     * The size of 36 is the highest slot, 35, plus one. If a view is added to sViewsWithIds beyond
     * 35, this count must grow or the array is too small to hold it.
     */
    private static Object[] mapBindings(DataBindingComponent bindingComponent,@NonNull View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 36, null, sViewsWithIds);
    }
    /**
     * Public entry point. It maps the views first so that the private constructor gets a filled
     * bindings array to pass to the superclass.
     */
    public AddClientBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }
    /**
     * Every cast below depends on the slot numbers in sViewsWithIds and on the layout's tagged
     * views, so changing the layout's view types means changing these casts too.
     */
    private AddClientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of LiveData observer slots. It matches the local field ids 0 to 11 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 12
            , (ProgressBar) bindings[15]
            , (Button) bindings[35]
            , (AppCompatButton) bindings[26]
            , (ConstraintLayout) bindings[14]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[12]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[11]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[1]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[10]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[18]
            , (ScrollView) bindings[13]
            , (TextInputLayout) bindings[27]
            , (TextInputLayout) bindings[28]
            , (TextInputLayout) bindings[29]
            , (TextInputLayout) bindings[30]
            , (TextInputLayout) bindings[31]
            , (TextInputLayout) bindings[32]
            , (TextInputLayout) bindings[34]
            , (TextInputLayout) bindings[22]
            , (TextInputLayout) bindings[33]
            , (TextInputLayout) bindings[20]
            , (TextInputLayout) bindings[19]
            , (TextInputLayout) bindings[21]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[24]
            , (View) bindings[16]
            , (View) bindings[23]
            );
        // The inputs' tags were only needed to find them during mapBindings. They are cleared once
        // the views are held in fields.
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.addressInput.setTag(null);
        this.cityInput.setTag(null);
        this.stateInput.setTag(null);
        this.zipInput.setTag(null);
        this.notesInput.setTag(null);
        this.taxIdInput.setTag(null);
        this.faxInput.setTag(null);
        this.websiteInput.setTag(null);
        this.contactInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding key, so the library can find
        // it again from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the all-ones value given by the field initializer with just the
                // first-pass bit (bit 12). Every update mask in executeBindings contains this bit,
                // so the first pass still refreshes every view and installs the text watchers.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings. The listener fields it installs have already been initialised
        // by this point, because instance initialisers run before this constructor body.
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit, including the first-pass bit or bit 13, is still set.
     * The read happens under the same lock used for writes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the only layout variable. Passing null is allowed: the next rebind then finds every
     * LiveData as null.
     */
    @Override
    public void setViewModel(@Nullable AddClientViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 11 (0x800) is in every update mask. After a swap, all twelve LiveData slots are
            // therefore re-registered against the new view model and every input is refreshed.
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding that property id 1 changed. This is the same id that
        // setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData in slot localFieldId changes. Each case casts to
     * MutableLiveData<String> and sets one dirty bit. Slots 0 to 10 use bits 0 to 10, and slot 11
     * uses bit 13. For example, slot 5 (nameValue) sets 0x20. Returning true tells the base class
     * that a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountryError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAddressValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNotesError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNameValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCityError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEmailError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelEmailValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelNameError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelAddressError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelCompanyError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot leaves the flags untouched and returns false, so no rebind is requested.
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelCountryError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryError, int fieldId) {
        // Any fieldId other than 0 is ignored here. Only a whole-value change sets bit 0, which in
        // turn refreshes emailInput.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2). The next pass re-reads phoneValue and writes it into notesInput.
     */
    private boolean onChangeViewModelPhoneValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4), which makes the next pass refresh taxIdInput from phoneError.
     */
    private boolean onChangeViewModelPhoneError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8), which makes the next pass refresh stateInput from addressValue.
     */
    private boolean onChangeViewModelAddressValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10), which makes the next pass refresh addressInput from notesError.
     */
    private boolean onChangeViewModelNotesError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNotesError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20), which makes the next pass refresh cityInput from nameValue.
     */
    private boolean onChangeViewModelNameValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40), which makes the next pass refresh zipInput from cityError.
     */
    private boolean onChangeViewModelCityError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCityError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 (0x80), which makes the next pass refresh faxInput from emailError.
     */
    private boolean onChangeViewModelEmailError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100), which makes the next pass refresh contactInput from emailValue.
     */
    private boolean onChangeViewModelEmailValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 (0x200), which makes the next pass refresh nameInput from nameError.
     */
    private boolean onChangeViewModelNameError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 uses bit 13 (0x2000), not bit 11. Bit 11 already means the view model changed and
     * bit 12 means the first pass. The phoneInput block tests this bit on its own mask, 0x3800.
     */
    private boolean onChangeViewModelCompanyError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanyError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10 (0x400), which makes the next pass refresh websiteInput from addressError.
     */
    private boolean onChangeViewModelAddressError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. The first re-reads and re-registers each LiveData whose mask matches.
     * The second writes text only into the inputs whose masks match. A change to nameValue alone
     * gives dirtyFlags 0x20, so only cityInput is written.
     */
    @Override
    public void executeBindings() {
        // Copies the flags and clears them under the lock. A LiveData change that arrives while
        // this pass runs sets a fresh bit for the next pass instead of being wiped out when this
        // one finishes.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryError = null;
        java.lang.String viewModelPhoneValueGetValue = null;
        java.lang.String viewModelCountryErrorGetValue = null;
        java.lang.String viewModelAddressValueGetValue = null;
        java.lang.String viewModelNotesErrorGetValue = null;
        java.lang.String viewModelNameValueGetValue = null;
        java.lang.String viewModelCityErrorGetValue = null;
        java.lang.String viewModelEmailErrorGetValue = null;
        java.lang.String viewModelEmailValueGetValue = null;
        java.lang.String viewModelNameErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneValue = null;
        java.lang.String viewModelAddressErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneError = null;
        java.lang.String viewModelPhoneErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNotesError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCityError1 = null;
        // Reads the view model once, so the whole pass works from a single instance even if
        // setViewModel runs partway through.
        AddClientViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameError = null;

        // 0x1fff covers bits 0 to 12. Bit 13 (companyError) is left out here and is handled in its
        // own block further down.
        if ((dirtyFlags & 0x1fffL) != 0) {


                // 0x1801 is 0x1000 | 0x800 | 0x1. This block runs on the first pass, after a view
                // model swap, or when countryError changes.
                if ((dirtyFlags & 0x1801L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.countryError
                            viewModelCountryError = viewModel.countryError;
                        }
                        // Points observer slot 0 at the current countryError. With a null view
                        // model, the slot is given null.
                        updateLiveDataRegistration(0, viewModelCountryError);


                        // A null LiveData leaves the text value null. The later setText call then
                        // receives null.
                        if (viewModelCountryError != null) {
                            // read viewModel.countryError.getValue()
                            viewModelCountryErrorGetValue = viewModelCountryError.getValue();
                        }
                }
                // 0x1802 adds bit 1, so a phoneValue change alone (0x2) reaches this block.
                if ((dirtyFlags & 0x1802L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneValue
                            viewModelPhoneValue = viewModel.phoneValue;
                        }
                        updateLiveDataRegistration(1, viewModelPhoneValue);


                        if (viewModelPhoneValue != null) {
                            // read viewModel.phoneValue.getValue()
                            viewModelPhoneValueGetValue = viewModelPhoneValue.getValue();
                        }
                }
                // 0x1804 includes bit 2 for phoneError, which is observed in slot 2.
                if ((dirtyFlags & 0x1804L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneError
                            viewModelPhoneError = viewModel.phoneError;
                        }
                        updateLiveDataRegistration(2, viewModelPhoneError);


                        if (viewModelPhoneError != null) {
                            // read viewModel.phoneError.getValue()
                            viewModelPhoneErrorGetValue = viewModelPhoneError.getValue();
                        }
                }
                // 0x1808 includes bit 3 for addressValue, which is observed in slot 3.
                if ((dirtyFlags & 0x1808L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.addressValue
                            viewModelAddressValue = viewModel.addressValue;
                        }
                        updateLiveDataRegistration(3, viewModelAddressValue);


                        if (viewModelAddressValue != null) {
                            // read viewModel.addressValue.getValue()
                            viewModelAddressValueGetValue = viewModelAddressValue.getValue();
                        }
                }
                // 0x1810 includes bit 4 for notesError, which is observed in slot 4.
                if ((dirtyFlags & 0x1810L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.notesError
                            viewModelNotesError = viewModel.notesError;
                        }
                        updateLiveDataRegistration(4, viewModelNotesError);


                        if (viewModelNotesError != null) {
                            // read viewModel.notesError.getValue()
                            viewModelNotesErrorGetValue = viewModelNotesError.getValue();
                        }
                }
                // 0x1820 includes bit 5 for nameValue, which is observed in slot 5.
                if ((dirtyFlags & 0x1820L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nameValue
                            viewModelNameValue = viewModel.nameValue;
                        }
                        updateLiveDataRegistration(5, viewModelNameValue);


                        if (viewModelNameValue != null) {
                            // read viewModel.nameValue.getValue()
                            viewModelNameValueGetValue = viewModelNameValue.getValue();
                        }
                }
                // 0x1840 includes bit 6. The local is named viewModelCityError1 and holds
                // cityError for slot 6.
                if ((dirtyFlags & 0x1840L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cityError
                            viewModelCityError1 = viewModel.cityError;
                        }
                        updateLiveDataRegistration(6, viewModelCityError1);


                        if (viewModelCityError1 != null) {
                            // read viewModel.cityError.getValue()
                            viewModelCityErrorGetValue = viewModelCityError1.getValue();
                        }
                }
                // 0x1880 includes bit 7 for emailError, which is observed in slot 7.
                if ((dirtyFlags & 0x1880L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emailError
                            viewModelEmailError = viewModel.emailError;
                        }
                        updateLiveDataRegistration(7, viewModelEmailError);


                        if (viewModelEmailError != null) {
                            // read viewModel.emailError.getValue()
                            viewModelEmailErrorGetValue = viewModelEmailError.getValue();
                        }
                }
                // 0x1900 includes bit 8 for emailValue, which is observed in slot 8.
                if ((dirtyFlags & 0x1900L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emailValue
                            viewModelEmailValue = viewModel.emailValue;
                        }
                        updateLiveDataRegistration(8, viewModelEmailValue);


                        if (viewModelEmailValue != null) {
                            // read viewModel.emailValue.getValue()
                            viewModelEmailValueGetValue = viewModelEmailValue.getValue();
                        }
                }
                // 0x1a00 includes bit 9 for nameError, which is observed in slot 9.
                if ((dirtyFlags & 0x1a00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nameError
                            viewModelNameError = viewModel.nameError;
                        }
                        updateLiveDataRegistration(9, viewModelNameError);


                        if (viewModelNameError != null) {
                            // read viewModel.nameError.getValue()
                            viewModelNameErrorGetValue = viewModelNameError.getValue();
                        }
                }
                // 0x1c00 includes bit 10 for addressError, which is observed in slot 10.
                if ((dirtyFlags & 0x1c00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.addressError
                            viewModelAddressError = viewModel.addressError;
                        }
                        updateLiveDataRegistration(10, viewModelAddressError);


                        if (viewModelAddressError != null) {
                            // read viewModel.addressError.getValue()
                            viewModelAddressErrorGetValue = viewModelAddressError.getValue();
                        }
                }
        }
        // Uses the same mask as the nameError read (0x1a00 = 0x1000 | 0x800 | 0x200), so the value
        // was loaded above whenever this runs.
        if ((dirtyFlags & 0x1a00L) != 0) {

            TextViewBindingAdapter.setText(this.nameInput, viewModelNameErrorGetValue);
        }
        // Runs only when bit 12 is set, which happens in the constructor and in invalidateAll.
        // Each input gets its inverse listener as the text-change callback, while the before and
        // on-change watchers stay null.
        if ((dirtyFlags & 0x1000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneListener);
            // addressInput gets companyListener, which writes notesError. The remaining lines in
            // this block pair each input with the listener listed in the class comment.
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, companyListener);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, address1Listener);
            TextViewBindingAdapter.setTextWatcher(this.stateInput, null, null, null, address2Listener);
            TextViewBindingAdapter.setTextWatcher(this.zipInput, null, null, null, address3Listener);
            TextViewBindingAdapter.setTextWatcher(this.notesInput, null, null, null, cityListener);
            TextViewBindingAdapter.setTextWatcher(this.taxIdInput, null, null, null, stateListener);
            TextViewBindingAdapter.setTextWatcher(this.faxInput, null, null, null, zipListener);
            TextViewBindingAdapter.setTextWatcher(this.websiteInput, null, null, null, countryListener);
            TextViewBindingAdapter.setTextWatcher(this.contactInput, null, null, null, notesListener);
        }
        // Its mask matches the countryError read block, so viewModelCountryErrorGetValue is
        // already current when this runs.
        if ((dirtyFlags & 0x1801L) != 0) {

            // emailInput shows countryError and writes it back through emailListener (phoneInput
            // has companyError, below).
            TextViewBindingAdapter.setText(this.emailInput, viewModelCountryErrorGetValue);
        }
        // Street line 3 (phoneInput) shows and writes companyError, the value the saved client
        // reads line 3 from (slot 11, bit 13 = 0x2000).
        if ((dirtyFlags & 0x3800L) != 0) {
            // Read here rather than in the outer block because that block's 0x1fff mask would skip
            // a change that sets only bit 13. For example, dirtyFlags 0x2000 fails 0x1fff but
            // passes 0x3800.
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyError = viewModel != null ? viewModel.companyError : null;
            // Slot 11 is the last of the 12 slots the constructor reserved for observers.
            updateLiveDataRegistration(11, viewModelCompanyError);
            TextViewBindingAdapter.setText(this.phoneInput, viewModelCompanyError != null ? viewModelCompanyError.getValue() : null);
        }
        // 0x1810 pairs addressInput with the notesError value read above.
        if ((dirtyFlags & 0x1810L) != 0) {

            TextViewBindingAdapter.setText(this.addressInput, viewModelNotesErrorGetValue);
        }
        // 0x1820 pairs cityInput with nameValue.
        if ((dirtyFlags & 0x1820L) != 0) {

            TextViewBindingAdapter.setText(this.cityInput, viewModelNameValueGetValue);
        }
        // 0x1808 pairs stateInput with addressValue.
        if ((dirtyFlags & 0x1808L) != 0) {

            TextViewBindingAdapter.setText(this.stateInput, viewModelAddressValueGetValue);
        }
        // 0x1840 pairs zipInput with cityError.
        if ((dirtyFlags & 0x1840L) != 0) {

            TextViewBindingAdapter.setText(this.zipInput, viewModelCityErrorGetValue);
        }
        // 0x1802 pairs notesInput with phoneValue.
        if ((dirtyFlags & 0x1802L) != 0) {

            TextViewBindingAdapter.setText(this.notesInput, viewModelPhoneValueGetValue);
        }
        // 0x1804 pairs taxIdInput with phoneError.
        if ((dirtyFlags & 0x1804L) != 0) {

            TextViewBindingAdapter.setText(this.taxIdInput, viewModelPhoneErrorGetValue);
        }
        // 0x1880 pairs faxInput with emailError.
        if ((dirtyFlags & 0x1880L) != 0) {

            TextViewBindingAdapter.setText(this.faxInput, viewModelEmailErrorGetValue);
        }
        // 0x1c00 pairs websiteInput with addressError.
        if ((dirtyFlags & 0x1c00L) != 0) {

            TextViewBindingAdapter.setText(this.websiteInput, viewModelAddressErrorGetValue);
        }
        // 0x1900 pairs contactInput with emailValue. This is the last write of the pass.
        if ((dirtyFlags & 0x1900L) != 0) {

            TextViewBindingAdapter.setText(this.contactInput, viewModelEmailValueGetValue);
        }
    }
    // Listener Stub Implementations
    public InverseBindingListener nameListener = new InverseBindingListener() {
        // Runs when nameInput's text changes and copies the text into nameError. The fields hold
        // anonymous classes that are public and created per instance, and the first pass installs
        // them on the inputs.
        @Override
        public void onChange() {
            // Inverse of viewModel.nameError.getValue()
            //         is viewModel.nameError.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
            // viewModel.nameError
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameError = null;
            // viewModel.nameError != null
            boolean viewModelNameErrorJavaLangObjectNull = false;
            // viewModel
            AddClientViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no view model, or a null nameError, the typed text is dropped and nothing is
            // written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelNameError = viewModel.nameError;

                viewModelNameErrorJavaLangObjectNull = (viewModelNameError) != (null);
                if (viewModelNameErrorJavaLangObjectNull) {




                    // setValue on a MutableLiveData must run on the main thread. The write fires
                    // slot 9's observer, which sets bit 9. The next pass then writes the same text
                    // back into nameInput.
                    viewModelNameError.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies emailInput's text into countryError. That value is observed in slot 0, so the value
     * returns to emailInput on the next pass.
     */
    public InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.countryError.getValue()
            //         is viewModel.countryError.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            // viewModel.countryError
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryError = null;
            // viewModel.countryError != null
            boolean viewModelCountryErrorJavaLangObjectNull = false;
            // viewModel
            AddClientViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelCountryErrorUiClientsAddClientViewModelNull = false;



            viewModelCountryErrorUiClientsAddClientViewModelNull = (viewModel) != (null);
            if (viewModelCountryErrorUiClientsAddClientViewModelNull) {



                viewModelCountryError = viewModel.countryError;

                viewModelCountryErrorJavaLangObjectNull = (viewModelCountryError) != (null);
                if (viewModelCountryErrorJavaLangObjectNull) {




                    // Triggers onChangeViewModelCountryError, which sets bit 0.
                    viewModelCountryError.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same shape as emailListener, but reads phoneInput and ends in companyError.setValue (street
     * line 3).
     */
    public InverseBindingListener phoneListener = new InverseBindingListener() {
        // The locals keep countryError names, but the value written is companyError.
        @Override
        public void onChange() {
            // Inverse of viewModel.countryError.getValue()
            //         is viewModel.countryError.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel.countryError
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryError = null;
            // viewModel.countryError != null
            boolean viewModelCountryErrorJavaLangObjectNull = false;
            // viewModel
            AddClientViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelCountryErrorUiClientsAddClientViewModelNull = false;



            viewModelCountryErrorUiClientsAddClientViewModelNull = (viewModel) != (null);
            if (viewModelCountryErrorUiClientsAddClientViewModelNull) {



                // This local now holds companyError, which is observed in slot 11. After the
                // write, bit 13 and the 0x3800 block refresh phoneInput.
                viewModelCountryError = viewModel.companyError;

                viewModelCountryErrorJavaLangObjectNull = (viewModelCountryError) != (null);
                if (viewModelCountryErrorJavaLangObjectNull) {




                    viewModelCountryError.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads addressInput and writes notesError, which is observed in slot 4 with bit 0x10.
     */
    public InverseBindingListener companyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.notesError.getValue()
            //         is viewModel.notesError.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(addressInput);
            // viewModel.notesError != null
            boolean viewModelNotesErrorJavaLangObjectNull = false;
            // viewModel
            AddClientViewModel viewModel = mViewModel;
            // viewModel.notesError
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNotesError = null;
            // viewModel != null
            boolean viewModelCountryErrorUiClientsAddClientViewModelNull = false;



            viewModelCountryErrorUiClientsAddClientViewModelNull = (viewModel) != (null);
            if (viewModelCountryErrorUiClientsAddClientViewModelNull) {



                // A null notesError on a non-null view model also drops the input.
                viewModelNotesError = viewModel.notesError;

                viewModelNotesErrorJavaLangObjectNull = (viewModelNotesError) != (null);
                if (viewModelNotesErrorJavaLangObjectNull) {




                    viewModelNotesError.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads cityInput and writes nameValue, which is observed in slot 5 with bit 0x20.
     */
    public InverseBindingListener address1Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nameValue.getValue()
            //         is viewModel.nameValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(cityInput);
            // viewModel.nameValue != null
            boolean viewModelNameValueJavaLangObjectNull = false;
            // viewModel
            AddClientViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelCountryErrorUiClientsAddClientViewModelNull = false;
            // viewModel.nameValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameValue = null;



            viewModelCountryErrorUiClientsAddClientViewModelNull = (viewModel) != (null);
            if (viewModelCountryErrorUiClientsAddClientViewModelNull) {



                viewModelNameValue = viewModel.nameValue;

                viewModelNameValueJavaLangObjectNull = (viewModelNameValue) != (null);
                if (viewModelNameValueJavaLangObjectNull) {




                    // This write sets bit 5, and the next pass writes the text back into
                    // cityInput.
                    viewModelNameValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads stateInput and writes addressValue, which is observed in slot 3 with bit 0x8.
     */
    public InverseBindingListener address2Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressValue.getValue()
            //         is viewModel.addressValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(stateInput);
            // viewModel.addressValue != null
            boolean viewModelAddressValueJavaLangObjectNull = false;
            // viewModel
            AddClientViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelCountryErrorUiClientsAddClientViewModelNull = false;
            // viewModel.addressValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressValue = null;



            viewModelCountryErrorUiClientsAddClientViewModelNull = (viewModel) != (null);
            if (viewModelCountryErrorUiClientsAddClientViewModelNull) {



                viewModelAddressValue = viewModel.addressValue;

                viewModelAddressValueJavaLangObjectNull = (viewModelAddressValue) != (null);
                if (viewModelAddressValueJavaLangObjectNull) {




                    // This write sets bit 3, and the next pass refreshes stateInput.
                    viewModelAddressValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads zipInput and writes cityError, which is observed in slot 6 with bit 0x40.
     */
    public InverseBindingListener address3Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cityError.getValue()
            //         is viewModel.cityError.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(zipInput);
            // viewModel
            AddClientViewModel viewModel = mViewModel;
            // viewModel.cityError
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCityError = null;
            // viewModel != null
            boolean viewModelCountryErrorUiClientsAddClientViewModelNull = false;
            // viewModel.cityError != null
            boolean viewModelCityErrorJavaLangObjectNull = false;



            viewModelCountryErrorUiClientsAddClientViewModelNull = (viewModel) != (null);
            if (viewModelCountryErrorUiClientsAddClientViewModelNull) {



                viewModelCityError = viewModel.cityError;

                viewModelCityErrorJavaLangObjectNull = (viewModelCityError) != (null);
                if (viewModelCityErrorJavaLangObjectNull) {




                    // This write sets bit 6, and the next pass refreshes zipInput.
                    viewModelCityError.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads notesInput and writes phoneValue, which is observed in slot 1 with bit 0x2.
     */
    public InverseBindingListener cityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneValue.getValue()
            //         is viewModel.phoneValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(notesInput);
            // viewModel.phoneValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneValue = null;
            // viewModel != null
            boolean viewModelCountryErrorUiClientsAddClientViewModelNull = false;
            // viewModel
            AddClientViewModel viewModel = mViewModel;
            // viewModel.phoneValue != null
            boolean viewModelPhoneValueJavaLangObjectNull = false;



            viewModelCountryErrorUiClientsAddClientViewModelNull = (viewModel) != (null);
            if (viewModelCountryErrorUiClientsAddClientViewModelNull) {



                viewModelPhoneValue = viewModel.phoneValue;

                viewModelPhoneValueJavaLangObjectNull = (viewModelPhoneValue) != (null);
                if (viewModelPhoneValueJavaLangObjectNull) {




                    // This write sets bit 1, and the next pass refreshes notesInput.
                    viewModelPhoneValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads taxIdInput and writes phoneError, which is observed in slot 2 with bit 0x4.
     */
    public InverseBindingListener stateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneError.getValue()
            //         is viewModel.phoneError.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(taxIdInput);
            // viewModel.phoneError
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneError = null;
            // viewModel
            AddClientViewModel viewModel = mViewModel;
            // viewModel.phoneError != null
            boolean viewModelPhoneErrorJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelCountryErrorUiClientsAddClientViewModelNull = false;



            viewModelCountryErrorUiClientsAddClientViewModelNull = (viewModel) != (null);
            if (viewModelCountryErrorUiClientsAddClientViewModelNull) {



                viewModelPhoneError = viewModel.phoneError;

                viewModelPhoneErrorJavaLangObjectNull = (viewModelPhoneError) != (null);
                if (viewModelPhoneErrorJavaLangObjectNull) {




                    // This write sets bit 2, and the next pass refreshes taxIdInput.
                    viewModelPhoneError.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads faxInput and writes emailError, which is observed in slot 7 with bit 0x80.
     */
    public InverseBindingListener zipListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailError.getValue()
            //         is viewModel.emailError.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(faxInput);
            // viewModel
            AddClientViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelCountryErrorUiClientsAddClientViewModelNull = false;
            // viewModel.emailError
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailError = null;
            // viewModel.emailError != null
            boolean viewModelEmailErrorJavaLangObjectNull = false;



            viewModelCountryErrorUiClientsAddClientViewModelNull = (viewModel) != (null);
            if (viewModelCountryErrorUiClientsAddClientViewModelNull) {



                viewModelEmailError = viewModel.emailError;

                viewModelEmailErrorJavaLangObjectNull = (viewModelEmailError) != (null);
                if (viewModelEmailErrorJavaLangObjectNull) {




                    // This write sets bit 7, and the next pass refreshes faxInput.
                    viewModelEmailError.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads websiteInput and writes addressError, which is observed in slot 10 with bit 0x400.
     */
    public InverseBindingListener countryListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressError.getValue()
            //         is viewModel.addressError.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(websiteInput);
            // viewModel.addressError
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressError = null;
            // viewModel
            AddClientViewModel viewModel = mViewModel;
            // viewModel.addressError != null
            boolean viewModelAddressErrorJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelCountryErrorUiClientsAddClientViewModelNull = false;



            viewModelCountryErrorUiClientsAddClientViewModelNull = (viewModel) != (null);
            if (viewModelCountryErrorUiClientsAddClientViewModelNull) {



                viewModelAddressError = viewModel.addressError;

                viewModelAddressErrorJavaLangObjectNull = (viewModelAddressError) != (null);
                if (viewModelAddressErrorJavaLangObjectNull) {




                    // This write sets bit 10, and the next pass refreshes websiteInput.
                    viewModelAddressError.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads contactInput and writes emailValue, which is observed in slot 8 with bit 0x100.
     */
    public InverseBindingListener notesListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailValue.getValue()
            //         is viewModel.emailValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(contactInput);
            // viewModel.emailValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailValue = null;
            // viewModel
            AddClientViewModel viewModel = mViewModel;
            // viewModel.emailValue != null
            boolean viewModelEmailValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelCountryErrorUiClientsAddClientViewModelNull = false;



            viewModelCountryErrorUiClientsAddClientViewModelNull = (viewModel) != (null);
            if (viewModelCountryErrorUiClientsAddClientViewModelNull) {



                viewModelEmailValue = viewModel.emailValue;

                viewModelEmailValueJavaLangObjectNull = (viewModelEmailValue) != (null);
                if (viewModelEmailValueJavaLangObjectNull) {




                    // This write sets bit 8, and the next pass refreshes contactInput.
                    viewModelEmailValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countryError
        flag 1 (0x2L): viewModel.phoneValue
        flag 2 (0x4L): viewModel.phoneError
        flag 3 (0x8L): viewModel.addressValue
        flag 4 (0x10L): viewModel.notesError
        flag 5 (0x20L): viewModel.nameValue
        flag 6 (0x40L): viewModel.cityError
        flag 7 (0x80L): viewModel.emailError
        flag 8 (0x100L): viewModel.emailValue
        flag 9 (0x200L): viewModel.nameError
        flag 10 (0x400L): viewModel.addressError
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/

    /** Marks every binding dirty (the first-pass bit) and schedules a rebind. */
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any other pending bits are dropped. Nothing is lost, because
        // 0x1000 alone passes every mask, including 0x1fff and 0x3800.
        synchronized(this) {
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /** The layout's only variable is the view model (BR id 1). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id is refused and the view model stays unchanged.
        if (1 == variableId) {
            setViewModel((AddClientViewModel) variable);
            return true;
        }
        // False tells the caller that this layout has no variable with that id.
        return false;
    }
}
