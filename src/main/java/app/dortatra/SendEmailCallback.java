/*
 * Callback contract that receives a SendEmailFragment when its send action fires.
 */
package app.dortatra;

public interface SendEmailCallback {
    void onSendEmailAction(SendEmailFragment fragment);
}
