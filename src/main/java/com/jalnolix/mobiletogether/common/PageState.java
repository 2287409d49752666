package com.jalnolix.mobiletogether.common;

/**
 * The view state of one page of a running solution: its scroll position, active tab and text
 * selection. WorkflowState keeps one for the top page and a stack for the pages below it.
 */
public class PageState {
    private final int scrollY;
    private final int activeTab;
    private final String selText;
    private final int selStart;
    private final int selEnd;

    public PageState(int scrollY, int activeTab, String selText, int selStart, int selEnd) {
        this.scrollY = scrollY;
        this.activeTab = activeTab;
        this.selText = selText;
        this.selStart = selStart;
        this.selEnd = selEnd;
    }

    public int getScrollY() {
        return scrollY;
    }

    public int getActiveTab() {
        return activeTab;
    }

    public String getSelText() {
        return selText;
    }

    public int getSelStart() {
        return selStart;
    }

    public int getSelEnd() {
        return selEnd;
    }
}
