/*
 * Lists the kinds of events: start, completion and error, clicks on design controls, seek bar
 * progress updates and back, submit and refresh button presses.
 */
package com.jalnolix.mobiletogether.common;

enum EventType {
    k_nStarted,
    k_nCompleted,
    k_nError,
    k_nDesignControlSwitch_OnClick,
    k_nDesignControl_OnClick,
    k_nDesignControlCheckBox_OnClick,
    k_nDesignControlRadioButton_OnClick,
    k_nDesignControlDate_OnClick,
    k_nDesignControlTime_OnClick,
    k_nDesignControlSeekBar_UpdateProgress,
    k_nBackButton_Pressed,
    k_nSubmitButton_Pressed,
    k_nRefreshButton_Pressed
};
