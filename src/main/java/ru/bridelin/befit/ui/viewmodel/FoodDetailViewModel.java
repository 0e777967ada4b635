/*
 * Backs the food plan screen: init exposes the user's food history as LiveData and loads the
 * settings that setVeg later edits, so init must come first. Writes to the food history or the veg
 * setting go to Realm and then queue the matching send job for non-guest users, while food plans
 * are queried by day, type and veg value.
 */
package ru.bridelin.befit.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import io.realm.RealmResults;

import ru.bridelin.befit.models.FoodHistory;
import ru.bridelin.befit.models.FoodPlan;
import ru.bridelin.befit.models.UserSettings;
import ru.bridelin.befit.utils.RealmUtils;
import ru.bridelin.befit.worker.SyncWorker;

public class FoodDetailViewModel extends BaseViewModel {
    public LiveData<FoodHistory> food;
    public UserSettings settings;

    public FoodDetailViewModel(Application application) {
        super(application);
    }

    public void init() {
        food = RealmUtils.foodModel(mDb).getByUserIdLive(mCurrentUser.getId());

        settings = RealmUtils.settingsModel(mDb).getByUserId(mCurrentUser.getId());
    }

    public void setFoodHistory(int day, int food) {
        RealmUtils.foodModel(mDb).setFoodHistory(day, food, mCurrentUser);

        if (!isGuest()) SyncWorker.runJobImmediately(mContext, SyncWorker.SYNC_FOOD_SEND);
    }

    public RealmResults<FoodPlan> getFoodPlanByDayAndType(int day, int type, int veg) {
        return RealmUtils.foodModel(mDb).getFoodPlanByDayAndType(day, type, veg);
    }

    public void setVeg(int veg) {
        RealmUtils.settingsModel(mDb).updateVeg(settings, veg);

        if (!isGuest()) SyncWorker.runJobImmediately(mContext, SyncWorker.SYNC_SETTINGS_SEND);
    }
}
