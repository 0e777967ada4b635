/*
 * Keeps one food history record per user in Realm. It creates the record with the next free key,
 * fills meal slots from server data, sets or clears single slots, and moves guest data to a real
 * user. Meal slots are numbered 1 to 21. Each write method opens and commits its own transaction,
 * so callers must not already be inside one. Lookups match on the linked user's id and take the
 * first match.
 */
package ru.bridelin.befit.dao;

import io.realm.Realm;
import io.realm.RealmResults;

import ru.bridelin.befit.data.LiveRealmObject;
import ru.bridelin.befit.models.FoodHistory;
import ru.bridelin.befit.models.FoodPlan;
import ru.bridelin.befit.models.User;

public class FoodHistoryDao {

    private Realm mRealm;

    public FoodHistoryDao(Realm realm) {
        this.mRealm = realm;
    }

    /**
     * Find food for user
     */
    public FoodHistory getByUserId(int id) {
        return this.mRealm.where(FoodHistory.class).equalTo("user.id", id).findFirst();
    }

    /**
     * Wraps the record found at call time for observation; the lookup runs only once.
     */
    public LiveRealmObject<FoodHistory> getByUserIdLive(int id) {
        return new LiveRealmObject<>(getByUserId(id));
    }

    /**
     * Create food history
     */
    public FoodHistory create(User user) {
        FoodHistory foodHistory;

        mRealm.beginTransaction();
        // The key is read inside the write transaction, so reading the next key and inserting the
        // object happen under the same Realm write lock.
        int key = FoodHistory.getNextKey(this.mRealm);
        foodHistory = mRealm.createObject(FoodHistory.class, key);
        foodHistory.setUser(user);
        mRealm.commitTransaction();

        return foodHistory;
    }

    /**
     * Обновление информации по приёмам пищи
     * @param client
     * @param server
     */
    public void update(FoodHistory client, FoodHistory server) {
        this.mRealm.beginTransaction();

        // Copies slots 1 through 21 inclusive, the same range that resetFoodHistory clears.
        for (int i = 1; i <= 21; i++) {
            client.setFood(i, server.getFood(i));
        }

        // The timestamp is copied in the same transaction as the slots.
        client.setLastModified(server.getLastModified());

        this.mRealm.commitTransaction();

    }

    /**
     * Get food
     */
    public RealmResults<FoodPlan> getFoodPlanByDayAndType(int day, int type, int vegan) {
        return this.mRealm.where(FoodPlan.class).equalTo("type", type)
                .equalTo("day", day)
                .equalTo("veg", vegan)
                .findAll();
    }

    /**
     * Set food history
     */
    public void setFoodHistory(int meal, int value, User user) {
        FoodHistory foodHistory = this.mRealm.where(FoodHistory.class)
                .equalTo("user.id", user.getId())
                .findFirst();

        this.mRealm.beginTransaction();
        foodHistory.setFood(meal, value);
        this.mRealm.commitTransaction();

    }

    /**
     * Reset food history
     */
    public void resetFoodHistory(User user) {
        FoodHistory foodHistory = this.mRealm.where(FoodHistory.class)
                .equalTo("user.id", user.getId())
                .findFirst();

        this.mRealm.beginTransaction();
        // Sets all 21 slots to 0 in one transaction, so observers see a single change.
        foodHistory.setFood(1, 0);
        foodHistory.setFood(2, 0);
        foodHistory.setFood(3, 0);
        foodHistory.setFood(4, 0);
        foodHistory.setFood(5, 0);
        foodHistory.setFood(6, 0);
        foodHistory.setFood(7, 0);
        foodHistory.setFood(8, 0);
        foodHistory.setFood(9, 0);
        foodHistory.setFood(10, 0);
        foodHistory.setFood(11, 0);
        foodHistory.setFood(12, 0);
        foodHistory.setFood(13, 0);
        foodHistory.setFood(14, 0);
        foodHistory.setFood(15, 0);
        foodHistory.setFood(16, 0);
        foodHistory.setFood(17, 0);
        foodHistory.setFood(18, 0);
        foodHistory.setFood(19, 0);
        foodHistory.setFood(20, 0);
        foodHistory.setFood(21, 0);
        this.mRealm.commitTransaction();
    }

    /**
     * Копирование информации из гостевого режима
     */
    public void copyGuest(FoodHistory foodHistory, User user) {
        this.mRealm.beginTransaction();
        foodHistory.setUser(user);
        // Last-modified is cleared when the record moves to the signed-in user.
        foodHistory.setLastModified(null);
        this.mRealm.commitTransaction();
    }

    /**
     * Удаление истории питания пользователя с id 1
     */
    public void reset() {
        this.mRealm.beginTransaction();
        // Deletes every record linked to the user whose id is 1, whichever user is current.
        this.mRealm.where(FoodHistory.class).equalTo("user.id", 1).findAll().deleteAllFromRealm();
        this.mRealm.commitTransaction();
    }

}
