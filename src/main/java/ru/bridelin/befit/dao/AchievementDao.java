/*
 * Reads achievements and their categories from a Realm passed in by the caller, and sets the
 * points of the daily bonus achievement. Queries return live Realm results. getDailyAchievement
 * picks a bonus record for rest or for training, computes a point value from the history and user
 * stats, and writes it inside its own transaction. It must therefore not be called while a
 * transaction on the same Realm is already open.
 */
package ru.bridelin.befit.dao;

import io.realm.Realm;
import io.realm.RealmResults;

import ru.bridelin.befit.models.Achievement;
import ru.bridelin.befit.models.AchievementCategory;
import ru.bridelin.befit.models.History;
import ru.bridelin.befit.models.UserStat;
import ru.bridelin.befit.utils.DateUtils;

public class AchievementDao {

    private Realm mRealm;

    public AchievementDao(Realm realm) {
        this.mRealm = realm;
    }

    /**
     * All achievements
     */
    public RealmResults<Achievement> all() {
        return this.mRealm.where(Achievement.class).findAll();
    }

    /**
     * By category
     */
    public RealmResults byCategory(int id) {
        // Returns a raw RealmResults; the query follows the category link by its id field.
        return this.mRealm.where(Achievement.class)
                .equalTo("category.id", id)
                .findAll();
    }

    public Achievement byId(int id) {
        return this.mRealm.where(Achievement.class).equalTo("id", id).findFirst();
    }

    /**
     * Расчет очков в зависимости от ситуации
     */
    public Achievement getDailyAchievement(boolean isRest, History history, UserStat userStat) {
        // Идентификатор сценария
        int id = isRest ? TransactionDao.TYPE_REST_BONUS : TransactionDao.TYPE_TRAINING_BONUS;

        // Расчет очков в зависимости от сценария
        int points;

        // Rules apply in order: a second session on the same day gives 20, otherwise the
        // training's own points. A custom training then overrides either value with 10, so a
        // custom workout on a new day yields 10, not its difficulty points.
        if (DateUtils.sameDay(userStat.getLastTrainingDate(), history.getStartDate())) {
            // Fixed points if the last training was on the same day
            points = 20;
        } else {
            // Otherwise returning difficulty points
            points = history.getLevel().getTraining().getPoints();
        }

        // Custom level points
        if (history.getLevel().getTraining().isCustom()) {
            points = 10;
        }

        Achievement achievement = this.mRealm.where(Achievement.class)
                .equalTo("id", id)
                .findFirst();

        this.mRealm.beginTransaction();

        achievement.setPoints(points);

        this.mRealm.commitTransaction();

        return achievement;
    }

    /**
     * Get achievement categories
     */
    public RealmResults<AchievementCategory> getAchievementCategories() {
        // Categories with id 0 or below are left out.
        return this.mRealm.where(AchievementCategory.class).greaterThan("id", 0).findAll();
    }

    /**
     * Get achievements by category
     */
    public RealmResults<Achievement> getAchievementsByCategory(AchievementCategory achievementCategory) {
        return this.mRealm.where(Achievement.class)
                .equalTo("category.id", achievementCategory.getId())
                .findAll();
    }
}
