package events.bus;

/**
 * Receives the events of type T an EventBroker delivers to it.
 */
public interface EventHandler<T> {
    /**
     * Takes one event of type T as the broker delivers it.
     */
    void handle(T event);
}
