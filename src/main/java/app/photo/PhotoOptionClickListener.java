/*
 * Forwards a button click in AddPhotoDialog to the dialog's callback as an AddPhotoOption chosen
 * by a fixed integer code.
 */
package app.photo;

import android.view.View;

import com.ixdenor.contractor.domain.model.enums.AddPhotoOption;

public final class PhotoOptionClickListener implements View.OnClickListener
{
    /**
     * 0 means capture; any other value, such as 1, means pick.
     */
    public final int option;
    public final AddPhotoDialog owner;

    @Override
    public final void onClick(View view)
    {
        switch(this.option)
        {
            case 0:
                {
                    AddPhotoDialog dialog = this.owner;
                    int key = AddPhotoDialog.FRAGMENT_KEY;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                    // getCommunicator throws if the dialog's callback has not been assigned yet,
                    // so the click fails rather than being dropped.
                    dialog.getCommunicator().onOptionSelected(AddPhotoOption.CAPTURE);
                    return;
                }

            default:
                {
                    AddPhotoDialog dialog = this.owner;
                    int key = AddPhotoDialog.FRAGMENT_KEY;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.getCommunicator().onOptionSelected(AddPhotoOption.PICK);
                    return;
                }
        }
    }

    public PhotoOptionClickListener(AddPhotoDialog owner, int option)
    {
        this.option = option;
        this.owner = owner;
    }
}
