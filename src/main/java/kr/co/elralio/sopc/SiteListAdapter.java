/*
 * Binds the static SiteListActivity.siteList to list rows. Both the count and the row contents
 * read that list, so refreshList after changing it redraws the rows. getView inflates a row only
 * when no recycled view is given. It caches the icon WebView and the two TextViews in a
 * SiteViewHolder kept as the view's tag, and sizes the icon from the screen dpi. On reuse it takes
 * the holder back from the tag.
 */
package kr.co.elralio.sopc;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import kr.co.elralio.site.SiteItem;
import kr.co.elralio.ringtone.RingtoneSettings;

class SiteListAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	
	public SiteListAdapter(Context context) {
		try {
			mInflater = LayoutInflater.from(context);
		} catch (Exception e) {
			Log.e(SiteListActivity.tag, "SiteListAdaptor()-" + e.toString());
		}
	}
	
	/**
	 * Errors from notifyDataSetChanged are only logged.
	 */
	public void refreshList() {
		try {
			notifyDataSetChanged();
		} catch (Exception e) {
			Log.e(SiteListActivity.tag, "updateList()-" + e.toString());
		}
	}
	
	@Override
	public int getCount() {
		return SiteListActivity.siteList.getCount();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the SiteItem. Code that needs the item reads siteList
		// directly, as ItemClickListener does.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SiteViewHolder holder = null;
		
		try {
			if (convertView == null) {
				convertView = mInflater.inflate(LayoutResIds.site_list_item, null);
				holder = new SiteViewHolder();
				holder.webView = (WebView)convertView.findViewById(ViewIds.id_icon);
				holder.titleView = (TextView)convertView.findViewById(ViewIds.id_title);
				holder.contentView = (TextView)convertView.findViewById(ViewIds.id_descript);
				
				// The WebView takes no clicks or focus, so taps on the row reach the list's item
				// click listener.
				holder.webView.setClickable(false);  
		        holder.webView.setLongClickable(false);  
		        holder.webView.setFocusable(false);
		        holder.webView.setFocusableInTouchMode(false);
		        
		        // Icon side is screenDpi * 48 / 160, so 240 gives 72 and 320 gives 96. At 0 or
		        // below, the layout size is kept.
		        if (RingtoneSettings.screenDpi > 0) {
			        int iconWidth = RingtoneSettings.screenDpi * 48 / 160;
			        int iconHeight = RingtoneSettings.screenDpi * 48 / 160;
			        
			        Log.d(SiteListActivity.tag, "Icon Width=" + iconWidth + ", Icon Height=" + iconHeight);
			        
			        ViewGroup.LayoutParams cond = holder.webView.getLayoutParams();
			        cond.width = iconWidth;
			        cond.height = iconHeight;
			        holder.webView.setLayoutParams(cond);
		        }
		        
				// The holder is kept as the tag so a recycled row skips the findViewById lookups.
				convertView.setTag(holder);
			}
			else {
				holder = (SiteViewHolder)convertView.getTag();
			}
			
			// Out of range, the row keeps whatever a recycled view showed before.
			if (position < SiteListActivity.siteList.getCount()) {
				SiteItem si = SiteListActivity.siteList.getItem(position);
				
				// Only sponsor type 2 and above loads a sponsor image, keyed by iconKey.
				if (si.sponsorType >= 2) {
					holder.webView.loadUrl("http://sponsor-server.example/sponsor_serve?blob-key=" + si.iconKey);
				}
				
				holder.titleView.setText(si.title);
				holder.contentView.setText(si.descript);
				
				// Visibility is set in both branches because a recycled row may still carry the
				// previous row's state.
				if (si.sponsorType >= 2) {
					holder.webView.setVisibility(View.VISIBLE);
				}
				else {
					holder.webView.setVisibility(View.GONE);
				}
			}
		} catch (Exception e) {
			Log.e(SiteListActivity.tag + " getView()", e.toString());
		}
		
		return convertView;
	}
}
