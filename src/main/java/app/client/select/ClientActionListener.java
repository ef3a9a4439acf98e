/*
 * Receives the select and edit choices made in the client dialog.
 */
package app.client.select;

public interface ClientActionListener {
    void onSelectClicked();

    void onEditClicked();
}
