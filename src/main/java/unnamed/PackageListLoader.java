/*
 * Returns PackageInfo objects for the installed packages. The PackageManager call is tried first.
 * If it throws, the method runs the pm list packages command, strips the prefix from each output
 * line and looks up each package by name.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 读取手机已经安装应用的PackageInfo列表，系统接口失败时通过pm list packages指令读取
 *
 */
public class PackageListLoader {


    public static List<PackageInfo> getInstalledPackages(Context context,int flag){
        PackageManager pm = context.getPackageManager();

        try {
            // Any exception here is ignored, and control falls through to the shell-command path.
            return pm.getInstalledPackages(flag);
        }catch (Exception e){

        }
        Runtime runtime = Runtime.getRuntime();
        Process process = null;
        BufferedReader bufferedReader = null;
        List<PackageInfo> packages = new ArrayList<>();
        try {
            process = runtime.exec("pm list packages");
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = null;
            while((line = bufferedReader.readLine()) != null){
                // "package:com.example" becomes "com.example"; a line with no colon is used whole,
                // since indexOf gives -1.
                String packName = line.substring(line.indexOf(':') + 1);
                // A failing lookup jumps to the outer catch and ends the loop, so only the
                // packages gathered before it are returned.
                packages.add(pm.getPackageInfo(packName,flag));
            }
            process.waitFor();
        } catch (Exception e) {
            Logger.exception(e);
        } finally {
            if (null != bufferedReader) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    Logger.exception(e);
                }
            }
        }

        return packages;
    }

}
