/*
 * Caches one list row's four child views; SomethingListAdapter stores it as the row's tag.
 */
package kr.co.elralio.sopc;

import android.widget.CheckBox;
import android.widget.TextView;

class ViewHolder {
	CheckBox enabledBox;
	TextView nameView;
	TextView sizeView;
	TextView dateView;
}
