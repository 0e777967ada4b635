/*
 * Exposes the current user's food history as LiveData, which init obtains from the food model
 * using mCurrentUser's id.
 */
package ru.bridelin.befit.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import ru.bridelin.befit.models.FoodHistory;
import ru.bridelin.befit.utils.RealmUtils;

public class FoodViewModel extends BaseViewModel {
    /**
     * This stays null until init is called, so observers must subscribe only after init.
     */
    public LiveData<FoodHistory> food;

    public FoodViewModel(Application application) {
        super(application);
    }

    public void init() {
        food = RealmUtils.foodModel(mDb).getByUserIdLive(mCurrentUser.getId());
    }
}
