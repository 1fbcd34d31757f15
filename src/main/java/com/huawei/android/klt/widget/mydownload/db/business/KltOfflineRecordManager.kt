/*
 * Wraps the offline-record DAO so that each query method passes the logged-in user's id along with
 * its key. saveRecord looks up a stored row by the record's resourceId, then updates that row or
 * inserts the new record. The user id and the DAO are both resolved lazily on first use and then
 * kept for the life of the instance.
 */
package com.huawei.android.klt.widget.mydownload.db.business

import app.common.AppHolder
import app.login.LoginManager
import unnamed.KltDatabase
import unnamed.KltDatabase.OfflineRecordDao
import unnamed.OfflineRecord

class KltOfflineRecordManager {
    /**
     * Read once on first access, so this instance keeps the id of whoever was logged in at that
     * moment.
     */
    private val user: String by lazy {
        LoginManager.getInstance().userId
    }
    private val dao: OfflineRecordDao by lazy {
        KltDatabase.getInstance(AppHolder.getApplication()).offlineRecordDao()
    }

    fun findRecord(mediaId: String?): OfflineRecord? {
        // A null or empty id returns null without touching the database.
        if (mediaId.isNullOrEmpty() ) return null
        return dao.findRecord(user, mediaId)
    }

    fun saveRecord(record: OfflineRecord?) {
        if (record == null) return
        // Only the title and the time are copied onto the stored row, so its other columns keep
        // their stored values.
        val existRecord = findRecord(record.resourceId)
        if (existRecord != null) {
            existRecord.title = record.title
            existRecord.recordTime = record.recordTime
            dao.update(existRecord)
        } else {
            insert(record)
        }
    }

    fun findUserRecord(): OfflineRecord? {
        return dao.findUserRecord(user)
    }

    fun insert(record: OfflineRecord) {
        dao.insert(record)
    }

    /**
     * Unlike findRecord, a null or empty course id is still passed on to the DAO.
     */
    fun queryByCourseId(courseId: String?): OfflineRecord? {
        return dao.queryByCourseId(user, courseId)
    }

    fun deleteRecord(record: OfflineRecord?) {
        if (record == null) return
        dao.delete(record)
    }
}
