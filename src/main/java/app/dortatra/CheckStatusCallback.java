/*
 * Callback contract that receives a CheckSubscriberStatusFragment when its check completes.
 */
package app.dortatra;

public interface CheckStatusCallback {
    void onCheckComplete(CheckSubscriberStatusFragment fragment);
}
