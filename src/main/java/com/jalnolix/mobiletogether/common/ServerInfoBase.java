/*
 * Name, path and description; ServerSettings copies these into login name, prefix and suffix.
 */
package com.jalnolix.mobiletogether.common;

public class ServerInfoBase {
    String name;
    String path;
    String description;

    protected ServerInfoBase() {
    }
}
