/*
 * Contract for storing adapters by name and listing them as placement requests.
 */
package app.mediation;

import app.config.PlacementRequest;

import java.util.ArrayList;

public interface AdapterRegistry {

    ArrayList<PlacementRequest> getAdapters();

    void registerAdapter(String name, MediationAdapter adapter);
}
