/*
 * Gathers client performance samples and posts them in batches. Each collection call measures CPU,
 * memory and network use, merges these with the caller's data and tags, and buffers the map in
 * arr. Once five or more maps are buffered and no upload is running, upload posts a copy of the
 * buffer as a JSON array from a new thread. arr and uploading are shared between the caller and
 * that thread under this object's lock, and getNetUsage keeps byte counters and a timestamp
 * between calls.
 */
package tv.ixtavik.mrtc;

import android.app.ActivityManager;
import android.content.Context;
import android.net.TrafficStats;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import tv.ixtavik.mrtc_interactive_bugu.MDLog;

public class MRTCAnalyse {

    /**
     * Static, so one tag applies to samples from every instance; null or empty is reported as
     * unknown.
     */
    private static String userTag;

    /**
     * Totals and epoch-second time from the previous getNetUsage call, used to turn byte totals
     * into rates.
     */
    private long lastOutBytes;
    private long lastInBytes;
    private long lastTimestamp;
    private Context context;
    private String url;
    private ArrayList arr = new ArrayList();

    public MRTCAnalyse(Context context) {
        this.context = context;
    }

    /**
     * Reads the stream to its end, closes it and decodes the bytes with the platform default
     * charset.
     */
    private static String getStringFromInputStream(InputStream is)
            throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        int len;
        byte[] buffer = new byte[1024];
        while ((len = is.read(buffer)) != -1) {
            os.write(buffer, 0, len);
        }
        is.close();
        String result = os.toString();
        os.close();
        return result;
    }

    public static void setUserTag(String tag) {
        userTag = tag;
    }

    public enum MRTCState {
        PULL,
        PUSH,
    }

    /**
     * Measurements run first, so samples dropped below still move the network baselines, and
     * getCpuUsage blocks the caller for about 360 ms.
     */
    public void collection(MRTCState state, Map<String, Object> data, long timestamp) {
        float cpuUsage = getCpuUsage();
        float memoryUsage = getMemoryUsage();
        ArrayList netUsage = getNetUsage();
        Map<String, Object> map = new HashMap<>();
        map.putAll(data);
        map.put("url", url);

        String channelId = "";


        if (map.get("mrtcUrl") != null) {
            String mrtcUrl = map.get("mrtcUrl").toString();
            if (mrtcUrl.startsWith("mrtc")) {
                int i = mrtcUrl.lastIndexOf("/live/");
                try {
                    channelId = mrtcUrl.substring(i + 6);
                    map.put("channelHashId", channelId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                return;
            }
        } else {
            return;
        }

        if ("".equals(channelId)) {
            return;
        }
        // Missing dimensions concatenate as the text null, giving null*null.
        map.put("videoSize", map.get("videoFrameWidth") + "*" + map.get("videoFrameHeight"));
        map.put("cpuUsage", cpuUsage);
        map.put("memoryUsage", memoryUsage);

        // Index 0 is the inbound rate and index 1 the outbound rate, in bytes per second, as
        // getNetUsage builds the list; null means that call failed, so zero is sent.
        if (netUsage == null) {
            map.put("networkInBytes", 0L);
        } else {
            map.put("networkInBytes", (long) netUsage.get(0));
        }
        if (netUsage == null) {
            map.put("networkOutBytes", 0L);
        } else {
            map.put("networkOutBytes", (long) netUsage.get(1));
        }
        map.put("clientTimestamp", timestamp);
        map.put("clientType", "android");
        map.put("connectionType", state == MRTCState.PULL ? "mrtcpull" : "mrtcpush");

        if (userTag != null && !"".equals(userTag)) {
            map.put("userTag", userTag);
        } else {
            map.put("userTag", "unknown");
        }

        synchronized (this) {
        // 时间间隔大于11则认为缓存的数据无效
        if (lastTimestamp - timestamp > 11) {
            arr.clear();
        }

        if (arr == null)
            arr = new ArrayList();
        arr.add(map);
        // uploading stays set while an upload is in flight, so only one upload thread starts at a
        // time.
        if (arr.size() >= 5 && !uploading) {
            upload();
        }
        }

    }

    /**
     * Reads the aggregate cpu line of /proc/stat twice, 360 ms apart. Splitting on single spaces
     * leaves an empty token after "cpu", so tokens 2 to 8 are user, nice, system, idle, iowait,
     * irq and softirq. The result is a fraction, not a percent: busy delta 30 with idle delta 70
     * gives 0.3, and identical readings give 0/0, which is NaN. Only IOException is caught,
     * returning 0.
     */
    public float getCpuUsage() {
        try {
            long cpu1Idle, cpu1Total;
            long cpu2Idle, cpu2Total;
            float cpuUsedPer = 0;
            RandomAccessFile reader;

            reader = new RandomAccessFile("/proc/stat", "r");
            String[] toks = reader.readLine().split(" ");      //以空格分割

            cpu1Idle = Long.parseLong(toks[5]);
            cpu1Total = Long.parseLong(toks[2]) + Long.parseLong(toks[3]) +
                    Long.parseLong(toks[4]) + Long.parseLong(toks[6])
                    + Long.parseLong(toks[7]) + Long.parseLong(toks[8]);

            try {
                Thread.sleep(360);
            } catch (Exception e) {
                e.printStackTrace();
            }

            reader.seek(0);
            String load = reader.readLine();
            reader.close();

            toks = load.split(" ");
            cpu2Idle = Long.parseLong(toks[5]);
            cpu2Total = Long.parseLong(toks[2]) + Long.parseLong(toks[3]) +
                    Long.parseLong(toks[4]) + Long.parseLong(toks[6])
                    + Long.parseLong(toks[7]) + Long.parseLong(toks[8]);

            cpuUsedPer = (float) (cpu2Total - cpu1Total) / (float) ((cpu2Total + cpu2Idle) - (cpu1Total + cpu1Idle));

            return cpuUsedPer;
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return 0;
    }

    /**
     * Percent of RAM in use, e.g. total 8000 and available 2000 give 75.0; each call also logs
     * both figures.
     */
    public float getMemoryUsage() {
        ActivityManager systemService = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        systemService.getMemoryInfo(memoryInfo);
        MDLog.e("MRTC", "Anyalyse-->" + memoryInfo.availMem + "  " + memoryInfo.totalMem);
        return (float) ((memoryInfo.totalMem - memoryInfo.availMem) * 100.0 / memoryInfo.totalMem);
    }

    /**
     * Rates are byte deltas over the seconds since the previous call, e.g. 5000 bytes over 2 s
     * gives 2500; the first call, with zero baselines, reports 0. A second call within the same
     * second divides by zero, which the catch turns into null without moving the baselines.
     */
    public ArrayList getNetUsage() {
        try {
            long outBytes = TrafficStats.getTotalTxBytes();
            long inBytes = TrafficStats.getTotalRxBytes();
            long timestamp = System.currentTimeMillis() / 1000;
            long outRate = lastOutBytes > 0 ? (outBytes - lastOutBytes) / (timestamp - lastTimestamp) : 0;
            long inRate = lastInBytes > 0 ? (inBytes - lastInBytes) / (timestamp - lastTimestamp) : 0;

            lastOutBytes = outBytes;
            lastInBytes = inBytes;
            lastTimestamp = timestamp;
            ArrayList list = new ArrayList();
            list.add(inRate);
            list.add(outRate);
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Set while an upload thread runs; written under this object's lock.
     */
    private boolean uploading;

    public void upload() {
        if (arr == null || arr.size() < 0)
            return;
        final ArrayList batch;
        synchronized (this) {
            uploading = true;
            batch = new ArrayList(arr);
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Default endpoint, replaced by the url field when that is non-empty.
                    String upUrl = "http://test-datacollector.example/";
                    if (url != null && !"".equals(url)) {
                        upUrl = url;
                    }
                    URL url = new URL(upUrl);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setConnectTimeout(5000);
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setDoOutput(true);
                    OutputStreamWriter osw = new OutputStreamWriter(httpURLConnection.getOutputStream());

                    // Serialises a snapshot of the samples queued when the upload started.
                    JSONArray jsonArray = new JSONArray(batch);
                    osw.write(jsonArray.toString());
                    osw.flush();

                    if (httpURLConnection.getResponseCode() == 200) {
                        InputStream inputStream = httpURLConnection.getInputStream();
                        // The body is read to the end and discarded.
                        getStringFromInputStream(inputStream);
                        // Removed only on HTTP 200; other responses keep samples for the next
                        // attempt.
                        synchronized (MRTCAnalyse.this) {
                            // removeAll drops every buffered map equal to a sent one; samples
                            // added after the snapshot stay unless equal to one.
                            arr.removeAll(batch);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Cleared in finally so that a failed upload still lets the next collection
                    // start another.
                    synchronized (MRTCAnalyse.this) {
                        uploading = false;
                    }
                }
            }
        }).start();


    }
}
