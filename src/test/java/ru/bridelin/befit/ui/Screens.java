/*
 * Static helpers shared by the Robolectric screen tests. setUp opens the default Realm into the
 * static realm field and tearDown closes it, so every test calls the two as a pair and touches
 * realm only between them. Starting an activity or clicking a view is followed by draining the
 * main looper, so work posted by the app has run before a test asserts. started and next read the
 * launch that an activity queued on its shadow and check its class. The dialog helpers walk the
 * latest dialog's view tree depth-first through collect.
 */
package ru.bridelin.befit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import ru.bridelin.befit.TestEnv;
import ru.bridelin.befit.models.UserStat;
import ru.bridelin.befit.utils.RealmUtils;

// What the screen tests share: the store, starting and following activities, and reading and clicking views and dialogs.
final class Screens {

    private Screens() {
    }

    /**
     * Shared by every screen test through static import; it is null before setUp and closed after
     * tearDown.
     */
    static Realm realm;
    /**
     * The Robolectric application, set by setUp.
     */
    static Context CTX;

    static void setUp() throws Exception {
        CTX = RuntimeEnvironment.getApplication();
        TestEnv.startBackend();
        // One clock, as on a device: the framework's time of day is the real one
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        realm = Realm.getDefaultInstance();
    }

    static void tearDown() {
        realm.close();
    }

    /**
     * Stats row of the user with id 1.
     */
    static UserStat stat() {
        return RealmUtils.statModel(realm).getByUserId(1);
    }

    /**
     * Realm writes must sit inside a transaction, so the change runs between begin and commit on
     * the shared instance.
     */
    static void store(Runnable change) {
        realm.beginTransaction();
        change.run();
        realm.commitTransaction();
    }

    /**
     * Runs the tasks already queued on the main looper, without moving its clock forward.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the main looper's clock forward by the given seconds and runs the delayed tasks that
     * come due on the way.
     */
    static void pass(int seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    static <T extends Activity> T start(Class<T> c, Intent intent) {
        // setup() drives the activity through its lifecycle until it is visible; the idle that
        // follows runs whatever it posted.
        T a = Robolectric.buildActivity(c, intent).setup().get();
        idle();
        return a;
    }

    static Intent started(Activity from, Class<?> c) {
        // Each call takes the next queued launch off the shadow, so repeated calls check
        // successive launches; when nothing was started the intent is null and the next line
        // throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(c.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static <T extends Activity> T next(Activity from, Class<T> c) {
        // Starts the checked activity with the intent that was queued, so its extras reach the new
        // screen.
        return start(c, started(from, c));
    }

    static RecyclerView list(Activity a, int id) {
        return TestEnv.layout(a.findViewById(id));
    }

    static RecyclerView.ViewHolder holder(Activity a, int listId, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out; item
        // then throws on it.
        return list(a, listId).findViewHolderForAdapterPosition(position);
    }

    static View item(Activity a, int listId, int position) {
        return list(a, listId).findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        // Throws ClassCastException when the id is not a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static void click(Activity a, int id) {
        // The idle lets the click's posted effects finish before the caller asserts.
        a.findViewById(id).performClick();
        idle();
    }

    // All texts of the latest dialog, one a line
    static String dialogText() {
        StringBuilder sb = new StringBuilder();
        // A null label never matches a button, so the walk covers the whole visible tree.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), sb, null);
        return sb.toString();
    }

    // Clicks the visible button of the latest dialog that has this label
    static void dialogButton(String label) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // Only the returned button matters here; the collected texts are thrown away.
        View b = collect(d.getWindow().getDecorView(), new StringBuilder(), label);
        assertNotNull(label, b);
        b.performClick();
        idle();
    }

    /**
     * Walks the views depth-first, parent before children, and skips invisible or gone views
     * together with their subtrees. It appends each TextView's text on its own line, and buttons
     * count because they are TextViews. It returns the first Button whose text equals label and
     * stops there, so texts after that button are not collected.
     */
    static View collect(View v, StringBuilder sb, String label) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString();
            sb.append(t).append('\n');
            if (v instanceof Button && t.equals(label)) return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = collect(((ViewGroup) v).getChildAt(i), sb, label);
                if (found != null) return found;
            }
        }
        return null;
    }
}
