package com.huawei.android.klt.widget.mydownload.db.business

import unnamed.AppDatabase
import unnamed.OfflineRecord
import unnamed.OfflineRecordDao
import unnamed.UserSession

class KltOfflineRecordManager {
    /**
     * Resolved once on first use, so a later session change is not seen by this instance.
     */
    private val user: String by lazy {
        UserSession.b()
    }
    private val dao: OfflineRecordDao by lazy {
        AppDatabase.a(UserSession.a()).d()
    }

    fun findRecord(mediaId: String?): OfflineRecord? {
        // A null or empty id returns null without querying the database.
        if (mediaId.isNullOrEmpty() ) return null
        return dao.c(user, mediaId)
    }

    fun saveRecord(record: OfflineRecord?) {
        if (record == null) return
        // Only fields d and e are copied onto the stored row, so its other columns keep their
        // stored values.
        val existRecord = findRecord(record.c)
        if (existRecord != null) {
            existRecord.d = record.d
            existRecord.e = record.e
            dao.d(existRecord)
        } else {
            deleteRecord(record)
        }
    }

    fun findUserRecord(): OfflineRecord? {
        return dao.a(user)
    }

    fun deleteRecord(record: OfflineRecord?) {
        if (record == null) return
        dao.b(record)
    }
}
