/*
 * Builds four fixed catalogues of title-and-link entries, one static list per category, and
 * defines the small mutable bean that each entry is made of. Each public static getter compares
 * its list's size with 15. When the size differs, the getter clears the list and calls its private
 * add method, which appends fifteen entries in a fixed order. The first call therefore fills the
 * list, and later calls return the same shared list untouched. Callers receive the static list
 * itself, so any change they make is seen by every later caller, except that a change in size
 * causes a rebuild on the next getter call.
 */
package com.renbezo.zuo.constellation.entity;

import java.util.ArrayList;

/**
 * Each instance pairs one display title with one link. Only the default constructor exists, so
 * both fields stay null until the setters run; the add methods always call both setters before
 * adding the entry to a list.
 */
public class ProblemModel {

    /**
     * Display text for the entry. It is written only through setTitle, and nothing checks it, so
     * it may be null or empty.
     */
    private String title;
    /**
     * Link for the entry, held as a plain string; its format is never parsed or checked.
     */
    private String url;

    /**
     * Shared list for the FELLING category. The reference is final and never changes, but the
     * contents start empty when the class loads and are cleared and refilled by getFelling
     * whenever the size is not 15.
     */
    private static final ArrayList<ProblemModel> FELLING = new ArrayList<>();
    /**
     * Shared list for the CAUSE category, filled on demand by getCause in the same way as FELLING.
     */
    private static final ArrayList<ProblemModel> CAUSE = new ArrayList<>();
    /**
     * Shared list for the INTERPERSONAL category, filled on demand by getInterpersonal.
     */
    private static final ArrayList<ProblemModel> INTERPERSONAL = new ArrayList<>();
    /**
     * Shared list for the WEALTH category, filled on demand by getWealth.
     */
    private static final ArrayList<ProblemModel> WEALTH = new ArrayList<>();

    /**
     * Appends fifteen FELLING entries in display order. It does not clear the list first, so
     * calling it on a non-empty list would leave duplicates; getFelling clears the list
     * immediately before calling it.
     */
    private static void addFelling() {
        {
            // Each entry sits in its own brace block so the local name model can be declared again
            // for a fresh instance. Without the blocks, each later declaration would clash with
            // the earlier one. Both fields are set before the entry is added.
            ProblemModel model = new ProblemModel();
            model.setTitle("12星座在感情当中不可触碰的底线");
            model.setUrl("https://mp.weixin.qq.com/s/mt4Zoou0Iw7NR6iCICdGAg");
            FELLING.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("12星座对待感情是什么态度？");
            model.setUrl("https://mp.weixin.qq.com/s/kY4dQbtGCmFY1evBn0jR8g");
            FELLING.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("哪些星座对感情最执着，只要爱上对方，就会长久陪伴下去");
            model.setUrl("https://mp.weixin.qq.com/s/yRoPAzU_inZWh-LbsQiidg");
            FELLING.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("哪些星座对感情干脆利落，不会拖泥带水，看看都有谁？");
            model.setUrl("https://mp.weixin.qq.com/s/nKc5Ou5gqcU-P88mz-EOwg");
            FELLING.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("12星座情感洁癖排行！！！");
            model.setUrl("https://mp.weixin.qq.com/s/xxBfXU-9ShBbWkRvGjBQpA");
            FELLING.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("这些星座的感情容易出现裂痕");
            model.setUrl("https://mp.weixin.qq.com/s/lZL8OlX4YxJHt-NQfZTD2w");
            FELLING.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("十二星座感情里一意孤行，很少会听另一半意见的星座");
            model.setUrl("https://mp.weixin.qq.com/s/2MBBUPk5T_cuXVPC0PpxsQ");
            FELLING.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("哪个星座最重感情？");
            model.setUrl("https://mp.weixin.qq.com/s/VqhRI8O9VgCaPLzm9QDqkA");
            FELLING.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("十二星座在感情中谁最勇敢？");
            model.setUrl("https://mp.weixin.qq.com/s/03oVy2ML_P_GYgAQ-pU9Dw");
            FELLING.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("12星座谁的感情最动荡？");
            model.setUrl("https://mp.weixin.qq.com/s/C-9q6lILMNhB6AOojOML6w");
            FELLING.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("12星座在感情里谁最走心？");
            model.setUrl("https://mp.weixin.qq.com/s/s0aKJS1MOX0o-6QdL4me4g");
            FELLING.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("12星座在感情里谁最冷酷无情？");
            model.setUrl("https://mp.weixin.qq.com/s/i152CYLkr5Pf3hr5b5dZHA");
            FELLING.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("12星座情感路上的绊脚石");
            model.setUrl("https://mp.weixin.qq.com/s/4ZBXcGTed3lRZ9quM_zt_g");
            FELLING.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("十二星座感情骗子排行榜");
            model.setUrl("https://mp.weixin.qq.com/s/6MrD77240Krk7-lHe2H6Xg");
            FELLING.add(model);
        } {
            // Fifteenth and last FELLING entry. The check in getFelling depends on this exact
            // count. If a block is added or removed here without changing that 15, the size never
            // matches, and every call clears and rebuilds the list.
            ProblemModel model = new ProblemModel();
            model.setTitle("十二星座感情慢热指数");
            model.setUrl("https://mp.weixin.qq.com/s/dEN05bzhxP0iOHcPE0HFnA");
            FELLING.add(model);
        }
    }

    /**
     * Appends fifteen INTERPERSONAL entries in display order, using the same one-block-per-entry
     * pattern. It does not clear first; getInterpersonal clears the list before calling it.
     */
    private static void addInterpersonal() {
        {
            ProblemModel model = new ProblemModel();
            model.setTitle("十二星座人际关系最差星座，居然是天蝎");
            model.setUrl("https://mp.weixin.qq.com/s/X5R_ERMxHr_BYCxvMTSIkw");
            INTERPERSONAL.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("12星座在人际交往里应该注意的问题");
            model.setUrl("https://mp.weixin.qq.com/s/3wh8DEmB8Z2TCCfkQls0WQ");
            INTERPERSONAL.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("善于思考，能够轻松处理各种人际关系的星座");
            model.setUrl("https://mp.weixin.qq.com/s/X4RykcDPUrfRSaB5X_ejmQ");
            INTERPERSONAL.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("12星座的人际交往潜规则，你懂得多少条？每一条都很深刻");
            model.setUrl("https://mp.weixin.qq.com/s/JBd7qF9rRpn0EJJFRFhH6g");
            INTERPERSONAL.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("十二星座的人际弱点");
            model.setUrl("https://mp.weixin.qq.com/s/zkTXVGp0Mjc1HhQFyvYOTg");
            INTERPERSONAL.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("12星座职场人际关系的新思维");
            model.setUrl("https://mp.weixin.qq.com/s/78CNgiJwyX_PXYkEeEVskA");
            INTERPERSONAL.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("十二星座谁最会处理人际关系");
            model.setUrl("https://mp.weixin.qq.com/s/k-eY9Hgc0p8Ns5lcqFwGcg");
            INTERPERSONAL.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("这些星座之所以人际关系出色，只因他们利用了这些！");
            model.setUrl("https://mp.weixin.qq.com/s/mS1W1bCXrOhOxaid9QsSvw");
            INTERPERSONAL.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("解读十二星座的人际关系");
            model.setUrl("https://mp.weixin.qq.com/s/gnQ2mHjeHU1AQkrnmc3h9Q");
            INTERPERSONAL.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("情商高，处事圆滑，人际场上一枝独秀的星座");
            model.setUrl("https://mp.weixin.qq.com/s/iJ-TEoDvqHXkMUojk-k8vg");
            INTERPERSONAL.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("情商超高，但人际关系并不好的三大星座");
            model.setUrl("https://mp.weixin.qq.com/s/ErIEl_IEnPpRHHNnxuRxdA");
            INTERPERSONAL.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("最懂人际交往，最有人格魅力的三个星座");
            model.setUrl("https://mp.weixin.qq.com/s/-KfteqpwpS8VS3keW6pVzA");
            INTERPERSONAL.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("办事效率高，但不擅长处理人际关系的星座，经常独来独往");
            model.setUrl("https://mp.weixin.qq.com/s/2fO5azKNXhtnFioha-8K-Q");
            INTERPERSONAL.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("能够洞悉人心，在人际关系上如鱼得水的三大星座");
            model.setUrl("https://mp.weixin.qq.com/s/nqmMXokcxtK1_0GbWNHmJw");
            INTERPERSONAL.add(model);
        } {
            // Fifteenth and last INTERPERSONAL entry; the count must stay equal to the 15 checked
            // in getInterpersonal.
            ProblemModel model = new ProblemModel();
            model.setTitle("会说话，懂人际关系的星座");
            model.setUrl("https://mp.weixin.qq.com/s/nfa3dD9vH-QC9n70GyxEeA");
            INTERPERSONAL.add(model);
        }
    }

    /**
     * Appends fifteen WEALTH entries in display order. Like the other add methods it only appends,
     * so it depends on getWealth clearing the list first.
     */
    private static void addWealth() {
        {
            ProblemModel model = new ProblemModel();
            model.setTitle("2020年十二星座财富运势");
            model.setUrl("https://mp.weixin.qq.com/s/pclk6WU1JtY7XwWiMLPyog");
            WEALTH.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("未来五年【财富丰收】星座");
            model.setUrl("https://mp.weixin.qq.com/s/xDdNTbZySH7wpdCXpNEBEA");
            WEALTH.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("重磅天象！木冥合相来了！这3个重塑自我的时刻，12星座如何开发隐秘财富？");
            model.setUrl("https://mp.weixin.qq.com/s/OCsEbtJHwHWQQeT1leJ1ww");
            WEALTH.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("12星座揭秘财富性格");
            model.setUrl("https://mp.weixin.qq.com/s/fALxJ22VgBjju5_xOnumuQ");
            WEALTH.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("你的星座财富格局有多大？");
            model.setUrl("https://mp.weixin.qq.com/s/gdlLUsn1XTjxRBWNt8ej6g");
            WEALTH.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("哪些星座的心灵财富最高？");
            model.setUrl("https://mp.weixin.qq.com/s/n61w2AMvLGyGHzrEZmj3tw");
            WEALTH.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("12星座如何增加财富，原来穷，是没有发挥到极致。");
            model.setUrl("https://mp.weixin.qq.com/s/w4c9-F8RC_TwynEFSHpo2A");
            WEALTH.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("12星座财富排行榜");
            model.setUrl("https://mp.weixin.qq.com/s/z4tzq4Jb34Z32ypqNJa6MA");
            WEALTH.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("哪些星座最有财富运");
            model.setUrl("https://mp.weixin.qq.com/s/vSq0ro7KuOp-0dKvXuB3pg");
            WEALTH.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("12个星座的财富密码！快来看适合你的最佳理财策略！");
            model.setUrl("https://mp.weixin.qq.com/s/S9-pJMHekl2_N1ic-3KPOw");
            WEALTH.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("财神眷顾！2020【财运大爆棚】星座男女");
            model.setUrl("https://mp.weixin.qq.com/s/XUJf5Qg2ctKpgkflzEyi9g");
            WEALTH.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("这些星座财运马上要大爆！");
            model.setUrl("https://mp.weixin.qq.com/s/6LplLix-AIiN3hRak-7ZLw");
            WEALTH.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("2020年星座财富分析：水瓶要踏实，巨蟹要找路，金牛要改变");
            model.setUrl("https://mp.weixin.qq.com/s/VY5Yj6LlicKB24gN8cZTCQ");
            WEALTH.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("9月财富堆积如山的四个星座！");
            model.setUrl("https://mp.weixin.qq.com/s/UK3STgq8T9cHvpEcizXpXw");
            WEALTH.add(model);
        } {
            // Fifteenth and last WEALTH entry; the count must match the 15 tested in getWealth, or
            // the list is rebuilt on every call.
            ProblemModel model = new ProblemModel();
            model.setTitle("财富运常常爆炸的三大星座，为何如此会赚钱，主要和性格有关");
            model.setUrl("https://mp.weixin.qq.com/s/lPld6j5RmB-ihQpKYYsqlA");
            WEALTH.add(model);
        }
    }

    /**
     * Appends fifteen CAUSE entries in display order. The list position of each entry is simply
     * the order of these blocks.
     */
    private static void addCause() {
        {
            ProblemModel model = new ProblemModel();
            model.setTitle("2020年下半年十二星座事业排行榜");
            model.setUrl("https://mp.weixin.qq.com/s/phIYCDZAKb5aevfxw2Nkug");
            CAUSE.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("八月这几个星座事业要起飞啦！");
            model.setUrl("https://mp.weixin.qq.com/s/tETc8UBskPRFZIt-3Mddxg");
            CAUSE.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("夏秋之际，三大星座事业有变故！！");
            model.setUrl("https://mp.weixin.qq.com/s/Gb-SN0bwTrK1XAgG7JCtVA");
            CAUSE.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("深度揭秘，是什么挡住了12星座的事业运？");
            model.setUrl("https://mp.weixin.qq.com/s/_bP-w4TsQJpsIOuEftl40A");
            CAUSE.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("上升星座看财运！这四大星座一生事业大起底！");
            model.setUrl("https://mp.weixin.qq.com/s/1647uEuIj-GNz_plznVQ7w");
            CAUSE.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("2020事业运预测！哪些星座从此迈向辉煌");
            model.setUrl("https://mp.weixin.qq.com/s/Ujgwg8Wdl0CvP6i9tgPmGQ");
            CAUSE.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("年中转折！这些星座未来事业有变 →_→");
            model.setUrl("https://mp.weixin.qq.com/s/PjvmySGC83SpEcUZGOjx4A");
            CAUSE.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("2021年哪些星座事业运势最好");
            model.setUrl("https://mp.weixin.qq.com/s/MVnYreGibVKjIJ98fCHNag");
            CAUSE.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("独家｜把握好时机！今年12星座事业最旺的月份！");
            model.setUrl("https://mp.weixin.qq.com/s/24zZzRJ330FU6Mn0U5QGog");
            CAUSE.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("12星座事业心排名");
            model.setUrl("https://mp.weixin.qq.com/s/JGlVgN9OwYvC6qIAviJljw");
            CAUSE.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("12星座事业心调查公开");
            model.setUrl("https://mp.weixin.qq.com/s/fh_twjsUiqDnUVnq0n35kA");
            CAUSE.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("是什么挡住了12星座的事业运？");
            model.setUrl("https://mp.weixin.qq.com/s/DxJ9cy2Xfx5VSRxswGRdyg");
            CAUSE.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("12星座中事业心较重，感情不在第一位的星座");
            model.setUrl("https://mp.weixin.qq.com/s/aK2sfnyMzXIa2x05AMlgNA");
            CAUSE.add(model);
        } {
            ProblemModel model = new ProblemModel();
            model.setTitle("Frank看星盘：超准解读十二星座事业格局！");
            model.setUrl("https://mp.weixin.qq.com/s/S7RLtsNkXeqji9IojglK4w");
            CAUSE.add(model);
        } {
            // Fifteenth and last CAUSE entry; the count must match the 15 tested in getCause.
            ProblemModel model = new ProblemModel();
            model.setTitle("什么导致12星座事业不得志");
            model.setUrl("https://mp.weixin.qq.com/s/xjozlPlSIsKGfc6UemOGXw");
            CAUSE.add(model);
        }
    }

    /**
     * Returns the FELLING list, building it when needed. On the first call the size is 0, which is
     * not 15, so the list is cleared (nothing to remove) and addFelling leaves 15 entries. On the
     * second call the size is 15 and the list is returned as is. If a caller removes one entry
     * (size 14) or adds one (size 16), the next call restores the original fifteen. Replacing an
     * entry in place keeps the size at 15, so that change is not undone.
     */
    public static ArrayList<ProblemModel> getFelling() {
        if (FELLING.size() != 15) {
            // Clearing before refilling keeps the result at exactly fifteen. Without it, a list
            // left with 14 entries would grow to 29 after addFelling appends fifteen more.
            FELLING.clear();
            addFelling();
        }
        // This is the shared static list itself, so edits made by one caller are seen by all later
        // callers.
        return FELLING;
    }

    /**
     * Same check-and-rebuild flow as getFelling, applied to CAUSE. A first call fills fifteen
     * entries through addCause, and later calls return the same list while its size stays 15.
     */
    public static ArrayList<ProblemModel> getCause() {
        if (CAUSE.size() != 15) {
            // The clear must come before addCause, because addCause only appends.
            CAUSE.clear();
            addCause();
        }
        return CAUSE;
    }

    /**
     * Same check-and-rebuild flow for INTERPERSONAL. Any size other than 15 triggers a full reset
     * to the fifteen built-in entries in their original order.
     */
    public static ArrayList<ProblemModel> getInterpersonal() {
        if (INTERPERSONAL.size() != 15) {
            // The clear drops leftover entries so that addInterpersonal's fifteen appends bring
            // the size back to exactly 15.
            INTERPERSONAL.clear();
            addInterpersonal();
        }
        return INTERPERSONAL;
    }

    /**
     * Same check-and-rebuild flow for WEALTH. The returned list is shared, and its contents revert
     * only when its size has drifted from 15.
     */
    public static ArrayList<ProblemModel> getWealth() {
        if (WEALTH.size() != 15) {
            // The clear must come first; otherwise addWealth's appends would stack on whatever
            // remains.
            WEALTH.clear();
            addWealth();
        }
        return WEALTH;
    }

    /**
     * Returns the stored title, which is null if setTitle was never called.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Returns the stored link, which is null if setUrl was never called.
     */
    public String getUrl() {
        return url;
    }

    /**
     * Stores the title without validation; null or empty strings are kept as given.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stores the link as given, with no format check. Later changes to an entry already in a
     * shared list are visible to every caller of that list's getter.
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
