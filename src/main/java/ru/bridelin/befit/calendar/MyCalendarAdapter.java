/*
 * Extends the calendar adapter so each day cell is coloured by whether its date appears in a list
 * of date keys, and exercise-day cells bound for the first time fade in one after another.
 * lastShownPosition and delay are shared across binds: replace resets them, each fade-in lengthens
 * the delay, and updateHistory swaps the keys and rebinds every cell.
 */
package ru.bridelin.befit.calendar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ru.bridelin.befit.R;

/**
 * An Adapter for use with a RecyclerView which presents a set of months,
 * the behavior of which is defined by the provided VisibleMonths object
 */

public class MyCalendarAdapter extends CalendarAdapter {

    /**
     * Highest position already handled; only positions above it get the selection reset and a
     * possible fade-in, so scrolling back does not replay animations.
     */
    private int lastShownPosition = -1;
    /**
     * Start delay in milliseconds for the next fade-in; it starts at 0 here but at 100 after
     * replace.
     */
    private int delay = 0;
    private ArrayList<String> history = new ArrayList<>();
    private final @LayoutRes int layout;
    private Context context;

    public MyCalendarAdapter(@LayoutRes int layout, Context context, VisibleMonths data) {
        super(layout, LayoutInflater.from(context), data);
        this.layout = layout;
        this.data = data;
        this.context = context;
    }

    @Override
    protected void replace(@NonNull VisibleMonths data) {
        super.replace(data);
        // Reset so every cell of the new months counts as unseen again; the first fade-in then
        // waits 100 ms, the next 200 ms, and so on.
        lastShownPosition = -1;
        delay = 100;
    }

    @Override
    public void updateHistory(ArrayList<String> history) {
        this.history = history;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        super.onBindViewHolder(holder, position, payloads);
        final TextView tv = holder.itemView.findViewById(R.id.date_text);

        // Если дата дня не null
        if (data.getAt(position) != null) {
            Date date = data.getAt(position).getDate();
            // Key built from java.util.Date fields: year since 1900, zero-based month and day of
            // month, so 15 March 2021 gives 121-2-15; history entries must use the same form to
            // match.
            String dateKey = String.format(Locale.ENGLISH, "%d-%d-%d", date.getYear(), date.getMonth(), date.getDate());

            // Определяем цвета ячеек с датами занятий/без
            if (history.contains(dateKey)) {
                tv.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.day_selector_exercise));
                tv.setTextColor(ContextCompat.getColorStateList(context, R.color.text_selector_event));
            } else {
                tv.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.day_selector_default));
                tv.setTextColor(ContextCompat.getColorStateList(context, R.color.text_selector));
            }

            // Обрабатываем только ячейки, ещё не показанные ранее
            if (lastShownPosition < position) {
                holder.itemView.setSelected(false);
                // Если дата день занятия, то анимируем
                if (history.contains(dateKey)) {
                    // Hidden before start so the cell stays invisible during the start delay
                    // instead of showing and then fading.
                    holder.itemView.setAlpha(0.f);
                    ValueAnimator animator = ValueAnimator.ofFloat(0.f, 1.f);
                    animator.setStartDelay(delay);
                    delay += 100;
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            holder.itemView.setAlpha((Float) animation.getAnimatedValue());
                        }
                    });
                    animator.start();
                }
                // Advanced for every non-null cell, animated or not; null positions leave it
                // unchanged.
                lastShownPosition = position;
            }
        }
    }
}
