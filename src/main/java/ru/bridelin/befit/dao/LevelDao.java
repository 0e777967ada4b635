/*
 * Realm reads and writes for Level objects. A level with training id 0 is a user's own level;
 * archive hides it without deleting it, and externalId 0 means not yet synced, so markSynced
 * stores the server id and the level drops out of toSync. Each write wraps one change in its own
 * transaction on the shared Realm.
 */
package ru.bridelin.befit.dao;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

import ru.bridelin.befit.data.LiveRealmResults;
import ru.bridelin.befit.models.Level;
import ru.bridelin.befit.models.Plan;
import ru.bridelin.befit.models.Training;
import ru.bridelin.befit.models.User;

public class LevelDao {

    private Realm mRealm;

    public LevelDao(Realm realm) {
        this.mRealm = realm;
    }

    public Level getById(int id) {
        return this.mRealm.where(Level.class).equalTo("id", id).findFirst();
    }

    public Level getByExternalId(int id) {
        return this.mRealm.where(Level.class).equalTo("externalId", id).findFirst();
    }

    public List<Level> getLevelByTrainingId(int trainingId) {
        return this.mRealm.where(Level.class)
                .equalTo("training.id", trainingId)
                .findAll();
    }

    /**
     * Возвращаем список уровней текущего пользователя
     */
    public RealmResults<Level> getCustomLevels(int userId) {
        // The user's own unarchived levels, highest id first.
        return this.mRealm.where(Level.class)
                .equalTo("training.id", 0)
                .equalTo("user.id", userId)
                .equalTo("archive", 0)
                .findAll()
                .sort("id", Sort.DESCENDING);
    }

    public LiveRealmResults<Level> getCustomLevelsLive(int userId) {
        return new LiveRealmResults<>(getCustomLevels(userId));
    }

    /**
     * Создание пустого уровня
     */
    public Level createLevel(User user, String levelName, Training training) {
        this.mRealm.beginTransaction();
        // The next key is taken inside the transaction, so reading it and creating the object
        // happen in one write.
        int levelId = Level.getNextKey(this.mRealm);
        Level level = this.mRealm.createObject(Level.class, levelId);
        level.setName(levelName);
        level.setUser(user);
        level.setTraining(training);
        this.mRealm.commitTransaction();

        return level;
    }

    public void archive(Level level) {
        this.mRealm.beginTransaction();
        // Setting 1 makes getCustomLevels hide the level; toSync and getByUser do not filter on
        // archive and still return it.
        level.setArchive(1);
        this.mRealm.commitTransaction();
    }

    public List<Level> toSync(int userId) {
        return this.mRealm.where(Level.class)
                .equalTo("user.id", userId)
                .equalTo("training.id", 0)
                .equalTo("externalId", 0)
                .findAll();
    }

    public void markSynced(Level level, int externalId) {
        this.mRealm.beginTransaction();
        level.setExternalId(externalId);
        this.mRealm.commitTransaction();
    }

    /**
     * By user
     */
    public RealmResults<Level> getByUser(int userId) {
        return this.mRealm.where(Level.class).equalTo("user.id", userId).findAll();
    }

    public void addPlans(Level level, RealmList<Plan> plans) {
        this.mRealm.beginTransaction();
        // Replaces the level's whole plan list with the given list.
        level.setPlans(plans);
        this.mRealm.commitTransaction();
    }

    /**
     * Копирование информации из гостевого режима
     */
    public void copyGuest(Level level, User user) {
        this.mRealm.beginTransaction();
        // Only the owner changes; the level keeps its id, name and training.
        level.setUser(user);
        this.mRealm.commitTransaction();
    }
}
