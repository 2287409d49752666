package com.jalnolix.mobiletogether.common;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds three text labels and three images that the creating code fills in. All six references
 * start null.
 */
class OpenOrSaveViewHolder {
    TextView firstLabel;
    TextView secondLabel;
    TextView thirdLabel;
    ImageView firstImage;
    ImageView secondImage;
    ImageView thirdImage;
    final MobileTogetherOpenOrSaveFileActivity activity;

    OpenOrSaveViewHolder(MobileTogetherOpenOrSaveFileActivity activity) {
        this.activity = activity;
    }
}
