package ElvoLio;

import java.util.ArrayList;
import java.util.List;

/**
 * An extra air-conditioner key (sleep, light, the UDF swing key 21, ...): the states it steps through, the modes it
 * works in, and whether it is sent while the device is off. State 0 means "closed"; a key with one state is a
 * one-shot key.
 */
public class ExpandKey {
    public int fid;
    public List<Integer> states = new ArrayList<>();
    public List<Integer> supportModelList = new ArrayList<>();
    public boolean powerOffKey;
    public int curIndex;

    public ExpandKey() {
    }

    public ExpandKey(int fid, List<Integer> states, List<Integer> supportModelList, boolean powerOffKey) {
        this.fid = fid;
        this.states = states;
        this.supportModelList = supportModelList;
        this.powerOffKey = powerOffKey;
    }

    public int getFid() {
        return fid;
    }

    public List<Integer> getStates() {
        return states;
    }

    public List<Integer> getSupportModelList() {
        return supportModelList;
    }

    /** The current state, or -1 when the key has no states. */
    public int getCurState() {
        return states.isEmpty() ? -1 : states.get(curIndex);
    }

    /** The state to send in power state [power] (0 on, 1 off) and mode [modelType], or -1 when the key is not sent. */
    public int getExpandKeyState(int power, int modelType) {
        if (power == 1 && !powerOffKey) {
            return -1;
        }
        return supportModelList.contains(modelType) ? getCurState() : -1;
    }

    public boolean keyIsSingleState() {
        return states.size() == 1;
    }

    public boolean keyIsSupportClose() {
        return states.contains(0);
    }

    /** Steps to the next state (after the last, the first) and returns it. */
    public int changeState() {
        if (!states.isEmpty()) {
            curIndex = (curIndex + 1) % states.size();
        }
        return getCurState();
    }

    public void changeToTargetState(int target) {
        int index = states.indexOf(target);
        if (index >= 0) {
            curIndex = index;
        }
    }
}
