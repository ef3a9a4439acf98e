/*
 * Callback contract that receives a DownloadSignatureFragment when its dialog action fires.
 */
package app.dortatra;

public interface SendResultCallback{
    void onDialogAction(DownloadSignatureFragment fragment);
}
