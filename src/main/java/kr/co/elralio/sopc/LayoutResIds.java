/*
 * Aliases each layout resource to a short constant, so views are inflated through LayoutResIds
 * rather than R.layout. The values are ids generated at build time, so they can differ between
 * builds and must not be stored.
 */
package kr.co.elralio.sopc;

public final class LayoutResIds {

	// activity
	public static final int editor = R.layout.editor;
	public static final int media_select_row = R.layout.media_select_row;
	public static final int choose_contact = R.layout.choose_contact;
	public static final int play_resume_view = R.layout.play_resume_view;
    public static final int guide = R.layout.guide;
    public static final int contact_row = R.layout.contact_row;
    public static final int dialog_save_as = R.layout.dialog_save_as;
    public static final int file_save = R.layout.file_save;

	/**
	 * The site_list and something_ layouts come in pairs of a screen and its row or frame. Each is
	 * inflated separately, so a change to a row layout does not touch its list layout.
	 */
	public static final int site_list = R.layout.site_list;
	public static final int site_list_item = R.layout.site_list_item;
	public static final int something_frame = R.layout.something_frame;
	public static final int something_frame_empty = R.layout.something_frame_empty;
	public static final int something_list = R.layout.something_list;
	public static final int something_list_item = R.layout.something_list_item;

	/**
	 * Like the rest, these are plain ints, so passing the wrong alias still compiles and shows up
	 * only at run time as the wrong view.
	 */
	public static final int ad_layout = R.layout.ad_layout;
	public static final int faq = R.layout.faq;
	public static final int about_us = R.layout.about_us;
	public static final int media_select = R.layout.media_select;
	public static final int after_save_action = R.layout.after_save_action;
}
