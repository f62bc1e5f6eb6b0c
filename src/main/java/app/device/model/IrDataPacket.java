package app.device.model;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One IR code set as the code server sends it (an entry of {@link RemoteDataList#irDataList}, read by Gson):
 * the rule id, the carrier frequency, the device kind, the rule's extension fields and its keys.
 */
public class IrDataPacket implements ModelObject {

    /** Rule (code set) id. */
    public int rid;
    /** Carrier frequency in Hz. */
    public int fre;
    /** Kind of code set; 2 is the air-conditioner state machine. */
    public int type;
    /** Extension fields of the rule, by tag. */
    public HashMap<Integer, String> exts;
    /** The keys of the code set. */
    public ArrayList<KeyEntry> keys;

    /** One key: its function id and name, its raw pulse text and its extension fields. */
    public static class KeyEntry implements ModelObject {
        public int fid;
        public String fname;
        public String pulse;
        public HashMap<Integer, String> exts;
    }
}
