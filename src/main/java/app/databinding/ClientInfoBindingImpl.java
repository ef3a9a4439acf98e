/*
 * Shows four MutableLiveData<String> fields of a ClientDisplayViewModel in four text views, one
 * way only; with no inverse listeners, nothing typed flows back. LiveData change callbacks,
 * setViewModel and invalidateAll set bits in mDirtyFlags under the object lock. executeBindings
 * then takes and clears those bits, re-reads the affected fields, re-registers their observers and
 * sets the text. Going by the code, emailLiveData fills phoneView, phoneLiveData fills valueView,
 * nameLiveData fills titleView and addressLiveData fills groupView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.document.viewmodels.ClientDisplayViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ClientInfoBindingImpl extends ClientDisplayBindingBase  {

    /**
     * Slots 5 to 8 of the nine-slot array come from these ids. Slots 0 to 4 hold the root
     * LinearLayout and the four tagged text views, as the constructor's casts show.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_client_info_group, 5);
        sViewsWithIds.put(R.id.text_view_client_info_group, 6);
        sViewsWithIds.put(R.id.button_edit_client_info, 7);
        sViewsWithIds.put(R.id.linear_layout_client_info, 8);
    }

    public ClientInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * The 4 is the number of LiveData slots, ids 0 to 3 in executeBindings and onFieldChange.
     */
    private ClientInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Clears the tags that mapBindings used to find these views.
        this.groupView.setTag(null);
        this.phoneView.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so DataBindingUtil.getBinding can
        // find it from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x20 is the first-pass bit. Each field mask (0x31, 0x32, 0x34, 0x38) contains
                // 0x30, so this bit alone makes the first pass read and show all four fields.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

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
     * Bit 0x10 is in every field mask, so setting any model, or null, re-reads all four fields.
     * With null, each slot is unregistered and each text view is emptied. notifyPropertyChanged(3)
     * reports the change of variable id 3, and requestRebind schedules the pass.
     */
    @Override
    public void setViewModel(ClientDisplayViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Cases 0 to 3 match the registration slots; any other local id reports no change and requests
     * no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailLiveData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneLiveData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelNameLiveData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelAddressLiveData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the id LiveData changes arrive with, sets bit 0x1. That bit then selects
     * the emailLiveData read and the phoneView text.
     */
    private boolean onChangeViewModelEmailLiveData(androidx.lifecycle.MutableLiveData<String> ViewModelEmailLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the phoneLiveData read and the valueView text.
     */
    private boolean onChangeViewModelPhoneLiveData(androidx.lifecycle.MutableLiveData<String> ViewModelPhoneLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the nameLiveData read and the titleView text.
     */
    private boolean onChangeViewModelNameLiveData(androidx.lifecycle.MutableLiveData<String> ViewModelNameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the addressLiveData read and the groupView text.
     */
    private boolean onChangeViewModelAddressLiveData(androidx.lifecycle.MutableLiveData<String> ViewModelAddressLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock so that changes arriving mid-pass are kept
     * for the next pass. For example, when only phoneLiveData changes the snapshot is 0x2 and only
     * mask 0x32 matches, so the pass re-reads phoneLiveData and updates valueView alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<String> viewModelEmailLiveData = null;
        androidx.lifecycle.MutableLiveData<String> viewModelPhoneLiveData = null;
        ClientDisplayViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<String> viewModelAddressLiveData = null;
        String viewModelAddressLiveDataGetValue = null;
        String viewModelEmailLiveDataGetValue = null;
        String viewModelPhoneLiveDataGetValue = null;
        String viewModelNameLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<String> viewModelNameLiveData = null;

        // 0x3f covers all six defined bits, and every later mask lies inside it.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailLiveData
                        viewModelEmailLiveData = viewModel.emailLiveData;
                    }
                // Passing null when there is no view model drops any earlier observer in slot 0,
                // so a replaced model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelEmailLiveData);


                // A field never set returns null, which setText shows as empty text.
                if (viewModelEmailLiveData != null) {
                    // read viewModel.emailLiveData.getValue()
                    viewModelEmailLiveDataGetValue = viewModelEmailLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneLiveData
                        viewModelPhoneLiveData = viewModel.phoneLiveData;
                    }
                updateLiveDataRegistration(1, viewModelPhoneLiveData);


                if (viewModelPhoneLiveData != null) {
                    // read viewModel.phoneLiveData.getValue()
                    viewModelPhoneLiveDataGetValue = viewModelPhoneLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameLiveData
                        viewModelNameLiveData = viewModel.nameLiveData;
                    }
                updateLiveDataRegistration(2, viewModelNameLiveData);


                if (viewModelNameLiveData != null) {
                    // read viewModel.nameLiveData.getValue()
                    viewModelNameLiveDataGetValue = viewModelNameLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressLiveData
                        viewModelAddressLiveData = viewModel.addressLiveData;
                    }
                updateLiveDataRegistration(3, viewModelAddressLiveData);


                if (viewModelAddressLiveData != null) {
                    // read viewModel.addressLiveData.getValue()
                    viewModelAddressLiveDataGetValue = viewModelAddressLiveData.getValue();
                }
            }
        }
        // The adapter skips the write when the text is unchanged. The mask here is the same one
        // that gated the read, so groupView only receives a value that was just read.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.groupView, viewModelAddressLiveDataGetValue);
        }
        // phoneView shows emailLiveData.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.phoneView, viewModelEmailLiveDataGetValue);
        }
        // titleView shows nameLiveData.
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelNameLiveDataGetValue);
        }
        // valueView shows phoneLiveData.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.valueView, viewModelPhoneLiveDataGetValue);
        }
    }
    /**
     * Bits are set by the change helpers, setViewModel and invalidateAll, and consumed by
     * executeBindings; every access in this class is under synchronized(this). The constructor
     * replaces this all-ones start with 0x20.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailLiveData
        flag 1 (0x2L): viewModel.phoneLiveData
        flag 2 (0x4L): viewModel.nameLiveData
        flag 3 (0x8L): viewModel.addressLiveData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/

    /** Marks every binding dirty (the first-pass bit) and schedules a rebind. */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than or-ing drops other pending bits, with no loss, because 0x20
            // alone selects every block in executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /** The layout's only variable is the view model (BR id 3). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false. A value of the wrong type under id 3 fails the cast.
        if (3 == variableId) {
            setViewModel((ClientDisplayViewModel) variable);
            return true;
        }
        return false;
    }
}
