/*
 * Loads the result for two constellation names from a JSON text asset into the fraction,
 * fractionDes, analysis and matters fields, which are then read through plain getters.
 */
package com.renbezo.zuo.constellation.entity;

import android.content.Context;

import com.renbezo.zuo.constellation.util.ConstellationCodes;

import com.google.gson.Gson;

import java.io.InputStream;

public class PairModel {

    private int fraction;
    private String fractionDes;
    private String analysis;
    private String matters;

    public static PairModel getModel(Context context, String name1, String name2) {
        // The asset path joins the two names' codes in argument order, as pair/ plus code1 plus
        // code2 plus .txt, so swapping name1 and name2 opens a different file.
        String filePath = "pair/" + ConstellationCodes.getCodes().get(name1)
                + ConstellationCodes.getCodes().get(name2) + ".txt";
        PairModel model = null;
        try {
            InputStream inputStream = context.getAssets().open(filePath);
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            String content = new String(buffer, "UTF-8");
            model = new Gson().fromJson(content, PairModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return model;
    }


    public int getFraction() {
        return fraction;
    }

    public String getFractionDes() {
        return fractionDes;
    }

    public String getAnalysis() {
        return analysis;
    }

    public String getMatters() {
        return matters;
    }

    public void setFraction(int fraction) {
        this.fraction = fraction;
    }

    public void setFractionDes(String fractionDes) {
        this.fractionDes = fractionDes;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public void setMatters(String matters) {
        this.matters = matters;
    }
}
