package kr.co.elralio.sopc;

import kr.co.elralio.lib.media.MediaCallback;

/**
 * The default callback; nothing needs doing when playback ends.
 */
class NoOpMediaListener implements MediaCallback{
	@Override
	public void onPlaybackFinished(boolean isError){
		//재생 완료 시 처리할 것이 없다
	}
}
