/*
 * Holds the tuner's whole parameter state in one shared singleton that data-binding views read and
 * the rest of the app updates. Most per-channel values are kept per effect: volumes, delays,
 * phases, bass settings and 36-band equalizer gains, frequencies and Q values, with each array's
 * first index chosen by mEffect. Crossover arrays use row 0 unless protocolVersion is nonzero, in
 * which case they also follow mEffect. Setters write the array, optionally send a message through
 * MessageCenter, and sometimes call notifyPropertyChanged so bound getters re-read. Static methods
 * forward to mInstance, and linked channel pairs (2p, 2p+1) mirror each other's edits.
 */
package ren.yinbao.tuner;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.evnotec.BroadcastUtils;

import java.util.Arrays;

import ren.yinbao.tuner.message.AllDelayMessage;
import ren.yinbao.tuner.message.AllPhaseMessage;
import ren.yinbao.tuner.message.AllVolumeMessage;
import ren.yinbao.tuner.message.BassMessage;
import ren.yinbao.tuner.message.CombinerMessage;
import ren.yinbao.tuner.message.CrossOverMessage;
import ren.yinbao.tuner.message.DelayMessage;
import ren.yinbao.tuner.message.EffectMessage;
import ren.yinbao.tuner.message.EqualizerFrequenciesMessage;
import ren.yinbao.tuner.message.EqualizerQValuesMessage;
import ren.yinbao.tuner.message.MainVolumeMessage;
import ren.yinbao.tuner.message.ModeMessage;
import ren.yinbao.tuner.message.MuteMessage;
import ren.yinbao.tuner.message.PasswordMessage;
import ren.yinbao.tuner.message.PhaseMessage;
import ren.yinbao.tuner.message.SourceMessage;
import ren.yinbao.tuner.message.StereoMessage;
import ren.yinbao.tuner.message.TestMessage;
import ren.yinbao.tuner.message.VolumeMessage;

/**
 * The single instance is built eagerly by the private constructor, and nearly every static method
 * reads or writes that instance. So instance and static calls change the same state.
 */
final public class DataCenter extends BaseObservable {
    /**
     * Created once when the class loads; getInstance and all static wrappers return or use this
     * object.
     */
    private static DataCenter mInstance = new DataCenter();
    /**
     * Stays -1 until updateDeviceType runs, and only values above zero are decoded into capability
     * bits there.
     */
    private int mDeviceType = -1;
    /**
     * Starts from MessageCenter.INIT_COUNT and is replaced through updateInitCount, which also
     * broadcasts the change.
     */
    private int mInitCount = MessageCenter.INIT_COUNT;
    private int mLoadCount = 84;

    /**
     * Being ObservableBoolean fields, these update bound views on set() without
     * notifyPropertyChanged; updateConnected and setInited write them.
     */
    public final ObservableBoolean connected = new ObservableBoolean();
    public final ObservableBoolean inited = new ObservableBoolean();

    /**
     * One row per effect with six flags; flag p links channels 2p and 2p+1. Row 0 is used for
     * every effect while protocolVersion is 0.
     */
    private boolean[][] mCrossOverLinkages = new boolean[9][6]; // 分频通道链接标识

    /**
     * Clears the byte counter and the init-complete flag together so a later initialization counts
     * from zero.
     */
    static public void resetInit(){
        mInstance.readByteCount = 0;
        mInstance.initOk = false;
    }

    public int getPassword(){return mPassword;};

    /**
     * With sendCommand false only the local copy changes; true also sends a PasswordMessage built
     * from the same value.
     */
    public void setPassword(int value, boolean sendCommand){
        mPassword = value;
        if(sendCommand) MessageCenter.sendMessage(PasswordMessage.create(value));
    }

    /**
     * mGain72 is set to true on every call, whatever the id holds, so isGain72 reports true after
     * any setDeviceId.
     */
    public void setDeviceId(int id){
        deviceId = id;
        mGain72=true;
        // The upper 16 bits of the id carry feature flags: bit 0 extended channels, bit 1 PEQ, bit
        // 2 three effects. For example id 0x00050000 gives flags 5, which turn on extended
        // channels and set three effects. Flags are only turned on here, never cleared.
        int flags = (deviceId >> 16) & 0xFFFF;
        if ((flags & 1) > 0){ hasExtendedChannels = true;}
        if ((flags & 2) > 0){ setPEQ(true);}
        if ((flags & 4) > 0){ setEffectNumber(3);}
    }

    @Bindable
    public boolean getNewUi(){
        return showNewUI;
    }

    /**
     * Notifying BR.newUi makes bound views call getNewUi again; writing the public showNewUI field
     * directly skips that notification.
     */
    public void setNewUi(boolean value){
        showNewUI = value;
        notifyPropertyChanged(BR.newUi);
    }

    /**
     * Four values per effect, read by the bass getters below: index 0 is the switch (on when above
     * zero), 1 the center point, 2 the enhance level and 3 the elasticity.
     */
    private int[][] mBassArgs = new int[9][4];
    /**
     * Returns the stored row itself, not a copy, so writes into the returned array change the
     * state directly.
     */
    static public int[] bassArgs(int effect)
    {
        return mInstance.mBassArgs[effect];
    }

    static public void updateBassArgs(int effect, int[] values, boolean sendMessage)
    {
        // The caller's array becomes the stored row by reference, so later changes to that array
        // show up here.
        mInstance.mBassArgs[effect] = values;
    }

    /**
     * Bit mask with one bit per channel: bit i set means channel i is in the state the setter
     * turns on.
     */
    private int mStereoMono = 0;
    static public int stereoMono(){
        return mInstance.mStereoMono;
    }

    static public void updateStereoMono(int value, boolean sendMessage)
    {
        mInstance.mStereoMono = value;
    }

    /**
     * Expands the low 8 bits of the mask into one boolean per channel; for a mask of 5 (binary
     * 101) channels 0 and 2 are true and the rest false.
     */
    @Bindable
    public boolean[] getStereoMono(){
        boolean[] values = new boolean[8];
        for(int i=0; i<8; i++){
            values[i] = (((mStereoMono >> i)&1) > 0);
        }
        return values;
    }

    /**
     * Sets or clears one bit without touching the others. For example, a mask of 5 with channel 3
     * turned on becomes 13, and turning channel 0 off then gives 12. The StereoMessage is built
     * with no channel argument.
     */
    public void setStereoMono(int channel, boolean value){
        if (value){
            mStereoMono = mStereoMono | ( 1<<channel);
        }
        else{
            mStereoMono = mStereoMono & (~(1<<channel));
        }
        MessageCenter.sendMessage(StereoMessage.create());
    }

    @Bindable
    public boolean getBassSwitch(){
        // Reads the row for the current effect, so the value returned changes as soon as mEffect
        // changes.
        return mBassArgs[mEffect][0] > 0;
    }

    public void setBassSwitch(boolean value){
        // Stores 1 or 0 for the switch, then sends a BassMessage for the current effect.
        mBassArgs[mEffect][0] = value?1:0;
        MessageCenter.sendMessage(BassMessage.create(mEffect));
    }

    @Bindable
    public int getBassCenterPoint(){
        return mBassArgs[mEffect][1];
    }

    public void setBassCenterPoint(int value){
        // Stores, notifies the bound property, then sends a BassMessage for the current effect;
        // the enhance and elasticity setters follow the same order.
        mBassArgs[mEffect][1] = value;
        notifyPropertyChanged(BR.bassCenterPoint);
        MessageCenter.sendMessage(BassMessage.create(mEffect));
    }

    @Bindable
    public int getBassEnhance(){
        return mBassArgs[mEffect][2];
    }

    public void setBassEnhance(int value){
        mBassArgs[mEffect][2] = value;
        notifyPropertyChanged(BR.bassEnhance);
        MessageCenter.sendMessage(BassMessage.create(mEffect));
    }

    @Bindable
    public int getBassElasticity(){
        return mBassArgs[mEffect][3];
    }

    public void setBassElasticity(int value){
        mBassArgs[mEffect][3] = value;
        notifyPropertyChanged(BR.bassElasticity);
        MessageCenter.sendMessage(BassMessage.create(mEffect));
    }

    private int mTabButtonIndex = 0;
    @Bindable
    public int getTabButtonIndex(){
        return mTabButtonIndex;
    }

    /**
     * Static so it can be called without the instance; it still notifies BR.tabButtonIndex on the
     * shared instance.
     */
    static public void setTabButtonIndex(int value){
        mInstance.mTabButtonIndex = value;
        mInstance.notifyPropertyChanged(BR.tabButtonIndex);
    }

    private boolean mLinkage;
    @Bindable
    public boolean getLinkage(){
        return mLinkage;
    }

    /**
     * Turning linkage on copies each even channel's equalizer data to its odd partner for channels
     * 0 to 7. Gains are always sent, while frequencies and Q values are sent only when PEQ is on.
     * Each send is followed by a 20 ms sleep on the calling thread, so with PEQ this takes about 4
     * × 3 × 20 = 240 ms. Turning linkage off only stores the flag and notifies.
     */
    public void setLinkage(boolean value){
        mLinkage = value;
        notifyPropertyChanged(BR.linkage);
        if (mLinkage){
            // 将主通道参数拷贝至从通道
            for(int i=0; i<4; i++){
                // Pair i maps to channels 2i and 2i+1; for example i = 3 copies channel 6 into
                // channel 7. Channels 8 to 11 are not copied here.
                int left = 2*i;
                int right = left+1;
                // All 36 bands are copied for gain, frequency and Q together, so the partner
                // matches the source exactly before its messages go out.
                for(int band=0; band<36; band++){
                    mEqualizerGains[mEffect][right][band] = mEqualizerGains[mEffect][left][band];
                    mEqualizerFrequencies[mEffect][right][band] = mEqualizerFrequencies[mEffect][left][band];
                    mEqualizerQValues[mEffect][right][band] = mEqualizerQValues[mEffect][left][band];
                }
                MessageCenter.sendEqualizerGainsMessage(right);
                // Spaces out consecutive messages by 20 ms. An interrupt only prints a stack
                // trace, and the loop carries on with the next send.
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (isPEQ()){
                    // 发送点频率
                    MessageCenter.sendMessage(EqualizerFrequenciesMessage.create(right));
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // 发送Q值
                    MessageCenter.sendMessage(EqualizerQValuesMessage.create(right));
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            // One notification after all pairs are done lets equalizer views refresh once rather
            // than per pair.
            notifyPropertyChanged(BR.equalizerChannel);
        }
    }

    /**
     * Nine effect rows of twelve channels each; which row is used depends on protocolVersion, as
     * for the linkage flags.
     */
    private int[][] mCrossOverHighFrequencies = new int[9][12];
    private int[][] mCrossOverHighSlopes = new int[9][12];
    private int[][] mCrossOverLowFrequencies = new int[9][12];
    private int[][] mCrossOverLowSlopes = new int[9][12];


    /**
     * Indexed by mEffect, then channel; volumes and delays start at Java's default of zero.
     */
    private int[][] mVolumes = new int[9][12];
    private int[][] mDelays = new int[9][12];
    private int[][] mPhases = new int[9][12];

    /**
     * The channel whose equalizer the UI is editing; it is not tied to any effect.
     */
    private int mEqualizerChannel = 0;
    /**
     * Indexed by effect, channel and band, with 9 × 12 × 36 entries each; frequencies and Q values
     * start from the Tuner default tables per band.
     */
    private int[][][] mEqualizerGains = new int[9][12][36];
    private int[][][] mEqualizerFrequencies = new int[9][12][36];
    private int[][][] mEqualizerQValues = new int[9][12][36];

    /**
     * Three values shared by all effects, with no effect dimension.
     */
    private int[] mCombiners = new int[3];

    /**
     * Observable lists filled with defaults in the constructor; the array setters in this class do
     * not write them, except that setEqualizer writes into equalizers.
     */
    public final ObservableArrayList<Integer> delays = new ObservableArrayList();
    public final ObservableArrayList<Integer> phases = new ObservableArrayList();
    public final ObservableArrayList<ObservableArrayList<Integer>> equalizers = new ObservableArrayList();
    public final ObservableArrayList<Integer> combiners1 = new ObservableArrayList();

    public final ObservableArrayList<Integer> xoverHighFrequencys = new ObservableArrayList();
    public final ObservableArrayList<Integer> xoverHighSlopes = new ObservableArrayList();

    public final ObservableArrayList<Integer> xoverLowFrequencys = new ObservableArrayList();
    public final ObservableArrayList<Integer> xoverLowSlopes = new ObservableArrayList();

    public final ObservableArrayList<Boolean> xoverLinkeds = new ObservableArrayList();
    public final ObservableArrayList<Boolean> xoverChannels = new ObservableArrayList();
    /**
     * Starts at 1 and is separate from mCrossOverSelected, which starts at 0.
     */
    public final ObservableInt xoverSelected = new ObservableInt(1);

    /**
     * Stored and returned without notifying bindings or sending any message.
     */
    private int mEqualizerType = 0;
    private boolean mCenterHidden = false; //中置通道隐藏

    /**
     * Separate from mEffect: this index only picks an entry in mEffectParameters and a list in
     * equalizers, and setCurrentEffect does no range check.
     */
    private int mCurrentEffect = 0; //当前模式
    private TunerParameters[] mEffectParameters = new TunerParameters[9];

    /**
     * Sized by Tuner.TUNER_TEST_COUNT; entry 0 acts as the all-channels flag in setTest.
     */
    private int[] mTests = new int[Tuner.TUNER_TEST_COUNT]; // 检测结果
    /**
     * One mute value per channel, shared by all effects.
     */
    private int[] mMutes = new int[12]; // 静音

    /**
     * Defaults to 6 until setDeviceId or updateDeviceType replaces it.
     */
    private int mEffectNumber = 6;
    private boolean mPEQ = false;
    public int deviceId = 0x0;
    /**
     * Zero keeps all crossover reads and writes on effect row 0; any other value makes them follow
     * mEffect.
     */
    public int protocolVersion = 0;
    public int areaCode = 0;
    public int lockAreaCode = 0;
    public boolean showNewUI = false;
    public boolean gotLength = false;
    public int progressType = 0;
    private boolean mGain72 = false; //72段
    public boolean initOk = false;
    public int initByteCount = 11168;
    /**
     * Reset to zero, together with initOk, by resetInit.
     */
    public int readByteCount = 0;
    public int importType = 0;
    public int importTotal = 0; // 导入的总个数
    public int importCount = 0; // 导入个数统计
    public boolean hasExtendedChannels = false;
    private final int mManufacturerId = 0;
    private int mPassword = 0;

    /**
     * Fills every observable list to its fixed size, creates one TunerParameters per effect, and
     * seeds the per-effect arrays with defaults. Crossover frequencies start at 20, slopes and
     * phases at 0, gains at 0, and frequencies and Q values from the Tuner tables, so no entry
     * starts unset.
     */
    private DataCenter(){
        for(int i=0; i<12; i++) {
            delays.add(0);
            phases.add(0);
            ObservableArrayList<Integer> equalizerGains = new ObservableArrayList<>();
            for(int j=0; j<36; j++) {equalizerGains.add(0);}
            equalizers.add(equalizerGains);
            xoverHighFrequencys.add(20);
            xoverHighSlopes.add(0);
            xoverLowFrequencys.add(20);
            xoverLowSlopes.add(0);
            xoverChannels.add(false);
        }
        for(int i=0; i<3; i++) { combiners1.add(0);}
        for(int i=0; i<4; i++) { xoverLinkeds.add(false);}

        // After this loop getCurrentEffectParameters returns a non-null object for every index
        // from 0 to 8.
        for(int i=0; i<mEffectParameters.length; i++){
            mEffectParameters[i] = new TunerParameters();
        }

        for(int effect=0; effect<9; effect++){
            for(int channel=0; channel<12; channel++){
                mPhases[effect][channel] = 0;

                for(int band=0; band<36; band++){
                    mEqualizerGains[effect][channel][band] = 0;
                    mEqualizerFrequencies[effect][channel][band] = Tuner.TUNER_EQUALIZER_FREQUENCIES[band];
                    mEqualizerQValues[effect][channel][band] = Tuner.TUNER_EQUALIZER_QVALUES[band];
                }
                mCrossOverHighFrequencies[effect][channel] = 20;
                mCrossOverLowFrequencies[effect][channel] = 20;
            }
        }
        // Sets the test results to zero again; new int arrays already start at zero.
        Arrays.fill(mTests, 0);
    }

    public static DataCenter getInstance(){
        return mInstance;
    }

    public boolean isEqualizerLinkage(){
        return mLinkage;
    }

    public void setEqualizerType(int value){
        mEqualizerType = value;
    }

    public int getEqualizerType(){
        return mEqualizerType;
    }

    public void setCenterHidden(boolean value){
        mCenterHidden = value;
    }

    public boolean isCenterHidden(){
        return mCenterHidden;
    }

    public void setCurrentEffect(int value){
        mCurrentEffect = value;
    }

    public int getCurrentEffect(){
        return mCurrentEffect;
    }

    /**
     * mCurrentEffect must lie in 0 to 8 here, because the array has nine entries.
     */
    public TunerParameters getCurrentEffectParameters(){
        return mEffectParameters[mCurrentEffect];
    }

    // 连接状态
    static void updateConnected(boolean value){
        mInstance.connected.set(value);
        mInstance.gotLength = false;
    }

    // 设备类型
    static public int deviceType() {
        return mInstance.mDeviceType;
    }

    /**
     * Decodes a positive type as follows. The low two bits give the effect count (0 → 3, 1 → 6, 2
     * → 9, 3 leaves it unchanged), bit 2 turns PEQ on and bit 3 turns 72-gain mode on. For
     * example, type 13 (binary 1101) gives 6 effects, PEQ and 72-gain. A type of 0 or less changes
     * no capability, but the broadcast is still sent.
     */
    static public void updateDeviceType(int type) {
        mInstance.mDeviceType = type;

        if (mInstance.mDeviceType > 0){
            int effectBits = mInstance.mDeviceType & 0x3;
            if (effectBits == 0){ mInstance.setEffectNumber(3);}
            else if (effectBits == 1){ mInstance.setEffectNumber(6);}
            else if (effectBits == 2){mInstance.setEffectNumber(9);}


            if ((mInstance.mDeviceType & 4) > 0){
                mInstance.setPEQ(true);
            }
            if ((mInstance.mDeviceType & 8) > 0){
                mInstance.mGain72 = true;
            }
        }

        // mGain72 may already be true from setDeviceId, so the new parser classes are registered
        // even when the type lacks bit 3.
        if(mInstance.mGain72){
            MessageParser.registerNewVersionClass();
        }
        BroadcastUtils.send("ren.yinbao.tuner.deviceType");
    }

    @Bindable
    public int getEffectNumber()
    {
        return mEffectNumber;
    }

    public void setEffectNumber(int value)
    {
        // Notifies BR.effectNumber so views bound to the effect count redraw.
        mEffectNumber = value;
        notifyPropertyChanged(BR.effectNumber);
    }

    static public int effectNumber(){
        return mInstance.mEffectNumber;
    }

    @Bindable
    public boolean getPEQ(){
       return mPEQ;
    }

    public void setPEQ(boolean value){
        // The generated binding id for getPEQ is BR.pEQ, which is the one notified here.
        mPEQ = value;
        notifyPropertyChanged(BR.pEQ);
    }

    static public boolean isPEQ(){
        return mInstance.mPEQ;
    }

    static public boolean isGain72(){return mInstance.mGain72;};

    // 软件初始化次数
    static public int initCount() {return mInstance.mInitCount;}
    /**
     * The broadcast lets other components re-read initCount after it changes; updateLoadCount
     * works the same way with its own action string.
     */
    static public void updateInitCount(int value){
        mInstance.mInitCount = value;
        BroadcastUtils.send("ren.yinbao.tuner.initCount");
    }

    // 软件加载次数
    static public int loadCount() {return mInstance.mLoadCount;}
    static public void updateLoadCount(int value){
        mInstance.mLoadCount = value;
        BroadcastUtils.send("ren.yinbao.tuner.loadCount");
    }

    private int mEffect;
    @Bindable
    public int getEffect(){return mEffect;}

    /**
     * Changes the effect, sends an EffectMessage, then turns equalizer linkage off. Because
     * linkage is off, setLinkage copies nothing and only notifies BR.linkage.
     */
    public void setEffect(int value){
        setEffect(value, true);
        setLinkage(false); //切换后设置成非链接状态
    }

    /**
     * notifyChange marks every bound property stale, which the effect-indexed getters need. The
     * value is not range-checked, and the per-effect arrays have nine rows, so a value of 9 or
     * more throws on the next array access.
     */
    private void setEffect(int value, boolean sendCommand){
        notifyChange();
        if(mEffect != value){
            mEffect = value;
        }
        if(sendCommand) MessageCenter.sendMessage(EffectMessage.create());
    }

    static public int effect(){return mInstance.mEffect;}

    /**
     * Unlike setEffect(int), this leaves the linkage flag as it is.
     */
    static public void updateEffect(int value, boolean sendCommand){
        mInstance.setEffect(value, sendCommand);
    }

    /**
     * Changes the effect without an EffectMessage and sends a ModeMessage in its place; the
     * overload below makes that send optional.
     */
    static public void updateMode(int value){
        mInstance.setEffect(value, false);
        MessageCenter.sendMessage(ModeMessage.create());
    }

    static public void updateMode(int value, boolean sendMessage){
        mInstance.setEffect(value, false);
        if(sendMessage) MessageCenter.sendMessage(ModeMessage.create());
    }

    private int mSource;
    @Bindable
    public int getSource(){return mSource;}

    public void setSource(int value)
    {
        setSource(value, true);
    }

    /**
     * Does nothing when the value is unchanged, so no SourceMessage goes out for a repeated value.
     */
    public void setSource(int value, boolean sendCommand){
        if(mSource != value){
            mSource = value;
            notifyPropertyChanged(BR.source);
            if(sendCommand) MessageCenter.sendMessage(SourceMessage.create());
        }
    }

    static public int source(){
        return mInstance.mSource;
    }

    static public void updateSource(int value, boolean sendCommand){
        mInstance.setSource(value, sendCommand);
    }

    private int mMainVolume;
    @Bindable
    public int getMainVolume(){return mMainVolume;}

    public void setMainVolume(int value){setMainVolume(value, true);}
    /**
     * Unlike setSource, this sends the message even when the value is unchanged, as long as
     * sendCommand is true; only the notification depends on a change.
     */
    public void setMainVolume(int value, boolean sendCommand){
        if(mMainVolume != value){
            mMainVolume = value;
            notifyPropertyChanged(BR.mainVolume);
        }
        if(sendCommand) MessageCenter.sendMessage(MainVolumeMessage.create());
    }

    static public int mainVolume(){return mInstance.mMainVolume;}
    static public void updateMainVolume(int value, boolean sendCommand){
        mInstance.setMainVolume(value, sendCommand);
    }

    /**
     * Stops at 3: from 2 it goes to 3 and sends, while at 3 nothing happens. The one-argument
     * setter always sends a MainVolumeMessage.
     */
    static void increaseMainVolume(){
        int mainVolume = mainVolume();
        if(mainVolume < 3){
            mInstance.setMainVolume(mainVolume + 1);
        }
    }

    /**
     * Stops at -30: from -29 it goes to -30, and below that nothing changes.
     */
    static void decreaseMainVolume(){
        int mainVolume = mainVolume();
        if(mainVolume > -30){
            mInstance.setMainVolume(mainVolume - 1);
        }
    }

    // 输出 Volumes
    @Bindable
    public int[] getVolumes() {return mVolumes[mEffect];}

    public int getVolume(int index) {return mVolumes[mEffect][index];}

    /**
     * Delegates to the shared instance with sending enabled, and does not notify bound views.
     */
    public void setVolume(int channel, int value){
        mInstance.setVolume(channel, value, true);
    }

    public void setVolume(int channel, int value, boolean sendMessage)
    {
        // Writes the current effect's row; no notification is made, so views holding getVolumes
        // see the change only because the row array itself is shared.
        mVolumes[mEffect][channel] = value;
        if(sendMessage){
            MessageCenter.sendMessage(VolumeMessage.create(channel));
        }
    }

    static public int volume(int channel){return mInstance.getVolume(channel);}
    static public void updateVolume(int channel, int value, boolean sendMessage){
        mInstance.setVolume(channel, value, sendMessage);
    }

    static public int[] volumes(int effect){return mInstance.mVolumes[effect];}
    static public int[] volumes(){return volumes(mInstance.mEffect);}
    /**
     * The caller's array replaces the whole row by reference and one AllVolumeMessage covers all
     * channels; the delay and phase versions below work the same way.
     */
    static public void updateVolumes(int[] values){
        mInstance.mVolumes[mInstance.mEffect] = values;
        MessageCenter.sendMessage(AllVolumeMessage.create());
    }
    static public void updateVolumes(int[] values, boolean sendMessage){
        mInstance.mVolumes[mInstance.mEffect] = values;
        if(sendMessage) MessageCenter.sendMessage(AllVolumeMessage.create());
    }

    // 延时 Delays
    @Bindable
    public int[] getDelays() {return mDelays[mEffect];}

    public int getDelay(int channel){return mDelays[mEffect][channel];}

    public void setDelay(int channel, int value){
        setDelay(channel, value, true);
    }

    public void setDelay(int channel, int value, boolean sendMessage){
        // Only the current effect's value changes; one DelayMessage for that channel follows when
        // sending is on.
        mDelays[mEffect][channel] = value;
        if(sendMessage){ MessageCenter.sendMessage(DelayMessage.create(channel));}
    }

    static public int delay(int channel){return mInstance.getDelay(channel);}
    static public void updateDelay(int channel, int value, boolean sendMessage){
        mInstance.setDelay(channel, value, sendMessage);
    }

    static public int[] delays(int effect){return mInstance.mDelays[effect];}
    static public int[] delays(){return mInstance.mDelays[mInstance.mEffect];}
    static public void updateDelays(int[] values){
        mInstance.mDelays[mInstance.mEffect] = values;
        MessageCenter.sendMessage(AllDelayMessage.create());
    }
    static public void updateDelays(int[] values, boolean sendMessage){
        mInstance.mDelays[mInstance.mEffect] = values;
        if (sendMessage) MessageCenter.sendMessage(AllDelayMessage.create());
    }

    // 相位 Phases
    @Bindable
    public int[] getPhases() {return mPhases[mEffect];}

    public int getPhase(int channel){return mPhases[mEffect][channel];}

    public void setPhase(int channel, int value){
        setPhase(channel, value, true);
    }

    public void setPhase(int channel, int value, boolean sendMessage){
        // Writes the current effect's phase and, when sending is on, a PhaseMessage for that
        // channel only.
        mPhases[mEffect][channel] = value;
        if(sendMessage){ MessageCenter.sendMessage(PhaseMessage.create(channel));}
    }

    static public int phase(int channel){return mInstance.getPhase(channel);}
    static public void updatePhase(int channel, int value, boolean sendMessage){
        mInstance.setPhase(channel, value, sendMessage);
    }

    static public int[] phases(int effect){return mInstance.mPhases[effect];}
    static public int[] phases(){return mInstance.mPhases[mInstance.mEffect];}
    static public void updatePhases(int[] values){
        mInstance.mPhases[mInstance.mEffect] = values;
        MessageCenter.sendMessage(AllPhaseMessage.create());
    }
    static public void updatePhases(int[] values, boolean sendMessage){
        mInstance.mPhases[mInstance.mEffect] = values;
        if (sendMessage) MessageCenter.sendMessage(AllPhaseMessage.create());
    }

    /**
     * Returns the stored array itself, and mute state is shared by all effects.
     */
    public int[] getMutes(){return mMutes;}
    public int getMute(int channel){return mMutes[channel];}

    public void setMute(int channel, int value){
        setMute(channel, value, true);
    }

    public void setMute(int channel, int value, boolean sendMessage){
        mMutes[channel] = value;
        if(sendMessage){ MessageCenter.sendMessage(MuteMessage.create(channel));}
    }

    static public int mute(int channel){return mInstance.getMute(channel);}
    static public void updateMute(int channel, int value, boolean sendMessage){
        mInstance.setMute(channel, value, sendMessage);
    }

    // 图示均衡器
    static public void setEqualizer(int index, int value){
        // equalizers is indexed by mCurrentEffect, which is separate from mEffect used by the
        // arrays, so the two can point at different effects. mCurrentEffect must be below 12 here
        // and below 9 for getCurrentEffectParameters.
        mInstance.equalizers.get(mInstance.getCurrentEffect()).set(index, value);
    }

    /**
     * Reads from the same list setEqualizer writes, picked by mCurrentEffect, with the Integer
     * unboxed to int.
     */
    static public int getEqualizer(int index){
        return mInstance.equalizers.get(mInstance.getCurrentEffect()).get(index);
    }

    /**
     * Returns the stored array, not a copy.
     */
    @Bindable
    public int[] getCombiners(){
        return mCombiners;
    }

    public void setCombiner(int index, int value){
        setCombiner(index, value, true);
    }

    /**
     * The notification fires only on a real change, but the CombinerMessage is sent whenever
     * sendMessage is true.
     */
    public void setCombiner(int index, int value, boolean sendMessage){
        if (mCombiners[index] != value) {
            mCombiners[index] = value;
            notifyPropertyChanged(BR.combiners);
        }
        if (sendMessage) MessageCenter.sendMessage(CombinerMessage.create(index));
    }

    /**
     * Builds a new array, so callers can change the result without touching the stored values.
     */
    static public int[] combiners(){
        int[] values = new int[3];
        for(int i = 0; i<3; i++){
            values[i] = Math.round(mInstance.mCombiners[i]);
        }
        return values;
    }

    static public int combiner(int index){
        return Math.round(mInstance.mCombiners[index]);
    }

    static public void updateCombiner(int index, int value, boolean sendMessage){
        mInstance.setCombiner(index, value, sendMessage);
    }

    /**
     * Writes index by index through updateCombiner; an array longer than 3 throws once i reaches
     * 3.
     */
    static public void updateCombiners(int[] values, boolean sendMessage){
        for(int i=0; i<values.length; i++){ updateCombiner(i, values[i], sendMessage);}
    }


    // 检测参数

    @Bindable
    public int[] getTests(){
        return mTests;
    }

    /**
     * A value of 1 becomes 0, and any other value, including 0, becomes 1.
     */
    public void toggleTest(int channel){
        setTest(channel, mTests[channel] == 1 ? 0 : 1);
    }

    public int getTest(int channel){
        return mTests[channel];
    }

    /**
     * Channel 0 is the master: setting it writes the same value to every entry. Turning another
     * channel off clears entry 0. Turning it on sets entry 0 only if every other non-master entry
     * is already nonzero; for example, with four entries where 1 and 2 are on, turning on 3 also
     * sets 0. Only one TestMessage, for the channel passed in, is sent at the end.
     */
    public void setTest(int channel, int value){
        if (channel != 0){
            if (value != 0){
                boolean othersOn = true;
                for(int i=1; i<mTests.length; i++){
                    if (i != channel){
                        if (mTests[i] == 0){
                            othersOn = false;
                            break;
                        }
                    }
                }
                if(othersOn){
                    mTests[0] = 1;
                }
            }
            else{
                mTests[0] = 0;
            }
        }

        if (channel == 0){
            if(value == 1){
                for(int i=0; i<mTests.length; i++){
                    mTests[i] = 1;
                }
            }
            else
            {
                for(int i=0; i<mTests.length; i++){
                    mTests[i] = 0;
                }
            }
        }

        setTest(channel, value, true);
    }

    /**
     * The low-level write: it sets the entry, notifies BR.tests and sends, without the master-flag
     * handling above.
     */
    public void setTest(int channel, int value, boolean sendMessage){
        mTests[channel] = value;
        notifyPropertyChanged(BR.tests);
        if(sendMessage) MessageCenter.sendMessage(TestMessage.create(channel));
    }

    static public int test(int channel){
        return mInstance.getTest(channel);
    }

    static public void updateTest(int channel, int value, boolean sendMessage){
        mInstance.setTest(channel, value, sendMessage);
    }

    static public void setInited(boolean value) { mInstance.inited.set(value); }

    //分频选择的第几个喇叭
    private int mCrossOverSelected = 0;
    @Bindable
    public int getCrossOverSelected(){
        return mCrossOverSelected;
    }

    /**
     * Only on a real change, all four single-value crossover properties are notified as well,
     * because their getters read at the selected channel.
     */
    public void setCrossOverSelected(int value){
        if (mCrossOverSelected != value){
            mCrossOverSelected = value;
            notifyPropertyChanged(BR.crossOverSelected);
            notifyPropertyChanged(BR.crossOverHighSlope);
            notifyPropertyChanged(BR.crossOverHighFrequency);
            notifyPropertyChanged(BR.crossOverLowFrequency);
            notifyPropertyChanged(BR.crossOverLowSlope);
        }
    }

    static public void selectCrossOverChannel(int value){
        mInstance.setCrossOverSelected(value);
    }

    /**
     * With protocolVersion 0 every effect returns row 0, so the linkage flags are shared by all
     * effects.
     */
    @Bindable
    public boolean[] getCrossOverLinkages() {
        int effect = 0;
        if (protocolVersion != 0){
            effect = mEffect;
        }
        return mCrossOverLinkages[effect];
    }

    /**
     * Clears all six flags of the active row, without a notification or a message.
     */
    static public void resetCrossOverLinkages(){
        int effect = 0;
        if (mInstance.protocolVersion != 0){
            effect = mInstance.mEffect;
        }
        for(int i=0; i<mInstance.mCrossOverLinkages[effect].length; i++){
            mInstance.mCrossOverLinkages[effect][i] = false;
        }
    }

    /**
     * The channel argument is a pair index from 0 to 5. Linking pair p copies channel 2p's four
     * crossover values onto 2p+1 and sends a CrossOverMessage for 2p+1; pair 2, for example,
     * copies channel 4 onto 5. Unlinking only stores the flag and notifies.
     */
    static public void updateCrossOverLinkage(int channel, boolean value){
        int effect = 0;
        if (mInstance.protocolVersion != 0){
            effect = mInstance.mEffect;
        }

        mInstance.mCrossOverLinkages[effect][channel] = value;
        mInstance.notifyPropertyChanged(BR.crossOverLinkages);

        if(value){
            // 将链接组中左通道的分频参数拷贝到右通道
            mInstance.mCrossOverHighSlopes[effect][2*channel+1] = mInstance.mCrossOverHighSlopes[effect][2*channel];
            mInstance.mCrossOverHighFrequencies[effect][2*channel+1] = mInstance.mCrossOverHighFrequencies[effect][2*channel];
            mInstance.mCrossOverLowFrequencies[effect][2*channel+1] = mInstance.mCrossOverLowFrequencies[effect][2*channel];
            mInstance.mCrossOverLowSlopes[effect][2*channel+1] = mInstance.mCrossOverLowSlopes[effect][2*channel];

            MessageCenter.sendMessage(CrossOverMessage.create(2*channel+1));

            mInstance.notifyPropertyChanged(BR.crossOverSelected);
            mInstance.notifyPropertyChanged(BR.crossOverHighSlope);
            mInstance.notifyPropertyChanged(BR.crossOverHighFrequency);
            mInstance.notifyPropertyChanged(BR.crossOverLowFrequency);
            mInstance.notifyPropertyChanged(BR.crossOverLowSlope);
        }
    }

    // 高通分频曲线
    @Bindable
    public int[] getCrossOverHighSlopes() {
        int effect = 0;
        if (protocolVersion != 0){
            effect = mEffect;
        }
        return mCrossOverHighSlopes[effect];
    }

    // 低通分频曲线
    @Bindable
    public int[] getCrossOverLowSlopes() {
        int effect = 0;
        if (protocolVersion != 0){
            effect = mEffect;
        }
        return mCrossOverLowSlopes[effect];
    }

    /**
     * Sends the edited channel first. If its pair is linked, it then copies all four crossover
     * values to the partner and sends the partner too. The partner is found by parity: channel 5
     * is in pair 2 and its partner is 4, while channel 4's partner is 5.
     */
    static private void sendCrossOverMessage(int channel){
        int effect = 0;
        if (mInstance.protocolVersion != 0){
            effect = mInstance.mEffect;
        }

        MessageCenter.sendMessage(CrossOverMessage.create(channel));

        int pair = channel/2;
        if(mInstance.mCrossOverLinkages[effect][pair]){
            int other = channel;
            if ((channel % 2) == 0) other = channel + 1;
            else other = channel - 1;

            mInstance.mCrossOverHighSlopes[effect][other] = mInstance.mCrossOverHighSlopes[effect][channel];
            mInstance.mCrossOverHighFrequencies[effect][other] = mInstance.mCrossOverHighFrequencies[effect][channel];
            mInstance.mCrossOverLowFrequencies[effect][other] = mInstance.mCrossOverLowFrequencies[effect][channel];
            mInstance.mCrossOverLowSlopes[effect][other] = mInstance.mCrossOverLowSlopes[effect][channel];
            MessageCenter.sendMessage(CrossOverMessage.create(other));
        }
    }

    @Bindable
    public int getCrossOverHighSlope(){
        int effect = 0;
        if (protocolVersion != 0){
            effect = mEffect;
        }
        // Reads the selected channel within the active row, so both the selection and the effect
        // decide the result.
        return mCrossOverHighSlopes[effect][mCrossOverSelected];
    }

    /**
     * Edits whichever channel is selected and always sends, which also mirrors to a linked
     * partner.
     */
    public void setCrossOverHighSlope(int value) {
        updateCrossOverHighSlope(mCrossOverSelected, value, true);
    }

    /**
     * The plural property is notified only on a change, but when sendCommand is true the message
     * is sent regardless, and the linked partner is updated through sendCrossOverMessage.
     */
    static public void updateCrossOverHighSlope(int channel, int value, boolean sendCommand){
        int effect = 0;
        if (mInstance.protocolVersion != 0){
            effect = mInstance.mEffect;
        }
        if (mInstance.mCrossOverHighSlopes[effect][channel] != value) {
            mInstance.mCrossOverHighSlopes[effect][channel] = value;
            mInstance.notifyPropertyChanged(BR.crossOverHighSlopes);
        }
        if(sendCommand) sendCrossOverMessage(channel);
    }

    /**
     * Takes the effect row explicitly, ignoring protocolVersion, and never sends a message or
     * updates a linked partner.
     */
    static public void updateCrossOverHighSlope(int effect, int channel, int value){
        if (mInstance.mCrossOverHighSlopes[effect][channel] != value) {
            mInstance.mCrossOverHighSlopes[effect][channel] = value;
            mInstance.notifyPropertyChanged(BR.crossOverHighSlopes);
        }
    }

    /**
     * Picks the row by protocolVersion, as the setters do, so reads and writes see the same row.
     */
    public static int crossOverHighSlope(int channel){
        int effect = 0;
        if (mInstance.protocolVersion != 0){
            effect = mInstance.mEffect;
        }
        return mInstance.mCrossOverHighSlopes[effect][channel];
    }

    public static int crossOverHighSlope(int effect, int channel){
        return mInstance.mCrossOverHighSlopes[effect][channel];
    }

    @Bindable
    public int getCrossOverLowSlope(){
        int effect = 0;
        if (protocolVersion != 0){
            effect = mEffect;
        }
        return mCrossOverLowSlopes[effect][mCrossOverSelected];
    }

    public void setCrossOverLowSlope(int value) {
        updateCrossOverLowSlope(mCrossOverSelected, value, true);
    }


    /**
     * Same flow as the high-slope version: notify only on change, then send and mirror when asked.
     */
    static public void updateCrossOverLowSlope(int channel, int value, boolean sendCommand){
        int effect = 0;
        if (mInstance.protocolVersion != 0){
            effect = mInstance.mEffect;
        }
        if (mInstance.mCrossOverLowSlopes[effect][channel] != value) {
            mInstance.mCrossOverLowSlopes[effect][channel] = value;
            mInstance.notifyPropertyChanged(BR.crossOverLowSlopes);
        }

        if(sendCommand) sendCrossOverMessage(channel);
    }

    static public void updateCrossOverLowSlope(int effect, int channel, int value){
        if (mInstance.mCrossOverLowSlopes[effect][channel] != value) {
            mInstance.mCrossOverLowSlopes[effect][channel] = value;
            mInstance.notifyPropertyChanged(BR.crossOverLowSlopes);
        }
    }

    public static int crossOverLowSlope(int channel){
        int effect = 0;
        if (mInstance.protocolVersion != 0){
            effect = mInstance.mEffect;
        }
        return mInstance.mCrossOverLowSlopes[effect][channel];
    }

    public static int crossOverLowSlope(int effect, int channel){
        return mInstance.mCrossOverLowSlopes[effect][channel];
    }

    @Bindable
    public int getCrossOverHighFrequency(){
        int effect = 0;
        if (protocolVersion != 0){
            effect = mEffect;
        }
        return mCrossOverHighFrequencies[effect][mCrossOverSelected];
    }

    public void setCrossOverHighFrequency(int value) {
        updateCrossOverHighFrequency(mCrossOverSelected, value, true);
    }

    /**
     * Unlike the slope setters, this notifies no property; the value goes to the device and a
     * linked partner only through sendCrossOverMessage.
     */
    static public void updateCrossOverHighFrequency(int channel, int value, boolean sendCommand){
        int effect = 0;
        if (mInstance.protocolVersion != 0){
            effect = mInstance.mEffect;
        }
        mInstance.mCrossOverHighFrequencies[effect][channel] = value;

        if(sendCommand) sendCrossOverMessage(channel);
    }

    /**
     * Writes the given effect row directly, with no message, notification or partner update; the
     * low-frequency overload below does the same.
     */
    static public void updateCrossOverHighFrequency(int effect, int channel, int value){
        mInstance.mCrossOverHighFrequencies[effect][channel] = value;
    }

    public static int crossOverHighFrequency(int channel){
        int effect = 0;
        if (mInstance.protocolVersion != 0){
            effect = mInstance.mEffect;
        }
        return mInstance.mCrossOverHighFrequencies[effect][channel];
    }

    public static int crossOverHighFrequency(int effect, int channel){
        return mInstance.mCrossOverHighFrequencies[effect][channel];
    }

    @Bindable
    public int getCrossOverLowFrequency(){
        int effect = 0;
        if (protocolVersion != 0){
            effect = mEffect;
        }
        return mCrossOverLowFrequencies[effect][mCrossOverSelected];
    }

    public void setCrossOverLowFrequency(int value) {
        updateCrossOverLowFrequency(mCrossOverSelected, value, true);
    }

    /**
     * Same as the high-frequency version: store, then send and mirror only when sendCommand is
     * true.
     */
    static public void updateCrossOverLowFrequency(int channel, int value, boolean sendCommand){
        int effect = 0;
        if (mInstance.protocolVersion != 0){
            effect = mInstance.mEffect;
        }
        mInstance.mCrossOverLowFrequencies[effect][channel] = value;
        if(sendCommand) sendCrossOverMessage(channel);
    }

    static public void updateCrossOverLowFrequency(int effect, int channel, int value){
        mInstance.mCrossOverLowFrequencies[effect][channel] = value;
    }

    public static int crossOverLowFrequency(int channel){
        int effect = 0;
        if (mInstance.protocolVersion != 0){
            effect = mInstance.mEffect;
        }
        return mInstance.mCrossOverLowFrequencies[effect][channel];
    }

    public static int crossOverLowFrequency(int effect, int channel){
        return mInstance.mCrossOverLowFrequencies[effect][channel];
    }

    @Bindable
    public int getEqualizerChannel(){
        return mEqualizerChannel;
    }

    /**
     * Only the selection changes; equalizer data is left as it is.
     */
    public void setEqualizerChannel(int value){
        mEqualizerChannel = value;
        notifyPropertyChanged(BR.equalizerChannel);
    }

    //增益组 Gains
    @Bindable
    public int[][] getEqualizerGains(){
        // Returns all twelve channels for the current effect; the row arrays are shared, not
        // copied.
        return mEqualizerGains[mEffect];
    }

    /**
     * When linkage is on, the partner found by parity gets the same band value, for any channel 0
     * to 11; for example, editing channel 9 also writes channel 8. Each side sends its own gains
     * message only when sendMessage is true.
     */
    public void setEqualizerGain(int channel, int band, int value, boolean sendMessage){
        mEqualizerGains[mEffect][channel][band] = value;
        if(sendMessage){ MessageCenter.sendEqualizerGainsMessage(channel);}
        if(isEqualizerLinkage()){
            int other = channel;
            if ((channel % 2) == 0) other = channel + 1;
            else other = channel - 1;
            mEqualizerGains[mEffect][other][band] = value;
            if(sendMessage){ MessageCenter.sendEqualizerGainsMessage(other);}
        }
    }

    /**
     * Writes one band of one channel only, with no partner mirroring, message or notification; the
     * reset methods call this and send once per channel afterwards.
     */
    public void setEqualizerGain(int channel, int band, int value){
        mEqualizerGains[mEffect][channel][band] = value;
    }

    public int getEqualizerGain(int channel, int band){return mEqualizerGains[mEffect][channel][band];}

    /**
     * Reads through the instance, so the result follows the current effect.
     */
    static public int equalizerGain(int channel, int band){return mInstance.getEqualizerGain(channel, band);}
    static public int[] equalizerGains(int channel){
        return mInstance.mEqualizerGains[mInstance.mEffect][channel];
    }
    static public int[] equalizerGains(int effect, int channel){
        return mInstance.mEqualizerGains[effect][channel];
    }

    /**
     * Always sends, and mirrors to the partner when linkage is on.
     */
    static public void updateEqualizerGain(int channel, int band, int value){
        mInstance.setEqualizerGain(channel, band, value, true);
    }

    //更新一个通道的均衡参数
    static public void updateEqualizerGains(int channel, int[] values, boolean sendMessage){
        mInstance.mEqualizerGains[mInstance.mEffect][channel] = values;
        if(sendMessage) MessageCenter.sendEqualizerGainsMessage(channel);
    }

    // 重置均衡参数
    static public void resetEqualizerGains(int channel){
        for(int i=0; i<36; i++)
        {
            mInstance.setEqualizerGain(channel, i, 0);
        }
        //更新增益
        mInstance.notifyPropertyChanged(BR.equalizerGains);
        MessageCenter.sendEqualizerGainsMessage(channel);

        if(mInstance.isEqualizerLinkage())
        {
            int other = channel;
            if ((channel % 2) == 0) other = channel + 1;
            else other = channel - 1;

            // 重置链接通道的状态
            for(int i=0; i<36; i++)
            {
                mInstance.setEqualizerGain(other, i, 0);
            }
            MessageCenter.sendEqualizerGainsMessage(other);
        }
    }

    //点频率组 Frequencies
    @Bindable
    public int[][] getEqualizerFrequencies(){
        return mEqualizerFrequencies[mEffect];
    }

    /**
     * Always sends a frequencies message for the channel, and for the partner as well when linkage
     * is on.
     */
    public void setFrequency(int channel, int band, int value){
        mEqualizerFrequencies[mEffect][channel][band] = value;
        MessageCenter.sendMessage(EqualizerFrequenciesMessage.create(channel));

        if(isEqualizerLinkage()){
            int other = channel;
            if ((channel % 2) == 0) other = channel + 1;
            else other = channel - 1;
            mEqualizerFrequencies[mEffect][other][band] = value;
            MessageCenter.sendMessage(EqualizerFrequenciesMessage.create(other));
        }
    }

    public int getEqualizerFrequency(int channel, int band){
        return mEqualizerFrequencies[mEffect][channel][band];
    }

    static public int equalizerFrequency(int channel, int band){return mInstance.getEqualizerFrequency(channel, band);}
    static public int[] equalizerFrequencies(int channel){
        return mInstance.mEqualizerFrequencies[mInstance.mEffect][channel];
    }
    static public int[] equalizerFrequencies(int effect, int channel){
        return mInstance.mEqualizerFrequencies[effect][channel];
    }

    /**
     * Ends in the same state as the instance setFrequency: both the channel and, when linked, its
     * partner are written and sent.
     */
    static public void updateEqualizerFrequency(int channel, int band, int value){
        setFrequency(channel, band, value, true);

        if(mInstance.isEqualizerLinkage()){
            setFrequency(channel % 2 == 0 ? channel + 1 : channel - 1, band, value, true);
        }
    }

    // 不发送链接
    static public void setFrequency(int channel, int band, int value, boolean sendMessage){
        mInstance.mEqualizerFrequencies[mInstance.mEffect][channel][band] = value;
        if(sendMessage) MessageCenter.sendMessage(EqualizerFrequenciesMessage.create(channel));
    }


    //更新一个通道的均衡参数
    static public void updateEqualizerFrequencies(int channel, int[] values, boolean sendMessage){
        // The caller's array becomes the stored row, and no partner is updated.
        mInstance.mEqualizerFrequencies[mInstance.mEffect][channel] = values;
        if(sendMessage) MessageCenter.sendMessage(EqualizerFrequenciesMessage.create(channel));
    }

    //点Q值组 QValues
    @Bindable
    public int[][] getEqualizerQValues(){
        return mEqualizerQValues[mEffect];
    }

    /**
     * Always sends a Q-value message, and mirrors to the partner and sends for it when linkage is
     * on.
     */
    public void setQValue(int channel, int band, int value){
        mEqualizerQValues[mEffect][channel][band] = value;
        MessageCenter.sendMessage(EqualizerQValuesMessage.create(channel));
        if (isEqualizerLinkage()){
            int other = channel;
            if ((channel % 2) == 0) other = channel + 1;
            else other = channel - 1;
            mEqualizerQValues[mEffect][other][band] = value;
            MessageCenter.sendMessage(EqualizerQValuesMessage.create(other));
        }
    }

    public int getEqualizerQValue(int channel, int band){
        return mEqualizerQValues[mEffect][channel][band];
    }

    static public int equalizerQValue(int channel, int band){return mInstance.getEqualizerQValue(channel, band);}
    static public int[] equalizerQValues(int channel){
        return mInstance.mEqualizerQValues[mInstance.mEffect][channel];
    }
    static public int[] equalizerQValues(int effect, int channel){
        return mInstance.mEqualizerQValues[effect][channel];
    }

    /**
     * Writes and sends the channel, then the partner when linked, through the static four-argument
     * setQValue.
     */
    static public void updateEqualizerQValue(int channel, int band, int value){
        setQValue(channel, band, value, true);

        if(mInstance.isEqualizerLinkage()){
            setQValue(channel % 2 == 0 ? channel + 1 : channel - 1, band, value, true);
        }
    }

    static public void setQValue(int channel, int band, int value, boolean sendMessage){
        mInstance.mEqualizerQValues[mInstance.mEffect][channel][band] = value;
        if(sendMessage) MessageCenter.sendMessage(EqualizerQValuesMessage.create(channel));
    }

    /**
     * Replaces the channel's Q row by reference; linkage is not applied.
     */
    static public void updateEqualizerQValues(int channel, int[] values, boolean sendMessage){
        mInstance.mEqualizerQValues[mInstance.mEffect][channel] = values;
        if (sendMessage) MessageCenter.sendMessage(EqualizerQValuesMessage.create(channel));
    }

    /**
     * Switches to effect 0 first, sending an EffectMessage, so every write after it lands in
     * effect 0's rows; other effects keep their values. Linkage is not turned off, so linked pairs
     * get partner writes. Crossover also lands in row 0 whatever protocolVersion is, since mEffect
     * is now 0. Source is sent only if it was not already 0, while main volume is always sent.
     */
    static public void resetOrigin(){
        mInstance.setEffect(0, true);
        mInstance.setSource(0);
        mInstance.setMainVolume(0);

        for(int i=0; i<12; i++) {
            // Each of these one-channel setters sends its own message, so this loop sends 36
            // messages.
            mInstance.setDelay(i, 0);
            mInstance.setVolume(i, 0);
            mInstance.setPhase(i, 0);
        }

        for(int i=0; i<12; i++) {
            for(int j=0; j<36; j++) {
                // Gains are cleared locally and sent once per channel after its bands, while each
                // frequency and Q write sends its own message. That is 12 × 36 × 2 = 864 messages,
                // plus partner messages when linkage is on.
                mInstance.setEqualizerGain(i, j, 0);
                mInstance.setFrequency(i, j, Tuner.TUNER_EQUALIZER_FREQUENCIES[j]);
                mInstance.setQValue(i, j, Tuner.TUNER_EQUALIZER_QVALUES[j]);
            }
            // Sent after the band loop, so each channel's gains go out once instead of 36 times.
            MessageCenter.sendEqualizerGainsMessage(i);
        }

        for(int i=0; i<12; i++) {
            // These go through sendCrossOverMessage, so linked pairs also copy to and send their
            // partner.
            updateCrossOverHighFrequency(i, 20, true);
            updateCrossOverHighSlope(i, 0, true);
            updateCrossOverLowFrequency(i, 20, true);
            updateCrossOverLowSlope(i, 0, true);
        }

        for(int i=0; i<3; i++) {
            // Each combiner is sent even when already 0, because setCombiner sends regardless of
            // change.
            mInstance.setCombiner(i, 0);
        }
    }

    public int getManufacturerId(){
        return 0;
    }
}
