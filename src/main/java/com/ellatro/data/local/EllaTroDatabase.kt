/*
 * Declares an abstract database type extending C_2, with one abstract accessor per DAO that a
 * subclass must implement. rawDao returns the same object as getChatDao, so both names reach one
 * GiftRepository.
 */
package com.ellatro.data.local

import E3.C_2

import audio.AudioStreamDao

import auth.AuthTokenQueries as PlaylistDao

import app.gift.GiftRepository

import user.UserDao

import upload.VideoUploadQueries as CacheDao

import video.ProfileVideoQueries as DraftDao
import app.video.data.DraftVideoDao
import app.video.data.DraftVideoDao2
import app.video.data.SearchVideoDao
import video.VideoQueries as VideoUploadDao

abstract class EllaTroDatabase : C_2() {

    abstract fun getUserDao(): UserDao

    abstract fun getVideoDao(): AudioStreamDao

    abstract fun getPlaylistDao(): PlaylistDao

    abstract fun getNotificationDao(): DraftVideoDao2

    abstract fun getChatDao(): GiftRepository

    abstract fun getDraftDao(): DraftDao

    abstract fun getSettingsDao(): SearchVideoDao

    abstract fun getCacheDao(): CacheDao

    abstract fun getTokenDao(): VideoUploadDao

    abstract fun getSearchDao(): DraftVideoDao

    /** The gift_content DAO, as the gift download steps name it. */
    fun rawDao(): GiftRepository = getChatDao()

    companion object {
        // @Volatile makes a write to instance visible to every thread that reads it afterwards.
        @Volatile
        private var instance: EllaTroDatabase? = null
    }

}
