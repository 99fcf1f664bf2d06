package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public class OperationImageLoader
{
  /**
   * The name is appended to resourceDir's operationImg folder; BitmapFactory returns null when the
   * file cannot be decoded.
   */
  public static Bitmap loadImage(String paramString)
  {
    return BitmapFactory.decodeFile(AppPaths.RESOURCE_DIR + "operationImg" + File.separator + paramString);
  }
}
