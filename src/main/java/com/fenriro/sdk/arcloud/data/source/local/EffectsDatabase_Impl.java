/*
 * Room database implementation backing the "ArEffect" table through a single shared DAO. Room
 * calls the overridden hooks while it builds the database. It asks for automatic migrations and
 * their specs, and there are none. It asks for the type converters each DAO needs, and EffectDao
 * needs none. It then gets an invalidation tracker that watches "ArEffect" and the open helper
 * that opens the SQLite file. Callers reach the table through getEffectDao, which creates the DAO
 * once and returns that same instance afterwards.
 */
package com.fenriro.sdk.arcloud.data.source.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.effects.EffectDao;

import callback.OpenCallback;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dao.EffectDaoImpl;

@Instrumented
public final class EffectsDatabase_Impl extends EffectsDatabase {

   /**
    * Holds the single shared DAO. It is volatile so that an instance set by one thread is seen
    * fully built by threads that read it outside the lock.
    */
   public volatile EffectDaoImpl dao;

   @Override
   public final List getAutoMigrations(Map autoMigrationSpecs) {
      return Arrays.asList(new Migration[0]);
   }

   @Override
   public final Map getRequiredTypeConverters() {
      HashMap typeConverters = new HashMap();
      Class daoClass = EffectDao.class;
      List converters = Collections.emptyList();
      typeConverters.put(daoClass, converters);
      return typeConverters;
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      HashMap shadowTablesMap = new HashMap(0);
      HashMap viewTables = new HashMap(0);
      return new InvalidationTracker(this, shadowTablesMap, viewTables, "ArEffect");
   }

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // Passes two fixed identity strings that Room checks against the opened database, and a
      // callback built around this database.
      RoomOpenHelper openHelperCallback = new RoomOpenHelper(config, new OpenCallback(this, 2, 1), "0526c63bee3554e7105ae81289bb8a0f", "a7d0a4b612229aca503d480e2ea5dfda");
      Context context = config.context;
      Intrinsics.checkNotNullParameter(context, "context");
      SupportSQLiteOpenHelper.Configuration helperConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, openHelperCallback, false, false);
      SupportSQLiteOpenHelper helper = config.sqliteOpenHelperFactory.create(helperConfig);
      return helper;
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      HashSet specs = new HashSet();
      return specs;
   }

   @Override
   public final EffectDao getEffectDao() {
      // Fast path: once the DAO exists, no lock is taken.
      if (this.dao != null) {
         return this.dao;
      } else {
         EffectDaoImpl result;
         synchronized (this) {
            // Checked again under the lock, so two threads that both saw null still create only
            // one DAO.
            if (this.dao == null) {
               this.dao = new EffectDaoImpl(this);
            }

            result = this.dao;
         }

         return result;
      }
   }
}
