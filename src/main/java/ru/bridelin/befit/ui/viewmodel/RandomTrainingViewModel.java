/*
 * Builds a one-off random workout for the current user and exposes that user's food history as
 * LiveData. createRandomLevel creates a Level tied to the random training type and picks exercises
 * according to complexity. It then shuffles them and turns each into a Plan with a random repeat
 * count or duration. Finally it stores the plans and links the stored copies back onto the level.
 * All database work goes through the Realm and current user held by the base class.
 */
package ru.bridelin.befit.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import ru.bridelin.befit.R;
import ru.bridelin.befit.dao.ExerciseDao;
import ru.bridelin.befit.dao.PlanDao;
import ru.bridelin.befit.dao.TrainingDao;
import ru.bridelin.befit.models.Exercise;
import ru.bridelin.befit.models.FoodHistory;
import ru.bridelin.befit.models.Level;
import ru.bridelin.befit.models.Plan;
import ru.bridelin.befit.utils.RealmUtils;
import ru.bridelin.befit.utils.Utils;

public class RandomTrainingViewModel extends BaseViewModel {

    public LiveData<FoodHistory> food;

    public RandomTrainingViewModel(Application application) {
        super(application);
    }

    /**
     * Must run before food is observed, because the field stays null until then.
     */
    public void init() {
        this.food = RealmUtils.foodModel(mDb).getByUserIdLive(mCurrentUser.getId());
    }

    /**
     * Complexity 1 draws five exercises, 2 draws seven, and any other value draws eight at level
     * 3. Each branch draws one exercise per named muscle group, plus extra draws with a null
     * group. Each call is handed the list built so far.
     */
    public Level createRandomLevel(int complexity) {
        Level level = RealmUtils.levelModel(mDb).createLevel(
                mCurrentUser,
                mContext.getString(R.string.random_training),
                RealmUtils.trainingModel(mDb).getById(TrainingDao.TYPE_RANDOM)
        );
        ExerciseDao exerciseDao = RealmUtils.exerciseModel(mDb);
        ArrayList<Exercise> exercises = new ArrayList<>();

        if (complexity == 1) {
            exercises.add(exerciseDao.getExerciseRandom(1, "arms", exercises));
            exercises.add(exerciseDao.getExerciseRandom(1, "abs", exercises));
            exercises.add(exerciseDao.getExerciseRandom(1, "back", exercises));
            exercises.add(exerciseDao.getExerciseRandom(1, "legs", exercises));
            exercises.add(exerciseDao.getExerciseRandom(1, "ass", exercises));
        }

        else if (complexity == 2) {
            exercises.add(exerciseDao.getExerciseRandom(2, "back", exercises));
            exercises.add(exerciseDao.getExerciseRandom(2, "arms", exercises));
            exercises.add(exerciseDao.getExerciseRandom(2, "ass", exercises));
            exercises.add(exerciseDao.getExerciseRandom(2, "abs", exercises));
            exercises.add(exerciseDao.getExerciseRandom(2, "legs", exercises));
            exercises.add(exerciseDao.getExerciseRandom(2, null, exercises));
            exercises.add(exerciseDao.getExerciseRandom(2, null, exercises));
        }

        else {
            exercises.add(exerciseDao.getExerciseRandom(3, "ass", exercises));
            exercises.add(exerciseDao.getExerciseRandom(3, "arms", exercises));
            exercises.add(exerciseDao.getExerciseRandom(3, "abs", exercises));
            exercises.add(exerciseDao.getExerciseRandom(3, "back", exercises));
            exercises.add(exerciseDao.getExerciseRandom(3, "legs", exercises));
            exercises.add(exerciseDao.getExerciseRandom(3, null, exercises));
            exercises.add(exerciseDao.getExerciseRandom(3, null, exercises));
            exercises.add(exerciseDao.getExerciseRandom(3, null, exercises));
        }

        // The muscle-group order above is fixed for each complexity, so this shuffle is what mixes
        // the exercises. Seeding from nanoTime gives a different order on each call.
        long seed = System.nanoTime();
        Collections.shuffle(exercises, new Random(seed));

        ArrayList<Plan> plans = new ArrayList<>();


        for (Exercise exercise : exercises) {
            Plan plan = new Plan();
            plan.setExercise(exercise);
            // type 0 exercises are counted in repeats, others in seconds
            if (exercise.getType() == Exercise.TYPE_REPEATS) {
                plan.setRepeats(getRepeatsRandom(complexity, Exercise.TYPE_REPEATS));
            } else {
                plan.setTime(getRepeatsRandom(complexity, Exercise.TYPE_SECONDS));
            }
            plans.add(plan);
        }

        PlanDao planDao = RealmUtils.planModel(mDb);
        planDao.createPlans(level, plans);

        // The level gets the plans as read back from the database for day 1, not the Plan objects
        // built in the loop above.
        RealmResults<Plan> created = planDao.getPlansByLevelAndDay(level.getId(), 1);

        RealmList<Plan> realmList = new RealmList<>();
        realmList.addAll(created);
        RealmUtils.levelModel(mDb).addPlans(level, realmList);

        return level;
    }

    /**
     * Returns a random count from a range chosen by complexity and type, with both bounds passed
     * to Utils.getRand. For example, complexity 2 with TYPE_SECONDS uses 30 and 65. Any complexity
     * outside 1 to 3 falls through to 10, which is what createRandomLevel's catch-all branch gets
     * for, say, complexity 4.
     */
    int getRepeatsRandom(int complexity, int type) {
        if (type == Exercise.TYPE_REPEATS) {
            switch (complexity) {
                case 1:
                    return Utils.getRand(8, 15);
                case 2:
                    return Utils.getRand(15, 20);
                case 3:
                    return Utils.getRand(12, 22);
                default:
                    break;
            }
        } else {
            switch (complexity) {
                case 1:
                    return Utils.getRand(15, 35);
                case 2:
                    return Utils.getRand(30, 65);
                case 3:
                    return Utils.getRand(45, 90);
                default:
                    break;
            }
        }
        return 10;
    }
}
