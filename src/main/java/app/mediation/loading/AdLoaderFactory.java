/*
 * Builds a loader from an adapter class name; failures in class lookup or instantiation propagate
 * as reflection exceptions.
 */
package app.mediation.loading;

/**
 * Creates a loader for the adapter class of the given name.
 */
public interface AdLoaderFactory {
    AdLoader<?> createLoader(String adapterName)
            throws ClassNotFoundException, IllegalAccessException, InstantiationException;
}
