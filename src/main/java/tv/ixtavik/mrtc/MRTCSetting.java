/*
 * Holds a validated set of capture and encoding options built through a Builder, and reports what
 * the device can offer. The Builder carries defaults, and createSetting passes them to the private
 * constructor. The constructor parses the resolution text into width and height and throws
 * MRTCException when that fails. Static lookups fill shared lists on first use: codec names from a
 * fixed list, and resolutions and a frame-rate range by enumerating every Camera1 device and its
 * capture formats.
 */
package tv.ixtavik.mrtc;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraEnumerationAndroid;

public class MRTCSetting {
    private String resolution;
    private MRTCVideoCodec videoCodec;
    private Integer maxBitrate;
    private Integer fps;
    private Boolean front;
    private Boolean hardwareAcceleration;
    private Boolean useScreenCapture;

    private Integer width;
    private Integer height;

    private int mediaProjectionPermissionResultCode;
    private Intent mediaProjectionPermissionResultData;

    /**
     * Static caches filled lazily by the static getters and shared by every instance.
     */
    private static final ArrayList<MRTCVideoCodec> supportVideoCodecs = new ArrayList<MRTCVideoCodec>();
    private static MRTCFpsRange fpsRange;
    private static final ArrayList<String> supportVideoResolutions=new ArrayList<String>();

    // Builder
    public static class Builder {

        /**
         * The field initializer calls getSupportVideoCodec, so the default codec is its first
         * entry, VP8.
         */
        private MRTCVideoCodec videoCodec = MRTCSetting.getSupportVideoCodec()[0];
        /**
         * Default text that the constructor parses into 1280 by 720.
         */
        private String resolution = "1280x720";
        private Integer width = 1280;
        private Integer height = 720;
        private Integer maxBitrate =2000;
        private Integer fps = 25;
        private Boolean front = true;

        private Boolean hardwareAcceleration = true;
        private Boolean useScreenCapture = false;

        private int mediaProjectionPermissionResultCode;
        private Intent mediaProjectionPermissionResultData;

        private Builder() {
        }

        public MRTCSetting createSetting() throws MRTCException {
            // Supplying media projection result data switches screen capture on; without it the
            // flag keeps its default of false, as no setter changes it.
            if (mediaProjectionPermissionResultData != null){
                useScreenCapture = true;
            }
            MRTCSetting setting = null;
            try {
                setting = new MRTCSetting(
                        videoCodec,
                        resolution,
                        maxBitrate,
                        fps,
                        front,
                        hardwareAcceleration,
                        useScreenCapture,
                        mediaProjectionPermissionResultCode,
                        mediaProjectionPermissionResultData
                );
            } catch (MRTCException e) {
                // Resolution errors from the constructor reach the caller unchanged.
                throw e;
            }
            return setting;
        }

        public Builder setFps(Integer fps) {
            this.fps = fps;
            return this;
        }

        public Builder setFront(Boolean front) {
            this.front = front;
            return this;
        }

        public Builder setHardwareAcceleration(Boolean hardwareAcceleration) {
            this.hardwareAcceleration = hardwareAcceleration;
            return this;
        }

        public Builder setMaxBitrate(Integer maxBitrate) {
            this.maxBitrate = maxBitrate;
            return this;
        }

        public Builder setResolution(String resolution) {
            this.resolution = resolution;
            return this;
        }

        public Builder setVideoCodec(MRTCVideoCodec videoCodec) {
            this.videoCodec = videoCodec;
            return this;
        }

        /**
         * Both values are stored as given and copied into the setting; non-null data turns on
         * screen capture in createSetting.
         */
        public Builder setMediaProjection(int mediaProjectionResultCode, Intent mediaProjectionResultData){
            this.mediaProjectionPermissionResultCode = mediaProjectionResultCode;
            this.mediaProjectionPermissionResultData = mediaProjectionResultData;
            return this;
        }
    }

    //Static class Factory
    public static Builder builder() {
        return new Builder();
    }


    /**
     * Runs the camera scan only while no range exists; after one scan the range is set even if no
     * camera was found, so later calls return the cached, possibly 0 to 0, range.
     */
    public static MRTCFpsRange getSupportFps(){
        if (fpsRange == null){
            MRTCSetting.initDevicesFormatInfos();
        }
        return fpsRange;
    }

    /**
     * Scans the cameras when the list is empty, then returns the entries in a new array; with no
     * cameras the list stays empty and every call scans again. Entries read like 640 x 480, with
     * spaces, sorted by width then height.
     */
    public static String[] getSupportResolutions(){
        if (supportVideoResolutions.size() == 0){
            MRTCSetting.initDevicesFormatInfos();
            String[] arr = new String[supportVideoResolutions.size()];
            supportVideoResolutions.toArray(arr);
            return arr;
        } else {
            String[] arr = new String[supportVideoResolutions.size()];
            supportVideoResolutions.toArray(arr);
            return arr;
        }
    }

    public static MRTCVideoCodec[] getSupportVideoCodec()  {
        // Builds the list once, in the fixed order VP8, VP9, H264, and returns a new array on each
        // call.
        if (supportVideoCodecs.size() == 0){
            String[] Codecs = {"VP8", "VP9", "H264"};

            for (int i = 0;i < 3; i++){
                String model = null;
                model = Codecs[i];
                MRTCVideoCodec codec = new MRTCVideoCodec(model);
                supportVideoCodecs.add(codec);
            }

        }

        MRTCVideoCodec[] videoCodees = new MRTCVideoCodec[supportVideoCodecs.size()];
        supportVideoCodecs.toArray(videoCodees);
        return videoCodees;
    }

    private static void initDevicesFormatInfos(){
        // Walks every Camera1 device and each of its capture formats, merging resolutions into a
        // set so formats shared by several cameras appear once.
        Camera1Enumerator enumerator = new Camera1Enumerator();
        String[] deviceNames = enumerator.getDeviceNames();
        HashSet<String> resolutionSet = new HashSet<String>();

        // minFps starts unset and takes the lowest reported minimum; it is 0 when no formats exist.
        Integer minFps = null;
        Integer maxFps = 0;
        for (String deviceName : deviceNames){
            List<CameraEnumerationAndroid.CaptureFormat> formats = enumerator.getSupportedFormats(deviceName);
            for (CameraEnumerationAndroid.CaptureFormat format : formats){
                String resolution = format.width + " x " + format.height;
                resolutionSet.add(resolution);
                // Keeps the lowest minimum and the highest maximum frame rate across all formats,
                // as the enumerator reports them.
                if (minFps == null || format.framerate.min<minFps){
                    minFps = format.framerate.min;
                }
                if (format.framerate.max > maxFps){
                    maxFps = format.framerate.max;
                }
            }
        }

        // Resolutions are stored only when the list is empty at the time of the scan, while the
        // frame-rate range is replaced on every scan.
        if (MRTCSetting.supportVideoResolutions.size() == 0){
            ArrayList<String> arrList = new ArrayList<String>(resolutionSet);
            // 按宽度升序排列，宽度相同时按高度升序
            Collections.sort(arrList, new Comparator<String>() {
                public int compare(String left, String right) {
                    String[] rightArr = right.split(" x ");
                    String[] leftArr = left.split(" x ");
                    Integer rightSize = Integer.valueOf(rightArr[0]);
                    Integer leftSize = Integer.valueOf(leftArr[0]);
                    Integer rightHeight = Integer.valueOf(rightArr[1]);
                    Integer leftHeight = Integer.valueOf(leftArr[1]);
                    if(rightSize.equals(leftSize)){
                        return leftHeight - rightHeight;
                    }
                    return leftSize - rightSize;
                }
            });

            String[] resolutiones = new String[resolutionSet.size()];
            arrList.toArray(resolutiones);
            for (String resolution : resolutiones){
                MRTCSetting.supportVideoResolutions.add(resolution);
            }
        }

        MRTCSetting.fpsRange = new MRTCFpsRange(minFps == null ? 0 : minFps,maxFps);

    }


    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }

    /* resolution 参数输入格式为：宽度 x 高度 ,如 1280x720
     */
    private void resolutionParse(String resolution) {

        // Splits on runs of the letter x, so 1280x720 and 1280 x 720 both give 1280 and 720 after
        // trimming. Non-numeric parts make parseInt throw NumberFormatException. Text that does
        // not split into exactly two parts is reported as a config exception and leaves width and
        // height null.
        String[] arr = resolution.split("[x]+");
        if (arr.length == 2) {
            String sw = arr[0].trim();
            String sh = arr[1].trim();
            width = Integer.parseInt(sw);
            height = Integer.parseInt(sh);
        } else {
            MRTCExceptionCenter.sharedInstance().addExceptionMessage(
                    MRTCException.MRTCExceptionType.kMRTCConfigException,
                    "Wrong video resolition setting!Default video resolution applied",
                    0
            );
        }
    }


    private MRTCSetting(
            MRTCVideoCodec videoCodec,
            String resolution,
            Integer maxBitrate,
            Integer fps,
            Boolean front,
            Boolean hardwareAcceleration,
            Boolean useScreenCapture,
            int mediaProjectionPermissionResultCode,
            Intent mediaProjectionPermissionResultData) throws MRTCException {

        // Parsing must come before the check below, which reads the width and height it sets.
        // Example: 640x-1 parses, then fails the check and throws, while 0x0 passes. A null
        // resolution throws NullPointerException from split.
        resolutionParse(resolution);
        // A failed parse leaves width null, so this check reports it as MRTCException.
        if (width == null || height == null || width<0 || height <0) {
            throw new MRTCException(
                    MRTCException.MRTCExceptionType.kMRTCConfigException,
                    "Wrong video resolition setting!Default video resolution applied",
                    0
            );
        }
        this.resolution = resolution;
        this.videoCodec = videoCodec;
        this.maxBitrate = maxBitrate;
        this.fps = fps;
        this.front = front;
        this.hardwareAcceleration = hardwareAcceleration;
        this.useScreenCapture = useScreenCapture;

        this.mediaProjectionPermissionResultCode = mediaProjectionPermissionResultCode;
        this.mediaProjectionPermissionResultData = mediaProjectionPermissionResultData;
    }



    public String getResolution() {
        return resolution;
    }

    public MRTCVideoCodec getVideoCodec() {
        return videoCodec;
    }

    public Integer getMaxBitrate() {
        return maxBitrate;
    }

    /**
     * Bitrate and the front-camera flag can change after the build, and both take part in equals.
     */
    public void setMaxBitrate(Integer maxBitrate) {
        this.maxBitrate = maxBitrate;
    }

    public Integer getFps() {
        return fps;
    }

    public Boolean getFront() {
        return front;
    }

    public void setFront(Boolean front) {
        this.front = front;
    }

    public Boolean getHardwareAcceleration(){
        return hardwareAcceleration;
    }

    public Boolean getUseScreenCapture(){
        return useScreenCapture;
    }

    public int getMediaProjectionPermissionResultCode() {
        return mediaProjectionPermissionResultCode;
    }
    public Intent getMediaProjectionPermissionResultData() {
        return mediaProjectionPermissionResultData;
    }

    @Override
    public boolean equals(Object object){
        // Compares codec name, width, height, bitrate, fps, camera facing, hardware acceleration
        // and screen capture. The resolution text and projection fields are ignored, so 1280x720
        // and 1280 x 720 compare equal. A null codec throws NullPointerException when its name is
        // read.
        if (object instanceof MRTCSetting){
            MRTCSetting setting = (MRTCSetting)object;
            return Objects.equals(this.videoCodec.name, setting.videoCodec.name)
            && Objects.equals(this.width, setting.width)
            && Objects.equals(this.height, setting.height)
            && Objects.equals(this.maxBitrate, setting.maxBitrate)
            && Objects.equals(this.fps, setting.fps)
            && Objects.equals(this.front, setting.front)
            && Objects.equals(this.hardwareAcceleration, setting.hardwareAcceleration)
            && Objects.equals(this.useScreenCapture, setting.useScreenCapture);
        }
        return false;
    }

    /**
     * Pair of frame rates filled from the camera scan; the constructor takes min first.
     */
    public static class MRTCFpsRange{
        private Integer max;
        private Integer min;
        public MRTCFpsRange(Integer min, Integer max){
            this.max = max;
            this.min = min;
        }

        public Integer getMax() {
            return max;
        }

        public Integer getMin() {
            return min;
        }

    }

}
