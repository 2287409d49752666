package com.jalnolix.mobiletogether.common;

/**
 * Constants follow declaration order, so inserting one shifts the ordinal of every later constant.
 */
enum UiEventType
{        
    k_nInvalid,                 // Nothing pending
    k_nButtonPress,             // A UI button was pressed
    k_nSetValueText,            // Set a value from a TextEdit box
    k_nSetValueDate,            // Set a value from a date picker
    k_nSetValueTime,            // Set a value from a time picker
    k_nSetValueDateTime,
    k_nSetValueBool,
	k_nSetValueImage,
	k_nSetValueLong,
    k_nMessageBoxResult,        // Message box was closed
    k_nPlaybackError,
    k_nBackButton,
    k_nSubmitButton,
    k_nTabChange,
    k_nSnapshot,
	k_nAppendRepeatingElement,  // A repeating node should be duplicated.
	k_nDeleteRepeatingElement,  // A repeating node should be deleted.
    k_nManualPageRefresh,
    k_nScanBarcodeResult,
    k_nChooseImageResult,
    k_nUserChosenFileResult,
    k_nChooseDateResult,
    k_nChooseTimeResult,
    k_SetValueMultiSelectCombo,
    k_GeoMapMarkerClicked,
    k_VideoRecordingResult,
   
    
    ;
}
