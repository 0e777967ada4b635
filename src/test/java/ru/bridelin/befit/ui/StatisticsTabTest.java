/*
 * Robolectric tests of MainActivity's History tab. Each test writes finished workouts straight
 * into Realm through record, then opens the tab through the history action. It reads the
 * calendar's day cells, the month label, the totals line and the list for a tapped day. Expected
 * month names come from the same calendar offsets as the data, so they follow the current date.
 * plans() asks the store for plan counts, so exercise totals do not depend on fixed numbers.
 */
package ru.bridelin.befit.ui;

import static org.junit.Assert.assertEquals;
import static ru.bridelin.befit.ui.Screens.click;
import static ru.bridelin.befit.ui.Screens.idle;
import static ru.bridelin.befit.ui.Screens.realm;
import static ru.bridelin.befit.ui.Screens.stat;
import static ru.bridelin.befit.ui.Screens.text;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.bridelin.befit.R;
import ru.bridelin.befit.models.History;
import ru.bridelin.befit.ui.activity.MainActivity;
import ru.bridelin.befit.utils.RealmUtils;

// J13: the History (statistics) tab
@RunWith(RobolectricTestRunner.class)
public class StatisticsTabTest {

    /**
     * Set by openTab; the view helpers read it.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Screens.setUp();
    }

    @After
    public void tearDown() {
        Screens.tearDown();
    }

    private void openTab() {
        // Screens.click idles after the history action, so the calendar is drawn when openTab
        // returns.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.action_history);
    }

    // A finished workout as WorkoutViewModel.finishTraining records it: the History, then the user's stats
    private void record(Date start, int seconds, int levelId, int day, int rounds) {
        // The end is the start plus seconds * 1000L; the long keeps large durations from
        // overflowing int, and 1200 s gives 1,200,000 ms. The arguments after the end are rounds,
        // day, level and 0.
        History h = RealmUtils.historyModel(realm).create(RealmUtils.userModel(realm).getUserById(1), start,
                new Date(start.getTime() + seconds * 1000L), rounds, day, RealmUtils.levelModel(realm).getById(levelId), 0);
        // The user's stats are updated with that level-and-day plan list.
        RealmUtils.statModel(realm).updateLocal(h, RealmUtils.planModel(realm).getPlansByLevelAndDay(levelId, day));
    }

    private static int plans(int levelId, int day) {
        return RealmUtils.planModel(realm).getPlansByLevelAndDay(levelId, day).size();
    }

    /**
     * The month is moved back first and the day set after, so a day clamped by Calendar.add, such
     * as the 31st landing in a shorter month, is overwritten by dayOfMonth.
     */
    private static Date at(int monthsAgo, int dayOfMonth, int hour) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -monthsAgo);
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    private static String month(int monthsAgo, String pattern) {
        // Formats the first of that month in Locale.US and upper-cases the first character to
        // match the tab's label.
        String name = new SimpleDateFormat(pattern, Locale.US).format(at(monthsAgo, 1, 0));
        return name.substring(0, 1).toUpperCase() + name.substring(1);
    }

    private RecyclerView days() {
        // The day grid is the second child of the calendar's first child.
        return (RecyclerView) ((ViewGroup) ((ViewGroup) main.findViewById(R.id.calendar)).getChildAt(0)).getChildAt(1);
    }

    // Days of the shown month drawn as trained
    private List<Integer> marked() {
        List<Integer> marked = new ArrayList<>();
        for (int i = 0; i < days().getChildCount(); i++) {
            TextView day = days().getChildAt(i).findViewById(R.id.date_text);
            // A day counts only if its cell is enabled and its text is drawn in colorPrimary.
            if (day.isEnabled() && day.getTextColors().getDefaultColor() == ContextCompat.getColor(main, R.color.colorPrimary)) {
                marked.add(Integer.valueOf(day.getText().toString()));
            }
        }
        return marked;
    }

    private void tap(int dayOfMonth) {
        for (int i = 0; i < days().getChildCount(); i++) {
            TextView day = days().getChildAt(i).findViewById(R.id.date_text);
            // Clicks every enabled cell with that number, then idles once, so the tab's update has
            // run before asserting.
            if (day.isEnabled() && day.getText().toString().equals(String.valueOf(dayOfMonth))) {
                days().getChildAt(i).performClick();
            }
        }
        idle();
    }

    private String shownMonth() {
        TextSwitcher label = main.findViewById(R.id.textview_month);
        // Robolectric's ShadowViewAnimator doesn't move TextSwitcher's next view: the new text may sit in the other child
        String shown = ((TextView) label.getCurrentView()).getText().toString();
        // Falls back to the other child when the current one is empty.
        return shown.isEmpty() ? ((TextView) label.getNextView()).getText().toString() : shown;
    }

    private String totals() {
        // Builds "value label, value label, value label" for days, minutes and exercises.
        return text(main, R.id.textview_total_days) + " " + text(main, R.id.textview_total_days_text) + ", "
                + text(main, R.id.textview_total_minutes) + " " + text(main, R.id.textview_total_minutes_text) + ", "
                + text(main, R.id.textview_total_exercises) + " " + text(main, R.id.textview_total_exercises_text);
    }

    @Test
    public void calendarMarksTrainedDaysAndListsAPickedDaysTrainings() {
        // Two trainings this month, on the 3rd and the 5th, and one a month earlier.
        record(at(0, 3, 10), 1200, 1, 1, 2);
        record(at(0, 5, 18), 600, 3, 2, 1);
        record(at(1, 10, 9), 900, 1, 2, 1);
        openTab();
        assertEquals(month(0, "LLLL yyyy"), shownMonth());
        assertEquals(Arrays.asList(3, 5), marked());
        // With no day picked the totals cover all three records, including last month's: 1200 +
        // 600 + 900 s = 2700 s = 45 minutes. Exercises add each record's plans times its rounds,
        // and the two-round record gives the 10.
        assertEquals("3 trainings, 45 minutes, " + (10 + plans(3, 2) + plans(1, 2)) + " exercises", totals());
        // The forward arrow is hidden while the current month is shown.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.forward).getVisibility());

        // The picked day: its training with its plan, and the day's totals
        tap(3);
        ViewGroup list = main.findViewById(R.id.history_container);
        assertEquals(1, list.getChildCount());
        View item = list.getChildAt(0);
        // The 1200-second training shows as about 20 minutes.
        assertEquals("03 " + month(0, "MMMM") + ", 10:00 |~ 20 minutes|Easy|Easy 1|Day 1|2 rounds",
                text(item, R.id.textview_start_date) + "|" + text(item, R.id.textview_minutes) + "|"
                        + text(item, R.id.textview_training) + "|" + text(item, R.id.textview_level) + "|"
                        + text(item, R.id.textview_day) + "|" + text(item, R.id.textview_rounds));
        // Five plan rows; with 2 rounds they make the 10 exercises counted in the totals.
        assertEquals(5, ((ViewGroup) item.findViewById(R.id.linearlayout_history_item)).getChildCount());
        // With a day picked, the first total becomes that date instead of a count of trainings.
        assertEquals("3 " + month(0, "MMMM") + ", 20 minutes, 10 exercises", totals());

        // The month before shows its own training; then back to this month
        click(main, R.id.back);
        assertEquals(month(1, "LLLL yyyy"), shownMonth());
        assertEquals(Arrays.asList(10), marked());
        // Changing month empties the picked day's list.
        assertEquals(0, list.getChildCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.forward).getVisibility());
        click(main, R.id.forward);
        assertEquals(month(0, "LLLL yyyy"), shownMonth());
        assertEquals(Arrays.asList(3, 5), marked());
        // Three trainings were counted through updateLocal.
        assertEquals(3, stat().getTrainings());
    }

    @Test
    public void dayWithARestAndAWorkoutListsBothAndAddsThemUp() {
        // A zero-second record acts as the day's rest entry, at 08:00.
        record(at(0, 7, 8), 0, 1, 5, 1);
        record(at(0, 7, 19), 630, 1, 6, 2);
        openTab();
        tap(7);

        ViewGroup list = main.findViewById(R.id.history_container);
        assertEquals(2, list.getChildCount());
        // Child 0 is the 08:00 zero-length record, child 1 the 19:00 workout.
        View rest = list.getChildAt(0);
        assertEquals("Day 5", text(rest, R.id.textview_day));
        // For the zero-length record the minutes line is hidden and its exercise counts are
        // invisible.
        assertEquals(View.GONE, rest.findViewById(R.id.textview_minutes).getVisibility());
        View restExercise = ((ViewGroup) rest.findViewById(R.id.linearlayout_history_item)).getChildAt(0);
        assertEquals(View.INVISIBLE, restExercise.findViewById(R.id.exersice_count).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.textview_minutes).getVisibility());
        // 630 s round to 11 minutes; each plan counts once per round
        assertEquals("7 " + month(0, "MMMM") + ", 11 minutes, " + (plans(1, 5) + 2 * plans(1, 6)) + " exercises",
                totals());
    }
}
