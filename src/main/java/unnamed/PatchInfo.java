/*
 * Holds the details of one patch or app update, such as the version, download and patch URLs,
 * checksum, install path, size and package. It is read only through getters, and no method or
 * constructor in the class assigns a field, so each value stays null (or 0 for versionCode) unless
 * set from outside these methods.
 */
package unnamed;

public class PatchInfo {

      private String title;
      /**
       * The only numeric field, so versions can be compared as numbers here, while versionName and
       * latestVersion stay text.
       */
      private int versionCode;
      private String versionName;
      private String patchUrl;
      private String description;
      private String md5;
      private String installPath;
      private String updateTime;
      private String downloadUrl;
      private String latestVersion;
      /**
       * Kept as text, not a number, so callers must parse it before doing arithmetic.
       */
      private String fileSize;
      private String appName;
      private String packageName;

      public String getLatestVersion(){return latestVersion;}

      public String getPatchUrl(){return patchUrl;}

      public String getTitle(){return title;}

      public int getVersionCode(){return versionCode;}

      public String getVersionName(){return versionName;}

      public String getDescription(){return description;}

      public String getMd5(){return md5;}

      public String getInstallPath(){return installPath;}

      public String getUpdateTime(){return updateTime;}

      public String getDownloadUrl(){return downloadUrl;}

      public String getFileSize(){return fileSize;}

      public String getAppName(){return appName;}

      public String getPackageName(){return packageName;}

}
