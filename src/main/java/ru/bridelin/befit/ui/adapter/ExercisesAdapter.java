/*
 * RecyclerView adapter that lists exercises as a name and an animated image loaded through Fresco.
 * A tap on a row passes the view and its current position to a CustomItemClickListener. The
 * adapter keeps the list reference it is given and reads it on every bind.
 */
package ru.bridelin.befit.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;

import ru.bridelin.befit.R;
import ru.bridelin.befit.models.Exercise;
import ru.bridelin.befit.utils.CustomItemClickListener;

public class ExercisesAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private ArrayList<Exercise> mExercises;
    /**
     * Must be set before any row is tapped; the click handler calls it without a null check.
     */
    private CustomItemClickListener listener;

    public ExercisesAdapter(Context context, ArrayList<Exercise> exercises) {
        this.mContext = context;
        this.mExercises = exercises;
    }

    public void setListener(CustomItemClickListener customItemClickListener) {
        this.listener = customItemClickListener;
    }

    /**
     * Swaps the list without notifying, so the caller must trigger a refresh.
     */
    public void setExercises(ArrayList<Exercise> exercises) {
        this.mExercises = exercises;
    }

    @Override
    public int getItemCount() {
        return mExercises.size();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercises_item, parent, false);
        final ExerciseViewHolder viewHolder = new ExerciseViewHolder(v);
        // The click handler is made once per holder. It reads the position at tap time, so a
        // recycled holder reports its current row.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition can be NO_POSITION (-1) while the layout is changing, and
                // that value is passed on as is.
                listener.onItemClick(v, viewHolder.getAdapterPosition());
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ExerciseViewHolder vh = (ExerciseViewHolder) holder;
        Exercise exercise = mExercises.get(position);
        vh.name.setText(exercise.getName(mContext));
        // The resource id becomes a URI through ImageRequestBuilder. setOldController lets the
        // recycled view reuse its controller, and autoplay starts animated images.
        vh.image.setController(Fresco.newDraweeControllerBuilder()
                .setUri(ImageRequestBuilder.newBuilderWithResourceId(exercise.getResourceId(mContext)).build().getSourceUri())
                .setAutoPlayAnimations(true)
                .setOldController(vh.image.getController())
                .build());
    }

    /**
     * Caches both view lookups so binding a row needs no further findViewById calls.
     */
    private static class ExerciseViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        SimpleDraweeView image;

        ExerciseViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.exercise_name);
            image = itemView.findViewById(R.id.exercise_image);
        }
    }
}
