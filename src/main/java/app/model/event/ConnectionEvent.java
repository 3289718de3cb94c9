/*
 * Carries no fields; a subscriber learns everything from the event type alone.
 */
package app.model.event;

public final class ConnectionEvent
{
    public ConnectionEvent()
    {
    }
}
