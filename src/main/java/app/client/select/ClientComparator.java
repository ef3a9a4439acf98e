/*
 * Sorts clients by their modifiedAt values.
 */
package app.client.select;

import java.util.Comparator;

import app.billing.Client;
import app.document.coroutines.CoroutineIntrinsicsKt;

/** Orders clients by modification time, newest first. */
public final class ClientComparator<T> implements Comparator<Client> {
  @Override
  public final int compare(Client o1, Client o2) {
    // The arguments are passed in swapped order, and that swap is what produces the newest-first
    // ordering.
    return CoroutineIntrinsicsKt.compareValues(o2.modifiedAt, o1.modifiedAt);
  }
}
