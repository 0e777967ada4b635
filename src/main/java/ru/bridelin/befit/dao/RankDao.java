package ru.bridelin.befit.dao;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import ru.bridelin.befit.models.Rank;

public class RankDao {

    private Realm mRealm;

    public RankDao(Realm realm) {
        this.mRealm = realm;
    }

    public Rank getById(int id) {
        return this.mRealm.where(Rank.class).equalTo("id", id).findFirst();
    }

    public Rank getUserRank(int points) {
        RealmResults<Rank> list;
        Rank rank;

        list = this.mRealm.where(Rank.class)
                .lessThan("points", points + 1)
                .findAll();

        if (list.size() == 0) {
            // Если все еще новичок, то отдаем минимальное значение
            rank = this.mRealm.where(Rank.class).findFirst();
        } else {
            // Иначе возвращаем последнее из найденных званий
            rank = list.last();
        }

        return rank;
    }

    public Rank getNextRank(int points) {
        // Расчитываем следующую за текущей звание
        Rank rank = this.mRealm.where(Rank.class)
                .greaterThan("points", points)
                .findFirst();

        // Если следующего звания нет, то находим самое высокое
        if (rank == null) {
            rank = this.mRealm.where(Rank.class)
                    .sort("points", Sort.DESCENDING)
                    .findFirst();
        }

        return rank;
    }

    public int getUserProgress(int points) {
        //Получаем текущее и следующее звание
        Rank current = getUserRank(points);
        Rank next = getNextRank(points);
        //Если они совпадают, то пользователь достиг вершины
        if (current.getId() == next.getId()) {
            return 100;
        }

        //Расчитываем коэффициент
        float delta = points - current.getPoints();
        float deltaRanks = next.getPoints() - current.getPoints();
        // Если очки на момент проверки равны 0, то возвращаем коэффициент 0
        return points == 0 ? 0 : (int) (100 * delta / deltaRanks);
    }
}
