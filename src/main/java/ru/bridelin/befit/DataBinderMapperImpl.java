/*
 * Turns layout resource ids into the generated binding classes for this app's twenty layouts, and
 * turns tags and variable ids back into ids and names. getDataBinder first maps a resource id
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local code from 1 to 20. It then checks that the root
 * view's tag equals that layout's "layout/<name>_0" string before building the matching binding.
 * getLayoutId works the other way, from tag string to resource id through InnerLayoutIdLookup, and
 * convertBrIdToString maps BR ids to their names. collectDependencies hands back the library's
 * base-adapters mapper alongside this one. The two layout tables must stay in step: each layout
 * needs its resource id in the first and the same tag string in both the second and the switch.
 */
package ru.bridelin.befit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.bridelin.befit.databinding.ActivityAddExerciseBindingImpl;
import ru.bridelin.befit.databinding.ActivityFinishBindingImpl;
import ru.bridelin.befit.databinding.ActivityFoodBindingImpl;
import ru.bridelin.befit.databinding.ActivityLevelsBindingImpl;
import ru.bridelin.befit.databinding.ActivityMainBindingImpl;
import ru.bridelin.befit.databinding.ActivityOwnPlanBindingImpl;
import ru.bridelin.befit.databinding.ActivityOwnTrainingBindingImpl;
import ru.bridelin.befit.databinding.ActivityPlanBindingImpl;
import ru.bridelin.befit.databinding.ActivityProgressBindingImpl;
import ru.bridelin.befit.databinding.ActivityRandomBindingImpl;
import ru.bridelin.befit.databinding.ActivityWorkoutBindingImpl;
import ru.bridelin.befit.databinding.FragmentAchievementsBindingImpl;
import ru.bridelin.befit.databinding.FragmentExercisesBindingImpl;
import ru.bridelin.befit.databinding.FragmentFoodBindingImpl;
import ru.bridelin.befit.databinding.FragmentMainBindingImpl;
import ru.bridelin.befit.databinding.FragmentPreparationBindingImpl;
import ru.bridelin.befit.databinding.FragmentSettingsBindingImpl;
import ru.bridelin.befit.databinding.FragmentStatisticsBindingImpl;
import ru.bridelin.befit.databinding.FragmentTrainingBindingImpl;
import ru.bridelin.befit.databinding.RestFragmentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not handled by this mapper.
   */
  private static final int LAYOUT_ACTIVITYADDEXERCISE = 1;

  private static final int LAYOUT_ACTIVITYFINISH = 2;

  private static final int LAYOUT_ACTIVITYFOOD = 3;

  private static final int LAYOUT_ACTIVITYLEVELS = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYOWNPLAN = 6;

  private static final int LAYOUT_ACTIVITYOWNTRAINING = 7;

  private static final int LAYOUT_ACTIVITYPLAN = 8;

  private static final int LAYOUT_ACTIVITYPROGRESS = 9;

  private static final int LAYOUT_ACTIVITYRANDOM = 10;

  private static final int LAYOUT_ACTIVITYWORKOUT = 11;

  private static final int LAYOUT_FRAGMENTACHIEVEMENTS = 12;

  private static final int LAYOUT_FRAGMENTEXERCISES = 13;

  private static final int LAYOUT_FRAGMENTFOOD = 14;

  private static final int LAYOUT_FRAGMENTMAIN = 15;

  private static final int LAYOUT_FRAGMENTPREPARATION = 16;

  private static final int LAYOUT_FRAGMENTSETTINGS = 17;

  private static final int LAYOUT_FRAGMENTSTATISTICS = 18;

  private static final int LAYOUT_FRAGMENTTRAINING = 19;

  private static final int LAYOUT_RESTFRAGMENT = 20;

  /**
   * Keyed by resource id, valued by local code; the capacity of 20 equals the number of put calls
   * in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.bridelin.befit.R.layout.activity_add_exercise, LAYOUT_ACTIVITYADDEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.bridelin.befit.R.layout.activity_finish, LAYOUT_ACTIVITYFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.bridelin.befit.R.layout.activity_food, LAYOUT_ACTIVITYFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.bridelin.befit.R.layout.activity_levels, LAYOUT_ACTIVITYLEVELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.bridelin.befit.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.bridelin.befit.R.layout.activity_own_plan, LAYOUT_ACTIVITYOWNPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.bridelin.befit.R.layout.activity_own_training, LAYOUT_ACTIVITYOWNTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.bridelin.befit.R.layout.activity_plan, LAYOUT_ACTIVITYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.bridelin.befit.R.layout.activity_progress, LAYOUT_ACTIVITYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.bridelin.befit.R.layout.activity_random, LAYOUT_ACTIVITYRANDOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.bridelin.befit.R.layout.activity_workout, LAYOUT_ACTIVITYWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.bridelin.befit.R.layout.fragment_achievements, LAYOUT_FRAGMENTACHIEVEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.bridelin.befit.R.layout.fragment_exercises, LAYOUT_FRAGMENTEXERCISES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.bridelin.befit.R.layout.fragment_food, LAYOUT_FRAGMENTFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.bridelin.befit.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.bridelin.befit.R.layout.fragment_preparation, LAYOUT_FRAGMENTPREPARATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.bridelin.befit.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.bridelin.befit.R.layout.fragment_statistics, LAYOUT_FRAGMENTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.bridelin.befit.R.layout.fragment_training, LAYOUT_FRAGMENTTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.bridelin.befit.R.layout.rest_fragment, LAYOUT_RESTFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId not in the table yields 0, skips the whole block and ends at the return null
    // below, so a caller can try another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag throws here, before any layout is matched, instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag; for example, layoutId activity_main with tag
      // "layout/activity_finish_0" reaches case 5, fails the equals check and throws
      // IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDEXERCISE: {
          // equals is called on the literal, so a tag that is not a String simply fails the check
          // and throws.
          if ("layout/activity_add_exercise_0".equals(tag)) {
            return new ActivityAddExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINISH: {
          if ("layout/activity_finish_0".equals(tag)) {
            return new ActivityFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOOD: {
          if ("layout/activity_food_0".equals(tag)) {
            return new ActivityFoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_food is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEVELS: {
          if ("layout/activity_levels_0".equals(tag)) {
            return new ActivityLevelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_levels is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOWNPLAN: {
          if ("layout/activity_own_plan_0".equals(tag)) {
            return new ActivityOwnPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_own_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOWNTRAINING: {
          if ("layout/activity_own_training_0".equals(tag)) {
            return new ActivityOwnTrainingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_own_training is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAN: {
          if ("layout/activity_plan_0".equals(tag)) {
            return new ActivityPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROGRESS: {
          if ("layout/activity_progress_0".equals(tag)) {
            return new ActivityProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANDOM: {
          if ("layout/activity_random_0".equals(tag)) {
            return new ActivityRandomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_random is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKOUT: {
          if ("layout/activity_workout_0".equals(tag)) {
            return new ActivityWorkoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_workout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACHIEVEMENTS: {
          if ("layout/fragment_achievements_0".equals(tag)) {
            return new FragmentAchievementsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_achievements is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXERCISES: {
          if ("layout/fragment_exercises_0".equals(tag)) {
            return new FragmentExercisesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exercises is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOOD: {
          if ("layout/fragment_food_0".equals(tag)) {
            return new FragmentFoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_food is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREPARATION: {
          if ("layout/fragment_preparation_0".equals(tag)) {
            return new FragmentPreparationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preparation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICS: {
          if ("layout/fragment_statistics_0".equals(tag)) {
            return new FragmentStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAINING: {
          if ("layout/fragment_training_0".equals(tag)) {
            return new FragmentTrainingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training is invalid. Received: " + tag);
        }
        case  LAYOUT_RESTFRAGMENT: {
          if ("layout/rest_fragment_0".equals(tag)) {
            return new RestFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rest_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is unknown; every known id either returns a binding or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; any other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tag still falls through to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, and the null check avoids the
    // NullPointerException that unboxing it to int would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, for example 2, so callers get null
    // rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the base-adapters mapper is created on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds names for the two BR ids, 0 and 1, which must match the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "rounds");
    }
  }

  /**
   * Kept in a nested class so the Java class loader builds this map on the first getLayoutId call
   * with a non-null tag, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each value is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so a tag
      // converts back into an id that getDataBinder accepts.
      sKeys.put("layout/activity_add_exercise_0", ru.bridelin.befit.R.layout.activity_add_exercise);
      sKeys.put("layout/activity_finish_0", ru.bridelin.befit.R.layout.activity_finish);
      sKeys.put("layout/activity_food_0", ru.bridelin.befit.R.layout.activity_food);
      sKeys.put("layout/activity_levels_0", ru.bridelin.befit.R.layout.activity_levels);
      sKeys.put("layout/activity_main_0", ru.bridelin.befit.R.layout.activity_main);
      sKeys.put("layout/activity_own_plan_0", ru.bridelin.befit.R.layout.activity_own_plan);
      sKeys.put("layout/activity_own_training_0", ru.bridelin.befit.R.layout.activity_own_training);
      sKeys.put("layout/activity_plan_0", ru.bridelin.befit.R.layout.activity_plan);
      sKeys.put("layout/activity_progress_0", ru.bridelin.befit.R.layout.activity_progress);
      sKeys.put("layout/activity_random_0", ru.bridelin.befit.R.layout.activity_random);
      sKeys.put("layout/activity_workout_0", ru.bridelin.befit.R.layout.activity_workout);
      sKeys.put("layout/fragment_achievements_0", ru.bridelin.befit.R.layout.fragment_achievements);
      sKeys.put("layout/fragment_exercises_0", ru.bridelin.befit.R.layout.fragment_exercises);
      sKeys.put("layout/fragment_food_0", ru.bridelin.befit.R.layout.fragment_food);
      sKeys.put("layout/fragment_main_0", ru.bridelin.befit.R.layout.fragment_main);
      sKeys.put("layout/fragment_preparation_0", ru.bridelin.befit.R.layout.fragment_preparation);
      sKeys.put("layout/fragment_settings_0", ru.bridelin.befit.R.layout.fragment_settings);
      sKeys.put("layout/fragment_statistics_0", ru.bridelin.befit.R.layout.fragment_statistics);
      sKeys.put("layout/fragment_training_0", ru.bridelin.befit.R.layout.fragment_training);
      sKeys.put("layout/rest_fragment_0", ru.bridelin.befit.R.layout.rest_fragment);
    }
  }
}
