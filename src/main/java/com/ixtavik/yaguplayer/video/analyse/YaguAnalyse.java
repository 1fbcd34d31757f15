/*
 * Gathers playback telemetry samples and posts them in batches to an HTTP endpoint as a JSON
 * array. collection measures CPU, memory and network rates, merges them with a copy of the
 * caller's map and a channel id taken from its url, and appends the result to arr. When five or
 * more samples are waiting and no send is running, upload snapshots the buffer and posts it from a
 * new thread. arr is locked around its own changes, while the uploading flag is volatile and is
 * read and written outside the lock. A 200 response, or a timestamp more than 11 below the
 * previous one, removes samples.
 */
package com.ixtavik.yaguplayer.video.analyse;

import android.app.ActivityManager;
import android.content.Context;
import android.net.TrafficStats;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

public class YaguAnalyse {
    /**
     * Needed only by getMemoryUsage to obtain the ActivityManager.
     */
    private Context context;
    public static final boolean ANALYSE = false;
    /**
     * 数据采集接口地址
     */
    private String url;
    /**
     * One static tag for all instances; it is reported as unknown when null or empty.
     */
    private static String userTag;

    /**
     * 上一个统计周期发送网络流量
     */
    private long lastOutBytes;
    /**
     * 上一个统计周期收到的网络流量
     */
    private long lastInBytes;

    /**
     * Raw-typed list of sample maps awaiting upload, and the monitor for every change to it.
     */
    private ArrayList arr = new ArrayList();
    /**
     * clientTimestamp of the previous buffered sample, used both for the reset rule in collection
     * and as the start time in getNetUsage.
     */
    private long lastTimestamp;

    public enum MDState {
        PULL,
        PUSH
    }

    public YaguAnalyse(Context context) {
        this.context = context;
    }

    /**
     * Drains the stream 1024 bytes at a time, closes it and decodes the bytes with the platform
     * default charset.
     */
    private static String getStringFromInputStream(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = -1;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }

        in.close();
        String result = out.toString();
        out.close();

        return result;
    }

    public static void setUserTag(String userTag) {
        YaguAnalyse.userTag = userTag;
    }


    /**
     * Takes at least 360 ms on the calling thread because of the sleep inside getCpuUsage.
     */
    public void collection(MDState state, Map<String, Object> hashMap, long clientTimestamp) {
        float cpu = getCpuUsage();
        float memory = getMemoryUsage();
        ArrayList netUsage = getNetUsage();

        Map<String, Object> map = new HashMap<>();
        map.putAll(hashMap);
        String channelHashId = null;
        if (hashMap.get("url") != null) {
            String url = hashMap.get("url").toString();
            String rule = "\\/live\\/(.*?)\\.";
            Pattern pattern = Pattern.compile(rule);
            Matcher matcher = pattern.matcher(url);
            // The lazy group captures the text from /live/ up to the next dot; later matches
            // overwrite earlier ones, e.g. /live/abc123.flv yields abc123.
            while (matcher.find()) {
                channelHashId = matcher.group(1);
            }
        }

        // Returning here drops the sample after getNetUsage has already updated its byte
        // baselines; lastTimestamp stays unchanged.
        if (channelHashId == null) return;

        map.put("channelHashId", channelHashId);
        map.put("cpuUsage", cpu);
        map.put("memoryUsage", memory);
        map.put("networkInBytes", netUsage.get(0));
        map.put("networkOutBytes", netUsage.get(1));
        map.put("clientTimestamp", clientTimestamp);
        map.put("connectionType", state == MDState.PULL ? "pull" : "push");
        map.put("clientType", "android");
        map.put("userTag", userTag != null && !"".equals(userTag) ? userTag : "unknown");

        synchronized (arr) {
            // A drop of more than 11 from the previous timestamp empties the buffer, e.g. 100 then
            // 88 clears it and 100 then 89 keeps it.
            if ((lastTimestamp - clientTimestamp) > 11) {
                arr.clear();
            }

            if (arr != null) {
                arr.add(map);
            }
        }

        // Checked after the lock is released; because uploading is volatile, the send thread's
        // reset in its finally block is seen here.
        if (arr.size() >= 5 && !uploading) {
            upload();
        }

        lastTimestamp = clientTimestamp;
    }


    /**
     * Yields a fraction between 0 and 1 from two readings of the aggregate cpu line taken 360 ms
     * apart.
     */
    public float getCpuUsage() {

        String tempString = null;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(
                    new FileInputStream("/proc/stat")), 1000);
            tempString = reader.readLine();
            reader.close();
            // Two spaces follow the cpu label, so index 1 is empty and indices 2 to 8 hold user,
            // nice, system, idle, iowait, irq and softirq.
            String[] toks = tempString.split(" ");

            long idle1 = Long.parseLong(toks[5]);

            // Busy time counts every listed field other than idle.
            long cpu1 = Long.parseLong(toks[2]) + Long.parseLong(toks[3]) + Long.parseLong(toks[4])
                    + Long.parseLong(toks[6]) + Long.parseLong(toks[7]) + Long.parseLong(toks[8]);

            try {
                Thread.sleep(360);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // re-read /proc/stat for the second sample
            reader = new BufferedReader(new InputStreamReader(
                    new FileInputStream("/proc/stat")), 1000);
            tempString = reader.readLine();
            reader.close();
            String[] toks2 = tempString.split(" ");

            long idle2 = Long.parseLong(toks2[5]);
            long cpu2 = Long.parseLong(toks2[2]) + Long.parseLong(toks2[3]) + Long.parseLong(toks2[4])
                    + Long.parseLong(toks2[6]) + Long.parseLong(toks2[7]) + Long.parseLong(toks2[8]);

            // Example: busy 1000 to 1090 with idle 3000 to 3270 gives 90 / 360 = 0.25; unchanged
            // totals give 0 over 0, which is NaN in float division.
            return (float) (cpu2 - cpu1) / ((cpu2 + idle2) - (cpu1 + idle1));

        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return 0f;
    }

    public float getMemoryUsage() {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        Log.e("MRTC", "Anyalyse-->" + info.availMem + "  " + info.totalMem);
        // Percentage in use, e.g. 4000 MB total with 1000 MB free gives 75.0.
        double per = (info.totalMem - info.availMem) * 100 / (double) info.totalMem;
        return (float) per;
    }

    /**
     * Builds a list of inbound then outbound byte rates since the counters saved by the previous
     * call; collection depends on this order.
     */
    public ArrayList getNetUsage() {
        long total_out = TrafficStats.getTotalTxBytes();
        long total_in = TrafficStats.getTotalRxBytes();

        long outSpeed = 0;
        long inSpeed = 0;

        // Epoch seconds now minus lastTimestamp, so the rates are per second only if callers pass
        // epoch seconds.
        long elapsed = (System.currentTimeMillis() / 1000) - this.lastTimestamp;
        // A zero baseline on the first call, or zero elapsed time, leaves the rate at 0; e.g.
        // 10,000 sent bytes after 4,000, over 3 seconds, gives 2,000.
        if (lastOutBytes > 0 && elapsed != 0) {
            outSpeed = (total_out - lastOutBytes) / elapsed;
        }

        if (lastInBytes > 0 && elapsed != 0) {
            inSpeed = (total_in - lastInBytes) / elapsed;
        }

        lastOutBytes = total_out;
        lastInBytes = total_in;

        ArrayList map = new ArrayList();
        map.add(inSpeed);
        map.add(outSpeed);
        return map;
    }

    /**
     * volatile because the send thread writes it and collection reads it without holding a lock.
     */
    private volatile boolean uploading;

    /**
     * Posts the buffered samples on a new thread. The sent samples are removed only on HTTP 200, so
     * after any other outcome the samples stay for the next send.
     */
    public void upload() {
        if (arr == null || arr.size() < 0) return;
        final List tmpArr;
        synchronized (arr) {
            // The snapshot gives the send thread a stable list while collection keeps appending to
            // arr.
            tmpArr = new ArrayList(arr);
        }
        // Set after the snapshot, outside the lock.
        uploading = true;

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Uses a fixed default address when url is null or empty.
                    String urlPath = (url != null && !"".equals(url)) ? url : "http://collector.example/";
                    URL url = new URL(urlPath);
                    HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
                    urlConn.setRequestMethod("POST");
                    urlConn.setConnectTimeout(5000);
                    urlConn.setRequestProperty("Content-Type", "application/json");
                    urlConn.setDoOutput(true);

                    // Each sample map turns into one JSON object in the array.
                    JSONArray jo = new JSONArray(tmpArr);
                    Log.e("uploadData", "devdebug->" + jo.toString());
                    OutputStreamWriter out = new OutputStreamWriter(urlConn.getOutputStream());
                    out.write(jo.toString());
                    out.flush();
                    if (urlConn.getResponseCode() == 200) {
                        InputStream is = urlConn.getInputStream();
                        // The response body is read fully before the sent samples are removed.
                        getStringFromInputStream(is);
                        synchronized (arr) {
                            // Removes only the maps that were sent, so samples added meanwhile
                            // wait for the next batch.
                            arr.removeAll(tmpArr);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Reset on success, on a non-200 response and on exceptions alike, so a later
                    // batch can be sent.
                    uploading = false;
                }
            }
        });

        thread.start();
    }

}
