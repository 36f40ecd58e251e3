/*
 * Shared constants for the tuner: channel indices and titles, the equalizer point tables, codes
 * for phase, xover, mute and test states, effect counts, reply codes and broadcast action names.
 * TunerApplication and TunerParameters use the channel constants as array indices and turn
 * equalizer point indices into frequencies through these tables, so the tables must keep their
 * lengths and order in step.
 */
package ren.yinbao.tuner;

public final class Tuner {

	// Channel
	public static final int TUNER_CHANNEL_FRONT_LEFT = 0x00;
	public static final int TUNER_CHANNEL_FRONT_RIGHT = 0x01;
	public static final int TUNER_CHANNEL_CENTER_LEFT = 0x02;
	public static final int TUNER_CHANNEL_CENTER_RIGHT = 0x03;
	public static final int TUNER_CHANNEL_SUBWOOFER_LEFT = 0x04;
	public static final int TUNER_CHANNEL_SUBWOOFER_RIGHT = 0x05;
	public static final int TUNER_CHANNEL_REAR_LEFT = 0x06;
	public static final int TUNER_CHANNEL_REAR_RIGHT = 0x07;
	/**
	 * ALL (8) addresses every channel at once; parseData stores the all-speakers test state under
	 * this index.
	 */
	public static final int TUNER_CHANNEL_ALL = 0x08;
	public static final int TUNER_CHANNEL_NONE = -1;
	/**
	 * Evaluates to 12: the eight channel indices, ALL at 8 and three further slots.
	 * TunerParameters sizes each per-channel array with it.
	 */
	public static final int TUNER_CHANNEL_COUNT = TUNER_CHANNEL_ALL + 1 + 3;
	/**
	 * Indexed by channel 0..7, so ALL and NONE have no title; the linked titles give both channels
	 * of a left/right pair the same label.
	 */
	public static final String[] CHANNEL_TITLES = { "FL", "FR", "CL", "CR", "SWL", "SWR", "RL", "RR" };
	public static final String[] LINKED_EQUALIZER_TITLES = { "FL/FR", "FL/FR", "CL/CR", "CL/CR", "SWL/SWR",
			"SWL/SWR", "RL/RR", "RL/RR" };


	// Phase
	public static final int TUNER_PHASE_POSITIVE = 0x00;
	/**
	 * parseData drops a phase byte above NEGATIVE (1).
	 */
	public static final int TUNER_PHASE_NEGATIVE = 0x01;


	// Equalizer
	public static final int TUNER_EQ_TYPE_FREE = 0x00;
	public static final int TUNER_EQ_TYPE_LINKED = 0x01;
	public static final int TUNER_EQ_POINT_COUNT = 36;
	/**
	 * The titles, frequencies, Q values and points arrays are parallel, with 36 entries each to
	 * match TUNER_EQ_POINT_COUNT, indexed by equalizer point.
	 */
	public static final String[] TUNER_EQUALIZER_TITLES = { "20", "25", "31", "40", "50", "63", "80", "100", "125",
			"160", "200", "250", "315", "400", "500", "565", "630", "715", "800", "900", "1000", "1250", "1425", "1600",
			"1800", "2000", "2500", "3150", "4000", "5000", "6300", "8000", "10000", "12500", "16000", "20000" };
	public static final int[] TUNER_EQUALIZER_FREQUENCIES = { 20, 25, 31, 40, 50, 63, 80, 100, 125, 160, 200, 250, 315,
			400, 500, 565, 630, 715, 800, 900, 1000, 1250, 1425, 1600, 1800, 2000, 2500, 3150, 4000, 5000, 6300, 8000,
			10000, 12500, 16000, 20000 };
	public static final int[] TUNER_EQUALIZER_QVALUES = { 70, 70, 70, 70, 70, 70, 70, 70, 70, 70, 70, 70, 70, 70, 70,
			70, 70, 70, 70, 70, 70, 70, 70, 70, 70, 70, 70, 70, 70, 70, 70, 70, 70, 70, 70, 70 };
	/**
	 * Must stay ascending: parseData finds a point index with Arrays.binarySearch on this array,
	 * e.g. 1000 Hz gives index 20, and sendEqualizer maps index 20 back to 1000.
	 */
	public static final int[] TUNER_EQUALIZER_POINTS = { 20, 25, 31, 40, 50, 63, 80, 100, 125, 160, 200, 250, 315, 400,
			500, 565, 630, 715, 800, 900, 1000, 1250, 1425, 1600, 1800, 2000, 2500, 3150, 4000, 5000, 6300, 8000,
			10000, 12500, 16000, 20000 };
	/**
	 * Five labels in 10 dB steps from -30 to +10 dB.
	 */
	public static final CharSequence[] TUNER_EQUALIZER_LABELS = { "-30dB", "-20dB", "-10dB", "0dB", "10dB" };


	// Xover State
	public static final int TUNER_XOVER_STATE_CLOSED = 0x00;
	public static final int TUNER_XOVER_STATE_BINARY = 0x01;
	/**
	 * parseData drops a xover state above TERNARY (2).
	 */
	public static final int TUNER_XOVER_STATE_TERNARY = 0x02;


	// Xover Point
	public static final int TUNER_XOVER_POINT_COUNT = 2;


	// Mute State
	public static final int TUNER_MUTE_OFF = 0x00;
	public static final int TUNER_MUTE_ON = 0x01;


	// Test Channel
	public static final int TUNER_TEST_COUNT = 13;


	// Test State
	public static final int TUNER_TEST_STATE_OFF = 0x00;
	/**
	 * parseData drops a test state above ON (1).
	 */
	public static final int TUNER_TEST_STATE_ON = 0x01;


	// Effect
	public static final int TUNER_EFFECT_COUNT_V1 = 6;
	public static final int TUNER_EFFECT_COUNT_V2 = 9;
	/**
	 * The count in use is the first-version value, 6.
	 */
	public static final int TUNER_EFFECT_COUNT = TUNER_EFFECT_COUNT_V1;


	// Reply Type
	public static final int TUNER_REPLY_TYPE_ERROR = 0xFF;
	public static final int TUNER_REPLY_TYPE_SUCCESS = 0xFE;
	public static final int TUNER_REPLY_TYPE_TIMEOUT = 0xFD;




	// Broadcast constant
	public static final String BROADCAST_CONNECTED = "ren.yinbao.tuner.connected";
	/**
	 * TunerApplication's receiver listens for CONNECTED, this action and ACK.
	 */
	public static final String BROADCAST_DISCONNECTED = "ren.yinbao.tuner.disconnected";
	public static final String BROADCAST_DEVICE_TYPE = "ren.yinbao.tuner.deviceType";
	public static final String BROADCAST_PASSWORD_REQUIRED = "ren.yinbao.tuner.password.required";
	public static final String BROADCAST_PASSWORD_WRONG = "ren.yinbao.tuner.password.wrong";
	public static final String BROADCAST_INITIALIZING = "ren.yinbao.tuner.initializing";
	public static final String BROADCAST_INIT_COUNT = "ren.yinbao.tuner.initCount";
	/**
	 * TunerApplication sends this after every packet parseData consumes.
	 */
	public static final String BROADCAST_DATA_CHANGED = "ren.yinbao.tuner.dataChanged";
	public static final String BROADCAST_SENT = "ren.yinbao.tuner.sent";
	public static final String BROADCAST_ACK = "ren.yinbao.tuner.ack";
	public static final String BROADCAST_LOAD_COUNT = "ren.yinbao.tuner.loadCount";
	public static final String BROADCAST_LOAD_FORWARD = "ren.yinbao.tuner.loadForward";
	public static final String BROADCAST_AREA_CHECK = "ren.yinbao.tuner.areaCheck";

}
