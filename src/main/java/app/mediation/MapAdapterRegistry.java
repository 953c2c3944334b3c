/*
 * Keeps adapters in a HashMap keyed by name and builds one placement request per stored adapter on
 * demand.
 */
package app.mediation;

import app.config.PlacementRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MapAdapterRegistry implements AdapterRegistry{

    public final HashMap<String, MediationAdapter> adapters = new HashMap<>();

    @Override
    public ArrayList<PlacementRequest> getAdapters() {
        ArrayList<PlacementRequest> result = new ArrayList<>();
        // An empty registry gives an empty list, not null.
        if (adapters != null && !adapters.isEmpty()) {
            for(Map.Entry<String, MediationAdapter> entry : adapters.entrySet()) {
                MediationAdapter adapter = entry.getValue();
                PlacementRequest request = new PlacementRequest(
                        adapter.getAdapterName(),
                        adapter.getAdapterType(),
                        adapter.getHeaderBiddingToken(),
                        adapter.getConfiguration(),
                        adapter.getAdapterVersion(),
                        adapter.getSdkVersion());
                result.add(request);
            }
        }
        return result;
    }

    @Override
    public void registerAdapter(String name, MediationAdapter adapter) {
        // Null or empty names are dropped silently. An existing name is overwritten by the new
        // adapter.
        if(name != null && !name.isEmpty()) {
            adapters.put(name, adapter);
        }
    }
}
