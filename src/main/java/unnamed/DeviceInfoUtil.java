/*
 * Reports device facts: total memory from the first line of /proc/meminfo, a memory tier derived
 * from it and the screen size. It can also kill this app's other processes. Total memory is cached
 * in a shared static field, and a failed read leaves that field at 0, so the next getTotalMemory
 * call reads the file again.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;
import android.util.DisplayMetrics;

import com.fenritra.base.application.BaseApplication;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceInfoUtil {

    /**
     * In bytes; 0 means the value is not yet read or the read failed.
     */
    public static long cachedTotalMemory = 0;

    /**
     * 获取内存等级
     * @return 0 低, 1 中, 2 高
     */
    public static int getMemoryLevel(){
        int memoryLevel = 0;
        // Integer division truncates to whole GiB: 3.5 GiB gives 3 and level 2, 1.5 GiB gives 1
        // and level 1, and anything under 1 GiB gives 0 and level 0.
        int memoryLimite = (int) (getTotalMemory() / 1024 / 1024 / 1024);
        if(memoryLimite < 2){
            if(memoryLimite > 1 && memoryLimite < 2){
                memoryLevel = 1;
            }else if(memoryLimite < 1){
                memoryLevel = 0;
            }else{
                memoryLevel = 1;
            }
        }else {
            memoryLevel = 2;
        }
        return memoryLevel;
    }

    /**
     * 获取系统总内存大小，并格式化为字符串
     *
     * @return
     */
    public static String getFormattedTotalMemory(){
        long totalMemory = readTotalMemory();
        // Re-reads and overwrites the cache on every call, unlike getTotalMemory.
        cachedTotalMemory = totalMemory;
        return Formatter.formatFileSize(BaseApplication.appContext, totalMemory);
    }

    /**
     * 获取系统总内存，返回byte为单位
     *
     * @return
     */
    public static long getTotalMemory(){
        if (cachedTotalMemory == 0) {
            cachedTotalMemory = readTotalMemory();
        }
        return cachedTotalMemory;
    }

    public static long readTotalMemory(){
        long retVal = 0;
        FileReader fr = null;
        BufferedReader br = null;
        try {
            fr = new FileReader("/proc/meminfo");
            br = new BufferedReader(fr, 8 * 1024);
            // Only the first line is used. Its first number, in kB, is turned into bytes, so
            // "MemTotal: 3891234 kB" becomes 3891234 * 1024.
            String line = br.readLine();
            String totalString = extractFirstNumber(line);
            int totalMemory = Integer.valueOf(totalString);
            // The long literal makes the product a long, so values above about 2 GiB do not
            // overflow an int.
            retVal = totalMemory * 1024L;
        } catch (Exception e) {
            Logger.logTaggedException("SystemUtil", e);
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
                if (fr != null) {
                    fr.close();
                }
            } catch (IOException e) {
                Logger.logTaggedException("SystemUtil", e);
            }
        }

        return retVal;
    }

    private static String extractFirstNumber(String line){
        // Returns the first match of support_decimal, or "0" when the line has no number.
        Pattern pattern = Pattern.compile("(" + support_decimal + ")");
        Matcher matcher = pattern.matcher(line);
        if (matcher.find()) {
            return matcher.group();
        } else {
            return "0";
        }
    }

    /**
     * 获取屏幕分辨率，用高x宽表示，例如“1920x1080”
     *
     * @return
     */
    public static String getScreenResolution(){
        DisplayMetrics dm = BaseApplication.appContext.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // Height comes first, so a portrait screen 1080 pixels wide reads "1920x1080".
        return height + "x" + width;
    }

    /**
     * 杀死本应用的其他进程
     */
    public static void killOtherProcesses(Context mContext){
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        if(am == null){
            return;
        }
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcessInfoList)  {
            // A matching uid with a different pid selects this app's other processes and spares
            // the calling one.
            if(appProcess.uid == android.os.Process.myUid() && appProcess.pid != android.os.Process.myPid()) {
                android.os.Process.killProcess(appProcess.pid);
            }
        }
    }

    /**
     * Matches a decimal number with optional comma thousands groups and an optional fraction, such
     * as "1,234.5" or "0".
     */
    private static final String support_decimal = "(((\\d{1,3},\\d{3},\\d{3})|(\\d{1,3},\\d{3})|([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){1,})?)";
}
