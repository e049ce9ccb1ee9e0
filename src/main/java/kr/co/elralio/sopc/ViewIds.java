/*
 * Holds named int view ids. SomethingListAdapter passes id_enabled, id_name, id_size, id_date and
 * id_player to findViewById on each inflated row, so those values have to match the ids in the row
 * layout it inflates. The 161 constants are pairwise distinct and fill the unbroken range
 * 2131427328 to 2131427488. Value order often differs from declaration order and from the numbers
 * in the names. As compile-time constants they are copied into each class that reads them, so an
 * edited value reaches those classes only after they are recompiled.
 */
package kr.co.elralio.sopc;

public final class ViewIds {
    public static final int mainLayout = 2131427328;

    /**
     * id_title (2131427330) and id_scroll_view (2131427331) sit below LinearLayout02 (2131427332),
     * although they are declared around it.
     */
    public static final int id_title = 2131427330;
    public static final int LinearLayout02 = 2131427332;
    public static final int id_scroll_view = 2131427331;
    /**
     * In the id_list_* run the suffixes do not track the values. For example, id_list_name_05 is
     * 2131427340, below id_list_linear_04 at 2131427341, and id_list_name_07 (2131427344) sits
     * just under id_list_linear_05 (2131427345).
     */
    public static final int id_list_linear_01 = 2131427334;
	public static final int id_list_name_02 = 2131427333;
	/**
	 * id_section_01 is 2131427472, far above its id_list_* neighbours, falling between id_descript
	 * and id_viewer_image in value.
	 */
	public static final int id_section_01 = 2131427472;
	public static final int id_list_linear_03 = 2131427337;
	public static final int id_list_name_03 = 2131427335;
	public static final int id_list_btn_01 = 2131427338;
	public static final int id_list_linear_04 = 2131427341;
	public static final int id_list_name_04 = 2131427339;
	public static final int id_list_btn_02 = 2131427342;
	public static final int id_list_linear_05 = 2131427345;
	public static final int id_list_name_05 = 2131427340;
	public static final int id_list_btn_03 = 2131427346;
	public static final int id_list_linear_06 = 2131427349;
	public static final int id_list_name_06 = 2131427343;
	public static final int id_list_name_06_02 = 2131427347;
	public static final int id_list_name_002 = 2131427348;
	public static final int id_list_btn_04 = 2131427350;
	public static final int id_list_linear_07 = 2131427353;
	public static final int id_list_name_07 = 2131427344;
	public static final int id_list_btn_05 = 2131427359;
	public static final int id_list_btn_06 = 2131427363;

	/**
	 * id_list_name_08 to id_list_name_17 hold values from 2131427351 to 2131427370, interleaved
	 * with the id_list_linear_08 to id_list_linear_12 values.
	 */
	public static final int id_list_linear_08 = 2131427356;
	public static final int id_list_name_08 = 2131427351;
	public static final int id_list_linear_09 = 2131427358;
	public static final int id_list_name_09 = 2131427352;
	public static final int id_list_linear_10 = 2131427362;
	public static final int id_list_name_10 = 2131427354;
	public static final int id_list_linear_11 = 2131427366;
	public static final int id_list_name_11 = 2131427357;
	public static final int id_list_linear_12 = 2131427369;
	public static final int id_list_name_12 = 2131427360;
	public static final int id_list_name_13 = 2131427361;
	public static final int id_list_name_14 = 2131427364;
	public static final int id_list_name_15 = 2131427365;
	public static final int id_list_name_16 = 2131427367;
	public static final int id_list_name_17 = 2131427370;
    /**
     * The title and chapter ids fill 2131427404 to 2131427435 without a gap. The order is:
     * title_01, the chapter_01_01 pair, title_02, the chapter_02 set, title_13 with line_13, the
     * chapter_13 pair, title_03, then the sixteen chapter_03 ids.
     */
    public static final int id_chapter_01_01_01 = 2131427405;
    public static final int id_chapter_01_01_02 = 2131427406;
    public static final int id_title_01 = 2131427404;
    public static final int id_title_02 = 2131427407;
    public static final int id_title_03 = 2131427419;
    public static final int id_title_13 = 2131427415;
    public static final int id_line_13 = 2131427416;
    public static final int id_chapter_02_01 = 2131427408;
    public static final int id_chapter_02_02 = 2131427409;
    public static final int id_chapter_02_03 = 2131427410;
    public static final int id_chapter_02_04 = 2131427411;
    public static final int id_chapter_02_05 = 2131427412;
    public static final int id_chapter_02_02_06 = 2131427413;
    public static final int id_chapter_02_02_07 = 2131427414;
    public static final int id_chapter_03_02 = 2131427421;
    public static final int id_chapter_03_01 = 2131427420;
    /**
     * id_chapter_03_010 holds 2131427429, between id_chapter_03_09 (2131427428) and
     * id_chapter_03_11 (2131427430). It takes the tenth slot despite its three-digit suffix.
     */
    public static final int id_chapter_03_010 = 2131427429;
    public static final int id_chapter_03_03 = 2131427422;
    public static final int id_chapter_03_04 = 2131427423;
    public static final int id_chapter_03_05 = 2131427424;
    public static final int id_chapter_03_06 = 2131427425;
    public static final int id_chapter_03_07 = 2131427426;
    public static final int id_chapter_03_08 = 2131427427;
    public static final int id_chapter_03_09 = 2131427428;
    public static final int id_chapter_03_11 = 2131427430;
    public static final int id_chapter_03_12 = 2131427431;
    public static final int id_chapter_03_13 = 2131427432;
    public static final int id_chapter_03_14 = 2131427433;
    public static final int id_chapter_03_15 = 2131427434;
    public static final int id_chapter_03_16 = 2131427435;
    public static final int id_chapter_13_01 = 2131427417;
    public static final int id_chapter_13_02 = 2131427418;
    /**
     * id_chapter_09 is 2131427371, right after id_list_name_17 and well below every other chapter
     * id.
     */
    public static final int id_chapter_09 = 2131427371;
    public static final int id_layout_right_2 = 2131427440;
    public static final int id_layout_right_btns_2 = 2131427441;
    public static final int id_appmngr_general_layout = 2131427483;
    /**
     * id_play_type, id_play_type_seq and id_play_type_random run 2131427437 to 2131427439, with
     * id_player_setting one below at 2131427436.
     */
    public static final int id_play_type = 2131427437;
    public static final int id_play_type_seq = 2131427438;
    public static final int id_play_type_random = 2131427439;
    public static final int id_player_setting = 2131427436;
    public static final int id_guide_non_free = 2131427444;
    /**
     * The id_line_0N ids are scattered among the id_list_* values, at 2131427336, 2131427355 and
     * 2131427368.
     */
    public static final int id_line_01 = 2131427336;
    public static final int id_line_02 = 2131427355;
    public static final int id_line_03 = 2131427368;
    /**
     * SomethingListAdapter.getView resolves this id to the row's CheckBox and sets it from
     * SomethingListActivity.selected.
     */
    public static final int id_enabled = 2131427445;
    public static final int id_layout_top = 2131427329;
    public static final int id_player_stop = 2131427442;
    public static final int record = 2131427443;

    /**
     * id_ringtone (2131427376) is below id_contact_check (2131427377), although it is declared
     * after it. The row_* ids split into 2131427378 to 2131427380 and 2131427446 to 2131427449.
     */
    public static final int id_contact_check = 2131427377;
    public static final int id_ringtone = 2131427376;
    public static final int id_delete = 2131427481;
    public static final int row_ringtone = 2131427378;
    public static final int row_display_name = 2131427380;
    public static final int row_starred = 2131427379;
    public static final int row_artist = 2131427446;
    public static final int row_album = 2131427447;
    public static final int row_title = 2131427448;
    public static final int row_options_button = 2131427449;

    /**
     * rew, play, ffwd, mark_start and mark_end match in both orders, 2131427388 to 2131427392.
     * starttext and endtext continue the run at 2131427393 and 2131427394.
     */
    public static final int rew = 2131427388;
    public static final int play = 2131427389;
    public static final int ffwd = 2131427390;
    public static final int mark_start = 2131427391;
    public static final int mark_end = 2131427392;

    /**
     * save (2131427396) is one above reset (2131427395), although it is declared first.
     */
    public static final int save = 2131427396;
    public static final int reset = 2131427395;

    public static final int zoom_in = 2131427397;
    public static final int zoom_out = 2131427398;

    /**
     * username_view (2131427381) and filename_save_as (2131427382) open a run through cancel
     * (2131427403). That run also takes in the waveform, marker, transport, zoom and text ids.
     */
    public static final int bkgnd = 2131427383;
    public static final int info = 2131427387;
    public static final int username_view = 2131427381;

    public static final int waveform = 2131427384;
    public static final int startmarker = 2131427385;
    public static final int endmarker = 2131427386;

    public static final int filename_save_as = 2131427382;
    public static final int filename = 2131427402;
    public static final int ringtone_type = 2131427401;
    public static final int cancel = 2131427403;

    public static final int webview = 2131427400;

    public static final int id_btn_back = 2131427399;
    
    public static final int starttext = 2131427393;
    public static final int endtext = 2131427394;

	/**
	 * The selection ids run 2131427475 to 2131427481. id_delete, declared earlier, takes the last
	 * slot, while id_overlay_close lies apart at 2131427460.
	 */
	public static final int id_action_list = 2131427475;
	public static final int id_action_btns = 2131427476;
	public static final int id_overlay_close = 2131427460;
	public static final int id_select_all = 2131427478;
	public static final int id_select_all_btn = 2131427479;
	public static final int id_select_all_name = 2131427480;
	public static final int id_close = 2131427477;

	/**
	 * getView resolves id_name to the row's name TextView. In value it sits between
	 * id_appmngr_general_layout (2131427483) and id_something_layout (2131427485).
	 */
	public static final int id_name = 2131427484;
	public static final int id_icon = 2131427470;
	public static final int id_descript = 2131427471;
	public static final int id_no_data = 2131427469;
	public static final int id_list = 2131427468;
	public static final int id_refresh = 2131427467;
	public static final int id_hide_phone = 2131427464;
	public static final int id_layout_right = 2131427465;
	public static final int id_layout_right_btns = 2131427466;
	
	public static final int search_filter = 2131427375;
	public static final int id_play_control_end = 2131427462;

	/**
	 * getView uses id_size and id_date for the row's size and date TextViews. id_player is the
	 * icon that each bind gives a new PlayClickListener. At 2131427486 to 2131427488 these are the
	 * three highest values here.
	 */
	public static final int id_date = 2131427487;
	public static final int id_size = 2131427486;
	public static final int id_player = 2131427488;

	/**
	 * The controller ids share 2131427452 to 2131427463 with id_overlay_close and
	 * id_play_control_end. For example, play_pause is 2131427454, play_resume 2131427455 and
	 * play_volume 2131427456.
	 */
	public static final int id_sopc_controller = 2131427452;
	public static final int id_play_action = 2131427453;
	public static final int id_phone_close = 2131427463;
	public static final int id_phone_speaker = 2131427461;
	public static final int id_vol_up = 2131427457;
	public static final int id_vol_dn = 2131427458;

	public static final int id_play_volume = 2131427456;
    public static final int id_play_control = 2131427459;
    public static final int id_play_pause = 2131427454;
    public static final int id_play_resume = 2131427455;

	public static final int id_viewer_image = 2131427473;
	public static final int id_viewer_video = 2131427474;

	public static final int textview_info = 2131427451;
	public static final int topLayout = 2131427450;

	/**
	 * button_make_default, button_choose_contact and button_do_nothing are consecutive at
	 * 2131427372 to 2131427374, and search_filter follows at 2131427375.
	 */
	public static final int button_make_default = 2131427372;
	public static final int button_choose_contact = 2131427373;
	public static final int button_do_nothing = 2131427374;
	public static final int id_contents = 2131427482;
	public static final int id_something_layout = 2131427485;
	
 }
