/*
 * Receives the capture-or-pick choice that AddPhotoDialog's buttons report.
 */
package app.photo;

import com.ixdenor.contractor.domain.model.enums.AddPhotoOption;

public interface PhotoOptionCallback
{
    void onOptionSelected(AddPhotoOption callback);
}
