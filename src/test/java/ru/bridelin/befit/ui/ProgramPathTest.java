/*
 * Walks a built-in program: the level list with prices and buying, the 21-day progress grid, a
 * day's plan, the timed workout, the finish screen, the later prompts and the launcher shortcut.
 * State is arranged directly in Realm through store, stat() and the settings model before a screen
 * is opened, and results are checked both on screen and in storage. finishBy gives the expected
 * end date from the next day, and points sums the transactions on a history's end date. Workout
 * timing is driven by pass(seconds), with sound off and 5-second rests.
 */
package ru.bridelin.befit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.bridelin.befit.ui.Screens.*;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.bridelin.befit.R;
import ru.bridelin.befit.ad.AdManager;
import ru.bridelin.befit.models.History;
import ru.bridelin.befit.models.Plan;
import ru.bridelin.befit.models.Transaction;
import ru.bridelin.befit.models.UserSettings;
import ru.bridelin.befit.ui.activity.ExerciseActivity;
import ru.bridelin.befit.ui.activity.FinishActivity;
import ru.bridelin.befit.ui.activity.LevelActivity;
import ru.bridelin.befit.ui.activity.MainActivity;
import ru.bridelin.befit.ui.activity.PlanActivity;
import ru.bridelin.befit.ui.activity.ProgressActivity;
import ru.bridelin.befit.ui.activity.WorkoutActivity;
import ru.bridelin.befit.utils.DateUtils;
import ru.bridelin.befit.utils.RealmUtils;

// J4-J8, J21: a built-in program from its levels through progress, plan and workout to the finish and the shortcut.
@RunWith(RobolectricTestRunner.class)
public class ProgramPathTest {

    @Before
    public void setUp() throws Exception {
        Screens.setUp();
    }

    @After
    public void tearDown() {
        Screens.tearDown();
    }

    /**
     * The program ends 21 - nextDay days from today, in the US long date format. For example,
     * finishBy(5) formats the date 16 days ahead.
     */
    private static String finishBy(int nextDay) {
        return "You will finish by " + DateFormat.getDateInstance(DateFormat.LONG, Locale.US)
                .format(DateUtils.addDays(21 - nextDay));
    }

    // Points earned at the end of this history, of one type or all
    private static int points(History h, Integer type) {
        // Sums every transaction of user 1 dated on the history's end date, so other points earned
        // that day count too. A null type sums all types.
        int sum = 0;
        for (Transaction t : RealmUtils.transactionModel(realm).getByUserAndDate(1, h.getEndDate())) {
            if (type == null || t.getType() == type) sum += t.getPoints();
        }
        return sum;
    }

    private static View day(ProgressActivity progress, int day) {
        // Days are 1-based while grid positions start at 0. The returned cell's selected state
        // marks a done day.
        return item(progress, R.id.progress_recyclerview, day - 1).findViewById(R.id.day_item_textview);
    }

    @Test
    public void levelsShowPricesAndBuyingNeedsEnoughCoins() {
        MainActivity main = start(MainActivity.class, new Intent());
        item(main, R.id.trainings_container, 0).performClick();
        LevelActivity levels = next(main, LevelActivity.class);
        // Two levels: the first is open at 0% and the second is priced at 3000 points.
        assertEquals(2, list(levels, R.id.level_container).getAdapter().getItemCount());
        View open = item(levels, R.id.level_container, 0);
        assertEquals("Easy 1", text(open, R.id.textview_level));
        assertEquals("0%", text(open, R.id.textview_percent));
        assertEquals("3000 points", text(item(levels, R.id.level_container, 1), R.id.textview_level_price));

        // A balance of 20 is below the price, so the dialog only explains. The level stays locked,
        // the balance stays 20 and no transaction is written.
        store(() -> stat().setBalance(20));
        item(levels, R.id.level_container, 1).performClick();
        idle();
        assertTrue(dialogText().contains("You need 3000 points for this program. Your balance: 20 points"));
        dialogButton("OK");
        assertEquals(0, stat().getUnlocked2());
        assertEquals(20, stat().getBalance());
        assertEquals(0, RealmUtils.transactionModel(realm).getByUser(1).size());

        // With 3500, OK unlocks the level, leaving 3500 - 3000 = 500 and a last transaction of
        // type 2001 for -3000.
        store(() -> stat().setBalance(3500));
        item(levels, R.id.level_container, 1).performClick();
        idle();
        assertTrue(dialogText().contains("Unlock this program for 3000 points?"));
        dialogButton("OK");
        assertEquals(1, stat().getUnlocked2());
        assertEquals(500, stat().getBalance());
        List<Transaction> all = RealmUtils.transactionModel(realm).getByUser(1);
        assertEquals(2001, all.get(all.size() - 1).getType());
        assertEquals(-3000, all.get(all.size() - 1).getPoints());
        // Now it is open: it shows its progress instead of a price
        assertEquals("0%", text(item(levels, R.id.level_container, 1), R.id.textview_percent));
        item(levels, R.id.level_container, 1).performClick();
        // The second row opens the progress screen of level id 2.
        assertEquals(2, started(levels, ProgressActivity.class).getIntExtra("LEVEL_ID", 0));
    }

    @Test
    public void progressGridRestDayAndReset() {
        // Four of 21 days done shows 19%. After the rest day, 5 of 21 = 23.8% shows "23%", so the
        // percent is truncated, not rounded.
        store(() -> stat().setDays1(4));
        LevelActivity levels = start(LevelActivity.class, new Intent(CTX, LevelActivity.class).putExtra("TRAINING_ID", 1));
        assertEquals("19%", text(item(levels, R.id.level_container, 0), R.id.textview_percent));
        item(levels, R.id.level_container, 0).performClick();
        ProgressActivity progress = next(levels, ProgressActivity.class);
        assertEquals("Easy 1", progress.getTitle().toString());
        assertEquals(21, list(progress, R.id.progress_recyclerview).getAdapter().getItemCount());
        // Days up to 4 are drawn selected and day 5 is not. The end date is counted from next day
        // 5.
        assertTrue(day(progress, 4).isSelected());
        assertFalse(day(progress, 5).isSelected());
        assertEquals(finishBy(5), text(progress, R.id.textview_you_finish_date));
        assertEquals(View.VISIBLE, progress.findViewById(R.id.restore_button).getVisibility());

        // Day 5 is a rest day: the next day goes straight to the rest, which is recorded
        click(progress, R.id.button_go_plan);
        WorkoutActivity rest = next(progress, WorkoutActivity.class);
        assertEquals("Rest day", rest.getTitle().toString());
        // The rest button records a history for day 5 and starts FinishActivity with its id.
        click(rest, R.id.button_rest);
        History h = RealmUtils.historyModel(realm).getById(started(rest, FinishActivity.class).getIntExtra("HISTORY_ID", 0));
        assertEquals(5, h.getDay());
        // The rest earns the program's 50 points (and the time of day's, by the hour)
        assertEquals(50, points(h, -1));
        // The still-open progress and level screens refresh: day 5 is now selected and the next
        // day is 6.
        assertEquals(5, stat().getDays1());
        assertTrue(day(progress, 5).isSelected());
        assertEquals(finishBy(6), text(progress, R.id.textview_you_finish_date));
        assertEquals("23%", text(item(levels, R.id.level_container, 0), R.id.textview_percent));

        click(progress, R.id.restore_button);
        assertTrue(dialogText().contains("Are you sure you want to reset your progress?"));
        dialogButton("OK");
        // The reset sets the done days to 0 and hides the reset button.
        assertEquals(0, stat().getDays1());
        assertFalse(day(progress, 1).isSelected());
        assertEquals(View.GONE, progress.findViewById(R.id.restore_button).getVisibility());

        // Day 1 opens its plan, after the warning that there was a training today
        click(progress, R.id.button_go_plan);
        assertTrue(dialogText().contains("You have already trained today"));
        dialogButton("OK");
        // The plan opens for level 1, day 1.
        Intent plan = started(progress, PlanActivity.class);
        assertEquals(1, plan.getIntExtra("LEVEL_ID", 0));
        assertEquals(1, plan.getIntExtra("DAY", 0));
    }

    @Test
    public void planListsTheDayAndSavesTheRounds() {
        PlanActivity plan = start(PlanActivity.class, PlanActivity.getIntent(CTX, 1, 1));
        assertEquals("Day 1", plan.getTitle().toString());
        ViewGroup rows = plan.findViewById(R.id.exersice_container);
        // Repeats show as "xN" and a timed exercise as "N seconds".
        String[] counts = {"x15", "x10", "x8", "x15", "10 seconds"};
        assertEquals(counts.length, rows.getChildCount());
        for (int i = 0; i < counts.length; i++) {
            assertEquals(counts[i], text(rows.getChildAt(i), R.id.exersice_count));
        }
        assertEquals(RealmUtils.exerciseModel(realm).getById(43).getName(CTX), text(rows.getChildAt(0), R.id.exersice_name));
        // A built-in plan cannot be edited or removed.
        assertEquals(View.GONE, plan.findViewById(R.id.edit_button).getVisibility());
        assertEquals(View.GONE, plan.findViewById(R.id.remove_button).getVisibility());
        // Clicking a row opens that exercise's details with its id in EXERCISE_ID.
        rows.getChildAt(0).performClick();
        assertEquals(43, started(plan, ExerciseActivity.class).getIntExtra("EXERCISE_ID", 0));

        assertEquals("1", text(plan, R.id.textview_count));
        // Rounds do not go below 1.
        click(plan, R.id.minus_count);
        assertEquals("1", text(plan, R.id.textview_count));
        click(plan, R.id.plus_count);
        click(plan, R.id.plus_count);
        assertEquals("3", text(plan, R.id.textview_count));
        // Starting saves 3 rounds and opens WorkoutActivity for the same level and day.
        click(plan, R.id.button_start_training);
        assertEquals(3, RealmUtils.settingsModel(realm).getByUserId(1).getRounds());
        Intent workout = started(plan, WorkoutActivity.class);
        assertEquals(1, workout.getIntExtra("LEVEL_ID", 0));
        assertEquals(1, workout.getIntExtra("DAY", 0));
    }

    @Test
    public void workoutRunsEveryExerciseAndRoundThenRecordsIt() {
        // Day 11: repeats, repeats on each side, and a timed exercise on each side; two rounds, 5 s rests, sound off
        UserSettings settings = RealmUtils.settingsModel(realm).getByUserId(1);
        // Sound is off, there are 2 rounds and rests last 5 s. The stats put the user at day 10
        // with a two-day streak that ended yesterday, so today's training makes it 3.
        RealmUtils.settingsModel(realm).updateSound(settings, 0);
        RealmUtils.settingsModel(realm).updateRounds(settings, 2);
        RealmUtils.settingsModel(realm).updateTimeout(settings, 5);
        Date yesterday = DateUtils.addDays(-1);
        store(() -> {
            stat().setDays1(10);
            stat().setTrainings(4);
            stat().setConsecutiveDays(2);
            stat().setLastTrainingDate(yesterday);
        });
        List<Plan> plans = RealmUtils.planModel(realm).getPlansByLevelAndDay(1, 11);
        // Day 11 has five plans, so two rounds give ten exercises and the title starts at "1 of
        // 10".
        assertEquals(5, plans.size());
        WorkoutActivity workout = start(WorkoutActivity.class, WorkoutActivity.getIntent(CTX, 1, 11));
        assertEquals("Exercise 1 of 10", workout.getTitle().toString());
        for (int round = 1; round <= 2; round++) {
            for (int i = 0; i < plans.size(); i++) {
                Plan p = plans.get(i);
                String name = p.getExercise().getName(CTX);
                // Each round begins with "Get ready" and each later exercise with "Rest". The next
                // name shows during the countdown, "Go!" after 4 s, and the exercise after 5 s.
                assertEquals(i == 0 ? "Get ready" : "Rest", text(workout, R.id.textview_rest));
                assertEquals(name, text(workout, R.id.next_exercise_textview));
                pass(4);
                assertEquals("Go!", text(workout, R.id.textview_timer));
                pass(1);
                assertEquals(name, text(workout, R.id.current_exercise_textview));
                // A timed exercise runs 15 s per side with a 4 s change between sides before
                // "Finish". A repeats exercise with states shows its left-leg count, and a plain
                // one shows its count.
                if (p.getTime() > 0) {
                    assertEquals("On the left arm", text(workout, R.id.current_side_textview));
                    pass(15);
                    assertEquals("Change side", text(workout, R.id.current_side_textview));
                    pass(4);
                    assertEquals("On the right arm", text(workout, R.id.current_side_textview));
                    pass(15);
                    assertEquals("Finish", text(workout, R.id.textview_timer));
                } else if (p.getExercise().getStates().size() > 0) {
                    assertEquals(p.getRepeats() + " times - on the left leg", text(workout, R.id.count_left_textview));
                } else {
                    assertEquals(p.getRepeats() + " times", text(workout, R.id.count_textview));
                }
                // Next moves on without waiting for a timer.
                click(workout, R.id.button_next_training);
            }
        }
        assertTrue(dialogText().contains("One more lap?"));
        // Declining another lap finishes the workout and opens FinishActivity.
        dialogButton("No");
        assertTrue(workout.isFinishing());
        History h = RealmUtils.historyModel(realm).getById(started(workout, FinishActivity.class).getIntExtra("HISTORY_ID", 0));
        assertEquals(11, h.getDay());
        assertEquals(2, h.getRounds());
        // Day 11 is reached, trainings go from 4 to 5, and exercises count 5 × 2 = 10. The stored
        // time equals the history's seconds.
        assertEquals(11, stat().getDays1());
        assertEquals(5, stat().getTrainings());
        assertEquals(10, stat().getExercises());
        assertEquals(h.getSeconds(), stat().getTime());
        assertEquals(3, stat().getConsecutiveDays());
        // The training's 50 points, 3 days in a row, 5 trainings (and the time of day's, by the hour)
        assertEquals(50, points(h, 0));
        assertEquals(200, points(h, 1));
        assertEquals(100, points(h, 5));
        // The balance equals every point dated that day, since it started from none.
        assertEquals(points(h, null), stat().getBalance());
    }

    @Test
    public void countdownsGoOnAfterLeavingTheAppAndComingBack() {
        UserSettings settings = RealmUtils.settingsModel(realm).getByUserId(1);
        RealmUtils.settingsModel(realm).updateSound(settings, 0);
        RealmUtils.settingsModel(realm).updateTimeout(settings, 5);
        List<Plan> plans = RealmUtils.planModel(realm).getPlansByLevelAndDay(1, 11);
        // The controller is kept so the workout can be paused and resumed like leaving the app.
        ActivityController<WorkoutActivity> controller =
                Robolectric.buildActivity(WorkoutActivity.class, WorkoutActivity.getIntent(CTX, 1, 11)).setup();
        WorkoutActivity workout = controller.get();
        idle();

        // Away during the preparation: its countdown starts again and then opens the exercise
        pass(2);
        // Paused 2 s into the preparation and away for 10 s, which is longer than the 5 s
        // countdown. After resuming it still shows "Get ready" and needs a full 5 s more to open
        // the exercise.
        controller.pause();
        pass(10);
        controller.resume();
        assertEquals("Get ready", text(workout, R.id.textview_rest));
        pass(5);
        assertEquals(plans.get(0).getExercise().getName(CTX), text(workout, R.id.current_exercise_textview));

        // Away during a timed exercise: its countdown goes on to the change of side
        int timed = 0;
        // Skips the repeats exercises with next and a 5 s rest each, until the first timed one.
        // This assumes day 11 has a timed exercise.
        while (plans.get(timed).getTime() == 0) {
            click(workout, R.id.button_next_training);
            pass(5);
            timed++;
        }
        // Away for 30 s, longer than one 15 s side, yet 15 s after resuming the change of side is
        // shown.
        pass(5);
        controller.pause();
        pass(30);
        controller.resume();
        pass(15);
        assertEquals("Change side", text(workout, R.id.current_side_textview));
    }

    @Test
    public void finishShowsThePointsTheVideoBonusAndRaisesThePrompts() {
        // With 4 days done the next day is the rest day, as in the progress test.
        store(() -> stat().setDays1(4));
        ProgressActivity progress = start(ProgressActivity.class, ProgressActivity.getIntent(CTX, 1));
        click(progress, R.id.button_go_plan);
        WorkoutActivity rest = next(progress, WorkoutActivity.class);
        click(rest, R.id.button_rest);
        Intent intent = started(rest, FinishActivity.class);
        FinishActivity finish = start(FinishActivity.class, intent);
        History h = RealmUtils.historyModel(realm).getById(intent.getIntExtra("HISTORY_ID", 0));
        int today = points(h, null);
        // The label shows the day's summed points, and the list has one row per transaction that
        // day, starting with the rest day.
        assertEquals(today + " points", text(finish, R.id.textview_today_points));
        assertEquals(RealmUtils.transactionModel(realm).getByUserAndDate(1, h.getEndDate()).size(),
                list(finish, R.id.recyclerview_transactions).getAdapter().getItemCount());
        assertEquals("Rest day", text(item(finish, R.id.recyclerview_transactions, 0), R.id.textview_achievement_name));

        // The video bonus, once the rewarded video has loaded and is watched to its end
        RewardedVideoAd video = AdManager.getVideoAd();
        video.setLoadedForTest(true);
        click(finish, R.id.button_video_bonus);
        // A reward of 50 is recorded as type -2 and added to the balance and the label, and the
        // bonus button is hidden.
        video.rewardForTest(50);
        idle();
        assertEquals(50, points(h, -2));
        assertEquals(today + 50, stat().getBalance());
        assertEquals((today + 50) + " points", text(finish, R.id.textview_today_points));
        assertEquals(View.GONE, finish.findViewById(R.id.button_video_bonus).getVisibility());
        // Continue goes back to the progress of level 1.
        click(finish, R.id.button_continue);
        assertEquals(1, started(finish, ProgressActivity.class).getIntExtra("LEVEL_ID", 0));

        // After the first finish the main screen offers to sign in; after the third, to rate the app
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertTrue(dialogText().contains("Sign in to keep your progress safe."));
        dialogButton("Later");
        Robolectric.buildActivity(FinishActivity.class, intent).setup();
        Robolectric.buildActivity(FinishActivity.class, intent).setup();
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertTrue(dialogText().contains("Rate the app"));
    }

    @Test
    public void progressDaysOpenByTheirRules() {
        // With all 21 days done, no end date is shown.
        store(() -> stat().setDays1(21));
        ProgressActivity progress = start(ProgressActivity.class, ProgressActivity.getIntent(CTX, 1));
        assertEquals("", text(progress, R.id.textview_you_finish_date));
        // Position 4 is day 5, a rest day, which only shows a dialog. Day 3 at position 2 is done
        // and still opens its plan.
        item(progress, R.id.progress_recyclerview, 4).performClick();
        idle();
        assertTrue(dialogText().contains("Rest day"));
        dialogButton("OK");
        item(progress, R.id.progress_recyclerview, 2).performClick();
        assertEquals(3, started(progress, PlanActivity.class).getIntExtra("DAY", 0));

        // Going on after the last day starts the program over
        click(progress, R.id.button_go_plan);
        // Going on after day 21 resets the days to 0 and opens day 1, and day 3 is then locked
        // until the earlier days are done.
        assertEquals(0, stat().getDays1());
        assertEquals(1, started(progress, PlanActivity.class).getIntExtra("DAY", 0));
        assertEquals(finishBy(1), text(progress, R.id.textview_you_finish_date));
        item(progress, R.id.progress_recyclerview, 2).performClick();
        idle();
        assertTrue(dialogText().contains("Finish the previous days first."));
    }

    @Test
    public void shortcutNamesTheNextDayAndOpensMainLevelAndProgress() {
        // A second training today: the rest earns 20 points
        store(() -> {
            // The last training date is today, so this rest is a second training of the day.
            stat().setDays1(4);
            stat().setLastTrainingDate(new Date());
        });
        // The rest day is opened directly by its intent for level 1, day 5.
        WorkoutActivity rest = start(WorkoutActivity.class, WorkoutActivity.getIntent(CTX, 1, 5));
        click(rest, R.id.button_rest);
        History h = RealmUtils.historyModel(realm).getById(started(rest, FinishActivity.class).getIntExtra("HISTORY_ID", 0));
        assertEquals(20, points(h, -1));
        // After finishing, there is one dynamic shortcut named for the next day. Its three intents
        // open the main screen, the level list and the progress screen, and they are started here
        // in that order.
        List<ShortcutInfo> shortcuts = CTX.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        assertEquals(1, shortcuts.size());
        assertEquals("Day 6", shortcuts.get(0).getShortLabel().toString());
        Intent[] intents = shortcuts.get(0).getIntents();
        assertEquals(3, intents.length);
        start(MainActivity.class, intents[0]);
        LevelActivity levels = start(LevelActivity.class, intents[1]);
        // Five of 21 days done shows 23%, and the end date is counted from day 6.
        assertEquals("23%", text(item(levels, R.id.level_container, 0), R.id.textview_percent));
        ProgressActivity progress = start(ProgressActivity.class, intents[2]);
        assertEquals("Easy 1", progress.getTitle().toString());
        assertEquals(finishBy(6), text(progress, R.id.textview_you_finish_date));
    }
}
