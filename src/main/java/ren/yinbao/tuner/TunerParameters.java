/*
 * Stores one effect's settings per channel (volume, delay, phase and a 36-point equalizer gain
 * row) plus one xover state, high-pass value and two xover frequencies. The setters store values
 * unchecked, so callers such as parseData range-check first.
 */
package ren.yinbao.tuner;

import java.util.Arrays;

/**
 * Channel parameters of one effect.
 */
public final class TunerParameters {

	private int[] mVolumes;
	private int[] mDelays;
	private int[] mPhases;
	private int[][] mEqualizers;
	private int mXoverState;
	private int mXoverHighPass;
	private int[] mXoverPoint;

	TunerParameters() {
		// Sized 12, so channel indices 0..11 are valid, including ALL (8); other indices throw
		// ArrayIndexOutOfBoundsException in the accessors.
		mVolumes = new int[Tuner.TUNER_CHANNEL_COUNT];
		mDelays = new int[Tuner.TUNER_CHANNEL_COUNT];
		mPhases = new int[Tuner.TUNER_CHANNEL_COUNT];
		mEqualizers = new int[Tuner.TUNER_CHANNEL_COUNT][Tuner.TUNER_EQ_POINT_COUNT];
		mXoverState = 0;
		mXoverHighPass = 0;
		// Slot 0 holds the high xover frequency and slot 1 the low, defaulting to the bottom of
		// parseData's ranges 3000..8000 and 200..800.
		mXoverPoint = new int[] { 3000, 200 };

		Arrays.fill(mVolumes, 0);
		Arrays.fill(mDelays, 0);
		Arrays.fill(mPhases, 0);
		for (int[] equalizer : mEqualizers) {
			Arrays.fill(equalizer, 0);
		}
	}

	public int getVolume(int channel) {
		return mVolumes[channel];
	}

	public void setVolume(int channel, int volume) {
		mVolumes[channel] = volume;
	}

	public int getDelay(int channel) {
		return mDelays[channel];
	}

	public void setDelay(int channel, int delay) {
		mDelays[channel] = delay;
	}

	public int getPhase(int channel) {
		return mPhases[channel];
	}

	public void setPhase(int channel, int phase) {
		mPhases[channel] = phase;
	}

	public int getEqualizer(int channel, int point) {
		return mEqualizers[channel][point];
	}

	public void setEqualizer(int channel, int point, int gain) {
		mEqualizers[channel][point] = gain;
	}

	public int getXoverState() {
		return mXoverState;
	}

	public int getXoverHighPass() {
		return mXoverHighPass;
	}

	public int getXoverPointValue(int which) {
		return mXoverPoint[which];
	}

	public void setXover(int state, int highPass, int point1, int point2) {
		mXoverState = state;
		mXoverHighPass = highPass;
		mXoverPoint[0] = point1;
		mXoverPoint[1] = point2;
	}
}
