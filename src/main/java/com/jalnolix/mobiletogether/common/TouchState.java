package com.jalnolix.mobiletogether.common;

/**
 * Current phase of touch handling; exactly one state applies at a time.
 */
enum TouchState {

    /**
     * No touch event currently in progress.
     */
    NONE,

    /**
     * Currently performing a drag (scroll) operation.
     */
    DRAG,

    /**
     * Currently performing a zoom (pinch) operation.
     */
    ZOOM,

    /**
     * Currently performing a fling operation.
     */
    FLING,

    /**
     * Currently running a zoom animation.
     */
    ANIMATE_ZOOM


}
