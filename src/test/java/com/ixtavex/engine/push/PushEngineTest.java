/*
 * Checks the push engine's return codes through its life cycle, the audio reader feeding it,
 * camera preview sizing, and two recording helpers, all inside Robolectric with its camera and
 * media extractor shadows. startPush refuses with -1 when there is no engine, no address, or a
 * push already running. Data handed over while not pushing gets -3. The recording tests build a
 * muxer with an AAC handler, or a video decoder, directly and check the file left on disk or the
 * boolean the cut returns.
 */
package com.ixtavex.engine.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.MediaFormat;

import com.ixtavex.engine.live.CameraCapture;
import com.ixtavex.engine.live.MAudioRecord;
import com.ixtavex.engine.record.MediaMuxerWrapper;
import com.ixtavex.engine.record.TransAacHandlerPure;
import com.ixtavex.engine.record.VideoDecoder;
import com.ixtavex.engine.render.YaguGLSurfaceView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

/**
 * The live push engine moves from created to pushing to stopped, takes captured audio only while
 * pushing, and refuses to push without an engine or an address.
 */
@RunWith(RobolectricTestRunner.class)
public class PushEngineTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Stereo 44100 Hz audio at 64000 bit/s and NV21 360x640 video with software encoding. The
     * second test shows that changing only the sample rate to 44000 makes createEngine return -1.
     */
    private static PushParam softEncodeParam() {
        PushParam param = new PushParam();
        param.setAudioChannel(AudioFormat.CHANNEL_IN_STEREO);
        param.setAudioSampleRate(44100);
        param.setAudioBitRate(64000);
        param.setVideoFormat(ImageFormat.NV21);
        param.setVideoWidth(360);
        param.setVideoHeight(640);
        param.setEncodeType(PushParam.PUSH_DATA_SOFT_ENCODE);
        param.setPushMode(PushParam.PUSH_CAMERA_MODE_NORMAL);
        return param;
    }

    @Test
    public void startsAndStopsPushingTheCapturedAudio() throws Exception {
        PushEngine engine = new PushEngine();
        assertEquals(0, engine.createEngine(context, softEncodeParam()));
        byte[] pcm = new byte[4096];
        // Audio is refused with -3 before startPush even though the engine exists, while refusals
        // of startPush itself are -1.
        assertEquals("not pushing yet", -3, engine.pushAudioData(pcm, pcm.length, 1));

        assertEquals(0, engine.startPush("rtmp://127.0.0.1/live/room1"));
        // While pushing, getPushIp gives the host part of the push address.
        assertEquals("127.0.0.1", engine.getPushIp());
        assertEquals("already pushing", -1, engine.startPush("rtmp://127.0.0.1/live/room1"));

        // The latch needs three data callbacks from the reader, and the await gives up after five
        // seconds.
        CountDownLatch blocks = new CountDownLatch(3);
        MAudioRecord audio = MAudioRecord.getInstance(context, 8192);
        // The engine is set on the reader before start, so it is in place for the first block
        // read.
        audio.setPushEngine(engine);
        audio.setAudioDataCallbackInterface(data -> blocks.countDown());
        audio.start();
        assertTrue("captured audio reaches the push", blocks.await(5, TimeUnit.SECONDS));
        assertEquals(0, engine.pushAudioData(pcm, pcm.length, 2));

        assertEquals(0, engine.stopPush());
        assertEquals("stopped pushing", -3, engine.pushAudioData(pcm, pcm.length, 3));
        assertEquals("", engine.getPushIp());
        // After stopThread, join waits up to five seconds, and the thread must have ended by then.
        audio.stopThread();
        audio.join(5000);
        assertFalse(audio.isAlive());

        assertEquals(0, engine.destoryEngine());
        assertEquals("no engine after destroy", -1, engine.startPush("rtmp://127.0.0.1/live/room1"));
    }

    @Test
    public void refusesToPushWithoutAnEngineOrAnAddressOrAValidParam() {
        PushEngine engine = new PushEngine();
        // A fresh engine refuses to push before createEngine, with the same -1 it gives after
        // destoryEngine.
        assertEquals("no engine yet", -1, engine.startPush("rtmp://127.0.0.1/live/room1"));

        PushParam badRate = softEncodeParam();
        badRate.setAudioSampleRate(44000);
        // A failed createEngine leaves the same object usable: the next call with the good param
        // returns 0.
        assertEquals("unsupported sample rate", -1, engine.createEngine(context, badRate));

        assertEquals(0, engine.createEngine(context, softEncodeParam()));
        assertEquals("no address", -1, engine.startPush(""));
        // Video data, like audio, is refused with -3 when no push has started.
        assertEquals("not pushing", -3, engine.pushVideoData(new byte[16], 1));
    }

    @Test
    public void backCameraWithoutA1280WideSizePreviewsAtASizeItLists() {
        // The stand-in camera lists 320x240 and 640x480 only.
        Camera.CameraInfo back = new Camera.CameraInfo();
        // Only a back camera with id 0 is registered with the camera shadow, so openCam(0) opens
        // it.
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        // The cast selects the constructor that takes a YaguGLSurfaceView; the view itself is
        // null, so only opening and sizing are covered.
        CameraCapture capture = new CameraCapture((YaguGLSurfaceView) null, context);
        assertTrue(capture.openCam(0));
        Camera.Size size = capture.getPreviewSize();
        // The preview ends up at 640x480, one of the sizes the camera lists, rather than at a
        // width it does not offer.
        assertEquals("640x480", size.width + "x" + size.height);
        capture.releaseCamera();
    }

    @Test
    public void musicReadBeforeTheVideoTrackStartsGoesIntoTheRecording() throws Exception {
        File dir = new File(context.getCacheDir(), "record");
        MediaMuxerWrapper muxer = new MediaMuxerWrapper(".mp4", new File(dir, "clip.mp4").getPath());
        // Two encoder inputs are declared: the audio from the handler and the video track added
        // below.
        muxer.setEncoderCount(2);
        String music = new File(dir, "music.m4a").getPath();
        byte[] aac = new byte[2048];
        Arrays.fill(aac, (byte) 7);
        // The extractor shadow serves 2048 bytes of value 7 as one AAC track for the music path,
        // so no music file has to exist on disk.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(music),
                MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2), aac);
        TransAacHandlerPure handler = new TransAacHandlerPure(context, music, null, muxer,
                new ArrayList<Long>(), new ArrayList<Long>(), new ArrayList<Float>());
        handler.start();
        // Joining for half a second lets the handler read its music while the muxer has not
        // started yet, which is the case under test.
        handler.join(500);

        // The video encoder adds its track later, and the muxer starts with it.
        muxer.addTrack(MediaFormat.createVideoFormat("video/avc", 360, 640));
        muxer.start();
        // Once the muxer has started, the handler must finish within five seconds.
        handler.join(5000);
        assertFalse(handler.isAlive());
        muxer.stop();
        // The first output file holds exactly the 2048 music bytes, so audio read before the start
        // was written and not dropped.
        assertEquals(aac.length, muxer.getOutputFiles()[0].length());
    }

    @Test
    public void cuttingARecordingThatIsGoneReportsFailureWithoutACrash() {
        // The gone directory is never created, so both the source recording and the output path
        // point at nothing.
        File dir = new File(context.getCacheDir(), "gone");
        // The decoder is built with a null first argument and empty lists, and the same numbers
        // are passed again to the cut call.
        VideoDecoder decoder = new VideoDecoder(null, 33333, 26122, 23219, new ArrayList<Long>(),
                new ArrayList<Boolean>(), new ArrayList<Long>(), new ArrayList<Boolean>(), 2,
                new ArrayList<Float>(), new ArrayList<Float>(), new ArrayList<Float>());
        // The cut returns false for a missing input file instead of throwing, and that is all this
        // test checks.
        assertFalse(decoder.decodeVideoDelVAMusicNON(new File(dir, "record_1.mp4").getPath(),
                new File(dir, "clip.mp4").getPath(), 33333, 26122, 23219, new ArrayList<Long>(),
                new ArrayList<Boolean>(), new ArrayList<Long>(), new ArrayList<Boolean>(), 2));
    }
}
