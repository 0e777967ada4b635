/*
 * Upgrades the app's Realm database through a chain of numbered steps. Each step uses the dynamic
 * schema API to add, drop or recreate fields and classes, then fills rows keyed by fixed primary
 * keys. migrate tests oldVersion against each step number in turn. Each matching block applies its
 * changes and increments the local copy, so the next block also runs in the same call. A database
 * at any older version therefore passes through every later step in order, and one called at
 * version 0 ends after the step that moves it from 7 to 8. Transform callbacks visit every
 * existing object of one class, so any object a callback must link is created or looked up first
 * and captured as a final local. The version 6 step also reads the default SharedPreferences
 * through the stored Context, and its transforms share the counter and sum fields to number
 * Transaction rows and to total earned achievement points.
 */
package ru.bridelin.befit.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmList;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmResults;
import io.realm.RealmSchema;
import io.realm.Sort;

import java.util.Date;

import ru.bridelin.befit.dao.TransactionDao;
import ru.bridelin.befit.models.Achievement;
import ru.bridelin.befit.models.AchievementCategory;
import ru.bridelin.befit.models.Exercise;
import ru.bridelin.befit.models.ExerciseState;
import ru.bridelin.befit.models.FoodHistory;
import ru.bridelin.befit.models.FoodItem;
import ru.bridelin.befit.models.FoodPlan;
import ru.bridelin.befit.models.History;
import ru.bridelin.befit.models.Level;
import ru.bridelin.befit.models.Plan;
import ru.bridelin.befit.models.Rank;
import ru.bridelin.befit.models.Training;
import ru.bridelin.befit.models.Transaction;
import ru.bridelin.befit.models.User;
import ru.bridelin.befit.models.UserSettings;
import ru.bridelin.befit.models.UserStat;
import ru.bridelin.befit.utils.DateUtils;

/**
 * Runs as the RealmMigration for the app's database. It keeps a Context only so the version 6 step
 * can read the default SharedPreferences. Its two int fields are mutable state that the transforms
 * of that same step share.
 */
public class Migration implements RealmMigration {

    /**
     * Used only in the version 6 step, as the argument to
     * PreferenceManager.getDefaultSharedPreferences. It must be usable there whenever a database
     * older than version 7 is opened.
     */
    public Context context;
    /**
     * Next primary key for a Transaction row created during the version 6 step. It starts at 0,
     * and each creation site that increments it afterwards hands the following one the next free
     * id. For example, if levels 2 and 6 are unlocked but 4 is not, the unlock rows take ids 0 and
     * 1, and the first achievement row takes id 2. The value lives on the instance, so it is not
     * reset between calls on the same object.
     */
    public int counter = 0;
    /**
     * Running total of the points of every achievement that still had a history link when the
     * version 6 Achievement transform ran. The User transform later subtracts it to get its second
     * balance amount, so the Achievement transform must run before the User one.
     */
    public int sum = 0;

    /**
     * Stores the Context as given. Nothing here reads it until migrate reaches the version 6 step.
     */
    public Migration(Context context) {
        this.context = context;
    }

    /**
     * Returns the part before the first colon of a time string as an int. For example, "8:00"
     * splits into "8" and "00" and yields 8, and "08:30" yields 8 because parseInt accepts leading
     * zeros. A first piece that is not a plain integer makes parseInt throw NumberFormatException,
     * which would abort the version 6 step.
     */
    public static int getHour(String time){
        String[] pieces=time.split(":");

        return(Integer.parseInt(pieces[0]));
    }

    /**
     * Returns the part between the first and second colon as an int. For example, "8:00" yields 0,
     * and "21:45" yields 45. A string with no colon splits into one piece, so reading pieces[1]
     * throws ArrayIndexOutOfBoundsException. Any third piece, as in "8:00:15", is ignored.
     */
    public static int getMinute(String time){
        String[] pieces=time.split(":");

        return(Integer.parseInt(pieces[1]));
    }

    /**
     * Realm calls this with the stored schema version. Each block below compares oldVersion with
     * ==, so the blocks must stay in ascending order for the increments to chain. A new step
     * belongs at the end, guarded by the version the previous last block leaves behind.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        // A single schema handle serves every step, so a class created or changed in an earlier
        // block is visible to the later ones in the same call.
        RealmSchema schema = realm.getSchema();

        // Version 0 to 1. It turns the name fields of the catalogue classes into string keys
        // chosen by id. It also creates ExerciseState and links two plank exercises to it, and
        // sets name, image and colour keys for achievement categories, achievements and ranks.
        if(oldVersion == 0) {
            // Removing the field and then adding it back drops every stored name and any old
            // column type. The transform then writes a new string for each known id. Rows whose id
            // is not 1, 2 or 3 keep the re-added column's default, because the switch has no
            // default branch.
            schema.get(Training.class.getSimpleName())
                    .removeField("name")
                    .addField("name", String.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            int id = obj.getInt("id");
                            // Maps Training ids 1, 2 and 3 to the keys easy, medium and hard.
                            // Later steps add Training rows 0 and -1 outside this range.
                            switch (id) {
                                case 1:
                                    obj.set("name", "easy");
                                    break;
                                case 2:
                                    obj.set("name", "medium");
                                    break;
                                case 3:
                                    obj.set("name", "hard");
                            }
                        }
                    });

            // Same drop-and-re-add pattern for Level. Six ids map to two keys for each of the
            // three families used by Training. For example, id 4 becomes medium2.
            schema.get(Level.class.getSimpleName())
                    .removeField("name")
                    .addField("name", String.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            int id = obj.getInt("id");
                            // The mapping assumes Level ids 1 to 6. The version 6 step later reads
                            // locked from ids 2, 4 and 6 and fills UserStat.days1 to days6 by
                            // these same ids.
                            switch (id) {
                                case 1:
                                    obj.set("name", "easy1");
                                    break;
                                case 2:
                                    obj.set("name", "easy2");
                                    break;
                                case 3:
                                    obj.set("name", "medium1");
                                    break;
                                case 4:
                                    obj.set("name", "medium2");
                                    break;
                                case 5:
                                    obj.set("name", "hard1");
                                    break;
                                case 6:
                                    obj.set("name", "hard2");
                            }
                        }
                    });

            // The class is created before any Exercise change, because the states list field added
            // below must point to an existing class. The int primary key lets the code create rows
            // with fixed ids and look them up again in later steps.
            schema.create(ExerciseState.class.getSimpleName())
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class);

            // createObject with a primary-key value creates the row with that id. Realm rejects a
            // second row with the same key, so this block must run only once per database. The
            // four rows are held in final locals so the Exercise transform's anonymous class can
            // add them to lists.
            final DynamicRealmObject leftHand = realm.createObject(ExerciseState.class.getSimpleName(), 1);
            leftHand.setString("name", "on_left_hand");

            final DynamicRealmObject rightHand = realm.createObject(ExerciseState.class.getSimpleName(), 2);
            rightHand.setString("name", "on_right_hand");

            final DynamicRealmObject leftHandRightLeg = realm.createObject(ExerciseState.class.getSimpleName(), 3);
            leftHandRightLeg.setString("name", "left_hand_right_leg");

            final DynamicRealmObject rightHandLeftLeg = realm.createObject(ExerciseState.class.getSimpleName(), 4);
            rightHandLeftLeg.setString("name", "right_hand_left_leg");

            // The chain runs in order. filename, desc and name are dropped, name is re-added as a
            // String, and the states list is added. Only then does transform run, so every
            // Exercise row already has an empty states list when the callback adds to it.
            schema.get(Exercise.class.getSimpleName()).removeField("filename").removeField("desc").removeField("name").addField("name", String.class)
                    .addRealmListField("states", schema.get(ExerciseState.class.getSimpleName()))
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            int id = obj.getInt("id");
                            // Fixes the name key for Exercise ids 1 to 51. Later steps identify
                            // exercises both by these ids (versions 2 to 4) and by these exact
                            // strings (the state links here and in version 3). Renaming a key
                            // therefore also means changing every equals check that uses it.
                            switch (id) {
                                case 1:
                                    obj.set("name", "alpinist");
                                    break;
                                case 2:
                                    obj.set("name", "beg_s_podnyatiem_kolen");
                                    break;
                                case 3:
                                    obj.set("name", "burpee");
                                    break;
                                case 4:
                                    obj.set("name", "bokovaya_skladka_s_pryamymi_rukami");
                                    break;
                                case 5:
                                    obj.set("name", "bokovye_skruchivaniya");
                                    break;
                                case 6:
                                    obj.set("name", "bokovye_skruchivaniya_sidya");
                                    break;
                                case 7:
                                    obj.set("name", "vypady_v_storony");
                                    break;
                                case 8:
                                    obj.set("name", "vypady_vpered");
                                    break;
                                case 9:
                                    obj.set("name", "vypady_nazad");
                                    break;
                                case 10:
                                    obj.set("name", "vyprygivaniya");
                                    break;
                                case 11:
                                    obj.set("name", "diagonalnaya_planka");
                                    break;
                                case 12:
                                    obj.set("name", "dynamicheskaya_bokovaya_planka");
                                    break;
                                case 13:
                                    obj.set("name", "dynamicheskaya_planka");
                                    break;
                                case 14:
                                    obj.set("name", "ladya");
                                    break;
                                case 15:
                                    obj.set("name", "mahi_nogoi_vpered_nazad");
                                    break;
                                case 16:
                                    obj.set("name", "melniza");
                                    break;
                                case 17:
                                    obj.set("name", "naklony_vpered");
                                    break;
                                case 18:
                                    obj.set("name", "noznizy");
                                    break;
                                case 19:
                                    obj.set("name", "obratnaya_skladka");
                                    break;
                                case 20:
                                    obj.set("name", "otzimaniya_ot_styla");
                                    break;
                                case 21:
                                    obj.set("name", "otvedeniye_nogi_na_chetverenkazh");
                                    break;
                                case 22:
                                    obj.set("name", "otvedeniye_nogi_v_storony_stoya");
                                    break;
                                case 23:
                                    obj.set("name", "otzimaniya");
                                    break;
                                case 24:
                                    obj.set("name", "otzimaniya_volnoy");
                                    break;
                                case 25:
                                    obj.set("name", "otzimaniya_s_povorotom");
                                    break;
                                case 26:
                                    obj.set("name", "otzimaniya_spiderman");
                                    break;
                                case 27:
                                    obj.set("name", "otzimaniya_s_uzkoi_postanovkoi_ruk");
                                    break;
                                case 28:
                                    obj.set("name", "perekrestnye_vypady");
                                    break;
                                case 29:
                                    obj.set("name", "planka_bokovaya");
                                    break;
                                case 30:
                                    obj.set("name", "planka_na_loktyah");
                                    break;
                                case 31:
                                    obj.set("name", "planka_na_rukah");
                                    break;
                                case 32:
                                    obj.set("name", "podnyatie_nogi_leza_na_boku");
                                    break;
                                case 33:
                                    obj.set("name", "podnyatie_ruk_v_storony");
                                    break;
                                case 34:
                                    obj.set("name", "podiem_na_ikry");
                                    break;
                                case 35:
                                    obj.set("name", "podiem_na_stul");
                                    break;
                                case 36:
                                    obj.set("name", "podiem_nog_leza");
                                    break;
                                case 37:
                                    obj.set("name", "podiem_ruk_vpered_v_storony");
                                    break;
                                case 38:
                                    obj.set("name", "podiem_taza");
                                    break;
                                case 39:
                                    obj.set("name", "prised_na_odnoy_noge");
                                    break;
                                case 40:
                                    obj.set("name", "prised_plie");
                                    break;
                                case 41:
                                    obj.set("name", "prisedaniye");
                                    break;
                                case 42:
                                    obj.set("name", "prisedaniya_u_steny");
                                    break;
                                case 43:
                                    obj.set("name", "pryzki_s_razvedeniem_ruk");
                                    break;
                                case 44:
                                    obj.set("name", "pryzki_upor_sidya_upor_leza");
                                    break;
                                case 45:
                                    obj.set("name", "raznozka");
                                    break;
                                case 46:
                                    obj.set("name", "raznozka_v_pryzke");
                                    break;
                                case 47:
                                    obj.set("name", "skladka");
                                    break;
                                case 48:
                                    obj.set("name", "skruchivaniya");
                                    break;
                                case 49:
                                    obj.set("name", "sobachiya_stoika");
                                    break;
                                case 50:
                                    obj.set("name", "stulchik");
                                    break;
                                // Id 51 gets the key rest. The per-id tables in the version 2, 3
                                // and 4 steps list only ids 1 to 50, so this row keeps zero flags,
                                // zero type, zero diff and no video.
                                case 51:
                                    obj.set("name", "rest");
                                    break;

                            }
                            // Reads back the key the switch just wrote, so the state links below
                            // are chosen by name, not by id. Each match appends two states, and
                            // their order is the order the list is built in.
                            String name = obj.getString("name");
                            if (name.equals("diagonalnaya_planka")) {
                                // Id 11 gets the two cross pairs, states 3 then 4.
                                obj.getList("states").add(leftHandRightLeg);
                                obj.getList("states").add(rightHandLeftLeg);
                            } else if (name.equals("planka_bokovaya")) {
                                // Id 29 gets the one-hand states 1 then 2. Every other exercise
                                // leaves this step with an empty states list.
                                obj.getList("states").add(leftHand);
                                obj.getList("states").add(rightHand);
                            }
                        }
                    });

            // Both name and imageId are dropped and recreated as String, which discards any
            // earlier values of either. Category ids start at 0 here, while Training, Level and
            // Rank start at 1.
            schema.get(AchievementCategory.class.getSimpleName())
                    .removeField("name")
                    .addField("name", String.class)
                    .removeField("imageId")
                    .addField("imageId", String.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            int id = obj.getInt("id");
                            // Sets a name key and an image key for ids 0 to 5. Ids 0 and 5 share
                            // the same imageId string, and the version 7 step later looks up
                            // category 0 to attach its new achievements.
                            switch (id) {
                                case 0:
                                    obj.set("name", "common");
                                    obj.set("imageId", "ic_achievements_24dp");
                                    break;
                                case 1:
                                    obj.set("name", "persistence_and_work");
                                    obj.set("imageId", "ic_date_range_black_24dp");
                                    break;
                                case 2:
                                    obj.set("name", "sport_life");
                                    obj.set("imageId", "ic_event_available_black_24dp");
                                    break;
                                case 3:
                                    obj.set("name", "time_flies");
                                    obj.set("imageId", "ic_timer_black_24dp");
                                    break;
                                case 4:
                                    obj.set("name", "day_and_night");
                                    obj.set("imageId", "ic_access_time_black_24dp");
                                    break;
                                case 5:
                                    obj.set("name", "success_story");
                                    obj.set("imageId", "ic_achievements_24dp");
                                    break;
                            }
                        }
                    });

            // Recreates Achievement.name and fills it using range checks instead of a switch.
            // Several ids share one key. For example, id 8 passes only the check 5 <= id < 12 and
            // gets finish_i_trainings. Ids below -1 or above 26 match no check and keep the
            // default.
            schema.get(Achievement.class.getSimpleName())
                    .removeField("name")
                    .addField("name", String.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            int id = obj.getInt("id");
                            // Id -1 is placed below 0, and the version 7 step adds -3 and -2 next
                            // to it.
                            if (id == -1) {
                                obj.set("name", "rest_achievement");
                            }
                            if (id == 0) {
                                obj.set("name", "training");
                            }
                            // Ids 1 to 4 share i_days_in_a_row, ids 5 to 11 share
                            // finish_i_trainings, and ids 12 to 16 share i_training_hours. The
                            // ranges are half-open, so each boundary id belongs to the upper
                            // range: 5, 12 and 17 each start a new range.
                            if (id > 0 && id < 5) {
                                obj.set("name", "i_days_in_a_row");
                            }
                            if (id >= 5 && id < 12) {
                                obj.set("name", "finish_i_trainings");
                            }
                            if (id >= 12 && id < 17) {
                                obj.set("name", "i_training_hours");
                            }
                            // Ids 17 to 20 each get a key naming an hour span. The spans 5_to_10,
                            // 10_to_16, 16_to_20 and 20_to_0 follow one another with no gap.
                            if (id == 17) {
                                obj.set("name", "train_5_to_10");
                            }
                            if (id == 18) {
                                obj.set("name", "train_10_to_16");
                            }
                            if (id == 19) {
                                obj.set("name", "train_16_to_20");
                            }
                            if (id == 20) {
                                obj.set("name", "train_20_to_0");
                            }
                            // Ids 21 to 26 take one finish key per Level key set above, in the
                            // same order. For example, id 23 goes with the level key medium1
                            // (Level id 3).
                            if (id == 21) {
                                obj.set("name", "finish_easy1");
                            }
                            if (id == 22) {
                                obj.set("name", "finish_easy2");
                            }
                            if (id == 23) {
                                obj.set("name", "finish_medium1");
                            }
                            if (id == 24) {
                                obj.set("name", "finish_medium2");
                            }
                            if (id == 25) {
                                obj.set("name", "finish_hard1");
                            }
                            if (id == 26) {
                                obj.set("name", "finish_hard2");
                            }
                        }
                    });

            // Both name and color are dropped and recreated as String, which discards the old
            // values of both columns. Ids 1 to 5 receive a name key and a color key whose number
            // matches the id, for example rank3_progress for id 3.
            schema.get(Rank.class.getSimpleName())
                    .removeField("name")
                    .addField("name", String.class)
                    .removeField("color")
                    .addField("color", String.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            int id = obj.getInt("id");
                            switch (id) {
                                case 1:
                                    obj.set("name", "newbie_athlete");
                                    obj.set("color", "rank1_progress");
                                    break;
                                case 2:
                                    obj.set("name", "season_sportsman");
                                    obj.set("color", "rank2_progress");
                                    break;
                                case 3:
                                    obj.set("name", "recordsman");
                                    obj.set("color", "rank3_progress");
                                    break;
                                case 4:
                                    obj.set("name", "master");
                                    obj.set("color", "rank4_progress");
                                    break;
                                case 5:
                                    obj.set("name", "champion");
                                    obj.set("color", "rank5_progress");
                            }
                        }
                    });

            // Moves the local version on so the version 1 block below runs in this same call.
            oldVersion++;
        }

        // Version 1 to 2 is a data-only step with no schema change. It assumes Plan already has an
        // int repeats field. Only four Plan ids change, and rows with any other id are not
        // touched.
        if(oldVersion == 1) {

            schema.get(Plan.class.getSimpleName()).transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    int id = obj.getInt("id");
                    switch (id) {
                        // Ids 267 and 268 fall through to the same assignment of 20. Id 272 gets
                        // 25 and id 403 gets 24.
                        case 267:
                        case 268:
                            obj.set("repeats", 20);
                            break;
                        case 272:
                            obj.set("repeats", 25);
                            break;
                        case 403:
                            obj.set("repeats", 24);
                            break;
                    }
                }
            });

            // Hands over to the version 2 block.
            oldVersion++;
        }

        // Version 2 to 3 adds five int flags to Exercise, one per body area. New int fields start
        // at 0, and the transform sets each flag that applies to 1.
        if(oldVersion == 2) {

            schema.get(Exercise.class.getSimpleName())
                    .addField("ass", int.class)
                    .addField("back", int.class)
                    .addField("abs", int.class)
                    .addField("legs", int.class)
                    .addField("arms", int.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            int id = obj.getInt("id");
                            // Each id falls into one labelled group, and the group's break stops
                            // it there, so flags set earlier in the switch cannot leak into
                            // another id. For example, id 13 gets back, abs and arms set to 1 and
                            // keeps ass and legs at 0. Id 51, or any id not listed, keeps all five
                            // flags at 0.
                            switch (id) {
                                //abs
                                case 1:
                                case 4:
                                case 5:
                                case 6:
                                case 18:
                                case 36:
                                case 47:
                                case 48:
                                    obj.set("abs", 1);
                                    break;
                                //back
                                case 19:
                                    obj.set("back", 1);
                                    break;
                                //legs
                                case 2:
                                case 7:
                                case 10:
                                case 15:
                                case 34:
                                case 39:
                                case 42:
                                case 44:
                                case 46:
                                case 50:
                                    obj.set("legs", 1);
                                    break;
                                //arms
                                case 20:
                                case 23:
                                case 26:
                                case 27:
                                case 33:
                                case 37:
                                    obj.set("arms", 1);
                                    break;
                                //ass
                                case 21:
                                case 22:
                                case 32:
                                case 38:
                                    obj.set("ass", 1);
                                    break;
                                //abs and back
                                case 11:
                                case 12:
                                case 16:
                                case 29:
                                case 30:
                                case 31:
                                    obj.set("abs", 1);
                                    obj.set("back", 1);
                                    break;
                                //back and arms
                                case 24:
                                case 25:
                                    obj.set("back", 1);
                                    obj.set("arms", 1);
                                    break;
                                //legs and arms
                                case 43:
                                    obj.set("legs", 1);
                                    obj.set("arms", 1);
                                    break;
                                //ass and back
                                case 14:
                                case 49:
                                    obj.set("ass", 1);
                                    obj.set("back", 1);
                                    break;
                                //legs and ass
                                case 8:
                                case 9:
                                case 28:
                                case 35:
                                case 40:
                                case 41:
                                case 45:
                                    obj.set("ass", 1);
                                    obj.set("legs", 1);
                                    break;
                                //ass legs and back
                                case 17:
                                    obj.set("ass", 1);
                                    obj.set("back", 1);
                                    obj.set("legs", 1);
                                    break;
                                //back arms and abs
                                case 13:
                                    obj.set("back", 1);
                                    obj.set("abs", 1);
                                    obj.set("arms", 1);
                                    break;
                                //back legs and arms
                                case 3:
                                    obj.set("back", 1);
                                    obj.set("legs", 1);
                                    obj.set("arms", 1);
                                    break;
                            }
                        }
                    });

            // Hands over to the version 3 block.
            oldVersion++;
        }

        // Version 3 to 4. It adds six more ExerciseState rows, a type and a video field on
        // Exercise, and per-name state links. It also adds archive, round and customName fields,
        // and creates Training row 0.
        if(oldVersion == 3) {

            // The new states take ids 5 to 10, after the 1 to 4 created in the version 0 step. A
            // clash with an existing id would make createObject fail, so new states must continue
            // this sequence.
            final DynamicRealmObject onLeftLeg = realm.createObject(ExerciseState.class.getSimpleName(), 5);
            onLeftLeg.setString("name", "on_left_leg");

            final DynamicRealmObject onRightLeg = realm.createObject(ExerciseState.class.getSimpleName(), 6);
            onRightLeg.setString("name", "on_right_leg");

            final DynamicRealmObject leftLeg = realm.createObject(ExerciseState.class.getSimpleName(), 7);
            leftLeg.setString("name", "left_leg");

            final DynamicRealmObject rightLeg = realm.createObject(ExerciseState.class.getSimpleName(), 8);
            rightLeg.setString("name", "right_leg");

            final DynamicRealmObject leftLegForward = realm.createObject(ExerciseState.class.getSimpleName(), 9);
            leftLegForward.setString("name", "left_leg_forward");

            final DynamicRealmObject rightLegForward = realm.createObject(ExerciseState.class.getSimpleName(), 10);
            rightLegForward.setString("name", "right_leg_forward");

            // The locals from the version 0 block are out of scope here, so states 3 and 4 are
            // fetched by primary key to link them to sobachiya_stoika. The setString calls write
            // the same keys the version 0 step already stored.
            final DynamicRealmObject leftHandRightLeg = realm.where(ExerciseState.class.getSimpleName()).equalTo("id", 3).findFirst();
            leftHandRightLeg.setString("name", "left_hand_right_leg");

            final DynamicRealmObject rightHandLeftLeg = realm.where(ExerciseState.class.getSimpleName()).equalTo("id", 4).findFirst();
            rightHandLeftLeg.setString("name", "right_hand_left_leg");

            // Both fields are added before transform runs. type starts at 0 on every row, and
            // video starts at the String default.
            schema.get(Exercise.class.getSimpleName())
                    .addField("type", int.class)
                    .addField("video", String.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            int id = obj.getInt("id");
                            // Each id from 1 to 50 receives its video link, and the existing
                            // labels give the name key each id received in the version 0 step. Id
                            // 51 has no case, so its video stays at the default.
                            switch (id) {
                                case 1: //alpinist
                                    obj.set("video", "https://www.youtube.com/watch?v=5eWgAqFVuNo");
                                    break;
                                case 2: //beg s podnyatiem kolen
                                    obj.set("video", "https://www.youtube.com/watch?v=fveE0nztrmQ");
                                    break;
                                case 3: //burpee
                                    obj.set("video", "https://www.youtube.com/watch?v=EEPs2wEiNqU");
                                    break;
                                case 4: //bokovaya skladka s pryamymi rukami
                                    obj.set("video", "https://www.youtube.com/watch?v=Z1UdkZaYsio");
                                    break;
                                case 5: //bokovye skruchivaniya
                                    obj.set("video", "https://www.youtube.com/watch?v=GiSVdTKqjYk");
                                    break;
                                case 6: //bokovye skruchivaniya sidya
                                    obj.set("video", "https://www.youtube.com/watch?v=jMBKcgu8_yo");
                                    break;
                                case 7: //vypady v storony
                                    obj.set("video", "https://www.youtube.com/watch?v=BSrfuUwHJmA");
                                    break;
                                case 8: //vypady vpered
                                    obj.set("video", "https://www.youtube.com/watch?v=S3qqpj93ES0");
                                    break;
                                case 9: //vypady nazad
                                    obj.set("video", "https://www.youtube.com/watch?v=D1B8I7Oymhk");
                                    break;
                                case 10: //vyprygivaniya
                                    obj.set("video", "https://www.youtube.com/watch?v=f7qul69WX9Q");
                                    break;
                                case 11: //diagonalnaya planka
                                    // Only ids 11, 29, 30, 31 and 50 set type to 1. Every other
                                    // exercise keeps 0.
                                    obj.set("type", 1);
                                    obj.set("video", "https://www.youtube.com/watch?v=X55y8H72hpI");
                                    break;
                                case 12: //dinamicheskaya bokovaya planka
                                    obj.set("video", "https://www.youtube.com/watch?v=kxnzh24MWK4");
                                    break;
                                case 13: //dinamicheskaya planka
                                    obj.set("video", "https://www.youtube.com/watch?v=pp9GM0KDTes");
                                    break;
                                case 14: //ladya
                                    obj.set("video", "https://www.youtube.com/watch?v=03Hw2k3a1RE");
                                    break;
                                case 15: //mahi nogoi vpered nazad
                                    obj.set("video", "https://www.youtube.com/watch?v=6OuLctCyQ_E");
                                    break;
                                case 16: // melniza
                                    obj.set("video", "https://www.youtube.com/watch?v=-Ov_IUmtLOQ");
                                    break;
                                case 17: //naklony vpered
                                    obj.set("video", "https://www.youtube.com/watch?v=PP6mczkwAZ4");
                                    break;
                                case 18: //noznizy
                                    obj.set("video", "https://www.youtube.com/watch?v=YASxX6xvxrs");
                                    break;
                                case 19: //obratnaya skladka
                                    obj.set("video", "https://www.youtube.com/watch?v=N0LDFUrxkk0");
                                    break;
                                case 20: //otzimaniya ot stula
                                    obj.set("video", "https://www.youtube.com/watch?v=KHowKsL6PYI");
                                    break;
                                case 21: //otvedeniya nogi na chetveren
                                    obj.set("video", "https://www.youtube.com/watch?v=0cduB8UqUXw");
                                    break;
                                case 22: //otvedeniya nogi v storony stoya
                                    obj.set("video", "https://www.youtube.com/watch?v=9i0-zJAw9SE");
                                    break;
                                case 23: //otzimaniya
                                    obj.set("video", "https://www.youtube.com/watch?v=ZuNDaeGlfII");
                                    break;
                                case 24: //otzimaniya volnoi
                                    obj.set("video", "https://www.youtube.com/watch?v=fr550XYZM_E");
                                    break;
                                case 25: //otzimaniya s povorotom
                                    obj.set("video", "https://www.youtube.com/watch?v=Wly4PwHMAHE");
                                    break;
                                case 26: //otzimaniya spiderman
                                    obj.set("video", "https://www.youtube.com/watch?v=OEOxH4J9R9E");
                                    break;
                                case 27: //otzimaniya s uzkoi postanovkoi ruk
                                    obj.set("video", "https://www.youtube.com/watch?v=m-9lwmfjqbg");
                                    break;
                                case 28: //perekrestnye vypady
                                    obj.set("video", "https://www.youtube.com/watch?v=L0zBqBcnd88");
                                    break;
                                case 29: //planka bokovaya
                                    obj.set("type", 1);
                                    obj.set("video", "https://www.youtube.com/watch?v=AET136dFr94");
                                    break;
                                case 30: //planka na loktyah
                                    obj.set("type", 1);
                                    obj.set("video", "https://www.youtube.com/watch?v=43vcvanjS_o");
                                    break;
                                case 31: //planka na rukah
                                    obj.set("type", 1);
                                    obj.set("video", "https://www.youtube.com/watch?v=FxtR-prQhLA");
                                    break;
                                case 32: //podnyatiya nogi leza na boku
                                    obj.set("video", "https://www.youtube.com/watch?v=znGV5gJWqqc");
                                    break;
                                case 33: //podnyatiya ruk v storony
                                    obj.set("video", "https://www.youtube.com/watch?v=8TZ953oNHu8");
                                    break;
                                case 34: //podiem na ikry
                                    obj.set("video", "https://www.youtube.com/watch?v=v8aB_ZaJl8I");
                                    break;
                                case 35: //podiem na stul
                                    obj.set("video", "https://www.youtube.com/watch?v=CH3hnUfhBPg");
                                    break;
                                case 36: //podiem nog leza
                                    obj.set("video", "https://www.youtube.com/watch?v=RwA0AwhY-bY");
                                    break;
                                case 37: //podiem ruk vpered v storony
                                    obj.set("video", "https://www.youtube.com/watch?v=aSRt0wmBh2U");
                                    break;
                                case 38: //podiem taza
                                    obj.set("video", "https://www.youtube.com/watch?v=Cb-9HALOPbE");
                                    break;
                                case 39: //prised na odnoy noge
                                    obj.set("video", "https://www.youtube.com/watch?v=z5J9x3nVDuM");
                                    break;
                                case 40: //prised plie
                                    obj.set("video", "https://www.youtube.com/watch?v=bG90xfJ3xVw");
                                    break;
                                case 41: //prisedaniya
                                    obj.set("video", "https://www.youtube.com/watch?v=iTcPerOphwU");
                                    break;
                                case 42: //prisedaniya u steny
                                    obj.set("video", "https://www.youtube.com/watch?v=oSfkQSuklkM");
                                    break;
                                case 43: //pryzki s razvedeniem ruk
                                    obj.set("video", "https://www.youtube.com/watch?v=ieNQTQ0GXYA");
                                    break;
                                case 44: //pryzki upor sidya upor leza
                                    obj.set("video", "https://www.youtube.com/watch?v=1D8ajJg4di4");
                                    break;
                                case 45: //raznozka
                                    obj.set("video", "https://www.youtube.com/watch?v=5qSAq53GzU0");
                                    break;
                                case 46: //raznozka v pryzke
                                    obj.set("video", "https://www.youtube.com/watch?v=hfDNTcoaWTQ");
                                    break;
                                case 47: //skladka
                                    obj.set("video", "https://www.youtube.com/watch?v=VR89PVUsQos");
                                    break;
                                case 48: //skruchivaniya
                                    obj.set("video", "https://www.youtube.com/watch?v=Y9FvaGnO73A");
                                    break;
                                case 49: //sobachia stoika
                                    obj.set("video", "https://www.youtube.com/watch?v=BnQrtORqKMI");
                                    break;
                                case 50: //stulchik
                                    obj.set("type", 1);
                                    obj.set("video", "https://www.youtube.com/watch?v=eXvAPom_Pgc");
                                    break;
                            }
                            // Looks each row up again by the name key from the version 0 step and
                            // appends a pair of the new states. Each matched name gets exactly one
                            // pair, always the left variant first. The two exercises linked in the
                            // version 0 step are not matched here, so their lists keep what they
                            // had.
                            String name = obj.getString("name");
                            if(name.equals("vypady_nazad")) {
                                // Forward, backward, sideways and cross lunges, the single-leg
                                // squat and the chair step each share the pair onLeftLeg then
                                // onRightLeg.
                                obj.getList("states").add(onLeftLeg);
                                obj.getList("states").add(onRightLeg);
                            } else if(name.equals("vypady_vpered")) {
                                obj.getList("states").add(onLeftLeg);
                                obj.getList("states").add(onRightLeg);
                            } else if(name.equals("vypady_v_storony")) {
                                obj.getList("states").add(onLeftLeg);
                                obj.getList("states").add(onRightLeg);
                            } else if(name.equals("otvedeniye_nogi_na_chetverenkazh")) {
                                // Leg raises on all fours, lying on the side and standing
                                // sideways, along with the leg swings, share the pair leftLeg then
                                // rightLeg.
                                obj.getList("states").add(leftLeg);
                                obj.getList("states").add(rightLeg);
                            } else if(name.equals("podnyatie_nogi_leza_na_boku")) {
                                obj.getList("states").add(leftLeg);
                                obj.getList("states").add(rightLeg);
                            } else if(name.equals("raznozka")) {
                                // The two raznozka variants share leftLegForward then
                                // rightLegForward.
                                obj.getList("states").add(leftLegForward);
                                obj.getList("states").add(rightLegForward);
                            } else if(name.equals("raznozka_v_pryzke")) {
                                obj.getList("states").add(leftLegForward);
                                obj.getList("states").add(rightLegForward);
                            } else if(name.equals("perekrestnye_vypady")) {
                                obj.getList("states").add(onLeftLeg);
                                obj.getList("states").add(onRightLeg);
                            } else if(name.equals("sobachiya_stoika")) {
                                // sobachiya_stoika reuses states 3 and 4 fetched above, the same
                                // pair diagonalnaya_planka received in the version 0 step.
                                obj.getList("states").add(leftHandRightLeg);
                                obj.getList("states").add(rightHandLeftLeg);
                            } else if(name.equals("otvedeniye_nogi_v_storony_stoya")) {
                                obj.getList("states").add(leftLeg);
                                obj.getList("states").add(rightLeg);
                            } else if(name.equals("mahi_nogoi_vpered_nazad")) {
                                obj.getList("states").add(leftLeg);
                                obj.getList("states").add(rightLeg);
                            } else if(name.equals("prised_na_odnoy_noge")) {
                                obj.getList("states").add(onLeftLeg);
                                obj.getList("states").add(onRightLeg);
                            } else if(name.equals("podiem_na_stul")) {
                                obj.getList("states").add(onLeftLeg);
                                obj.getList("states").add(onRightLeg);
                            }
                        }
                    });

            // Adds Plan.archive as an int that starts at 0. The version 6 step removes this field
            // again.
            schema.get(Plan.class.getSimpleName())
                    .addField("archive", int.class);

            // Adds History.round, which starts at 0 on existing rows. In the version 6 step, each
            // history's plan count is multiplied by this value when summing UserStat.exercises.
            schema.get(History.class.getSimpleName())
                    .addField("round", int.class);

            // Level.customName starts at the String default on every existing row. The version 6
            // Level transform keys on whether it is null, and treats a non-null value as a
            // user-created level.
            schema.get(Level.class.getSimpleName())
                    .addField("archive", int.class)
                    .addField("customName", String.class);

            // Training id 0 sits before the built-in 1 to 3 and gets the key own_training. The
            // next step adds id -1.
            final DynamicRealmObject ownTraining = realm.createObject(Training.class.getSimpleName(), 0);
            ownTraining.setString("name", "own_training");

            // Hands over to the version 4 block.
            oldVersion++;

        }

        // Version 4 to 5 creates Training row -1 and adds an int diff field to Exercise.
        if(oldVersion == 4) {

            final DynamicRealmObject randomTraining = realm.createObject(Training.class.getSimpleName(), -1);
            randomTraining.setString("name", "random_training");

            // diff starts at 0, and the transform sets it to 1, 2 or 3 for ids 1 to 50.
            schema.get(Exercise.class.getSimpleName())
                    .addField("diff", int.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            int id = obj.getInt("id");
                            // A plain lookup by id. For example, id 3 gets 3 and id 6 gets 1,
                            // while id 51 is not listed and keeps 0. The existing labels name each
                            // row's key but do not affect the result.
                            switch (id) {
                                case 1://alpinist
                                    obj.set("diff", 1);
                                    break;
                                case 2://beg s podnyatiem kolen
                                    obj.set("diff", 2);
                                    break;
                                case 3://burpee
                                    obj.set("diff", 3);
                                    break;
                                case 4://bokovaya skladka s pryamymi rukami
                                    obj.set("diff", 3);
                                    break;
                                case 5://bokovye skruchivaniya
                                    obj.set("diff", 2);
                                    break;
                                case 6://bokovye skruchivaniya sidya
                                    obj.set("diff", 1);
                                    break;
                                case 7://vypady v storony
                                    obj.set("diff", 2);
                                    break;
                                case 8://vypady vpered
                                    obj.set("diff", 3);
                                    break;
                                case 9://vypady nazad
                                    obj.set("diff", 2);
                                    break;
                                case 10://vyprygivaniya
                                    obj.set("diff", 3);
                                    break;
                                case 11://diagonalnaya planka
                                    obj.set("diff", 3);
                                    break;
                                case 12://dinamicheskaya bokovaya planka
                                    obj.set("diff", 3);
                                    break;
                                case 13://dinamicheskaya planka
                                    obj.set("diff", 3);
                                    break;
                                case 14://ladya
                                    obj.set("diff", 1);
                                    break;
                                case 15://mahi nogoi vpered nazad
                                    obj.set("diff", 1);
                                    break;
                                case 16://melniza
                                    obj.set("diff", 1);
                                    break;
                                case 17://naklony vpered
                                    obj.set("diff", 1);
                                    break;
                                case 18://noznizy
                                    obj.set("diff", 2);
                                    break;
                                case 19://obratnaya skladka
                                    obj.set("diff", 1);
                                    break;
                                case 20://otzimaniya ot stula
                                    obj.set("diff", 2);
                                    break;
                                case 21://otvedeniya nog na chetvereniya
                                    obj.set("diff", 1);
                                    break;
                                case 22://otvedeniya nog v storony stoya
                                    obj.set("diff", 1);
                                    break;
                                case 23://otzimaniya
                                    obj.set("diff", 2);
                                    break;
                                case 24://otzimaniya volnoia
                                    obj.set("diff", 3);
                                    break;
                                case 25://otzimaniya s povorotom
                                    obj.set("diff", 3);
                                    break;
                                case 26://otzimaniya spiderman
                                    obj.set("diff", 3);
                                    break;
                                case 27://otzimaniya s uzkoi postanovkoi ruk
                                    obj.set("diff", 2);
                                    break;
                                case 28://perekrestnye vypady
                                    obj.set("diff", 3);
                                    break;
                                case 29://planka bokovaya
                                    obj.set("diff", 3);
                                    break;
                                case 30://planka na loktyah
                                    obj.set("diff", 2);
                                    break;
                                case 31://planka na rukah
                                    obj.set("diff", 2);
                                    break;
                                case 32://podnyatiya nogi leza na boku
                                    obj.set("diff", 1);
                                    break;
                                case 33://podnyatiya ruk v storony
                                    obj.set("diff", 1);
                                    break;
                                case 34://podiem na ikry
                                    obj.set("diff", 1);
                                    break;
                                case 35://podiem na stul
                                    obj.set("diff", 2);
                                    break;
                                case 36://podiem nog leza
                                    obj.set("diff", 2);
                                    break;
                                case 37://podiem ruk vpered v storony
                                    obj.set("diff", 1);
                                    break;
                                case 38://podiem taza
                                    obj.set("diff", 1);
                                    break;
                                case 39://prised na odnoi noge
                                    obj.set("diff", 3);
                                    break;
                                case 40://prised plie
                                    obj.set("diff", 2);
                                    break;
                                case 41://prisedaniya
                                    obj.set("diff", 1);
                                    break;
                                case 42://prisedaniya u steny
                                    obj.set("diff", 1);
                                    break;
                                case 43://pryzki s razvedeniem ruk
                                    obj.set("diff", 1);
                                    break;
                                case 44://pryzki upor sidya upor leza
                                    obj.set("diff", 3);
                                    break;
                                case 45://raznozka
                                    obj.set("diff", 3);
                                    break;
                                case 46://raznozka v pryzke
                                    obj.set("diff", 3);
                                    break;
                                case 47://skladka
                                    obj.set("diff", 3);
                                    break;
                                case 48://skruchivaniya
                                    obj.set("diff", 1);
                                    break;
                                case 49://sobachia stoika
                                    obj.set("diff", 2);
                                    break;
                                case 50://stulchik
                                    obj.set("diff", 2);
                                    break;
                            }
                        }
                    });

            // Hands over to the version 5 block.
            oldVersion++;

        }

        // Version 5 to 6 creates three food classes. It adds one FoodHistory row, 38 FoodItem rows
        // with name keys, and 266 FoodPlan rows that each link one item to a type, a day and a veg
        // value.
        if(oldVersion == 5) {

            // The user link is declared with schema.get(User), so the User class must already
            // exist. food1 to food21 are 21 separate int columns. Every one of them starts at 0 on
            // the row created below.
            schema.create(FoodHistory.class.getSimpleName())
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addRealmObjectField("user", schema.get(User.class.getSimpleName()))
                    .addField("food1", int.class)
                    .addField("food2", int.class)
                    .addField("food3", int.class)
                    .addField("food4", int.class)
                    .addField("food5", int.class)
                    .addField("food6", int.class)
                    .addField("food7", int.class)
                    .addField("food8", int.class)
                    .addField("food9", int.class)
                    .addField("food10", int.class)
                    .addField("food11", int.class)
                    .addField("food12", int.class)
                    .addField("food13", int.class)
                    .addField("food14", int.class)
                    .addField("food15", int.class)
                    .addField("food16", int.class)
                    .addField("food17", int.class)
                    .addField("food18", int.class)
                    .addField("food19", int.class)
                    .addField("food20", int.class)
                    .addField("food21", int.class);

            // Finds the user with primary key 1, which this step and the version 6 step treat as
            // the single owner of the new rows.
            final DynamicRealmObject user = realm.where(User.class.getSimpleName()).equalTo("id", 1).findFirst();

            // Creates one FoodHistory row with id 0 for that user. The version 6 step later adds
            // lastModified to this class.
            final DynamicRealmObject history = realm.createObject(FoodHistory.class.getSimpleName(), 0);
            history.set("user", user);

            // FoodItem has only a primary key and a name. It must exist before FoodPlan, whose
            // item field links to it.
            schema.create(FoodItem.class.getSimpleName())
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class);

            // Items use ids 1 to 38, and each is kept in a local named after its id so the plan
            // rows below can link to it directly. itemN always holds id N, which makes the plan
            // table readable by item number.
            final DynamicRealmObject item1 = realm.createObject(FoodItem.class.getSimpleName(), 1);
            item1.setString("name", "ovsyanaya_kasha_s_suhofruktami_kuraga_izyum_i_td");

            final DynamicRealmObject item2 = realm.createObject(FoodItem.class.getSimpleName(), 2);
            item2.setString("name", "orekhi_bez_soli");

            final DynamicRealmObject item3 = realm.createObject(FoodItem.class.getSimpleName(), 3);
            item3.setString("name", "kusochek_syra_obezzhirennogo");

            final DynamicRealmObject item4 = realm.createObject(FoodItem.class.getSimpleName(), 4);
            item4.setString("name", "celnozernovoj_hleb_tost_s_ovoshchami");

            final DynamicRealmObject item5 = realm.createObject(FoodItem.class.getSimpleName(), 5);
            item5.setString("name", "fruktovyj_salat_yabloko_ananas_citrusovye");

            final DynamicRealmObject item6 = realm.createObject(FoodItem.class.getSimpleName(), 6);
            item6.setString("name", "ovoshchnoj_salat_morkov_pomidory_ogurcy_salat_bolgarskij_perec");

            final DynamicRealmObject item7 = realm.createObject(FoodItem.class.getSimpleName(), 7);
            item7.setString("name", "yachmennaya_kasha");

            final DynamicRealmObject item8 = realm.createObject(FoodItem.class.getSimpleName(), 8);
            item8.setString("name", "ovsyanye_pechenya_bez_sahara");

            final DynamicRealmObject item9 = realm.createObject(FoodItem.class.getSimpleName(), 9);
            item9.setString("name", "jogurt_obezhirennyj_ili_do_2_bez_sahara");

            final DynamicRealmObject item10 = realm.createObject(FoodItem.class.getSimpleName(), 10);
            item10.setString("name", "ovoshchnoj_sup");

            final DynamicRealmObject item11 = realm.createObject(FoodItem.class.getSimpleName(), 11);
            item11.setString("name", "varenye_ovoshchi_sparzha_brokkoli_cvetnaya_kapusta_shpinat");

            final DynamicRealmObject item12 = realm.createObject(FoodItem.class.getSimpleName(), 12);
            item12.setString("name", "yaichnica_iz_23_yaic_bez_masla");

            final DynamicRealmObject item13 = realm.createObject(FoodItem.class.getSimpleName(), 13);
            item13.setString("name", "korichnevyj_ris");

            final DynamicRealmObject item14 = realm.createObject(FoodItem.class.getSimpleName(), 14);
            item14.setString("name", "molodoj_kartofel_varenyj_ili_pechenyj");

            final DynamicRealmObject item15 = realm.createObject(FoodItem.class.getSimpleName(), 15);
            item15.setString("name", "jogurt_s_yagodami");

            final DynamicRealmObject item16 = realm.createObject(FoodItem.class.getSimpleName(), 16);
            item16.setString("name", "tvorog_s_suhofruktami");

            final DynamicRealmObject item17 = realm.createObject(FoodItem.class.getSimpleName(), 17);
            item17.setString("name", "boby_soya_chechevica_fasol");

            final DynamicRealmObject item18 = realm.createObject(FoodItem.class.getSimpleName(), 18);
            item18.setString("name", "ovoshchi_na_paru");

            final DynamicRealmObject item19 = realm.createObject(FoodItem.class.getSimpleName(), 19);
            item19.setString("name", "ryba_pa_paru");

            final DynamicRealmObject item20 = realm.createObject(FoodItem.class.getSimpleName(), 20);
            item20.setString("name", "kurinaya_grudka_na_paru_ili_varennaya");

            final DynamicRealmObject item21 = realm.createObject(FoodItem.class.getSimpleName(), 21);
            item21.setString("name", "omlet_iz_3_yaichnyh_belkov_na_obezzhirennom_moloke");

            final DynamicRealmObject item22 = realm.createObject(FoodItem.class.getSimpleName(), 22);
            item22.setString("name", "frukty_12_sht_yabloko_apelsin_grejpfrut");

            final DynamicRealmObject item23 = realm.createObject(FoodItem.class.getSimpleName(), 23);
            item23.setString("name", "tvorog_s_yagodami");

            final DynamicRealmObject item24 = realm.createObject(FoodItem.class.getSimpleName(), 24);
            item24.setString("name", "stakan_kefira");

            final DynamicRealmObject item25 = realm.createObject(FoodItem.class.getSimpleName(), 25);
            item25.setString("name", "otvarnaya_indejka");

            final DynamicRealmObject item26 = realm.createObject(FoodItem.class.getSimpleName(), 26);
            item26.setString("name", "otvarnoj_ris");

            final DynamicRealmObject item27 = realm.createObject(FoodItem.class.getSimpleName(), 27);
            item27.setString("name", "otvarnaya_grechka");

            final DynamicRealmObject item28 = realm.createObject(FoodItem.class.getSimpleName(), 28);
            item28.setString("name", "yajca_varenye_2_sht");

            final DynamicRealmObject item29 = realm.createObject(FoodItem.class.getSimpleName(), 29);
            item29.setString("name", "govyadina_na_paru_ili_varennaya");

            final DynamicRealmObject item30 = realm.createObject(FoodItem.class.getSimpleName(), 30);
            item30.setString("name", "kofe_ili_chaj_bez_sahara_s_nezhirnym_molokom");

            final DynamicRealmObject item31 = realm.createObject(FoodItem.class.getSimpleName(), 31);
            item31.setString("name", "sok_smuzi_iz_fruktov");

            final DynamicRealmObject item32 = realm.createObject(FoodItem.class.getSimpleName(), 32);
            item32.setString("name", "celnozernovoj_hleb_tost_s_kurinym_file_i_syrom");

            final DynamicRealmObject item33 = realm.createObject(FoodItem.class.getSimpleName(), 33);
            item33.setString("name", "chechevichnaya_kasha");

            final DynamicRealmObject item34 = realm.createObject(FoodItem.class.getSimpleName(), 34);
            item34.setString("name", "syr_tofu");

            final DynamicRealmObject item35 = realm.createObject(FoodItem.class.getSimpleName(), 35);
            item35.setString("name", "morskaya_kapusta");

            final DynamicRealmObject item36 = realm.createObject(FoodItem.class.getSimpleName(), 36);
            item36.setString("name", "celnozernovoj_hleb_tost_s_syrom");

            final DynamicRealmObject item37 = realm.createObject(FoodItem.class.getSimpleName(), 37);
            item37.setString("name", "soevyj_bifshteks");

            final DynamicRealmObject item38 = realm.createObject(FoodItem.class.getSimpleName(), 38);
            item38.setString("name", "syhofrykty");

            // Each plan row holds a link to one item and three ints. The type values 0 to 3, the
            // day values 1 to 21 and the veg values 0 and 1 are what the rows below use.
            schema.create(FoodPlan.class.getSimpleName())
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addRealmObjectField("item", schema.get(FoodItem.class.getSimpleName()))
                    .addField("type", int.class)
                    .addField("veg", int.class)
                    .addField("day", int.class);

            // The 266 rows are grouped by veg and then by type. Each group first has one row for
            // each day from 1 to 21, then a run of extra rows for some days. Ids run from 1 to 266
            // without gaps. The set("item") call stores a link to the FoodItem object, not a copy.
            final DynamicRealmObject plan1 = realm.createObject(FoodPlan.class.getSimpleName(), 1);
            plan1.setInt("type", 0);
            plan1.setInt("day", 1);
            plan1.setInt("veg", 0);
            // Day 1 type 0 veg 0 uses item 1. Item 1 repeats on days 5, 9, 14, 18 and 21 of this
            // run.
            plan1.set("item", item1);

            final DynamicRealmObject plan2 = realm.createObject(FoodPlan.class.getSimpleName(), 2);
            plan2.setInt("type", 0);
            plan2.setInt("day", 2);
            plan2.setInt("veg", 0);
            plan2.set("item", item7);

            final DynamicRealmObject plan3 = realm.createObject(FoodPlan.class.getSimpleName(), 3);
            plan3.setInt("type", 0);
            plan3.setInt("day", 3);
            plan3.setInt("veg", 0);
            plan3.set("item", item32);

            final DynamicRealmObject plan4 = realm.createObject(FoodPlan.class.getSimpleName(), 4);
            plan4.setInt("type", 0);
            plan4.setInt("day", 4);
            plan4.setInt("veg", 0);
            plan4.set("item", item12);

            final DynamicRealmObject plan5 = realm.createObject(FoodPlan.class.getSimpleName(), 5);
            plan5.setInt("type", 0);
            plan5.setInt("day", 5);
            plan5.setInt("veg", 0);
            plan5.set("item", item1);

            final DynamicRealmObject plan6 = realm.createObject(FoodPlan.class.getSimpleName(), 6);
            plan6.setInt("type", 0);
            plan6.setInt("day", 6);
            plan6.setInt("veg", 0);
            plan6.set("item", item28);

            final DynamicRealmObject plan7 = realm.createObject(FoodPlan.class.getSimpleName(), 7);
            plan7.setInt("type", 0);
            plan7.setInt("day", 7);
            plan7.setInt("veg", 0);
            plan7.set("item", item7);

            final DynamicRealmObject plan8 = realm.createObject(FoodPlan.class.getSimpleName(), 8);
            plan8.setInt("type", 0);
            plan8.setInt("day", 8);
            plan8.setInt("veg", 0);
            plan8.set("item", item21);

            final DynamicRealmObject plan9 = realm.createObject(FoodPlan.class.getSimpleName(), 9);
            plan9.setInt("type", 0);
            plan9.setInt("day", 9);
            plan9.setInt("veg", 0);
            plan9.set("item", item1);

            final DynamicRealmObject plan10 = realm.createObject(FoodPlan.class.getSimpleName(), 10);
            plan10.setInt("type", 0);
            plan10.setInt("day", 10);
            plan10.setInt("veg", 0);
            plan10.set("item", item12);

            final DynamicRealmObject plan11 = realm.createObject(FoodPlan.class.getSimpleName(), 11);
            plan11.setInt("type", 0);
            plan11.setInt("day", 11);
            plan11.setInt("veg", 0);
            plan11.set("item", item17);

            final DynamicRealmObject plan12 = realm.createObject(FoodPlan.class.getSimpleName(), 12);
            plan12.setInt("type", 0);
            plan12.setInt("day", 12);
            plan12.setInt("veg", 0);
            plan12.set("item", item5);

            final DynamicRealmObject plan13 = realm.createObject(FoodPlan.class.getSimpleName(), 13);
            plan13.setInt("type", 0);
            plan13.setInt("day", 13);
            plan13.setInt("veg", 0);
            plan13.set("item", item7);

            final DynamicRealmObject plan14 = realm.createObject(FoodPlan.class.getSimpleName(), 14);
            plan14.setInt("type", 0);
            plan14.setInt("day", 14);
            plan14.setInt("veg", 0);
            plan14.set("item", item1);

            final DynamicRealmObject plan15 = realm.createObject(FoodPlan.class.getSimpleName(), 15);
            plan15.setInt("type", 0);
            plan15.setInt("day", 15);
            plan15.setInt("veg", 0);
            plan15.set("item", item32);

            final DynamicRealmObject plan16 = realm.createObject(FoodPlan.class.getSimpleName(), 16);
            plan16.setInt("type", 0);
            plan16.setInt("day", 16);
            plan16.setInt("veg", 0);
            plan16.set("item", item12);

            final DynamicRealmObject plan17 = realm.createObject(FoodPlan.class.getSimpleName(), 17);
            plan17.setInt("type", 0);
            plan17.setInt("day", 17);
            plan17.setInt("veg", 0);
            plan17.set("item", item7);

            final DynamicRealmObject plan18 = realm.createObject(FoodPlan.class.getSimpleName(), 18);
            plan18.setInt("type", 0);
            plan18.setInt("day", 18);
            plan18.setInt("veg", 0);
            plan18.set("item", item1);

            final DynamicRealmObject plan19 = realm.createObject(FoodPlan.class.getSimpleName(), 19);
            plan19.setInt("type", 0);
            plan19.setInt("day", 19);
            plan19.setInt("veg", 0);
            plan19.set("item", item28);

            final DynamicRealmObject plan20 = realm.createObject(FoodPlan.class.getSimpleName(), 20);
            plan20.setInt("type", 0);
            plan20.setInt("day", 20);
            plan20.setInt("veg", 0);
            plan20.set("item", item16);

            final DynamicRealmObject plan21 = realm.createObject(FoodPlan.class.getSimpleName(), 21);
            plan21.setInt("type", 0);
            plan21.setInt("day", 21);
            plan21.setInt("veg", 0);
            plan21.set("item", item1);

            // Second type 0 row for each day, ids 22 to 42. Every row uses item30, except days 2,
            // 5, 9, 13, 17 and 20, which use item31.
            final DynamicRealmObject plan22 = realm.createObject(FoodPlan.class.getSimpleName(), 22);
            plan22.setInt("type", 0);
            plan22.setInt("day", 1);
            plan22.setInt("veg", 0);
            plan22.set("item", item30);

            final DynamicRealmObject plan23 = realm.createObject(FoodPlan.class.getSimpleName(), 23);
            plan23.setInt("type", 0);
            plan23.setInt("day", 2);
            plan23.setInt("veg", 0);
            plan23.set("item", item31);

            final DynamicRealmObject plan24 = realm.createObject(FoodPlan.class.getSimpleName(), 24);
            plan24.setInt("type", 0);
            plan24.setInt("day", 3);
            plan24.setInt("veg", 0);
            plan24.set("item", item30);

            final DynamicRealmObject plan25 = realm.createObject(FoodPlan.class.getSimpleName(), 25);
            plan25.setInt("type", 0);
            plan25.setInt("day", 4);
            plan25.setInt("veg", 0);
            plan25.set("item", item30);

            final DynamicRealmObject plan26 = realm.createObject(FoodPlan.class.getSimpleName(), 26);
            plan26.setInt("type", 0);
            plan26.setInt("day", 5);
            plan26.setInt("veg", 0);
            plan26.set("item", item31);

            final DynamicRealmObject plan27 = realm.createObject(FoodPlan.class.getSimpleName(), 27);
            plan27.setInt("type", 0);
            plan27.setInt("day", 6);
            plan27.setInt("veg", 0);
            plan27.set("item", item30);

            final DynamicRealmObject plan28 = realm.createObject(FoodPlan.class.getSimpleName(), 28);
            plan28.setInt("type", 0);
            plan28.setInt("day", 7);
            plan28.setInt("veg", 0);
            plan28.set("item", item30);

            final DynamicRealmObject plan29 = realm.createObject(FoodPlan.class.getSimpleName(), 29);
            plan29.setInt("type", 0);
            plan29.setInt("day", 8);
            plan29.setInt("veg", 0);
            plan29.set("item", item30);

            final DynamicRealmObject plan30 = realm.createObject(FoodPlan.class.getSimpleName(), 30);
            plan30.setInt("type", 0);
            plan30.setInt("day", 9);
            plan30.setInt("veg", 0);
            plan30.set("item", item31);

            final DynamicRealmObject plan31 = realm.createObject(FoodPlan.class.getSimpleName(), 31);
            plan31.setInt("type", 0);
            plan31.setInt("day", 10);
            plan31.setInt("veg", 0);
            plan31.set("item", item30);

            final DynamicRealmObject plan32 = realm.createObject(FoodPlan.class.getSimpleName(), 32);
            plan32.setInt("type", 0);
            plan32.setInt("day", 11);
            plan32.setInt("veg", 0);
            plan32.set("item", item30);

            final DynamicRealmObject plan33 = realm.createObject(FoodPlan.class.getSimpleName(), 33);
            plan33.setInt("type", 0);
            plan33.setInt("day", 12);
            plan33.setInt("veg", 0);
            plan33.set("item", item30);

            final DynamicRealmObject plan34 = realm.createObject(FoodPlan.class.getSimpleName(), 34);
            plan34.setInt("type", 0);
            plan34.setInt("day", 13);
            plan34.setInt("veg", 0);
            plan34.set("item", item31);

            final DynamicRealmObject plan35 = realm.createObject(FoodPlan.class.getSimpleName(), 35);
            plan35.setInt("type", 0);
            plan35.setInt("day", 14);
            plan35.setInt("veg", 0);
            plan35.set("item", item30);

            final DynamicRealmObject plan36 = realm.createObject(FoodPlan.class.getSimpleName(), 36);
            plan36.setInt("type", 0);
            plan36.setInt("day", 15);
            plan36.setInt("veg", 0);
            plan36.set("item", item30);

            final DynamicRealmObject plan37 = realm.createObject(FoodPlan.class.getSimpleName(), 37);
            plan37.setInt("type", 0);
            plan37.setInt("day", 16);
            plan37.setInt("veg", 0);
            plan37.set("item", item30);

            final DynamicRealmObject plan38 = realm.createObject(FoodPlan.class.getSimpleName(), 38);
            plan38.setInt("type", 0);
            plan38.setInt("day", 17);
            plan38.setInt("veg", 0);
            plan38.set("item", item31);

            final DynamicRealmObject plan39 = realm.createObject(FoodPlan.class.getSimpleName(), 39);
            plan39.setInt("type", 0);
            plan39.setInt("day", 18);
            plan39.setInt("veg", 0);
            plan39.set("item", item30);

            final DynamicRealmObject plan40 = realm.createObject(FoodPlan.class.getSimpleName(), 40);
            plan40.setInt("type", 0);
            plan40.setInt("day", 19);
            plan40.setInt("veg", 0);
            plan40.set("item", item30);

            final DynamicRealmObject plan41 = realm.createObject(FoodPlan.class.getSimpleName(), 41);
            plan41.setInt("type", 0);
            plan41.setInt("day", 20);
            plan41.setInt("veg", 0);
            plan41.set("item", item31);

            final DynamicRealmObject plan42 = realm.createObject(FoodPlan.class.getSimpleName(), 42);
            plan42.setInt("type", 0);
            plan42.setInt("day", 21);
            plan42.setInt("veg", 0);
            plan42.set("item", item30);

            // Type 3 with veg 0, ids 43 to 63, one row for each day from 1 to 21.
            final DynamicRealmObject plan43 = realm.createObject(FoodPlan.class.getSimpleName(), 43);
            plan43.setInt("type", 3);
            plan43.setInt("day", 1);
            plan43.setInt("veg", 0);
            plan43.set("item", item4);

            final DynamicRealmObject plan44 = realm.createObject(FoodPlan.class.getSimpleName(), 44);
            plan44.setInt("type", 3);
            plan44.setInt("day", 2);
            plan44.setInt("veg", 0);
            plan44.set("item", item16);

            final DynamicRealmObject plan45 = realm.createObject(FoodPlan.class.getSimpleName(), 45);
            plan45.setInt("type", 3);
            plan45.setInt("day", 3);
            plan45.setInt("veg", 0);
            plan45.set("item", item9);

            final DynamicRealmObject plan46 = realm.createObject(FoodPlan.class.getSimpleName(), 46);
            plan46.setInt("type", 3);
            plan46.setInt("day", 4);
            plan46.setInt("veg", 0);
            plan46.set("item", item15);

            final DynamicRealmObject plan47 = realm.createObject(FoodPlan.class.getSimpleName(), 47);
            plan47.setInt("type", 3);
            plan47.setInt("day", 5);
            plan47.setInt("veg", 0);
            plan47.set("item", item4);

            final DynamicRealmObject plan48 = realm.createObject(FoodPlan.class.getSimpleName(), 48);
            plan48.setInt("type", 3);
            plan48.setInt("day", 6);
            plan48.setInt("veg", 0);
            plan48.set("item", item8);

            final DynamicRealmObject plan49 = realm.createObject(FoodPlan.class.getSimpleName(), 49);
            plan49.setInt("type", 3);
            plan49.setInt("day", 7);
            plan49.setInt("veg", 0);
            plan49.set("item", item16);

            final DynamicRealmObject plan50 = realm.createObject(FoodPlan.class.getSimpleName(), 50);
            plan50.setInt("type", 3);
            plan50.setInt("day", 8);
            plan50.setInt("veg", 0);
            plan50.set("item", item9);

            final DynamicRealmObject plan51 = realm.createObject(FoodPlan.class.getSimpleName(), 51);
            plan51.setInt("type", 3);
            plan51.setInt("day", 9);
            plan51.setInt("veg", 0);
            plan51.set("item", item15);

            final DynamicRealmObject plan52 = realm.createObject(FoodPlan.class.getSimpleName(), 52);
            plan52.setInt("type", 3);
            plan52.setInt("day", 10);
            plan52.setInt("veg", 0);
            plan52.set("item", item32);

            final DynamicRealmObject plan53 = realm.createObject(FoodPlan.class.getSimpleName(), 53);
            plan53.setInt("type", 3);
            plan53.setInt("day", 11);
            plan53.setInt("veg", 0);
            plan53.set("item", item9);

            final DynamicRealmObject plan54 = realm.createObject(FoodPlan.class.getSimpleName(), 54);
            plan54.setInt("type", 3);
            plan54.setInt("day", 12);
            plan54.setInt("veg", 0);
            plan54.set("item", item24);

            final DynamicRealmObject plan55 = realm.createObject(FoodPlan.class.getSimpleName(), 55);
            plan55.setInt("type", 3);
            plan55.setInt("day", 13);
            plan55.setInt("veg", 0);
            plan55.set("item", item23);

            final DynamicRealmObject plan56 = realm.createObject(FoodPlan.class.getSimpleName(), 56);
            plan56.setInt("type", 3);
            plan56.setInt("day", 14);
            plan56.setInt("veg", 0);
            plan56.set("item", item5);

            final DynamicRealmObject plan57 = realm.createObject(FoodPlan.class.getSimpleName(), 57);
            plan57.setInt("type", 3);
            plan57.setInt("day", 15);
            plan57.setInt("veg", 0);
            plan57.set("item", item4);

            final DynamicRealmObject plan58 = realm.createObject(FoodPlan.class.getSimpleName(), 58);
            plan58.setInt("type", 3);
            plan58.setInt("day", 16);
            plan58.setInt("veg", 0);
            plan58.set("item", item15);

            final DynamicRealmObject plan59 = realm.createObject(FoodPlan.class.getSimpleName(), 59);
            plan59.setInt("type", 3);
            plan59.setInt("day", 17);
            plan59.setInt("veg", 0);
            plan59.set("item", item9);

            final DynamicRealmObject plan60 = realm.createObject(FoodPlan.class.getSimpleName(), 60);
            plan60.setInt("type", 3);
            plan60.setInt("day", 18);
            plan60.setInt("veg", 0);
            plan60.set("item", item24);

            final DynamicRealmObject plan61 = realm.createObject(FoodPlan.class.getSimpleName(), 61);
            plan61.setInt("type", 3);
            plan61.setInt("day", 19);
            plan61.setInt("veg", 0);
            plan61.set("item", item5);

            final DynamicRealmObject plan62 = realm.createObject(FoodPlan.class.getSimpleName(), 62);
            plan62.setInt("type", 3);
            plan62.setInt("day", 20);
            plan62.setInt("veg", 0);
            plan62.set("item", item4);

            final DynamicRealmObject plan63 = realm.createObject(FoodPlan.class.getSimpleName(), 63);
            plan63.setInt("type", 3);
            plan63.setInt("day", 21);
            plan63.setInt("veg", 0);
            plan63.set("item", item9);

            // Ten extra type 3 rows, ids 64 to 73, for days 1, 3, 4, 6, 8, 11, 12, 15, 16 and 19.
            // Those days have two type 3 rows, and the other days have one.
            final DynamicRealmObject plan64 = realm.createObject(FoodPlan.class.getSimpleName(), 64);
            plan64.setInt("type", 3);
            plan64.setInt("day", 1);
            plan64.setInt("veg", 0);
            plan64.set("item", item3);

            final DynamicRealmObject plan65 = realm.createObject(FoodPlan.class.getSimpleName(), 65);
            plan65.setInt("type", 3);
            plan65.setInt("day", 3);
            plan65.setInt("veg", 0);
            plan65.set("item", item22);

            final DynamicRealmObject plan66 = realm.createObject(FoodPlan.class.getSimpleName(), 66);
            plan66.setInt("type", 3);
            plan66.setInt("day", 4);
            plan66.setInt("veg", 0);
            plan66.set("item", item2);

            final DynamicRealmObject plan67 = realm.createObject(FoodPlan.class.getSimpleName(), 67);
            plan67.setInt("type", 3);
            plan67.setInt("day", 6);
            plan67.setInt("veg", 0);
            plan67.set("item", item2);

            final DynamicRealmObject plan68 = realm.createObject(FoodPlan.class.getSimpleName(), 68);
            plan68.setInt("type", 3);
            plan68.setInt("day", 8);
            plan68.setInt("veg", 0);
            plan68.set("item", item22);

            final DynamicRealmObject plan69 = realm.createObject(FoodPlan.class.getSimpleName(), 69);
            plan69.setInt("type", 3);
            plan69.setInt("day", 11);
            plan69.setInt("veg", 0);
            plan69.set("item", item22);

            final DynamicRealmObject plan70 = realm.createObject(FoodPlan.class.getSimpleName(), 70);
            plan70.setInt("type", 3);
            plan70.setInt("day", 12);
            plan70.setInt("veg", 0);
            plan70.set("item", item38);

            final DynamicRealmObject plan71 = realm.createObject(FoodPlan.class.getSimpleName(), 71);
            plan71.setInt("type", 3);
            plan71.setInt("day", 15);
            plan71.setInt("veg", 0);
            plan71.set("item", item3);

            final DynamicRealmObject plan72 = realm.createObject(FoodPlan.class.getSimpleName(), 72);
            plan72.setInt("type", 3);
            plan72.setInt("day", 16);
            plan72.setInt("veg", 0);
            plan72.set("item", item8);

            final DynamicRealmObject plan73 = realm.createObject(FoodPlan.class.getSimpleName(), 73);
            plan73.setInt("type", 3);
            plan73.setInt("day", 19);
            plan73.setInt("veg", 0);
            plan73.set("item", item23);

            // Type 1 with veg 0, ids 74 to 94, one row for each day from 1 to 21.
            final DynamicRealmObject plan74 = realm.createObject(FoodPlan.class.getSimpleName(), 74);
            plan74.setInt("type", 1);
            plan74.setInt("day", 1);
            plan74.setInt("veg", 0);
            plan74.set("item", item11);

            final DynamicRealmObject plan75 = realm.createObject(FoodPlan.class.getSimpleName(), 75);
            plan75.setInt("type", 1);
            plan75.setInt("day", 2);
            plan75.setInt("veg", 0);
            plan75.set("item", item17);

            final DynamicRealmObject plan76 = realm.createObject(FoodPlan.class.getSimpleName(), 76);
            plan76.setInt("type", 1);
            plan76.setInt("day", 3);
            plan76.setInt("veg", 0);
            plan76.set("item", item14);

            final DynamicRealmObject plan77 = realm.createObject(FoodPlan.class.getSimpleName(), 77);
            plan77.setInt("type", 1);
            plan77.setInt("day", 4);
            plan77.setInt("veg", 0);
            plan77.set("item", item11);

            final DynamicRealmObject plan78 = realm.createObject(FoodPlan.class.getSimpleName(), 78);
            plan78.setInt("type", 1);
            plan78.setInt("day", 5);
            plan78.setInt("veg", 0);
            plan78.set("item", item13);

            final DynamicRealmObject plan79 = realm.createObject(FoodPlan.class.getSimpleName(), 79);
            plan79.setInt("type", 1);
            plan79.setInt("day", 6);
            plan79.setInt("veg", 0);
            plan79.set("item", item26);

            final DynamicRealmObject plan80 = realm.createObject(FoodPlan.class.getSimpleName(), 80);
            plan80.setInt("type", 1);
            plan80.setInt("day", 7);
            plan80.setInt("veg", 0);
            plan80.set("item", item10);

            final DynamicRealmObject plan81 = realm.createObject(FoodPlan.class.getSimpleName(), 81);
            plan81.setInt("type", 1);
            plan81.setInt("day", 8);
            plan81.setInt("veg", 0);
            plan81.set("item", item18);

            final DynamicRealmObject plan82 = realm.createObject(FoodPlan.class.getSimpleName(), 82);
            plan82.setInt("type", 1);
            plan82.setInt("day", 9);
            plan82.setInt("veg", 0);
            plan82.set("item", item27);

            final DynamicRealmObject plan83 = realm.createObject(FoodPlan.class.getSimpleName(), 83);
            plan83.setInt("type", 1);
            plan83.setInt("day", 10);
            plan83.setInt("veg", 0);
            plan83.set("item", item11);

            final DynamicRealmObject plan84 = realm.createObject(FoodPlan.class.getSimpleName(), 84);
            plan84.setInt("type", 1);
            plan84.setInt("day", 11);
            plan84.setInt("veg", 0);
            plan84.set("item", item14);

            final DynamicRealmObject plan85 = realm.createObject(FoodPlan.class.getSimpleName(), 85);
            plan85.setInt("type", 1);
            plan85.setInt("day", 12);
            plan85.setInt("veg", 0);
            plan85.set("item", item27);

            final DynamicRealmObject plan86 = realm.createObject(FoodPlan.class.getSimpleName(), 86);
            plan86.setInt("type", 1);
            plan86.setInt("day", 13);
            plan86.setInt("veg", 0);
            plan86.set("item", item17);

            final DynamicRealmObject plan87 = realm.createObject(FoodPlan.class.getSimpleName(), 87);
            plan87.setInt("type", 1);
            plan87.setInt("day", 14);
            plan87.setInt("veg", 0);
            plan87.set("item", item14);

            final DynamicRealmObject plan88 = realm.createObject(FoodPlan.class.getSimpleName(), 88);
            plan88.setInt("type", 1);
            plan88.setInt("day", 15);
            plan88.setInt("veg", 0);
            plan88.set("item", item13);

            final DynamicRealmObject plan89 = realm.createObject(FoodPlan.class.getSimpleName(), 89);
            plan89.setInt("type", 1);
            plan89.setInt("day", 16);
            plan89.setInt("veg", 0);
            plan89.set("item", item6);

            final DynamicRealmObject plan90 = realm.createObject(FoodPlan.class.getSimpleName(), 90);
            plan90.setInt("type", 1);
            plan90.setInt("day", 17);
            plan90.setInt("veg", 0);
            plan90.set("item", item27);

            final DynamicRealmObject plan91 = realm.createObject(FoodPlan.class.getSimpleName(), 91);
            plan91.setInt("type", 1);
            plan91.setInt("day", 18);
            plan91.setInt("veg", 0);
            plan91.set("item", item14);

            final DynamicRealmObject plan92 = realm.createObject(FoodPlan.class.getSimpleName(), 92);
            plan92.setInt("type", 1);
            plan92.setInt("day", 19);
            plan92.setInt("veg", 0);
            plan92.set("item", item17);

            final DynamicRealmObject plan93 = realm.createObject(FoodPlan.class.getSimpleName(), 93);
            plan93.setInt("type", 1);
            plan93.setInt("day", 20);
            plan93.setInt("veg", 0);
            plan93.set("item", item27);

            final DynamicRealmObject plan94 = realm.createObject(FoodPlan.class.getSimpleName(), 94);
            plan94.setInt("type", 1);
            plan94.setInt("day", 21);
            plan94.setInt("veg", 0);
            plan94.set("item", item13);

            // Fifteen extra type 1 rows, ids 95 to 109, for every day except 2, 4, 10, 13, 18 and
            // 21. Each uses one of items 6, 11, 19, 20, 25 or 29.
            final DynamicRealmObject plan95 = realm.createObject(FoodPlan.class.getSimpleName(), 95);
            plan95.setInt("type", 1);
            plan95.setInt("day", 1);
            plan95.setInt("veg", 0);
            plan95.set("item", item29);

            final DynamicRealmObject plan96 = realm.createObject(FoodPlan.class.getSimpleName(), 96);
            plan96.setInt("type", 1);
            plan96.setInt("day", 3);
            plan96.setInt("veg", 0);
            plan96.set("item", item20);

            final DynamicRealmObject plan97 = realm.createObject(FoodPlan.class.getSimpleName(), 97);
            plan97.setInt("type", 1);
            plan97.setInt("day", 5);
            plan97.setInt("veg", 0);
            plan97.set("item", item11);

            final DynamicRealmObject plan98 = realm.createObject(FoodPlan.class.getSimpleName(), 98);
            plan98.setInt("type", 1);
            plan98.setInt("day", 6);
            plan98.setInt("veg", 0);
            plan98.set("item", item19);

            final DynamicRealmObject plan99 = realm.createObject(FoodPlan.class.getSimpleName(), 99);
            plan99.setInt("type", 1);
            plan99.setInt("day", 7);
            plan99.setInt("veg", 0);
            plan99.set("item", item25);

            final DynamicRealmObject plan100 = realm.createObject(FoodPlan.class.getSimpleName(), 100);
            plan100.setInt("type", 1);
            plan100.setInt("day", 8);
            plan100.setInt("veg", 0);
            plan100.set("item", item29);

            final DynamicRealmObject plan101 = realm.createObject(FoodPlan.class.getSimpleName(), 101);
            plan101.setInt("type", 1);
            plan101.setInt("day", 9);
            plan101.setInt("veg", 0);
            plan101.set("item", item6);

            final DynamicRealmObject plan102 = realm.createObject(FoodPlan.class.getSimpleName(), 102);
            plan102.setInt("type", 1);
            plan102.setInt("day", 11);
            plan102.setInt("veg", 0);
            plan102.set("item", item20);

            final DynamicRealmObject plan103 = realm.createObject(FoodPlan.class.getSimpleName(), 103);
            plan103.setInt("type", 1);
            plan103.setInt("day", 12);
            plan103.setInt("veg", 0);
            plan103.set("item", item19);

            final DynamicRealmObject plan104 = realm.createObject(FoodPlan.class.getSimpleName(), 104);
            plan104.setInt("type", 1);
            plan104.setInt("day", 14);
            plan104.setInt("veg", 0);
            plan104.set("item", item6);

            final DynamicRealmObject plan105 = realm.createObject(FoodPlan.class.getSimpleName(), 105);
            plan105.setInt("type", 1);
            plan105.setInt("day", 15);
            plan105.setInt("veg", 0);
            plan105.set("item", item25);

            final DynamicRealmObject plan106 = realm.createObject(FoodPlan.class.getSimpleName(), 106);
            plan106.setInt("type", 1);
            plan106.setInt("day", 16);
            plan106.setInt("veg", 0);
            plan106.set("item", item19);

            final DynamicRealmObject plan107 = realm.createObject(FoodPlan.class.getSimpleName(), 107);
            plan107.setInt("type", 1);
            plan107.setInt("day", 17);
            plan107.setInt("veg", 0);
            plan107.set("item", item20);

            final DynamicRealmObject plan108 = realm.createObject(FoodPlan.class.getSimpleName(), 108);
            plan108.setInt("type", 1);
            plan108.setInt("day", 19);
            plan108.setInt("veg", 0);
            plan108.set("item", item19);

            final DynamicRealmObject plan109 = realm.createObject(FoodPlan.class.getSimpleName(), 109);
            plan109.setInt("type", 1);
            plan109.setInt("day", 20);
            plan109.setInt("veg", 0);
            plan109.set("item", item29);

            // Type 2 with veg 0, ids 110 to 130, one row for each day from 1 to 21.
            final DynamicRealmObject plan110 = realm.createObject(FoodPlan.class.getSimpleName(), 110);
            plan110.setInt("type", 2);
            plan110.setInt("day", 1);
            plan110.setInt("veg", 0);
            plan110.set("item", item5);

            final DynamicRealmObject plan111 = realm.createObject(FoodPlan.class.getSimpleName(), 111);
            plan111.setInt("type", 2);
            plan111.setInt("day", 2);
            plan111.setInt("veg", 0);
            plan111.set("item", item10);

            final DynamicRealmObject plan112 = realm.createObject(FoodPlan.class.getSimpleName(), 112);
            plan112.setInt("type", 2);
            plan112.setInt("day", 3);
            plan112.setInt("veg", 0);
            plan112.set("item", item6);

            final DynamicRealmObject plan113 = realm.createObject(FoodPlan.class.getSimpleName(), 113);
            plan113.setInt("type", 2);
            plan113.setInt("day", 4);
            plan113.setInt("veg", 0);
            plan113.set("item", item16);

            final DynamicRealmObject plan114 = realm.createObject(FoodPlan.class.getSimpleName(), 114);
            plan114.setInt("type", 2);
            plan114.setInt("day", 5);
            plan114.setInt("veg", 0);
            plan114.set("item", item21);

            final DynamicRealmObject plan115 = realm.createObject(FoodPlan.class.getSimpleName(), 115);
            plan115.setInt("type", 2);
            plan115.setInt("day", 6);
            plan115.setInt("veg", 0);
            plan115.set("item", item17);

            final DynamicRealmObject plan116 = realm.createObject(FoodPlan.class.getSimpleName(), 116);
            plan116.setInt("type", 2);
            plan116.setInt("day", 7);
            plan116.setInt("veg", 0);
            plan116.set("item", item11);

            final DynamicRealmObject plan117 = realm.createObject(FoodPlan.class.getSimpleName(), 117);
            plan117.setInt("type", 2);
            plan117.setInt("day", 8);
            plan117.setInt("veg", 0);
            plan117.set("item", item6);

            final DynamicRealmObject plan118 = realm.createObject(FoodPlan.class.getSimpleName(), 118);
            plan118.setInt("type", 2);
            plan118.setInt("day", 9);
            plan118.setInt("veg", 0);
            plan118.set("item", item15);

            final DynamicRealmObject plan119 = realm.createObject(FoodPlan.class.getSimpleName(), 119);
            plan119.setInt("type", 2);
            plan119.setInt("day", 10);
            plan119.setInt("veg", 0);
            plan119.set("item", item21);

            final DynamicRealmObject plan120 = realm.createObject(FoodPlan.class.getSimpleName(), 120);
            plan120.setInt("type", 2);
            plan120.setInt("day", 11);
            plan120.setInt("veg", 0);
            plan120.set("item", item17);

            final DynamicRealmObject plan121 = realm.createObject(FoodPlan.class.getSimpleName(), 121);
            plan121.setInt("type", 2);
            plan121.setInt("day", 12);
            plan121.setInt("veg", 0);
            plan121.set("item", item16);

            final DynamicRealmObject plan122 = realm.createObject(FoodPlan.class.getSimpleName(), 122);
            plan122.setInt("type", 2);
            plan122.setInt("day", 13);
            plan122.setInt("veg", 0);
            plan122.set("item", item10);

            final DynamicRealmObject plan123 = realm.createObject(FoodPlan.class.getSimpleName(), 123);
            plan123.setInt("type", 2);
            plan123.setInt("day", 14);
            plan123.setInt("veg", 0);
            plan123.set("item", item21);

            final DynamicRealmObject plan124 = realm.createObject(FoodPlan.class.getSimpleName(), 124);
            plan124.setInt("type", 2);
            plan124.setInt("day", 15);
            plan124.setInt("veg", 0);
            plan124.set("item", item6);

            final DynamicRealmObject plan125 = realm.createObject(FoodPlan.class.getSimpleName(), 125);
            plan125.setInt("type", 2);
            plan125.setInt("day", 16);
            plan125.setInt("veg", 0);
            plan125.set("item", item16);

            final DynamicRealmObject plan126 = realm.createObject(FoodPlan.class.getSimpleName(), 126);
            plan126.setInt("type", 2);
            plan126.setInt("day", 17);
            plan126.setInt("veg", 0);
            plan126.set("item", item15);

            final DynamicRealmObject plan127 = realm.createObject(FoodPlan.class.getSimpleName(), 127);
            plan127.setInt("type", 2);
            plan127.setInt("day", 18);
            plan127.setInt("veg", 0);
            plan127.set("item", item21);

            final DynamicRealmObject plan128 = realm.createObject(FoodPlan.class.getSimpleName(), 128);
            plan128.setInt("type", 2);
            plan128.setInt("day", 19);
            plan128.setInt("veg", 0);
            plan128.set("item", item5);

            final DynamicRealmObject plan129 = realm.createObject(FoodPlan.class.getSimpleName(), 129);
            plan129.setInt("type", 2);
            plan129.setInt("day", 20);
            plan129.setInt("veg", 0);
            plan129.set("item", item11);

            final DynamicRealmObject plan130 = realm.createObject(FoodPlan.class.getSimpleName(), 130);
            plan130.setInt("type", 2);
            plan130.setInt("day", 21);
            plan130.setInt("veg", 0);
            plan130.set("item", item6);

            // Only three extra type 2 rows, ids 131 to 133, on days 3, 8 and 21, all linking
            // item19.
            final DynamicRealmObject plan131 = realm.createObject(FoodPlan.class.getSimpleName(), 131);
            plan131.setInt("type", 2);
            plan131.setInt("day", 3);
            plan131.setInt("veg", 0);
            plan131.set("item", item19);

            final DynamicRealmObject plan132 = realm.createObject(FoodPlan.class.getSimpleName(), 132);
            plan132.setInt("type", 2);
            plan132.setInt("day", 8);
            plan132.setInt("veg", 0);
            plan132.set("item", item19);

            final DynamicRealmObject plan133 = realm.createObject(FoodPlan.class.getSimpleName(), 133);
            plan133.setInt("type", 2);
            plan133.setInt("day", 21);
            plan133.setInt("veg", 0);
            plan133.set("item", item19);

            // From id 134 onward every row has veg 1, and the same type and day layout repeats.
            // Some days swap items. For example, day 3 type 0 uses item4 here, where row 3 used
            // item32, and day 4 uses item33 where row 4 used item12.
            final DynamicRealmObject plan134 = realm.createObject(FoodPlan.class.getSimpleName(), 134);
            plan134.setInt("type", 0);
            plan134.setInt("day", 1);
            plan134.setInt("veg", 1);
            plan134.set("item", item1);

            final DynamicRealmObject plan135 = realm.createObject(FoodPlan.class.getSimpleName(), 135);
            plan135.setInt("type", 0);
            plan135.setInt("day", 2);
            plan135.setInt("veg", 1);
            plan135.set("item", item7);

            final DynamicRealmObject plan136 = realm.createObject(FoodPlan.class.getSimpleName(), 136);
            plan136.setInt("type", 0);
            plan136.setInt("day", 3);
            plan136.setInt("veg", 1);
            plan136.set("item", item4);

            final DynamicRealmObject plan137 = realm.createObject(FoodPlan.class.getSimpleName(), 137);
            plan137.setInt("type", 0);
            plan137.setInt("day", 4);
            plan137.setInt("veg", 1);
            plan137.set("item", item33);

            final DynamicRealmObject plan138 = realm.createObject(FoodPlan.class.getSimpleName(), 138);
            plan138.setInt("type", 0);
            plan138.setInt("day", 5);
            plan138.setInt("veg", 1);
            plan138.set("item", item1);

            final DynamicRealmObject plan139 = realm.createObject(FoodPlan.class.getSimpleName(), 139);
            plan139.setInt("type", 0);
            plan139.setInt("day", 6);
            plan139.setInt("veg", 1);
            plan139.set("item", item36);

            final DynamicRealmObject plan140 = realm.createObject(FoodPlan.class.getSimpleName(), 140);
            plan140.setInt("type", 0);
            plan140.setInt("day", 7);
            plan140.setInt("veg", 1);
            plan140.set("item", item7);

            final DynamicRealmObject plan141 = realm.createObject(FoodPlan.class.getSimpleName(), 141);
            plan141.setInt("type", 0);
            plan141.setInt("day", 8);
            plan141.setInt("veg", 1);
            plan141.set("item", item5);

            final DynamicRealmObject plan142 = realm.createObject(FoodPlan.class.getSimpleName(), 142);
            plan142.setInt("type", 0);
            plan142.setInt("day", 9);
            plan142.setInt("veg", 1);
            plan142.set("item", item1);

            final DynamicRealmObject plan143 = realm.createObject(FoodPlan.class.getSimpleName(), 143);
            plan143.setInt("type", 0);
            plan143.setInt("day", 10);
            plan143.setInt("veg", 1);
            plan143.set("item", item33);

            final DynamicRealmObject plan144 = realm.createObject(FoodPlan.class.getSimpleName(), 144);
            plan144.setInt("type", 0);
            plan144.setInt("day", 11);
            plan144.setInt("veg", 1);
            plan144.set("item", item17);

            final DynamicRealmObject plan145 = realm.createObject(FoodPlan.class.getSimpleName(), 145);
            plan145.setInt("type", 0);
            plan145.setInt("day", 12);
            plan145.setInt("veg", 1);
            plan145.set("item", item5);

            final DynamicRealmObject plan146 = realm.createObject(FoodPlan.class.getSimpleName(), 146);
            plan146.setInt("type", 0);
            plan146.setInt("day", 13);
            plan146.setInt("veg", 1);
            plan146.set("item", item7);

            final DynamicRealmObject plan147 = realm.createObject(FoodPlan.class.getSimpleName(), 147);
            plan147.setInt("type", 0);
            plan147.setInt("day", 14);
            plan147.setInt("veg", 1);
            plan147.set("item", item1);

            final DynamicRealmObject plan148 = realm.createObject(FoodPlan.class.getSimpleName(), 148);
            plan148.setInt("type", 0);
            plan148.setInt("day", 15);
            plan148.setInt("veg", 1);
            plan148.set("item", item4);

            final DynamicRealmObject plan149 = realm.createObject(FoodPlan.class.getSimpleName(), 149);
            plan149.setInt("type", 0);
            plan149.setInt("day", 16);
            plan149.setInt("veg", 1);
            plan149.set("item", item33);

            final DynamicRealmObject plan150 = realm.createObject(FoodPlan.class.getSimpleName(), 150);
            plan150.setInt("type", 0);
            plan150.setInt("day", 17);
            plan150.setInt("veg", 1);
            plan150.set("item", item7);

            final DynamicRealmObject plan151 = realm.createObject(FoodPlan.class.getSimpleName(), 151);
            plan151.setInt("type", 0);
            plan151.setInt("day", 18);
            plan151.setInt("veg", 1);
            plan151.set("item", item1);

            final DynamicRealmObject plan152 = realm.createObject(FoodPlan.class.getSimpleName(), 152);
            plan152.setInt("type", 0);
            plan152.setInt("day", 19);
            plan152.setInt("veg", 1);
            plan152.set("item", item36);

            final DynamicRealmObject plan153 = realm.createObject(FoodPlan.class.getSimpleName(), 153);
            plan153.setInt("type", 0);
            plan153.setInt("day", 20);
            plan153.setInt("veg", 1);
            plan153.set("item", item16);

            final DynamicRealmObject plan154 = realm.createObject(FoodPlan.class.getSimpleName(), 154);
            plan154.setInt("type", 0);
            plan154.setInt("day", 21);
            plan154.setInt("veg", 1);
            plan154.set("item", item1);

            // Second type 0 row for each day with veg 1, ids 155 to 175. It has the same item30
            // and item31 pattern as ids 22 to 42.
            final DynamicRealmObject plan155 = realm.createObject(FoodPlan.class.getSimpleName(), 155);
            plan155.setInt("type", 0);
            plan155.setInt("day", 1);
            plan155.setInt("veg", 1);
            plan155.set("item", item30);

            final DynamicRealmObject plan156 = realm.createObject(FoodPlan.class.getSimpleName(), 156);
            plan156.setInt("type", 0);
            plan156.setInt("day", 2);
            plan156.setInt("veg", 1);
            plan156.set("item", item31);

            final DynamicRealmObject plan157 = realm.createObject(FoodPlan.class.getSimpleName(), 157);
            plan157.setInt("type", 0);
            plan157.setInt("day", 3);
            plan157.setInt("veg", 1);
            plan157.set("item", item30);

            final DynamicRealmObject plan158 = realm.createObject(FoodPlan.class.getSimpleName(), 158);
            plan158.setInt("type", 0);
            plan158.setInt("day", 4);
            plan158.setInt("veg", 1);
            plan158.set("item", item30);

            final DynamicRealmObject plan159 = realm.createObject(FoodPlan.class.getSimpleName(), 159);
            plan159.setInt("type", 0);
            plan159.setInt("day", 5);
            plan159.setInt("veg", 1);
            plan159.set("item", item31);

            final DynamicRealmObject plan160 = realm.createObject(FoodPlan.class.getSimpleName(), 160);
            plan160.setInt("type", 0);
            plan160.setInt("day", 6);
            plan160.setInt("veg", 1);
            plan160.set("item", item30);

            final DynamicRealmObject plan161 = realm.createObject(FoodPlan.class.getSimpleName(), 161);
            plan161.setInt("type", 0);
            plan161.setInt("day", 7);
            plan161.setInt("veg", 1);
            plan161.set("item", item30);

            final DynamicRealmObject plan162 = realm.createObject(FoodPlan.class.getSimpleName(), 162);
            plan162.setInt("type", 0);
            plan162.setInt("day", 8);
            plan162.setInt("veg", 1);
            plan162.set("item", item30);

            final DynamicRealmObject plan163 = realm.createObject(FoodPlan.class.getSimpleName(), 163);
            plan163.setInt("type", 0);
            plan163.setInt("day", 9);
            plan163.setInt("veg", 1);
            plan163.set("item", item31);

            final DynamicRealmObject plan164 = realm.createObject(FoodPlan.class.getSimpleName(), 164);
            plan164.setInt("type", 0);
            plan164.setInt("day", 10);
            plan164.setInt("veg", 1);
            plan164.set("item", item30);

            final DynamicRealmObject plan165 = realm.createObject(FoodPlan.class.getSimpleName(), 165);
            plan165.setInt("type", 0);
            plan165.setInt("day", 11);
            plan165.setInt("veg", 1);
            plan165.set("item", item30);

            final DynamicRealmObject plan166 = realm.createObject(FoodPlan.class.getSimpleName(), 166);
            plan166.setInt("type", 0);
            plan166.setInt("day", 12);
            plan166.setInt("veg", 1);
            plan166.set("item", item30);

            final DynamicRealmObject plan167 = realm.createObject(FoodPlan.class.getSimpleName(), 167);
            plan167.setInt("type", 0);
            plan167.setInt("day", 13);
            plan167.setInt("veg", 1);
            plan167.set("item", item31);

            final DynamicRealmObject plan168 = realm.createObject(FoodPlan.class.getSimpleName(), 168);
            plan168.setInt("type", 0);
            plan168.setInt("day", 14);
            plan168.setInt("veg", 1);
            plan168.set("item", item30);

            final DynamicRealmObject plan169 = realm.createObject(FoodPlan.class.getSimpleName(), 169);
            plan169.setInt("type", 0);
            plan169.setInt("day", 15);
            plan169.setInt("veg", 1);
            plan169.set("item", item30);

            final DynamicRealmObject plan170 = realm.createObject(FoodPlan.class.getSimpleName(), 170);
            plan170.setInt("type", 0);
            plan170.setInt("day", 16);
            plan170.setInt("veg", 1);
            plan170.set("item", item30);

            final DynamicRealmObject plan171 = realm.createObject(FoodPlan.class.getSimpleName(), 171);
            plan171.setInt("type", 0);
            plan171.setInt("day", 17);
            plan171.setInt("veg", 1);
            plan171.set("item", item31);

            final DynamicRealmObject plan172 = realm.createObject(FoodPlan.class.getSimpleName(), 172);
            plan172.setInt("type", 0);
            plan172.setInt("day", 18);
            plan172.setInt("veg", 1);
            plan172.set("item", item30);

            final DynamicRealmObject plan173 = realm.createObject(FoodPlan.class.getSimpleName(), 173);
            plan173.setInt("type", 0);
            plan173.setInt("day", 19);
            plan173.setInt("veg", 1);
            plan173.set("item", item30);

            final DynamicRealmObject plan174 = realm.createObject(FoodPlan.class.getSimpleName(), 174);
            plan174.setInt("type", 0);
            plan174.setInt("day", 20);
            plan174.setInt("veg", 1);
            plan174.set("item", item31);

            final DynamicRealmObject plan175 = realm.createObject(FoodPlan.class.getSimpleName(), 175);
            plan175.setInt("type", 0);
            plan175.setInt("day", 21);
            plan175.setInt("veg", 1);
            plan175.set("item", item30);

            // Type 3 with veg 1, ids 176 to 196. This matches ids 43 to 63 item for item, except
            // day 10, which links item4 instead of item32.
            final DynamicRealmObject plan176 = realm.createObject(FoodPlan.class.getSimpleName(), 176);
            plan176.setInt("type", 3);
            plan176.setInt("day", 1);
            plan176.setInt("veg", 1);
            plan176.set("item", item4);

            final DynamicRealmObject plan177 = realm.createObject(FoodPlan.class.getSimpleName(), 177);
            plan177.setInt("type", 3);
            plan177.setInt("day", 2);
            plan177.setInt("veg", 1);
            plan177.set("item", item16);

            final DynamicRealmObject plan178 = realm.createObject(FoodPlan.class.getSimpleName(), 178);
            plan178.setInt("type", 3);
            plan178.setInt("day", 3);
            plan178.setInt("veg", 1);
            plan178.set("item", item9);

            final DynamicRealmObject plan179 = realm.createObject(FoodPlan.class.getSimpleName(), 179);
            plan179.setInt("type", 3);
            plan179.setInt("day", 4);
            plan179.setInt("veg", 1);
            plan179.set("item", item15);

            final DynamicRealmObject plan180 = realm.createObject(FoodPlan.class.getSimpleName(), 180);
            plan180.setInt("type", 3);
            plan180.setInt("day", 5);
            plan180.setInt("veg", 1);
            plan180.set("item", item4);

            final DynamicRealmObject plan181 = realm.createObject(FoodPlan.class.getSimpleName(), 181);
            plan181.setInt("type", 3);
            plan181.setInt("day", 6);
            plan181.setInt("veg", 1);
            plan181.set("item", item8);

            final DynamicRealmObject plan182 = realm.createObject(FoodPlan.class.getSimpleName(), 182);
            plan182.setInt("type", 3);
            plan182.setInt("day", 7);
            plan182.setInt("veg", 1);
            plan182.set("item", item16);

            final DynamicRealmObject plan183 = realm.createObject(FoodPlan.class.getSimpleName(), 183);
            plan183.setInt("type", 3);
            plan183.setInt("day", 8);
            plan183.setInt("veg", 1);
            plan183.set("item", item9);

            final DynamicRealmObject plan184 = realm.createObject(FoodPlan.class.getSimpleName(), 184);
            plan184.setInt("type", 3);
            plan184.setInt("day", 9);
            plan184.setInt("veg", 1);
            plan184.set("item", item15);

            final DynamicRealmObject plan185 = realm.createObject(FoodPlan.class.getSimpleName(), 185);
            plan185.setInt("type", 3);
            plan185.setInt("day", 10);
            plan185.setInt("veg", 1);
            plan185.set("item", item4);

            final DynamicRealmObject plan186 = realm.createObject(FoodPlan.class.getSimpleName(), 186);
            plan186.setInt("type", 3);
            plan186.setInt("day", 11);
            plan186.setInt("veg", 1);
            plan186.set("item", item9);

            final DynamicRealmObject plan187 = realm.createObject(FoodPlan.class.getSimpleName(), 187);
            plan187.setInt("type", 3);
            plan187.setInt("day", 12);
            plan187.setInt("veg", 1);
            plan187.set("item", item24);

            final DynamicRealmObject plan188 = realm.createObject(FoodPlan.class.getSimpleName(), 188);
            plan188.setInt("type", 3);
            plan188.setInt("day", 13);
            plan188.setInt("veg", 1);
            plan188.set("item", item23);

            final DynamicRealmObject plan189 = realm.createObject(FoodPlan.class.getSimpleName(), 189);
            plan189.setInt("type", 3);
            plan189.setInt("day", 14);
            plan189.setInt("veg", 1);
            plan189.set("item", item5);

            final DynamicRealmObject plan190 = realm.createObject(FoodPlan.class.getSimpleName(), 190);
            plan190.setInt("type", 3);
            plan190.setInt("day", 15);
            plan190.setInt("veg", 1);
            plan190.set("item", item4);

            final DynamicRealmObject plan191 = realm.createObject(FoodPlan.class.getSimpleName(), 191);
            plan191.setInt("type", 3);
            plan191.setInt("day", 16);
            plan191.setInt("veg", 1);
            plan191.set("item", item15);

            final DynamicRealmObject plan192 = realm.createObject(FoodPlan.class.getSimpleName(), 192);
            plan192.setInt("type", 3);
            plan192.setInt("day", 17);
            plan192.setInt("veg", 1);
            plan192.set("item", item9);

            final DynamicRealmObject plan193 = realm.createObject(FoodPlan.class.getSimpleName(), 193);
            plan193.setInt("type", 3);
            plan193.setInt("day", 18);
            plan193.setInt("veg", 1);
            plan193.set("item", item24);

            final DynamicRealmObject plan194 = realm.createObject(FoodPlan.class.getSimpleName(), 194);
            plan194.setInt("type", 3);
            plan194.setInt("day", 19);
            plan194.setInt("veg", 1);
            plan194.set("item", item5);

            final DynamicRealmObject plan195 = realm.createObject(FoodPlan.class.getSimpleName(), 195);
            plan195.setInt("type", 3);
            plan195.setInt("day", 20);
            plan195.setInt("veg", 1);
            plan195.set("item", item4);

            final DynamicRealmObject plan196 = realm.createObject(FoodPlan.class.getSimpleName(), 196);
            plan196.setInt("type", 3);
            plan196.setInt("day", 21);
            plan196.setInt("veg", 1);
            plan196.set("item", item9);

            // Ten extra type 3 rows with veg 1, ids 197 to 206. The days match ids 64 to 73,
            // except that day 13 (item3) appears here in place of day 15.
            final DynamicRealmObject plan197 = realm.createObject(FoodPlan.class.getSimpleName(), 197);
            plan197.setInt("type", 3);
            plan197.setInt("day", 1);
            plan197.setInt("veg", 1);
            plan197.set("item", item3);

            final DynamicRealmObject plan198 = realm.createObject(FoodPlan.class.getSimpleName(), 198);
            plan198.setInt("type", 3);
            plan198.setInt("day", 3);
            plan198.setInt("veg", 1);
            plan198.set("item", item22);

            final DynamicRealmObject plan199 = realm.createObject(FoodPlan.class.getSimpleName(), 199);
            plan199.setInt("type", 3);
            plan199.setInt("day", 4);
            plan199.setInt("veg", 1);
            plan199.set("item", item2);

            final DynamicRealmObject plan200 = realm.createObject(FoodPlan.class.getSimpleName(), 200);
            plan200.setInt("type", 3);
            plan200.setInt("day", 6);
            plan200.setInt("veg", 1);
            plan200.set("item", item2);

            final DynamicRealmObject plan201 = realm.createObject(FoodPlan.class.getSimpleName(), 201);
            plan201.setInt("type", 3);
            plan201.setInt("day", 8);
            plan201.setInt("veg", 1);
            plan201.set("item", item22);

            final DynamicRealmObject plan202 = realm.createObject(FoodPlan.class.getSimpleName(), 202);
            plan202.setInt("type", 3);
            plan202.setInt("day", 11);
            plan202.setInt("veg", 1);
            plan202.set("item", item22);

            final DynamicRealmObject plan203 = realm.createObject(FoodPlan.class.getSimpleName(), 203);
            plan203.setInt("type", 3);
            plan203.setInt("day", 12);
            plan203.setInt("veg", 1);
            plan203.set("item", item38);

            final DynamicRealmObject plan204 = realm.createObject(FoodPlan.class.getSimpleName(), 204);
            plan204.setInt("type", 3);
            plan204.setInt("day", 13);
            plan204.setInt("veg", 1);
            plan204.set("item", item3);

            final DynamicRealmObject plan205 = realm.createObject(FoodPlan.class.getSimpleName(), 205);
            plan205.setInt("type", 3);
            plan205.setInt("day", 16);
            plan205.setInt("veg", 1);
            plan205.set("item", item8);

            final DynamicRealmObject plan206 = realm.createObject(FoodPlan.class.getSimpleName(), 206);
            plan206.setInt("type", 3);
            plan206.setInt("day", 19);
            plan206.setInt("veg", 1);
            plan206.set("item", item23);

            // Type 1 with veg 1, ids 207 to 227, one row for each day from 1 to 21.
            final DynamicRealmObject plan207 = realm.createObject(FoodPlan.class.getSimpleName(), 207);
            plan207.setInt("type", 1);
            plan207.setInt("day", 1);
            plan207.setInt("veg", 1);
            plan207.set("item", item11);

            final DynamicRealmObject plan208 = realm.createObject(FoodPlan.class.getSimpleName(), 208);
            plan208.setInt("type", 1);
            plan208.setInt("day", 2);
            plan208.setInt("veg", 1);
            plan208.set("item", item17);

            final DynamicRealmObject plan209 = realm.createObject(FoodPlan.class.getSimpleName(), 209);
            plan209.setInt("type", 1);
            plan209.setInt("day", 3);
            plan209.setInt("veg", 1);
            plan209.set("item", item14);

            final DynamicRealmObject plan210 = realm.createObject(FoodPlan.class.getSimpleName(), 210);
            plan210.setInt("type", 1);
            plan210.setInt("day", 4);
            plan210.setInt("veg", 1);
            plan210.set("item", item11);

            final DynamicRealmObject plan211 = realm.createObject(FoodPlan.class.getSimpleName(), 211);
            plan211.setInt("type", 1);
            plan211.setInt("day", 5);
            plan211.setInt("veg", 1);
            plan211.set("item", item13);

            final DynamicRealmObject plan212 = realm.createObject(FoodPlan.class.getSimpleName(), 212);
            plan212.setInt("type", 1);
            plan212.setInt("day", 6);
            plan212.setInt("veg", 1);
            plan212.set("item", item26);

            final DynamicRealmObject plan213 = realm.createObject(FoodPlan.class.getSimpleName(), 213);
            plan213.setInt("type", 1);
            plan213.setInt("day", 7);
            plan213.setInt("veg", 1);
            plan213.set("item", item10);

            final DynamicRealmObject plan214 = realm.createObject(FoodPlan.class.getSimpleName(), 214);
            plan214.setInt("type", 1);
            plan214.setInt("day", 8);
            plan214.setInt("veg", 1);
            plan214.set("item", item18);

            final DynamicRealmObject plan215 = realm.createObject(FoodPlan.class.getSimpleName(), 215);
            plan215.setInt("type", 1);
            plan215.setInt("day", 9);
            plan215.setInt("veg", 1);
            plan215.set("item", item27);

            final DynamicRealmObject plan216 = realm.createObject(FoodPlan.class.getSimpleName(), 216);
            plan216.setInt("type", 1);
            plan216.setInt("day", 10);
            plan216.setInt("veg", 1);
            plan216.set("item", item11);

            final DynamicRealmObject plan217 = realm.createObject(FoodPlan.class.getSimpleName(), 217);
            plan217.setInt("type", 1);
            plan217.setInt("day", 11);
            plan217.setInt("veg", 1);
            plan217.set("item", item14);

            final DynamicRealmObject plan218 = realm.createObject(FoodPlan.class.getSimpleName(), 218);
            plan218.setInt("type", 1);
            plan218.setInt("day", 12);
            plan218.setInt("veg", 1);
            plan218.set("item", item27);

            final DynamicRealmObject plan219 = realm.createObject(FoodPlan.class.getSimpleName(), 219);
            plan219.setInt("type", 1);
            plan219.setInt("day", 13);
            plan219.setInt("veg", 1);
            plan219.set("item", item17);

            final DynamicRealmObject plan220 = realm.createObject(FoodPlan.class.getSimpleName(), 220);
            plan220.setInt("type", 1);
            plan220.setInt("day", 14);
            plan220.setInt("veg", 1);
            plan220.set("item", item13);

            final DynamicRealmObject plan221 = realm.createObject(FoodPlan.class.getSimpleName(), 221);
            plan221.setInt("type", 1);
            plan221.setInt("day", 15);
            plan221.setInt("veg", 1);
            plan221.set("item", item13);

            final DynamicRealmObject plan222 = realm.createObject(FoodPlan.class.getSimpleName(), 222);
            plan222.setInt("type", 1);
            plan222.setInt("day", 16);
            plan222.setInt("veg", 1);
            plan222.set("item", item6);

            final DynamicRealmObject plan223 = realm.createObject(FoodPlan.class.getSimpleName(), 223);
            plan223.setInt("type", 1);
            plan223.setInt("day", 17);
            plan223.setInt("veg", 1);
            plan223.set("item", item27);

            final DynamicRealmObject plan224 = realm.createObject(FoodPlan.class.getSimpleName(), 224);
            plan224.setInt("type", 1);
            plan224.setInt("day", 18);
            plan224.setInt("veg", 1);
            plan224.set("item", item14);

            final DynamicRealmObject plan225 = realm.createObject(FoodPlan.class.getSimpleName(), 225);
            plan225.setInt("type", 1);
            plan225.setInt("day", 19);
            plan225.setInt("veg", 1);
            plan225.set("item", item17);

            final DynamicRealmObject plan226 = realm.createObject(FoodPlan.class.getSimpleName(), 226);
            plan226.setInt("type", 1);
            plan226.setInt("day", 20);
            plan226.setInt("veg", 1);
            plan226.set("item", item27);

            final DynamicRealmObject plan227 = realm.createObject(FoodPlan.class.getSimpleName(), 227);
            plan227.setInt("type", 1);
            plan227.setInt("day", 21);
            plan227.setInt("veg", 1);
            plan227.set("item", item13);

            // Fifteen extra type 1 rows with veg 1, ids 228 to 242, on the same days as ids 95 to
            // 109. They draw on items 6, 11, 34, 35 and 37 in place of items 19, 20, 25 and 29.
            final DynamicRealmObject plan228 = realm.createObject(FoodPlan.class.getSimpleName(), 228);
            plan228.setInt("type", 1);
            plan228.setInt("day", 1);
            plan228.setInt("veg", 1);
            plan228.set("item", item37);

            final DynamicRealmObject plan229 = realm.createObject(FoodPlan.class.getSimpleName(), 229);
            plan229.setInt("type", 1);
            plan229.setInt("day", 3);
            plan229.setInt("veg", 1);
            plan229.set("item", item6);

            final DynamicRealmObject plan230 = realm.createObject(FoodPlan.class.getSimpleName(), 230);
            plan230.setInt("type", 1);
            plan230.setInt("day", 5);
            plan230.setInt("veg", 1);
            plan230.set("item", item11);

            final DynamicRealmObject plan231 = realm.createObject(FoodPlan.class.getSimpleName(), 231);
            plan231.setInt("type", 1);
            plan231.setInt("day", 6);
            plan231.setInt("veg", 1);
            plan231.set("item", item34);

            final DynamicRealmObject plan232 = realm.createObject(FoodPlan.class.getSimpleName(), 232);
            plan232.setInt("type", 1);
            plan232.setInt("day", 7);
            plan232.setInt("veg", 1);
            plan232.set("item", item35);

            final DynamicRealmObject plan233 = realm.createObject(FoodPlan.class.getSimpleName(), 233);
            plan233.setInt("type", 1);
            plan233.setInt("day", 8);
            plan233.setInt("veg", 1);
            plan233.set("item", item37);

            final DynamicRealmObject plan234 = realm.createObject(FoodPlan.class.getSimpleName(), 234);
            plan234.setInt("type", 1);
            plan234.setInt("day", 9);
            plan234.setInt("veg", 1);
            plan234.set("item", item6);

            final DynamicRealmObject plan235 = realm.createObject(FoodPlan.class.getSimpleName(), 235);
            plan235.setInt("type", 1);
            plan235.setInt("day", 11);
            plan235.setInt("veg", 1);
            plan235.set("item", item6);

            final DynamicRealmObject plan236 = realm.createObject(FoodPlan.class.getSimpleName(), 236);
            plan236.setInt("type", 1);
            plan236.setInt("day", 12);
            plan236.setInt("veg", 1);
            plan236.set("item", item34);

            final DynamicRealmObject plan237 = realm.createObject(FoodPlan.class.getSimpleName(), 237);
            plan237.setInt("type", 1);
            plan237.setInt("day", 14);
            plan237.setInt("veg", 1);
            plan237.set("item", item6);

            final DynamicRealmObject plan238 = realm.createObject(FoodPlan.class.getSimpleName(), 238);
            plan238.setInt("type", 1);
            plan238.setInt("day", 15);
            plan238.setInt("veg", 1);
            plan238.set("item", item35);

            final DynamicRealmObject plan239 = realm.createObject(FoodPlan.class.getSimpleName(), 239);
            plan239.setInt("type", 1);
            plan239.setInt("day", 16);
            plan239.setInt("veg", 1);
            plan239.set("item", item34);

            final DynamicRealmObject plan240 = realm.createObject(FoodPlan.class.getSimpleName(), 240);
            plan240.setInt("type", 1);
            plan240.setInt("day", 17);
            plan240.setInt("veg", 1);
            plan240.set("item", item6);

            final DynamicRealmObject plan241 = realm.createObject(FoodPlan.class.getSimpleName(), 241);
            plan241.setInt("type", 1);
            plan241.setInt("day", 19);
            plan241.setInt("veg", 1);
            plan241.set("item", item34);

            final DynamicRealmObject plan242 = realm.createObject(FoodPlan.class.getSimpleName(), 242);
            plan242.setInt("type", 1);
            plan242.setInt("day", 20);
            plan242.setInt("veg", 1);
            plan242.set("item", item37);

            // Type 2 with veg 1, ids 243 to 263, one row for each day from 1 to 21.
            final DynamicRealmObject plan243 = realm.createObject(FoodPlan.class.getSimpleName(), 243);
            plan243.setInt("type", 2);
            plan243.setInt("day", 1);
            plan243.setInt("veg", 1);
            plan243.set("item", item5);

            final DynamicRealmObject plan244 = realm.createObject(FoodPlan.class.getSimpleName(), 244);
            plan244.setInt("type", 2);
            plan244.setInt("day", 2);
            plan244.setInt("veg", 1);
            plan244.set("item", item10);

            final DynamicRealmObject plan245 = realm.createObject(FoodPlan.class.getSimpleName(), 245);
            plan245.setInt("type", 2);
            plan245.setInt("day", 3);
            plan245.setInt("veg", 1);
            plan245.set("item", item6);

            final DynamicRealmObject plan246 = realm.createObject(FoodPlan.class.getSimpleName(), 246);
            plan246.setInt("type", 2);
            plan246.setInt("day", 4);
            plan246.setInt("veg", 1);
            plan246.set("item", item16);

            final DynamicRealmObject plan247 = realm.createObject(FoodPlan.class.getSimpleName(), 247);
            plan247.setInt("type", 2);
            plan247.setInt("day", 5);
            plan247.setInt("veg", 1);
            plan247.set("item", item5);

            final DynamicRealmObject plan248 = realm.createObject(FoodPlan.class.getSimpleName(), 248);
            plan248.setInt("type", 2);
            plan248.setInt("day", 6);
            plan248.setInt("veg", 1);
            plan248.set("item", item17);

            final DynamicRealmObject plan249 = realm.createObject(FoodPlan.class.getSimpleName(), 249);
            plan249.setInt("type", 2);
            plan249.setInt("day", 7);
            plan249.setInt("veg", 1);
            plan249.set("item", item11);

            final DynamicRealmObject plan250 = realm.createObject(FoodPlan.class.getSimpleName(), 250);
            plan250.setInt("type", 2);
            plan250.setInt("day", 8);
            plan250.setInt("veg", 1);
            plan250.set("item", item6);

            final DynamicRealmObject plan251 = realm.createObject(FoodPlan.class.getSimpleName(), 251);
            plan251.setInt("type", 2);
            plan251.setInt("day", 9);
            plan251.setInt("veg", 1);
            plan251.set("item", item15);

            final DynamicRealmObject plan252 = realm.createObject(FoodPlan.class.getSimpleName(), 252);
            plan252.setInt("type", 2);
            plan252.setInt("day", 10);
            plan252.setInt("veg", 1);
            plan252.set("item", item5);

            final DynamicRealmObject plan253 = realm.createObject(FoodPlan.class.getSimpleName(), 253);
            plan253.setInt("type", 2);
            plan253.setInt("day", 11);
            plan253.setInt("veg", 1);
            plan253.set("item", item17);

            final DynamicRealmObject plan254 = realm.createObject(FoodPlan.class.getSimpleName(), 254);
            plan254.setInt("type", 2);
            plan254.setInt("day", 12);
            plan254.setInt("veg", 1);
            plan254.set("item", item16);

            final DynamicRealmObject plan255 = realm.createObject(FoodPlan.class.getSimpleName(), 255);
            plan255.setInt("type", 2);
            plan255.setInt("day", 13);
            plan255.setInt("veg", 1);
            plan255.set("item", item10);

            final DynamicRealmObject plan256 = realm.createObject(FoodPlan.class.getSimpleName(), 256);
            plan256.setInt("type", 2);
            plan256.setInt("day", 14);
            plan256.setInt("veg", 1);
            plan256.set("item", item5);

            final DynamicRealmObject plan257 = realm.createObject(FoodPlan.class.getSimpleName(), 257);
            plan257.setInt("type", 2);
            plan257.setInt("day", 15);
            plan257.setInt("veg", 1);
            plan257.set("item", item6);

            final DynamicRealmObject plan258 = realm.createObject(FoodPlan.class.getSimpleName(), 258);
            plan258.setInt("type", 2);
            plan258.setInt("day", 16);
            plan258.setInt("veg", 1);
            plan258.set("item", item16);

            final DynamicRealmObject plan259 = realm.createObject(FoodPlan.class.getSimpleName(), 259);
            plan259.setInt("type", 2);
            plan259.setInt("day", 17);
            plan259.setInt("veg", 1);
            plan259.set("item", item15);

            final DynamicRealmObject plan260 = realm.createObject(FoodPlan.class.getSimpleName(), 260);
            plan260.setInt("type", 2);
            plan260.setInt("day", 18);
            plan260.setInt("veg", 1);
            plan260.set("item", item5);

            final DynamicRealmObject plan261 = realm.createObject(FoodPlan.class.getSimpleName(), 261);
            plan261.setInt("type", 2);
            plan261.setInt("day", 19);
            plan261.setInt("veg", 1);
            plan261.set("item", item5);

            final DynamicRealmObject plan262 = realm.createObject(FoodPlan.class.getSimpleName(), 262);
            plan262.setInt("type", 2);
            plan262.setInt("day", 20);
            plan262.setInt("veg", 1);
            plan262.set("item", item11);

            final DynamicRealmObject plan263 = realm.createObject(FoodPlan.class.getSimpleName(), 263);
            plan263.setInt("type", 2);
            plan263.setInt("day", 21);
            plan263.setInt("veg", 1);
            plan263.set("item", item6);

            // Three extra type 2 rows with veg 1, ids 264 to 266, on days 3, 8 and 21. Each links
            // item34 where ids 131 to 133 link item19.
            final DynamicRealmObject plan264 = realm.createObject(FoodPlan.class.getSimpleName(), 264);
            plan264.setInt("type", 2);
            plan264.setInt("day", 3);
            plan264.setInt("veg", 1);
            plan264.set("item", item34);

            final DynamicRealmObject plan265 = realm.createObject(FoodPlan.class.getSimpleName(), 265);
            plan265.setInt("type", 2);
            plan265.setInt("day", 8);
            plan265.setInt("veg", 1);
            plan265.set("item", item34);

            final DynamicRealmObject plan266 = realm.createObject(FoodPlan.class.getSimpleName(), 266);
            plan266.setInt("type", 2);
            plan266.setInt("day", 21);
            plan266.setInt("veg", 1);
            plan266.set("item", item34);

            // Hands over to the version 6 block.
            oldVersion++;

        }

        // Version 6 to 7 moves per-user data into new UserSettings, UserStat and Transaction
        // classes. It then strips the fields they replace from Level, Plan, History, Achievement
        // and User. The order of the steps matters, because several old fields are read here
        // before the removeField calls later in this block drop them.
        if(oldVersion == 6) {

            // The user with id 1 is fetched before any change in this step. It is captured as a
            // final local, and every settings, stat and transaction row, every history and every
            // custom level created or changed below links to it.
            final DynamicRealmObject user = realm.where(User.class.getSimpleName()).equalTo("id", 1).findFirst();
            // UserSettings stores each former preference as an int or a Date column. Its user link
            // needs the User class, which still exists at this point.
            schema.create(UserSettings.class.getSimpleName())
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addRealmObjectField("user", schema.get(User.class.getSimpleName()))
                    .addField("sound", int.class)
                    .addField("timeout", int.class)
                    .addField("notification", int.class)
                    .addField("notificationHour", int.class)
                    .addField("notificationMinute", int.class)
                    .addField("startTrainingAfterRest", int.class)
                    .addField("moreLapsSuggestion", int.class)
                    .addField("rounds", int.class)
                    .addField("veg", int.class)
                    .addField("push", int.class)
                    .addField("lastModified", Date.class)
                    .addField("lastLogin", Date.class);

            // Reads the default SharedPreferences through the Context given to the constructor.
            // Each getter below falls back to its default when the key is absent.
            final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

            // With no stored value, the default "8:00" yields hour 8 and minute 0. A stored value
            // without a colon would make getMinute throw and stop the migration.
            String notificationTime = sharedPref.getString("notification_time", "8:00");

            int notificationHour = getHour(notificationTime);
            int notificationMinutes= getMinute(notificationTime);

            // Exactly one settings row, id 1, is created. lastModified and lastLogin are not set
            // here, so they keep their defaults.
            final DynamicRealmObject settings = realm.createObject(UserSettings.class.getSimpleName(), 1);
            // Boolean preferences become 1 or 0 because the new fields are ints. For example,
            // sound stored as false becomes 0, and a missing key becomes 1 through the true
            // default.
            settings.setInt("sound", sharedPref.getBoolean("sound", true) ? 1 : 0);
            settings.setInt("timeout", sharedPref.getInt("timeout", 15));
            settings.setInt("notification", sharedPref.getBoolean("notification_enabled", true) ? 1 : 0);
            settings.setInt("notificationHour", notificationHour);
            settings.setInt("notificationMinute", notificationMinutes);
            settings.setInt("startTrainingAfterRest", sharedPref.getBoolean("auto_start_training", true) ? 1 : 0);
            settings.setInt("moreLapsSuggestion", sharedPref.getBoolean("more_laps", true) ? 1 : 0);
            // rounds and veg copy stored int preferences as they are, with defaults 1 and 0. veg
            // matches the 0 and 1 values used by the FoodPlan rows from the version 5 step.
            settings.setInt("rounds", sharedPref.getInt("PREF_TRAINING_ROUND", 1));
            settings.setInt("veg", sharedPref.getInt("PREF_FOOD_TYPE", 0));
            settings.setInt("push", sharedPref.getBoolean("push_enabled", true) ? 1 : 0);
            settings.set("user", user);

            // UserStat keeps the running totals. The new int fields start at 0 and
            // lastTrainingDate starts at the default, and the history loop below accumulates onto
            // these starting values.
            schema.create(UserStat.class.getSimpleName())
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addRealmObjectField("user", schema.get(User.class.getSimpleName()))
                    .addField("time", int.class)
                    .addField("exercises", int.class)
                    .addField("trainings", int.class)
                    .addField("days1", int.class)
                    .addField("days2", int.class)
                    .addField("days3", int.class)
                    .addField("days4", int.class)
                    .addField("days5", int.class)
                    .addField("days6", int.class)
                    .addField("unlocked2", int.class)
                    .addField("unlocked4", int.class)
                    .addField("unlocked6", int.class)
                    .addField("balance", int.class)
                    .addField("consecutiveDays", int.class)
                    .addField("rankPoints", int.class)
                    .addField("lastTrainingDate", Date.class);

            // Exactly one stat row, id 1, is created for the user fetched above.
            final DynamicRealmObject stat = realm.createObject(UserStat.class.getSimpleName(), 1);

            stat.set("user", user);
            // points and balance are copied from User now, because the User transform at the end
            // of this step removes both fields.
            stat.set("rankPoints", user.getInt("points"));
            stat.set("balance", user.getInt("balance"));

            // The ascending id order means the totals below do not depend on order, but the days
            // fields, consecutiveDays and lastTrainingDate end up reflecting histories in id
            // order. Each later id overwrites or compares with the one before it.
            RealmResults<DynamicRealmObject> histories = realm.where(History.class.getSimpleName()).sort("id", Sort.ASCENDING).findAll();
            for(DynamicRealmObject history : histories) {

                // Adds the plan count multiplied by the round field added in the version 3 step.
                // For example, a history with 12 plans and round 3 adds 36. This reads
                // History.plans before this step removes that field below.
                stat.setInt("exercises", stat.getInt("exercises") + (history.getList("plans").size() * history.getInt("round")));
                // Counts one training per History row, so this ends as the number of histories.
                stat.setInt("trainings", stat.getInt("trainings") + 1);

                // The date difference is in milliseconds, truncated to whole seconds by integer
                // division. For example, a start at 10:00:00.000 and an end at 10:25:30.900 give
                // 1530900 ms, which becomes 1530 s. The cast to int keeps each difference in range
                // for any realistic session length.
                int diffSec = (int) ((history.getDate("endDate").getTime() - history.getDate("startDate").getTime()) / 1000);
                stat.setInt("time", stat.getInt("time") + diffSec);

                // For each built-in level id from 1 to 6, the matching daysN field is overwritten
                // with the day of the latest history on that level. For example, two level-3
                // histories with day 4 and then day 5 leave days3 at 5. Ids outside 1 to 6 change
                // nothing here.
                DynamicRealmObject historyLevel = history.get("level");
                if(historyLevel.getInt("id") == 1) {
                    stat.setInt("days1", history.getInt("day"));
                }
                if(historyLevel.getInt("id") == 2) {
                    stat.setInt("days2", history.getInt("day"));
                }
                if(historyLevel.getInt("id") == 3) {
                    stat.setInt("days3", history.getInt("day"));
                }
                if(historyLevel.getInt("id") == 4) {
                    stat.setInt("days4", history.getInt("day"));
                }
                if(historyLevel.getInt("id") == 5) {
                    stat.setInt("days5", history.getInt("day"));
                }
                if(historyLevel.getInt("id") == 6) {
                    stat.setInt("days6", history.getInt("day"));
                }

                // Compares this history's start with the previous one's, using the value stored at
                // the end of the last iteration. If DateUtils.isConsecutive says they follow on,
                // the streak grows by one; otherwise it restarts at 1. For example, three
                // histories judged consecutive after a break count 1, 2, 3.
                stat.setInt("consecutiveDays", DateUtils.isConsecutive(stat.getDate("lastTrainingDate"), history.getDate("startDate")) ? stat.getInt("consecutiveDays") + 1 : 1);

                // Must be written after the streak check, so the next iteration compares against
                // this history's start.
                stat.setDate("lastTrainingDate", history.getDate("startDate"));

            }

            // Transaction rows use primary keys handed out by counter rather than by a query. All
            // creation sites here are in this step, and the first one starts at id 0.
            schema.create(Transaction.class.getSimpleName())
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("type", int.class)
                    .addField("points", int.class)
                    .addField("externalId", int.class)
                    .addRealmObjectField("user", schema.get(User.class.getSimpleName()))
                    .addField("date", Date.class);

            // Reads Level.locked now, because that field is removed later in this step. Each
            // unlocked level among 2, 4 and 6 gets a zero-point unlock transaction with its own
            // TransactionDao type, and sets its unlockedN flag on the stat row. Locked levels
            // leave their flag at 0.
            final DynamicRealmObject level2 =  realm.where(Level.class.getSimpleName()).equalTo("id", 2).findFirst();
            if(level2.getInt("locked") == 0) {
                DynamicRealmObject transaction = realm.createObject(Transaction.class.getSimpleName(), counter);
                transaction.setInt("type", TransactionDao.TYPE_UNLOCK_LEVEL2);
                transaction.set("user", user);
                transaction.setInt("points", 0);
                transaction.setDate("date", new Date());
                // Increments counter so the next transaction does not reuse this primary key.
                counter++;
                stat.setInt("unlocked2", 1);
            }

            final DynamicRealmObject level4 =  realm.where(Level.class.getSimpleName()).equalTo("id", 4).findFirst();
            if(level4.getInt("locked") == 0) {
                DynamicRealmObject transaction = realm.createObject(Transaction.class.getSimpleName(), counter);
                transaction.setInt("type", TransactionDao.TYPE_UNLOCK_LEVEL4);
                transaction.set("user", user);
                transaction.setInt("points", 0);
                transaction.setDate("date", new Date());
                counter++;
                stat.setInt("unlocked4", 1);
            }

            final DynamicRealmObject level6 =  realm.where(Level.class.getSimpleName()).equalTo("id", 6).findFirst();
            if(level6.getInt("locked") == 0) {
                DynamicRealmObject transaction = realm.createObject(Transaction.class.getSimpleName(), counter);
                transaction.setInt("type", TransactionDao.TYPE_UNLOCK_LEVEL6);
                transaction.set("user", user);
                transaction.setInt("points", 0);
                transaction.setDate("date", new Date());
                counter++;
                stat.setInt("unlocked6", 1);
            }

            // Adds a plans list, externalId and a user link to Level, and runs the transform,
            // which still reads customName. Only after that are customName and locked removed, so
            // both reads in this step happen before the removal.
            schema.get(Level.class.getSimpleName())
                    .addRealmListField("plans", schema.get(Plan.class.getSimpleName()))
                    .addField("externalId", int.class)
                    .addRealmObjectField("user", schema.get(User.class.getSimpleName()))
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            // A non-null customName marks a user-made level. Its name key is
                            // replaced by that custom text, and it gains the user link.
                            String customName = obj.getString("customName");
                            if (customName != null) {
                                obj.set("name", customName);
                                // Collects every Plan whose level link has this level's id. It
                                // copies them into a standalone RealmList and sets that on the
                                // level, which replaces the level's new, empty plans list with
                                // those Plan objects.
                                RealmResults<DynamicRealmObject> customPlans = obj.getDynamicRealm().where(Plan.class.getSimpleName()).equalTo("level.id", obj.getInt("id")).findAll();
                                RealmList<DynamicRealmObject> results = new RealmList<>();
                                results.addAll(customPlans);
                                obj.set("plans", results);
                                obj.set("user", user);
                            } else {
                                // Built-in levels keep their own id as externalId. Custom levels
                                // leave externalId at 0.
                                obj.setInt("externalId", obj.getInt("id"));
                            }
                        }
                    })
                    .removeField("customName")
                    .removeField("locked");

            // Drops the archive field that the version 3 step added to Plan.
            schema.get(Plan.class.getSimpleName())
                    .removeField("archive");

            // FoodHistory gains only a lastModified Date, which starts at the default on the row
            // created in the version 5 step.
            schema.get(FoodHistory.class.getSimpleName())
                    .addField("lastModified", Date.class);

            // Adds externalId and the user link to History, and drops plans and active. This runs
            // after the stats loop, which is the last reader of History.plans. The transform then
            // points every history at the user fetched above.
            schema.get(History.class.getSimpleName())
                    .addField("externalId", int.class)
                    .addRealmObjectField("user", schema.get(User.class.getSimpleName()))
                    .removeField("plans")
                    .removeField("active")
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("user", user);
                        }
                    });

            // Each achievement that still has a history link becomes one Transaction, and its
            // points are added to sum. The history field is removed only after the transform,
            // because the check depends on it.
            schema.get(Achievement.class.getSimpleName())
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            if(obj.get("history") != null) {
                                DynamicRealmObject transaction = obj.getDynamicRealm().createObject(Transaction.class.getSimpleName(), counter);
                                // The transaction type is the achievement's own id, so the types
                                // of these rows cover the range of achievement ids, including -1
                                // and 0 when those are earned.
                                transaction.setInt("type", obj.getInt("id"));
                                transaction.set("user", user);
                                transaction.setInt("points", obj.getInt("points"));
                                transaction.setDate("date", new Date());
                                // sum ends as the total points of all earned achievements and is
                                // read only by the User transform below. For example, earned
                                // achievements worth 50 and 150 leave sum at 200.
                                sum += obj.getInt("points");
                                counter++;
                            }
                        }
                    })
                    .removeField("history");

            // Adds name, token, sub and isNew to User and runs the transform while points and
            // balance still exist. Only then are points, balance and lastBonus removed.
            schema.get(User.class.getSimpleName())
                    .addField("name", String.class)
                    .addField("token", String.class)
                    .addField("sub", String.class)
                    .addField("isNew", int.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            // Every existing user is given the name key guest. token and sub are
                            // left at their defaults.
                            obj.set("name", "guest");
                            // The two amounts split balance into parts. c1 = balance - points, and
                            // c2 works out to points - sum, so that c1 + c2 + sum = balance. For
                            // example, balance 500, points 350 and sum 200 give c1 = 150 and c2 =
                            // 150, and 150 + 150 + 200 = 500.
                            int c1 = obj.getInt("balance") - obj.getInt("points");
                            int c2 = obj.getInt("balance") - c1 - sum;
                            // An amount of 0 creates no row, so a user whose balance equals points
                            // gets no BALANCE1 transaction.
                            if(c1 != 0) {
                                DynamicRealmObject transaction = obj.getDynamicRealm().createObject(Transaction.class.getSimpleName(), counter);
                                transaction.setInt("type", TransactionDao.TYPE_MIGRATE_BALANCE1);
                                transaction.set("user", user);
                                transaction.setInt("points", c1);
                                transaction.setDate("date", new Date());
                                counter++;
                            }
                            if(c2 != 0) {
                                DynamicRealmObject transaction = obj.getDynamicRealm().createObject(Transaction.class.getSimpleName(), counter);
                                transaction.setInt("type", TransactionDao.TYPE_MIGRATE_BALANCE2);
                                transaction.set("user", user);
                                transaction.setInt("points", c2);
                                transaction.setDate("date", new Date());
                            }
                        }
                    })
                    .removeField("points")
                    .removeField("balance")
                    .removeField("lastBonus");

            // Hands over to the version 7 block.
            oldVersion++;

        }

        // Version 7 to 8 is data only. It adds two achievements with fixed negative ids under the
        // category with id 0.
        if(oldVersion == 7) {

            // Category 0 received the key common in the version 0 step. Both new achievements link
            // to this row.
            final DynamicRealmObject category = realm.where(AchievementCategory.class.getSimpleName()).equalTo("id", 0).findFirst();

            // Ids -3 and -2 sit next to -1 from the version 0 step, and the existing names and
            // point values are set directly. daily_bonus carries 20 points and video_bonus carries
            // 200.
            DynamicRealmObject daily = realm.createObject(Achievement.class.getSimpleName(), -3);
            daily.setString("name", "daily_bonus");
            daily.setInt("points", 20);
            daily.set("category", category);

            DynamicRealmObject video = realm.createObject(Achievement.class.getSimpleName(), -2);
            video.setString("name", "video_bonus");
            video.setInt("points", 200);
            video.set("category", category);

            // Last step in the chain. A later schema change would add another block guarded by the
            // value this increment produces.
            oldVersion++;

        }

    }
}
