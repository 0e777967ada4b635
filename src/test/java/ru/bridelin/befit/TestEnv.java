package ru.bridelin.befit;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import ru.bridelin.befit.backend.BackendServer;
import ru.bridelin.befit.worker.SyncWorker;

// What Android and the outside world do around the app in a test: the backend replacement on loopback,
// and the manifest's WorkManager provider started as the system starts it (Robolectric starts no providers).
public final class TestEnv {

    private TestEnv() {
    }

    // Starts the backend replacement with no data and points the app at it.
    public static String startBackend() throws Exception {
        newProcess();
        String url = BackendServer.start();
        // Set as a system property. StartApp's setUp reads the same property to tell whether a
        // backend is already running.
        System.setProperty("befit.api.url", url);
        // Retrofit picks its platform by the VM name once: on Android (Dalvik) async callbacks run on the main thread
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        // initialize=true runs Platform's static initializer now, while the VM name still reads
        // Dalvik.
        Class.forName("retrofit2.Platform", true, TestEnv.class.getClassLoader());
        // Restored so that other code checking the VM name sees the real JVM. The platform
        // Retrofit already picked stays Android.
        System.setProperty("java.vm.name", vm);
        return url;
    }

    // WorkManager and androidx.startup keep their instances in static fields, which outlive one test's Application.
    public static void startWorkManager() throws Exception {
        newProcess();
        // Both WorkManager statics are cleared, otherwise getInstance hands back the previous
        // test's instance, bound to its Application.
        clear(WorkManagerImpl.class, "sDefaultInstance");
        clear(WorkManagerImpl.class, "sDelegatedInstance");
        clear(AppInitializer.class, "sInstance");
        // So does the ViewModel factory (ViewModelProviders): else the ViewModels get the first test's Application and prefs
        clear(ViewModelProvider.AndroidViewModelFactory.class, "sInstance");
        // The authority must match the manifest's androidx-startup provider. This must come after
        // the clears so it builds fresh instances for the current Application.
        Robolectric.setupContentProvider(InitializationProvider.class, "ru.bridelin.befit.androidx-startup");
        // The device is online: SyncWorker's jobs need a validated network.
        online(true);
    }

    // The device's network, as WorkManager's CONNECTED constraint sees it
    public static void online(boolean on) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Offline still keeps INTERNET, so a network exists but lacks VALIDATED, which
        // SyncWorker's constraint needs.
        if (on) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // The shadow only stores the capabilities. Callbacks are invoked by hand, as the system
        // would announce the change, so waiting constraints re-check.
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) {
            cb.onCapabilitiesChanged(cm.getActiveNetwork(), caps);
        }
    }

    public interface Condition {
        boolean met() throws Exception;
    }

    // Main-looper turns until the condition holds (jobs and the backend answer on other threads), a few seconds at most
    public static void until(Condition c) throws Exception {
        // 200 tries with a 25 ms sleep is about 5 s, plus the time spent idling.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Checked before sleeping, so a condition that already holds returns without delay.
            if (c.met()) return;
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    // SyncWorker's jobs run on WorkManager's threads: waits until they are done
    public static void awaitSyncJobs() throws Exception {
        until(() -> {
            // get() blocks on WorkManager's future. When no work carries the tag, the loop finds
            // nothing unfinished and counts as done.
            for (WorkInfo w : WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag(SyncWorker.TAG).get()) {
                if (!w.getState().isFinished()) return false;
            }
            return true;
        });
    }

    // Lays a list out on a tall screen, so that each of its rows has a view holder
    public static RecyclerView layout(RecyclerView list) {
        // An exact 480×8000 px. Rows that fall beyond 8000 px still get no view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        return list;
    }

    // The first view of this type (with this text, when one is given) in a depth-first walk
    public static View find(View v, Class<?> type, String text) {
        // When text is given, the matched type must be a TextView, or the cast throws.
        // contentEquals also matches spanned text.
        if (type.isInstance(v) && (text == null || text.contentEquals(((TextView) v).getText()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    // Each test has its own Application, as a new process would; AndroidX's ViewModel factory keeps the first one
    // in a static field, so later tests' view models would read and write that Application's preferences.
    private static void newProcess() throws Exception {
        clear(ViewModelProvider.AndroidViewModelFactory.class, "sInstance");
    }

    private static void clear(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        // Static fields only, hence the null receiver. A field renamed in a library upgrade fails
        // here with NoSuchFieldException.
        f.set(null, null);
    }
}
