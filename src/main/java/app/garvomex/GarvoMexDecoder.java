package app.garvomex;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns an air-conditioner state into an IR pattern for one code set: the TVmao encoder ({@link RemoteEncoder})
 * encodes the state into frames of bytes, which go out as NEC-style marks and spaces (µs), least significant bit
 * first, frames apart by a gap.
 */
public class GarvoMexDecoder {
    /** Device kind of air conditioners for the encoder. */
    public static final int DEVICE_AC = 5;

    static final int HEADER_MARK = 9000;
    static final int HEADER_SPACE = 4500;
    static final int BIT_MARK = 560;
    static final int ONE_SPACE = 1690;
    static final int ZERO_SPACE = 560;
    static final int FRAME_GAP = 40000;

    public final int rid;
    public final RemoteEncoder encoder = new RemoteEncoder();

    public GarvoMexDecoder(int rid, HashMap exts, Map keyExts) {
        this.rid = rid;
        encoder.initRemote(rid, DEVICE_AC, null);
    }

    /**
     * The pattern for pressing key [keyFid] with the given state (power 0 on / 1 off, mode, temperature, wind speed,
     * left-right and up-down direction) and the extra keys' states [keyStates] (fid to state): one row holding the
     * state frame followed by one frame per extra key state.
     */
    public int[][] decodeWithScript(int power, int mode, int temp, int windSpeed, int lrDirect, int udDirect,
                                    int keyFid, String script, SparseIntArray keyStates) {
        List<byte[]> frames = new ArrayList<>();
        addFrames(frames, encoder.encode(DEVICE_AC, rid, keyFid, (windSpeed << 4) | (udDirect & 0x0F), 0, 0,
                (power << 4) | (mode & 0x0F), temp, lrDirect, null, null));
        for (int i = 0; keyStates != null && i < keyStates.size(); i++) {
            addFrames(frames, encoder.encode(DEVICE_AC, rid, keyFid, keyStates.valueAt(i), 0, 0,
                    keyStates.keyAt(i), keyStates.valueAt(i), 0, null, null));
        }
        if (frames.isEmpty()) {
            return null;
        }
        List<Integer> pattern = new ArrayList<>();
        for (byte[] frame : frames) {
            if (!pattern.isEmpty()) {
                pattern.add(FRAME_GAP);
            }
            pattern.add(HEADER_MARK);
            pattern.add(HEADER_SPACE);
            for (byte b : frame) {
                for (int bit = 0; bit < 8; bit++) {
                    pattern.add(BIT_MARK);
                    pattern.add(((b >> bit) & 1) == 1 ? ONE_SPACE : ZERO_SPACE);
                }
            }
            pattern.add(BIT_MARK);
        }
        int[] row = new int[pattern.size()];
        for (int i = 0; i < row.length; i++) {
            row[i] = pattern.get(i);
        }
        return new int[][]{row};
    }

    private static void addFrames(List<byte[]> frames, byte[][] encoded) {
        if (encoded != null) {
            for (byte[] frame : encoded) {
                if (frame != null && frame.length > 0) {
                    frames.add(frame);
                }
            }
        }
    }

    public void release() {
        encoder.release(DEVICE_AC);
    }
}
