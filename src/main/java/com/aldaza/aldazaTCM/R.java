package com.aldaza.aldazaTCM;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
	public static final class anim {
		public static final int slide_in_from_bottom = 0x7f040000;
		public static final int slide_in_from_top = 0x7f040001;
		public static final int slide_out_to_bottom = 0x7f040002;
		public static final int slide_out_to_top = 0x7f040003;
	}
	public static final class array {
		public static final int survey = 0x7f050000;
	}
	public static final class attr {
		public static final int ptrAdapterViewBackground = 0x7f010010;
		public static final int ptrAnimationStyle = 0x7f01000c;
		public static final int ptrDrawable = 0x7f010006;
		public static final int ptrDrawableBottom = 0x7f010012;
		public static final int ptrDrawableEnd = 0x7f010008;
		public static final int ptrDrawableStart = 0x7f010007;
		public static final int ptrDrawableTop = 0x7f010011;
		public static final int ptrHeaderBackground = 0x7f010001;
		public static final int ptrHeaderSubTextColor = 0x7f010003;
		public static final int ptrHeaderTextAppearance = 0x7f01000a;
		public static final int ptrHeaderTextColor = 0x7f010002;
		public static final int ptrListViewExtrasEnabled = 0x7f01000e;
		public static final int ptrMode = 0x7f010004;
		public static final int ptrOverScroll = 0x7f010009;
		public static final int ptrRefreshableViewBackground = 0x7f010000;
		public static final int ptrRotateDrawableWhilePulling = 0x7f01000f;
		public static final int ptrScrollingWhileRefreshingEnabled = 0x7f01000d;
		public static final int ptrShowIndicator = 0x7f010005;
		public static final int ptrSubHeaderTextAppearance = 0x7f01000b;
	}
	public static final class color {
		public static final int blackgray = 0x7f070001;
		public static final int green = 0x7f070003;
		public static final int slip = 0x7f070005;
		public static final int tip = 0x7f070004;
		public static final int title = 0x7f070002;
		public static final int touming = 0x7f070006;
		public static final int white = 0x7f070000;
	}
	public static final class dimen {
		public static final int header_footer_left_right_padding = 0x7f080005;
		public static final int header_footer_top_bottom_padding = 0x7f080006;
		public static final int indicator_corner_radius = 0x7f080003;
		public static final int indicator_internal_padding = 0x7f080004;
		public static final int indicator_right_padding = 0x7f080002;
		public static final int leftmargin = 0x7f080000;
		public static final int rightmargin = 0x7f080001;
	}
	public static final class drawable {
		public static final int about = 0x7f020000;
		public static final int add1 = 0x7f020001;
		public static final int add2 = 0x7f020002;
		public static final int add_selector = 0x7f020003;
		public static final int anout = 0x7f020004;
		public static final int back1 = 0x7f020005;
		public static final int back2 = 0x7f020006;
		public static final int back_nor = 0x7f020007;
		public static final int back_sel = 0x7f020008;
		public static final int back_selector = 0x7f020009;
		public static final int bigbottom = 0x7f02000a;
		public static final int bottom = 0x7f02000b;
		public static final int chose = 0x7f02000c;
		public static final int circle_nor = 0x7f02000d;
		public static final int circle_sel = 0x7f02000e;
		public static final int default_ptr_flip = 0x7f02000f;
		public static final int default_ptr_rotate = 0x7f020010;
		public static final int error2 = 0x7f020011;
		public static final int error3 = 0x7f020012;
		public static final int ic_launcher = 0x7f020013;
		public static final int icon = 0x7f020014;
		public static final int icon1 = 0x7f020015;
		public static final int icon_jingluo = 0x7f020016;
		public static final int icon_pic = 0x7f020017;
		public static final int icon_recipe = 0x7f020018;
		public static final int indicator_arrow = 0x7f020019;
		public static final int indicator_bg_bottom = 0x7f02001a;
		public static final int indicator_bg_top = 0x7f02001b;
		public static final int item_back = 0x7f02001c;
		public static final int item_bg = 0x7f02001d;
		public static final int jiantou = 0x7f02001e;
		public static final int lines = 0x7f02001f;
		public static final int list_chose = 0x7f020020;
		public static final int main_title = 0x7f020021;
		public static final int more = 0x7f020022;
		public static final int other_rb_selector = 0x7f020023;
		public static final int part1 = 0x7f020024;
		public static final int part2 = 0x7f020025;
		public static final int part3 = 0x7f020026;
		public static final int part4 = 0x7f020027;
		public static final int part5 = 0x7f020028;
		public static final int part6 = 0x7f020029;
		public static final int part7 = 0x7f02002a;
		public static final int part8 = 0x7f02002b;
		public static final int ques = 0x7f02002c;
		public static final int rb1 = 0x7f02002d;
		public static final int rb2 = 0x7f02002e;
		public static final int recipe_bg = 0x7f02002f;
		public static final int recipe_empty = 0x7f020030;
		public static final int recipe_icon = 0x7f020031;
		public static final int recipe_line = 0x7f020032;
		public static final int recipe_name = 0x7f020033;
		public static final int recipe_show = 0x7f020034;
		public static final int rocket = 0x7f020035;
		public static final int share = 0x7f020036;
		public static final int share_nor = 0x7f020037;
		public static final int share_sel = 0x7f020038;
		public static final int share_selector = 0x7f020039;
		public static final int show = 0x7f02003a;
		public static final int slipt = 0x7f02003b;
		public static final int submit1 = 0x7f02003c;
		public static final int submit2 = 0x7f02003d;
		public static final int submit_selector = 0x7f02003e;
		public static final int survey = 0x7f02003f;
		public static final int t1 = 0x7f020040;
		public static final int title1 = 0x7f020041;
		public static final int title2 = 0x7f020042;
		public static final int title3 = 0x7f020043;
		public static final int title4 = 0x7f020044;
		public static final int top_bac = 0x7f020045;
		public static final int zhingyi = 0x7f020046;
		public static final int zhuanji = 0x7f020047;
		public static final int zhuanji_icon = 0x7f020048;
		public static final int transparent=0x7f020049;
	}
	public static final class id {
		public static final int about_btn_back = 0x7f060025;
		public static final int ad = 0x7f060024;
		public static final int adcontainer = 0x7f06000d;
		public static final int add = 0x7f060042;
		public static final int back = 0x7f060041;
		public static final int banner_rl = 0x7f06000c;
		public static final int both = 0x7f060003;
		public static final int content = 0x7f060051;
		public static final int content_edit = 0x7f060045;
		public static final int disabled = 0x7f060000;
		public static final int empty = 0x7f060038;
		public static final int fl_inner = 0x7f06001a;
		public static final int flip = 0x7f060008;
		public static final int gridview = 0x7f060009;
		public static final int iamge = 0x7f060036;
		public static final int icon = 0x7f060016;
		public static final int image = 0x7f060019;
		public static final int item_chose = 0x7f060055;
		public static final int item_icon = 0x7f060053;
		public static final int item_name = 0x7f060054;
		public static final int item_survey_rb0 = 0x7f060012;
		public static final int item_survey_rb1 = 0x7f060013;
		public static final int item_survey_rb2 = 0x7f060014;
		public static final int item_survey_rg = 0x7f060011;
		public static final int item_survey_tv = 0x7f060010;
		public static final int layout = 0x7f060015;
		public static final int linearLayout1 = 0x7f060031;
		public static final int main_btn_more = 0x7f060027;
		public static final int main_btn_part1 = 0x7f060028;
		public static final int main_btn_part2 = 0x7f060029;
		public static final int main_btn_part3 = 0x7f06002a;
		public static final int main_btn_part4 = 0x7f06002b;
		public static final int main_btn_part5 = 0x7f06002c;
		public static final int main_btn_part6 = 0x7f06002d;
		public static final int main_btn_part7 = 0x7f06002e;
		public static final int main_btn_part8 = 0x7f06002f;
		public static final int manualOnly = 0x7f060004;
		public static final int more_RL1 = 0x7f06003b;
		public static final int more_RL2 = 0x7f06003d;
		public static final int more_RL3 = 0x7f06003f;
		public static final int more_btn_back = 0x7f06003a;
		public static final int more_iv_about = 0x7f060040;
		public static final int more_iv_share = 0x7f06003c;
		public static final int more_iv_survey = 0x7f06003e;
		public static final int myprogress = 0x7f060039;
		public static final int narutoList = 0x7f06004f;
		public static final int pullDownFromTop = 0x7f060005;
		public static final int pullFromEnd = 0x7f060002;
		public static final int pullFromStart = 0x7f060001;
		public static final int pullUpFromBottom = 0x7f060006;
		public static final int pull_refresh_list = 0x7f060043;
		public static final int pull_to_refresh_image = 0x7f06001b;
		public static final int pull_to_refresh_progress = 0x7f06001c;
		public static final int pull_to_refresh_sub_text = 0x7f06001e;
		public static final int pull_to_refresh_text = 0x7f06001d;
		public static final int recipe_content = 0x7f06000f;
		public static final int recipe_name = 0x7f06000e;
		public static final int rotate = 0x7f060007;
		public static final int scrollview = 0x7f06000b;
		public static final int season_back = 0x7f060046;
		public static final int season_text1 = 0x7f060047;
		public static final int season_text2 = 0x7f060048;
		public static final int season_text3 = 0x7f060049;
		public static final int season_text4 = 0x7f06004a;
		public static final int season_viewpager = 0x7f06004b;
		public static final int share = 0x7f060021;
		public static final int survey_btn_back = 0x7f06004c;
		public static final int survey_btn_submit = 0x7f06004d;
		public static final int survey_lv = 0x7f06004e;
		public static final int title = 0x7f060022;
		public static final int title_edit = 0x7f060044;
		public static final int top = 0x7f060026;
		public static final int top_bg = 0x7f06001f;
		public static final int tvMessage = 0x7f060018;
		public static final int tvTitle = 0x7f060017;
		public static final int web_title = 0x7f060050;
		public static final int web_view_ShowId = 0x7f060023;
		public static final int webview = 0x7f06000a;
		public static final int zhongyi_back = 0x7f060030;
		public static final int zhongyi_list = 0x7f060052;
		public static final int zhongyi_text1 = 0x7f060032;
		public static final int zhongyi_text2 = 0x7f060033;
		public static final int zhongyi_text3 = 0x7f060034;
		public static final int zhongyi_text4 = 0x7f060035;
		public static final int zhongyi_viewpager = 0x7f060037;
		public static final int zhuanji_back = 0x7f060020;
		public static final int zhuanji_name = 0x7f060056;
	}
	public static final class layout {
		public static final int ad = 0x7f030000;
		public static final int item_recipe = 0x7f030001;
		public static final int item_survey = 0x7f030002;
		public static final int layout_notification = 0x7f030003;
		public static final int pull_to_refresh_header_horizontal = 0x7f030004;
		public static final int pull_to_refresh_header_vertical = 0x7f030005;
		public static final int show = 0x7f030006;
		public static final int ui_about = 0x7f030007;
		public static final int ui_main = 0x7f030008;
		public static final int ui_massage = 0x7f030009;
		public static final int ui_more = 0x7f03000a;
		public static final int ui_myrecipe = 0x7f03000b;
		public static final int ui_recipe_edit = 0x7f03000c;
		public static final int ui_season = 0x7f03000d;
		public static final int ui_survey = 0x7f03000e;
		public static final int ui_title = 0x7f03000f;
		public static final int web_show = 0x7f030010;
		public static final int zhongyi_list = 0x7f030011;
		public static final int zhongyi_list_item = 0x7f030012;
		public static final int zhuanjii_list_item = 0x7f030013;
	}
	public static final class string {
		public static final int about = 0x7f09000e;
		public static final int about_content = 0x7f090023;
		public static final int about_title = 0x7f090012;
		public static final int app_name = 0x7f090006;
		public static final int error_title = 0x7f09000f;
		public static final int family1 = 0x7f090009;
		public static final int family2 = 0x7f09000a;
		public static final int family3 = 0x7f09000b;
		public static final int hello_world = 0x7f090008;
		public static final int menu_settings = 0x7f090007;
		public static final int more = 0x7f09000c;
		public static final int pull_to_refresh_from_bottom_pull_label = 0x7f090003;
		public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f090005;
		public static final int pull_to_refresh_from_bottom_release_label = 0x7f090004;
		public static final int pull_to_refresh_pull_label = 0x7f090000;
		public static final int pull_to_refresh_refreshing_label = 0x7f090002;
		public static final int pull_to_refresh_release_label = 0x7f090001;
		public static final int rb0_0 = 0x7f090014;
		public static final int rb0_1 = 0x7f090015;
		public static final int rb0_2 = 0x7f090016;
		public static final int rb1_0 = 0x7f090017;
		public static final int rb1_1 = 0x7f090018;
		public static final int rb1_2 = 0x7f090019;
		public static final int rb2_0 = 0x7f09001a;
		public static final int rb2_1 = 0x7f09001b;
		public static final int rb2_2 = 0x7f09001c;
		public static final int rb3_0 = 0x7f09001d;
		public static final int rb3_1 = 0x7f09001e;
		public static final int rb3_2 = 0x7f09001f;
		public static final int rb4_0 = 0x7f090020;
		public static final int rb4_1 = 0x7f090021;
		public static final int rb4_2 = 0x7f090022;
		public static final int share_content = 0x7f090013;
		public static final int share_title = 0x7f090010;
		public static final int survey = 0x7f09000d;
		public static final int survey_title = 0x7f090011;
	}
	public static final class style {
		public static final int AppBaseTheme = 0x7f0a0001;
		public static final int AppTheme = 0x7f0a0002;
		public static final int theme = 0x7f0a0000;
	}
	public static final class styleable {
		public static final int[] PullToRefresh = { 0x7f010000, 0x7f010001,
				0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
				0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
				0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010,
				0x7f010011, 0x7f010012 };
		public static final int PullToRefresh_ptrAdapterViewBackground = 16;
		public static final int PullToRefresh_ptrAnimationStyle = 12;
		public static final int PullToRefresh_ptrDrawable = 6;
		public static final int PullToRefresh_ptrDrawableBottom = 18;
		public static final int PullToRefresh_ptrDrawableEnd = 8;
		public static final int PullToRefresh_ptrDrawableStart = 7;
		public static final int PullToRefresh_ptrDrawableTop = 17;
		public static final int PullToRefresh_ptrHeaderBackground = 1;
		public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
		public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
		public static final int PullToRefresh_ptrHeaderTextColor = 2;
		public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
		public static final int PullToRefresh_ptrMode = 4;
		public static final int PullToRefresh_ptrOverScroll = 9;
		public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
		public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
		public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
		public static final int PullToRefresh_ptrShowIndicator = 5;
		public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
	}
}
