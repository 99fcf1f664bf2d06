/*
 * Zips and unzips files. zipToFile writes an archive whose entries are named relative to the
 * source's base folder. createEncryptedZip uses zip4j with an optional password and picks the
 * output path through getZipOutputPath. readZipEntry returns the text of the first matching entry,
 * and unzipAssets extracts a zip bundled in the app's assets into a folder.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveOutputStream;

/**
 * @introduction：压缩和解压工具类
 */
public class ZipUtil {

    /**
     * 压缩文件或目录。默认使用utf-8编码。
     *
     * @param sourcePath     待压缩文件路径或文件夹路径
     * @param targetFilePath 压缩后生成的文件
     * @return 生成的已压缩文件的绝对路径
     */
    public static String zipToFile(String sourcePath, File targetFilePath) throws IOException {
        // 检查待压缩文件是否存在
        File sourceFile = new File(sourcePath);
        // A missing source fails before the target is touched.
        if (!sourceFile.exists()) {
            throw new FileNotFoundException("待压缩的文件不存在,Path:" + sourcePath);
        }

        // 创建一个已压缩文件
        if (targetFilePath.exists()) {
            // An existing target is replaced, never added to.
            targetFilePath.delete();// 删除已经存在了的文件
        }
        targetFilePath.createNewFile();
        ZipArchiveOutputStream output = new ZipArchiveOutputStream(new BufferedOutputStream(new FileOutputStream(targetFilePath)));
        output.setEncoding("UTF-8");
        try {
            // The base is the directory itself or, for a single file, its parent, and entry names
            // are the paths below it. For a folder /a/b holding c/d.txt, the base is "/a/b/" and
            // the entry is "c/d.txt"; for the file /a/b/x.txt the entry is "x.txt".
            final String srcPath = sourceFile.isDirectory() ? sourceFile.getAbsolutePath() : sourceFile.getParentFile().getAbsolutePath();
            // The trailing separator keeps stripped names relative, so they do not start with a
            // separator.
            addToZip(sourceFile, output, srcPath + File.separator);// 压缩文件到生成的zip文件中
            String entryComment = "Archive created with Apache Zip Tool";
            // Set before close so the comment is part of the finished archive.
            output.setComment(entryComment);
        } finally {
            // Closing in finally releases the file even when adding entries fails; a partly
            // written target stays on disk.
            output.close();
        }
        return targetFilePath.getAbsolutePath();
    }

    private static void addToZip(File source, ZipArchiveOutputStream output ,String sourcePath) throws IOException {
        // Recurses into folders; only regular files become entries, so an empty folder adds
        // nothing.
        if (source.isDirectory()) {
            File[] files = source.listFiles();
            for (File file : files) {
                addToZip(file, output, sourcePath);
            }
        } else {
            // Strips the base prefix to get the relative name. sourcePath is matched literally
            // here.
            String entry = source.getAbsolutePath().replaceAll(java.util.regex.Pattern.quote(sourcePath), "");
            ZipArchiveEntry zipArchiveEntry = new ZipArchiveEntry(entry);
            output.putArchiveEntry(zipArchiveEntry);
            FileInputStream in = new FileInputStream(source);
            try {
                // Copies in 1 KB chunks so a file is never held in memory whole.
                byte[] buffer = new byte[1024];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    output.write(buffer, 0, count);
                }
            } finally {
                in.close();
            }
            // Each entry has to be closed before the next putArchiveEntry.
            output.closeArchiveEntry();
        }
    }

    /**
     * 压缩文件或目录并添加密码
     *
     * @param sourcePath 待压缩的本地文件或目录
     * @param targetPath 生成的zip文件的本地存放路径
     * @param password   加密密码
     */
    public static String zipWithPassword(String sourcePath, String targetPath, String password){
        // With hasPwd true, a directory is always added through addFolder.
        return createEncryptedZip(sourcePath, targetPath, true, password);
    }

    /**
     * A password is applied whenever it is non-empty. hasPwd only chooses how a folder is added:
     * through addFolder when true, otherwise as a list of its direct children. Returns the zip
     * path, or null when zip4j throws.
     */
    public static String createEncryptedZip(String sourcePath, String targetPath, boolean hasPwd, String password){
        File souceFile = new File(sourcePath);
        String outputPath = getZipOutputPath(souceFile, targetPath);
        ZipParameters parameters = new ZipParameters();
        parameters.setCompressionMethod(0);
        parameters.setCompressionLevel(1);
        if(!StringUtils.isEmpty(password)){
            parameters.setEncryptFiles(true);
            parameters.setEncryptionMethod(0);
            parameters.setPassword(password.toCharArray());
        }
        try{
            net.lingala.zip4j.core.ZipFile zipFileWriter = new net.lingala.zip4j.core.ZipFile(outputPath);
            if(!souceFile.isDirectory()){
                zipFileWriter.addFile(souceFile, parameters);
            }else if(hasPwd){
                zipFileWriter.addFolder(souceFile, parameters);
            }else{
                File[] files = souceFile.listFiles();
                ArrayList<File> fileList = new ArrayList<File>();
                Collections.addAll(fileList, files);
                zipFileWriter.addFiles(fileList, parameters);
            }
        }catch (ZipException e){
            Logger.logException(e);
            // null reports the zip4j failure to the caller.
            outputPath = null;
        }
        return outputPath;
    }

    /**
     *
     * @param sourceFile 待压缩文件
     * @param targetPath 生成的zip文件路径
     * @return
     */
    private static String getZipOutputPath(File sourceFile, String targetPath){
        // With no target, the zip goes next to the source: folder /a/docs gives /a/docs.zip, and
        // file /a/photo.jpg gives /a/photo.zip.
        if(StringUtils.isEmpty(targetPath)){
            if (sourceFile.isDirectory()) {
                targetPath = sourceFile.getParent() + File.separator + sourceFile.getName() + ".zip";
            } else {
                String name = sourceFile.getName().substring(0, sourceFile.getName().lastIndexOf('.'));
                targetPath = sourceFile.getParent() + File.separator + name + ".zip";
            }
        }else{
            // Creates the target's folder first so the archive can be written there.
            ensureParentDirectory(targetPath);
            // A target ending in the separator is treated as a folder and gets the derived name,
            // so "/out/" with photo.jpg becomes "/out/photo.zip"; any other target is used as it
            // is.
            if (targetPath.endsWith(File.separator)) {
                String name = sourceFile.isDirectory() ? sourceFile.getName() :
                        sourceFile.getName().substring(0, sourceFile.getName().lastIndexOf('.'));
                targetPath += name + ".zip";
            }
        }
        return targetPath;
    }

    private static void ensureParentDirectory(String targetPath){
        File file;
        // For "/out/" the folder itself is created; for "/out/x.zip" the part before the last
        // separator, "/out", is created.
        if (targetPath.endsWith(File.separator)) {
            file = new File(targetPath);
        } else {
            String parentPath = targetPath.substring(0, targetPath.lastIndexOf(File.separator));
            file = new File(parentPath);
        }
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    public static String readZipEntry(String sourceFilePath, String entry) throws IOException {
        String content = null;
        // Entries are listed with a stream over the file, while their bytes are read through
        // ZipFile, so both are opened and both are closed in finally.
        ZipFile zipFile = new ZipFile(sourceFilePath);
        ZipInputStream zis = null;
        try {
            BufferedInputStream bi = new BufferedInputStream(new FileInputStream(sourceFilePath));
            zis = new ZipInputStream(bi);
            ZipEntry ze;
            while ((ze = zis.getNextEntry()) != null) {
                if (ze.isDirectory()) {
                    continue;
                }
                Logger.debugWithTag("ZipUtil", "file - " + ze.getName() + " : " + ze.getSize() + " bytes");
                // Substring match: the first non-folder entry whose name contains entry is read,
                // so "config.json" also matches "assets/config.json".
                if (ze.getName().contains(entry)) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    InputStream is = zipFile.getInputStream(ze);
                    try {
                        int ch;

                        // Reads one byte at a time into memory, then decodes the whole entry as
                        // UTF-8.
                        while ((ch = is.read()) != -1) {
                            baos.write(ch);
                        }
                        content = baos.toString("UTF-8");
                    } finally {
                        is.close();
                    }
                    break;
                }
            }
            zis.closeEntry();
        } finally {
            if (zis != null) {
                zis.close();
            }
            zipFile.close();
        }
        // null when no entry name matches.
        return content;
    }

    /**
     * 解压assets中的zip文件
     * @param mContext
     * @param assetName
     * @param outputDirectory
     * @throws IOException
     */
    public static void unzipAssets(Context mContext, String assetName, String outputDirectory) throws IOException {
        InputStream inputStream = mContext.getAssets().open(assetName);
        ZipInputStream zis = new ZipInputStream(inputStream);
        try {
            ZipEntry ze = zis.getNextEntry();
            // One 1 MiB buffer is reused for every entry.
            byte[] buffer = new byte[1024 * 1024];
            int count;
            while (ze != null) {
                File folder = new File(outputDirectory);
                // Checked for each entry; on first use it creates the output folder and its
                // parents.
                if (!folder.exists()) {
                    folder.mkdirs();
                }

                if (!ze.isDirectory()) {
                    // Names are joined to the output folder as given, and nothing here creates a
                    // file's missing parent folders, so a file inside a subfolder depends on that
                    // subfolder's entry having come earlier.
                    File file = new File(outputDirectory + File.separator
                            + ze.getName());
                    file.createNewFile();
                    FileOutputStream fout = new FileOutputStream(file);
                    try {
                        // A ZipInputStream read reaches end of data at the end of the current
                        // entry, so this loop copies only one entry.
                        while ((count = zis.read(buffer)) > 0) {
                            fout.write(buffer, 0, count);
                        }
                    } finally {
                        fout.close();
                    }
                } else {
                    File file = new File(outputDirectory + File.separator
                            + ze.getName());
                    // mkdir creates one level only.
                    file.mkdir();
                }
                ze = zis.getNextEntry();
            }
        } finally {
            zis.close();
        }
    }
}
