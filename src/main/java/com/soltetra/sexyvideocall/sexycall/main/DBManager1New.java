/*
 * Keeps InfoGirlNew records in table "run" of the SQLite database "abcs1fd", version 1. Each of
 * the add, read-all and delete methods opens the database, does one statement and closes it again.
 * getAllUserStory reads columns by index, so it depends on the column order written in onCreate.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DBManager1New extends SQLiteOpenHelper {
    /**
     * File name of this database; it differs from DBManagerNew's, so the two helpers keep separate
     * tables.
     */
    public static final String DATABASE_NAME = "abcs1fd";
    private static final String TABLE_NAME = "run";
    private static final String ID = "id";
    private static final String COUNTRY = "country";
    private static final String NAME = "name";
    private static final String URL_IMAGE = "url_image";
    private static final String URL_VIDEO = "url_video";
    private static final String GENDER = "gender";
    private static final String YEAR = "year";


    private Context context;

    public DBManager1New(Context context) {
        // Version 1. Raising it makes SQLiteOpenHelper call onUpgrade, which erases every stored
        // row.
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // Declared order id, country, name, url_image, url_video, gender, year gives the indexes 0
        // to 6 read in getAllUserStory. As an integer primary key, id is filled in by SQLite when
        // an insert leaves it out.
        String sql = "CREATE TABLE " + TABLE_NAME + "(" + ID + " integer primary key, " + COUNTRY + " TEXT, " + NAME + " TEXT, " + URL_IMAGE + " TEXT, " + URL_VIDEO + " TEXT, " + GENDER + " TEXT, " + YEAR + " TEXT" + ")";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops the table and rebuilds it empty, so no rows survive an upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }


    // Adds one entry to the database
    public void addUserStory(InfoGirlNew ign) {
        // The id is not put, so SQLite picks a new one and any id held by the object is ignored.
        // Adding the same object twice stores two rows.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COUNTRY, ign.getCountryIdol());
        values.put(NAME, ign.getNameIdol());
        values.put(URL_IMAGE, ign.getUrlImageIdol());
        values.put(URL_VIDEO, ign.getUrlVideoIdol());
        values.put(GENDER, ign.getGenderIdol());
        values.put(YEAR, ign.getAgeIdol());


        db.insert(TABLE_NAME, null, values);
        db.close(); // Closing database connection
    }


    public ArrayList<InfoGirlNew> getAllUserStory() {
        ArrayList<InfoGirlNew> userStories = new ArrayList<InfoGirlNew>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();

        // With no ORDER BY, SQL does not fix the row order.
        String selectQuery = "SELECT  * FROM " + TABLE_NAME;

        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);


        // For an empty table moveToFirst returns false and an empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                InfoGirlNew story = new InfoGirlNew();
                story.setId(cursor.getInt(0));
                story.setCountryIdol(cursor.getString(1));
                story.setNameIdol(cursor.getString(2));
                story.setUrlImageIdol(cursor.getString(3));
                story.setUrlVideoIdol(cursor.getString(4));
                story.setGenderIdol(cursor.getString(5));
                // The year column is read into the age field, mirroring the write in addUserStory.
                story.setAgeIdol(cursor.getString(6));
                userStories.add(story);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return userStories;
    }


    public void deleteUserStory(InfoGirlNew ign) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Matches on the object's id, so it must come from getAllUserStory, where setId is called.
        // An id with no row deletes nothing.
        db.delete(TABLE_NAME, ID + " = ?", new String[]{String.valueOf(ign.getId())});
        db.close();
    }
}
