/*
 * Shows achievements in a RecyclerView, one row each with name, points and category icon. An icon
 * is tinted with the primary color when any transaction's type equals that achievement's id. Both
 * lists come from setData and are read directly during counting and binding, so setData must be
 * called before the list is laid out.
 */
package ru.bridelin.befit.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.bridelin.befit.R;
import ru.bridelin.befit.models.Achievement;
import ru.bridelin.befit.models.Transaction;
import ru.bridelin.befit.utils.Utils;

public class AchievementsAdapter extends RecyclerView.Adapter {

    private Context context;

    private List<Achievement> achievements;
    private List<Transaction> transactions;

    public AchievementsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only stores the references and does not notify the adapter, so the caller must trigger a
     * refresh itself.
     */
    public void setData(List<Achievement> achievements, List<Transaction> transactions) {
        this.achievements = achievements;
        this.transactions = transactions;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final AchievementViewHolder vh = (AchievementViewHolder) holder;

        Achievement achievement = achievements.get(position);

        vh.achievementName.setText(achievement.getName(context));
        vh.achievementPoints.setText(String.format(Utils.getCurrentLocale(context),
                context.getString(R.string.i_points), achievement.getPoints()));
        vh.achievementIcon.setImageResource(achievement.getCategory().getImageId(context));
        // Holders are recycled, so a tint left from an earlier achievement is cleared before being
        // set again.
        vh.achievementIcon.clearColorFilter();

        // The loop does not stop at the first match; repeated matches reapply the same tint.
        // Example: achievement id 7 with transaction types 3 and 7 is tinted, and with types 3 and
        // 5 it stays untinted.
        for (Transaction item : transactions) {
            if (item.getType() == achievement.getId()) {
                vh.achievementIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
            }
        }

    }

    @Override
    public int getItemCount() {
        return achievements.size();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.achievements_item, parent, false);

        return new AchievementViewHolder(v);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    private static class AchievementViewHolder extends RecyclerView.ViewHolder {
        TextView achievementName, achievementPoints;
        ImageView achievementIcon;

        AchievementViewHolder(View itemView) {
            super(itemView);
            achievementName = itemView.findViewById(R.id.textview_achievement_name);
            achievementPoints = itemView.findViewById(R.id.textview_achievement_points);
            achievementIcon = itemView.findViewById(R.id.imageview_achievements);
        }
    }
}
