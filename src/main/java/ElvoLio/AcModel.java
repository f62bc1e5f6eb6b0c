package ElvoLio;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One mode of an air conditioner (0 cool, 1 heat, 2 auto, 3 fan, 4 dry) with the settings it keeps while it is
 * the current mode: temperature and its range, wind speed (0 auto), up-down wind direction (0 swing), the extra
 * keys it supports and the UDF swing pairs.
 */
public class AcModel {
    public static final int MODE_FAN = 3;

    public int modelType;
    public int minTemp;
    public int maxTemp;
    public int curTemp;
    public List<Integer> windSpeeds = new ArrayList<>();
    public int curWindSpeed;
    public List<Integer> udDirects = new ArrayList<>();
    public int curUDDirect;
    public Map<Integer, ExpandKey> expandKeyMap = new LinkedHashMap<>();
    public UdfLabelMode udfLableumMode = new UdfLabelMode();

    public AcModel() {
    }

    public AcModel(int modelType, int minTemp, int maxTemp, List<Integer> windSpeeds, List<Integer> udDirects) {
        this.modelType = modelType;
        this.minTemp = minTemp;
        this.maxTemp = maxTemp;
        this.curTemp = Math.max(minTemp, Math.min(26, maxTemp));
        this.windSpeeds = windSpeeds;
        this.curWindSpeed = windSpeeds.isEmpty() ? 0 : windSpeeds.get(0);
        this.udDirects = udDirects;
        // start on the first fixed direction when there is one, else swinging
        this.curUDDirect = udDirects.isEmpty() ? 0 : udDirects.get(0);
        for (int d : udDirects) {
            if (d != 0) {
                curUDDirect = d;
                break;
            }
        }
    }

    public int getModelType() {
        return modelType;
    }

    /** Fan mode only moves air: it has no temperature. */
    public boolean tempCanControl() {
        return modelType != MODE_FAN && maxTemp > minTemp;
    }

    public Map<Integer, ExpandKey> getExpandKeyMap() {
        return expandKeyMap;
    }

    public ExpandKey getExpandKeyByFid(int fid) {
        return expandKeyMap.get(fid);
    }

    public UdfLabelMode getUdfLableumMode() {
        return udfLableumMode;
    }
}
