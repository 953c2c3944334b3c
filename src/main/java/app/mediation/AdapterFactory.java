/*
 * Turns an adapter class name into a MediationAdapter. The loader builds an instance of the named
 * class, and an anonymous wrapper binds that instance to the stored Android context, so callers
 * never pass a context themselves. The wrapper keeps the network type given at load time and the
 * map from its latest initialize call, which getConfiguration returns. Bidding-token and version
 * queries go straight to the wrapped adapter.
 */
package app.mediation;

import android.content.Context;

import app.config.proto.EnumsProto.AdNetworkName;

import com.unity3d.mediation.DataPrivacy;
import com.unity3d.mediation.mediationadapter.IMediationInitializationAdapter;
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;

import java.util.HashMap;
import java.util.Map;

public class AdapterFactory implements AdapterProvider {

    /**
     * Context passed to every adapter call made by wrappers from this factory.
     */
    public Context context;
    public AdapterLoader adapterLoader;

    public AdapterFactory(Context context, AdapterLoader adapterLoader) {
        this.context = context;
        this.adapterLoader = adapterLoader;
    }

    public MediationAdapter loadAdapter(String adapterName, AdNetworkName type)
            throws ClassNotFoundException, IllegalAccessException, InstantiationException {
        // The loader's checked exceptions reach the caller unchanged.
        // MediationSdkController.createAdapter catches them and moves on to the next class name.
        IMediationInitializationAdapter adapter = adapterLoader.createInstance(adapterName);
        return new MediationAdapter() {
            public AdNetworkName adapterType = type;
            // Empty until initialize runs, so getConfiguration returns an empty map before then.
            public Map<String, String> configuration = new HashMap<>();

            @Override
            public void initialize(IMediationInitializationListener listener,
                                   Map<String, String> network) {
                // The caller's map is stored by reference, not copied.
                configuration = network;

                MediationAdapterConfiguration mediationAdapterConfiguration =
                        new MediationAdapterConfiguration(network, DataPrivacy.getConsents(context));
                adapter.initialize(context, listener, mediationAdapterConfiguration);
            }

            @Override
            public String getHeaderBiddingToken() {
                return adapter.getHeaderBiddingToken(context);
            }

            @Override
            public Map<String, String> getConfiguration() {
                return configuration;
            }

            @Override
            public AdNetworkName getAdapterType() {
                return adapterType;
            }

            @Override
            public String getAdapterName() {
                return adapterName;
            }

            @Override
            public String getSdkVersion() {
                return adapter.getSdkVersion();
            }

            @Override
            public String getAdapterVersion() {
                return adapter.getAdapterVersion();
            }
        };
    }
}
