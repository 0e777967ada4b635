/*
 * Robolectric tests for the food tab. setUp builds MainActivity and switches to the food tab. Each
 * test opens a day from the 21-cell grid, acts on the day screen, then goes back. The day screen
 * runs under its own controller with the intent the main screen launched, while the main screen is
 * paused and stopped behind it and restarted by back(), in the order Android uses. done() reads
 * which cells are painted as done and stored() reads what the Realm food model holds for user 1,
 * so each check compares the drawn grid with storage.
 */
package ru.bridelin.befit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.bridelin.befit.ui.Screens.click;
import static ru.bridelin.befit.ui.Screens.idle;
import static ru.bridelin.befit.ui.Screens.realm;
import static ru.bridelin.befit.ui.Screens.text;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.bridelin.befit.R;
import ru.bridelin.befit.models.FoodPlan;
import ru.bridelin.befit.ui.activity.FoodActivity;
import ru.bridelin.befit.ui.activity.MainActivity;
import ru.bridelin.befit.utils.RealmUtils;

// J14: the Food tab and a day's meals
@RunWith(RobolectricTestRunner.class)
public class FoodTabTest {

    /**
     * Kept for the whole test so back() can restart the same main screen that opened the day.
     */
    private ActivityController<MainActivity> main;
    /**
     * Set by openDay and used by back(), so back() is only valid after an openDay call.
     */
    private ActivityController<FoodActivity> day;

    @Before
    public void setUp() throws Exception {
        // Runs before any activity is built; tearDown undoes it after each test.
        Screens.setUp();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // The grid that done() and openDay read only exists once the food tab is shown.
        click(main.get(), R.id.action_food);
    }

    @After
    public void tearDown() {
        Screens.tearDown();
    }

    // The grid's days drawn as done
    private List<Integer> done() {
        RecyclerView grid = main.get().findViewById(R.id.food_recyclerview);
        // All 21 days must be laid out as children, since child i is read as day i + 1 and its
        // label is checked to be that number.
        assertEquals(21, grid.getChildCount());
        List<Integer> done = new ArrayList<>();
        for (int i = 0; i < 21; i++) {
            TextView cell = grid.getChildAt(i).findViewById(R.id.day_item_textview);
            assertEquals(String.valueOf(i + 1), cell.getText().toString());
            // A day counts as done only when its cell's GradientDrawable fill equals colorPrimary,
            // and any other colour counts as not done. The cast assumes every cell background is a
            // GradientDrawable.
            if (((GradientDrawable) cell.getBackground()).getColor().getDefaultColor()
                    == ContextCompat.getColor(main.get(), R.color.colorPrimary)) {
                done.add(i + 1);
            }
        }
        return done;
    }

    // Opens the day from the grid as the user does; the main screen stops behind it
    private FoodActivity openDay(int n) {
        ((RecyclerView) main.get().findViewById(R.id.food_recyclerview)).getChildAt(n - 1).performClick();
        // The intent the main screen launched is reused so the day screen gets the same extras a
        // real click would pass.
        Intent intent = Screens.started(main.get(), FoodActivity.class);
        // The main screen is stopped before the day screen is set up, matching a real transition,
        // and back() relies on this state to restart it.
        main.pause().stop();
        day = Robolectric.buildActivity(FoodActivity.class, intent).setup();
        return day.get();
    }

    private void back() {
        // The day is destroyed before main restarts, so the grid is redrawn from storage. idle()
        // then runs any pending work before done() reads the cells.
        day.pause().stop().destroy();
        main.restart().start().resume();
        idle();
    }

    private static int stored(int n) {
        // As the tests check, this is 1 right after a day is marked done and 0 after unmarking or
        // a reset.
        return RealmUtils.foodModel(realm).getByUserId(1).getFood(n);
    }

    @Test
    public void dayShowsItsMealsAndADayMarkedDoneShowsInTheGridUntilReset() {
        // A fresh user has no days done.
        assertEquals(Collections.emptyList(), done());

        FoodActivity food = openDay(3);
        assertEquals("Day 3", food.getTitle().toString());
        // Without the vegetarian setting, day 3 shows the meat menu.
        assertTrue(text(food, R.id.textview_breakfast).startsWith("Wholegrain toast with chicken and cheese\n"));
        assertTrue(text(food, R.id.textview_dinner).endsWith("\nSteamed fish"));
        assertFalse(((CompoundButton) food.findViewById(R.id.checkbox_food_done)).isChecked());

        // The switch persists veg = 1 in the settings and swaps the menu texts at once, without
        // reopening the day.
        food.findViewById(R.id.switch_veg).performClick();
        assertEquals(1, RealmUtils.settingsModel(realm).getByUserId(1).getVeg());
        assertTrue(text(food, R.id.textview_breakfast).startsWith("Wholegrain toast with vegetables\n"));
        assertTrue(text(food, R.id.textview_dinner).endsWith("\nTofu"));

        // The checkbox writes to storage immediately, before the screen is left.
        food.findViewById(R.id.checkbox_food_done).performClick();
        assertEquals(1, stored(3));
        back();
        // Only day 3 is drawn as done after returning.
        assertEquals(Arrays.asList(3), done());

        // Reset clears both the drawn grid and the stored value.
        click(main.get(), R.id.reset_button);
        assertEquals(Collections.emptyList(), done());
        assertEquals(0, stored(3));
    }

    @Test
    public void dayOpensWithItsStoredStateAndCanBeUnmarked() {
        // The state is arranged directly in Realm before the day is opened: day 21 is stored as 1
        // for user 1 and veg is turned on. idle() lets the grid redraw before it is read.
        RealmUtils.foodModel(realm).setFoodHistory(21, 1, RealmUtils.userModel(realm).getUserById(1));
        RealmUtils.settingsModel(realm).updateVeg(RealmUtils.settingsModel(realm).getByUserId(1), 1);
        idle();
        assertEquals(Arrays.asList(21), done());

        FoodActivity food = openDay(21);
        assertEquals("Day 21", food.getTitle().toString());
        assertTrue(((CompoundButton) food.findViewById(R.id.switch_veg)).isChecked());
        StringBuilder vegDinner = new StringBuilder();
        // The expected dinner is built from the model's plans for the arguments 21, 2, 1, with
        // names joined by newlines and no trailing one. The screen must therefore list them in the
        // model's order.
        for (FoodPlan plan : RealmUtils.foodModel(realm).getFoodPlanByDayAndType(21, 2, 1)) {
            vegDinner.append(vegDinner.length() > 0 ? "\n" : "").append(plan.getItem().getName(food));
        }
        assertEquals(vegDinner.toString(), text(food, R.id.textview_dinner));
        CompoundButton done = food.findViewById(R.id.checkbox_food_done);
        assertTrue(done.isChecked());
        // Unchecking writes 0 at once, and the grid shows no done days after returning.
        done.performClick();
        assertEquals(0, stored(21));
        back();
        assertEquals(Collections.emptyList(), done());
    }
}
