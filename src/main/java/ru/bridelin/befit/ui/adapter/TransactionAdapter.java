/*
 * Binds a list of Transaction records to rows that show the matching achievement's name, its
 * category icon tinted in the primary colour, and the transaction's point count. Each row's
 * achievement is found by matching the transaction type against achievement ids in the Realm
 * results given to the constructor. setData must supply the list before the RecyclerView asks for
 * the item count. When the animate flag is set, rows fade in one after another with growing
 * delays.
 */
package ru.bridelin.befit.ui.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmResults;

import java.util.List;

import ru.bridelin.befit.R;
import ru.bridelin.befit.models.Achievement;
import ru.bridelin.befit.models.Transaction;
import ru.bridelin.befit.utils.Utils;

public class TransactionAdapter extends RecyclerView.Adapter {

    private List<Transaction> transactions;
    private RealmResults<Achievement> achievements;
    private Context context;
    /**
     * Start delay in milliseconds for the next fade-in. It grows by 500 with every animated bind
     * and is not reset, so the first three animated rows wait 500, 1000 and 1500 ms.
     */
    private int delay = 500;
    private Boolean animate = false;

    public TransactionAdapter(Context context,
                              RealmResults<Achievement> achievements) {
        this.context = context;
        this.achievements = achievements;
    }

    public void setData(List<Transaction> transactions) {
        this.transactions = transactions;
    }

    /**
     * Scans the achievements in order for a matching id. When none matches it returns a new
     * Achievement rather than null, so callers can chain getters on the result directly.
     */
    private Achievement getAchievementById(int id) {
        for (Achievement achievement : achievements) {
            if (achievement.getId() == id) {
                return achievement;
            }
        }
        return new Achievement();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AchievementViewHolder vh = (AchievementViewHolder) holder;

        final Transaction transaction = transactions.get(position);
        // The lookup runs twice per bind, once here for the name and again for the icon.
        vh.achievementName.setText(getAchievementById(transaction.getType()).getName(context));
        // The i_points string serves as a format pattern with the transaction's points as its
        // argument, formatted under the locale that Utils reports.
        vh.achievementPoints.setText(String.format(Utils.getCurrentLocale(context), context.getString(R.string.i_points), transaction.getPoints()));
        vh.achievementIcon.setImageResource(getAchievementById(transaction.getType()).getCategory().getImageId(context));
        vh.achievementIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));

        if (animate) {
            // The row is set fully transparent first, so it stays invisible until its delayed
            // animator starts raising alpha from 0 to 1.
            vh.itemView.setAlpha(0);
            final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setInterpolator(new FastOutLinearInInterpolator());
            animator.setStartDelay(delay);
            delay += 500;
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    vh.itemView.setAlpha((Float) animation.getAnimatedValue());
                }
            });
            animator.start();
        }
    }

    @Override
    public int getItemCount() {
        // Requires setData to have run first, because transactions starts out null.
        return transactions.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself. The parent is still
        // passed so the item layout's layout params apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.achievements_item, parent, false);
        return new AchievementViewHolder(v);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    private static class AchievementViewHolder extends RecyclerView.ViewHolder {

        TextView achievementName;
        TextView achievementPoints;
        ImageView achievementIcon;

        AchievementViewHolder(View itemView) {
            super(itemView);
            achievementName = itemView.findViewById(R.id.textview_achievement_name);
            achievementPoints = itemView.findViewById(R.id.textview_achievement_points);
            achievementIcon = itemView.findViewById(R.id.imageview_achievements);
        }
    }
}
