/*
 * Serializable record for one profile: a numeric id plus name, age, image URL, video URL, country
 * and gender, all kept as strings. Being Serializable lets it travel in an Intent or Bundle. The
 * live screen takes one from DataUserNew's list and shows its image, name and country, then plays
 * its video URL.
 */
package com.soltetra.sexyvideocall.sexycall.main;

import java.io.Serializable;

public class InfoGirlNew implements Serializable {

    /**
     * The only numeric field. The age is kept as text, so nothing here parses or range-checks it.
     */
    private int id;
    private String nameIdol;
    private String ageIdol;
    private String urlImageIdol;
    private String urlVideoIdol;
    private String countryIdol;
    private String genderIdol;

    /**
     * Leaves the id at 0 and every string at null until the setters fill them.
     */
    public InfoGirlNew() {
    }

    /**
     * Copies the arguments as given, in the same order as the fields, with no null or format
     * checks.
     */
    public InfoGirlNew(int id, String nameIdol, String ageIdol, String urlImageIdol, String urlVideoIdol, String countryIdol, String genderIdol) {
        this.id = id;
        this.nameIdol = nameIdol;
        this.ageIdol = ageIdol;
        this.urlImageIdol = urlImageIdol;
        this.urlVideoIdol = urlVideoIdol;
        this.countryIdol = countryIdol;
        this.genderIdol = genderIdol;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNameIdol() {
        return nameIdol;
    }

    public void setNameIdol(String nameIdol) {
        this.nameIdol = nameIdol;
    }

    public String getAgeIdol() {
        return ageIdol;
    }

    public void setAgeIdol(String ageIdol) {
        this.ageIdol = ageIdol;
    }

    public String getUrlImageIdol() {
        return urlImageIdol;
    }

    public void setUrlImageIdol(String urlImageIdol) {
        this.urlImageIdol = urlImageIdol;
    }

    public String getUrlVideoIdol() {
        return urlVideoIdol;
    }

    public void setUrlVideoIdol(String urlVideoIdol) {
        this.urlVideoIdol = urlVideoIdol;
    }

    public String getCountryIdol() {
        return countryIdol;
    }

    public void setCountryIdol(String countryIdol) {
        this.countryIdol = countryIdol;
    }

    public String getGenderIdol() {
        return genderIdol;
    }

    public void setGenderIdol(String genderIdol) {
        this.genderIdol = genderIdol;
    }
}
