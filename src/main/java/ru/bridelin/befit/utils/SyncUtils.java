/*
 * Moves fitness data between the local Realm database and a remote HTTP service through blocking
 * Retrofit calls, with one static method per kind of data. Each method that opens the default
 * Realm runs one call, or one call per unsynced row, writes the result through DAO helpers, and
 * closes the Realm before each return. Send methods copy managed rows out of Realm before
 * serialising them, then stamp the stored row with the id the server returns. Get methods merge
 * server data into local rows and skip rows that already exist locally. Every method returns true
 * on success and false on failure, sets the current user id to 1 after a 401, and queues follow-up
 * work on SyncWorker so that levels, history, settings and food history sync in the order they
 * depend on.
 */
package ru.bridelin.befit.utils;

import android.content.Context;
import android.util.Log;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import ru.bridelin.befit.api.FitAppsService;
import ru.bridelin.befit.dao.AchievementDao;
import ru.bridelin.befit.dao.HistoryDao;
import ru.bridelin.befit.dao.LevelDao;
import ru.bridelin.befit.dao.TrainingDao;
import ru.bridelin.befit.dao.TransactionDao;
import ru.bridelin.befit.dao.UserStatDao;
import ru.bridelin.befit.models.Achievement;
import ru.bridelin.befit.models.Exercise;
import ru.bridelin.befit.models.FoodHistory;
import ru.bridelin.befit.models.History;
import ru.bridelin.befit.models.Level;
import ru.bridelin.befit.models.Plan;
import ru.bridelin.befit.models.Training;
import ru.bridelin.befit.models.Transaction;
import ru.bridelin.befit.models.User;
import ru.bridelin.befit.models.UserSettings;
import ru.bridelin.befit.models.UserStat;
import ru.bridelin.befit.worker.SyncWorker;

public class SyncUtils {

	private static final String TAG = "SyncUtils";

	/**
	 * Fetches the history records between dateStart and dateEnd and stores each one whose external
	 * id is not yet held locally. A record whose level is unknown locally first gets that level
	 * recreated for the current user, stamped with the server's level id. Returns false on an
	 * error status or IOException, and true otherwise, even when the body is null.
	 */
	public static Boolean getHistory(Context context, FitAppsService service, String dateStart, String dateEnd) {
		Realm realm = Realm.getDefaultInstance();
		LevelDao levelModel;
		HistoryDao historyModel;

		int currentUserId = UserUtils.getCurrentUserId(context);
		User user = RealmUtils.userModel(realm).getUserById(currentUserId);

		Call<List<History>> call = service.getHistory(dateStart, dateEnd);
		try {
			Response<List<History>> response = call.execute();
			if (response.isSuccessful()) {
				levelModel = RealmUtils.levelModel(realm);
				historyModel = RealmUtils.historyModel(realm);
				List<History> historyRecords = response.body();
				if (historyRecords != null) {
					for (History record: historyRecords) {
						// Matching by external id keeps a repeated fetch of the same range from
						// creating duplicate records.
						History local = historyModel.getByExternalId(record.getExternalId());
						if (local == null) {
							Level level = levelModel.getByExternalId(record.getLevel().getExternalId());
							if (level == null) {
								// Level is unknown locally: recreate it with its plans
								TrainingDao trainingModel = RealmUtils.trainingModel(realm);
								// The local training is chosen by the id the server sent. The new
								// level is marked synced before its plans are built, so later
								// records in this response that name the same level find it and do
								// not create it again.
								Training training = trainingModel.getById(record.getLevel().getTraining().getId());
								level = levelModel.createLevel(user, record.getLevel().getName(), training);
								levelModel.markSynced(level, record.getLevel().getExternalId());
								ArrayList<Plan> plans = new ArrayList<>();
								for (Plan p: record.getLevel().getPlans()) {
									// Plans in the response carry deserialised exercises; each one
									// is swapped for the stored Exercise with the same id before
									// createPlans links them.
									Exercise exercise = RealmUtils.exerciseModel(realm).getById(p.getExercise().getId());
									p.setExercise(exercise);
									plans.add(p);
								}
								RealmUtils.planModel(realm).createPlans(level, plans);
							}
							historyModel.create(user, record.getStartDate(), record.getEndDate(), record.getRounds(), record.getDay(), level, record.getExternalId());
						}
					}
					// The cache times are written only when the body is non-null. For a dateStart
					// S and dateEnd E, the first key is the prefix followed by S and then E, so
					// each range keeps its own time beside the shared prefix-only key.
					PrefUtils.setSyncedTime(context, "PREF_CACHE_HISTORY_TIME" + dateStart + dateEnd, Calendar.getInstance().getTimeInMillis());
					PrefUtils.setSyncedTime(context, "PREF_CACHE_HISTORY_TIME", Calendar.getInstance().getTimeInMillis());
				}
				Log.i(TAG, "Success" + response.toString());
			} else {
				if (response.code() == 401) {
					// A 401 sets the stored current user id to 1 and then fails like any other
					// error status; every call in this class does the same.
					UserUtils.setCurrentUserId(context, 1);
				}
				Log.e(TAG, "Error - sendHistory");
				realm.close();
				return false;
			}
		} catch (IOException e) {
			Log.e(TAG, "Error - sendHistory - " + e.getMessage());
			realm.close();
			return false;
		}

		realm.close();
		return true;
	}

	/**
	 * Posts each unsynced history record of the current user, one call per record, and stamps the
	 * stored record with the returned external id. The method returns false at the first error
	 * status or IOException. Records sent before that stay marked synced, and the rest remain
	 * unsynced for the next run.
	 */
	public static Boolean sendHistory(Context context, FitAppsService service) {
		Realm realm = Realm.getDefaultInstance();

		HistoryDao historyModel = RealmUtils.historyModel(realm);
		List<History> history = historyModel.toSync(UserUtils.getCurrentUserId(context));

		boolean needlevelSync = false;

		for (History record: history) {
			// The unmanaged copy from copyFromRealm is what gets serialised. The managed row is
			// looked up again by id before markSynced writes to it.
			History unattached = realm.copyFromRealm(record);
			// Records of own levels not yet on the server wait for the level sync
			if (unattached.getLevel().getExternalId() == 0 && unattached.getLevel().getTraining().getId() == TrainingDao.TYPE_OWN) {
				// Skipped records stay unsynced. The level sync queued after the loop runs
				// sendLevel, which queues this send again while unsynced history remains, so these
				// records go out once their level has an id.
				needlevelSync = true;
			} else {
				Log.d(TAG, "sendHistory: " + unattached.getDay());
				Call<History> call = service.createHistory(unattached);
				try {
					Response<History> response = call.execute();
					History remote = response.body();
					if (response.isSuccessful()) {
						// A successful response with a null body leaves the record unsynced, so it
						// is posted again on the next run.
						if (remote != null) {
							int externalId = remote.getExternalId();
							History attached = historyModel.getById(unattached.getId());
							historyModel.markSynced(attached, externalId);
							Log.i(TAG, "Success" + response.toString());
						}
					} else {
						if (response.code() == 401) {
							UserUtils.setCurrentUserId(context, 1);
						}
						Log.e(TAG, "Error - sendHistory");
						realm.close();
						return false;
					}
				} catch (IOException e) {
					Log.e(TAG, "Error - sendHistory - " + e.getMessage());
					realm.close();
					return false;
				}
			}
		}

		if (needlevelSync) {
			SyncWorker.runJobImmediately(context, SyncWorker.SYNC_LEVEL_CREATE);
		}

		realm.close();
		return true;
	}

	/**
	 * Overwrites the current user's local stat with the server's through statModel.update, with no
	 * merge or timestamp check.
	 */
	public static Boolean getUserStat(Context context, FitAppsService service) {
		Realm realm = Realm.getDefaultInstance();
		int currentUserId = UserUtils.getCurrentUserId(context);

		Call<UserStat> call = service.getUserStat();

		try {
			Response<UserStat> response = call.execute();

			if (response.isSuccessful()) {
				UserStatDao statModel = RealmUtils.statModel(realm);
				UserStat remote = response.body();
				UserStat userStat = statModel.getByUserId(currentUserId);
				statModel.update(userStat, remote);
				Log.i(TAG, "Success" + response.toString());
			} else {
				if (response.code() == 401) {
					UserUtils.setCurrentUserId(context, 1);
				}
				Log.e(TAG, "Error");
				realm.close();
				return false;
			}
		} catch (IOException e) {
			Log.e(TAG, "Error" + e.getMessage());
			realm.close();
			return false;
		}

		realm.close();
		return true;
	}

	/**
	 * Follows the same loop as sendHistory for the current user's unsynced transactions, without
	 * the level check. It stops and returns false at the first failed call.
	 */
	public static Boolean sendTransaction(Context context, FitAppsService service) {
		Realm realm = Realm.getDefaultInstance();

		TransactionDao transactionModel = RealmUtils.transactionModel(realm);
		List<Transaction> transactions = transactionModel.toSync(UserUtils.getCurrentUserId(context));

		for (Transaction t: transactions) {
			Transaction unattached = realm.copyFromRealm(t);
			Call<Transaction> call = service.createTransaction(unattached);
			try {
				Response<Transaction> response = call.execute();
				if (response.isSuccessful()) {
					int externalId = response.body().getExternalId();
					Transaction attached = transactionModel.getById(unattached.getId());
					transactionModel.markSynced(attached, externalId);
					Log.i(TAG, "Success" + response.toString());
				} else {
					if (response.code() == 401) {
						UserUtils.setCurrentUserId(context, 1);
					}
					Log.e(TAG, "Error - sendHistory");
					realm.close();
					return false;
				}
			} catch (IOException e) {
				Log.e(TAG, "Error - sendHistory - " + e.getMessage());
				realm.close();
				return false;
			}
		}

		realm.close();
		return true;
	}

	/**
	 * For each server transaction whose type matches no local transaction of the user, creates a
	 * local one linked to the achievement whose id equals that type, keeping the server's external
	 * id. For example, with local types {3} and server types {3, 5}, only a type 5 row is created.
	 */
	public static Boolean getTransactions(Context context, FitAppsService service) {
		Realm realm = Realm.getDefaultInstance();
		int currentUserId = UserUtils.getCurrentUserId(context);

		Call<List<Transaction>> call = service.getTransactions();

		try {
			Response<List<Transaction>> response = call.execute();

			if (response.isSuccessful()) {
				TransactionDao transactionModel = RealmUtils.transactionModel(realm);
				AchievementDao achievementModel = RealmUtils.achievementModel(realm);
				List<Transaction> serverTransactionList = response.body();
				List<Transaction> userTransactionList = transactionModel.getByUser(currentUserId);
				User user = RealmUtils.userModel(realm).getUserById(currentUserId);

				for (Transaction serverTransaction: serverTransactionList) {
					boolean found = false;
					for (Transaction userTransaction: userTransactionList) {
						if (userTransaction.getType() == serverTransaction.getType()) {
							found = true;
							break;
						}
					}
					if (!found) {
						final Achievement achievement = achievementModel.byId(serverTransaction.getType());
						transactionModel.create(user, null, achievement, serverTransaction.getExternalId());
					}
				}
				Log.i(TAG, "Success" + response.toString());
			} else {
				if (response.code() == 401) {
					UserUtils.setCurrentUserId(context, 1);
				}
				Log.e(TAG, "Error");
				realm.close();
				return false;
			}
		} catch (IOException e) {
			Log.e(TAG, "Error" + e.getMessage());
			realm.close();
			return false;
		}

		realm.close();
		return true;
	}

	/**
	 * Archives a custom level on the server by id; see archive for the result.
	 */
	public static boolean archiveLevel(Context context, FitAppsService service, int id) {
		return archive(context, service.archiveCustomLevel(id), "archiveLevel");
	}

	/**
	 * Archives a history record on the server by id; see archive for the result.
	 */
	public static boolean archiveHistory(Context context, FitAppsService service, int id) {
		return archive(context, service.archiveHistory(id), "archiveHistory");
	}

	/**
	 * Executes the call and ignores the body. It returns true for a successful status and false
	 * for an error status or IOException, and it does not touch Realm.
	 */
	private static boolean archive(Context context, Call<Object> call, String name) {
		try {
			Response<Object> response = call.execute();
			if (!response.isSuccessful()) {
				if (response.code() == 401) {
					UserUtils.setCurrentUserId(context, 1);
				}
				Log.e(TAG, "Error - " + name);
				return false;
			}
		} catch (IOException e) {
			Log.e(TAG, "Error - " + name + " - " + e.getMessage());
			return false;
		}

		return true;
	}

	/**
	 * Posts each unsynced level of the current user and stamps the stored level with the server
	 * id. It stops at the first failure. If every level is sent and unsynced history remains, it
	 * queues the history send, which can now post records whose levels have just received ids.
	 */
	public static boolean sendLevel(Context context, FitAppsService service) {
		Realm realm = Realm.getDefaultInstance();

		LevelDao levelModel = RealmUtils.levelModel(realm);
		List<Level> levels = levelModel.toSync(UserUtils.getCurrentUserId(context));

		for (Level l: levels) {
			Level unattached = realm.copyFromRealm(l);
			Call<Level> call = service.createCustomLevel(unattached);
			try {
				Response<Level> response = call.execute();
				Level remote = response.body();
				if (response.isSuccessful()) {
					if (remote != null) {
						int externalId = remote.getExternalId();
						Level attached = levelModel.getById(unattached.getId());
						levelModel.markSynced(attached, externalId);
						Log.i(TAG, "Success" + response.toString());
					}
				} else {
					if (response.code() == 401) {
						UserUtils.setCurrentUserId(context, 1);
					}
					Log.e(TAG, "Error - sendLevel");
					realm.close();
					return false;
				}
			} catch (IOException e) {
				Log.e(TAG, "Error - sendLevel - " + e.getMessage());
				realm.close();
				return false;
			}
		}

		List<History> historyList = RealmUtils.historyModel(realm).toSync(UserUtils.getCurrentUserId(context));
		if (historyList.size() > 0) {
			SyncWorker.runJobImmediately(context, SyncWorker.SYNC_HISTORY_SEND);
		}

		realm.close();
		return true;
	}

	/**
	 * Creates a local copy of each server level whose external id matches none of the user's
	 * levels. Every copy goes under the TYPE_OWN training, with its plans pointed at local
	 * exercises. Unlike getHistory, the plan list returned by createPlans is also added to the
	 * level through addPlans.
	 */
	public static boolean getCustomLevels(Context context, FitAppsService service) {
		Realm realm = Realm.getDefaultInstance();
		int currentUserId = UserUtils.getCurrentUserId(context);

		Call<List<Level>> call = service.getCustomLevels();

		try {
			Response<List<Level>> response = call.execute();

			if (response.isSuccessful()) {
				LevelDao levelModel = RealmUtils.levelModel(realm);
				List<Level> serverLevelList = response.body();
				List<Level> userLevelList = levelModel.getByUser(currentUserId);
				User user = RealmUtils.userModel(realm).getUserById(currentUserId);

				// A null body is treated as an empty list; the method still logs success and
				// returns true.
				if (serverLevelList != null) {
					for (Level serverLevel: serverLevelList) {
						boolean found = false;
						for (Level userLevel: userLevelList) {
							// For example, local external ids {12} and server ids {12, 15} create
							// only level 15.
							if (userLevel.getExternalId() == serverLevel.getExternalId()) {
								found = true;
								break;
							}
						}
						if (!found) {
							Training training = RealmUtils.trainingModel(realm).getById(TrainingDao.TYPE_OWN);
							Level localLevel = levelModel.createLevel(user, serverLevel.getName(), training);
							levelModel.markSynced(localLevel, serverLevel.getExternalId());
							ArrayList<Plan> plans = new ArrayList<>();
							for (Plan p: serverLevel.getPlans()) {
								Exercise exercise = RealmUtils.exerciseModel(realm).getById(p.getExercise().getId());
								p.setExercise(exercise);
								plans.add(p);
							}
							RealmList<Plan> list = RealmUtils.planModel(realm).createPlans(localLevel, plans);
							levelModel.addPlans(localLevel, list);
						}
					}
				}
				Log.i(TAG, "Success" + response.toString());
			} else {
				if (response.code() == 401) {
					UserUtils.setCurrentUserId(context, 1);
				}
				Log.e(TAG, "Error");
				realm.close();
				return false;
			}
		} catch (IOException e) {
			Log.e(TAG, "Error" + e.getMessage());
			realm.close();
			return false;
		}

		realm.close();
		return true;
	}

	/**
	 * Pulls the user's settings and resolves them by lastModified. When both dates are set and the
	 * server's is earlier than the local one, the method queues a settings send instead of writing
	 * and returns true. In every other case, including a null date or equal dates, the server
	 * values overwrite the local settings and the alarm is rebuilt from them.
	 */
	public static Boolean getUserSettings(Context context, FitAppsService service) {
		int userId = UserUtils.getCurrentUserId(context);
		Realm realm = Realm.getDefaultInstance();
		Call<UserSettings> call = service.getUserSettings();
		try {
			Response<UserSettings> response = call.execute();

			if (response.isSuccessful()) {
				UserSettings remote = response.body();
				UserSettings userSettings = RealmUtils.settingsModel(realm).getByUserId(userId);

				// Local settings are newer: push them instead of overwriting
				if (remote.getLastModified() != null && userSettings.getLastModified() != null) {
					if (remote.getLastModified().before(userSettings.getLastModified())) {
						SyncWorker.runJobImmediately(context, SyncWorker.SYNC_SETTINGS_SEND);
						realm.close();
						return true;
					}
				}

				RealmUtils.settingsModel(realm).update(userSettings, remote);

				// A notification value of 1 clears the alarm and then sets it from the server's
				// hour and minute; any other value only clears it.
				if (remote.getNotification() == 1) {
					AlarmUtils.unsetAlarm(context);
					AlarmUtils.setAlarm(context, remote.getNotificationHour(), remote.getNotificationMinute());
				} else {
					AlarmUtils.unsetAlarm(context);
				}

				Log.i(TAG, "Success" + response.toString());
			} else {
				if (response.code() == 401) {
					UserUtils.setCurrentUserId(context, 1);
				}
				Log.e(TAG, "Error");
				realm.close();
				return false;
			}
		} catch (IOException e) {
			Log.e(TAG, "Error" + e.getMessage());
			realm.close();
			return false;
		}

		realm.close();
		return true;
	}

	/**
	 * Sends an unmanaged copy of the user's settings. The conflict check reads the OkHttp network
	 * response, which is null when no network exchange took place. A 409 queues a settings get,
	 * where the timestamp rule decides which side wins, and this method still returns true.
	 */
	public static Boolean sendUserSettings(Context context, FitAppsService service) {
		Realm realm = Realm.getDefaultInstance();
		int userId = UserUtils.getCurrentUserId(context);
		UserSettings userSettings = RealmUtils.settingsModel(realm).getByUserId(userId);
		UserSettings remote = realm.copyFromRealm(userSettings);

		try {
			Call<UserSettings> call = service.updateUserSettings(remote);
			Response<UserSettings> response = call.execute();

			if (response.raw().networkResponse() != null && response.raw().networkResponse().code() == 409) {
				SyncWorker.runJobImmediately(context, SyncWorker.SYNC_SETTINGS_GET);
				Log.e(TAG, "Conflict" + response.toString());
			} else if (response.isSuccessful()) {
				Log.i(TAG, "Success" + response.toString());
			} else {
				if (response.code() == 401) {
					UserUtils.setCurrentUserId(context, 1);
				}
				Log.e(TAG, "Error");
				realm.close();
				return false;
			}
		} catch (IOException e) {
			Log.e(TAG, "Error" + e.getMessage());
			realm.close();
			return false;
		}

		realm.close();
		return true;
	}

	/**
	 * Works like getUserSettings for food history: a server copy older than the local one queues a
	 * food send, and otherwise the server copy overwrites the local one. No alarm work is done
	 * here.
	 */
	public static Boolean getFoodHistory(Context context, FitAppsService service) {
		int userId = UserUtils.getCurrentUserId(context);
		Realm realm = Realm.getDefaultInstance();
		Call<FoodHistory> call = service.getFoodHistory();
		try {
			Response<FoodHistory> response = call.execute();

			if (response.isSuccessful()) {
				FoodHistory remote = response.body();
				FoodHistory userFoodHistory = RealmUtils.foodModel(realm).getByUserId(userId);

				// Local food history is newer: push it instead of overwriting
				if (remote.getLastModified() != null && userFoodHistory.getLastModified() != null) {
					if (remote.getLastModified().before(userFoodHistory.getLastModified())) {
						SyncWorker.runJobImmediately(context, SyncWorker.SYNC_FOOD_SEND);
						realm.close();
						return true;
					}
				}

				RealmUtils.foodModel(realm).update(userFoodHistory, remote);

				Log.i(TAG, "Success" + response.toString());
			} else {
				if (response.code() == 401) {
					UserUtils.setCurrentUserId(context, 1);
				}
				Log.e(TAG, "Error");
				realm.close();
				return false;
			}
		} catch (IOException e) {
			Log.e(TAG, "Error" + e.getMessage());
			realm.close();
			return false;
		}

		realm.close();
		return true;
	}

	/**
	 * Works like sendUserSettings for food history: a 409 from the network response queues a food
	 * get and returns true.
	 */
	public static Boolean sendFoodHistory(Context context, FitAppsService service) {
		Realm realm = Realm.getDefaultInstance();
		int userId = UserUtils.getCurrentUserId(context);
		FoodHistory userFoodHistory = RealmUtils.foodModel(realm).getByUserId(userId);
		FoodHistory remote = realm.copyFromRealm(userFoodHistory);

		try {
			Call<FoodHistory> call = service.updateFoodHistory(remote);
			Response<FoodHistory> response = call.execute();

			if (response.raw().networkResponse() != null && response.raw().networkResponse().code() == 409) {
				SyncWorker.runJobImmediately(context, SyncWorker.SYNC_FOOD_GET);
				Log.e(TAG, "Conflict" + response.toString());
			} else if (response.isSuccessful()) {
				Log.i(TAG, "Success" + response.toString());
			} else {
				if (response.code() == 401) {
					UserUtils.setCurrentUserId(context, 1);
				}
				Log.e(TAG, "Error");
				realm.close();
				return false;
			}
		} catch (IOException e) {
			Log.e(TAG, "Error" + e.getMessage());
			realm.close();
			return false;
		}

		realm.close();
		return true;
	}

	/**
	 * Runs the four pulls in this order. The && short-circuits, so if getTransactions returns
	 * false, settings and food history are not fetched and the result is false.
	 */
	public static Boolean signInSync(Context context, FitAppsService service) {
		return SyncUtils.getUserStat(context, service)
				&& SyncUtils.getTransactions(context, service)
				&& SyncUtils.getUserSettings(context, service)
				&& SyncUtils.getFoodHistory(context, service);
	}

	/**
	 * Returns false without any call while the current user has unsynced history. Otherwise it
	 * asks the server for an integer. When that integer is 0, it resets the shared history cache
	 * time to 0 and runs signInSync. The result of signInSync is ignored, so a successful call
	 * always yields true.
	 */
	public static Boolean getSynced(final Context context, FitAppsService service) {
		Realm realm = Realm.getDefaultInstance();
		HistoryDao historyModel = RealmUtils.historyModel(realm);
		List<History> history = historyModel.toSync(UserUtils.getCurrentUserId(context));
		if (history.size() > 0) {
			realm.close();
			return false;
		} else {
			Call<Integer> call = service.getSynced();
			try {
				Response<Integer> response = call.execute();

				if (response.isSuccessful()) {
					Integer remote = response.body();
					if (remote == 0) {
						PrefUtils.setSyncedTime(context, "PREF_CACHE_HISTORY_TIME", 0L);
						SyncUtils.signInSync(context, service);
					}
					Log.e(TAG, "Success getSynced" + response.toString());
				} else {
					if (response.code() == 401) {
						UserUtils.setCurrentUserId(context, 1);
					}
					Log.e(TAG, "Error getSynced");
					realm.close();
					return false;
				}
			} catch (IOException e) {
				Log.e(TAG, "Error getSynced" + e.getMessage());
				realm.close();
				return false;
			}
		}
		realm.close();
		return true;
	}
}
