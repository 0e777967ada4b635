/*
 * Extension functions on Realm that each wrap the receiver in a new data-access object bound to
 * that same Realm instance, with nothing cached between calls. The JvmName annotation makes Java
 * callers see these as static methods of class RealmUtils, taking the Realm as the first argument.
 */
@file:JvmName("RealmUtils")

package ru.bridelin.befit.utils

import io.realm.Realm

import ru.bridelin.befit.dao.AchievementDao
import ru.bridelin.befit.dao.ExerciseDao
import ru.bridelin.befit.dao.FoodHistoryDao
import ru.bridelin.befit.dao.HistoryDao
import ru.bridelin.befit.dao.LevelDao
import ru.bridelin.befit.dao.PlanDao
import ru.bridelin.befit.dao.RankDao
import ru.bridelin.befit.dao.TrainingDao
import ru.bridelin.befit.dao.TransactionDao
import ru.bridelin.befit.dao.UserDao
import ru.bridelin.befit.dao.UserSettingsDao
import ru.bridelin.befit.dao.UserStatDao

/**
 * Calling this twice gives two separate UserStatDao objects that share one Realm receiver.
 */
fun Realm.statModel() = UserStatDao(this)

fun Realm.historyModel() = HistoryDao(this)

fun Realm.userModel() = UserDao(this)

fun Realm.trainingModel() = TrainingDao(this)

fun Realm.levelModel() = LevelDao(this)

fun Realm.transactionModel() = TransactionDao(this)

fun Realm.planModel() = PlanDao(this)

fun Realm.achievementModel() = AchievementDao(this)

fun Realm.rankModel() = RankDao(this)

fun Realm.exerciseModel() = ExerciseDao(this)

/**
 * The function name and the returned type differ here: settingsModel builds a UserSettingsDao.
 */
fun Realm.settingsModel() = UserSettingsDao(this)

fun Realm.foodModel() = FoodHistoryDao(this)
