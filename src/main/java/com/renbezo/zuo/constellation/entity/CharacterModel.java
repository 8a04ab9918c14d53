/*
 * Holds one sign's five texts, plus one static list of all twelve signs that is built on demand.
 * getModels returns the same list object to every caller, so a change one caller makes to it is
 * seen by all others until its size stops being 12 and it is rebuilt. Each model is immutable once
 * built, because its fields are set only in the constructor and have no setters.
 */
package com.renbezo.zuo.constellation.entity;

import java.util.ArrayList;

/**
 * A sign's name and its texts: character, description, love, strengths and weaknesses.
 */
public class CharacterModel {

    private String name;
    private String character;
    private String des;
    private String love;
    private String advantagesAndDisadvantages;

    /**
     * Each argument is stored exactly as given, nulls included, and the matching getter returns it
     * unchanged.
     */
    public CharacterModel(String name, String character, String des, String love,
                          String advantagesAndDisadvantages) {
        this.name = name;
        this.character = character;
        this.des = des;
        this.love = love;
        this.advantagesAndDisadvantages = advantagesAndDisadvantages;
    }

    /**
     * The twelve signs in the order of ConstellationCodes.getImages().
     */
    private static final ArrayList<CharacterModel> MODELS = new ArrayList<>();

    /**
     * Appends in a fixed order from 白羊座 to 双鱼座, so index 0 is 白羊座 and index 4 is 狮子座, which
     * CharacterTest relies on. It does not clear the list itself, and its only caller, getModels,
     * clears the list just before calling it.
     */
    private static void addModels() {
        MODELS.add(new CharacterModel("白羊座", "热情直率，勇于开拓，行动力强。",
                "3月21日至4月19日，火象星座，守护星火星。", "爱得直接热烈，喜欢主动追求。",
                "优点是果断勇敢，缺点是急躁冲动。"));
        MODELS.add(new CharacterModel("金牛座", "稳重踏实，耐心十足，重视安全感。",
                "4月20日至5月20日，土象星座，守护星金星。", "慢热而专一，认定了就长久相守。",
                "优点是可靠务实，缺点是固执守旧。"));
        MODELS.add(new CharacterModel("双子座", "机智灵活，好奇心强，善于沟通。",
                "5月21日至6月21日，风象星座，守护星水星。", "需要有趣的伴侣，聊得来最重要。",
                "优点是聪明多才，缺点是善变浮躁。"));
        MODELS.add(new CharacterModel("巨蟹座", "温柔敏感，顾家念旧，富有同情心。",
                "6月22日至7月22日，水象星座，守护星月亮。", "渴望温暖的家，对爱人体贴照顾。",
                "优点是细心体贴，缺点是情绪多变。"));
        MODELS.add(new CharacterModel("狮子座", "自信大方，热情慷慨，天生的领袖。",
                "7月23日至8月22日，火象星座，守护星太阳。", "爱得高调浪漫，希望被欣赏和崇拜。",
                "优点是光明磊落，缺点是好面子、自负。"));
        MODELS.add(new CharacterModel("处女座", "细致认真，追求完美，做事有条理。",
                "8月23日至9月22日，土象星座，守护星水星。", "含蓄谨慎，用行动默默关心对方。",
                "优点是勤恳严谨，缺点是挑剔爱操心。"));
        MODELS.add(new CharacterModel("天秤座", "优雅随和，追求公平，重视和谐。",
                "9月23日至10月23日，风象星座，守护星金星。", "向往浪漫体贴的关系，讨厌争吵。",
                "优点是公正有礼，缺点是犹豫不决。"));
        MODELS.add(new CharacterModel("天蝎座", "深沉神秘，意志坚定，洞察力强。",
                "10月24日至11月22日，水象星座，守护星冥王星。", "爱恨分明，投入极深，占有欲强。",
                "优点是专注执着，缺点是多疑记仇。"));
        MODELS.add(new CharacterModel("射手座", "乐观开朗，热爱自由，喜欢冒险。",
                "11月23日至12月21日，火象星座，守护星木星。", "需要自由空间，爱在同行的旅途中。",
                "优点是豁达坦率，缺点是粗心散漫。"));
        MODELS.add(new CharacterModel("摩羯座", "沉稳务实，有责任感，目标明确。",
                "12月22日至1月19日，土象星座，守护星土星。", "不善表达，却会认真规划两人的未来。",
                "优点是坚韧自律，缺点是严肃保守。"));
        MODELS.add(new CharacterModel("水瓶座", "独立理性，思想新奇，崇尚自由。",
                "1月20日至2月18日，风象星座，守护星天王星。", "先做朋友再做恋人，重视精神交流。",
                "优点是博爱创新，缺点是冷淡叛逆。"));
        MODELS.add(new CharacterModel("双鱼座", "浪漫多情，想象丰富，心地善良。",
                "2月19日至3月20日，水象星座，守护星海王星。", "爱得梦幻而投入，愿为爱人付出。",
                "优点是温柔包容，缺点是逃避现实。"));
    }

    /**
     * Fills the shared list when its size is not 12, as PairImageModel does.
     */
    public static ArrayList<CharacterModel> getModels() {
        // The list is rebuilt on the first call, when it is empty, and again whenever a caller has
        // left it at any size other than 12, such as 11 or 13.
        if (MODELS.size() != 12) {
            // Without this clear, a list left with 3 items would end up with 15 after addModels,
            // and every later call would rebuild it again.
            MODELS.clear();
            addModels();
        }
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
