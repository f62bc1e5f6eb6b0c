package remote.aircon;

import ElvoLio.AcModel;
import ElvoLio.AcStateMachine;
import ElvoLio.ExpandKey;
import ElvoLio.TimeKeyInfo;

import app.device.model.IrDataPacket;
import app.strings.StringDecoder;

import utils.ClassNameLogger;
import utils.Logger;

import android.text.TextUtils;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class BaseAirConditioner {


    public static int pendingKeyFid;
    public HashMap extensions;
    public ArrayList keys;
    public static List supportedRids = new ArrayList();
    public int requestId;
    public AcStateMachine acStateMachine;

    static {
        supportedRids.add(2);
        supportedRids.add(2607);
        supportedRids.add(2877);
        supportedRids.add(6502);
        supportedRids.add(10727);
        supportedRids.add(10737);
        supportedRids.add(11672);
        supportedRids.add(11707);
        supportedRids.add(11717);
        supportedRids.add(11772);
        supportedRids.add(11862);
        supportedRids.add(11867);
        supportedRids.add(12250);
    }

    public void changeModel() {
        this.acStateMachine.changeModel();
    }

    public boolean switchToTargetModel(int targetModel) {
        boolean result = this.acStateMachine.changeToTargetModel(targetModel);
        return result;
    }

    public void changeExpandKey(int fid) {
        this.acStateMachine.changeExpandKeyState(fid);
    }

    public void togglePower() {
        this.acStateMachine.changePowerState();
    }

    public void changePowerState(int powerState) {
        this.acStateMachine.changePowerState(powerState);
    }

    public void changeUpDownDirect(AcStateMachine.UDWindDirect windDirect) {
        this.acStateMachine.changeUDWindDirect(windDirect);
    }

    @Deprecated
    public void createKeyEngine() {
    }

    public int cycleWindSpeed() {
        return this.acStateMachine.changeWindSpeed();
    }

    public void checkActiveKey() {
        if (pendingKeyFid == -1) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
    }

    public void checkPacketType(IrDataPacket request) {
        if (request.type != 2) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
    }

    public Map buildExtsMap(ArrayList arrayList) {
        Map result = null;
        if (arrayList == null || arrayList.size() == 0) {
            return null;
        }

        HashMap extsByFid = new HashMap();

        IrDataPacket.KeyEntry key;
        for (Object item : arrayList) {
            key = (IrDataPacket.KeyEntry) item;
            extsByFid.put(key.fid, key.exts);
        }
        if (extsByFid.size() != 0) {
            result = extsByFid;
        }
        return result;
    }

    public int decreaseTime() {
        return this.decreaseTimeBy(-1);
    }

    public int decreaseTimeBy(int value) {
        return this.acStateMachine.decreaseTime(value);
    }

    public int decreaseTemp() {
        return this.acStateMachine.decreaseTmp();
    }

    public AcModel getCurrentModel() {
        return this.acStateMachine.getACCurModel();
    }

    public List<AcModel> getModelList() {
        return this.acStateMachine == null ? null : this.acStateMachine.getModelList();
    }

    public String getClassName() {
        return ClassNameLogger.logObjectClass(this.acStateMachine);
    }

    public AcStateMachine getModel() {
        return this.acStateMachine;
    }

    public SparseIntArray buildKeyStates() {
        SparseIntArray states = new SparseIntArray();

        ExpandKey expandKey;

        int fid;
        int state;
        for (Object item : this.acStateMachine.getExpandKeysMap().entrySet()) {
            expandKey = (ExpandKey) ((Map.Entry) item).getValue();
            if (this.acStateMachine.getCurPowerState() == 1) {
                fid = expandKey.getFid();
                if (this.acStateMachine.isUsedAtCurModel(fid) && this.acStateMachine.isPowerOffExtkeys(fid)) {
                    state = expandKey.getCurState();
                    if (state >= 0) {
                        states.append(expandKey.getFid(), state);
                    }
                    continue;
                }
            }

            // single-state keys are only reported while they are the pending key
            if (expandKey.keyIsSingleState()) {
                fid = expandKey.getFid();
                if (pendingKeyFid != fid) {
                    continue;
                }
            }

            state = expandKey.getExpandKeyState(this.getCurrentPowerState(), this.acStateMachine.getCurModelType());
            if (state == -1) {
                continue;
            }
            states.append(expandKey.getFid(), state);
        }

        if (this.acStateMachine.timeingIsCanUse()) {
            TimeKeyInfo timeKey = this.acStateMachine.getCurTimeKey();
            int timeFid = timeKey.getFid();
            int time;
            if (pendingKeyFid != 10 && pendingKeyFid != 9) {
                time = this.acStateMachine.cutTimeing();
            } else {
                time = timeKey.getCurSetTime();
            }

            states.append(timeFid, time);
        }

        return states;
    }

    public int getCurrentModelType() {
        return this.acStateMachine.getCurModelType();
    }

    public int getCurrentTemp() {
        return this.acStateMachine.getCurTemp();
    }


    public int getCurrentUpDownDirect() {
        return this.acStateMachine.getCurUDDirect();
    }

    public AcStateMachine.SwingDirectionMode getCurrentUpDownDirectType() {
        return this.acStateMachine.getCurUDDirectType();
    }

    public int getCurrentWindSpeedValue() {
        return this.acStateMachine.getCurWindSpeed();
    }

    public int getCurrentWindSpeedLevel() {
        return this.acStateMachine.getCurrentWindSpeedLevel();
    }

    public int getDisplayTime() {
        return this.getDisplayTimeAt(-1);
    }

    public int getDisplayTimeAt(int value) {
        return this.acStateMachine.getDisplayTime(value);
    }

    public List getExpandKeyAllStates(int fid) {
        return this.acStateMachine.getExpandKeyAllStates(fid);
    }

    public int getExpandKeyState(int fid) {
        return this.acStateMachine.getExpandKeyState(fid);
    }

    public List getExpandKeySupportModel(int fid) {
        return this.acStateMachine.getExpandKeySupportModel(fid);
    }

    public ArrayList getSupportedExpandKeys() {
        ArrayList result = new ArrayList();
        Map expandKeyMap = this.getCurrentModel().getExpandKeyMap();
        if (this.keys != null && this.keys.size() > 0 && expandKeyMap.size() > 0) {
            result = new ArrayList();
            Iterator keyIterator = this.keys.iterator();

            Object item;
            while (keyIterator.hasNext()) {
                item = keyIterator.next();
                ExpandKey expandKey = (ExpandKey)expandKeyMap.get(((IrDataPacket.KeyEntry)item).fid);
                if (expandKey == null || expandKey.getSupportModelList().size() == 0) {
                    continue;
                }
                result.add(((IrDataPacket.KeyEntry)item));
            }
        }

        return result;
    }

    public ArrayList filterExpandKeys(ArrayList arrayList) {
        ArrayList result = new ArrayList();
        Map expandKeyMap = this.getCurrentModel().getExpandKeyMap();
        if (arrayList != null && arrayList.size() > 0 && expandKeyMap.size() > 0) {
            result = new ArrayList();
            Iterator keyIterator = arrayList.iterator();

            Object item;
            while (keyIterator.hasNext()) {
                item = keyIterator.next();
                if (((IrDataPacket.KeyEntry)item).fid != 22 && ((IrDataPacket.KeyEntry)item).fid != 9) {
                    if (((IrDataPacket.KeyEntry)item).fid == 10) {
                        continue;
                    } else {
                        ExpandKey expandKey = (ExpandKey)expandKeyMap.get(((IrDataPacket.KeyEntry)item).fid);
                        if (expandKey == null || expandKey.getSupportModelList().size() == 0) {
                            continue;
                        }

                        result.add(((IrDataPacket.KeyEntry)item));
                    }
                }
            }
        }

        return result;
    }

    public int getMaxTemp() {
        return this.acStateMachine.modelMaxTemp();
    }

    public int getMaxWindSpeedLevel() {
        return this.acStateMachine.getMaxWindSpeedLevel();
    }

    public int getMinTemp() {
        return this.acStateMachine.modelMinTemp();
    }

    public int getCurrentPowerState() {
        return this.acStateMachine.getCurPowerState();
    }

    public int getRequestId() {
        return this.requestId;
    }

    public String formatKeyStates(SparseIntArray keyStates) {
        String text;
        if (keyStates == null) {
            text = "";
        } else {
            StringBuffer buffer = new StringBuffer();
            int index;
            for (index = 0; index < keyStates.size(); ++index) {
                int fid = keyStates.keyAt(index);
                int state = keyStates.get(fid);
                buffer.append(fid);
                buffer.append(StringDecoder.decode("", ""));
                buffer.append(state);
                buffer.append("\n");
            }

            text = buffer.toString();
        }

        return text;
    }

    public long getTimingEndTime() {
        return this.getTimingEndTimeAt(-1);
    }

    public long getTimingEndTimeAt(int value) {
        return this.acStateMachine.getTimeingEndTime(value);
    }

    public List getUdWindDirectList() {
        return this.acStateMachine.getUdWindDirectList();
    }

    public int increaseTime() {
        return this.increaseTimeBy(-1);
    }

    public int increaseTimeBy(int value) {
        return this.acStateMachine.increaseTime(value);
    }

    public int increaseTemp() {
        return this.acStateMachine.increaseTmp();
    }

    public void loadModel(String savedState) {
        AcStateMachine savedMachine = null;
        if (!TextUtils.isEmpty(savedState)) {
            Logger.debug(StringDecoder.decode("", ""));
            try {
                savedMachine = (AcStateMachine) ClassNameLogger.logClass(AcStateMachine.class, savedState);
            }
            catch (Exception e) {
                Logger.error(StringDecoder.decode("", ""), e);
            }
        }

        AcStateMachine newMachine = new AcStateMachine(this.requestId, this.extensions);
        if (savedMachine != null) {
            // a saved state belonging to another remote must not be merged
            if (savedMachine.getAsid() > 0 && savedMachine.getAsid() != this.requestId) {
                throw new IllegalStateException(StringDecoder.decode("", "") + this.requestId + StringDecoder.decode("", "") + savedMachine.getAsid() + StringDecoder.decode("", ""));
            }

            Logger.debug(StringDecoder.decode("", "") + newMachine.mergeState(savedMachine));
            this.acStateMachine = newMachine;
        }
        else {
            this.acStateMachine = newMachine;
            Logger.debug(StringDecoder.decode("", ""));
        }
    }

    public boolean containsTargetModel(int targetModel) {
        return this.acStateMachine.isContainsTargerModel(targetModel);
    }

    public boolean canUseKey(int fid) {
        return fid != 10 && fid != 9 ? this.acStateMachine.isExpandKeyCanUse(fid) : this.acStateMachine.timingOnOrOffCanUse(fid);
    }

    public boolean isExpandKeyClosed(int fid) {
        return this.acStateMachine.isExpandKeyClosed(fid);
    }

    public boolean isMultiStateKey(int fid) {
        return this.acStateMachine.isMoreTwoStateKey(fid);
    }

    public boolean isSingleStateKey(int fid) {
        return this.acStateMachine.isSingleStateKey(fid);
    }

    public boolean canControlTemp() {
        return this.acStateMachine.tempIsCanControl();
    }

    public boolean isTimingUsable() {
        return this.acStateMachine.timeingIsCanUse();
    }

    public boolean isTimeSet() {
        return this.acStateMachine.timeIsHsBeenSet();
    }

    public boolean isModelNull() {
        return this.acStateMachine == null;
    }

    public boolean isSpecialRequest(IrDataPacket request) {
        boolean special =  supportedRids.contains(Integer.valueOf(request.rid)) && request.exts.containsKey(1511) && !request.exts.containsKey(1518);

        return special;
    }

    public boolean isUsedAtCurrentModel(int fid) {
        return this.acStateMachine.isUsedAtCurModel(fid);
    }

    public boolean isUsedAtCurrentPower(int fid) {
        return this.acStateMachine.isUsedAtCurPower(fid);
    }

    public void operateTiming(int action) {
        this.acStateMachine.operateTimeing(action);
    }

    public short checkTiming() {
        return this.acStateMachine.timeingCheck();
    }

    public boolean setTemp(int temperature) {
        return this.acStateMachine.setTemperature(temperature);
    }

    public boolean setTargetUpDownDirect(int direct) {
        return this.acStateMachine.setTargetUDWindDirect(direct);
    }

    public boolean setTargetWindSpeed(int windSpeed) {
        return this.acStateMachine.setTargetWindSpeed(windSpeed);
    }

    public int setWindSpeedLevel(int level) {
        return this.acStateMachine.setWindSpeedLevel(level);
    }

    public boolean canControlWindSpeed() {
        return this.acStateMachine.windSpeedIsCanControl();
    }

    public int windSpeedLevelDown() {
        return this.acStateMachine.windSpeedLevelDown();
    }

    public int windSpeedLevelUp() {
        return this.acStateMachine.windSpeedLevelUp();
    }

    @Deprecated
    public void releaseRuleDecoder() {
    }

    public void placeholderHookOne() {
    }

    public void placeholderHookTwo() {
    }

    public void placeholderHookThree() {
    }

    public void setRequestData(int rid, HashMap exts, ArrayList keyList) {
        this.requestId = rid;
        this.extensions = exts;
        this.keys = keyList;
    }

    public void applyRequest(IrDataPacket request) {
        this.checkPacketType(request);
        this.setRequestData(request.rid, request.exts, request.keys);
    }
}
