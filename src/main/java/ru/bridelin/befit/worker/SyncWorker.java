/*
 * Runs one background sync job, chosen by an integer code in the work input, after reading the
 * current user's token from Realm to build an authenticated API client. Static helpers pack the
 * code and any extra values into the input Data. They then enqueue a one-time request that needs a
 * network connection and is unique per code plus extras, so a duplicate is dropped while a
 * matching request is still pending. History, transaction and level sends and both archive jobs
 * return retry on failure, while other jobs return failure.
 */
package ru.bridelin.befit.worker;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import ru.bridelin.befit.api.FitAppsService;
import ru.bridelin.befit.api.ServiceGenerator;
import ru.bridelin.befit.models.User;
import ru.bridelin.befit.utils.RealmUtils;
import ru.bridelin.befit.utils.SyncUtils;
import ru.bridelin.befit.utils.UserUtils;

public class SyncWorker extends Worker {

  /**
   * This constant serves both as the log tag and as a tag added to every request, so all sync work
   * can be queried or cancelled as one group.
   */
  public static final String TAG = "BEFIT_WORKER_TAG";
  public static final String SYNC_KEY = "SYNC_KEY";

  /**
   * These codes are stored under SYNC_KEY and also form the start of the unique work name, so each
   * one must stay distinct.
   */
  public static final int SYNC_HISTORY_GET = 11;
  public static final int SYNC_HISTORY_SEND = 12;
  public static final int SYNC_STAT = 3;
  public static final int SYNC_TRANSACTION_SEND = 4;
  public static final int SYNC_TRANSACTIONS = 6;
  public static final int SYNC_LEVEL_GET = 73;
  public static final int SYNC_LEVEL_CREATE = 71;
  public static final int SYNC_LEVEL_ARCHIVE = 72;
  public static final int SYNC_ARCHIVE = 5;
  public static final int SYNC_SIGN_IN = 0;
  public static final int SYNC_GET_SYNCED = 10;
  public static final int SYNC_SETTINGS_GET = 82;
  public static final int SYNC_SETTINGS_SEND = 81;
  public static final int SYNC_FOOD_SEND = 91;
  public static final int SYNC_FOOD_GET = 92;


  public SyncWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
    super(context, workerParams);
  }

  @NonNull
  @Override
  public Result doWork() {
    int id = UserUtils.getCurrentUserId(getApplicationContext());
    Data extras = this.getInputData();
    // A missing key reads as 0, which equals SYNC_SIGN_IN, so input without a code runs the
    // sign-in sync.
    int syncType = extras.getInt(SYNC_KEY, 0);
    Log.d(TAG, "SyncJob onRunJob: " + syncType);

    Result result;

    Realm realm = Realm.getDefaultInstance();
    User user = RealmUtils.userModel(realm).getUserById(id);
    // With no stored user there is nothing to sync. Returning success stops WorkManager from
    // rescheduling the job.
    if (user == null) {
      realm.close();
      result = Result.success();
    } else {
      String token = user.getToken();
      // A null token is replaced by an empty string so the service can still be built.
      if (token == null) token = "";
      FitAppsService service = ServiceGenerator.createService(FitAppsService.class, token, UserUtils.id(getApplicationContext()));
      // The Realm instance is closed before any network call, because only the token was needed
      // from it.
      realm.close();

      // Each branch hands the context and client to one SyncUtils call and maps its boolean result
      // to a Result. Jobs that upload local changes return retry so WorkManager tries again later
      // with backoff.
      if (syncType == SYNC_HISTORY_GET) {
        String start = extras.getString("start");
        String end = extras.getString("end");
        result = SyncUtils.getHistory(getApplicationContext(), service, start, end) ? Result.success() : Result.failure();
      } else if (syncType == SYNC_HISTORY_SEND) {
        result = SyncUtils.sendHistory(getApplicationContext(), service) ? Result.success() : Result.retry();
      } else if (syncType == SYNC_STAT) {
        result = SyncUtils.getUserStat(getApplicationContext(), service) ? Result.success() : Result.failure();
      } else if (syncType == SYNC_TRANSACTION_SEND) {
        result = SyncUtils.sendTransaction(getApplicationContext(), service) ? Result.success() : Result.retry();
      } else if (syncType == SYNC_TRANSACTIONS) {
        result = SyncUtils.getTransactions(getApplicationContext(), service) ? Result.success() : Result.failure();
      } else if (syncType == SYNC_LEVEL_CREATE) {
        result = SyncUtils.sendLevel(getApplicationContext(), service) ? Result.success() : Result.retry();
      } else if (syncType == SYNC_LEVEL_GET) {
        result = SyncUtils.getCustomLevels(getApplicationContext(), service) ? Result.success() : Result.failure();
      } else if (syncType == SYNC_SETTINGS_GET) {
        result = SyncUtils.getUserSettings(getApplicationContext(), service) ? Result.success() : Result.failure();
      } else if (syncType == SYNC_SETTINGS_SEND) {
        result = SyncUtils.sendUserSettings(getApplicationContext(), service) ? Result.success() : Result.failure();
      } else if (syncType == SYNC_SIGN_IN) {
        result = SyncUtils.signInSync(getApplicationContext(), service) ? Result.success() : Result.failure();
      } else if (syncType == SYNC_FOOD_SEND) {
        result = SyncUtils.sendFoodHistory(getApplicationContext(), service) ? Result.success() : Result.failure();
      } else if (syncType == SYNC_FOOD_GET) {
        result = SyncUtils.getFoodHistory(getApplicationContext(), service) ? Result.success() : Result.failure();
      } else if (syncType == SYNC_GET_SYNCED) {
        result = SyncUtils.getSynced(getApplicationContext(), service) ? Result.success() : Result.failure();
      } else if (syncType == SYNC_LEVEL_ARCHIVE) {
        // The level id comes from input built by getIntExtra with the key "levelId". If that key
        // is missing, 0 is passed.
        result = SyncUtils.archiveLevel(getApplicationContext(), service, extras.getInt("levelId", 0)) ? Result.success() : Result.retry();
      } else if (syncType == SYNC_ARCHIVE) {
        result = SyncUtils.archiveHistory(getApplicationContext(), service, extras.getInt("levelId", 0)) ? Result.success() : Result.retry();
      } else {
        // An unknown code fails at once and is not retried.
        result = Result.failure();
      }
    }

    return result;
  }

  public static Data getExtra(int flag) {
    return new Data.Builder().putInt(SYNC_KEY, flag).build();
  }

  /**
   * Dates are formatted as yyyy-MM-dd in the device's default time zone. Locale.ENGLISH keeps the
   * digits ASCII whatever the device language is. doWork reads them back under "start" and "end".
   */
  public static Data getDatesExtra(int flag, Date start, Date end) {
    SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    return new Data.Builder()
      .putInt(SYNC_KEY, flag)
      .putString("start", ft.format(start))
      .putString("end", ft.format(end))
      .build();
  }

  /**
   * The value is stored under the caller's key. For archive jobs, doWork expects that key to be
   * "levelId".
   */
  public static Data getIntExtra(int flag, String key, int value) {
    return new Data.Builder()
      .putInt(SYNC_KEY, flag)
      .putInt(key, value)
      .build();
  }

  public static void runJobImmediately(Context c, int flag) {
    runJobImmediately(c, getExtra(flag));
  }

  public static void runJobImmediately(Context c, Data extras) {
    Log.d(TAG, "sendHistory: " + extras.getInt(SYNC_KEY, 0) + "_TAG");

    // The per-code tag such as "12_TAG" lets one kind of job be looked up, while TAG groups all of
    // them together.
    OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(SyncWorker.class)
      .setInputData(extras)
      .addTag(extras.getInt(SYNC_KEY, 0) + "_TAG")
      .addTag(TAG)
      .setConstraints(getConstraints())
      .build();

    // Jobs with their own data (a level, a date range) are unique per that data
    Map<String, Object> data = new TreeMap<>(extras.getKeyValueMap());
    // What remains in the map are only the extras, and TreeMap sorts them by key so the work name
    // is the same whatever order they were added in.
    data.remove(SYNC_KEY);

    // The name is the code, then any extras, then "_TAG". For example, getIntExtra(72, "levelId",
    // 5) gives "72_{levelId=5}_TAG", and a plain code 4 gives "4_TAG". With KEEP, a new request is
    // ignored while unfinished work with the same name exists.
    WorkManager.getInstance(c)
      .beginUniqueWork(extras.getInt(SYNC_KEY, 0) + (data.isEmpty() ? "" : "_" + data) + "_TAG", ExistingWorkPolicy.KEEP, work)
      .enqueue();

  }

  /**
   * Requests built with these constraints wait until the device has some network connection before
   * doWork runs.
   */
  private static Constraints getConstraints() {
    return new Constraints.Builder()
      .setRequiredNetworkType(NetworkType.CONNECTED)
      .build();
  }
}
