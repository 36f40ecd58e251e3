package ren.yinbao.tuner;

/**
 * Version 4 config files: "TUNER", the version byte 4, then every value as a big-endian short
 * (Config.putShort). For each of the 6 effects: volumes, delays and phases of the 12 channels;
 * per channel the 36 equalizer gains, frequencies and Q values and the crossover (high frequency,
 * high slope, low frequency, low slope); the 4 bass args. Then source, main volume, the 3
 * combiners, stereo/mono and the 12 mutes.
 */
final class Config4 {
    static final int CONFIG_V4 = 4;

    static boolean create(String name) {
        Config config = null;
        try {
            config = new Config(name, false);
            config.put(Config.CONFIG_HEAD);
            config.put(CONFIG_V4);
            for (int i = 0; i < 6; i++) {
                config.putShort(DataCenter.volumes(i));
                config.putShort(DataCenter.delays(i));
                config.putShort(DataCenter.phases(i));
                for (int j = 0; j < 12; j++) {
                    config.putShort(DataCenter.equalizerGains(i, j));
                    config.putShort(DataCenter.equalizerFrequencies(i, j));
                    config.putShort(DataCenter.equalizerQValues(i, j));
                    config.putShort(DataCenter.crossOverHighFrequency(i, j));
                    config.putShort(DataCenter.crossOverHighSlope(i, j));
                    config.putShort(DataCenter.crossOverLowFrequency(i, j));
                    config.putShort(DataCenter.crossOverLowSlope(i, j));
                }
                config.putShort(DataCenter.bassArgs(i));
            }
            config.putShort(DataCenter.source());
            config.putShort(DataCenter.mainVolume());
            config.putShort(DataCenter.combiners());
            config.putShort(DataCenter.stereoMono());
            config.putShort(DataCenter.getInstance().getMutes());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (config != null) {
                config.close();
            }
        }
    }

    /**
     * Restores the file into DataCenter without a message per value, keeping the current effect,
     * then sends it: a box whose protocol has the import frames (protocol version 1 on) gets them,
     * ImportMessage 1 to 7, each sent on the box's acknowledgement of the one before (see
     * TunerApplication); a box of protocol 0 gets the settings one message each (Config.sendV3).
     */
    static boolean load(String name) {
        Config config = null;
        try {
            config = new Config(name);
            // Header and version, already checked by Config.load.
            config.get(Config.CONFIG_HEAD.length() + 1);
            int effect = DataCenter.effect();
            for (int i = 0; i < 6; i++) {
                DataCenter.updateMode(i, false);
                DataCenter.updateVolumes(config.getShort(12), false);
                DataCenter.updateDelays(config.getShort(12), false);
                DataCenter.updatePhases(config.getShort(12), false);
                for (int j = 0; j < 12; j++) {
                    DataCenter.updateEqualizerGains(j, config.getShort(36), false);
                    DataCenter.updateEqualizerFrequencies(j, config.getShort(36), false);
                    DataCenter.updateEqualizerQValues(j, config.getShort(36), false);
                    DataCenter.updateCrossOverHighFrequency(i, j, config.getShort());
                    DataCenter.updateCrossOverHighSlope(i, j, config.getShort());
                    DataCenter.updateCrossOverLowFrequency(i, j, config.getShort());
                    DataCenter.updateCrossOverLowSlope(i, j, config.getShort());
                }
                DataCenter.updateBassArgs(i, config.getShort(4), false);
            }
            // Under protocol 0 the source goes as it is read, as in Config.loadV3: sendV3 sends it only
            // when it changes, and it has already changed here.
            DataCenter.updateSource(config.getShort(), DataCenter.getInstance().protocolVersion == 0);
            DataCenter.updateMainVolume(config.getShort(), false);
            DataCenter.updateCombiners(config.getShort(3), false);
            DataCenter.updateStereoMono(config.getShort(), false);
            // The import frames carry no mutes: they go one message each in either case.
            int[] mutes = config.getShort(12);
            for (int c = 0; c < 12; c++) {
                DataCenter.updateMute(c, mutes[c], true);
            }
            DataCenter.updateEffect(effect, false);
            if (DataCenter.getInstance().protocolVersion != 0) {
                DataCenter.getInstance().importType = 1;
                DataCenter.getInstance().importTotal = MessageCenter.getImportMessagesLength();
                DataCenter.getInstance().importCount = 0;
                MessageCenter.sendImportMessage(true);
            } else {
                Config.sendV3();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (config != null) {
                config.close();
            }
        }
    }
}
