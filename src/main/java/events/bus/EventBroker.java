/*
 * Registers handlers for an event class, with or without an executor argument.
 */
package events.bus;

import java.util.concurrent.Executor;

public interface EventBroker {

    <T> void subscribe(Class<T> type, Executor executor, EventHandler<? super T> handler);

    <T> void subscribe(Class<T> type, EventHandler<? super T> handler);

}
