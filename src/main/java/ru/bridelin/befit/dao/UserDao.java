/*
 * Stores app users in Realm, keyed by an id from `User.getNextKey`, and finds them by that id or
 * by `sub`. Each write method opens and commits its own transaction on the shared `Realm`. The
 * lookups return Realm's `findFirst` result, which is null when no user matches.
 */
package ru.bridelin.befit.dao;

import io.realm.Realm;

import ru.bridelin.befit.models.User;

public class UserDao {
    private Realm mRealm;

    public UserDao(Realm realm) {
        mRealm = realm;
    }

    public User getUserById(int id) {
        return mRealm.where(User.class)
                .equalTo("id", id)
                .findFirst();
    }

    public void updateToken(User user, String token) {
        mRealm.beginTransaction();
        user.setToken(token);
        mRealm.commitTransaction();
    }

    /**
     * The user record itself is kept; only its token is cleared to an empty string, whereas
     * `remove` deletes the record.
     */
    public void reset(User user) {
        mRealm.beginTransaction();
        user.setToken("");
        mRealm.commitTransaction();
    }

    public User create(String sub, String name, String token) {
        mRealm.beginTransaction();
        User user = mRealm.createObject(User.class, User.getNextKey(mRealm));
        user.setName(name);
        user.setToken(token);
        user.setSub(sub);
        mRealm.commitTransaction();

        return user;
    }

    public User getUserBySub(String sub) {
        return mRealm.where(User.class)
                .equalTo("sub", sub)
                .findFirst();
    }

    public void remove(User user) {
        mRealm.beginTransaction();
        user.deleteFromRealm();
        mRealm.commitTransaction();
    }

    /**
     * The count is a long from Realm, narrowed to int by the cast.
     */
    public int getUserCount() {
        return (int) mRealm.where(User.class)
                .count();
    }
}
