package kr.co.elralio.service;

import kr.co.elralio.lib.media.PlayStatusListener;

/**
 * Status callback that ignores what it is told, for callers that require a listener.
 */
class NoOpListener implements PlayStatusListener {
    @Override
    public void onStatusChanged(boolean isCompletion) {
    }
}
