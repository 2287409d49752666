/*
 * When the class is first loaded, builds a table from each ServerRequestType constant's ordinal to
 * a fixed case number from 1 to 23. Code that branches on request types indexes this array with a
 * constant's ordinal and switches on the stored number. This keeps the case numbers stable even
 * when constants are reordered in the enum. The static initializer fills the array before any code
 * can read it, because class initialization finishes before the field is reachable.
 */
package com.jalnolix.mobiletogether.common;

// Maps ServerRequestType constants to switch case indices.
class ActionSwitchMap {
    /**
     * Maps each ServerRequestType ordinal to a fixed case number from 1 to 23, so code switching on
     * these numbers does not depend on enum declaration order. Constants not listed keep 0. For
     * example, if k_nHandleActions had ordinal 0, slot 0 would hold 2.
     */
    static final int[] $SwitchMap$com$jalnolix$mobiletogether$common$ServerRequestType = new int[ServerRequestType.values().length];

    static {
        // Each assignment has its own try. If a listed constant is missing from ServerRequestType
        // at run time, the lookup's NoSuchFieldError skips only that entry: its slot stays 0 and
        // the later entries are still filled.
        try {
            // The index is the constant's ordinal, which is always below values().length, so the
            // write stays in bounds. A switch compares the stored number, not the index.
            $SwitchMap$com$jalnolix$mobiletogether$common$ServerRequestType[ServerRequestType.k_nUpdateChartsOrImages.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalnolix$mobiletogether$common$ServerRequestType[ServerRequestType.k_nHandleActions.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalnolix$mobiletogether$common$ServerRequestType[ServerRequestType.k_nSetOrientationChangeMainPage.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalnolix$mobiletogether$common$ServerRequestType[ServerRequestType.k_nSetOrientationChangeSubPage.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalnolix$mobiletogether$common$ServerRequestType[ServerRequestType.k_nGetAvailableDesignFilePathAndDesc_OnStartup.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalnolix$mobiletogether$common$ServerRequestType[ServerRequestType.k_nGetAvailableDesignFilePathAndDesc_OnAutomatedTestBatchMode.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalnolix$mobiletogether$common$ServerRequestType[ServerRequestType.k_nDownloadFile.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalnolix$mobiletogether$common$ServerRequestType[ServerRequestType.k_nSendPlaybackResultsToServer.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // Case numbers must stay distinct. If two constants shared a number, a switch on this
            // table could not tell them apart and both would take the same case.
            $SwitchMap$com$jalnolix$mobiletogether$common$ServerRequestType[ServerRequestType.k_nReadContacts.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalnolix$mobiletogether$common$ServerRequestType[ServerRequestType.k_nReadWriteCalendar.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalnolix$mobiletogether$common$ServerRequestType[ServerRequestType.k_nSendPushNotificationToken.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalnolix$mobiletogether$common$ServerRequestType[ServerRequestType.k_nGetFirstPage.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalnolix$mobiletogether$common$ServerRequestType[ServerRequestType.k_nSendInfosetToEmbeddedServer.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalnolix$mobiletogether$common$ServerRequestType[ServerRequestType.k_nSubmitAndExitWorkflow.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalnolix$mobiletogether$common$ServerRequestType[ServerRequestType.k_nSaveAndExitWorkflow.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalnolix$mobiletogether$common$ServerRequestType[ServerRequestType.k_nCloseSubpage.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalnolix$mobiletogether$common$ServerRequestType[ServerRequestType.k_nGetNextPage.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            // No constant is given 0 here, so a switch can send any slot left at 0 to its default
            // branch. That includes a constant that has no block in this initializer.
            $SwitchMap$com$jalnolix$mobiletogether$common$ServerRequestType[ServerRequestType.k_nGetNextPageViaSend.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalnolix$mobiletogether$common$ServerRequestType[ServerRequestType.k_nGetNextSubnavigationPageInstanceData.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalnolix$mobiletogether$common$ServerRequestType[ServerRequestType.k_nGetAvailableDesignFilePathAndDesc.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalnolix$mobiletogether$common$ServerRequestType[ServerRequestType.k_nGetLoginProviders.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jalnolix$mobiletogether$common$ServerRequestType[ServerRequestType.k_nChangePassword.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            // Last entry. A new ServerRequestType needs its own block with the next number, 24.
            $SwitchMap$com$jalnolix$mobiletogether$common$ServerRequestType[ServerRequestType.k_nReturnLicense.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
    }
}
