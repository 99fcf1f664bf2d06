/*
 * Prepares splash screen images. It parses a date string, falling back to the current time, and
 * fits a bitmap to the screen above a fixed bottom strip. setFlashingImage scales the bitmap to
 * the available height and then crops its width through the two private helpers.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.WindowManager;
import android.widget.ImageView;

import com.fenritra.base.application.BaseApplication;
import com.beltezo.sms.R;

import java.text.ParseException;
import java.util.Date;

public class FlashingScreenHelper {

    /**
     * Returns the current time when dateStr does not match "yyyy-MM-dd HH:mm:ss"; the parse error
     * is logged, not thrown.
     */
    public static Date parseDateOrNow(String dateStr) {
        Date currentDate = new Date(System.currentTimeMillis());
        try {
            currentDate = DateUtils.parse(dateStr, "yyyy-MM-dd HH:mm:ss");
        } catch (ParseException e) {
            Logger.exception("FlashingScreenHelper", e);
        }
        return currentDate;
    }

    /**
     * 调整图片ImageView的大小，保证图片可以全屏显示
     * <p>
     * 宽度要全屏显示，所以会对图片进行裁剪
     * 高度会预留
     */
    public static void setFlashingImage(ImageView flashingImageView, Bitmap bitmap) {
        final Context context = BaseApplication.getAppContext();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int screenHeight =
                ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                        .getDefaultDisplay().getHeight();
        int bottomSpaceHeight = (int) context.getResources().getDimension(R.dimen.dimen_185_dip);
        // The image area is the display height minus the dimen_185_dip bottom space.
        screenHeight = screenHeight - bottomSpaceHeight;
        int flashImageHeight = screenHeight;
        // Keeps the bitmap's aspect ratio at that height; for example, a 1000x2000 bitmap at a
        // height of 1600 becomes 800 wide.
        int flashImageWidth = (flashImageHeight * bitmap.getWidth()) / bitmap.getHeight();
        int offsetX = Math.abs((flashImageWidth - screenWidth) / 2);
        // With a screen width of 1080, a width of 800 gives an offset of 140 and 800 < 1220, so
        // the image is stretched to 1080 with no offset. A width of 1500 gives an offset of 210
        // and is cropped from x=210, which centres it.
        if (flashImageWidth < screenWidth + offsetX) {
            offsetX = 0;
            flashImageWidth = screenWidth;
        }
        Bitmap scaleBitmap = scaleBitmap(bitmap, flashImageWidth, flashImageHeight);
        // The crop fits because the scaled width is at least screenWidth plus offsetX.
        Bitmap cutBitmap = cropBitmap(scaleBitmap, offsetX, 0, screenWidth, screenHeight);
        flashingImageView.setImageBitmap(cutBitmap);
    }

    private static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, false);
    }

    private static Bitmap cropBitmap(Bitmap bitmap, int x, int y, int w, int h) {
        return Bitmap.createBitmap(bitmap, x, y, w, h);
    }

}
