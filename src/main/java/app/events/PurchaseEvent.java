/*
 * Empty class with no state; equality falls back to object identity.
 */
package app.events;

public final class PurchaseEvent { }
