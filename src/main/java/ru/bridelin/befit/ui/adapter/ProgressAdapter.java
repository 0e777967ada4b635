/*
 * Shows a fixed run of 21 day cells for one Level, split into open days (1 through filledDays) and
 * locked days after that. Open cells get white text, the selected state, a rest or
 * training-colored background and a fade-in staggered by day number. Locked cells get gray text
 * and the unselected state. setFilledDays moves the boundary and rebinds everything. Taps report
 * the 1-based day to OnItemClickListener, through onOpenClick or onLockedClick depending on the
 * cell's type.
 */
package ru.bridelin.befit.ui.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.recyclerview.widget.RecyclerView;

import ru.bridelin.befit.R;
import ru.bridelin.befit.models.Level;

public class ProgressAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes produced by getItemViewType and switched on when holders are created and
     * bound.
     */
    public static final int TYPE_OPEN = 1;
    public static final int TYPE_LOCKED = 2;
    private Level level;
    /**
     * Number of days shown as open; with the initial 0, every cell is locked.
     */
    private int filledDays = 0;
    private Context context;
    private OnItemClickListener listener;
    /**
     * Recomputed for each open cell in onBindViewHolder before it is passed to bind.
     */
    private int delay = 100;

    public ProgressAdapter(Context context, Level level) {
        this.context = context;
        this.level = level;
    }

    public void setFilledDays(int filledDays) {
        this.filledDays = filledDays;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener itemClickListener) {
        listener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // Always 21 cells, whatever level is shown.
        return 21;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions are 0-based and days 1-based: with filledDays = 3, positions 0 to 2 (days 1 to
        // 3) are open and position 3 (day 4) is locked.
        final int day = position + 1;
        return day > filledDays ? TYPE_LOCKED : TYPE_OPEN;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;
        // Both types inflate the same layout; they differ only in how bind styles it.
        switch (viewType) {
            case TYPE_OPEN:
                viewHolder = new OpenViewHolder(inflater.inflate(R.layout.day_list_item, parent, false));
                break;
            case TYPE_LOCKED:
                viewHolder = new LockedViewHolder(inflater.inflate(R.layout.day_list_item, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int day = position + 1;
        switch (holder.getItemViewType()) {
            case TYPE_OPEN:
                // Staggers the fade-in start: day 1 waits 150 ms, day 2 waits 200 ms, day 10 waits
                // 600 ms, so cells appear one after another.
                delay = 100 + 50 * day;
                OpenViewHolder viewHolderOpen = (OpenViewHolder) holder;
                viewHolderOpen.bind(context, listener, day, level, delay);
                break;
            case TYPE_LOCKED:
                LockedViewHolder viewHolderClosed = (LockedViewHolder) holder;
                viewHolderClosed.bind(context, listener, day, level);
                break;
        }
    }

    public interface OnItemClickListener {
        void onOpenClick(int day);

        void onLockedClick(int day);
    }

    /**
     * Holder for an open day; it caches the day TextView found once per inflated cell.
     */
    private static class OpenViewHolder extends RecyclerView.ViewHolder {
        TextView dayView;

        OpenViewHolder(View itemView) {
            super(itemView);
            dayView = itemView.findViewById(R.id.day_item_textview);
        }

        void bind(final Context context, final OnItemClickListener listener,
                  final int day, Level level, final int delay) {
            dayView.setText(String.valueOf(day));
            final String color = level.getTraining().getColor();
            int resourseImage;
            // Rest days get a fixed background no matter what color the training has.
            if (level.isRestDay(day)) {
                resourseImage = R.drawable.rest_background;
            } else {
                // Looks up a drawable named "day_selector_" plus the training color. getIdentifier
                // returns 0 when no such resource exists, which selects the generic fallback
                // below.
                resourseImage = context.getResources().getIdentifier("day_selector_" + color, "drawable", context.getPackageName());
                if (resourseImage == 0) {
                    resourseImage = R.drawable.day_selector_exercise;
                }
            }

            dayView.setBackground(ContextCompat.getDrawable(context, resourseImage));
            dayView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            // The selected state picks the selector drawable's highlighted look; locked cells set
            // it to false.
            dayView.setSelected(true);

            // Hides the cell before the delayed animation starts, so it stays invisible during the
            // start delay. Because this runs on every bind, cells that scroll back into view fade
            // in again.
            itemView.setAlpha(0);
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setInterpolator(new FastOutLinearInInterpolator());
            animator.setStartDelay(delay);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Alpha follows the animated value from 0 to 1.
                    itemView.setAlpha((Float) animation.getAnimatedValue());
                }
            });
            animator.start();

            // The listener is captured when the cell is bound, so a later setListener only reaches
            // cells bound after that.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onOpenClick(day);
                }
            });
        }
    }

    /**
     * Holder for a locked day; it shares the open holder's layout and view id.
     */
    private static class LockedViewHolder extends RecyclerView.ViewHolder {
        TextView dayView;

        LockedViewHolder(View itemView) {
            super(itemView);
            dayView = itemView.findViewById(R.id.day_item_textview);
        }

        void bind(final Context context, final OnItemClickListener listener,
                  final int day, Level level) {
            // Locked cells do not check for rest days and always use the training-color selector
            // or its fallback.
            final String color = level.getTraining().getColor();
            int resourseImage = context.getResources().getIdentifier("day_selector_" + color, "drawable", context.getPackageName());
            if (resourseImage == 0) {
                resourseImage = R.drawable.day_selector_exercise;
            }
            dayView.setText(String.valueOf(day));
            dayView.setBackground(ContextCompat.getDrawable(context, resourseImage));
            dayView.setTextColor(ContextCompat.getColor(context, R.color.colorGray));
            dayView.setSelected(false);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onLockedClick(day);
                }
            });
        }
    }
}
