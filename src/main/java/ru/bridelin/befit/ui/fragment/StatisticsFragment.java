/*
 * Builds a workout statistics screen with a month calendar, three total cards (trainings, minutes,
 * exercises) and a list of past workouts for a picked day. On start and on each back or forward
 * click, updateWidget shifts the shared mCalendar by a month, rebuilds the calendar, and observes
 * that month's history so workout days can be marked. Picking a date re-points the day observer
 * and fills the list, replacing the cards' values with that day's sums. The all-time UserStat
 * observer and updateWidget put the totals back through updateTotals.
 */
package ru.bridelin.befit.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ru.bridelin.befit.R;
import ru.bridelin.befit.calendar.CalendarDataFactory;
import ru.bridelin.befit.calendar.CalenderWidget;
import ru.bridelin.befit.calendar.MyCalendarAdapter;
import ru.bridelin.befit.calendar.MyCalendarBuilder;
import ru.bridelin.befit.calendar.VisibleMonths;
import ru.bridelin.befit.databinding.FragmentStatisticsBinding;
import ru.bridelin.befit.models.History;
import ru.bridelin.befit.models.Plan;
import ru.bridelin.befit.models.UserStat;
import ru.bridelin.befit.ui.viewmodel.StatisticsViewModel;
import ru.bridelin.befit.utils.DateUtils;
import ru.bridelin.befit.utils.Utils;

public class StatisticsFragment extends BaseFragment {

    FragmentStatisticsBinding binding;
    private StatisticsViewModel viewModel;
    /**
     * The month being shown, kept across clicks so that each back or forward click moves one month
     * from the last shown month rather than from today.
     */
    private Calendar mCalendar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_statistics, container, false);
        viewModel = ViewModelProviders.of(getActivity()).get(StatisticsViewModel.class);

        Drawable leftBackground = ContextCompat.getDrawable(getContext(), R.drawable.layout_border_left);
        Drawable rightBackground = ContextCompat.getDrawable(getContext(), R.drawable.layout_border_right);
        // An Arabic locale gets the left-border drawable and every other language gets the right
        // one, so the divider sits on the inner edge in a right-to-left layout.
        binding.linearlayoutDays.setBackground((Utils.getCurrentLocale(getContext()).getLanguage().equals("ar")) ? leftBackground : rightBackground);
        binding.linearlayoutMinutes.setBackground((Utils.getCurrentLocale(getContext()).getLanguage().equals("ar")) ? leftBackground : rightBackground);

        TextView textView1 = new TextView(getContext());
        TextView textView2 = new TextView(getContext());

        textView1.setTextAppearance(getContext(), R.style.CalendarHeader);
        textView2.setTextAppearance(getContext(), R.style.CalendarHeader);

        // The month label animates between these two styled children when its text changes in
        // updateWidget.
        binding.textviewMonth.addView(textView1);
        binding.textviewMonth.addView(textView2);

        binding.calendar.setOnSelectDateListener(new CalenderWidget.SelectDateListener() {
            @Override
            public void OnSelectDate(Date date) {
                // The list is cleared at once, before the new day's data arrives, so no rows from
                // an earlier date remain.
                binding.historyContainer.removeAllViews();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // While a date is picked, the "days" card shows the day of the month with the
                // month name under it. For 5 March this is "5" over the locale's month name.
                binding.textviewTotalDays.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
                SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM", Utils.getCurrentLocale(getContext()));
                binding.textviewTotalDaysText.setText(dateFormat.format(calendar.getTime()));

                // Observers from an earlier pick are removed first, so only the newest day's
                // LiveData fills the list and the cards.
                viewModel.removeDayObservers(StatisticsFragment.this);
                viewModel.getDayHistory(date).observe(StatisticsFragment.this, new Observer<List<History>>() {
                    @Override
                    public void onChanged(List<History> histories) {
                        int seconds = 0, exercises = 0;
                        LayoutInflater inflater = LayoutInflater.from(getContext());
                        for (History history : histories) {
                            // Each row is inflated against the container for its layout params but
                            // not attached yet. It is added only after all its fields are set.
                            View item = inflater.inflate(R.layout.history_item, binding.historyContainer, false);

                            TextView day = item.findViewById(R.id.textview_start_date);
                            TextView time = item.findViewById(R.id.textview_minutes);
                            TextView level = item.findViewById(R.id.textview_level);
                            TextView training = item.findViewById(R.id.textview_training);
                            TextView dayNumber = item.findViewById(R.id.textview_day);
                            TextView rounds = item.findViewById(R.id.textview_rounds);

                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM, HH:mm ", Utils.getCurrentLocale(getContext()));

                            day.setText(dateFormat.format(history.getStartDate()));

                            String minutesWord = getResources().getQuantityString(R.plurals.i_minutes, history.getMinutes(), history.getMinutes());
                            time.setText("~ " + history.getMinutes() + " " + minutesWord);
                            // Rest days hide the duration line, and further down they also hide
                            // each exercise's count.
                            time.setVisibility((history.getLevel().isRestDay(history.getDay()) ? View.GONE : View.VISIBLE));
                            level.setText(String.valueOf(history.getLevel().getName(getContext())));
                            training.setText(history.getLevel().getTraining().getName(getContext()));
                            dayNumber.setText(String.format(Utils.getCurrentLocale(getContext()), getString(R.string.day_n), history.getDay()));
                            // Custom trainings have no day number, so the label is made invisible
                            // but keeps its space.
                            dayNumber.setVisibility( history.getLevel().getTraining().isCustom() ? View.INVISIBLE : View.VISIBLE);

                            rounds.setText(getResources().getQuantityString(R.plurals.i_rounds, history.getRounds(), history.getRounds()));
                            // A history with zero rounds shows no rounds line.
                            rounds.setVisibility( history.getRounds() == 0 ? View.GONE : View.VISIBLE);

                            binding.historyContainer.addView(item);

                            LinearLayout plans = item.findViewById(R.id.linearlayout_history_item);

                            // Each plan of the workout becomes a row in this history item's own
                            // inner list, not in the outer container.
                            for (Plan plan : viewModel.getPlans(history)) {
                                View planItem = inflater.inflate(R.layout.plan_exercise_item, binding.historyContainer, false);
                                TextView name = planItem.findViewById(R.id.exersice_name);
                                TextView count = planItem.findViewById(R.id.exersice_count);
                                name.setText(plan.getExercise().getName(getContext()));
                                count.setText(plan.getCount(getContext()));
                                count.setVisibility((history.getLevel().isRestDay(history.getDay()) ? View.INVISIBLE : View.VISIBLE));
                                plans.addView(planItem);
                            }
                            // Every plan counts once per round, so 6 plans over 3 rounds add 18
                            // exercises.
                            exercises += (viewModel.getPlans(history).size() * history.getRounds());
                            seconds += history.getSeconds();
                        }
                        // Seconds are summed over all the day's workouts first and converted once,
                        // so short sessions are not each truncated before adding.
                        int minutes = DateUtils.secondsToMinutes(seconds);

                        binding.textviewTotalExercises.setText(String.valueOf(exercises));
                        binding.textviewTotalExercisesText.setText(getResources().getQuantityString(R.plurals.i_exercises, exercises));
                        binding.textviewTotalMinutes.setText(String.valueOf(minutes));
                        binding.textviewTotalMinutesText.setText(getResources().getQuantityString(R.plurals.i_minutes, minutes, minutes));
                    }
                });
            }
        });

        mCalendar = Calendar.getInstance();

        // The in and out animations are set before updateWidget changes the label, so the month
        // text falls for back and rises for forward.
        binding.back.setOnClickListener(click -> {
            binding.textviewMonth.setInAnimation(getContext(), R.anim.fall_down);
            binding.textviewMonth.setOutAnimation(getContext(), R.anim.fall_up);
            updateWidget(-1);
        });

        binding.forward.setOnClickListener(click -> {
            binding.textviewMonth.setInAnimation(getContext(), R.anim.raise_down);
            binding.textviewMonth.setOutAnimation(getContext(), R.anim.raise_up);
            updateWidget(1);
        });

        // Builds the calendar for the current month, because a zero shift leaves mCalendar at
        // today.
        updateWidget(0);

        // The three cards slide in one after another at 0, 100 and 200 ms.
        animate(binding.linearlayoutDays, 0);
        animate(binding.linearlayoutMinutes, 100);
        animate(binding.linearlayoutExercises, 200);

        // It is bound to the view lifecycle, so a recreated view gets fresh totals and an old view
        // receives none.
        viewModel.getUserStatObservable().observe(getViewLifecycleOwner(), new Observer<UserStat>() {
            @Override
            public void onChanged(UserStat userStat) {
                updateTotals(userStat);
            }
        });
        return binding.getRoot();
    }

    /**
     * Fills all three cards with all-time totals, so it overwrites any day-specific values shown
     * after a date pick. Stored time is in seconds and is shown as minutes.
     */
    public void updateTotals(UserStat userStat) {
        binding.textviewTotalDays.setText(String.valueOf(userStat.getTrainings()));
        binding.textviewTotalDaysText.setText(getResources().getQuantityString(R.plurals.i_trainings, userStat.getTrainings()));
        binding.textviewTotalMinutes.setText(String.valueOf(DateUtils.secondsToMinutes(userStat.getTime())));
        binding.textviewTotalMinutesText.setText(getResources().getQuantityString(R.plurals.i_minutes, DateUtils.secondsToMinutes(userStat.getTime())));
        binding.textviewTotalExercises.setText(String.valueOf(userStat.getExercises()));
        binding.textviewTotalExercisesText.setText(getResources().getQuantityString(R.plurals.i_exercises, userStat.getExercises()));
    }

    public void animate(View animatedView, int offset) {
        // Moves the view vertically from 200 pixels below its place up to its place, with no
        // horizontal movement.
        TranslateAnimation scroll = new TranslateAnimation(
                Animation.ABSOLUTE,
                0,
                Animation.ABSOLUTE,
                0,
                Animation.ABSOLUTE,
                200,
                Animation.ABSOLUTE,
                0);

        scroll.setDuration(100);
        scroll.setStartOffset(offset);
        // fillAfter keeps the view at its end position when the animation ends.
        scroll.setFillAfter(true);

        animatedView.startAnimation(scroll);
        animatedView.setVisibility(View.VISIBLE);
    }

    public void updateWidget(int direction) {
        // Changing month drops the day list and, through updateTotals, the day-specific card
        // values.
        binding.historyContainer.removeAllViews();
        mCalendar.add(Calendar.MONTH, direction);

        updateTotals(viewModel.getUserStatObservable().getValue());

        VisibleMonths months = CalendarDataFactory.getInstance(Utils.getCurrentLocale(getContext())).create(mCalendar.getTime(), 5);
        MyCalendarAdapter adapter = new MyCalendarAdapter(R.layout.calendar_item, getContext(), months);

        // The earlier month's observer is removed, so marks from a month no longer shown cannot
        // reach the new adapter.
        viewModel.removeMonthObservers(this);
        viewModel.getMonthHistory(mCalendar.getTime()).observe(this, new Observer<List<History>>() {
            @Override
            public void onChanged(List<History> historyList) {
                ArrayList<String> data = new ArrayList<>();
                for (History history : historyList) {
                    Date date = history.getStartDate();
                    // The key uses java.util.Date fields, so the year is counted from 1900 and the
                    // month from zero. For 5 March 2024 this gives "124-2-5".
                    data.add(String.format(Locale.ENGLISH, "%d-%d-%d", date.getYear(), date.getMonth(), date.getDate()));
                }
                binding.calendar.getAdapter().updateHistory(data);
            }
        });

        binding.calendar.set(months, new MyCalendarBuilder(R.layout.calendar_item, R.layout.calendar_header, adapter));
        // True only when the shown month is the current month of the current year. Hiding forward
        // then stops navigation into future months.
        boolean makeForwardHide =
                mCalendar.get(Calendar.MONTH) == (Calendar.getInstance().get(Calendar.MONTH)) &&
                        mCalendar.get(Calendar.YEAR) == (Calendar.getInstance().get(Calendar.YEAR));

        binding.forward.setVisibility(makeForwardHide ? View.INVISIBLE : View.VISIBLE);

        SimpleDateFormat dateFormat = new SimpleDateFormat("LLLL yyyy", Utils.getCurrentLocale(getContext()));
        String month = dateFormat.format(mCalendar.getTime());
        // Upper-cases the first character and lower-cases the rest. A standalone month name that
        // the locale writes in lower case becomes "Март 2024", for example.
        month = month.substring(0, 1).toUpperCase() + month.substring(1).toLowerCase();
        binding.textviewMonth.setText(month);
    }
}
