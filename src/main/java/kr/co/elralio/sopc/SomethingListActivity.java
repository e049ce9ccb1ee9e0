package kr.co.elralio.sopc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.MergeCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Vector;

import kr.co.elralio.editor.util.ExtensionProvider;
import kr.co.elralio.lib.DeviceUtil;
import kr.co.elralio.lib.MediaFileScanner;
import kr.co.elralio.lib.activity.BaseActivityAd;
import kr.co.elralio.lib.media.AudioPlayer;
import kr.co.elralio.lib.media.PlayStatusListener;
import kr.co.elralio.ringtone.RingtoneSettings;
import kr.co.elralio.something.ItemList;
import kr.co.elralio.something.SomethingItem;

/**
 * Lists audio items from RingtoneSettings.tempList, each with a checkbox. The static selected
 * array is index-aligned with tempList, so it must be rebuilt whenever tempList changes.
 */
public class SomethingListActivity extends BaseActivityAd{
	static final String tag = SomethingListActivity.class.getSimpleName();
	/**
	 * Thresholds for the M/K size labels in refreshChargedList. They are doubles so the division
	 * keeps the fraction.
	 */
	private static final Double MEGABYTE = (1024.0 * 1024.0);
	private static final Double KILOBYTE = 1024.0;
	
	/**
	 * Static so the static media helpers can build an AudioPlayer without an instance. It is
	 * set in onCreate.
	 */
	static Activity currentActivity = null;
	static Resources appResources = null;
	//플레이 타입
	public static int playType = 0;
	//선택 여부 
	static boolean[] selected = null;
	//선택된 개수
	static int selectedCount = 0;
	//미디어 플레이어
	private static AudioPlayer mediaPlayer = null;
	//미디어 구성
	private static final String[] internalColumns = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.IS_RINGTONE, MediaStore.Audio.Media.IS_ALARM, MediaStore.Audio.Media.IS_NOTIFICATION, MediaStore.Audio.Media.IS_MUSIC, "\"" + MediaStore.Audio.Media.INTERNAL_CONTENT_URI + "\""};
	/**
	 * The last column selects the quoted content URI as a constant, so every row of the merged
	 * cursor carries the store it came from. deleteFiles looks it up by the same quoted text.
	 */
	private static final String[] externalColumns = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.IS_RINGTONE, MediaStore.Audio.Media.IS_ALARM, MediaStore.Audio.Media.IS_NOTIFICATION, MediaStore.Audio.Media.IS_MUSIC, "\"" + MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "\""};
	
	//뮤직 목록
	ListView listView = null;
	SomethingListAdapter adapter = null;
	
	
	//상태
	private boolean isFree = true;	//무료 버전 

	//핸들러
	protected Handler updateListHandler = new UpdateListHandler(SomethingListActivity.this);
	/**
	 * Created during construction, so these handlers post to the thread that builds the activity.
	 */
	protected Handler deleteMessageHandler = new DeleteMessageHandler(SomethingListActivity.this);
	protected Handler hideProgressHandler = new HideProgressHandler(SomethingListActivity.this);
	protected Handler deleteErrorHandler = new DeleteErrorHandler(SomethingListActivity.this);
	
	/**
     * 내부 저장소의 오디오 미디어를 조회한다.
     */
    private Cursor queryInternal(String filter,String[] filterArgs)
    {
    	// Rows are sorted by TITLE_KEY, and managedQuery ties the cursor to the activity
    	// lifecycle.
    	return managedQuery(MediaStore.Audio.Media.INTERNAL_CONTENT_URI,internalColumns,filter,filterArgs,MediaStore.Audio.Media.TITLE_KEY);
    }

    /**
     * 외부 저장소의 오디오 미디어를 조회한다.
     */
    private Cursor queryExternal(String filter,String[] filterArgs)
    {
    	return managedQuery(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,externalColumns,filter,filterArgs,MediaStore.Audio.Media.TITLE_KEY);
    }

    /**
     * 미디어 정지
     */
    public static void resetMedia(Context context){
		// Failures are only logged and never propagate to the caller.
		try{
			stopMedia();
		}catch (Exception e) {
			Log.e(tag, "resetMediaPlay()-" + e.toString());
		}
    }
    
	/**
	 * 안내 메시지를 표시한다 
	 */
	void showAlert(CharSequence message){
		//다이얼로그를 구성한다 
		new AlertDialog.Builder(SomethingListActivity.this)
		.setTitle(getResources().getText(StringResIds.alert_title_failure))
		.setMessage(message)
		.setPositiveButton(StringResIds.alert_ok_button,
				new NoOpDialogListener(SomethingListActivity.this))
		.setCancelable(false)
		.show();
	}

	
	/**
	 * 선택한 미디어 파일을 삭제 
	 */
	private boolean deleteFiles(Cursor cursor){
		// Keeps going after a row fails and returns false if any matching row was not removed. An
		// exception ends the loop and also returns false. The cursor is read from its current
		// position and is not closed here.
		boolean isSuccess = true;
		try{
			//7. 미디어 리스트를 반복 처리 
			while(cursor.moveToNext()){
				//8. 미디어 리스트의 아이템을 구성한다 
				String pathData = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));

				if(isToDelete(pathData)){
					// Internal rows carry the quoted internal URI column and external rows the
					// external one. If neither is found, the row counts as a failure.
					int colNum = cursor.getColumnIndex("\"" + MediaStore.Audio.Media.INTERNAL_CONTENT_URI + "\"");
					if(colNum == -1){
						colNum = cursor.getColumnIndex("\"" + MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "\"");
					}
					if(colNum == -1) isSuccess = false;
					else{
						//파일을 삭제한다 
						File file = new File(pathData);
						// The MediaStore row is deleted only after the file is gone, so a failed
						// file delete leaves the entry listed.
						if (file.delete() == false) {
							isSuccess = false;
						}else{
							// For example, the external content URI plus "/" plus "42" addresses
							// that row.
							String itemUri = cursor.getString(colNum) + "/" + cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
							Log.e(tag, "DEL itemUri=" + itemUri);
							this.getContentResolver().delete(Uri.parse(itemUri), null, null);
						}
					}
				}
			}
		}catch(Exception e){
			isSuccess = false;
			Log.e(tag, "onDeleteSelected()-" + e.toString());
		}
		return isSuccess;
	}
	    
	/**
	 * 재생중인 미디어를 시작한다 
	 */
	static void startMedia(int midx,String defFile){
		try{
			//정지한다 
			stopMedia();
			// An index below 1 resolves defFile to a ringtone path. Any other index passes an
			// empty path and relies on midx alone.
			String uri = (midx < 1) ? RingtoneSettings.getRingtoneFilePath(defFile):"";
			mediaPlayer = new AudioPlayer(currentActivity, uri);
			mediaPlayer.setPlayStatusListener(mediaCallback);
			mediaPlayer.play(midx, true);
		}catch(Exception e){
			Log.e(tag + " startMedia()", e.toString());
		}
	}
	
	/**
	 * 선택된 아이템 중 삭제 대상 파일인지 확인한다 
	 */
	private boolean isToDelete(String pathData){
		try{
			// Null or empty paths never match.
			if(pathData == null || pathData.length() < 1) return false;
			for(int n = 0; n < selected.length; n++){
				//선택 여부
				if(selected[n]){
					SomethingItem item = RingtoneSettings.tempList.getItem(n);
					// Only items with flags <= 0 and a non-empty label map to a file in the
					// ringtone folder. Default entries with positive flags are never deleted.
					if(item.flags <=0 && item.label != null && item.label.length() >= 1){
						// Full paths are compared ignoring case.
						if(pathData.compareToIgnoreCase(RingtoneSettings.getRingtoneFilePath(item.label)) == 0) return true;
					}
				}
			}
			return false;
		}catch(Exception e){
			Log.e(tag, "isToDelete()-" + e.toString());
		}
		return false;
	}

	/**
	 * 재생중인 미디어된 것을 중지한다.
	 */
	public static void stopMedia(){
		try{
			if(mediaPlayer != null) mediaPlayer.stop();
		}catch (Exception e) {
			Log.e(tag + " stopMedia()", e.toString());
		}finally{
			// Cleared even when stop throws, so the next start always creates a fresh helper.
			mediaPlayer = null;
		}
	}


	/**
	 * 재생중인 미디어된 것을 일시정지한다.
	 */
	public static void pauseMedia(){
		try{
			if(mediaPlayer != null) mediaPlayer.pause();
		}catch (Exception e) {
			Log.e(tag + " pauseMedia()", e.toString());
		}
	}

	/**
	 * 선택된 미디어 파일을 모두 삭제한다 
	 */
	final void procDeleteAll(){
		Cursor cursor = null;
		try{
			//2. 미디어 리스트를 구성한다 
			cursor = queryMedia(false,"");
			//3. 선택된 미디어 파일을 삭제한다.
			boolean isSuccess = deleteFiles(cursor);
			
			//{{{ 선택된 아이템을 삭제한다 
			for(int n = 0; n < selected.length; n++){
				if(selected[n]){
					SomethingItem item = RingtoneSettings.tempList.getItem(n);
					if(item.flags <=0 && item.label != null && item.label.length() >= 1){
						String fileName = RingtoneSettings.getRingtoneFilePath(item.label);
						new File(fileName).delete();
					}
				}
			}
			if(!isSuccess){
				// Posted through the handler so the alert is built on its thread after this method
				// returns.
				deleteErrorHandler.sendMessageDelayed(Message.obtain(deleteErrorHandler, READ_MSG_SHOW_DELETE_ERROR), 0);
			}
		}catch(Exception e){
			Log.e(tag, "procDeleteAll()-" + e.toString());
		}finally{
			// The cursor is managed: the activity requeries it on restart and closes it on destroy.
			if(cursor != null) cursor.deactivate();
		}
	}
	
	/**
	 * Query media files
	 * @param filter is search filter
	 * @return Cursor.
	 * <pre>
	 * Media File Item 
	 * 0. MediaStore.Audio.Media._ID
	 * 1. MediaStore.Audio.Media.DATA
	 * 2. MediaStore.Audio.Media.TITLE
	 * 3. MediaStore.Audio.Media.ARTIST
	 * 4. MediaStore.Audio.Media.ALBUM
	 * 5. MediaStore.Audio.Media.IS_RINGTONE
	 * 6. MediaStore.Audio.Media.IS_ALARM
	 * 7. MediaStore.Audio.Media.IS_NOTIFICATION
	 * 8. MediaStore.Audio.Media.IS_MUSIC
	 * 9. (contentUri)
	 * </pre>
	 */
	Cursor queryMedia(boolean showSize, String filter){
		//검색을 구성하여 쿼리
		ArrayList<String> list = new ArrayList<String>();
		
		//1. 조건을 구성한다 
		//1.1. 확장자 조건을 포함 
		String selection = "(";
		// Builds ((DATA LIKE ?) OR (DATA LIKE ?) ...) with one "%.ext" argument per extension. For
		// example, mp3 and ogg give two terms with arguments "%.mp3" and "%.ogg". Argument order
		// must follow placeholder order.
		String[] exts = ExtensionProvider.getExtensions();
		for(String ext:exts){
			list.add("%." + ext);
			// selection starts as "(" with length 1, so OR goes only before the second and later
			// terms.
			if(selection.length() > 1) selection += " OR ";
			selection += "(" + MediaStore.Audio.Media.DATA + " LIKE ?)";
		}
		selection = selection + ")";
		// Excludes paths containing espeak-data/scratch. Its argument comes right after the
		// extension arguments.
		selection = "(" + selection + ")" + " AND (" + MediaStore.Audio.Media.DATA + " NOT LIKE ?)";
		list.add("%espeak-data/scratch%");
		//1.2. 필터가 있으면 조건에 포함 
		if(filter != null && filter.length() > 0){
			// The filter is matched as a substring of TITLE, ARTIST or ALBUM. It is added three
			// times, once per placeholder.
			filter = "%" + filter + "%";
			selection = "(" + selection + " AND ((TITLE LIKE ?) OR (ARTIST LIKE ?) OR (ALBUM LIKE ?)))";
			list.add(filter);
			list.add(filter);
			list.add(filter);
		}
		//2. 쿼리를 수행하고 결과를 전달(필터 있는 경우 url 동적 구성)   
		String[] filterArgs = new String[list.size()];
		filterArgs = list.toArray(filterArgs);
		//2.1. 외부 cursor
		queryExternal(selection, filterArgs);
		//2.2. 내부 cursor
		queryInternal(selection, filterArgs);
		// External rows come first, then internal ones. Each part is sorted by title on its own,
		// so the merged list is not one single sort.
		Cursor cursor = new MergeCursor(new Cursor[]{queryExternal(selection, filterArgs), queryInternal(selection, filterArgs)});
		//3. 커서를 관리한다
		startManagingCursor(cursor);
		return cursor;
	}
	
	/**
	 * Only used as the message code; DeleteErrorHandler does not check it.
	 */
	protected static final int READ_MSG_SHOW_DELETE_ERROR = 1026;	//삭제를 실패했다고 메시지 표시

	static PlayStatusListener mediaCallback = new NoOpMediaListener();
	
	/**
	 * Refresh charged something list
	 * @param isForced to load all 
	 */
	protected void refreshChargedList(boolean isForced){
		try{
			// An empty folder setting returns before isFree is cleared, leaving it unchanged.
			String dir = RingtoneSettings.getRingtoneFolder();
			//1. 설정된 디렉토리를 처리한다 
			if(dir.length() < 1) return;

			MediaFileScanner fileRetriever = new MediaFileScanner();
			fileRetriever.scanFiles(dir);
			Vector<String> localMusicList = fileRetriever.getAudioFiles();

			//5. 파일을 구성한다 
			DecimalFormat factorFormat = new DecimalFormat("##.#");
			for(int n = 0; n < localMusicList.size(); n++){
				// Without isForced, only the first scanned file is added.
				if(isForced || n <= 0){ 
					SomethingItem item = new SomethingItem();
					item.position = 0;
					item.label = localMusicList.get(n);
					item.flags = 0;
					
					File file = new File(RingtoneSettings.getRingtoneFilePath(item.label));
					//4.1. sub-label이 날짜를 구성하도록 설정 
					item.subtitle = DeviceUtil.formatDate(file.lastModified());
					//4.2. Description이 파일 크기를 구성하도록 설정
					Double fileSize = (double)file.length();
					// For example, 1,572,864 bytes gives 1.5 and "1.5M", and 3,000 bytes gives
					// 2.93 and "2.9K".
					if(fileSize >= MEGABYTE){
						fileSize = fileSize / MEGABYTE;
						item.description = factorFormat.format(fileSize) + "M"; 
					}else{
						fileSize = fileSize / KILOBYTE;
						item.description = factorFormat.format(fileSize) + "K"; 
					}
					//5.2. 리스트에 아이템을 귀속한다 
					RingtoneSettings.tempList.push3(item);
				}
			}
		}catch(Exception e){
			Log.e(tag, "refreshSomethingList_Charged()-" + e.toString());
		}
		// Reached even after a scan exception, so the delete button becomes visible.
		isFree = false;
	}
	
	//화면 처리 
	/**
	 * 이벤트 핸들러를 설정한다
	 */
	@Override
	protected void setupEventHandler(){
		try{
			// A failed view lookup or cast is caught, leaving every later listener unset.
			super.setupEventHandler();

			//리스트 리프레쉬 처리 
			((Button)findViewById(ViewIds.id_refresh)).setOnClickListener(new RefreshClickListener(this));

			//리스트 삭제 
			((Button)findViewById(ViewIds.id_delete)).setOnClickListener(new DeleteClickListener(this));
			
			//중지 버튼
			((Button)findViewById(ViewIds.id_player_stop)).setOnClickListener(new StopClickListener(this));
			
			//play type 변경
			((RadioButton)findViewById(ViewIds.id_play_type_seq)).setOnCheckedChangeListener(new PlayTypeListener(this));
			
			CheckBox selectAllButton = ((CheckBox)findViewById(ViewIds.id_select_all_btn));
			// Unchecked before the listener is attached, so resetting it does not clear the
			// current selection.
			selectAllButton.setChecked(false);
			selectAllButton.setOnCheckedChangeListener(new SelectAllListener(this));
			
			//리스트를 처리한다 
			listView.setOnItemClickListener(new ItemToggleListener(this));
		}catch(Exception e){
			Log.e(tag, "setupEventHandler()-" + e.toString());
		}
	}
	
	/**
	 * 화면 상태를 초기화한다.
	 */
	protected void initActivity(){
		try{
			//0. 비 유료 안내를 숨긴다.
			((TextView)findViewById(ViewIds.id_guide_non_free)).setVisibility(View.GONE);
			//1. 목록 삭제 버튼을 활성화/비활성화 처리
			Button delBtn = ((Button)findViewById(ViewIds.id_delete));
			// Depends on isFree, so this must run after the list has been refreshed.
			if(this.isFree){
				delBtn.setVisibility(View.INVISIBLE);
			}else{
				delBtn.setVisibility(View.VISIBLE);
			}

			//3. 플레이타입을 표시한다 
			playType = RingtoneSettings.playMode;
			// playMode 1 shows random; any other value shows sequential.
			switch(playType){
			case 1:
				((RadioButton)findViewById(ViewIds.id_play_type_random)).setChecked(true);
				break;
			default:
				((RadioButton)findViewById(ViewIds.id_play_type_seq)).setChecked(true);
			}
		}catch(Exception e){
			Log.e(tag, "initActivity()-" + e.toString());
		}
	}
	
    /**
     * 화면 변경시 처리 
     */
    @Override
	public void onConfigurationChanged(Configuration newConfig){
    	super.onConfigurationChanged(newConfig);
    }
	
	/**
	 * 플레이 타입과 선택된 아이템을 링톤 목록에 저장한다
	 */
	protected void procSave(){
		try{
			//0. 플레이 타입을 저장한다
			RingtoneSettings.playMode = playType;
			
			RingtoneSettings.ringtoneList.clear();
			RingtoneSettings.ringtoneList = new ItemList();
			// Relies on selected having the same length as tempList. The list is rebuilt from
			// scratch in tempList order.
			for(int n = 0; n < selected.length; n++){
				//선택 여부
				if(selected[n]) RingtoneSettings.ringtoneList.push3(RingtoneSettings.tempList.getItem(n));
			}
		}catch(Exception e){
			Log.e(tag, "procSave()-" + e.toString());
		}
	}
	
	//서브루틴 
	/**
	 * 리스트를 채운다.
	 * <ol>
	 * <li/> 프리 또는 차지드 버전에 따라 처리 
	 * <li/> 무료 버전은 무조건 
	 * <li/> charge version 폴더 미 설정시 무료 실행 
	 * </ol>
	 */
	protected void refreshSomethingList(){
		try{
			//1. 임시리스트를 초기화 한다 
			RingtoneSettings.tempList.clear();
			//2. 프리 버전 또는 charged 버전을 처리한다 (공통으로 default 처리)
			switch(RingtoneSettings.productType){
			default:
				this.refreshChargedList(true);
				//2.3. 리스트가 없으면 그냥 프리버전을 처리한다 
				if(RingtoneSettings.tempList.size() < 1) refreshFreeList();
				break;
			case 0:
				this.refreshFreeList();
			}
			//3. 동적 체크 박스 배열을 생성한다. 
			this.selected = new boolean[RingtoneSettings.tempList.size()];
			selectedCount = 0;
			//4. 선택 아이템을 Flag에 설정한다. => 링톤에 포함된 아이템과 현재 포함 스트를 비교하여 체크한다. 
			for(int n = 0; n < selected.length; n++){
				selected[n] = RingtoneSettings.ringtoneList.containsItem(RingtoneSettings.tempList.getItem(n));
				if(selected[n]) selectedCount++;
			}
		}catch(Exception e){
			Log.e(tag, "refreshSomethingList()-" + e.toString());
		}
	}

	/**
	 * 무료용 리스트를 가져오기 
	 */
	protected void refreshFreeList() {
		try{
			//2.1. 데이타 리퍼레쉬
			for(int n = 0; n < RingtoneSettings.defaultMusics.length; n++){
				SomethingItem item = new SomethingItem();
				item.position = 0;
				item.sortOrder = RingtoneSettings.defaultMusics[n].titleResId;
				item.label = getResources().getString(RingtoneSettings.defaultMusics[n].titleResId);
				// Default items keep their own flags; isToDelete only deletes items with flags <=
				// 0.
				item.flags = RingtoneSettings.defaultMusics[n].flags;
				item.subtitle = "";
				item.description = "";
				//2.4. 임시 리스트에 아이템을 귀속한다 
				RingtoneSettings.tempList.push3(item);
			}
		}catch(Exception e){
			Log.e(tag, "refreshSomethingList_Free()-" + e.toString());
		}
		// Also set after an exception.
		isFree = true;
	}
	
	//콜백 처리 (on press back key)
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
    	boolean rtn = false;
        // While a preview is playing, Back only stops it and is consumed. The next press reaches
        // super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (mediaPlayer != null)){
        	try{
        		//미디어가 있으면 우선 정지하고 
        		stopMedia();
        	}catch(Exception e){
        		Log.e(tag, "onKeyDown()-" + e.toString());
        	}
            rtn = true;
        }else{
        	rtn = super.onKeyDown(keyCode, event);
        }        
        return rtn;
    }
	///////////////////////////////////////////////////////////////////////
    
    //필수 구현 
    
	/** 
	 * <pre>
	 * 1. 기본 
	 * 2. 초기화
	 * 3. 데이타 리퍼레쉬
	 * </pre>
	 */
	@Override
	public void onCreate(Bundle savedInstanceState){
		
		//타이틀다 감춰진다.
		noTitle = true;
		// Base-class fields, assigned before super.onCreate is called.
		layoutId = LayoutResIds.something_list;

		super.onCreate(savedInstanceState);

		try{
			// Static reference used by startMedia to build the player.
			currentActivity = SomethingListActivity.this;
			appResources = getResources();
			
			listView = (ListView)findViewById(ViewIds.id_list);
			
			adapter = new SomethingListAdapter(this);
			//2. Data setting 처리 
			//2.1. 아아템 클릭 비 활성  
			listView.setItemsCanFocus(false);
			//2.2. 멀티 선택 사용  
			listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
			//3. list 가져오기 
			showProgressDialog("", getResources().getString(StringResIds.msg_load_something_list));
			// Cleared so onResume does not reload while RefreshTask is loading.
			RingtoneSettings.pendingSave = false;
		    new RefreshTask(SomethingListActivity.this).execute("");
		}catch(Exception e){
			Log.e(tag, "onCreate()-" + e.toString());
		}
	}
	
	/**
	 * 목록 로드 진행 상태를 종료한다
	 */
	void finishRefresh(){
		hideProgressDialog();
	}

	/**
	 * 재생중인 미디어를 정리한다.
	 */
	@Override
	protected void onDestroy(){
		try{
			resetMedia(this);
		}catch(Exception e){
			Log.e(tag + " onDestroy()", e.toString());
		}
		super.onDestroy();
	}

	@Override
	protected void onResume(){
		try{
			if(RingtoneSettings.pendingSave){
				//4. 진행 상태를 표시한다 
				showProgressDialog("", getResources().getString(StringResIds.msg_load_something_list));
				RingtoneSettings.pendingSave = false;
				//3.2. 임시 리스트 내용을 채운다.
				this.refreshSomethingList();
				// The adapter is attached 10 ms later through UpdateListHandler, which ignores the
				// 1023 code.
				this.updateListHandler.sendMessageDelayed(Message.obtain(this.updateListHandler, 1023), 10);
				
				hideProgressDialog();				
			}
		}catch(Exception e){
			Log.e(tag + " onResume()", e.toString());
		}
		super.onResume();
	}

	@Override
	protected void onPause(){
		try{
			// Selection is saved on every pause, so leaving the screen commits the checks to
			// ringtoneList.
			this.procSave();
		}catch(Exception e){
			Log.e(tag + " onPause()", e.toString());
		}
		super.onPause();
	}

}
