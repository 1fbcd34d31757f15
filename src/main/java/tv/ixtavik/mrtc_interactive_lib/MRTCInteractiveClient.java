/*
 * Runs an interactive room session on top of a signalling socket, a media pusher and per-role
 * media pullers. join connects the socket to the host and then sends the room join. When the join
 * reply arrives, the media address is stored and the channel's stream list is polled every 3
 * seconds. The first poll result becomes a snapshot reported through joinSuccess, and later polls
 * are compared against it position by position to report roles that started or stopped being live.
 * playClient reads pull addresses from that snapshot, startPush publishes to the address from the
 * join reply, and leave tears all of this down.
 */
package tv.ixtavik.mrtc_interactive_lib;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.webrtc.SurfaceViewRenderer;

import tv.ixtavik.mrtc.MRTCException;
import tv.ixtavik.mrtc.MRTCPuller;
import tv.ixtavik.mrtc.MRTCPusher;
import tv.ixtavik.mrtc.MRTCSetting;
import tv.ixtavik.mrtc_interactive_bugu.MDLog;

public class MRTCInteractiveClient {
    private static final String TAG = MRTCInteractiveClient.class.getSimpleName();

    private MRTCInteractiveSocket socket;

    private MRTCInteractiveClientRoomEvents roomEvents;
    private String mrtcAddr;
    /**
     * Latest stream list from the server, where the list position is the role index. It is null
     * until the first poll after join and again after leave, and getStreams uses that null to
     * choose between reporting joinSuccess and reporting changes.
     */
    private List<HashMap<String,String>> streamInfos;

    private MRTCPusher pusher;
    /**
     * Started pullers keyed by role name. A puller is put here only once its pull has started, so
     * playClient's duplicate check does not see pulls that are still starting.
     */
    private HashMap<String,MRTCPuller> pullerHashMap = new HashMap<>();

    private String channel;
    private final String host;

    /**
     * Own role, set by join and skipped whenever other roles are reported.
     */
    private String role;
    private Handler streamInfosHandler;
    private Runnable streamInfosRunnable;

    public interface MRTCInteractiveClientRoomEvents{
        void joinSuccess(List<String> connectedRoles);
        void joinFailed(MRTCException e);
        void onError(MRTCException e);
        void onJoinRoles(List<String> roles);
        void onLeaveRoles(List<String> roles);
    }

    public interface MRTCInteractiveClientStreamEvents{
        void onError(MRTCException e);
        void onStreamInfos(List<String> connectedRoles,List<String> liveRoles);
    }

    public MRTCInteractiveClient(String socketHost){
        this.host = socketHost;
        socket = new MRTCInteractiveSocket();
    }

    public MRTCPusher getPusher(){
        return pusher;
    }


    /**
     * Inverse of convertRoleToIndex: 0 becomes "main" and any other index becomes its decimal
     * text, e.g. 2 becomes "2".
     */
    private String convertIndexToRole(int index){
        if (index == 0){
            return "main";
        }else{
            return new Integer(index).toString();
        }
    }

    /**
     * Example: "main" gives 0, "3" gives 3, and "abc" gives -1 after a config error is sent to
     * roomEvents. Because of that report, roomEvents must already be set by join.
     */
    private int convertRoleToIndex(String role){
        if (role.equals("main")){
            return 0;
        }else{
            try {
                return Integer.valueOf(role);
            }catch (Exception e){
                roomEvents.onError(new MRTCException(MRTCException.MRTCExceptionType.kMRTCConfigException,
                        String.format("Play client failed:wrong role:%s",role),0));
                return -1;
            }
        }
    }

    /**
     * One-off query for any channel, usable without join; it neither reads nor changes the polling
     * snapshot. Boolean.valueOf treats any "live" value other than "true" (ignoring case),
     * including a missing one, as false. Integer.valueOf throws NumberFormatException when "index"
     * is missing or not numeric.
     */
    public void getStreamInfos(String channel, final MRTCInteractiveClientStreamEvents streamEvents){
        socket.getStreams(channel, new MRTCInteractiveSocket.MRTCInteractiveSocketGetStreamsEvents() {
            @Override
            public void onError(MRTCException e) {
                streamEvents.onError(e);
            }

            @Override
            public void onStreams(List<HashMap<String, String>> streams) {
                List<String> connectedRoles = new ArrayList<>();
                List<String> liveRoles = new ArrayList<>();
                for (int i = 0; i < streams.size(); i++) {
                    HashMap<String,String> stream = streams.get(i);
                    Boolean isLive = Boolean.valueOf(stream.get("live"));
                    Integer roleIndex = Integer.valueOf(stream.get("index"));

                    String roleName = convertIndexToRole(roleIndex);
                    // Entries whose "live" is "true" go into the first list passed to
                    // onStreamInfos, and every other entry goes into the second.
                    if (isLive){
                        connectedRoles.add(roleName);
                    }else{
                        liveRoles.add(roleName);
                    }
                }
                streamEvents.onStreamInfos(connectedRoles,liveRoles);
            }
        });
    }

    /**
     * Body of each polling tick; its replies arrive through the socket callback and drive
     * roomEvents.
     */
    private void getStreams(){
        socket.getStreams(channel, new MRTCInteractiveSocket.MRTCInteractiveSocketGetStreamsEvents() {
            @Override
            public void onError(MRTCException e) {
                roomEvents.onError(e);
            }

            @Override
            public void onStreams(List<HashMap<String, String>> streams) {
                // First reply after join: only live roles other than our own are reported, and the
                // whole list is then kept as the baseline.
                if (streamInfos == null){
                    List<String> connectedRoles = new ArrayList<>();
                    for (HashMap<String,String> stream : streams) {
                        Boolean isLive = Boolean.valueOf(stream.get("live"));
                        Integer roleIndex = Integer.valueOf(stream.get("index"));
                        String roleName = convertIndexToRole(roleIndex);
                        if (roleName.equals(role)){continue;}
                        if (isLive){
                            connectedRoles.add(roleName);
                        }

                    }
                    streamInfos = streams;
                    roomEvents.joinSuccess(connectedRoles);
                }else{
                    List<String> joinRoles = new ArrayList<>();
                    List<String> leaveRoles = new ArrayList<>();
                    // Entries are paired by position in the old and new lists, with the loop
                    // running over the new list's length, so the server's order is what identifies
                    // a role.
                    for (int i = 0; i < streams.size(); i++) {
                        HashMap<String,String> cStream = streamInfos.get(i);
                        HashMap<String,String> nStream = streams.get(i);

                        Boolean cIsLive = Boolean.valueOf(cStream.get("live"));
                        Boolean nIsLive = Boolean.valueOf(nStream.get("live"));
                        Integer roleIndex = Integer.valueOf(nStream.get("index"));
                        String roleName = convertIndexToRole(roleIndex);
                        if (roleName.equals(role)){continue;}

                        // A role that was live and no longer is goes to leaveRoles, and one that
                        // was not live and now is goes to joinRoles. Unchanged roles are ignored;
                        // for example, old live=true and new live=false gives a leave.
                        if (cIsLive && cIsLive != nIsLive){
                            leaveRoles.add(roleName);
                        }else if (nIsLive && cIsLive != nIsLive){
                            joinRoles.add(roleName);
                        }
                    }
                    // The baseline is replaced before the callbacks run, so a playClient call made
                    // from onJoinRoles reads the new addresses.
                    streamInfos = streams;
                    if (joinRoles.size() != 0){
                        roomEvents.onJoinRoles(joinRoles);
                    }
                    if (leaveRoles.size()!= 0){
                        roomEvents.onLeaveRoles(leaveRoles);
                    }
                }

            }
        });
    }

    /**
     * On success the returned address is stored for startPush and polling begins. The application
     * hears joinSuccess only after the first poll, about 3 seconds later.
     */
    private void joinRoom(String channel,String role,String password){
        socket.join(channel, role, password, new MRTCInteractiveSocket.MRTCInteractiveSocketJoinEvents() {
            @Override
            public void joinSuccess(String mrtcAddr) {
                MRTCInteractiveClient.this.mrtcAddr = mrtcAddr;
                startPollingStreamInfos();
            }
            @Override
            public void joinFailed(MRTCException e) {
                roomEvents.joinFailed(e);
            }
        });
    }

    /**
     * new Handler() binds to the Looper of the calling thread, which here is the thread delivering
     * the join reply. The first fetch runs after 3000 ms, and each run re-posts itself 3000 ms
     * later until stopPolling removes it.
     */
    private void startPollingStreamInfos(){
        streamInfosHandler = new Handler();
        streamInfosRunnable = new Runnable() {
            @Override
            public void run() {
                getStreams();
                streamInfosHandler.postDelayed(this,3000);
            }
        };
        streamInfosHandler.postDelayed(streamInfosRunnable,3000);
    }

    /**
     * Removes only the pending run. A later startPollingStreamInfos creates a new handler and
     * runnable.
     */
    private void stopPolling(){
        if (streamInfosHandler != null)
            streamInfosHandler.removeCallbacks(streamInfosRunnable);

    }

    /**
     * channel, role and roomEvents are stored before connecting because the polling and error
     * callbacks read them. If the socket is already connected to the same host, connect returns
     * without calling this observer, and then no room join is sent.
     */
    public void join(final String channel, final String role, final String password,
                     final MRTCInteractiveClientRoomEvents roomEvents) {
        this.channel = channel;
        this.role = role;
        this.roomEvents = roomEvents;
        socket.connect(host,
                new MRTCInteractiveSocket.MRTCInteractiveSocketObserver() {
                    @Override
                    public void connectSuccess() {
                        MDLog.e(TAG,"connectSuccess");
                        joinRoom(channel,role,password);
                    }

                    @Override
                    public void connectFailed(MRTCException e) {
                        MDLog.e(TAG,"connectFailed");
                        roomEvents.joinFailed(e);
                    }

                    // Only logs; no session state changes here.
                    @Override
                    public void closed(String closeString) {
                        MDLog.e(TAG,"closed"+closeString);
                    }
                });
    }

    /**
     * Order: close signalling, stop polling, then release media. Pullers are stopped and removed
     * from the map, and the stream snapshot is cleared so a later join reports joinSuccess.
     */
    public void leave(){
        if (socket != null){
            socket.disconnect();
        }

        stopPolling();
        streamInfos = null;

        if (pusher !=null){
            pusher.destory();
        }

        for (MRTCPuller puller:pullerHashMap.values()){
            puller.stopPull();
        }
        pullerHashMap.clear();
    }

    /**
     * Returns quietly when this role already has a started puller. The role name is converted to
     * an index that is used directly as the position in streamInfos, whose "mrtc_addr" is the pull
     * URL; for example, role "2" reads the third entry. streamInfos must therefore have been
     * filled by a poll.
     */
    public void playClient(Context context, final String role, SurfaceViewRenderer surfaceViewRenderer){
        if (pullerHashMap.containsKey(role)){
            return;
        }
        final MRTCPuller puller = new MRTCPuller(context, new MRTCPuller.MRTCPullExceptionEvents() {
            @Override
            public void onMRTCPullException(MRTCException e) {
                // Pull exceptions are re-raised through roomEvents with the role name prefixed to
                // the message.
                roomEvents.onError(new MRTCException(e.type, String.format("role:%s %s",role,e.toString()),e.code));
            }
        });

        int index = convertRoleToIndex(role);
        if (index != -1){
            if (index < streamInfos.size()){
                String url = streamInfos.get(index).get("mrtc_addr");
                puller.startPull(url, surfaceViewRenderer, new MRTCPuller.MRTCPullEvents() {
                    @Override
                    public void MRTCPullerDidStartPull() {
                        // The puller is registered only after its pull starts, so a failed pull
                        // leaves the map untouched and playClient can be called again for that
                        // role.
                        pullerHashMap.put(role,puller);
                    }

                    @Override
                    public void MRTCPullerDisconnected() {
                        MDLog.e(TAG,"MRTCInteractive MRTCPullerDisconnected");
                    }

                    @Override
                    public void MRTCPullerPullFailed(MRTCException e) {
                        e.printStackTrace();
                    }
                });
            }else{
                // Example: role "5" while the snapshot has three entries.
                roomEvents.onError(new MRTCException(MRTCException.MRTCExceptionType.kMRTCConfigException,
                        String.format("Play client failed:role:%s out of bounds",role),0));
            }
        }
    }

    /**
     * The role must have a started puller in the map.
     */
    public void stopClient(String role){
        pullerHashMap.get(role).stopPull();
        pullerHashMap.remove(role);
    }

    /**
     * Replaces any existing pusher. The preview starts only when a renderer is given. The stream
     * is pushed to mrtcAddr, which is set only after the join reply. Push status callbacks do
     * nothing, and push exceptions are forwarded to roomEvents.
     */
    public void startPush(Context context, SurfaceViewRenderer surfaceViewRenderer,MRTCSetting mrtcSetting){
        if (pusher !=null){
            pusher.destory();
        }
        pusher = new MRTCPusher(context, mrtcSetting, new MRTCPusher.MRTCPushExceptionEvents() {
            @Override
            public void onMRTCPushException(MRTCException e) {
                roomEvents.onError(e);
            }
        });
        if (surfaceViewRenderer != null){
            pusher.startPreview(surfaceViewRenderer);
        }

        pusher.startPush(mrtcAddr, new MRTCPusher.MRTCPushEvents() {
            @Override
            public void MRTCPusherDidStartPush() {

            }

            @Override
            public void MRTCPusherDisconnected() {

            }

            @Override
            public void MRTCPusherPushFailed(MRTCException e) {

            }
        });

    }

    public void stopPush(){
        if (pusher !=null){
            pusher.destory();
        }
    }


}
