/*
 * Robolectric tests that walk MainActivity's food tab, the first training's levels screen and the
 * first level's progress screen, counting the AdView and UnifiedNativeAdView instances in each
 * window. setUp starts the test backend and records day 1 of level 1 as trained today, so going on
 * from the progress screen asks for confirmation first. Two tests use the helpers to reach the
 * confirmation dialog and check where its yes answer leads, with and without ads. A third checks
 * that a purchase found at start hides the remove-ad entry in settings.
 */
package ru.bridelin.befit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.bridelin.befit.StartApp.click;
import static ru.bridelin.befit.StartApp.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import io.realm.Realm;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import ru.bridelin.befit.ad.AdManager;
import ru.bridelin.befit.models.UserStat;
import ru.bridelin.befit.ui.activity.IntermediaryActivity;
import ru.bridelin.befit.ui.activity.MainActivity;
import ru.bridelin.befit.ui.activity.PlanActivity;
import ru.bridelin.befit.utils.RealmUtils;
import ru.bridelin.befit.utils.Utils;

// J20 ads: the slots hold the ad stand-ins' views, a loaded interstitial goes through IntermediaryActivity,
// and ads removed leave no slot
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class AdsTest {

    /**
     * Robolectric's application, shared by the tests and helpers for intents, strings and ad
     * state.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestEnv.startBackend();
        // The framework's clock (android.text.format.DateUtils.isToday in UserStat) is Robolectric's, not the wall's
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // Day 1 of the first easy level was trained today: going on asks first
        Realm realm = Realm.getDefaultInstance();
        UserStat stat = RealmUtils.statModel(realm).getByUserId(1);
        // Realm objects may only be changed inside a write transaction, so both setters sit
        // between begin and commit.
        realm.beginTransaction();
        // Level 1 with one day done makes day 2 the next day, which the tests check later.
        stat.setDaysByLevel(RealmUtils.levelModel(realm).getById(1), 1);
        stat.setLastTrainingDate(new Date());
        realm.commitTransaction();
        // Each getDefaultInstance needs its own close.
        realm.close();
    }

    @Test
    public void slotsFilledAndALoadedInterstitialLeadsThroughIntermediary() throws Exception {
        // With ads on, each of the three screens must hold exactly one ad view.
        Activity progress = openProgressCountingAds(1);
        InterstitialAd ad = AdManager.getInstance(app).getAd();
        // Marking the interstitial loaded makes going on pass through IntermediaryActivity instead
        // of opening the plan directly.
        ad.setLoadedForTest(true);

        Intent via = goOnToDay2(progress);
        assertEquals(IntermediaryActivity.class.getName(), via.getComponent().getClassName());
        Activity intermediary = start(via);
        // The shadow records intents instead of starting them; this is the one
        // IntermediaryActivity launched on creation.
        Intent target = shadowOf(intermediary).getNextStartedActivity();
        // The CLASS_NAME extra carries the final target, which the launched intent then matches.
        assertEquals(PlanActivity.class.getName(), via.getStringExtra(IntermediaryActivity.CLASS_NAME));
        assertEquals(PlanActivity.class.getName(), target.getComponent().getClassName());
        assertEquals(1, target.getIntExtra(PlanActivity.LEVEL_ID, 0));
        // Default 0 makes a missing extra fail; day 2 follows the day recorded in setUp.
        assertEquals(2, target.getIntExtra(PlanActivity.DAY, 0));
        // After IntermediaryActivity has run, the same ad object no longer reports itself loaded.
        assertFalse(ad.isLoaded());
        assertTrue(intermediary.isFinishing());
    }

    @Test
    public void adsRemovedLeaveNoSlotAndNoInterstitial() throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // the inventory at start has answered
        // The flag is forced only after the main looper is drained, so no queued start-up work
        // runs after it.
        Utils.markAdRemoved(app, true);
        Activity progress = openProgressCountingAds(0);
        AdManager.getInstance(app).getAd().setLoadedForTest(true);

        // The interstitial was marked loaded just above, yet with ads removed the answer goes
        // straight to PlanActivity.
        Intent target = goOnToDay2(progress);
        assertEquals(PlanActivity.class.getName(), target.getComponent().getClassName());
        assertEquals(2, target.getIntExtra(PlanActivity.DAY, 0));
    }

    @Test
    public void aPurchaseFoundAtStartRemovesTheAds() throws Exception {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        application.getBilling().addPurchaseForTest(MyApplication.AD_REMOVED);
        // Draining the looper lets the billing work see the added purchase before isAdRemoved is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Utils.isAdRemoved(app));

        Activity main = start(MainActivity.getIntent(app));
        // The settings tab holds remove_ad_box, which must be GONE once ads are removed.
        click(main, R.id.action_settings);
        assertEquals(View.GONE, main.findViewById(R.id.remove_ad_box).getVisibility());
    }

    // Main screen (food tab), the easy training's levels, the first level's progress, each with its ad slots
    private Activity openProgressCountingAds(int perScreen) throws Exception {
        Activity main = start(MainActivity.getIntent(app));
        // The food tab is visited for its ad count, then the training tab is selected to reach
        // trainings_container.
        click(main, R.id.action_food);
        assertEquals(perScreen, ads(main.getWindow().getDecorView()));
        click(main, R.id.action_training);
        // click returns the intent the row tap fired, and start launches it as the next screen.
        Activity levels = start(click(main, first(main, R.id.trainings_container)));
        assertEquals(perScreen, ads(levels.getWindow().getDecorView()));
        Activity progress = start(click(levels, first(levels, R.id.level_container)));
        assertEquals(perScreen, ads(progress.getWindow().getDecorView()));
        return progress;
    }

    // "Next day" on a day already trained: the question, answered yes
    private Intent goOnToDay2(Activity progress) {
        // Because setUp marked today trained, this button opens a dialog instead of starting a
        // screen.
        click(progress, R.id.button_go_plan);
        // The dialog's button labelled with the platform's yes text is found and clicked; its
        // intent is returned.
        return click(progress, TestEnv.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                Button.class, app.getString(android.R.string.yes)));
    }

    private static View first(Activity activity, int listId) {
        // Adapter position 0 is the first row; its holder is found only once the list has laid it
        // out.
        return ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(0).itemView;
    }

    private static int ads(View view) {
        // An ad view counts once and its children are not searched, so views inside an ad add
        // nothing.
        if (view instanceof AdView || view instanceof UnifiedNativeAdView) {
            return 1;
        }
        int count = 0;
        // The instanceof test in the condition ends the loop at once for plain views, giving 0.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += ads(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }
}
