/*
 * A SolutionSettings whose only value set here is a name stored in designFileName.
 */
package com.jalnolix.mobiletogether.common;

public class ServerHeaderItem extends SolutionSettings
{
    ServerHeaderItem(String string)
    {
        designFileName = string;
    }
}
