/*
 * Keeps an ordered list of SomethingItem objects looked up by file path, plus a Hashtable from
 * each stored label to the push count at which it was added. Labels that do not start with '/' are
 * rewritten through RingtoneSettings.getRingtoneFilePath before they are stored, compared or
 * removed, and lookups write that rewritten label back into the items they scan. Every public
 * method is synchronized and logs exceptions instead of throwing them.
 */
package kr.co.elralio.something;

import android.util.Log;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.LinkedList;

import kr.co.elralio.ringtone.RingtoneSettings;

public class ItemList implements Serializable
{
	private static final String tag = ItemList.class.getSimpleName();
	
	protected LinkedList items = new LinkedList();
	protected Hashtable pathIndex = new Hashtable();
	/**
	 * Raised on each new push and never lowered here, so values stored in pathIndex keep rising
	 * across removals and clear.
	 */
	protected int pushCount = 0;
	
	public ItemList()
	{
		try {
			items = new LinkedList();
			pathIndex = new Hashtable();
		} catch(Exception e) {
			Log.e(tag, "SomethingItemList()" + e.toString());
		}
	}
	
	public synchronized SomethingItem getItem(int index){
		SomethingItem item = null;
		
		// An index at or past the size gives null; a negative index throws inside the try and also
		// ends as null.
		try {
			if(index < items.size())
				item = (SomethingItem)items.get(index);
		}catch(Exception e){
			Log.e(tag, "get()"+e.toString());
			item = null;
		}
		
		return item;
	}
	
	public synchronized void clear(){
		try {
			for(int i=0; i< size(); i++){
				SomethingItem item = (SomethingItem)items.get(i);
				if(item != null)
					item.resetObject3();
			}
			
			if(items != null)
				items.clear();
			if(pathIndex != null)
				pathIndex.clear();
		} catch(Exception e) {
			Log.e(tag, "resetObject()" + e.toString());
		}
	}
	
	public synchronized void removeByPath(String path){
		try {
			if(path != null && path.length() >= 1){
				// Repeats until findByPath finds nothing, so every item whose normalized label
				// equals the path is removed, not only the first.
				while(true){
					SomethingItem item = findByPath(path);
					if(item != null){
						items.remove(item);
						pathIndex.remove(item.label);
					}else 
						break;
				}
			}
		} catch(Exception e) {
			Log.e(tag, "remove()" + e.toString());
		}
	}
	
	public synchronized boolean push3(SomethingItem item){
		boolean bRet = false;
		try {
			if(item != null){
				// An item whose path is already present is not added again, yet the call still
				// reports true.
				if(containsItem(item) == true){
					bRet = true;
				}else {
					item = new SomethingItem(item);
					
					// Example: a label "tone.mp3" becomes whatever getRingtoneFilePath returns for
					// it, while "/a/tone.mp3" is kept as it is.
					if(item.label.indexOf('/') != 0)
						item.label = RingtoneSettings.getRingtoneFilePath(item.label);
		
					bRet = items.offer(item);
					pathIndex.put(item.label, pushCount);
					pushCount += 1;
				}
			}
			
		} catch(Exception e) {
			Log.e(tag, "push()" + e.toString());
		}
		return bRet;
	}
		
	public synchronized int size(){
		int count = 0;
		
		try {
			count = items.size();
		} catch(Exception e) {
			Log.e(tag, "getCount()" + e.toString());
		}
		
		return count;
	}
	
	public synchronized void removeItem(SomethingItem item){
		try {
			if(item != null){
				// The argument's label is normalized in place first, so the pathIndex key removed
				// matches the key push3 stored.
				if(item.label.indexOf('/') != 0){
					item.label = RingtoneSettings.getRingtoneFilePath(item.label);
				}
				
				items.remove(item);
				pathIndex.remove(item.label);
			}
		} catch(Exception e) {
			Log.e(tag, "remove()" + e.toString());
		}
	}
	
	public synchronized boolean containsPath(String path){
		boolean bRet = false;
		try {
			if(path != null && path.length() >=1){
				if(path.indexOf('/') != 0){
					path = RingtoneSettings.getRingtoneFilePath(path);
				}
				for(int i=0; i< items.size(); i++){
					SomethingItem item = (SomethingItem)items.get(i);
					// Stored labels are rewritten in place during the scan, so even a plain search
					// can change items left in the list.
					if(item.label.indexOf('/') != 0){
						item.label = RingtoneSettings.getRingtoneFilePath(item.label);
					}
					if(path.compareTo(item.label) == 0){
						bRet = true;
						break;
					}
				}
			}
		} catch(Exception e) {
			Log.e(tag, "inList()" + e.toString());
		}
    	
		return bRet;
	}
	
	public synchronized SomethingItem findByPath(String path){
		SomethingItem item = null;
		try {
			if(path != null && path.length() >=1){
				if(path.indexOf('/') != 0){
					path = RingtoneSettings.getRingtoneFilePath(path);
				}
				
				// Returns the first match in list order; a null or empty path, no match or an
				// exception gives null.
				for(int i=0; i< items.size(); i++){
					item = (SomethingItem)items.get(i);
					if(item.label.indexOf('/') != 0){
						item.label = RingtoneSettings.getRingtoneFilePath(item.label);
					}
					
					if(path.compareTo(item.label) == 0){
						return item;
					}
				}
			}
		} catch(Exception e) {
			Log.e(tag, "findList()" + e.toString());
		}
		return null;
	}
	
	public synchronized boolean containsItem(SomethingItem item){
		if(item == null)
			return false;
		
		if(item.label.indexOf('/') != 0){
			item.label = RingtoneSettings.getRingtoneFilePath(item.label);
		}
		
		return containsPath(item.label);
	}
}
