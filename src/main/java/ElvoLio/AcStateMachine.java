package ElvoLio;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import remote.aircon.BaseAirConditioner;

/**
 * State of an air-conditioner remote: power, the current mode (an {@link AcModel} per mode, each keeping its own
 * temperature, wind speed and direction), the extra keys and the timer. Every operation records the key it stands
 * for in {@link BaseAirConditioner#pendingKeyFid}, so the next encoding sends that key with the whole state.
 * <p>
 * What a code set supports is read from its extension fields: {@link #TAG_MODES} "0,1,2,3,4",
 * {@link #TAG_TEMP_RANGE} "min,max", {@link #TAG_WIND_SPEEDS} "0,1,2,3", {@link #TAG_UD_DIRECTS} "0,1,2"
 * (0 swing), {@link #TAG_EXPAND_KEYS} "fid:state|state[:mode|mode][:off];...", {@link #TAG_TIMER} the longest timer
 * in minutes, {@link #TAG_UDF_PAIRS}/{@link #TAG_UDF_STATE} the UDF swing pairs of key 21 and their saved position.
 * Missing fields mean the usual: all five modes, 16-30 °C, auto plus three speeds, swing plus one fixed direction.
 */
public class AcStateMachine {
    public static final int POWER_ON = 0;
    public static final int POWER_OFF = 1;

    public static final int KEY_POWER = 1;
    public static final int KEY_MODE = 2;
    public static final int KEY_TEMP_UP = 3;
    public static final int KEY_TEMP_DOWN = 4;
    public static final int KEY_SWING = 5;
    public static final int KEY_WIND_SPEED = 6;
    public static final int KEY_UD_FIX = 7;
    public static final int KEY_UDF = 21;

    public static final int TAG_MODES = RouteCodes.ERROR_1501;
    public static final int TAG_TEMP_RANGE = RouteCodes.ERROR_1502;
    public static final int TAG_WIND_SPEEDS = RouteCodes.ERROR_1503;
    public static final int TAG_UD_DIRECTS = RouteCodes.ERROR_1504;
    public static final int TAG_EXPAND_KEYS = RouteCodes.ERROR_1505;
    public static final int TAG_TIMER = RouteCodes.ERROR_1506;
    public static final int TAG_UDF_PAIRS = RouteCodes.ERROR_1511;
    public static final int TAG_UDF_STATE = RouteCodes.ERROR_1518;

    /** What the up-down direction can do: only swing, only fixed positions, or both. */
    public enum SwingDirectionMode { UDDIRECT_ONLY_SWING, UDDIRECT_ONLY_FIX, UDDIRECT_FULL }

    /** The two direction keys: swing on/off, and step through the fixed positions. */
    public enum UDWindDirect { UDDIRECT_KEY_SWING, UDDIRECT_KEY_FIX }

    public int asid;
    public int curPowerState = POWER_OFF;
    public int curModelIndex;
    public List<AcModel> modelList = new ArrayList<>();
    public Map<Integer, ExpandKey> expandKeysMap = new LinkedHashMap<>();
    public TimeKeyInfo timeKey;
    public SwingPairController swingPair;

    public AcStateMachine() {
    }

    public AcStateMachine(int asid, Map exts) {
        this.asid = asid;
        List<Integer> modes = ints(ext(exts, TAG_MODES), Arrays.asList(0, 1, 2, 3, 4));
        List<Integer> range = ints(ext(exts, TAG_TEMP_RANGE), Arrays.asList(16, 30));
        List<Integer> winds = ints(ext(exts, TAG_WIND_SPEEDS), Arrays.asList(0, 1, 2, 3));
        List<Integer> directs = ints(ext(exts, TAG_UD_DIRECTS), Arrays.asList(0, 1));
        for (int mode : modes) {
            modelList.add(new AcModel(mode, range.get(0), range.get(range.size() - 1), winds, directs));
        }
        readExpandKeys(ext(exts, TAG_EXPAND_KEYS), modes);
        String timer = ext(exts, TAG_TIMER);
        if (!TextUtils.isEmpty(timer)) {
            timeKey = new TimeKeyInfo(ints(timer, Arrays.asList(24 * 60)).get(0));
        }
        String udf = ext(exts, TAG_UDF_PAIRS);
        if (!TextUtils.isEmpty(udf)) {
            for (AcModel model : modelList) {
                model.getUdfLableumMode().parsePairs(udf);
            }
            swingPair = new SwingPairController();
            swingPair.init(this, udf, ext(exts, TAG_UDF_STATE));
        }
    }

    private static String ext(Map exts, int tag) {
        Object value = exts == null ? null : exts.get(tag);
        return value == null ? null : value.toString();
    }

    /** The numbers of a comma list, or [fallback] when there are none. */
    private static List<Integer> ints(String text, List<Integer> fallback) {
        List<Integer> result = new ArrayList<>();
        if (text != null) {
            for (String part : text.split("[,|]")) {
                try {
                    result.add(Integer.parseInt(part.trim()));
                } catch (NumberFormatException ignored) {
                    // not a number: skipped
                }
            }
        }
        return result.isEmpty() ? new ArrayList<>(fallback) : result;
    }

    private void readExpandKeys(String text, List<Integer> modes) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        for (String entry : text.split(";")) {
            String[] fields = entry.split(":");
            List<Integer> fid = ints(fields[0], new ArrayList<>());
            if (fid.isEmpty() || fields.length < 2) {
                continue;
            }
            List<Integer> keyModes = fields.length > 2 ? ints(fields[2], modes) : new ArrayList<>(modes);
            boolean off = fields.length > 3 && "off".equals(fields[3].trim());
            ExpandKey key = new ExpandKey(fid.get(0), ints(fields[1], Arrays.asList(0, 1)), keyModes, off);
            expandKeysMap.put(key.getFid(), key);
            for (AcModel model : modelList) {
                if (keyModes.contains(model.getModelType())) {
                    model.getExpandKeyMap().put(key.getFid(), key);
                }
            }
        }
    }

    private static void press(int fid) {
        BaseAirConditioner.pendingKeyFid = fid;
    }

    // ---- power and mode ----

    public int getAsid() {
        return asid;
    }

    public int getCurPowerState() {
        return curPowerState;
    }

    public void changePowerState() {
        changePowerState(curPowerState == POWER_ON ? POWER_OFF : POWER_ON);
    }

    public void changePowerState(int powerState) {
        curPowerState = powerState;
        press(KEY_POWER);
    }

    public AcModel getACCurModel() {
        return modelList.get(curModelIndex);
    }

    public List<AcModel> getModelList() {
        return modelList;
    }

    public int getCurModelType() {
        return getACCurModel().getModelType();
    }

    public void changeModel() {
        curModelIndex = (curModelIndex + 1) % modelList.size();
        press(KEY_MODE);
    }

    public boolean isContainsTargerModel(int targetModel) {
        return indexOfModel(targetModel) >= 0;
    }

    public boolean changeToTargetModel(int targetModel) {
        int index = indexOfModel(targetModel);
        if (index < 0) {
            return false;
        }
        curModelIndex = index;
        press(KEY_MODE);
        return true;
    }

    private int indexOfModel(int modelType) {
        for (int i = 0; i < modelList.size(); i++) {
            if (modelList.get(i).getModelType() == modelType) {
                return i;
            }
        }
        return -1;
    }

    // ---- temperature ----

    public int getCurTemp() {
        return tempIsCanControl() ? getACCurModel().curTemp : -1;
    }

    public int modelMinTemp() {
        return getACCurModel().minTemp;
    }

    public int modelMaxTemp() {
        return getACCurModel().maxTemp;
    }

    public boolean tempIsCanControl() {
        return getACCurModel().tempCanControl();
    }

    public int increaseTmp() {
        AcModel model = getACCurModel();
        if (model.tempCanControl() && model.curTemp < model.maxTemp) {
            model.curTemp++;
        }
        press(KEY_TEMP_UP);
        return getCurTemp();
    }

    public int decreaseTmp() {
        AcModel model = getACCurModel();
        if (model.tempCanControl() && model.curTemp > model.minTemp) {
            model.curTemp--;
        }
        press(KEY_TEMP_DOWN);
        return getCurTemp();
    }

    public boolean setTemperature(int temperature) {
        AcModel model = getACCurModel();
        if (!model.tempCanControl() || temperature < model.minTemp || temperature > model.maxTemp) {
            return false;
        }
        press(temperature >= model.curTemp ? KEY_TEMP_UP : KEY_TEMP_DOWN);
        model.curTemp = temperature;
        return true;
    }

    // ---- wind speed (0 auto, then levels) ----

    public int getCurWindSpeed() {
        return getACCurModel().curWindSpeed;
    }

    public int getCurrentWindSpeedLevel() {
        return getCurWindSpeed();
    }

    public int getMaxWindSpeedLevel() {
        int max = 0;
        for (int speed : getACCurModel().windSpeeds) {
            max = Math.max(max, speed);
        }
        return max;
    }

    public boolean windSpeedIsCanControl() {
        return getACCurModel().windSpeeds.size() > 1;
    }

    public int changeWindSpeed() {
        AcModel model = getACCurModel();
        int index = model.windSpeeds.indexOf(model.curWindSpeed);
        model.curWindSpeed = model.windSpeeds.get((index + 1) % model.windSpeeds.size());
        press(KEY_WIND_SPEED);
        return model.curWindSpeed;
    }

    public boolean setTargetWindSpeed(int windSpeed) {
        AcModel model = getACCurModel();
        if (!model.windSpeeds.contains(windSpeed)) {
            return false;
        }
        model.curWindSpeed = windSpeed;
        press(KEY_WIND_SPEED);
        return true;
    }

    public int setWindSpeedLevel(int level) {
        setTargetWindSpeed(level);
        return getCurWindSpeed();
    }

    public int windSpeedLevelUp() {
        return stepWindLevel(1);
    }

    public int windSpeedLevelDown() {
        return stepWindLevel(-1);
    }

    /** Moves to the next (+1) or previous (-1) of the model's speed values; stays at the ends. */
    private int stepWindLevel(int step) {
        AcModel model = getACCurModel();
        int index = model.windSpeeds.indexOf(model.curWindSpeed) + step;
        if (index >= 0 && index < model.windSpeeds.size()) {
            model.curWindSpeed = model.windSpeeds.get(index);
        }
        press(KEY_WIND_SPEED);
        return model.curWindSpeed;
    }

    // ---- up-down wind direction (0 swing) ----

    public List<Integer> getUdWindDirectList() {
        return getACCurModel().udDirects;
    }

    public int getCurUDDirect() {
        return getACCurModel().curUDDirect;
    }

    public void setCurUDDirect(int direct) {
        getACCurModel().curUDDirect = direct;
    }

    public SwingDirectionMode getCurUDDirectType() {
        List<Integer> directs = getUdWindDirectList();
        boolean swing = directs.contains(0);
        boolean fixed = directs.size() > (swing ? 1 : 0);
        if (swing && !fixed) {
            return SwingDirectionMode.UDDIRECT_ONLY_SWING;
        }
        return swing ? SwingDirectionMode.UDDIRECT_FULL : SwingDirectionMode.UDDIRECT_ONLY_FIX;
    }

    /** The swing key stops or starts swinging; the fix key steps to the next fixed position. */
    public void changeUDWindDirect(UDWindDirect key) {
        List<Integer> directs = getUdWindDirectList();
        List<Integer> fixed = new ArrayList<>(directs);
        fixed.remove(Integer.valueOf(0));
        int cur = getCurUDDirect();
        if (key == UDWindDirect.UDDIRECT_KEY_SWING) {
            if (cur != 0 && directs.contains(0)) {
                setCurUDDirect(0);
            } else if (cur == 0 && !fixed.isEmpty()) {
                setCurUDDirect(fixed.get(0));
            }
            press(KEY_SWING);
        } else {
            if (!fixed.isEmpty()) {
                setCurUDDirect(fixed.get((fixed.indexOf(cur) + 1) % fixed.size()));
            }
            press(KEY_UD_FIX);
        }
    }

    public boolean setTargetUDWindDirect(int direct) {
        if (!getUdWindDirectList().contains(direct)) {
            return false;
        }
        setCurUDDirect(direct);
        press(direct == 0 ? KEY_SWING : KEY_UD_FIX);
        return true;
    }

    // ---- extra keys ----

    public Map<Integer, ExpandKey> getExpandKeysMap() {
        return expandKeysMap;
    }

    public ExpandKey getExpandKeyById(int fid) {
        return expandKeysMap.get(fid);
    }

    public List<Integer> getExpandKeyAllStates(int fid) {
        ExpandKey key = getExpandKeyById(fid);
        return key == null ? new ArrayList<Integer>() : key.getStates();
    }

    public int getExpandKeyState(int fid) {
        ExpandKey key = getExpandKeyById(fid);
        return key == null ? -1 : key.getCurState();
    }

    public List<Integer> getExpandKeySupportModel(int fid) {
        ExpandKey key = getExpandKeyById(fid);
        return key == null ? new ArrayList<Integer>() : key.getSupportModelList();
    }

    public boolean isUsedAtCurModel(int fid) {
        ExpandKey key = getExpandKeyById(fid);
        return key != null && key.getSupportModelList().contains(getCurModelType());
    }

    public boolean isUsedAtCurPower(int fid) {
        ExpandKey key = getExpandKeyById(fid);
        return key != null && (curPowerState == POWER_ON || key.powerOffKey);
    }

    public boolean isPowerOffExtkeys(int fid) {
        ExpandKey key = getExpandKeyById(fid);
        return key != null && key.powerOffKey;
    }

    public boolean isExpandKeyCanUse(int fid) {
        return isUsedAtCurModel(fid) && isUsedAtCurPower(fid);
    }

    public boolean isExpandKeyClosed(int fid) {
        ExpandKey key = getExpandKeyById(fid);
        return key != null && key.keyIsSupportClose() && key.getCurState() == 0;
    }

    public boolean isSingleStateKey(int fid) {
        ExpandKey key = getExpandKeyById(fid);
        return key != null && key.keyIsSingleState();
    }

    public boolean isMoreTwoStateKey(int fid) {
        return getExpandKeyAllStates(fid).size() > 2;
    }

    /** A press of extra key [fid]; key 21 follows its UDF swing pairs when the code set has them. */
    public void changeExpandKeyState(int fid) {
        ExpandKey key = getExpandKeyById(fid);
        if (key == null) {
            return;
        }
        press(fid);
        List pairs = getACCurModel().getUdfLableumMode().getPairList();
        if (fid == KEY_UDF && swingPair != null && pairs != null && !pairs.isEmpty()) {
            swingPair.activateExpandKey();
        } else {
            key.changeState();
        }
    }

    public void changeKeyStateByFunction(int fid) {
        ExpandKey key = getExpandKeyById(fid);
        if (key != null) {
            key.changeState();
            press(fid);
        }
    }

    // ---- timer (minutes) ----

    public boolean timeingIsCanUse() {
        return timeKey != null;
    }

    /** The timer key: it switches the device on while it is off (9), off while it is on (10). */
    public TimeKeyInfo getCurTimeKey() {
        if (timeKey != null && !timeKey.isRunning()) {
            timeKey.fid = curPowerState == POWER_OFF ? TimeKeyInfo.FID_TIMING_ON : TimeKeyInfo.FID_TIMING_OFF;
        }
        return timeKey;
    }

    public boolean timingOnOrOffCanUse(int fid) {
        if (timeKey == null) {
            return false;
        }
        return fid == TimeKeyInfo.FID_TIMING_ON ? curPowerState == POWER_OFF : curPowerState == POWER_ON;
    }

    /** Changes the set time by [step] minutes (-1: by half an hour), within 0 and the longest timer. */
    public int increaseTime(int step) {
        return changeSetTime(step == -1 ? 30 : step);
    }

    public int decreaseTime(int step) {
        return changeSetTime(-(step == -1 ? 30 : step));
    }

    private int changeSetTime(int minutes) {
        if (timeKey == null) {
            return 0;
        }
        timeKey.curSetTime = Math.max(0, Math.min(timeKey.maxTime, timeKey.curSetTime + minutes));
        press(getCurTimeKey().fid);
        return timeKey.curSetTime;
    }

    /** 1 starts the timer with the set time, anything else cancels it. */
    public void operateTimeing(int action) {
        if (timeKey == null) {
            return;
        }
        TimeKeyInfo key = getCurTimeKey();
        key.endTime = action == 1 && key.curSetTime > 0 ? System.currentTimeMillis() + key.curSetTime * 60_000L : 0;
        press(key.fid);
    }

    public boolean timeIsHsBeenSet() {
        return timeKey != null && timeKey.isRunning();
    }

    /** Minutes left of the running timer (0 when it has none). */
    public int cutTimeing() {
        return timeKey == null ? 0 : timeKey.remainingMinutes(System.currentTimeMillis());
    }

    /** The minutes to show: what is left of a running timer, else the set time. */
    public int getDisplayTime(int value) {
        if (timeKey == null) {
            return 0;
        }
        return timeKey.isRunning() ? cutTimeing() : timeKey.curSetTime;
    }

    public long getTimeingEndTime(int value) {
        return timeKey == null ? 0 : timeKey.endTime;
    }

    /** -1 no timer runs, 0 it still runs, 1 it has just run out and switched the power. */
    public short timeingCheck() {
        if (timeKey == null || !timeKey.isRunning()) {
            return -1;
        }
        if (timeKey.endTime > System.currentTimeMillis()) {
            return 0;
        }
        curPowerState = timeKey.fid == TimeKeyInfo.FID_TIMING_ON ? POWER_ON : POWER_OFF;
        timeKey.endTime = 0;
        timeKey.curSetTime = 0;
        return 1;
    }

    // ---- saved state ----

    /** Takes over what a saved machine of the same code set had set; returns whether anything was taken. */
    public boolean mergeState(AcStateMachine saved) {
        if (saved == null || saved.modelList == null) {
            return false;
        }
        curPowerState = saved.curPowerState;
        boolean merged = false;
        for (AcModel old : saved.modelList) {
            int index = indexOfModel(old.getModelType());
            if (index < 0) {
                continue;
            }
            AcModel model = modelList.get(index);
            if (old.curTemp >= model.minTemp && old.curTemp <= model.maxTemp) {
                model.curTemp = old.curTemp;
            }
            if (model.windSpeeds.contains(old.curWindSpeed)) {
                model.curWindSpeed = old.curWindSpeed;
            }
            if (model.udDirects.contains(old.curUDDirect)) {
                model.curUDDirect = old.curUDDirect;
            }
            if (saved.curModelIndex >= 0 && saved.curModelIndex < saved.modelList.size()
                    && saved.modelList.get(saved.curModelIndex) == old) {
                curModelIndex = index;
            }
            merged = true;
        }
        if (saved.expandKeysMap != null) {
            for (ExpandKey old : saved.expandKeysMap.values()) {
                ExpandKey key = getExpandKeyById(old.getFid());
                if (key != null) {
                    key.changeToTargetState(old.getCurState());
                }
            }
        }
        if (timeKey != null && saved.timeKey != null) {
            timeKey.curSetTime = Math.min(saved.timeKey.curSetTime, timeKey.maxTime);
            timeKey.endTime = saved.timeKey.endTime;
            timeKey.fid = saved.timeKey.fid;
        }
        return merged;
    }
}
