/*
 * Shows RAM and storage figures. onResume calls updateViews, which rereads /proc/meminfo into
 * totalMemory and freeMemory in bytes, queries StatFs for the data directory and, when it is
 * mounted, for external storage, and formats every figure with the byte helpers. onCreateView
 * finds the views and does one early read, so the fields are filled before the first resume. The
 * static helpers use no fragment state.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MemoryFragment extends Fragment {
    TextView internalFreeView;
    TextView internalTotalView;
    TextView memUsedView;
    TextView infoView;
    List entries;
    String cachedText;
    TextView externalFreeView;
    TextView externalTotalView;
    /**
     * Both hold bytes once readMemInfo has run, and stay 0 until then.
     */
    public long totalMemory = 0l;
    public long freeMemory = 0l;
    /**
     * The external getters return this null when external storage is not mounted.
     */
    private static final String EMPTY_VALUE = null;
    String[] lines;
    BufferedReader memInfoReader;
    Object cache;
    RandomAccessFile memInfoFile;
    TextView memTotalView;
    TextView memFreeView;
    View rootView;

    /**
     * Thresholds are strict: exactly 1,073,741,824 prints "1024 MB", and 3,221,225,472 prints "3
     * GB". Anything up to 1,048,576 is divided by 1024 and printed with a " KB" suffix.
     */
    public static String formatBytes(double bytes) {
        // "#.##" rounds to at most two decimals and drops trailing zeros, so 1,610,612,736 bytes
        // prints "1.5 GB".
        DecimalFormat twoDForm = new DecimalFormat("#.##");

        double kilobyte = 1024.0;
        double megabyte = kilobyte * 1024;
        double gigabyte = megabyte * 1024;
        double terabyte = gigabyte * 1024;

        if ((bytes) > terabyte) {
            return twoDForm.format(bytes / terabyte).concat(" TB");
        } else if ((bytes) > gigabyte) {
            return twoDForm.format(bytes / gigabyte).concat(" GB");
        } else if ((bytes) > megabyte) {
            return twoDForm.format(bytes / megabyte).concat(" MB");
        } else
        {
            return twoDForm.format(bytes / kilobyte).concat(" KB");
        }
    }

    /**
     * Divides by 1024 at most twice, tagging "KB" and then "MB", and then inserts a comma every
     * three digits from the right. For example, 1,500,000,000 becomes 1,464,843 and then 1430,
     * which prints "1,430MB" with no space. A count under 1024 prints bare, as in "512".
     */
    public static String formatCount(long count) {
        long displayCount = count;
        final String units[] = {"KB", "MB"};
        String unit = null;
        for (int i = 0; i < units.length; i++) {
            if (displayCount >= 1024) {
                unit = units[i];
                displayCount /= 1024;
            } else break;
        }
        StringBuilder builder = new StringBuilder(Long.toString(displayCount));
        for (int i = builder.length() - 3; i > 0; i -= 3) builder.insert(i, ',');
        if (unit != null) builder.append(unit);
        return builder.toString();
    }

    public static boolean isExternalStorageMounted() {
        // Only full MEDIA_MOUNTED counts, so a read-only mount makes the external getters return
        // null.
        return (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED));
    }

    /**
     * Parses every "Name: number" line, then multiplies by 1024 to turn kB into bytes, e.g.
     * MemTotal 3,882,024 becomes 3,975,192,576. Only MemFree writes freeMemory, so swap is not
     * counted as free RAM.
     */
    private void readMemInfo() {
        // A key is a run of letters followed directly by a colon, and the value is the first run
        // of digits after it.
        Pattern p = Pattern.compile("([a-zA-Z]+):\\s*(\\d+)");
        RandomAccessFile reader = null;

        try {
            reader = new RandomAccessFile("/proc/meminfo", "r");
            String line;
            while ((line = reader.readLine()) != null) {
                Matcher matcher = p.matcher(line);
                if (matcher.find()) {
                    String key = matcher.group(1);
                    String value = matcher.group(2);
                    if (key.equalsIgnoreCase("MemTotal")) {
                        // Each call reassigns the raw kB value before the scaling below, so
                        // repeated reads through updateViews do not multiply again.
                        totalMemory = Long.parseLong(value);
                    } else if (key.equalsIgnoreCase("MemFree")) {
                        freeMemory = Long.parseLong(value);
                    }
                }
            }

            reader.close();

            totalMemory = totalMemory * 1024;
            freeMemory = freeMemory * 1024;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String getInternalFreeSpace() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Both factors are cast to long before multiplying, because 4096 bytes × 1,000,000 blocks
        // = 4,096,000,000 would overflow an int. getAvailableBlocks counts the blocks free to
        // apps.
        long bytesAvailable = (long) stat.getBlockSize() * (long) stat.getAvailableBlocks();
        return formatBytes(bytesAvailable);
    }

    public static String getInternalTotalSpace() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // It uses the same long product as above, but with the total block count.
        long bytesAvailable = (long) stat.getBlockSize() * (long) stat.getBlockCount();
        return formatBytes(bytesAvailable);
    }

    public static String getExternalFreeSpace() {
        // If storage is not mounted, StatFs is never created and null is returned.
        if (!isExternalStorageMounted())
            return EMPTY_VALUE;
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long bytesAvailable = (long) stat.getBlockSize() * (long) stat.getAvailableBlocks();
        return formatBytes(bytesAvailable);
    }

    public static String getExternalTotalSpace() {
        if (!isExternalStorageMounted())
            return EMPTY_VALUE;
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long bytesAvailable = (long) stat.getBlockSize() * (long) stat.getBlockCount();
        return formatBytes(bytesAvailable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads memory and storage on every resume, so the figures are current each time the
        // fragment is shown.
        updateViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.module_memory_container, container, false);

        memTotalView = (TextView) rootView.findViewById(R.id.memTotalView);
        memUsedView = (TextView) rootView.findViewById(R.id.memUsedView);
        memFreeView = (TextView) rootView.findViewById(R.id.memFreeView);
        internalTotalView = (TextView) rootView.findViewById(R.id.internalTotalView);
        internalFreeView = (TextView) rootView.findViewById(R.id.internalFreeView);
        externalFreeView = (TextView) rootView.findViewById(R.id.externalFreeView);
        externalTotalView = (TextView) rootView.findViewById(R.id.externalTotalView);

        try {
            // If the open fails, the exception is ignored and memInfoReader stays null.
            memInfoReader = new BufferedReader(new InputStreamReader(new FileInputStream(new File("/proc/meminfo"))));
        } catch (Exception e) {
        }

        // Fills totalMemory and freeMemory before the first updateViews.
        readMemInfo();

        return rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The catch-all also covers memInfoReader being null after a failed open.
        try {
            memInfoReader.close();
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Reads only the first line of /proc/meminfo and keeps the last run of digits in it, a kB
     * figure, which is then scaled against powers of 1024.
     */
    public String getTotalMemory() {
        DecimalFormat twoDForm = new DecimalFormat("#.##");
        String result = "";

        RandomAccessFile reader = null;
        String load = "";
        try {
            reader = new RandomAccessFile("/proc/meminfo", "r");
            load = reader.readLine();

            Pattern pa = Pattern.compile("(\\d+)");
            Matcher ma = pa.matcher(load);

            String memory = "";

            while (ma.find()) {
                memory = ma.group(1);
            }

            reader.close();

            // The value in /proc/meminfo is in kB
            double kilobyte = 1024.0;
            double megabyte = kilobyte * 1024;
            double gigabyte = megabyte * 1024;

            final double bytes = Double.parseDouble(memory);
            if ((bytes) > gigabyte) {
                result = twoDForm.format(bytes / gigabyte).concat(" TB");
            } else if ((bytes) > megabyte) {
                result = twoDForm.format(bytes / megabyte).concat(" GB");
            } else if ((bytes) > kilobyte) {
                result = twoDForm.format(bytes / kilobyte).concat(" MB");
            } else {
                result = twoDForm.format(bytes).concat(" KB");
            }

            return result;
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            // The return in finally runs in every case, so after an IOException the caller gets
            // the empty string and the exception is only printed.
            if (reader != null)
                memInfoFile = reader;
            return result;
        }
    }

    /**
     * Uses the same strict thresholds as formatBytes, so 1,073,741,824 prints "1024 MB". It is an
     * instance method that updateViews calls.
     */
    public String formatBytesValue(double bytes) {
        DecimalFormat twoDForm = new DecimalFormat("#.##");

        double kilobyte = 1024.0;
        double megabyte = kilobyte * 1024;
        double gigabyte = megabyte * 1024;
        double terabyte = gigabyte * 1024;

        if ((bytes) > terabyte) {
            return twoDForm.format(bytes / terabyte).concat(" TB");
        } else if ((bytes) > gigabyte) {
            return twoDForm.format(bytes / gigabyte).concat(" GB");
        } else if ((bytes) > megabyte) {
            return twoDForm.format(bytes / megabyte).concat(" MB");
        } else
        {
            return twoDForm.format(bytes / kilobyte).concat(" KB");
        }
    }

    public void updateViews() {
        // Rereads /proc/meminfo on each update.
        readMemInfo();
        if (memTotalView != null)
            memTotalView.setText(formatBytesValue(totalMemory));
        if (memTotalView != null)
            memFreeView.setText(formatBytesValue(freeMemory));
        if (memUsedView != null)
            memUsedView.setText(formatBytesValue(totalMemory-freeMemory));

        if (internalTotalView != null)
            internalTotalView.setText(getInternalTotalSpace());
        if (internalFreeView != null)
            internalFreeView.setText(getInternalFreeSpace());

        if (externalFreeView != null)
            externalFreeView.setText(getExternalFreeSpace());
        if (externalTotalView != null)
            externalTotalView.setText(getExternalTotalSpace());
    }

}
