/*
 * Describes one selectable guitar: an icon, a title, a background drawable, six string drawables,
 * two spacing factors and a map from note names to sound resource ids. New objects start with the
 * plain string drawables and both spaces set to 1. Model overrides these right after construction
 * through setStringsRes and setSpaces.
 */
package com.telredex.guitarforallsimulator.model;

import com.telredex.guitarforallsimulator.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Guitar implements Serializable {
    private int iconRes;
    private String title;
    private int bgRes;

    private int[] stringsRes = {
            R.drawable.string_1,
            R.drawable.string_2,
            R.drawable.string_3,
            R.drawable.string_4,
            R.drawable.string_5,
            R.drawable.string_6,
    };

    /**
     * Both factors default to 1 until setSpaces is called. Only setSpaces changes them, and always
     * both together.
     */
    private float topSpace = 1;
    private float bottomSpace = 1;

    /**
     * This is the same map object passed to the constructor, which in Model is a shared table from
     * C, so changes made through getSounds reach every holder of that table.
     */
    private Map<String, Integer> sounds;

    public Guitar(int iconRes, String title, int bgRes, Map<String, Integer> sounds) {
        this.iconRes = iconRes;
        this.title = title;
        this.bgRes = bgRes;
        this.sounds = sounds;
    }

    public float getTopSpace() {
        return topSpace;
    }

    public float getBottomSpace() {
        return bottomSpace;
    }

    public void setSpaces(float topSpace, float bottomSpace) {
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
    }

    public int[] getStringsRes() {
        return stringsRes;
    }

    public void setStringsRes(int[] stringsRes) {
        this.stringsRes = stringsRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Map<String, Integer> getSounds() {
        return sounds;
    }

    public void setSounds(HashMap<String, Integer> sounds) {
        this.sounds = sounds;
    }

    public int getBgRes() {
        return bgRes;
    }

    public void setBgRes(int bgRes) {
        this.bgRes = bgRes;
    }
}
