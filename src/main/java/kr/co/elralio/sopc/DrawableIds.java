/*
 * Holds named int constants, grouped by blank lines. The 86 values are pairwise distinct and fill
 * the unbroken range 2130837504 to 2130837589. They are not assigned in declaration order, so a
 * value cannot be inferred from its neighbours. Each is a static final int with a constant
 * initializer, so Java copies it into every class that reads it. An edited value reaches those
 * classes only once they are recompiled.
 */
package kr.co.elralio.sopc;

public final class DrawableIds {
    public static final int bkgnd = 2130837504;
    public static final int bkgnd_bottom = 2130837505;
    public static final int bkgnd_header = 2130837506;
    public static final int bkgnd_normal = 2130837507;
    public static final int bkgnd_pressed = 2130837508;

    public static final int btn_back = 2130837509;
    public static final int btn_back_nor = 2130837510;
    public static final int btn_back_touch = 2130837511;
    public static final int btn_close = 2130837512;
    public static final int btn_close_nor = 2130837513;
    public static final int btn_close_touch = 2130837514;
    public static final int btn_search = 2130837515;
    public static final int btn_search_nor = 2130837516;
    public static final int btn_search_touch = 2130837517;

    /**
     * button_zoom_in and button_zoom_out hold 2130837520 and 2130837521. These are above
     * button_options (2130837518) and button_options_bkgnd (2130837519), which are declared after
     * them.
     */
    public static final int button_zoom_in = 2130837520;
    public static final int button_zoom_out = 2130837521;
    public static final int button_options = 2130837518;
    public static final int button_options_bkgnd = 2130837519;
    public static final int ic_launcher = 2130837523;
    /**
     * The marker_left and marker_right families run from 2130837537 to 2130837544, left before
     * right. In each family the base name comes first, then its focused, normal and pressed
     * entries.
     */
    public static final int marker_left = 2130837537;
    public static final int marker_left_focused = 2130837538;
    public static final int marker_left_normal = 2130837539;
    public static final int marker_left_pressed = 2130837540;
    public static final int marker_right = 2130837541;
    public static final int marker_right_focused = 2130837542;
    public static final int marker_right_normal = 2130837543;
    public static final int marker_right_pressed = 2130837544;
    public static final int menu_about = 2130837550;
    public static final int menu_reset = 2130837551;
    public static final int menu_save = 2130837552;
    public static final int menu_show_all_audio = 2130837553;
    public static final int ringdroidlogo = 2130837562;
    public static final int search = 2130837563;
    public static final int star = 2130837566;
    public static final int transparent = 2130837567;
    public static final int type_alarm = 2130837568;
    public static final int type_music = 2130837569;
    public static final int type_music_2 = 2130837570;
    public static final int type_notification = 2130837571;
    public static final int type_ringtone = 2130837572;
    public static final int type_ringtone_2 = 2130837573;
    public static final int view_arrow_right = 2130837574;
    
    /**
     * editor_on (2130837522) falls between button_zoom_out and ic_launcher in value. setup_on and
     * site_on (2130837564, 2130837565) follow search directly.
     */
    public static final int editor_on = 2130837522;
    public static final int setup_on = 2130837564;
    public static final int site_on = 2130837565;
    
    /**
     * index_bullet_touch (2130837535) is one above index_bullet_nor (2130837534), although it is
     * declared first.
     */
    public static final int index_bullet_touch = 2130837535;
    public static final int index_bullet_nor = 2130837534;
    public static final int index_line = 2130837536;
    
    public static final int view_arrow_right_nor = 2130837575;
    public static final int view_arrow_right_touch = 2130837576;

    public static final int icon_off = 2130837526;
    public static final int icon_on = 2130837527;
    
    /**
     * Sorted by value, the icon_* ids go animation, audio, off, on, player, then the four player_m
     * and player_s entries, and end with video at 2130837533.
     */
    public static final int icon_animation = 2130837524;
    public static final int icon_audio = 2130837525;
    public static final int icon_player = 2130837528;
    public static final int icon_video = 2130837533;
	public static final int icon_player_m_nor = 2130837529;
	public static final int icon_player_m_touch = 2130837530;
	public static final int icon_player_s_nor = 2130837531;
	public static final int icon_player_s_touch = 2130837532;

	/**
	 * grid_line is 2130837582, between playback_indicator (2130837581) and timecode (2130837583).
	 * It does not sit beside the waveform_* and selection_border ids at 2130837577 to 2130837580.
	 */
	public static final int grid_line = 2130837582;
	public static final int waveform_selected = 2130837577;
	public static final int waveform_unselected = 2130837578;
	public static final int waveform_unselected_bkgnd_overlay = 2130837579;
	public static final int selection_border = 2130837580;

	/**
	 * By value the media_* ids run list_on, pause, play, vol_dn, vol_up, from 2130837545 to
	 * 2130837549. So media_play is one above media_pause.
	 */
	public static final int media_vol_dn = 2130837548;
	public static final int media_vol_up = 2130837549;
	public static final int media_list_on = 2130837545;
	public static final int playback_indicator = 2130837581;
	public static final int timecode = 2130837583;
	public static final int timecode_shadow = 2130837584;
	public static final int op_aboutus = 2130837554;
	public static final int op_evaluate = 2130837555;
	public static final int op_guide = 2130837556;
	public static final int media_play = 2130837547;
	public static final int media_pause = 2130837546;
	
	public static final int photo_art = 2130837557;
	public static final int photo_food = 2130837558;
	public static final int photo_landscape = 2130837559;
	public static final int photo_popular = 2130837560;
	public static final int photo_tradition = 2130837561;
	
    /**
     * The type_bkgnd_* ids close the range. alarm comes first at 2130837585, then ringtone,
     * notification and music, with unsupported at 2130837589.
     */
    public static final int type_bkgnd_ringtone = 2130837586;
    public static final int type_bkgnd_notification = 2130837587;
    public static final int type_bkgnd_alarm = 2130837585;
    public static final int type_bkgnd_music = 2130837588;
    public static final int type_bkgnd_unsupported = 2130837589;
}
