/*
 * Builds one row per file-list entry for the open-or-save activity. A row view is inflated once
 * and a view holder is stored in its tag, so recycled rows skip the lookups. Each call reads the
 * entry at the given position from the activity's entry list, then sets the file or folder icon,
 * optional read/write and symlink overlays with margins adjusted for the entry type, and the name,
 * size or count, and modification texts produced by the activity.
 */
package com.jalnolix.mobiletogether.common;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnolix.mobiletogether.R;

import java.util.ArrayList;

class FileListAdapter extends ArrayAdapter {
	final MobileTogetherOpenOrSaveFileActivity activity;
	int itemLayoutId;
	Context context;

	public FileListAdapter(MobileTogetherOpenOrSaveFileActivity activity_, Context context, int itemLayoutId, ArrayList file_list) {
		super(context, itemLayoutId, file_list);
		activity= activity_;
		this.context= context;
		this.itemLayoutId= itemLayoutId;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final OpenOrSaveViewHolder holder;
		if (convertView == null) {
			// The context must be an Activity, because the inflater is taken from it.
			LayoutInflater inflater= ((Activity) context).getLayoutInflater();
			convertView= inflater.inflate(itemLayoutId, parent, false);
			holder= new OpenOrSaveViewHolder(activity);
			// one image to indicate file or directory
			holder.firstImage= (ImageView) convertView.findViewById(R.id.imageItemType);
			// if needed, another image 'read|write' overlay
			holder.secondImage= (ImageView) convertView
					.findViewById(R.id.imageOverlayReadWrite);
			// if needed, another image 'symlink' overlay
			holder.thirdImage= (ImageView) convertView.findViewById(R.id.imageOverlaySymLink);

			holder.firstLabel= (TextView) convertView.findViewById(R.id.textViewName);
			holder.secondLabel= (TextView) convertView
					.findViewById(R.id.textViewSizeInBytesOrFileCount);
			holder.thirdLabel= (TextView) convertView.findViewById(R.id.textViewLastModified);
			convertView.setTag(holder);
		} else {
			// Recycled rows reuse the holder created when the row was first inflated.
			holder= (OpenOrSaveViewHolder) convertView.getTag();
		}

		// The entry comes from the activity's list rather than the adapter's own items, so both
		// lists must keep the same order.
		FileEntry entry= (FileEntry) MobileTogetherOpenOrSaveFileActivity.getEntries(activity).get(position);

		// Set the 'file or directory' icon
		final int defaultIcon= entry.isDirectory
				? R.drawable.file_ui_dirlist_entry_folder
				: R.drawable.file_ui_dirlist_entry_file;
		holder.firstImage.setImageResource(defaultIcon);

		// Set the 'not readable' / 'not writable' flags as overlay icons
		final int iRead= entry.readable ? 0 : 1;
		final int iWrite= entry.writable ? 0 : 1;
		// Encodes the two access flags as a 0–3 index: not readable adds 1 and not writable adds
		// 2. For example, readable but not writable gives 0 + 2*1 = 2, the cannot-write icon;
		// neither flag gives 3.
		final int iStatus= iRead + 2 * iWrite;
		if (iStatus == 0) {
			// we don't need an overlay icon at all
			holder.secondImage.setVisibility(View.GONE);
		} else {
			// Index 0 is never used, because status 0 hides the overlay before these tables are
			// read.
			final int[] iFileAccessIcons= new int[] { 0, R.drawable.file_ui_overlay_cant_read_file,
					R.drawable.file_ui_overlay_cant_write_file,
					R.drawable.file_ui_overlay_cant_read_cant_write_file, };

			// Hint: directories need a different overlay image
			final int[] iDirectoryAccessIcons= new int[] { 0,
					R.drawable.file_ui_overlay_cant_read_folder,
					R.drawable.file_ui_overlay_cant_write_folder,
					R.drawable.file_ui_overlay_cant_read_cant_write_folder, };

			holder.secondImage.setVisibility(View.VISIBLE);
			int[] iIcons= entry.isDirectory ? iDirectoryAccessIcons : iFileAccessIcons;
			holder.secondImage.setImageResource(iIcons[iStatus]);

			final ViewGroup.LayoutParams layout= holder.secondImage.getLayoutParams();
			// Margins are only adjusted when the layout params support them; otherwise the overlay
			// keeps its layout position.
			if (layout instanceof ViewGroup.MarginLayoutParams) {
				// Folder overlays sit 4 dp from the left and 7 dp from the bottom; file overlays
				// sit 8 dp and 3 dp.
				int iLeftInDip= !entry.isDirectory ? 8 : 4; // dips
				((ViewGroup.MarginLayoutParams) layout).leftMargin= activity.getDpToPx(iLeftInDip);
				int iBottomInDip= !entry.isDirectory ? 3 : 7; // dips
				((ViewGroup.MarginLayoutParams) layout).bottomMargin= activity
						.getDpToPx(iBottomInDip);
			}
		}

		// Set the 'symlink' flag as an additional overlay icon
		if (entry.symlink) {
			// Hint: directories need a different overlay icon
			final int[] iDirectorySymlinkedIcons= new int[] {
					R.drawable.file_ui_overlay_symlink_folder };
			final int[] iFileSymlinkedIcons= new int[] {
					R.drawable.file_ui_overlay_symlink_file };

			holder.thirdImage.setVisibility(View.VISIBLE);
			int[] iIcons= entry.isDirectory ? iDirectorySymlinkedIcons
					: iFileSymlinkedIcons;
			holder.thirdImage.setImageResource(iIcons[0]);

			final ViewGroup.LayoutParams layout= holder.thirdImage.getLayoutParams();

			if (layout instanceof ViewGroup.MarginLayoutParams) {
				// Folder symlink overlays use a 20 dp right margin and file overlays 24 dp; bottom
				// margins match the access overlay.
				int iRightInDip= entry.isDirectory ? 20 : 24; // dips
				((ViewGroup.MarginLayoutParams) layout).rightMargin= activity.getDpToPx(iRightInDip);
				int iBottomInDip= !entry.isDirectory ? 3 : 7; // dips
				((ViewGroup.MarginLayoutParams) layout).bottomMargin= activity
						.getDpToPx(iBottomInDip);
			}
		} else {
			// no symlink
			holder.thirdImage.setVisibility(View.GONE);
		}

		holder.firstLabel.setText(activity.getDisplayName(entry));

		// The item layout may omit the size and date views, so both labels are checked for null.
		if (holder.secondLabel != null) {
			// Directories show a file count and files show a byte size, both as text formatted by
			// the activity.
			final String sizeText= entry.isDirectory
					? activity.getEntryCountText(entry)
					: activity.getSizeText(entry);
			holder.secondLabel.setText(sizeText);
		}
		if (holder.thirdLabel != null) {
			final String lastModifiedText= activity.getModifiedText(entry);
			holder.thirdLabel.setText(lastModifiedText);
		}

		return convertView;
	}
}
