package kr.co.elralio.service;

import kr.co.elralio.lib.media.PreparedListener;

/**
 * Prepared callback that ignores its result, for callers that require a listener.
 */
class NoOpListener implements PreparedListener {
    @Override
    public void onPrepared(boolean prepared) {
    }
}
