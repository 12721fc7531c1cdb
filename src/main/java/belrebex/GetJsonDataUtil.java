/*
 * Reads a file from the app's assets and returns its lines joined into one string. Line breaks are
 * dropped because readLine strips them.
 */
package belrebex;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {
    //读取assets文件夹里面的json文件转成string类型
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        // Try-with-resources closes the reader and asset stream even when reading fails. The
        // platform default charset decodes the bytes.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        }
        catch (IOException e) {
            // On an IOException the error is only printed, and the method returns whatever was
            // read so far, possibly an empty string.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
