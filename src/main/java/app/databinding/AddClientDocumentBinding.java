/*
 * Connects a client form of twelve text boxes to an AddClientToDocumentViewModel in both
 * directions. A text change in a box runs its InverseBindingListener, which copies the text into
 * the matching MutableLiveData of the view model. A change in one of the eleven observed LiveData
 * values reaches onFieldChange(), which sets one bit of dirtyFlags and so asks for a rebind.
 * executeBindings() then takes and clears the flags under the lock, rereads only the values whose
 * mask matches, and writes them into their boxes. Setting the view model or invalidating sets a
 * wider bit that matches every mask, so every box is refilled, and the first-pass bit also
 * attaches the text watchers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.document.viewmodels.AddClientToDocumentViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Every change to dirtyFlags after its initial value happens inside synchronized(this), so the
 * onChange handlers, setViewModel(), invalidateAll() and executeBindings() can run on different
 * threads without losing a bit.
 */
public class AddClientDocumentBinding extends AddClientToDocumentBinding {

    /**
     * Maps the id of each view that is reached only by id to its index in the bindings array built
     * by mapBindings(); indices 13 to 35 come from here, while indices 0 to 12 (the root and the
     * twelve inputs) are not listed.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.scrollview_container, 13);
        sparseIntArray.put(R.id.constraint_container, 14);
        sparseIntArray.put(R.id.add_client_progress, 15);
        sparseIntArray.put(R.id.view_screen_title_background, 16);
        sparseIntArray.put(R.id.text_view_screen_title, 17);
        sparseIntArray.put(R.id.linear_layout_basic_information, 18);
        sparseIntArray.put(R.id.text_input_layout_name, 19);
        sparseIntArray.put(R.id.text_input_layout_email_client, 20);
        sparseIntArray.put(R.id.text_input_layout_phone_number, 21);
        sparseIntArray.put(R.id.text_input_layout_company_name, 22);
        sparseIntArray.put(R.id.view_screen_title_background_2, 23);
        sparseIntArray.put(R.id.text_view_screen_title_address, 24);
        sparseIntArray.put(R.id.linear_layout_address, 25);
        sparseIntArray.put(R.id.button_search_address, 26);
        sparseIntArray.put(R.id.text_input_layout_address_1, 27);
        sparseIntArray.put(R.id.text_input_layout_address_2, 28);
        sparseIntArray.put(R.id.text_input_layout_address_3, 29);
        sparseIntArray.put(R.id.text_input_layout_address_city, 30);
        sparseIntArray.put(R.id.text_input_layout_address_state, 31);
        sparseIntArray.put(R.id.text_input_layout_address_zip_code, 32);
        sparseIntArray.put(R.id.text_input_layout_country, 33);
        sparseIntArray.put(R.id.text_input_layout_client_notes, 34);
        sparseIntArray.put(R.id.button_save_client, 35);
    }
    /**
     * Runs when nameInput's text changes, once the watcher is attached on the first pass; it
     * copies the text into the view model's name and does nothing when the view model or that
     * field is null.
     */
    public InverseBindingListener nameInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String iD = TextViewBindingAdapter.getTextString(AddClientDocumentBinding.this.nameInput);

            AddClientToDocumentViewModel people = AddClientDocumentBinding.this.viewModel;
            boolean hasField = false;

            if (people != null) {
                MutableLiveData<String> field = people.name;

                if (field != null) {
                    hasField = true;
                }
                if (hasField) {
                    // If this write comes back through onChangeName() and executeBindings(),
                    // setText leaves nameInput alone because its text already matches, which keeps
                    // the round trip from looping or moving the cursor.
                    field.setValue(iD);
                }
            }
        }
    };
    /**
     * Copies emailInput's text into email; the view model check and the field check are split
     * here, but the result is the same as in the other listeners.
     */
    public InverseBindingListener emailInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String txtD = TextViewBindingAdapter.getTextString(AddClientDocumentBinding.this.emailInput);

            AddClientToDocumentViewModel people = AddClientDocumentBinding.this.viewModel;
            boolean hasModel = false;

            if (people != null) {
                hasModel = true;
            }
            if (hasModel) {
                MutableLiveData<String> contactError = people.email;
                if (contactError != null) {
                    contactError.setValue(txtD);
                }
            }
        }
    };
    /**
     * Copies phoneInput's text into countryLiveData, not into a phone field; countryLiveData has
     * no observer slot in executeBindings(), so this write sets no dirty bit in this binding.
     */
    public InverseBindingListener phoneInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(AddClientDocumentBinding.this.phoneInput);

            AddClientToDocumentViewModel people = AddClientDocumentBinding.this.viewModel;
            boolean hasModel = false;

            if (people != null) {
                hasModel = true;
            }
            if (hasModel) {
                MutableLiveData<String> contactError = people.countryLiveData;
                if (contactError != null) {
                    contactError.setValue(s);
                }
            }
        }
    };
    /**
     * Copies addressInput's text into address, whose later changes reach the box through slot 4
     * and bit 0x10.
     */
    public InverseBindingListener addressInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String st = TextViewBindingAdapter.getTextString(AddClientDocumentBinding.this.addressInput);

            AddClientToDocumentViewModel people = AddClientDocumentBinding.this.viewModel;
            boolean hasField = false;

            if (people != null) {
                MutableLiveData<String> field = people.address;

                if (field != null) {
                    hasField = true;
                }
                if (hasField) {
                    field.setValue(st);
                }
            }
        }
    };
    /**
     * Copies cityInput's text into city, observed through slot 5 and bit 0x20.
     */
    public InverseBindingListener cityInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String st = TextViewBindingAdapter.getTextString(AddClientDocumentBinding.this.cityInput);

            AddClientToDocumentViewModel people = AddClientDocumentBinding.this.viewModel;
            boolean hasField = false;

            if (people != null) {
                MutableLiveData<String> field = people.city;

                if (field != null) {
                    hasField = true;
                }
                if (hasField) {
                    field.setValue(st);
                }
            }
        }
    };
    /**
     * Copies stateInput's text into state, observed through slot 3 and bit 0x8.
     */
    public InverseBindingListener stateInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String st = TextViewBindingAdapter.getTextString(AddClientDocumentBinding.this.stateInput);

            AddClientToDocumentViewModel people = AddClientDocumentBinding.this.viewModel;
            boolean hasField = false;

            if (people != null) {
                MutableLiveData<String> field = people.state;

                if (field != null) {
                    hasField = true;
                }
                if (hasField) {
                    field.setValue(st);
                }
            }
        }
    };
    /**
     * Copies zipInput's text into zip, observed through slot 6 and bit 0x40.
     */
    public InverseBindingListener zipInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String txtD = TextViewBindingAdapter.getTextString(AddClientDocumentBinding.this.zipInput);

            AddClientToDocumentViewModel people = AddClientDocumentBinding.this.viewModel;
            boolean hasField = false;

            if (people != null) {
                MutableLiveData<String> field = people.zip;

                if (field != null) {
                    hasField = true;
                }
                if (hasField) {
                    field.setValue(txtD);
                }
            }
        }
    };
    /**
     * Copies companyInput's text into company, observed through slot 1 and bit 0x2.
     */
    public InverseBindingListener companyInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String txtD = TextViewBindingAdapter.getTextString(AddClientDocumentBinding.this.companyInput);

            AddClientToDocumentViewModel people = AddClientDocumentBinding.this.viewModel;
            boolean hasField = false;

            if (people != null) {
                MutableLiveData<String> field = people.company;

                if (field != null) {
                    hasField = true;
                }
                if (hasField) {
                    field.setValue(txtD);
                }
            }
        }
    };
    /**
     * Copies roleInput's text into role, observed through slot 2 and bit 0x4.
     */
    public InverseBindingListener roleInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String tx = TextViewBindingAdapter.getTextString(AddClientDocumentBinding.this.roleInput);

            AddClientToDocumentViewModel people = AddClientDocumentBinding.this.viewModel;
            boolean hasField = false;

            if (people != null) {
                MutableLiveData<String> field = people.role;

                if (field != null) {
                    hasField = true;
                }
                if (hasField) {
                    field.setValue(tx);
                }
            }
        }
    };
    /**
     * Copies notesInput's text into notes, observed through slot 7 and bit 0x80.
     */
    public InverseBindingListener notesInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String tx = TextViewBindingAdapter.getTextString(AddClientDocumentBinding.this.notesInput);

            AddClientToDocumentViewModel people = AddClientDocumentBinding.this.viewModel;
            boolean hasField = false;

            if (people != null) {
                MutableLiveData<String> field = people.notes;

                if (field != null) {
                    hasField = true;
                }
                if (hasField) {
                    field.setValue(tx);
                }
            }
        }
    };
    /**
     * Copies searchInput's text into search, observed through slot 10 and bit 0x400.
     */
    public InverseBindingListener searchInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String tx = TextViewBindingAdapter.getTextString(AddClientDocumentBinding.this.searchInput);

            AddClientToDocumentViewModel people = AddClientDocumentBinding.this.viewModel;
            boolean hasField = false;

            if (people != null) {
                MutableLiveData<String> field = people.search;

                if (field != null) {
                    hasField = true;
                }
                if (hasField) {
                    field.setValue(tx);
                }
            }
        }
    };
    /**
     * Copies codeInput's text into code, observed through slot 8 and bit 0x100.
     */
    public InverseBindingListener codeInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String tx = TextViewBindingAdapter.getTextString(AddClientDocumentBinding.this.codeInput);

            AddClientToDocumentViewModel people = AddClientDocumentBinding.this.viewModel;
            boolean hasField = false;

            if (people != null) {
                MutableLiveData<String> field = people.code;

                if (field != null) {
                    hasField = true;
                }
                if (hasField) {
                    field.setValue(tx);
                }
            }
        }
    };
    // Bits 0x1..0x400 mark the observed LiveData fields, 0x800 the view model, 0x1000 the initial bind.
    public long dirtyFlags = -1L;

    /**
     * Builds a 36-entry bindings array from the inflated root, one entry for each bound or
     * id-mapped view (indices 0 to 35), and hands it to the private constructor.
     */
    public AddClientDocumentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, viewsWithIds));
    }

    /**
     * Casts each array entry to the view type of the matching superclass parameter; the argument
     * order must follow AddClientToDocumentBinding's constructor, since a wrong index gives a
     * ClassCastException or puts a view in the wrong field.
     */
    private AddClientDocumentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of observed local fields, slots 0 to 10 in executeBindings(), and must grow with any
        // new observed field.
        super(bindingComponent, root, 11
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
        // Indices 0 to 12 are not in viewsWithIds, so these twelve inputs and the root were
        // located by other means; their tags are cleared now that the array holds them.
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.addressInput.setTag(null);
        this.cityInput.setTag(null);
        this.stateInput.setTag(null);
        this.zipInput.setTag(null);
        this.companyInput.setTag(null);
        this.roleInput.setTag(null);
        this.notesInput.setTag(null);
        this.searchInput.setTag(null);
        this.codeInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 start value with only the first-pass bit, which alone matches every mask
        // in executeBindings() and also selects the step that attaches the text watchers.
        synchronized (this) {
            this.dirtyFlags = 0x1000L;
        }
        // Schedules executeBindings() instead of running it at once, so the boxes are first filled
        // on the next pass or on an explicit executePendingBindings().
        requestRebind();
    }

    /**
     * Works in two phases: it reads each LiveData whose mask matches and re-registers its observer
     * slot, then writes the values it read into the boxes. Example: a change of city sets 0x20, so
     * only mask 0x1820 matches, slot 5 is re-registered and only cityInput is rewritten; a new
     * view model sets 0x800, which every mask contains, so every value is reread and every box
     * rewritten.
     */
    @Override
    public void executeBindings() {
        long flags;

        // Each text stays null when its LiveData or the view model is null, and setText then
        // empties the box.
        String emailText = null;
        String companyText = null;
        String roleText = null;
        String stateText = null;
        String addressText = null;
        String cityText = null;
        String zipText = null;
        String notesText = null;
        String codeText = null;
        String nameText = null;
        String searchText = null;

        // Copying and zeroing in one lock means that a bit another thread sets after this point
        // waits for the next pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // The view model is read once, so every slot in this pass uses the same object even if
        // setViewModel() runs meanwhile.
        AddClientToDocumentViewModel people = viewModel;
        // 0x1fff covers all thirteen bits, so the read phase is skipped only when no bit is set.
        if ((0x1fffL & flags) != 0) {
            if ((flags & 0x1801L) != 0) {
                LiveData<?> emailData = people != null ? people.email : null;
                // This runs even when emailData is null, keeping local field slot 0 in step with
                // the current view model. Slot numbers must match the case labels in onFieldChange() and the
                // bits set by the onChange handlers.
                updateLiveDataRegistration(0, emailData);
                if (emailData != null) {
                    emailText = (String) emailData.getValue();
                }
            }
            if ((flags & 0x1802L) != 0) {
                LiveData<?> companyData = people != null ? people.company : null;
                updateLiveDataRegistration(1, companyData);
                if (companyData != null) {
                    companyText = (String) companyData.getValue();
                }
            }
            if ((flags & 0x1804L) != 0) {
                LiveData<?> roleData = people != null ? people.role : null;
                updateLiveDataRegistration(2, roleData);
                if (roleData != null) {
                    roleText = (String) roleData.getValue();
                }
            }
            if ((flags & 0x1808L) != 0) {
                LiveData<?> stateData = people != null ? people.state : null;
                updateLiveDataRegistration(3, stateData);
                if (stateData != null) {
                    stateText = (String) stateData.getValue();
                }
            }
            if ((flags & 0x1810L) != 0) {
                LiveData<?> addressData = people != null ? people.address : null;
                updateLiveDataRegistration(4, addressData);
                if (addressData != null) {
                    addressText = (String) addressData.getValue();
                }
            }
            if ((flags & 0x1820L) != 0) {
                LiveData<?> cityData = people != null ? people.city : null;
                updateLiveDataRegistration(5, cityData);
                if (cityData != null) {
                    cityText = (String) cityData.getValue();
                }
            }
            if ((flags & 0x1840L) != 0) {
                LiveData<?> zipData = people != null ? people.zip : null;
                updateLiveDataRegistration(6, zipData);
                if (zipData != null) {
                    zipText = (String) zipData.getValue();
                }
            }
            if ((flags & 0x1880L) != 0) {
                LiveData<?> notesData = people != null ? people.notes : null;
                updateLiveDataRegistration(7, notesData);
                if (notesData != null) {
                    notesText = (String) notesData.getValue();
                }
            }
            if ((flags & 0x1900L) != 0) {
                LiveData<?> codeData = people != null ? people.code : null;
                updateLiveDataRegistration(8, codeData);
                if (codeData != null) {
                    codeText = (String) codeData.getValue();
                }
            }
            // Name uses slot 9 and bit 0x200 although its box comes first in the form; slot
            // numbers follow the case labels in onFieldChange(), not the layout order.
            if ((flags & 0x1a00L) != 0) {
                LiveData<?> nameData = people != null ? people.name : null;
                updateLiveDataRegistration(9, nameData);
                if (nameData != null) {
                    nameText = (String) nameData.getValue();
                }
            }
            if ((flags & 0x1c00L) != 0) {
                LiveData<?> searchData = people != null ? people.search : null;
                updateLiveDataRegistration(10, searchData);
                if (searchData != null) {
                    searchText = (String) searchData.getValue();
                }
            }
        }
        // nameInput is filled before the watchers are attached, so on the first pass its fill does
        // not run nameInputListener; each box below is filled after its watcher, so a fill that
        // changes a box also runs its listener and writes the same text back into the view model.
        if ((flags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, nameText);
        }
        // Only the first pass and invalidateAll() set 0x1000, so the watchers are attached then;
        // setTextWatcher removes the watcher it added before instead of stacking a second one.
        if ((0x1000L & flags) != 0) {
            // Two-way binding: push edited text back into the view model
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneInputListener);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, addressInputListener);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, cityInputListener);
            TextViewBindingAdapter.setTextWatcher(this.stateInput, null, null, null, stateInputListener);
            TextViewBindingAdapter.setTextWatcher(this.zipInput, null, null, null, zipInputListener);
            TextViewBindingAdapter.setTextWatcher(this.companyInput, null, null, null, companyInputListener);
            TextViewBindingAdapter.setTextWatcher(this.roleInput, null, null, null, roleInputListener);
            TextViewBindingAdapter.setTextWatcher(this.notesInput, null, null, null, notesInputListener);
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchInputListener);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeInputListener);
        }
        if ((flags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, emailText);
        }
        // phoneInput is the country box. Only the box itself writes the country value, so it is
        // filled on the first bind and when the view model is replaced.
        if ((flags & 0x1800L) != 0) {
            // countryLiveData is read directly rather than through a slot, so a later change made
            // to it elsewhere reaches the box only on the next pass with 0x800 or 0x1000, which
            // includes invalidateAll().
            TextViewBindingAdapter.setText(this.phoneInput, people != null ? people.countryLiveData.getValue() : null);
        }
        if ((0x1810L & flags) != 0) {
            TextViewBindingAdapter.setText(this.addressInput, addressText);
        }
        if ((0x1820L & flags) != 0) {
            TextViewBindingAdapter.setText(this.cityInput, cityText);
        }
        if ((0x1808L & flags) != 0) {
            TextViewBindingAdapter.setText(this.stateInput, stateText);
        }
        if ((flags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.zipInput, zipText);
        }
        if ((flags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.companyInput, companyText);
        }
        if ((0x1804L & flags) != 0) {
            TextViewBindingAdapter.setText(this.roleInput, roleText);
        }
        if ((flags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.notesInput, notesText);
        }
        // Search uses mask 0x1c00, that is its own bit 0x400 plus the view-model and first-pass
        // bits.
        if ((flags & 0x1c00L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, searchText);
        }
        if ((flags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, codeText);
        }
    }

    /**
     * True while any bit is set. It reads under the same lock that executeBindings() uses to clear the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Dispatches a change from an observed field to its handler, where localFieldId is the slot
     * passed in the read phase of executeBindings(). An unknown slot returns false and marks nothing dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast relies on the slot having been registered with one of the view model's
                // MutableLiveData<String> fields, which is what executeBindings() passes for slots
                // 0 to 10.
                return onChangeEmail((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeCompany((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeRole((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeState((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeAddress((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeCity((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeZip((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeNotes((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeCode((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeName((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeSearch((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x1, which selects mask 0x1801, only for fieldId 0 and returns true, which makes
     * the caller request a rebind; any other fieldId returns false and leaves the flags as they
     * are.
     */
    private boolean onChangeEmail(MutableLiveData<String> liveData, int fieldId) {
        boolean handled = true;
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return handled;
            // This is the only path that returns false.
            default : handled = false;
        }
        return handled;
    }

    /**
     * Marks bit 0x2 for fieldId 0 only, which selects mask 0x1802 in executeBindings().
     */
    private boolean onChangeCompany(MutableLiveData<String> liveData, int fieldId) {
        boolean handled = true;
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return handled;
            default : handled = false;
        }
        return handled;
    }

    /**
     * Marks bit 0x4 for fieldId 0 only, which selects mask 0x1804 in executeBindings().
     */
    private boolean onChangeRole(MutableLiveData<String> liveData, int fieldId) {
        boolean handled = true;
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return handled;
            default : handled = false;
        }
        return handled;
    }

    /**
     * Marks bit 0x8 for fieldId 0 only, which selects mask 0x1808 in executeBindings().
     */
    private boolean onChangeState(MutableLiveData<String> liveData, int fieldId) {
        boolean handled = true;
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return handled;
            default : handled = false;
        }
        return handled;
    }

    /**
     * Marks bit 0x10 for fieldId 0 only, which selects mask 0x1810 in executeBindings().
     */
    private boolean onChangeAddress(MutableLiveData<String> liveData, int fieldId) {
        boolean handled = true;
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return handled;
            default : handled = false;
        }
        return handled;
    }

    /**
     * Marks bit 0x20 for fieldId 0 only, which selects mask 0x1820 in executeBindings().
     */
    private boolean onChangeCity(MutableLiveData<String> liveData, int fieldId) {
        boolean handled = true;
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return handled;
            default : handled = false;
        }
        return handled;
    }

    /**
     * Marks bit 0x40 for fieldId 0 only, which selects mask 0x1840 in executeBindings().
     */
    private boolean onChangeZip(MutableLiveData<String> liveData, int fieldId) {
        boolean handled = true;
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return handled;
            default : handled = false;
        }
        return handled;
    }

    /**
     * Marks bit 0x80 for fieldId 0 only, which selects mask 0x1880 in executeBindings().
     */
    private boolean onChangeNotes(MutableLiveData<String> liveData, int fieldId) {
        boolean handled = true;
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return handled;
            default : handled = false;
        }
        return handled;
    }

    /**
     * Marks bit 0x100 for fieldId 0 only, which selects mask 0x1900 in executeBindings().
     */
    private boolean onChangeCode(MutableLiveData<String> liveData, int fieldId) {
        boolean handled = true;
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return handled;
            default : handled = false;
        }
        return handled;
    }

    /**
     * Marks bit 0x200 for fieldId 0 only, which selects mask 0x1a00 in executeBindings().
     */
    private boolean onChangeName(MutableLiveData<String> liveData, int fieldId) {
        boolean handled = true;
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return handled;
            default : handled = false;
        }
        return handled;
    }

    /**
     * Marks bit 0x400 for fieldId 0 only, which selects mask 0x1c00 in executeBindings().
     */
    private boolean onChangeSearch(MutableLiveData<String> liveData, int fieldId) {
        boolean handled = true;
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return handled;
            default : handled = false;
        }
        return handled;
    }

    /**
     * The model is stored before 0x800 is set under the lock, so the pass that clears that bit
     * reads the new model; 0x800 matches every mask, which re-registers all eleven slots against
     * the new LiveData objects and refills every box.
     */
    @Override
    public void setViewModel(AddClientToDocumentViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        // Notifies callbacks registered on this binding with id 1, the same id setVariable()
        // accepts for the view model.
        notifyPropertyChanged(1);
        requestRebind();
    }

    /** Marks every binding dirty (the first-pass bit) and schedules a rebind. */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning drops any pending bits, but 0x1000 alone matches every mask, so each of
            // them is still covered.
            dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /** The layout's only variable is the view model (BR id 1). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false to tell the caller this layout has no such variable; an
        // object of the wrong type for id 1 throws ClassCastException in the cast.
        if (1 == variableId) {
            setViewModel((AddClientToDocumentViewModel) variable);
            return true;
        }
        return false;
    }
}
