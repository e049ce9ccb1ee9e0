/*
 * Gives every string resource the app reads a short int alias in one place, so callers write
 * StringResIds.name instead of R.string.name. Each value is the id generated into R.string at
 * build time, not the text; the text is fetched at run time with Resources.getString(id). The site
 * list and setup handlers do this for msg_comm_error, msg_load_site_list, setup_msg_enable,
 * setup_msg_disable and name_saving. Renaming a resource in XML means editing only the right-hand
 * side here, while callers keep the alias.
 */
package kr.co.elralio.sopc;

/**
 * Holds only static final ints and no other state. Resource ids are regenerated by each build and
 * can differ between builds, so these numbers belong in code only and must not be written to
 * preferences, files or the network.
 */
public final class StringResIds {

	// PACKAGE
	public static final int package_name = R.string.package_name;
	public static final int app_name = R.string.app_name;

	// product classification
	public static final int product_free_tester = R.string.product_free_tester;
	public static final int product_title = R.string.product_title;
	public static final int product_content = R.string.product_content;
	public static final int product_type = R.string.product_type;
	public static final int product_free_basic = R.string.product_free_basic;
	public static final int product_free_premium = R.string.product_free_premium;
	public static final int product_paid_basic = R.string.product_paid_basic;
	public static final int product_paid_premium = R.string.product_paid_premium;

	// Music Title (Default)
	public static final int music_title_01 = R.string.music_title_01;
	public static final int music_title_02 = R.string.music_title_02;
	public static final int music_title_03 = R.string.music_title_03;
	public static final int music_title_04 = R.string.music_title_04;
	public static final int music_title_05 = R.string.music_title_05;

	// activities
	public static final int activity_name = R.string.activity_name;
	public static final int setup_name = R.string.setup_name;
	public static final int something_list_name = R.string.something_list_name;
	public static final int site_list_name = R.string.site_list_name;
	public static final int about_us_name = R.string.about_us_name;
	public static final int guide_name = R.string.guide_name;
	public static final int faq_name = R.string.faq_name;
	public static final int evaluate_name = R.string.evaluate_name;
	public static final int editor_name = R.string.editor_name;

	// default names
	public static final int name_cancel = R.string.name_cancel;
	public static final int name_ok = R.string.name_ok;
	public static final int name_yes = R.string.name_yes;
	public static final int name_no = R.string.name_no;
	public static final int name_saving = R.string.name_saving;

	// buttons
	public static final int button_start_record_activity = R.string.button_start_record_activity;
	public static final int button_options = R.string.button_options;

	// markets
	public static final int select_market = R.string.select_market;
	/**
	 * Each constant stands alone and takes its value from R, so the order of this block has no
	 * effect on any value.
	 */
	public static final int name_overlay_event = R.string.name_overlay_event;
	public static final int name_speaker_event = R.string.name_speaker_event;
	public static final int name_end_call_event = R.string.name_end_call_event;
	public static final int name_dialer_event = R.string.name_dialer_event;
	public static final int name_close_ad = R.string.name_close_ad;
	public static final int name_play_pause = R.string.name_play_pause;
	public static final int name_play_resume = R.string.name_play_resume;
	public static final int name_vol_up = R.string.name_vol_up;
	public static final int name_vol_dn = R.string.name_vol_dn;

	// message
	public static final int msg_comm_error = R.string.msg_comm_error;
	public static final int msg_exit_app = R.string.msg_exit_app;
	public static final int msg_back_again = R.string.msg_back_again;
	public static final int msg_load_something_list = R.string.msg_load_something_list;
	/**
	 * msg_load_site_list is the progress text LoadSiteListHandler shows with an empty title.
	 * RefreshSiteListHandler later hides that dialog through hideProgressDialog.
	 */
	public static final int msg_load_site_list = R.string.msg_load_site_list;
	public static final int msg_del_file_list = R.string.msg_del_file_list;
	public static final int msg_delete_selected = R.string.msg_delete_selected;
	public static final int select_all_name = R.string.select_all_name;
	public static final int name_refresh_list = R.string.name_refresh_list;
	public static final int name_delete = R.string.name_delete;
	public static final int msg_stop = R.string.msg_stop;

	// player item name
	public static final int item_play_seq = R.string.item_play_seq;
	public static final int item_play_random = R.string.item_play_random;
	public static final int item_player_stop = R.string.item_player_stop;

	// preference - setup enable
	public static final int title_setup_enable = R.string.title_setup_enable;
	public static final int summary_setup_enable = R.string.summary_setup_enable;
	/**
	 * SetupActivityHandler shows setup_msg_enable as a toast when RingtoneSettings.ringtoneAllowed
	 * is true and setup_msg_disable when it is false.
	 */
	public static final int setup_msg_enable = R.string.setup_msg_enable;
	public static final int setup_msg_disable = R.string.setup_msg_disable;

	// preference - maximum palying time
	public static final int title_setup_rbt_interval = R.string.title_setup_rbt_interval;
	public static final int summary_setup_rbt_interval = R.string.summary_setup_rbt_interval;
	public static final int dialog_title_setup_rbt_interval = R.string.dialog_title_setup_rbt_interval;
	public static final int default_value_setup_rbt_interval = R.string.default_value_setup_rbt_interval;

	// preference - vibration enable
	public static final int title_vibration_enable = R.string.title_vibration_enable;
	public static final int summary_vibration_enable = R.string.summary_vibration_enable;

	// preference - something list enable
	public static final int title_something_enable = R.string.title_something_enable;
	public static final int summary_something_enable = R.string.summary_something_enable;

	// preference - notitication enable
	public static final int title_notification_enable = R.string.title_notification_enable;
	public static final int summary_notification_enable = R.string.summary_notification_enable;

	// preference - vibration
	public static final int title_vibration_preference = R.string.title_vibration_preference;
	public static final int summary_vibration_preference = R.string.summary_vibration_preference;
	public static final int dialog_title_vibration_preference = R.string.dialog_title_vibration_preference;

	// preference - volume
	public static final int title_volume_preference = R.string.title_volume_preference;
	public static final int summary_volume_preference = R.string.summary_volume_preference;
	public static final int dialog_title_volume_preference = R.string.dialog_title_volume_preference;

	// preference - About, FaQ, User GuideSite
	public static final int title_about_us_preference = R.string.title_about_us_preference;
	public static final int summary_about_us_preference = R.string.summary_about_us_preference;

	public static final int about_us_title = R.string.about_us_title;
	public static final int about_us_list_item = R.string.about_us_list_item;
	public static final int about_title = R.string.about_title;
	public static final int about_text = R.string.about_text;

	/**
	 * The about_us_dev_ ids come as a section title followed by title and content pairs, and each
	 * pair has to stay matched.
	 */
	public static final int about_us_dev_title = R.string.about_us_dev_title;
	public static final int about_us_dev_plan_title = R.string.about_us_dev_plan_title;
	public static final int about_us_dev_plan_content = R.string.about_us_dev_plan_content;
	public static final int about_us_dev_ui_title = R.string.about_us_dev_ui_title;
	public static final int about_us_dev_ui_content = R.string.about_us_dev_ui_content;
	public static final int about_us_dev_dev_title = R.string.about_us_dev_dev_title;
	public static final int about_us_dev_dev_content = R.string.about_us_dev_dev_content;
	public static final int about_us_dev_support_title = R.string.about_us_dev_support_title;
	public static final int about_us_dev_support_content = R.string.about_us_dev_support_content;

	public static final int about_us_inv_title = R.string.about_us_inv_title;
	public static final int about_us_inv_content = R.string.about_us_inv_content;

	/**
	 * Mobile and email entries follow the same title and content pairing.
	 */
	public static final int about_us_inv_mobile_title = R.string.about_us_inv_mobile_title;
	public static final int about_us_inv_mobile_content = R.string.about_us_inv_mobile_content;
	public static final int about_us_inv_email_title = R.string.about_us_inv_email_title;
	public static final int about_us_inv_email_content = R.string.about_us_inv_email_content;

	public static final int about_us_thank_title = R.string.about_us_thank_title;
	public static final int about_us_thank_content = R.string.about_us_thank_content;

	// preference - user guide
	public static final int title_guide_preference = R.string.title_guide_preference;
	public static final int summary_guide_preference = R.string.summary_guide_preference;

	// preference - summary FAQ
	public static final int title_faq_preference = R.string.title_faq_preference;
	public static final int summary_faq_preference = R.string.summary_faq_preference;

	// preference names
	public static final int general_preferences = R.string.general_preferences;
	public static final int connection_preferences = R.string.connection_preferences;
	public static final int vibration_preferences = R.string.vibration_preferences;
	public static final int volume_preferences = R.string.volume_preferences;
	public static final int etc_preferences = R.string.etc_preferences;

	public static final int dialog_based_preferences = R.string.dialog_based_preferences;

	/**
	 * The desc_ ids are separate strings per field, so each is looked up on its own.
	 */
	public static final int desc_player = R.string.desc_player;
	public static final int desc_something_icon = R.string.desc_something_icon;
	public static final int desc_something_name = R.string.desc_something_name;
	public static final int desc_something_ver = R.string.desc_something_ver;
	public static final int desc_something_size = R.string.desc_something_size;
	public static final int desc_something_date = R.string.desc_something_date;

	// player
	public static final int desc_image = R.string.desc_image;
	public static final int desc_video = R.string.desc_video;
	public static final int desc_empty_list = R.string.desc_empty_list;
	public static final int embeded_guide = R.string.embeded_guide;
	public static final int non_free_guide = R.string.non_free_guide;

	// recording
	public static final int in_work = R.string.in_work;
	public static final int in_not_work = R.string.in_not_work;
	public static final int no_sdcard = R.string.no_sdcard;
	public static final int sdcard_readonly = R.string.sdcard_readonly;
	public static final int sdcard_shared = R.string.sdcard_shared;
	public static final int search_edit_box = R.string.search_edit_box;

	public static final int what_to_do_with_ringtone = R.string.what_to_do_with_ringtone;

	/**
	 * The context_menu_ ids are menu labels; an id here only supplies the label, and what a menu
	 * entry does is set where it is added.
	 */
	public static final int context_menu_edit = R.string.context_menu_edit;
	public static final int context_menu_delete = R.string.context_menu_delete;
	public static final int context_menu_default_ringtone = R.string.context_menu_default_ringtone;
	public static final int context_menu_default_notification = R.string.context_menu_default_notification;
	public static final int context_menu_contact = R.string.context_menu_contact;
	public static final int context_menu_copy_rbt = R.string.context_menu_copy_rbt;
	public static final int edit_intent = R.string.edit_intent;
	/**
	 * time_seconds resolves like any other string, and nothing here fills in a number for it.
	 */
	public static final int time_seconds = R.string.time_seconds;
	public static final int choose_contact_ringtone_button = R.string.choose_contact_ringtone_button;
	public static final int make_default_ringtone_button = R.string.make_default_ringtone_button;
	public static final int set_default_notification = R.string.set_default_notification;
	public static final int do_nothing_with_ringtone_button = R.string.do_nothing_with_ringtone_button;
	public static final int progress_dialog_loading = R.string.progress_dialog_loading;
	public static final int progress_dialog_saving = R.string.progress_dialog_saving;

	/**
	 * Marker and transport control labels, each an independent resource id.
	 */
	public static final int start_marker = R.string.start_marker;
	public static final int end_marker = R.string.end_marker;
	public static final int preview = R.string.preview;
	public static final int play = R.string.play;
	public static final int stop = R.string.stop;
	public static final int ffwd = R.string.ffwd;
	public static final int rewind = R.string.rewind;
	public static final int zoom_in = R.string.zoom_in;
	public static final int zoom_out = R.string.zoom_out;

	// Menu Items
	public static final int menu_save = R.string.menu_save;
	public static final int menu_reset = R.string.menu_reset;
	public static final int menu_about = R.string.menu_about;
	public static final int menu_privacy = R.string.menu_privacy;
	public static final int menu_show_all_audio = R.string.menu_show_all_audio;

	/**
	 * The type_ ids come in pairs of label and value, and each is a separate string.
	 */
	public static final int save_button = R.string.save_button;
	public static final int ringtone_type_label = R.string.ringtone_type_label;
	public static final int type_music = R.string.type_music;
	public static final int type_alarm = R.string.type_alarm;
	public static final int type_notification = R.string.type_notification;
	public static final int save_success_message = R.string.save_success_message;

	public static final int ringtone_name_label = R.string.ringtone_name_label;
	public static final int artist_name = R.string.artist_name;
	public static final int file_save_title = R.string.file_save_title;
	public static final int file_save_button_save = R.string.file_save_button_save;
	public static final int file_save_button_cancel = R.string.file_save_button_cancel;

	public static final int start_label = R.string.start_label;
	public static final int end_label = R.string.end_label;

	/**
	 * Each _error id and no_unique_filename names one failure text, and callers pick which to
	 * show.
	 */
	public static final int type_ringtone = R.string.type_ringtone;
	public static final int type_ringbacktone = R.string.type_ringbacktone;
	public static final int record_error = R.string.record_error;
	public static final int write_error = R.string.write_error;
	public static final int too_small_error = R.string.too_small_error;
	public static final int read_error = R.string.read_error;
	public static final int no_space_error = R.string.no_space_error;
	public static final int bad_extension_error = R.string.bad_extension_error;
	public static final int no_extension_error = R.string.no_extension_error;
	public static final int no_unique_filename = R.string.no_unique_filename;
	public static final int delete_tmp_error = R.string.delete_tmp_error;

	/**
	 * The delete_ ids are one text per media type, so a new type needs a new resource and alias.
	 */
	public static final int delete_ringtone = R.string.delete_ringtone;
	public static final int delete_alarm = R.string.delete_alarm;
	public static final int delete_notification = R.string.delete_notification;
	public static final int delete_music = R.string.delete_music;
	public static final int delete_audio = R.string.delete_audio;

	// Dialog
	public static final int file_save_as_title = R.string.file_save_as_title;
	public static final int confirm_file_delete = R.string.confirm_file_delete;
	public static final int confirm_file_delete_others = R.string.confirm_file_delete_others;

	/**
	 * Button and title texts for alerts and file operations, each resolved on its own.
	 */
	public static final int delete_ok_button = R.string.delete_ok_button;
	public static final int delete_cancel_button = R.string.delete_cancel_button;
	public static final int copy_failed = R.string.copy_failed;
	public static final int copy_in_proc = R.string.copy_in_proc;
	public static final int delete_failed = R.string.delete_failed;
	public static final int alert_title_success = R.string.alert_title_success;
	public static final int alert_title_failure = R.string.alert_title_failure;
	public static final int alert_ok_button = R.string.alert_ok_button;
	public static final int alert_yes_button = R.string.alert_yes_button;
	public static final int alert_no_button = R.string.alert_no_button;
	public static final int play_error = R.string.play_error;

	/**
	 * Contact and default-tone result texts; the remove message is a separate id from the set
	 * message.
	 */
	public static final int choose_contact_title = R.string.choose_contact_title;
	public static final int success_contact_ringtone = R.string.success_contact_ringtone;
	public static final int success_contact_ringtone_remove = R.string.success_contact_ringtone_remove;
	public static final int default_ringtone_success_message = R.string.default_ringtone_success_message;
	public static final int default_notification_success_message = R.string.default_notification_success_message;

    /**
     * guide_func_list runs 1 to 7 and guide_usage_list 1 to 16 with no gaps. The number lives only
     * in the name, so code that walks them has to list each constant, and a new entry needs a
     * resource, a constant here and a caller.
     */
    public static final int guide_intro_title = R.string.guide_intro_title;
	public static final int guide_intro_content_1 = R.string.guide_intro_content_1;
	public static final int guide_intro_content_2 = R.string.guide_intro_content_2;
	public static final int guide_func_title = R.string.guide_func_title;
	public static final int guide_func_list_1 = R.string.guide_func_list_1;
	public static final int guide_func_list_2 = R.string.guide_func_list_2;
	public static final int guide_func_list_3 = R.string.guide_func_list_3;
	public static final int guide_func_list_4 = R.string.guide_func_list_4;
	public static final int guide_func_list_5 = R.string.guide_func_list_5;
	public static final int guide_func_list_6 = R.string.guide_func_list_6;
	public static final int guide_func_list_7 = R.string.guide_func_list_7;
	public static final int guide_pre_req_title = R.string.guide_pre_req_title;
	public static final int guide_pre_req_content_1 = R.string.guide_pre_req_content_1;
	public static final int guide_pre_req_content_2 = R.string.guide_pre_req_content_2;
	public static final int guide_usage_title = R.string.guide_usage_title;
	public static final int guide_usage_list_1 = R.string.guide_usage_list_1;
	public static final int guide_usage_list_2 = R.string.guide_usage_list_2;
	public static final int guide_usage_list_3 = R.string.guide_usage_list_3;
	public static final int guide_usage_list_4 = R.string.guide_usage_list_4;
	public static final int guide_usage_list_5 = R.string.guide_usage_list_5;
	public static final int guide_usage_list_6 = R.string.guide_usage_list_6;
	public static final int guide_usage_list_7 = R.string.guide_usage_list_7;
	public static final int guide_usage_list_8 = R.string.guide_usage_list_8;
	public static final int guide_usage_list_9 = R.string.guide_usage_list_9;
	public static final int guide_usage_list_10 = R.string.guide_usage_list_10;
	public static final int guide_usage_list_11 = R.string.guide_usage_list_11;
	public static final int guide_usage_list_12 = R.string.guide_usage_list_12;
	public static final int guide_usage_list_13 = R.string.guide_usage_list_13;
	public static final int guide_usage_list_14 = R.string.guide_usage_list_14;
	public static final int guide_usage_list_15 = R.string.guide_usage_list_15;
	public static final int guide_usage_list_16 = R.string.guide_usage_list_16;
    /**
     * The server_ ids hold a title, a prompt and three answer labels, each fetched separately.
     */
    public static final int server_title = R.string.server_title;
    public static final int server_prompt = R.string.server_prompt;
    public static final int server_yes = R.string.server_yes;
    public static final int server_later = R.string.server_later;
    public static final int server_never = R.string.server_never;
	/**
	 * error_server_prompt is a separate id from server_prompt.
	 */
	public static final int error_server_prompt = R.string.error_server_prompt;
}
