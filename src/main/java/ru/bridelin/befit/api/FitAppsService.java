/*
 * Retrofit interface for the backend, where each method maps to one HTTP call relative to the base
 * URL of the Retrofit instance that creates it. Each returned Call sends nothing until it is
 * executed or enqueued. The calls cover registering by token, transactions, custom levels,
 * training history, food history, user settings and stats, deleting the user and reading an
 * integer from user/synced.
 */
package ru.bridelin.befit.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import ru.bridelin.befit.models.FoodHistory;
import ru.bridelin.befit.models.History;
import ru.bridelin.befit.models.Level;
import ru.bridelin.befit.models.Transaction;
import ru.bridelin.befit.models.User;
import ru.bridelin.befit.models.UserSettings;
import ru.bridelin.befit.models.UserStat;

public interface FitAppsService {

    @GET("site/register")
    Call<User> register(@Query("token") String token);

    @GET("transaction/view")
    Call<List<Transaction>> getTransactions();

    @POST("transaction/create")
    Call<Transaction> createTransaction(@Body Transaction transaction);

    @GET("level")
    Call<List<Level>> getCustomLevels();

    @POST("level/create")
    Call<Level> createCustomLevel(@Body Level level);

    /**
     * Archive calls send the id as a query parameter on a POST with no body, and the reply is read
     * as an untyped Object.
     */
    @POST("level/archive")
    Call<Object> archiveCustomLevel(@Query("id") int id);

    @POST("user/delete")
    Call<Boolean> deleteUser();

    /**
     * start and end go out as query strings exactly as given, so the caller sets their format.
     */
    @GET("history")
    Call<List<History>> getHistory(@Query("start") String start, @Query("end") String end);

    @POST("history/create")
    Call<History> createHistory(@Body History history);

    @POST("history/archive")
    Call<Object> archiveHistory(@Query("id") int id);

    @GET("food-history/view")
    Call<FoodHistory> getFoodHistory();

    @PUT("food-history/update")
    Call<FoodHistory> updateFoodHistory(@Body FoodHistory history);

    @GET("user-settings/view")
    Call<UserSettings> getUserSettings();

    @PUT("user-settings/update")
    Call<UserSettings> updateUserSettings(@Body UserSettings user);

    @GET("user-stat/view")
    Call<UserStat> getUserStat();

    @GET("user/synced")
    Call<Integer> getSynced();
}
