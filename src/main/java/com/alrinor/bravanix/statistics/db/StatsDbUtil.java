/*
 * Database helpers over the greenDAO `Note` and `AppDownload` tables behind the statistics upload.
 * Page, event and app-action records are folded into one row per key with running counts. Error
 * rows and daily first-start rows are appended as new rows. The first-download record is written
 * once and flagged after upload. After a successful upload, `StatsStore.changedDb` calls
 * `deleteSendSuccessDb` and `updateDownload` to clear what was sent. New rows get ids from
 * `UUIDUtil`.
 */
package com.alrinor.bravanix.statistics.db;

import com.alrinor.bravanix.db.DatabaseManager;
import com.alrinor.bravanix.statistics.util.DateUtil;
import com.alrinor.bravanix.user.UserManager;
import com.alrinor.greendao.bean.AppDownload;
import com.alrinor.greendao.bean.Note;
import com.alrinor.greendao.dao.AppDownloadDao;
import com.alrinor.greendao.dao.NoteDao;

import common.utils.UUIDUtil;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class StatsDbUtil {


    /**
     * `statsSuccess` is a tag from the upload response. `"dau"` removes type 4 rows from days
     * other than today, `"modular"` removes types 1–3, and `"StatsError"` removes type 5. Any
     * other tag deletes nothing.
     */
    public static void deleteSendSuccessDb(String statsSuccess) {
        QueryBuilder<Note> noteQueryBuilder = DatabaseManager.getInstance().getDaoSession().getNoteDao().queryBuilder();
        List<Note> noteList;
        if ("dau".equals(statsSuccess)) {
            // 日活记录只删除非当天的
            noteList = noteQueryBuilder.where(NoteDao.Properties.Type.eq(4)).orderAsc(NoteDao.Properties.Time).list();
            if (noteList != null && noteList.size() > 0) {
                for (Note note : noteList) {
                    // The stored time is a millisecond string, so it is parsed before the same-day
                    // check; each matching row is deleted in its own transaction.
                    if (!DateUtil.getSameDay(Long.parseLong(note.getTime()))) {
                        DatabaseManager.getInstance().getDaoSession().getNoteDao().deleteInTx(note);
                    }
                }
            }
        } else if ("modular".equals(statsSuccess)) {
            noteList = noteQueryBuilder.where(NoteDao.Properties.Type.in(1, 2, 3)).list();
            if (noteList != null && noteList.size() > 0) {
                DatabaseManager.getInstance().getDaoSession().getNoteDao().deleteInTx(noteList);
            }
        } else if ("StatsError".equals(statsSuccess)) {
            noteList = noteQueryBuilder.where(NoteDao.Properties.Type.eq(5)).list();
            if (noteList != null && noteList.size() > 0) {
                DatabaseManager.getInstance().getDaoSession().getNoteDao().deleteInTx(noteList);
            }
        }
    }

    public static List<Note> getLoadAllNote() {
        // Returns every `Note` row of all types; `StatsStore.getDataArray` sorts them by type.
        return DatabaseManager.getInstance().getDaoSession().getNoteDao().loadAll();
    }

    public static List<AppDownload> getAppDownload() {
        List<AppDownload> downloads = DatabaseManager.getInstance().getDaoSession().getAppDownloadDao()
                .queryBuilder().where(AppDownloadDao.Properties.IsUpload.eq(false),
                        AppDownloadDao.Properties.IsFirstDownload.eq(true)).list();
        // Returns `null` instead of an empty list when nothing is pending, so callers must check
        // for `null`.
        return (downloads != null && downloads.size() > 0) ? downloads : null;
    }


    /**
     * Returns true only on the call that inserts the first-download row; every later call finds
     * that row and returns false.
     */
    public static boolean isFirstDownload() {
        QueryBuilder<AppDownload> queryBuilder = DatabaseManager.getInstance().getDaoSession().getAppDownloadDao().queryBuilder()
                .where(AppDownloadDao.Properties.IsFirstDownload.eq(true));
        if (queryBuilder.count() <= 0) {
            AppDownload appDownload = new AppDownload();
            appDownload.setId(UUIDUtil.getUUid());
            appDownload.setTime(String.valueOf(System.currentTimeMillis()));
            appDownload.setIsFirstDownload(true);
            DatabaseManager.getInstance().getDaoSession().getAppDownloadDao().insert(appDownload);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns 1 when the newest first-start row is from an earlier day and a new row is written;
     * returns 0 when it is from today, and also on the very first start with no rows.
     */
    public static int isFirstInApp() {
        // Rows are sorted newest first by `Time`, so only the latest first-start row decides the
        // result.
        List<Note> notes = DatabaseManager.getInstance().getDaoSession().getNoteDao().queryBuilder().where(NoteDao.Properties.IsFirstStartApp
                .eq(true)).orderDesc(NoteDao.Properties.Time).list();
        if (notes != null && notes.size() > 0) {
            // Example: if the latest row is from yesterday, a new row is written and the method
            // returns 1; a second call later the same day finds that row and returns 0.
            if (DateUtil.getSameDay(Long.parseLong(notes.get(0).getTime()))) {
                return 0;
            } else {
                storeFirstInApp();
                return 1;
            }
        } else {
            // With no rows at all, a row is written but 0 is returned, as the Javadoc above
            // describes.
            storeFirstInApp();
            return 0;
        }
    }

    public static void storeFirstInApp() {
        Note note = new Note();
        note.setId(UUIDUtil.getUUid());
        note.setType(4);
        note.setIsFisrtStartApp(true);
        // The account check runs before the insert, so with no signed-in account nothing is
        // stored, and the next `isFirstInApp` call again finds no rows.
        if(UserManager.getInstance().getAccount() == null) {
            return;
        }
        // This owner id is sent as the user id of the daily-active record in `getDataArray`.
        note.setOwnerId(UserManager.getInstance().getAccount().getLinkmanId());
        note.setTime(String.valueOf(System.currentTimeMillis()));
        DatabaseManager.getInstance().getDaoSession().getNoteDao().insert(note);
    }

    /**
     * Keeps one row per (type, `page_id`): the first match gets `page_count` + 1 and the new stay
     * time added, so a stored count of 2 with stay 30 plus a note with stay 10 becomes 3 and 40.
     * Otherwise the note is inserted with count 1. Returns whether a row already existed.
     */
    public static boolean isExistPage(Note note) {
        List<Note> load = DatabaseManager.getInstance().getDaoSession().getNoteDao().queryBuilder().
                where(NoteDao.Properties.Type.eq(note.getType()),
                        NoteDao.Properties.Page_id.eq(note.getPage_id())).list();
        if (load != null && load.size() > 0) {
            Note note_load = load.get(0);
            note_load.setPage_count(note_load.getPage_count() + 1);
            note_load.setPage_stay_time(note_load.getPage_stay_time() + note.getPage_stay_time());
            DatabaseManager.getInstance().getDaoSession().getNoteDao().update(note_load);
            return true;
        } else {
            note.setId(UUIDUtil.getUUid());
            note.setPage_count(1);
            DatabaseManager.getInstance().getDaoSession().getNoteDao().insert(note);
            return false;

        }
    }

    /**
     * Same aggregation keyed by `event_id`, tracking only the count; the incoming note is
     * discarded when a match exists.
     */
    public static boolean isExistEvent(Note note) {
        List<Note> load = DatabaseManager.getInstance().getDaoSession().getNoteDao().queryBuilder().
                where(NoteDao.Properties.Type.eq(note.getType()),
                        NoteDao.Properties.Event_id.eq(note.getEvent_id())).list();
        if (load != null && load.size() > 0) {
            Note note_load = load.get(0);
            note_load.setEvent_count(note_load.getEvent_count() + 1);
            DatabaseManager.getInstance().getDaoSession().getNoteDao().update(note_load);
            return true;
        } else {
            note.setId(UUIDUtil.getUUid());
            note.setEvent_count(1);
            DatabaseManager.getInstance().getDaoSession().getNoteDao().insert(note);
            return false;

        }
    }

    /**
     * Same aggregation keyed by `app_action_type`, raising `app_action_count` on the first
     * matching row.
     */
    public static boolean isExistAppAction(Note app) {
        List<Note> load = DatabaseManager.getInstance().getDaoSession().getNoteDao().queryBuilder().
                where(NoteDao.Properties.Type.eq(app.getType()),
                        NoteDao.Properties.App_action_type.eq(app.getApp_action_type())).list();

        if (load != null && load.size() > 0) {
            Note note_load = load.get(0);
            note_load.setApp_action_count(note_load.getApp_action_count() + 1);
            DatabaseManager.getInstance().getDaoSession().getNoteDao().update(note_load);
            return true;
        } else {
            app.setId(UUIDUtil.getUUid());
            app.setApp_action_count(1);
            DatabaseManager.getInstance().getDaoSession().getNoteDao().insert(app);
            return false;
        }

    }

    public static void storeErrorMsg(Note statsError) {
        // Errors always get a fresh id and a new row, so identical messages are stored separately.
        statsError.setId(UUIDUtil.getUUid());
        DatabaseManager.getInstance().getDaoSession().getNoteDao().insert(statsError);
    }

    /**
     * Flags the first-download row as uploaded, so `getAppDownload` stops returning it and no
     * download block is built afterwards.
     */
    public static void updateDownload() {
        List<AppDownload> appDownloads = DatabaseManager.getInstance().getDaoSession().getAppDownloadDao()
                .queryBuilder().where(AppDownloadDao.Properties.IsFirstDownload.eq(true)).list();
        if (appDownloads != null && appDownloads.size()> 0){
            AppDownload appDownload = appDownloads.get(0);
            if (!appDownload.getIsUpload()){
                appDownload.setIsUpload(true);
                DatabaseManager.getInstance().getDaoSession().getAppDownloadDao().update(appDownload);
            }
        }
    }
}
