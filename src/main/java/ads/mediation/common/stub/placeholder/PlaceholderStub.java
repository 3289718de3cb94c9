/*
 * Defines an empty final class that carries no state or behavior.
 */
package ads.mediation.common.stub.placeholder;

public final class PlaceholderStub {}
