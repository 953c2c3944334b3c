/*
 * Checks DeviceInfoProvider against build fields, display size, locale, package version, active
 * network, UI mode, screen size and phone type as set through the shadows. Each test changes
 * shared shadow or JVM state and reads the result back through a provider. restore puts back the
 * default locale and the cleartext policy afterwards. Steps within a test build on one another,
 * because a shadow keeps whatever an earlier step set.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.security.NetworkSecurityPolicy;
import android.telephony.TelephonyManager;
import android.webkit.WebSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowUIModeManager;

import java.util.Locale;

/** DeviceInfoProvider against Robolectric's device, network, UI mode and telephony shadows. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoProviderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Saved when the test instance is built, before any test changes it, so restore can put it
     * back.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restore() {
        Locale.setDefault(locale);
        // Back to permitted, because describesTheDeviceAndTheApp turns cleartext traffic off.
        NetworkSecurityPolicy.getInstance().setCleartextTrafficPermitted(true);
    }

    @Test
    public void describesTheDeviceAndTheApp() throws Exception {
        // Sets the version name in the package manager's shadow before the provider is built.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "4.5.6";
        DeviceInfoProvider provider = new DeviceInfoProvider(app);
        // Changed after the provider is built, yet the language below reads de-DE, so the locale
        // is read when getAppInfo runs and written as a language-country tag.
        Locale.setDefault(Locale.GERMANY);

        ExtendedDeviceInfo info = provider.getAppInfo();
        assertEquals(Build.MANUFACTURER, info.getMake());
        assertEquals(Build.MODEL, info.getModel());
        assertEquals(Build.VERSION.SDK_INT, info.getApiLevel());
        assertEquals(Build.VERSION.RELEASE, info.getOsVersion());
        assertEquals(Resources.getSystem().getDisplayMetrics().heightPixels, info.getScreenHeight());
        assertEquals(Resources.getSystem().getDisplayMetrics().widthPixels, info.getScreenWidth());
        assertEquals(WebSettings.getDefaultUserAgent(app), info.getUserAgent());
        assertEquals("de-DE", info.getLanguage());
        // With no shadow changes, the provider reports PHONE and CELLULAR.
        assertEquals(DeviceType.PHONE, info.getDeviceType());
        assertEquals(ConnectionType.CELLULAR, info.getDeviceConnectivityType());
        DeviceInfo details = provider.getDeviceDetails();
        // The concatenation checks five DeviceInfo fields in one assertion; the connectivity type
        // prints as its constant name.
        assertEquals(Build.MANUFACTURER + Build.MODEL + Build.VERSION.SDK_INT + Build.VERSION.RELEASE + "CELLULAR",
                details.getMake() + details.getModel() + details.getApiLevel() + details.getOsVersion()
                + details.getDeviceConnectivityType());
        assertEquals("0.1.0", provider.getSdkVersion());
        assertEquals("4.5.6", provider.getAdvertisingId());
        assertFalse(provider.isMadeWithUnity());
        assertTrue(provider.isLimitAdTrackingEnabled());
        NetworkSecurityPolicy.getInstance().setCleartextTrafficPermitted(false);
        assertFalse(provider.isLimitAdTrackingEnabled());
    }

    @Test
    public void connectivityFollowsTheActiveNetwork() {
        // Built once before the network changes, so both getters read the active network each time
        // they are called.
        DeviceInfoProvider provider = new DeviceInfoProvider(app);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

        shadowOf(cm).setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI, true));
        assertEquals(ConnectionType.WIFI, provider.getConnectivityType());
        assertEquals(ConnectionType.WIFI, provider.getAppInfo().getDeviceConnectivityType());
        shadowOf(cm).setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE, true));
        assertEquals(ConnectionType.CELLULAR, provider.getConnectivityType());
        // Any connected network that is not Wi-Fi counts as cellular, Ethernet included.
        shadowOf(cm).setActiveNetworkInfo(network(ConnectivityManager.TYPE_ETHERNET, true));
        assertEquals(ConnectionType.CELLULAR, provider.getConnectivityType());
        // A disconnected Wi-Fi network, like no active network at all, gives OTHER.
        shadowOf(cm).setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI, false));
        assertEquals(ConnectionType.OTHER, provider.getConnectivityType());
        shadowOf(cm).setActiveNetworkInfo(null);
        // Checked through getDeviceDetails here, so that getter follows the network too.
        assertEquals(ConnectionType.OTHER, provider.getDeviceDetails().getDeviceConnectivityType());
    }

    @Test
    public void deviceTypeFollowsUiModeScreenSizeAndPhoneType() {
        ShadowUIModeManager uiMode = Shadow.extract(app.getSystemService(Context.UI_MODE_SERVICE));
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);

        // Each step builds a new provider, while the UI mode, screen size and phone type set
        // earlier stay in place.
        assertEquals(DeviceType.PHONE, new DeviceInfoProvider(app).getAppInfo().getDeviceType());
        uiMode.setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        RuntimeEnvironment.setQualifiers("large");
        // Television UI mode with a large screen gives TV.
        assertEquals(DeviceType.TV, new DeviceInfoProvider(app).getAppInfo().getDeviceType());
        // Normal mode on the large screen gives TABLET, with or without a phone radio.
        uiMode.setCurrentModeType(Configuration.UI_MODE_TYPE_NORMAL);
        assertEquals(DeviceType.TABLET, new DeviceInfoProvider(app).getAppInfo().getDeviceType());
        shadowOf(telephony).setPhoneType(TelephonyManager.PHONE_TYPE_NONE);
        assertEquals(DeviceType.TABLET, new DeviceInfoProvider(app).getAppInfo().getDeviceType());
        RuntimeEnvironment.setQualifiers("normal");
        // A normal-size screen with no phone radio gives OTHER.
        assertEquals(DeviceType.OTHER, new DeviceInfoProvider(app).getAppInfo().getDeviceType());
    }

    /**
     * Builds a network of the given type whose detailed state and connected flag both follow
     * connected, with subtype 0 and marked available.
     */
    private static NetworkInfo network(int type, boolean connected) {
        return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, connected);
    }
}
