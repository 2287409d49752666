/*
 * Shows the image handed over by the core API in a full-screen, zoomable view. onCreate reads the
 * workflow key and fit flag from the launching intent and picks the theme before the base class
 * creates the activity, since a theme set afterwards would not apply. It then measures the image
 * without decoding it, derives the zoom limits from the screen size, and loads either a plain
 * bitmap or a tiled drawable for images larger than the largest GPU texture. Running out of memory
 * ends in an error message box rather than a crash.
 */
package com.jalnolix.mobiletogether.common;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import com.jalnolix.mobiletogether.R;

public class MobileTogetherFullScreenImageActivity extends MobileTogetherActivityBase {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    Intent intent = getIntent();
    m_nWorkflowKey = intent.getLongExtra("WorkflowKey", 0);
    boolean fitToScreenSize = intent.getBooleanExtra("FitToScreenSize", false);

    int theme = GetApi().getTheme();
    // Theme 1 asks for a light look, so a light full-screen style is forced only when the system
    // is not already light; theme 2 asks for dark, and night mode 2 (always night) is forced when
    // the system is light, except on Android 7.0 and 7.1.
    if (theme == 1) {
      if (!isSystemLightTheme()) {
        setSpecificLightTheme(android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
      }
    }
    else if (theme == 2) {
      boolean isLightTheme = Build.VERSION.SDK_INT != Build.VERSION_CODES.N && Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1 && isSystemLightTheme();
      if (isLightTheme) {
        getDelegate().setLocalNightMode(2);
      }
    }
    super.onCreate(savedInstanceState);
    setContentView(R.layout.full_screen_image);
    try {
      byte[] imgData = GetApi().getImageToViewFullScreen();
      TouchImageView iv = (TouchImageView)findViewById(R.id.imageView1);
      if (iv != null && imgData != null) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoding bounds only fills outWidth and outHeight without allocating pixels, so the size
        // is known before any large bitmap exists.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(imgData, 0, imgData.length, options);
        options.inJustDecodeBounds = false;
        float width = options.outWidth;
        float height = options.outHeight;

        float scaleWidth  = getDisplayMetrics().widthPixels / width;
        float scaleHeight = getDisplayMetrics().heightPixels / height;
        // The smaller ratio is the zoom that fits the whole image on screen; on a 1080x1920
        // display a 540x960 image gives 2.0 for both, so zoom runs from 2.0 to 2.0.
        float minimumScale = Math.min(scaleWidth, scaleHeight);
        iv.setMaxZoom (Math.max(minimumScale, 2.0f));
        // Only images smaller than the screen get a raised minimum zoom; a 4000x3000 image on the
        // same screen gives 0.27, leaving the default minimum and a maximum zoom of 2.0.
        if (minimumScale > 1.0f) {
          iv.setMinZoom(minimumScale);
          iv.setScaleType(ImageView.ScaleType.CENTER);
          if (fitToScreenSize) {
            iv.setZoom(minimumScale);
          }
        }
        float maxTextureSize = MobileTogetherWorkingActivity.queryMaxTextureSize();
        boolean tooLarge = width > maxTextureSize || height > maxTextureSize;
        if (tooLarge) {
          iv.setImageDrawable(MobileTogetherWorkingActivity.createTiledDrawable(this, imgData));
        } else {
          iv.setImageBitmap(BitmapFactory.decodeByteArray(imgData, 0, imgData.length));
        }
      }
    } catch(OutOfMemoryError ex) {
      showMessageBox(R.string.Error, getString(R.string.out_of_memory));
    }
  }
}
