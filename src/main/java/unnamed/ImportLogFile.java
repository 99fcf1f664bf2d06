package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImportLogFile
{
    public static void appendImportFailLog(JSONObject log)
    {
        appendLog(log, "ebank_import_fail_logs.txt");
    }
    
    /**
     * Each append reads the whole file, parses it as a JSON array, adds one element, and rewrites
     * the file. Cost grows with file size.
     */
    public static void appendLog(JSONObject log, String fileName)
    {
        FileWriter writer = null;
        try
        {
            JSONArray logs;
            // Plain concatenation, so logDir must end with a path separator.
            File file = new File(AppPaths.LOG_DIR + fileName);
            if (file.exists())
            {
                // An existing but empty or invalid file throws JSONException before delete runs.
                // The file is then kept and this log is dropped.
                logs = new JSONArray(readFile(fileName));
                file.delete();
            }
            else
            {
                logs = new JSONArray();
            }
            logs.put(log);
            // The old file is already deleted at this point. If creation fails, both the old
            // entries and the new one are lost.
            if (file.createNewFile())
            {
                writer = new FileWriter(file);
                writer.write(logs.toString());
                // The finally block closes the writer again; closing a closed Writer has no
                // effect.
                writer.close();
            }
            return;
        }
        catch (JSONException jsonException)
        {
            Logger.error(jsonException);
            return;
        }
        catch (IOException ioException)
        {
            Logger.error(ioException);
            return;
        }
        finally
        {
            if (writer != null) {
                try
                {
                    writer.close();
                }
                catch (IOException closeException)
                {
                    Logger.error(closeException);
                }
            }
        }
    }
    
    /**
     * Returns "" when the file is missing or a read fails. Lines are joined with no separator,
     * which leaves JSON content intact.
     */
    public static String readFile(String fileName)
    {
        String content = "";
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try
        {
            File file = new File(AppPaths.LOG_DIR + fileName);
            if (file.exists())
            {
                fileReader = new FileReader(file);
                bufferedReader = new BufferedReader(fileReader);
                StringBuilder builder = new StringBuilder();
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    builder.append(line);
                }
                content = builder.toString();
            }
        }
        catch (IOException ioException)
        {
            Logger.error(ioException);
        }
        finally
        {
            if (bufferedReader != null) {
                try
                {
                    bufferedReader.close();
                }
                catch (IOException closeException)
                {
                    Logger.error(closeException);
                }
            }
            if (fileReader != null) {
                try
                {
                    fileReader.close();
                }
                catch (IOException closeException)
                {
                    Logger.error(closeException);
                }
            }
        }
        return content;
    }
    
    /**
     * Same read, delete and rewrite sequence as appendLog, using the fixed statistics file.
     */
    public static void appendImportStatistics(JSONObject statistics)
    {
        FileWriter writer = null;
        try
        {
            JSONArray entries;
            File file = new File(AppPaths.LOG_DIR + "ebank_import_statistics.txt");
            if (file.exists())
            {
                entries = new JSONArray(readImportStatistics());
                file.delete();
            }
            else
            {
                entries = new JSONArray();
            }
            entries.put(statistics);
            if (file.createNewFile())
            {
                writer = new FileWriter(file);
                writer.write(entries.toString());
                writer.close();
            }
            return;
        }
        catch (JSONException jsonException)
        {
            Logger.error(jsonException);
            return;
        }
        catch (IOException ioException)
        {
            Logger.error(ioException);
            return;
        }
        finally
        {
            if (writer != null) {
                try
                {
                    writer.close();
                }
                catch (IOException closeException)
                {
                    Logger.error(closeException);
                }
            }
        }
    }
    
    public static String readImportStatistics()
    {
        return readFile("ebank_import_statistics.txt");
    }
}
