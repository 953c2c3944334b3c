package app.mediation;

/**
 * Supplies the controller with adapters; AdapterFactory is the one that loads them.
 */
public interface AdapterProvider {
}
