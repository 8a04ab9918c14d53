package com.renbezo.zuo.constellation;

/**
 * The views that the screens look up, under the names they use; each is the R.id of that view.
 */
public final class ViewIds {
    public static final int adContainer = R.id.ad_container;
    public static final int btnSubmit = R.id.btn_submit;
    public static final int pager = R.id.pager;
    public static final int pagerProblem = R.id.pager_problem;
    public static final int radioGroupProblem = R.id.radio_group_problem;
    public static final int rbProblemCause = R.id.rb_problem_cause;
    public static final int rbProblemFelling = R.id.rb_problem_felling;
    public static final int rbProblemInterpersonal = R.id.rb_problem_interpersonal;
    public static final int rbProblemWealth = R.id.rb_problem_wealth;
    public static final int recyclerMine = R.id.recycler_mine;
    public static final int recyclerPair1 = R.id.recycler_pair1;
    public static final int recyclerPair2 = R.id.recycler_pair2;
    public static final int recyclerProblem = R.id.recycler_problem;
    public static final int recycler_character = R.id.recycler_character;
    public static final int rilu = R.id.rilu;
    public static final int tabSegment = R.id.tab_segment;
    public static final int topBar = R.id.top_bar;
    public static final int tv10 = R.id.tv10;
    public static final int tv11 = R.id.tv11;
    public static final int tv12 = R.id.tv12;
    public static final int tv13 = R.id.tv13;
    public static final int tv14 = R.id.tv14;
    public static final int tv15 = R.id.tv15;
    public static final int tv16 = R.id.tv16;
    public static final int tv17 = R.id.tv17;
    public static final int tv18 = R.id.tv18;
    public static final int tv6 = R.id.tv6;
    public static final int tv7 = R.id.tv7;
    public static final int tv8 = R.id.tv8;
    public static final int tv9 = R.id.tv9;
    public static final int tvCurrDay = R.id.tv_curr_day;
    public static final int tvJi = R.id.tv_ji;
    public static final int tvNongli = R.id.tv_nongli;
    public static final int tvPairAnalysis = R.id.tv_pair_analysis;
    public static final int tvPairFraction = R.id.tv_pair_fraction;
    public static final int tvPairMan = R.id.tv_pair_man;
    public static final int tvPairMatters = R.id.tv_pair_matters;
    public static final int tvPairWoman = R.id.tv_pair_woman;
    public static final int tvVersion = R.id.tv_version;
    public static final int tvYi = R.id.tv_yi;
    public static final int tv_character_advantages = R.id.tv_character_advantages;
    public static final int tv_character_character = R.id.tv_character_character;
    public static final int tv_character_des = R.id.tv_character_des;
    public static final int tv_character_love = R.id.tv_character_love;
    public static final int tv_character_name = R.id.tv_character_name;
    public static final int tv_title = R.id.tv_title;
    public static final int waveProgress = R.id.wave_progress;
    public static final int wuhou = R.id.wuhou;
    public static final int yueming = R.id.yueming;
    public static final int yuexiang = R.id.yuexiang;
}
