/*
 * Runs a service that registers a call state listener in onCreate and reacts to each state in
 * onCallStateChanged by posting numbered messages to its handlers and starting worker threads. The
 * handlers and runnables are each given this service, and the package-private methods start and
 * stop audio, the connection monitor, the watchdog and the HUD. Much of the state is in public
 * static fields that other screens can read. The volatile thread references and flags are replaced
 * as calls begin and end. onDestroy unregisters the listener before it tears down playback and
 * restores the volume.
 */
package kr.co.elralio.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;

import java.util.Random;

import kr.co.elralio.lib.DeviceUtil;
import kr.co.elralio.lib.media.AudioPlayer;
import kr.co.elralio.lib.media.VibrationHelper;
import kr.co.elralio.lib.overlay.OverlayService;
import kr.co.elralio.lib.overlay.SampleOverlayView;
import kr.co.elralio.ringtone.RingtoneSettings;
import kr.co.elralio.something.ItemList;
import kr.co.elralio.something.SomethingItem;
import kr.co.elralio.sopc.DrawableIds;
import kr.co.elralio.sopc.SiteListActivity;
import kr.co.elralio.sopc.SopcActivity;
import kr.co.elralio.sopc.StringResIds;

/**
 * Waits for outgoing calls. Once one goes off-hook it plays the chosen music with the HUD until
 * the call is answered (the line goes idle or rings) or maxPlayTime seconds have passed.
 */
public class SopcService extends OverlayService {
    /**
     * Also serves as the notification channel id, so the channel and the notification built in
     * showNotification share it.
     */
    public static final String TAG = SopcService.class.getSimpleName();
    /**
     * A fixed id, so notify replaces the one ongoing notification and cancel removes it.
     */
    private static final int NOTIFICATION_ID = 1;

    /**
     * Set true in onCreate, and onDestroy reads it: true sends the restart broadcast, false
     * records state 2.
     */
    public static boolean enabled = false;
    /** 0 not running, 1 waiting for a call, 2 stopped from the app, 3 playing */
    public static int serviceState = 0;
    /**
     * Never assigned in this class. Only callType 1 with a non-empty phoneNumber starts playback
     * on off-hook.
     */
    public static int callType = 0;
    public static String phoneNumber = "";
    public static long callTime = 0;
    /** The last call state: 0 idle, 1 ringing, 2 off-hook */
    public static int phoneState = 0;
    /**
     * Set in onCreate, so it stays null until the service first starts.
     */
    public static Context appContext = null;

    /**
     * Static, so stopAudioOutput can stop playback without the service instance. It is null
     * whenever nothing plays.
     */
    private static AudioPlayer audioPlayer = null;
    /**
     * -1 means nothing is saved. restoreAudioVolumes writes the value back once and resets it to
     * -1, so a second restore does nothing.
     */
    private static int savedMusicVolume = -1;
    private static boolean hudLayoutVisible = false;
    /**
     * Counts sequential picks across calls. Being static, it keeps counting for as long as the
     * class stays loaded.
     */
    private static int nextTrack = 0;

    Handler startHandler = new MainTaskHandler(this);
    Handler showAdHandler = new ShowAdHandler(this);
    Handler finishHandler = new StopMainTaskHandler(this);
    Handler callManagerHandler = new CallManagerHandler(this);
    Handler callDialerHandler = new CallDialerHandler(this);
    Handler hudAppendHandler = new HudAppendHandler(this);
    Handler hudRemoveHandler = new HudRemoveHandler(this);
    Handler hudResumeHandler = new HudResumeHandler(this);
    Handler hudPauseHandler = new HudPauseHandler(this);
    Handler adScreenInputHandler = new AdScreenInputHandler(this);
    Handler adScreenCloseHandler = new AdScreenCloseHandler(this);

    volatile Thread mainThread = null;
    volatile Thread pauseThread = null;
    volatile Thread connectionThread = null;
    volatile Thread watchdogThread = null;
    /**
     * Guards against starting a second playback while one runs. onIdle and onDestroy clear it.
     */
    volatile boolean somethingRunning = false;
    volatile boolean connectionRunning = false;
    /**
     * Refreshed by resetConnectionMonitor with DeviceUtil.currentMillis().
     */
    volatile long lastCheckTime = 0;
    long callConnectTime = 0;
    boolean callCommunicated = false;
    SampleOverlayView hudView = null;

    /**
     * startSomethingGenerator sets this and startAudioGenerator reads it, so the two must run in
     * that order.
     */
    private int playResId = 0;
    /**
     * Kept so onDestroy can unregister the same listener object with LISTEN_NONE.
     */
    private PhoneStateListener callStateListener = null;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        enabled = true;
        serviceState = 1;
        callStateListener = new CallStateListener(this);
        telephony().listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        // Posts the ongoing notification with the icon for ringtoneAllowed. showNotification
        // cancels it instead when musicAllowed is off.
        showNotification(this, RingtoneSettings.ringtoneAllowed);
    }

    @Override
    public void onDestroy() {
        // An exception in any step is logged and skips the steps after it. The state update below
        // runs either way.
        try {
            // Unregistered first, so no call event starts new work while teardown runs.
            telephony().listen(callStateListener, PhoneStateListener.LISTEN_NONE);
            stopMonitorConnection();
            stopAudioOutput();
            removeHud();
            restoreAudioVolumes(this);
        } catch (Exception e) {
            Log.e(TAG, "onDestroy()-" + e.toString());
        }
        somethingRunning = false;
        if (enabled) {
            // Stopped by the system rather than the app: RestartService brings it back.
            serviceState = 0;
            // setPackage limits the broadcast to this app's own receivers.
            sendBroadcast(new Intent("ACTION.Restart.PersistentService").setPackage(getPackageName()));
        } else {
            serviceState = 2;
        }
        super.onDestroy();
    }

    private TelephonyManager telephony() {
        return (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
    }

    void onCallStateChanged(int state) {
        // Recorded before the switch, so every state, including ignored ones, updates phoneState.
        phoneState = state;
        switch (state) {
            case TelephonyManager.CALL_STATE_OFFHOOK:
                // Suppose callType is 1, the number is non-empty, ringtoneAllowed is true and
                // somethingRunning is false: the service enters state 3 and starts mainThread. A
                // repeat off-hook then finds somethingRunning true and does nothing.
                if (callType == 1 && phoneNumber != null && phoneNumber.length() > 0 && RingtoneSettings.ringtoneAllowed && !somethingRunning) {
                    serviceState = 3;
                    // Set before the thread starts, so a repeat off-hook event cannot start a
                    // second thread.
                    somethingRunning = true;
                    hudAppendHandler.sendEmptyMessage(1028);
                    adScreenInputHandler.sendEmptyMessage(1029);
                    mainThread = new Thread(new SomethingStarterRunnable(this));
                    mainThread.start();
                }
                break;
            case TelephonyManager.CALL_STATE_RINGING:
                callDialerHandler.sendEmptyMessage(1032);
                hudPauseHandler.sendEmptyMessage(1033);
                break;
            // Any other state, idle included, goes to the call manager handler as message 1034.
            default:
                callManagerHandler.sendEmptyMessage(1034);
                break;
        }
    }

    void onIdle() {
        serviceState = 1;
        // Cleared here, so the next outgoing off-hook can start playback again.
        somethingRunning = false;
        pauseThread = new Thread(new TaskStopRunnable(this));
        pauseThread.start();
        hudRemoveHandler.sendEmptyMessage(1035);
        adScreenCloseHandler.sendEmptyMessage(1036);
    }

    /** Runs on mainThread: saves the music volume and picks the track. */
    void startSomethingGenerator() {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Saved before playback begins, so restoreAudioVolumes can put it back afterwards.
        savedMusicVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        ItemList list = RingtoneSettings.ringtoneList;
        SomethingItem item = null;
        if (list.size() > 0) {
            // playMode 1 picks at random; any other mode goes round the list. For example, with 3
            // items successive calls pick 0, 1, 2, 0.
            int index = (RingtoneSettings.playMode == 1) ? new Random().nextInt(list.size()) : nextTrack++ % list.size();
            item = list.getItem(index);
        }
        // A default music (raw id above 0) plays by id, a file by its path, as in the preview.
        playResId = (item == null) ? RingtoneSettings.defaultMusics[0].flags : item.flags;
        // For a file item (flags below 1), the player gets that file's path from
        // getRingtoneFilePath. A default music gets an empty path.
        audioPlayer = new AudioPlayer(this, (playResId < 1) ? RingtoneSettings.getRingtoneFilePath(item.label) : "");
    }

    void startAudioGenerator() {
        // Must follow startSomethingGenerator, which creates audioPlayer and sets playResId.
        audioPlayer.setPlayStatusListener(new NoOpListener());
        audioPlayer.play(playResId, true);
        hudResumeHandler.sendEmptyMessage(1037);
    }

    void startConnectionMonitor() {
        // Set before the thread starts. stopMonitorConnection clears it.
        connectionRunning = true;
        connectionThread = new Thread(new ConnectionMonitor(this));
        connectionThread.start();
    }

    void resetConnectionMonitor() {
        lastCheckTime = DeviceUtil.currentMillis();
    }

    void startWatchdog() {
        watchdogThread = new Thread(new WatchdogRunnable(this));
        watchdogThread.start();
    }

    /** Puts the sponsor list over the call screen. */
    void showActivityToScreen() {
        startActivity(new Intent(this, SiteListActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    void stopMainTask() {
        // Audio stops before the volume is restored. The HUD is only paused here; it is removed in
        // onIdle via message 1035 or in onDestroy.
        stopAudioOutput();
        stopMonitorConnection();
        restoreAudioVolumes(this);
        hudPauseHandler.sendEmptyMessage(1038);
        adScreenCloseHandler.sendEmptyMessage(1039);
    }

    void startVibrationGenerator() {
        new VibrationHelper(this).vibrate(0);
    }

    void stopMonitorConnection() {
        connectionRunning = false;
        // Copied into a local, so the null check and interrupt use the same thread even if the
        // field changes meanwhile. The connection thread is only signalled through
        // connectionRunning.
        Thread watchdog = watchdogThread;
        if (watchdog != null) watchdog.interrupt();
    }

    void stopSomethingGenerator() {
        stopAudioOutput();
    }

    void appendHud() {
        hudView = new SampleOverlayView(this);
    }

    void removeHud() {
        // A second call finds hudView null and does nothing.
        if (hudView != null) hudView.destroy();
        hudView = null;
    }

    void hudVisible(View view) {
        if (view != null) view.setVisibility(View.VISIBLE);
    }

    void hudInvisible(View view) {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        if (view != null) view.setVisibility(View.GONE);
    }

    /** The HUD takes touches. */
    void adScreenSetAllowUserInput() {
        if (hudView != null) hudView.makeActive();
    }

    /** Finishes the sponsor list when it is showing. */
    void adScreenClose() {
        // SiteListActivity.activity is a static reference, and the isFinishing check avoids
        // finishing it twice.
        if (SiteListActivity.activity != null && !SiteListActivity.activity.isFinishing()) {
            SiteListActivity.activity.finish();
        }
    }

    public static void stopAudioOutput() {
        AudioPlayer playing = audioPlayer;
        // The field is cleared before stop, so later calls find nothing to stop even if stop
        // throws.
        audioPlayer = null;
        if (playing != null) playing.stop();
    }

    /** Puts back the music volume saved when playback began. */
    public static void restoreAudioVolumes(Context context) {
        // Returns early when nothing was saved, for example on destroy without any playback.
        if (savedMusicVolume < 0) return;
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Flags 0 sets the volume with no volume UI and no sound.
        am.setStreamVolume(AudioManager.STREAM_MUSIC, savedMusicVolume, 0);
        savedMusicVolume = -1;
    }

    public static void hudLayoutIsVisible(boolean visible, View view) {
        hudLayoutVisible = visible;
    }

    /** Shown only while musicAllowed; it tells whether the service works and opens the app. */
    public static void showNotification(Context context, boolean enabled) {
        try {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // When musicAllowed is off, the notification is cancelled and the enabled argument has
            // no effect.
            if (!RingtoneSettings.musicAllowed) {
                nm.cancel(NOTIFICATION_ID);
                return;
            }
            String title = context.getString(StringResIds.app_name);
            // Creating a channel that already exists with this id is allowed, so this runs on
            // every call.
            nm.createNotificationChannel(new NotificationChannel(TAG, title, NotificationManager.IMPORTANCE_LOW));
            PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, SopcActivity.class),
                    PendingIntent.FLAG_IMMUTABLE);
            Notification notification = new Notification.Builder(context, TAG)
                    .setSmallIcon(enabled ? DrawableIds.icon_on : DrawableIds.icon_off)
                    .setContentTitle(title)
                    .setContentText(context.getString(enabled ? StringResIds.in_work : StringResIds.in_not_work))
                    .setContentIntent(open)
                    .setOngoing(true)
                    .build();
            nm.notify(NOTIFICATION_ID, notification);
        } catch (Exception e) {
            Log.e(TAG, "showNotification()-" + e.toString());
        }
    }
}
