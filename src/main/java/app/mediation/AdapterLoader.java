/*
 * Builds a new instance of a named class by reflection on each call, resolving each class name
 * only once.
 */
package app.mediation;

import java.util.HashMap;
import java.util.Map;

public class AdapterLoader {
    // Resolved adapter classes, cached by class name.
    public Map<String, Class<?>> adapterClasses = new HashMap<>();

    public <T> T createInstance(String adapterName)
            throws ClassNotFoundException, IllegalAccessException, InstantiationException {

        if (!adapterClasses.containsKey(adapterName)) {
            Class<?> adapterClass = Class.forName(adapterName);
            adapterClasses.put(adapterName, adapterClass);
        }

        // The cast is unchecked, so a class of the wrong type fails with ClassCastException only
        // where the caller assigns the result.
        return (T) adapterClasses.get(adapterName).newInstance();
    }
}
