/*
 * Lists training levels using two row layouts. The value UserStat.getUnlockedByLevel returns for a
 * level is used directly as the view type: 0 builds a locked row showing the price, and any other
 * value builds an open row. An open row shows the level's progress percent, an animated progress
 * bar and the current day, with icon and bar drawables chosen by the training's color name. Taps
 * go to an OnItemClickListener, split into open and locked clicks.
 */
package ru.bridelin.befit.ui.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.bridelin.befit.R;
import ru.bridelin.befit.models.Level;
import ru.bridelin.befit.models.UserStat;
import ru.bridelin.befit.utils.Utils;

public class LevelAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<Level> levels;
    private UserStat userStat;
    private OnItemClickListener listener;

    public LevelAdapter(Context context, List<Level> levels) {
        this.context = context;
        this.levels = levels;
        // An empty UserStat is set first so that view types and binding can read it before
        // setUserStat is called.
        this.userStat = new UserStat();
    }

    public void setUserStat(UserStat userStat) {
        this.userStat = userStat;
        // Unlock state, percent and day can change for any level, so every row is rebound and its
        // view type is read again.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Level level = levels.get(position);

        // view type 1 = unlocked level, 0 = locked level
        switch (holder.getItemViewType()) {
            case 1:
                OpenViewHolder viewHolder = (OpenViewHolder) holder;
                viewHolder.bind(level, listener, context, userStat);
                break;

            case 0:
                LockedViewHolder viewHolderLocked = (LockedViewHolder) holder;
                viewHolderLocked.bind(level, listener, context);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The unlock value doubles as the view type, and onCreateViewHolder and onBindViewHolder
        // branch on it.
        return userStat.getUnlockedByLevel(levels.get(position));
    }

    @Override
    public int getItemCount() {
        return levels.size();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Only 0 gives the locked layout; every other view type inflates the open layout.
        return viewType == 0 ?
                new LockedViewHolder(inflater.inflate(R.layout.level_item_locked, parent, false)) :
                new OpenViewHolder(inflater.inflate(R.layout.level_item, parent, false));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void setListener(OnItemClickListener customItemClickListener) {
        this.listener = customItemClickListener;
    }

    private static class LockedViewHolder extends RecyclerView.ViewHolder {
        TextView levelView, trainingView, priceView;

        LockedViewHolder(View itemView) {
            super(itemView);
            levelView = itemView.findViewById(R.id.textview_level);
            trainingView = itemView.findViewById(R.id.textview_training);
            priceView = itemView.findViewById(R.id.textview_level_price);
        }

        /**
         * setListener must be called before rows are tapped, because the click handler calls the
         * listener without a null check.
         */
        void bind(final Level level, final OnItemClickListener listener, Context context) {
            levelView.setText(level.getName(context));
            trainingView.setText(level.getTraining().getName(context));
            priceView.setText(String.format(Utils.getCurrentLocale(context), context.getString(R.string.i_points), level.getPrice()));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onLockedClick(level);
                }
            });
        }
    }

    private static class OpenViewHolder extends RecyclerView.ViewHolder {
        TextView levelView, trainingView, percentView, dayView;
        ImageView iconView;
        ProgressBar barView;

        OpenViewHolder(View itemView) {
            super(itemView);
            levelView = itemView.findViewById(R.id.textview_level);
            trainingView = itemView.findViewById(R.id.textview_training);
            percentView = itemView.findViewById(R.id.textview_percent);
            iconView = itemView.findViewById(R.id.imageview_icon_level);
            barView = itemView.findViewById(R.id.progressbar_progress);
            dayView = itemView.findViewById(R.id.textview_day);
        }

        void bind(final Level level, final OnItemClickListener listener, Context context, UserStat userStat) {
            levelView.setText(level.getName(context));
            trainingView.setText(level.getTraining().getName(context));

            // The icon resource name is "ic_" followed by the training color string, so a color of
            // "blue" resolves the drawable named "ic_blue".
            int drawable = context.getResources().getIdentifier("ic_"
                    + level.getTraining().getColor(), "drawable", context.getPackageName());

            iconView.setImageDrawable(ContextCompat.getDrawable(context, drawable));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onOpenClick(level);
                }
            });

            // One percent value drives both the label and the bar.
            int percentage = userStat.getPercentByLevel(level);

            percentView.setText(String.format(Utils.getCurrentLocale(context), context.getString(R.string.n_percent), percentage));

            // Given a single value, ObjectAnimator animates from the bar's current progress to
            // that value. A recycled bar therefore starts from the previous row's progress. The
            // bar waits 200 ms, runs for 500 ms, dips back first and overshoots before settling.
            ObjectAnimator animation = ObjectAnimator.ofInt(barView, "progress", percentage);
            animation.setDuration(500);
            animation.setStartDelay(200);
            animation.setInterpolator(new AnticipateOvershootInterpolator());
            animation.start();

            // The bar's progress drawable follows the same "progress_" plus color naming as the
            // icon.
            int resourceImage = context.getResources().getIdentifier("progress_" + level.getTraining().getColor(), "drawable", context.getPackageName());
            barView.setProgressDrawable(ContextCompat.getDrawable(context, resourceImage));

            String day = String.format(Utils.getCurrentLocale(context), context.getString(R.string.day_n), userStat.getDayByLevel(level));
            dayView.setText(day);
        }
    }

    /**
     * Separates taps on open levels from taps on locked ones.
     */
    public interface OnItemClickListener {
        void onOpenClick(Level level);

        void onLockedClick(Level level);
    }
}
