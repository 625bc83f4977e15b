package com.velrodor.progresslayoutview.repack;

/**
 * Listener attached to a progress bar view
 */
public interface ProgressListener {
}
