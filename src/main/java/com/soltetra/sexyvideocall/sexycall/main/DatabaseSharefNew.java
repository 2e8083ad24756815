/*
 * Wraps one private SharedPreferences file behind a lazily created singleton, with a string setter
 * and getter for each key and a remover for some keys. initSharef must run before any accessor,
 * because sharedPreferences stays null until then. Getters return "" for an absent key. Setters
 * use apply, which writes to disk asynchronously, while removers use commit, which blocks until
 * the write finishes. Every value is stored as a string.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import android.content.Context;
import android.content.SharedPreferences;

public class DatabaseSharefNew
{
    /**
     * Null until initSharef runs, so any accessor called earlier throws NullPointerException.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Name of the preferences file. Changing it starts from an empty file, so getKeyDatabase would
     * read "" again and DataUserNew.initSharef would rerun its loaders and insert the rows once
     * more.
     */
    private String NAME = "sxc3";
    private String SAVE_NAME = "save_name";
    private String SAVE_AGE = "save_age";
    private String SAVE_GENDER= "save_gender";
    private String SAVE_PURCHASE = "save_purchase";
    private String SAVE_DOWNLOAD = "save_download";
    private String SAVE_DOWNLOAD1 = "save_download1";
    private String SAVE_COINS = "save_coins";
    private String SAVE_REGISTER = "save_register";
    private String SAVE_DATABASE = "save_database";
    private String SAVE_COUNTRY = "save_country";
    private static DatabaseSharefNew databaseSharef;

    /**
     * Private, so getDatabaseInstance is the only way to obtain an instance.
     */
    private DatabaseSharefNew(){ }

    public static synchronized DatabaseSharefNew getDatabaseInstance() {
        if (databaseSharef == null) {
            databaseSharef = new DatabaseSharefNew();
        }
        return databaseSharef;
    }

    public void initSharef(Context context){
        // MODE_PRIVATE keeps the file readable by this app only.
        sharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public void setKeyName(String value) {
        sharedPreferences.edit().putString(SAVE_NAME, value).apply();
    }

    public String getKeyName() {
        // Returns "" both when the key was never set and after removeKeyName.
        return sharedPreferences.getString(SAVE_NAME,"");
    }

    public void removeKeyName() {
        // commit blocks the calling thread until the write completes; its boolean result is
        // dropped here.
        sharedPreferences.edit().remove(SAVE_NAME).commit();
    }

    public void setKeyAge(String value) {
        sharedPreferences.edit().putString(SAVE_AGE, value).apply();
    }

    public String getKeyAge() {
        return sharedPreferences.getString(SAVE_AGE,"");
    }

    public void removeKeyAge() {
        sharedPreferences.edit().remove(SAVE_AGE).commit();
    }

    public void setKeyGender(String value) {
        sharedPreferences.edit().putString(SAVE_GENDER, value).apply();
    }

    public String getKeyGender() {
        return sharedPreferences.getString(SAVE_GENDER,"");
    }

    public void removeKeyGender() {
        sharedPreferences.edit().remove(SAVE_GENDER).commit();
    }

    public void setKeyPurchase(String value) {
        sharedPreferences.edit().putString(SAVE_PURCHASE, value).apply();
    }

    /**
     * DetailDeviceActivityNew.showDetail shows interstitial ads only while this reads "", so any
     * non-empty value skips them.
     */
    public String getKeyPurchase() {
        return sharedPreferences.getString(SAVE_PURCHASE,"");
    }

    public void removeKeyPurchase() {
        sharedPreferences.edit().remove(SAVE_PURCHASE).commit();
    }

    public void setKeyDownload(String value) {
        sharedPreferences.edit().putString(SAVE_DOWNLOAD, value).apply();
    }

    public String getKeyDownload() {
        return sharedPreferences.getString(SAVE_DOWNLOAD,"");
    }

    public void setKeyDownload1(String value) {
        sharedPreferences.edit().putString(SAVE_DOWNLOAD1, value).apply();
    }

    public String getKeyDownload1() {
        return sharedPreferences.getString(SAVE_DOWNLOAD1,"");
    }

    /**
     * DataUserNew.initSharef reloads the asset into the database while this value reads as "".
     */
    public void setKeyDatabase(String value) {
        sharedPreferences.edit().putString(SAVE_DATABASE, value).apply();
    }

    public String getKeyDatabase() {
        return sharedPreferences.getString(SAVE_DATABASE,"");
    }

    public void setKeyCoins(String value) {
        sharedPreferences.edit().putString(SAVE_COINS, value).apply();
    }

    public String getKeyCoins() {
        return sharedPreferences.getString(SAVE_COINS,"");
    }

    public void setKeyRegister(String value) {
        sharedPreferences.edit().putString(SAVE_REGISTER, value).apply();
    }

    public String getKeyRegister() {
        return sharedPreferences.getString(SAVE_REGISTER,"");
    }

    public void removeKeyRegister() {
        sharedPreferences.edit().remove(SAVE_REGISTER).commit();
    }
}
