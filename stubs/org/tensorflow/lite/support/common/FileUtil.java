// Stand-in for the TensorFlow Lite Support library (not served / cannot run on the JVM): only the members this app calls.
package org.tensorflow.lite.support.common;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class FileUtil {
    private FileUtil() {
    }

    /**
     * Maps an asset file into memory. Assets may be stored compressed, so it is first copied to
     * the cache dir and mapped from there.
     */
    public static MappedByteBuffer loadMappedFile(Context context, String filePath) throws IOException {
        File copy = new File(context.getCacheDir(), filePath.replace('/', '_'));
        try (InputStream in = context.getAssets().open(filePath);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) != -1; ) {
                out.write(chunk, 0, n);
            }
        }
        try (RandomAccessFile file = new RandomAccessFile(copy, "r");
             FileChannel channel = file.getChannel()) {
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        }
    }

    /** One label per line of the asset (UTF-8); blank lines are skipped. */
    public static List<String> loadLabels(Context context, String filePath) throws IOException {
        List<String> labels = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(filePath), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.trim().isEmpty()) {
                    labels.add(line);
                }
            }
        }
        return labels;
    }
}
