/*
 * Immutable pair of a DataStatus and an accompanying Throwable; neither is checked for null.
 */
package app.ui2;

import com.ixdenor.contractor.domain.model.enums.DataStatus;

public final class StatusResult {
    public final DataStatus status;
    public final Throwable error;

    public StatusResult(DataStatus status, Throwable error) {
        this.status = status;
        this.error = error;
    }
}
