/*
 * Tests own trainings and random training through real screens, starting each activity from the
 * intent the previous one launched. ownLevel seeds a custom level for user 1 with one plan, so
 * some tests need no UI to build it. add() walks the fab, picker and AddExerciseActivity chain and
 * hands the result back with receiveResult, as the framework would. touchCallback reaches the plan
 * list's ItemTouchHelper callback by reflection so drags and swipes are called directly. Each test
 * checks both what the screens show and what the Realm models stored.
 */
package ru.bridelin.befit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static ru.bridelin.befit.ui.Screens.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.bridelin.befit.R;
import ru.bridelin.befit.TestEnv;
import ru.bridelin.befit.ad.AdManager;
import ru.bridelin.befit.models.Exercise;
import ru.bridelin.befit.models.History;
import ru.bridelin.befit.models.Level;
import ru.bridelin.befit.models.Plan;
import ru.bridelin.befit.models.Transaction;
import ru.bridelin.befit.models.UserSettings;
import ru.bridelin.befit.ui.activity.AddExerciseActivity;
import ru.bridelin.befit.ui.activity.ChooseExerciseActivity;
import ru.bridelin.befit.ui.activity.FinishActivity;
import ru.bridelin.befit.ui.activity.IntermediaryActivity;
import ru.bridelin.befit.ui.activity.MainActivity;
import ru.bridelin.befit.ui.activity.OwnPlanActivity;
import ru.bridelin.befit.ui.activity.OwnTrainingActivity;
import ru.bridelin.befit.ui.activity.PlanActivity;
import ru.bridelin.befit.ui.activity.RandomTrainingActivity;
import ru.bridelin.befit.ui.activity.WorkoutActivity;
import ru.bridelin.befit.utils.RealmUtils;

// J9, J10 and the own levels' part of J6 and J7: own and random trainings.
@RunWith(RobolectricTestRunner.class)
public class OwnTrainingsTest {

    @Before
    public void setUp() throws Exception {
        Screens.setUp();
    }

    @After
    public void tearDown() {
        Screens.tearDown();
    }

    /**
     * Looks up an exercise by its id in the test realm.
     */
    private static Exercise exercise(int id) {
        return RealmUtils.exerciseModel(realm).getById(id);
    }

    private static Level ownLevel(String name) {
        // Creates a custom level for user 1 with the given name, tied to the training of id 0.
        Level level = RealmUtils.levelModel(realm).createLevel(RealmUtils.userModel(realm).getUserById(1), name,
                RealmUtils.trainingModel(realm).getById(0));
        // A single plan of exercise 41 with 10 repeats, so the level has exactly one exercise.
        Plan plan = new Plan();
        plan.setExercise(exercise(41));
        plan.setRepeats(10);
        RealmUtils.planModel(realm).createPlans(level, Collections.singletonList(plan));
        return level;
    }

    private static MainActivity main() {
        return start(MainActivity.class, new Intent());
    }

    // Through the picker to AddExerciseActivity, plus clicks, and its result back to the plan
    private static void add(OwnPlanActivity plan, int exerciseId, int plus) {
        // The fab opens the picker. Its request intent is kept because the result must be
        // delivered against it.
        click(plan, R.id.fab);
        Intent request = started(plan, ChooseExerciseActivity.class);
        ChooseExerciseActivity choose = start(ChooseExerciseActivity.class, request);
        RecyclerView list = list(choose, R.id.recyclerview_exercises);
        String name = exercise(exerciseId).getName(CTX);
        // The row is matched by its displayed name, compared with the name the model gives for the
        // id.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            if (name.equals(text(item, R.id.exercise_name))) {
                item.performClick();
                idle();
                // Picking an exercise finishes the chooser and launches AddExerciseActivity, which
                // next() starts from the chooser's intent.
                assertTrue(choose.isFinishing());
                AddExerciseActivity adding = next(choose, AddExerciseActivity.class);
                // The result goes to the plan, not the chooser, under the plan's own request, so
                // the plan treats it as the answer to its fab click.
                result(plan, request, adding, plus);
                return;
            }
        }
        // Reached only when no listed row matches the exercise name.
        fail(name);
    }

    private static void result(Activity plan, Intent request, AddExerciseActivity adding, int plus) {
        // Each plus click raises the count by one. For squats, two clicks give the 12 times
        // asserted later, and one more in the edit gives 13.
        for (int i = 0; i < plus; i++) click(adding, R.id.plus_count);
        click(adding, R.id.button_add_plan);
        assertTrue(adding.isFinishing());
        // Robolectric delivers the finished activity's result code and intent to the plan as an
        // activity result. idle() then lets the list update.
        shadowOf(plan).receiveResult(request, shadowOf(adding).getResultCode(), shadowOf(adding).getResultIntent());
        idle();
    }

    private static String row(Activity a, int position) {
        View item = item(a, R.id.recyclerview_own_plans, position);
        // A row reads as "name: count", the form the assertions compare against.
        return text(item, R.id.exersice_name) + ": " + text(item, R.id.exersice_count);
    }

    // The callback of the plan list's touch helper, which drags and swipes its rows
    private static ItemTouchHelper.Callback touchCallback(OwnPlanActivity plan) throws Exception {
        RecyclerView list = list(plan, R.id.recyclerview_own_plans);
        ItemTouchHelper helper = null;
        // Scans the list's item decorations for the ItemTouchHelper; if there are several, the
        // last one wins.
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) helper = (ItemTouchHelper) list.getItemDecorationAt(i);
        }
        // The callback is read from the helper's private mCallback field, so this depends on that
        // androidx field name.
        Field f = ItemTouchHelper.class.getDeclaredField("mCallback");
        f.setAccessible(true);
        return (ItemTouchHelper.Callback) f.get(helper);
    }

    private static void nameIt(String name) {
        ((EditText) TestEnv.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class, null)).setText(name);
        dialogButton("OK");
    }

    @Test
    public void ownTrainingIsBuiltListedFirstEditedAndDeleted() throws Exception {
        // An existing level lets the test check that a new one is listed before it.
        ownLevel("Older");
        MainActivity main = main();
        // Position 3 of the trainings list opens the own trainings screen.
        item(main, R.id.trainings_container, 3).performClick();
        OwnTrainingActivity own = next(main, OwnTrainingActivity.class);
        assertEquals(1, list(own, R.id.recyclerview_own_levels).getAdapter().getItemCount());
        click(own, R.id.fab);
        OwnPlanActivity plan = next(own, OwnPlanActivity.class);
        // With no plans yet, the empty view is shown.
        assertEquals(View.VISIBLE, plan.findViewById(R.id.empty_view).getVisibility());

        String squats = exercise(41).getName(CTX), plank = exercise(30).getName(CTX), pushUps = exercise(23).getName(CTX);
        add(plan, 41, 2);
        add(plan, 30, 1);
        add(plan, 23, 0);
        assertEquals(squats + ": 12 times", row(plan, 0));
        assertEquals(plank + ": 15 seconds", row(plan, 1));
        assertEquals(pushUps + ": 10 times", row(plan, 2));

        // Drag the plank up, swipe the push-ups away, as the list's touch helper does; then they are added again
        RecyclerView list = list(plan, R.id.recyclerview_own_plans);
        ItemTouchHelper.Callback callback = touchCallback(plan);
        // Moving row 1 onto row 0 must be accepted, swapping the plank above the squats.
        assertTrue(callback.onMove(list, holder(plan, R.id.recyclerview_own_plans, 1), holder(plan, R.id.recyclerview_own_plans, 0)));
        // Swiping removes the push-ups, leaving two rows.
        callback.onSwiped(holder(plan, R.id.recyclerview_own_plans, 2), ItemTouchHelper.END);
        idle();
        assertEquals(2, list(plan, R.id.recyclerview_own_plans).getAdapter().getItemCount());
        assertEquals(plank + ": 15 seconds", row(plan, 0));
        assertEquals(squats + ": 12 times", row(plan, 1));
        // Added again, the push-ups go to the end: plank, squats, push-ups.
        add(plan, 23, 0);

        click(plan, R.id.save_button);
        // A name with a punctuation mark is refused with a message, and the plan stays open.
        nameIt("Bad!");
        assertTrue(dialogText().contains("Enter a correct name"));
        nameIt("Morning 1");
        assertTrue(plan.isFinishing());
        // The newly saved level comes first in the custom level list.
        List<Level> levels = RealmUtils.levelModel(realm).getCustomLevels(1);
        assertEquals("Morning 1", levels.get(0).getName());
        List<Plan> plans = RealmUtils.planModel(realm).getPlansByLevelAndDay(levels.get(0).getId(), 1);
        assertEquals(3, plans.size());
        // The saved order follows the list after the drag: the plank first with time 15, then the
        // squats with 12 repeats.
        assertEquals(30, plans.get(0).getExercise().getId());
        assertEquals(15, plans.get(0).getTime());
        assertEquals(12, plans.get(1).getRepeats());
        assertEquals("Morning 1", text(item(own, R.id.recyclerview_own_levels, 0), R.id.own_level_name));
        assertEquals("3 exercises", text(item(own, R.id.recyclerview_own_levels, 0), R.id.own_exercise_count));
        assertEquals("Older", text(item(own, R.id.recyclerview_own_levels, 1), R.id.own_level_name));

        // Edit: from its plan, change the squats to 13 and swipe the plank away
        item(own, R.id.recyclerview_own_levels, 0).performClick();
        PlanActivity day = next(own, PlanActivity.class);
        assertEquals("Morning 1", day.getTitle().toString());
        click(day, R.id.edit_button);
        assertTrue(day.isFinishing());
        OwnPlanActivity edit = next(day, OwnPlanActivity.class);
        // The row's click handler reopens AddExerciseActivity with the current repeats in the
        // REPEATS extra. One plus click then gives 13.
        item(edit, R.id.recyclerview_own_plans, 1).findViewById(R.id.click_handler).performClick();
        Intent request = started(edit, AddExerciseActivity.class);
        assertEquals(12, request.getIntExtra("REPEATS", 0));
        result(edit, request, start(AddExerciseActivity.class, request), 1);
        assertEquals(squats + ": 13 times", row(edit, 1));
        touchCallback(edit).onSwiped(holder(edit, R.id.recyclerview_own_plans, 0), ItemTouchHelper.END);
        idle();
        // Saving an existing level asks for confirmation naming it. OK overwrites the level rather
        // than adding one, so the count stays 2.
        click(edit, R.id.save_button);
        assertTrue(dialogText().contains("Morning 1"));
        dialogButton("OK");
        levels = RealmUtils.levelModel(realm).getCustomLevels(1);
        assertEquals(2, levels.size());
        // After saving, the plan is reopened with the edited level's id.
        assertEquals(levels.get(0).getId(), started(edit, PlanActivity.class).getIntExtra("LEVEL_ID", 0));
        plans = RealmUtils.planModel(realm).getPlansByLevelAndDay(levels.get(0).getId(), 1);
        assertEquals(2, plans.size());
        // With the plank removed, the squats are first with 13 repeats.
        assertEquals(13, plans.get(0).getRepeats());
        assertEquals("2 exercises", text(item(own, R.id.recyclerview_own_levels, 0), R.id.own_exercise_count));

        // Delete it from the list with a long click
        item(own, R.id.recyclerview_own_levels, 0).performLongClick();
        idle();
        dialogButton("OK");
        assertEquals(1, list(own, R.id.recyclerview_own_levels).getAdapter().getItemCount());
        assertEquals("Older", RealmUtils.levelModel(realm).getCustomLevels(1).get(0).getName());
    }

    @Test
    public void ownPlanKeepsItsRoundsOnTheAdPathAndIsDeletedThere() {
        Level level = ownLevel("Evening");
        // A plan opened for an own level shows its edit button.
        PlanActivity plan = start(PlanActivity.class, PlanActivity.getIntent(CTX, level.getId(), 1));
        assertEquals("Evening", plan.getTitle().toString());
        assertEquals(View.VISIBLE, plan.findViewById(R.id.edit_button).getVisibility());
        // With the ad marked loaded, starting goes through IntermediaryActivity, which carries
        // WorkoutActivity's class name. The rounds, 1 + 1 = 2, are already saved by then.
        AdManager.getInstance(CTX).getAd().setLoadedForTest(true);
        click(plan, R.id.plus_count);
        click(plan, R.id.button_start_training);
        assertEquals(WorkoutActivity.class.getName(), started(plan, IntermediaryActivity.class).getStringExtra("CLASS_NAME"));
        assertEquals(2, RealmUtils.settingsModel(realm).getByUserId(1).getRounds());

        // Removing from the plan screen deletes the level after OK.
        click(plan, R.id.remove_button);
        dialogButton("OK");
        assertTrue(RealmUtils.levelModel(realm).getCustomLevels(1).isEmpty());
    }

    @Test
    public void anotherLapAndLeavingEarlyAsCoded() {
        UserSettings settings = RealmUtils.settingsModel(realm).getByUserId(1);
        // Sound off and a 5 s timeout, so pass(5) covers a whole preparation or rest.
        RealmUtils.settingsModel(realm).updateSound(settings, 0);
        RealmUtils.settingsModel(realm).updateTimeout(settings, 5);
        Level level = ownLevel("Quick");
        Intent intent = WorkoutActivity.getIntent(CTX, level.getId(), 1);

        // Leaving in the first round records nothing
        WorkoutActivity workout = start(WorkoutActivity.class, intent);
        workout.onBackPressed();
        dialogButton("Yes");
        assertTrue(workout.isFinishing());
        assertEquals(0, RealmUtils.historyModel(realm).getByUser(1).size());

        // Another lap, then leaving records both rounds
        workout = start(WorkoutActivity.class, intent);
        // The title counts exercises across laps. With one exercise, the second lap shows "2 of
        // 2".
        assertEquals("Exercise 1 of 1", workout.getTitle().toString());
        pass(5);
        // Next on the round's last exercise asks whether to do one more lap.
        click(workout, R.id.button_next_training);
        assertTrue(dialogText().contains("One more lap?"));
        dialogButton("Yes");
        assertEquals("Exercise 2 of 2", workout.getTitle().toString());
        pass(5);
        workout.onBackPressed();
        dialogButton("Yes");
        // Leaving after the second lap records a history with 2 rounds and starts FinishActivity
        // with its id. The rounds setting also becomes 2.
        History h = RealmUtils.historyModel(realm).getById(started(workout, FinishActivity.class).getIntExtra("HISTORY_ID", 0));
        assertEquals(2, h.getRounds());
        assertEquals(2, RealmUtils.settingsModel(realm).getByUserId(1).getRounds());
        // An own training earns 10 points
        Transaction daily = RealmUtils.transactionModel(realm).getByUserAndDate(1, h.getEndDate()).get(0);
        assertEquals(0, daily.getType());
        assertEquals(10, daily.getPoints());
    }

    @Test
    public void randomTrainingTakesEveryBodyPartAtItsDifficulty() {
        MainActivity main = main();
        // Position 4 of the trainings list opens the random training screen.
        item(main, R.id.trainings_container, 4).performClick();
        RandomTrainingActivity random = next(main, RandomTrainingActivity.class);
        // The easy button creates a level and starts PlanActivity with its id in LEVEL_ID.
        click(random, R.id.easy_own_button);
        Intent intent = started(random, PlanActivity.class);
        Level level = RealmUtils.levelModel(realm).getById(intent.getIntExtra("LEVEL_ID", 0));
        // A random level has training id -1 and a fixed name.
        assertEquals(-1, level.getTraining().getId());
        assertEquals("Random training", level.getName());
        List<Plan> plans = RealmUtils.planModel(realm).getPlansByLevelAndDay(level.getId(), 1);
        assertEquals(5, plans.size());
        int ass = 0, back = 0, abs = 0, legs = 0, arms = 0;
        for (Plan p : plans) {
            Exercise e = p.getExercise();
            assertEquals(1, e.getDiff());
            // The body-part values are summed over all five plans, so each part must be covered by
            // at least one exercise.
            ass += e.getAss();
            back += e.getBack();
            abs += e.getAbs();
            legs += e.getLegs();
            arms += e.getArms();
            // Repeats must lie in 8 to 14 for type 0 exercises, and time in 15 to 34 otherwise.
            // The failure message is the plan's count text.
            assertTrue(p.getCount(CTX), e.getType() == 0 ? p.getRepeats() >= 8 && p.getRepeats() < 15 : p.getTime() >= 15 && p.getTime() < 35);
        }
        assertTrue(ass > 0 && back > 0 && abs > 0 && legs > 0 && arms > 0);

        // The plan screen shows the same five exercises in stored order. It hides the edit button
        // and does not finish.
        PlanActivity plan = start(PlanActivity.class, intent);
        ViewGroup rows = plan.findViewById(R.id.exersice_container);
        assertEquals(5, rows.getChildCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(plans.get(i).getExercise().getName(CTX), text(rows.getChildAt(i), R.id.exersice_name));
            assertEquals(plans.get(i).getCount(CTX), text(rows.getChildAt(i), R.id.exersice_count));
        }
        assertEquals(View.GONE, plan.findViewById(R.id.edit_button).getVisibility());
        assertFalse(plan.isFinishing());
    }
}
