/*
 * Plain record for one entry in the open-or-save file list: name, directory flag, size, file
 * count, modification date, access and symlink flags, mode, and the owning activity.
 */
package com.jalnolix.mobiletogether.common;

import java.util.Date;

class FileEntry {
	String name;
	boolean isDirectory;
	long sizeInBytes;
	int fileCount;
	Date lastModified;

	boolean readable, writable;
	boolean symlink;
	int mode;

	final MobileTogetherOpenOrSaveFileActivity activity;

	FileEntry(MobileTogetherOpenOrSaveFileActivity activity_) {
		activity= activity_;
	}
}
