/*
 * Describes a constellation as a name plus a drawable id. It keeps two shared static lists of the
 * twelve constellations with the same names in the same order but different image sets. getModels1
 * and getModels2 fill these lists lazily, and getFlag returns the name for the PickableItem
 * contract.
 */
package com.renbezo.zuo.constellation.entity;

import com.renbezo.zuo.constellation.R;
import com.renbezo.zuo.constellation.view.constellation.PickableItem;

import java.util.ArrayList;

public class PairImageModel extends PickableItem {

    private int image;
    private String name;

    public PairImageModel(String name, int image) {
        this.name = name;
        this.image = image;
    }

    /**
     * Both lists are static and returned directly, so a caller that edits one changes it for every
     * other caller.
     */
    private static final ArrayList<PairImageModel> MODELS1 = new ArrayList<>();
    private static final ArrayList<PairImageModel> MODELS2 = new ArrayList<>();

    private static void addModel1() {
        MODELS1.add(new PairImageModel("白羊座", R.mipmap.ic_constellation01));
        MODELS1.add(new PairImageModel("金牛座", R.mipmap.ic_constellation02));
        MODELS1.add(new PairImageModel("双子座", R.mipmap.ic_constellation03));
        MODELS1.add(new PairImageModel("巨蟹座", R.mipmap.ic_constellation04));
        MODELS1.add(new PairImageModel("狮子座", R.mipmap.ic_constellation05));
        MODELS1.add(new PairImageModel("处女座", R.mipmap.ic_constellation06));
        MODELS1.add(new PairImageModel("天枰座", R.mipmap.ic_constellation07));
        MODELS1.add(new PairImageModel("天蝎座", R.mipmap.ic_constellation08));
        MODELS1.add(new PairImageModel("射手座", R.mipmap.ic_constellation09));
        MODELS1.add(new PairImageModel("摩羯座", R.mipmap.ic_constellation10));
        MODELS1.add(new PairImageModel("水瓶座", R.mipmap.ic_constellation11));
        MODELS1.add(new PairImageModel("双鱼座", R.mipmap.ic_constellation12));
    }

    private static void addModel2() {
        MODELS2.add(new PairImageModel("白羊座", R.mipmap.ic_constellation13));
        MODELS2.add(new PairImageModel("金牛座", R.mipmap.ic_constellation14));
        MODELS2.add(new PairImageModel("双子座", R.mipmap.ic_constellation15));
        MODELS2.add(new PairImageModel("巨蟹座", R.mipmap.ic_constellation16));
        MODELS2.add(new PairImageModel("狮子座", R.mipmap.ic_constellation17));
        MODELS2.add(new PairImageModel("处女座", R.mipmap.ic_constellation18));
        MODELS2.add(new PairImageModel("天枰座", R.mipmap.ic_constellation19));
        MODELS2.add(new PairImageModel("天蝎座", R.mipmap.ic_constellation20));
        MODELS2.add(new PairImageModel("射手座", R.mipmap.ic_constellation21));
        MODELS2.add(new PairImageModel("摩羯座", R.mipmap.ic_constellation22));
        MODELS2.add(new PairImageModel("水瓶座", R.mipmap.ic_constellation23));
        MODELS2.add(new PairImageModel("双鱼座", R.mipmap.ic_constellation24));
    }

    public static ArrayList<PairImageModel> getModels1() {
        // Any size other than 12 triggers a full rebuild: the first call sees 0 and adds twelve
        // entries, and a list a caller trimmed to 11 is cleared and refilled rather than topped
        // up.
        if (MODELS1.size() != 12) {
            MODELS1.clear();
            addModel1();
        }
        return MODELS1;
    }

    public static ArrayList<PairImageModel> getModels2() {
        // Same rule as getModels1, but these entries use images 13 to 24.
        if (MODELS2.size() != 12) {
            MODELS2.clear();
            addModel2();
        }
        return MODELS2;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getFlag() {
        return name;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }
}
