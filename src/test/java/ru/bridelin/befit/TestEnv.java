package ru.bridelin.befit;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.lifecycle.ViewModelProvider;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import ru.bridelin.befit.backend.BackendServer;

// What Android and the outside world do around the app in a test: the backend replacement on loopback,
// and the manifest's WorkManager provider started as the system starts it (Robolectric starts no providers).
public final class TestEnv {

    private TestEnv() {
    }

    // Starts the backend replacement with no data and points the app at it.
    public static String startBackend() throws Exception {
        newProcess();
        String url = BackendServer.start();
        System.setProperty("befit.api.url", url);
        // Retrofit picks its platform by the VM name once: on Android (Dalvik) async callbacks run on the main thread
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        Class.forName("retrofit2.Platform", true, TestEnv.class.getClassLoader());
        System.setProperty("java.vm.name", vm);
        return url;
    }

    // WorkManager and androidx.startup keep their instances in static fields, which outlive one test's Application.
    public static void startWorkManager() throws Exception {
        newProcess();
        clear(WorkManagerImpl.class, "sDefaultInstance");
        clear(WorkManagerImpl.class, "sDelegatedInstance");
        clear(AppInitializer.class, "sInstance");
        // So does the ViewModel factory (ViewModelProviders): else the ViewModels get the first test's Application and prefs
        clear(ViewModelProvider.AndroidViewModelFactory.class, "sInstance");
        Robolectric.setupContentProvider(InitializationProvider.class, "ru.bridelin.befit.androidx-startup");
        // The device is online: SyncWorker's jobs need a validated network.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    // Each test has its own Application, as a new process would; AndroidX's ViewModel factory keeps the first one
    // in a static field, so later tests' view models would read and write that Application's preferences.
    private static void newProcess() throws Exception {
        clear(ViewModelProvider.AndroidViewModelFactory.class, "sInstance");
    }

    private static void clear(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, null);
    }
}
