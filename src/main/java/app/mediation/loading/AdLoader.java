/*
 * One-method contract: the loader reports its outcome by writing into the result it is given.
 */
package app.mediation.loading;

import java.util.Map;

/**
 * Loads one ad with the given network configuration; the outcome is written into the result.
 */
public interface AdLoader<T> {
    void load(AdLoadResult<T> result, Map<String, String> network);
}
