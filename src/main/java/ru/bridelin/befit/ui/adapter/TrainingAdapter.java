/*
 * Lists trainings in two row styles chosen by id. Trainings with an id of zero or below use
 * own_training_item and act as either a "random challenge" entry or an "add your own" entry. All
 * others show a name, a color-matched icon and a progress bar animated to the user's completion
 * percentage taken from UserStat. setUserStat replaces the statistics and rebinds every row so the
 * percentages refresh. Taps are reported through OnItemClickListener: onTrainingClick for regular
 * rows, and onRandomClick or onOwnClick for special rows.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.bridelin.befit.R;
import ru.bridelin.befit.models.Training;
import ru.bridelin.befit.models.UserStat;
import ru.bridelin.befit.utils.Utils;

public class TrainingAdapter extends RecyclerView.Adapter {

    /**
     * Refers to the caller's list, which is not copied; the count and the view types are read from
     * it on demand.
     */
    private List<Training> trainings;
    private OnItemClickListener listener;
    private Context context;
    private UserStat mUserStat;

    public TrainingAdapter(Context context, List<Training> trainings) {
        this.context = context;
        this.trainings = trainings;
        // A default UserStat supplies percentages until setUserStat provides the real one.
        mUserStat = new UserStat();
    }

    public void setUserStat(UserStat userStat) {
        mUserStat = userStat;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Training training = trainings.get(position);

        // The type codes 0 and 1 come from getItemViewType: 0 is a special row and 1 a regular
        // one.
        switch (holder.getItemViewType()) {
            case 0:
                OwnTrainingViewHolder viewHolderOwn = (OwnTrainingViewHolder) holder;
                viewHolderOwn.bind(training, listener, context);
                break;
            case 1:
                TrainingViewHolder viewHolder = (TrainingViewHolder) holder;
                viewHolder.bind(training, listener, context, mUserStat);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, ids 0 and -1 give type 0 (special row) and id 5 gives type 1 (regular row).
        return (trainings.get(position).getId() <= 0) ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return trainings.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only type 1 gets the regular layout; any other type gets the special-row layout.
        return (viewType == 1) ? new TrainingViewHolder(inflater.inflate(R.layout.training_item, parent, false))
                : new OwnTrainingViewHolder(inflater.inflate(R.layout.own_training_item, parent, false));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void setListener(OnItemClickListener customItemClickListener) {
        listener = customItemClickListener;
    }

    /**
     * Receives taps from both row styles; which method fires depends on the row type and, for
     * special rows, on isRandom.
     */
    public interface OnItemClickListener {
        void onTrainingClick(Training training);

        void onRandomClick();

        void onOwnClick();
    }

    /**
     * Regular row holder; it caches the name, percent, icon and progress-bar views once per
     * inflated row.
     */
    private static class TrainingViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView percent;
        ImageView icon;
        ProgressBar bar;

        TrainingViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.textview_training);
            percent = itemView.findViewById(R.id.textview_percent);
            icon = itemView.findViewById(R.id.imageview_icon_training);
            bar = itemView.findViewById(R.id.progressbar_progress);
        }

        void bind(final Training training, final OnItemClickListener listener, Context context, UserStat userStat) {
            name.setText(training.getName(context));

            // Resolves the icon at runtime from the drawable named "ic_" plus the training color.
            int drawable = context.getResources().getIdentifier("ic_" + training.getColor(), "drawable", context.getPackageName());
            icon.setImageDrawable(ContextCompat.getDrawable(context, drawable));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTrainingClick(training);
                }
            });
            // One value drives both the percent text and the progress bar's target.
            final int percentage = userStat.getPercentByTraining(training);
            // Formats the n_percent string with the app's current locale, so the number is written
            // in that locale's style.
            percent.setText(String.format(Utils.getCurrentLocale(context), context.getString(R.string.n_percent), percentage));

            ObjectAnimator animation = ObjectAnimator.ofInt(bar, "progress", percentage); // animate to the current percentage
            animation.setDuration(500); // 0.5 second
            // The bar animates from its current progress, first dipping back, then overshooting
            // the target before settling on it.
            animation.setInterpolator(new AnticipateOvershootInterpolator());
            animation.start();

            // The bar's drawable is also picked by name, "progress_" plus the color, so it matches
            // the icon.
            int resourseImage = context.getResources().getIdentifier("progress_" + training.getColor(), "drawable", context.getPackageName());
            bar.setProgressDrawable(ContextCompat.getDrawable(context, resourseImage));
        }
    }

    /**
     * Holder for special rows; it has a description line in place of progress.
     */
    private static class OwnTrainingViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView description;

        OwnTrainingViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.textview_training);
            description = itemView.findViewById(R.id.textview_add_own_training);
        }

        void bind(Training training, final OnItemClickListener listener, Context context) {

            name.setText(training.getName(context));
            // isRandom chooses both the description text and which callback a tap fires; the
            // listener is captured at bind time.
            if (training.isRandom()) {
                description.setText(R.string.challenge_yourself);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onRandomClick();
                    }
                });
            } else {
                description.setText(R.string.lbl_add_own_training);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onOwnClick();
                    }
                });
            }
        }
    }
}
