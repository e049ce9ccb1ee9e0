package kr.co.elralio.sopc;

import kr.co.elralio.lib.media.PlayStatusListener;

/**
 * The default callback; nothing needs doing when playback ends.
 */
class NoOpMediaListener implements PlayStatusListener{
	@Override
	public void onStatusChanged(boolean isCompletion){
		//재생 완료 시 처리할 것이 없다
	}
}
