package com.velrodor.progresslayoutview.repack;

/**
 * Style attached to each bar that ProgressLayoutView creates
 */
public final class ProgressStyle implements ProgressListener {
}
