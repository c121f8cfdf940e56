/*
 * Empty marker interface with no methods; implementing it adds no behaviour.
 */
package app.location.callback;

public interface MarkerCallback {
}
