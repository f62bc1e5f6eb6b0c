package ElvoLio;

import app.strings.StringDecoder;

import android.text.TextUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import remote.aircon.BaseAirConditioner;
import utils.ParseUtils;
import utils.Logger;

public class SwingPairController {
    public transient WeakReference modelRef;
    public List<int[]> pairList;
    public int curIndex;

    public SwingPairController() {
        pairList = new ArrayList<>();
    }

    public void activateExpandKey() {
        List<int[]> list = getUdfLabelMode().getPairList();
        ExpandKey key = getModel().getExpandKeyById(21);

        if (list == null || list.size() == 0) {
            getModel().changeExpandKeyState(21);
            return;
        }

        if (key != null) {
            getUdfLabelMode().nextIndex();

            Logger.debug(StringDecoder.decode("", "") + getUdfLabelMode().getCurIndex() + StringDecoder.decode("", "") + getUdfLabelMode().getCurrentFirst());

            int targetState = getUdfLabelMode().getCurrentSecond();

            BaseAirConditioner.pendingKeyFid = 21;

            if (key.keyIsSingleState()) {
                getModel().changeKeyStateByFunction(21);
            } else if (!key.keyIsSupportClose()) {
                getModel().changeKeyStateByFunction(21);
            } else if (key.getCurState() == 0) {
                if (!(targetState == 0)) {
                    getModel().changeKeyStateByFunction(21);
                }
            }

            key.changeToTargetState(targetState);
        }
    }

    public void nextIndex() {
        if (pairList == null || pairList.size() == 0) {
            return;
        }

        curIndex++;
        if (curIndex >= pairList.size()) {
            curIndex = 0;
        }
    }

    public final UdfLabelMode getUdfLabelMode() {
        return getModel() == null ? null : getModel().getACCurModel().getUdfLableumMode();
    }

    public final AcStateMachine getModel() {
        Reference reference = modelRef;
        return reference == null ? null : (AcStateMachine) reference.get();
    }

    public int getUdfCurrentFirst() {
        UdfLabelMode mode = getUdfLabelMode();
        return mode == null ? -1 : mode.getCurrentFirst();
    }

    public int getCurrentPairFirst() {
        if (pairList == null || pairList.size() == 0 || curIndex == -1) {
            return -1;
        }

        int[] pair = (int[]) pairList.get(curIndex);
        return (pair != null && pair.length == 2) ? pair[0] : -1;
    }

    public int getCurrentPairSecond() {
        if (pairList == null || pairList.size() == 0 || curIndex == -1) {
            return -1;
        }

        int[] pair = (int[]) pairList.get(curIndex);
        return (pair != null && pair.length == 2) ? pair[1] : -1;
    }

    public int getCurIndex() {
        return curIndex;
    }

    public List getPairList() {
        return pairList;
    }

    public final int[] parseInts(String val) {
        if (TextUtils.isEmpty(val)) {
            return null;
        }

        String cleaned = ParseUtils.stripPattern(val.trim());
        return ParseUtils.parseIntArray(cleaned, StringDecoder.decode("", ""));
    }

    public void init(AcStateMachine model, String udfLabelValue, String directionsValue) {
        if (TextUtils.isEmpty(udfLabelValue)) {
            return;
        }

        modelRef = new WeakReference(model);

        String cleaned = ParseUtils.stripPattern(udfLabelValue.trim());
        String[] groups = ParseUtils.splitOrNull(cleaned, StringDecoder.decode("", ""));

        if (groups == null || groups.length == 0) {
            return;
        }

        for (int i = 0; i < groups.length; i++) {
            int[] pair = ParseUtils.parseIntArray(groups[i], StringDecoder.decode("", ""));
            int[] entry = new int[] {pair[0], pair.length > 1 ? pair[1] : pair[0]};
            pairList.add(entry);
        }

        curIndex = 0;

        int index = 0, direction = 0;
        int[] directions = parseInts(directionsValue);
        if (directions != null && directions.length > 0) {
            index = directions[0];
            if (directions.length == 2) {
                direction = directions[1];
            }
        }

        curIndex = index;

        applyDirectionByType();
        Logger.debug(StringDecoder.decode("", "") + curIndex + StringDecoder.decode("", "") + getCurrentPairFirst());

        syncDirectionToModels(direction);
    }

    public final void applyDirection(int value) {
        if (value == 0) {
            getModel().setCurUDDirect(0);
            return;
        }

        List directList = getModel().getUdWindDirectList();
        if (directList != null && directList.size() != 0) {
            int index = directList.indexOf(value);
            if (index == -1) {
                index = 0;
            }

            getModel().setCurUDDirect(((Integer) directList.get(index)).intValue());
        }
    }

    public void setCurIndex(int index) {
        this.curIndex = index;
    }

    public void setPairList(List pairs) {
        this.pairList = pairs;
    }

    public final void syncDirectionToModels(int direction) {
        List modelList = getModel().getModelList();
        if (modelList == null || modelList.size() == 0) {
            return;
        }

        // Apply direction to all AC models
        Iterator it = modelList.iterator();
        while (it.hasNext()) {
            AcModel model = (AcModel) it.next();

            ExpandKey key = model.getExpandKeyByFid(21);
            if (key == null) {
                continue;
            }

            List pairs = model.getUdfLableumMode().getPairList();
            if (pairs == null || pairs.size() == 0) {
                continue;
            }

            model.getUdfLableumMode().setCurIndex(direction);
            key.changeToTargetState(model.getUdfLableumMode().getCurrentSecond());
        }

        Logger.debug(StringDecoder.decode("", "") + direction);
    }

    public final void applyDirectionByType() {
        int direction = getCurrentPairSecond();
        int type = getModel().getCurUDDirectType().ordinal();

        // Only the direction types with ordinal 1 and 2 take the pair's direction
        switch (type) {
            case 1:
                applyDirection(direction);
                break;
            case 2:
                applyDirection(direction);
                break;
        }
    }
}
