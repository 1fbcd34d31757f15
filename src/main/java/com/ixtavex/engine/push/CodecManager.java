/*
 * Walks the device's regular codec list and keeps the encoders that declare the MIME type. For
 * each one it keeps only the colour formats also found in SUPPORTED_COLOR_FORMATS. Every call
 * builds a fresh array of Codec values.
 */
package com.ixtavex.engine.push;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's encoders for a MIME type, each with the YUV 4:2:0 input colour formats it takes.
 */
public class CodecManager {
    public static final String H264_MIME_TYPE = "video/avc";

    /**
     * Byte-buffer YUV 4:2:0 layouts accepted as encoder input; any other format an encoder lists,
     * such as a surface format, is dropped.
     */
    private static final int[] SUPPORTED_COLOR_FORMATS = {
            MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar,
            MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar,
            MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar,
            MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar,
            MediaCodecInfo.CodecCapabilities.COLOR_TI_FormatYUV420PackedSemiPlanar,
    };

    /**
     * One encoder's name and its accepted input formats; the array is stored as given, not copied.
     */
    public static class Codec {
        public final String name;
        public final int[] formats;

        public Codec(String name, int[] formats) {
            this.name = name;
            this.formats = formats;
        }
    }

    /** Encoders for the type, in the order the device lists them; empty when there are none. */
    public static synchronized Codec[] findEncodersForMimeType(String mimeType) {
        List<Codec> encoders = new ArrayList<>();
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                // Type names are matched ignoring case, so "VIDEO/AVC" also matches.
                if (type.equalsIgnoreCase(mimeType)) {
                    // Formats keep the encoder's own order. An encoder that takes none of the
                    // listed formats is still returned, with an empty array.
                    int[] colorFormats = info.getCapabilitiesForType(mimeType).colorFormats;
                    List<Integer> formats = new ArrayList<>();
                    for (int format : colorFormats) {
                        for (int supported : SUPPORTED_COLOR_FORMATS) {
                            if (format == supported) {
                                formats.add(format);
                            }
                        }
                    }
                    int[] result = new int[formats.size()];
                    for (int i = 0; i < result.length; i++) {
                        result[i] = formats.get(i);
                    }
                    encoders.add(new Codec(info.getName(), result));
                }
            }
        }
        return encoders.toArray(new Codec[0]);
    }
}
