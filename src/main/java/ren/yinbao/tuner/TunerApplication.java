/*
 * Application singleton that joins the Bluetooth link to the shared DataCenter model. Most send
 * methods first write the new value into DataCenter, then build a command with TunerProtocol and
 * pass it to Bluetooth. receivedData appends incoming bytes to one 2048-byte buffer, and parseData
 * cuts complete packets off its front, checks each payload's length and range, stores it in the
 * current effect's parameters and broadcasts DATA_CHANGED. A receiver registered in onCreate
 * starts the init exchange on connect, flags the model disconnected on disconnect and advances an
 * import on each ack.
 */
package ren.yinbao.tuner;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public class TunerApplication extends Application {
	private static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";

	/**
	 * Taken from DataCenter.getInstance() when the application object is built; the send methods
	 * return false without sending if it is null.
	 */
	private DataCenter mDataCenter = DataCenter.getInstance();
	/**
	 * Set in onCreate; getContext must not be called before that.
	 */
	private static TunerApplication mInstance;
	private IWXAPI mWeiXinApi;
	/**
	 * Kept in write mode between calls, with position marking the end of the bytes not yet parsed;
	 * parseData flips it to read and compacts it back.
	 */
	private ByteBuffer mBuffer = ByteBuffer.allocate(2048);

	private BroadcastReceiver mConnectionReceiver;

	@Override
	public void onCreate() {
		super.onCreate();

		mInstance = this;

		((Buffer) mBuffer).clear();

		WeixinAPI.registerToWeixin(this);

		IntentFilter filter = new IntentFilter(Tuner.BROADCAST_CONNECTED);
		filter.addAction(Tuner.BROADCAST_DISCONNECTED);
		filter.addAction(Tuner.BROADCAST_ACK);
		mConnectionReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (intent.getAction().equals(Tuner.BROADCAST_CONNECTED)) {
					// MessageCenter is reset before the init message is queued, so each connection
					// starts the init exchange from a reset state.
					MessageCenter.reset();
					MessageCenter.sendInitMessage();
				} else if (intent.getAction().equals(Tuner.BROADCAST_DISCONNECTED)) {
					// Only the connected flag changes; buffered bytes and model values are kept.
					DataCenter.updateConnected(false);
				} else if (DataCenter.getInstance().importType != 0) {
					// The box took an import frame (Config4.load started them): the next one goes.
					MessageCenter.sendImportMessage(false);
				}
			}
		};
		registerReceiver(mConnectionReceiver, filter);
	}

	public static Context getContext() {
		return mInstance.getApplicationContext();
	}

	@Override
	public void onTerminate() {
		super.onTerminate();

		// Stops listening before the Bluetooth link is closed.
		unregisterReceiver(mConnectionReceiver);
		Bluetooth.close();
	}

	public DataCenter getDataCenter() {
		return mDataCenter;
	}

	/**
	 * Returns true whatever Bluetooth.send does, so a true from any send method means only that
	 * the command was passed on.
	 */
	private boolean sendDataWithBluetooth(byte[] data) {
		Bluetooth.send(data);
		return true;
	}

	public boolean sendInit() {
		// Asks the device for data with read command 0; the replies come back through
		// receivedData.
		byte[] data = TunerProtocol.createReadCommand(0);

		return sendDataWithBluetooth(data);
	}

	public boolean sendEffect(int effect) {
		if (mDataCenter == null) {
			return false;
		}
		mDataCenter.setCurrentEffect(effect);
		byte[] data = TunerProtocol.createEffectCommand(effect);

		return sendDataWithBluetooth(data);
	}

	public boolean sendVolume(int channel, int volume) {
		if (mDataCenter == null) {
			return false;
		}
		// The model changes before the command goes out, so getters show the new value at once.
		mDataCenter.getCurrentEffectParameters().setVolume(channel, volume);
		byte[] data = TunerProtocol.createVolumeCommand(channel, volume);

		return sendDataWithBluetooth(data);
	}

	public boolean sendDelay(int channel, int delay) {
		if (mDataCenter == null) {
			return false;
		}
		mDataCenter.getCurrentEffectParameters().setDelay(channel, delay);
		byte[] data = TunerProtocol.createDelayCommand(channel, delay);

		return sendDataWithBluetooth(data);
	}

	public boolean sendMute(int channel, int mute) {
		if (mDataCenter == null) {
			return false;
		}
		// Mute lives on DataCenter itself, not in the per-effect parameters.
		mDataCenter.setMute(channel, mute);
		byte[] data = TunerProtocol.createMuteCommand(channel, mute);

		return sendDataWithBluetooth(data);
	}

	public boolean sendPhase(int channel, int phase) {
		if (mDataCenter == null) {
			return false;
		}
		mDataCenter.getCurrentEffectParameters().setPhase(channel, phase);
		byte[] data = TunerProtocol.createPhaseCommand(channel, phase);

		return sendDataWithBluetooth(data);
	}

	public boolean sendEqualizer(int channel, int point, int gain) {
		if (mDataCenter == null) {
			return false;
		}
		mDataCenter.getCurrentEffectParameters().setEqualizer(channel, point, gain);
		// The model keeps the point index 0..35 while the command carries its frequency: point 20
		// goes out as 1000 Hz.
		byte[] data = TunerProtocol.createEqualizerCommand(channel, Tuner.TUNER_EQUALIZER_POINTS[point], gain);

		return sendDataWithBluetooth(data);
	}

	public boolean sendXover(int state, int highPass, int lowPoint, int highPoint) {
		if (mDataCenter == null) {
			return false;
		}
		// High point first, as the parser and the defaults hold it.
		mDataCenter.getCurrentEffectParameters().setXover(state, highPass, highPoint, lowPoint);
		byte[] data = TunerProtocol.createXoverCommand(state, highPass, highPoint, lowPoint);

		return sendDataWithBluetooth(data);
	}

	public boolean sendTest(int channel, int state) {
		if (mDataCenter == null) {
			return false;
		}
		// Test state is not stored here; DataCenter learns it only from the device's parsed test
		// reply.
		byte[] data = TunerProtocol.createTestCommand(channel, state);

		return sendDataWithBluetooth(data);
	}

	public void receivedData(byte[] data) {
		if (data == null || data.length <= 0) {
			return;
		}

		// put throws BufferOverflowException if the buffered and new bytes together exceed 2048.
		mBuffer.put(data);
		parseData();
	}

	public void parseData() {
		((Buffer) mBuffer).flip();
		// not enough data.
		if (mBuffer.remaining() < 4) {
			// compact returns the buffer to write mode with the partial bytes kept at the front
			// for the next receivedData.
			mBuffer.compact();
			return;
		}

		// Every packet starts with 0xEF.
		if ((mBuffer.get(0) & 0xFF) != TunerProtocol.TUNER_MODE_READ) {
			((Buffer) mBuffer).clear();
			// The clear above drops every buffered byte, including any packets behind the bad one,
			// so parsing resumes with the next chunk.
			return;
		}
		// Layout: byte 0 the read marker, byte 1 the command, byte 2 the payload length n (masked
		// to 0..255), bytes 3..n+2 the payload, then one more byte, so a packet takes 4 + n bytes.
		// The absolute get(i) reads leave the position at 0.
		int command = mBuffer.get(1);
		int dataLength = mBuffer.get(2) & 0xFF;
		// Not enough data.
		if (mBuffer.remaining() < 4 + dataLength) {
			// Example: n = 36 needs 40 bytes; with 30 buffered they stay for the next chunk.
			mBuffer.compact();
			return;
		}

		// Rejected payloads and unknown commands still reach the consume step after the switch, so
		// their bytes are dropped too.
		switch (command) {
		// Effect
		case TunerProtocol.TUNER_COMMAND_EFFECT:
			if (dataLength != 1) {
				break;
			}
			int effect = mBuffer.get(3);
			mDataCenter.setCurrentEffect(effect);
			break;

		// Volume: [-9 ~ 9], channels FL..RR
		case TunerProtocol.TUNER_COMMAND_VOLUME_FRONT_LEFT:
		case TunerProtocol.TUNER_COMMAND_VOLUME_FRONT_RIGHT:
		case TunerProtocol.TUNER_COMMAND_VOLUME_CENTER_LEFT:
		case TunerProtocol.TUNER_COMMAND_VOLUME_CENTER_RIGHT:
		case TunerProtocol.TUNER_COMMAND_VOLUME_SUBWOOFER_LEFT:
		case TunerProtocol.TUNER_COMMAND_VOLUME_SUBWOOFER_RIGHT:
		case TunerProtocol.TUNER_COMMAND_VOLUME_REAR_LEFT:
		case TunerProtocol.TUNER_COMMAND_VOLUME_REAR_RIGHT:
			if (dataLength != 1) {
				break;
			}
			// Read as a signed byte, so 0xF7 becomes -9.
			int volume = mBuffer.get(3);
			if (volume < -9 || volume > 9) {
				break;
			}
			// The channel index is the offset from the front-left command, so the eight codes must
			// run consecutively in FL..RR order; delay, phase, equalizer and test below map the
			// same way.
			mDataCenter.getCurrentEffectParameters()
					.setVolume(command - TunerProtocol.TUNER_COMMAND_VOLUME_FRONT_LEFT, volume);
			break;

		// Delay: at most 100, channels FL..RR
		case TunerProtocol.TUNER_COMMAND_DELAY_FRONT_LEFT:
		case TunerProtocol.TUNER_COMMAND_DELAY_FRONT_RIGHT:
		case TunerProtocol.TUNER_COMMAND_DELAY_CENTER_LEFT:
		case TunerProtocol.TUNER_COMMAND_DELAY_CENTER_RIGHT:
		case TunerProtocol.TUNER_COMMAND_DELAY_SUBWOOFER_LEFT:
		case TunerProtocol.TUNER_COMMAND_DELAY_SUBWOOFER_RIGHT:
		case TunerProtocol.TUNER_COMMAND_DELAY_REAR_LEFT:
		case TunerProtocol.TUNER_COMMAND_DELAY_REAR_RIGHT:
			if (dataLength != 1) {
				break;
			}
			int delay = mBuffer.get(3);
			if (delay > 100) {
				break;
			}
			mDataCenter.getCurrentEffectParameters()
					.setDelay(command - TunerProtocol.TUNER_COMMAND_DELAY_FRONT_LEFT, delay);
			break;

		// Phase: at most 1, channels FL..RR
		case TunerProtocol.TUNER_COMMAND_PHASE_FRONT_LEFT:
		case TunerProtocol.TUNER_COMMAND_PHASE_FRONT_RIGHT:
		case TunerProtocol.TUNER_COMMAND_PHASE_CENTER_LEFT:
		case TunerProtocol.TUNER_COMMAND_PHASE_CENTER_RIGHT:
		case TunerProtocol.TUNER_COMMAND_PHASE_SUBWOOFER_LEFT:
		case TunerProtocol.TUNER_COMMAND_PHASE_SUBWOOFER_RIGHT:
		case TunerProtocol.TUNER_COMMAND_PHASE_REAR_LEFT:
		case TunerProtocol.TUNER_COMMAND_PHASE_REAR_RIGHT:
			if (dataLength != 1) {
				break;
			}
			int phase = mBuffer.get(3);
			if (phase > Tuner.TUNER_PHASE_NEGATIVE) {
				break;
			}
			mDataCenter.getCurrentEffectParameters()
					.setPhase(command - TunerProtocol.TUNER_COMMAND_PHASE_FRONT_LEFT, phase);
			break;

		// Single equalizer point: channel, frequency (2 bytes), gain
		case TunerProtocol.TUNER_COMMAND_EQUALIZER:
			if (dataLength != 4) {
				break;
			}
			int channel = mBuffer.get(3);
			if (channel < 0 || channel > Tuner.TUNER_CHANNEL_REAR_RIGHT) {
				break;
			}
			// Big-endian: 0x03, 0xE8 gives 1000; masking keeps 0xE8 from sign-extending to -24.
			int frequency = ((mBuffer.get(4) & 0xFF) << 8) + (mBuffer.get(5) & 0xFF);
			if (frequency < 25 || frequency > 20000) {
				break;
			}
			int pointGain = mBuffer.get(6);
			if (pointGain < -40 || pointGain > 10) {
				break;
			}
			// A frequency off the 36-point grid, e.g. 1100, gives a negative result and is
			// dropped; 1000 gives point 20.
			int point = Arrays.binarySearch(Tuner.TUNER_EQUALIZER_POINTS, frequency);
			if (point < 0) {
				break;
			}
			mDataCenter.getCurrentEffectParameters().setEqualizer(channel, point, pointGain);
			break;

		// Equalizer: all points of one channel, FL..RR
		case TunerProtocol.TUNER_COMMAND_EQUALIZER_FRONT_LEFT:
		case TunerProtocol.TUNER_COMMAND_EQUALIZER_FRONT_RIGHT:
		case TunerProtocol.TUNER_COMMAND_EQUALIZER_CENTER_LEFT:
		case TunerProtocol.TUNER_COMMAND_EQUALIZER_CENTER_RIGHT:
		case TunerProtocol.TUNER_COMMAND_EQUALIZER_SUBWOOFER_LEFT:
		case TunerProtocol.TUNER_COMMAND_EQUALIZER_SUBWOOFER_RIGHT:
		case TunerProtocol.TUNER_COMMAND_EQUALIZER_REAR_LEFT:
		case TunerProtocol.TUNER_COMMAND_EQUALIZER_REAR_RIGHT:
			if (dataLength != Tuner.TUNER_EQ_POINT_COUNT) {
				break;
			}
			for (int i = 0; i < Tuner.TUNER_EQ_POINT_COUNT; i++) {
				// Gains are stored without a range check, gain i going to point i.
				int gain = mBuffer.get(3 + i);
				mDataCenter.getCurrentEffectParameters()
						.setEqualizer(command - TunerProtocol.TUNER_COMMAND_EQUALIZER_FRONT_LEFT, i, gain);
			}
			break;

		// Xover: [0]:state [1]:point [2-3]:high [4-5]:low
		case TunerProtocol.TUNER_COMMAND_XOVER:
			if (dataLength != 6) {
				break;
			}
			int xoverState = mBuffer.get(3);
			if (xoverState > Tuner.TUNER_XOVER_STATE_TERNARY) {
				break;
			}
			// Byte 4 is passed to setXover as the high-pass value, at most 100; bytes 5-6 carry
			// the high frequency (3000..8000) and 7-8 the low (200..800), both big-endian.
			int highPoint = mBuffer.get(4);
			int highFrequency = ((mBuffer.get(5) & 0xFF) << 8) + (mBuffer.get(6) & 0xFF);
			int lowFrequency = ((mBuffer.get(7) & 0xFF) << 8) + (mBuffer.get(8) & 0xFF);
			if (highPoint > 100 || highFrequency < 3000 || highFrequency > 8000 || lowFrequency < 200
					|| lowFrequency > 800) {
				break;
			}
			mDataCenter.getCurrentEffectParameters().setXover(xoverState, highPoint, highFrequency,
					lowFrequency);
			break;

		// Spk Test: Mute FLPF FRPF CLPF CRPF SLPF SRPF RLPF RRPF
		case TunerProtocol.TUNER_COMMAND_TEST_ALL:
		case TunerProtocol.TUNER_COMMAND_TEST_FRONT_LEFT:
		case TunerProtocol.TUNER_COMMAND_TEST_FRONT_RIGHT:
		case TunerProtocol.TUNER_COMMAND_TEST_CENTER_LEFT:
		case TunerProtocol.TUNER_COMMAND_TEST_CENTER_RIGHT:
		case TunerProtocol.TUNER_COMMAND_TEST_SUBWOOFER_LEFT:
		case TunerProtocol.TUNER_COMMAND_TEST_SUBWOOFER_RIGHT:
		case TunerProtocol.TUNER_COMMAND_TEST_REAR_LEFT:
		case TunerProtocol.TUNER_COMMAND_TEST_REAR_RIGHT:
			if (dataLength != 1) {
				break;
			}
			int isOn = mBuffer.get(3);
			if (isOn > Tuner.TUNER_TEST_STATE_ON) {
				break;
			}
			if (command == TunerProtocol.TUNER_COMMAND_TEST_ALL) {
				// The all-speakers reply is stored under TUNER_CHANNEL_ALL (8); the others map by
				// offset to 0..7.
				mDataCenter.setTest(Tuner.TUNER_CHANNEL_ALL, isOn);
			} else {
				mDataCenter.setTest(command - TunerProtocol.TUNER_COMMAND_TEST_FRONT_LEFT, isOn);
			}
			break;

		// bit 0: equalizer type (0: linked, 1: free)
		// bit 1: center shown
		case TunerProtocol.TUNER_COMMAND_TYPE:
			if (dataLength != 1) {
				break;
			}
			int state = mBuffer.get(3);
			if (state > 0x03) {
				break;
			}
			// Example: state 2 means linked equalizer with center shown; state 1 means free
			// equalizer with center hidden.
			if ((state & 0x01) == 0) {
				mDataCenter.setEqualizerType(Tuner.TUNER_EQ_TYPE_LINKED);
			} else {
				mDataCenter.setEqualizerType(Tuner.TUNER_EQ_TYPE_FREE);
			}
			if ((state & 0x02) > 0) {
				mDataCenter.setCenterHidden(false);
			} else {
				mDataCenter.setCenterHidden(true);
			}
			break;

		default:
			break;
		}

		((Buffer) mBuffer).position(4 + dataLength);
		// Skipping 4 + n bytes and compacting removes exactly this packet; any later bytes move to
		// the front and position becomes their count.
		mBuffer.compact();

		sendDataChangedBroadcast();
		// A packet that came with this one is parsed now.
		if (mBuffer.position() > 0) {
			// Example: a 7-byte chunk holding a 5-byte packet leaves 2 bytes, and the recursive
			// call finds fewer than 4 and waits. Recursion depth grows with the number of packets
			// in one chunk.
			parseData();
		}
	}

	public void sendDataChangedBroadcast() {
		sendBroadcast(new Intent(Tuner.BROADCAST_DATA_CHANGED));
	}
}
