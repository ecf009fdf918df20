/*
 * loadImage is the only entry point, and each call starts a new thread. That thread opens an HTTP
 * connection, decodes the body with BitmapFactory and posts the bitmap through a main-looper
 * Handler, because views may only be changed on the main thread. try-with-resources closes the
 * stream, and the finally block then disconnects the connection whether or not decoding succeeded.
 */
package app.ui.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads an image URL into an ImageView for the bindings: the download runs on a background
 * thread and the bitmap is set on the main thread. A null or empty URL leaves the view as it is.
 */
public final class ImageBinder {

  private ImageBinder() {
  }

  public static void loadImage(final ImageView imageView, final String url) {
    if (url == null || url.isEmpty()) {
      return;
    }
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    new Thread(new Runnable() {
      @Override public void run() {
        try {
          HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
          try (InputStream stream = connection.getInputStream()) {
            final Bitmap bitmap = BitmapFactory.decodeStream(stream);
            // decodeStream returns null when the bytes are not a decodable image. In that case
            // nothing is posted and the view keeps its current drawable.
            if (bitmap != null) {
              mainHandler.post(new Runnable() {
                @Override public void run() {
                  imageView.setImageBitmap(bitmap);
                }
              });
            }
          } finally {
            connection.disconnect();
          }
        } catch (Exception e) {
          // An image that cannot be fetched leaves the view's current drawable in place.
        }
      }
    }).start();
  }
}
