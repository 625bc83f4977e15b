package com.velrodor.progresslayoutview.repack;

final class ProgressTicker implements Runnable {
    /**
     * Current view
     */
    private ProgressBarView owner;

    /**
     * Ctor
     *
     * @param view view
     */
    ProgressTicker(ProgressBarView view) {
        owner = view;
    }

    @Override
    public final void run() {
        // When running is false the tick does not repost itself, which ends the chain.
        if (owner.running) {
            /* Check if we reached or passed the progress end */
            if (owner.progress >= owner.max) {
                /* Reset progress */
                owner.progress = 0;
                owner.setProgress(owner.progress);
                /* Stop progress bar callbacks */
                owner.stop();
                return;
            }

            /* Update view */
            owner.postInvalidate();
            owner.progress += 1;

            /* Post this runnable to the queue after a certain delay */
            owner.handler.postDelayed(owner.tick, 100);
        }
    }
}
