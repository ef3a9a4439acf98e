package app.subscription2;

import java.util.ArrayList;

import app.model.SentDocument;

/**
 * The documents the signed-in user has sent (user_data/{uid}/sent_documents), kept up to date by
 * listeners.SentDocumentsListener. The free-trial check counts them.
 */
public final class Subscribers {
    /**
     * One static list for the whole process; final means only its contents ever change.
     */
    public static final ArrayList<SentDocument> data = new ArrayList<>();

    private Subscribers() {
    }
}
