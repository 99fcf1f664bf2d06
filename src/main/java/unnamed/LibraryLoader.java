/*
 * Runnable that loads the native du library and prints any failure, including link errors, instead
 * of throwing.
 */
package unnamed;

public final class LibraryLoader implements Runnable {

  @Override
  public void run() {
    try {
      System.loadLibrary("du");
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }
}
