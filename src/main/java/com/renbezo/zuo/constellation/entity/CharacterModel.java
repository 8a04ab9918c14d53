package com.renbezo.zuo.constellation.entity;

import java.util.ArrayList;

// SKELETON: texts to be written
public class CharacterModel {

    private String name;
    private String character;
    private String des;
    private String love;
    private String advantagesAndDisadvantages;

    public CharacterModel(String name, String character, String des, String love,
                          String advantagesAndDisadvantages) {
        this.name = name;
        this.character = character;
        this.des = des;
        this.love = love;
        this.advantagesAndDisadvantages = advantagesAndDisadvantages;
    }

    private static final ArrayList<CharacterModel> MODELS = new ArrayList<>();

    public static ArrayList<CharacterModel> getModels() {
        return MODELS;
    }

    public String getName() {
        return name;
    }

    public String getCharacter() {
        return character;
    }

    public String getDes() {
        return des;
    }

    public String getLove() {
        return love;
    }

    public String getAdvantagesAndDisadvantages() {
        return advantagesAndDisadvantages;
    }
}
