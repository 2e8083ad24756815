/*
 * Turns the bundled videocall.json asset into lists of InfoGirlNew, with one loader for each
 * top-level array: "story", "star", "live" and "chat". initSharef stores the context and builds
 * the two database managers, then on first launch runs all four loaders. The story and star
 * loaders also write each parsed entry through DBManagerNew and DBManager1New respectively, while
 * the live and chat loaders only return their lists. Each loader reads and parses the asset again
 * through loadJSONFromAsset, which depends on the static context that initSharef sets.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataUserNew
{
    /**
     * Set in initSharef and used by getInfoIdol to store each "story" entry.
     */
    private DBManagerNew dbManager;
    /**
     * Set in initSharef and used by getStarInfoIdol, so "star" entries go to a different manager
     * from "story" entries.
     */
    private DBManager1New dbManager1;
    /**
     * Static because the static loaders read it; it stays null until initSharef runs, so any
     * loader called earlier fails inside loadJSONFromAsset.
     */
    static Context context;
    /**
     * Created lazily by getDatabaseInstance, but the public constructor still lets callers make
     * separate instances, and those all share the static context.
     */
    private static DataUserNew dataUser;

    public DataUserNew(){ }

    /**
     * Synchronized, so two threads calling at the same time cannot each create an instance.
     */
    public static synchronized DataUserNew getDatabaseInstance() {
        if (dataUser == null) {
            dataUser = new DataUserNew();
        }
        return dataUser;
    }

    /**
     * Must run after DatabaseSharefNew.initSharef, since the key check reads its preferences. The
     * four loaders only run while the database key is still empty, and set it once they have run,
     * so a later start inserts nothing again.
     */
    public void initSharef(Context context){
        // Assigning through this still writes the static field, so the context is shared by every
        // instance and by the static loaders.
        this.context = context;
        dbManager = new DBManagerNew(context);
        dbManager1 = new DBManager1New(context);
        if (DatabaseSharefNew.getDatabaseInstance().getKeyDatabase().equals("")) {
            // The returned lists are discarded here; the calls are made for the database inserts
            // in the first two, while the live and chat calls only parse.
            getInfoIdol();
            getStarInfoIdol();
            getLiveInfoIdol();
            getChatInfoIdol();
            // apply writes to disk asynchronously, but the new value is visible in memory at once,
            // so a later getKeyDatabase in the same process already sees it.
            DatabaseSharefNew.getDatabaseInstance().setKeyDatabase("1");
        }
    }

    /**
     * Each "story" element needs all six keys, because getString throws JSONException on a missing
     * key. The catch then ends the loop and returns the entries parsed so far, and the rows
     * already inserted stay in the database.
     */
    public ArrayList<InfoGirlNew> getInfoIdol() {
        ArrayList<InfoGirlNew> infoGirlArrayList = new ArrayList<>();
        try
        {
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            // A missing "story" key, or one that is not an array, throws here, and the method
            // returns an empty list.
            JSONArray m_jArry = obj.getJSONArray("story");
            System.out.println("4985604864");
            for (int i = 0; i < m_jArry.length(); i++)
            {
                InfoGirlNew infoGirl = new InfoGirlNew();
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                // This value is used only for the log line; imageIdol below reads the same key
                // again for the setter.
                String image = jo_inside.getString("imageIdol");
                Log.d("Details-->", image);
                String nameIdol = jo_inside.getString("nameIdol");
                String ageIdol = jo_inside.getString("ageIdol");
                String countryIdol = jo_inside.getString("countryIdol");
                String genderIdol = jo_inside.getString("genderIdol");
                String imageIdol = jo_inside.getString("imageIdol");
                String videoIdol = jo_inside.getString("videoIdol");

                //Add your values in your `ArrayList`.
                infoGirl.setCountryIdol(countryIdol);
                infoGirl.setAgeIdol(ageIdol);
                infoGirl.setGenderIdol(genderIdol);
                infoGirl.setNameIdol(nameIdol);
                infoGirl.setUrlImageIdol(imageIdol);
                infoGirl.setUrlVideoIdol(videoIdol);
                infoGirlArrayList.add(infoGirl);

                // Inserting inside the loop means every call adds rows; calling this again outside
                // initSharef duplicates the stored story entries.
                dbManager.addUserStory(infoGirl);

            }

        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return infoGirlArrayList;
    }

    /**
     * Follows the same steps as getInfoIdol but reads the "star" array and stores each entry
     * through dbManager1.
     */
    public ArrayList<InfoGirlNew> getStarInfoIdol() {
        ArrayList<InfoGirlNew> infoGirlsStarArrayList = new ArrayList<>();
        try
        {
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            JSONArray m_jArry = obj.getJSONArray("star");
            for (int i = 0; i < m_jArry.length(); i++)
            {
                InfoGirlNew infoGirl = new InfoGirlNew();
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                String image = jo_inside.getString("imageIdol");
                Log.d("Details-->", image);
                String nameIdol = jo_inside.getString("nameIdol");
                String ageIdol = jo_inside.getString("ageIdol");
                String countryIdol = jo_inside.getString("countryIdol");
                String genderIdol = jo_inside.getString("genderIdol");
                String imageIdol = jo_inside.getString("imageIdol");
                String videoIdol = jo_inside.getString("videoIdol");

                //Add your values in your `ArrayList`.
                infoGirl.setCountryIdol(countryIdol);
                infoGirl.setAgeIdol(ageIdol);
                infoGirl.setGenderIdol(genderIdol);
                infoGirl.setNameIdol(nameIdol);
                infoGirl.setUrlImageIdol(imageIdol);
                infoGirl.setUrlVideoIdol(videoIdol);
                infoGirlsStarArrayList.add(infoGirl);

                dbManager1.addUserStory(infoGirl);

            }

        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return infoGirlsStarArrayList;
    }

    /**
     * Static, so it needs only the static context; only four fields are read, so age and gender
     * keep whatever InfoGirlNew starts with. Nothing is written to a database.
     */
    public static ArrayList<InfoGirlNew> getLiveInfoIdol() {

        ArrayList<InfoGirlNew> infoGirlsLiveArrayList = new ArrayList<>();
        try
        {
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            JSONArray m_jArry = obj.getJSONArray("live");
            for (int i = 0; i < m_jArry.length(); i++)
            {
                InfoGirlNew infoGirl = new InfoGirlNew();
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                String nameIdol = jo_inside.getString("nameIdol");
                String countryIdol = jo_inside.getString("countryIdol");
                String imageIdol = jo_inside.getString("imageIdol");
                String videoIdol = jo_inside.getString("videoIdol");

                infoGirl.setCountryIdol(countryIdol);
                infoGirl.setNameIdol(nameIdol);
                infoGirl.setUrlImageIdol(imageIdol);
                infoGirl.setUrlVideoIdol(videoIdol);
                infoGirlsLiveArrayList.add(infoGirl);
            }

        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return infoGirlsLiveArrayList;
    }

    /**
     * Reads only name, image and video from the "chat" array and stores nothing; a missing key
     * stops the loop, and the entries already parsed are returned.
     */
    public static ArrayList<InfoGirlNew> getChatInfoIdol() {

        ArrayList<InfoGirlNew> infoGirlsChatArrayList = new ArrayList<>();
        try
        {
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            JSONArray m_jArry = obj.getJSONArray("chat");
            for (int i = 0; i < m_jArry.length(); i++)
            {
                InfoGirlNew infoGirl = new InfoGirlNew();
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                String nameIdol = jo_inside.getString("nameIdol");
                String imageIdol = jo_inside.getString("imageIdol");
                String videoIdol = jo_inside.getString("videoIdol");

                infoGirl.setNameIdol(nameIdol);
                infoGirl.setUrlImageIdol(imageIdol);
                infoGirl.setUrlVideoIdol(videoIdol);
                infoGirlsChatArrayList.add(infoGirl);
            }

        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return infoGirlsChatArrayList;
    }


    /**
     * Reads the whole asset with a single read sized by available(), returning null on an
     * IOException. The file is parsed again on every loader call, four times during one
     * initSharef.
     */
    public static String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = context.getAssets().open("videocall.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // The charset-name form of the String constructor declares
            // UnsupportedEncodingException, a subclass of IOException, so the catch below covers
            // it too.
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

}
