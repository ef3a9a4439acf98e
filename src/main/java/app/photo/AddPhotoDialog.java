/*
 * Shows a dialog that offers to capture a new photo or pick an existing one, and reports the
 * choice through a callback that the host must assign. Each button gets a PhotoOptionClickListener
 * whose option code, 0 for capture and 1 for pick, decides which AddPhotoOption is sent.
 */
package app.photo;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.subscription2.DialogClickHandler;

import com.ixdenor.contractor.R;

public final class AddPhotoDialog extends DialogFragment
{
    /**
     * Must be set before either button is clicked, because getCommunicator throws while it is
     * still null.
     */
    public PhotoOptionCallback communicator;
    public static final int FRAGMENT_KEY;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext());
        String title = this.getString(R.string.add_photo);
        builder.setTitle(title);
        // Inflated with a null parent, so the layout root's layout parameters are not applied; the
        // dialog builder takes the view as its content.
        View view = LayoutInflater.from(this.requireContext()).inflate(R.layout.fragment_chooser_dialog, null, false);
        builder.setView(view);
        Button captureButton = view.findViewById(R.id.button_capture);
        Button pickButton = view.findViewById(R.id.button_pick);
        captureButton.setOnClickListener(new PhotoOptionClickListener(this, 0));
        pickButton.setOnClickListener(new PhotoOptionClickListener(this, 1));
        builder.setNegativeButton(this.getString(R.string.cancel), new DialogClickHandler(this));
        return builder.create();
    }

    public final PhotoOptionCallback getCommunicator()
    {
        PhotoOptionCallback callback = this.communicator;
        if (callback == null)
        {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("communicator");
            throw null;
        }
        else
        {
            return callback;
        }
    }

    static
    {
        FRAGMENT_KEY = 0;
    }
}
